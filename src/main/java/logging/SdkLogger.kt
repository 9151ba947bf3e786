package logging

/** The SDK's logger; the level is set from the ConfigHolder at initialization. */
class SdkLogger {
    private var level: Int = 0

    fun setLogLevel(level: Int) {
        this.level = level
    }

    fun logLevel(): Int = level
}
