package com.vallevex.multiflavortmpl.utils.kotlin.extensions

import android.os.Build
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController

/**
 * Extension function to simplify returning the results from a dialog
 * or a fragment to the navigation controller will be called from the
 * source fragment
 */
fun <T> Fragment.getNavigationResult(key: String = "result"): T? {
    // The result is read from the current entry because setNavigationResult writes to the previous
    // entry, which becomes current when the sender pops.
    return findNavController().currentBackStackEntry?.savedStateHandle?.get<T>(key)
}

/**
 * Extension function to simplify returning the results from a dialog
 * or a fragment to the navigation controller will be called from the
 * source fragment live data version
 */
fun <T> Fragment.getNavigationResultLiveData(key: String = "result"): MutableLiveData<T>? {
    // getLiveData creates the entry if it is missing, and it emits whenever the sender sets the
    // key.
    return findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<T>(key)
}

/**
 * Extension function to simplify returning the results from a dialog
 * to a fragment will be called from the sent fragment
 */
fun <T> Fragment.setNavigationResult(result: T, key: String = "result") {
    // This is a no-op when there is no previous entry, for example on the start destination.
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, result)
}

/**
 * Clear the value set from [setNavigationResult]
 */
fun <T> Fragment.removeNavigationResult(result: T, key: String = "result") {
    // This removes the result from the current entry so the same result is not read again later.
    findNavController().currentBackStackEntry?.savedStateHandle?.remove<T>(key)
}

/**
 * Get the window height properly
 */
val Fragment.windowHeight: Int
    get() {
    // WindowMetrics bounds include the system bars, so their insets are subtracted. For example,
    // 2400 - 48 - 80 gives 2272.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // requireActivity throws if the fragment is not attached.
        val bounds = requireActivity().windowManager.currentWindowMetrics
        val insets = bounds.windowInsets.getInsets(WindowInsets.Type.systemBars())

        bounds.bounds.height() - insets.bottom - insets.top

    } else {
        val view = requireActivity().window.decorView
        val insets =
            WindowInsetsCompat.toWindowInsetsCompat(view.rootWindowInsets, view).getInsets(
                WindowInsetsCompat.Type.systemBars()
            )

        resources.displayMetrics.heightPixels - insets.bottom - insets.top
    }
}

/**
 * Get the window width properly
 */
val Fragment.windowWidth: Int
    get() {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val bounds = requireActivity().windowManager.currentWindowMetrics
            val insets = bounds.windowInsets.getInsets(WindowInsets.Type.systemBars())

            // The width is found the same way as the height. For example, 1080 - 0 - 0 gives 1080
            // when the bars are horizontal.
            bounds.bounds.width() - insets.left - insets.right

        } else {
            val view = requireActivity().window.decorView
            val insets =
                WindowInsetsCompat.toWindowInsetsCompat(view.rootWindowInsets, view).getInsets(
                    WindowInsetsCompat.Type.systemBars()
                )

            resources.displayMetrics.widthPixels - insets.left - insets.right
        }
    }
