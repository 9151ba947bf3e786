/*
 * Saves the user's ID type choice and, on close, stores and publishes a cancelled front ID result.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.DelayedOnboardingHandler
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter

class IDTypeChooserPresenter(
        repository: IncodeWelcomeRepository,
        view: IDTypeChooserContract.View
) : BaseModulePresenter(view), IDTypeChooserContract.Presenter {

    private val mIdWelcomeRepository = repository

    override fun submitIdType(idType: IdScan.IdType) {
        // The type is stored under the first ID category, whatever category the pending scan
        // names.
        mIdWelcomeRepository.persistIdType(idType, IdCategory.FIRST)
        // In delayed mode the choice is also handed to the delayed onboarding handler.
        if (IncodeWelcome.getInstance().isDelayedMode) DelayedOnboardingHandler.getInstance().setIdType(idType)
    }

    override fun submitCancelledResult() {
        val cancelledResult = IdScanResult(error = -2)
        // The cancelled result is saved as the front result first, then published on the front ID
        // bus.
        mIdWelcomeRepository.persistIdFrontResult(cancelledResult)

        publishResult(IncodeWelcome.getInstance().frontIdScanBus, cancelledResult)
    }

    override fun onDestroy() {
    }
}
