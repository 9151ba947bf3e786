/*
 * A presenter for the tutorial screen for the back of the ID. Its only work is to report a cancel.
 * It builds an IdScanResult with error -2, stores it through the repository as the back result,
 * and then publishes it on the SDK's back ID scan bus. onDestroy does nothing.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter

class TutorialBackPresenter(
        repository: IncodeWelcomeRepository,
        tutorialView: TutorialContract.View) : BaseModulePresenter(tutorialView), TutorialContract.Presenter {

    private val mIdWelcomeRepository = repository
    private val mTutorialView = tutorialView



    override fun submitCancelledResult() {
        val cancelledResult = IdScanResult(error = -2)
        mIdWelcomeRepository.persistIdBackResult(cancelledResult)

        val bus = IncodeWelcome.getInstance().backIdScanBus
        publishResult(bus, cancelledResult)
    }

    override fun onDestroy() {

    }


}
