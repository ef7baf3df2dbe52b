/*
 * Binds and clears the title view of a ChoiceAdapter.ViewHolder. The constructor finds the
 * required TextView under the source view and stores it in the holder, and unbind drops both the
 * holder reference and that field.
 */
package com.vallevex.multiflavortmpl.ui.ecommerce.product.option;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallevex.multiflavortmpl.R;

public class ChoiceAdapter$ViewHolder_ViewBinding implements Unbinder
{
    private ChoiceAdapter.ViewHolder target;

    @UiThread
    public ChoiceAdapter$ViewHolder_ViewBinding(ChoiceAdapter.ViewHolder target, View source)
    {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.choice_title, "field 'mTitle'",
                TextView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        ChoiceAdapter.ViewHolder target = this.target;
        // The first unbind nulls target, so a second call on the same binding fails here instead
        // of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
    }
}
