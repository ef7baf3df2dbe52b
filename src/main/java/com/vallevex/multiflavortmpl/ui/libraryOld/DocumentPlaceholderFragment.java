/*
 * Opens one library document by URL and picks a viewer from the URL's extension or a given content
 * type. Video links, YouTube links, images, text and HTML pages go to other activities or external
 * apps, hyperlinks go to the browser, and PDFs are first downloaded into the app's documents
 * folder and then offered through a chooser. The download runs in AsyncFileDownloader, which calls
 * back through the AsyncResponse methods to drive the progress bar and open the saved file. After
 * a document is handed off, closeFragment makes the fragment pop itself on its next resume, and
 * onDestroy deletes downloaded PDFs unless a download is running.
 */
package com.vallevex.multiflavortmpl.ui.libraryOld;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.tmplcommons.library.base.ParentFragment;
import com.vallevex.multiflavortmpl.domain.entities.LibraryEntry;
import com.vallevex.multiflavortmpl.ui.mvvm.baseWebviews.WebViewActivity;
import com.vallevex.multiflavortmpl.utils.common.AsyncClientCallable;
import com.vallevex.multiflavortmpl.utils.common.AsyncFileDownloader;
import com.vallevex.multiflavortmpl.utils.common.AsyncResponse;
import com.vallevex.multiflavortmpl.utils.common.CommonUtils;
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.ActivitiesKt;
import com.vallevex.multiflavortmpl.utils.view.ToastUtils;
import com.vallevex.multiflavortmpl.utils.view.WebIntentLauncher;
import com.vallevex.tmplcommons.library.models.DocumentCategoryWrapper;
import com.vallevex.tmplcommons.library.models.DocumentWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class DocumentPlaceholderFragment extends ParentFragment implements AsyncResponse {

    /**
     * Subfolder of the external documents directory where PDFs are saved; onDestroy empties it.
     */
    private static final String PDF_DIR = "/tmplPdf/";
    private static final String TXT_DIR = "/tmplTxt/";
    private static final String ARG_SECTION_NUMBER = "com.vallevex.android.section_number";
    private static final String ARG_DOCUMENT_SUBCATEGORY = "com.vallevex.android.doc.subcategory";
    private static final String ARG_FILE_URL = "com.vallevex.android.file.url";
    private static final String ARG_FILE_ID = "com.vallevex.android.file.id";
    private static final String ARG_FILE_TITLE = "com.vallevex.android.file.title";
    private static final String ARG_FILE_CONTENT_TYPE = "com.vallevex.android.file.content_type";

    private List<String> expandableListHeadTitles;
    /**
     * Keyed by the group heading strings in expandableListHeadTitles; the child click handler
     * looks up a document by group and child position.
     */
    private HashMap<String, List<DocumentWrapper.Document>> expandableListDetailDocument = new HashMap<>();
    private HashMap<String, List<String>> expandableListDetailTitle = new HashMap<>();

    private List<DocumentCategoryWrapper.DocumentCategory> subCategories;
    private List<DocumentWrapper.Document> documentsArray;
    private ExpandableListView expandableListView;
    private BaseExpandableListAdapter expandableListAdapter;
    private ProgressBar mDownloadProgressBar;

    /**
     * Set once a document has been handed to another screen, or once a download finishes, so
     * onResume pops this fragment when the user returns.
     */
    private boolean closeFragment;
    private String mFileId;
    private String mFileUrl;
    private String mFileTitle;
    private String mFileContentType;

    /**
     * Each factory stores a DocumentCategoryWrapper under ARG_DOCUMENT_SUBCATEGORY, an empty one
     * unless categories are passed; this overload leaves the content type unset, so only the URL's
     * extension can choose the viewer.
     */
    public static DocumentPlaceholderFragment newInstance(String fileUrl, String fileTitle) {

        DocumentPlaceholderFragment fragment = new DocumentPlaceholderFragment();
        Bundle args = new Bundle();
        args.putString(ARG_FILE_URL, fileUrl);
        args.putString(ARG_FILE_TITLE, fileTitle);
        args.putSerializable(ARG_DOCUMENT_SUBCATEGORY, new DocumentCategoryWrapper(new ArrayList<>()));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The content type lets showDocument route HTML pages and hyperlinks whose URLs match none of
     * the extension checks.
     */
    public static DocumentPlaceholderFragment newInstance(String fileUrl, String fileTitle, String fileContentType) {

        DocumentPlaceholderFragment fragment = new DocumentPlaceholderFragment();
        Bundle args = new Bundle();
        args.putString(ARG_FILE_URL, fileUrl);
        args.putString(ARG_FILE_TITLE, fileTitle);
        args.putString(ARG_FILE_CONTENT_TYPE, fileContentType);
        args.putSerializable(ARG_DOCUMENT_SUBCATEGORY, new DocumentCategoryWrapper(new ArrayList<>()));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only the id is stored; onCreateView logs an error for an id given without a URL and opens
     * nothing.
     */
    public static DocumentPlaceholderFragment newInstance(String fileId) {

        DocumentPlaceholderFragment fragment = new DocumentPlaceholderFragment();
        Bundle args = new Bundle();
        args.putString(ARG_FILE_ID, fileId);
        args.putSerializable(ARG_DOCUMENT_SUBCATEGORY, new DocumentCategoryWrapper(new ArrayList<>()));
        fragment.setArguments(args);
        return fragment;
    }

    public static DocumentPlaceholderFragment newInstance(int sectionNumber, List<DocumentCategoryWrapper.DocumentCategory> subCategoriesArray) {
        DocumentPlaceholderFragment fragment = new DocumentPlaceholderFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        args.putSerializable(ARG_DOCUMENT_SUBCATEGORY, new DocumentCategoryWrapper(subCategoriesArray));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Static, so it is shared by every instance of this fragment: while it is true, showDocument
     * drops new requests and onDestroy of any instance keeps the PDF folder.
     */
    private static boolean downloading;

    /**
    * mandatory empty constructor for the fragment manager to instantiate the
    * fragment (e.g. upon screen orientation changes).
    */
    public DocumentPlaceholderFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // All arguments are read here, before onCreateView uses mFileUrl, mFileTitle and
        // mFileContentType.
        if (getArguments() != null) {
            DocumentCategoryWrapper subCategoryWrapper = (DocumentCategoryWrapper) getArguments().getSerializable(ARG_DOCUMENT_SUBCATEGORY);
            subCategories = subCategoryWrapper != null ? subCategoryWrapper.getDocumentCategories() : null;
            mFileId = getArguments().getString(ARG_FILE_ID);
            mFileUrl = getArguments().getString(ARG_FILE_URL);
            mFileTitle = getArguments().getString(ARG_FILE_TITLE);
            mFileContentType = getArguments().getString(ARG_FILE_CONTENT_TYPE);
            closeFragment = false;
        }

    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_documentation, container, false);

        expandableListView = rootView.findViewById(R.id.document_expandableListView);
        mDownloadProgressBar = rootView.findViewById(R.id.document_progress_bar);

        // A URL takes precedence over an id, and the document is opened as soon as the view is
        // created.
        if (StringUtils.isNotBlank(mFileUrl)) {
            showDocument(mFileUrl, mFileTitle, mFileContentType);
        } else if (StringUtils.isNotBlank(mFileId)) {
            Timber.e("Cannot create view for file since file_id is using old Api.");
        }

        setupListeners();
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (closeFragment) {
            // Pops the back stack when the user returns from the viewer or chooser, so they go
            // back past this placeholder.
            getParentFragmentManager().popBackStack();
        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        // Leaves the PDF folder alone while a download is running, because the download is writing
        // into it.
        if (downloading) return;

        // getExternalFilesDir can return null when shared storage is unavailable, so it is checked
        // before the path is built.
        if (getContext() != null && getContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) != null) {

            String dirPdf = getContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getPath() + PDF_DIR;

            File file = new File(dirPdf);
            if (file.isDirectory()) {
                // Deletes each entry directly inside the PDF folder; the folder itself stays.
                for (String f : file.list()) {
                    new File(file, f).delete();
                }
            }
        }
    }

    // -- Download Listener methods implementation

    @Override
    public void downloadStarted() {

        // The bar stays indeterminate until the first progressUpdated call supplies a percentage.
        downloading = true;
        mDownloadProgressBar.setProgress(0);
        mDownloadProgressBar.setIndeterminate(true);
        mDownloadProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void progressUpdated(int percentage) {

        // percentage goes straight to the bar, whose default range is 0 to 100.
        mDownloadProgressBar.setIndeterminate(false);
        mDownloadProgressBar.setProgress(percentage);
        mDownloadProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void processFinished(AsyncClientCallable callable, boolean hasErrors) {

        mDownloadProgressBar.setVisibility(View.GONE);

        // Reset before the error check, so a failed download also unblocks showDocument and pops
        // the fragment on the next resume.
        downloading = false;
        closeFragment = true;

        // Open downloaded file in external
        if (hasErrors || callable.getResult() == null || !callable.getResult().exists()) {
            // Any failure, including a null or missing result file, only shows an error toast.
            ToastUtils.showSafeToastOnFragment(getActivity(), this, R.string.tmpl_error, Toast.LENGTH_LONG);
            return;
        }

        String path = callable.getResult().getPath();
        Timber.d("Path to file is : %s", path);

        // The activity may be gone if the fragment was detached while the download ran, and
        // without it no chooser can be started.
        if (getActivity() == null || callable.getResult() == null) return;

        // Get URI and MIME type of file
        if (CommonUtils.hasPdfExtension(path)) {
            // The MIME type is chosen from the extension of the saved file's path.
            startActionViewIntent(
                    getActivity(),
                    callable.getResult(),
                    "application/pdf");
        } else if (CommonUtils.hasTxtExtension(path)) {
            startActionViewIntent(
                    getActivity(),
                    callable.getResult(),
                    "application/txt");
        } else {
            // Saved files that are neither PDF nor text are only logged, not opened.
            Timber.e("Downloaded file is not having a valid extension for path: %s", path);
        }
    }

    private void setupListeners() {

        expandableListView.setOnGroupExpandListener(groupPosition -> {
        });

        expandableListView.setOnGroupCollapseListener(groupPosition -> {
        });

        expandableListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            // Maps the tapped row to a document through its group heading, then through the child
            // index within that group's list.
            DocumentWrapper.Document doc = expandableListDetailDocument.get(
                    expandableListHeadTitles.get(groupPosition)).get(
                    childPosition);

            showDocument(doc.getFile(), doc.getTitle(), null);
            // Returning false leaves the click unconsumed.
            return false;
        });
    }

    // -- Private fragment Methods implementations

    private void showDocument(String fileUrl, String fileTitle, String contentType) {

        // Only one download runs at a time across all instances, so any request made during a
        // download is dropped.
        if (downloading) return;
        if (StringUtils.isNotBlank(fileUrl) && URLUtil.isValidUrl(fileUrl)) {

            // remove query portion of the URL to get correct extension
            String documentUrl = StringUtils.substringBefore(fileUrl, "?");
            // Show video if extension is a video type
            String documentVideoExtension = CommonUtils.getVideoExtension(documentUrl);
            // Branches are checked in this order, and extensions are read from the URL with its
            // query string removed, so a URL such as a/b.pdf?x=1 is tested as a/b.pdf; video and
            // YouTube URLs still open with the full URL.
            if (!documentVideoExtension.equals("")) {
                startActionViewIntent(
                        getActivity(),
                        Uri.parse(fileUrl),
                        "video/" + CommonUtils.getVideoExtension(documentUrl));
                closeFragment = true;
            } else if (CommonUtils.hasPdfExtension(documentUrl)) {
                // Nothing happens if the documents directory is unavailable; otherwise the URL and
                // fileTitle go to the downloader, together with the PDF_DIR path.
                File filesDir = getContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);

                if (filesDir != null) {
                    // showing Pdf
                    String fileDirectory = filesDir.getPath() + PDF_DIR;
                    AsyncFileDownloader downloader = new AsyncFileDownloader((AppCompatActivity) getActivity(), fileDirectory, fileTitle );
                    // Set before execute so the downloader's callbacks reach this fragment's
                    // AsyncResponse methods.
                    downloader.delegate = this;
                    downloader.execute(fileUrl);
                }
            } else if (CommonUtils.isYoutubeUrl(documentUrl)) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(fileUrl));
                startActivity(intent);
                closeFragment = true;
            } else if (CommonUtils.hasImageExtension(documentUrl)) {
                startActivity(SingleImageActivity.newIntent(getActivity(), fileUrl, fileTitle));
                closeFragment = true;
            } else if (CommonUtils.hasTxtExtension(documentUrl)) {
                // showing Text
                startActivity(WebViewActivity.Companion.newIntent(getActivity(), fileUrl, fileTitle, null));
                closeFragment = true;
            } else if (StringUtils.equals(contentType, LibraryEntry.HTML_PAGE)) {
                // showing HTML Page
                startActivity(WebViewActivity.Companion.newIntent(getActivity(), fileUrl, fileTitle, null));
                closeFragment = true;
            } else if (StringUtils.equals(contentType, LibraryEntry.HYPERLINK)) {
                // launching external browser
                new WebIntentLauncher(getContext()).setExternalLinkPopUp(null).loadUrl(fileUrl);

                // Hyperlinks pop the fragment at once instead of waiting for onResume.
                getParentFragmentManager().popBackStack();
            }
        } else {
            // A blank or invalid URL shows an error dialog and leaves the fragment open.
            CommonUtils.errorDialog(getActivity(), getString(R.string.tmpl_document_error), fileUrl);
        }
    }

    /**
     * Wraps the local file in a content URI from the FileProvider authority, because plain file
     * URIs cannot be shared with other apps on recent Android versions, and grants the chosen app
     * read access.
     */
    private void startActionViewIntent(FragmentActivity context, File fileUri, String mimeType) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri pathUri = FileProvider.getUriForFile(
                context,
                "com.vallevex.arebyservice.generic.provider",
                fileUri);
        intent.setDataAndType(pathUri, mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chosenIntent = Intent.createChooser(intent, getResources().getString(R.string.tmpl_open_with));
        ActivitiesKt.launchSafeActivity(context, chosenIntent, null);

    }

    /**
     * Used for remote video URLs, which are passed to the chooser unchanged.
     */
    private void startActionViewIntent(FragmentActivity context, Uri fileUri, String mimeType) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(fileUri, mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chosenIntent = Intent.createChooser(intent, getResources().getString(R.string.tmpl_open_with));
        ActivitiesKt.launchSafeActivity(context, chosenIntent, null);

    }

}
