/*
 * Shows card types as filter entries in a RecyclerView, each with a name and an icon, and reports
 * taps back to a listener. The adapter holds the list, the identifier of the applied filter and
 * the callback. Each view holder reads the applied filter when it binds, so the matching entry's
 * name is drawn in bold. Icons are loaded through Glide with a cross-fade, either from a remote
 * URL or from a local resource.
 */
package com.vallevex.multiflavortmpl.ui.feed.filter;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.vallevex.multiflavortmpl.GlideApp;
import com.vallevex.multiflavortmpl.GlideUrlNoToken;
import com.vallevex.multiflavortmpl.R;
import com.vallevex.tmplcommons.library.models.CardType;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class FeedCardFilterAdapter extends RecyclerView.Adapter<FeedCardFilterAdapter.FeedCardFilterViewHolder> {

    /**
     * May be null, in which case getItemCount and getItem report an empty list.
     */
    private List<CardType> mCardTypes;
    private FilterItemCallback mFilterItemCallback;
    /**
     * Compared with each entry's identifier in bind, where the card type with identifier "all" is
     * matched as NO_FILTER.
     */
    private String mAppliedFilter;


    /**
     * Implemented by the adapter's owner to learn which entry was tapped, by adapter position, and
     * which view received the tap.
     */
    public interface FilterItemCallback {

        void onFeedFilterItemClicked(int position, View clickedView);
    }


    FeedCardFilterAdapter(List<CardType> cardTypes, String appliedFilter, FilterItemCallback listener) {

        mCardTypes = cardTypes;
        mAppliedFilter = appliedFilter;
        mFilterItemCallback = listener;
    }

    @NonNull
    @Override
    public FeedCardFilterViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        return new FeedCardFilterViewHolder(inflater, viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull FeedCardFilterViewHolder viewHolder, int position) {

        viewHolder.bind(mCardTypes.get(position));
    }

    @Override
    public int getItemCount() {

        if (mCardTypes != null)
            return mCardTypes.size();
        else
            return 0;
    }

    /**
     * Returns null when the list is null or empty; otherwise the position goes straight to
     * List.get.
     */
    public CardType getItem(int position) {

        if (mCardTypes != null && mCardTypes.size() > 0)
            return mCardTypes.get(position);
        else
            return null;
    }

    class FeedCardFilterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.list_feed_filter_image)
        ImageView iconImageView;

        @BindView(R.id.list_feed_filter_text)
        TextView nameTextView;

        private final ViewGroup viewGroup; // Parent view group, used for its context when loading images with Glide

        FeedCardFilterViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {

            // Inflated with attachToRoot false because RecyclerView attaches item views itself;
            // ButterKnife then fills the two annotated fields from itemView.
            super(inflater.inflate(R.layout.simple_list_item_feed_filter, viewGroup, false));
            ButterKnife.bind(this, itemView);

            this.viewGroup = viewGroup;

            // The whole row is the click target and is handled by onClick below.
            itemView.setOnClickListener(this);
        }

        void bind(CardType cardType) {

            if (cardType != null) {

                // Maps the catch-all card type to the NO_FILTER marker so it can be compared with
                // mAppliedFilter; for example, an applied filter of NO_FILTER bolds the entry
                // whose identifier is all.
                String identifier = StringUtils.equals("all", cardType.getIdentifier()) ? "NO_FILTER" : cardType.getIdentifier();

                CharSequence name = cardType.getName();

                // A blank name clears the text, so a recycled row does not keep the previous
                // entry's name.
                if (StringUtils.isNotBlank(name)) {

                    SpannableString spannableName = new SpannableString(name);
                    // The bold span covers the whole name, from 0 to its length, with no span
                    // flags.
                    spannableName.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableName.length(), 0);
                    nameTextView.setText(StringUtils.equals(mAppliedFilter, identifier) ? spannableName : name);
                } else {
                    nameTextView.setText("");
                }

                if (iconImageView != null) {

                    if (StringUtils.isNotBlank(cardType.getIcon())) {
                        // Clears any earlier Glide request on this recycled view first, so an
                        // older load cannot land in this row.
                        GlideApp.with(viewGroup.getContext()).clear(iconImageView);
                        GlideApp
                                .with(viewGroup.getContext())
                                .load(new GlideUrlNoToken(cardType.getIcon()))
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .apply(new RequestOptions().centerCrop())
                                .into(iconImageView);

                    } else {
                        // With no icon URL, the previous drawable is removed so the recycled row
                        // shows no stale icon.
                        iconImageView.setImageDrawable(null);
                    }
                }

                //Retrieving the local image resource using Glide
                if (cardType.getImageResourceId() != 0) {

                    // A non-zero local resource id starts a second load into the same view after
                    // the URL load, and Glide's into replaces the earlier request on that target,
                    // so the local image is shown when both are set.
                    GlideApp.with(viewGroup.getContext()).load(cardType.getImageResourceId())
                            .apply(new RequestOptions().centerCrop())
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(iconImageView);
                }
            }
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
            // removed or before a data change is laid out, and the callback receives that value as
            // is.
            mFilterItemCallback.onFeedFilterItemClicked(getAdapterPosition(), v);
        }
    }
}
