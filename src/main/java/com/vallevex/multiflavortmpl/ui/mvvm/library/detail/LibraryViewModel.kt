package com.vallevex.multiflavortmpl.ui.mvvm.library.detail

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModel
import com.vallevex.multiflavortmpl.domain.entities.ClientConfigObject
import com.vallevex.multiflavortmpl.domain.entities.LibraryCategoryMini
import com.vallevex.multiflavortmpl.domain.entities.LibraryEntry
import com.vallevex.multiflavortmpl.domain.interactor.library.GetFileCategoriesUseCase
import com.vallevex.multiflavortmpl.domain.interactor.library.GetGeneralizedCategoriesUseCase
import com.vallevex.multiflavortmpl.domain.interactor.library.GetLibraryCategoriesUseCase
import com.vallevex.multiflavortmpl.domain.interactor.library.GetLibraryEntriesUseCase
import com.vallevex.multiflavortmpl.domain.interactor.library.GetLibraryEntryUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import com.vallevex.tmplcommons.library.base.data.Resource

import javax.inject.Inject

/**
 * Holds the library screen state: the category list, the paged entry list and a single entry, each
 * posted as a Resource through LiveData.
 */
class LibraryViewModel @Inject constructor(
    appCoroutineScope: AppCoroutineScope,
    private val getFileCategoriesUseCase: GetFileCategoriesUseCase,
    private var getLibraryCategoriesUseCase: GetLibraryCategoriesUseCase,
    private val getLibraryEntriesUseCase: GetLibraryEntriesUseCase,
    private val getLibraryEntryUseCase: GetLibraryEntryUseCase,
    private val getGeneralizedCategoriesUseCase: GetGeneralizedCategoriesUseCase,
    private val getBaseUrlUseCase: GetBaseUrlUseCase
) : BaseViewModel(appCoroutineScope), LifecycleObserver {

    // Live data
    private val _categoryEntries = MutableLiveData<Resource<List<LibraryCategoryMini>>>()
    private val _libraryEntries = MutableLiveData<Resource<PaginatedList<LibraryEntry>>>()
    private val _libraryEntry = MutableLiveData<Resource<LibraryEntry>>()

    /**
     * Collects entries across pages. A call to getLibraryEntries with no next url empties it
     * first, so a new category starts with an empty list.
     */
    private var libraryEntryList: ArrayList<LibraryEntry> = arrayListOf()

    /**
     * Counts first page requests. A page result is used only while this still matches the value
     * it had when its request was made.
     */
    @Volatile
    private var libraryEntriesGeneration = 0

    /**
     * ****************Getters*******************
     */

    val libraryEntry: LiveData<Resource<LibraryEntry>>
        get() = _libraryEntry

    val libraryEntries: LiveData<Resource<PaginatedList<LibraryEntry>>>
        get() = _libraryEntries

    val categoryEntries: LiveData<Resource<List<LibraryCategoryMini>>>
        get() = _categoryEntries


    /**
     * ********Public helper functions*********
     */

    /**
     * Function dishing call to separate pipelines(functions) for fetching categories. Checks the version of the module
     *
     * @param uuid library category id
     */
    fun getCategories(uuid: String?) {
        // A missing client config or version counts as 1, so the file categories endpoint is used.
        // Only version 2 or higher uses the library categories endpoint.
        val version = ClientConfigObject.clientConf?.modules?.library?.settings?.version ?: 1
        if (version >= 2) getLibraryCategories(uuid) else getFileCategories(uuid)
    }


    /**
     * Function retrieving library entry given the id
     *
     * @param uuid library entry id
     */
    fun getLibraryEntry(uuid: String?) {
        // A null or blank id posts nothing, so observers keep whatever value they last had.
        if (uuid.isNullOrBlank()) return
        // The entry url is the base entries url plus the id and a trailing slash.
        compositeDisposable.add(
            getLibraryEntryUseCase.execute(
                GetLibraryEntryUseCase.Params(getBaseUrl(LIBRARY_ENTRIES) + uuid + "/")
            ).doOnSubscribe {
                _libraryEntry.postValue(Resource.loading())
            }.subscribe({
                _libraryEntry.postValue(Resource.success(it))
            }, {
                _libraryEntry.postValue(Resource.error(it))
            })
        )
    }

    /**
     * Fetching paginated library entries
     *
     * @param next    next page's url
     * @param category category id
     */
    fun getLibraryEntries(next: String? = null, category: String?) {
        var params: GetLibraryEntriesUseCase.Params? = null
        // Clear previous lists if no next page url is provided
        if (next == null) {
            // A request for the first page drops the entries gathered for the previous listing.
            libraryEntriesGeneration++
            clearLibraryEntries()
            // The first page is page 1 with 10 entries per page. Later pages reuse the server's
            // next url as it is.
            params = GetLibraryEntriesUseCase.Params(getBaseUrl(LIBRARY_ENTRIES), category, 1, 10)
        } else
            params = GetLibraryEntriesUseCase.Params(next)
        getPaginatedLibraryEntries(params)
    }

    /**
     * Clear the paginated library entry list
     */
    fun clearLibraryEntries() {
        libraryEntryList.clear()
    }

    /**
     * *****************Reused functions******************
     */

    /**
     * Function responsible for setting up the pipeline for fetching library categories
     * "scope": "children"
     *
     * @param uuid the library category uuid
     */
    private fun getLibraryCategories(uuid: String?) {
        compositeDisposable.add(
            getLibraryCategoriesUseCase.execute(
                GetLibraryCategoriesUseCase.Params(
                    getBaseUrl(LIBRARY_CATEGORIES_V2_URL),
                    "children",
                    hideEmpty = false,
                    parent = uuid,
                    pageSize = 100
                )
            ).doOnSubscribe {
                _categoryEntries.postValue(Resource.loading())
            }.subscribe({
                // Both category sources go through the same generalization, so observers get a
                // LibraryCategoryMini list whatever the module version.
                getAvailableCategories(it.data)
            }, {
                _categoryEntries.postValue(Resource.error(it))
            })
        )
    }

    /**
     * Function responsible for setting up the pipeline for fetching file categories.
     * Used for modules whose version is less than 2
     */
    private fun getFileCategories(uuid: String?) {
        compositeDisposable.add(
            getFileCategoriesUseCase.execute(
                GetFileCategoriesUseCase.Params(
                    getBaseUrl(LIBRARY_CATEGORIES_V1_URL),
                    "children",
                    hideEmpty = false,
                    parent = uuid,
                    pageSize = 100
                )
            ).doOnSubscribe {
                _categoryEntries.postValue(Resource.loading())
            }.subscribe({
                getAvailableCategories(it.data)
            }, {
                _categoryEntries.postValue(Resource.error(it))
            })
        )
    }

    /**
     * Function responsible for fetching paginated library entries
     *
     * @param params GetLibraryEntriesUseCase.Params
     */
    private fun getPaginatedLibraryEntries(params: GetLibraryEntriesUseCase.Params) {
        val generation = libraryEntriesGeneration
        compositeDisposable.add(
            getLibraryEntriesUseCase.execute(params).doOnSubscribe {
                _libraryEntries.postValue(Resource.loading())
            }.subscribe({ fileList ->
                if (generation != libraryEntriesGeneration) return@subscribe
                if (fileList.data == null || fileList.data?.isEmpty() == true) {
                    _libraryEntries.postValue(Resource.empty<PaginatedList<LibraryEntry>>())
                    // An empty or null page posts empty and also clears the gathered entries, even
                    // when it is a later page.
                    libraryEntryList.clear()
                } else {
                    fileList.data?.let { libraryEntryList.addAll(it) }
                    // The posted list holds every entry gathered so far, with the paging links of
                    // the latest page. For example, two pages of 10 give 20 entries and the second
                    // page's next url.
                    val entryList = PaginatedList(
                        fileList.previous,
                        fileList.next,
                        fileList.current,
                        libraryEntryList
                    )
                    _libraryEntries.postValue(Resource.success(entryList))
                }
            }, {
                if (generation != libraryEntriesGeneration) return@subscribe
                _libraryEntries.postValue(Resource.error<PaginatedList<LibraryEntry>>(it))
            })
        )
    }

    /**
     * Responsible for the Generalization pattern
     *
     * @param categories categories to generalize. Two modules(File&&Library)
     * share the same Category tree spec.
     */
    private fun getAvailableCategories(categories: List<Any>?) {
        val availableCategories = getGeneralizedCategoriesUseCase.execute(
            GetGeneralizedCategoriesUseCase.Params(categories)
        )
        _categoryEntries.postValue(Resource.success(availableCategories))
    }

    /**
     * Function extracting baseUrl from the UseCase
     *
     * @param url uri to appended
     */
    private fun getBaseUrl(url: String): String {
        // The relative path is resolved against the base url from the use case and returned as a
        // string.
        return getBaseUrlUseCase.execute(GetBaseUrlUseCase.Params(url)).toString()
    }

    /**
     * The version 1 and version 2 category paths differ only in the resource name. Both sit under
     * /api/v1/.
     */
    companion object {
        private const val LIBRARY_CATEGORIES_V1_URL = "/api/v1/file-categories/"
        private const val LIBRARY_CATEGORIES_V2_URL = "/api/v1/library-categories/"
        private const val LIBRARY_ENTRIES = "/api/v1/library-entries/"
    }
}
