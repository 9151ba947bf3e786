package app.sdk

/** The settings an SdkManager is initialized with. */
class ConfigHolder(
    private val logLevel: Int = 0,
    private val trackActivities: Boolean = false
) {
    fun logLevel(): Int = logLevel

    fun shouldTrackActivities(): Boolean = trackActivities
}
