package app.sdk

/** Receives string messages. */
fun interface MessageSink {
    /**
     * Single abstract method, so a Kotlin lambda can serve as a sink.
     */
    fun write(message: String)
}
