/*
 * Manages the signed-in user's profile. It reads the profile wrapped in Resource and edits it
 * either by multipart upload or by separate fields. It also changes the password, deletes the
 * account and clears stored users. Only getUserUuid returns a plain value; the rest return Rx
 * types.
 */
package com.vallevex.multiflavortmpl.domain.repository

import com.vallevex.multiflavortmpl.domain.entities.User
import com.vallevex.tmplcommons.library.base.data.Resource
import io.reactivex.Completable
import io.reactivex.Flowable
import java.io.File

interface UserProfileRepository {

    fun getUserUuid(): String

    fun getUserMe(url: String, expand: String?): Flowable<Resource<User>>

    fun deleteAccount(url: String): Completable

    /**
     * profileImageFile is nullable, so the user can be patched without sending an image.
     */
    fun patchUserMeMultipart(
        url: String,
        expand: String?,
        user: User,
        profileImageFile: File?
    ): Completable

    fun patchUserMeParams(
        url: String,
        firstName: String?,
        lastName: String?,
        phone: String?,
        phoneSwish: String?
    ): Completable

    fun postNewPassword(
        url: String,
        oldPassword: String,
        newPassword: String
    ): Completable

    fun deleteAllUsersFromDb(): Completable
}
