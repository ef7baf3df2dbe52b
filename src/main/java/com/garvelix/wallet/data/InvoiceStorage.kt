/*
 * Wraps the invoice service so each repository call returns an Either and never throws. Every
 * method builds a request DTO, runs the call synchronously with execute(), and maps a non-success
 * HTTP status to a method-specific error. Any exception thrown while calling or parsing goes
 * through NetworkErrorFactory. Only the two add methods read the response body, turning it into a
 * PaymentMethod. The credentials and update calls report success as None.
 */
package com.garvelix.wallet.data

import arrow.core.Either
import arrow.core.None
import com.garvelix.wallet.domain.CompanyInvoiceInfo
import com.garvelix.wallet.domain.CompanyInvoiceUpdateData
import com.garvelix.wallet.domain.InternalWalletError
import com.garvelix.wallet.domain.InvoiceRepository
import com.garvelix.wallet.domain.PaymentMethod
import com.garvelix.wallet.domain.PaymentSubType
import com.garvelix.wallet.domain.PaymentType
import com.garvelix.wallet.domain.PrivateInvoiceInfo
import com.garvelix.wallet.domain.PrivateInvoiceUpdateData

/**
 * The class keeps no state besides the injected service, so calls are independent and can run in
 * any order.
 */
internal class InvoiceStorage(private val invoiceService: InvoiceAPI) : InvoiceRepository {

  override suspend fun getCredentials(): Either<InternalWalletError, None> = try {
    val response = invoiceService.getInvoiceCredentials().execute()
    // The response body is ignored, so any 2xx status counts as success regardless of content.
    if (response.isSuccessful) Either.right(None) else Either.left(InternalWalletError.ERROR_REQUESTING_CREDENTIALS)
  } catch (e: Exception) {
    Either.left(NetworkErrorFactory.getErrorForException(e))
  }

  override suspend fun addPrivateInvoice(params: PrivateInvoiceInfo): Either<InternalWalletError, PaymentMethod> =
      try {
        // The positional arguments are the INVOICE payment type, a literal true, the caller's
        // default flag, and creation data carrying the PRIVATE subtype and email.
        val response = invoiceService.addPrivateInvoice(
            PrivateInvoiceRequestDto(PaymentType.INVOICE.getType(), true, params.isDefault,
                PrivateInvoiceCreationDataDto(PaymentSubType.PRIVATE.getType(), params.email))
        ).execute()

        // The status is checked before the body is read. A successful response with a null body
        // yields EMPTY_RESPONSE, not FAILED_TO_ADD_INVOICE.
        when {
          !response.isSuccessful -> Either.left(InternalWalletError.FAILED_TO_ADD_INVOICE)
          else -> response.body()?.let {
            Either.right(extractPaymentMethod(it))
          } ?: Either.left(InternalWalletError.EMPTY_RESPONSE)
        }
      } catch (e: Exception) {
        Either.left(NetworkErrorFactory.getErrorForException(e))
      }

  override suspend fun addCompanyInvoice(params: CompanyInvoiceInfo): Either<InternalWalletError, PaymentMethod> =
      try {
        // The argument order differs from the private request: creation data (email, organization
        // number, reference, COMPANY subtype) comes first, then isDefault, the literal true, and
        // the type.
        val response = invoiceService.addCompanyInvoice(
            CompanyInvoiceRequestDto(
                CompanyInvoiceRequestDto.CreationData(params.email, params.organizationNumber, params.reference,
                    PaymentSubType.COMPANY.getType()), params.isDefault, true, PaymentType.INVOICE.getType()
            )
        ).execute()

        when {
          !response.isSuccessful -> Either.left(InternalWalletError.FAILED_TO_ADD_INVOICE)
          else -> response.body()?.let {
            Either.right(extractPaymentMethod(it))
          } ?: Either.left(InternalWalletError.EMPTY_RESPONSE)
        }
      } catch (e: Exception) {
        Either.left(NetworkErrorFactory.getErrorForException(e))
      }

  /**
   * Null name, alias or reference become empty strings, and a null isDefault becomes false. Type
   * and subType strings are converted through the enums' factory functions, and one slot is always
   * passed as null.
   */
  private fun extractPaymentMethod(dto: InvoiceResponseDto) = PaymentMethod(
      "", dto.name ?: "", dto.alias ?: "", PaymentType.toPaymentType(
      dto.type), PaymentSubType.toPaymentSubType(dto.subType), null,
      dto.isDefault == true, dto.reference ?: ""
  )

  override suspend fun updatePrivateInvoice(
      params: PrivateInvoiceUpdateData): Either<InternalWalletError, None> = try {
    // The alias is passed apart from the body to pick which invoice is updated. Only email and
    // default flag are sent.
    val response = invoiceService.updatePrivateInvoice(
        params.alias, UpdatePrivateInvoiceDto(params.email, params.isDefault)
    ).execute()

    if (response.isSuccessful) Either.right(None) else Either.left(
        InternalWalletError.FAILED_TO_UPDATE_PRIVATE_INVOICE)
  } catch (e: Exception) {
    Either.left(NetworkErrorFactory.getErrorForException(e))
  }

  override suspend fun updateCompanyInvoice(
      params: CompanyInvoiceUpdateData): Either<InternalWalletError, None> = try {
    // Like the private update, but the reference can also be changed.
    val response = invoiceService.updateCompanyInvoice(
        params.alias, UpdateCompanyInvoiceDto(params.email, params.reference, params.isDefault)
    ).execute()

    if (response.isSuccessful) Either.right(None) else Either.left(
        InternalWalletError.FAILED_TO_UPDATE_COMPANY_INVOICE)
  } catch (e: Exception) {
    Either.left(NetworkErrorFactory.getErrorForException(e))
  }
}
