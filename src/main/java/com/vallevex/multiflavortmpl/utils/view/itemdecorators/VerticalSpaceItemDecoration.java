package com.vallevex.multiflavortmpl.utils.view.itemdecorators;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.vallevex.tmplcommons.library.utils.CommonUtils;

/**
 * Manage the space for a vertical RecyclerView.
 * <p>
 * Each item has the divider space at the bottom and the first item has the first item top space.
 * If hasSpaceTopBottom is true, the first item also gets the top space and the last item gets the
 * bottom space instead of the divider space.
 * <p>
 * Values passed to the constructor and setters are in pixels.
 */
public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Both defaults are in dp and converted in the constructor. Setters take pixels.
     */
    private static final int DEFAULT_VERTICAL_SPACE = 8;
    private static final int DEFAULT_FIRST_ITEM_SPACE = 0;

    private int dividerSpaceHeight;
    private int topSpaceHeight;
    private int bottomSpaceHeight;
    private int firstItemTopSpaceHeight;
    private boolean hasSpaceTopBottom;

    private Context context;

    public VerticalSpaceItemDecoration(Context context) {
        // Default divider is 2dp.
        this(context, CommonUtils.getPixelsFromDp(context, 2));
    }

    public VerticalSpaceItemDecoration(Context context, int dividerHeight) {
        this.context = context;
        dividerSpaceHeight = dividerHeight;
        topSpaceHeight = CommonUtils.getPixelsFromDp(context, DEFAULT_VERTICAL_SPACE);
        bottomSpaceHeight = CommonUtils.getPixelsFromDp(context, DEFAULT_VERTICAL_SPACE);
        firstItemTopSpaceHeight = CommonUtils.getPixelsFromDp(context, DEFAULT_FIRST_ITEM_SPACE);
        hasSpaceTopBottom = false;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item gets the divider below it unless it is replaced further down.
        outRect.bottom = dividerSpaceHeight;

        // Without an adapter only the divider is applied.
        if (parent.getAdapter() != null) {
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = firstItemTopSpaceHeight;
            }

            // First item top = topSpace + firstItemTopSpace, e.g. 8dp + 0dp = 8dp with defaults.
            // The last item's divider is replaced by bottomSpace, not added to it. In a one-item
            // list position 0 takes the first branch, so its bottom stays the divider.
            if (hasSpaceTopBottom) {
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = topSpaceHeight + firstItemTopSpaceHeight;
                } else if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    outRect.bottom = bottomSpaceHeight;
                }
            }
        }
    }

    public void setDividerSpaceHeight(int dividerSpaceHeight) {
        this.dividerSpaceHeight = dividerSpaceHeight;
    }

    public void setTopSpaceHeight(int topSpaceHeight) {
        this.topSpaceHeight = topSpaceHeight;
    }

    public void setBottomSpaceHeight(int bottomSpaceHeight) {
        this.bottomSpaceHeight = bottomSpaceHeight;
    }

    public void setFirstItemTopSpace(int firstItemTopSpaceHeight) {
        this.firstItemTopSpaceHeight = firstItemTopSpaceHeight;
    }

    public void setHasSpaceTopBottom(boolean hasSpaceTopBottom) {
        this.hasSpaceTopBottom = hasSpaceTopBottom;
    }
}
