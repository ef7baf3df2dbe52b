/*
 * Abstract base for a two-part menu: a top list and a bottom list of NetworkAppMenuItem, plus a
 * divider flag. getTotalMenu joins the two lists, and both createMenu overloads here only empty
 * them.
 */
package com.vallevex.tmplcommons.library.models;

import java.util.ArrayList;
import java.util.List;

public abstract class Menu {

    protected ArrayList<NetworkAppMenuItem> mTopMenu = new ArrayList<>();
    protected ArrayList<NetworkAppMenuItem> mBottomMenu = new ArrayList<>();
    protected boolean mHasDivider = false;

    public ArrayList<NetworkAppMenuItem> getTopMenu() {
        return mTopMenu;
    }

    public ArrayList<NetworkAppMenuItem> getBottomMenu() {
        return mBottomMenu;
    }

    /**
     * Builds a new list on each call, top items first and then bottom items. Adding to it or
     * removing from it leaves the two source lists untouched, but the item objects are shared.
     */
    public ArrayList<NetworkAppMenuItem> getTotalMenu(){
        ArrayList<NetworkAppMenuItem> mTotalMenu = new ArrayList<>();
        mTotalMenu.addAll(mTopMenu);
        mTotalMenu.addAll(mBottomMenu);
        return mTotalMenu;
    }

    public boolean hasDivider() {
        return mHasDivider;
    }

    /**
     * Replaces the list reference instead of copying it, so a later createMenu call clears the
     * caller's own list.
     */
    public void setTopMenu(ArrayList<NetworkAppMenuItem> topMenu) {
        this.mTopMenu = topMenu;
    }

    public void setBottomMenu(ArrayList<NetworkAppMenuItem> bottomMenu) {
        this.mBottomMenu = bottomMenu;
    }

    public void setHasDivider(boolean _hasDivider) {
        mHasDivider = _hasDivider;
    }

    /**
     * This overload clears both lists and ignores the argument.
     */
    public void createMenu(String _savedJson) {
        mTopMenu.clear();
        mBottomMenu.clear();
    }

    /**
     * This overload also clears both lists and ignores menuItemsList.
     */
    public void createMenu(List<NetworkAppMenuItem> menuItemsList) {
        mTopMenu.clear();
        mBottomMenu.clear();
    }

}
