package com.melletec.myles.zero.helper

/**
 * Wraps a LiveData value that is to be handled once: contentIfNotHandled gives it to the first
 * reader only, peekContent always.
 */
open class Event<out T>(private val content: T) {

    /**
     * The private setter means only reading contentIfNotHandled marks the event handled.
     */
    var hasBeenHandled = false
        private set

    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) null else {
            // The flag is set before the content is returned, so a second observer, or a
            // re-observe after rotation, gets null.
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}
