package com.vallevex.multiflavortmpl.domain.entities

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Parcel
import android.os.Parcelable
import android.widget.Toast

import com.google.gson.Gson
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.data.model.network.NetworkBasketData
import com.vallevex.multiflavortmpl.data.remote.network.RestClient

import cz.msebera.android.httpclient.entity.ContentType
import cz.msebera.android.httpclient.entity.StringEntity

import com.vallevex.multiflavortmpl.utils.common.CommonUtils
import com.vallevex.multiflavortmpl.utils.view.ToastUtils

import org.apache.commons.lang3.StringUtils

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber
import kotlinx.parcelize.parcelableCreator

/**
 * This class represents a basket that is displayed via the app in the user interface. It handles
 * the operations on the basket object including pushing line changes to the API.
 */
class Basket : Parcelable {
    // General
    var id: String
    var marketPlace: MarketPlace
    var lines: ArrayList<Line>? = null
    private var backupLines: ArrayList<Line> = ArrayList()

    // Loading and handling
    private var mHandler: Handler? = null
    private var mHandlerQueue = ArrayList<String>()

    /**
     * Number of line requests that have been started but not finished yet.
     */
    private var mCurrentlyExecuting = 0
    var onPostVariantCountListener: OnPostVariantCountListener? = null

    // Listener for the results of posted line counts
    interface OnPostVariantCountListener {
        /**
         * Fires when a posted variant count is successful.
         *
         * @param line the line.
         * @param count the newly posted variant count.
         */
        fun onPostVariantCountSuccess(line: Line, count: Int)

        /**
         * Fires if variant count posting failed.
         *
         * @param line the line.
         * @param count the count attempted to post.
         */
        fun onPostVariantCountFailure(line: Line, count: Int)
    }

    constructor(id: String, marketPlace: MarketPlace, lines: ArrayList<Line>?) {
        this.id = id
        this.marketPlace = marketPlace
        this.lines = lines
    }

    fun getLine(stockRecord:Int): Line {
        this.lines?.forEach{
            if (it.stockrecord == stockRecord) {
                return it
            }
        }

        // For an unknown stock record this returns a new line with quantity 1 that is not added to
        // the basket.
        return Line(null, null, stockRecord, 1, null)
    }

    /**
     * @return total quantity of all lines in the basket.
     */
    val count: Int
        get() {
            var count = 0
            if (lines != null) {
                for (line in lines!!) {
                    // A null quantity counts as 0.
                    count += line.quantity ?: 0
                }
            }
            return count
        }

    fun getCount(line: Line): Int {
        val count = 0
        // The first line with the same stock record wins. A null quantity or a missing list gives
        // 0.
        for (item in lines ?: return count) {
            if (line.stockrecord != item.stockrecord) {
                continue
            }
            return item.quantity ?: count
        }
        return count
    }

    fun addLine(line: Line, count: Int): Line {
        // When lines is null the new line only gets its quantity and is returned without being
        // stored.
        for (item in lines ?: ArrayList()) {
            if (item.stockrecord == line.stockrecord) {
                item.quantity = count
                return item
            }
        }
        line.quantity = count
        lines?.add(line)
        return line
    }

    fun removeLine(line: Line) {
        // Every line with the same stock record is removed. This throws if lines is null.
        val iterator = lines!!.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().stockrecord == line.stockrecord) {
                iterator.remove()
            }
        }
    }

    val lineProducts: ArrayList<MarketPlace.Product>
        get() {
            val products = ArrayList<MarketPlace.Product>()
            lines?:return products
            for (line in lines!!) {
                val productObject = line.productObject ?: continue
                val stockRecord = productObject.stockRecord
                if (stockRecord != null) {
                    // This writes the line's unit prices into the product's shared stock record,
                    // so every holder of that product sees them.
                    stockRecord.priceTotal = line.unitPriceIncTax
                    stockRecord.priceTotalNoTax = line.unitPriceNoTax
                    stockRecord.priceBase = line.unitPriceExclDiscountsIncTax
                    stockRecord.priceBaseNoTax = line.unitPriceExclDiscountsNoTax
                }
                products.add(productObject)
            }
            return products
        }

    fun increaseLine(line: Line): Line {
        return addLine(line, getCount(line) + 1)
    }

    /**
     * Decreases the count of a line in the basket.
     *
     * @param line the line.
     * @return the updated line.
     */
    fun decreaseVariant(line: Line): Line {
        val newTally = getCount(line) - 1

        if (newTally < 1) {
            // Non-stock products stay in lines, while the passed line still gets the new tally.
            // With count 1 the tally is 0, and with count 0 it is -1.
            if (isLineRemovableFromBasket(line)) {
                removeLine(line)
            }
            line.quantity = newTally
            return line
        }
        // Just update the line
        return addLine(line, newTally)
    }

    /**
     * @return false if the line's product is a non-stock-product, otherwise true.
     */
    private fun isLineRemovableFromBasket(line: Line): Boolean {
        val productObject = line.productObject
        return productObject == null || productObject.productClass != "non-stock-product"
    }

    /**
     * Calculates basket total from basket-model's lines.
     *
     * @param priceType 1 == base price without tax, 2 == base price, 3 == total price without tax,
     * 4 == total price.
     * @return basket price.
     */
    private fun getPrice(priceType: Int): Double {
        var price = 0.0
        if (lines == null) {
            return 0.0
        }
        for (line in lines ?: return price) {
            var quantity = 0
            var unitPrice = 0.0
            when (priceType) {
                PRICE_TYPE_BASE_NO_TAX -> {
                    unitPrice = line.unitPriceExclDiscountsNoTax
                    quantity = line.quantity ?: 0
                }
                PRICE_TYPE_BASE -> {
                    unitPrice = line.unitPriceExclDiscountsIncTax
                    quantity = line.quantity ?: 0
                }
                PRICE_TYPE_TOTAL_NO_TAX -> {
                    unitPrice = line.unitPriceNoTax
                    quantity = line.quantity ?: 0
                }
                PRICE_TYPE_TOTAL -> {
                    unitPrice = line.unitPriceIncTax
                    quantity = line.quantity ?: 0
                }
            }
            // Each line adds unit price × quantity, e.g. 2.5 × 3 = 7.5. An unknown price type
            // leaves unitPrice 0 and adds nothing.
            price += unitPrice * quantity
        }
        return price
    }

    val priceBaseNoTax: Double
        get() = getPrice(PRICE_TYPE_BASE_NO_TAX)
    val priceBase: Double
        get() = getPrice(PRICE_TYPE_BASE)
    val priceTotalNoTax: Double
        get() = getPrice(PRICE_TYPE_TOTAL_NO_TAX)
    val priceTotal: Double
        get() = getPrice(PRICE_TYPE_TOTAL)

    /**
     * @return currency of the basket's products, or an empty string if none is known.
     */
    val currency: String
        get() {
            // The first marketplace product's currency comes first, then the first line's product.
            // Last is the variant looked up by the first line's reference, and an empty string if
            // none is found.
            if (marketPlace.products.isNotEmpty()) {
                marketPlace.products.first().stockRecord?.currency?.let { return it }
            }
            lines?.firstOrNull()?.productObject?.stockRecord?.currency?.let { return it }

            val basketLines = lines
            if (basketLines == null || basketLines.size <= 0) {
                return ""
            }
            val lineReference = basketLines.iterator().next().lineReference
            return marketPlace.getVariantById(lineReference)?.currency ?: ""
        }

    val handler: Handler?
        get() {
            // Handler() binds to the Looper of the thread that first reads this property. All
            // queued runnables run on that thread, which is why the queue and counter are not
            // synchronized.
            if (mHandler == null) {
                mHandler = Handler()
            }
            return mHandler
        }

    /**
     * Backs up the quantity of a certain line in the backupLines object.
     */
    private fun backupVariantCount(line: Line) {
        // This runs after a successful save. A positive count only updates existing backup entries
        // with the same stock record, and a count of 0 or less appends the line.
        val count = getCount(line)
        line.quantity = count
        if (count > 0) {
            // Update the backed up line count
            for (it in backupLines) {
                if (it.stockrecord == line.stockrecord) {
                    it.quantity = count
                }
            }
        } else {
            // Add line to backed up lines
            backupLines.add(line)
        }
    }

    /**
     * Restores the quantity of a certain line from the backupLines object.
     */
    private fun restoreVariantCount(line: Line) {
        for (it in backupLines) {
            if (line.stockrecord == it.stockrecord) {
                for (currentItem in lines!!) {
                    if (currentItem.stockrecord == line.stockrecord) {
                        currentItem.quantity = it.quantity
                    }
                }
            }
        }
        // The backed-up entry equal to line is dropped after restoring. Matching current lines
        // take its quantity, and this throws if lines is null.
        backupLines.remove(line)
    }

    /**
     * Initiate saving a certain variant count.
     *
     * @param context captive context to execute on UI thread.
     * @param line the line to save the count of.
     * @param delay optional delay in ms before the request is sent.
     * @param attempt track the number of attempts needed to connect to the server.
     */
    @JvmOverloads
    fun saveVariantCount(context: Context?, line: Line, delay: Long = STANDARD_DELAY.toLong(), attempt: Int = 1) {
        // Saves are keyed by stock record, so a second save for the same line while one is still
        // pending is dropped. The pending runnable reads the count only when it runs, so the
        // latest count is still sent. With STANDARD_DELAY, changes made within 3000 ms collapse
        // into one request.
        if (!mHandlerQueue.contains((line.stockrecord.toString()))) {
            Timber.d("Adding Variant %s to Basket-Queue", line.stockrecord)
            val handler = handler
            handler?.postDelayed(postVariantCount(context, line, attempt), delay)
            mHandlerQueue.add(line.stockrecord.toString())
        }
    }

    /**
     * Executes a server-update from the current delivered lines for this variant against the backend.
     *
     * @param context captive context to execute on UI thread.
     * @param line the line.
     * @param attempt track the number of attempts needed to connect to the server.
     */
    private fun postVariantCount(context: Context?, line: Line, attempt: Int): Runnable {
        return Runnable {
            Timber.d("Executing Variant %s from Basket-Queue", line.stockrecord)

            // Look up the line reference in our lines
            if (StringUtils.isEmpty(line.lineReference)) {
                line.lineReference = getLineReference(line)
            }
            // Remove the line from the handler's queue
            mHandlerQueue.remove(line.stockrecord.toString())

            /**
             * Record the currently executing handler in order to determine potential empty queue
             * publicly.
             */
            mCurrentlyExecuting++

            /**
             * Current count of the line.
             */
            val count = getCount(line)

            /**
             * Build base JSON structure.
             */
            val data = NetworkBasketData(null, null, count, null)

            // Determine operation and url to post to
            var method: RestClient.Method
            var lineUrl: String
            // Without a line reference the line is created with POST, sending the stock record and
            // only the first option. With a reference, a count below 1 deletes the line and any
            // other count patches it.
            if (StringUtils.isEmpty(line.lineReference)) {
                method = RestClient.Method.POST
                lineUrl = RestClient.getEcommerceUrl(context) + "baskets/" + id + "/lines/"

                // Update basket properties
                data.stockrecord = line.stockrecord
                val options = line.options
                if (options != null && options.isNotEmpty()) {
                    val option = options.first()
                    data.options = listOf(NetworkBasketData.NetworkBasketOption(option.value, option.code))
                }
            } else {
                if (count < 1) {
                    method = RestClient.Method.DELETE
                    lineUrl = RestClient.getEcommerceUrl(context) + "baskets/" + id + "/lines/" + line.lineReference + "/"
                } else {
                    method = RestClient.Method.PATCH
                    lineUrl = RestClient.getEcommerceUrl(context) + "baskets/" + id + "/lines/" + line.lineReference + "/"
                }
            }

            // Build JSON
            val gson = Gson()
            val json = gson.toJson(data)
            Timber.i("Basket info: $json")

            // Build entity
            val entity = StringEntity(json, ContentType.APPLICATION_JSON)

            // Actually request the new/modified line
            RestClient.request(context, method, lineUrl, entity, object : RestClient.RequestCallback() {
                override fun onSuccess(response: JSONObject) {
                    if (method == RestClient.Method.POST || method == RestClient.Method.PATCH) {
                        try {
                            // Store the line reference in order to be able to detect updates on consecutive save operations
                            line.lineReference = response.getString("line_reference")
                        } catch (e: JSONException) {
                            Timber.e("Could not parse line_reference ")
                        }
                    }
                    if (method == RestClient.Method.DELETE) {
                        // Clearing the reference makes the next save for this line create it again
                        // with POST.
                        line.lineReference = null
                    }
                    mCurrentlyExecuting--
                    backupVariantCount(line)
                    onPostVariantCountListener?.onPostVariantCountSuccess(line, count)
                }

                override fun onFailure(response: String) {
                    // Try to parse the response, gather meaningful error message if failed
                    try {
                        val json = JSONObject(response)
                        if (json.has("message")) {
                            // A server message ends the save at once with no retry. The context
                            // must be an Activity here.
                            CommonUtils.errorDialog(context as Activity, json.getString("message"), Basket::class.java.toString())
                            mCurrentlyExecuting--
                            restoreVariantCount(line)
                            onPostVariantCountListener?.onPostVariantCountFailure(line, count);
                            return
                        }
                    } catch (ignored: JSONException) {
                    }
                    // With MAX_RETRIES = 3, attempts 1 and 2 reschedule after RETRY_DELAY (5000
                    // ms), and attempt 3 gives up. That makes at most three requests. The retry
                    // goes through saveVariantCount, so it is dropped if a save for this stock
                    // record is already queued.
                    if (attempt < MAX_RETRIES) {
                        saveVariantCount(context, line, RETRY_DELAY.toLong(), attempt + 1)
                    } else {
                        // Display a more generic error message if the error message could not be parsed
                        ToastUtils.showSafeToastOnActivityOnAsyncRequestFail(context, response, R.string.tmpl_error, Toast.LENGTH_SHORT)
                        restoreVariantCount(line)

                        onPostVariantCountListener?.onPostVariantCountFailure(line, count);
                    }
                    // This decrement covers both the retry and the give-up branches. A retried
                    // request increments the counter again when its own runnable runs.
                    mCurrentlyExecuting--
                }
            })
        }
    }

    /**
     * Return the cached line-reference. If not found, return null.
     */
    private fun getLineReference(line:Line): String? {
        // The first line with the same stock record decides, and its reference may itself be null.
        for (currentVariant in lines ?: return null) {
            if (currentVariant.stockrecord == line.stockrecord) {
                return currentVariant.lineReference
            }
        }
        return null
    }

    /**
     * Wait for Basket-Queue to get empty and fire Runnable after it got empty.
     *
     * @param runnable the Runnable to fire after the delay has fired and the Basket-Queue is empty.
     * @param delay the delay to initially fire as first check.
     * @param attempt track how often this handler was fired.
     */
    @JvmOverloads
    fun waitForQueue(runnable: Runnable, delay: Int = 10, attempt: Int = 1) {
        val handler = handler
        handler!!.postDelayed({
                // The first check runs after delay ms, then every WAIT_DELAY. The runnable fires
                // once the queue is empty and no request is running, or at attempt 16 regardless.
                // With the default 10 ms that is at most 10 + 15 × 1000 = 15010 ms.
                if ((mHandlerQueue.isEmpty() && mCurrentlyExecuting == 0) || attempt > 15) {
                    Timber.d("Basket-Queue seems empty, executing runnable.")
                    runnable.run()
                } else {
                    Timber.d("Basket-Queue seems not empty, holding runnable.")
                    waitForQueue(runnable, WAIT_DELAY, attempt + 1)
                }
            }, delay.toLong())
    }

    /**
     * Attaches the given products to the lines with matching stock records.
     */
    fun attachProductsToLines(products: ArrayList<MarketPlace.Product>) {
        for (line in lines!!) {
            for (product in products) {
                // If several products share a stock record id, the last one wins. This throws if
                // lines is null.
                if (product.stockRecord != null && line.stockrecord == product.stockRecord!!.id) {
                    line.productObject = product
                }
            }
        }
    }

    /**
     * Checks if the basket has products attached.
     *
     * @return true if there is at least one line that has a product attached.
     */
    fun hasProductsAttachedToLines(): Boolean {
        if (lines == null) return false
        for (line in lines!!) {
            if (line.productObject != null) {
                return true
            }
        }
        return false
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        marketPlace.writeToParcel(parcel, flags)
        // The 0/1 flag keeps a null list apart from an empty one. The order id, marketplace, flag,
        // size, lines must match createFromParcel. Handler, queue, backups and listener are not
        // written, so they start fresh after unparceling.
        if (lines == null) {
            parcel.writeInt(0)
        } else {
            // Decompose list
            parcel.writeInt(1)
            parcel.writeInt(lines!!.size)

            for (line in lines!!) {
                line.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        private const val PRICE_TYPE_BASE_NO_TAX = 1
        private const val PRICE_TYPE_BASE = 2
        private const val PRICE_TYPE_TOTAL_NO_TAX = 3
        private const val PRICE_TYPE_TOTAL = 4
        private const val PRICE_TYPE_TAX_BASE = 5
        private const val PRICE_TYPE_TAX_TOTAL = 6
        // Error handling
        private const val RETRY_DELAY = 5000
        private const val MAX_RETRIES = 3
        // Delays for queued basket requests
        private const val STANDARD_DELAY = 3000
        private const val WAIT_DELAY = 1000

        //Parcelable interface
        @JvmField
        val CREATOR: Parcelable.Creator<Basket> = object : Parcelable.Creator<Basket> {
            override fun createFromParcel(parcel: Parcel): Basket {
                // Read id and marketplace
                val basketId = parcel.readString()!!
                val marketPlace = MarketPlace.CREATOR.createFromParcel(parcel)
                // Read the lines
                var lines: ArrayList<Line>? = null
                // Fields are read in the same order writeToParcel wrote them.
                if (parcel.readInt() != 0) {
                    // Compose list
                    val size = parcel.readInt()
                    lines = ArrayList(size)
                    for (i in 0 until size) {
                        lines.add(parcelableCreator<Line>().createFromParcel(parcel))
                    }
                }
                // Build the basket
                return Basket(basketId, marketPlace, lines)
            }

            override fun newArray(size: Int): Array<Basket?> {
                return arrayOfNulls(size)
            }
        }
    }
}
