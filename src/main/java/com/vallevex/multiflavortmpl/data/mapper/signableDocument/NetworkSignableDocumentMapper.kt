/*
 * Translates a signable document between its network and domain forms. Each signatory is handed to
 * NetworkSignatoriesMapper and the auxiliary Scrive block to NetworkScriveMapper. Status is a
 * lowercase string on the network side and a SignableDocumentStatus enum in the domain. toEntity
 * accepts a null document or null fields and substitutes empty strings, an empty list and UNKNOWN,
 * so it returns a filled entity rather than null.
 */
package com.vallevex.multiflavortmpl.data.mapper.signableDocument

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkSignableDocument
import com.vallevex.multiflavortmpl.domain.entities.SignableDocument
import com.vallevex.multiflavortmpl.domain.entities.Signatories

class NetworkSignableDocumentMapper(
    private val networkSignatoriesMapper: NetworkSignatoriesMapper,
    private val networkScriveMapper: NetworkScriveMapper
) : Mapper<SignableDocument, NetworkSignableDocument> {

    override fun fromEntity(value: SignableDocument): NetworkSignableDocument {
        // UNKNOWN is sent as an empty string rather than being left out. Because this when is an
        // expression over the enum, it must stay exhaustive, so adding a status value will not
        // compile until it gets a branch here.
        val status = when (value.status) {
            SignableDocument.SignableDocumentStatus.PENDING -> "pending"
            SignableDocument.SignableDocumentStatus.ACTIVE -> "active"
            SignableDocument.SignableDocumentStatus.PARTLY_SIGNED -> "partly_signed"
            SignableDocument.SignableDocumentStatus.FULLY_SIGNED -> "fully_signed"
            SignableDocument.SignableDocumentStatus.COMPLETED -> "completed"
            SignableDocument.SignableDocumentStatus.FAILED -> "failed"
            SignableDocument.SignableDocumentStatus.EXPIRED -> "expired"
            SignableDocument.SignableDocumentStatus.UNKNOWN -> ""
        }

        return NetworkSignableDocument(
            uuid = value.uuid,
            status = status,
            title  = value.title,
            file   = value.file,
            signDueDate = value.signDueDate,
            signatories = value.signatories.map { networkSignatoriesMapper.fromEntity(it) },
            auxiliaryData   = NetworkSignableDocument.NetworkAuxiliaryData(
                scrive = networkScriveMapper.fromEntity(value.auxiliaryData.scrive)
            )
        )
    }

    override fun toEntity(value: NetworkSignableDocument?): SignableDocument {
        // Matching is exact and case-sensitive: "Active", any unrecognised string, a null status
        // and a null document all become UNKNOWN. Since UNKNOWN is written back as "", such
        // statuses are not preserved across a round trip.
        val status = when (value?.status) {
            "pending" -> SignableDocument.SignableDocumentStatus.PENDING
            "active" -> SignableDocument.SignableDocumentStatus.ACTIVE
            "partly_signed" -> SignableDocument.SignableDocumentStatus.PARTLY_SIGNED
            "fully_signed" -> SignableDocument.SignableDocumentStatus.FULLY_SIGNED
            "completed" -> SignableDocument.SignableDocumentStatus.COMPLETED
            "failed" -> SignableDocument.SignableDocumentStatus.FAILED
            "expired" -> SignableDocument.SignableDocumentStatus.EXPIRED
            null -> SignableDocument.SignableDocumentStatus.UNKNOWN
            else -> SignableDocument.SignableDocumentStatus.UNKNOWN
        }

        // A missing signatories list becomes an empty list; otherwise each element goes through
        // NetworkSignatoriesMapper.toEntity.
        val signatoriesEntities: List<Signatories> = value?.signatories
            ?.map { networkSignatoriesMapper.toEntity(it) } ?: emptyList()

        // When the document or its auxiliaryData is null, the Scrive mapper receives null and
        // yields a Scrive with an empty id and an empty URL map.
        return SignableDocument(
            uuid            = value?.uuid ?: "",
            status          = status,
            title           = value?.title ?: "",
            file            = value?.file ?: "",
            signDueDate         = value?.signDueDate ?: "",
            signatories  = signatoriesEntities,
            auxiliaryData   = SignableDocument.AuxiliaryData(
                scrive = networkScriveMapper.toEntity(value?.auxiliaryData?.scrive)
            )
        )
    }
}
