/*
 * Hosts one fragment under a toolbar: onCreate inflates the fixed single-fragment layout, sets the
 * toolbar as the action bar with an up arrow, a subclass title and indicator, then adds the
 * subclass's fragment unless the container already holds one. The up button navigates to the
 * declared parent activity, clearing activities above it, or falls back to back navigation.
 */
package com.vallevex.multiflavortmpl.base.androidViewModel

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NavUtils
import androidx.fragment.app.Fragment
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.activity.BaseDaggerActivity

abstract class SingleFragmentAndroidViewModelActivity<V : BaseAndroidViewModel> :
    BaseDaggerActivity() {

    /**
     * Looked up lazily, so it must not be read before setContentView in onCreate.
     */
    private val mToolbar: Toolbar by lazy {
        findViewById<Toolbar>(R.id.custom_toolbar_single_fragment)
    }

    protected fun setToolbarTitle(title: String) {
        setSupportActionBar(mToolbar)
        // The non-null assertion throws if no support action bar exists.
        supportActionBar!!.title = title
    }

    protected open fun getHomeIndicator(): Int {
        return R.drawable.ic_arrow_left_toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResId())
        setSupportActionBar(mToolbar)
        val supportActionBar = supportActionBar
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            title = getToolBarTitle()
            setHomeAsUpIndicator(getHomeIndicator())
        }
        val fragmentManager = supportFragmentManager
        var fragment = fragmentManager.findFragmentById(R.id.fragment_container)
        // After recreation the fragment manager restores the previous fragment, so a new one is
        // added only on first creation.
        if (fragment == null) {
            fragment = createFragment()
            fragmentManager.beginTransaction().add(R.id.fragment_container, fragment).commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) { // Toolbar informative part, such as the 'x', '<' depending on the SO
            val upIntent = NavUtils.getParentActivityIntent(this@SingleFragmentAndroidViewModelActivity)
            if (upIntent != null) {
                upIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                NavUtils.navigateUpTo(this@SingleFragmentAndroidViewModelActivity, upIntent)
                return true
            }
            // Without a parent activity intent, up behaves like back, then still returns super's
            // result.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    protected fun getLayoutResId(): Int {
        return R.layout.activity_single_fragment
    }

    protected open fun getToolBarTitle(): String {
        return ""
    }

    abstract fun getViewModel(): V // Method that will get the viewModel for subclass

    protected abstract fun createFragment(): Fragment // Method that sets the current fragment being displayed on fragmentContainer

}
