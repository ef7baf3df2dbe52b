/*
 * Drives the issue-reporting screens: it builds and posts a new issue, lists issues with paging
 * and search, loads categories, and shows one issue's history and lets the user post messages into
 * it. Each load runs an RxJava use case registered in compositeDisposable and posts the outcome
 * into LiveData as a Resource, wrapped in Event where the value should be handled once. The draft
 * lives in one mutable issueToPost that every setter changes and republishes, so
 * createButtonEnable recomputes on each edit. Paged results pile up in the issues and issueEvents
 * lists; a request without a next link clears its list first. Opening an issue chains getIssueV2
 * into getIssueHistory and getAuthorAsReporter, and the unread date saved by the first call is
 * used when history dividers are built.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.issues2

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageView
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.androidViewModel.BaseAndroidViewModel
import com.vallevex.multiflavortmpl.base.factory.AssistedSavedStateViewModelFactory
import com.vallevex.multiflavortmpl.domain.entities.Author
import com.vallevex.multiflavortmpl.domain.entities.Community
import com.vallevex.multiflavortmpl.domain.entities.IssueCategoryV2
import com.vallevex.multiflavortmpl.domain.entities.IssueEventExpanded
import com.vallevex.multiflavortmpl.domain.entities.IssueExpandedV2
import com.vallevex.multiflavortmpl.domain.entities.IssueHistory
import com.vallevex.multiflavortmpl.domain.entities.IssueMessage
import com.vallevex.multiflavortmpl.domain.entities.IssueV2
import com.vallevex.multiflavortmpl.domain.entities.IssueV2Expanded
import com.vallevex.multiflavortmpl.domain.entities.User
import com.vallevex.multiflavortmpl.domain.interactor.author.GetUserAsAuthorUseCase
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetCommunityByUuidUseCase
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetSelectedCommunityUuidUseCase
import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.GetConfirmationAsMessageEventUseCase
import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.GetDescriptionAsMessageEventUseCase
import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.GetFilteredIssueHistoryUseCase
import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.GetIssueCategoriesV2UseCase
import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.GetIssueCategoryV2UseCase
import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.GetIssueHistoryUseCase
import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.GetIssueHistoryWithDividerUseCase
import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.GetIssueV2UseCase
import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.GetIssuesV2UseCase
import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.PostIssueMessageUseCase
import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.PostIssueV2UseCase
import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.ReadIssueActivitiesUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserOtherUseCase
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserUseCase
import com.vallevex.multiflavortmpl.ui.mvvm.issues2.history.adapters.DataEventItem
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.compressImageFile
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.notifyObserver
import com.vallevex.multiflavortmpl.utils.liveData.Event
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import org.apache.commons.lang3.StringUtils
import timber.log.Timber

class IssuesViewModel @AssistedInject constructor(
  @Assisted private val savedStateHandle: SavedStateHandle,
  application: Application,
  appCoroutineScope: AppCoroutineScope,
  private val getIssuesV2UseCase: GetIssuesV2UseCase,
  private var getUserUseCase: GetUserUseCase,
  private val getSelectedCommunityUuidUseCase: GetSelectedCommunityUuidUseCase,
  private val getCommunityByUuidUseCase: GetCommunityByUuidUseCase,
  private val getIssueCategoriesV2UseCase: GetIssueCategoriesV2UseCase,
  private val getIssueCategoryV2UseCase: GetIssueCategoryV2UseCase,
  private val getBaseUrlUseCase: GetBaseUrlUseCase,
  private val postIssueV2UseCase: PostIssueV2UseCase,
  private val postIssueMessageUseCase: PostIssueMessageUseCase,
  private val getIssueHistoryUseCase: GetIssueHistoryUseCase,
  private val getFilteredIssueHistoryUseCase: GetFilteredIssueHistoryUseCase,
  private val getDescriptionAsMessageEventUseCase: GetDescriptionAsMessageEventUseCase,
  private val getUserAsAuthorUseCase: GetUserAsAuthorUseCase,
  private val getIssueHistoryWithDividerUseCase: GetIssueHistoryWithDividerUseCase,
  private val readIssueActivitiesUseCase: ReadIssueActivitiesUseCase,
  private val getIssueV2UseCase: GetIssueV2UseCase,
  private val getUserOtherUseCase: GetUserOtherUseCase,
  private val getConfirmationAsMessageEventUseCase: GetConfirmationAsMessageEventUseCase
) : BaseAndroidViewModel(application, appCoroutineScope), LifecycleObserver {

  /**
   * Dagger generates this factory; the SavedStateHandle is supplied when the ViewModel is created,
   * and every other constructor argument is injected.
   */
  @AssistedFactory
  interface Factory : AssistedSavedStateViewModelFactory<IssuesViewModel> {
    override fun create(savedStateHandle: SavedStateHandle): IssuesViewModel
  }

  companion object {
    /**
     * Relative API paths; getBaseUrl prefixes each one before a request, and per-issue URLs are
     * built as ISSUES_URL + uuid + a suffix below.
     */
    const val USERS = "/api/v1/users/"
    const val ISSUES_URL = "/api/v2/issues/"
    private const val ISSUE_CATEGORIES_URL = "/api/v2/issue-categories/"
    /**
     * Suffixes placed after an issue uuid, e.g. ISSUES_URL + "abc" + ISSUE_HISTORY gives
     * "/api/v2/issues/abc/history/" before the base is added.
     */
    private const val ISSUE_HISTORY = "/history/"
    private const val ISSUE_MESSAGES = "/messages/"
    private const val ISSUE_READ_ACTIVITIES = "/read-activities/"
  }

  /**
   * Set by getIssueV2 from the loaded issue and passed into the history divider logic; it stays 0
   * until an issue has been loaded.
   */
  private var issueUnreadDate: Long = 0L
  private var searchQuery: String? = null
  private var userDisposable: Disposable? = null
  private val issuesLiveData = MutableLiveData<Resource<PaginatedList<IssueExpandedV2>>>()
  private val issueCategoriesLiveData = MutableLiveData<Resource<PaginatedList<IssueCategoryV2>>>()
  private val issueCategoryLiveData = MutableLiveData<Event<Resource<IssueCategoryV2>>>()
  private val issueCreationLiveData = MutableLiveData<Resource<IssueV2>>()
  private val issuesHistoryLiveData = MutableLiveData<Event<Resource<PaginatedList<DataEventItem>>>>()
  /**
   * Current user, filled only by a successful getUserMe; postMessage needs it to build the author
   * of a locally inserted message.
   */
  private val userMeLive = MutableLiveData<User?>()
  private val _issueAsHistoryEvent = MutableLiveData<Event<Resource<Pair<IssueV2Expanded, DataEventItem?>>>>()
  private val _handler = MutableLiveData<Author?>()
  private val _errorImage = MutableLiveData<Event<Int>>()
  private val _community = MutableLiveData<Community?>()
  private val _confirmationMessageEvent = MutableLiveData<Event<DataEventItem>>()
  private val issueMessagePostLiveData = MutableLiveData<Event<Resource<Pair<IssueMessage, List<DataEventItem>>>>>()
  private val webViewClickLive = MutableLiveData<Event<IssueCategoryV2>>()
  private val issueTypeClickLive = MutableLiveData<Event<IssueCategoryV2>>()
  /**
   * The single draft that all setters mutate in place; issueToPostLiveData is re-set to this same
   * instance after each change.
   */
  private var issueToPost: IssueV2 = IssueV2.EMPTY
  private var issueToPostLiveData = MutableLiveData<IssueV2>()
  private var imagePathsLive = MutableLiveData<MutableList<String>?>()
  private val newQueryRequestLiveData = MutableLiveData<Boolean>()
  /**
   * Items from every page fetched so far; getPaginatedIssues appends to it and publishes it whole.
   */
  private var issues = ArrayList<IssueExpandedV2>()
  /**
   * Accumulated, filtered history of the open issue, with locally posted messages added at the
   * head.
   */
  private var issueEvents = ArrayList<IssueHistory>()

  val createButtonEnable: LiveData<Boolean>

  /**
   * Construction starts three independent loads at once: categories, the current user and the
   * selected community.
   */
  init {
    getIssueCategoriesV2()

    getUserMe()

    getSelectedCommunity()

    // The argument 3 is only an initial capacity; the list starts empty.
    imagePathsLive.value = ArrayList(3)

    // Recomputed when either the draft or the creation state changes.
    createButtonEnable = MediatorLiveData<Boolean>().apply {
      // True only when a draft exists with a non-blank title, category and description and no post
      // is loading; e.g. title "Leak", category set, description "" gives false, and a complete
      // draft also gives false while postIssue is in flight.
      fun update() {
        val draft = issueToPostLiveData.value
        value = draft != null && !draft.title.isNullOrBlank() &&
          draft.category.isNotBlank() &&
          draft.description.isNotBlank() &&
          issueCreationLiveData.value?.status != ResourceState.LOADING
      }
      // Both sources call the same update, so an edit to the draft and a change in post state are
      // each reflected at once.
      addSource(issueToPostLiveData) { update() }
      addSource(issueCreationLiveData) { update() }
    }
  }

  /**
   * Runs only if this ViewModel is added as a lifecycle observer; it ends the user request, which
   * is held outside compositeDisposable.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  private fun onDestroy() {
    userDisposable?.dispose()
  }

  /**
   * Every setter follows this pattern: change one field of the shared draft, then re-set the
   * LiveData so observers and createButtonEnable see the edit.
   */
  fun setTitle(title: String) {
    issueToPost.title = title
    issueToPostLiveData.value = issueToPost
  }

  fun setCategory(category: String) {
    issueToPost.category = category
    issueToPostLiveData.value = issueToPost
  }

  fun setDescription(description: String) {
    issueToPost.description = description
    issueToPostLiveData.value = issueToPost
  }

  /**
   * Called by addImagePath and deleteImagePath with a copy of the image list, so the draft never
   * shares the live list.
   */
  fun setFiles(files: List<String>) {
    issueToPost.files = files
    issueToPostLiveData.value = issueToPost
  }

  fun setLocation(location: String) {
    issueToPost.location = location
    issueToPostLiveData.value = issueToPost
  }

  fun setMiscDescription(miscDescription: String) {
    issueToPost.miscDescription = miscDescription
    issueToPostLiveData.value = issueToPost
  }

  fun setCustomFieldValue(customFieldValue: String) {
    issueToPost.customFieldValue = customFieldValue
    issueToPostLiveData.value = issueToPost
  }

  fun issues(): LiveData<Resource<PaginatedList<IssueExpandedV2>>> {
    return issuesLiveData
  }

  fun issueCategories(): LiveData<Resource<PaginatedList<IssueCategoryV2>>> {
    return issueCategoriesLiveData
  }

  fun issueCategory(): LiveData<Event<Resource<IssueCategoryV2>>> {
    return issueCategoryLiveData
  }

  fun issueEvents(): LiveData<Event<Resource<PaginatedList<DataEventItem>>>> {
    return issuesHistoryLiveData
  }

  fun issueMessagePost(): LiveData<Event<Resource<Pair<IssueMessage, List<DataEventItem>>>>> {
    return issueMessagePostLiveData
  }

  fun issueCreation(): LiveData<Resource<IssueV2>> {
    return issueCreationLiveData
  }

  fun issueToPost(): LiveData<IssueV2> {
    return issueToPostLiveData
  }

  fun issueTypeClick(): LiveData<Event<IssueCategoryV2>> {
    return issueTypeClickLive
  }

  fun webViewClick(): LiveData<Event<IssueCategoryV2>> {
    return webViewClickLive
  }

  fun imagePaths(): LiveData<MutableList<String>?> {
    return imagePathsLive
  }

  fun newQueryRequest(): LiveData<Boolean> {
    return newQueryRequestLiveData
  }

  fun getErrorImage(): LiveData<Event<Int>> {
    return _errorImage
  }

  fun getCommunity(): LiveData<Community?> {
    return _community
  }

  fun getConfirmationMessageEvent(): LiveData<Event<DataEventItem>> {
    return _confirmationMessageEvent
  }

  fun getIssueAsHistoryEvent(): LiveData<Event<Resource<Pair<IssueV2Expanded, DataEventItem?>>>> {
    return _issueAsHistoryEvent
  }

  fun getHandler(): LiveData<Author?> {
    return _handler
  }

  /**
   * Adds to the list in place, re-emits it through notifyObserver since the reference is
   * unchanged, then copies the paths into the draft files.
   */
  fun addImagePath(path: String) {
    imagePathsLive.value?.add(path)

    imagePathsLive.notifyObserver()

    setFiles(imagePathsLive.value?.toList() ?: listOf())
  }

  /**
   * imagePosition is 1-based: position 1 removes index 0; position 0 or one past the list size
   * throws IndexOutOfBoundsException.
   */
  fun deleteImagePath(imagePosition: Int) {
    imagePathsLive.value?.removeAt(imagePosition - 1)

    imagePathsLive.notifyObserver()

    setFiles(imagePathsLive.value?.toList() ?: listOf())
  }

  /**
   * Empties the draft fields and the image list and re-emits both, so the form and the create
   * button reset.
   */
  fun clearDataToPost() {
    issueToPost.clear()
    imagePathsLive.value?.clear()
    imagePathsLive.notifyObserver()
    issueToPostLiveData.value?.clear()
    issueToPostLiveData.notifyObserver()
  }

  /**
   * Setting null clears the last post result; createButtonEnable then no longer treats creation as
   * loading.
   */
  fun clearLatestCreatedIssue() {
    issueCreationLiveData.value = null
  }

  /**
   * Only the accumulator is cleared; observers of issuesLiveData keep the last emitted value until
   * the next load.
   */
  fun clearIssues() {
    issues.clear()
  }

  fun clearIssueHistory() {
    issueEvents.clear()
  }

  /**
   * A category with a blank url opens the in-app flow, any other opens a web view; both are
   * one-shot events.
   */
  fun onSelectIssueCategory(category: IssueCategoryV2) {
    if (StringUtils.isBlank(category.url)) {
      issueTypeClickLive.value = Event(category)
    } else {
      webViewClickLive.value = Event(category)
    }
  }

  /**
   * On success the draft's category is also set to the returned uuid before the category is
   * published.
   */
  fun getIssueCategoryV2(uuid: String?) {
    compositeDisposable.add(
      getIssueCategoryV2UseCase.execute(
        GetIssueCategoryV2UseCase.Params(getBaseUrl(ISSUE_CATEGORIES_URL) + uuid + "/")
      ).doOnSubscribe {
        issueCategoryLiveData.postValue(Event(Resource.loading()))
      }.subscribe({ issueCategory ->
        setCategory(issueCategory.uuid)
        issueCategoryLiveData.postValue(Event(Resource.success(issueCategory)))
      }, { throwable ->
        issueCategoryLiveData.postValue(Event(Resource.error(throwable)))
      })
    )
  }

  /**
   * The result is delayed by 3 seconds and ignored on success; a failure is only logged, nothing
   * is posted to observers.
   */
  fun readIssueActivities(uuid: String?) {
    compositeDisposable.add(
      readIssueActivitiesUseCase.execute(
        ReadIssueActivitiesUseCase.Params(
          getBaseUrl(ISSUES_URL) + uuid + ISSUE_READ_ACTIVITIES,
        )
      ).delay(3, TimeUnit.SECONDS).doOnSubscribe {
      }.subscribe({
      }, {
        Timber.e("Could not read issue activities. Error: $it")
      })
    )
  }

  /**
   * A null uuid returns without emitting anything. On success _issueAsHistoryEvent is not set
   * here; its success value comes later from getAuthorAsReporter.
   */
  fun getIssueV2(uuid: String?) {
    uuid ?: return
    compositeDisposable.add(
      getIssueV2UseCase.execute(
        GetIssueV2UseCase.Params(
          getBaseUrl(ISSUES_URL) + uuid + "/", "handler,reporter,category"
        )
      ).doOnSubscribe {
        _issueAsHistoryEvent.postValue(Event(Resource.loading()))
      }.subscribe({ issue ->
        issueUnreadDate = issue.unreadDateLong

        _handler.postValue(issue.handler)

        getIssueHistory(uuid = issue.uuid)

        getAuthorAsReporter(issue)
      }, { throwable ->
        _issueAsHistoryEvent.postValue(Event(Resource.error(throwable)))
      })
    )
  }

  /**
   * Without next, the accumulated history is cleared and page 1 is requested with 24 as the last
   * argument; with next, that URL is used as given.
   */
  fun getIssueHistory(
    next: String? = null,
    uuid: String?,
  ) {
    uuid ?: return

    val params = if (next == null) {
      clearIssueHistory()

      GetIssueHistoryUseCase.Params(
        getBaseUrl(ISSUES_URL) + uuid + ISSUE_HISTORY,
        1,
        24
      )
    } else {
      GetIssueHistoryUseCase.Params(next)
    }

    getPaginatedIssueHistory(params, issueUnreadDate)
  }

  /**
   * Each emitted text is lowercased and trimmed, held until 1 second passes with no new text, and
   * dropped if equal to the last query; e.g. typing "Leak " then "leak" within the second yields
   * one query "leak".
   */
  fun observeSearchView(textChangeSubject: PublishSubject<String>) {
    compositeDisposable.add(
      textChangeSubject
        .toFlowable(BackpressureStrategy.BUFFER)
        .map { query: String ->
          query.lowercase(Locale.getDefault()).trim()
        }
        .debounce(1000L, TimeUnit.MILLISECONDS)
        .distinctUntilChanged()
        .observeOn(AndroidSchedulers.mainThread())
        .map { query: String ->
          newQueryRequestLiveData.postValue(true)

          // A blank query becomes null, so the next list request runs without a search term.
          searchQuery = query.ifBlank { null }

          // Calling without next restarts paging, so results from the old query are cleared before
          // the new first page.
          getIssuesV2()
        }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
        }
    )
  }

  /**
   * Posts whatever issueToPost holds when called; the LOADING state it emits turns
   * createButtonEnable off until success or error.
   */
  fun postIssue() {
    compositeDisposable.add(
      postIssueV2UseCase.execute(
        PostIssueV2UseCase.Params(getBaseUrl(ISSUES_URL), issueToPost)
      ).doOnSubscribe {
        issueCreationLiveData.postValue(Resource.loading())
      }.subscribe({ issue ->
        issueCreationLiveData.postValue(Resource.success(issue))
      }, { throwable ->
        issueCreationLiveData.postValue(Resource.error(throwable))
      })
    )
  }

  /**
   * Blank text or uuid does nothing. If the user is not loaded yet, a user load starts and this
   * message is dropped, so the caller must send again.
   */
  fun postMessage(uuid: String?, text: String?) {
    if (text.isNullOrBlank() || uuid.isNullOrBlank()) {
      return
    }

    if (userMeLive.value == null) {
      getUserMe()
      return
    }

    compositeDisposable.add(
      postIssueMessageUseCase.execute(
        PostIssueMessageUseCase.Params(getBaseUrl(ISSUES_URL) + uuid + ISSUE_MESSAGES, text)
      ).doOnSubscribe {
        issueMessagePostLiveData.postValue(Event(Resource.loading()))
      }.subscribe({ issueMessage ->
        Timber.d("Posted message: ${issueMessage.message}")

        // A minimal issue holding only the uuid reported back by the server, used to link the
        // local history entry to its issue.
        val issueV2 = IssueV2.EMPTY.apply {
          this.uuid = issueMessage.issue
        }

        val author = getUserAsAuthorUseCase.execute(
          GetUserAsAuthorUseCase.Params(userMeLive.value!!)
        )

        // Turns the posted message into a history entry with a random local id, so it shows at
        // once without reloading history.
        val convertedNewLiveIssueMessage = IssueHistory(
          UUID.randomUUID().toString(),
          issueMessage.created,
          issueMessage.updated,
          IssueHistory.TYPE.MESSAGE,
          IssueEventExpanded(
            issueMessage.uuid,
            issueV2,
            author,
            issueMessage.created,
            issueMessage.message,
            null
          )
        )

        // Inserted at index 0, ahead of every loaded entry; the divider list is then rebuilt with
        // a null unread date, unlike the paging path.
        issueEvents.add(0, convertedNewLiveIssueMessage)

        val pair = Pair(
          issueMessage,
          getIssueHistoryWithDividerUseCase.execute(
            GetIssueHistoryWithDividerUseCase.Params(issueEvents, null)
          )
        )

        issueMessagePostLiveData.postValue(
          Event(Resource.success(pair))
        )
      }, { throwable ->
        issueMessagePostLiveData.postValue(
          Event(
            Resource.error(throwable)
          )
        )
      })
    )
  }

  /**
   * Without next, the accumulator is cleared and a first-page request is built with the current
   * searchQuery; with next, that URL is used unchanged.
   */
  fun getIssuesV2(next: String? = null) {
    val params: GetIssuesV2UseCase.Params = if (next == null) {
      clearIssues()

      GetIssuesV2UseCase.Params(
        getBaseUrl(ISSUES_URL), "-created", searchQuery, "category", null, null, null, null, 1, 8,
      )
    } else {
      GetIssuesV2UseCase.Params(next)
    }

    getPaginatedIssues(params)
  }

  /**
   * A successful crop is compressed and added, a cancel is only logged, and any other result logs
   * its error and posts a string resource for the UI.
   */
  fun onCropImageResult(result: CropImageView.CropResult, windowWidth: Int, windowHeight: Int) {
    if (result.isSuccessful) {
      val imageUri = result.uriContent
      handleCropImage(result.getUriFilePath(getApplication()).toString(), windowWidth, windowHeight)
    } else if (result is CropImage.CancelledResult) {
      // user cancelled the cropping of the selected image
      Timber.d("cropping image was cancelled by the user")
    } else {
      // an error has occurred
      Timber.e("Error that failed the loading/cropping: ${result.error}")
      _errorImage.value = Event(R.string.tmpl_error_upload_image_unsuccessful)
    }
  }

  /**
   * Compression runs in viewModelScope; a blank path means no file was made, so nothing is added
   * to the draft.
   */
  private fun handleCropImage(uriFilePath: String, windowWidth: Int, windowHeight: Int) {
    viewModelScope.launch {
      val compressed = compressImageFile(
        getApplication(), windowWidth, windowHeight, uriFilePath, false
      )

      if (compressed.isNotBlank()) {
        addImagePath(compressed)
      } else {
        Timber.e("Blank imageUrl.")
      }
    }
  }

  /**
   * An empty or missing page emits empty and clears the accumulator; otherwise the page is
   * appended and a list with this page's links but all items so far is posted, e.g. two pages of 8
   * give 16 items.
   */
  private fun getPaginatedIssues(getIssuesParams: GetIssuesV2UseCase.Params) {
    compositeDisposable.add(
      getIssuesV2UseCase.execute(getIssuesParams)
        .doOnSubscribe {
          issuesLiveData.postValue(Resource.loading())
        }
        .subscribe({ issues ->
          if (issues.data == null || issues.data == emptyList<IssueExpandedV2>()) {
            // Issue list is empty, emit empty.
            issuesLiveData.postValue(Resource.empty())

            // Clear the list of issues, if any
            this.issues.clear()
          } else {
            // Add this paginated list to issueList
            this.issues.addAll(issues.data!!)

            val refreshedPaginatedIssues = PaginatedList(
              issues.previous,
              issues.next,
              issues.current,
              this.issues
            )

            issuesLiveData.postValue(Resource.success(refreshedPaginatedIssues))
          }
        }, { throwable ->
          issuesLiveData.postValue(Resource.error(throwable))
        })
    )
  }

  /**
   * Each page is filtered by GetFilteredIssueHistoryUseCase before it is appended, and dividers
   * are computed again over the whole accumulated history.
   */
  private fun getPaginatedIssueHistory(
    getIssueHistoryParams: GetIssueHistoryUseCase.Params,
    issueUnreadDate: Long?,
  ) {
    compositeDisposable.add(
      getIssueHistoryUseCase.execute(getIssueHistoryParams)
        .doOnSubscribe {
          issuesHistoryLiveData.postValue(Event(Resource.loading()))
        }
        .subscribe({ issues ->
          if (issues.data == null || issues.data == emptyList<IssueHistory>()) {
            // Issue list is empty, emit empty.
            issuesHistoryLiveData.postValue(Event(Resource.empty()))

            // Clear the list of issues, if any
            issueEvents.clear()
          } else {
            // Add this paginated list to issueList
            val issueHistory =
              getFilteredIssueHistoryUseCase.execute(GetFilteredIssueHistoryUseCase.Params(issues.data!!))

            issueEvents.addAll(issueHistory)

            val issueEventsWithDivider =
              getIssueHistoryWithDividerUseCase.execute(
                GetIssueHistoryWithDividerUseCase.Params(issueEvents, issueUnreadDate)
              )

            val refreshedPaginatedIssueEvents =
              PaginatedList(issues.previous, issues.next, issues.current, issueEventsWithDivider)

            issuesHistoryLiveData.postValue(Event(Resource.success(refreshedPaginatedIssueEvents)))
          }
        }, { throwable ->
          issuesHistoryLiveData.postValue(Event(Resource.error(throwable)))
        })
    )
  }

  /**
   * Requested once from init with "position,title"; an empty or missing list emits empty instead
   * of success.
   */
  private fun getIssueCategoriesV2() {
    compositeDisposable.add(
      getIssueCategoriesV2UseCase.execute(
        GetIssueCategoriesV2UseCase.Params(
          getBaseUrl(ISSUE_CATEGORIES_URL), "position,title"
        )
      )
        .doOnSubscribe {
        }
        .subscribe({ categories ->
          if (categories.data == null || categories.data == emptyList<IssueCategoryV2>()) {
            // Categories list is empty, emit empty.
            issueCategoriesLiveData.postValue(Resource.empty())
          } else {
            // Emit success.
            issueCategoriesLiveData.postValue(Resource.success(categories))
          }
        }, { throwable ->
          issueCategoriesLiveData.postValue(Resource.error(throwable))
        })
    )
  }

  /**
   * Uses the reporter's uuid when it is not blank, else the issue's creator field, to load the
   * author for the description entry.
   */
  private fun getAuthorAsReporter(
    issue: IssueV2Expanded
  ) {
    val creator: String = if (issue.reporter.uuid.isNotBlank()) {
      issue.reporter.uuid
    } else {
      issue.creator
    }

    compositeDisposable.add(
      getUserOtherUseCase.execute(
        GetUserOtherUseCase.Params(getBaseUrl(USERS) + creator + "/")
      ).subscribe({ author ->
        val pair = Pair(
          issue,
          getDescriptionAsDataEventItem(issue, author)
        )

        // Reads the community value at this moment; it is null if getSelectedCommunity has not
        // posted yet, and a null result posts no confirmation.
        val issueMessageEvent = getConfirmationAsMessageEventUseCase.execute(
          GetConfirmationAsMessageEventUseCase.Params(getCommunity().value, issue, getApplication())
        )

        if (issueMessageEvent != null) {
          _confirmationMessageEvent.postValue(Event(DataEventItem.IssueEventItem(issueMessageEvent)))
        }

        // Posted after any confirmation event; the pair's second item is null when no description
        // entry could be built.
        _issueAsHistoryEvent.postValue(Event(Resource.success(pair)))
      }, { throwable ->
        _issueAsHistoryEvent.postValue(Event(Resource.error(throwable)))
      })
    )
  }

  /**
   * Disposing first keeps only one user request alive; states other than SUCCESS are ignored, so
   * userMeLive stays null on failure.
   */
  private fun getUserMe() {
    userDisposable?.dispose()
    userDisposable = getUserUseCase.execute(
      GetUserUseCase.Params(getBaseUrl("/api/v1/auth/me/"))
    ).subscribe {
      when (it.status) {
        ResourceState.SUCCESS -> {
          userMeLive.postValue(it.data)
        }
        else -> {
        }
      }
    }
  }

  /**
   * The uuid from the first use case goes into both the request URL and the params; errors are
   * only logged and _community stays unset.
   */
  private fun getSelectedCommunity() {
    val uuid = getSelectedCommunityUuidUseCase.execute()

    compositeDisposable.add(
      getCommunityByUuidUseCase.execute(
        GetCommunityByUuidUseCase.Params(getBaseUrl("/api/v1/communities/$uuid/"), uuid)
      ).subscribe({ community ->
        _community.postValue(community)
      }, { throwable ->
        Timber.e(throwable)
      })
    )
  }

  /**
   * Wraps the use case result as an adapter item, or returns null when there is no description
   * message.
   */
  private fun getDescriptionAsDataEventItem(
    issue: IssueV2Expanded,
    author: Author?
  ): DataEventItem? {
    val issueMessage = getDescriptionAsMessageEventUseCase.execute(
      GetDescriptionAsMessageEventUseCase.Params(issue, author)
    )
    return if (issueMessage == null) {
      null
    } else {
      DataEventItem.IssueEventItem(issueMessage)
    }
  }

  /**
   * Returns the given path prefixed by the base URL use case, as a String.
   */
  private fun getBaseUrl(url: String): String {
    return getBaseUrlUseCase.execute(
      GetBaseUrlUseCase.Params(url)
    ).toString()
  }
}
