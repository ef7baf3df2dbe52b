/*
 * Extension functions on Activity that build a confirmation dialog, lazily inflate view bindings,
 * open other apps through intents, check Google Play Services and hide or show the system bars.
 * Every intent launcher here ends in launchSafeActivity, which catches ActivityNotFoundException
 * and shows a toast in its place. The toast uses the given string id, or the default no-app
 * message when none is given. The String overloads of launchActionSendTo and launchActionDial
 * build a mailto or tel Uri and pass it to the Uri overloads. hideSystemUI and showSystemUI each
 * split at Android R: they use the window insets controller from R on, and deprecated decor view
 * flags below it.
 */
package com.vallevex.multiflavortmpl.utils.kotlin.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.viewbinding.ViewBinding

import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.vallevex.multiflavortmpl.R

import kotlin.LazyThreadSafetyMode

import org.apache.commons.lang3.StringUtils

fun Activity.showConfirmDialog(
    title: String,
    message: String,
    leftBtnText: String,
    rightBtnText: String,
    leftBtnClickListener: (Unit) -> Unit,
    rightBtnClickListener: (Unit) -> Unit
): AlertDialog {
    val dialogBuilder = MaterialAlertDialogBuilder(this)
    // The layout is inflated with no parent because the dialog provides the container. The views
    // below are looked up in it, so a missing id leaves a null view and the text assignments
    // throw.
    val layout = layoutInflater.inflate(R.layout.dialog_confirmation, null)
    dialogBuilder.setView(layout)
    val dialogTitleText = layout.findViewById<TextView>(R.id.dialog_title_text)
    val dialogMessage = layout.findViewById<TextView>(R.id.dialog_detailed_text)
    val dialogCancelButton = layout.findViewById<AppCompatButton>(R.id.confirmation_box_left_button)
    val dialogLogoutButton = layout.findViewById<AppCompatButton>(R.id.confirmation_box_right_button)
    val dialog = dialogBuilder.create()

    dialogTitleText.text = title
    dialogMessage.text = message
    dialogCancelButton.text = leftBtnText
    dialogLogoutButton.text = rightBtnText
    // The listeners only call the callbacks and do not close the dialog. Callers dismiss it with
    // the returned instance, for example through dismissDialog.
    dialog.show()
    dialogCancelButton.setOnClickListener { leftBtnClickListener(Unit) }
    dialogLogoutButton.setOnClickListener { rightBtnClickListener(Unit) }
    return dialog
}

/**
 * Returns a Lazy delegate, so the binding is inflated from the activity's layoutInflater on first
 * access and reused afterwards. LazyThreadSafetyMode.NONE skips locking, so every access must come
 * from one thread.
 */
inline fun <reified T : ViewBinding> AppCompatActivity.viewBinding(
    noinline bindingInflater: (LayoutInflater) -> T
) = lazy(LazyThreadSafetyMode.NONE) {
    bindingInflater.invoke(layoutInflater)
}

/**
 * Dismisses the dialog if it's currently shown and the activity is not destroyed.
 *
 * @param dialog The [AlertDialog] instance to be dismissed. It can be null.
 */
fun Activity.dismissDialog(dialog: AlertDialog?) {
    // A null dialog, a dialog that is already hidden, or a destroyed activity makes this a no-op,
    // so repeated calls are harmless.
    if (dialog != null && dialog.isShowing && !isDestroyed) {
        dialog.dismiss()
    }
}

/**
 * Launch an intent to the installed native Google play.
 *
 * @param deepLink the URL link to launch using the intent.
 */
fun Activity.launchGooglePlay(deepLink: String) {
    when {
        // The prefix check ignores letter case and may match anywhere in the string. Any link
        // without the prefix shows the not-supported toast and starts no intent.
        StringUtils.containsIgnoreCase(
            deepLink,
            "https://play.google.com/store/apps/details?id="
        ) -> {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(deepLink)
                // The intent is bound to the Play Store package. If that app is absent,
                // launchSafeActivity catches the failure and shows the default message, because no
                // errorId is passed.
                setPackage("com.android.vending")
            }
            launchSafeActivity(intent)
        }

        else -> {
            Toast.makeText(this, R.string.tmpl_not_supported, Toast.LENGTH_LONG)
                .show()
        }
    }
}

fun Activity.launchActionView(url: String, errorId: Int) {
    Intent(Intent.ACTION_VIEW, Uri.parse(url)).run { launchSafeActivity(this, errorId) }
}

@Suppress("kotlin:S107")
fun Activity.launchActionSendTo(
    email: String,
    @StringRes msgErrorId: Int = R.string.tmpl_error_no_app_found
) {
    // The address goes into a mailto Uri with empty subject and body parameters, and the Uri
    // overload then sends it as ACTION_SENDTO.
    launchActionSendTo(Uri.parse("mailto:$email?subject=&body="), msgErrorId)
}

fun Activity.launchActionSendTo(uri: Uri, errorId: Int) {
    Intent(Intent.ACTION_SENDTO, uri).run { launchSafeActivity(this, errorId) }
}

@Suppress("kotlin:S107")
fun Activity.launchActionDial(
    tel: String,
    @StringRes msgErrorId: Int = R.string.tmpl_error_no_app_found
) {
    // ACTION_DIAL with a tel Uri opens the dialer with the number filled in and does not place the
    // call.
    launchActionDial(Uri.parse("tel:$tel"), msgErrorId)
}

@Suppress("SameParameterValue")
fun Activity.launchActionDial(uri: Uri, errorId: Int) {
    Intent(Intent.ACTION_DIAL, uri).run { launchSafeActivity(this, errorId) }
}

/**
 * Start an activity for the expected [intent]; if no activity is found for it, a toast
 * will be shown with a common message for not having a suitable app for the [intent]
 *
 * @param errorId is a string resource id to display in case the Activity isn't found
 *
 */
fun Activity.launchSafeActivity(intent: Intent, @StringRes errorId: Int? = null) {
    try {
        startActivity(intent)
    } catch (exception: ActivityNotFoundException) {
        // A null errorId falls back to the default no-app message, and any other id is shown as
        // given.
        val message = errorId ?: R.string.tmpl_error_no_app_found
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }
}

/**
 * Alerts users if Google Play Services are not up-to-date or malfunctioning, presenting a system error dialog.
 */
fun Activity.showGoogleApiAvailabilityErrorDialog() {
    val googleApiAvailability = GoogleApiAvailability.getInstance()
    val status = googleApiAvailability.isGooglePlayServicesAvailable(this)
    // A resolvable status shows the system dialog, with 1 passed as its request code.
    // getErrorDialog may return null, and then nothing appears. An unresolvable status shows the
    // device-not-supported toast.
    if (googleApiAvailability.isUserResolvableError(status)) {
        googleApiAvailability.getErrorDialog(this, status, 1)?.show()
    } else {
        Toast.makeText(
            this,
            getString(R.string.tmpl_device_not_supported),
            Toast.LENGTH_LONG
        ).show()
    }
}

fun Activity.hideSystemUI() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        window.insetsController?.run {
            // The bars reappear briefly after a swipe. Nothing at all changes when
            // insetsController is null.
            systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            window.navigationBarColor = getColor(R.color.black_soft_48_opacity)
            hide(WindowInsets.Type.systemBars())
        }
    } else {
        // Below R, the immersive flags hide the navigation and status bars while the layout flags
        // keep content drawn behind them.
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    }
}

fun Activity.showSystemUI() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // Content still draws behind the bars once they show again. Below R, only the layout flags
        // are kept, so the hide flags are cleared.
        window.setDecorFitsSystemWindows(false)
        window.insetsController?.run {
            show(WindowInsets.Type.systemBars())
        }
    } else {
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
}
