/*
 * Styles a Material button by the status it shows. setStatusStyle drops null statuses and hands
 * the rest to applyStyle. applyStyle finds the first of five value lists that contains the status
 * and applies that group's text appearance, background color and stroke color. The lists mix the
 * Style enum with domain status values, so callers can pass either kind. Values with no match are
 * logged and get a plain default look.
 */
package com.vallevex.multiflavortmpl.utils.view.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.domain.entities.SharingBookingStatus
import com.vallevex.tmplcommons.library.models.Issue
import timber.log.Timber

class MaterialButtonLightStark : MaterialButton {

    companion object {

        /**
         * Lets callers pick a look directly instead of passing a domain status; each constant sits
         * in the list of the same name below.
         */
        enum class Style {
            SUCCESS, WARNING, DANGER, MUTED, SCHEDULE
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
     * Lists are checked with contains, so a status matches only by equals against an entry; e.g.
     * SharingBookingStatus.CONFIRMED lands here.
     */
    private val successElements = listOf<Any>(
        Style.SUCCESS,
        Issue.Status.DONE, SharingBookingStatus.CONFIRMED)

    private val warningElements = listOf<Any>(
        Style.WARNING,
        Issue.Status.CONFIRMED, SharingBookingStatus.PENDING)

    private val dangerElements = listOf<Any>(
        Style.DANGER,
        Issue.Status.REJECTED, SharingBookingStatus.DECLINED)

    private val mutedElements = listOf<Any>(
        Style.MUTED,
        Issue.Status.PENDING)

    private val scheduleElements = listOf<Any>(
        Style.SCHEDULE)


    /**
     * A null status leaves the current look untouched; any other value, of any type, always ends
     * with a style applied, matched or default.
     */
    fun setStatusStyle(status: Any?) {
        if (context != null && status != null ) {
            applyStyle(status)
        }
    }

    private fun applyStyle(status: Any) {
        // These are declared without values, so the compiler requires every branch below to assign
        // all three.
        val textAppearance: Int
        val backgroundColor: Int
        val strokeColor: Int
        // Branches are tested in order, so a value placed in two lists gets the earlier list's
        // style.
        when  {
            successElements.contains(status) -> {
                textAppearance = R.style.Paragraph_Button_Text_Light_Stark_Success
                backgroundColor = R.color.button_stark_success
                strokeColor = R.color.green_dark_24_opacity
            }
            warningElements.contains(status) -> {
                textAppearance = R.style.Paragraph_Button_Text_Light_Stark_Warning
                backgroundColor = R.color.button_stark_warning
                strokeColor = R.color.yellow_dark_24_opacity
            }
            dangerElements.contains(status) -> {
                textAppearance = R.style.Paragraph_Button_Text_Light_Stark_Danger
                backgroundColor = R.color.button_stark_danger
                strokeColor = R.color.red_dark_24_opacity
            }
            mutedElements.contains(status) -> {
                textAppearance = R.style.Paragraph_Button_Text_Light_Stark_Muted
                backgroundColor = R.color.button_stark_muted
                strokeColor = R.color.black_soft_24_opacity
            }
            scheduleElements.contains(status) -> {
                textAppearance = R.style.Paragraph_Button_Text_Light_Stark_Schedule
                backgroundColor = R.color.button_stark_schedule
                strokeColor = R.color.blue_dark_24_opacity
            }
            else -> {
                // Logs the value and its Kotlin class so an unmapped status type can be traced.
                Timber.e(
                    "Unknown style for status: %s and class: %s. " +
                            "The default style will be applied.",
                    status, status::class)

                textAppearance = R.style.Paragraph_Button
                backgroundColor = R.color.white
                strokeColor = R.color.text_color_primary
            }
        }
        setTextAppearance(textAppearance)
        // The color fields hold resource ids: the background id is resolved to a color int through
        // ContextCompat, while the stroke setter takes the id as it is.
        setBackgroundColor(ContextCompat.getColor(context, backgroundColor))
        setStrokeColorResource(strokeColor)
    }

}
