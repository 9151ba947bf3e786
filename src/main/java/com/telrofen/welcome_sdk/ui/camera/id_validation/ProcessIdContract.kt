/*
 * Defines the ID processing view and presenter. The view adds nothing to BaseView, while the
 * presenter starts processing, publishes the result and receives the summary-screen flag.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation

import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

interface ProcessIdContract {

    interface View : BaseView

    interface Presenter : BasePresenter {
        fun processId(enableIdSummaryScreen: Boolean)

        fun publishResult()

        fun setEnableIdSummaryScreen(enableIdSummaryScreen: Boolean)
    }
}
