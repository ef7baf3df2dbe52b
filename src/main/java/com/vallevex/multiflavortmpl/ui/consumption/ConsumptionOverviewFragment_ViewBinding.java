/*
 * Connects a ConsumptionOverviewFragment to its layout: the constructor looks up each required
 * view in the inflated source view, assigns it to the fragment's fields, and wires click listeners
 * that forward to the fragment's navigation and energy-item handlers. Clickable views are also
 * kept in this object's own fields so unbind can detach their listeners later. unbind is meant to
 * run once after the constructor; it nulls the fragment's view fields and listeners, and a second
 * call throws IllegalStateException. The week label string is resolved from resources at bind time
 * and stored on the fragment.
 */
package com.vallevex.multiflavortmpl.ui.consumption;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallevex.multiflavortmpl.R;

public class ConsumptionOverviewFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ConsumptionOverviewFragment target;

  /**
   * Each held view below is a clicked view kept only so unbind can remove its listener and drop
   * the reference.
   */
  private View view7f0a0167;

  private View view7f0a0168;

  private View view7f0a0180;

  private View view7f0a0163;

  private View view7f0a0164;

  private View view7f0a0165;

  @UiThread
  public ConsumptionOverviewFragment_ViewBinding(final ConsumptionOverviewFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the id in source and casts it; the quoted description names
    // the field in the error raised when the view is missing or of the wrong type.
    target.mUpdatedTextView = Utils.findRequiredViewAsType(source, R.id.consumption_overview_updated_timestamp, "field 'mUpdatedTextView'", TextView.class);
    // The arrow view is used twice, cast into the fragment field and given a click listener, so
    // the lookup and the cast are separate steps.
    view = Utils.findRequiredView(source, R.id.consumption_overview_arrow_left, "field 'mLeftArrowImageView' and method 'onNavigateLeft'");
    target.mLeftArrowImageView = Utils.castView(view, R.id.consumption_overview_arrow_left, "field 'mLeftArrowImageView'", ImageView.class);
    view7f0a0167 = view;
    // Clicks reach doClick through the debouncing listener, which filters rapid repeat taps before
    // paging left.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigateLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.consumption_overview_arrow_right, "field 'mRightArrowImageView' and method 'onNavigateRight'");
    target.mRightArrowImageView = Utils.castView(view, R.id.consumption_overview_arrow_right, "field 'mRightArrowImageView'", ImageView.class);
    view7f0a0168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigateRight();
      }
    });
    target.mWeekTextView = Utils.findRequiredViewAsType(source, R.id.consumption_overview_week_timestamp, "field 'mWeekTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.consumption_overview_ww_item, "field 'warmWaterLayout' and method 'onEnergyItemClick'");
    target.warmWaterLayout = Utils.castView(view, R.id.consumption_overview_ww_item, "field 'warmWaterLayout'", ConstraintLayout.class);
    view7f0a0180 = view;
    // Warm water, cold water and electricity share onEnergyItemClick and pass the clicked view, so
    // the fragment tells them apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnergyItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.consumption_item_layout_cw_item, "field 'coldWaterLayout' and method 'onEnergyItemClick'");
    target.coldWaterLayout = Utils.castView(view, R.id.consumption_item_layout_cw_item, "field 'coldWaterLayout'", ConstraintLayout.class);
    view7f0a0163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnergyItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.consumption_item_layout_el_item, "field 'electricityLayout' and method 'onEnergyItemClick'");
    target.electricityLayout = Utils.castView(view, R.id.consumption_item_layout_el_item, "field 'electricityLayout'", ConstraintLayout.class);
    view7f0a0164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnergyItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.consumption_item_layout_se_item, "field 'solarEnergyLayout'");
    target.solarEnergyLayout = Utils.castView(view, R.id.consumption_item_layout_se_item, "field 'solarEnergyLayout'", ConstraintLayout.class);
    view7f0a0165 = view;
    // The solar item calls onOptionalEnergyItemClick without the view, unlike the other three
    // energy items.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionalEnergyItemClick();
      }
    });
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.consumption_overview_main_content, "field 'mainContent'", ConstraintLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.consumption_overview_progress_bar, "field 'progressBar'", ProgressBar.class);

    // The string is read through the source view's context, so it follows that context's locale
    // and configuration.
    Context context = source.getContext();
    target.mWeekString = context.getResources().getString(R.string.tmpl_week);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumptionOverviewFragment target = this.target;
    // A cleared target means unbind already ran; nulling it first makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUpdatedTextView = null;
    target.mLeftArrowImageView = null;
    target.mRightArrowImageView = null;
    target.mWeekTextView = null;
    target.warmWaterLayout = null;
    target.coldWaterLayout = null;
    target.electricityLayout = null;
    target.solarEnergyLayout = null;
    target.mainContent = null;
    target.progressBar = null;

    // Listeners are removed from the held views so those views no longer reference anonymous
    // listeners that capture the fragment.
    view7f0a0167.setOnClickListener(null);
    view7f0a0167 = null;
    view7f0a0168.setOnClickListener(null);
    view7f0a0168 = null;
    view7f0a0180.setOnClickListener(null);
    view7f0a0180 = null;
    view7f0a0163.setOnClickListener(null);
    view7f0a0163 = null;
    view7f0a0164.setOnClickListener(null);
    view7f0a0164 = null;
    view7f0a0165.setOnClickListener(null);
    view7f0a0165 = null;
  }
}
