// Stand-in for the emoji library's emoji class (the app knows it as unnamed.amh): one emoji,
// held as its text.
package unnamed;

public class amh {

    private final String emoji;

    public amh(String emoji) {
        this.emoji = emoji;
    }

    public String getEmoji() {
        return emoji;
    }
}
