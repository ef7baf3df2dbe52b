/*
 * Checks a TextInputLayout's text length on every change and shows an error for empty, too short
 * or too long input, clearing it otherwise.
 */
package com.vallevex.multiflavortmpl.utils.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.vallevex.multiflavortmpl.R;

public class TextErrorWatcher implements TextWatcher {
    private Context context;
    private TextInputLayout textInputLayout;
    private int minLength;
    private int maxLength;
    private boolean allowEmptyText;

    /**
     * Defaults are at least one character, no maximum (-1), and empty text treated as an error.
     */
    public TextErrorWatcher(Context context, TextInputLayout textInputLayout) {
        this.context = context;
        this.textInputLayout = textInputLayout;
        this.minLength = 1;
        this.maxLength = -1;
        this.allowEmptyText = false;
    }

    public TextErrorWatcher(Context context, TextInputLayout textInputLayout, int minLength, int maxLength, boolean allowEmptyText) {
        this.context = context;
        this.textInputLayout = textInputLayout;
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.allowEmptyText = allowEmptyText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text always gets the required-field message, but the error is shown only when
        // allowEmptyText is false.
        if (s.length() == 0) {
            textInputLayout.setError(context.getString(R.string.tmpl_error_field_required));
            textInputLayout.setErrorEnabled(!allowEmptyText);
        } else if ((s.length() < minLength) && (minLength > 0)) {
            // Applies only when minLength is positive; for example, minLength 3 with two
            // characters shows the minimum message with 3.
            textInputLayout.setError(context.getString(R.string.tmpl_error_field_minimum_characters,
                    minLength));
            textInputLayout.setErrorEnabled(true);
        } else if ((s.length() > maxLength) && (maxLength > minLength) && (maxLength != -1)) {
            // Applies only when maxLength is set and above minLength; for example, minimum 1 and
            // maximum 5 with six characters shows the maximum message with 5.
            textInputLayout.setError(context.getString(R.string.tmpl_error_field_maximum_characters,
                    maxLength));
            textInputLayout.setErrorEnabled(true);
        } else {
            // Disabling the error hides any message left from an earlier check.
            textInputLayout.setErrorEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
