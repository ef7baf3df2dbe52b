/*
 * Callback asking a listener to change the toolbar's home icon to the given drawable resource.
 */
package com.vallevex.multiflavortmpl.utils.view;

import androidx.annotation.DrawableRes;

public interface ToolBarHomeIconChangeCallback {
    void onChangeToolBarHomeIcon(@DrawableRes int iconResource);
}
