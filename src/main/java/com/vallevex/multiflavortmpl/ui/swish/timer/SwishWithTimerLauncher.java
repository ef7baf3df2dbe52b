/*
 * Opens the timed purchase screen for one item after checking that it can be paid for. An item
 * without a seller Swish number or a price is rejected with a not-supported toast. The launch is
 * also skipped while the activity is finishing or the calling fragment is not attached with a
 * view. The screen is started for a result with a scene transition, so any result the started
 * activity sets reaches the caller under the shared request code.
 */
package com.vallevex.multiflavortmpl.ui.swish.timer;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.widget.Toast;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.ui.mvvm.main.TempOnActivityResultHandler;
import com.vallevex.tmplcommons.library.base.ParentFragment;
import com.vallevex.multiflavortmpl.utils.view.ToastUtils;
import com.vallevex.tmplcommons.library.models.TransactionItem;

import org.apache.commons.lang3.StringUtils;

/**
 * The SwishWithTimerLauncher.
 */
public class SwishWithTimerLauncher {

    /**
     * Launches the activity for a transaction.
     *
     * @param context         The context.
     * @param fragment        The fragment.
     * @param item            The item object containing the data.
     */
    public static void launchTransactionActivity(
            Activity context, ParentFragment fragment, TransactionItem item) {

        // Validation runs first, so an unsupported item shows its toast even when the launch would
        // be skipped below.
        if (!StringUtils.isNotBlank(item.getOwnerSwishNumber()) ||
                !StringUtils.isNotBlank(item.getPrice())) {
            ToastUtils.showSafeToastOnFragment(
                    context, fragment, R.string.tmpl_not_supported, Toast.LENGTH_LONG);
            return;
        }

        // Returns silently, with no message, when the UI cannot start an activity.
        if (context == null ||
                context.isFinishing() ||
                fragment.getView() == null ||
                !fragment.isAdded()) return;

        // The intent is built by the activity's companion from the item.
        Intent intent = SwishWithTimerSingleFragmentActivity.Companion
                .newIntent(context, item);

        // And start the activity with animation.
        context.startActivityForResult(
                intent,
                TempOnActivityResultHandler.UPDATE_TRANSACTION_STATUS_REQUEST,
                ActivityOptions
                        .makeSceneTransitionAnimation(context)
                        .toBundle());
    }
}
