/*
 * Loads the current user's signed documents page by page, shows the selected document's
 * signatories, and gets a document's PDF as a local file. Each page is added to
 * allSignedDocuments, and the whole list is published through signedDocuments as a Resource of
 * loading, success, empty or error. A fresh load must come first, by calling getSignedDocuments
 * with no argument; later pages are requested by passing the next value from the previous result.
 * setSelectedDocument fills the selected document and splits its signatories into signed and not
 * signed. A PDF is fetched either through GetFileUseCase or with OkHttp into the cache directory,
 * and pdfPath then carries the file Uri or an error.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.library.signed

import android.net.Uri
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModel
import com.vallevex.multiflavortmpl.domain.entities.SignableDocument
import com.vallevex.multiflavortmpl.domain.entities.Signatories
import com.vallevex.multiflavortmpl.domain.interactor.files.GetFileUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase
import com.vallevex.multiflavortmpl.domain.interactor.signableDocuments.GetSignedDocumentsUseCase
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import com.vallevex.tmplcommons.library.base.data.Resource

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import javax.inject.Inject

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.apache.commons.lang3.StringUtils

class SignedDocumentsViewModel @Inject constructor(
        appCoroutineScope: AppCoroutineScope,
        private val getSignedDocumentsUseCase: GetSignedDocumentsUseCase,
        private val getFileUseCase: GetFileUseCase,
        private var getBaseUrlUseCase: GetBaseUrlUseCase) : BaseViewModel(appCoroutineScope) {

    private val _signedDocuments = MutableLiveData<Resource<PaginatedList<SignableDocument>>>()
    val signedDocuments: LiveData<Resource<PaginatedList<SignableDocument>>>
        get() = _signedDocuments

    private val _signatoriesSigned = MutableLiveData<List<Signatories>>()
    private val _signatoriesNotSigned = MutableLiveData<List<Signatories>>()
    private val _selectedSignedDocument = MutableLiveData<SignableDocument>()

    val selectedSignedDocument: LiveData<SignableDocument>
        get() = _selectedSignedDocument

    private val _pdfPath = MutableLiveData<Resource<Uri>>()
    val pdfPath: LiveData<Resource<Uri>>
        get() = _pdfPath

    /**
     * Holds the items of every page loaded since the last reset. Each success wraps this same list
     * instance, so the value already posted grows as later pages arrive.
     */
    private var allSignedDocuments = arrayListOf<SignableDocument>()

    fun clearSignableDocuments() {
        allSignedDocuments.clear()
    }

    /**
     * A null next starts over: it clears the accumulated items and requests page 1 with 8 items. A
     * non-null next becomes the only request parameter, so the next page is added to what is
     * already loaded.
     */
    fun getSignedDocuments(next: String? = null) {
        val params = next?.let {
            GetSignedDocumentsUseCase.Params(it)
        } ?: run {
            clearSignableDocuments()
            GetSignedDocumentsUseCase.Params(
                getBaseUrl(SIGNED_DOCUMENTS_URL),
                signedByMe = true,
                withAuxiliaryData = true,
                expand = "signatories.user,tags",
                sort = "-updated",
                page = 1,
                pageSize = 8
            )
        }
        getPaginatedSignedDocuments(params)
    }

    /**
     * Posts loading when the request is subscribed. The previous, next and current cursors come
     * from this response, but the items are everything loaded so far. A null or empty page clears
     * every item loaded so far, even on a later page, and posts empty.
     */
    fun getPaginatedSignedDocuments(params: GetSignedDocumentsUseCase.Params) {
        compositeDisposable.add(getSignedDocumentsUseCase.execute(
            params
        ).doOnSubscribe { _signedDocuments.postValue(Resource.loading()) }.subscribe(
            { result ->
                result.data
                    ?.takeIf { it != emptyList<SignableDocument>() }
                    ?.let {
                        allSignedDocuments.addAll(it)
                        val paginatedList = PaginatedList(
                            result.previous,
                            result.next,
                            result.current,
                            allSignedDocuments
                        )
                        _signedDocuments.postValue(Resource.success(paginatedList))
                    } ?: kotlin.run {
                    allSignedDocuments.clear()
                    _signedDocuments.postValue(Resource.empty())
                }
            },
            {
                _signedDocuments.postValue(Resource.error(it))
            }
        ))
    }

    /**
     * postValue makes this callable from any thread. A signedAt that is null or empty counts as
     * not signed, so each signatory lands in exactly one of the two lists.
     */
    fun setSelectedDocument(document: SignableDocument) {
        _selectedSignedDocument.postValue(document)
        _signatoriesSigned.postValue(document.signatories.filter { StringUtils.isNotEmpty(it.signedAt) })
        _signatoriesNotSigned.postValue(document.signatories.filter { StringUtils.isEmpty(it.signedAt) })
    }

    fun loadPdfWithUseCase(url: String, fileName: String, directory: File) {
        compositeDisposable.add(
            getFileUseCase.execute(GetFileUseCase.Params(url, fileName, directory))
                .doOnSubscribe {_pdfPath.postValue(Resource.loading())}
                .subscribe(
                    {
                        // The use case already emits a Resource, so it is forwarded unchanged.
                        _pdfPath.postValue(it)
                    },
                    {
                        _pdfPath.postValue(Resource.error(it))
                    }
                )
        )
    }

    /**
     * The file name gets a .pdf suffix, so fileName "contract" maps to cacheDir/contract.pdf. Any
     * existing readable file with that name is returned without a network call.
     */
    fun loadPdf(url: String, fileName: String, cacheDir: File) {
        val existingFile = File(cacheDir, "$fileName.pdf")
        if (existingFile.exists() && existingFile.canRead()) {
            val uri = Uri.fromFile(existingFile)
            _pdfPath.postValue(Resource.success(uri))
            return
        }
        val client = OkHttpClient.Builder().build()
        val request = Request.Builder().url(url).build()

        // OkHttp runs these callbacks off the main thread. Each outcome is therefore posted
        // through a main-looper Handler before it reaches pdfPath.
        FirebasePerfOkHttpClient.enqueue(client.newCall(request), object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                val mainHandler = Handler(Looper.getMainLooper())

                mainHandler.post {
                    _pdfPath.postValue(Resource.error(Throwable()))
                }
            }

            override fun onResponse(call: Call, response: Response) {
                if (!response.isSuccessful) {
                    val mainHandler = Handler(Looper.getMainLooper())
                    mainHandler.post {
                        _pdfPath.postValue(Resource.error(Throwable()))
                    }
                    return
                }

                val outputFile = File(cacheDir, "$fileName.pdf")
                val inputStream = response.body!!.byteStream()
                val bufferedInputStream = BufferedInputStream(inputStream)
                val outputStream = FileOutputStream(outputFile)

                // On a failed copy, every stream is closed and the partial file is deleted.
                // Without the delete, the cache check in loadPdf would later return a truncated
                // file as a success.
                try {
                    bufferedInputStream.copyTo(outputStream)
                    outputStream.flush()
                } catch (e: IOException) {
                    runCatching { outputStream.close() }
                    runCatching { bufferedInputStream.close() }
                    runCatching { response.body!!.close() }
                    outputFile.delete()
                    val mainHandler = Handler(Looper.getMainLooper())
                    mainHandler.post {
                        _pdfPath.postValue(Resource.error(e))
                    }
                    return
                }

                // Streams are closed before the success is posted, so the file is fully written
                // when observers read it.
                outputStream.close()
                bufferedInputStream.close()
                response.body!!.close()

                val mainHandler = Handler(Looper.getMainLooper())
                mainHandler.post {
                    val uri = Uri.fromFile(outputFile)
                    _pdfPath.postValue(Resource.success(uri))
                }
            }
        })
    }

    fun getSignatoriesSigned(): LiveData<List<Signatories>> {
        return _signatoriesSigned
    }

    fun getSignatoriesNotSigned(): LiveData<List<Signatories>> {
        return _signatoriesNotSigned
    }

    /**
     * Passes a relative path, such as SIGNED_DOCUMENTS_URL, to the use case and returns its result
     * as a string.
     */
    private fun getBaseUrl(url: String): String {
        return getBaseUrlUseCase.execute(GetBaseUrlUseCase.Params(url)).toString()
    }

    companion object {
        private const val SIGNED_DOCUMENTS_URL = "/api/v1/signable-documents/"
    }
}
