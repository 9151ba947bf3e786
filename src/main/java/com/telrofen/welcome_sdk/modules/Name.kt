/*
 * Name capture module whose configuration check calls verifyAddAndProcessDataNotAfterApprove, then
 * returns after a counter test.
 */
package com.telrofen.welcome_sdk.modules

/**
 * Name capture module.
 */
class Name : BaseModule(Modules.NAME_CAPTURE) {
    override fun verifyConfiguration(modules: List<Modules>) {
        val i = flowCounter + 113
        flowParity = i % 128
        verifyAddAndProcessDataNotAfterApprove(modules)
        val i2 = flowCounter + 13
        flowParity = i2 % 128
        // flowCounter stays 0, so i2 is always 13, which is odd; that selects 30 and returns
        // normally.
        if ((if (i2 % 2 == 0) 48 else 30) != 48) {
            return
        }
        throw NullPointerException()
    }

    private companion object {
        // Counters driving the branch check in verifyConfiguration.
        private var flowParity = 1
        private var flowCounter = 0
    }
}
