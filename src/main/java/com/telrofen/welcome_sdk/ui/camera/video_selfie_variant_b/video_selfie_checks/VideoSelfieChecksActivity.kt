/*
 * Shows a checklist of the steps a user will go through before a video selfie, then reports
 * whether the user went on or backed out. `start` puts five boolean extras into the Intent under
 * keys built at runtime by decryptChars. `getChecks` reads them back under keys from decryptString
 * and turns them into VideoSelfieIntroCheck rows for VideoSelfieChecksAdapter. The cancel button
 * and the exit confirmation both end in finishWithResult, which publishes a Boolean to a bus on
 * the SDK singleton and finishes. The companion counters are shared mutable state: most methods
 * step them modulo 128, and the parity of a step chooses which branch runs.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_selfie_checks

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkVideoSelfieChecksBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.protection.runtime.CharDecodeState
import com.protection.runtime.StringDecodeState
import com.protection.runtime.bridge.ReflectionBridge
import java.lang.reflect.Method

class VideoSelfieChecksActivity : BaseActivity() {

    /**
     * Assigned in safeOnCreate before any use. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: OnboardSdkVideoSelfieChecksBinding

    /**
     * Always returns Modules.VIDEO_ONBOARDING. The counter arithmetic only moves stateA and stateB
     * and never changes the result.
     */
    override val module: Modules
        get() {
            // With the starting stateB of 1, step is 68, so stateA becomes 68 and stateB then
            // becomes (68 + 37) % 128 = 105.
            val step = stateB + 67
            stateA = step % 128
            val parity = step % 2
            val modules = Modules.VIDEO_ONBOARDING
            val stepAfter = stateA + 37
            stateB = stepAfter % 128
            val parityAfter = stepAfter % 2
            return modules
        }

    override val screenName: ScreenName
        get() {
            val step = stateB + 31
            stateA = step % 128
            // The inner expression gives 71 when step is even, so this branch runs on an even sum.
            // For example, stateB = 1 gives step 32, which returns ScreenName.VIDEO_SELFIE.
            if ((if (step % 2 != 0) 96 else 71) != 96) {
                val name = ScreenName.VIDEO_SELFIE
                val stepAfter = stateB + 67
                stateA = stepAfter % 128
                val parityAfter = stepAfter % 2
                return name
            }
            val name = ScreenName.AES_PRESIGN
            try {
                throw NullPointerException()
            } finally {
            }
        }

    /**
     * Back never calls super, so it does not finish the activity directly. Instead, handleExit
     * receives a DialogInterface listener, and only that listener ends the screen, through
     * onExitConfirm, reporting false.
     */
    override fun onBackPressed() {
        val step = stateB + 47
        stateA = step % 128
        // The inner expression picks 98 when step is even. With stateB = 1, step is 48, so this
        // branch runs and advances stateB by 115 modulo 128.
        if ((if (step % 2 != 0) 75 else 98) == 98) {
            handleExit({ dialog, which -> onExitConfirm(this, dialog, which) })
            val stepAfter = stateA + 115
            stateB = stepAfter % 128
            val parityAfter = stepAfter % 2
            return
        }
        handleExit({ dialog, which -> onExitConfirm(this, dialog, which) })
        try {
            throw NullPointerException()
        } finally {
        }
    }

    /**
     * The branch is fixed from the parity of stateA + 13 before super runs. With stateA = 0, step
     * is 13, which is odd, giving 56, so the layout and list are set up.
     */
    override fun safeOnCreate(bundle: Bundle?) {
        val step = stateA + 13
        stateB = step % 128
        val branch = if (step % 2 == 0) 49 else 56
        super.safeOnCreate(bundle)
        // Inflation happens before the branch test, so binding is assigned on every path that gets
        // past super.safeOnCreate.
        binding = OnboardSdkVideoSelfieChecksBinding.inflate(layoutInflater)
        if (branch == 56) {
            setContentView(binding.root)
            // The layout manager and adapter are attached before addItems. The rows therefore go
            // to an adapter that is already bound to the RecyclerView.
            val adapter = VideoSelfieChecksAdapter()
            binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
            binding.recyclerView.setAdapter(adapter)
            adapter.addItems(getChecks())
            // The click goes through the companion's onCancelClick, which decides the reported
            // Boolean from the counter parity.
            binding.cancel.setOnClickListener { view -> onCancelClick(this, view) }
            val stepAfter = stateB + 27
            stateA = stepAfter % 128
            val parityAfter = stepAfter % 2
            return
        }
        try {
            throw NullPointerException()
        } finally {
        }
    }

    /**
     * Builds the rows in a fixed order: the recording permission row first, then front ID and back
     * ID, selfie, random questions and voice consent. An extra missing from the Intent counts as
     * false. For example, hasIdScan = true and hasSelfie = true with the rest false gives four
     * rows.
     */
    private fun getChecks(): List<VideoSelfieIntroCheck> {
        // MeasureSpec.getMode(0) is 0, so the offset passed to decryptString is 127. The four
        // offsets below are built from other platform calls and also come out at 127 for ordinary
        // values.
        val selfieKeyOffset = View.MeasureSpec.getMode(0) + 127
        val selfieKey = arrayOfNulls<Any>(1)
        decryptString(null, "", null, selfieKeyOffset, selfieKey)
        // decryptString leaves the key String in slot 0 of the one-element array. The key is
        // interned before being used as the extra name.
        val hasSelfie = intent.getBooleanExtra((selfieKey[0] as String).intern(), false)

        val idScanKeyOffset = 127 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        val idScanKey = arrayOfNulls<Any>(1)
        decryptString(null, "", null, idScanKeyOffset, idScanKey)
        val hasIdScan = intent.getBooleanExtra((idScanKey[0] as String).intern(), false)

        val questionsKeyOffset = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 127
        val questionsKey = arrayOfNulls<Any>(1)
        decryptString(null, "", null, questionsKeyOffset, questionsKey)
        val hasRandomQuestions = intent.getBooleanExtra((questionsKey[0] as String).intern(), false)

        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        // elapsedRealtimeNanos is positive on a running device, so the sign term is 1 and the
        // offset is 126 + 1 = 127.
        val consentKeyOffset = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 126
        val consentKey = arrayOfNulls<Any>(1)
        decryptString(null, "", null, consentKeyOffset, consentKey)
        val hasVoiceConsent = intent.getBooleanExtra((consentKey[0] as String).intern(), false)

        val skipKeyOffset = 127 - TextUtils.getCapsMode("", 0, 0)
        val skipKey = arrayOfNulls<Any>(1)
        decryptString(null, "", null, skipKeyOffset, skipKey)
        val skipQuestions = intent.getBooleanExtra((skipKey[0] as String).intern(), false)

        // This first row is added unconditionally, so the list is never empty, even when every
        // flag is false.
        val list = ArrayList<VideoSelfieIntroCheck>()
        list.add(
            VideoSelfieIntroCheck(
                R.drawable.onboard_sdk_ic_user_permission_checkmark,
                R.string.onboard_sdk_video_selfie_check_recording_permission
            )
        )

        // One ID scan flag yields two rows, front then back. The counter step after them does not
        // affect the list.
        if (hasIdScan) {
            list.add(
                VideoSelfieIntroCheck(
                    R.drawable.onboard_sdk_ic_front_id,
                    R.string.onboard_sdk_video_selfie_check_front_id_scan
                )
            )
            list.add(
                VideoSelfieIntroCheck(
                    R.drawable.onboard_sdk_ic_back_id,
                    R.string.onboard_sdk_video_selfie_check_back_id_scan
                )
            )
            val step = stateA + 89
            stateB = step % 128
            val parity = step % 2
        }

        if (hasSelfie) {
            list.add(
                VideoSelfieIntroCheck(
                    R.drawable.onboard_sdk_ic_selfie_scan,
                    R.string.onboard_sdk_video_selfie_check_selfie_scan
                )
            )
        }

        // skipQuestions suppresses this row even when hasRandomQuestions is true.
        if (hasRandomQuestions && !skipQuestions) {
            list.add(
                VideoSelfieIntroCheck(
                    R.drawable.onboard_sdk_ic_questions,
                    R.string.onboard_sdk_video_selfie_check_random_questions
                )
            )
        }

        if (hasVoiceConsent) {
            val step = stateA + 13
            stateB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            // Voice consent is also hidden when skipQuestions is true, so that flag removes both
            // the questions row and the consent row.
            if (!skipQuestions) {
                list.add(
                    VideoSelfieIntroCheck(
                        R.drawable.onboard_sdk_ic_message,
                        R.string.onboard_sdk_video_selfie_check_voice_consent
                    )
                )
            }
        }
        return list
    }

    /**
     * Publishes accepted to the singleton's video selfie permission checks bus before calling
     * finish(). The result is pushed before the activity starts to close.
     */
    private fun finishWithResult(accepted: Boolean) {
        val step = stateB + 45
        stateA = step % 128
        val parity = step % 2
        IncodeWelcome.getInstance().getVideoSelfiePermissionChecksBus().onNext(accepted)
        finish()
        val stepAfter = stateA + 49
        stateB = stepAfter % 128
        val parityAfter = stepAfter % 2
    }

    companion object {
        // State used by decryptString and buildKeyString.
        private var keyBytes: ByteArray? = ByteArray(0)
        /**
         * Used only in decryptString, as keyOffset and 7. With 97 that gives a name seed of 1 and
         * a name start of 0 for buildKeyString.
         */
        private var keyOffset: Int = 97
        private var cipherIndexA: Int = 0
        private var cipherIndexB: Int = 1
        /**
         * stateA and stateB stay in 0..127 because every update takes % 128. They start at 0 and
         * 1, which fixes the branch outcomes traced above for a first call.
         */
        private var stateA: Int = 0
        private var stateB: Int = 1
        /**
         * Passed as the sole argument to the cached reflective method whose Int result becomes the
         * shift applied to every decoded char in decryptString.
         */
        private var cancelCode: Int = -1638656778
        /**
         * These two flags choose the decryptString path. While flagB is true, the byte path at the
         * end runs and flagA is never consulted.
         */
        private var flagA: Boolean = true
        private var flagB: Boolean = true
        /**
         * The copy loop in decryptString runs once per entry here, so with an empty array it does
         * no reflective calls.
         */
        private var charTable: CharArray? = CharArray(0)

        // State used by decryptChars, buildCipherString and start.
        private var cipherKeyBytes: ByteArray? = ByteArray(0)
        private var cipherKeyOffset: Int = 191
        private var lookupIndexA: Int = 0
        private var lookupIndexB: Int = 1
        private var stateC: Int = 0
        private var stateD: Int = 1
        /**
         * decryptChars reads entries offset through offset + count - 1. A range past the end
         * throws ArrayIndexOutOfBoundsException.
         */
        private var charTable2: CharArray = CharArray(0)
        /**
         * Passed as the third long argument to the per-character mixing call in decryptChars,
         * identically for every position and every key.
         */
        private var cancelValue: Long = 182898858250811129L

        init {
            // Runs once when the companion is initialized. With stateB = 1, stateA becomes 6
            // before any instance method runs.
            val step = stateB + 5
            stateA = step % 128
            val parity = step % 2
        }

        /**
         * The reported Boolean depends only on the parity of stateB + 69. An even sum reports true
         * and an odd one reports false. With stateB = 1, the sum is 70, so the result is true.
         */
        private fun onCancelClick(activity: VideoSelfieChecksActivity, view: View) {
            val step = stateB + 69
            stateA = step % 128
            val branch = if (step % 2 != 0) 1 else 0
            if (branch != 1) {
                activity.finishWithResult(true)
            } else {
                activity.finishWithResult(false)
            }
            val stepAfter = stateB + 89
            stateA = stepAfter % 128
            if ((if (stepAfter % 2 != 0) 99 else 56) != 56) {
                throw ArithmeticException()
            }
        }

        /**
         * Always reports false. The dialog and which arguments are not read, so every button wired
         * to this listener behaves the same.
         */
        private fun onExitConfirm(
            activity: VideoSelfieChecksActivity,
            dialog: DialogInterface,
            which: Int
        ) {
            val step = stateA + 71
            stateB = step % 128
            val parity = step % 2
            activity.finishWithResult(false)
            val stepAfter = stateB + 43
            stateA = stepAfter % 128
            val parityAfter = stepAfter % 2
        }

        /**
         * Builds the launch Intent with the five flags as boolean extras and starts the activity
         * from the given context. Every extra is written before startActivity, so getChecks can
         * read all five when the screen is created.
         */
        @JvmStatic
        fun start(
            context: Context,
            hasSelfie: Boolean,
            hasIdScan: Boolean,
            hasRandomQuestions: Boolean,
            hasVoiceConsent: Boolean,
            skipQuestions: Boolean
        ) {
            val intent = Intent(context, VideoSelfieChecksActivity::class.java)

            val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            // Each key is described by three values: a char passed to the mixing call, a count
            // that sets the key's length, and a start index into charTable2. Each value comes from
            // a platform call with fixed arguments.
            val selfieKeyChar = (-1 - (if (childPosition < 0L) -1 else if (childPosition == 0L) 0 else 1)).toChar()
            // decryptChars allocates exactly count chars, so this value is the length of the
            // resulting key.
            val selfieKeyLength = 18 - KeyEvent.getDeadChar(0, 0)
            val selfieKeyStart = KeyEvent.getMaxKeyCode() shr 16
            val selfieKey = arrayOfNulls<Any>(1)
            decryptChars(selfieKeyChar, selfieKeyLength, selfieKeyStart, selfieKey)
            // The decoded key is interned and used as the extra name. getChecks must produce the
            // same name for this flag to be read back.
            intent.putExtra((selfieKey[0] as String).intern(), hasSelfie)

            val idScanKeyChar = (TextUtils.indexOf("", "", 0, 0) + 11029).toChar()
            val idScanKeyLength = TextUtils.lastIndexOf("", '0', 0) + 23
            val idScanKeyStart = 18 - TextUtils.indexOf("", "", 0)
            val idScanKey = arrayOfNulls<Any>(1)
            decryptChars(idScanKeyChar, idScanKeyLength, idScanKeyStart, idScanKey)
            intent.putExtra((idScanKey[0] as String).intern(), hasIdScan)

            val questionsKeyChar = TextUtils.getOffsetBefore("", 0).toChar()
            val questionsKeyLength = TextUtils.lastIndexOf("", '0') + 28
            val questionsKeyStart = KeyEvent.getDeadChar(0, 0) + 40
            val questionsKey = arrayOfNulls<Any>(1)
            decryptChars(questionsKeyChar, questionsKeyLength, questionsKeyStart, questionsKey)
            intent.putExtra((questionsKey[0] as String).intern(), hasRandomQuestions)

            val scrollFriction = ViewConfiguration.getScrollFriction()
            // getScrollFriction is positive on a normal configuration, so the sign term is 1 and
            // the char is built from 32994 - 1.
            val consentKeyChar = (32994 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
            val childPositionNext = ExpandableListView.getPackedPositionForChild(0, 0)
            val consentKeyLength = (if (childPositionNext < 0L) -1 else if (childPositionNext == 0L) 0 else 1) + 25
            val consentKeyStart = Drawable.resolveOpacity(0, 0) + 67
            val consentKey = arrayOfNulls<Any>(1)
            decryptChars(consentKeyChar, consentKeyLength, consentKeyStart, consentKey)
            intent.putExtra((consentKey[0] as String).intern(), hasVoiceConsent)

            val skipKeyChar = TextUtils.getOffsetAfter("", 0).toChar()
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val skipKeyLength = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 19
            val skipKeyStart = 91 - (ViewConfiguration.getWindowTouchSlop() shr 8)
            val skipKey = arrayOfNulls<Any>(1)
            decryptChars(skipKeyChar, skipKeyLength, skipKeyStart, skipKey)
            intent.putExtra((skipKey[0] as String).intern(), skipQuestions)

            // Launch happens only after all five extras are in place. The counter step afterwards
            // uses stateC and stateD, not the pair used by the instance methods.
            context.startActivity(intent)
            val step = stateC + 73
            stateD = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException()
            }
        }

        // Reflective calls wrap failures; the original cause is thrown when present.
        private fun rethrowCause(e: Throwable): Nothing {
            throw e.cause ?: e
        }

        // Decodes an obfuscated string from charTable into out[0].
        private fun decryptString(
            text: String?,
            encoded: String?,
            codes: IntArray?,
            offset: Int,
            out: Array<Any?>
        ) {
            // The encoded text becomes bytes only when it is non-null. The byte path at the end
            // then needs it, because it dereferences bytes with !!.
            val bytes: ByteArray? = if (encoded != null) {
                val step = cipherIndexB + 27
                cipherIndexA = step % 128
                if (step % 2 != 0) {
                    (encoded as java.lang.String).getBytes("")
                    throw NullPointerException()
                }
                (encoded as java.lang.String).getBytes("")
            } else {
                null
            }
            val chars = text?.toCharArray()
            val state = StringDecodeState()

            // Each char of charTable is passed through a static Int-to-Char method, and the
            // results go into a fresh array. The shared charTable itself is left unchanged. The
            // method is looked up once and kept in ReflectionBridge.methodCache under a fixed key.
            var table = charTable
            if (table != null) {
                val step = cipherIndexB + 13
                cipherIndexA = step % 128
                val parity = step % 2
                val tableSize = table.size
                val copied = CharArray(tableSize)
                for (position in 0 until tableSize) {
                    val code = table[position]
                    val value: Char = try {
                        val args = arrayOf<Any?>(code.code)
                        val cache = ReflectionBridge.methodCache
                        var method = cache[-1763363349]
                        // The class load and the getMethod lookup run only on a cache miss. Later
                        // calls reuse the stored Method.
                        if (method == null) {
                            val classId = 1633 - View.resolveSize(0, 0)
                            val classSize = 19 - (ViewConfiguration.getEdgeSlop() shr 16)
                            val minVolume = AudioTrack.getMinVolume()
                            val loaded = ReflectionBridge.loadClass(
                                classId, classSize,
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                            ) as Class<*>
                            val nameSeed: Byte = 0
                            val nameStart: Byte = nameSeed
                            val name = arrayOfNulls<Any>(1)
                            buildKeyString(nameSeed, nameStart.toInt(), nameStart.toInt(), name)
                            method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[-1763363349] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Any failure, including InvocationTargetException from invoke, is
                        // rethrown as its cause when one exists.
                        rethrowCause(e)
                    }
                    copied[position] = value
                }
                table = copied
            }

            // The shift is computed once per call, through a second cached static Int-to-Int
            // method, and then applied to every output char.
            val shiftSeed = cancelCode
            val shift: Int = try {
                val args = arrayOf<Any?>(shiftSeed)
                val cache = ReflectionBridge.methodCache
                var method = cache[-1500060959]
                if (method == null) {
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val loaded = ReflectionBridge.loadClass(
                        (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 2215,
                        19 - Color.green(0),
                        (android.os.Process.myTid() shr 22).toChar()
                    ) as Class<*>
                    val nameSeed = (keyOffset and 7).toByte()
                    val nameStart = (nameSeed - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildKeyString(nameSeed, nameStart.toInt(), nameStart.toInt(), name)
                    method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    cache[-1500060959] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                rethrowCause(e)
            }

            // There are three paths. flagB false with flagA true decodes the text chars. flagB
            // false with flagA false decodes the codes array. flagB true decodes the encoded
            // bytes.
            if (!flagB) {
                if (flagA) {
                    val step = cipherIndexB + 51
                    cipherIndexA = step % 128
                    val decoded: CharArray
                    if (step % 2 != 0) {
                        // This path needs text to be non-null, and the output has one char per
                        // input char.
                        state.length = chars!!.size
                        decoded = CharArray(state.length)
                    } else {
                        state.length = chars!!.size
                        decoded = CharArray(state.length)
                    }
                    state.index = 0
                    // state.index is never incremented inside this loop. The loop ends only
                    // because the reflective call that receives state moves state.index forward.
                    while (true) {
                        val position = state.index
                        var length = state.length
                        if (position >= length) {
                            out[0] = String(decoded)
                            return
                        }
                        val turn = cipherIndexA + 39
                        cipherIndexB = turn % 128
                        if (turn % 2 == 0) {
                            decoded[position] =
                                (table!![chars[(length shr 0) ushr position].code - offset].code + shift).toChar()
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = state
                                args[0] = state
                                val cache = ReflectionBridge.methodCache
                                var method = cache[-804549820]
                                if (method == null) {
                                    val classId = 211 - Drawable.resolveOpacity(0, 0)
                                    val complex = TypedValue.complexToFloat(0)
                                    val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                    method = (ReflectionBridge.loadClass(
                                        classId,
                                        41 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1),
                                        (-1 - (if (childPosition < 0L) -1 else if (childPosition == 0L) 0 else 1)).toChar()
                                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                    cache[-804549820] = method
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                rethrowCause(e)
                            }
                        } else {
                            // This reads the input from the end, so output position p comes from
                            // input index length - 1 - p. For a length of 3, position 0 reads
                            // chars[2]. The table lookup subtracts offset from the input code, and
                            // the shift is then subtracted.
                            length--
                            decoded[position] =
                                (table!![chars[length - position].code - offset].code - shift).toChar()
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = state
                                args[0] = state
                                val cache = ReflectionBridge.methodCache
                                var method = cache[-804549820]
                                if (method == null) {
                                    method = (ReflectionBridge.loadClass(
                                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 211,
                                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 41,
                                        (TextUtils.lastIndexOf("", '0') + 1).toChar()
                                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                    cache[-804549820] = method
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                rethrowCause(e)
                            }
                        }
                    }
                }
                // This path needs codes to be non-null. Here the local position drives the loop
                // and is copied into state.index on each turn, so no reflective call is needed to
                // advance it.
                var position = 0
                state.length = codes!!.size
                val decoded = CharArray(state.length)
                while (true) {
                    state.index = position
                    position = state.index
                    var length = state.length
                    if (position >= length) {
                        break
                    }
                    val turn = cipherIndexA + 29
                    cipherIndexB = turn % 128
                    val parity = turn % 2
                    length--
                    decoded[position] = (table!![codes[length - position] - offset].code - shift).toChar()
                    position++
                }
                out[0] = String(decoded)
                return
            }

            // Encoded must be non-null here. Bytes are signed, so values from 0x80 and up are
            // negative before offset is added.
            state.length = bytes!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (true) {
                val position = state.index
                var length = state.length
                if (position >= length) {
                    out[0] = String(decoded)
                    return
                }
                length--
                decoded[position] = (table!![bytes[length - position] + offset].code - shift).toChar()
                // As in the char path, this reflective call is what advances state.index. Without
                // it, the loop would repeat the same position forever.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    val cache = ReflectionBridge.methodCache
                    var method = cache[-804549820]
                    if (method == null) {
                        val classId = 211 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        method = (ReflectionBridge.loadClass(
                            classId,
                            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 40,
                            KeyEvent.getDeadChar(0, 0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache[-804549820] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    rethrowCause(e)
                }
            }
        }

        // Decodes an obfuscated string from charTable2 into out[0].
        private fun decryptChars(
            key: Char,
            count: Int,
            offset: Int,
            out: Array<Any?>
        ) {
            // Works in two passes over count positions. The first pass mixes each charTable2 entry
            // into a long. The second pass narrows each long to a char and joins the chars into
            // the result string.
            val state = CharDecodeState()
            // A negative count makes this LongArray allocation throw NegativeArraySizeException. A
            // count of zero yields an empty string without touching charTable2.
            val values = LongArray(count)
            state.index = 0
            while (true) {
                val position = state.index
                if (position >= count) {
                    val decoded = CharArray(count)
                    state.index = 0
                    // The second pass begins once state.index reaches count, after state.index has
                    // been reset to 0.
                    while (true) {
                        val current = state.index
                        if (current >= count) {
                            val result = String(decoded)
                            val step = lookupIndexB + 93
                            lookupIndexA = step % 128
                            val parity = step % 2
                            out[0] = result
                            return
                        }
                        val turn = lookupIndexA + 35
                        lookupIndexB = turn % 128
                        if (turn % 2 == 0) {
                            // toInt().toChar() keeps only the low 16 bits of the mixed long as the
                            // output char.
                            decoded[current] = values[current].toInt().toChar()
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = state
                                args[0] = state
                                val cache = ReflectionBridge.methodCache
                                var method = cache[-788874457]
                                if (method == null) {
                                    val loaded = ReflectionBridge.loadClass(
                                        1652 - (ViewConfiguration.getEdgeSlop() shr 16),
                                        ImageFormat.getBitsPerPixel(0) + 20,
                                        Color.green(0).toChar()
                                    ) as Class<*>
                                    val nameSeed: Byte = 0
                                    val nameStart: Byte = nameSeed
                                    val name = arrayOfNulls<Any>(1)
                                    buildCipherString(nameSeed.toShort(), nameStart.toInt(), (nameStart - 1).toByte(), name)
                                    method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    cache[-788874457] = method
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                rethrowCause(e)
                            }
                            throw NullPointerException()
                        }
                        // state.index advances only through the following reflective call, which
                        // receives state in both argument slots.
                        decoded[current] = values[current].toInt().toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            val cache = ReflectionBridge.methodCache
                            var method = cache[-788874457]
                            if (method == null) {
                                val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val loaded = ReflectionBridge.loadClass(
                                    1652 - (if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1),
                                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 19,
                                    (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()
                                ) as Class<*>
                                val nameSeed: Byte = 0
                                val nameStart: Byte = nameSeed
                                val name = arrayOfNulls<Any>(1)
                                buildCipherString(nameSeed.toShort(), nameStart.toInt(), (nameStart - 1).toByte(), name)
                                method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                cache[-788874457] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            rethrowCause(e)
                        }
                    }
                }

                // Index offset + position must lie inside charTable2, so offset + count must not
                // exceed its size.
                val code = charTable2[offset + position]
                val cache = ReflectionBridge.methodCache
                // The first mix step turns the table char into a long through a cached static
                // method that takes an int.
                val mixed: Long = try {
                    val args = arrayOf<Any?>(code.code)
                    var method = cache[1653686683]
                    if (method == null) {
                        val classId = Color.green(0) + 1652
                        val classSize = 19 - ExpandableListView.getPackedPositionType(0L)
                        val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val loaded = ReflectionBridge.loadClass(
                            classId, classSize,
                            ((if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1) - 1).toChar()
                        ) as Class<*>
                        val nameSeed: Byte = 0
                        val nameStart = (nameSeed + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildCipherString(nameSeed.toShort(), nameStart.toInt(), (-nameStart).toByte(), name)
                        method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache[1653686683] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    rethrowCause(e)
                }

                // The position goes into the second mix step as a long. Equal table chars at
                // different positions can therefore mix to different values.
                val index = state.index.toLong()
                val seed = cancelValue
                // The four arguments are the first mixed value, the position, cancelValue and the
                // key char's code, matching the (long, long, long, int) signature looked up below.
                val value: Long = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = seed
                    args[1] = index
                    args[0] = mixed
                    var method = cache[1765306391]
                    if (method == null) {
                        val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val classId = 2466 - (if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1)
                        val classSize = Color.red(0) + 45
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val loaded = ReflectionBridge.loadClass(
                            classId, classSize,
                            (35594 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>
                        val longType = Long::class.javaPrimitiveType
                        method = loaded.getMethod("", longType, longType, longType, Int::class.javaPrimitiveType)
                        cache[1765306391] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    rethrowCause(e)
                }
                values[position] = value

                // This call advances state.index for the first pass. It uses the same cache key as
                // the second pass, so both passes share one cached Method.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = cache[-788874457]
                    if (method == null) {
                        val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val loaded = ReflectionBridge.loadClass(
                            (if (childPosition < 0L) -1 else if (childPosition == 0L) 0 else 1) + 1653,
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 19,
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                        ) as Class<*>
                        val nameSeed: Byte = 0
                        val nameStart: Byte = nameSeed
                        val name = arrayOfNulls<Any>(1)
                        buildCipherString(nameSeed.toShort(), nameStart.toInt(), (nameStart - 1).toByte(), name)
                        method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-788874457] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    rethrowCause(e)
                }
            }
        }

        // Builds a method name from keyBytes into out[0].
        private fun buildKeyString(
            seed: Byte,
            start: Int,
            size: Int,
            out: Array<Any?>
        ) {
            // Size must be 0 or less. Any size of 1 or more makes length negative, so the
            // ByteArray allocation throws. For size 0, the length is 1.
            val length = 1 - size * 2
            // The first output byte is 121 - 2 * seed. Each later byte adds the next keyBytes
            // entry to the previous one.
            var value = 121 - seed * 2
            var index = 3 - start * 4
            val key = keyBytes
            val result = ByteArray(length)
            var position: Int
            // When keyBytes is null, the first byte becomes index + length instead. Any later byte
            // would then fail on key!!.
            if (key == null) {
                value = index + length
                position = 0
            } else {
                position = 0
            }
            // A one-byte name returns here before keyBytes is read. The two calls in decryptString
            // both pass size 0, so neither reads keyBytes.
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                index++
                if (next == length) {
                    // ISO_8859_1 maps each byte to a single char with the same unsigned value, so
                    // the name has exactly length chars.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // index is incremented before this read, so the first entry used is keyBytes[4 - 4
                // * start].
                val delta = key!![index]
                position = next
                value += delta
            }
        }

        // Builds a method name from cipherKeyBytes into out[0].
        private fun buildCipherString(
            seed: Short,
            start: Int,
            offset: Byte,
            out: Array<Any?>
        ) {
            val key = cipherKeyBytes
            // A seed of 0 gives a one-byte name. Every call in decryptChars passes seed 0, so each
            // result is one char long.
            val length = seed * 2 + 1
            // The first byte is 3 * start + 98. The calls pass start 0 or start 1, giving 98 or
            // 101.
            var value = start * 3 + 98
            // The index is incremented before each read, so the first cipherKeyBytes entry used is
            // offset + 5. With an offset of -1, that is entry 4.
            var index = offset + 4
            val result = ByteArray(length)
            var position = -1
            val last = length - 1
            // When cipherKeyBytes is null, the first byte is lowered by index. Reading a second
            // byte would then fail on key!!.
            if (key == null) {
                value += -index
                position = -1
            }
            while (true) {
                position++
                result[position] = value.toByte()
                index++
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value minus the next key entry. When position
                // equals last, the loop returns before this line, so one-byte names never reach
                // it.
                value += -key!![index]
            }
        }
    }
}
