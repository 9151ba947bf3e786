/*
 * Keeps one process-wide SdkManager whose SdkConfig is fixed when it is first created. initialize
 * applies the holder's log level when the logger is an SdkLogger, then posts an SdkConfigEvent to
 * the helper's event queue.
 */
package app.sdk

import android.content.Context
import core.ContextHelper
import core.SdkConfig
import events.SdkConfigEvent
import logging.SdkLogger

class SdkManager private constructor(private val config: SdkConfig) {
    private var contextHelper: ContextHelper? = null

    fun getConfig(): SdkConfig = config

    fun initialize(sdkConfig: ConfigHolder, context: Context) {
        val logger = config.logger()
        if (logger is SdkLogger) {
            logger.setLogLevel(sdkConfig.logLevel())
        }
        ensureHelper(context)
        contextHelper?.eventQueue()?.post(SdkConfigEvent(sdkConfig))
    }

    fun ensureHelper(context: Context): ContextHelper {
        // Only the first context is used; contexts passed on later calls are ignored.
        val existing = contextHelper
        if (existing != null) {
            return existing
        }
        val helper = ContextHelper(context)
        contextHelper = helper
        return helper
    }

    companion object Factory {
        private var instance: SdkManager? = null

        @Synchronized
        fun getOrCreate(config: SdkConfig?): SdkManager {
            // A config passed after the first call is ignored, and get() before any creation
            // builds a default SdkConfig.
            return instance
                ?: SdkManager(config ?: SdkConfig()).also { instance = it }
        }

        fun get(): SdkManager {
            return getOrCreate(null)
        }
    }
}
