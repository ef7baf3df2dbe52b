/*
 * Holds references to the views of one survey option row from list_item_survey_option: a name
 * label, a check box, a radio button, a barrier, an inner content layout and a divider. inflate
 * loads the layout and calls bind. bind resolves the six children by id one after another and
 * builds the holder only when all are present; otherwise it throws a NullPointerException with the
 * missing id's resource name. The check box and the radio button are both required and both bound,
 * and this class does not choose between them.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class ListItemSurveyOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View optionListDivider;

  /**
   * A ConstraintLayout helper that positions other children. It is looked up like any other view
   * and must exist in the layout.
   */
  @NonNull
  public final Barrier optionListItemBarrier;

  @NonNull
  public final CheckBox optionListItemCheckbox;

  /**
   * A nested ConstraintLayout found by id, separate from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout optionListItemContent;

  @NonNull
  public final TextView optionListItemName;

  @NonNull
  public final RadioButton optionListItemRadio;

  private ListItemSurveyOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View optionListDivider, @NonNull Barrier optionListItemBarrier,
      @NonNull CheckBox optionListItemCheckbox, @NonNull ConstraintLayout optionListItemContent,
      @NonNull TextView optionListItemName, @NonNull RadioButton optionListItemRadio) {
    this.rootView = rootView;
    this.optionListDivider = optionListDivider;
    this.optionListItemBarrier = optionListItemBarrier;
    this.optionListItemCheckbox = optionListItemCheckbox;
    this.optionListItemContent = optionListItemContent;
    this.optionListItemName = optionListItemName;
    this.optionListItemRadio = optionListItemRadio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSurveyOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container. The three-argument
    // overload with the real parent supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSurveyOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root itself, which bind needs; attaching to the
    // parent is done separately.
    View root = inflater.inflate(R.layout.list_item_survey_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSurveyOptionBinding bind(@NonNull View rootView) {
    int id;
    // id is set again before each lookup, so the error path below can report which of the six
    // children was missing.
    missingId: {
      id = R.id.option_list_divider;
      View optionListDivider = ViewBindings.findChildViewById(rootView, id);
      if (optionListDivider == null) {
        break missingId;
      }

      id = R.id.option_list_item_barrier;
      Barrier optionListItemBarrier = ViewBindings.findChildViewById(rootView, id);
      if (optionListItemBarrier == null) {
        break missingId;
      }

      id = R.id.option_list_item_checkbox;
      CheckBox optionListItemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (optionListItemCheckbox == null) {
        break missingId;
      }

      id = R.id.option_list_item_content;
      ConstraintLayout optionListItemContent = ViewBindings.findChildViewById(rootView, id);
      if (optionListItemContent == null) {
        break missingId;
      }

      id = R.id.option_list_item_name;
      TextView optionListItemName = ViewBindings.findChildViewById(rootView, id);
      if (optionListItemName == null) {
        break missingId;
      }

      id = R.id.option_list_item_radio;
      RadioButton optionListItemRadio = ViewBindings.findChildViewById(rootView, id);
      if (optionListItemRadio == null) {
        break missingId;
      }

      // All six children are non-null at this point; only now is the root cast to
      // ConstraintLayout.
      return new ListItemSurveyOptionBinding((ConstraintLayout) rootView, optionListDivider,
          optionListItemBarrier, optionListItemCheckbox, optionListItemContent, optionListItemName,
          optionListItemRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
