/*
 * Stores a card by posting form-encoded fields over a raw HttpURLConnection built from the
 * caller's credentials. addCardToPCI creates the connection, builds the field map, URL-encodes it,
 * and writes the body. handleResponse then checks the status and parses the reply through
 * PostDataGetter into a PCICard. The body must be written before the response is read, and the
 * connection is disconnected on both outcomes.
 */
package com.garvelix.wallet.data

import arrow.core.Either
import com.garvelix.wallet.CardInformation
import com.garvelix.wallet.data.connection.ConnectionManagerFactory
import com.garvelix.wallet.domain.Credentials
import com.garvelix.wallet.domain.InternalWalletError
import com.garvelix.wallet.domain.PCICard
import com.garvelix.wallet.domain.PCIData
import com.garvelix.wallet.domain.PCIRepository
import java.io.DataOutputStream
import java.net.HttpURLConnection
import java.net.URLEncoder

class PCIStorage : PCIRepository {

  override suspend fun addCardToPCI(params: PCIData): Either<InternalWalletError, PCICard> {
    val connection = ConnectionManagerFactory.createConnectionFor(
        params.credentials).getConnection()
    val postData = buildPostData(createPostData(params.credentials, params.card))
    writeData(connection, postData)
    // Reading responseCode inside handleResponse sends the request, so writing the output first is
    // required.
    return handleResponse(connection, PostDataGetter(connection))
  }

  internal fun handleResponse(connection: HttpURLConnection,
      postDataGetter: PostDataGetter): Either<InternalWalletError, PCICard> {
    // Any status other than exactly 200, including other 2xx codes, becomes UNKNOWN without
    // reading the body.
    return if (connection.responseCode != 200) {
      connection.disconnect()
      Either.left(InternalWalletError.UNKNOWN)
    } else {
      // A null result from the getter, such as an unparseable reply, also maps to UNKNOWN.
      val data = postDataGetter.run()
      connection.disconnect()
      data?.let {
        Either.right(
            PCICard(it.ticket, it.alias, it.cardNumber)
        )
      } ?: Either.left(InternalWalletError.UNKNOWN)
    }
  }

  private fun writeData(connection: HttpURLConnection, postData: String) {
    // writeBytes keeps only the low byte of each char. That is enough here because URL-encoded
    // output is ASCII.
    val wr = DataOutputStream(connection.outputStream)
    wr.writeBytes(postData)
    wr.flush()
    wr.close()
  }

  /**
   * For example, {"a" to "x y", "b" to 1} gives "a=x+y&b=1". A null or empty map gives "". Field
   * order follows the map's iteration order.
   */
  fun buildPostData(params: Map<String, Any>?): String {
    val result = StringBuilder()
    val it = params?.iterator()
    var first = true

    it?.forEach { (key, value) ->
      if (first) first = false
      else result.append('&')

      result.append(URLEncoder.encode(key, "UTF-8"))
      result.append('=')
      result.append(URLEncoder.encode(value.toString(), "UTF-8"))
    }

    return result.toString()
  }


  fun createPostData(credentials: Credentials,
      cardInformation: CardInformation): Map<String, Any> = HashMap<String, Any>().apply {
    put(CardKeys.TICKET.value, credentials.ticket)
    // All whitespace is stripped, so "1234 5678" becomes "12345678". The CVC below is only trimmed
    // at the ends.
    put(CardKeys.CARD_NUMBER.value,
        cardInformation.cardNumber.replace("\\s+".toRegex(), "").trim())
    put(CardKeys.CVC.value, cardInformation.securityCode.trim())
    put(CardKeys.EXPIRATION_MONTH.value, cardInformation.expirationDate.month)
    // The year is prefixed textually, so a year of 27 is sent as "2027".
    put(CardKeys.EXPIRATION_YEAR.value, "$YEAR_PREFIX${cardInformation.expirationDate.year}")
  }

  companion object {
    private const val YEAR_PREFIX = "20"
  }
}
