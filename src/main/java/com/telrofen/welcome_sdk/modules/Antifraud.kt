package com.telrofen.welcome_sdk.modules

/**
 * Any list of configured modules passes verification for this module.
 */
class Antifraud : BaseModule(Modules.ANTIFRAUD) {

    // No configuration requirements to check.
    override fun verifyConfiguration(configurationModules: List<Modules>) {
    }
}
