// Stand-in for the card-scan library's overlay view (obfuscated name kept): the cutout rectangle, a corner rectangle and a clearing paint mode.
package com.getbouncer.cardscan.base;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.view.View;

public class w extends View {
    /** The cutout the card should fit in, null until set. */
    protected RectF a;
    /** Reused for each corner drawn around the cutout. */
    protected final RectF b = new RectF();
    /** Clears what is drawn under the cutout. */
    protected final Xfermode d = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

    public w(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /** Sets the cutout and redraws. */
    public void a(RectF cutoutRect, int cornerSize) {
        a = cutoutRect;
        postInvalidate();
    }
}
