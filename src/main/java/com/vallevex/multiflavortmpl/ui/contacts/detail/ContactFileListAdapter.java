/*
 * Lists a contact's files in a RecyclerView and opens the one tapped. The adapter holds the file
 * list and a context. Each row holder shows an icon, a title and a subtitle made of the size and
 * age. On a tap, the holder picks an action from the file's URL: a video player, a PDF download
 * followed by an app chooser, a YouTube link, or a single-image screen. The holder is also the
 * download callback. downloadStarted, progressUpdated and processFinished drive the row's progress
 * bar and a flag that ignores taps while a download runs.
 */
package com.vallevex.multiflavortmpl.ui.contacts.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.vallevex.multiflavortmpl.GlideApp;
import com.vallevex.multiflavortmpl.GlideUrlNoToken;
import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.ui.libraryOld.SingleImageActivity;
import com.vallevex.multiflavortmpl.utils.common.AsyncClientCallable;
import com.vallevex.multiflavortmpl.utils.common.AsyncFileDownloader;
import com.vallevex.multiflavortmpl.utils.common.AsyncResponse;
import com.vallevex.multiflavortmpl.utils.common.CommonUtils;
import com.vallevex.multiflavortmpl.utils.common.FileUtils;
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.ActivitiesKt;
import com.vallevex.multiflavortmpl.utils.view.ToastUtils;
import com.vallevex.tmplcommons.library.models.File;
import com.vallevex.tmplcommons.library.utils.DateUtils;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

public class ContactFileListAdapter extends RecyclerView.Adapter<ContactFileListAdapter.FileListViewHolder> {

    /**
     * May be null; getItem and getItemCount both treat null as an empty list.
     */
    private ArrayList<File> mFiles;
    /**
     * This context is cast to Activity when inflating and launching, and to AppCompatActivity for
     * downloads, so it must be an activity.
     */
    private Context mContext;

    ContactFileListAdapter(Context context, ArrayList<File> files) {
        mContext = context;
        mFiles = files;
    }

    /**
     * Returns null for a null list or any position outside 0..size-1. For example, a position of
     * -1 (RecyclerView.NO_POSITION for a holder no longer in the adapter) or a position equal to
     * the size both give null.
     */
    public File getItem(int position) {
        if (mFiles != null) {
            if (position > -1 && position < mFiles.size()) {
                return mFiles.get(position);
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return mFiles != null ? mFiles.size() : 0;
    }

    @Override
    public FileListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes the parent so the row gets its layout params, but false so that RecyclerView
        // attaches the row itself.
        View view = ((Activity) mContext).getLayoutInflater().inflate(R.layout.list_item_contact_file, parent, false);
        return new FileListViewHolder(view, mContext);
    }

    @Override
    public void onBindViewHolder(FileListViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    /**
     * Replaces the list reference and redraws every row, since no per-item change is computed.
     */
    public void setFiles(ArrayList<File> files) {
        mFiles = files;
        notifyDataSetChanged();
    }

    public class FileListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, AsyncResponse {

        /**
         * Subfolder under the app's external documents directory where downloaded PDFs are
         * written.
         */
        private static final String PDF_DIR = "/tmplPdf/";

        @BindView(R.id.contact_file_list_item_content)
        ConstraintLayout mContentView;
        @BindView(R.id.contact_file_list_item_image)
        ImageView mImageView;
        @BindView(R.id.contact_file_list_item_title)
        TextView mTitleView;
        @BindView(R.id.contact_file_list_item_subtitle)
        TextView mSubtitleView;
        @BindView(R.id.contact_file_list_item_progress_bar)
        ProgressBar mProgressBar;

        private Context mContext;
        /**
         * True from downloadStarted until processFinished; onClick ignores taps while it is set.
         */
        private boolean mIsDownloading;

        FileListViewHolder(View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mContext = context;
            itemView.setOnClickListener(this);
        }

        /**
         * A null file leaves the row untouched.
         */
        void bind(File file) {
            if (file != null) {
                if (StringUtils.isNotBlank(file.getIcon())) {
                    GlideApp.with(mContext).load(new GlideUrlNoToken(file.getIcon())).apply(new RequestOptions().centerCrop()).transition(DrawableTransitionOptions.withCrossFade()).into(mImageView);
                } else {
                    // Cancels any pending Glide load and clears the drawable, so a recycled row
                    // does not keep showing the previous file's icon.
                    GlideApp.with(mContext).clear(mImageView);
                    mImageView.setImageDrawable(null);
                }
                mTitleView.setText(file.getTitle());
                // Two-argument format string that combines a readable size with a relative "time
                // ago" text for the last update.
                mSubtitleView.setText(mContext.getResources().getString(R.string.tmpl_commons_two_cs_strings, FileUtils.getFileSizePresentation(file.getSize(), true), DateUtils.getTimeAgo(file.getUpdated(), mContext)));
            }
        }

        @Override
        public void downloadStarted() {
            mIsDownloading = true;
            mProgressBar.setProgress(0);
            // Shows an indeterminate bar until the first progressUpdated switches it to a
            // determinate value.
            mProgressBar.setIndeterminate(true);
            mProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void progressUpdated(int progress) {
            mProgressBar.setIndeterminate(false);
            mProgressBar.setProgress(progress);
            mProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void processFinished(AsyncClientCallable output, boolean error) {
            mIsDownloading = false;
            mProgressBar.setVisibility(View.GONE);
            // Opens the file only when there was no error and the downloaded file exists on disk;
            // every other outcome shows an error toast.
            if (!error && output.getResult() != null && output.getResult().exists()) {
                if (mContext != null) {
                    Intent target = new Intent(Intent.ACTION_VIEW);
                    // The file is shared through a FileProvider content URI, with a read grant, so
                    // the app chosen to view it can read a file in this app's own storage.
                    target.setDataAndType(FileProvider.getUriForFile(mContext, "com.vallevex.arebyservice.generic.provider", output.getResult()), "application/pdf");
                    target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Intent intent = Intent.createChooser(target, mContext.getResources().getString(R.string.tmpl_open_with));
                    ActivitiesKt.launchSafeActivity((Activity) mContext, intent, null);
                }
            } else {
                ToastUtils.showSafeToastOnActivity(mContext, R.string.tmpl_error, Toast.LENGTH_LONG);
            }
        }

        @Override
        public void onClick(View view) {
            // getItem absorbs a -1 position, so a tap on a detached row does nothing.
            File file = getItem(getAdapterPosition());
            if (file != null && !mIsDownloading) {
                if (StringUtils.isNotBlank(file.getFile()) && URLUtil.isValidUrl(file.getFile())) {
                    // Strips the query string before the extension checks. For example,
                    // ".../a.pdf?sig=x" is tested as ".../a.pdf", while the full URL is still the
                    // one opened or downloaded.
                    String fileUrlWithoutParams = StringUtils.substringBefore(file.getFile(), "?");
                    // Checks run in order and the first match wins: video extension, then PDF,
                    // then YouTube; any other valid URL opens as an image.
                    if (!CommonUtils.getVideoExtension(fileUrlWithoutParams).equals("")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.parse(file.getFile()), "video/" + CommonUtils.getVideoExtension(fileUrlWithoutParams));
                        ActivitiesKt.launchSafeActivity((Activity) mContext, intent, null);
                    } else if (CommonUtils.hasPdfExtension(fileUrlWithoutParams)) {
                        java.io.File downloadDirectory = mContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
                        // getExternalFilesDir returns null when shared storage is unavailable; in
                        // that case the tap does nothing.
                        if (downloadDirectory != null) {
                            String pdfDir = downloadDirectory.getPath() + PDF_DIR;
                            AsyncFileDownloader asyncFileDownloader = new AsyncFileDownloader((AppCompatActivity) mContext, pdfDir, file.getTitle());
                            // The delegate is set before execute so that the start, progress and
                            // finish callbacks reach this holder.
                            asyncFileDownloader.delegate = this;
                            asyncFileDownloader.execute(file.getFile());
                        }
                    } else if (CommonUtils.isYoutubeUrl(fileUrlWithoutParams)) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(file.getFile()));
                        ActivitiesKt.launchSafeActivity((Activity) mContext, intent, null);
                    } else {
                        Intent intent = SingleImageActivity.newIntent(mContext, file.getFile(), file.getTitle());
                        mContext.startActivity(intent);
                    }
                } else {
                    // A blank or invalid URL shows an error dialog that includes the raw file
                    // value.
                    CommonUtils.errorDialog((Activity) mContext, mContext.getResources().getString(R.string.tmpl_document_error), file.getFile());
                }
            }
        }
    }
}
