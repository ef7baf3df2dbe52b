/*
 * Shows the details of one sharing, read from a SharingViewModel scoped to the host activity, and
 * lets the user open its documents or start booking it. The sharing ID arrives through the
 * fragment arguments and is read in onCreate. The binding is inflated in onCreateView, click
 * listeners are wired in onViewCreated, and the fetchSharing result is observed in
 * onActivityCreated. A successful result is stored in the sharing field and rendered by
 * populateFields, while an error goes to the injected NetworkErrorHandler. The click handlers read
 * the stored sharing at click time, so they act on whatever data was loaded last.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.detail.standard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelFragment
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.FragmentStandardSharingDetailBinding
import com.vallevex.multiflavortmpl.domain.entities.ClientConfigObject
import com.vallevex.multiflavortmpl.domain.entities.HyperionInstanceData
import com.vallevex.multiflavortmpl.domain.entities.Sharing
import com.vallevex.multiflavortmpl.flowscape.HyperionActivity
import com.vallevex.multiflavortmpl.ui.libraryOld.DocumentPlaceholderActivity
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.book.BookSharingActivity
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.book.SharingViewModel
import com.vallevex.multiflavortmpl.utils.common.FileUtils
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.clear
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.getPresentableECommercePrice
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.getPresentablePrice
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.gone
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.loadImageNoToken
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.visible
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import com.vallevex.tmplcommons.library.utils.DateUtils
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils

class StandardSharingDetailFragment : BaseViewModelFragment<SharingViewModel>() {

    companion object {

        private const val ARG_SHARING_ID = "sharings.detail.standard.sharing.id"

        /**
         * The ID is kept in the arguments bundle rather than a field, so the fragment gets it back
         * after it is recreated; a null ID is stored and later read back as null.
         */
        fun newInstance(sharingId: String?): StandardSharingDetailFragment {
            return StandardSharingDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_SHARING_ID, sharingId)
                }
            }
        }
    }

    @Inject
    lateinit var networkErrorHandler: NetworkErrorHandler

    /**
     * Used by getViewModel, so injection must be complete before that method runs.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: FragmentStandardSharingDetailBinding
    /**
     * Assigned only inside getViewModel, which must have run before onActivityCreated reads this
     * field.
     */
    private lateinit var viewModel: SharingViewModel

    private var sharingId: String? = null
    /**
     * Set only on a SUCCESS result and null until then; openFlowscape does nothing while it is
     * null, and openBookSharing passes the null on.
     */
    private var sharing: Sharing? = null


    // ----------------------------------------------------------------------------------------
    // Fragment Lifecycle
    // ----------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // With no arguments bundle, sharingId stays null.
            sharingId = it.getString(ARG_SHARING_ID)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The lambdas read the sharing field when clicked, not when wired, so they pick up data
        // that loads later.
        setUpListeners()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so
        // populateFields never touches a binding whose view is gone.
        viewModel.fetchSharing().observe(viewLifecycleOwner) {
            observeSharing(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStandardSharingDetailBinding.inflate(inflater)

        return binding.root
    }


    // ----------------------------------------------------------------------------------------
    // Overriding BaseViewModelFragment
    // ----------------------------------------------------------------------------------------

    override fun getViewModel(): SharingViewModel {
        // Scoping to the activity means fragments of the same activity that ask for
        // SharingViewModel with this factory get the same instance; a detached fragment throws an
        // Error here instead.
        viewModel = activity?.run {
            ViewModelProvider(this, viewModelFactory).get(SharingViewModel::class.java)
        } ?: throw Error("Invalid Activity")

        return viewModel
    }


    // ----------------------------------------------------------------------------------------
    // Setup
    // ----------------------------------------------------------------------------------------

    private fun setUpListeners() {
        binding.selectTimeButton.setOnClickListener { openBookSharing() }
        binding.locateIcon.setOnClickListener { openFlowscape(sharing) }
    }


    private fun openFlowscape(sharing: Sharing?) {

        sharing?.let {
            // A missing building or floor ID becomes an empty string, the third argument is always
            // empty, and the external resource ID may stay null.
            val hyperionData =
                HyperionInstanceData(
                    it.auxiliaryData?.flowscape?.buildingId ?: "",
                    it.auxiliaryData?.flowscape?.floorId ?: "",
                    "",
                    it.auxiliaryData?.flowscape?.externalResourceId
                )

            startActivity(HyperionActivity.newIntent(requireContext(), hyperionData, it.name))
        }
    }


    // ----------------------------------------------------------------------------------------
    // Observers
    // ----------------------------------------------------------------------------------------

    private fun observeSharing(res: Resource<Sharing>) {
        when (res.status) {
            ResourceState.SUCCESS -> {
                sharing = res.data
                populateFields(res.data)
            }

            ResourceState.ERROR -> {
                // The anonymous object's enclosingMethod resolves to observeSharing, so the
                // handler gets this method's name as context.
                networkErrorHandler.handleError(res.throwable, object {}.javaClass.enclosingMethod?.name)
            }

            else -> {

            }
        }
    }

    // ----------------------------------------------------------------------------------------
    // Post-Data Fetching Methods
    // ----------------------------------------------------------------------------------------

    private fun populateFields(sharing: Sharing?) {
        // Returns silently when detached, because context is needed to format prices and read
        // strings.
        val context = this.context ?: return

        if (sharing == null) return

        // The main content is revealed only once there is a non-null sharing to show.
        binding.mainContent.visible()

        // Image
        if (StringUtils.isNotBlank(sharing.image)) {
            binding.topImage.visible()
            binding.topImage.clear()
            binding.topImage.loadImageNoToken(sharing.image)
        } else {
            binding.topImage.gone()
        }

        // Title
        if (StringUtils.isNotBlank(sharing.name)) {
            binding.title.text = sharing.name
        } else {
            binding.title.gone()
        }

        // Keywords
        if (sharing.keywords.isNotEmpty()) {
            // Worked example: keywords [A, B, C] give "A • B • C". dropLast(1) appends "A • " and
            // "B • ", then the last keyword is added bare, and a single keyword shows alone.
            val stringBuilder = StringBuilder()
            val separator = getString(R.string.tmpl_commons_middle_bullet)

            for (keyword in sharing.keywords.dropLast(1)) {
                stringBuilder.append(keyword).append(" ").append(separator).append(" ")

                // e.g. Marketing • Ecommerce • Digital Product •
            }

            // Now append the last element without the separator
            stringBuilder.append(sharing.keywords.last())
            binding.keywords.text = stringBuilder.toString()
        } else {
            binding.keywords.gone()
        }

        // Price
        if (sharing.hasPriceECommerce) {
            // The e-commerce price takes precedence over the plain price. clientConf must
            // already be loaded, or the !! throws.
            val (price, taxRate, dueTimeSeconds) = sharing.taxedPrice.getPresentableECommercePrice(
                context,
                eCommerceModule = ClientConfigObject.clientConf!!.modules.eCommerce,
                taxLevel = sharing.taxLevel,
                timeUnit = sharing.timeUnit,
                paymentTimeUnit = sharing.paymentTimeUnit
            )
            // This branch only sets the text and does not call visible(), so it depends on the
            // views' existing visibility.
            if (!dueTimeSeconds) {
                binding.price.text = price
                binding.vat.text = taxRate
            } else {
                binding.price.gone()
                binding.vat.gone()
            }
        } else if (sharing.hasPrice) {
            binding.vat.gone() // No taxes attached to this
            // The currency code falls back through codeWithFallback, and the time units are
            // formatted into the price string.
            val price = sharing.price.getPresentablePrice(
                context,
                currencyCode = sharing.priceCurrency.codeWithFallback,
                timeUnit = sharing.timeUnit,
                paymentTimeUnit = sharing.paymentTimeUnit
            )
            binding.price.visible()
            binding.price.text = price
        } else {
            binding.price.gone()
            binding.vat.gone()
        }

        // Description
        if (StringUtils.isNotBlank(sharing.description)) {
            binding.description.text = sharing.description
        } else {
            // A blank description clears the text but keeps the view in place, unlike the title
            // and keywords, which are hidden.
            binding.description.text = ""
        }

        // Flowscape
        val floor = sharing.auxiliaryData?.flowscape?.buildingId
        if (StringUtils.isNotBlank(floor)) {
            binding.locateIcon.gone()
        } else {
            binding.locateIcon.gone()
        }

        // An empty file list hides the whole documents group; otherwise the list is rebuilt from
        // scratch.
        if (sharing.files.isNotEmpty()) {
            inflateDocuments(sharing.files)
        } else {
            binding.documentsGroup.gone()
        }

        return
    }

    private fun inflateDocuments(documents: List<Sharing.File>) {
        // Clearing first keeps a repeated SUCCESS result from appending a second copy of every
        // document row.
        binding.documentItemsLayout.removeAllViews()

        documents.forEach { document ->
            // Inflate the item layout
            val inflater = LayoutInflater.from(requireContext())
            // Passing the parent with attachToRoot false resolves the layout params against
            // documentItemsLayout without adding the row; it is added explicitly below.
            val documentItem = inflater.inflate(
                R.layout.list_item_library_document,
                binding.documentItemsLayout,
                false
            )

            // Inflate the divider
            val inflaterDivider = LayoutInflater.from(requireContext())
            // A divider is inflated for every document, including the last, so the list always
            // ends with a divider.
            val divider = inflaterDivider.inflate(
                R.layout.custom_horizontal_divider,
                binding.documentItemsLayout,
                false
            )

            // Find the views in the inflated layout
            val iconImageView = documentItem.findViewById<android.widget.ImageView>(R.id.icon)
            val titleTextView = documentItem.findViewById<TextView>(R.id.title)
            val subTitleTextView = documentItem.findViewById<TextView>(R.id.subtitle)

            // Set data to the views

            iconImageView.setImageResource(R.drawable.ic_filetype)

            titleTextView.text = document.title
            // The template combines the formatted file size and the time since the last update; if
            // the fragment has no context, the subtitle receives null.
            subTitleTextView.text = context?.resources?.getString(
                R.string.tmpl_commons_two_cs_strings,
                FileUtils.getFileSizePresentation(document.fileSize, true),
                DateUtils.getTimeAgo(document.updated, context)
            )

            // Set click listener on the item view
            documentItem.setOnClickListener {
                openDocument(document)
            }

            // Add the inflated layout to the existing layout
            binding.documentItemsLayout.addView(documentItem)
            // The row goes in before its divider, so the order is row, divider, row, divider.
            binding.documentItemsLayout.addView(divider)
        }
    }


    // ----------------------------------------------------------------------------------------
    // Utility
    // ----------------------------------------------------------------------------------------

    private fun openDocument(file: Sharing.File) {
        // The file reference and title go to the placeholder activity, and NO_HISTORY keeps that
        // activity out of the back stack once the user leaves it.
        val intent = DocumentPlaceholderActivity.newIntent(context, file.file, file.title)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        startActivity(intent)
    }

    private fun openBookSharing() {
        // Both the raw ID and the loaded sharing are passed, and the sharing is still null if no
        // successful result has arrived yet.
        startActivity(BookSharingActivity.newIntent(context, sharingId, sharing))
    }

}
