package com.vallevex.multiflavortmpl.data.mapper

/*
F: From
T: To
 */
interface Mapper<F, T> {

    /**
     * toEntity goes the other way, from T back to F.
     */
    fun fromEntity(value: F): T

    fun toEntity(value: T): F

}
