/*
 * Lets the user upload a file shared from another app to the library server, with a title, a
 * category and a description. The intent and file URI come in through the fragment arguments and
 * are checked by the activity-scoped ShareFileViewModel in onActivityCreated. The fragment then
 * reacts to the view model's LiveData: an error message, the file name, the init and category
 * loading states, and the upload result. The loaded categories are kept in availableCategories,
 * which controls both the upload menu item and the category picker list. The chosen category's
 * uuid is stored as the category field's tag and read back at upload time, progress is shown as a
 * notification, and a final upload result ends the task through finishAffinity.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.fileshare

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelSavedStateFragment
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.FragmentShareFileBinding
import com.vallevex.multiflavortmpl.domain.entities.LibraryCategoryMini
import com.vallevex.multiflavortmpl.utils.common.CommonUtils
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.dismissDialog
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.gone
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.visible
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import javax.inject.Inject

/**
 * Share File from external intent with Library server
 *
 */
class ShareFileFragment : BaseViewModelSavedStateFragment<ShareFileViewModel>() {
    /**
     * The factory packs the intent and URI into the arguments so they survive fragment recreation,
     * and onCreate reads them back with the same keys.
     */
    companion object {
        private const val ARG_INTENT = "com.vallevex.ui.mvvm.fileshare.intent"
        private const val ARG_URI = "com.vallevex.ui.mvvm.fileshare.uri"
        fun newInstance(intent: Intent?, uri: Uri?): ShareFileFragment {
            val args = Bundle()
            val fragment = ShareFileFragment()
            args.putParcelable(ARG_INTENT, intent)
            args.putParcelable(ARG_URI, uri)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Both fields are filled only from the arguments in onCreate and stay null if the arguments
     * lack them.
     */
    private var incomingIntent: Intent? = null
    private var uri: Uri? = null

    @Inject
    lateinit var networkErrorHandler: NetworkErrorHandler
    /**
     * Assigned in onCreateView and read by every UI helper below.
     */
    private var binding: FragmentShareFileBinding by autoCleared()

    /**
     * The builder and the manager are created in onActivityCreated, and the builder is reused by
     * every updateNotification call.
     */
    private lateinit var builder: NotificationCompat.Builder
    private lateinit var notificationManager: NotificationManager
    /**
     * Assigned only in showDialog, which happens before its item listener can run and dismiss it.
     */
    private lateinit var pickCategoryDialog: AlertDialog

    /**
     * Scoped to the host activity, so the same instance outlives this fragment's recreation.
     */
    private val viewModel: ShareFileViewModel by activityViewModels()
    /**
     * Stays empty until categories load successfully, and while it is empty the upload menu item
     * is hidden.
     */
    private var availableCategories: List<LibraryCategoryMini> = emptyList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            incomingIntent = it.getParcelable(ARG_INTENT)
            uri = it.getParcelable(ARG_URI)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShareFileBinding.inflate(inflater)
        // Without this call the options menu callbacks below are not invoked for this fragment.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_share_file, menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        notificationManager =
            activity?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        builder = NotificationCompat.Builder(requireContext(), "progressChannel")
        // Registers the view model for this fragment's lifecycle events.
        lifecycle.addObserver(viewModel)

        // Validation runs before the observers attach, but LiveData delivers its latest value on
        // observe, so results posted during validation still reach the handlers.
        viewModel.validateIncomingIntent(incomingIntent, CommonUtils.getFileInformation(context, uri))
        viewModel.errorMessage.observe(viewLifecycleOwner, ::showToastAndTerminate)
        viewModel.fileName.observe(viewLifecycleOwner, ::initUi)
        viewModel.initData.observe(viewLifecycleOwner, ::observeInitData)
        viewModel.availableCategories.observe(viewLifecycleOwner, ::setUpFileCategories)
        viewModel.postFile.observe(viewLifecycleOwner, ::observerPostFile)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Re-evaluated whenever enableUploading invalidates the menu, so the item appears only
        // once at least one category exists.
        menu.findItem(R.id.action_upload_file)?.isVisible =
            availableCategories.any()
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                //close current Activity as well
                activity?.finishAffinity()
                true
            }
            R.id.action_upload_file -> {
                uploadFile()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun initUi(fileName: String) {
        binding.inputTitleText.setText(fileName)
        // Without a key listener the category field cannot be typed into, so its text changes only
        // through setVisibleCategory.
        binding.inputCategoryText.keyListener = null
    }

    /**
     * Used both for validation errors and for the final upload result. The toast uses the
     * application context so it can still show while the activity finishes.
     */
    private fun showToastAndTerminate(@StringRes res: Int) {
        Toast.makeText(activity?.applicationContext, res, Toast.LENGTH_SHORT).show()

        activity?.finishAffinity()
    }

    private fun observeInitData(resource: Resource<Unit>){
        // SUCCESS leaves the progress bar up, and setUpFileCategories hides it when its own result
        // arrives.
        when (resource.status) {
            ResourceState.LOADING -> showProgress()
            ResourceState.SUCCESS -> {
            }
            ResourceState.EMPTY, ResourceState.ERROR -> {
                hideProgress()
                // The anonymous object's enclosing method gives the handler the name of the method
                // that reported the error.
                networkErrorHandler.handleError(
                        throwable = resource.throwable,
                        methodName = object {}.javaClass.enclosingMethod?.name)
                activity?.finishAffinity()
            }
        }
    }

    private fun setUpFileCategories(resource: Resource<List<LibraryCategoryMini>>) {
        when (resource.status) {
            ResourceState.LOADING -> showProgress()
            ResourceState.SUCCESS -> {
                // A SUCCESS with null data counts as no categories, so updateUi shows the warning
                // instead of enabling upload.
                availableCategories = resource.data ?: emptyList()
                hideProgress()
                updateUi()
            }
            // EMPTY is treated like an error and closes the task, unlike a SUCCESS that carries an
            // empty list.
            ResourceState.EMPTY, ResourceState.ERROR -> {
                hideProgress()
                networkErrorHandler.handleError(
                    throwable = resource.throwable,
                    methodName = object {}.javaClass.enclosingMethod?.name)
                activity?.finishAffinity()
            }
        }
    }

    private fun observerPostFile(resource: Resource<Unit>) {
        when (resource.status) {
            // Only LOADING asks for an indeterminate bar, and the later states pass false, which
            // removes the bar from the same notification.
            ResourceState.LOADING -> updateNotification(R.string.tmpl_uploading,true)
            ResourceState.SUCCESS -> {
                updateNotification(R.string.tmpl_upload_complete)
                showToastAndTerminate(R.string.tmpl_upload_complete)
            }
            // EMPTY and any other status fall through to the else branch and change nothing.
            ResourceState.ERROR -> {
                networkErrorHandler.handleError(
                    throwable = resource.throwable,
                    methodName = object {}.javaClass.enclosingMethod?.name)
                updateNotification(R.string.tmpl_upload_failed)
                showToastAndTerminate(R.string.tmpl_upload_failed)
            }
            else -> {
            }
        }
    }

    private fun updateUi() {
        // The first category is preselected, so the category tag is already set when the upload
        // item becomes visible.
        if (availableCategories.any()) {
            setVisibleCategory(availableCategories.first())
            enableUploading()
        } else
            with(binding) {
                // With no categories the form is only partly usable, and the upload item stays
                // hidden because availableCategories is empty.
                warningMessageTextView.visible()
                inputLayoutCategory.isEnabled = false
                inputLayoutDescription.isEnabled = false
            }
    }

    private fun enableUploading() {
        binding.inputCategoryText.apply {
            isClickable = true
            // Turning off focus makes a tap fire the click listener and open the picker instead of
            // placing a cursor.
            isFocusable = false
            isFocusableInTouchMode = false

            setOnClickListener { showDialog() }
        }
        // Triggers onPrepareOptionsMenu again so the upload item becomes visible.
        activity?.invalidateOptionsMenu()
    }

    private fun showDialog() {
        // Returns when the fragment is detached, because the dialog and adapter both need a
        // context.
        context ?: return
        getArrayAdapter().let { adapter ->
            val dialog = MaterialAlertDialogBuilder(requireContext())
            val inflater = LayoutInflater.from(requireContext())
            // Inflated with no parent, and the dialog supplies the layout parameters when it hosts
            // the view.
            val dialogView = inflater.inflate(R.layout.dialog_simple_list, null)
            val customTitle = inflater.inflate(R.layout.dialog_custom_title, null)

            val listView = dialogView.findViewById<ListView>(R.id.dialog_listView)
            customTitle.findViewById<TextView>(R.id.dialog_custom_title)
                .setText(R.string.tmpl_choose_category)

            val listener = AdapterView.OnItemClickListener { _, _, i, _ ->
                // Rows follow getArrayAdapter's order, so the position picks the category even
                // when two share a name.
                val selectedCategory =
                    availableCategories.distinct()[i]
                setVisibleCategory(selectedCategory)
                // Dismisses the dialog held in the field, which is the one shown by this same
                // call.
                activity?.let { it.dismissDialog(pickCategoryDialog) }
            }
            adapter?.let {
                listView.adapter = adapter
                listView.onItemClickListener = listener
            }
            dialog.setView(dialogView)
            dialog.setCustomTitle(customTitle)
            // Each call builds a new dialog and replaces the previous reference.
            pickCategoryDialog = dialog.create()
            pickCategoryDialog.show()
        }
    }

    private fun setVisibleCategory(newCategory: LibraryCategoryMini) {
        binding.inputCategoryText.setText(newCategory.name)
        // The uuid travels in the tag because the field shows only the name, and uploadFile sends
        // tag.toString() as the category.
        binding.inputCategoryText.tag = newCategory.uuid
    }

    private fun uploadFile() {
        // Nothing is sent when the fragment is detached or the title is blank.
        if ((activity == null) || !isValidTitle())
            return
        viewModel.uploadFile(binding.inputTitleText.text.toString(),
            binding.inputCategoryText.tag.toString(),
            binding.inputDescriptionText.text.toString(),
            uri)
    }

    private fun isValidTitle(): Boolean {
        val s = binding.inputTitleText.text.toString()
        // A title of only spaces, such as "   ", trims to empty and is rejected, while a valid
        // title is sent untrimmed.
        return if (s.trim().isEmpty()) {
            binding.inputLayoutTitle.error = getString(R.string.tmpl_error_field_required)
            binding.inputTitleText.requestFocus()
            false
        } else {
            // Disabling the error also clears any earlier "required" message.
            binding.inputLayoutTitle.isErrorEnabled = false
            true
        }
    }

    private fun updateNotification(@StringRes res: Int, indetermine: Boolean = false) {
        val title = binding.inputTitleText.text.toString()
        val description = getString(res)
        val notification =
            updateNotificationProgressIndicator(builder, title, description,indetermine)
        // The fixed id 9999 makes each call replace the same notification instead of adding a new
        // one.
        notificationManager.notify(
            9999,
            notification
        )
    }

    private fun updateNotificationProgressIndicator(
        builder: NotificationCompat.Builder,
        title: String,
        description: String,
        indeterminate: Boolean,
    ): Notification? {
        // Returns null when the fragment has no context.
        val context = context ?: return null
        // Progress and max are both 0, so the indeterminate flag alone decides between a spinning
        // bar (true) and no bar (false).
        return builder
            .setSmallIcon(R.drawable.ic_app_icon_24dp)
            .setColor(ContextCompat.getColor(context, R.color.button_light_alert))
            .setContentTitle(title)
            .setContentText(description)
            .setProgress(0, 0, indeterminate)
            .build()
    }

    /**
     * Lists the category names in distinct() order, so equal entries collapse: [A, A, B] gives the
     * rows A and B, which matches the indexing in the item listener.
     */
    private fun getArrayAdapter(): ArrayAdapter<String>? {
        val context = context ?: return null
        val adapter = ArrayAdapter<String>(
            context,
            android.R.layout.simple_list_item_1
        )
        for (category in availableCategories.distinct())
            adapter.add(category.name)
        return adapter
    }

    /**
     * showProgress and hideProgress swap the spinner and the form, so exactly one of them is
     * visible.
     */
    private fun showProgress() {
        binding.progressBar.visible()
        binding.contentView.gone()
    }

    private fun hideProgress() {
        binding.progressBar.gone()
        binding.contentView.visible()
    }
}
