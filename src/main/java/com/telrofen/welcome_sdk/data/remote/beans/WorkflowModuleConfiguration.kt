/*
 * Turns a JSON object into an immutable set of workflow module settings: 38 booleans, two strings,
 * five ints, a consent type, a match type and an optional IdRank. fromJson builds each JSON key at
 * runtime with decodePairs or decodeKeyed, reads the value with the lenient opt* getters, and
 * passes all 48 values to the constructor in declaration order. equals and hashCode cover the same
 * 48 values. toString pairs each value with a label cut from the labelChars table by decodeLabel.
 * All three decoders share MethodCache.methods, a cache of reflectively resolved static methods
 * filled on first use. They also rely on reflective "advance" calls to move their cursors.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import com.stringguard.runtime.KeyedCursor
import com.stringguard.runtime.LabelCursor
import com.stringguard.runtime.PairCursor
import com.stringguard.runtime.reflection.MethodCache
import org.json.JSONObject
import java.lang.reflect.Method
import java.nio.ByteBuffer
import kotlin.math.sign

/**
 * The parameters are positional and most share the Boolean type, so the constructor call in
 * fromJson must list them in exactly this order; swapping two flags still compiles but silently
 * changes meaning. The private flags are not exposed, yet they still take part in equality,
 * hashing and toString.
 */
class WorkflowModuleConfiguration(
    val firstFlag: Boolean,
    val firstText: String,
    val secondText: String,
    val consentType: MachineLearningConsent.ConsentType,
    val secondFlag: Boolean,
    val thirdFlag: Boolean,
    val fourthFlag: Boolean,
    private val fifthFlag: Boolean,
    private val sixthFlag: Boolean,
    val firstNumber: Int,
    val secondNumber: Int,
    val idRank: IdRank?,
    val seventhFlag: Boolean,
    val eighthFlag: Boolean,
    val ninthFlag: Boolean,
    val tenthFlag: Boolean,
    private val eleventhFlag: Boolean,
    val thirdNumber: Int,
    val fourthNumber: Int,
    val twelfthFlag: Boolean,
    private val thirteenthFlag: Boolean,
    val fourteenthFlag: Boolean,
    val fifteenthFlag: Boolean,
    val matchType: FaceMatch.MatchType,
    val sixteenthFlag: Boolean,
    val seventeenthFlag: Boolean,
    val eighteenthFlag: Boolean,
    val nineteenthFlag: Boolean,
    val twentiethFlag: Boolean,
    val twentyFirstFlag: Boolean,
    val twentySecondFlag: Boolean,
    val fifthNumber: Int,
    val twentyThirdFlag: Boolean,
    val twentyFourthFlag: Boolean,
    val twentyFifthFlag: Boolean,
    val twentySixthFlag: Boolean,
    val twentySeventhFlag: Boolean,
    val twentyEighthFlag: Boolean,
    val twentyNinthFlag: Boolean,
    val thirtiethFlag: Boolean,
    val thirtyFirstFlag: Boolean,
    val thirtySecondFlag: Boolean,
    val thirtyThirdFlag: Boolean,
    val thirtyFourthFlag: Boolean,
    val thirtyFifthFlag: Boolean,
    val thirtySixthFlag: Boolean,
    val thirtySeventhFlag: Boolean,
    val thirtyEighthFlag: Boolean
) {

    // Which anonymous field each of these settings is can't be told (their JSON keys are hidden).
    fun getTitle(): String = hidden("getTitle")
    fun getContent(): String = hidden("getContent")
    fun isOtpVerificationEnabled(): Boolean = hidden("isOtpVerificationEnabled")
    fun isIdAllowed(): Boolean = hidden("isIdAllowed")
    fun isPassportAllowed(): Boolean = hidden("isPassportAllowed")
    fun isIdStreamFramesEnabled(): Boolean = hidden("isIdStreamFramesEnabled")
    fun shouldProcessNfcData(): Boolean = hidden("shouldProcessNfcData")
    fun shouldShowNfcSymbolConfirmationScreen(): Boolean = hidden("shouldShowNfcSymbolConfirmationScreen")
    fun shouldShowInitialDataConfirmationScreen(): Boolean = hidden("shouldShowInitialDataConfirmationScreen")
    fun isLensesCheckEnabled(): Boolean = hidden("isLensesCheckEnabled")
    fun isMaskCheckEnabled(): Boolean = hidden("isMaskCheckEnabled")
    fun isSelfieStreamFramesEnabled(): Boolean = hidden("isSelfieStreamFramesEnabled")
    fun isAssistedOnboardingEnabled(): Boolean = hidden("isAssistedOnboardingEnabled")
    fun isFaceMatchAnimationEnabled(): Boolean = hidden("isFaceMatchAnimationEnabled")
    fun shouldDownloadDocument(): Boolean = hidden("shouldDownloadDocument")
    fun shouldUploadDocument(): Boolean = hidden("shouldUploadDocument")
    fun isEditableOcr(): Boolean = hidden("isEditableOcr")
    fun shouldSkipAnimation(): Boolean = hidden("shouldSkipAnimation")
    fun shouldShowBusinessName(): Boolean = hidden("shouldShowBusinessName")
    fun shouldVerifyName(): Boolean = hidden("shouldVerifyName")
    fun shouldVerifyEmail(): Boolean = hidden("shouldVerifyEmail")
    fun shouldVerifyAddress(): Boolean = hidden("shouldVerifyAddress")
    fun shouldVerifyPhone(): Boolean = hidden("shouldVerifyPhone")
    fun shouldVerifyTaxId(): Boolean = hidden("shouldVerifyTaxId")
    fun shouldVerifyDateOfBirth(): Boolean = hidden("shouldVerifyDateOfBirth")
    fun shouldVerifyNationality(): Boolean = hidden("shouldVerifyNationality")
    fun isLivenessEnabled(): Boolean = hidden("isLivenessEnabled")
    fun isVoiceConsentEnabled(): Boolean = hidden("isVoiceConsentEnabled")
    fun isSelfieModeFaceMatch(): Boolean = hidden("isSelfieModeFaceMatch")
    fun getIdCaptureAttempts(): Int = hidden("getIdCaptureAttempts")
    fun getSelfieCaptureAttempts(): Int = hidden("getSelfieCaptureAttempts")
    fun getRandomQuestionsCount(): Int = hidden("getRandomQuestionsCount")

    private fun hidden(name: String): Nothing =
        throw IllegalStateException("WorkflowModuleConfiguration.$name: the field it reads is hidden")

    // The class is final, so the `is` check cannot admit a subclass. The result is true only when
    // every one of the 48 constructor values matches, private flags included. Strings are compared
    // by content, and the nullable idRank compares equal when both sides are null.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkflowModuleConfiguration) return false
        return firstFlag == other.firstFlag &&
            firstText == other.firstText &&
            secondText == other.secondText &&
            consentType == other.consentType &&
            secondFlag == other.secondFlag &&
            thirdFlag == other.thirdFlag &&
            fourthFlag == other.fourthFlag &&
            fifthFlag == other.fifthFlag &&
            sixthFlag == other.sixthFlag &&
            firstNumber == other.firstNumber &&
            secondNumber == other.secondNumber &&
            idRank == other.idRank &&
            seventhFlag == other.seventhFlag &&
            eighthFlag == other.eighthFlag &&
            ninthFlag == other.ninthFlag &&
            tenthFlag == other.tenthFlag &&
            eleventhFlag == other.eleventhFlag &&
            thirdNumber == other.thirdNumber &&
            fourthNumber == other.fourthNumber &&
            twelfthFlag == other.twelfthFlag &&
            thirteenthFlag == other.thirteenthFlag &&
            fourteenthFlag == other.fourteenthFlag &&
            fifteenthFlag == other.fifteenthFlag &&
            matchType == other.matchType &&
            sixteenthFlag == other.sixteenthFlag &&
            seventeenthFlag == other.seventeenthFlag &&
            eighteenthFlag == other.eighteenthFlag &&
            nineteenthFlag == other.nineteenthFlag &&
            twentiethFlag == other.twentiethFlag &&
            twentyFirstFlag == other.twentyFirstFlag &&
            twentySecondFlag == other.twentySecondFlag &&
            fifthNumber == other.fifthNumber &&
            twentyThirdFlag == other.twentyThirdFlag &&
            twentyFourthFlag == other.twentyFourthFlag &&
            twentyFifthFlag == other.twentyFifthFlag &&
            twentySixthFlag == other.twentySixthFlag &&
            twentySeventhFlag == other.twentySeventhFlag &&
            twentyEighthFlag == other.twentyEighthFlag &&
            twentyNinthFlag == other.twentyNinthFlag &&
            thirtiethFlag == other.thirtiethFlag &&
            thirtyFirstFlag == other.thirtyFirstFlag &&
            thirtySecondFlag == other.thirtySecondFlag &&
            thirtyThirdFlag == other.thirtyThirdFlag &&
            thirtyFourthFlag == other.thirtyFourthFlag &&
            thirtyFifthFlag == other.thirtyFifthFlag &&
            thirtySixthFlag == other.thirtySixthFlag &&
            thirtySeventhFlag == other.thirtySeventhFlag &&
            thirtyEighthFlag == other.thirtyEighthFlag
    }

    // Folds the same 48 values, in constructor order, into a base-31 running hash, so objects that
    // are equal by equals always hash alike. Booleans count as 1 or 0, a null idRank counts as 0,
    // and Int overflow wraps silently. For example, firstFlag true and firstText "a" (hash 97)
    // give 1 * 31 + 97 = 128 after the second step.
    override fun hashCode(): Int {
        var result = if (firstFlag) 1 else 0
        result = result * 31 + firstText.hashCode()
        result = result * 31 + secondText.hashCode()
        result = result * 31 + consentType.hashCode()
        result = result * 31 + (if (secondFlag) 1 else 0)
        result = result * 31 + (if (thirdFlag) 1 else 0)
        result = result * 31 + (if (fourthFlag) 1 else 0)
        result = result * 31 + (if (fifthFlag) 1 else 0)
        result = result * 31 + (if (sixthFlag) 1 else 0)
        result = result * 31 + firstNumber
        result = result * 31 + secondNumber
        result = result * 31 + (idRank?.hashCode() ?: 0)
        result = result * 31 + (if (seventhFlag) 1 else 0)
        result = result * 31 + (if (eighthFlag) 1 else 0)
        result = result * 31 + (if (ninthFlag) 1 else 0)
        result = result * 31 + (if (tenthFlag) 1 else 0)
        result = result * 31 + (if (eleventhFlag) 1 else 0)
        result = result * 31 + thirdNumber
        result = result * 31 + fourthNumber
        result = result * 31 + (if (twelfthFlag) 1 else 0)
        result = result * 31 + (if (thirteenthFlag) 1 else 0)
        result = result * 31 + (if (fourteenthFlag) 1 else 0)
        result = result * 31 + (if (fifteenthFlag) 1 else 0)
        result = result * 31 + matchType.hashCode()
        result = result * 31 + (if (sixteenthFlag) 1 else 0)
        result = result * 31 + (if (seventeenthFlag) 1 else 0)
        result = result * 31 + (if (eighteenthFlag) 1 else 0)
        result = result * 31 + (if (nineteenthFlag) 1 else 0)
        result = result * 31 + (if (twentiethFlag) 1 else 0)
        result = result * 31 + (if (twentyFirstFlag) 1 else 0)
        result = result * 31 + (if (twentySecondFlag) 1 else 0)
        result = result * 31 + fifthNumber
        result = result * 31 + (if (twentyThirdFlag) 1 else 0)
        result = result * 31 + (if (twentyFourthFlag) 1 else 0)
        result = result * 31 + (if (twentyFifthFlag) 1 else 0)
        result = result * 31 + (if (twentySixthFlag) 1 else 0)
        result = result * 31 + (if (twentySeventhFlag) 1 else 0)
        result = result * 31 + (if (twentyEighthFlag) 1 else 0)
        result = result * 31 + (if (twentyNinthFlag) 1 else 0)
        result = result * 31 + (if (thirtiethFlag) 1 else 0)
        result = result * 31 + (if (thirtyFirstFlag) 1 else 0)
        result = result * 31 + (if (thirtySecondFlag) 1 else 0)
        result = result * 31 + (if (thirtyThirdFlag) 1 else 0)
        result = result * 31 + (if (thirtyFourthFlag) 1 else 0)
        result = result * 31 + (if (thirtyFifthFlag) 1 else 0)
        result = result * 31 + (if (thirtySixthFlag) 1 else 0)
        result = result * 31 + (if (thirtySeventhFlag) 1 else 0)
        result = result * 31 + (if (thirtyEighthFlag) 1 else 0)
        return result
    }

    // Appends one decoded label before each value, in constructor order, and closes with a final
    // label and no value. Each label is a contiguous slice of labelChars: the thirtyFirstFlag
    // label starts at 881, because Color.rgb(0, 0, 0) is opaque black, -16777216, and -16777216 +
    // 16778097 = 881. The next label starts at 905, 24 characters later.
    override fun toString(): String {
        // Thread priorities are nice values in -20..19, so priority + 20 lies in 0..39, and
        // shifting right by 6 gives 0; the first label's key character is therefore U+0000.
        val threadNice = (Process.getThreadPriority(0) + 20) shr 6
        // The capacity of 1436 is preallocated so the builder does not have to grow while the 49
        // labels and 48 values are appended. intern() returns the canonical String instance for
        // each label.
        return StringBuilder(1436)
            .append(decodeLabel(threadNice.toChar(), TextUtils.indexOf("", "") + 44,
                -1 - TextUtils.indexOf("", '0')).intern()).append(firstFlag)
            .append(decodeLabel((47438 - MotionEvent.axisFromString("")).toChar(),
                15 - ((Process.getThreadPriority(0) + 20) shr 6),
                44 - TextUtils.indexOf("", "", 0)).intern()).append(firstText)
            .append(decodeLabel(TextUtils.getOffsetBefore("", 0).toChar(),
                (ViewConfiguration.getScrollBarSize() shr 8) + 14,
                TextUtils.getTrimmedLength("") + 59).intern()).append(secondText)
            .append(decodeLabel(((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                floatSign(AudioTrack.getMaxVolume()) + 15,
                72 - Process.getGidForName("")).intern()).append(consentType)
            .append(decodeLabel((TextUtils.indexOf("", '0', 0) + 60591).toChar(),
                floatSign(PointF.length(0.0f, 0.0f)) + 17,
                TextUtils.indexOf("", "") + 89).intern()).append(secondFlag)
            .append(decodeLabel((8687 - KeyEvent.normalizeMetaState(0)).toChar(),
                TextUtils.indexOf("", '0', 0) + 13,
                TextUtils.indexOf("", '0') + 107).intern()).append(thirdFlag)
            .append(decodeLabel((floatSign(ViewConfiguration.getScrollFriction()) - 1).toChar(),
                Drawable.resolveOpacity(0, 0) + 17,
                Color.alpha(0) + 118).intern()).append(fourthFlag)
            .append(decodeLabel((14598 - ImageFormat.getBitsPerPixel(0)).toChar(),
                11 - (ViewConfiguration.getPressedStateDuration() shr 16),
                ((Process.getThreadPriority(0) + 20) shr 6) + 135).intern()).append(fifthFlag)
            .append(decodeLabel((ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                10 - KeyEvent.normalizeMetaState(0),
                146 - TextUtils.indexOf("", "")).intern()).append(sixthFlag)
            .append(decodeLabel((ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 23,
                155 - TextUtils.lastIndexOf("", '0', 0, 0)).intern()).append(firstNumber)
            .append(decodeLabel(Color.alpha(0).toChar(),
                20 - Drawable.resolveOpacity(0, 0),
                View.MeasureSpec.getMode(0) + 179).intern()).append(secondNumber)
            .append(decodeLabel((KeyEvent.getMaxKeyCode() shr 16).toChar(),
                View.MeasureSpec.getSize(0) + 9,
                View.resolveSizeAndState(0, 0, 0) + 199).intern()).append(idRank)
            .append(decodeLabel(KeyEvent.getDeadChar(0, 0).toChar(),
                TextUtils.lastIndexOf("", '0') + 25,
                ExpandableListView.getPackedPositionForChild(0, 0).sign + 209).intern()).append(seventhFlag)
            .append(decodeLabel(View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                13 - ExpandableListView.getPackedPositionForChild(0, 0).sign,
                KeyEvent.getModifierMetaStateMask().toByte() + 233).intern()).append(eighthFlag)
            .append(decodeLabel((61092 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                21 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                246 - TextUtils.getCapsMode("", 0, 0)).intern()).append(ninthFlag)
            .append(decodeLabel((ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                27 - ExpandableListView.getPackedPositionForGroup(0).sign,
                268 - SystemClock.elapsedRealtimeNanos().sign).intern()).append(tenthFlag)
            .append(decodeLabel(TextUtils.getTrimmedLength("").toChar(),
                Color.alpha(0) + 28,
                294 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).intern()).append(eleventhFlag)
            .append(decodeLabel((ViewConfiguration.getTapTimeout() shr 16).toChar(),
                (ViewConfiguration.getScrollBarSize() shr 8) + 27,
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 322).intern()).append(thirdNumber)
            .append(decodeLabel(((ViewConfiguration.getScrollBarSize() shr 8) + 53202).toChar(),
                29 - SystemClock.elapsedRealtime().sign,
                349 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).intern()).append(fourthNumber)
            .append(decodeLabel((TextUtils.lastIndexOf("", '0') + 1906).toChar(),
                (ViewConfiguration.getJumpTapTimeout() shr 16) + 28,
                TextUtils.indexOf("", "", 0) + 377).intern()).append(twelfthFlag)
            .append(decodeLabel(ExpandableListView.getPackedPositionType(0L).toChar(),
                24 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                406 - SystemClock.elapsedRealtime().sign).intern()).append(thirteenthFlag)
            .append(decodeLabel((ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                23 - floatSign(AudioTrack.getMinVolume()),
                floatSign(TypedValue.complexToFraction(0, 0.0f, 0.0f)) + 429).intern()).append(fourteenthFlag)
            .append(decodeLabel((Process.getGidForName("") + 1).toChar(),
                TextUtils.indexOf("", '0', 0, 0) + 26,
                451 - TextUtils.lastIndexOf("", '0', 0)).intern()).append(fifteenthFlag)
            .append(decodeLabel(TextUtils.getOffsetBefore("", 0).toChar(),
                24 - View.combineMeasuredStates(0, 0),
                477 - View.combineMeasuredStates(0, 0)).intern()).append(matchType)
            .append(decodeLabel(((ViewConfiguration.getJumpTapTimeout() shr 16) + 23753).toChar(),
                KeyEvent.getDeadChar(0, 0) + 27,
                501 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).intern()).append(sixteenthFlag)
            .append(decodeLabel((ViewConfiguration.getTapTimeout() shr 16).toChar(),
                25 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                529 - floatSign(AudioTrack.getMaxVolume())).intern()).append(seventeenthFlag)
            .append(decodeLabel((Process.myTid() shr 22).toChar(),
                TextUtils.indexOf("", "") + 27,
                553 - Drawable.resolveOpacity(0, 0)).intern()).append(eighteenthFlag)
            .append(decodeLabel((22369 - TextUtils.getTrimmedLength("")).toChar(),
                30 - floatSign(ViewConfiguration.getScrollFriction()),
                (ViewConfiguration.getTouchSlop() shr 8) + 580).intern()).append(nineteenthFlag)
            .append(decodeLabel((ViewConfiguration.getZoomControlsTimeout().sign + 42243).toChar(),
                26 - TextUtils.lastIndexOf("", '0', 0),
                TextUtils.lastIndexOf("", '0') + 610).intern()).append(twentiethFlag)
            .append(decodeLabel((Process.getElapsedCpuTime().sign - 1).toChar(),
                floatSign(PointF.length(0.0f, 0.0f)) + 33,
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 636).intern()).append(twentyFirstFlag)
            .append(decodeLabel((ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                33 - TextUtils.getOffsetAfter("", 0),
                TextUtils.indexOf("", "") + 669).intern()).append(twentySecondFlag)
            .append(decodeLabel((31441 - TextUtils.getOffsetAfter("", 0)).toChar(),
                28 - Drawable.resolveOpacity(0, 0),
                Drawable.resolveOpacity(0, 0) + 702).intern()).append(fifthNumber)
            .append(decodeLabel(KeyEvent.getDeadChar(0, 0).toChar(),
                24 - (KeyEvent.getMaxKeyCode() shr 16),
                ((Process.getThreadPriority(0) + 20) shr 6) + 730).intern()).append(twentyThirdFlag)
            .append(decodeLabel((2372 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                19 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                755 - floatSign(AudioTrack.getMaxVolume())).intern()).append(twentyFourthFlag)
            .append(decodeLabel((39724 - View.MeasureSpec.getMode(0)).toChar(),
                TextUtils.indexOf("", '0', 0) + 18,
                774 - floatSign(AudioTrack.getMaxVolume())).intern()).append(twentyFifthFlag)
            .append(decodeLabel(floatSign(PointF.length(0.0f, 0.0f)).toChar(),
                (ViewConfiguration.getScrollBarSize() shr 8) + 17,
                790 - TextUtils.getTrimmedLength("")).intern()).append(twentySixthFlag)
            .append(decodeLabel(((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 59650).toChar(),
                18 - Color.argb(0, 0, 0, 0),
                807 - floatSign(AudioTrack.getMinVolume())).intern()).append(twentySeventhFlag)
            .append(decodeLabel((61299 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                20 - TextUtils.getOffsetBefore("", 0),
                floatSign(TypedValue.complexToFraction(0, 0.0f, 0.0f)) + 825).intern()).append(twentyEighthFlag)
            .append(decodeLabel(floatSign(AudioTrack.getMinVolume()).toChar(),
                18 - (ViewConfiguration.getLongPressTimeout() shr 16),
                846 - ViewConfiguration.getZoomControlsTimeout().sign).intern()).append(twentyNinthFlag)
            .append(decodeLabel((KeyEvent.getDeadChar(0, 0) + 37992).toChar(),
                SystemClock.elapsedRealtime().sign + 17,
                View.MeasureSpec.getMode(0) + 863).intern()).append(thirtiethFlag)
            .append(decodeLabel((32202 - SystemClock.elapsedRealtime().sign).toChar(),
                ExpandableListView.getPackedPositionForGroup(0).sign + 24,
                Color.rgb(0, 0, 0) + 16778097).intern()).append(thirtyFirstFlag)
            .append(decodeLabel(KeyEvent.getDeadChar(0, 0).toChar(),
                ViewConfiguration.getZoomControlsTimeout().sign + 23,
                Color.rgb(0, 0, 0) + 16778121).intern()).append(thirtySecondFlag)
            .append(decodeLabel((37264 - TextUtils.indexOf("", '0', 0)).toChar(),
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 35,
                929 - View.combineMeasuredStates(0, 0)).intern()).append(thirtyThirdFlag)
            .append(decodeLabel((floatSign(AudioTrack.getMinVolume()) + 12862).toChar(),
                KeyEvent.normalizeMetaState(0) + 16,
                964 - View.MeasureSpec.getSize(0)).intern()).append(thirtyFourthFlag)
            .append(decodeLabel(ExpandableListView.getPackedPositionType(0L).toChar(),
                (KeyEvent.getMaxKeyCode() shr 16) + 36,
                TextUtils.indexOf("", "", 0) + 980).intern()).append(thirtyFifthFlag)
            .append(decodeLabel(((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 37347).toChar(),
                32 - ViewConfiguration.getZoomControlsTimeout().sign,
                (ViewConfiguration.getWindowTouchSlop() shr 8) + 1016).intern()).append(thirtySixthFlag)
            .append(decodeLabel((ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                33 - ((Process.getThreadPriority(0) + 20) shr 6),
                Color.red(0) + 1047).intern()).append(thirtySeventhFlag)
            .append(decodeLabel((17372 - KeyEvent.keyCodeFromString("")).toChar(),
                30 - TextUtils.indexOf("", ""),
                ExpandableListView.getPackedPositionChild(0L) + 1081).intern()).append(thirtyEighthFlag)
            .append(decodeLabel((1 - SystemClock.uptimeMillis().sign).toChar(),
                -TextUtils.lastIndexOf("", '0', 0, 0),
                1110 - View.resolveSize(0, 0)).intern())
            .toString()
    }

    companion object {
        @JvmStatic
        fun dispatch(args: Array<Any>, first: Int, second: Int, third: Int): Any =
            throw IllegalStateException("WorkflowModuleConfiguration.dispatch: the call target is hidden")

        /**
         * Byte source for decodeName. After the first byte, each output byte is the previous one
         * plus the next source byte, so the array holds differences rather than final values.
         */
        private val labelNameBytes: ByteArray? = byteArrayOf()

        // Encoded text table used by decodeLabel
        private val labelChars: CharArray = CharArray(1111).also {
            // asCharBuffer reads the bytes as big-endian UTF-16 by default, so filling 1111 chars
            // needs at least 2222 bytes. get throws BufferUnderflowException if fewer remain,
            // which would fail class initialization.
            ByteBuffer.wrap("".toByteArray(charset(""))).asCharBuffer().get(it, 0, 1111)
        }
        /**
         * Passed unchanged as the third argument of every unmask call in decodeLabel; the per-call
         * key character and the character position vary, this does not.
         */
        private const val labelKey = 5791820255023644145L

        /**
         * Byte source for decodeKeyName, read as a running sum in the same way labelNameBytes is
         * read by decodeName.
         */
        private val keyNameBytes: ByteArray? = byteArrayOf()
        /**
         * firstTailKey and secondTailKey are the fourth argument of the mix call in the first and
         * second half of every decodePairs round, respectively.
         */
        private const val firstTailKey = '\u7234'
        /**
         * firstShiftKey and secondShiftKey enter the shifted term of leftMix and rightMix. They
         * are XORed with a Long constant and then narrowed through toInt and toChar, so only the
         * low 16 bits of that XOR take effect.
         */
        private const val secondShiftKey = '\ue5a7'
        private const val firstShiftKey = '\ua5e2'
        private const val secondTailKey = '\u1e2f'
        /**
         * Used twice in decodeKeyed: XORed with a second constant before being passed to
         * KeyedCursor.prepare, and passed raw to every step call, so the two calls receive
         * different key values.
         */
        private const val streamKey = 2981190652715503651L

        /**
         * Unlike Math.signum, this returns an Int directly. -0.0f compares equal to 0.0f and gives
         * 0, while NaN fails both comparisons and gives -1. For example, floatSign(2.5f) = 1.
         */
        private fun floatSign(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        /**
         * Masking with 0xff maps negative bytes to U+0080..U+00FF instead of sign-extending them,
         * so byte -1 becomes U+00FF. Each byte becomes exactly one char.
         */
        private fun latinString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        /**
         * Decodes [length] characters of the text table starting at [offset]; the per-character
         * transforms are looked up reflectively and cached in [MethodCache].
         */
        private fun decodeLabel(key: Char, length: Int, offset: Int): String {
            // Works in two passes over the same cursor. The first pass turns each table char into
            // a Long through the widen and unmask calls. The second pass narrows those Longs to
            // chars. Both passes index labelChars at offset + position, so offset + length must
            // not exceed 1111.
            try {
                val cursor = LabelCursor()
                // Holds the unmasked values from the first pass until the second pass narrows
                // them; length 0 gives an empty array and an empty result.
                val values = LongArray(length)
                cursor.position = 0
                // The loop body never changes cursor.position itself. The loop ends only because
                // the reflective advance call at the end of each iteration moves the cursor
                // forward.
                while (cursor.position < length) {
                    val position = cursor.position
                    val encoded = labelChars[offset + position]
                    // One cache serves all decoders, keyed by fixed ints. Each lookup resolves the
                    // class and method only while its slot is empty and stores the Method, so
                    // later characters and later calls skip reflection.
                    val methods = MethodCache.methods
                    var widen = methods[1653686683]
                    if (widen == null) {
                        val owner = MethodCache.resolveClass(
                            1652 - Color.green(0),
                            ViewConfiguration.getGlobalActionKeyTimeout().sign + 18,
                            Color.argb(0, 0, 0, 0).toChar()
                        ) as Class<*>
                        // The method is invoked with a null receiver, so it must be static. It
                        // takes one int, the table character's code, and its result is cast to
                        // Long at the call below.
                        widen = owner.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                        methods[1653686683] = widen
                    }
                    // A return value that is not a Long raises ClassCastException here, which the
                    // catch rethrows as is because it has no cause.
                    val widened = (widen as Method).invoke(null, encoded.code) as Long
                    var unmask = methods[1765306391]
                    if (unmask == null) {
                        val owner = MethodCache.resolveClass(
                            2466 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            (Process.myPid() shr 22) + 45,
                            ((ViewConfiguration.getLongPressTimeout() shr 16) + 35594).toChar()
                        ) as Class<*>
                        val longType = Long::class.javaPrimitiveType
                        // The parameter list long, long, long, int matches the invoke below:
                        // widened value, character position, labelKey and the key character's
                        // code.
                        unmask = owner.getMethod("", longType, longType, longType, Int::class.javaPrimitiveType)
                        methods[1765306391] = unmask
                    }
                    // The position is an argument of every call, so identical table characters at
                    // different positions can decode to different output characters.
                    values[position] =
                        (unmask as Method).invoke(null, widened, position.toLong(), labelKey, key.code) as Long
                    // Stored under the same key as the second pass's advance lookup, so when
                    // length is positive the second loop normally finds this Method already
                    // cached.
                    var advance = methods[-788874457]
                    if (advance == null) {
                        val owner = MethodCache.resolveClass(
                            1651 - TextUtils.indexOf("", '0', 0, 0),
                            19 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            ExpandableListView.getPackedPositionType(0L).toChar()
                        ) as Class<*>
                        advance = owner.getMethod(decodeName(0, 1, 0), Any::class.java, Any::class.java)
                        methods[-788874457] = advance
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                }
                // The cursor is reset to 0 so the second pass revisits every position the first
                // pass filled.
                val chars = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    val position = cursor.position
                    // toInt keeps the low 32 bits and toChar the low 16, so, for example, 0x10041L
                    // becomes 0x10041 and then U+0041.
                    chars[position] = values[position].toInt().toChar()
                    val methods = MethodCache.methods
                    var advance = methods[-788874457]
                    if (advance == null) {
                        val owner = MethodCache.resolveClass(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1652,
                            19 - TextUtils.indexOf("", ""),
                            TextUtils.indexOf("", "").toChar()
                        ) as Class<*>
                        advance = owner.getMethod(decodeName(0, 1, 0), Any::class.java, Any::class.java)
                        methods[-788874457] = advance
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                }
                // The result is built fresh on every call; caching happens only in the callers'
                // intern().
                return String(chars)
            } catch (e: Throwable) {
                // Method.invoke wraps a target's exception in InvocationTargetException; throwing
                // its cause surfaces the target's own exception instead. Exceptions without a
                // cause, such as the ClassCastException above, pass through unchanged.
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from labelNameBytes
        private fun decodeName(lengthSeed: Int, valueSeed: Int, offsetSeed: Byte): String {
            // Each unit of valueSeed lowers the start value by 3: decodeName(0, 0, 0) starts at
            // 101 and decodeName(0, 1, 0) starts at 98.
            var value = 101 - valueSeed * 3
            // Lengths are always odd. Both callers pass lengthSeed 0, so length is 1, and the loop
            // returns right after writing the start value without reading the source.
            val length = lengthSeed * 2 + 1
            // The source index starts at 4 and moves back 3 per unit of offsetSeed; with
            // offsetSeed 0, later bytes would be read from source[4] onward.
            var position = 4 - offsetSeed * 3
            val source = labelNameBytes
            val result = ByteArray(length)
            val last = length - 1
            var index: Int
            // With no source array, the start value also absorbs the starting index, and reading
            // would begin one position later. With a source array, neither value changes.
            if (source == null) {
                val skip = position
                index = 0
                position++
                value += skip
            } else {
                index = 0
            }
            // Each iteration writes the current value as a byte, so values above 127 wrap to
            // negative bytes and latinString maps them back to U+0080..U+00FF.
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    return latinString(result)
                }
                // The running value is increased by the source byte at the current index, so each
                // output byte is the previous one plus a stored difference.
                val next = source!![position]
                index++
                position++
                value += next
            }
        }

        /**
         * Decodes [source] two characters at a time with sixteen reflective rounds and keeps the
         * first [length] characters.
         */
        private fun decodePairs(source: String, length: Int): String {
            // Processes the input two chars at a time, applies 16 mixing rounds to each pair, and
            // writes the pair back at the same index.
            try {
                val chars = source.toCharArray()
                val cursor = PairCursor()
                val result = CharArray(chars.size)
                cursor.position = 0
                val pair = CharArray(2)
                // The second char is read at position + 1, so the source length must be even; an
                // odd length throws ArrayIndexOutOfBoundsException on the last pair, and the catch
                // rethrows it as is.
                while (cursor.position < chars.size) {
                    var position = cursor.position
                    pair[0] = chars[position]
                    position++
                    pair[1] = chars[position]
                    // sum starts at 58224 and drops by 40503 after each round (58224, 17721,
                    // -22782, ...). Each round therefore mixes in a different value. It is reset
                    // for every pair, so every pair sees the same 16-value schedule.
                    var sum = 58224
                    for (round in 0 until 16) {
                        val right = pair[1]
                        val left = pair[0]
                        // leftMix combines the left char plus the round's sum with the left char
                        // shifted left by 4 plus the adjusted first shift key. For example, with
                        // left code 1 and the first sum, the left operand is 58225.
                        val leftMix = (left.code + sum) xor
                            ((left.code shl 4) + (firstShiftKey.code.toLong() xor 0x7dd8160b0b09308fL).toInt().toChar().code)
                        // A char code is at most 65535, so the unsigned shift by 5 yields 0..2047.
                        val leftShift = left.code ushr 5
                        val methods = MethodCache.methods
                        var mix = methods[1713805815]
                        if (mix == null) {
                            val owner = MethodCache.resolveClass(
                                ExpandableListView.getPackedPositionForChild(0, 0).sign + 119,
                                25 - SystemClock.elapsedRealtimeNanos().sign,
                                (TextUtils.lastIndexOf("", '0', 0) + 65466).toChar()
                            ) as Class<*>
                            val intType = Int::class.javaPrimitiveType
                            mix = owner.getMethod("", intType, intType, intType, intType)
                            methods[1713805815] = mix
                        }
                        // The right half is replaced first, and the second half-round below uses
                        // this new right value. Swapping the two half-rounds would change every
                        // decoded char.
                        val newRight = (mix as Method).invoke(null, right.code, leftMix, leftShift, firstTailKey.code) as Char
                        pair[1] = newRight
                        val oldLeft = pair[0]
                        val rightMix = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (secondShiftKey.code.toLong() xor 0x7dd8160b0b09308fL).toInt().toChar().code)
                        val rightShift = newRight.code ushr 5
                        var mixAgain = methods[1713805815]
                        if (mixAgain == null) {
                            val owner = MethodCache.resolveClass(
                                Color.red(0) + 118,
                                24 - floatSign(PointF.length(0.0f, 0.0f)),
                                (65464 - TextUtils.indexOf("", '0')).toChar()
                            ) as Class<*>
                            val intType = Int::class.javaPrimitiveType
                            mixAgain = owner.getMethod("", intType, intType, intType, intType)
                            methods[1713805815] = mixAgain
                        }
                        // The left half is updated from its old value using the new right half and
                        // the second tail key, which completes one round.
                        pair[0] = (mixAgain as Method).invoke(null, oldLeft.code, rightMix, rightShift, secondTailKey.code) as Char
                        sum -= 40503
                    }
                    // The pair is written at the same index it was read from, because the advance
                    // call is made only after both chars are stored.
                    val target = cursor.position
                    result[target] = pair[0]
                    result[target + 1] = pair[1]
                    val methods = MethodCache.methods
                    var advance = methods[1514241446]
                    if (advance == null) {
                        val owner = MethodCache.resolveClass(
                            TextUtils.indexOf("", '0', 0) + 421,
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 36,
                            (36349 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                        ) as Class<*>
                        // decodeKeyName(-1, 0, 8) starts from 8 * 5 + 66 = 106 with length 1, so
                        // the name comes from its first byte alone.
                        advance = owner.getMethod(decodeKeyName(-1, 0, 8), Any::class.java, Any::class.java)
                        methods[1514241446] = advance
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                }
                // length may be shorter than the decoded buffer and drops trailing chars. A length
                // larger than the input size throws StringIndexOutOfBoundsException.
                return String(result, 0, length)
            } catch (e: Throwable) {
                // Unwraps InvocationTargetException from the reflective calls, as in decodeLabel.
                throw e.cause ?: e
            }
        }

        /**
         * Decodes [source] with the stream key; the first four characters of the prepared buffer
         * only serve as key material and are dropped from the result.
         */
        private fun decodeKeyed(source: String, seed: Int): String {
            // KeyedCursor.prepare builds the working buffer from the input and seed. The loop then
            // rewrites every char from index 4 onward in place, each one depending only on its own
            // value, its position and the first four chars.
            try {
                val chars = source.toCharArray()
                val cursor = KeyedCursor()
                // 0xf966e6ff9bd6a425uL.toLong() reinterprets the unsigned literal's bits as a
                // signed Long, so the XOR combines two full 64-bit patterns.
                val result = KeyedCursor.prepare(streamKey xor 0xf966e6ff9bd6a425uL.toLong(), chars, seed)
                // cursor.offset is set to position - 4 on each step, so it tracks the index in the
                // returned string rather than in the buffer.
                cursor.position = 4
                while (cursor.position < result.size) {
                    val position = cursor.position
                    cursor.offset = position - 4
                    // The first four chars repeat as a cycle: position 9 XORs with result[1] and
                    // position 6 with result[2]. Those four are never overwritten, so every step
                    // reads the original values.
                    val mixed = (result[position].code xor result[position % 4].code).toLong()
                    // The output index, not the buffer index, feeds the step call; position 4
                    // passes 0.
                    val offset = (position - 4).toLong()
                    val methods = MethodCache.methods
                    var step = methods[-271064439]
                    if (step == null) {
                        val owner = MethodCache.resolveClass(
                            KeyEvent.normalizeMetaState(0) + 2080,
                            Drawable.resolveOpacity(0, 0) + 19,
                            (ExpandableListView.getPackedPositionForChild(0, 0).sign + 57358).toChar()
                        ) as Class<*>
                        val longType = Long::class.javaPrimitiveType
                        step = owner.getMethod(decodeKeyName(-1, 0, 0), longType, longType, longType)
                        methods[-271064439] = step
                    }
                    // step's parameters are three longs, matching mixed, offset and streamKey. Its
                    // return value must be a Char, or the cast throws ClassCastException.
                    result[position] = (step as Method).invoke(null, mixed, offset, streamKey) as Char
                    var advance = methods[-2107012578]
                    if (advance == null) {
                        val owner = MethodCache.resolveClass(
                            1366 - ExpandableListView.getPackedPositionChild(0L),
                            66 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            ExpandableListView.getPackedPositionGroup(0L).toChar()
                        ) as Class<*>
                        advance = owner.getMethod(decodeKeyName(-1, 0, 1), Any::class.java, Any::class.java)
                        methods[-2107012578] = advance
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                }
                // The first four key chars are dropped. A buffer shorter than 4 gives a negative
                // count and String throws StringIndexOutOfBoundsException.
                return String(result, 4, result.size - 4)
            } catch (e: Throwable) {
                // Unwraps InvocationTargetException from the reflective calls, as in the other
                // decoders.
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from keyNameBytes
        private fun decodeKeyName(start: Int, lengthSeed: Byte, valueSeed: Short): String {
            // Both callers pass start -1, so position begins at 3 and is incremented before any
            // read, which makes source[4] the first byte used.
            var position = start + 4
            val source = keyNameBytes
            // Each unit of valueSeed raises the start value by 5: 0 gives 66, 1 gives 71, 8 gives
            // 106.
            var value = valueSeed * 5 + 66
            // lengthSeed 0, the only value passed here, gives length 1, so the first write is also
            // the last.
            val length = lengthSeed * 2 + 1
            val result = ByteArray(length)
            var index: Int
            // Without a source array, the start value also absorbs the starting index, as in
            // decodeName.
            if (source == null) {
                index = 0
                value = position + value
            } else {
                index = 0
            }
            // next is compared before any source byte is read, so a one-byte name never touches
            // the source.
            while (true) {
                val next = index + 1
                position++
                result[index] = value.toByte()
                if (next == length) {
                    return latinString(result)
                }
                // Adds the following stored difference to the running value for the next output
                // byte.
                val step = source!![position]
                index = next
                value += step
            }
        }

        /**
         * Every read uses an opt getter, so a missing key never throws. Booleans fall back to
         * false, strings to the empty string, and ints to the defaults given. Keys are decoded
         * again on each call, and only the reflective Methods are cached. Conversions into IdRank,
         * ConsentType and MatchType can still fail for unexpected text.
         */
        fun fromJson(json: JSONObject): WorkflowModuleConfiguration {
            // The thread's CPU time in milliseconds is never negative, so compareTo(-1L) is 1 and
            // the key length is 15.
            val firstFlag = json.optBoolean(
                decodePairs("", 16 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).intern()
            )
            val firstText = json.optString(decodeKeyed("", KeyEvent.normalizeMetaState(0)).intern())
            val secondText = json.optString(decodeKeyed("", 1 - SystemClock.elapsedRealtime().sign).intern())
            val consentType = MachineLearningConsent.ConsentType.fromType(
                json.optString(decodeKeyed("", TextUtils.indexOf("", "", 0)).intern())
            )
            val secondFlag = json.optBoolean(
                decodePairs("", 12 - ExpandableListView.getPackedPositionForGroup(0).sign).intern()
            )
            val thirdFlag = json.optBoolean(
                decodePairs("", 9 - floatSign(ViewConfiguration.getScrollFriction())).intern()
            )
            val fourthFlag = json.optBoolean(decodePairs("", SystemClock.uptimeMillis().sign + 13).intern())
            val fifthFlag = json.optBoolean(decodeKeyed("", View.resolveSize(0, 0)).intern())
            val sixthFlag = json.optBoolean(decodePairs("", 6 - MotionEvent.axisFromString("")).intern())
            // firstNumber and thirdNumber fall back to 25, and secondNumber and fourthNumber to 3,
            // when the key is missing or its value cannot be read as a number.
            val firstNumber = json.optInt(decodeKeyed("", TextUtils.indexOf("", "", 0, 0)).intern(), 25)
            // Color.rgb(0, 0, 0) is -16777216, so the seed here is 0.
            val secondNumber = json.optInt(decodeKeyed("", -16777216 - Color.rgb(0, 0, 0)).intern(), 3)
            val rankValue = json.optString(decodeKeyed("", KeyEvent.getDeadChar(0, 0)).intern())
            // An absent or empty value gives a null idRank. Any other string must match an IdRank
            // constant name exactly, or valueOf throws IllegalArgumentException and fromJson
            // fails.
            val idRank = if (rankValue.isNullOrEmpty()) null else IdRank.valueOf(rankValue)
            val seventhFlag = json.optBoolean(
                decodePairs("", (ViewConfiguration.getDoubleTapTimeout() shr 16) + 17).intern()
            )
            val eighthFlag = json.optBoolean(decodeKeyed("", Color.alpha(0)).intern())
            val ninthFlag = json.optBoolean(decodePairs("", TextUtils.indexOf("", '0') + 13).intern())
            val tenthFlag = json.optBoolean(
                decodePairs("", floatSign(ViewConfiguration.getScrollFriction()) + 17).intern()
            )
            val eleventhFlag = json.optBoolean(decodeKeyed("", Process.getElapsedCpuTime().sign - 1).intern())
            val thirdNumber = json.optInt(
                decodeKeyed("", ViewConfiguration.getMaximumDrawingCacheSize() shr 24).intern(), 25
            )
            val fourthNumber = json.optInt(decodeKeyed("", TextUtils.indexOf("", "", 0)).intern(), 3)
            val twelfthFlag = json.optBoolean(
                decodeKeyed("", KeyEvent.getModifierMetaStateMask().toByte() + 1).intern()
            )
            val thirteenthFlag = json.optBoolean(
                decodePairs("", 15 - ((Process.getThreadPriority(0) + 20) shr 6)).intern()
            )
            val fourteenthFlag = json.optBoolean(
                decodeKeyed("", 1 - ViewConfiguration.getZoomControlsTimeout().sign).intern()
            )
            val fifteenthFlag = json.optBoolean(decodeKeyed("", TextUtils.indexOf("", "", 0)).intern())
            val matchType = FaceMatch.MatchType.fromValue(
                json.optString(decodeKeyed("", Color.red(0)).intern())
            )
            // Stored as the negation of the JSON value
            val sixteenthFlag = !json.optBoolean(
                decodePairs("", 25 - (ViewConfiguration.getJumpTapTimeout() shr 16)).intern()
            )
            val seventeenthFlag = json.optBoolean(
                decodePairs("", (ViewConfiguration.getDoubleTapTimeout() shr 16) + 11).intern()
            )
            val eighteenthFlag = json.optBoolean(decodeKeyed("", TextUtils.getOffsetBefore("", 0)).intern())
            val nineteenthFlag = json.optBoolean(
                decodePairs("", (ViewConfiguration.getTouchSlop() shr 8) + 13).intern()
            )
            val twentiethFlag = json.optBoolean(decodePairs("", -16777205 - Color.rgb(0, 0, 0)).intern())
            val twentyFirstFlag = json.optBoolean(
                decodePairs("", TextUtils.lastIndexOf("", '0', 0, 0) + 18).intern()
            )
            val twentySecondFlag = json.optBoolean(decodeKeyed("", -1 - MotionEvent.axisFromString("")).intern())
            // Unlike the other ints, fifthNumber uses the one-argument optInt, so a missing value
            // gives 0.
            val fifthNumber = json.optInt(decodeKeyed("", KeyEvent.getDeadChar(0, 0)).intern())
            val twentyThirdFlag = json.optBoolean(
                decodePairs("", 16 - ExpandableListView.getPackedPositionChild(0L)).intern()
            )
            val twentyFourthFlag = json.optBoolean(decodeKeyed("", -1 - TextUtils.lastIndexOf("", '0')).intern())
            val twentyFifthFlag = json.optBoolean(
                decodePairs("", (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 10).intern()
            )
            val twentySixthFlag = json.optBoolean(decodePairs("", Process.getGidForName("") + 10).intern())
            val twentySeventhFlag = json.optBoolean(
                decodePairs("", View.MeasureSpec.makeMeasureSpec(0, 0) + 10).intern()
            )
            val twentyEighthFlag = json.optBoolean(decodeKeyed("", -1 - TextUtils.indexOf("", '0', 0)).intern())
            val twentyNinthFlag = json.optBoolean(decodeKeyed("", TextUtils.indexOf("", "", 0)).intern())
            val thirtiethFlag = json.optBoolean(decodePairs("", 9 - floatSign(AudioTrack.getMaxVolume())).intern())
            val thirtyFirstFlag = json.optBoolean(decodeKeyed("", View.combineMeasuredStates(0, 0)).intern())
            val thirtySecondFlag = json.optBoolean(
                decodePairs("", (ViewConfiguration.getTapTimeout() shr 16) + 16).intern()
            )
            val thirtyThirdFlag = json.optBoolean(decodePairs("", 16 - Process.getElapsedCpuTime().sign).intern())
            val thirtyFourthFlag = json.optBoolean(decodePairs("", Gravity.getAbsoluteGravity(0, 0) + 13).intern())
            val thirtyFifthFlag = json.optBoolean(decodeKeyed("", TextUtils.indexOf("", '0', 0) + 1).intern())
            val thirtySixthFlag = json.optBoolean(decodeKeyed("", KeyEvent.keyCodeFromString("")).intern())
            val thirtySeventhFlag = json.optBoolean(
                decodePairs("", 15 - TextUtils.indexOf("", '0', 0, 0)).intern()
            )
            val thirtyEighthFlag = json.optBoolean(decodePairs("", View.resolveSize(0, 0) + 19).intern())
            // The order here must match the constructor's parameter list one for one, since the
            // compiler cannot catch swapped Boolean or Int arguments.
            return WorkflowModuleConfiguration(
                firstFlag, firstText, secondText, consentType, secondFlag, thirdFlag, fourthFlag,
                fifthFlag, sixthFlag, firstNumber, secondNumber, idRank, seventhFlag, eighthFlag, ninthFlag,
                tenthFlag, eleventhFlag, thirdNumber, fourthNumber, twelfthFlag, thirteenthFlag,
                fourteenthFlag, fifteenthFlag, matchType, sixteenthFlag, seventeenthFlag, eighteenthFlag,
                nineteenthFlag, twentiethFlag, twentyFirstFlag, twentySecondFlag, fifthNumber,
                twentyThirdFlag, twentyFourthFlag, twentyFifthFlag, twentySixthFlag, twentySeventhFlag,
                twentyEighthFlag, twentyNinthFlag, thirtiethFlag, thirtyFirstFlag, thirtySecondFlag,
                thirtyThirdFlag, thirtyFourthFlag, thirtyFifthFlag, thirtySixthFlag, thirtySeventhFlag,
                thirtyEighthFlag
            )
        }
    }
}
