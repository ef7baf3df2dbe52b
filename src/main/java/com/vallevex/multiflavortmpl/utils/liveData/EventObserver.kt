package com.vallevex.multiflavortmpl.utils.liveData

import androidx.lifecycle.Observer

/**
 * Calls the handler only when the event's unhandled content is non-null.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(event: Event<T>) {
        event.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }
}
