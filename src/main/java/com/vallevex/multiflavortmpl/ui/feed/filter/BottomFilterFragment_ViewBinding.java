/*
 * Attaches the filter fragment's RecyclerView field to its view in the inflated layout and sets it
 * back to null on unbind. A second unbind throws IllegalStateException because target is already
 * null.
 */
package com.vallevex.multiflavortmpl.ui.feed.filter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallevex.multiflavortmpl.R;

public class BottomFilterFragment_ViewBinding implements Unbinder {
    private BottomFilterFragment target;

    @UiThread
    public BottomFilterFragment_ViewBinding(BottomFilterFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.dialog_bottom_filter_items, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BottomFilterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
