/*
 * Hosts a DocumentPlaceholderFragment for one document URL and shows its title in the toolbar.
 * newIntent stores the URL and title as extras named url and title; createFragment reads them
 * back, sets the toolbar title and builds the fragment from both.
 */
package com.vallevex.multiflavortmpl.ui.libraryOld;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.vallevex.multiflavortmpl.base.activity.SingleFragmentActivity;

public class DocumentPlaceholderActivity extends SingleFragmentActivity {

    private String mTitle;

    public static Intent newIntent(Context context, String documentUrl, String title) {

        Intent intent = new Intent(context, DocumentPlaceholderActivity.class);
        intent.putExtra("url", documentUrl);
        intent.putExtra("title", title);

        return intent;
    }

    @Override
    protected String getToolBarTitle() {
        // Null until createFragment has read the title extra.
        return mTitle;
    }

    @Override
    protected Fragment createFragment() {

        String url = getIntent().getStringExtra("url");
        mTitle= getIntent().getStringExtra("title");
        setToolbarTitle(mTitle);
        return DocumentPlaceholderFragment.newInstance(url, mTitle);
    }
}
