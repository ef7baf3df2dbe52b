/*
 * Builds launch Intents for an activity that throws as soon as it resumes, because this flavor has
 * no Flowscape library.
 */
package com.vallevex.multiflavortmpl.flowscape

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.vallevex.multiflavortmpl.domain.entities.HyperionInstanceData

class HyperionActivity : AppCompatActivity() {
    companion object {
        /**
         * Both data arguments default to null, so callers may pass only a context.
         */
        fun newIntent(
            packageContext: Context,
            hyperionInstanceData: HyperionInstanceData? = null,
            title: String? = null
        ): Intent = Intent(packageContext, HyperionActivity::class.java).apply {
            putExtra("dummy", title)
            putExtra("dummy", hyperionInstanceData)
        }
    }

    /**
     * Throwing an Error rather than an Exception means handlers that catch Exception do not stop
     * it, and the launch crashes the app.
     */
    override fun onResume() {
        super.onResume()
        // No Flowscape library on this flavor of the app.
        throw Error("Attempt to launch HyperionActivity on a flavor that the Flowscape library "
            + "is not present.")
    }


}
