/*
 * A screen that lists Logger's entries in a RecyclerView. onCreateView inflates the binding, turns
 * on the options menu and titles the action bar from the viewTitle navigation argument. It then
 * wires the clear button, builds the list and submits Logger.logs. The floating button clears
 * Logger and resubmits; the menu entry opens the logger info screen. The view model is taken at
 * activity scope, so it is shared with the host activity.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.logger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelSavedStateFragment
import com.vallevex.multiflavortmpl.databinding.FragmentLoggerBinding
import com.vallevex.multiflavortmpl.ui.mvvm.logger.adapter.LoggerAdapter
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.safeNavigate
import com.vallevex.multiflavortmpl.utils.view.itemdecorators.VerticalSpaceItemDecoration
import com.vallevex.tmplcommons.library.utils.CommonUtils

class LoggerFragment : BaseViewModelSavedStateFragment<LoggerViewModel>() {

    private val viewModel: LoggerViewModel by activityViewModels()
    private var binding: FragmentLoggerBinding by autoCleared()

    private var viewAdapter: LoggerAdapter by autoCleared()
    private val args: LoggerFragmentArgs by navArgs()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = FragmentLoggerBinding.inflate(inflater).let {
        binding = it
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).supportActionBar?.title = args.viewTitle
        setUpListeners()
        // This must run before updateList, because viewAdapter is first assigned inside it.
        setupRecyclerView()
        updateList()
        binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_item_logger, menu)
    }

    /**
     * Returns true when the logger info item is handled; any other item goes to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.loggerInfoFragment -> {
            findNavController().safeNavigate(LoggerFragmentDirections.toLoggerInfoFragment())
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun setUpListeners() {
        with(binding) {
            extendedFab.setOnClickListener {
                // clear puts a new empty list in Logger.logs, so updateList then submits a
                // different list instance from the one on screen.
                Logger.clear()
                updateList()
            }
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerview.apply {
            viewAdapter = LoggerAdapter()

            // Rows are spaced 8dp apart, converted to pixels for this context.
            val spaceItemDecoration = VerticalSpaceItemDecoration(this@LoggerFragment.context, CommonUtils.getPixelsFromDp(this@LoggerFragment.context, 8f))

            // Tells RecyclerView that adapter changes don't alter its own size.
            setHasFixedSize(true)
            addItemDecoration(spaceItemDecoration)
            adapter = viewAdapter
        }
    }

    private fun updateList() {
        // Logger.logs is passed as it is, not copied, so the adapter holds the same list object
        // that Logger keeps.
        viewAdapter.submitList(Logger.logs)
    }

}
