/*
 * Maps each flow module to the screen that runs it and launches that screen from the given
 * context. The single entry point checks the module's runtime type, calls the matching activity's
 * start helper (or a tutorial launcher), and reports whether a screen was launched. Most branches
 * pass the module itself so the screen can read its settings; a few pass fixed flags or only the
 * context. The Conference branch reads the queue name from the session config kept by the shared
 * IncodeWelcome instance, so that instance must be set up before a Conference module is started.
 */
package com.telrofen.welcome_sdk

import android.content.Context
import android.content.Intent
import com.telrofen.welcome_sdk.commons.exceptions.MissingNfcDependencyException
import com.telrofen.welcome_sdk.modules.AES
import com.telrofen.welcome_sdk.modules.AcceptVideoSelfie
import com.telrofen.welcome_sdk.modules.Antifraud
import com.telrofen.welcome_sdk.modules.Approval
import com.telrofen.welcome_sdk.modules.BaseModule
import com.telrofen.welcome_sdk.modules.Conference
import com.telrofen.welcome_sdk.modules.CurpValidation
import com.telrofen.welcome_sdk.modules.CustomWatchlist
import com.telrofen.welcome_sdk.modules.DocumentScan
import com.telrofen.welcome_sdk.modules.EKYB
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.Email
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.Geolocation
import com.telrofen.welcome_sdk.modules.GlobalWatchlist
import com.telrofen.welcome_sdk.modules.GovernmentValidation
import com.telrofen.welcome_sdk.modules.IdInfo
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import com.telrofen.welcome_sdk.modules.Name
import com.telrofen.welcome_sdk.modules.NfcScan
import com.telrofen.welcome_sdk.modules.Phone
import com.telrofen.welcome_sdk.modules.ProcessId
import com.telrofen.welcome_sdk.modules.QRScan
import com.telrofen.welcome_sdk.modules.Results
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.modules.Signature
import com.telrofen.welcome_sdk.modules.TaxIdValidation
import com.telrofen.welcome_sdk.modules.UserConsent
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.ui.accept_video_selfie.AcceptVideoSelfieActivity
import com.telrofen.welcome_sdk.ui.aes.AESActivity
import com.telrofen.welcome_sdk.ui.antifraud.AntifraudActivity
import com.telrofen.welcome_sdk.ui.approve.ApproveActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.ProcessIdActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity
import com.telrofen.welcome_sdk.ui.camera.qr_code.QRCodeScanTipsActivity
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity
import com.telrofen.welcome_sdk.ui.curp_validation.CurpValidationActivity
import com.telrofen.welcome_sdk.ui.custom_watchlist.CustomWatchlistActivity
import com.telrofen.welcome_sdk.ui.ekyb.EKYBActivity
import com.telrofen.welcome_sdk.ui.ekyc.EKYCActivity
import com.telrofen.welcome_sdk.ui.email_address.EmailAddressActivity
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationActivity
import com.telrofen.welcome_sdk.ui.global_watchlist.GlobalWatchlistActivity
import com.telrofen.welcome_sdk.ui.government_validation.GovernmentValidationActivity
import com.telrofen.welcome_sdk.ui.id_info.IdInfoActivity
import com.telrofen.welcome_sdk.ui.ml_consent.MachineLearningConsentActivity
import com.telrofen.welcome_sdk.ui.name.NameActivity
import com.telrofen.welcome_sdk.ui.phone_number.PhoneNumberActivity
import com.telrofen.welcome_sdk.ui.results.ResultsActivity
import com.telrofen.welcome_sdk.ui.selfie_result.FaceMatchActivity
import com.telrofen.welcome_sdk.ui.signature_form.SignatureFormActivity
import com.telrofen.welcome_sdk.ui.tax_id_validation.TaxIdValidationActivity
import com.telrofen.welcome_sdk.ui.tutorial.startIdTutorial
import com.telrofen.welcome_sdk.ui.tutorial.startVideoSelfie
import com.telrofen.welcome_sdk.ui.user_consent.UserConsentActivity
import com.telrofen.welcome_sdk.ui.video_conference.VideoConferenceActivity

/**
 * Starts the screen of each module a flow runs.
 */
internal object ModuleScreens {

    /**
     * Returns false for a module that has no screen.
     */
    @JvmStatic
    fun start(context: Context, module: BaseModule): Boolean {
        // Branches are tried top to bottom and the first matching type wins, so a module class
        // that extends another listed class would take whichever branch comes first. IdScan opens
        // its tutorial first when isShowIdTutorials is set and otherwise goes straight to
        // ValidationActivity, which DocumentScan also uses. For Conference, a missing persisted
        // session config gives a null queue name rather than an exception. An NfcScan module
        // throws MissingNfcDependencyException instead of returning, so the caller gets an
        // exception, not false. Any type not listed reaches else and returns false without
        // starting anything.
        when (module) {
            is Name -> NameActivity.start(context)
            is Email -> EmailAddressActivity.start(context, module)
            is Phone -> PhoneNumberActivity.start(context, module)
            is UserConsent -> UserConsentActivity.start(context, module)
            is MachineLearningConsent -> MachineLearningConsentActivity.start(context, module)
            is Geolocation -> GeolocationActivity.start(context)
            is GovernmentValidation -> GovernmentValidationActivity.start(context)
            is CustomWatchlist -> CustomWatchlistActivity.start(context)
            is GlobalWatchlist -> GlobalWatchlistActivity.start(context)
            is Antifraud -> AntifraudActivity.start(context)
            is EKYC -> EKYCActivity.start(context, module)
            is EKYB -> EKYBActivity.start(context, module)
            is TaxIdValidation -> TaxIdValidationActivity.start(context)
            is AES -> AESActivity.start(context, false, false)
            is Signature -> SignatureFormActivity.start(context, module)
            is IdScan -> if (module.isShowIdTutorials) startIdTutorial(context, module) else ValidationActivity.start(context, module)
            is DocumentScan -> ValidationActivity.start(context, module)
            is IdInfo -> IdInfoActivity.start(context, module)
            is ProcessId -> ProcessIdActivity.start(context, true)
            is SelfieScan -> SelfieActivity.start(context, module)
            is FaceMatch -> FaceMatchActivity.start(context, module)
            is VideoSelfie -> startVideoSelfie(context, module)
            is AcceptVideoSelfie -> context.startActivity(Intent(context, AcceptVideoSelfieActivity::class.java))
            is Approval -> ApproveActivity.start(context, module)
            is Conference -> VideoConferenceActivity.start(context, IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository.persistedSessionConfig?.queueName)
            is QRScan -> QRCodeScanTipsActivity.start(context)
            is Results -> ResultsActivity.start(context, module.fetchMode)
            is CurpValidation -> CurpValidationActivity.start(context, module)
            is NfcScan -> throw MissingNfcDependencyException()
            else -> return false
        }
        // Reached after every branch that launched a screen; only the else branch returns false
        // and NfcScan throws, so true means a start call was made.
        return true
    }
}
