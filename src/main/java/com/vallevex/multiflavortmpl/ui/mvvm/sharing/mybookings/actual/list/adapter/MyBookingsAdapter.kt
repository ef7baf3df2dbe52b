package com.vallevex.multiflavortmpl.ui.mvvm.sharing.mybookings.actual.list.adapter

/**
 * View type codes; only distinctness matters, not numeric order.
 */
private const val TYPE_HEADER: Int = 1

private const val TYPE_ACTIVE_BOOKING = 0

private const val TYPE_PAST_BOOKING = 2

private const val TYPE_LOADER = 3
