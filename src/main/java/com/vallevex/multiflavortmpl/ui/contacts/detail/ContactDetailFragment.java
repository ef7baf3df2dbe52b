/*
 * Loads a contact into the detail layout through view binding. The contact arrives in the fragment
 * arguments from newInstance and is read in onCreate; onViewCreated then either requests the full
 * contact from the server or fills the view at once, and both the success and failure paths of
 * that request end in setUpView, which shows contact fields, profile image or initials, attached
 * files and child contacts. Taps on email, phone and URL rows, including those in the child list,
 * open the mail app, the dialer or WebViewActivity. The contact is saved in onSaveInstanceState
 * and restored in onActivityCreated.
 */
package com.vallevex.multiflavortmpl.ui.contacts.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.vallevex.multiflavortmpl.GlideApp;
import com.vallevex.multiflavortmpl.R;
import com.vallevex.tmplcommons.library.base.ParentFragment;
import com.vallevex.multiflavortmpl.data.mapper.contact.NetworkContactChildMapper;
import com.vallevex.multiflavortmpl.data.mapper.contact.NetworkContactMapper;
import com.vallevex.multiflavortmpl.data.mapper.user.listUserTypes.UserTypesMapper;
import com.vallevex.multiflavortmpl.data.remote.network.RestClient;
import com.vallevex.multiflavortmpl.databinding.FragmentContactDetailBinding;
import com.vallevex.multiflavortmpl.domain.interactor.contacts.GetPresentableContactTitlesUseCase;
import com.vallevex.multiflavortmpl.ui.mvvm.baseWebviews.WebViewActivity;
import com.vallevex.multiflavortmpl.utils.view.ToastUtils;
import com.vallevex.multiflavortmpl.utils.view.component.NonEditableTextFieldLink;
import com.vallevex.multiflavortmpl.utils.view.itemdecorators.CustomDividerItemDecoration;
import com.vallevex.tmplcommons.library.customviews.RoundImageView;
import com.vallevex.tmplcommons.library.models.Contact;
import com.vallevex.tmplcommons.library.models.File;
import com.vallevex.tmplcommons.library.models.NetworkContact;
import com.vallevex.tmplcommons.library.utils.GsonUtils;

import java.util.ArrayList;

import kotlin.Pair;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

/**
 * Shows the details of a contact. If the contact has a uuid, it is reloaded from the server
 * together with its nested child contacts ('expand=children').
 */
public class ContactDetailFragment extends ParentFragment {
    /**
     * Argument key used between newInstance and onCreate; it is a different key from the
     * activity's intent extra.
     */
    private static final String ARG_CONTACT = "com.vallevex.multiflavortmpl.contacts.detail.contact";

    /**
     * Saved-state key, kept separate from the argument key so saved state and arguments never
     * overwrite each other in the same bundle.
     */
    private static final String KEY_CONTACT = "key.contact.detail.contact";

    private FragmentContactDetailBinding binding;

    /**
     * Current contact: first the argument value, later replaced by the server response or saved
     * state; setUpView and the tap handlers read this field.
     */
    private Contact mContact;

    /**
     * Adapters and layout managers are created on the first setUpView that has data for them and
     * reused afterwards, so later calls only swap the data.
     */
    private ContactChildListAdapter mContactListAdapter;

    private LinearLayoutManager mContactLayoutManager;

    private ContactFileListAdapter mContactFileListAdapter;

    private LinearLayoutManager mFileLayoutManager;

    public static ContactDetailFragment newInstance(Contact contact) {
        ContactDetailFragment fragment = new ContactDetailFragment();

        Bundle args = new Bundle();
        args.putParcelable(ARG_CONTACT, contact);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mContact = getArguments().getParcelable(ARG_CONTACT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentContactDetailBinding.inflate(inflater);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // mContact must be non-null here. With a blank uuid no request is made and the view is
        // set up directly from the contact in the arguments.
        if (StringUtils.isNotBlank(mContact.getUuid())) {
            getContact();
        } else {
            setUpView();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Both checks are needed: the bundle is null on first creation, and a saved null contact
        // must not replace the argument value.
        if (savedInstanceState != null && savedInstanceState.getParcelable(KEY_CONTACT) != null) {
            mContact = savedInstanceState.getParcelable(KEY_CONTACT);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelable(KEY_CONTACT, mContact);
    }

    private void getContact() {
        // Builds a relative path passed to RestClient as a string; for uuid abc the result is
        // api/v1/contacts/abc/?expand=children.
        Uri.Builder builder = Uri.parse("api/v1/contacts/" + mContact.getUuid() + "/").buildUpon();
        builder.appendQueryParameter("expand", "children");

        // The content is hidden while the request runs and shown again on both success and
        // failure, so a failed load still shows the argument contact.
        binding.contactDetailContent.setVisibility(View.GONE);

        RestClient.request(getContext(), RestClient.Method.GET, builder.toString(), new RestClient.RequestCallback() {
            @Override
            protected void onSuccess(JSONObject response) {
                binding.contactDetailContent.setVisibility(View.VISIBLE);

                // The response JSON is parsed into a NetworkContact with the shared Gson instance
                // and then mapped to a Contact; the child mapper handles the children expanded by
                // the request.
                NetworkContactMapper mapper = new NetworkContactMapper(new NetworkContactChildMapper(new UserTypesMapper()), new UserTypesMapper());
                Gson gson = GsonUtils.getInstance().getGson();

                mContact = mapper.toEntity(gson.fromJson(response.toString(), NetworkContact.class));

                setUpView();
            }

            @Override
            protected void onFailure(String errorDetails) {
                binding.contactDetailContent.setVisibility(View.VISIBLE);

                ToastUtils.showSafeToastOnFragmentOnAsyncRequestFail(getActivity(), ContactDetailFragment.this, errorDetails, R.string.tmpl_error, Toast.LENGTH_LONG);

                setUpView();
            }
        });
    }

    private void setUpView() {
        // The guard covers a callback arriving after the fragment lost its context, and a missing
        // contact; in both cases nothing is filled in.
        if (getContext() == null || mContact == null) {
            return;
        }

        // Setup important contacts link
        final NonEditableTextFieldLink mEmailField = new NonEditableTextFieldLink(this.binding.email, getString(R.string.tmpl_email), null, null);
        // Each field wrapper binds its row with a label string; the click listeners below are set
        // on both the row root and its text field so a tap on either starts the action.
        final NonEditableTextFieldLink mSecondaryEmailField = new NonEditableTextFieldLink(this.binding.secondaryEmail, getString(R.string.tmpl_email_secondary), null, null);
        final NonEditableTextFieldLink mPhoneField = new NonEditableTextFieldLink(this.binding.phone, getString(R.string.tmpl_phone), null, null);
        final NonEditableTextFieldLink mSecondaryPhoneField = new NonEditableTextFieldLink(this.binding.phoneSecondary, getString(R.string.tmpl_phone_secondary), null, null);
        NonEditableTextFieldLink mUrlField = new NonEditableTextFieldLink(this.binding.url, getString(R.string.tmpl_url_link), null, null);

        mEmailField.bind();
        mSecondaryEmailField.bind();
        mPhoneField.bind();
        mSecondaryPhoneField.bind();
        mUrlField.bind();

        // Listeners read mContact at tap time, so a contact replaced later is used without setting
        // the listeners again.
        this.binding.email.getRoot().setOnClickListener(view -> openMailApp(mContact.getEmail()));
        this.binding.email.editText.setOnClickListener(view -> openMailApp(mContact.getEmail()));

        this.binding.secondaryEmail.getRoot().setOnClickListener(view -> openMailApp(mContact.getEmailSecondary()));
        this.binding.secondaryEmail.editText.setOnClickListener(view -> openMailApp(mContact.getEmailSecondary()));

        this.binding.phone.getRoot().setOnClickListener(view -> openPhoneApp(mContact.getPhone()));
        this.binding.phone.editText.setOnClickListener(view -> openPhoneApp(mContact.getPhone()));

        this.binding.phoneSecondary.getRoot().setOnClickListener(view -> openPhoneApp(mContact.getPhoneSecondary()));
        this.binding.phoneSecondary.editText.setOnClickListener(view -> openPhoneApp(mContact.getPhoneSecondary()));

        this.binding.url.getRoot().setOnClickListener(view -> openWebView());
        this.binding.url.editText.setOnClickListener(view -> openWebView());

        // Profile image if present, otherwise the initials
        if (StringUtils.isNotBlank(mContact.getProfileImage())) {
            // With a profile image URL, Glide loads it centered inside with a cross-fade and the
            // initials are made INVISIBLE, keeping their space; otherwise the initials are shown.
            GlideApp.with(getContext()).load(mContact.getProfileImage()).apply(new RequestOptions().centerInside()).transition(DrawableTransitionOptions.withCrossFade()).into(this.binding.image);
            this.binding.image.setVisibility(View.VISIBLE);
            this.binding.initials.setVisibility(View.INVISIBLE);
        } else {
            // This RoundImageView is never added to the layout; it only computes the color and
            // initials for the contact.
            RoundImageView view = new RoundImageView(getContext());
            view.setUser(mContact);
            this.binding.initials.setVisibility(View.VISIBLE);
            this.binding.initials.setBackgroundColor(view.getUserColor());
            this.binding.initials.setText(view.getInitials());
        }

        // Each optional row is shown only with a non-blank value; blank or null values hide it
        // with GONE so it takes no space.
        if (StringUtils.isNotBlank(mContact.getEmail())) {
            this.binding.email.getRoot().setVisibility(View.VISIBLE);
            this.binding.email.editText.setText(mContact.getEmail());
        } else {
            this.binding.email.getRoot().setVisibility(View.GONE);
        }

        if (StringUtils.isNotBlank(mContact.getEmailSecondary())) {
            this.binding.secondaryEmail.getRoot().setVisibility(View.VISIBLE);
            this.binding.secondaryEmail.editText.setText(mContact.getEmailSecondary());
        } else {
            this.binding.secondaryEmail.getRoot().setVisibility(View.GONE);
        }

        if (StringUtils.isNotBlank(mContact.getPhone())) {
            this.binding.phone.getRoot().setVisibility(View.VISIBLE);
            // Only the primary phone row sets its hint again here.
            this.binding.phone.editText.setHint(getResources().getString(R.string.tmpl_phone));
            this.binding.phone.editText.setText(mContact.getPhone());
        } else {
            this.binding.phone.getRoot().setVisibility(View.GONE);
        }

        if (StringUtils.isNotBlank(mContact.getPhoneSecondary())) {
            this.binding.phoneSecondary.getRoot().setVisibility(View.VISIBLE);
            this.binding.phoneSecondary.editText.setText(mContact.getPhoneSecondary());
        } else {
            this.binding.phoneSecondary.getRoot().setVisibility(View.GONE);
        }

        if (StringUtils.isNotBlank(mContact.getUrl())) {
            this.binding.url.getRoot().setVisibility(View.VISIBLE);

            // The URL row shows the URL title when present, else the raw URL; tapping opens the
            // URL itself either way.
            if (StringUtils.isNotBlank(mContact.getUrlTitle())) {
                this.binding.url.editText.setText(mContact.getUrlTitle());
            }
            else {
                this.binding.url.editText.setText(mContact.getUrl());
            }
        } else {
            this.binding.url.getRoot().setVisibility(View.GONE);
        }

        GetPresentableContactTitlesUseCase.Params params = new GetPresentableContactTitlesUseCase.Params(mContact);
        // The use case returns the title in the first element and the subtitle in the second.
        Pair<String, String> result = new GetPresentableContactTitlesUseCase().execute(params);

        this.binding.title.setText(result.getFirst());
        this.binding.subtitle.setText(result.getSecond());
        this.binding.description.setText(mContact.getDescription());

        // Setup File List
        ArrayList<File> files = new ArrayList<>();

        // Files from the list come first and the single file is appended, so two listed files plus
        // one single file give three rows; getFiles must not return null.
        if (!mContact.getFiles().isEmpty()) {
            files.addAll(mContact.getFiles());
        }

        if (mContact.getFile() != null) {
            files.add(mContact.getFile());
        }

        if (!files.isEmpty()) {
            this.binding.fileListContent.setVisibility(View.VISIBLE);

            // The null checks keep one layout manager and one adapter per fragment; a second
            // setUpView only passes the new list to setFiles.
            if (mFileLayoutManager == null) {
                mFileLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                this.binding.fileList.setLayoutManager(mFileLayoutManager);
            }

            if (mContactFileListAdapter == null) {
                mContactFileListAdapter = new ContactFileListAdapter(getContext(), files);
                this.binding.fileList.setAdapter(mContactFileListAdapter);
                this.binding.fileList.setHasFixedSize(true);

                // The divider decoration is added only when the adapter is created, so repeated
                // calls do not stack dividers.
                CustomDividerItemDecoration dividerItemDecoration = new CustomDividerItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.recycler_view_divider_line), 0, 0, false, null);
                this.binding.fileList.addItemDecoration(dividerItemDecoration);
            } else {
                mContactFileListAdapter.setFiles(files);
            }
        } else {
            this.binding.fileListContent.setVisibility(View.GONE);
        }

        // Setup Child Contact List
        if (!mContact.getChildren().isEmpty()) {
            this.binding.contactListContent.setVisibility(View.VISIBLE);

            if (mContactLayoutManager == null) {
                mContactLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                this.binding.contactList.setLayoutManager(mContactLayoutManager);
            }

            if (mContactListAdapter == null) {
                // Both callbacks return null as their required result; their effect is opening the
                // mail app or dialer for the child's address or number.
                mContactListAdapter = new ContactChildListAdapter(
                        (s) -> {
                            openMailApp(s);
                            return null;
                        },
                        (s) -> {
                            openPhoneApp(s);
                            return null;
                        }
                );
                this.binding.contactList.setAdapter(mContactListAdapter);
                this.binding.contactList.setHasFixedSize(true);
            }

            // submitList runs on every setUpView with children, so a reloaded contact replaces the
            // child rows.
            mContactListAdapter.submitList(mContact.getChildren());
        } else {
            this.binding.contactListContent.setVisibility(View.GONE);
        }
    }

    void openMailApp(String mailAddress) {
        // ACTION_SENDTO with a mailto URI targets mail apps; the empty subject and body parameters
        // leave both blank in the composer.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + mailAddress + "?subject=&body="));
        startActivity(intent);
    }

    void openPhoneApp(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in, without placing the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    void openWebView() {
        // The web view gets the contact URL and the contact title, not the URL title shown in the
        // row.
        Intent intent = WebViewActivity.Companion.newIntent(getActivity(), mContact.getUrl(), mContact.getTitle(), null);
        startActivity(intent);
    }
}
