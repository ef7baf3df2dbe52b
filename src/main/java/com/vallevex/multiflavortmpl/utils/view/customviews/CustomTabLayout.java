/*
 * A TabLayout that applies one app-wide font to the text of every tab added through any addTab
 * overload. The font asset path comes from the GLOBAL_FONT string; when that string is blank, no
 * typeface is loaded and tabs keep their default font. Each override lets the parent insert the
 * tab first, because the font is applied by finding that tab's view inside the strip that has
 * already been built.
 */
package com.vallevex.multiflavortmpl.utils.view.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.vallevex.multiflavortmpl.R;

import org.apache.commons.lang3.StringUtils;

/**
 * Custom TabLayout that manage font programmatically.
 */
public class CustomTabLayout extends TabLayout {

    private Typeface mTypeface;
    private boolean hasCustomFont = false;

    public CustomTabLayout(Context context) {
        super(context);
        init();
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * The typeface is created once per view and reused for every tab. hasCustomFont is set only
     * when a non-blank path was found.
     */
    private void init() {
        if (StringUtils.isNotBlank(getResources().getString(R.string.GLOBAL_FONT))) {
            mTypeface = Typeface.createFromAsset(getContext().getAssets(), getResources().getString(R.string.GLOBAL_FONT));
            hasCustomFont = true;
        }
    }

    @Override
    public void addTab(Tab tab, int position, boolean setSelected) {
        super.addTab(tab, position, setSelected);

        changeTabFont(tab);
    }

    @Override
    public void addTab(Tab tab, boolean setSelected) {
        super.addTab(tab, setSelected);

        changeTabFont(tab);
    }

    @Override
    public void addTab(Tab tab) {
        super.addTab(tab);

        changeTabFont(tab);
    }

    @Override
    public void addTab(Tab tab, int position) {
        super.addTab(tab, position);

        changeTabFont(tab);
    }

    /**
     * Assumes the first child is the strip that holds one view per tab, indexed by the tab's
     * position. Only direct TextView children of that tab view get the font, so text nested deeper
     * keeps its font.
     */
    private void changeTabFont(Tab tab) {
        if (hasCustomFont && mTypeface != null) {

            ViewGroup vg = (ViewGroup) getChildAt(0);
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(tab.getPosition());

            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(mTypeface, Typeface.NORMAL);
                }
            }
        }
    }

}
