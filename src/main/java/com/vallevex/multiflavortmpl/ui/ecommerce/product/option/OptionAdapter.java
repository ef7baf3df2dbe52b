/*
 * Lists product attributes with one row each, showing the option group name and its current
 * choice. Tapping the choice text opens a bottom sheet whose list is driven by a ChoiceAdapter
 * over the group's options. Picking an entry stores it as the group's chosen option, updates the
 * row, reports the attribute, group and option ids to the listener if one is set, and closes the
 * sheet. The context must be an Activity, since it is cast for inflation.
 */
package com.vallevex.multiflavortmpl.ui.ecommerce.product.option;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.domain.entities.MarketPlace;

import java.util.List;

import timber.log.Timber;

public class OptionAdapter extends ArrayAdapter
{
    /**
     * Holds the last parent passed to getView; it serves only as the layout-params parent when the
     * dialog layout is inflated, without attaching to it.
     */
    private ViewGroup mParent;

    private List<MarketPlace.Product.Attribute> mOptions;

    private Context mContext;

    private OnChoiceClickListener mOnChoiceClickListener;

    public OptionAdapter(Context context, List<MarketPlace.Product.Attribute> options)
    {
        // -1 stands in for a layout resource because getView inflates list_item_option itself.
        super(context, -1);
        this.mContext = context;
        this.mOptions = options;
    }

    @Override
    public MarketPlace.Product.Attribute getItem(int position)
    {
        if (mOptions != null && position > -1 && position < mOptions.size())
        {
            return mOptions.get(position);
        }
        return null;
    }

    @Override
    public int getCount()
    {
        return mOptions != null ? mOptions.size() : 0;
    }

    @Override
    @NonNull
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        // Overwritten on every getView call, so a click handler inflates against the parent seen
        // most recently.
        mParent = parent;

        ViewHolder viewHolder;
        if (convertView == null)
        {
            // inflate the layout
            LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
            convertView = inflater.inflate(R.layout.list_item_option, parent, false);
            // set up the ViewHolder
            viewHolder = new ViewHolder(convertView);
            // store the holder with the view.
            convertView.setTag(viewHolder);
        }
        else
        {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        setUpView(viewHolder, position);
        return convertView;
    }

    private void setUpView(final ViewHolder viewHolder, int position)
    {
        final MarketPlace.Product.Attribute opt = getItem(position);

        if (opt != null)
        {
            // A group without a name returns before the title, adapter or click listener are set,
            // so a recycled view keeps those from its previous row.
            if (null == opt.getOptionGroup().getName()) return;
            viewHolder.mTitle.setText(opt.getOptionGroup().getName());
            // A fresh ChoiceAdapter is made on each bind, so the holder's adapter matches the
            // attribute this view now shows.
            viewHolder.mChoiceAdapter = new ChoiceAdapter(mContext, opt.getOptionGroup().getOptions());
            // With no chosen option the choices text is left as it was, whether from the layout or
            // a recycled row.
            if (null != opt.getOptionGroup().getChosen())
            {
                viewHolder.mChoices.setText(opt.getOptionGroup().getChosen().getOption());
            }
            // Set up a bottom sheet dialog when the user clicks on the options
            viewHolder.mChoices.setOnClickListener(v -> {
                // inflate the layout
                View dialogView = ((Activity) mContext).getLayoutInflater().inflate(R.layout.dialog_product, mParent, false);
                // set up the bottom sheet dialog
                final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mContext);
                bottomSheetDialog.setTitle(mContext.getString(R.string.tmpl_choose_option));
                bottomSheetDialog.setContentView(dialogView);
                bottomSheetDialog.setCancelable(true);
                // The title and list are filled after show(), on the same dialogView already set
                // as the sheet's content.
                bottomSheetDialog.show();
                // set up the title
                ((TextView) dialogView.findViewById(R.id.dialog_product_title)).setText(mContext.getString(R.string.tmpl_choose_option));
                // set up the View
                ListView listView = (ListView) dialogView.findViewById(R.id.dialog_product_list_view);
                // The holder's adapter is read when the click happens, so it reflects the latest
                // bind of this view.
                listView.setAdapter(viewHolder.mChoiceAdapter);
                listView.setOnItemClickListener((parent, view, position1, id) -> {
                    // The pick is written onto the attribute's option group itself, so the next
                    // bind of this attribute shows it too.
                    opt.getOptionGroup().setChosen(viewHolder.mChoiceAdapter.getItem(position1));
                    viewHolder.mChoices.setText(opt.getOptionGroup().getChosen().getOption());
                    if (mOnChoiceClickListener != null)
                    {
                        // The ids are read back after setChosen, so they describe the option just
                        // picked; for example, choosing option 12 of group 7 on attribute 3 sends
                        // (3, 7, 12, its text).
                        int attributeId = opt.getId();
                        int optionGroupId = opt.getOptionGroup().getId();
                        int optionId = opt.getOptionGroup().getChosen().getId();
                        String optionValue = opt.getOptionGroup().getChosen().getOption();

                        Timber.i("Attribute chosen : attId: " + attributeId + " optionGroupId: "
                                + optionGroupId + " optionId: " + optionId + " value : " + optionValue);
                        mOnChoiceClickListener.onChoiceClick(attributeId, optionGroupId, optionId, optionValue);
                    }
                    // The sheet closes after every pick, whether or not a listener is registered.
                    bottomSheetDialog.dismiss();
                });
            });
        }
    }

    /**
     * Passing null stops notifications, while a pick still updates the model and the row text.
     */
    public void setOnChoiceClickListener(OnChoiceClickListener onChoiceClickListener)
    {
        mOnChoiceClickListener = onChoiceClickListener;
    }

    public static class ViewHolder
    {
        @BindView(R.id.option_list_item_title)
        public TextView mTitle;
        @BindView(R.id.option_list_item_choices)
        public TextView mChoices;
        /**
         * Not bound to a view; setUpView replaces it on each bind and the dialog's handlers read
         * it.
         */
        public ChoiceAdapter mChoiceAdapter;

        public ViewHolder(View view)
        {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnChoiceClickListener
    {
        /**
         * Called on each pick with the attribute id, option group id, chosen option id and the
         * option's display text.
         */
        void onChoiceClick(int attributeId, int optionGroupId, int optionId, String optionValue);
    }
}
