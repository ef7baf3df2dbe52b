/*
 * Shows booking requests as cards in a RecyclerView. Each card has the booked resource's name,
 * image and date range, plus the renter's name, contact shortcuts and avatar. The adapter owns the
 * list and hands each item to ViewHolder.bind, which sets every view on the card. Bind also wires
 * the Accept and Decline buttons to an OnBookingRequestClickListener, passing the booking status
 * and the row's current position. The listener is kept through a WeakReference and unwrapped once
 * for each new ViewHolder, and updateList swaps the contents in place and redraws every row.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.bookingRequests.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.material.button.MaterialButton;
import com.vallevex.multiflavortmpl.GlideApp;
import com.vallevex.multiflavortmpl.GlideUrlNoToken;
import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.domain.entities.SharingBookingStatus;
import com.vallevex.multiflavortmpl.domain.entities.SharingUser;
import com.vallevex.multiflavortmpl.domain.entities.UserBookingExpanded;
import com.vallevex.tmplcommons.library.customviews.RoundImageView;
import com.vallevex.tmplcommons.library.utils.DateUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class BookingRequestAdapter extends RecyclerView.Adapter<BookingRequestAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so updateList changes the caller's list object too and that
     * object must support clear and addAll; getItemCount and onBindViewHolder assume it is
     * non-null, while getItem tolerates null.
     */
    private List<UserBookingExpanded> mBookingsList;
    /**
     * Only a weak reference is kept, so the adapter does not keep the listener alive by itself.
     */
    private WeakReference<OnBookingRequestClickListener> mListener;

    public BookingRequestAdapter(List<UserBookingExpanded> userBookingExpanded, OnBookingRequestClickListener listener) {
        this.mBookingsList = userBookingExpanded;
        this.mListener = new WeakReference<>(listener);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The weak reference is unwrapped here, once for each holder; after that the holder keeps
        // its own strong reference for as long as it is reused.
        return new ViewHolder(inflater, parent, mListener.get());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(mBookingsList.get(position));
    }

    @Override
    public int getItemCount() {
        return mBookingsList.size();
    }

    /**
     * Returns null instead of throwing for an index outside the list; with three items, positions
     * 3 and -1 (RecyclerView.NO_POSITION) both return null.
     */
    public UserBookingExpanded getItem(int position) {
        if (mBookingsList != null
                && position >= 0
                && position < mBookingsList.size()) {
            return mBookingsList.get(position);
        }

        return null;
    }

    /**
     * Clears and refills the existing list rather than replacing the field, then
     * notifyDataSetChanged rebinds every visible row because no finer change information is
     * available.
     */
    public void updateList(List<UserBookingExpanded> userBookingExpanded) {
        this.mBookingsList.clear();
        this.mBookingsList.addAll(userBookingExpanded);
        notifyDataSetChanged();
    }

    /**
     * Looks up the card's child views once at creation so that later binds of recycled rows only
     * update their content.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private Context mContext;
        private OnBookingRequestClickListener mListener;
        private TextView mTitle, mDate;
        private ImageView mImage;

        private MaterialButton mAcceptButton, mDeclineButton;
        private TextView renterName, renterAddress;
        private CardView renterPhone, renterEmail;
        private RoundImageView renterImage;

        /**
         * Inflates without attaching to the parent because RecyclerView attaches rows itself; the
         * parent's context is kept for Glide loads and for starting the dial and email activities.
         */
        ViewHolder(LayoutInflater inflater, ViewGroup parent, OnBookingRequestClickListener listener) {
            super(inflater.inflate(R.layout.booking_request_list_item, parent, false));
            this.mContext = parent.getContext();
            this.mListener = listener;

            this.mTitle = itemView.findViewById(R.id.rentals_title);
            this.mDate = itemView.findViewById(R.id.rentals_date);
            this.mImage = itemView.findViewById(R.id.rentals_resource_image);

            this.mAcceptButton = itemView.findViewById(R.id.rentals_confirm_button);
            this.mDeclineButton = itemView.findViewById(R.id.rentals_cancel_button);

            this.renterName = itemView.findViewById(R.id.title);
            this.renterAddress = itemView.findViewById(R.id.subtitle);
            this.renterPhone = itemView.findViewById(R.id.phone_view);
            this.renterEmail = itemView.findViewById(R.id.email_view);
            this.renterImage = itemView.findViewById(R.id.image);
        }


        /**
         * Holders are recycled, so every branch below sets visibility and click handlers
         * explicitly; otherwise values from the previous row shown in this holder would remain.
         */
        void bind(UserBookingExpanded userBookingExpanded) {

            SharingBookingStatus status = userBookingExpanded.getStatus();
            SharingUser user = userBookingExpanded.getUser();

            // Only the Accept button depends on status; Decline stays visible in every state.
            if (status == SharingBookingStatus.CONFIRMED) {
                //We don't need to show the accept button when the booking is confirmed.
                mAcceptButton.setVisibility(View.GONE);
            } else {
                mAcceptButton.setVisibility(View.VISIBLE);
            }

            // The status is captured at bind time, but the position is read when the click
            // happens, so it follows later moves; during a removal it can be NO_POSITION (-1), for
            // which getItem returns null.
            mAcceptButton.setOnClickListener(view -> mListener.onBookingAccepted(status, getAdapterPosition()));
            mDeclineButton.setOnClickListener(view -> mListener.onBookingDeclined(status, getAdapterPosition()));

            mTitle.setText(userBookingExpanded.getResource().getName());

            // Cancels any load still aimed at this recycled ImageView so an earlier row's image
            // cannot arrive after the new one.
            GlideApp.with(mContext).clear(mImage);
            // Null, empty and whitespace-only URLs all take the placeholder branch.
            if (StringUtils.isNotBlank(userBookingExpanded.getImage())) {
                mImage.setVisibility(View.VISIBLE);
                GlideApp.with(mContext)
                        .load(new GlideUrlNoToken(userBookingExpanded.getImage()))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(mImage);
            } else {
                // Only the background colour is set here; visibility is left as it was.
                mImage.setBackgroundColor(ContextCompat.getColor(mContext, R.color.image_placeHolder_generic));
            }

            // The start and end dates are combined into one display string by DateUtils.
            mDate.setText(DateUtils.getUiDisplayLocalDateRange(userBookingExpanded.getStartDate(),
                    userBookingExpanded.getEndDate()));

            //Set the data for the renter
            if (user != null) {
                // First and last names are joined with a single space, e.g. "Ana" and "Ruiz" give
                // "Ana Ruiz".
                this.renterName.setText(user.getFirstName().concat(" ").concat(user.getLastName()));
                if (StringUtils.isNotBlank(user.getPhone())) {
                    this.renterPhone.setVisibility(View.VISIBLE);

                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call; the listener closes over this binding's user.
                    this.renterPhone.setOnClickListener(view -> {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + user.getPhone()));
                        mContext.startActivity(intent);
                    });

                } else {
                    this.renterPhone.setVisibility(View.GONE);
                }

                // The address line is hidden for every renter, whatever data the user has.
                this.renterAddress.setVisibility(View.GONE);

                if (StringUtils.isNotBlank(user.getEmail())) {
                    this.renterEmail.setVisibility(View.VISIBLE);

                    this.renterEmail.setOnClickListener(view -> {
                        // ACTION_SENDTO with a mailto: URI limits the chooser to email apps; the
                        // subject and body are sent empty.
                        Intent intent = new Intent(Intent.ACTION_SENDTO,
                                Uri.parse("mailto:" + user.getEmail() + "?subject=&body="));
                        mContext.startActivity(intent);
                    });

                } else {
                    this.renterEmail.setVisibility(View.GONE);
                }

                //Set the thumbnail picture
                this.renterImage.setVisibility(View.VISIBLE);
                this.renterImage.setUserId(user.getUuid());
                this.renterImage.setUserNames(user.getFirstName(), user.getLastName());
                // The avatar gets the user id, the names and the profile image path, with the grey
                // colour resource passed alongside the path.
                this.renterImage.setImagePath(user.getProfile().getProfileImage(), R.color.grey_whisper);
            } else {
                // With no user, the contact listeners are removed as well as hidden, so a recycled
                // card cannot call the previous renter.
                this.renterName.setText("");
                this.renterPhone.setOnClickListener(null);
                this.renterPhone.setVisibility(View.GONE);
                this.renterEmail.setOnClickListener(null);
                this.renterEmail.setVisibility(View.GONE);
                // INVISIBLE, unlike GONE, keeps the avatar's space so the card layout does not
                // shift.
                this.renterImage.setVisibility(View.INVISIBLE);
            }
        }
    }


    /**
     * Receives the booking status captured at bind time and the adapter position read at click
     * time.
     */
    public interface OnBookingRequestClickListener {
        void onBookingAccepted(SharingBookingStatus status, int position);

        void onBookingDeclined(SharingBookingStatus status, int position);
    }
}
