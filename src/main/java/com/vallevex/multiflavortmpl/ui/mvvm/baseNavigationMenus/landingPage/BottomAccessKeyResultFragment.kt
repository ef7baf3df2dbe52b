/*
 * Bottom sheet that shows whether an access key unlock worked. newInstance puts the
 * AccessKeyUnlockResult into the arguments, and onCreate reads it back. onCreateView picks the
 * icon, message, button label and exit visibility from result.success. Both buttons send a result
 * code and the result back to the parent fragment and then dismiss the sheet.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.baseNavigationMenus.landingPage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.domain.entities.AccessKeyUnlockResult
import com.vallevex.multiflavortmpl.utils.fragment.RoundedBottomSheetDialogFragment
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.capitalize

/*
 * BottomSheetDialogFragment showing the result of an access key unlock attempt.
*/
class BottomAccessKeyResultFragment : RoundedBottomSheetDialogFragment() {

    /**
     * This stays null when there are no arguments or no parcel under ARG_RESULT, and the UI then
     * shows the failure state.
     */
    private var result: AccessKeyUnlockResult? = null

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Retrieves the Access Key Status for display purposes
        arguments?.run {
            // Because the value comes from arguments and not from a field set in code, it comes
            // back after the fragment is recreated.
            result = getParcelable(ARG_RESULT)
        }
    }

    @Override
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The two-argument inflate attaches the layout to container when container is non-null.
        val contentView = inflater.inflate(R.layout.fragment_bottom_access_key, container)

        contentView.findViewById<TextView>(R.id.title).text = result?.assetName
        contentView.findViewById<TextView>(R.id.provider).text =
            getString(R.string.tmpl_via, result?.accessProvider?.capitalize())


        // result?.success == true is false for both a failed and a missing result, so the exit
        // icon shows in both cases.
        contentView.findViewById<View>(R.id.exit).visibility = when(result?.success == true) {
            true -> View.GONE
            false -> View.VISIBLE
        }

        if (result?.success == true) {
            contentView.findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.ic_unlocked)
            contentView.findViewById<TextView>(R.id.message).text = getText(R.string.tmpl_unlock_succeeded)
            contentView.findViewById<Button>(R.id.button).text = getText(R.string.tmpl_thanks_im_in)
        } else {
            contentView.findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.ic_locked)
            contentView.findViewById<TextView>(R.id.message).text = getText(R.string.tmpl_unlock_failed)
            contentView.findViewById<Button>(R.id.button).text = getText(R.string.tmpl_yes_try_again)
        }

        // The main button always reports RESULT_OK, whether the label is a thank-you or a retry.
        // The parent tells the two apart through the result in EXTRA_RESULT.
        contentView.findViewById<Button>(R.id.button).setOnClickListener {
            sendResult(Activity.RESULT_OK)
            dismiss()
        }

        contentView.findViewById<ImageView>(R.id.exit).setOnClickListener {
            sendResult(Activity.RESULT_CANCELED)
            dismiss()
        }

        return contentView
    }

    /*
     * Sends result back to the parent Fragment.
     */
    private fun sendResult(resultCode: Int) {
        val intent = Intent().apply {
            putExtra(EXTRA_RESULT, result)
        }

        // The parent's onActivityResult is called directly. With no parent fragment nothing is
        // delivered, but the sheet is still dismissed. targetRequestCode is 0 unless a target
        // fragment was set.
        parentFragment?.onActivityResult(targetRequestCode, resultCode, intent)
    }

    companion object {
        private const val ARG_RESULT = "bottom.result"
        /**
         * This is a public key, so the parent can read the unlock result from the returned Intent.
         */
        const val EXTRA_RESULT = "com.vallevex.multiflavortmpl.ui.mvvm.baseNavigationMenus.landingPage.bottom.result"

        fun newInstance(result: AccessKeyUnlockResult) =
            BottomAccessKeyResultFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_RESULT, result)
                }
            }
    }
}
