/*
 * Deprecated callback that receives a new toolbar title string.
 */
package com.vallevex.multiflavortmpl.ui;

@Deprecated
public interface OnToolBarTitleChangeCallback {
    void setToolBarTitleCallback(String title);
}
