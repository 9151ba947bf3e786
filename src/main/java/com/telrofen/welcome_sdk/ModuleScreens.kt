package com.telrofen.welcome_sdk

import android.content.Context
import com.telrofen.welcome_sdk.modules.AES
import com.telrofen.welcome_sdk.modules.Approval
import com.telrofen.welcome_sdk.modules.BaseModule
import com.telrofen.welcome_sdk.modules.CustomWatchlist
import com.telrofen.welcome_sdk.modules.DocumentScan
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.Email
import com.telrofen.welcome_sdk.modules.Geolocation
import com.telrofen.welcome_sdk.modules.GovernmentValidation
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import com.telrofen.welcome_sdk.modules.Name
import com.telrofen.welcome_sdk.modules.ProcessId
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.modules.UserConsent
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.ui.aes.AESActivity
import com.telrofen.welcome_sdk.ui.approve.ApproveActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.ProcessIdActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity
import com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.VideoSelfieActivityB
import com.telrofen.welcome_sdk.ui.custom_watchlist.CustomWatchlistActivity
import com.telrofen.welcome_sdk.ui.ekyc.EKYCActivity
import com.telrofen.welcome_sdk.ui.email_address.EmailAddressActivity
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationActivity
import com.telrofen.welcome_sdk.ui.government_validation.GovernmentValidationActivity
import com.telrofen.welcome_sdk.ui.ml_consent.MachineLearningConsentActivity
import com.telrofen.welcome_sdk.ui.name.NameActivity
import com.telrofen.welcome_sdk.ui.tutorial.startIdTutorial
import com.telrofen.welcome_sdk.ui.user_consent.UserConsentActivity

/**
 * Starts the screen of each module a flow runs.
 */
internal object ModuleScreens {

    /**
     * Returns false for a module that has no screen.
     */
    @JvmStatic
    fun start(context: Context, module: BaseModule): Boolean {
        when (module) {
            is Name -> NameActivity.start(context)
            is Email -> EmailAddressActivity.start(context, module)
            is UserConsent -> UserConsentActivity.start(context, module)
            is MachineLearningConsent -> MachineLearningConsentActivity.start(context, module)
            is Geolocation -> GeolocationActivity.start(context)
            is GovernmentValidation -> GovernmentValidationActivity.start(context)
            is CustomWatchlist -> CustomWatchlistActivity.start(context)
            is EKYC -> EKYCActivity.start(context, module)
            is AES -> AESActivity.start(context, false, false)
            is IdScan -> if (module.isShowIdTutorials) startIdTutorial(context, module) else ValidationActivity.start(context, module)
            is DocumentScan -> ValidationActivity.start(context, module)
            is ProcessId -> ProcessIdActivity.start(context, true)
            is SelfieScan -> SelfieActivity.start(context, module)
            is VideoSelfie -> VideoSelfieActivityB.start(context, module)
            is Approval -> ApproveActivity.start(context, module)
            else -> return false
        }
        return true
    }
}
