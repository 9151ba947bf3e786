package com.telrofen.welcome_sdk.ui.curp_validation

class CurpValidationModule(private val view: CurpValidationContract.View) {

    fun provideCurpValidationView(): CurpValidationContract.View {
        // Counters sit in the companion, so all instances share them; starting from apiCounter 0,
        // hintCounter becomes 43 and apiCounter becomes 10.
        hintCounter = (apiCounter + 43) % 128
        val currentHint = hintCounter
        apiCounter = (currentHint + 95) % 128
        // Returns the constructor's view as is.
        return view
    }

    companion object {
        // Internal counters; they do not affect the returned view.
        private var hintCounter = 39
        private var apiCounter = 0
    }
}
