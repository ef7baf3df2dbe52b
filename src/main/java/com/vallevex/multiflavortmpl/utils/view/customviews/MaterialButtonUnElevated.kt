/*
 * Tints a Material button by status, with a choice of two text sizes. setStatusStyle skips null
 * statuses, defaults the size to SMALL and calls applyStyle. applyStyle starts from a size-based
 * base appearance and a white background. It then overrides both with the style of the first list
 * that holds the status. The lists cover issue, signable document and lease contract period
 * values. Values with no match are logged and keep the base look, and no stroke color is set here.
 */
package com.vallevex.multiflavortmpl.utils.view.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.domain.entities.IssueStatus
import com.vallevex.multiflavortmpl.domain.entities.Lease
import com.vallevex.multiflavortmpl.domain.entities.SignableDocument
import timber.log.Timber

class MaterialButtonUnElevated : MaterialButton {

    companion object {
        /**
         * Picks between the Small_ and Paragraph_ families of text appearances.
         */
        enum class TextSize {
            SMALL, PARAGRAPH
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * Membership is by equals via contains; a value placed in more than one list would take the
     * earliest branch's style.
     */
    private val successElements = listOf<Any>(
        IssueStatus.DONE,
        SignableDocument.SignableDocumentStatus.COMPLETED,
        SignableDocument.SignableDocumentStatus.FULLY_SIGNED,
        Lease.ContractPeriod.UPCOMING,
        Lease.ContractPeriod.ONGOING)

    private val warningElements = listOf<Any>(
        IssueStatus.CONFIRMED,
        SignableDocument.SignableDocumentStatus.PARTLY_SIGNED,
        Lease.ContractPeriod.TERMINATED)

    private val dangerElements = listOf<Any>(
        IssueStatus.PENDING,
        SignableDocument.SignableDocumentStatus.FAILED,
        SignableDocument.SignableDocumentStatus.EXPIRED)

    private val mutedElements = listOf<Any>(
        IssueStatus.REJECTED,
        SignableDocument.SignableDocumentStatus.PENDING,
        Lease.ContractPeriod.UNKNOWN)

    private val scheduleElements = listOf<Any>(
        SignableDocument.SignableDocumentStatus.ACTIVE)

    /**
     * Example: setStatusStyle(Lease.ContractPeriod.TERMINATED, TextSize.PARAGRAPH) matches
     * warningElements and applies Paragraph_Button_Text_Light_Stark_Warning on
     * button_light_stark_warning. A null textSize is treated as SMALL, and setStatusStyle(null)
     * does nothing.
     */
    fun setStatusStyle(
        status: Any?,
        textSize: TextSize? = null) {
        if (context != null && status != null ) {
            applyStyle(
                status,
                textSize ?: TextSize.SMALL
            )
        }
    }

    private fun applyStyle(status: Any, textSize: TextSize) {
        // These base values are used as they stand when no list matches, so an unknown status
        // still gets a plain style at the requested size.
        var textAppearance = if (textSize == TextSize.SMALL) R.style.Small_Button else R.style.Paragraph_Button
        var backgroundColor = R.color.white
        when {
            successElements.contains(status) -> {
                // The when covers TextSize with no else, so adding a constant to the enum requires
                // every branch here to be updated.
                textAppearance = when (textSize) {

                    TextSize.SMALL -> R.style.Small_Button_Text_Light_Stark_Success
                    TextSize.PARAGRAPH -> R.style.Paragraph_Button_Text_Light_Stark_Success

                }
                backgroundColor = R.color.button_light_stark_success
            }
            warningElements.contains(status) -> {
                textAppearance = when (textSize) {

                    TextSize.SMALL -> R.style.Small_Button_Text_Light_Stark_Warning
                    TextSize.PARAGRAPH -> R.style.Paragraph_Button_Text_Light_Stark_Warning

                }
                backgroundColor = R.color.button_light_stark_warning
            }
            dangerElements.contains(status) -> {
                textAppearance = when (textSize) {

                    TextSize.SMALL -> R.style.Small_Button_Text_Light_Stark_Danger
                    TextSize.PARAGRAPH -> R.style.Paragraph_Button_Text_Light_Stark_Danger

                }
                backgroundColor = R.color.button_light_stark_danger
            }
            mutedElements.contains(status) -> {
                textAppearance = when (textSize) {

                    TextSize.SMALL -> R.style.Small_Button_Text_Light_Stark_Muted
                    TextSize.PARAGRAPH -> R.style.Paragraph_Button_Text_Light_Stark_Muted

                }
                backgroundColor = R.color.button_light_stark_muted
            }
            scheduleElements.contains(status) -> {
                textAppearance = when (textSize) {

                    TextSize.SMALL -> R.style.Small_Button_Text_Light_Stark_Schedule
                    TextSize.PARAGRAPH -> R.style.Paragraph_Button_Text_Light_Stark_Schedule

                }
                backgroundColor = R.color.button_light_stark_schedule
            }
            else -> {
                // Only logs; textAppearance and backgroundColor keep the base values set above.
                Timber.e(
                    "Unknown style for status: %s and class: %s. " +
                            "The default style will be applied.",
                    status, status::class)
            }
        }

        setTextAppearance(textAppearance)
        // backgroundColor holds a resource id, which is resolved to a color int before it is
        // applied.
        setBackgroundColor(ContextCompat.getColor(context, backgroundColor))
    }
}
