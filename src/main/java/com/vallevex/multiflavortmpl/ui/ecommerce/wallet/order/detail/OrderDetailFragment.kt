/*
 * Shows one order's details: the partner card, price lines, description and totals. onCreateView
 * inflates the binding and builds the price-line adapter, then onViewCreated registers the view
 * model as a lifecycle observer and observes its order and notification-event streams. Each
 * Resource state from these streams toggles the progress bar. A successful order fills the views,
 * and a null one navigates back. Errors from both streams go to the injected network error
 * handler.
 */
package com.vallevex.multiflavortmpl.ui.ecommerce.wallet.order.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelSavedStateFragment
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.FragmentOrderDetailBinding
import com.vallevex.multiflavortmpl.domain.entities.ClientConfigObject
import com.vallevex.multiflavortmpl.domain.entities.NotificationEvent
import com.vallevex.multiflavortmpl.domain.entities.Order
import com.vallevex.multiflavortmpl.domain.entities.TotalSummary
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.gone
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.visible
import com.vallevex.multiflavortmpl.utils.liveData.EventObserver
import com.vallevex.multiflavortmpl.utils.view.component.ComponentTotalSummary
import com.vallevex.multiflavortmpl.utils.view.itemdecorators.CustomDividerItemDecoration
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import com.vallevex.tmplcommons.library.utils.CommonUtils
import com.vallevex.tmplcommons.library.utils.DateUtils
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils

class OrderDetailFragment :
    BaseViewModelSavedStateFragment<OrderDetailViewModel>() {
  @Inject lateinit var networkErrorHandler: NetworkErrorHandler

  /**
   * Assigned in onCreateView, so every later access expects the view to exist.
   */
  private var binding: FragmentOrderDetailBinding by autoCleared()

  private val viewModel: OrderDetailViewModel by viewModels()

  private var viewAdapter: OrderDetailAdapter by autoCleared()

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    binding = FragmentOrderDetailBinding.inflate(inflater)
    // This must run after binding is assigned, because it reads binding.priceLineList.
    setUpRecyclerView()
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // This registers with the fragment's lifecycle, not the view's. On view recreation the same
    // observer is added again, and LifecycleRegistry ignores an observer it already holds.
    lifecycle.addObserver(viewModel)
    with(viewModel) {
      order.observe(viewLifecycleOwner) { updateView(it) }
      notificationEvent.observe(viewLifecycleOwner, EventObserver { observeNotificationEvent(it) })
    }
  }

  private fun setUpRecyclerView() {
    // Building the adapter needs the eCommerce module of the client config. Without that config,
    // the host activity is finished and the adapter and list are left unset.
    if (ClientConfigObject.clientConf == null) {
      activity?.finish()
      return
    }
    viewAdapter = OrderDetailAdapter(ClientConfigObject.clientConf!!.modules.eCommerce)
    // The divider's second argument is 80dp converted to pixels for the current screen density.
    val dividerItemDecoration =
        CustomDividerItemDecoration(
            ContextCompat.getDrawable(requireContext(), R.drawable.list_item_divider_muted),
            CommonUtils.getPixelsFromDp(context, 80f))
    with(binding) {
      priceLineList.apply {
        adapter = viewAdapter
        addItemDecoration(dividerItemDecoration)
      }
    }
  }

  private fun updateView(resource: Resource<Order?>) {
    when (resource.status) {
      ResourceState.SUCCESS -> {
        hideLoading()
        // data may be null here, and in that case updateOrderInView navigates up instead of
        // drawing.
        updateOrderInView(resource.data)
      }
      ResourceState.ERROR -> {
        hideLoading()
        // Reports the name of the calling method along with the error
        networkErrorHandler.handleError(
            resource.throwable, object {}.javaClass.enclosingMethod?.name)
      }
      ResourceState.LOADING -> showLoading()
      ResourceState.EMPTY -> {
        hideLoading()
        // EMPTY clears only the price lines, so the toolbar, partner card and totals keep any
        // earlier content.
        viewAdapter.submitList(emptyList())
      }
      else -> return
    }
  }

  private fun observeNotificationEvent(resource: Resource<NotificationEvent>) {
    // Only ERROR and LOADING are handled. Any other notification state changes nothing, including
    // the progress bar.
    when (resource.status) {
      ResourceState.ERROR -> {
        hideLoading()
        // Reports the name of the calling method along with the error
        networkErrorHandler.handleError(
            resource.throwable, object {}.javaClass.enclosingMethod?.name)
      }
      ResourceState.LOADING -> showLoading()
      else -> return
    }
  }

  private fun updateOrderInView(order: Order?) {
    if (order != null) {
      setToolbar(order.title)
      with(binding.serviceDetail) {
        cardAuthorMore.gone()
        cardAuthorImage.setDefaultImageSrc(R.drawable.ic_placeholder_dotted_circle_40dp)
        cardAuthorImage.setUserNames(order.partner.name)
        cardAuthorImage.setImagePath(order.partner.image, R.color.grey_whisper)
        cardAuthorName.text = order.partner.name
        // The partner type, when present, is prefixed with a comma. For example, type "Clinic"
        // gives "Clinic, " followed by the time-ago text, while an empty type gives only the
        // time-ago text.
        var cardAuthorDetailString =
            if (StringUtils.isNotEmpty(order.partner.partnerType.name)) {
              "${order.partner.partnerType.name}, "
            } else {
              ""
            }
        cardAuthorDetailString += DateUtils.getTimeAgo(order.datePlaced, context)
        cardAuthorDetail.text = cardAuthorDetailString
      }
      // toMutableList hands the adapter a new list instance on every successful update.
      viewAdapter.submitList(order.priceLines.toMutableList())
      binding.orderDescription.text = order.subtitle
      binding.orderDescription.visible()
      // The first two TotalSummary values are always zero here. A null exclTax or inclTax becomes
      // 0.0, so a missing price shows as zero rather than failing.
      ComponentTotalSummary(
              binding.totalSummary,
              TotalSummary(
                  0.0,
                  0.0,
                  order.taxedPrice.exclTax?.toDouble() ?: 0.0,
                  order.taxedPrice.inclTax?.toDouble() ?: 0.0,
                  order.currency.codeWithFallback))
          .bind()
    } else navigateUp()
  }

  private fun setToolbar(toolbarTitle: String?) {
    // This assumes the host is an AppCompatActivity, and the cast throws otherwise. If there is no
    // support action bar, the title is left unchanged.
    with(activity as AppCompatActivity) { supportActionBar?.title = toolbarTitle }
  }

  private fun navigateUp(): Boolean {
    // Returns false when there is nothing to pop, and updateOrderInView ignores the result.
    return findNavController().navigateUp()
  }

  private fun showLoading() {
    binding.progressBar.visible()
  }

  private fun hideLoading() {
    binding.progressBar.gone()
  }
}
