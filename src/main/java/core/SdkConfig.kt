package core

import logging.SdkLogger

/** The SdkManager's own settings: the logger it writes to. */
class SdkConfig(private val logger: Any = SdkLogger()) {
    fun logger(): Any = logger
}
