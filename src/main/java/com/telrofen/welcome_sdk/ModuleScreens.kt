package com.telrofen.welcome_sdk

import android.content.Context
import com.telrofen.welcome_sdk.modules.BaseModule

/**
 * Starts the screen of each module a flow runs.
 */
internal object ModuleScreens {

    /**
     * Returns false for a module that has no screen.
     */
    @JvmStatic
    fun start(context: Context, module: BaseModule): Boolean {
        when (module) {
            else -> return false
        }
        return true
    }
}
