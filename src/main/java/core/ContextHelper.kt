package core

import android.content.Context

/** Holds the application context and the queue that SDK events are posted on. */
class ContextHelper(val context: Context) {
    private val queue = EventQueue()

    fun eventQueue(): EventQueue = queue

    /** Events posted so far, oldest first. */
    class EventQueue {
        private val events = mutableListOf<Any>()

        fun post(event: Any) {
            events.add(event)
        }

        fun events(): List<Any> = events.toList()
    }
}
