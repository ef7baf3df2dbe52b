/*
 * Shows a card's comments as a list where each row is inflated from comment_item and filled by the
 * holder's bind. A row shows the author's image, a name, a short relative time and the comment
 * text. Tapping the author area opens either the current user's own profile or the author's
 * profile, chosen by comparing uuids with mUserProfileUuid. Tapping the more icon hands the row's
 * position and the tapped view to the listener given to the constructor.
 */
package com.vallevex.multiflavortmpl.ui.feed.cards.comments;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.ui.mvvm.contacts.userDetail.UserPagerActivity;
import com.vallevex.multiflavortmpl.ui.mvvm.myProfile.pager.ProfilePagerActivity;
import com.vallevex.tmplcommons.library.customviews.RoundImageView;
import com.vallevex.tmplcommons.library.models.Comment;
import com.vallevex.tmplcommons.library.models.ListUser;
import com.vallevex.tmplcommons.library.utils.CommonUtils;
import com.vallevex.tmplcommons.library.utils.DateUtils;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class CardCommentsRecyclerAdapter extends RecyclerView.Adapter<CardCommentsRecyclerAdapter.CommentsViewHolder> {


    /**
     * Held by reference and never copied; a null list is shown as empty.
     */
    private List<Comment> mComments;
    private CommentMoreOptionsListener mOnClickMoreOptionsCallback;

    private String mUserProfileUuid;

    public CardCommentsRecyclerAdapter(List<Comment> comments, String userProfileUuid, CommentMoreOptionsListener moreOptionsCallback) {
        mComments = comments;
        mUserProfileUuid = userProfileUuid;
        mOnClickMoreOptionsCallback = moreOptionsCallback;
    }

    @NonNull
    @Override
    public CommentsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.comment_item, parent, false);
        return new CommentsViewHolder(view, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentsViewHolder holder, int position) {
        // The holder is told only about the comment; its views and click listeners are all reset
        // from that comment on every bind.
        holder.bind(mComments.get(position));
    }

    @Override
    public int getItemCount() {
        if (mComments != null){
            return mComments.size();
        } else return 0;
    }

    /**
     * Returns null for a null or empty list; otherwise the position must be in range or the list
     * throws.
     */
    public Comment getItem(int position) {
        if (mComments != null && mComments.size() > 0){
            return mComments.get(position);
        } else return null;
    }

    class CommentsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.comment_holder)
        ConstraintLayout authorViewHolder;

        @BindView(R.id.comment_author_image)
        RoundImageView authorImage;

        @BindView(R.id.comment_author_name)
        TextView authorNameTextView;

        @BindView(R.id.comment_author_comment)
        TextView authorCommentTextView;

        @BindView(R.id.comment_author_time)
        TextView timeTextView;

        @BindView(R.id.comment_author_more)
        ImageView moreImageView;

        /**
         * The parent is kept so bind and the click handlers can reach a Context for resources and
         * for starting activities.
         */
        private final ViewGroup viewGroup;

        CommentsViewHolder(View itemView, ViewGroup viewGroup) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.viewGroup = viewGroup;
        }

        void bind(Comment comment) {
            if (comment != null){
                authorImage.setUser(comment.getUser());
                authorImage.setImagePath(comment.getUser().getProfile().getProfileImage(), R.color.grey_whisper);

                if (authorNameTextView != null) {
                    // An organization's name wins when the comment has one; otherwise first and
                    // last name go through the tmpl_two_ss_strings format resource.
                    String name = comment.getOrganization() != null ?
                            comment.getOrganization().getName():
                            viewGroup.getContext().getResources().getString(R.string.tmpl_two_ss_strings, comment.getUser().getFirstName(), comment.getUser().getLastName());

                    authorNameTextView.setText(name);
                }

                // A blank creation time gives an empty label rather than a formatted one.
                String commentTime = StringUtils.isNotBlank(comment.getCreated()) ? DateUtils.getTimeAgoShort(viewGroup.getContext(), comment.getCreated(), CommonUtils.getSystemLocale()): "";

                timeTextView.setText(commentTime);
                authorCommentTextView.setText(comment.getComment());

                //open the comment author's profile page
                authorViewHolder.setOnClickListener(view -> {
                    // Comments posted as an organization open nothing when the author area is
                    // tapped.
                    if (comment.getOrganization() != null){
                        return;
                    }

                    // Matching the current user's uuid opens the own-profile screen; any other
                    // author opens the user screen for that uuid.
                    if (comment.getUser().getUuid().equals(mUserProfileUuid)) {

                        //open my profile page
                        Intent myProfilePage = ProfilePagerActivity.newIntent(viewGroup.getContext(), viewGroup.getContext().getString(R.string.tmpl_my_profile), false);
                        viewGroup.getContext().startActivity(myProfilePage);

                    } else {

                        //open other user profile page
                        ListUser user = new ListUser(String.valueOf(comment.getUser().getUuid()));
                        Intent userIntent = UserPagerActivity.newIntent(viewGroup.getContext(), user, "");
                        viewGroup.getContext().startActivity(userIntent);
                    }
                });

                moreImageView.setOnClickListener(view -> {
                    if (mOnClickMoreOptionsCallback != null){
                        // The position is read at tap time, so it reflects the row's current
                        // place, and is RecyclerView.NO_POSITION (-1) if the row is no longer in
                        // the adapter.
                        mOnClickMoreOptionsCallback.onMoreOptionsClicked(getAdapterPosition(), view);
                    }
                });
            }
        }
    }
}
