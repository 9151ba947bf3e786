/*
 * Builds typed per-module settings from a module's JSON configuration. fromModule switches on the
 * Modules value and reads each setting with optBoolean, optString or optInt under a name produced
 * by key(). It then passes the values to the matching nested subclass of the sealed
 * ModuleConfiguration. key() runs decode(), which builds the name character by character from
 * keyTable and cipherKey, using methods found by reflection and kept in ReflectionCache.methods
 * under integer ids. Most subclasses return their values through getters that also update two
 * counters in the subclass's companion, so those counters are shared by every instance and getter
 * of that subclass, and their values depend on call order.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.runtime.DecoderCursor
import com.guard.runtime.reflect.ReflectionCache
import com.telrofen.welcome_sdk.commons.extensions.mapJsonObjects
import com.telrofen.welcome_sdk.commons.extensions.getJsonArray
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import com.telrofen.welcome_sdk.modules.Modules
import org.json.JSONObject
import java.lang.reflect.Method
import java.nio.ByteBuffer

/**
 * Every configuration kind is a nested subclass or object, so a when over ModuleConfiguration
 * needs no else branch. The base carries no data; callers get values by casting to the subclass
 * that fromModule built. That subclass can differ in name from its module: TUTORIAL_ID yields
 * IdCaptureConfiguration, EXTERNAL_VERIFICATION yields EKYCConfiguration and INE_VALIDATION yields
 * GovtValidationConfiguration.
 */
sealed class ModuleConfiguration {

    /**
     * Holds the two submission flags read for Modules.AE_SIGNATURE. Both getters check parity
     * against the companion's guardCounter and guardShadow, which start at 1 and 0. Each getter
     * leaves guardCounter odd and guardShadow even, and that parity is what lets the next call
     * return its field instead of throwing. Because the counters are shared, changing the parity
     * of any constant added in either getter breaks the chain for every instance.
     */
    class AESConfiguration(
        requestIdScanBeforeSubmission: Boolean,
        requestCustomerIdBeforeSubmission: Boolean
    ) : ModuleConfiguration() {

        val requestIdScanBeforeSubmission: Boolean = requestIdScanBeforeSubmission
            get() {
                // From guardCounter 1, step is 88, which is even, so the field is returned and
                // guardShadow ends at (1 + 83) % 128 = 84. guardCounter is odd whenever this runs,
                // so step is even on each call.
                var current = guardCounter
                val step = current + 87
                guardShadow = step % 128
                if (step % 2 == 0) {
                    val value = field
                    current += 83
                    guardShadow = current % 128
                    return value
                }
                throw NullPointerException()
            }

        val requestCustomerIdBeforeSubmission: Boolean = requestCustomerIdBeforeSubmission
            get() {
                // There is no throwing path here: guardCounter is set from guardShadow, which this
                // class keeps even, so it ends odd. After a first requestIdScanBeforeSubmission
                // call, guardShadow is 84 and guardCounter becomes (84 + 119) % 128 = 75.
                val current = guardShadow
                guardCounter = (current + 125) % 128
                val value = field
                guardCounter = (current + 119) % 128
                return value
            }

        // Branch guard state read by the accessors.
        private companion object {
            private var guardCounter = 1
            private var guardShadow = 0
        }
    }

    /**
     * Settings read for Modules.ADDRESS, kept as private constructor values with no accessors. The
     * four flags come from optBoolean, which gives false for a missing or non-boolean key. The two
     * strings come from optString, which gives an empty string for a missing key.
     */
    class AddressConfiguration(
        private val skipAddressStep: Boolean,
        private val preloadServiceOnStepShown: Boolean,
        private val preloadServiceOnFlowLaunch: Boolean,
        private val customFieldsFirst: Boolean,
        private val customFieldsTitle: String,
        private val customFieldsLabel: String
    ) : ModuleConfiguration()

    /**
     * Settings read for Modules.CUSTOM_FIELDS: the list built by applying CustomField.fromJson to
     * each object of the configured array, and the free-text value kept as the String that
     * optString returned.
     */
    class CustomFieldsConfiguration(
        private val customFields: List<CustomField>,
        private val enableFreeText: String
    ) : ModuleConfiguration()

    /**
     * Settings read for Modules.DOCUMENT_CAPTURE. All three values are strings taken with
     * optString, so the score and mismatch values are not parsed into numbers here.
     */
    class DocumentCaptureConfiguration(
        lookAndFeel: String,
        private val lowestMatchScore: String,
        private val maximumMismatch: String
    ) : ModuleConfiguration() {

        val lookAndFeel: String = lookAndFeel
            get() {
                // guardCounter is never written in this class, so step is 1 + 29 = 30 on each
                // call. 30 is even, so the field is returned and guardShadow is set to 30.
                val step = guardCounter + 29
                guardShadow = step % 128
                if (step % 2 == 0) return field
                throw NullPointerException()
            }

        // Branch guard state read by the accessors.
        private companion object {
            private var guardCounter = 1
            private var guardShadow = 0
        }
    }

    /**
     * Settings read for Modules.EKYB: three business fields mapped through
     * EKYCFieldSource.fromValue, plus three flags. The getters share the companion counters.
     * Starting from guardCounter 1 and guardShadow 0, each getter keeps guardCounter odd and
     * guardShadow even, which is the parity every check below needs to return its field.
     */
    class EKYBConfiguration(
        private val businessName: EKYCFieldSource,
        private val businessAddress: EKYCFieldSource,
        lookAndFeel: Boolean,
        requestIdScanBeforeSubmission: Boolean,
        requestCustomerIdBeforeSubmission: Boolean,
        private val businessPosition: EKYCFieldSource
    ) : ModuleConfiguration() {

        val lookAndFeel: Boolean = lookAndFeel
            get() {
                // With guardShadow even, step is odd (0 + 3 = 3 on a first call), so the field is
                // returned and guardCounter takes that odd value.
                val step = guardShadow + 3
                guardCounter = step % 128
                if (step % 2 != 0) return field
                throw NullPointerException()
            }

        val requestIdScanBeforeSubmission: Boolean = requestIdScanBeforeSubmission
            get() {
                // guardCounter is odd, so step is even (1 + 69 = 70 from the initial state) and
                // the division-by-zero branch is skipped. guardShadow takes the even step, and
                // guardCounter becomes step + 113, which is odd again: (70 + 113) % 128 = 55.
                val step = guardCounter + 69
                var current = step % 128
                guardShadow = current
                val value = field
                if (step % 2 != 0) throw ArithmeticException("/ by zero")
                current += 113
                guardCounter = current % 128
                return value
            }

        val requestCustomerIdBeforeSubmission: Boolean = requestCustomerIdBeforeSubmission
            get() {
                // An even guardShadow plus 65 is odd, so the field is returned; from the initial
                // 0, guardCounter becomes 65.
                val step = guardShadow + 65
                guardCounter = step % 128
                if (step % 2 != 0) return field
                throw NullPointerException()
            }

        // Branch guard state read by the accessors.
        private companion object {
            private var guardCounter = 1
            private var guardShadow = 0
        }
    }

    /**
     * Settings read for Modules.EXTERNAL_VERIFICATION; each flag is true if either of two
     * configuration keys is true. All seven getters, including statusChecks through dispatch,
     * update the shared companion counters. Each keeps guardCounter odd and guardShadow even,
     * which every parity check here needs in order to return instead of throwing.
     */
    class EKYCConfiguration(
        compareWithIdScan: Boolean,
        enableCameraPreview: Boolean,
        fraudChecks: Boolean,
        governmentalValidation: Boolean,
        qualityChecks: Boolean,
        profileUpdate: Boolean,
        statusChecks: Boolean
    ) : ModuleConfiguration() {

        val compareWithIdScan: Boolean = compareWithIdScan
            get() {
                // An odd guardCounter plus 67 is even, so guardShadow stays even, and adding 59
                // gives an odd next, which skips the throw. From the initial state: step 68, next
                // 127, so guardCounter becomes 127.
                val step = guardCounter + 67
                val current = step % 128
                guardShadow = current
                val value = field
                val next = current + 59
                guardCounter = next % 128
                if (next % 2 == 0) throw ArithmeticException("/ by zero")
                return value
            }

        val enableCameraPreview: Boolean = enableCameraPreview
            get() {
                // There is no throwing path: guardCounter becomes guardShadow + 29, which is odd,
                // and guardShadow becomes that plus 115, which is even. From 0 the results are 29
                // and 16.
                val step = guardShadow + 29
                val current = step % 128
                guardCounter = current
                val value = field
                guardShadow = (current + 115) % 128
                return value
            }

        val fraudChecks: Boolean = fraudChecks
            get() {
                // next is guardShadow + 29, which is odd for an even guardShadow, so the value is
                // returned; from 0, guardCounter ends at 29.
                val current = guardShadow
                guardCounter = (current + 5) % 128
                val value = field
                val next = current + 29
                guardCounter = next % 128
                if (next % 2 != 0) return value
                throw ArithmeticException("/ by zero")
            }

        val governmentalValidation: Boolean = governmentalValidation
            get() {
                // An odd guardCounter plus 47 is even, so the throw is skipped. guardShadow takes
                // that step, and guardCounter becomes step + 93, which is odd. From 1: step 48,
                // guardCounter 13.
                val step = guardCounter + 47
                var current = step % 128
                guardShadow = current
                val value = field
                if (step % 2 != 0) throw ArithmeticException("/ by zero")
                current += 93
                guardCounter = current % 128
                return value
            }

        val qualityChecks: Boolean = qualityChecks
            get() {
                // step is guardCounter + 3, which is even, and adding 37 makes next odd, so the
                // field is returned. From 1: step 4, next 41, guardCounter 41.
                val step = guardCounter + 3
                val current = step % 128
                guardShadow = current
                val value = field
                val next = current + 37
                guardCounter = next % 128
                if (next % 2 != 0) return value
                throw NullPointerException()
            }

        val profileUpdate: Boolean = profileUpdate
            get() {
                // There is no throwing path; guardCounter ends at guardShadow + 55, which is odd
                // when guardShadow is even (55 from 0).
                val current = guardShadow
                guardCounter = (current + 93) % 128
                val value = field
                guardCounter = (current + 55) % 128
                return value
            }

        /**
         * Backing value for statusChecks, read only by the companion's readStatusChecks.
         */
        private val _statusChecks: Boolean = statusChecks

        /**
         * Passes this instance as args[0] to dispatch, which hands the array to readStatusChecks;
         * the Any? result is cast back to Boolean.
         */
        val statusChecks: Boolean
            get() = dispatch(arrayOf<Any?>(this), 184289680, -184289680, System.identityHashCode(this)) as Boolean

        companion object {
            // Branch guard state read by the accessors.
            private var guardCounter = 1
            private var guardShadow = 0

            private fun readStatusChecks(args: Array<Any?>): Any? {
                // args[0] must be an EKYCConfiguration, or the cast throws ClassCastException. An
                // odd guardCounter plus 43 is even, so the value is returned and guardCounter
                // becomes step + 45, which is odd. From 1: step 44, guardCounter 89.
                val configuration = args[0] as EKYCConfiguration
                val step = guardCounter + 43
                var current = step % 128
                guardShadow = current
                val value = configuration._statusChecks
                if (step % 2 == 0) {
                    current += 45
                    guardCounter = current % 128
                    return value
                }
                throw NullPointerException()
            }

            /**
             * Static entry point used by the statusChecks getter; it returns Any?, so the getter
             * casts the result.
             */
            @JvmStatic
            fun dispatch(args: Array<Any?>, key: Int, check: Int, identity: Int): Any? = readStatusChecks(args)
        }
    }

    /**
     * Settings read for Modules.EMAIL. emailSetting comes from optInt, so a missing or non-numeric
     * value becomes 0.
     */
    class EmailConfiguration(
        assumesNoAlternativeEmail: Boolean,
        private val emailSetting: Int
    ) : ModuleConfiguration() {

        val assumesNoAlternativeEmail: Boolean = assumesNoAlternativeEmail
            get() {
                // There is no throwing path. guardShadow is set twice from guardCounter, which
                // this class never writes, and the field is returned on each call.
                val current = guardCounter
                guardShadow = (current + 15) % 128
                val value = field
                guardShadow = (current + 79) % 128
                return value
            }

        // Branch guard state read by the accessors.
        private companion object {
            private var guardCounter = 1
            private var guardShadow = 0
        }
    }

    /**
     * A singleton object, so every use shares one instance; it holds no settings.
     */
    object EmptyConfiguration : ModuleConfiguration() {
        private var guardCounter = 1
        private var guardShadow = 0

        init {
            // The property initializers above run first, so guardShadow is 0 here. step is 47,
            // which is odd, so the exception is not thrown.
            val step = guardShadow + 47
            guardCounter = step % 128
            if (step % 2 == 0) throw NullPointerException()
        }
    }

    /**
     * Settings read for Modules.FACE_MATCH. guardShadow is never written in this class, so both
     * getters compute their steps from 0 on each call.
     */
    class FaceMatchConfiguration(
        lookAndFeel: FaceMatch.MatchType,
        reference: Boolean,
        private val direction: IdRank
    ) : ModuleConfiguration() {

        val lookAndFeel: FaceMatch.MatchType = lookAndFeel
            get() {
                // next is 0 + 61 = 61, which is odd, so the field is returned and guardCounter
                // ends at 61.
                val current = guardShadow
                guardCounter = (current + 1) % 128
                val value = field
                val next = current + 61
                guardCounter = next % 128
                if (next % 2 != 0) return value
                throw ArithmeticException("/ by zero")
            }

        val reference: Boolean = reference
            get() {
                // step is 0 + 79 = 79, which is odd, so the field is returned. The stored value is
                // the negation of the configured flag, as fromModule shows.
                val step = guardShadow + 79
                guardCounter = step % 128
                if (step % 2 != 0) return field
                throw NullPointerException()
            }

        // Branch guard state read by the accessors.
        private companion object {
            private var guardCounter = 1
            private var guardShadow = 0
        }
    }

    /**
     * Holds the one string read for Modules.FINISH_GPT. Its getter keeps guardShadow even, which
     * the even check on next needs.
     */
    class FinishGPTConfiguration(
        exampleField: String
    ) : ModuleConfiguration() {

        val exampleField: String = exampleField
            get() {
                // From guardShadow 0: step 91 goes to guardCounter, and next 146 leaves
                // guardShadow at 18; 146 is even, so the field is returned. An even guardShadow
                // always gives an odd step and then an even next.
                val step = guardShadow + 91
                val current = step % 128
                guardCounter = current
                val value = field
                val next = current + 55
                guardShadow = next % 128
                if (next % 2 == 0) return value
                throw NullPointerException()
            }

        // Branch guard state read by the accessors.
        private companion object {
            private var guardCounter = 1
            private var guardShadow = 0
        }
    }

    /**
     * Two flags read for Modules.INE_VALIDATION, both from optBoolean, so absent keys give false.
     */
    class GovtValidationConfiguration(
        private val selectEnabled: Boolean,
        private val showFelonInfo: Boolean
    ) : ModuleConfiguration()

    /**
     * Settings read for Modules.TUTORIAL_ID: two Ints from optInt and eight booleans. All getters
     * and resolveIdType share the companion counters. Each keeps guardCounter odd and guardShadow
     * even, and every parity check in them relies on that.
     */
    class IdCaptureConfiguration(
        enableDocumentVault: Boolean,
        private val checkFrontBack: Boolean,
        private val providesIdCaptureKitPassport: Boolean,
        private val enableNFC: Boolean,
        manualOnError: Boolean,
        private val skipMonitor: Boolean,
        private val skipValidationPhase: Boolean,
        skipConfirmationPhase: Int,
        identityProofPassportNfcMandatory: Int,
        providesIdCaptureKitObservable: Boolean
    ) : ModuleConfiguration() {

        val enableDocumentVault: Boolean = enableDocumentVault
            get() {
                // An odd guardCounter plus 37 is even, so the field is returned; from 1,
                // guardShadow becomes 38.
                val step = guardCounter + 37
                guardShadow = step % 128
                if (step % 2 == 0) return field
                throw NullPointerException()
            }

        val manualOnError: Boolean = manualOnError
            get() {
                // There is no throwing path: guardCounter becomes guardShadow + 27, which is odd,
                // and guardShadow becomes that plus 29, which is even. From 0 the results are 27
                // and 56.
                val step = guardShadow + 27
                val current = step % 128
                guardCounter = current
                val value = field
                guardShadow = (current + 29) % 128
                return value
            }

        val skipConfirmationPhase: Int = skipConfirmationPhase
            get() {
                // next is guardShadow + 81, which is odd for an even guardShadow, so the value is
                // returned; from 0, guardCounter ends at 81.
                val current = guardShadow
                guardCounter = (current + 57) % 128
                val value = field
                val next = current + 81
                guardCounter = next % 128
                if (next % 2 != 0) return value
                throw NullPointerException()
            }

        val identityProofPassportNfcMandatory: Int = identityProofPassportNfcMandatory
            get() {
                // An even guardShadow plus 75 is odd, so the field is returned; from 0,
                // guardCounter becomes 75.
                val step = guardShadow + 75
                guardCounter = step % 128
                if (step % 2 != 0) return field
                throw NullPointerException()
            }

        val providesIdCaptureKitObservable: Boolean = providesIdCaptureKitObservable
            get() {
                // An odd guardCounter plus 77 is even, so the throw is skipped. guardShadow ends
                // at guardCounter + 81, which is even (82 from 1).
                var current = guardCounter
                val step = current + 77
                guardShadow = step % 128
                val value = field
                if (step % 2 != 0) throw ArithmeticException("/ by zero")
                current += 81
                guardShadow = current % 128
                return value
            }

        /**
         * Derived from checkFrontBack and providesIdCaptureKitPassport through dispatch and
         * resolveIdType; it is null in two of the four combinations.
         */
        val idType: IdScan.IdType?
            get() = dispatch(arrayOf<Any?>(this), -819727167, 819727167, System.identityHashCode(this)) as IdScan.IdType?

        companion object {
            // Branch guard state read by the accessors.
            private var guardCounter = 1
            private var guardShadow = 0

            // Both flags set or none set: no id type.
            private fun resolveIdType(args: Array<Any?>): Any? {
                // The other two combinations: checkFrontBack alone gives IdType.ID, and the
                // passport flag alone gives IdType.PASSPORT. An even guardShadow plus 73 is odd,
                // so the resolution branch is entered.
                val configuration = args[0] as IdCaptureConfiguration
                var current = guardShadow
                val step = current + 73
                guardCounter = step % 128
                if (step % 2 != 0) {
                    val checkFrontBack = configuration.checkFrontBack
                    if (checkFrontBack && configuration.providesIdCaptureKitPassport) {
                        // guardShadow + 47 is odd when guardShadow is even, so null is returned
                        // and guardCounter stays odd.
                        current += 47
                        guardCounter = current % 128
                        if (current % 2 != 0) return null
                        throw NullPointerException()
                    }
                    if (!checkFrontBack) {
                        if (!configuration.providesIdCaptureKitPassport) {
                            current += 73
                            guardCounter = current % 128
                            return null
                        }
                        return IdScan.IdType.PASSPORT
                    }
                    return IdScan.IdType.ID
                }
                throw NullPointerException()
            }

            // Hands args straight to resolveIdType; the idType getter casts the result to
            // IdScan.IdType?.
            @JvmStatic
            fun dispatch(args: Array<Any?>, key: Int, check: Int, identity: Int): Any? = resolveIdType(args)
        }
    }

    /**
     * Singleton returned for Modules.ID; no configuration keys are read for it.
     */
    object IdConfiguration : ModuleConfiguration() {
        private var guardCounter = 1
        private var guardShadow = 0

        init {
            // guardShadow is 0 when this runs, so step is 49, which is odd, and no exception is
            // thrown.
            val step = guardShadow + 49
            guardCounter = step % 128
            if (step % 2 == 0) throw NullPointerException()
        }
    }

    /**
     * Holds the duplicate-id flag read for Modules.ID_OCR.
     */
    class IdInfoConfiguration(
        allowDupId: Boolean
    ) : ModuleConfiguration() {

        val allowDupId: Boolean = allowDupId
            get() {
                // An even guardShadow plus 105 is odd, so the throw is skipped, and guardShadow
                // ends at step + 27, which is even. From 0: step 105, guardShadow 4.
                val step = guardShadow + 105
                var current = step % 128
                guardCounter = current
                val value = field
                if (step % 2 == 0) throw ArithmeticException("/ by zero")
                current += 27
                guardShadow = current % 128
                return value
            }

        // Branch guard state read by the accessors.
        private companion object {
            private var guardCounter = 1
            private var guardShadow = 0
        }
    }

    class IncodeWatchListConfiguration protected constructor() : ModuleConfiguration()

    /**
     * Holds the consent type that MachineLearningConsent.ConsentType.fromType maps from the string
     * configured for Modules.ML_CONSENT.
     */
    class MachineLearningConsentConfiguration(
        consentType: MachineLearningConsent.ConsentType
    ) : ModuleConfiguration() {

        val consentType: MachineLearningConsent.ConsentType = consentType
            get() {
                // Two checks pass in turn for an even guardShadow: step is odd, which skips the
                // first throw, and step + 9 is even, so the value is returned. From 0: step 121,
                // guardShadow 2.
                val step = guardShadow + 121
                var current = step % 128
                guardCounter = current
                val value = field
                if (step % 2 == 0) throw ArithmeticException("/ by zero")
                current += 9
                guardShadow = current % 128
                if (current % 2 == 0) return value
                throw NullPointerException()
            }

        // Branch guard state read by the accessors.
        private companion object {
            private var guardCounter = 1
            private var guardShadow = 0
        }
    }

    /**
     * Three flags read for Modules.NFC_SCAN. The getters keep guardCounter odd and guardShadow
     * even, which each parity check here needs.
     */
    class NfcConfiguration(
        isAggressive: Boolean,
        enablePassive: Boolean,
        enableActive: Boolean
    ) : ModuleConfiguration() {

        val isAggressive: Boolean = isAggressive
            get() {
                // next is guardShadow + 41, which is odd, so the value is returned; from 0,
                // guardCounter ends at 41.
                val current = guardShadow
                guardCounter = (current + 109) % 128
                val value = field
                val next = current + 41
                guardCounter = next % 128
                if (next % 2 != 0) return value
                throw NullPointerException()
            }

        val enablePassive: Boolean = enablePassive
            get() {
                // An odd guardCounter plus 85 is even, so no exception is thrown; guardShadow
                // takes that even step (86 from 1).
                val step = guardCounter + 85
                guardShadow = step % 128
                val value = field
                if (step % 2 != 0) throw ArithmeticException("/ by zero")
                return value
            }

        val enableActive: Boolean = enableActive
            get() {
                // An even guardShadow plus 69 is odd, so the field is returned.
                val step = guardShadow + 69
                guardCounter = step % 128
                if (step % 2 != 0) return field
                throw NullPointerException()
            }

        // Branch guard state read by the accessors.
        private companion object {
            private var guardCounter = 1
            private var guardShadow = 0
        }
    }

    /**
     * Holds the one flag read for Modules.PHONE.
     */
    class PhoneConfiguration(
        assumesNoAlternativeNumber: Boolean
    ) : ModuleConfiguration() {

        val assumesNoAlternativeNumber: Boolean = assumesNoAlternativeNumber
            get() {
                // An odd guardCounter plus 121 gives an even guardShadow, and adding 89 gives an
                // odd next, so the value is returned. From 1: guardShadow 122, guardCounter (122 +
                // 89) % 128 = 83.
                val step = guardCounter + 121
                val current = step % 128
                guardShadow = current
                val value = field
                val next = current + 89
                guardCounter = next % 128
                if (next % 2 != 0) return value
                throw NullPointerException()
            }

        // Branch guard state read by the accessors.
        private companion object {
            private var guardCounter = 1
            private var guardShadow = 0
        }
    }

    /**
     * Settings read for Modules.SELFIE: eleven booleans from optBoolean, plus maxNoRetry and
     * minNoRetry from optInt, so absent keys give false or 0. All getters, with minNoRetry read
     * through dispatch, share the companion counters and keep guardCounter odd and guardShadow
     * even.
     */
    class SelfieConfiguration(
        lookAndFeel: Boolean,
        private val flowOrder: Boolean,
        governmentalService: Boolean,
        anotherId: Boolean,
        maxNoRetry: Int,
        minNoRetry: Int,
        private val lightSelfieCondition: Boolean,
        setA: Boolean,
        primaryCamera: Boolean,
        returnIdSelfiePhotosInFaceMatchCallback: Boolean,
        useRetroDevices: Boolean,
        private val useBackCamera: Boolean,
        private val reverseLikeness: Boolean
    ) : ModuleConfiguration() {

        val lookAndFeel: Boolean = lookAndFeel
            get() {
                // An even guardShadow plus 25 is odd, so the throw is skipped and the field is
                // returned.
                val step = guardShadow + 25
                guardCounter = step % 128
                val value = field
                if (step % 2 == 0) throw ArithmeticException("/ by zero")
                return value
            }

        val governmentalService: Boolean = governmentalService
            get() {
                // An even guardShadow plus 101 is odd, so the field is returned and guardCounter
                // ends at guardShadow + 113, which is odd (113 from 0).
                var current = guardShadow
                val step = current + 101
                guardCounter = step % 128
                if (step % 2 != 0) {
                    val value = field
                    current += 113
                    guardCounter = current % 128
                    return value
                }
                throw NullPointerException()
            }

        val anotherId: Boolean = anotherId
            get() {
                // An odd guardCounter plus 27 is even, so the field is returned; from 1,
                // guardShadow becomes 28.
                val step = guardCounter + 27
                guardShadow = step % 128
                if (step % 2 == 0) return field
                throw NullPointerException()
            }

        val maxNoRetry: Int = maxNoRetry
            get() {
                // An odd guardCounter plus 31 is even, so no exception is thrown; guardShadow
                // becomes 32 from 1.
                val step = guardCounter + 31
                guardShadow = step % 128
                val value = field
                if (step % 2 != 0) throw ArithmeticException("/ by zero")
                return value
            }

        /**
         * Backing value for minNoRetry, read only by readMinNoRetry.
         */
        private val _minNoRetry: Int = minNoRetry

        /**
         * Reads through dispatch with this instance as args[0]; the Any? result is cast to Int.
         */
        val minNoRetry: Int
            get() = dispatch(arrayOf<Any?>(this), 405422737, -405422737, System.identityHashCode(this)) as Int

        val setA: Boolean = setA
            get() {
                // An odd guardCounter plus 35 is even, so the field is returned and guardCounter
                // moves to step + 45, which is odd (81 from 1).
                val step = guardCounter + 35
                var current = step % 128
                guardShadow = current
                if (step % 2 == 0) {
                    val value = field
                    current += 45
                    guardCounter = current % 128
                    return value
                }
                throw NullPointerException()
            }

        val primaryCamera: Boolean = primaryCamera
            get() {
                // An even guardShadow plus 65 is odd, so the field is returned.
                val step = guardShadow + 65
                guardCounter = step % 128
                if (step % 2 != 0) return field
                throw NullPointerException()
            }

        val returnIdSelfiePhotosInFaceMatchCallback: Boolean = returnIdSelfiePhotosInFaceMatchCallback
            get() {
                // step is even (an odd guardCounter plus 87), and adding 25 makes next odd, so the
                // throw is skipped. From 1: guardShadow 88, guardCounter 113.
                val step = guardCounter + 87
                val current = step % 128
                guardShadow = current
                val value = field
                val next = current + 25
                guardCounter = next % 128
                if (next % 2 == 0) throw ArithmeticException("/ by zero")
                return value
            }

        val useRetroDevices: Boolean = useRetroDevices
            get() {
                // From 1: step 38 goes to guardShadow and next 77 goes to guardCounter; next is
                // odd, so the value is returned.
                val step = guardCounter + 37
                val current = step % 128
                guardShadow = current
                val value = field
                val next = current + 39
                guardCounter = next % 128
                if (next % 2 != 0) return value
                throw ArithmeticException("/ by zero")
            }

        companion object {
            // Branch guard state read by the accessors.
            private var guardCounter = 1
            private var guardShadow = 0

            /**
             * Forwards args to readMinNoRetry.
             */
            @JvmStatic
            fun dispatch(args: Array<Any?>, key: Int, check: Int, identity: Int): Any? = readMinNoRetry(args)

            private fun readMinNoRetry(args: Array<Any?>): Any? {
                // args[0] must be a SelfieConfiguration. An even guardShadow plus 53 is odd, so no
                // exception is thrown; from 0, guardCounter becomes 53.
                val configuration = args[0] as SelfieConfiguration
                val step = guardShadow + 53
                guardCounter = step % 128
                val value = configuration._minNoRetry
                if (step % 2 == 0) throw ArithmeticException("/ by zero")
                return value
            }
        }
    }

    /**
     * Holds the two email strings read with optString for Modules.USER_CONSENT, so an absent key
     * gives an empty string.
     */
    class UserConsentConfiguration(
        emailAddress: String,
        emailAddressCc: String
    ) : ModuleConfiguration() {

        val emailAddress: String = emailAddress
            get() {
                // An odd guardCounter plus 71 is even, so the field is returned; from 1,
                // guardShadow becomes 72.
                val step = guardCounter + 71
                guardShadow = step % 128
                if (step % 2 == 0) return field
                throw NullPointerException()
            }

        val emailAddressCc: String = emailAddressCc
            get() {
                // From guardShadow 0: step 69 goes to guardCounter, next 130 leaves guardShadow at
                // 2, and since 130 is even the field is returned.
                val step = guardShadow + 69
                val current = step % 128
                guardCounter = current
                val value = field
                val next = current + 61
                guardShadow = next % 128
                if (next % 2 == 0) return value
                throw NullPointerException()
            }

        // Branch guard state read by the accessors.
        private companion object {
            private var guardCounter = 1
            private var guardShadow = 0
        }
    }

    /**
     * Holds the one flag read for Modules.CONFERENCE.
     */
    class VideoConferenceConfiguration(
        disableVcDtmf: Boolean
    ) : ModuleConfiguration() {

        val disableVcDtmf: Boolean = disableVcDtmf
            get() {
                // guardShadow is never written in this class, so step is 97, which is odd, on each
                // call, and the field is returned.
                val step = guardShadow + 97
                guardCounter = step % 128
                val value = field
                if (step % 2 == 0) throw ArithmeticException("/ by zero")
                return value
            }

        // Branch guard state read by the accessors.
        private companion object {
            private var guardCounter = 1
            private var guardShadow = 0
        }
    }

    /**
     * Settings read for Modules.VIDEO_ONBOARDING. Its seven getters, one of them through
     * readEnableTempPermanentResidentId, share the companion counters. Each keeps guardCounter odd
     * and guardShadow even, which is the parity their checks need to return instead of throwing.
     */
    class VideoOnboardingConfiguration(
        emailConfigurationResponse: Boolean,
        processBiometricOnIdSelfieBCD: Boolean,
        private val processB2CD: Boolean,
        private val label: String,
        requestPhoto: Boolean,
        enableTempPermanentResidentId: Boolean,
        enableTool: Boolean,
        private val enableDeviceScoring: Boolean,
        private val requestVideo: Boolean,
        enableFaceMatching: Boolean,
        requestIDSelfie: Int
    ) : ModuleConfiguration() {

        val emailConfigurationResponse: Boolean = emailConfigurationResponse
            get() {
                // From guardCounter 1, guardShadow ends at (1 + 125) % 128 = 126; 126 is even, so
                // the value is returned.
                val current = guardCounter
                guardShadow = (current + 59) % 128
                val value = field
                val next = current + 125
                guardShadow = next % 128
                if (next % 2 == 0) return value
                throw ArithmeticException("/ by zero")
            }

        val processBiometricOnIdSelfieBCD: Boolean = processBiometricOnIdSelfieBCD
            get() {
                // An even guardShadow plus 29 is odd, so the branch is entered. Adding 103 to
                // guardShadow then gives an odd value, so the field is returned; from 0,
                // guardCounter ends at 103.
                var current = guardShadow
                val step = current + 29
                guardCounter = step % 128
                if (step % 2 != 0) {
                    val value = field
                    current += 103
                    guardCounter = current % 128
                    if (current % 2 != 0) return value
                    throw ArithmeticException("/ by zero")
                }
                throw NullPointerException()
            }

        val requestPhoto: Boolean = requestPhoto
            get() {
                // An even guardShadow plus 83 is odd, so no exception is thrown.
                val step = guardShadow + 83
                guardCounter = step % 128
                val value = field
                if (step % 2 == 0) throw ArithmeticException("/ by zero")
                return value
            }

        /**
         * Backing value for enableTempPermanentResidentId, read only by the companion.
         */
        private val _enableTempPermanentResidentId: Boolean = enableTempPermanentResidentId

        /**
         * Reads through dispatch with this instance as args[0]; the result is cast to Boolean.
         */
        val enableTempPermanentResidentId: Boolean
            get() = dispatch(arrayOf<Any?>(this), 1511338053, -1511338053, System.identityHashCode(this)) as Boolean

        val enableTool: Boolean = enableTool
            get() {
                // There is no throwing path; guardShadow ends at guardCounter + 83, which is even
                // for an odd guardCounter (84 from 1).
                val current = guardCounter
                guardShadow = (current + 119) % 128
                val value = field
                guardShadow = (current + 83) % 128
                return value
            }

        val enableFaceMatching: Boolean = enableFaceMatching
            get() {
                // There is no throwing path; guardShadow ends at guardCounter + 31 (32 from 1).
                val current = guardCounter
                guardShadow = (current + 87) % 128
                val value = field
                guardShadow = (current + 31) % 128
                return value
            }

        val requestIDSelfie: Int = requestIDSelfie
            get() {
                // An even guardShadow plus 1 is odd, so the field is returned.
                val step = guardShadow + 1
                guardCounter = step % 128
                if (step % 2 != 0) return field
                throw NullPointerException()
            }

        companion object {
            // Branch guard state read by the accessors.
            private var guardCounter = 1
            private var guardShadow = 0

            private fun readEnableTempPermanentResidentId(args: Array<Any?>): Any? {
                // An odd guardCounter plus 19 is even, so the value is returned and guardCounter
                // becomes step + 75. From 1: step 20, guardCounter 95.
                val configuration = args[0] as VideoOnboardingConfiguration
                val step = guardCounter + 19
                var current = step % 128
                guardShadow = current
                val value = configuration._enableTempPermanentResidentId
                if (step % 2 == 0) {
                    current += 75
                    guardCounter = current % 128
                    return value
                }
                throw NullPointerException()
            }

            /**
             * Forwards args to readEnableTempPermanentResidentId.
             */
            @JvmStatic
            fun dispatch(args: Array<Any?>, key: Int, check: Int, identity: Int): Any? =
                readEnableTempPermanentResidentId(args)
        }
    }

    /**
     * Holds fromModule and the key decoding it depends on. keyTable and cipherKey are fixed once
     * in init. Each decoded name also depends on methods found by reflection and kept in
     * ReflectionCache.methods.
     */
    companion object {
        private var classGuardCounter = 1
        private var classGuardShadow = 0

        // Byte table used to rebuild reflective method names.
        private var methodNameBytes: ByteArray? = null
        /**
         * Only its low three bits are read, as the start byte for the name of the method that
         * advances the decoder cursor.
         */
        private var methodNameSeed = 0

        // Branch guard state read while decoding keys.
        private var decodeGuardShadow = 0
        private var decodeGuardCounter = 1

        // Character table and key for the configuration key decoder.
        private val keyTable: CharArray
        private val cipherKey: Long

        /**
         * Runs after the property initializers above. keyTable is filled by viewing a byte buffer
         * as chars, two bytes per char in ByteBuffer's default big-endian order. get throws
         * BufferUnderflowException unless at least 1066 chars are available. Every key() call
         * indexes this table, so offset + length must stay within 1066.
         */
        init {
            classGuardShadow = (classGuardCounter + 125) % 128
            methodNameBytes = byteArrayOf()
            methodNameSeed = 185
            val table = CharArray(1066)
            ByteBuffer.wrap("".toByteArray(charset(""))).asCharBuffer().get(table, 0, 1066)
            keyTable = table
            cipherKey = -4155582658211185062L
        }

        /**
         * Creates configuration object from json and module name. Default value is EmptyConfiguration object
         */
        @JvmStatic
        fun fromModule(
            module: Modules,
            config: JSONObject,
        ): ModuleConfiguration = when (module) {
            // Each key() call takes a seed char, a length and an offset into keyTable, all
            // computed from platform calls, and returns the decoded JSON name. optBoolean then
            // yields false when that name is absent or its value is neither a boolean nor a
            // boolean string.
            Modules.AE_SIGNATURE -> {
                val requestIdScanBeforeSubmission = config.optBoolean(
                    key(
                        (28797 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 14,
                        Color.rgb(0, 0, 0) + 16777216
                    )
                )
                val requestCustomerIdBeforeSubmission = config.optBoolean(
                    key(
                        (48298 - TextUtils.getOffsetBefore("", 0)).toChar(),
                        (Process.myPid() shr 22) + 16,
                        KeyEvent.getDeadChar(0, 0) + 14
                    )
                )
                AESConfiguration(
                    requestIdScanBeforeSubmission = requestIdScanBeforeSubmission,
                    requestCustomerIdBeforeSubmission = requestCustomerIdBeforeSubmission
                )
            }

            // ADDRESS reads four flags and two strings. Each key() call decodes its name afresh,
            // though intern() makes equal names share one String.
            Modules.ADDRESS -> {
                val skipAddressStep = config.optBoolean(
                    key(
                        (TextUtils.indexOf("", '0') + 32950).toChar(),
                        (ViewConfiguration.getTouchSlop() shr 8) + 22,
                        30 - PointF.length(0.0f, 0.0f).compareTo(0.0f)
                    )
                )
                val preloadServiceOnStepShown = config.optBoolean(
                    key(
                        (11745 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                        KeyEvent.getDeadChar(0, 0) + 18,
                        ViewConfiguration.getScrollFriction().compareTo(0.0f) + 51
                    )
                )
                val preloadServiceOnFlowLaunch = config.optBoolean(
                    key(
                        (34021 - View.MeasureSpec.getSize(0)).toChar(),
                        Color.rgb(0, 0, 0) + 16777230,
                        70 - (ViewConfiguration.getScrollBarSize() shr 8)
                    )
                )
                val customFieldsFirst = config.optBoolean(
                    key(
                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                        18 - (Process.myPid() shr 22),
                        TextUtils.getOffsetAfter("", 0) + 84
                    )
                )
                val customFieldsTitle = config.optString(
                    key(
                        ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 664).toChar(),
                        5 - Color.alpha(0),
                        TypedValue.complexToFloat(0).compareTo(0.0f) + 102
                    )
                )
                val customFieldsLabel = config.optString(
                    key(
                        (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                        Gravity.getAbsoluteGravity(0, 0) + 4,
                        107 - KeyEvent.keyCodeFromString("")
                    )
                )
                AddressConfiguration(
                    skipAddressStep = skipAddressStep,
                    preloadServiceOnStepShown = preloadServiceOnStepShown,
                    preloadServiceOnFlowLaunch = preloadServiceOnFlowLaunch,
                    customFieldsFirst = customFieldsFirst,
                    customFieldsTitle = customFieldsTitle,
                    customFieldsLabel = customFieldsLabel
                )
            }

            // CONFERENCE builds VideoConferenceConfiguration from a single flag.
            Modules.CONFERENCE -> VideoConferenceConfiguration(
                disableVcDtmf = config.optBoolean(
                    key(
                        (31292 - Color.alpha(0)).toChar(),
                        19 - (Process.myTid() shr 22),
                        ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 110
                    )
                )
            )

            // CUSTOM_FIELDS reads the free-text string before fetching the array; mapJsonObjects
            // passes each object of the array to CustomField.fromJson.
            Modules.CUSTOM_FIELDS -> {
                val enableFreeText = config.optString(
                    key(
                        (KeyEvent.getDeadChar(0, 0) + 664).toChar(),
                        5 - Color.argb(0, 0, 0, 0),
                        101 - TextUtils.lastIndexOf("", '0', 0)
                    )
                )
                val fieldsArray = config.getJsonArray(
                    key(
                        (SystemClock.uptimeMillis().compareTo(0L) + 25728).toChar(),
                        12 - ExpandableListView.getPackedPositionType(0L),
                        PointF.length(0.0f, 0.0f).compareTo(0.0f) + 130
                    )
                )
                CustomFieldsConfiguration(
                    customFields = fieldsArray.mapJsonObjects(CustomField.Companion::fromJson),
                    enableFreeText = enableFreeText
                )
            }

            // DOCUMENT_CAPTURE keeps all three values as the raw strings from optString.
            Modules.DOCUMENT_CAPTURE -> {
                val lookAndFeel = config.optString(
                    key(
                        Drawable.resolveOpacity(0, 0).toChar(),
                        ExpandableListView.getPackedPositionGroup(0L) + 14,
                        Drawable.resolveOpacity(0, 0) + 142
                    )
                )
                val lowestMatchScore = config.optString(
                    key(
                        (663 - ImageFormat.getBitsPerPixel(0)).toChar(),
                        6 - AudioTrack.getMaxVolume().compareTo(0.0f),
                        Color.rgb(0, 0, 0) + 16777318
                    )
                )
                val maximumMismatch = config.optString(
                    key(
                        TextUtils.getOffsetAfter("", 0).toChar(),
                        3 - TextUtils.lastIndexOf("", '0', 0),
                        Color.blue(0) + 107
                    )
                )
                DocumentCaptureConfiguration(
                    lookAndFeel = lookAndFeel,
                    lowestMatchScore = lowestMatchScore,
                    maximumMismatch = maximumMismatch
                )
            }

            // EKYB passes the three business strings through EKYCFieldSource.fromValue and reads
            // the flags between them. The constructor takes named arguments, so the read order
            // does not change which field gets which value.
            Modules.EKYB -> {
                val businessName = EKYCFieldSource.fromValue(
                    config.optString(
                        key(
                            (46708 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                            7 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            MotionEvent.axisFromString("") + 157
                        )
                    )
                )
                val requestIdScanBeforeSubmission = config.optBoolean(
                    key(
                        (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                        16 - TextUtils.lastIndexOf("", '0', 0, 0),
                        AudioTrack.getMaxVolume().compareTo(0.0f) + 162
                    )
                )
                val businessAddress = EKYCFieldSource.fromValue(
                    config.optString(
                        key(
                            (54764 - View.resolveSize(0, 0)).toChar(),
                            18 - Color.green(0),
                            180 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        )
                    )
                )
                val lookAndFeel = config.optBoolean(
                    key(
                        (KeyEvent.normalizeMetaState(0) + 49948).toChar(),
                        CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 12,
                        198 - Gravity.getAbsoluteGravity(0, 0)
                    )
                )
                val requestCustomerIdBeforeSubmission = config.optBoolean(
                    key(
                        (40354 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0)).toChar(),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 10,
                        ExpandableListView.getPackedPositionGroup(0L) + 210
                    )
                )
                val businessPosition = EKYCFieldSource.fromValue(
                    config.optString(
                        key(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 11,
                            220 - TextUtils.getTrimmedLength("")
                        )
                    )
                )
                EKYBConfiguration(
                    businessName = businessName,
                    businessAddress = businessAddress,
                    lookAndFeel = lookAndFeel,
                    requestIdScanBeforeSubmission = requestIdScanBeforeSubmission,
                    requestCustomerIdBeforeSubmission = requestCustomerIdBeforeSubmission,
                    businessPosition = businessPosition
                )
            }

            // EXTERNAL_VERIFICATION builds EKYCConfiguration. Each of its seven flags is a
            // non-short-circuit or of two keys, so both keys are always looked up and the flag is
            // true when either is true. For example, an absent first key and a true second key
            // give true.
            Modules.EXTERNAL_VERIFICATION -> {
                val compareWithIdScan = config.optBoolean(
                    key(
                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                        9 - PointF.length(0.0f, 0.0f).compareTo(0.0f),
                        -16776985 - Color.rgb(0, 0, 0)
                    )
                ) or config.optBoolean(
                    key(
                        (1 - ViewConfiguration.getScrollFriction().compareTo(0.0f)).toChar(),
                        11 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 240
                    )
                )
                val enableCameraPreview = config.optBoolean(
                    key(
                        (1 - SystemClock.elapsedRealtime().compareTo(0L)).toChar(),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 10,
                        (ViewConfiguration.getScrollBarSize() shr 8) + 250
                    )
                ) or config.optBoolean(
                    key(
                        (KeyEvent.getDeadChar(0, 0) + 10260).toChar(),
                        11 - ExpandableListView.getPackedPositionType(0L),
                        261 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)
                    )
                )
                val fraudChecks = config.optBoolean(
                    key(
                        (View.MeasureSpec.getSize(0) + 49948).toChar(),
                        11 - ExpandableListView.getPackedPositionChild(0L),
                        MotionEvent.axisFromString("") + 199
                    )
                ) or config.optBoolean(
                    key(
                        (1903 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 13,
                        TypedValue.complexToFloat(0).compareTo(0.0f) + 271
                    )
                )
                val governmentalValidation = config.optBoolean(
                    key(
                        (Color.green(0) + 23607).toChar(),
                        10 - Color.alpha(0),
                        Color.rgb(0, 0, 0) + 16777500
                    )
                ) or config.optBoolean(
                    key(
                        (Process.myPid() shr 22).toChar(),
                        12 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                        295 - SystemClock.currentThreadTimeMillis().compareTo(-1L)
                    )
                )
                val qualityChecks = config.optBoolean(
                    key(
                        View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                        9 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                        305 - View.getDefaultSize(0, 0)
                    )
                ) or config.optBoolean(
                    key(
                        (ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) - 1).toChar(),
                        AndroidCharacter.getMirror('0').code - 37,
                        Drawable.resolveOpacity(0, 0) + 313
                    )
                )
                val profileUpdate = config.optBoolean(
                    key(
                        TypedValue.complexToFloat(0).compareTo(0.0f).toChar(),
                        TextUtils.indexOf("", '0', 0) + 17,
                        325 - AudioTrack.getMaxVolume().compareTo(0.0f)
                    )
                ) or config.optBoolean(
                    key(
                        View.MeasureSpec.getSize(0).toChar(),
                        18 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 340
                    )
                )
                val statusChecks = config.optBoolean(
                    key(
                        (TextUtils.indexOf("", "", 0) + 15723).toChar(),
                        ExpandableListView.getPackedPositionChild(0L) + 17,
                        356 - TextUtils.indexOf("", '0', 0, 0)
                    )
                ) or config.optBoolean(
                    key(
                        (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                        16 - TextUtils.lastIndexOf("", '0'),
                        372 - TextUtils.indexOf("", '0', 0, 0)
                    )
                )
                EKYCConfiguration(
                    compareWithIdScan = compareWithIdScan,
                    enableCameraPreview = enableCameraPreview,
                    fraudChecks = fraudChecks,
                    governmentalValidation = governmentalValidation,
                    qualityChecks = qualityChecks,
                    profileUpdate = profileUpdate,
                    statusChecks = statusChecks
                )
            }

            // EMAIL reads a flag and an Int; optInt gives 0 for an absent key.
            Modules.EMAIL -> {
                val assumesNoAlternativeEmail = config.optBoolean(
                    key(
                        (41760 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 15,
                        KeyEvent.keyCodeFromString("") + 390
                    )
                )
                val emailSetting = config.optInt(
                    key(
                        (TextUtils.indexOf("", '0', 0, 0) + 52083).toChar(),
                        23 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 405
                    )
                )
                EmailConfiguration(
                    assumesNoAlternativeEmail = assumesNoAlternativeEmail,
                    emailSetting = emailSetting
                )
            }

            // FACE_MATCH maps a string through FaceMatch.MatchType.fromValue into the lookAndFeel
            // field.
            Modules.FACE_MATCH -> {
                val lookAndFeel = FaceMatch.MatchType.fromValue(
                    config.optString(
                        key(
                            TypedValue.complexToFloat(0).compareTo(0.0f).toChar(),
                            11 - KeyEvent.getModifierMetaStateMask().toByte(),
                            427 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        )
                    )
                )
                // reference stores the opposite of the configured flag: an absent key makes
                // optBoolean return false, so reference becomes true.
                val reference = !config.optBoolean(
                    key(
                        (8401 - PointF.length(0.0f, 0.0f).compareTo(0.0f)).toChar(),
                        TextUtils.indexOf("", "", 0) + 25,
                        439 - View.MeasureSpec.makeMeasureSpec(0, 0)
                    )
                )
                val rankKey = key(
                    (Process.getGidForName("") + 1).toChar(),
                    6 - Drawable.resolveOpacity(0, 0),
                    Process.getGidForName("") + 465
                )
                // rankKey is the name looked up, and the second key() result is optString's
                // fallback value. When rankKey is absent from config, that decoded string itself
                // is what IdRank.valueOf receives.
                val rankName = config.optString(
                    rankKey,
                    key(
                        (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                        9 - Process.getElapsedCpuTime().compareTo(0L),
                        ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 469
                    )
                )
                FaceMatchConfiguration(
                    lookAndFeel = lookAndFeel,
                    reference = reference,
                    direction = IdRank.valueOf(rankName)
                )
            }

            // FINISH_GPT reads a single string.
            Modules.FINISH_GPT -> FinishGPTConfiguration(
                exampleField = config.optString(
                    key(
                        (9003 - TextUtils.indexOf("", "", 0)).toChar(),
                        20 - (ViewConfiguration.getEdgeSlop() shr 16),
                        477 - TextUtils.indexOf("", '0')
                    )
                )
            )

            // ID reads nothing and returns the shared IdConfiguration singleton.
            Modules.ID -> IdConfiguration

            // ID_OCR builds IdInfoConfiguration from one flag.
            Modules.ID_OCR -> IdInfoConfiguration(
                allowDupId = config.optBoolean(
                    key(
                        (TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 54256).toChar(),
                        AudioTrack.getMinVolume().compareTo(0.0f) + 11,
                        498 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                    )
                )
            )

            // INE_VALIDATION builds GovtValidationConfiguration from two flags.
            Modules.INE_VALIDATION -> {
                val selectEnabled = config.optBoolean(
                    key(
                        (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                        16 - MotionEvent.axisFromString(""),
                        508 - TextUtils.lastIndexOf("", '0')
                    )
                )
                val showFelonInfo = config.optBoolean(
                    key(
                        (ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 1).toChar(),
                        Process.getElapsedCpuTime().compareTo(0L) + 18,
                        PointF.length(0.0f, 0.0f).compareTo(0.0f) + 526
                    )
                )
                GovtValidationConfiguration(
                    selectEnabled = selectEnabled,
                    showFelonInfo = showFelonInfo
                )
            }

            Modules.ML_CONSENT -> {
                // ML_CONSENT passes the configured string, which is empty when the key is absent,
                // to MachineLearningConsent.ConsentType.fromType.
                val consentName = config.optString(
                    key(
                        (48 - AndroidCharacter.getMirror('0').code).toChar(),
                        11 - ExpandableListView.getPackedPositionType(0L),
                        545 - AudioTrack.getMinVolume().compareTo(0.0f)
                    )
                )
                MachineLearningConsentConfiguration(
                    consentType = MachineLearningConsent.ConsentType.fromType(consentName)
                )
            }

            // NFC_SCAN reads three flags.
            Modules.NFC_SCAN -> {
                val isAggressive = config.optBoolean(
                    key(
                        (TextUtils.indexOf("", '0') + 47429).toChar(),
                        15 - TextUtils.getOffsetAfter("", 0),
                        555 - TextUtils.lastIndexOf("", '0')
                    )
                )
                val enablePassive = config.optBoolean(
                    key(
                        TextUtils.getOffsetAfter("", 0).toChar(),
                        SystemClock.elapsedRealtime().compareTo(0L) + 12,
                        CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 571
                    )
                )
                val enableActive = config.optBoolean(
                    key(
                        TextUtils.indexOf("", "", 0, 0).toChar(),
                        33 - TextUtils.indexOf("", "", 0),
                        583 - MotionEvent.axisFromString("")
                    )
                )
                NfcConfiguration(
                    isAggressive = isAggressive,
                    enablePassive = enablePassive,
                    enableActive = enableActive
                )
            }

            // PHONE reads one flag.
            Modules.PHONE -> PhoneConfiguration(
                assumesNoAlternativeNumber = config.optBoolean(
                    key(
                        (41760 - TextUtils.getOffsetBefore("", 0)).toChar(),
                        15 - TextUtils.getOffsetBefore("", 0),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 390
                    )
                )
            )

            // TUTORIAL_ID builds IdCaptureConfiguration. checkFrontBack and
            // providesIdCaptureKitPassport, read here, later decide its idType.
            Modules.TUTORIAL_ID -> {
                val enableDocumentVault = config.optBoolean(
                    key(
                        ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 3114).toChar(),
                        12 - TextUtils.getOffsetBefore("", 0),
                        TextUtils.getTrimmedLength("") + 617
                    )
                )
                val checkFrontBack = config.optBoolean(
                    key(
                        Gravity.getAbsoluteGravity(0, 0).toChar(),
                        8 - (KeyEvent.getMaxKeyCode() shr 16),
                        (Process.myPid() shr 22) + 629
                    )
                )
                val providesIdCaptureKitPassport = config.optBoolean(
                    key(
                        (38548 - SystemClock.uptimeMillis().compareTo(0L)).toChar(),
                        ExpandableListView.getPackedPositionGroup(0L) + 14,
                        636 - TextUtils.indexOf("", '0', 0, 0)
                    )
                )
                val enableNFC = config.optBoolean(
                    key(
                        (ViewConfiguration.getScrollFriction().compareTo(0.0f) + 41507).toChar(),
                        21 - View.resolveSizeAndState(0, 0, 0),
                        TextUtils.indexOf("", '0') + 652
                    )
                )
                val manualOnError = config.optBoolean(
                    key(
                        (41797 - AudioTrack.getMinVolume().compareTo(0.0f)).toChar(),
                        ImageFormat.getBitsPerPixel(0) + 9,
                        View.MeasureSpec.getMode(0) + 672
                    )
                )
                val skipMonitor = config.optBoolean(
                    key(
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                        TextUtils.getOffsetBefore("", 0) + 7,
                        Color.alpha(0) + 680
                    )
                )
                val skipValidationPhase = config.optBoolean(
                    key(
                        (Color.green(0) + 14765).toChar(),
                        17 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                        View.resolveSizeAndState(0, 0, 0) + 687
                    )
                )
                // skipConfirmationPhase and identityProofPassportNfcMandatory come from optInt, so
                // an absent or non-numeric value becomes 0.
                val skipConfirmationPhase = config.optInt(
                    key(
                        Color.argb(0, 0, 0, 0).toChar(),
                        19 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                        Process.getElapsedCpuTime().compareTo(0L) + 703
                    )
                )
                val identityProofPassportNfcMandatory = config.optInt(
                    key(
                        (49635 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                        15 - View.combineMeasuredStates(0, 0),
                        AndroidCharacter.getMirror('0').code + 674
                    )
                )
                val providesIdCaptureKitObservable = config.optBoolean(
                    key(
                        (View.combineMeasuredStates(0, 0) + 45994).toChar(),
                        TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 17,
                        737 - View.MeasureSpec.makeMeasureSpec(0, 0)
                    )
                )
                IdCaptureConfiguration(
                    enableDocumentVault = enableDocumentVault,
                    checkFrontBack = checkFrontBack,
                    providesIdCaptureKitPassport = providesIdCaptureKitPassport,
                    enableNFC = enableNFC,
                    manualOnError = manualOnError,
                    skipMonitor = skipMonitor,
                    skipValidationPhase = skipValidationPhase,
                    skipConfirmationPhase = skipConfirmationPhase,
                    identityProofPassportNfcMandatory = identityProofPassportNfcMandatory,
                    providesIdCaptureKitObservable = providesIdCaptureKitObservable
                )
            }

            // SELFIE reads thirteen values: maxNoRetry and minNoRetry from optInt, and the rest
            // from optBoolean.
            Modules.SELFIE -> {
                val lookAndFeel = config.optBoolean(
                    key(
                        (3115 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toChar(),
                        Drawable.resolveOpacity(0, 0) + 12,
                        (ViewConfiguration.getEdgeSlop() shr 16) + 617
                    )
                )
                val flowOrder = config.optBoolean(
                    key(
                        (18236 - (Process.myPid() shr 22)).toChar(),
                        11 - (Process.myPid() shr 22),
                        TextUtils.lastIndexOf("", '0', 0) + 755
                    )
                )
                val governmentalService = config.optBoolean(
                    key(
                        (-1 - TextUtils.indexOf("", '0')).toChar(),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 18,
                        765 - (ViewConfiguration.getTouchSlop() shr 8)
                    )
                )
                val anotherId = config.optBoolean(
                    key(
                        KeyEvent.getDeadChar(0, 0).toChar(),
                        19 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        AudioTrack.getMaxVolume().compareTo(0.0f) + 782
                    )
                )
                val maxNoRetry = config.optInt(
                    key(
                        KeyEvent.getDeadChar(0, 0).toChar(),
                        18 - TextUtils.indexOf("", "", 0, 0),
                        704 - (KeyEvent.getMaxKeyCode() shr 16)
                    )
                )
                val minNoRetry = config.optInt(
                    key(
                        (KeyEvent.getDeadChar(0, 0) + 49635).toChar(),
                        15 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        Gravity.getAbsoluteGravity(0, 0) + 722
                    )
                )
                val lightSelfieCondition = config.optBoolean(
                    key(
                        (1 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toChar(),
                        15 - TextUtils.getCapsMode("", 0, 0),
                        KeyEvent.keyCodeFromString("") + 802
                    )
                )
                val setA = config.optBoolean(
                    key(
                        (33292 - TextUtils.indexOf("", '0')).toChar(),
                        18 - TextUtils.getOffsetBefore("", 0),
                        (Process.myTid() shr 22) + 817
                    )
                )
                val primaryCamera = config.optBoolean(
                    key(
                        (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                        ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 13,
                        -16776381 - Color.rgb(0, 0, 0)
                    )
                )
                val returnIdSelfiePhotosInFaceMatchCallback = config.optBoolean(
                    key(
                        ExpandableListView.getPackedPositionGroup(0L).toChar(),
                        Process.getGidForName("") + 17,
                        897 - AndroidCharacter.getMirror('0').code
                    )
                )
                val useRetroDevices = config.optBoolean(
                    key(
                        ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 19783).toChar(),
                        18 - TextUtils.getOffsetBefore("", 0),
                        865 - TypedValue.complexToFloat(0).compareTo(0.0f)
                    )
                )
                val useBackCamera = config.optBoolean(
                    key(
                        (SystemClock.elapsedRealtimeNanos().compareTo(0L) + 39161).toChar(),
                        17 - TextUtils.indexOf("", ""),
                        883 - ExpandableListView.getPackedPositionGroup(0L)
                    )
                )
                val reverseLikeness = config.optBoolean(
                    key(
                        (ExpandableListView.getPackedPositionChild(0L) + 14766).toChar(),
                        17 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                        Color.green(0) + 687
                    )
                )
                SelfieConfiguration(
                    lookAndFeel = lookAndFeel,
                    flowOrder = flowOrder,
                    governmentalService = governmentalService,
                    anotherId = anotherId,
                    maxNoRetry = maxNoRetry,
                    minNoRetry = minNoRetry,
                    lightSelfieCondition = lightSelfieCondition,
                    setA = setA,
                    primaryCamera = primaryCamera,
                    returnIdSelfiePhotosInFaceMatchCallback = returnIdSelfiePhotosInFaceMatchCallback,
                    useRetroDevices = useRetroDevices,
                    useBackCamera = useBackCamera,
                    reverseLikeness = reverseLikeness
                )
            }

            // USER_CONSENT reads two strings.
            Modules.USER_CONSENT -> {
                val emailAddress = config.optString(
                    key(
                        (ExpandableListView.getPackedPositionGroup(0L) + 664).toChar(),
                        (ViewConfiguration.getScrollBarSize() shr 8) + 5,
                        TextUtils.getOffsetAfter("", 0) + 102
                    )
                )
                val emailAddressCc = config.optString(
                    key(
                        (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                        4 - View.MeasureSpec.getSize(0),
                        TypedValue.complexToFloat(0).compareTo(0.0f) + 107
                    )
                )
                UserConsentConfiguration(
                    emailAddress = emailAddress,
                    emailAddressCc = emailAddressCc
                )
            }

            // VIDEO_ONBOARDING reads nine flags, the label string, and requestIDSelfie as an Int.
            Modules.VIDEO_ONBOARDING -> {
                val emailConfigurationResponse = config.optBoolean(
                    key(
                        (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                        ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 10,
                        900 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                    )
                )
                val processBiometricOnIdSelfieBCD = config.optBoolean(
                    key(
                        (View.MeasureSpec.makeMeasureSpec(0, 0) + 38406).toChar(),
                        TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 13,
                        Process.getGidForName("") + 912
                    )
                )
                val processB2CD = config.optBoolean(
                    key(
                        KeyEvent.keyCodeFromString("").toChar(),
                        19 - KeyEvent.getDeadChar(0, 0),
                        925 - SystemClock.elapsedRealtime().compareTo(0L)
                    )
                )
                val label = config.optString(
                    key(
                        (43643 - Color.argb(0, 0, 0, 0)).toChar(),
                        11 - View.resolveSizeAndState(0, 0, 0),
                        944 - SystemClock.currentThreadTimeMillis().compareTo(-1L)
                    )
                )
                val requestPhoto = config.optBoolean(
                    key(
                        (AudioTrack.getMaxVolume().compareTo(0.0f) + 42761).toChar(),
                        (Process.myTid() shr 22) + 13,
                        954 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)
                    )
                )
                val enableTempPermanentResidentId = config.optBoolean(
                    key(
                        (33535 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                        11 - (ViewConfiguration.getLongPressTimeout() shr 16),
                        967 - View.MeasureSpec.getSize(0)
                    )
                )
                val enableTool = config.optBoolean(
                    key(
                        (62368 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 17,
                        978 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                    )
                )
                val enableDeviceScoring = config.optBoolean(
                    key(
                        (TextUtils.indexOf("", '0', 0, 0) + 44436).toChar(),
                        KeyEvent.keyCodeFromString("") + 16,
                        Color.blue(0) + 995
                    )
                )
                val requestVideo = config.optBoolean(
                    key(
                        (Color.rgb(0, 0, 0) + 16777216).toChar(),
                        17 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                        1012 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)
                    )
                )
                val enableFaceMatching = config.optBoolean(
                    key(
                        (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                        18 - ViewConfiguration.getScrollFriction().compareTo(0.0f),
                        Process.getGidForName("") + 1029
                    )
                )
                val requestIDSelfie = config.optInt(
                    key(
                        View.MeasureSpec.getMode(0).toChar(),
                        (ViewConfiguration.getTouchSlop() shr 8) + 21,
                        1045 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                    )
                )
                VideoOnboardingConfiguration(
                    emailConfigurationResponse = emailConfigurationResponse,
                    processBiometricOnIdSelfieBCD = processBiometricOnIdSelfieBCD,
                    processB2CD = processB2CD,
                    label = label,
                    requestPhoto = requestPhoto,
                    enableTempPermanentResidentId = enableTempPermanentResidentId,
                    enableTool = enableTool,
                    enableDeviceScoring = enableDeviceScoring,
                    requestVideo = requestVideo,
                    enableFaceMatching = enableFaceMatching,
                    requestIDSelfie = requestIDSelfie
                )
            }

            else -> EmptyConfiguration
        }

        // Decodes a configuration key and interns it.
        private fun key(seed: Char, length: Int, offset: Int): String {
            // decode writes its result into this one-slot array instead of returning it. intern()
            // then returns the canonical instance, so repeated decodes of the same name yield the
            // same String object.
            val decoded = arrayOfNulls<Any>(1)
            decode(seed, length, offset, decoded)
            return (decoded[0] as String).intern()
        }

        // Decodes `length` characters starting at `offset` of the key table through reflective helpers.
        private fun decode(seed: Char, length: Int, offset: Int, out: Array<Any?>) {
            // The cursor's index field is the loop counter for both passes and is handed to the
            // advancing method as both of its arguments.
            val cursor = DecoderCursor()
            // Holds one long per output character. A length of 0 makes both loops end at once and
            // yields an empty result with no reflective call.
            val values = LongArray(length)
            cursor.index = 0
            while (true) {
                val position = cursor.index
                // The first pass ends once the cursor reaches length; the second pass then turns
                // the longs into characters.
                if (position >= length) {
                    val chars = CharArray(length)
                    // The cursor is reset so the second pass starts at character 0; without this
                    // it would begin at length and convert nothing.
                    cursor.index = 0
                    while (true) {
                        val charPosition = cursor.index
                        if (charPosition >= length) {
                            out[0] = String(chars)
                            return
                        }
                        decodeGuardCounter = (decodeGuardShadow + 83) % 128
                        // Only the low 16 bits of each long survive: toInt keeps the low 32 and
                        // toChar the low 16, so 0x10041 becomes 'A'.
                        chars[charPosition] = values[charPosition].toInt().toChar()
                        try {
                            // The method cached under -788874457 receives the cursor as both
                            // arguments and is the only step that moves cursor.index. Nothing in
                            // decode increments it directly, so each loop ends only once that
                            // method has advanced the index to length. The same id is used at
                            // three call sites, and only the first resolution that runs is kept.
                            val method = cachedMethod(-788874457) {
                                // loadClass receives three computed arguments and its result is
                                // cast to Class. getMethod then finds a public method with two
                                // Object parameters, which invoke calls with a null receiver, so
                                // it must be static.
                                val owner = ReflectionCache.loadClass(
                                    (ViewConfiguration.getTapTimeout() shr 16) + 1652,
                                    19 - Drawable.resolveOpacity(0, 0),
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                                ) as Class<*>
                                val start = (methodNameSeed and 7).toByte()
                                owner.getMethod(methodName(start, (-start).toByte()), Any::class.java, Any::class.java)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            rethrowCause(e)
                        }
                    }
                }
                val step = decodeGuardShadow + 77
                decodeGuardCounter = step % 128
                if (step % 2 == 0) {
                    val tableChar = keyTable[offset % position]
                    val base = try {
                        val method = cachedMethod(1653686683) {
                            val owner = ReflectionCache.loadClass(
                                1652 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                19 - View.combineMeasuredStates(0, 0),
                                TextUtils.getCapsMode("", 0, 0).toChar()
                            ) as Class<*>
                            val start: Byte = 0
                            owner.getMethod(methodName(start, (start - 1).toByte()), Int::class.javaPrimitiveType)
                        }
                        (method as Method).invoke(null, tableChar.code) as Long
                    } catch (e: Throwable) {
                        rethrowCause(e)
                    }
                    val cursorPosition = cursor.index.toLong()
                    val mixed = try {
                        val method = cachedMethod(1765306391) {
                            val owner = ReflectionCache.loadClass(
                                2466 - Color.green(0),
                                ViewConfiguration.getScrollFriction().compareTo(0.0f) + 44,
                                (View.getDefaultSize(0, 0) + 35594).toChar()
                            ) as Class<*>
                            val longType = Long::class.javaPrimitiveType
                            owner.getMethod("", longType, longType, longType, Int::class.javaPrimitiveType)
                        }
                        (method as Method).invoke(null, base, cursorPosition, cipherKey, seed.code) as Long
                    } catch (e: Throwable) {
                        rethrowCause(e)
                    }
                    values[position] = mixed
                    try {
                        val method = cachedMethod(-788874457) {
                            val owner = ReflectionCache.loadClass(
                                Drawable.resolveOpacity(0, 0) + 1652,
                                (ViewConfiguration.getTouchSlop() shr 8) + 19,
                                (-1 - MotionEvent.axisFromString("")).toChar()
                            ) as Class<*>
                            val start = (methodNameSeed and 7).toByte()
                            owner.getMethod(methodName(start, (-start).toByte()), Any::class.java, Any::class.java)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        rethrowCause(e)
                    }
                } else {
                    // Character i is built from keyTable[offset + i]; a key of length 5 at offset
                    // 100 reads entries 100 to 104.
                    val tableChar = keyTable[offset + position]
                    // The method cached under 1653686683 takes the table character's code as an
                    // int and returns a long.
                    val base = try {
                        val method = cachedMethod(1653686683) {
                            val owner = ReflectionCache.loadClass(
                                SystemClock.uptimeMillis().compareTo(0L) + 1651,
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 19,
                                (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                            ) as Class<*>
                            val start: Byte = 0
                            owner.getMethod(methodName(start, (start - 1).toByte()), Int::class.javaPrimitiveType)
                        }
                        (method as Method).invoke(null, tableChar.code) as Long
                    } catch (e: Throwable) {
                        rethrowCause(e)
                    }
                    // cursor.index still equals position here, because the cursor was not passed
                    // to the call just made.
                    val cursorPosition = cursor.index.toLong()
                    // The method cached under 1765306391 combines that long, the position,
                    // cipherKey and the seed's code into the value later narrowed to a char. The
                    // same seed is used for every character of one key.
                    val mixed = try {
                        val method = cachedMethod(1765306391) {
                            val owner = ReflectionCache.loadClass(
                                2465 - TextUtils.indexOf("", '0', 0),
                                KeyEvent.getDeadChar(0, 0) + 45,
                                (35594 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                            ) as Class<*>
                            val longType = Long::class.javaPrimitiveType
                            owner.getMethod("", longType, longType, longType, Int::class.javaPrimitiveType)
                        }
                        (method as Method).invoke(null, base, cursorPosition, cipherKey, seed.code) as Long
                    } catch (e: Throwable) {
                        rethrowCause(e)
                    }
                    // Stored by position so the second pass can read the values back in order.
                    values[position] = mixed
                    try {
                        val method = cachedMethod(-788874457) {
                            val owner = ReflectionCache.loadClass(
                                1651 - MotionEvent.axisFromString(""),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 19,
                                Color.argb(0, 0, 0, 0).toChar()
                            ) as Class<*>
                            val start = (methodNameSeed and 7).toByte()
                            owner.getMethod(methodName(start, (-start).toByte()), Any::class.java, Any::class.java)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        rethrowCause(e)
                    }
                }
            }
        }

        // Returns the cached reflective method for `id`, resolving and caching it on a miss.
        private fun cachedMethod(id: Int, resolve: () -> Method): Any? {
            // resolve runs only on a miss, so loading the class and building the method name
            // happen once per id. If resolve throws, nothing is stored and the exception reaches
            // the caller's catch. All lambdas sharing an id must resolve the same method, since
            // whichever runs first is the one kept.
            val cache = ReflectionCache.methods
            var method = cache[id]
            if (method == null) {
                method = resolve()
                cache[id] = method
            }
            return method
        }

        private fun methodName(start: Byte, shift: Byte): String {
            val decoded = arrayOfNulls<Any>(1)
            // Wraps decodeMethodName's out-array form as a return value. The length factor is
            // shift + 1 narrowed to a byte, so shift 1 gives factor 2, and shift 127 wraps to a
            // factor of -128.
            decodeMethodName(start, shift.toInt(), (shift + 1).toByte().toInt(), decoded)
            return decoded[0] as String
        }

        // Rebuilds a method name from the byte table as a running sum.
        private fun decodeMethodName(start: Byte, shift: Int, lengthFactor: Int, out: Array<Any?>) {
            // The first character is 101 - 3 * start, and each later character is the previous
            // value plus the next table byte, so the table holds differences between neighbouring
            // characters.
            var value = 101 - start * 3
            val source = methodNameBytes
            var sourceIndex = shift + 4
            // length is lengthFactor * 3 + 1, so factor 2 gives a seven-character name.
            val length = lengthFactor * 3 + 1
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            if (source == null) {
                value += sourceIndex
            }
            while (true) {
                // sourceIndex is advanced before its first use, so the first table byte read is at
                // shift + 5.
                sourceIndex++
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // Masking with 0xFF maps each signed byte to 0..255, so byte -1 becomes char
                    // 255 rather than a negative code.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                // value is an Int running sum, narrowed to a byte only when stored, so it can
                // leave byte range between steps; only its low eight bits reach the name.
                value = source!![sourceIndex] + value
                index = next
            }
        }

        // Failures from reflective calls surface as their cause when there is one.
        private fun rethrowCause(error: Throwable): Nothing {
            // Method.invoke wraps an exception thrown by the invoked method in
            // InvocationTargetException, so throwing its cause surfaces the original exception. A
            // failure whose cause is null, such as one raised while looking a method up, is
            // rethrown unchanged.
            val cause = error.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }
    }
}
