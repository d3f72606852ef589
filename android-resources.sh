#!/usr/bin/env bash
# Puts the support library AARs on the class path and makes R with Debian's aapt.
# Run by Maven in generate-sources with the build folder as $1, after copy-dependencies has put
# every AAR in its aar/.
set -euo pipefail
cd "$(dirname "$0")"
target=$1
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r" "$target/aar-res"
res_args=() packages=()
for aar in "$target"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$target/aar-res/$name"
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    # Test-scope AARs (Robolectric's androidx.test) belong on the test class path only.
    out="$target/classes"
    case "$name" in androidx.*) out="$target/test-classes" ;; esac
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out"
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" --extra-packages "$extra" -F "$target/resources.ap_"
