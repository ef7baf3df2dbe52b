/*
 * A single first-start check: the launcher hands over to LoginActivity, the app's process-start
 * initializers have installed a Timber tree and an RxJava error handler, and signing in against
 * the backend server ends on MainActivity with the community name and the four menu labels shown.
 */
package com.vallevex.multiflavortmpl.jobs

import com.vallevex.multiflavortmpl.ui.mvvm.login.LoginActivity
import com.vallevex.multiflavortmpl.ui.mvvm.main.MainActivity
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class StartJobTest {
    private val server = BackendServer.start(443)

    @After
    fun stop() = server.stop()

    @Test
    fun launcherHandsOverToLoginAndSignInReachesTheConfiguredMenu() {
        val app = AppDriver.app
        AppDriver.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertEquals(LoginActivity::class.java.name, AppDriver.nextStarted()!!.component!!.className)
        // The app's initializers ran at the process start (once in this test JVM): its log tree and Rx error handler are set.
        assertTrue(Timber.treeCount() > 0)
        assertTrue(RxJavaPlugins.getErrorHandler() != null)

        val main = AppDriver.signIn(server)
        assertTrue(main is MainActivity)
        assertTrue(AppDriver.shows(main, "Brf Solbacken"))
        // containsAll checks the four bottom-menu labels without caring about their order.
        assertTrue(AppDriver.texts(main).containsAll(listOf("Feed", "Issues", "Wallet", "Home")))
    }
}
