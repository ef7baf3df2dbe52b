/*
 * Loads contact categories or contacts page by page from API paths resolved through
 * GetBaseUrlUseCase. It publishes them as one accumulated list, wrapped in Resource states,
 * through contactCategories(). A search text stream is normalised and debounced, then stores the
 * query, signals newQueryRequest and reloads categories from page 1. Both loaders share listItems,
 * mParentCategory and searchQuery, so the parent category and query must be set before a
 * first-page request for that request to use them. All subscriptions are held in
 * compositeDisposable from BaseViewModel.
 */
package com.vallevex.multiflavortmpl.ui.contacts.list

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.vallevex.multiflavortmpl.base.factory.AssistedSavedStateViewModelFactory
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModel
import com.vallevex.multiflavortmpl.domain.interactor.contactcategories.GetContactCategoriesUseCase
import com.vallevex.multiflavortmpl.domain.interactor.contacts.GetContactsUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import com.vallevex.tmplcommons.library.base.data.Resource

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * ViewModel that loads paginated contact categories and contacts, and reacts to search queries.
 */
class ContactListViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    appCoroutineScope: AppCoroutineScope,
    private val getContactCategoriesUseCase: GetContactCategoriesUseCase,
    private val getContactsUseCase:          GetContactsUseCase,
    private val getBaseUrlUseCase:           GetBaseUrlUseCase,
) : BaseViewModel(appCoroutineScope), LifecycleObserver {

    /**
     * Only the SavedStateHandle is supplied at creation; Dagger injects the other constructor
     * arguments.
     */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<ContactListViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): ContactListViewModel
    }

    /**
     * Each request emits loading and then success, empty or error; a success wraps the listItems
     * instance itself, so its data grows as later pages arrive.
     */
    private val listItemsLiveData: MutableLiveData<Resource<PaginatedList<Any>>> = MutableLiveData()
    private val newQueryRequestLiveData = MutableLiveData<Boolean>()
    private var mParentCategory: String? = null
    private var searchQuery: String? = null
    /**
     * Accumulates items across pages and is shared by the category and contact loaders.
     */
    private var listItems: ArrayList<Any> = arrayListOf()


    fun contactCategories(): LiveData<Resource<PaginatedList<Any>>> = listItemsLiveData
    fun newQueryRequest(): LiveData<Boolean> = newQueryRequestLiveData


    fun setParentCategory(category: String) { mParentCategory = category }

    /**
     * Text is lowercased with the default locale and trimmed. A value passes only after 1000 ms
     * with no newer text, and a value equal to the previous one is dropped. Typing "Ana " and then
     * "ana" inside that window gives one request for "ana".
     */
    fun observeSearchView(textChangeSubject: PublishSubject<String>) {

        val searchViewObservable: Flowable<String> = textChangeSubject.toFlowable(BackpressureStrategy.BUFFER)

        compositeDisposable.add(
                searchViewObservable
                        .map { text -> text.lowercase(Locale.getDefault()).trim() }
                        .debounce(1000, TimeUnit.MILLISECONDS)
                        .distinctUntilChanged()
                        .observeOn(AndroidSchedulers.mainThread())
                        .map {
                            // The UI is flagged before the new load starts.
                            newQueryRequestLiveData.postValue(true)
                            // Blank text removes the query filter instead of searching for an
                            // empty string.
                            searchQuery = if (it.isBlank()) null else it
                            // With no next URL, getCategories clears the items, so results for the
                            // new query replace the old list.
                            getCategories()
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe()
        )
    }

    // A null next URL loads the first page and discards the current items.
    fun getCategories(next: String? = null) {
        // A first page requests page 1 with 8 items, filtered by mParentCategory and searchQuery;
        // a later page reuses the server's next URL as it stands.
        val params: GetContactCategoriesUseCase.Params
        if (next == null) {
            clearItems()
            params = GetContactCategoriesUseCase.Params(
                getBaseUrl(CONTACT_CATEGORIES), mParentCategory, searchQuery, page = 1, pageSize = 8
            )
        } else params = GetContactCategoriesUseCase.Params(next)

        getPaginatedCategories(params)
    }

    fun getPaginatedCategories(getUsersParams: GetContactCategoriesUseCase.Params) {
        compositeDisposable.add(
            getContactCategoriesUseCase
                .execute(getUsersParams)
                .doOnSubscribe { listItemsLiveData.postValue(Resource.loading()) }
                .subscribe({ contactCategoriesList ->
                    // onNext
                    val list: List<Any>? = contactCategoriesList.data
                    // A null or empty page clears every accumulated item and posts empty, even
                    // after earlier pages had loaded.
                    when {
                        list == null || list == emptyList<Any>() -> {
                            listItems.clear()
                            listItemsLiveData.postValue(Resource.empty())
                        }
                        // Any non-empty page is appended; 8 items followed by a page of 5 gives
                        // 13. The paging links come from the latest response.
                        list is List<Any?> -> {
                            listItems.addAll(list)
                            val listItemsList =
                                PaginatedList(previous = contactCategoriesList.previous, next = contactCategoriesList.next, current = contactCategoriesList.current, data = listItems)
                            listItemsLiveData.postValue(Resource.success(listItemsList))
                        }
                    }
                }, { e ->
                    listItemsLiveData.postValue(Resource.error((e)))
                })
        )
    }

    // A null next URL loads the first page.
    fun getContacts(next: String? = null) {
        // Even the first page leaves listItems untouched, so clearItems must be called first to
        // start a fresh list instead of appending to held items.
        val params: GetContactsUseCase.Params
        if (next == null) {
            params = GetContactsUseCase.Params(
                getBaseUrl(CONTACTS), "first_name", mParentCategory, searchQuery, "children", page = 1, pageSize = 8
            )
        } else params = GetContactsUseCase.Params(next)

        getPaginatedContacts(params)
    }

    fun getPaginatedContacts(getUsersParams: GetContactsUseCase.Params) {
        compositeDisposable.add(
                getContactsUseCase
                        .execute(getUsersParams)
                        .doOnSubscribe { listItemsLiveData.postValue(Resource.loading()) }
                        .subscribe({ contactsList -> // onNext
                            val list: List<Any>? = contactsList.data
                            when {
                                list == null || list == emptyList<Any>() -> {
                                    // Unlike the category loader, an empty contacts page keeps the
                                    // held items: it posts success with the unchanged list if any
                                    // items are held, and empty otherwise.
                                    when {
                                        listItems.isEmpty() -> listItemsLiveData.postValue(Resource.empty())
                                        else -> {
                                            val listItemsList =
                                                PaginatedList(previous = contactsList.previous, next = contactsList.next, current = contactsList.current, data = listItems)
                                            listItemsLiveData.postValue(Resource.success(listItemsList))
                                        }
                                    }
                                }
                                // Non-empty contact pages append to listItems in the same way as
                                // category pages.
                                list is List<Any?> -> {
                                    listItems.addAll(list)
                                    val listItemsList =
                                        PaginatedList(previous = contactsList.previous, next = contactsList.next, current = contactsList.current, data = listItems)
                                    listItemsLiveData.postValue(Resource.success(listItemsList))
                                }
                            }
                        }, { e ->
                            listItemsLiveData.postValue(Resource.error((e)))
                        })
        )
    }

    fun clearItems(){
        listItems.clear()
    }

    /**
     * Resolves an API path through the use case and passes on its string form as the request URL.
     */
    private fun getBaseUrl(url: String) =
        getBaseUrlUseCase.execute(GetBaseUrlUseCase.Params(url)).toString()

    companion object {
        private const val CONTACT_CATEGORIES = "/api/v1/contact-categories/"
        private const val CONTACTS = "/api/v1/contacts/"
    }
}
