/*
 * Both tests run backgroundTaskAsync under runBlocking and read the result with awaitOrReturn. The
 * first passes an explicit coroutineScope and a task that throws IOException. The second passes no
 * scope and a task that returns two slot strings.
 */
package com.vallevex.multiflavortmpl.utils.kotlin.coroutines

import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A failed background task (e.g. building time slots) yields the caller's default and leaves the
 * scope running, as SharingViewModel relies on.
 */
class CoroutinesTest {

    @Test
    fun failedTaskGivesTheDefaultWithoutCancellingTheScope() = runBlocking {
        // coroutineScope gives the test a Job of its own, so the isActive check below shows
        // whether the thrown IOException cancelled the enclosing scope.
        coroutineScope {
            val slots = backgroundTaskAsync<List<String>>(this) { throw IOException("no network") }
                .awaitOrReturn(emptyList())

            assertEquals(emptyList<String>(), slots)
            assertTrue(coroutineContext[Job]!!.isActive)
        }
    }

    @Test
    fun finishedTaskGivesItsResult() = runBlocking {
        val slots = backgroundTaskAsync { listOf("08:00", "09:00") }.awaitOrReturn(emptyList())

        assertEquals(listOf("08:00", "09:00"), slots)
    }
}
