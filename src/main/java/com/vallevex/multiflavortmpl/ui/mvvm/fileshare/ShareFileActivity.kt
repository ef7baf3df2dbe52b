/*
 * Hosts one ShareFileFragment for the launching intent, passing it that intent and its data URI,
 * under an upload-file toolbar title with a close icon.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.fileshare

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.activity.SingleFragmentActivity

class ShareFileActivity : SingleFragmentActivity() {

    private var uri: Uri? = null
    private var incomingIntent: Intent? = null

    private val viewModel by viewModels<ShareFileViewModel>()

    /**
     * The launching intent and its data URI are stored before super.onCreate, because
     * createFragment reads these fields to build the fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        disableOverrideAnimation()
        incomingIntent = intent
        uri = intent.data
        super.onCreate(savedInstanceState)
    }

    override fun createFragment(): Fragment {
        return ShareFileFragment.newInstance(incomingIntent, uri)
    }

    override fun getToolBarTitle(): String {
        return getString(R.string.tmpl_upload_file)
    }

    override fun getHomeIndicator(): Int {
        return R.drawable.ic_close
    }
}
