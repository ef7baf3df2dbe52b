/*
 * Booking states; SharingBookingExpanded defaults to UNKNOWN and parcels them by name.
 */
package com.vallevex.multiflavortmpl.domain.entities

enum class SharingBookingStatus { CONFIRMED, PENDING, DECLINED, EXCEPTION, UNKNOWN }
