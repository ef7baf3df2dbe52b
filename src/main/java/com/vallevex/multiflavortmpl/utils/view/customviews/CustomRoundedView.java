/*
 * A FrameLayout that clips everything its children draw to a rectangle whose four corners can each
 * have their own radius. The radii are read once from the RoundedView styleable when the view is
 * built, and any corner not set defaults to 0, which leaves it square. On every dispatchDraw the
 * canvas is clipped before the children draw and restored afterwards.
 */
package com.vallevex.multiflavortmpl.utils.view.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.vallevex.multiflavortmpl.R;

public class CustomRoundedView extends FrameLayout {

    private float topLeftCornerRadius;
    private float topRightCornerRadius;
    private float bottomLeftCornerRadius;
    private float bottomRightCornerRadius;

    public CustomRoundedView(Context context) {
        super(context);
        init(context, null);
    }

    public CustomRoundedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomRoundedView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * When attrs is null, as from the code-only constructor, every radius stays 0 and nothing is
     * rounded. The TypedArray is recycled only after all four values have been copied.
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundedView, 0, 0);
        topLeftCornerRadius = typedArray.getDimension(R.styleable.RoundedView_rv_topLeftCornerRadius, 0);
        topRightCornerRadius = typedArray.getDimension(R.styleable.RoundedView_rv_topRightCornerRadius, 0);
        bottomLeftCornerRadius = typedArray.getDimension(R.styleable.RoundedView_rv_bottomLeftCornerRadius, 0);
        bottomRightCornerRadius = typedArray.getDimension(R.styleable.RoundedView_rv_bottomRightCornerRadius, 0);
        typedArray.recycle();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int w = canvas.getWidth();
        int h = canvas.getHeight();

        // Saving first and restoring to this count after the children draw keeps the clip from
        // carrying over to whatever draws on this canvas next.
        int save = canvas.save();
        Path path = new Path();
        // addRoundRect takes x/y radius pairs clockwise from the top-left corner. For example, a
        // top-left radius of 8 with the others at 0 gives {8,8,0,0,0,0,0,0}.
        float radius[] = new float[8];
        radius[0] = radius[1] = topLeftCornerRadius;
        radius[2] = radius[3] = topRightCornerRadius;
        radius[4] = radius[5] = bottomRightCornerRadius;
        radius[6] = radius[7] = bottomLeftCornerRadius;
        path.addRoundRect(new RectF(0, 0, w, h), radius, Path.Direction.CW);
        canvas.clipPath(path, Region.Op.INTERSECT);
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }

    public ImageView getImageView(){
        return findViewById(R.id.rounded_image_view);
    }

}
