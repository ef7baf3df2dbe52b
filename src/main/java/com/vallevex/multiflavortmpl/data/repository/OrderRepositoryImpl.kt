/*
 * Wraps the ApiInterface order endpoints so callers only see domain entities and WalletListItem
 * rows: each method forwards its arguments to the matching API call and maps the response through
 * an injected mapper. List endpoints return PaginatedList values holding the response's previous
 * and next URLs, with null turned into an empty string, plus the URL the caller passed in. Nothing
 * is cached between calls, and each returned Single or Flowable makes its own request when
 * subscribed.
 */
package com.vallevex.multiflavortmpl.data.repository

import android.net.Uri

import com.vallevex.multiflavortmpl.data.mapper.ListMapper
import com.vallevex.multiflavortmpl.data.mapper.order.NetworkOrderLineMapper
import com.vallevex.multiflavortmpl.data.mapper.order.NetworkOrderLinesRefundStatusMapper
import com.vallevex.multiflavortmpl.data.mapper.order.NetworkOrderMapper
import com.vallevex.multiflavortmpl.data.mapper.order.NetworkWalletOrderMapper
import com.vallevex.multiflavortmpl.data.model.network.Order
import com.vallevex.multiflavortmpl.data.remote.ApiInterface
import com.vallevex.multiflavortmpl.domain.entities.OrderLine
import com.vallevex.multiflavortmpl.domain.entities.OrderLinesRefundStatus
import com.vallevex.multiflavortmpl.domain.repository.OrderRepository
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.WalletListItem
import com.vallevex.multiflavortmpl.utils.common.CommonUtils
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import com.vallevex.tmplcommons.library.models.NetworkOrderLine

import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

import org.apache.commons.lang3.StringUtils

/**
 * Each mapper here is used by exactly one method: the two ListMapper fields convert whole result
 * lists, and the others convert single responses.
 */
class OrderRepositoryImpl @Inject constructor(
  private val apiInterface: ApiInterface,
  private val listMapper: ListMapper<WalletListItem, Order>,
  private val orderLineListMapper : ListMapper<OrderLine, NetworkOrderLine>,
  private val orderLineStatusMapper: NetworkOrderLinesRefundStatusMapper,
  private val walletOrderMapper : NetworkWalletOrderMapper,
  private val orderLineMapper: NetworkOrderLineMapper,
  private val orderMapper: NetworkOrderMapper
) : OrderRepository {

  override fun getOrderOld(url: String): Single<WalletListItem> =
      apiInterface.getOrderOld(url).map { walletOrderMapper.toEntity(it) }

  override fun getOrder(url: String): Single<com.vallevex.multiflavortmpl.domain.entities.Order> =
      apiInterface.getOrder(url).map { orderMapper.toEntity(it) }

  /**
   * The cursor is added only when next is non-empty. For example, url "orders/?status=paid" with
   * next "abc" becomes "orders/?status=paid&cursor=" followed by the decoded cursor, which the
   * builder then query-encodes. An empty next requests url unchanged.
   */
  override fun getOrders(url: String, next: String): Flowable<PaginatedList<WalletListItem>> {
    val uri = Uri.parse(url).buildUpon()
    if (!StringUtils.isEmpty(next)) {
      uri.appendQueryParameter("cursor", CommonUtils.getDecodedString(next))
    }
    val urlWithSort: String = uri.build().toString()
    return apiInterface.getOrders(urlWithSort)
        .map {
          val previousUrl = it.previous ?: ""
          val nextUrl = it.next ?: ""
          val data = listMapper.toEntity(it.results).toList()
          // The list stores url as the caller gave it, not the request URL that carries the
          // cursor.
          PaginatedList(previousUrl, nextUrl, url, data)
        }
  }

  override fun getOrderLines(
    url: String,
    orderId: String
  ): Flowable<PaginatedList<OrderLine>> {
    // No cursor is added here: url and orderId go to the API unchanged, and the page links come
    // straight from the response.
    return apiInterface.getOrderLines(url, orderId)
        .map {
          val previousUrl = it.previous ?: ""
          val nextUrl = it.next ?: ""
          val data = orderLineListMapper.toEntity(it.results).toList()
          PaginatedList(previousUrl, nextUrl, url, data)
        }
  }

  override fun getOrderLinesRefundStatus(url: String): Single<OrderLinesRefundStatus> =
      apiInterface.getOrderLinesRefundStatus(url).map { orderLineStatusMapper.toEntity(it) }

  override fun refundOrderLine(
    url: String,
    amount: Double
  ): Single<OrderLine> {
    return apiInterface.refundOrderLine(url, amount)
        .map { orderLineMapper.toEntity(it) }
  }
}
