/*
 * Runs the app end to end in one Robolectric test and prints what it sees instead of asserting.
 * First it starts the manifest's launcher activity while a PromoServer runs, and prints the
 * promoted app names once the list fills. Then, with the server closed, it finds the input method
 * service declared in the manifest and builds it. It binds the service to a focused EditText
 * through the framework's input method interface and shows its window. Finally it prints the key
 * labels and the text produced by sending key codes to onKey.
 */
package com.garnorex.hindikeybord;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Binder;
import android.os.IBinder;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import promo.PromoServer;

/**
 * The README's start: does the host's part (server, launcher, input method binding) and prints
 * what the app shows. Run with `mvn test -Dtest=StartExample`; the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        // The server closes at the end of this block, because the keyboard part does not use it.
        try (PromoServer server = PromoServer.start()) {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity start = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                    .setup().get();
            RecyclerView list = null;
            // At most 250 rounds of 20 ms, about 5 s. If the list never fills, nothing is printed
            // under the heading.
            for (int i = 0; i < 250 && (list == null || list.getChildCount() == 0); i++) {
                shadowOf(getMainLooper()).idle();
                Thread.sleep(20);
                list = start.findViewById(R.id.reeva_recycle);
            }
            System.out.println("Start screen " + start.getClass().getSimpleName() + ", promoted apps:");
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                System.out.println("  " + ((TextView) list.getChildAt(i).findViewById(R.id.appname)).getText());
            }
        }

        // The system's part: the manifest's input method, bound to a focused editor.
        Intent imeIntent = new Intent("android.view.InputMethod")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first matching service; the call throws if the manifest declares none.
        ResolveInfo ime = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentServices(imeIntent, 0).get(0);
        ActivityController<Activity> editor = Robolectric.buildActivity(Activity.class).setup();
        EditText editText = new EditText(editor.get());
        editor.get().setContentView(editText);
        editText.requestFocus();
        // Gives the editor window focus, so the EditText counts as the focused editor.
        editor.windowFocusChanged(true);
        InputMethodService service = Robolectric.buildService(
                Class.forName(ime.serviceInfo.name).asSubclass(InputMethodService.class)).create().get();
        // Gives the service window a token, as the system would when binding, before showWindow
        // adds it.
        ReflectionHelpers.callInstanceMethod(service.getWindow(), "setToken",
                ClassParameter.from(IBinder.class, new Binder()));
        EditorInfo info = new EditorInfo();
        ((InputMethod) service.onCreateInputMethodInterface()).startInput(editText.onCreateInputConnection(info), info);
        // Creates and starts the input view, which the lookup below reads.
        service.showWindow(true);

        KeyboardView keys = service.getWindow().findViewById(R.id.keyboard);
        StringBuilder labels = new StringBuilder();
        for (Keyboard.Key key : keys.getKeyboard().getKeys()) {
            // A key without a label prints its first code in brackets, for example "[-5]".
            labels.append(key.label == null ? "[" + key.codes[0] + "]" : key.label).append(' ');
        }
        System.out.println("Keyboard " + ime.serviceInfo.name + ", keys: " + labels);
        // The final code 32, a space, takes the non-word branch, which commits the composed word
        // before adding the space.
        for (int code : new int[] {2361, 2367, 2344, 2381, 2342, 2368, 32}) {
            ((KeyboardView.OnKeyboardActionListener) service).onKey(code, null);
        }
        System.out.println("Typed into the editor: " + editText.getText());
    }
}
