package com.vallevex.multiflavortmpl.utils.common;

import android.os.AsyncTask;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.net.URLConnection;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

/**
 * Downloads one URL to dirPath plus a .pdf file name. The network is skipped when that file
 * already exists.
 */
public class AsyncFileDownloader extends AsyncTask<String, String, String> {
    private String mDirPath;
    private String mFileName;
    private String mDestinationPath;
    private File mResultFile;
    private boolean mError = false;

    /**
     * Must be set before execute(), since onPreExecute and the callbacks call it without a check.
     */
    public AsyncResponse delegate = null;

    /**
     * Held weakly so the task does not keep the activity alive. processFinished is skipped once
     * the activity is gone.
     */
    private WeakReference<AppCompatActivity> customAppCompatActivity;

    public AsyncFileDownloader(AppCompatActivity baseDaggerActivity, String dirPath, String fileName) {
        customAppCompatActivity = new WeakReference<>(baseDaggerActivity);
        mDirPath = dirPath;
        mFileName = fileName;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        File dir = new File(mDirPath);
        dir.mkdirs();

        // No separator is added, so dirPath must end with "/". For example, "/a/docs/" + "report"
        // gives "/a/docs/report.pdf".
        mDestinationPath = mDirPath + addSuffix(mFileName);
        mResultFile = new File(mDestinationPath);

        // An existing file goes straight to processFinished without downloadStarted.
        if (!mResultFile.exists()) {
            delegate.downloadStarted();
        }
    }

    @Override
    protected String doInBackground(String... f_url) {
        try {
            if (!mResultFile.exists()) {
                URL url = new URL(f_url[0]);
                URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                connection.connect();
                // this will be useful so that you can show a tipical 0-100% progress bar
                int lenghtOfFile = connection.getContentLength();

                // download the file
                InputStream input = new BufferedInputStream(FirebasePerfUrlConnection.openStream(url));
                OutputStream output = new FileOutputStream(mDestinationPath);

                byte data[] = new byte[1024];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    if (lenghtOfFile > 0) {
                        // total is a long so total * 100 cannot overflow past about 21 MB. For
                        // example, 51200 of 204800 bytes gives "25".
                        publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                    }
                    output.write(data, 0, count);
                }
                // flushing output
                output.flush();
                // closing streams
                output.close();
                input.close();
                mResultFile = new File(mDestinationPath);
            }
        } catch (Exception e) {
            Timber.e(e);
            // processFinished still receives the destination file, so callers must check the error
            // flag first.
            mError = true;
        }

        return null;
    }

    @Override
    protected void onProgressUpdate(String... progress) {
        delegate.progressUpdated(Integer.parseInt(progress[0]));
    }

    @Override
    protected void onPostExecute(String file_url) {
        super.onPostExecute(file_url);
        if (customAppCompatActivity.get() != null) {
            delegate.processFinished(new AsyncClientCallable(mResultFile), mError);
            mError = false;
        }
    }

    /**
     * Examples: "report" gives "report.pdf", "a.pdf" is kept, and blank or null gives "temp.pdf".
     */
    private String addSuffix(String fileName) {
        String result = "temp.pdf";
        try {
            if (StringUtils.isBlank(fileName)) {
                fileName = "temp.pdf";
            } else {
                if (fileName.length() < 5 || !fileName.substring(fileName.length() - 4, fileName.length()).equals(".pdf")) {
                    fileName += ".pdf";
                }
            }
            result = fileName;
        } catch (Exception e) {
            Timber.d(e);
        }
        return result;
    }
}
