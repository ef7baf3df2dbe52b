/*
 * Holds the main contact menu categories as LiveData for the screen to observe. Nothing is emitted
 * until getContactCategories copies totalMenu from ContactsMenuSingleton into it. That call uses
 * setValue, so it has to run on the main thread.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.contacts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModel
import com.vallevex.multiflavortmpl.data.model.network.ContactsMenuSingleton
import com.vallevex.multiflavortmpl.domain.entities.MenuItem
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope
import javax.inject.Inject

class ContactsViewModel @Inject constructor(
    appCoroutineScope: AppCoroutineScope
) : BaseViewModel(appCoroutineScope) {
    private val contactsMainCategoriesLive = MutableLiveData<List<MenuItem>>()

    fun contactsMainCategories(): LiveData<List<MenuItem>> = contactsMainCategoriesLive

    fun getContactCategories() {
        contactsMainCategoriesLive.value = ContactsMenuSingleton.get().totalMenu
    }

}
