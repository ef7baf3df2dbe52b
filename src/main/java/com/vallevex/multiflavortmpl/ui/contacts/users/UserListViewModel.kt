/*
 * Drives a paginated, searchable user list. Search text from a subject is normalized, debounced
 * and deduplicated, and each surviving query starts a fresh first-page load; later pages load by
 * passing in the server's next URL. Loaded pages build up in one list, which is posted whole, with
 * the latest page's links, through a LiveData of Resource states (loading, success, empty or
 * error). setBase changes the path used for first-page loads and has to be called before the load
 * it should affect. Every Rx subscription is added to the inherited compositeDisposable.
 */
package com.vallevex.multiflavortmpl.ui.contacts.users

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.vallevex.multiflavortmpl.base.factory.AssistedSavedStateViewModelFactory
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModel
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUsersUseCase
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.models.ListUser

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

import java.util.Locale
import java.util.concurrent.TimeUnit

class UserListViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    appCoroutineScope: AppCoroutineScope,
    private val getUsersUseCase: GetUsersUseCase,
    private val getBaseUrlUseCase: GetBaseUrlUseCase
) : BaseViewModel(appCoroutineScope), LifecycleObserver {

    /**
     * Holds every page loaded since the last reset; this same instance is passed to each
     * PaginatedList that is posted.
     */
    private var users = ArrayList<ListUser>()
    /**
     * Set to true each time a debounced query is about to start a new first-page load; nothing
     * here sets it to false.
     */
    private val newQueryRequestLiveData = MutableLiveData<Boolean>()
    private val usersLiveData = MutableLiveData<Resource<PaginatedList<ListUser>>>()
    /**
     * Null when the search box is blank, so no search term is sent.
     */
    private var searchQuery: String? = null
    /**
     * Path stored by setBase; while it is null, first-page loads use USERS.
     */
    private var endpoint: String? = null

    fun users(): LiveData<Resource<PaginatedList<ListUser>>> {
        return usersLiveData
    }

    fun newQueryRequest(): LiveData<Boolean> {
        return newQueryRequestLiveData
    }

    fun observeSearchView(textChangeSubject: PublishSubject<String>) {

        // BUFFER keeps every keystroke until debounce consumes it.
        val flowable = textChangeSubject.toFlowable(BackpressureStrategy.BUFFER)

        // Example: "  Ann " and "ann" both become "ann", so if the second arrives after a 1000 ms
        // pause, distinctUntilChanged drops it and no reload happens.
        val searchDisposable = flowable.map { text ->
            text.lowercase(Locale.getDefault()).trim()
        }.debounce(1000, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // Runs on the main thread, where the user list is also filled. It is posted before
                // getUsers starts so observers learn a fresh query is coming.
                newQueryRequestLiveData.postValue(true)
                // Clearing the box gives an empty string, which is stored as null so the
                // unfiltered list is requested.
                searchQuery = it.ifBlank {
                    null
                }
                getUsers()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
        compositeDisposable.add(searchDisposable)
    }

    /**
     * With next null, this clears the accumulated users and builds page-1 params (sorted by
     * first_name, 8 per page, current searchQuery). With a next URL, only that URL is sent and the
     * results are appended.
     */
    fun getUsers(next: String? = null){

        val getUsersParams = next?.let {
            GetUsersUseCase.Params(url = it)
        } ?: run {
            clearUsers()
            GetUsersUseCase.Params(
                url = getUserUrl(),
                sort = "first_name",
                search = searchQuery,
                page = 1,
                pageSize = 8
            )
        }

        getPaginatedUsers(getUsersParams)
    }

    fun clearUsers() {
        users.clear()
    }

    /**
     * Posts loading on subscribe. On success, non-empty data is appended and the whole
     * accumulation is posted with this response's previous, next and current links. Null or empty
     * data posts empty and clears the list. Errors post error and leave the accumulated users as
     * they are.
     */
    private fun getPaginatedUsers(getUsersParams: GetUsersUseCase.Params) {
        compositeDisposable.add(getUsersUseCase.execute(getUsersParams)
            .doOnSubscribe {
                usersLiveData.postValue(Resource.loading())
            }
            .subscribe({ list ->
                list.data?.takeIf {data ->
                    data.isNotEmpty()
                }?.let {
                    users.addAll(it)
                    var newList =
                        PaginatedList<ListUser>(
                            list.previous,
                            list.next,
                            list.current,
                            users
                        )
                    // Example: after two pages of 8, users holds 16 and the next link comes from
                    // the second response.
                    usersLiveData.postValue(Resource.success(newList))
                } ?: run {
                    usersLiveData.postValue(Resource.empty())
                    users.clear()
                }
            }, {
                usersLiveData.postValue(Resource.error(it))
            })
        )
    }

    private fun getUserUrl(): String {
        return endpoint?.let {
            getBaseUrl(it)
        } ?: run {
            getBaseUrl(USERS)
        }
    }

    private fun getBaseUrl(url: String): String {
        return getBaseUrlUseCase.execute(GetBaseUrlUseCase.Params(url)).toString()
    }

    companion object {
        private const val USERS = "/api/v1/users/"
    }

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<UserListViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): UserListViewModel
    }

    /**
     * Only stores the path. It takes effect on the next getUsers call made without a next URL.
     */
    fun setBase(mNextUrl: String?) {
        endpoint = mNextUrl
    }
}
