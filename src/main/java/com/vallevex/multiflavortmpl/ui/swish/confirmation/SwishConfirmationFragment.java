/*
 * Shows a confirmation for one card. It loads the card from the public-cards API on each resume,
 * then fills in an image and a sentence built from the action text and the formatted price. It
 * also lets the user delete the card. The card id and action text come from the arguments set by
 * newInstance, and they are saved and restored across state changes. Views start hidden, and the
 * confirmation group appears only after a successful load; a failed load shows a toast and goes
 * back. A successful delete sets RESULT_OK on the host activity, shows a toast and goes back.
 */
package com.vallevex.multiflavortmpl.ui.swish.confirmation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.vallevex.multiflavortmpl.GlideApp;
import com.vallevex.multiflavortmpl.GlideUrlNoToken;
import com.vallevex.multiflavortmpl.R;
import com.vallevex.tmplcommons.library.base.ParentFragment;
import com.vallevex.multiflavortmpl.data.remote.network.RestClient;
import com.vallevex.multiflavortmpl.databinding.FragmentTransactionConfirmationBinding;
import com.vallevex.multiflavortmpl.utils.view.ToastUtils;
import com.vallevex.tmplcommons.library.models.Card;
import com.vallevex.tmplcommons.library.utils.ActivityUtils;
import com.vallevex.tmplcommons.library.utils.CommonUtils;
import com.vallevex.tmplcommons.library.utils.GsonUtils;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

public class SwishConfirmationFragment extends ParentFragment {

    private static final String ARG_CARD_ID = "com.vallevex.transactions.confirmation.card.id";
    private static final String ARG_ACTION_STRING = "com.vallevex.transactions.confirmation.action.string";
    private FragmentTransactionConfirmationBinding binding;
    private String mCardId;
    private String mActionString;
    /**
     * Saved-state keys are separate from the argument keys above; onActivityCreated reads only
     * these.
     */
    private static final String KEY_CARD_ID = "transaction_confirmation_card_id";
    private static final String KEY_ACTION_STRING = "transaction_confirmation.action.string";

    public static SwishConfirmationFragment newInstance(String cardId, String actionString) {
        Bundle args = new Bundle();
        // Stored with putSerializable and read back with getString, which returns the same String
        // stored under the key.
        args.putSerializable(ARG_CARD_ID, cardId);
        args.putSerializable(ARG_ACTION_STRING, actionString);
        SwishConfirmationFragment fragment = new SwishConfirmationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null only when the fragment was created without newInstance; the fields
        // then stay null unless saved state restores them.
        if(getArguments() != null) {
            mCardId = getArguments().getString(ARG_CARD_ID);
            mActionString = getArguments().getString(ARG_ACTION_STRING);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept for all later view updates, including those made from request
        // callbacks.
        binding = FragmentTransactionConfirmationBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hidden until getCard succeeds, so partly filled content is never shown.
        binding.confirmationGroup.setVisibility(View.GONE);
        binding.image.setVisibility(View.GONE);
        binding.deleteButton.setOnClickListener(view1 -> deleteCard());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the card is fetched again after returning from another
        // screen.
        getCard(mCardId);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_CARD_ID, mCardId);
        outState.putString(KEY_ACTION_STRING, mActionString);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // When the fragment is recreated, the saved values replace the argument values read in
        // onCreate.
        if (savedInstanceState != null) {
            mCardId = savedInstanceState.getString(KEY_CARD_ID);
            mActionString = savedInstanceState.getString(KEY_ACTION_STRING);
        }
    }

    private void getCard(String cardId) {
        // Example: cardId "42" gives "/api/v1/public-cards/42/?expand=author%2Ccard_type", because
        // appendQueryParameter encodes the comma.
        String url = "/api/v1/public-cards/" + cardId + "/";
        Uri.Builder builder = Uri.parse(url).buildUpon();
        builder.appendQueryParameter("expand", "author,card_type");
        RestClient.request(getContext(), RestClient.Method.GET, builder.toString(), new RestClient.RequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                // The response can arrive after the fragment is detached; getContext is then null,
                // and no view is touched.
                if (getContext() == null) {
                    return;
                }
                Card card = GsonUtils.getInstance().getGson().fromJson(response.toString(), Card.class);
                updateUI(card);
                binding.confirmationGroup.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            protected void onFailure(String errorString) {
                ToastUtils.showSafeToastOnFragmentOnAsyncRequestFail(getActivity(), SwishConfirmationFragment.this, errorString, R.string.tmpl_error, Toast.LENGTH_LONG);
                // A failed load leaves nothing to confirm, so the screen goes back after the
                // toast.
                ActivityUtils.safeOnBackPressed(getActivity(), SwishConfirmationFragment.this);
            }
        });
    }

    private void updateUI(Card card) {
        // A null or blank picture hides the image; otherwise any earlier load into the view is
        // cleared before the new one starts.
        if(StringUtils.isNotBlank(card.getPicture())) {
            binding.image.setVisibility(View.VISIBLE);
            GlideApp.with(getContext()).clear(binding.image);
            GlideApp.with(getContext()).load(new GlideUrlNoToken(card.getPicture()))
                    .apply(RequestOptions.centerCropTransform())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.image);
        } else {
            binding.image.setVisibility(View.GONE);
        }
        // The price is formatted by CommonUtils and joined with the currency through one format
        // string, and that result is joined with the action text through another.
        String maxTwoDecimalPrice = CommonUtils.getMaxTwoDecimalDouble(card.getFields().getPrice());
        String priceText = getContext().getString(R.string.tmpl_two_ss_strings, maxTwoDecimalPrice, card.getFields().getPriceCurrency());
        binding.confirmationText.setText(getContext().getString(R.string.tmpl_two_fss_strings, mActionString, priceText));
    }

    private void deleteCard() {
        // Deletes the same resource path that getCard reads, without the expand parameter.
        String url = "/api/v1/public-cards/" + mCardId + "/";
        RestClient.request(getContext(), RestClient.Method.DELETE, url, new RestClient.RequestCallback() {
            @Override
            protected void onSuccess(JSONObject json) {
                // The result is set before the back navigation, so it is in place if that
                // navigation finishes the activity.
                sendResult();
                ToastUtils.showSafeToastOnFragment(getActivity(), SwishConfirmationFragment.this, R.string.tmpl_ad_deleted, Toast.LENGTH_SHORT);
                ActivityUtils.safeOnBackPressed(getActivity(), SwishConfirmationFragment.this);
            }

            @Override
            protected void onFailure(String errorString) {
                // A failed delete only shows a toast; the screen stays open, and the button can be
                // pressed again.
                ToastUtils.showSafeToastOnFragmentOnAsyncRequestFail(getActivity(), SwishConfirmationFragment.this, errorString, R.string.tmpl_error, Toast.LENGTH_SHORT);
            }
        });
    }

    private void sendResult() {
        Intent result = new Intent();
        // The only extra is a fixed -1 under the list position key.
        result.putExtra("com.vallevex.android.main.card.list.position", -1);
        // The activity is null once the fragment is detached, and then no result is set.
        if(getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK, result);
        }
    }
}
