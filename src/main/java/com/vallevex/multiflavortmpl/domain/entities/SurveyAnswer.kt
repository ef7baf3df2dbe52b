/*
 * Holds an answer to a survey question, made of the chosen options or free text, plus a comment,
 * and can be sent through an Android Parcel. Registered listeners hear about each option that is
 * added or removed. The question type decides how addOption acts: single questions replace the
 * choice, multi questions collect distinct options, and text questions ignore options.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.vallevex.multiflavortmpl.domain.entities.Survey.SurveyQuestion
import com.vallevex.multiflavortmpl.ui.survey.OnAnswerChangedListener
import org.apache.commons.lang3.StringUtils

data class SurveyAnswer(
    val question: SurveyQuestion,
    var options: MutableList<SurveyQuestion.SurveyOption>,
    var text: String,
    var comment: String
) : Parcelable {
    /**
     * Declared in the class body, so it is left out of the data class equals, hashCode and copy.
     * It is also not written to the parcel, so a restored answer starts with no listeners.
     */
    private val onAnswerChangedListeners = ArrayList<OnAnswerChangedListener>()

    fun addOnAnswerChangeListener(onAnswerChangeListener: OnAnswerChangedListener) {
        if (!onAnswerChangedListeners.contains(onAnswerChangeListener))
            onAnswerChangedListeners.add(onAnswerChangeListener)
    }

    fun removeOnAnswerChangeListener(onAnswerChangeListener: OnAnswerChangedListener?) {
        onAnswerChangedListeners.remove(onAnswerChangeListener)
    }

    /**
     * Text questions count a blank string, such as spaces only, as empty; other types are empty
     * when no option is chosen.
     */
    fun isEmpty() =
        if (question.isTextType) StringUtils.isBlank(text) else options.isEmpty()

    fun addOption(option: SurveyQuestion.SurveyOption) {
        when {
            question.isSingleType -> {
                // Clearing sends no event, so listeners hear only of the new option, not the one
                // it replaced.
                clearOptions()
                options.add(option)
                sendChangeEvent(option, true)
            }
            question.isMultiType -> {
                // indexOf compares by equals, and an option already present is skipped without an
                // event.
                if (options.indexOf(option) < 0) {
                    options.add(option)
                    sendChangeEvent(option, true)
                }
            }
            // Text questions take no options
            question.isTextType -> {
            }
        }
    }

    fun removeOption(option: SurveyQuestion.SurveyOption) {
        if (options.remove(option)) sendChangeEvent(option, false)
    }

    fun clearOptions() {
        options.clear()
    }

    /**
     * isEmpty is read after the change, so removing the last option of a multi question reports
     * added false and empty true.
     */
    private fun sendChangeEvent(option: SurveyQuestion.SurveyOption?, added: Boolean) {
        for (listener in onAnswerChangedListeners) {
            if (option != null)
                listener.onOptionChange(option, added, isEmpty())
            else
                listener.onTextChange(text, isEmpty())
        }
    }

    /**
     * Fields go out as question, option count, each option, text, comment, and createFromParcel
     * must read them in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        question.writeToParcel(parcel, flags)
        parcel.writeInt(options.size)
        options.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(text)
        parcel.writeString(comment)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SurveyAnswer> {
        override fun createFromParcel(parcel: Parcel): SurveyAnswer {
            val question: SurveyQuestion = SurveyQuestion.createFromParcel(parcel)

            val optionsSize = parcel.readInt()
            val options = MutableList(optionsSize) {
                SurveyQuestion.SurveyOption.createFromParcel(parcel)
            }

            val text = parcel.readString()!!
            val comment = parcel.readString()!!

            return SurveyAnswer(question, options, text, comment)
        }

        override fun newArray(size: Int): Array<SurveyAnswer?> {
            return arrayOfNulls(size)
        }
    }
}
