/*
 * Turns a list of either file categories or library categories into LibraryCategoryMini entries
 * without any filtering. Which type applies is chosen from the first element. Null params, a null
 * list or an empty list give an empty result, and a first element of any other type throws
 * IllegalArgumentException.
 */
package com.vallevex.multiflavortmpl.domain.interactor.library

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.entities.FileCategory
import com.vallevex.multiflavortmpl.domain.entities.LibraryCategory
import com.vallevex.multiflavortmpl.domain.entities.LibraryCategoryMini

class GetGeneralizedCategoriesUseCase :
    SynchronousUseCase<List<LibraryCategoryMini>, GetGeneralizedCategoriesUseCase.Params?> {

    class Params(val categories: List<Any>?)

    override fun execute(params: Params?): List<LibraryCategoryMini> = params?.let {
        it.categories?.let {
                categories -> when {
            categories.isEmpty() -> listOf()
            // Only the first element sets the branch; elements of another type are dropped by
            // filterIsInstance, not rejected.
            categories.first() is FileCategory -> getGeneralizedFileCategories(categories.filterIsInstance(FileCategory::class.java))
            categories.first() is LibraryCategory -> getGeneralizedLibraryCategories(categories.filterIsInstance(LibraryCategory::class.java))
            else -> throw IllegalArgumentException("Unknown model class ${categories.first().javaClass}")
        }
    }
    } ?: listOf()

    /**
     * Every file category is kept, with its icon carried over as iconUrl and its description kept;
     * a null list gives an empty list.
     */
    private fun getGeneralizedFileCategories(categories: List<FileCategory>?): List<LibraryCategoryMini> = categories?.run {
        listOf<LibraryCategoryMini>().toMutableList().apply {
            this@run.forEach {
                this.add(
                    LibraryCategoryMini(
                        uuid = it.uuid,
                        name = it.name,
                        iconUrl = it.icon,
                        description = it.description,
                        position = it.position))
            }
        }
    } ?: listOf()

    /**
     * Library categories are copied with an empty iconUrl and description, keeping uuid, name and
     * position.
     */
    private fun getGeneralizedLibraryCategories(categories: List<LibraryCategory>?): List<LibraryCategoryMini> = categories?.run {
        listOf<LibraryCategoryMini>().toMutableList().apply {
            this@run.forEach {
                this.add(
                    LibraryCategoryMini(
                        uuid = it.uuid,
                        name = it.name,
                        iconUrl = "",
                        description = "",
                        position = it.position))
            }
        }
    } ?: listOf()

}
