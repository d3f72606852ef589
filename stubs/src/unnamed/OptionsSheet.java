// Stand-in for the options-sheet library (unnamed.OptionsSheet) that no registry serves here: a
// support DialogFragment at the bottom of the screen with one button per other text and a cancel
// button.
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

public class OptionsSheet extends DialogFragment {

    public interface Listener {
        void onOtherButtonClick(OptionsSheet dialog, int number);

        void onDismiss(OptionsSheet dialog, boolean fromActionButton);
    }

    private FragmentManager fragmentManager;
    private String cancelText;
    private String[] otherTexts = {};
    private boolean modal;
    private Listener listener;
    private boolean fromActionButton;

    public static Builder builder(Context context, FragmentManager fragmentManager) {
        OptionsSheet sheet = new OptionsSheet();
        sheet.fragmentManager = fragmentManager;
        return new Builder(sheet);
    }

    public static class Builder {
        private final OptionsSheet sheet;

        Builder(OptionsSheet sheet) {
            this.sheet = sheet;
        }

        public Builder cancelText(String text) {
            sheet.cancelText = text;
            return this;
        }

        public Builder otherText(String... texts) {
            sheet.otherTexts = texts;
            return this;
        }

        public Builder modal(boolean modal) {
            sheet.modal = modal;
            return this;
        }

        public Builder listener(Listener listener) {
            sheet.listener = listener;
            return this;
        }

        public OptionsSheet show() {
            sheet.show(sheet.fragmentManager, "OptionsSheet");
            return sheet;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        // A modal sheet stays until one of its buttons (or Back) closes it.
        getDialog().setCanceledOnTouchOutside(!modal);
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < otherTexts.length; i++) {
            final int number = i;
            addButton(layout, otherTexts[i], new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onOtherButtonClick(OptionsSheet.this, number);
                    close();
                }
            });
        }
        addButton(layout, cancelText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        return layout;
    }

    private void addButton(LinearLayout layout, String text, View.OnClickListener clickListener) {
        Button button = new Button(getActivity());
        button.setText(text);
        button.setOnClickListener(clickListener);
        layout.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void close() {
        fromActionButton = true;
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        listener.onDismiss(this, fromActionButton);
    }
}
