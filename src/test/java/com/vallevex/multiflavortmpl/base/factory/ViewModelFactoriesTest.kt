/*
 * Exercises InjectingSavedStateViewModelFactory and ViewModelFactory through a real
 * ViewModelProvider on a Robolectric activity. View models are registered by class in two maps:
 * assisted factories that receive a SavedStateHandle, and plain providers. The saved-state factory
 * is built for one owner and argument Bundle by create(owner, args), and that Bundle is what the
 * assisted view model finds in its handle.
 */
package com.vallevex.multiflavortmpl.base.factory

import android.app.Application
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vallevex.multiflavortmpl.ViewModelFactory
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The injected factories pick the assisted factory of a view model that takes a SavedStateHandle,
 * the plain provider otherwise, and refuse classes nobody registered.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewModelFactoriesTest {

    class PlainViewModel : ViewModel()

    class AssistedViewModel(val handle: SavedStateHandle) : ViewModel()

    class UnknownViewModel : ViewModel()

    /**
     * A single shared instance lets assertSame prove the view model came from the provider and was
     * not constructed some other way.
     */
    private val plain = PlainViewModel()

    private val assistedFactories: Map<Class<out ViewModel>, AssistedSavedStateViewModelFactory<out ViewModel>> =
        mapOf(AssistedViewModel::class.java to object : AssistedSavedStateViewModelFactory<AssistedViewModel> {
            override fun create(savedStateHandle: SavedStateHandle) = AssistedViewModel(savedStateHandle)
        })

    private val providers: Map<Class<out ViewModel>, Provider<ViewModel>> =
        mapOf(PlainViewModel::class.java to Provider<ViewModel> { plain })

    /**
     * setup() drives the activity through its lifecycle, giving an owner with the saved-state
     * registry that the providers need.
     */
    private val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun savedStateProvider(args: Bundle? = null) =
        ViewModelProvider(owner, InjectingSavedStateViewModelFactory(assistedFactories, providers).create(owner, args))

    @Test
    fun assistedViewModelGetsTheOwnersArgumentsInItsHandle() {
        val args = Bundle().apply { putString("sharingUuid", "s1") }

        val viewModel = savedStateProvider(args).get(AssistedViewModel::class.java)

        assertEquals("s1", viewModel.handle.get<String>("sharingUuid"))
    }

    @Test
    fun plainViewModelComesFromItsProvider() {
        assertSame(plain, savedStateProvider().get(PlainViewModel::class.java))
        // Both factories serve the plain class from the same provider map.
        assertSame(plain, ViewModelProvider(owner, ViewModelFactory(providers)).get(PlainViewModel::class.java))
    }

    @Test(expected = IllegalArgumentException::class)
    fun savedStateFactoryRefusesAnUnregisteredClass() {
        // UnknownViewModel is in neither map, so the factory throws instead of building it some
        // other way.
        savedStateProvider().get(UnknownViewModel::class.java)
    }

    @Test(expected = IllegalArgumentException::class)
    fun plainFactoryRefusesAnUnregisteredClass() {
        ViewModelFactory(providers).create(UnknownViewModel::class.java)
    }
}
