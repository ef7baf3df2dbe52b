/*
 * Asks GoogleApiAvailability, with the given Context, whether Google Play services are usable on
 * the device. Only ConnectionResult.SUCCESS gives true, so missing, outdated or disabled services
 * and null params all give false.
 */
package com.vallevex.multiflavortmpl.domain.interactor.util

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase

class PlayServicesIsAvailableUseCase : SynchronousUseCase<Boolean, PlayServicesIsAvailableUseCase.Params> {

    override fun execute(params: Params?): Boolean {
        if (params == null) return false

        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(params.context) == ConnectionResult.SUCCESS
    }

    class Params(val context: Context)
}
