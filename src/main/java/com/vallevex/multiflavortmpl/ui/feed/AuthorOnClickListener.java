/*
 * Handles a tap on a card's author. When the author's uuid matches the stored profile id, it opens
 * the profile pager with the my-profile title string. Otherwise it opens the user detail pager for
 * that author, unless the author's type is "organization", in which case the tap does nothing.
 */
package com.vallevex.multiflavortmpl.ui.feed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.ui.mvvm.contacts.userDetail.UserPagerActivity;
import com.vallevex.multiflavortmpl.ui.mvvm.myProfile.pager.ProfilePagerActivity;
import com.vallevex.tmplcommons.library.models.Card;
import com.vallevex.tmplcommons.library.models.ListUser;

import org.apache.commons.lang3.StringUtils;

/**
 * On click -> opens the own profile, or the author's user detail unless the author is an organization.
 */
public class AuthorOnClickListener implements View.OnClickListener {

    private Context mContext;
    private Card mCard;
    private String mProfileId;

    public AuthorOnClickListener(Context context, Card card, String profileId) {
        this.mContext = context;
        this.mCard = card;
        this.mProfileId = profileId;
    }

    @Override
    public void onClick(View v) {
        // StringUtils.equals treats two nulls as equal, so a card whose author uuid is null counts
        // as the own profile when the profile id is also null.
        if (StringUtils.equals(mCard.getAuthor().getUuid(), mProfileId)) {
            Intent intent = ProfilePagerActivity.newIntent(mContext, mContext.getString(R.string.tmpl_my_profile), false);
            mContext.startActivity(intent);
        } else {
            if (!mCard.getAuthor().getType().equals("organization")) {
                ListUser user = new ListUser(String.valueOf(mCard.getAuthor().getUuid()));
                Intent intent = UserPagerActivity.newIntent(mContext, user, "");
                mContext.startActivity(intent);
            }
        }

    }
}
