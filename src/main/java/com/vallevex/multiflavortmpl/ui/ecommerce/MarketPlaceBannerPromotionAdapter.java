/*
 * Pages promotion banners in a ViewPager. Each page inflates a banner layout, loads that banner's
 * image with Glide using a center crop and a cross-fade, and reports taps by page index through
 * OnPageClickListener. Pages are plain Views, added to the container when instantiated and removed
 * when destroyed, and the list size sets the page count.
 */
package com.vallevex.multiflavortmpl.ui.ecommerce;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.vallevex.multiflavortmpl.GlideApp;
import com.vallevex.multiflavortmpl.R;
import com.vallevex.tmplcommons.library.models.PromotionBanner;

import java.util.ArrayList;

public class MarketPlaceBannerPromotionAdapter extends PagerAdapter {

    //region Global Variables
    private ArrayList<PromotionBanner> promotionBanners;
    private Context context;
    private OnPageClickListener mOnPageClickListener;
    //endregion

    //region Constructor
    MarketPlaceBannerPromotionAdapter(Context context, ArrayList<PromotionBanner> mPromotionBanners){
        this.context= context;
        this.promotionBanners = mPromotionBanners;
    }
    //endregion

    //region Overrides
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page View itself as the key object, so an identity
        // comparison is enough.
        return object == view;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without a parent, so the layout's root params are not applied; the view is
        // attached to the container a few lines below.
        final View view = LayoutInflater.from(context).inflate(R.layout.list_item_marketplace_banner, null);
        final ImageView imageView = view.findViewById(R.id.promotion_banner_image);
        // Cancels any earlier Glide request on this ImageView before the new load starts.
        GlideApp.with(context).clear(imageView);
        GlideApp.with(context)
                .load(promotionBanners.get(position).getPromotionBanner())
                .apply(RequestOptions.centerCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
        // The lambda captures this page's position, so a tap on page 2 reports 2 to whichever
        // listener is set at tap time.
        imageView.setOnClickListener(v -> mOnPageClickListener.onPageSingleClick(position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object view) {
        container.removeView((View) view);
    }

    @Override
    public int getCount() {
        return promotionBanners.size();
    }
    //endregion

    //region Public methods

    void setBannerPromotions(ArrayList<PromotionBanner> mPromotionBanners){
        // Swaps the list the adapter reads; getCount and newly instantiated pages use it from the
        // pager's next query.
        this.promotionBanners = mPromotionBanners;
    }


    public void setOnPageClickListener(OnPageClickListener onPageClickListener){
        this.mOnPageClickListener = onPageClickListener;
    }

    /**
     * Callback for a tap on a banner, given the page's zero-based index.
     */
    public interface OnPageClickListener{
        void onPageSingleClick(int position);
    }

    //endregion

}
