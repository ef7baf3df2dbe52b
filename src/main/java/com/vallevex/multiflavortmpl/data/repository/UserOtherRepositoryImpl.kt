/*
 * Wraps the user endpoints of ApiInterface and maps network models to domain types. A single user
 * comes back either as an Author, through authorMapper, or as a ListUser, through listUserMapper,
 * depending on which endpoint is called. Paged user queries go through mapUsers into a
 * PaginatedList of ListUser.
 */
package com.vallevex.multiflavortmpl.data.repository

import com.vallevex.multiflavortmpl.data.mapper.ListMapper
import com.vallevex.multiflavortmpl.data.mapper.author.NetworkAuthorMapper
import com.vallevex.multiflavortmpl.data.mapper.user.NetworkListUserMapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkListUser
import com.vallevex.multiflavortmpl.data.model.network.Page
import com.vallevex.multiflavortmpl.data.remote.ApiInterface
import com.vallevex.multiflavortmpl.domain.entities.Author
import com.vallevex.multiflavortmpl.domain.repository.UserOtherRepository
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import com.vallevex.tmplcommons.library.models.ListUser
import com.vallevex.tmplcommons.library.models.NetworkAuthor
import io.reactivex.Flowable
import javax.inject.Inject

class UserOtherRepositoryImpl @Inject
constructor(
    private val apiInterface: ApiInterface,
    private val authorMapper: NetworkAuthorMapper,
    private val listUserMapper: NetworkListUserMapper,
    private var listUserListMapper: ListMapper<ListUser, NetworkListUser>
) : UserOtherRepository {
    // Reads the user at this url as a NetworkAuthor and emits it as a domain Author.
    override fun getUserOther(url: String): Flowable<Author> =
        apiInterface.getUserOther(url).map { networkAuthor: NetworkAuthor ->
            authorMapper.toEntity(networkAuthor)
        }

    // Uses a different endpoint than getUserOther for the same kind of url and yields the lighter
    // ListUser shape.
    override fun getListUser(url: String): Flowable<ListUser> =
        apiInterface.getListUserOther(url).map { networkListUser: NetworkListUser ->
            listUserMapper.toEntity(networkListUser)
        }

    // All nullable filters and paging values go to the API unchanged, and the resulting page is
    // tagged with the request url.
    override fun getUsers(
        url: String,
        sort: String?,
        search: String?,
        expand: String?,
        created: String?,
        updated: String?,
        page: Int?,
        pageSize: Int?
    ): Flowable<PaginatedList<ListUser>> =
        apiInterface.getUsers(
            url,
            sort,
            search,
            expand,
            created,
            updated,
            page,
            pageSize
        ).map { paginatedNetworkUsers: Page<List<NetworkListUser>> ->
            mapUsers(paginatedNetworkUsers, url)
        }


    // A missing next or previous link becomes an empty string, so a single page of 3 users gives
    // previous "" and next "". The url is stored alongside the results, which listUserListMapper
    // converts all at once.
    private fun mapUsers(
        networkUsers: Page<List<NetworkListUser>>,
        url: String
    ): PaginatedList<ListUser> =
        PaginatedList(
            networkUsers.previous ?: "",
            networkUsers.next ?: "",
            url,
            listUserListMapper.toEntity(networkUsers.results)
        )

}
