/*
 * Binds and clears the title and choices views of an OptionAdapter.ViewHolder. Each view is looked
 * up as a required TextView under the source view, and unbind nulls the holder reference first and
 * then both fields.
 */
package com.vallevex.multiflavortmpl.ui.ecommerce.product.option;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallevex.multiflavortmpl.R;

public class OptionAdapter$ViewHolder_ViewBinding implements Unbinder
{
    private OptionAdapter.ViewHolder target;

    @UiThread
    public OptionAdapter$ViewHolder_ViewBinding(OptionAdapter.ViewHolder target, View source)
    {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.option_list_item_title, "field 'mTitle'", TextView.class);
        target.mChoices = Utils.findRequiredViewAsType(source, R.id.option_list_item_choices, "field 'mChoices'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        OptionAdapter.ViewHolder target = this.target;
        // Because target is nulled on the first call, each binding can be cleared only once, and a
        // repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mChoices = null;
    }
}
