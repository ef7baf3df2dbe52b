/*
 * Feeds a list or spinner with the options of one attribute option group, reading them from its
 * own list instead of the superclass storage. getItem, getCount and getPosition all answer from
 * mChoices and tolerate a null list. getView inflates list_item_choice once per recycled row,
 * keeps a ViewHolder in the view tag, and setUpView writes the option text. Drop-down rows reuse
 * the same view.
 */
package com.vallevex.multiflavortmpl.ui.ecommerce.product.option;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.domain.entities.MarketPlace;

import java.util.List;

public class ChoiceAdapter extends ArrayAdapter
{

    private List<MarketPlace.Product.AttributeOptionGroup.Option> mChoices;

    private Context mContext;

    public ChoiceAdapter(Context context, List<MarketPlace.Product.AttributeOptionGroup.Option> choices)
    {
        // -1 stands in for a layout resource because getView inflates its own layout; the
        // overrides below read only mChoices.
        super(context, -1);
        this.mContext = context;
        this.mChoices = choices;
    }

    @Override
    public MarketPlace.Product.AttributeOptionGroup.Option getItem(int position)
    {
        // A null list, a negative position or one past the end gives null instead of throwing, and
        // setUpView then skips the row.
        if (mChoices != null && position > -1 && position < mChoices.size())
        {
            return mChoices.get(position);
        }
        return null;
    }

    @Override
    public int getCount()
    {
        return mChoices != null ? mChoices.size() : 0;
    }

    @Override
    public int getPosition(Object item)
    {
        int index = 0;
        if (mChoices != null && item instanceof MarketPlace.Product.AttributeOptionGroup.Option)
        {
            int pos = mChoices.indexOf(item);
            // An item that is missing or of another type maps to 0 rather than -1; for choices [A,
            // B], getPosition(C) returns 0.
            index = pos > -1 ? pos : 0;
        }
        return index;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent)
    {
        return getView(position, convertView, parent);
    }

    @Override
    @NonNull
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        ViewHolder viewHolder;
        if (convertView == null)
        {
            // inflate the layout
            LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
            convertView = inflater.inflate(R.layout.list_item_choice, parent, false);
            // set up the ViewHolder
            viewHolder = new ViewHolder(convertView);
            // store the holder with the view.
            convertView.setTag(viewHolder);
        }
        else
        {
            // A recycled view already carries the holder stored by setTag on its first inflation.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        setUpView(viewHolder, position);
        return convertView;
    }

    private void setUpView(ViewHolder viewHolder, int position)
    {
        MarketPlace.Product.AttributeOptionGroup.Option choice = getItem(position);

        // A null choice writes nothing, so a recycled row keeps the text it showed before.
        if (choice != null)
        {
            viewHolder.mTitle.setText(choice.getOption());
        }
    }

    public static class ViewHolder
    {
        @BindView(R.id.choice_title)
        public TextView mTitle;

        public ViewHolder(View view)
        {
            ButterKnife.bind(this, view);
        }
    }
}
