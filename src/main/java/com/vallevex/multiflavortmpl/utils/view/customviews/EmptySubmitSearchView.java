/*
 * A SearchView that reports a submit whenever the keyboard's editor action fires, even for an
 * empty query, and collapses itself when it loses focus with nothing typed. Clicking the view
 * expands it. The inner text field and close button are looked up once during construction and
 * styled with the paragraph font size and the muted hint colour.
 */
package com.vallevex.multiflavortmpl.utils.view.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;

import com.vallevex.multiflavortmpl.R;

import org.apache.commons.lang3.StringUtils;

public class EmptySubmitSearchView extends SearchView {

    private SearchAutoComplete mSearchSrcTextView;
    private ImageView mCloseButton;
    private OnQueryTextListener mOnQueryTextListener;

    /**
     * These field initialisers run after the SearchView constructor returns but before
     * initSearchView, so both listeners exist when it installs them.
     */
    private OnClickListener mDefaultOnClickListener = view -> setIconified(false);
    private OnFocusChangeListener mDefaultOnFocusChangeListener = (view, hasFocus) -> {
        if (!hasFocus) {
            loseFocus();
        }
    };

    public EmptySubmitSearchView(Context context) {
        super(context);
        initSearchView();
    }

    public EmptySubmitSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSearchView();
    }

    public EmptySubmitSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSearchView();
    }

    @Override
    public void setOnQueryTextListener(OnQueryTextListener listener) {
        super.setOnQueryTextListener(listener);

        mOnQueryTextListener = listener;
        // Replaces editor action handling so that any action first drops focus and then submits
        // the current text, blank or not. Returning true consumes the action. This relies on
        // mSearchSrcTextView having been set in initSearchView.
        mSearchSrcTextView.setOnEditorActionListener((v, actionId, event) -> {
            loseFocus();

            if (mOnQueryTextListener != null) {
                mOnQueryTextListener.onQueryTextSubmit(getQuery().toString());
            }
            return true;
        });
    }

    /**
     * Text such as "abc" keeps the view expanded and only removes focus. An empty or
     * whitespace-only query collapses the view back to its icon.
     */
    public void loseFocus() {
        if (StringUtils.isNotBlank(getQuery().toString())) {
            clearFocus();
        } else {
            setIconified(true);
        }
    }

    private void initSearchView() {
        setOnClickListener(mDefaultOnClickListener);
        setOnFocusChangeListener(mDefaultOnFocusChangeListener);
        mOnQueryTextListener = null;
        mSearchSrcTextView = findViewById(R.id.search_src_text);
        mCloseButton = findViewById(R.id.search_close_btn);

        setDesign();
    }

    private void setDesign() {
        mSearchSrcTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.paragraph_font_size));
        mSearchSrcTextView.setHintTextColor(ContextCompat.getColor(getContext(), R.color.text_muted));
    }

    public ImageView getCloseButton() {
        return mCloseButton;
    }
}
