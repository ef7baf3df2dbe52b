/*
 * RecyclerView adapter that shows a list of bookings, one row per booking, where each row displays
 * only the booking's start date as day and short month. The adapter keeps the list passed in
 * rather than a copy, so the row count and contents follow that list.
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

public class MyResourceHistoryAdapter extends RecyclerView.Adapter<MyResourceHistoryAdapter.MyResourceHistoryViewHolder> {

    private ArrayList<SharingBookingExpandUser> mBookings;

    MyResourceHistoryAdapter(ArrayList<SharingBookingExpandUser> bookings) {
        mBookings = bookings;
    }

    @Override
    public MyResourceHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new MyResourceHistoryViewHolder(inflater, parent);
    }

    @Override
    public void onBindViewHolder(MyResourceHistoryViewHolder holder, final int position) {
        // The position indexes straight into the list, and the holder renders that booking.
        holder.bind(mBookings.get(position));
    }

    @Override
    public int getItemCount() {
        return mBookings.size();
    }

    static class MyResourceHistoryViewHolder extends RecyclerView.ViewHolder {
        private SharingBookingExpandUser mBooking;
        TextView mNameTextView;

        MyResourceHistoryViewHolder(LayoutInflater inflater, ViewGroup parent) {
            // Inflated with attachToRoot false, because RecyclerView attaches rows itself.
            super(inflater.inflate(R.layout.resource_history_item, parent, false));

            mNameTextView = itemView.findViewById(R.id.resource_history_booking_title);
        }


        void bind(SharingBookingExpandUser booking) {
            mBooking = booking;
            // The start date is turned into a Long and read as epoch milliseconds; the pattern d
            // MMM gives an unpadded day and an abbreviated month, such as 5 Mar.
            mNameTextView.setText(DateUtils.formatEpochMillis(Long.valueOf(booking.getStartDate()), DateTimeFormatter.ofPattern("d MMM")));

        }

    }
}
