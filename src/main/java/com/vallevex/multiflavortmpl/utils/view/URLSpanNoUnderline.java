/*
 * Link span that keeps URLSpan's link colouring and click handling but draws the text without an
 * underline.
 */
package com.vallevex.multiflavortmpl.utils.view;

import android.text.TextPaint;
import android.text.style.URLSpan;

/**
 * Link span drawn without an underline.
 */
public class URLSpanNoUnderline extends URLSpan {

    public URLSpanNoUnderline(String url) {
        super(url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Must come after the super call, which turns the underline on.
        ds.setUnderlineText(false);
    }
}
