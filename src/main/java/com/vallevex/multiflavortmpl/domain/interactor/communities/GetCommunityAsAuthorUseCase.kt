package com.vallevex.multiflavortmpl.domain.interactor.communities

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.entities.Author
import com.vallevex.multiflavortmpl.domain.entities.Community
import com.vallevex.multiflavortmpl.domain.entities.UserMini
import com.vallevex.tmplcommons.library.models.ListUser

/**
 * Get a Community, parse to an Author.
 */
class GetCommunityAsAuthorUseCase : SynchronousUseCase<Author, GetCommunityAsAuthorUseCase.Params?> {

    /**
     * A null params yields an Author that holds only an empty id, never null.
     */
    override fun execute(params: Params?): Author {
        return if (params == null) {
            Author("")
        } else {
            // Maps the community onto an ORGANIZATION Author. The community uuid is both the id
            // and the single entry of the id list, and fields with no community counterpart are
            // empty or false.
            Author(params.community.uuid, // uuid - use community id
                params.community.title, // author name
                "", // model timestamp
                params.community.email, // email
                params.community.phone, // phone
                listOf(params.community.uuid), // use community id
                params.community.created, // created
                params.community.updated, // changed
                UserMini.EMPTY, // current user
                params.community.streetAddress, // street address
                "", // picture url
                emptyList(),
                emptyList(),
                false, // is published?
                "",
                "",
                "",
                ListUser.UserType.ORGANIZATION)
        }
    }

    class Params(
            val community: Community
    )
}
