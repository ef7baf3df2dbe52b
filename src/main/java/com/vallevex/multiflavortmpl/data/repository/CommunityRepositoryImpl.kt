/*
 * Serves community lists and single communities from a local database cache behind CommunityDao
 * and from the remote API, and keeps the selected community in SharedPrefs. Every API list fetch
 * goes through getCommunitiesFromApi, which totals the unseen activity counts into prefs and
 * replaces the cached rows. The getConcat* methods emit cached data first and then API data.
 * getCommunities and getCommunityByUuid call the API only when the database yields nothing.
 * setSelectedCommunity writes the selection and deleteSelectedCommunity clears it and removes that
 * community's row.
 */
package com.vallevex.multiflavortmpl.data.repository

import com.vallevex.multiflavortmpl.data.local.db.dao.CommunityDao
import com.vallevex.multiflavortmpl.data.local.prefs.SharedPrefs
import com.vallevex.multiflavortmpl.data.mapper.ListMapper
import com.vallevex.multiflavortmpl.data.mapper.community.DBCommunityMapper
import com.vallevex.multiflavortmpl.data.mapper.community.NetworkCommunityMapper
import com.vallevex.multiflavortmpl.data.model.db.DBCommunity
import com.vallevex.multiflavortmpl.data.remote.ApiInterface
import com.vallevex.multiflavortmpl.domain.entities.Community
import com.vallevex.multiflavortmpl.domain.repository.CommunityRepository
import com.vallevex.tmplcommons.library.models.NetworkCommunity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class CommunityRepositoryImpl
@Inject
constructor(
    private val apiInterface: ApiInterface,
    private val sharedPrefs: SharedPrefs,
    private val communityDao: CommunityDao,
    private val apiMapper: NetworkCommunityMapper,
    private val dbMapper: DBCommunityMapper,
    private val apiListMapper: ListMapper<Community, NetworkCommunity>,
    private val dbListMapper: ListMapper<Community, DBCommunity>
) : CommunityRepository {

    // The materialize/filter/dematerialize step turns an API error into plain completion. The 350
    // ms debounce passes on only the last of API lists that arrive close together, and still emits
    // a pending list when the source completes.
    override fun getConcatArrayCommunities(
        url: String,
        expand: String?,
        sort: String?,
        search: String?,
        withAuxiliaryData: Boolean?,
        auxiliaryDataMatches: String?,
        page: Int?,
        pageSize: Int?
    ): Flowable<List<Community>> {

        val communitiesFromDb = getCommunitiesFromDb().toFlowable()

        // API errors are swallowed so that the cached DB result is still delivered
        val communitiesFromApi =
            getCommunitiesFromApi(url, expand, sort, search, withAuxiliaryData, auxiliaryDataMatches, page, pageSize)
                .materialize()
                .filter { !it.isOnError }
                .dematerialize<List<Community>>()
                .debounce(350L, TimeUnit.MILLISECONDS)
                .onErrorReturn { emptyList() }

        // Both sources are subscribed at once, but API lists are buffered until the DB source
        // finishes. For example, 3 cached items and then an API page of 4 give two emissions,
        // first the 3 and then the 4.
        return Flowable.concatArrayEager(communitiesFromDb, communitiesFromApi)
    }

    override fun getCommunitiesFromApi(
        url: String, expand: String?, sort: String?, search: String?, withAuxiliaryData: Boolean?,
        auxiliaryDataMatches: String?, page: Int?, pageSize: Int?
    ): Flowable<List<Community>> {

        // doOnNext runs before any downstream debounce, so the notification total and the DB write
        // happen even for lists that are later dropped.
        return apiInterface
            .getCommunities(url, expand, sort, search, withAuxiliaryData, auxiliaryDataMatches, page, pageSize)
            .map { apiListMapper.toEntity(it.results) }
            .doOnNext { communities ->
                setAllCommunityNotifications(communities)
                // The write runs in its own io subscription, so subscribers may get the list
                // before the rows are replaced.
                storeCommunitiesInDb(communities)
                Timber.d("Dispatching ${communities.size} community object/s from API...")
            }
    }

    override fun getCommunities(
        url: String,
        expand: String?,
        sort: String?,
        search: String?,
        withAuxiliaryData: Boolean?,
        auxiliaryDataMatches: String?,
        page: Int?,
        pageSize: Int?
    ): Flowable<List<Community>> {

        // The API is called only when the DB Maybe completes empty, that is when there are no
        // cached rows. Cached rows are returned with no refresh.
        return getCommunitiesFromDb()
            .toFlowable()
            .switchIfEmpty(
                getCommunitiesFromApi(
                    url,
                    expand,
                    sort,
                    search,
                    withAuxiliaryData,
                    auxiliaryDataMatches,
                    page,
                    pageSize
                )
            )
    }

    override fun getCommunityByUuid(url: String, uuid: String): Flowable<Community> {

        // switchIfEmpty fires only if the DB Flowable completes without emitting. An emitted empty
        // list maps to Community.EMPTY instead. On the API path, toList gathers every emitted
        // community and only the first is kept.
        return getCommunityFromDbByUuid(uuid)
            .switchIfEmpty(getCommunityFromApiByUuid(url).toList().toFlowable())
            .map { if (it.isEmpty()) Community.EMPTY else it.first() }
    }

    override fun getConcatArrayCommunityByUuid(url: String, uuid: String): Flowable<Community> {

        val communityFromDb = getCommunityFromDbByUuid(uuid).map { if (it.isEmpty()) Community.EMPTY else it.first() }

        // Errors here end the stream without onErrorReturn, and the fetched community is not
        // written to the DB.
        val communityFromApi = getCommunityFromApiByUuid(url)
            .materialize()
            .filter { !it.isOnError }
            .dematerialize<Community>()
            .debounce(250L, TimeUnit.MILLISECONDS)

        // API items are emitted only after the DB Flowable completes.
        return Flowable.concatArrayEager(communityFromDb, communityFromApi)
    }

    override fun getSelectedCommunityUuid() = sharedPrefs.selectedCommunityUuid

    override fun getSelectedCommunityTitle(): String = sharedPrefs.selectedCommunityTitle

    override fun getAllCommunityNotifications(): Int = sharedPrefs.allCommunityNotifications

    // Falls back to the type of Community.EMPTY if the stored name is not a CommunityType constant,
    // including the empty string written by deleteSelectedCommunity.
    override fun getSelectedCommunityType(): Community.CommunityType =
        Community.CommunityType.values().firstOrNull { it.name == sharedPrefs.selectedCommunityType }
            ?: Community.EMPTY.type

    override fun getSelectedCommunityGroupRoleUuid(): String = sharedPrefs.selectedCommunityGroupRoleUuid

    override fun setSelectedCommunity(community: Community) {
        sharedPrefs.selectedCommunityUuid = community.uuid
        sharedPrefs.selectedCommunityTitle = community.title
        sharedPrefs.selectedCommunityType = community.type.name
        sharedPrefs.selectedCommunityLegacyPremiseId = community.legacyPremisesId

        // Uses the first group's uuid, or "" when the community has no groups.
        sharedPrefs.selectedCommunityGroupRoleUuid =
            community.groups.firstOrNull().run {
                this?.uuid ?: ""
            }
    }

    override fun deleteSelectedCommunity(): Completable {

        // Read before clearing; a read after the clearing would return the cleared value.
        val uuid = getSelectedCommunityUuid()

        // The prefs are cleared at call time, even if the returned Completable is never
        // subscribed.
        sharedPrefs.selectedCommunityUuid = ""
        sharedPrefs.selectedCommunityTitle = ""
        sharedPrefs.selectedCommunityType = ""
        sharedPrefs.selectedCommunityLegacyPremiseId = ""
        sharedPrefs.selectedCommunityGroupRoleUuid = ""

        return Completable.fromAction {
            communityDao.delete(uuid)
        }
    }

    override fun deleteAllCommunities(): Completable {
        return Completable.fromAction {
            communityDao.deleteAllCommunities()
        }
    }

    // Filtering out an empty list makes an empty table an empty Maybe, which switchIfEmpty and
    // concat depend on.
    private fun getCommunitiesFromDb(): Maybe<List<Community>> {
        return communityDao.getCommunities()
            .filter { it.isNotEmpty() }
            .map { dbListMapper.toEntity(it) }
            .doOnSuccess { communities -> Timber.d("Dispatching ${communities.size} community object/s from DB...") }
    }

    private fun getCommunityFromApiByUuid(url: String): Flowable<Community> {
        return apiInterface
            .getCommunity(url)
            .map { apiMapper.toEntity(it) }
            .doOnNext { community -> Timber.d("Dispatching '${community.title}' community from API...") }
    }

    private fun getCommunityFromDbByUuid(uuid: String): Flowable<List<Community>> {

        // An empty result is emitted as an empty list rather than dropped.
        return communityDao.getCommunityByUuid(uuid)
            .map { if (it.isEmpty()) emptyList() else dbListMapper.toEntity(it) }
            .doOnNext { communities ->
                Timber.d("Dispatching '${communities.getOrNull(0)?.title}' community from DB...")
            }
    }

    // The subscription is not kept, so the write cannot be cancelled, and its errors are only
    // logged.
    private fun storeCommunitiesInDb(communities: List<Community>) {
        communityDao
            .deleteAndInsert(dbListMapper.fromEntity(communities))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { Timber.d("Inserted ${communities.size} community object/s from API in DB...") },
                { error -> Timber.e(error) }
            )
    }

    // Overwrites the stored total. For example, counts 2, 0 and 5 store 7, and an empty list
    // stores 0.
    private fun setAllCommunityNotifications(communities: List<Community>) {
        var totalUnseenActivitiesCount = 0
        for (community in communities.listIterator()) {
            totalUnseenActivitiesCount += community.unseenActivitiesCount
        }
        sharedPrefs.allCommunityNotifications = totalUnseenActivitiesCount
    }
}
