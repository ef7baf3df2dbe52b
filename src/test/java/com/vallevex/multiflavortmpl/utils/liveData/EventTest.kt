/*
 * Checks that an Event hands its content to getContentIfNotHandled once and then gives null, while
 * peekContent still returns it. It also checks that EventObserver passes each event's content to
 * its handler only once.
 */
package com.vallevex.multiflavortmpl.utils.liveData

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class EventTest {

    @Test
    fun contentIsHandedOutOnceButCanStillBePeeked() {
        val event = Event("navigate")

        assertEquals("navigate", event.getContentIfNotHandled())
        assertNull(event.getContentIfNotHandled())
        assertEquals("navigate", event.peekContent())
    }

    @Test
    fun eventObserverActsOnceOnARedeliveredEvent() {
        val handled = mutableListOf<String>()
        val observer = EventObserver<String> { handled += it }
        val event = Event("show dialog")

        // LiveData hands the last value again to a new or restarted observer.
        observer.onChanged(event)
        // The second delivery of the same Event must add nothing to handled, while a new Event is
        // acted on again.
        observer.onChanged(event)
        observer.onChanged(Event("next"))

        assertEquals(listOf("show dialog", "next"), handled)
    }
}
