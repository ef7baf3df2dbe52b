/*
 * Turns a mixed list of file or library categories into LibraryCategoryMini entries that the
 * current user may upload into. The type of the first element decides which branch runs. File
 * categories are filtered one by one by their own flag, while library categories are kept all or
 * none, based on the user's permission.
 */
package com.vallevex.multiflavortmpl.domain.interactor.library

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.entities.FileCategory
import com.vallevex.multiflavortmpl.domain.entities.LibraryCategory
import com.vallevex.multiflavortmpl.domain.entities.LibraryCategoryMini
import com.vallevex.multiflavortmpl.domain.entities.User

class GetAvailableForUploadLibraryCategoriesUseCase :
    SynchronousUseCase<List<LibraryCategoryMini>, GetAvailableForUploadLibraryCategoriesUseCase.Params?> {

    class Params(val categories: List<Any>?, val userMe: User?)

    /**
     * Checks run in order: null params or categories, an empty list, or a missing user all give an
     * empty list before any type check.
     */
    override fun execute(params: Params?): List<LibraryCategoryMini> {
        return params?.let {
            it.categories?.let { categories ->
                when {
                    categories.isEmpty() -> listOf()
                    it.userMe == null -> listOf()
                    // Only the first element is inspected; filterIsInstance then quietly drops
                    // elements of any other type.
                    categories.first() is FileCategory -> {
                        getAvailableFileCategories(categories.filterIsInstance(FileCategory::class.java))
                    }
                    categories.first() is LibraryCategory -> {
                        getAvailableLibraryCategories(categories.filterIsInstance(LibraryCategory::class.java), it.userMe)
                    }
                    else -> throw IllegalArgumentException("Unknown model class ${categories.first().javaClass}")
                }
            }
        } ?: listOf()
    }

    private fun getAvailableFileCategories(categories: List<FileCategory>?): List<LibraryCategoryMini> =
        categories?.filter { it.allowUserUpload == true }?.map {
            LibraryCategoryMini(
                it.uuid,
                it.name,
                it.icon,
                description = it.description,
                position = it.position)
        } ?: listOf()

    /**
     * With CAN_ADD_FILE in the permissions every category is returned, and without it, or with
     * null permissions, none are; icon and description are set to empty strings.
     */
    private fun getAvailableLibraryCategories(categories: List<LibraryCategory>?, userMe: User?): List<LibraryCategoryMini> =
        when {
            categories == null -> listOf()
            userMe == null -> listOf()
            userMe.permissions?.contains(User.Permissions.CAN_ADD_FILE) != true -> listOf()
            else -> categories.map {
                LibraryCategoryMini(
                    it.uuid,
                    it.name,
                    "",
                    description = "",
                    position = it.position)
            }
        }
}
