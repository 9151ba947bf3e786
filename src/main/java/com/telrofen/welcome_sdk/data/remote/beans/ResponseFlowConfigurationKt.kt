package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.modules.Modules

internal fun ResponseFlowConfiguration.findFinishGptConfiguration(): String? {
    for (module in modules) {
        if (module.moduleName == Modules.FINISH_GPT.name) {
            val configuration = module.configuration

            return (configuration as ModuleConfiguration.FinishGPTConfiguration).content
        }
    }

    return null
}
