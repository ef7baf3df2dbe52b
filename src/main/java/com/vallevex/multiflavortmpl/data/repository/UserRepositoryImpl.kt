/*
 * Serves the signed-in user's profile by combining a local database table with the remote API, and
 * forwards profile edits, password changes and account deletion to the server. Reads start from
 * the DAO stream: its first emission decides whether a cached user is shown before a server fetch,
 * and later emissions are passed on as fresh snapshots. Each successful server response for the
 * user, from the fetch or from a patch, is mapped to a User and written back through
 * storeUserData. Results travel as Resource values tagged LOADING, SUCCESS, ERROR or EMPTY.
 */
package com.vallevex.multiflavortmpl.data.repository

import com.vallevex.multiflavortmpl.data.local.db.dao.UserMeDao
import com.vallevex.multiflavortmpl.data.local.prefs.SharedPrefs
import com.vallevex.multiflavortmpl.data.mapper.user.DbUserMeMapper
import com.vallevex.multiflavortmpl.data.mapper.user.NetworkUserMeMapper
import com.vallevex.multiflavortmpl.data.remote.ApiInterface
import com.vallevex.multiflavortmpl.domain.entities.User
import com.vallevex.multiflavortmpl.domain.repository.UserProfileRepository
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.createMultiPart
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import com.vallevex.tmplcommons.library.models.Profile

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import timber.log.Timber

class UserRepositoryImpl @Inject constructor(
    private val apiInterface: ApiInterface,
    private val userMeDao: UserMeDao,
    private val sharedPrefs: SharedPrefs,
    private val networkMeMapper: NetworkUserMeMapper,
    private val dbUserMeMapper: DbUserMeMapper
) : UserProfileRepository {

    /**
     * Returns the uuid that storeUserData last wrote to shared preferences.
     */
    override fun getUserUuid(): String = sharedPrefs.getCurrentUserUuid()

    override fun getUserMe(url: String, expand: String?): Flowable<Resource<User>> =
        getUserFromDb(url, expand)

    /**
     * Emits LOADING first, and then at most one ERROR; successful results are stored but never
     * emitted here. Callers only see the new data if the DAO stream emits again after the write.
     */
    private fun getUserFromServer(
        url: String,
        expand: String?
    ): Flowable<Resource<User>> =
        apiInterface.getUser(url, expand)
            .map {
                val userMe = networkMeMapper.toEntity(it)
                // The write is subscribed on its own, outside the returned stream, so a failing
                // insert is only logged and does not turn into an ERROR resource.
                storeUserData(userMe)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(
                        { Timber.d("User ${userMe.email} inserted in DB...") },
                        {
                            Timber.e(
                                it,
                                "If this error ever occurs it needs to be handled asap, " +
                                        "otherwise it might hinder new users from logging in."
                            )
                        }
                    )
                // This SUCCESS value is built only so the filter below can drop it.
                Resource(ResourceState.SUCCESS, userMe, null)
            }
            .onErrorReturn {
                it.printStackTrace()
                // A failed request becomes an ERROR resource instead of terminating the stream, so
                // the database branch in getUserFromDb keeps running.
                Resource(ResourceState.ERROR, null, it)
            }
            .filter { it.status == ResourceState.ERROR }
            .startWith(Resource(ResourceState.LOADING, null, null))

    private fun getUserFromDb(url: String, expand: String?): Flowable<Resource<User>> {
        // publish shares a single DAO subscription between the two branches below, so the query is
        // not run twice.
        return userMeDao.getUser().publish {
            // concatEager subscribes to both branches at once but emits the second only after the
            // first completes. Example: with a cached user A, callers get SUCCESS(A) and LOADING;
            // the DAO update after the server write is buffered as SUCCESS(A') until the server
            // branch finishes.
            Flowable.concatEager(
                    arrayListOf(
                            it.take(1).flatMap {
                        //only take 1 so the flow won't be caught in a loop
                        if (it.isEmpty()) {
                            Timber.d("DB is empty, requesting from server.")
                            getUserFromServer(url, expand)
                        } else {
                            Timber.d("Emitting DB data and then requesting from server.")
                            // Only the first row is used; any further rows are ignored.
                            val user = dbUserMeMapper.toEntity(it[0])
                            Flowable.concat(
                                    Flowable.just(Resource(ResourceState.SUCCESS, user, null)),
                                    getUserFromServer(url, expand)
                            )
                        }
                    },
                            it.skip(1).map {
                                // Every later emission is turned into a snapshot: SUCCESS with the
                                // first row, or EMPTY once the table has been cleared.
                                if (it.any()) {
                                    val user = dbUserMeMapper.toEntity(it[0])
                                    Resource(ResourceState.SUCCESS, user, null)
                                } else {
                                    Resource<User>(ResourceState.EMPTY, null, null)
                                }
                            }
                    )
            )
        }
    }


    /**
     * The uuid is saved right away, when this method is called, but the database write happens
     * only when the returned Completable is subscribed. A failed insert therefore still leaves the
     * new uuid in preferences.
     */
    private fun storeUserData(userMe: User): Completable {
        sharedPrefs.setCurrentUserUuid(userMe.uuid)
        return saveUserInDb(userMe)
    }

    private fun saveUserInDb(user: User): Completable {
        val meToSave = dbUserMeMapper.fromEntity(user)
        return userMeDao.insertOrUpdateUser(meToSave)
    }


    override fun patchUserMeParams(
        url: String,
        firstName: String?,
        lastName: String?,
        phone: String?,
        phoneSwish: String?
    ): Completable {
        // The patched profile the server returns replaces the local copy; the Completable
        // completes only after the database write finishes.
        return apiInterface.patchUserMeParams(url, firstName, lastName, phone, phoneSwish)
            .flatMapCompletable { apiResult: Profile ->
                storeUserData(networkMeMapper.toEntity(apiResult))
            }
    }

    /**
     * Only the server call is made; the local table and the stored uuid are left unchanged.
     */
    override fun deleteAccount(url: String): Completable {
        return apiInterface.deleteUserMe(url)
    }

    override fun patchUserMeMultipart(
        url: String,
        expand: String?,
        user: User,
        profileImageFile: File?
    ): Completable {
        var profileImage: MultipartBody.Part? = null
        // An empty profileImage is sent as a profile_image part with an empty filename and a
        // zero-length body.
        if (user.profileImage.isEmpty()) {
            val attachmentEmpty = byteArrayOf().toRequestBody(
                "image/*".toMediaTypeOrNull(),
                0,
                0
            )
            profileImage = MultipartBody.Part.createFormData(
                "profile_image",
                "",
                attachmentEmpty
            )
        }

        // A supplied file always replaces that empty part. If there is no file and profileImage is
        // not empty, no image part is sent at all.
        if (profileImageFile != null) {
            profileImage = profileImageFile.createMultiPart("image/*", "profile_image")
        }

        val userParts = java.util.HashMap<String, RequestBody>()
        userParts["first_name"] =
            user.firstName.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        userParts["last_name"] =
            user.lastName.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        userParts["phone"] = user.phone.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        userParts["phone_swish"] =
            user.phoneSwish.toRequestBody("multipart/form-data".toMediaTypeOrNull())

        // Booleans are sent as the text "true" or "false".
        userParts["share_email"] =
            user.shareEmail.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        userParts["share_phone"] =
            user.sharePhone.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        userParts["share_profile"] =
            user.shareProfile.toString().toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )

        userParts["share_professional_profile"] =
            user.shareProfessionalProfile.toString().toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )

        // Example: competences ["a", "b"] becomes "a,b"; an empty list sends an empty value.
        val competences = user.competences.joinToString(separator = ",")
        userParts["competences"] = competences.toRequestBody(
            "multipart/form-data".toMediaTypeOrNull()
        )

        userParts["company_role"] =
            user.companyRole.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        userParts["professional_info"] =
            user.professionalInfo.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        userParts["linkedin_profilelink"] =
            user.linkedinProfilelink.toRequestBody("multipart/form-data".toMediaTypeOrNull())

        return apiInterface.patchUserMeMultipart(
            url,
            expand,
            userParts,
            profileImage
        )
            .flatMapCompletable { apiResult: Profile ->
                storeUserData(networkMeMapper.toEntity(apiResult))
            }
    }

    /**
     * Only clears the local table; the uuid in shared preferences stays in place.
     */
    override fun deleteAllUsersFromDb(): Completable {
        return userMeDao.deleteAllUsers()
    }

    override fun postNewPassword(
        url: String,
        oldPassword: String,
        newPassword: String
    ): Completable {
        // Passed straight to the API; nothing is stored locally.
        return apiInterface.postNewPassword(url, oldPassword, newPassword)
    }

}
