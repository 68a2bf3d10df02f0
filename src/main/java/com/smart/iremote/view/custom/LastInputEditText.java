/*
 * EditText that keeps the caret at the end of the text: whenever the selection collapses to one
 * point, it is moved to the text length, while range selections are left alone.
 */
package com.smart.iremote.view.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

@SuppressLint("AppCompatCustomView")
public class LastInputEditText extends EditText {
    public LastInputEditText(Context context) {
        super(context);
    }

    public LastInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LastInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Only a collapsed caret is moved; e.g. tapping inside "abc" at index 1 gives selStart =
        // selEnd = 1, which becomes 3.
        if (selStart == selEnd) {
            if (getText() == null)
                setSelection(0);
            else
                setSelection(getText().length());
        }
    }

}
