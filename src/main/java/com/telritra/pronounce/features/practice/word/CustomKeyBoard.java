/*
 * Builds a vertical stack of key rows and turns taps into edits of an attached EditText.
 * attachEditText sets the target field, and setRows builds one horizontal row of buttons per inner
 * list. Each button's click goes to onKey, which either deletes the last character for a DELETE
 * key or appends the key's text.
 */
package com.telritra.pronounce.features.practice.word;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * An on-screen keyboard of rows of keys that type into the attached field.
 */
public final class CustomKeyBoard extends LinearLayout {
    /**
     * Null until attachEditText is called; onKey ignores every tap while it is null.
     */
    private EditText editText;

    public CustomKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public final void attachEditText(EditText editText) {
        this.editText = editText;
    }

    /**
     * Clears the old rows first, so a second call replaces the layout instead of adding to it.
     */
    public final void setRows(List<? extends List<CustomKeyboardKey>> rows) {
        removeAllViews();
        for (List<CustomKeyboardKey> row : rows) {
            LinearLayout rowView = new LinearLayout(getContext());
            for (CustomKeyboardKey key : row) {
                View keyView;
                // An icon wins over text: a key with both shows only the image, but a tap still
                // appends its text unless it has an action.
                if (key.getIcon() != null) {
                    ImageButton button = new ImageButton(getContext());
                    button.setImageResource(key.getIcon());
                    keyView = button;
                } else {
                    Button button = new Button(getContext());
                    // Narrow keys: a row holds every symbol of its group
                    button.setMinWidth(0);
                    button.setMinimumWidth(0);
                    button.setPadding(0, 0, 0, 0);
                    button.setAllCaps(false);
                    button.setText(key.getText());
                    keyView = button;
                }
                keyView.setOnClickListener(v -> onKey(key));
                // Width 0 with weight 1 splits the row equally among its keys, so a row of 10 keys
                // gives each a tenth of the width.
                rowView.addView(keyView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            addView(rowView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
    }

    private void onKey(CustomKeyboardKey key) {
        if (editText == null) {
            return;
        }
        // Edits always happen at the end of the text, not at the cursor or selection.
        Editable text = editText.getText();
        // DELETE is the only action; a key with no action and no text does nothing when tapped.
        if (key.getAction() == KeyboardAction.DELETE) {
            // On an empty field there is nothing to remove, and delete(-1, 0) would throw.
            if (text.length() > 0) {
                text.delete(text.length() - 1, text.length());
            }
        } else if (key.getText() != null) {
            text.append(key.getText());
        }
    }

    public enum KeyboardAction {
        DELETE
    }

    /**
     * A key shows its text, or its icon when it has one; a key with an action does that action
     * instead of typing.
     */
    public static final class CustomKeyboardKey {
        private final String text;
        private final Integer icon;
        private final KeyboardAction action;

        public CustomKeyboardKey(String text, Integer icon, KeyboardAction action) {
            this.text = text;
            this.icon = icon;
            this.action = action;
        }

        // Default arguments selected by the mask bits: 2 leaves out the icon, 4 the action.
        public CustomKeyboardKey(String text, Integer icon, KeyboardAction action, int mask, DefaultConstructorMarker marker) {
            // The text is always kept: with icon 5, action DELETE and mask 6, both bits are set,
            // so the key carries only its text.
            this(text, (mask & 2) != 0 ? null : icon, (mask & 4) != 0 ? null : action);
        }

        public String getText() {
            return text;
        }

        public Integer getIcon() {
            return icon;
        }

        public KeyboardAction getAction() {
            return action;
        }
    }
}
