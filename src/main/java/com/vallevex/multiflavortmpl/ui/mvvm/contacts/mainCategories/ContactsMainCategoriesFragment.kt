/*
 * Shows the contact categories as a list and opens a screen for the category the user taps.
 * onCreateView inflates the layout and wires the adapter to an initially empty list. onViewCreated
 * titles the toolbar from the navigation arguments. onActivityCreated subscribes to the view
 * model's category data, then asks it to load, and updateUI switches between the list and an empty
 * message. The view model is fetched with the host activity as owner, so fragments of that
 * activity share one instance.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.contacts.mainCategories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelFragment
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.FragmentContactsBinding
import com.vallevex.multiflavortmpl.domain.entities.MenuItem
import com.vallevex.multiflavortmpl.ui.contacts.list.ContactListActivity
import com.vallevex.multiflavortmpl.ui.contacts.users.UserListActivity
import com.vallevex.multiflavortmpl.ui.mvvm.contacts.ContactsViewModel
import com.vallevex.multiflavortmpl.utils.view.itemdecorators.CustomDividerItemDecoration
import com.vallevex.tmplcommons.library.utils.CommonUtils
import timber.log.Timber
import javax.inject.Inject

class ContactsMainCategoriesFragment : BaseViewModelFragment<ContactsViewModel>() {

    @Inject
    lateinit var networkErrorHandler: NetworkErrorHandler

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val args: ContactsMainCategoriesFragmentArgs by navArgs()
    /**
     * Only the adapter's starting list; later data reaches the adapter through updateList, not
     * through this field.
     */
    private var contactsMenuItems: MutableList<MenuItem> = ArrayList()
    private lateinit var binding: FragmentContactsBinding
    private lateinit var viewAdapter: ContactsMainCategoriesAdapter
    private lateinit var viewModel: ContactsViewModel

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContactsBinding.inflate(inflater)
        setupRecyclerView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewTitle = args.getViewTitle()
        setToolbar(viewTitle)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The viewModel field is assigned only in getViewModel, so that call must have happened
        // before this line runs. Using viewLifecycleOwner ties the observer to the fragment's
        // view, and subscribing before getContactCategories means the loaded result reaches
        // updateUI. Null values are ignored.
        viewModel.contactsMainCategories().observe(viewLifecycleOwner, Observer {
            it?.let { updateUI(it) }
        })
        viewModel.getContactCategories()
    }

    override fun getViewModel(): ContactsViewModel {
        val contactsViewModel =
            ViewModelProvider(this.activity ?: throw Error("Invalid Activity"), viewModelFactory)
                .get(ContactsViewModel::class.java)
        this.viewModel = contactsViewModel
        return contactsViewModel
    }

    private fun setToolbar(title: String) {
        (activity as AppCompatActivity).supportActionBar?.title = title
    }

    private fun setupRecyclerView() {
        val recyclerView = binding.recyclerView

        viewAdapter = ContactsMainCategoriesAdapter(contactsMenuItems) { item -> onClicked(item) }
        // The two inset values are given in dp and converted to pixels for the current screen
        // density.
        val itemDecoration = CustomDividerItemDecoration(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.list_item_divider_muted
            ), CommonUtils.getPixelsFromDp(this.context, 72f),
            CommonUtils.getPixelsFromDp(this.context, 16f)
        )
        // Keeps up to 20 off-screen item views ready without rebinding them.
        recyclerView.setItemViewCacheSize(20)
        recyclerView.addItemDecoration(itemDecoration)
        recyclerView.adapter = viewAdapter
    }

    private fun updateUI(contactMenuCategories: List<MenuItem>) {
        // When the list is empty, only the visibility changes, so the adapter keeps whatever items
        // it held before.
        if (contactMenuCategories.any()) {
            this.binding.recyclerView.visibility = View.VISIBLE
            this.binding.emptyText.visibility = View.GONE
            viewAdapter.updateList(contactMenuCategories)
        } else {
            this.binding.recyclerView.visibility = View.GONE
            this.binding.emptyText.visibility = View.VISIBLE
        }
    }

    private fun onClicked(item: MenuItem?) {
        if (item == null) return
        val activity = this.activity ?: return
        // The three board, neighbour and professional identifiers all open UserListActivity.
        // "contact_external" opens ContactListActivity, and any other identifier is only logged. A
        // null item or a detached fragment returns earlier without any navigation.
        when (item.identifier) {
            "contact_board" -> {
                startActivity(UserListActivity.newIntent(activity, item))
            }
            "contact_neighbour" -> {
                startActivity(UserListActivity.newIntent(activity, item))
            }
            "contact_professional" -> {
                startActivity(UserListActivity.newIntent(activity, item))
            }
            "contact_external" -> startActivity(ContactListActivity.newIntent(activity, item))
            else -> Timber.e("Not supported contact category: %s", item.identifier)
        }
    }
}
