/*
 * Subclasses supply the fragment, layout, title and up icon. onCreate sets the layout, installs
 * the toolbar as the action bar and adds the fragment at most once per saved state. The up button
 * goes to the declared parent activity and clears the activities above it. When no parent is
 * declared, it acts as back.
 */
package com.vallevex.multiflavortmpl.base.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NavUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.vallevex.multiflavortmpl.R

/**
 * Hosts one fragment from createFragment() under the single-fragment toolbar, with a view model of
 * type V from getViewModel(). A null fragment closes the activity.
 */
abstract class SingleFragmentViewModelActivity<V : ViewModel> : BaseDaggerActivity() {

    /**
     * Looked up on first use, which must come after setContentView. Any layout from
     * getLayoutResId() needs a Toolbar with this id.
     */
    private val mToolbar: Toolbar by lazy {
        findViewById<Toolbar>(R.id.custom_toolbar_single_fragment)
    }

    /**
     * Subclasses decide how V is obtained; this class never calls it.
     */
    abstract fun getViewModel(): V

    /**
     * Called only when the container is empty, so it is not called again after recreation.
     */
    protected abstract fun createFragment(): Fragment?

    protected open fun getToolBarTitle(): String? = getString(R.string.app_name)

    /**
     * An override must still contain R.id.fragment_container and the toolbar id, because onCreate
     * uses both.
     */
    protected open fun getLayoutResId(): Int = R.layout.activity_single_fragment

    protected open fun getHomeIndicator(): Int = R.drawable.ic_arrow_left_toolbar

    /**
     * Installs the toolbar again before titling it. Call this only after setContentView, since the
     * toolbar is found in the layout.
     */
    protected fun setToolbarTitle(title: String) {
        setSupportActionBar(mToolbar)
        supportActionBar?.title = title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content must be set before mToolbar is first read on the next line.
        setContentView(getLayoutResId())
        setSupportActionBar(mToolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            title = getToolBarTitle()
            setHomeAsUpIndicator(getHomeIndicator())
        }
        val fragmentManager = supportFragmentManager
        // After recreation the FragmentManager has already restored the fragment, so this check
        // keeps a second copy from being added.
        if (fragmentManager.findFragmentById(R.id.fragment_container) == null) {
            val fragment = createFragment()
            if (fragment != null) {
                // commit() is asynchronous, so the fragment attaches on a later main-thread pass,
                // not immediately.
                fragmentManager.beginTransaction().add(R.id.fragment_container, fragment).commit()
            } else {
                finish()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up goes to the manifest's parent activity with FLAG_ACTIVITY_CLEAR_TOP. With no parent
        // declared, it acts as back.
        if (item.itemId == android.R.id.home) {
            val upIntent = NavUtils.getParentActivityIntent(this)
            if (upIntent != null) {
                upIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                NavUtils.navigateUpTo(this, upIntent)
                return true
            }
            // After onBackPressed the call still falls through to super.onOptionsItemSelected,
            // whose result is returned.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
