/*
 * Runs a video-selfie upload as three chained stages: joining the recorded clips into one file,
 * requesting an upload URL, and uploading the file to that URL. Each stage works on an io thread,
 * reports back on the main thread, and on success calls the next stage directly. The step field
 * records the stage reached, so a later uploadVideo call resumes at the stage that failed instead
 * of starting over. videoFile and generatedVideoUrl carry results from one stage to the next, and
 * all subscriptions share one CompositeDisposable that onDestroy clears.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_upload_b

import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.camera.video_selfie.AudioVideoUtils
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload.VideoUploadStep
import com.protection.runtime.DecodeCursor
import com.protection.runtime.reflection.ClassResolver

import java.io.File
import java.lang.reflect.Method

import timber.log.Timber

/**
 * Presenter for VideoUploadContractB: the repository supplies the network and data calls, and the
 * view only receives outcome callbacks (startNextStep, showError, showNetworkError).
 */
class VideoUploadPresenterB(
    private val incodeWelcomeRepository: IncodeWelcomeRepository,
    private val view: VideoUploadContractB.View
) : VideoUploadContractB.Presenter {

    /**
     * Helpers that build strings at runtime; uploadVideo uses decodeString for its log prefix.
     */
    companion object {
        /**
         * Source bytes for decodeMethodName, read from the starting index onward and subtracted
         * one by one from a running value.
         */
        private val methodNameBytes: ByteArray? = byteArrayOf()
        /**
         * Source characters for decodeString, read at offset plus the character's position.
         */
        private val encodedChars = charArrayOf()
        /**
         * Passed unchanged to the transform method for every character.
         */
        private val decodeKey = -1738435806992598042L

        // Decodes an encoded string; the transform methods are looked up by reflection and cached.
        private fun decodeString(seed: Char, length: Int, offset: Int, out: Array<Any?>) {
            // Reflective calls wrap failures in InvocationTargetException, and the catch at the
            // end rethrows the underlying cause.
            try {
                // The loops below never increment cursor.index themselves, so ending each loop
                // depends on the advance method moving the index forward.
                val cursor = DecodeCursor()
                val values = LongArray(length)
                // Shared cache keyed by fixed ints: each Method is resolved once, on first use,
                // and reused by every later call.
                val methodCache = ClassResolver.methodCache
                cursor.index = 0
                while (cursor.index < length) {
                    val position = cursor.index
                    val encoded = encodedChars[offset + position]

                    // First step for each character: a static method taking an Int maps the
                    // character code to a Long.
                    var charMapper = methodCache[1653686683]
                    if (charMapper == null) {
                        val type = ClassResolver.resolveClass(
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 1652,
                            TextUtils.indexOf("", '0', 0) + 20,
                            (1 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toChar()
                        ) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 1, 0, nameHolder)
                        // The method name comes from decodeMethodName with third set to 0, so that
                        // name is one character long.
                        charMapper = type.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                        methodCache[1653686683] = charMapper
                    }
                    val mapped = (charMapper as Method).invoke(null, encoded.code) as Long

                    // Second step combines the mapped value, the current index, decodeKey and the
                    // seed's code into the final value for this position.
                    var transform = methodCache[1765306391]
                    if (transform == null) {
                        val type = ClassResolver.resolveClass(
                            2466 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            45 - KeyEvent.keyCodeFromString(""),
                            (ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 35594).toChar()
                        ) as Class<*>
                        transform = type.getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        methodCache[1765306391] = transform
                    }
                    // Results are kept as Longs until the second pass builds the characters.
                    values[position] = (transform as Method).invoke(
                        null,
                        mapped,
                        cursor.index.toLong(),
                        decodeKey,
                        seed.code
                    ) as Long

                    // The advance method receives the same cursor for both arguments.
                    var advance = methodCache[-788874457]
                    if (advance == null) {
                        val type = ClassResolver.resolveClass(
                            AndroidCharacter.getMirror('0').code + 1604,
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 19,
                            View.resolveSize(0, 0).toChar()
                        ) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, nameHolder)
                        advance = type.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        methodCache[-788874457] = advance
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                }

                // Second pass: each Long is cut to Int and then to Char, keeping only the low 16
                // bits; for example 0x10041 becomes 0x0041.
                val chars = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val position = cursor.index
                    chars[position] = values[position].toInt().toChar()

                    // This uses the same cache key as the first pass, so the lookup is normally
                    // already filled by then.
                    var advance = methodCache[-788874457]
                    if (advance == null) {
                        val type = ClassResolver.resolveClass(
                            1652 - TextUtils.indexOf("", "", 0, 0),
                            18 - TextUtils.lastIndexOf("", '0'),
                            CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0).toChar()
                        ) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, nameHolder)
                        advance = type.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        methodCache[-788874457] = advance
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                }
                // The result is returned through out[0], which the caller reads from its holder
                // array.
                out[0] = String(chars)
            } catch (e: Throwable) {
                // Falls back to the throwable itself when it has no cause.
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from the encoded name bytes.
        private fun decodeMethodName(first: Int, second: Int, third: Byte, out: Array<Any?>) {
            // The three parameters set the start index, the length (third * 4 + 1) and the
            // starting value (second * 3 + 98).
            var index = 4 - first * 3
            val length = third * 4 + 1
            var value = second * 3 + 98
            val source = methodNameBytes
            val bytes = ByteArray(length)
            var position = -1
            val last = length - 1
            if (source == null) {
                value = index + -last
                index++
                position = -1
            }
            // Each pass writes the current value as a byte, then subtracts the next source byte;
            // with a length of 1 the loop returns after the first byte without reading source.
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // The 0xff mask turns bytes from 128 to 255 into chars U+0080 to U+00FF rather
                    // than negative values.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += -source!![index]
                index++
            }
        }
    }

    /**
     * Limit checked only by the URL stage; neither the concat stage nor the upload stage counts
     * failures.
     */
    private val RETRY_COUNT = 3
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    /**
     * Stage where uploadVideo resumes; it starts at concatenation.
     */
    private var step = VideoUploadStep.CONCAT_VIDEOS
    /**
     * Increased only by URL-stage failures that are not connectivity errors.
     */
    private var retryCounter = 0
    /**
     * Public flag; it is negated when sent with the metadata events, so true reports the video as
     * having no audio.
     */
    var isAudioDisabled = false
    /**
     * Null until concatenation succeeds; the metadata events and the upload both read it.
     */
    private var videoFile: File? = null
    private var generatedVideoUrl: String? = null

    /**
     * Entry point; the view can call it again after an error to retry from the stored step.
     */
    override fun uploadVideo() {
        val prefixHolder = arrayOfNulls<Any>(1)
        decodeString(
            View.MeasureSpec.getMode(0).toChar(),
            34 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
            ViewConfiguration.getMaximumFlingVelocity() shr 16,
            prefixHolder
        )
        // Logs the decoded prefix followed by the name of the stage about to run.
        Timber.d("${(prefixHolder[0] as String).intern()}${step.name}")
        // Any other step value leaves the call without effect.
        when (step) {
            VideoUploadStep.CONCAT_VIDEOS -> concatVideos()
            VideoUploadStep.GENERATE_VIDEO_URL -> generateVideoSelfieUrl()
            VideoUploadStep.UPLOAD_VIDEO -> uploadVideoToUrl()
            else -> {}
        }
    }

    /**
     * Concatenation failures are not retried: the flow is closed with startNextStep(false) and
     * showError(false).
     */
    private fun concatVideos() {
        disposables.add(
            AudioVideoUtils.concatVideos(incodeWelcomeRepository)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        videoFile = it
                        // Moves on without changing step; generateVideoSelfieUrl sets step itself.
                        generateVideoSelfieUrl()
                    },
                    {
                        sendVideoUploadErrorEvent(it)
                        view.startNextStep(false)
                        view.showError(false)
                    }
                )
        )
    }

    private fun showNoNetworkMessage() {
        view.showNetworkError()
    }

    private fun generateVideoSelfieUrl() {
        // Set before the request, so a retry asks for a new URL without concatenating the clips
        // again.
        step = VideoUploadStep.GENERATE_VIDEO_URL
        disposables.add(
            incodeWelcomeRepository.generateVideoSelfieUrl()
                .doOnNext {
                    EventUtils.sendVideoUploadMetadataEvents(
                        incodeWelcomeRepository,
                        androidx.core.util.Pair(videoFile, it),
                        !isAudioDisabled
                    )
                }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Kept in a field so a retry of the upload stage reuses this URL.
                        generatedVideoUrl = it.url
                        uploadVideoToUrl()
                    },
                    {
                        // Connectivity errors neither send the error event nor count toward the
                        // retry limit.
                        when (it) {
                            is NoConnectivityException -> {
                                showNoNetworkMessage()
                            }
                            else -> {
                                sendVideoUploadErrorEvent(it)
                                retryCounter++
                                if (retryCounter == RETRY_COUNT) {
                                    view.startNextStep(false)
                                }

                                view.showError()
                            }
                        }
                    }
                )
        )
    }

    private fun uploadVideoToUrl() {
        // Set before the upload starts, so a retry uploads again with the same URL and file.
        step = VideoUploadStep.UPLOAD_VIDEO
        disposables.add(
            incodeWelcomeRepository.uploadVideo(generatedVideoUrl, videoFile)
                .toObservable()
                .doOnNext {
                    EventUtils.sendEvent(incodeWelcomeRepository, Event.VIDEO_SELFIE_VIDEO_UPLOADED, Modules.VIDEO_ONBOARDING, incodeWelcomeRepository.getCurrentScreenName())
                }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The only path that reports success to the view.
                        view.startNextStep(true)
                    },
                    {
                    // Same split as the URL stage, but no retry count is kept, so retries here are
                    // unlimited.
                    when (it) {
                        is NoConnectivityException -> {
                            showNoNetworkMessage()
                        }
                        else -> {
                            sendVideoUploadErrorEvent(it)
                            view.showError()
                        }
                    }
                    }
                )
        )
    }

    /**
     * Logs the throwable, then sends an event carrying the current screen name and the full stack
     * trace.
     */
    private fun sendVideoUploadErrorEvent(throwable: Throwable) {
        Timber.e(throwable)
        EventUtils.sendEvent(
            incodeWelcomeRepository,
            Event.VIDEO_SELFIE_VIDEO_UPLOAD_ERROR,
            Modules.VIDEO_ONBOARDING,
            mapOf(
                Pair(EventValues.SCREEN_NAME.value, incodeWelcomeRepository.getCurrentScreenName().name),
                Pair(EventValues.ERROR_MESSAGE.value, throwable.stackTraceToString())
            )
        )
    }

    override fun onDestroy() {
        // clear cancels in-flight stages so their callbacks never reach a destroyed view, and it
        // leaves the composite usable.
        disposables.clear()
    }

    override fun publishResult(result: VideoSelfieResult) {
        // The screen-closed event is sent before the result is posted.
        EventUtils.sendScreenClosed(
            incodeWelcomeRepository,
            ScreenName.VIDEO_SELFIE_VIDEO_UPLOAD,
            Modules.VIDEO_ONBOARDING
        )

        // Hands the result to the SDK-wide bus on the singleton instance, where its subscribers
        // receive it.
        IncodeWelcome.getInstance().videoSelfieBus.onNext(result)
    }
}
