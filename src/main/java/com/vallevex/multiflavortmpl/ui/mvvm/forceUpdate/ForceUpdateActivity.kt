/*
 * Shows a blocking screen whose only button opens this app's Play Store page, built from its
 * package name, while back ends the app's task instead of leaving the screen.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.forceUpdate

import android.os.Bundle
import com.vallevex.multiflavortmpl.base.activity.BaseDaggerActivity
import com.vallevex.multiflavortmpl.databinding.ActivityForceUpdateBinding
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.launchGooglePlay

class ForceUpdateActivity : BaseDaggerActivity() {
    private lateinit var binding: ActivityForceUpdateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForceUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpListeners()
    }

    /**
     * Calls finishAffinity without super, so back closes this activity and those below it with the
     * same affinity rather than returning to them.
     */
    override fun onBackPressed() {
        finishAffinity()
    }

    private fun setUpListeners() {
        binding.forceUpdateButton.setOnClickListener { launchGooglePlay("https://play.google.com/store/apps/details?id=$packageName") }
    }

}
