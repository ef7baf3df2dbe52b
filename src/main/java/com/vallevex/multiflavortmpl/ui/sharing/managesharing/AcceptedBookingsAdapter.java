/*
 * RecyclerView adapter for accepted sharing bookings. Each row shows the booking's start date as
 * day and short month, and a row click is reported to an optional listener as the adapter
 * position. The adapter keeps the caller's list itself rather than a copy, so it always reads that
 * list's current contents.
 */
package com.vallevex.multiflavortmpl.ui.sharing.managesharing;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.domain.entities.SharingBookingExpandUser;
import com.vallevex.tmplcommons.library.utils.DateUtils;

import java.util.ArrayList;

import org.threeten.bp.format.DateTimeFormatter;

public class AcceptedBookingsAdapter extends RecyclerView.Adapter<AcceptedBookingsAdapter.AcceptedBookingsViewHolder> {

    private ArrayList<SharingBookingExpandUser> mBookings;
    /**
     * May be null; clicks are then ignored.
     */
    private OnItemClickListener mOnItemClickListener;

    AcceptedBookingsAdapter(ArrayList<SharingBookingExpandUser> bookings, OnItemClickListener onItemClickListener) {
        this.mBookings = bookings;
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public AcceptedBookingsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new AcceptedBookingsViewHolder(inflater, parent);
    }

    @Override
    public void onBindViewHolder(AcceptedBookingsViewHolder holder, final int position) {

        holder.bind(mBookings.get(position));

        // A new listener replaces the old one every time a recycled row is bound. It reports the
        // position captured at bind time, not a position looked up at the moment of the click.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The list must not be null; an empty list shows no rows.
        return mBookings.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    static class AcceptedBookingsViewHolder extends RecyclerView.ViewHolder {

        private SharingBookingExpandUser mBooking;
        private TextView mNameTextView;

        AcceptedBookingsViewHolder(LayoutInflater inflater, ViewGroup parent) {
            // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
            // only so the row's layout parameters are resolved.
            super(inflater.inflate(R.layout.accepted_booking_item, parent, false));
            mNameTextView = itemView.findViewById(R.id.accepted_booking_item_name);
        }

        void bind(SharingBookingExpandUser booking) {
            mBooking = booking;
            // With pattern "d MMM", a start date on the fifth of March appears as "5 Mar" in an
            // English locale.
            mNameTextView.setText(DateUtils.formatEpochMillis(mBooking.getStartDate(), DateTimeFormatter.ofPattern("d MMM")));
        }
    }

}
