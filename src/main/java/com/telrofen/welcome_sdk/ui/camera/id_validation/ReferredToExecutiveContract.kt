/*
 * Declares the single view callback, which shows results for the ID type it is given.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation

import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.BaseView

interface ReferredToExecutiveContract {

    interface View : BaseView {
        fun showResults(type: IdScan.IdType)
    }
}
