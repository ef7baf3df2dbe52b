/*
 * Declares one paged resource category query in which every argument is required, including
 * hideEmpty as an Int.
 */
package com.vallevex.multiflavortmpl.domain.repository

import com.vallevex.multiflavortmpl.domain.entities.ResourceCategory
import com.vallevex.tmplcommons.library.base.data.PaginatedList

import io.reactivex.Flowable

interface ResourceRepository {
    fun getResourceCategories(url: String,sort : String ,hideEmpty: Int,page: Int,pageSize: Int,expand: String): Flowable<PaginatedList<ResourceCategory>>
}
