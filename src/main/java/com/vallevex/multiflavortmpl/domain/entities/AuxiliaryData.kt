package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Дополнительная информация для работы приложения
 */
@Parcelize
data class AuxiliaryData(
    val flowscape: Flowscape
): Parcelable {

    /**
     * Данные сервиса Flowscape
     */
    @Parcelize
    data class Flowscape(
        val token: String,
        val domain: String,
        val buildings: List<Building>
    ): Parcelable {

        /**
         * Данные о здании с этажами
         */
        @Parcelize
        data class Building(
            val id: String,
            val name: String,
            val floors: List<Floors>
        ): Parcelable {

            /**
             * Данные об этаже
             */
            @Parcelize
            data class Floors(
                val id: String,
                val name: String
            ): Parcelable
        }
    }
}
