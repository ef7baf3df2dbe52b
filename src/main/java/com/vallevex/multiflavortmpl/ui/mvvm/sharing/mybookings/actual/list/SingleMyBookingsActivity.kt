/*
 * Hosts MyBookingsFragment as the single fragment of a screen whose toolbar is titled with the
 * my-bookings string. Callers start it with the Intent from newIntent.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.mybookings.actual.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.fragment.app.Fragment

import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.activity.SingleFragmentActivity

class SingleMyBookingsActivity : SingleFragmentActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  override fun createFragment(): Fragment {
    return MyBookingsFragment.newInstance()
  }

  override fun getToolBarTitle(): String {
    return getString(R.string.tmpl_my_bookings)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The toolbar home arrow behaves like the back button; other menu items go to the base class.
    if (item.itemId == android.R.id.home) {
      onBackPressed()
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  companion object {
    fun newIntent(packageContext: Context): Intent {
      return Intent(packageContext, SingleMyBookingsActivity::class.java)
    }
  }
}
