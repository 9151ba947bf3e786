/*
 * Shows the upload stage of a video selfie, starts the upload through an injected presenter and
 * reports the outcome to the host through VideoUploadFragmentInterface. safeOnCreate builds the
 * Dagger component that fills mPresenter and then tells the listener the upload has started.
 * onViewCreated reads a user-cancelled flag from the arguments and an audio flag from the activity
 * intent, then calls uploadVideo. The presenter answers through showError, showNetworkError or
 * startNextStep. The companion builds instances, and it computes the argument and extra keys at
 * runtime through helpers that resolve methods by reflection and keep them in
 * MethodRegistry.cache.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_upload_b

import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.VideoUploadException
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.ui.FragmentWithListener
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoUploadBBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.protect.strings.CharCipher
import com.protect.strings.CipherState
import com.protect.strings.loader.MethodRegistry
import java.lang.reflect.Method
import javax.inject.Inject

class VideoUploadFragmentB : FragmentWithListener<VideoUploadFragmentB.VideoUploadFragmentInterface>(), VideoUploadContractB.View {

    /**
     * Set from the arguments and cleared by retryUpload; while true, startNextStep reports
     * USER_CANCELLED whatever the upload returned.
     */
    private var userCancelled = false
    /**
     * Non-null only between onCreateView and onDestroyView; getRequireBinding throws a
     * NullPointerException if called outside that window.
     */
    private var _binding: OnboardSdkFragmentVideoUploadBBinding? = null
    private fun getRequireBinding() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = OnboardSdkFragmentVideoUploadBBinding.inflate(inflater, container)
        return getRequireBinding().root
    }

    override fun onDestroyView() {
        // The presenter is stopped together with the view rather than the fragment, because every
        // new view starts its own upload in onViewCreated.
        _binding = null
        mPresenter.onDestroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bundle.getBoolean returns false for a missing key, so the block runs whenever arguments
        // exist; the safe call skips it only when there is no bundle at all.
        arguments?.getBoolean(decodeString("", TextUtils.indexOf("", "", 0)).intern())?.also {
            userCancelled = it
        }

        // The extra defaults to false and is handed to the presenter before uploadVideo, so this
        // upload already sees it.
        activity?.intent?.getBooleanExtra(decodeString("", KeyEvent.keyCodeFromString("")).intern(), false)?.also {
            mPresenter.isAudioDisabled = it
        }

        EventUtils.sendScreenOpened(getRepo(), ScreenName.VIDEO_SELFIE_VIDEO_UPLOAD, Modules.VIDEO_ONBOARDING)

        // The upload starts again each time a view is created; its result arrives through one of
        // the three View callbacks below.
        mPresenter.uploadVideo()

        getRequireBinding().onboardSdkFragmentVideoUploadRetryButton.setOnClickListener {
            getRequireBinding().onboardSdkFragmentVideoUploadRetryButton.preventDoubleClick()
            retryUpload()
        }
    }

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)

        // inject fills mPresenter, so nothing may read mPresenter before this chain has run.
        DaggerVideoUploadComponentB
            .builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent())
            .videoUploadPresenterModuleB(VideoUploadPresenterModuleB(this))
            .build()
            .inject(this)

        // The listener may be null, in which case the host gets no start notification; this fires
        // before any view exists.
        listener?.onStartUpload()
    }

    /**
     * redo only decides whether the retry button is shown; in both cases the progress bar and
     * upload box are hidden and the text container is shown.
     */
    override fun showError(redo: Boolean) {
        getRequireBinding().apply {
            onboardSdkFragmentVideoUploadBox?.visibility = View.INVISIBLE
            onboardSdkVideoSelfieProgressBar?.visibility = View.INVISIBLE
            onboardSdkFragmentVideoUploadTextContainer?.visibility = View.VISIBLE
            onboardSdkFragmentVideoUploadRetryButton?.visibility = if (redo) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * Unlike showError, this keeps the upload box visible and hides the text container; the
     * no-network message's callback restarts the upload.
     */
    override fun showNetworkError() {
        getRequireBinding().apply {
            onboardSdkFragmentVideoUploadBox?.visibility = View.VISIBLE
            onboardSdkVideoSelfieProgressBar?.visibility = View.INVISIBLE
            onboardSdkFragmentVideoUploadTextContainer?.visibility = View.INVISIBLE
        }

        showNoNetworkMessage {
            retryUpload()
        }
    }

    override fun startNextStep(success: Boolean) {
        // Order matters: the cancelled check comes first, so a cancelled flow reports
        // USER_CANCELLED even when success is true; only after that does a failure become ERROR
        // with a VideoUploadException.
        when {
            userCancelled -> listener?.onFinishUpload(
                VideoSelfieResult(ResultCode.USER_CANCELLED)
            )
            !success -> listener?.onFinishUpload(
                VideoSelfieResult(ResultCode.ERROR, VideoUploadException())
            )
            else -> listener?.onFinishUpload(
                VideoSelfieResult(ResultCode.SUCCESS)
            )
        }
    }

    private fun retryUpload() {
        // Clearing the flag means a retried upload reports SUCCESS or ERROR rather than
        // USER_CANCELLED.
        userCancelled = false
        showUploading()
        mPresenter.uploadVideo()
    }

    private fun showUploading() {
        getRequireBinding().apply {
            onboardSdkVideoSelfieProgressBar?.visibility = View.VISIBLE
            onboardSdkFragmentVideoUploadTextContainer?.visibility = View.INVISIBLE
            onboardSdkFragmentVideoUploadBox?.visibility = View.INVISIBLE
        }
    }

    /**
     * Reading this before safeOnCreate has run the injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mPresenter: VideoUploadPresenterB

    /**
     * Implemented by the host; onStartUpload comes from safeOnCreate and onFinishUpload from
     * startNextStep with exactly one result.
     */
    interface VideoUploadFragmentInterface {
        fun onStartUpload()
        fun onFinishUpload(result: VideoSelfieResult)
    }

    companion object {
        /**
         * decodeString XORs this with another constant for CharCipher.prepare and also passes it
         * unchanged to the per-character method.
         */
        private val stringKey: Long = -2167154927616896615L
        /**
         * Source bytes for methodName; they are read only when the requested name is longer than
         * one character.
         */
        private var methodNameBytes: ByteArray? = byteArrayOf()
        /**
         * Only its lowest bit is used: with 223, an odd value, decodeString gets first = 1 and
         * second = -1.
         */
        private var methodNameSeed = 223

        /**
         * Every table entry and int seed in decodeArgumentKey is XORed with this; after
         * toInt().toByte() only the low 8 bits of the mask change a byte entry.
         */
        private val keyMask: Long = 0x97e04f84f447bd80uL.toLong()
        /**
         * Read only when encodedBytes is null, as an alternative table of 16-bit entries.
         */
        private var encodedShorts: ShortArray? = null
        private var indexSeed = -1957807385
        private var encodedBytes: ByteArray? = byteArrayOf()
        private var lengthKey = -196624988
        private var charSeed = 795764715
        private var lookupNameBytes: ByteArray? = byteArrayOf()

        fun newInstance(userCancelled: Boolean? = null): VideoUploadFragmentB {
            val fragment = VideoUploadFragmentB()

            // With null no arguments bundle is attached, so onViewCreated leaves userCancelled
            // false.
            userCancelled ?: return fragment

            val args = Bundle()
            val mask = (-1 - ExpandableListView.getPackedPositionChild(0L)).toByte()
            val offset = TextUtils.indexOf("", "", 0).toShort()
            // For any key-repeat delay below 65536 the shift yields 0, giving a lengthSeed of -17.
            val lengthSeed = -17 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
            val threadTime = SystemClock.currentThreadTimeMillis()
            // The comparisons collapse the clock to -1, 0 or 1; for example a thread time of 5 ms
            // gives 618014199 - 1 = 618014198.
            val step = 618014199 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
            val cpuTime = Process.getElapsedCpuTime()
            // Same collapse for CPU time: a positive value gives -2131330918 - 1 = -2131330919.
            val start = -2131330918 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)
            // The decoded key is interned, and the bundle holds just this one boolean.
            args.putBoolean(decodeArgumentKey(mask, offset, lengthSeed, step, start).intern(), userCancelled)
            fragment.arguments = args

            return fragment
        }

        // Same result as the JDK's String(byte[], int hibyte) constructor with hibyte 0.
        private fun asciiString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        // Builds the name of a reflectively resolved method from methodNameBytes.
        private fun methodName(seed: Int, start: Int, lengthSeed: Int): String {
            // Reading starts at start + 5 because index is incremented before each read.
            var index = start + 4
            // The first output byte comes from the seed alone; each later byte is the previous
            // byte minus the next source byte.
            var value = seed * 5 + 66
            val source = methodNameBytes
            // Length is always odd: lengthSeed 0 gives 1, negative seeds give longer names, and a
            // positive seed gives a negative size that makes the ByteArray constructor throw.
            val length = 1 - lengthSeed * 2
            val result = ByteArray(length)
            // With a null source only a length of 1 works, because the loop returns after the
            // first byte and never dereferences source.
            if (source == null) {
                value = index + -length
            }
            var position = 0
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    return asciiString(result)
                }
                index++
                value += -source!![index]
                position = next
            }
        }

        // Builds the name of a reflectively resolved method from lookupNameBytes.
        private fun lookupName(seed: Int, start: Int, offset: Int): String {
            // A seed of 0, as every caller in this class passes, gives a one-character result, so
            // lookupNameBytes is never read for those calls.
            val length = 1 - seed * 3
            val source = lookupNameBytes
            // The offset shifts the first byte, so calls with offsets 0, 2 and 3 resolve different
            // one-character method names.
            var value = 120 - offset
            var index = start + 4
            val result = ByteArray(length)
            // position starts at -1 and is incremented before the write, so the first byte lands
            // at index 0.
            var position = -1
            val last = length - 1
            if (source == null) {
                // A null source only works when last is 0, since any further step dereferences
                // source.
                value = last + -value
            }
            while (true) {
                position++
                index++
                result[position] = value.toByte()
                if (position == last) {
                    return asciiString(result)
                }
                value += -source!![index]
            }
        }

        // Decodes an encoded string; each character is restored through reflectively loaded helpers.
        private fun decodeString(encoded: String?, offset: Int): String {
            // CharCipher.prepare yields an array whose first four chars act as a header; the
            // decoded text starts at index 4.
            val source = encoded?.toCharArray()
            val cipher = CharCipher()
            val chars = CharCipher.prepare(stringKey xor 0xf966e6ff9bd6a425uL.toLong(), source, offset)
            cipher.position = 4
            // Nothing in this loop body changes cipher.position directly, so the loop ends only
            // because the second reflective call advances it.
            while (cipher.position < chars.size) {
                val current = cipher.position
                cipher.index = current - 4
                // Each char is XORed with a header char chosen by current % 4; for example,
                // position 6 is mixed with chars[2] and given step 2.
                val mixed = (chars[current].code xor chars[current % 4].code).toLong()
                val step = (current - 4).toLong()
                val decoded = try {
                    val cache = MethodRegistry.cache
                    // The cache is keyed by fixed ints, so the class is loaded and the method
                    // resolved only on the first miss; later characters and calls reuse it.
                    var method = cache[-271064439]
                    if (method == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        val type = MethodRegistry.loadClass(
                            2079 - TextUtils.indexOf("", '0', 0, 0),
                            19 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                            (ExpandableListView.getPackedPositionGroup(0L) + 57357).toChar()
                        ) as Class<*>
                        method = type.getMethod(
                            methodName(0, -1, 0),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        cache[-271064439] = method
                    }
                    (method as Method).invoke(null, mixed, step, stringKey) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps helper failures in InvocationTargetException; rethrowing
                    // the cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                chars[current] = decoded
                try {
                    val cache = MethodRegistry.cache
                    var method = cache[-2107012578]
                    if (method == null) {
                        val type = MethodRegistry.loadClass(
                            1367 - (ViewConfiguration.getScrollBarSize() shr 8),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 66,
                            (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                        ) as Class<*>
                        // methodNameSeed is a mutable field, so this name and the resolved method
                        // depend on its value at the first cache miss.
                        val first = (methodNameSeed and 1).toByte()
                        val second = (-first).toByte()
                        method = type.getMethod(
                            methodName(first.toInt(), second.toInt(), (second + 1).toByte().toInt()),
                            Any::class.java,
                            Any::class.java
                        )
                        cache[-2107012578] = method
                    }
                    (method as Method).invoke(null, cipher, cipher)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four header chars are dropped from the result.
            return String(chars, 4, chars.size - 4)
        }

        // Decodes the bundle key used for the user-cancelled argument.
        private fun decodeArgumentKey(mask: Byte, offset: Short, lengthSeed: Int, step: Int, start: Int): String {
            val state = CipherState()
            val builder = StringBuilder()
            // The reflected (int, int) method returns either the key length directly or -1, which
            // means the length must be read from a table.
            var length = try {
                val cache = MethodRegistry.cache
                var method = cache[987608931]
                if (method == null) {
                    val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val type = MethodRegistry.loadClass(
                        2054 - (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1),
                        27 - TextUtils.getTrimmedLength(""),
                        (17939 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)).toChar()
                    ) as Class<*>
                    method = type.getMethod(
                        lookupName(0, -1, 0),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    cache[987608931] = method
                }
                (method as Method).invoke(null, lengthSeed, lengthKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // noLength also adds 1 to the start index later, because the table path stores its
            // length in an extra entry.
            val noLength = length == -1
            if (noLength) {
                var data = encodedBytes
                if (data != null) {
                    val decoded = ByteArray(data.size)
                    var i = 0
                    while (i < data.size) {
                        // Each byte of encodedBytes goes through a one-argument reflected method
                        // and is written into a new array.
                        decoded[i] = try {
                            val cache = MethodRegistry.cache
                            var method = cache[-1065010498]
                            if (method == null) {
                                val type = MethodRegistry.loadClass(
                                    2099 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                    (ViewConfiguration.getTapTimeout() shr 16) + 19,
                                    (3383 - TextUtils.indexOf("", "")).toChar()
                                ) as Class<*>
                                method = type.getMethod(lookupName(0, -1, 2), Int::class.javaPrimitiveType)
                                cache[-1065010498] = method
                            }
                            (method as Method).invoke(null, data[i].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        i++
                    }
                    data = decoded
                }
                if (data != null) {
                    val table = encodedBytes
                    // This shares cache slot 987608931 with the first lookup in this method, so
                    // the method resolved there is reused here.
                    val index = try {
                        val cache = MethodRegistry.cache
                        var method = cache[987608931]
                        if (method == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val maxVolume = AudioTrack.getMaxVolume()
                            val type = MethodRegistry.loadClass(
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 2053,
                                MotionEvent.axisFromString("") + 28,
                                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 17937).toChar()
                            ) as Class<*>
                            method = type.getMethod(
                                lookupName(0, -1, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            cache[987608931] = method
                        }
                        (method as Method).invoke(null, start, indexSeed) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Length is the low byte of the XORed entry plus the XORed lengthKey,
                    // truncated back to a byte, so it falls in -128..127.
                    length = ((table!![index].toLong() xor keyMask).toInt().toByte() +
                        (lengthKey.toLong() xor keyMask).toInt()).toByte().toInt()
                } else {
                    // The short table follows the same rule with 16-bit truncation, at offset
                    // start plus the XORed indexSeed.
                    length = ((encodedShorts!![start + (indexSeed.toLong() xor keyMask).toInt()].toLong() xor keyMask)
                        .toInt().toShort() + (lengthKey.toLong() xor keyMask).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding and returns an empty string.
            if (length > 0) {
                // The index points at the last entry to read; the loop below walks backward with
                // index--.
                state.index = start + length - 2 + (indexSeed.toLong() xor keyMask).toInt() + (if (noLength) 1 else 0)
                val appended = try {
                    val cache = MethodRegistry.cache
                    var method = cache[-1143837190]
                    if (method == null) {
                        val type = MethodRegistry.loadClass(
                            2118 - View.MeasureSpec.getSize(0),
                            ExpandableListView.getPackedPositionChild(0L) + 43,
                            (TextUtils.indexOf("", '0') + 16439).toChar()
                        ) as Class<*>
                        method = type.getMethod(
                            lookupName(0, -1, 3),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        cache[-1143837190] = method
                    }
                    (method as Method).invoke(null, state, step, charSeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var data = encodedBytes
                if (data != null) {
                    val decoded = ByteArray(data.size)
                    for (i in decoded.indices) {
                        decoded[i] = (data[i].toLong() xor keyMask).toInt().toByte()
                    }
                    data = decoded
                }
                // Byte entries are used whenever encodedBytes is non-null; otherwise the short
                // table is read.
                val useBytes = data != null
                state.count = 1
                // Each following char is the previous char plus ((entry + offset) xor mask); for
                // example, a previous code of 100 and a term of 3 give 103, and count stops at
                // length.
                while (state.count < length) {
                    if (useBytes) {
                        val value = (encodedBytes!![state.index--].toLong() xor keyMask).toInt().toByte()
                        state.current = (state.previous.code + ((value + offset).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![state.index--].toLong() xor keyMask).toInt().toShort()
                        state.current = (state.previous.code + ((value + offset).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count = state.count + 1
                }
            }
            return builder.toString()
        }
    }
}
