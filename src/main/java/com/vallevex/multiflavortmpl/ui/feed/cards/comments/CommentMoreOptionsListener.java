/*
 * Callback the comments adapter invokes when a comment's more button is tapped.
 */
package com.vallevex.multiflavortmpl.ui.feed.cards.comments;

import android.view.View;

public interface CommentMoreOptionsListener {

    void onMoreOptionsClicked(int adapterPosition, View view);

}
