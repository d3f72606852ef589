/*
 * Exercises SoftKeyboard as an input method under Robolectric. The service is created, started on
 * a fresh EditText's InputConnection through its InputMethod interface and shown, then fed key
 * codes through onKey. Assertions read the field's text and composing span, and search the
 * service's window for the KeyboardView, the CandidateView strip and the emoji grid.
 * SystemHidesWindow plays the system's part when the keyboard asks to hide.
 */
package com.garnorex.hindikeybord.key_main;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Binder;
import android.os.IBinder;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;
import android.widget.TextView;

import com.garnorex.hindikeybord.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SoftKeyboardTest.SystemHidesWindow.class)
public class SoftKeyboardTest {

    /** The system's answer to requestHideSelf: it hides the input method's window. */
    @Implements(InputMethodService.class)
    public static class SystemHidesWindow {
        /**
         * The service instance being shadowed, so the hide reaches its real hideWindow and
         * isInputViewShown turns false in the close test.
         */
        @RealObject InputMethodService service;

        @Implementation
        public void requestHideSelf(int flags) {
            service.hideWindow();
        }
    }

    private ActivityController<Activity> activity;
    private SoftKeyboard service;
    private InputMethod inputMethod;
    private EditText editText;
    /**
     * Editor actions the fields receive, in order and across binds; only fields bound with options
     * record any.
     */
    private final List<Integer> actions = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup();
        service = Robolectric.buildService(SoftKeyboard.class).create().get();
        inputMethod = (InputMethod) service.onCreateInputMethodInterface();
        // The system gives the window its token before the first showing.
        ReflectionHelpers.callInstanceMethod(service.getWindow(), "setToken",
                ClassParameter.from(IBinder.class, new Binder()));
    }

    // Focuses a new EditText and starts input on its InputConnection as the system does; the first
    // showWindow creates the views and calls onStartInputView, later starts call it themselves.
    private void bind(int imeOptions) {
        editText = new EditText(activity.get());
        // A multi-line field flags its EditorInfo with no enter action, so fields with an action
        // are made single-line for that action to reach the keyboard.
        if (imeOptions != 0) {
            editText.setSingleLine();
            editText.setImeOptions(imeOptions);
            // Returning true from add marks the action handled.
            editText.setOnEditorActionListener((v, action, event) -> actions.add(action));
        }
        activity.get().setContentView(editText);
        editText.requestFocus();
        activity.windowFocusChanged(true);
        EditorInfo info = new EditorInfo();
        // onCreateInputConnection fills info with the field's input type and options before
        // startInput hands both to the service.
        inputMethod.startInput(editText.onCreateInputConnection(info), info);
        service.showWindow(true);
    }

    private void type(int... codes) {
        for (int code : codes) {
            // Each key is sent with only its primary code in the codes array.
            service.onKey(code, new int[]{code});
        }
        // Runs anything posted to the main thread before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first; returns the first match in child order, or null.
     */
    private <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    private <T extends View> T find(Class<T> type) {
        // The service's window is a dialog; its decor view is the root of everything the keyboard
        // shows.
        return find(service.getWindow().getWindow().getDecorView(), type);
    }

    /**
     * Looks only at the keyboard shown now, so null means the key is not on the current page.
     */
    private Keyboard.Key key(int code) {
        for (Keyboard.Key key : find(KeyboardView.class).getKeyboard().getKeys()) {
            if (key.codes[0] == code) return key;
        }
        return null;
    }

    private void assertText(String text, boolean composing) {
        assertEquals(text, editText.getText().toString());
        assertEquals(composing, BaseInputConnection.getComposingSpanStart(editText.getText()) >= 0);
    }

    @Test
    public void lettersComposeWordShownInStripAndSpaceCommitsIt() {
        bind(0);
        // 2325, 2350 and 2354 are the code points of क, म and ल; they build one composing word,
        // which is also the strip's only suggestion.
        type(2325, 2350, 2354);
        assertText("कमल", true);
        assertTrue(find(CandidateView.class).isShown());
        assertEquals(Collections.singletonList("कमल"), find(CandidateView.class).getSuggestions());
        // Space (32) commits the word with the space after it and empties the strip.
        type(32);
        assertText("कमल ", false);
        assertFalse(find(CandidateView.class).isShown());
    }

    @Test
    public void shiftSwitchesLetterPagesAndModeReachesDigits() {
        bind(0);
        // Shift flips to a page holding code 2309 and back; the mode key reaches the page with '1'
        // and returns to the letters.
        type(Keyboard.KEYCODE_SHIFT);
        assertNotNull(key(2309));
        type(Keyboard.KEYCODE_SHIFT);
        assertNotNull(key(2325));
        type(Keyboard.KEYCODE_MODE_CHANGE);
        assertNotNull(key('1'));
        type('1', Keyboard.KEYCODE_MODE_CHANGE);
        assertNotNull(key(2325));
        assertText("1", true);
    }

    @Test
    public void deleteRemovesLastLetterOfWordElseCharacterBeforeCursor() {
        bind(0);
        // Inside a word, delete drops its last letter; emptying the word ends composing.
        type(2325, 2350, Keyboard.KEYCODE_DELETE);
        assertText("क", true);
        type(Keyboard.KEYCODE_DELETE);
        assertText("", false);
        // Once space has committed the word, delete removes the character before the cursor, here
        // the space.
        type(2325, 32, Keyboard.KEYCODE_DELETE);
        assertText("क", false);
    }

    @Test
    public void movingCursorOutOfWordEndsIt() {
        bind(0);
        type(2325, 2350);
        // The move from 2 to 0 is reported to the service by hand, with the composing word still
        // spanning 0 to 2.
        editText.setSelection(0);
        service.onUpdateSelection(2, 2, 0, 0, 0, 2);
        // The old word stays as plain text and the new letter starts a fresh composing word at the
        // cursor, giving लकम.
        type(2354);
        assertText("लकम", true);
    }

    @Test
    public void enterShowsAndPerformsTheFieldsAction() {
        int[] options = {EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_SEND,
                EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_SEARCH};
        // GO and SEND show text labels, while NEXT and SEARCH show icons; getCreatedFromResId
        // names the resource each icon was loaded from.
        String[] labels = {"Go", "Send", null, null};
        int[] icons = {0, 0, R.drawable.next, R.drawable.sym_keyboard_search_holo_dark};
        for (int i = 0; i < options.length; i++) {
            bind(options[i]);
            Keyboard.Key enter = key(10);
            assertEquals(labels[i], enter.label == null ? null : enter.label.toString());
            assertEquals(icons[i], enter.icon == null ? 0 : shadowOf(enter.icon).getCreatedFromResId());
            // With an action, enter commits the word and performs the action instead of typing a
            // newline.
            type(2325, 10);
            assertText("क", false);
        }
        assertEquals(Arrays.asList(EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_SEND,
                EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_SEARCH), actions);
    }

    @Test
    public void enterWithNoActionTypesNewline() {
        bind(0);
        type(2325, 10);
        assertText("क\n", false);
    }

    @Test
    public void tapOrUpwardDragOnStripCommitsWord() {
        bind(0);
        CandidateView strip = find(CandidateView.class);
        type(2325);
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point make a tap, which commits the word.
        strip.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        strip.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 10, 0));
        assertText("क", false);
        type(2350);
        // The down at y 4 and a move to y -1 drag upward past the strip's top, which also commits.
        strip.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 4, 0));
        strip.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, -1, 0));
        assertText("कम", false);
        assertFalse(strip.isShown());
    }

    /**
     * Native graphics, so text is really measured and the grid cells get real widths.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void emojiKeyTogglesGridAndTapCommitsEmoji() {
        bind(0);
        github.ankushsachdeva.emojicon.b grid = find(github.ankushsachdeva.emojicon.b.class);
        type(2325, SoftKeyboard.KEYCODE_EMOJI);
        assertTrue(grid.isShown());
        TextView cell = (TextView) grid.getChildAt(0);
        // A cell must be wide enough for its emoji plus horizontal padding, so none is clipped.
        assertTrue(cell.getWidth() >= cell.getPaint().measureText(cell.getText().toString())
                + cell.getPaddingLeft() + cell.getPaddingRight());
        // Clicking position 0 commits the composing word and appends the emoji after it.
        grid.performItemClick(null, 0, 0);
        assertText("क\uD83D\uDE00", false);
        type(SoftKeyboard.KEYCODE_EMOJI);
        assertFalse(grid.isShown());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void backgroundFollowsPicturePath() throws Exception {
        bind(0);
        Drawable standard = find(KeyboardView.class).getBackground();
        File image = new File(activity.get().getFilesDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // 7 by 5, so a width of 7 proves this file became the background.
            Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A drawable resource id as a string, a file path and null are the three forms tried.
        String[] paths = {String.valueOf(R.drawable.theme_1), image.getPath(), null};
        for (String path : paths) {
            service.getSharedPreferences("My_Prefs", Context.MODE_PRIVATE).edit().putString("picturePath", path).apply();
            bind(0);
            Drawable background = find(KeyboardView.class).getBackground();
            if (path == null) {
                // With no path the keyboard keeps the very Drawable it started with.
                assertSame(standard, background);
            } else if (path.equals(image.getPath())) {
                assertEquals(7, ((BitmapDrawable) background).getBitmap().getWidth());
            } else {
                // theme_1 (#e53935) shows across the keys: most pixels keep far more red than blue.
                KeyboardView keyboard = find(KeyboardView.class);
                Bitmap drawn = Bitmap.createBitmap(keyboard.getWidth(), keyboard.getHeight(), Bitmap.Config.ARGB_8888);
                keyboard.draw(new Canvas(drawn));
                int tinted = 0;
                for (int x = 0; x < drawn.getWidth(); x++) {
                    for (int y = 0; y < drawn.getHeight(); y++) {
                        int pixel = drawn.getPixel(x, y);
                        // A pixel counts as tinted when red exceeds blue by more than 60.
                        if (Color.red(pixel) - Color.blue(pixel) > 60) tinted++;
                    }
                }
                assertTrue(tinted > drawn.getWidth() * drawn.getHeight() / 2);
            }
        }
    }

    @Test
    public void settingsOffHideStripAndKeyPreview() {
        PreferenceManager.getDefaultSharedPreferences(activity.get()).edit()
                .putBoolean("suggestions", false).putBoolean("key_preview", false).apply();
        bind(0);
        type(2325);
        assertText("क", true);
        assertFalse(find(CandidateView.class).isShown());
        assertFalse(find(KeyboardView.class).isPreviewEnabled());
    }

    @Test
    public void closeCommitsWordAndHidesKeyboard() {
        bind(0);
        assertTrue(service.isInputViewShown());
        // KEYCODE_CANCEL commits the word, then asks to hide; SystemHidesWindow turns that into a
        // hidden window.
        type(2325, Keyboard.KEYCODE_CANCEL);
        assertText("क", false);
        assertFalse(service.isInputViewShown());
    }
}
