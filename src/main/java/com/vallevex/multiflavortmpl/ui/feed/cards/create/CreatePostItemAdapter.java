/*
 * Lists card types as rows, each showing the type's name and image resource, and reports a tap to
 * a callback with the tapped row's position and view. The whole list can be swapped at once
 * through updateList.
 */
package com.vallevex.multiflavortmpl.ui.feed.cards.create;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallevex.multiflavortmpl.databinding.ListItemCreatePostBinding;
import com.vallevex.tmplcommons.library.models.CardType;

import java.util.List;

/**
 * Rows of the card types the user may post, each with its icon and name; a tap is reported to the
 * callback with the row's position.
 */
public class CreatePostItemAdapter extends RecyclerView.Adapter<CreatePostItemAdapter.CreatePostItemHolder> {

    public interface CreatePostItemCallback {
        void onItemClicked(int position, View view);
    }

    private List<CardType> mCardTypes;
    private final CreatePostItemCallback mCallback;

    /**
     * The list is kept as passed, without a copy.
     */
    public CreatePostItemAdapter(List<CardType> cardTypes, CreatePostItemCallback callback) {
        mCardTypes = cardTypes;
        mCallback = callback;
    }

    /**
     * Redraws every row, since no diff of the old and new lists is made.
     */
    public void updateList(List<CardType> cardTypes) {
        mCardTypes = cardTypes;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CreatePostItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CreatePostItemHolder(ListItemCreatePostBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CreatePostItemHolder holder, int position) {
        CardType cardType = mCardTypes.get(position);
        holder.binding.listCreatePostText.setText(cardType.getName());
        holder.binding.listCreatePostImage.setImageResource(cardType.getImageResourceId());
        // The position is read when the click happens, not at binding, so a row that moved since
        // binding reports its current place. NO_POSITION, for a row being removed or not yet laid
        // out, is ignored, and so is a null callback.
        holder.itemView.setOnClickListener(v -> {
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION && mCallback != null) {
                mCallback.onItemClicked(adapterPosition, v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return mCardTypes == null ? 0 : mCardTypes.size();
    }

    static class CreatePostItemHolder extends RecyclerView.ViewHolder {
        final ListItemCreatePostBinding binding;

        CreatePostItemHolder(ListItemCreatePostBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
