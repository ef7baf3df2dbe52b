/*
 * Wraps a value so that observers receiving the same LiveData value again act on it only once. The
 * first getContentIfNotHandled call takes the value and sets hasBeenHandled, while peekContent
 * reads it at any time.
 */
package com.vallevex.multiflavortmpl.utils.liveData

/**
 * Content posted through LiveData that is to be acted on once, such as a navigation or a message.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * The content on the first call, null afterwards.
     */
    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    /**
     * The content, whether handled or not.
     */
    fun peekContent(): T = content
}
