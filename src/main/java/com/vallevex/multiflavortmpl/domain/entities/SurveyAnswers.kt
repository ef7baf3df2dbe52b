/*
 * Wraps a list of survey answers for an Android Parcel, writing the count and then each answer,
 * and reading them back in that order.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class SurveyAnswers(val answers: List<SurveyAnswer>) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(answers.size)
        answers.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SurveyAnswers> {
        override fun createFromParcel(parcel: Parcel): SurveyAnswers {
            val answersSize = parcel.readInt()
            // MutableList runs the factory once per index in order, so each call takes the next
            // answer from the parcel.
            val answers = MutableList(answersSize) {
                SurveyAnswer.createFromParcel(parcel)
            }
            return SurveyAnswers(answers)
        }

        override fun newArray(size: Int): Array<SurveyAnswers?> {
            return arrayOfNulls(size)
        }
    }
}
