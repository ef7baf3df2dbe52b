/*
 * Static helpers that style a TextView's whole text with a strikethrough or background highlight,
 * or read a number from its text or tag.
 */
package com.vallevex.tmplcommons.library.utils;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.widget.TextView;

import org.apache.commons.lang3.math.NumberUtils;

public class TextViewUtils {

    public static void addTextWithStrike(TextView textView, CharSequence text) {
        SpannableString string = new SpannableString(text);
        string.setSpan(new StrikethroughSpan(), 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(string);
    }

    public static void addHighlightedText(TextView textView, CharSequence text, String color) {
        Spannable string = new SpannableString(text);
        // color goes through Color.parseColor, so it needs a form such as "#RRGGBB"; anything that
        // cannot be parsed throws IllegalArgumentException.
        string.setSpan(new BackgroundColorSpan(Color.parseColor(color)), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(string);
    }

    public static int getDigitsFromTextView(TextView textView) {
        String tagValue = textView.getText().toString();
        // Drops every non-digit and parses the rest: "$1,250.00" gives 125000 and "-5" gives 5.
        // Text with no digits, or more digits than an int holds, throws NumberFormatException.
        return Integer.parseInt(tagValue.replaceAll("\\D+", ""), 10);
    }

    public static double getDigitsFromTextViewTag(TextView textView) {
        // The tag must hold a Double. Another type throws ClassCastException, and a null tag
        // throws NullPointerException on unboxing.
        return (double) textView.getTag();
    }

    public static String getStringFromTextView(TextView textView) {
        String textValue = "";
        if (textView != null && textView.getText() != null) {
            textValue = textView.getText().toString();
        }

        return textValue;
    }

}
