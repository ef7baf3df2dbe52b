/*
 * Hosts the onboarding tutorial. onCreate inflates the layout and lets the window draw under the
 * system bars, then sets the root's margins from the bar insets. It then places
 * OnBoardingTutorialFragment in the placeholder container. The action bar's up arrow acts as back,
 * and callers get the launch intent from newIntent.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.login.tutorial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.activity.BaseDaggerActivity

class OnBoardingActivity : BaseDaggerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        disableOverrideAnimation()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_on_boarding_tutorial)

        // Draw edge to edge and apply the system bar insets as margins
        val root = window.decorView.findViewById<View>(R.id.on_boarding_activity)
        // With decor fitting off, the listener below supplies the spacing; the top margin is never
        // touched, so content may extend under the status bar.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val mlp = v.layoutParams as ViewGroup.MarginLayoutParams
            mlp.leftMargin = systemBars.left
            mlp.bottomMargin = systemBars.bottom
            mlp.rightMargin = systemBars.right
            v.layoutParams = mlp
            // Returning CONSUMED keeps the insets from reaching child views, so only the root is
            // offset.
            WindowInsetsCompat.CONSUMED
        }

        val fragment = OnBoardingTutorialFragment.newInstance()
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.activity_placeholder_on_boarding_tutorial,
                fragment
            )
            .commit()
        // Runs the commit at once, so the fragment is attached before onCreate returns instead of
        // on a later main-thread pass.
        supportFragmentManager.executePendingTransactions()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun newIntent(packageContext: Context?): Intent {
            return Intent(packageContext, OnBoardingActivity::class.java)
        }
    }
}
