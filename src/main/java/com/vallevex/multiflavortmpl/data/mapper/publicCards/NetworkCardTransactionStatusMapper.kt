/*
 * Converts card transaction statuses between the domain entity and its network model, turning the
 * status enum into a lowercase string and back and filling absent network fields with empty
 * strings. The two directions are not exact inverses: the domain UNKNOWN is sent as an empty
 * string, and any unrecognised network string comes back as UNKNOWN.
 */
package com.vallevex.multiflavortmpl.data.mapper.publicCards

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkCardTransactionStatus
import com.vallevex.multiflavortmpl.domain.entities.CardTransactionStatus

class NetworkCardTransactionStatusMapper: Mapper<CardTransactionStatus, NetworkCardTransactionStatus> {
    override fun fromEntity(value: CardTransactionStatus): NetworkCardTransactionStatus {
        // This when is an expression over the enum, so adding a new constant stops compilation
        // here until that constant is given a string.
        val transactionStatus = when(value.transactionStatus){
            CardTransactionStatus.TransactionStatus.AVAILABLE -> "available"
            CardTransactionStatus.TransactionStatus.BOOKED -> "booked"
            CardTransactionStatus.TransactionStatus.SOLD -> "sold"
            CardTransactionStatus.TransactionStatus.UNKNOWN -> ""
        }
        return NetworkCardTransactionStatus(
            value.cardUuid,
            value.userUuid,
            transactionStatus,
            value.created,
            value.updated
        )
    }

    override fun toEntity(value: NetworkCardTransactionStatus): CardTransactionStatus {
        // Matching is exact and case-sensitive, so "Sold", an empty string or null all give
        // UNKNOWN.
        val transactionStatus = when(value.transactionStatus){
            "available" -> CardTransactionStatus.TransactionStatus.AVAILABLE
            "booked" -> CardTransactionStatus.TransactionStatus.BOOKED
            "sold" -> CardTransactionStatus.TransactionStatus.SOLD
            else -> CardTransactionStatus.TransactionStatus.UNKNOWN
        }
        return CardTransactionStatus(
            value.card ?: "",
            value.user ?: "",
            transactionStatus,
            value.created ?: "",
            value.updated ?: ""
        )
    }
}
