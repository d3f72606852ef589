/*
 * Implements the keyboard as an input method service. The three key pages are built once; the
 * framework creates the input view and the candidate strip. Each time an editor starts, the pages
 * take its action style, the first page is shown, and the saved settings and background are
 * applied. Letters, digits and combining marks build up in composing and reach the editor as
 * composing text. Any other key, enter, cancel, an emoji or a strip tap commits that text first.
 * updateCandidates follows every change to composing, so the strip only shows the word while
 * suggestions are on and something is being typed.
 */
package com.garnorex.hindikeybord.key_main;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.garnorex.hindikeybord.R;

import java.util.Collections;

import github.ankushsachdeva.emojicon.b;
import unnamed.amh;

/**
 * The Hindi input method: key pages in a KeyboardView, the typed word in the CandidateView strip
 * and an emoji grid above the keys.
 */
public class SoftKeyboard extends InputMethodService implements KeyboardView.OnKeyboardActionListener {

    /** Code of the emoji key on the key pages. */
    static final int KEYCODE_EMOJI = -10;

    private KeyboardView inputView;
    private b emojiGrid;
    private CandidateView candidateView;
    /**
     * Taken from the freshly inflated layout before any custom background is set, so it can be
     * restored once no picturePath is saved.
     */
    private Drawable defaultBackground;

    private ActionKeyboard hindiKeyboard;
    private ActionKeyboard hindiShiftedKeyboard;
    private ActionKeyboard symbolsKeyboard;

    /**
     * Characters typed but not yet committed, mirrored in the editor's composing region. It is
     * cleared on a new editor, a cursor move, a commit or a strip pick.
     */
    private final StringBuilder composing = new StringBuilder();
    private boolean showSuggestions;
    /**
     * The visibility last passed to setCandidatesViewShown. updateCandidates compares against it
     * to notice when the strip appears or goes.
     */
    private boolean stripShown;

    @Override
    public void onInitializeInterface() {
        // Built once and reused for every editor; onStartInputView only restyles them.
        hindiKeyboard = new ActionKeyboard(this, R.xml.hindi_1);
        hindiShiftedKeyboard = new ActionKeyboard(this, R.xml.hindi_2);
        symbolsKeyboard = new ActionKeyboard(this, R.xml.symbols);
    }

    @Override
    public View onCreateInputView() {
        View view = getLayoutInflater().inflate(R.layout.keyboard_input, null);
        inputView = (KeyboardView) view.findViewById(R.id.keyboard);
        inputView.setOnKeyboardActionListener(this);
        defaultBackground = inputView.getBackground();
        // The grid's clicks go to an EmojiClickListener that is given this service.
        emojiGrid = (b) view.findViewById(R.id.emoji_grid);
        emojiGrid.setOnEmojiconClickedListener(new EmojiClickListener(this));
        return view;
    }

    @Override
    public View onCreateCandidatesView() {
        candidateView = new CandidateView(this);
        candidateView.setService(this);
        return candidateView;
    }

    @Override
    public void onStartInputView(EditorInfo attribute, boolean restarting) {
        super.onStartInputView(attribute, restarting);
        // A new editor starts with no word in progress.
        composing.setLength(0);
        // All three pages are styled because shift and mode change can bring any of them up while
        // this editor is active.
        hindiKeyboard.applyActionStyle(getResources(), attribute.imeOptions);
        hindiShiftedKeyboard.applyActionStyle(getResources(), attribute.imeOptions);
        symbolsKeyboard.applyActionStyle(getResources(), attribute.imeOptions);
        // Each editor starts on the first Hindi page, whatever page was showing last time.
        inputView.setKeyboard(hindiKeyboard);

        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        // Both settings default to on until the settings screen stores a value.
        showSuggestions = settings.getBoolean("suggestions", true);
        inputView.setPreviewEnabled(settings.getBoolean("key_preview", true));

        // The theme screen stores a drawable id, the gallery an image file path.
        String picturePath = getSharedPreferences("My_Prefs", MODE_PRIVATE).getString("picturePath", null);
        if (picturePath == null) {
            inputView.setBackground(defaultBackground);
        } else if (TextUtils.isDigitsOnly(picturePath)) {
            inputView.setBackgroundResource(Integer.parseInt(picturePath));
        } else {
            inputView.setBackground(Drawable.createFromPath(picturePath));
        }
        // Hides the strip for the cleared word and applies the showSuggestions value just read.
        updateCandidates();
    }

    @Override
    public void onUpdateSelection(int oldSelStart, int oldSelEnd, int newSelStart, int newSelEnd,
                                  int candidatesStart, int candidatesEnd) {
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd);
        // The cursor left the word being typed: the editor keeps it as it is.
        if (composing.length() > 0 && (newSelStart != candidatesEnd || newSelEnd != candidatesEnd)) {
            composing.setLength(0);
            updateCandidates();
            getCurrentInputConnection().finishComposingText();
        }
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        InputConnection ic = getCurrentInputConnection();
        switch (primaryCode) {
            case Keyboard.KEYCODE_DELETE:
                handleBackspace(ic);
                break;
            case Keyboard.KEYCODE_SHIFT:
                // From the symbols page the comparison fails, so shift goes to the first Hindi
                // page.
                inputView.setKeyboard(inputView.getKeyboard() == hindiKeyboard ? hindiShiftedKeyboard : hindiKeyboard);
                break;
            case Keyboard.KEYCODE_MODE_CHANGE:
                // Either Hindi page goes to symbols; symbols always returns to the first Hindi
                // page.
                inputView.setKeyboard(inputView.getKeyboard() == symbolsKeyboard ? hindiKeyboard : symbolsKeyboard);
                break;
            case Keyboard.KEYCODE_CANCEL:
                // The word is committed before hiding so it is not lost.
                commitTyped(ic);
                requestHideSelf(0);
                inputView.closing();
                break;
            case KEYCODE_EMOJI:
                emojiGrid.setVisibility(emojiGrid.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            // The enter key's code, the newline character.
            case 10:
                handleEnter(ic);
                break;
            default:
                // Vowel signs and other combining marks count as part of the word, so they extend
                // it instead of breaking it.
                if (Character.isLetterOrDigit(primaryCode)
                        || Character.getType(primaryCode) == Character.NON_SPACING_MARK
                        || Character.getType(primaryCode) == Character.COMBINING_SPACING_MARK) {
                    composing.append((char) primaryCode);
                    ic.setComposingText(composing, 1);
                    updateCandidates();
                } else {
                    // Spaces, punctuation and other non-word keys commit the word first, so the
                    // text keeps its typed order.
                    commitTyped(ic);
                    ic.commitText(String.valueOf((char) primaryCode), 1);
                }
                break;
        }
    }

    /**
     * Handles three cases. With more than one character composed, the last one is dropped, so
     * "abc" becomes "ab". With exactly one, the composing region is emptied. With none, the editor
     * receives a real delete key.
     */
    private void handleBackspace(InputConnection ic) {
        final int length = composing.length();
        if (length > 1) {
            composing.delete(length - 1, length);
            ic.setComposingText(composing, 1);
            updateCandidates();
        } else if (length > 0) {
            composing.setLength(0);
            // Committing empty text replaces the one-character composing region with nothing.
            ic.commitText("", 0);
            updateCandidates();
        } else {
            sendDownUpKeyEvents(KeyEvent.KEYCODE_DEL);
        }
    }

    // Same action mask and cases as ActionKeyboard.applyActionStyle, so the key does what it shows.
    private void handleEnter(InputConnection ic) {
        commitTyped(ic);
        // IME_FLAG_NO_ENTER_ACTION is kept in the mask, so an editor with that flag matches none
        // of the cases below and gets a plain enter key.
        int action = getCurrentInputEditorInfo().imeOptions
                & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION);
        switch (action) {
            case EditorInfo.IME_ACTION_GO:
            case EditorInfo.IME_ACTION_NEXT:
            case EditorInfo.IME_ACTION_SEARCH:
            case EditorInfo.IME_ACTION_SEND:
                ic.performEditorAction(action);
                break;
            // DONE, NONE and unspecified actions end up here as a raw enter key.
            default:
                sendDownUpKeyEvents(KeyEvent.KEYCODE_ENTER);
                break;
        }
    }

    private void commitTyped(InputConnection ic) {
        // Does nothing when no word is pending, so it can precede every non-word key.
        if (composing.length() > 0) {
            ic.commitText(composing, 1);
            composing.setLength(0);
            updateCandidates();
        }
    }

    private void updateCandidates() {
        boolean shown = showSuggestions && composing.length() > 0;
        setCandidatesViewShown(shown);
        if (shown != stripShown && !isFullscreenMode()) {
            // Outside fullscreen mode the framework copies the strip's visibility to the area around
            // it only when the window is first laid out or the extract view setting changes, so that
            // setting is turned off and on again when the strip appears or goes.
            setExtractViewShown(false);
            setExtractViewShown(true);
        }
        // Stored after the comparison, so the next call sees the next change.
        stripShown = shown;
        if (shown) {
            // The only suggestion offered is the typed word itself.
            candidateView.setSuggestions(Collections.singletonList(composing.toString()), null,
                    composing.toString(), false, true);
        } else {
            candidateView.clear();
        }
    }

    public void pickSuggestionManually(int index) {
        // The index points into the strip's current list; with a single suggestion, index 0
        // commits the typed word in place of the composing text.
        getCurrentInputConnection().commitText(candidateView.getSuggestions().get(index), 1);
        composing.setLength(0);
        updateCandidates();
    }

    public void commitEmoji(amh emojicon) {
        InputConnection ic = getCurrentInputConnection();
        // The pending word goes in first, so the emoji lands after it.
        commitTyped(ic);
        ic.commitText(emojicon.getEmoji(), 1);
    }

    /**
     * This and the callbacks below are required by the listener interface and do nothing, so
     * presses, swipes and text keys have no effect beyond onKey.
     */
    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
