package com.telrofen.welcome_sdk.analytics

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import java.io.File

internal class ExternalEventTracker(val storage: IncodeWelcomeRepository) {

    val eventIds: MutableMap<String, String> = HashMap()

    val screenshotFiles: MutableMap<String, File> = HashMap()
}
