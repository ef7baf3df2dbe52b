/*
 * Routes navigation-menu taps from a SharedNavigationViewModel to screens. Once the host activity
 * is created, the fragment takes its view model and subscribes to the click event streams, bound
 * to the view's lifecycle. Each event hands a menu item or title to one handler. Web and Flowscape
 * entries are opened here, while the other destinations are left to subclasses through abstract
 * open methods that receive the toolbar title.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.baseNavigationMenus

import android.os.Bundle
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelFragment
import com.vallevex.multiflavortmpl.domain.entities.MenuItem
import com.vallevex.multiflavortmpl.flowscape.HyperionActivity
import com.vallevex.multiflavortmpl.ui.mvvm.baseWebviews.WebViewActivity
import com.vallevex.multiflavortmpl.utils.liveData.EventObserver
import com.vallevex.multiflavortmpl.utils.view.WebIntentLauncher

abstract class SharedNavigationFragment<V : SharedNavigationViewModel> : BaseViewModelFragment<V>() {

    /**
     * Assigned in onActivityCreated. Because it is lateinit, reading it before then throws.
     */
    private lateinit var viewModel: V

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast to the type parameter is unchecked at runtime because V is erased.
        viewModel = getViewModel() as V
        // Using viewLifecycleOwner removes these observers when the fragment's view is destroyed,
        // so events are not delivered to a dead view.
        viewModel.webViewClick.observe(viewLifecycleOwner, EventObserver {
            openWebView(it)
        })
        viewModel.printableWebViewClick.observe(viewLifecycleOwner, EventObserver {
            // The printable entry is the only one here that passes its url along with the title.
            openPrintableWebView(it.title, it.url)
        })
        viewModel.eCommerceClick.observe(viewLifecycleOwner, EventObserver {
            openECommerce(it.title)
        })
        viewModel.feedClick.observe(viewLifecycleOwner, EventObserver {
            openFeed(it.title)
        })
        viewModel.contactsClick.observe(viewLifecycleOwner, EventObserver {
            openContacts(it.title)
        })
        viewModel.issueReportV1Click.observe(viewLifecycleOwner, EventObserver {
            openIssueReportV1(it.title)
        })
        viewModel.issueReportV2Click.observe(viewLifecycleOwner, EventObserver {
            openIssueReportV2(it.title)
        })
        viewModel.resourcesClick.observe(viewLifecycleOwner, EventObserver {
            openResources(it.title)
        })
        viewModel.libraryClick.observe(viewLifecycleOwner, EventObserver {
            openLibrary(it.title)
        })
        viewModel.flowscapeClick.observe(viewLifecycleOwner, EventObserver {
            openFlowscape(it.title)
        })
    }

    /**
     * Nothing happens while the fragment has no context, for example when it is detached. The null
     * second argument is handed to newIntent as is.
     */
    private fun openFlowscape(title: String) {
        context?.let {
            startActivity(HyperionActivity.newIntent(it, null, title))
        }
    }

    /**
     * The pair's first element is the tapped menu item and the second is its header map.
     */
    private fun openWebView(pair: Pair<MenuItem, HashMap<String, String>>) {
        context?.let { context ->
            val menuItem = pair.first
            val webViewHeaders = pair.second
            // With headers the page opens in the in-app web view, otherwise through the launcher
            if (webViewHeaders.isNotEmpty()) {
                startActivity(
                    WebViewActivity.newIntent(
                        context,
                        menuItem.url,
                        menuItem.title,
                        webViewHeaders
                    )
                )
            } else {
                // This branch handles an empty header map. The item's externalLink value is passed
                // to setExternalLinkPopUp before its url is loaded.
                WebIntentLauncher(context)
                    .setExternalLinkPopUp(menuItem.externalLink)
                    .loadUrl(menuItem.url)
            }
        }
    }

    abstract fun openConsumption(toolbarTitle: String)

    /**
     * Subclasses get the url here as well, since the printable page is not resolved by this class.
     */
    abstract fun openPrintableWebView(toolbarTitle: String, url: String)

    abstract fun openUserProfile(toolbarTitle: String)

    abstract fun openWallet(toolbarTitle: String)

    abstract fun openGuests(toolbarTitle: String)

    abstract fun openManageHome(toolbarTitle: String)

    abstract fun openFeed(toolbarTitle: String)

    abstract fun openECommerce(toolbarTitle: String)

    abstract fun openNotificationSettings(toolbarTitle: String)

    abstract fun openContacts(toolbarTitle: String)

    abstract fun openIssueReportV1(toolbarTitle: String)

    abstract fun openIssueReportV2(toolbarTitle: String)

    abstract fun openResources(toolbarTitle: String)

    abstract fun openLibrary(toolbarTitle: String)
}
