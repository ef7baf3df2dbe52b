/*
 * A checkbox that sets its background to soft black when it is checked and to transparent when it
 * is not, each time it is clicked. Every constructor installs the same listener.
 */
package com.vallevex.tmplcommons.library.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import com.vallevex.tmplcommons.library.R;

public class CustomCheckBox extends AppCompatCheckBox {

    /**
     * A checkbox toggles its checked state before the click listener runs, so isChecked() already
     * shows the new state. Calling setChecked from code does not run this listener, and calling
     * setOnClickListener again replaces it, so in either case the background no longer follows the
     * state.
     */
    private final OnClickListener onClickListener = v -> {
        if(isChecked()) {
            CustomCheckBox.this.setBackgroundColor(ContextCompat.getColor(v.getContext(), R.color.black_soft));
        } else {
            CustomCheckBox.this.setBackgroundColor(ContextCompat.getColor(v.getContext(), R.color.transparent));
        }
    };

    public CustomCheckBox(Context context) {
        super(context);
        CustomCheckBox.this.setOnClickListener(onClickListener);
    }

    public CustomCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        CustomCheckBox.this.setOnClickListener(onClickListener);
    }

    public CustomCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        CustomCheckBox.this.setOnClickListener(onClickListener);
    }
}
