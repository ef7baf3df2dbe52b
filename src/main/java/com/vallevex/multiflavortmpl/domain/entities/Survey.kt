/*
 * Defines a survey entity with nested question and option types that can all be packed into and
 * restored from an Android Parcel. Each level writes its own scalar fields in a fixed order, then
 * a count followed by each child, so the stream is depth-first: survey, then for each question its
 * fields, its options and its type flags. Reading consumes values strictly in that same order. A
 * field added, removed or reordered on one side must be changed identically on the other, or every
 * later read is misaligned.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class Survey(
    val uuid: String,
    val title: String,
    val author: String,
    val isDraft: Boolean,
    val status: String,
    val cardType: String,
    val completedCount: Int,
    val answerCount: Int,
    val completionText: String,
    val completionTitle: String,
    val createdBy: String,
    val description: String,
    val endDate: String,
    val internalTitle: String,
    val picture: String,
    val pinned: String,
    val surveyQuestions: List<SurveyQuestion>
) : Parcelable {

    /**
     * The three type flags default from type, so SINGLE gives only isSingleType true and UNKNOWN
     * gives all three false. Callers may still pass them explicitly, and the parcel carries the
     * stored values rather than recomputing them from type.
     */
    data class SurveyQuestion(
        val uuid: String,
        val type: QuestionType,
        val title: String,
        val position: Int,
        val placeholderText: String,
        val mandatory: Boolean,
        val description: String,
        val allowComment: Boolean,
        val video: String,
        val survey: String,
        val options: List<SurveyOption>,
        val isTextType: Boolean = type == QuestionType.TEXT,
        val isSingleType: Boolean = type == QuestionType.SINGLE,
        val isMultiType: Boolean = type == QuestionType.MULTIPLE
    ) : Parcelable {

        /**
         * Constants cross the parcel by name and are restored with valueOf, which throws for a
         * name that is not one of these four.
         */
        enum class QuestionType {
            TEXT, MULTIPLE, SINGLE, UNKNOWN
        }

        /**
         * Every string read is asserted non-null, so a parcel whose strings were written as null
         * fails here with an exception.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            QuestionType.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            // Options are read as a count followed by each entry, matching writeToParcel
            List(parcel.readInt()) { SurveyOption.CREATOR.createFromParcel(parcel) },
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        /**
         * Booleans go out as 1 or 0, and the reading constructor treats any nonzero int as true.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(uuid)
            parcel.writeString(type.name)
            parcel.writeString(title)
            parcel.writeInt(position)
            parcel.writeString(placeholderText)
            parcel.writeInt(if (mandatory) 1 else 0)
            parcel.writeString(description)
            parcel.writeInt(if (allowComment) 1 else 0)
            parcel.writeString(video)
            parcel.writeString(survey)

            // The count is written before the options. An empty list writes 0, and the reader then
            // builds an empty list without reading any entries.
            parcel.writeInt(options.size)
            options.forEach { option ->
                option.writeToParcel(parcel, flags)
            }

            // The flags come after the options, so the reader must finish all nested options
            // before it reads these three ints.
            parcel.writeInt(if (isTextType) 1 else 0)
            parcel.writeInt(if (isSingleType) 1 else 0)
            parcel.writeInt(if (isMultiType) 1 else 0)
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
         * Parcelable machinery looks up.
         */
        companion object CREATOR : Parcelable.Creator<SurveyQuestion> {
            override fun createFromParcel(parcel: Parcel): SurveyQuestion {
                return SurveyQuestion(parcel)
            }

            /**
             * Returns an array of the requested size filled with nulls, for the framework to
             * populate.
             */
            override fun newArray(size: Int): Array<SurveyQuestion?> {
                return arrayOfNulls(size)
            }
        }



        /**
         * A leaf type: it writes only scalars, so its length in the stream is fixed by its five
         * fields.
         */
        data class SurveyOption(
            val uuid: String,
            val text: String,
            val question: String,
            val position: Int,
            val displayTextField: Boolean,
        ) : Parcelable {
            private constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0
            )

            /**
             * The order here must match the private constructor: uuid, text, question, position,
             * displayTextField.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(uuid)
                parcel.writeString(text)
                parcel.writeString(question)
                parcel.writeInt(position)
                parcel.writeInt(if (displayTextField) 1 else 0)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<SurveyOption> {
                override fun createFromParcel(parcel: Parcel): SurveyOption {
                    return SurveyOption(parcel)
                }

                override fun newArray(size: Int): Array<SurveyOption?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The questions are written last, as a count followed by each entry. Each question writes its
     * options inline, so a survey with 2 questions of 3 options each writes 2 question blocks,
     * each containing its own 3 option blocks.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(title)
        parcel.writeString(author)
        parcel.writeInt(if (isDraft) 1 else 0)

        parcel.writeString(status)
        parcel.writeString(cardType)
        parcel.writeInt(completedCount)
        parcel.writeInt(answerCount)

        parcel.writeString(completionText)
        parcel.writeString(completionTitle)
        parcel.writeString(createdBy)
        parcel.writeString(description)

        parcel.writeString(endDate)
        parcel.writeString(internalTitle)
        parcel.writeString(picture)
        parcel.writeString(pinned)

        parcel.writeInt(surveyQuestions.size)
        surveyQuestions.forEach { question ->
            question.writeToParcel(parcel, flags)
        }
    }

    /**
     * Named arguments are evaluated in the order they appear at the call site, not in the
     * constructor's parameter order. The parcel reads below therefore follow writeToParcel only
     * because they are listed in that order.
     */
    companion object CREATOR : Parcelable.Creator<Survey> {
        override fun createFromParcel(parcel: Parcel): Survey {
            return Survey(
                uuid = parcel.readString()!!,
                title = parcel.readString()!!,
                author = parcel.readString()!!,
                isDraft = parcel.readInt() != 0,

                status = parcel.readString()!!,
                cardType = parcel.readString()!!,
                completedCount = parcel.readInt(),
                answerCount = parcel.readInt(),

                completionText = parcel.readString()!!,
                completionTitle = parcel.readString()!!,
                createdBy = parcel.readString()!!,
                description = parcel.readString()!!,

                endDate = parcel.readString()!!,
                internalTitle = parcel.readString()!!,
                picture = parcel.readString()!!,
                pinned = parcel.readString()!!,

                // Questions are read as a count followed by each entry, matching writeToParcel
                surveyQuestions = List(parcel.readInt()) { SurveyQuestion.CREATOR.createFromParcel(parcel) }
            )
        }

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<Survey?> {
            return arrayOfNulls(size)
        }
    }

}
