/*
 * Text view that stores a full name and switches between showing all of it and showing only the
 * part before the first space.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows a person's full name, or only the first name while the header is collapsed.
 */
public class TextViewName extends AppCompatTextView {
    private CharSequence fullName = "";

    public TextViewName(Context context) {
        super(context);
    }

    public TextViewName(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewName(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFullName(CharSequence name) {
        // Null is stored as empty so the later toString and trim calls never fail.
        fullName = name == null ? "" : name;
        setText(fullName);
    }

    public void showFullName() {
        setText(fullName);
    }

    public void showShortName() {
        // Trimmed first so that leading spaces do not cut the name down to nothing. "  First
        // Middle Last" becomes "First", and a name without a space, such as "First", is shown
        // whole.
        String name = fullName.toString().trim();
        int space = name.indexOf(' ');
        setText(space < 0 ? name : name.substring(0, space));
    }
}
