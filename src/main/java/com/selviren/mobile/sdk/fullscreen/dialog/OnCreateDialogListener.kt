/*
 * Callback that receives the newly created Dialog and any saved state.
 */
package com.selviren.mobile.sdk.fullscreen.dialog

import android.app.Dialog
import android.os.Bundle

interface OnCreateDialogListener {
    fun onCreateDialog(dialog: Dialog, savedInstanceState: Bundle?)
}
