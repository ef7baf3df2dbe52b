/*
 * Inflates the logger info screen, sets the host activity's action bar title from a string
 * resource, and returns the bound root view. The view model comes from the hosting activity's
 * scope, so other fragments of that activity share the same instance.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.logger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels

import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelSavedStateFragment
import com.vallevex.multiflavortmpl.databinding.FragmentLoggerInfoBinding
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared

class LoggerInfoFragment : BaseViewModelSavedStateFragment<LoggerViewModel>() {
    private var binding: FragmentLoggerInfoBinding by autoCleared()

    private val viewModel: LoggerViewModel by activityViewModels()

    /**
     * The host must be an AppCompatActivity, or the cast throws; if it has no action bar, the safe
     * call leaves the title unset.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without the container, so the root is not attached here; binding must be set
        // before binding.root is read on return.
        binding = FragmentLoggerInfoBinding.inflate(inflater)

        (activity as AppCompatActivity).supportActionBar?.title = getString(R.string.tmpl_logger_info)
        updateUi()

        return binding.root
    }

    private fun updateUi() {
    }
}
