/*
 * Finds the FINISH_GPT module in a flow configuration and returns its exampleField, or null when
 * no module id matches.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.modules.Modules

internal fun ResponseFlowConfiguration.findFinishGptConfiguration(): String? {
    for (module in modules) {
        if (module.id == Modules.FINISH_GPT.name) {
            val configuration = module.config

            // The first matching module wins; the cast throws ClassCastException if its config is
            // a different ModuleConfiguration type.
            return (configuration as ModuleConfiguration.FinishGPTConfiguration).exampleField
        }
    }

    return null
}
