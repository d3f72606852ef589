/*
 * A keyboard parsed from an XML layout that builds every key as a TouchOffsetKey. While parsing,
 * it remembers the key whose first code is 10 (newline) as the enter key. applyActionStyle later
 * restyles that key from the editor's imeOptions: the go and send actions show a text label, while
 * next, search and every other value show an icon.
 */
package com.garnorex.hindikeybord.key_main;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.inputmethodservice.Keyboard;
import android.view.inputmethod.EditorInfo;

import com.garnorex.hindikeybord.R;

public class ActionKeyboard extends Keyboard {

    private Key enterKey;

    public ActionKeyboard(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
    }


    @Override
    protected Key createKeyFromXml(Resources res, Row parent, int x, int y,
                                   XmlResourceParser parser) {
        Key key = new TouchOffsetKey(res, parent, x, y, parser);
        // If several keys carry code 10, the last one parsed becomes the enter key.
        if (key.codes[0] == 10) {
            enterKey = key;
        }
        return key;
    }

    void applyActionStyle(Resources resources, int editorInfoImeOptions) {
        // Without a code-10 key in the layout, nothing is restyled.
        if (this.enterKey != null) {
            // The IME_FLAG_NO_ENTER_ACTION bit is kept in the masked value, so any options with
            // that flag set match no action case and take the default icon.
            switch (editorInfoImeOptions & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION)) {
                case EditorInfo.IME_ACTION_GO:
                    enterKey.iconPreview = null;
                    enterKey.icon = null;
                    enterKey.label = resources.getText(R.string.label_go_key);
                    break;
                case EditorInfo.IME_ACTION_NEXT:
                    enterKey.iconPreview = null;
                    enterKey.icon = resources.getDrawable(R.drawable.next);
                    enterKey.label = null;
                    break;
                case EditorInfo.IME_ACTION_SEARCH:
                    // Unlike the other cases, this one leaves iconPreview as it was.
                    enterKey.icon = resources.getDrawable(R.drawable.sym_keyboard_search_holo_dark);
                    enterKey.label = null;
                    break;
                case EditorInfo.IME_ACTION_SEND:
                    enterKey.iconPreview = null;
                    enterKey.icon = null;
                    enterKey.label = resources.getText(R.string.label_send_key);
                    break;
                default:
                    enterKey.icon = resources.getDrawable(R.drawable.next);
                    enterKey.label = null;
                    break;
            }
        }
    }

    /**
     * For KEYCODE_CANCEL keys only, the touch y is tested 10 px higher than it really is. This
     * moves the key's hit area 10 px down. For example, with a key spanning y 100–150, a touch at
     * 155 is tested as 145 and counts as inside.
     */
    static class TouchOffsetKey extends Keyboard.Key {
        static final int YS_OFFSET = 10;

        public TouchOffsetKey(Resources res, Row parent, int x, int y, XmlResourceParser parser) {
            super(res, parent, x, y, parser);
        }

        @Override
        public boolean isInside(int tx, int ty) {
            return super.isInside(tx, codes[0] == Keyboard.KEYCODE_CANCEL ? ty - YS_OFFSET : ty);
        }
    }
}
