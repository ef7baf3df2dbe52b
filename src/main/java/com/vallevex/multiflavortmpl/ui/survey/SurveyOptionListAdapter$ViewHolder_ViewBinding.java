/*
 * Binds the five row views of a SurveyOptionListAdapter.ViewHolder from a row layout and clears
 * them again. The constructor finds each id under the source view and writes it into the holder's
 * fields. unbind sets those fields to null and may run only once.
 */
package com.vallevex.multiflavortmpl.ui.survey;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallevex.multiflavortmpl.R;

public class SurveyOptionListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SurveyOptionListAdapter.ViewHolder target;

  public SurveyOptionListAdapter$ViewHolder_ViewBinding(SurveyOptionListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is used in that error message.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.option_list_item_content, "field 'mContent'", ConstraintLayout.class);
    target.mRadioButton = Utils.findRequiredViewAsType(source, R.id.option_list_item_radio, "field 'mRadioButton'", RadioButton.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.option_list_item_checkbox, "field 'mCheckBox'", CheckBox.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.option_list_item_name, "field 'mName'", TextView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.option_list_divider, "field 'mDivider'");
  }

  @Override
  public void unbind() {
    SurveyOptionListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
    target.mRadioButton = null;
    target.mCheckBox = null;
    target.mName = null;
    target.mDivider = null;
  }
}
