/*
 * Turns one workflow node from the server into a configured SDK module. getModule reads the node's
 * module name, matches it against the names of the Modules enum, and passes the node to a helper
 * for that module. Each helper creates the module's Builder, copies fields from the node's
 * WorkflowModuleConfiguration onto it, and calls build(). Some modules take no settings here and
 * are constructed directly or built from an untouched builder. The mapper has no fields, so calls
 * share no state and can come in any order.
 */
package com.telrofen.welcome_sdk.modules.mappers

import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.data.remote.beans.IdRank
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode
import com.telrofen.welcome_sdk.data.remote.beans.WorkflowModuleConfiguration
import com.telrofen.welcome_sdk.modules.AES
import com.telrofen.welcome_sdk.modules.Antifraud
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
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.Name
import com.telrofen.welcome_sdk.modules.NfcScan
import com.telrofen.welcome_sdk.modules.Phone
import com.telrofen.welcome_sdk.modules.ProcessId
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.modules.Signature
import com.telrofen.welcome_sdk.modules.UserConsent
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

object WorkflowMapper {

    /**
     * JvmStatic lets Java callers write WorkflowMapper.getModule(node) as a static call instead of
     * going through INSTANCE.
     */
    @JvmStatic
    fun getModule(workflowNode: ResponseWorkflowNode): BaseModule? {
        // The name is compared to each enum constant's name as an exact, case-sensitive string.
        // For example, "SELFIE" matches Modules.SELFIE, while "selfie" or an unknown name falls
        // through every branch and returns null.
        val moduleName = workflowNode.getModuleWrapper().text
        // Enum constant names are unique, so at most one branch can match. Reordering the chain
        // does not change which module is returned.
        return if (moduleName == Modules.USER_CONSENT.name) {
            userConsentOf(workflowNode)
        } else if (moduleName == Modules.ML_CONSENT.name) {
            mlConsentOf(workflowNode)
        } else if (moduleName == Modules.NAME_CAPTURE.name) {
            // The node's configuration is never read for Name, Geolocation, CustomWatchlist,
            // GlobalWatchlist or Antifraud; they are created with their no-argument constructors.
            Name()
        } else if (moduleName == Modules.PHONE.name) {
            phoneOf(workflowNode)
        } else if (moduleName == Modules.EMAIL.name) {
            emailOf(workflowNode)
        } else if (moduleName == Modules.ID_CAPTURE.name) {
            idScanOf(workflowNode)
        } else if (moduleName == Modules.ID.name) {
            processIdOf(workflowNode)
        } else if (moduleName == Modules.NFC_SCAN.name) {
            nfcScanOf(workflowNode)
        } else if (moduleName == Modules.SELFIE.name) {
            selfieScanOf(workflowNode)
        } else if (moduleName == Modules.FACE_MATCH.name) {
            faceMatchOf(workflowNode)
        } else if (moduleName == Modules.GEOLOCATION.name) {
            Geolocation()
        } else if (moduleName == Modules.INCODE_WATCHLIST.name) {
            // INCODE_WATCHLIST maps to CustomWatchlist, and the plain WATCHLIST entry maps to
            // GlobalWatchlist.
            CustomWatchlist()
        } else if (moduleName == Modules.WATCHLIST.name) {
            GlobalWatchlist()
        } else if (moduleName == Modules.DOCUMENT_CAPTURE.name) {
            // DOCUMENT_CAPTURE and ADDRESS both yield a DocumentScan. They differ only in the
            // fixed document type set by the helper.
            idDocumentScan()
        } else if (moduleName == Modules.ADDRESS.name) {
            addressDocumentScan()
        } else if (moduleName == Modules.AE_SIGNATURE.name) {
            aesOf(workflowNode)
        } else if (moduleName == Modules.SIGNATURE.name) {
            // Signature, CurpValidation and Conference are built from fresh builders with no
            // setters called, so the node's configuration has no effect on them.
            Signature.Builder().build()
        } else if (moduleName == Modules.CURP_VALIDATION.name) {
            CurpValidation.Builder().build()
        } else if (moduleName == Modules.ID_OCR.name) {
            idInfoOf(workflowNode)
        } else if (moduleName == Modules.GOVT_VALIDATION.name) {
            govtValidationOf(workflowNode)
        } else if (moduleName == Modules.ANTIFRAUD.name) {
            Antifraud()
        } else if (moduleName == Modules.EKYB.name) {
            ekybOf(workflowNode)
        } else if (moduleName == Modules.EXTERNAL_VERIFICATION.name) {
            // The EXTERNAL_VERIFICATION entry produces an EKYC module.
            ekycOf(workflowNode)
        } else if (moduleName == Modules.CONFERENCE.name) {
            Conference.Builder().build()
        } else if (moduleName == Modules.VIDEO_ONBOARDING.name) {
            videoSelfieOf(workflowNode)
        } else {
            null
        }
    }

    /**
     * Every helper follows the same rule: if getModuleConfiguration() returns null, no setter is called
     * and the module is built with its builder defaults.
     */
    private fun userConsentOf(workflowNode: ResponseWorkflowNode): UserConsent {
        val userConsent = UserConsent.Builder()
        // The configuration is fetched once. Inside let it is referred to as it, so both setters
        // read the same object.
        val userConsentParams = workflowNode.getModuleConfiguration()

        userConsentParams?.let {
            userConsent.setTitle(it.getTitle())
            userConsent.setContent(it.getContent())
        }

        return userConsent.build()
    }

    private fun mlConsentOf(workflowNode: ResponseWorkflowNode): MachineLearningConsent {
        val mlConsent = MachineLearningConsent.Builder()
        val mlConsentParams = workflowNode.getModuleConfiguration()

        mlConsentParams?.let {
            // consentType is handed to the builder unchanged. Any check on its value happens
            // inside MachineLearningConsent.
            mlConsent.setConsentType(it.consentType)
        }

        return mlConsent.build()
    }

    private fun emailOf(workflowNode: ResponseWorkflowNode): Email {
        val email = Email.Builder()

        workflowNode.getModuleConfiguration()?.let {
            // Email and Phone read the same isOtpVerificationEnabled flag; each copies only the
            // flag from its own node's configuration.
            email.setOtpVerificationEnabled(it.isOtpVerificationEnabled())
        }

        return email.build()
    }

    private fun phoneOf(workflowNode: ResponseWorkflowNode): Phone {
        val phone = Phone.Builder()

        workflowNode.getModuleConfiguration()?.let {
            phone.setOtpVerificationEnabled(it.isOtpVerificationEnabled())
        }

        return phone.build()
    }

    private fun idScanOf(workflowNode: ResponseWorkflowNode): IdScan {
        val idScan = IdScan.Builder()
        val params = workflowNode.getModuleConfiguration()

        params?.let {
            // Some settings are only reachable through the configuration's indexed dispatcher
            idScan.setShowIdTutorials(
                WorkflowModuleConfiguration.dispatch(arrayOf<Any>(it), -1910211546, 1910211547, System.identityHashCode(it)) as Boolean
            )
            // The two allowed flags are reduced to one IdType, which may be null. For example, a
            // node that allows only passports gives PASSPORT.
            idScan.setIdType(idTypeOf(it.isIdAllowed(), it.isPassportAllowed()))

            idScan.setStreamFramesEnabled(it.isIdStreamFramesEnabled())
            // dispatch returns Any and the result is cast with as Int. A null or non-Int result
            // throws at the cast, and the exception leaves getModule without returning a module.
            idScan.setAutoCaptureTimeout(
                WorkflowModuleConfiguration.dispatch(arrayOf<Any>(it), 582502532, -582502526, System.identityHashCode(it)) as Int
            )
            idScan.setCaptureAttempts(it.getIdCaptureAttempts())

            // Only SECONDARY changes the category. Any other rank, including a null one, leaves
            // the builder's default category in place.
            if (it.idRank == IdRank.SECONDARY) {
                idScan.setIdCategory(IdCategory.SECOND)
            }
        }

        return idScan.build()
    }

    /**
     * (true,false) gives ID and (false,true) gives PASSPORT. Both (true,true) and (false,false)
     * give null, so setIdType receives null whenever the flags do not single out one document
     * kind.
     */
    private fun idTypeOf(scanId: Boolean, scanPassport: Boolean): IdScan.IdType? {
        return if (scanId && scanPassport) {
            null
        } else if (scanId) {
            IdScan.IdType.ID
        } else if (scanPassport) {
            IdScan.IdType.PASSPORT
        } else {
            null
        }
    }

    private fun processIdOf(workflowNode: ResponseWorkflowNode): ProcessId {
        val processId = ProcessId.Builder()

        workflowNode.getModuleConfiguration()?.let {
            // The configuration matters to ProcessId only through its rank. A SECONDARY rank sets
            // the second ID category, and every other field is ignored.
            if (it.idRank == IdRank.SECONDARY) {
                processId.setIdCategory(IdCategory.SECOND)
            }
        }

        return processId.build()
    }


    private fun nfcScanOf(workflowNode: ResponseWorkflowNode): NfcScan {
        val nfcScan = NfcScan.Builder()

        workflowNode.getModuleConfiguration()?.let {
            // The three NFC flags are copied independently. No one flag depends on another here.
            nfcScan.setProcessNfcData(it.shouldProcessNfcData())
            nfcScan.setShowNfcSymbolConfirmationScreen(it.shouldShowNfcSymbolConfirmationScreen())
            nfcScan.setShowInitialDataConfirmationScreen(it.shouldShowInitialDataConfirmationScreen())
        }

        return nfcScan.build()
    }

    private fun selfieScanOf(workflowNode: ResponseWorkflowNode): SelfieScan {
        val selfie = SelfieScan.Builder()
        val params = workflowNode.getModuleConfiguration()

        params?.let {
            // Some settings are only reachable through the configuration's indexed dispatcher
            selfie.setShowTutorials(
                WorkflowModuleConfiguration.dispatch(arrayOf<Any>(it), -914698081, 914698088, System.identityHashCode(it)) as Boolean
            )
            // The lens and mask checks are copied straight from their own getters.
            selfie.setLensesCheckEnabled(it.isLensesCheckEnabled())
            selfie.setMaskCheckEnabled(it.isMaskCheckEnabled())

            selfie.setStreamFramesEnabled(it.isSelfieStreamFramesEnabled())

            selfie.setAutoCaptureTimeout(
                WorkflowModuleConfiguration.dispatch(arrayOf<Any>(it), 1979751625, -1979751622, System.identityHashCode(it)) as Int
            )
            // The capture attempts come from a selfie-specific getter, separate from
            // getIdCaptureAttempts used by idScanOf.
            selfie.setCaptureAttempts(it.getSelfieCaptureAttempts())

            // The setter takes no argument, so it can only switch assisted onboarding on. A false
            // flag leaves the builder's default untouched.
            if (it.isAssistedOnboardingEnabled()) {
                selfie.setAssistedOnboardingEnabled()
            }
        }

        return selfie.build()
    }


    private fun idDocumentScan(): DocumentScan {
        val idDocumentScan = DocumentScan.Builder()
        // The document type is fixed at OTHER_DOCUMENT_1. No node is passed in, so nothing in the
        // configuration can change it.
        idDocumentScan.setDocumentType(DocumentType.OTHER_DOCUMENT_1)
        return idDocumentScan.build()
    }

    private fun addressDocumentScan(): DocumentScan {
        val addressDocumentScan = DocumentScan.Builder()
        // This is the same builder as idDocumentScan but with ADDRESS_STATEMENT as the fixed type.
        addressDocumentScan.setDocumentType(DocumentType.ADDRESS_STATEMENT)
        return addressDocumentScan.build()
    }

    private fun faceMatchOf(workflowNode: ResponseWorkflowNode): FaceMatch {
        val faceMatch = FaceMatch.Builder()
        val params = workflowNode.getModuleConfiguration()

        params?.let {
            // matchType is passed through as is. The animation flag is copied on the next line,
            // independent of the match type.
            faceMatch.setMatchType(it.matchType)
            faceMatch.setFaceMatchAnimationEnabled(it.isFaceMatchAnimationEnabled())

            // The rank rule here is the same as in idScanOf and processIdOf: only SECONDARY
            // switches to the second ID category.
            if (it.idRank == IdRank.SECONDARY) {
                faceMatch.setIdCategory(IdCategory.SECOND)
            }
        }

        return faceMatch.build()
    }

    private fun aesOf(workflowNode: ResponseWorkflowNode): AES {
        val aes = AES.Builder()
        val params = workflowNode.getModuleConfiguration()

        params?.let {
            // The download and upload flags are set independently, so both, either or neither may
            // be enabled.
            aes.setDownloadDocument(it.shouldDownloadDocument())
            aes.setUploadDocument(it.shouldUploadDocument())
        }

        return aes.build()
    }

    private fun idInfoOf(workflowNode: ResponseWorkflowNode): IdInfo {
        val idInfo = IdInfo.Builder()
        val params = workflowNode.getModuleConfiguration()

        params?.let {
            // Only the editable-OCR flag is read. The other configuration fields do not affect
            // IdInfo.
            idInfo.setEditableOcr(it.isEditableOcr())
        }

        return idInfo.build()
    }

    private fun govtValidationOf(workflowNode: ResponseWorkflowNode): GovernmentValidation {
        val govtValidation = GovernmentValidation.Builder()
        val params = workflowNode.getModuleConfiguration()

        params?.let {
            // skipAnimation is the only setting GovernmentValidation takes from the node.
            govtValidation.setSkipAnimation(it.shouldSkipAnimation())
        }

        return govtValidation.build()
    }

    private fun ekybOf(workflowNode: ResponseWorkflowNode): EKYB {
        val ekyb = EKYB.Builder()
        val params = workflowNode.getModuleConfiguration()

        params?.let {
            // Some settings are only reachable through the configuration's indexed dispatcher
            ekyb.setShowAddress(
                WorkflowModuleConfiguration.dispatch(arrayOf<Any>(it), 466703457, -466703455, System.identityHashCode(it)) as Boolean
            )
            // The business name flag comes from a direct getter, while the address and tax ID
            // flags on either side come from dispatch results cast to Boolean.
            ekyb.setShowBusinessName(it.shouldShowBusinessName())
            ekyb.setShowTaxId(
                WorkflowModuleConfiguration.dispatch(arrayOf<Any>(it), 660325074, -660325069, System.identityHashCode(it)) as Boolean
            )
        }

        return ekyb.build()
    }

    private fun ekycOf(workflowNode: ResponseWorkflowNode): EKYC {
        val ekyc = EKYC.Builder()
        val params = workflowNode.getModuleConfiguration()

        params?.let {
            // Each of the seven verify flags is copied one-to-one onto the EKYC builder, in no
            // particular dependency order.
            ekyc.setVerifyName(it.shouldVerifyName())
            ekyc.setVerifyEmail(it.shouldVerifyEmail())
            ekyc.setVerifyAddress(it.shouldVerifyAddress())
            ekyc.setVerifyPhone(it.shouldVerifyPhone())
            ekyc.setVerifyTaxId(it.shouldVerifyTaxId())
            ekyc.setVerifyDateOfBirth(it.shouldVerifyDateOfBirth())
            ekyc.setVerifyNationality(it.shouldVerifyNationality())
        }

        return ekyc.build()
    }

    private fun videoSelfieOf(workflowNode: ResponseWorkflowNode): VideoSelfie {
        val selfie = VideoSelfie.Builder()
        val params = workflowNode.getModuleConfiguration()

        params?.let {
            // Some settings are only reachable through the configuration's indexed dispatcher
            selfie.setShowTutorials(
                WorkflowModuleConfiguration.dispatch(arrayOf<Any>(it), 1529199167, -1529199163, System.identityHashCode(it)) as Boolean
            )
            // Liveness comes from a direct getter. The ID scan and document scan flags below come
            // from dispatch results cast to Boolean.
            selfie.setLivenessEnabled(it.isLivenessEnabled())
            selfie.setIdScanEnabled(
                WorkflowModuleConfiguration.dispatch(arrayOf<Any>(it), 160687360, -160687352, System.identityHashCode(it)) as Boolean
            )
            selfie.setDocumentScanEnabled(
                WorkflowModuleConfiguration.dispatch(arrayOf<Any>(it), 28002288, -28002288, System.identityHashCode(it)) as Boolean
            )
            // Voice consent is copied directly, whatever the tutorial, ID scan and document scan
            // flags are.
            selfie.setVoiceConsentEnabled(it.isVoiceConsentEnabled())
            // A positive count both enables random questions and sets their number. For example, a
            // count of 3 gives enabled=true and count=3. A count of 0 or below calls neither
            // setter, leaving the builder defaults.
            if (it.getRandomQuestionsCount() > 0) {
                selfie.setRandomQuestionsEnabled(true)
                selfie.setRandomQuestionsCount(it.getRandomQuestionsCount())
            }
            // FACE_MATCH is set only when the flag is true. Otherwise the builder keeps its
            // default selfie mode.
            if (it.isSelfieModeFaceMatch()) {
                selfie.setSelfieMode(VideoSelfie.SelfieMode.FACE_MATCH)
            }
        }

        return selfie.build()
    }

}
