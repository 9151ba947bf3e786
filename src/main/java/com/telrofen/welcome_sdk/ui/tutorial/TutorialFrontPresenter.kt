/*
 * A presenter for the tutorial screen for the front of the ID. Its only work is to report a
 * cancel. It builds an IdScanResult with error -2, stores it through the repository as the front
 * result, and then publishes it on the SDK's front ID scan bus. onDestroy does nothing.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter

class TutorialFrontPresenter(
        repository: IncodeWelcomeRepository,
        frontView: TutorialContract.View
) : BaseModulePresenter(frontView), TutorialContract.Presenter {

    private val mIdWelcomeRepository = repository
    private val mFrontView = frontView



    override fun submitCancelledResult() {
        val cancelledResult = IdScanResult(error = -2)
        mIdWelcomeRepository.persistIdFrontResult(cancelledResult)

        val bus = IncodeWelcome.getInstance().frontIdScanBus
        publishResult(bus, cancelledResult)
    }

    override fun onDestroy() {

    }


}
