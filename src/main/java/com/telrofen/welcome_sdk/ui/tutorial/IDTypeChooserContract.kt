/*
 * The chooser's presenter saves the chosen ID type or publishes a cancelled result; the view needs
 * nothing beyond the base.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

interface IDTypeChooserContract {

    interface View : BaseView

    interface Presenter : BasePresenter {
        fun submitIdType(idType: IdScan.IdType)

        fun submitCancelledResult()
    }
}
