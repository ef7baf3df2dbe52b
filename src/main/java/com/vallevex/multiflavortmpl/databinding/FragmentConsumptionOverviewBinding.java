/*
 * Holds typed references to the views of the consumption overview screen so callers can reach them
 * without repeated ID lookups. A binding comes from inflate, which inflates the layout and passes
 * the result to bind, or from bind called directly on a view already inflated from that layout.
 * bind looks up each required child by ID in a fixed order and wraps the four included item
 * layouts in their own binding classes. The first ID it cannot find ends the lookups with a
 * NullPointerException naming that ID. Every field is final and set once in the private
 * constructor, so a binding always reflects the one view tree it was bound to.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class FragmentConsumptionOverviewBinding implements ViewBinding {
  /**
   * Same object as consumptionOverviewLayout, because bind casts the single root view for both;
   * getRoot exposes it typed as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Barriers and the guideline only shape the ConstraintLayout, yet bind still requires them, so
   * removing one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierConsumptionNavigationTop;

  @NonNull
  public final Barrier barrierConsumptionValuesTop;

  /**
   * A binding for an included layout rather than a plain view: bind finds the include's root by
   * this ID and hands it to that layout's own bind, so its children are reached through this
   * object.
   */
  @NonNull
  public final ConsumptionOverviewCwItemBinding consumptionItemLayoutCwItem;

  @NonNull
  public final ConsumptionOverviewElItemBinding consumptionItemLayoutElItem;

  @NonNull
  public final ConsumptionOverviewSeItemBinding consumptionItemLayoutSeItem;

  @NonNull
  public final ImageView consumptionOverviewArrowLeft;

  @NonNull
  public final ImageView consumptionOverviewArrowRight;

  @NonNull
  public final TextView consumptionOverviewDisclaimer;

  @NonNull
  public final ImageView consumptionOverviewIcon;

  /**
   * The root ScrollView itself, not a child, so it is the same instance as rootView under the
   * layout's own ID name.
   */
  @NonNull
  public final ScrollView consumptionOverviewLayout;

  @NonNull
  public final ConstraintLayout consumptionOverviewMainContent;

  @NonNull
  public final View consumptionOverviewNavigationDivider;

  @NonNull
  public final ProgressBar consumptionOverviewProgressBar;

  @NonNull
  public final TextView consumptionOverviewTitle;

  @NonNull
  public final TextView consumptionOverviewUpdatedTimestamp;

  @NonNull
  public final TextView consumptionOverviewWeekTimestamp;

  @NonNull
  public final ConsumptionOverviewWwItemBinding consumptionOverviewWwItem;

  @NonNull
  public final Guideline guidelineVertMiddle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument
   * before calling it.
   */
  private FragmentConsumptionOverviewBinding(@NonNull ScrollView rootView,
      @NonNull Barrier barrierConsumptionNavigationTop,
      @NonNull Barrier barrierConsumptionValuesTop,
      @NonNull ConsumptionOverviewCwItemBinding consumptionItemLayoutCwItem,
      @NonNull ConsumptionOverviewElItemBinding consumptionItemLayoutElItem,
      @NonNull ConsumptionOverviewSeItemBinding consumptionItemLayoutSeItem,
      @NonNull ImageView consumptionOverviewArrowLeft,
      @NonNull ImageView consumptionOverviewArrowRight,
      @NonNull TextView consumptionOverviewDisclaimer, @NonNull ImageView consumptionOverviewIcon,
      @NonNull ScrollView consumptionOverviewLayout,
      @NonNull ConstraintLayout consumptionOverviewMainContent,
      @NonNull View consumptionOverviewNavigationDivider,
      @NonNull ProgressBar consumptionOverviewProgressBar,
      @NonNull TextView consumptionOverviewTitle,
      @NonNull TextView consumptionOverviewUpdatedTimestamp,
      @NonNull TextView consumptionOverviewWeekTimestamp,
      @NonNull ConsumptionOverviewWwItemBinding consumptionOverviewWwItem,
      @NonNull Guideline guidelineVertMiddle) {
    this.rootView = rootView;
    this.barrierConsumptionNavigationTop = barrierConsumptionNavigationTop;
    this.barrierConsumptionValuesTop = barrierConsumptionValuesTop;
    this.consumptionItemLayoutCwItem = consumptionItemLayoutCwItem;
    this.consumptionItemLayoutElItem = consumptionItemLayoutElItem;
    this.consumptionItemLayoutSeItem = consumptionItemLayoutSeItem;
    this.consumptionOverviewArrowLeft = consumptionOverviewArrowLeft;
    this.consumptionOverviewArrowRight = consumptionOverviewArrowRight;
    this.consumptionOverviewDisclaimer = consumptionOverviewDisclaimer;
    this.consumptionOverviewIcon = consumptionOverviewIcon;
    this.consumptionOverviewLayout = consumptionOverviewLayout;
    this.consumptionOverviewMainContent = consumptionOverviewMainContent;
    this.consumptionOverviewNavigationDivider = consumptionOverviewNavigationDivider;
    this.consumptionOverviewProgressBar = consumptionOverviewProgressBar;
    this.consumptionOverviewTitle = consumptionOverviewTitle;
    this.consumptionOverviewUpdatedTimestamp = consumptionOverviewUpdatedTimestamp;
    this.consumptionOverviewWeekTimestamp = consumptionOverviewWeekTimestamp;
    this.consumptionOverviewWwItem = consumptionOverviewWwItem;
    this.guidelineVertMiddle = guidelineVertMiddle;
  }

  /**
   * Returns the outermost view, which a fragment returns as its content view or a caller adds to a
   * container.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; this suits callers that attach the view themselves.
   */
  @NonNull
  public static FragmentConsumptionOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsumptionOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attach is
    // always false; attaching is done by addView below so the inflated root, not the parent, goes
    // on to bind.
    View root = inflater.inflate(R.layout.fragment_consumption_overview, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentConsumptionOverviewBinding bind(@NonNull View rootView) {
    // Holds the ID looked up most recently; when a check fails it still holds that missing ID,
    // which the code after the block turns into the error message.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, while the full success path
    // returns from inside, so the throw is reached only when a view is missing.
    missingId: {
      id = R.id.barrier_consumption_navigation_top;
      // findChildViewById searches below rootView rather than rootView itself, which is why the
      // root-level field is taken by a cast further down instead of a lookup.
      Barrier barrierConsumptionNavigationTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierConsumptionNavigationTop == null) {
        break missingId;
      }

      id = R.id.barrier_consumption_values_top;
      Barrier barrierConsumptionValuesTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierConsumptionValuesTop == null) {
        break missingId;
      }

      // For an include, the view found by this ID is the included layout's root; it is
      // null-checked here and then bound by that layout's own binding class.
      id = R.id.consumption_item_layout_cw_item;
      View viewConsumptionItemLayoutCwItem = ViewBindings.findChildViewById(rootView, id);
      if (viewConsumptionItemLayoutCwItem == null) {
        break missingId;
      }
      ConsumptionOverviewCwItemBinding consumptionItemLayoutCwItem = ConsumptionOverviewCwItemBinding.bind(viewConsumptionItemLayoutCwItem);

      id = R.id.consumption_item_layout_el_item;
      View viewConsumptionItemLayoutElItem = ViewBindings.findChildViewById(rootView, id);
      if (viewConsumptionItemLayoutElItem == null) {
        break missingId;
      }
      ConsumptionOverviewElItemBinding consumptionItemLayoutElItem = ConsumptionOverviewElItemBinding.bind(viewConsumptionItemLayoutElItem);

      id = R.id.consumption_item_layout_se_item;
      View viewConsumptionItemLayoutSeItem = ViewBindings.findChildViewById(rootView, id);
      if (viewConsumptionItemLayoutSeItem == null) {
        break missingId;
      }
      ConsumptionOverviewSeItemBinding consumptionItemLayoutSeItem = ConsumptionOverviewSeItemBinding.bind(viewConsumptionItemLayoutSeItem);

      id = R.id.consumption_overview_arrow_left;
      ImageView consumptionOverviewArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (consumptionOverviewArrowLeft == null) {
        break missingId;
      }

      id = R.id.consumption_overview_arrow_right;
      ImageView consumptionOverviewArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (consumptionOverviewArrowRight == null) {
        break missingId;
      }

      id = R.id.consumption_overview_disclaimer;
      TextView consumptionOverviewDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (consumptionOverviewDisclaimer == null) {
        break missingId;
      }

      id = R.id.consumption_overview_icon;
      ImageView consumptionOverviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (consumptionOverviewIcon == null) {
        break missingId;
      }

      // The root needs no lookup; if the view given to bind is not a ScrollView, this cast throws
      // ClassCastException, and does so before the lookups that follow.
      ScrollView consumptionOverviewLayout = (ScrollView) rootView;

      id = R.id.consumption_overview_main_content;
      ConstraintLayout consumptionOverviewMainContent = ViewBindings.findChildViewById(rootView, id);
      if (consumptionOverviewMainContent == null) {
        break missingId;
      }

      id = R.id.consumption_overview_navigation_divider;
      View consumptionOverviewNavigationDivider = ViewBindings.findChildViewById(rootView, id);
      if (consumptionOverviewNavigationDivider == null) {
        break missingId;
      }

      id = R.id.consumption_overview_progress_bar;
      ProgressBar consumptionOverviewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (consumptionOverviewProgressBar == null) {
        break missingId;
      }

      id = R.id.consumption_overview_title;
      TextView consumptionOverviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (consumptionOverviewTitle == null) {
        break missingId;
      }

      id = R.id.consumption_overview_updated_timestamp;
      TextView consumptionOverviewUpdatedTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (consumptionOverviewUpdatedTimestamp == null) {
        break missingId;
      }

      id = R.id.consumption_overview_week_timestamp;
      TextView consumptionOverviewWeekTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (consumptionOverviewWeekTimestamp == null) {
        break missingId;
      }

      id = R.id.consumption_overview_ww_item;
      View viewConsumptionOverviewWwItem = ViewBindings.findChildViewById(rootView, id);
      if (viewConsumptionOverviewWwItem == null) {
        break missingId;
      }
      ConsumptionOverviewWwItemBinding consumptionOverviewWwItem = ConsumptionOverviewWwItemBinding.bind(viewConsumptionOverviewWwItem);

      id = R.id.guideline_vert_middle;
      Guideline guidelineVertMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertMiddle == null) {
        break missingId;
      }

      // Reached only after all 17 ID lookups succeed; the root is cast again for the rootView
      // parameter.
      return new FragmentConsumptionOverviewBinding((ScrollView) rootView,
          barrierConsumptionNavigationTop, barrierConsumptionValuesTop, consumptionItemLayoutCwItem,
          consumptionItemLayoutElItem, consumptionItemLayoutSeItem, consumptionOverviewArrowLeft,
          consumptionOverviewArrowRight, consumptionOverviewDisclaimer, consumptionOverviewIcon,
          consumptionOverviewLayout, consumptionOverviewMainContent,
          consumptionOverviewNavigationDivider, consumptionOverviewProgressBar,
          consumptionOverviewTitle, consumptionOverviewUpdatedTimestamp,
          consumptionOverviewWeekTimestamp, consumptionOverviewWwItem, guidelineVertMiddle);
    }
    // getResourceName returns the full resource name; for example, if the title view is absent, id
    // still equals R.id.consumption_overview_title and the message ends with
    // id/consumption_overview_title.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers see one exception type for
    // any absent required ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
