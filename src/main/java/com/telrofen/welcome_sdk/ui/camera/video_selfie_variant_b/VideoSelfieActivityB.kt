/*
 * Runs a video selfie capture flow: creation injects the presenter, reads boolean flags from the
 * launching intent and builds a horizontal progress strip whose steps follow those flags.
 * Recording and upload fragments report back through listener callbacks. The activity moves the
 * strip along, swaps in the upload fragment, and after upload shows a summary overlay. Two seconds
 * later it hands the presenter a result enriched with the paths of capture files that exist on
 * disk, and a camera-stage error held in errorResult takes the place of the upload result. The
 * companion's start method packs a VideoSelfie configuration into extras whose keys come from
 * private string decoders that route their inner steps through cached reflective static calls.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.recyclerview.widget.LinearLayoutManager
import com.guard.strings.BlockDecodeState
import com.guard.strings.CharDecodeState
import com.guard.strings.PairDecodeState
import com.guard.strings.ShiftDecodeState
import com.guard.strings.reflect.ReflectionCache
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.PermissionsDeniedException
import com.telrofen.welcome_sdk.commons.ui.FragmentWithListener
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityVideoSelfieBBinding
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.BaseFragmentActivity
import com.telrofen.welcome_sdk.ui.camera.CameraFragment
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieScanState
import com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b.VideoRecordingFragmentB
import com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b.video_selfie_progress.VideoSelfieProgress
import com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b.video_selfie_progress.VideoSelfieProgressAdapter
import com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b.video_selfie_progress.VideoSelfieProgressItem
import com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_upload_b.VideoUploadFragmentB
import com.telrofen.welcome_sdk.ui.permissions.PermissionsMandatoryContract
import com.telrofen.welcome_sdk.ui.permissions.PermissionsMandatoryDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * Receives the callbacks of the camera, recording-progress, upload and mandatory-permissions
 * contracts, so every stage of the flow reports back to this one activity.
 */
class VideoSelfieActivityB : BaseFragmentActivity(), CameraFragment.CameraFragmentInterface, VideoSelfieContractB.View,
    VideoRecordingFragmentB.VideoSelfieProgressListener, VideoUploadFragmentB.VideoUploadFragmentInterface,
    PermissionsMandatoryContract.View {

    /**
     * Filled by the Dagger component built in safeOnCreate. Any publish path that runs before that
     * injection would throw UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: VideoSelfiePresenterB

    override val screenName = ScreenName.VIDEO_SELFIE
    override val module = Modules.VIDEO_ONBOARDING

    /**
     * Holds the two-second timer subscription created in onFinishUpload.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Read from the intent in safeOnCreate. When true, the audio steps are left out of the
     * progress list and withCapturedFiles reports no audio path.
     */
    private var isLocalFlow = false
    /**
     * Assigned once in showProgressList during safeOnCreate. The step callbacks and
     * completeVideoSelfieProgress all read it, so they depend on creation having finished.
     */
    private lateinit var progressAdapter: VideoSelfieProgressAdapter
    /**
     * Set only by the error branch of onFinishUsingCamera. If set, onFinishUpload publishes it
     * instead of the upload's own result.
     */
    private var errorResult: VideoSelfieResult? = null

    lateinit var binding: OnboardSdkActivityVideoSelfieBBinding

    /**
     * Takes the base configuration and copies it with its first constructor parameter set to
     * false.
     */
    override val config: BaseActivity.Config
        get() = super.config.copy(false)

    override fun prepareFirstFragment() {
        //do nothing, specific first fragment will be shown
    }

    /**
     * Returns a new VideoRecordingFragmentB on each call, so recording is the first fragment of
     * this flow.
     */
    override fun getFirstFragment(): FragmentWithListener<*> = VideoRecordingFragmentB()

    /**
     * Order matters here: super runs first, then the binding is inflated and set as content before
     * any view is touched. Injection happens before anything can reach the presenter, and the
     * progress list is built last because it needs both the binding and the repo.
     */
    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)

        binding = OnboardSdkActivityVideoSelfieBBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The component takes the repository component from the IncodeWelcome singleton and a
        // presenter module that holds this activity as its view. inject then fills presenter.
        DaggerVideoSelfieComponentB.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .videoSelfiePresenterModuleB(VideoSelfiePresenterModuleB(this))
            .build()
            .inject(this)
        // Read before the progress list is built, because buildProgressList takes it as a
        // parameter. The key is decoded at runtime, and an absent extra counts as false.
        isLocalFlow = intent.getBooleanExtra(
            decodeString("", ViewConfiguration.getMaximumFlingVelocity() shr 16).intern(), false
        )
        // The four decoded extras fill the parameters isFrontCaptured, isBackCaptured,
        // isSelfieCaptured and isAudioCaptured in that order. Missing extras default to false,
        // which shrinks the list to the single FACE step.
        showProgressList(
            buildProgressList(
                intent.getBooleanExtra(decodeString("", ExpandableListView.getPackedPositionType(0L)).intern(), false),
                intent.getBooleanExtra(decodeString("", View.resolveSizeAndState(0, 0, 0)).intern(), false),
                intent.getBooleanExtra(
                    decodeString("", 1 - AudioTrack.getMaxVolume().compareTo(0.0f)).intern(), false
                ),
                intent.getBooleanExtra(
                    decodeBlocks(intArrayOf(), TypedValue.complexToFloat(0).compareTo(0.0f) + 24).intern(), false
                ),
                isLocalFlow
            )
        )
    }

    /**
     * Builds the ordered list of steps. FACE always comes first. ID_FRONT and then ID_BACK follow
     * when isBackCaptured is set, EXTRA_CHECK follows when isFrontCaptured is set, and the two
     * audio steps follow only outside the local flow. Example: with all four flags true and no
     * local flow, a passport gives FACE, ID_FRONT, EXTRA_CHECK, AUDIO_CHECK, AUDIO_CONFIRMATION
     * (five steps). Any other id type adds ID_BACK for six. The local flow with a non-passport id
     * gives four.
     */
    private fun buildProgressList(
        isFrontCaptured: Boolean, isBackCaptured: Boolean, isSelfieCaptured: Boolean, isAudioCaptured: Boolean,
        isLocalFlow: Boolean
    ): List<VideoSelfieProgress> {
        val items = ArrayList<VideoSelfieProgress>()
        items.add(VideoSelfieProgress(VideoSelfieProgressItem(VideoSelfieScanState.FACE)))

        if (isBackCaptured) {
            // The repo is queried only inside this branch. A PASSPORT type for the first id
            // category skips the ID_BACK step.
            val idType = repo.getIdType(IdCategory.FIRST)
            items.add(VideoSelfieProgress(VideoSelfieProgressItem(VideoSelfieScanState.ID_FRONT)))
            if (idType != IdScan.IdType.PASSPORT) {
                items.add(VideoSelfieProgress(VideoSelfieProgressItem(VideoSelfieScanState.ID_BACK)))
            }
        }
        if (isFrontCaptured) {
            items.add(VideoSelfieProgress(VideoSelfieProgressItem(VideoSelfieScanState.EXTRA_CHECK)))
        }
        // AUDIO_CHECK is gated by isSelfieCaptured, and by isAudioCaptured on the next check. Both
        // are also dropped whenever isLocalFlow is true.
        if (isSelfieCaptured && !isLocalFlow) {
            items.add(VideoSelfieProgress(VideoSelfieProgressItem(VideoSelfieScanState.AUDIO_CHECK)))
        }
        if (isAudioCaptured && !isLocalFlow) {
            items.add(VideoSelfieProgress(VideoSelfieProgressItem(VideoSelfieScanState.AUDIO_CONFIRMATION)))
        }
        return items
    }

    /**
     * Wraps the steps in a new adapter and attaches it to the recycler with a non-reversed
     * horizontal LinearLayoutManager.
     */
    private fun showProgressList(items: List<VideoSelfieProgress>) {
        progressAdapter = VideoSelfieProgressAdapter(this, items)
        progressAdapter.notifyItemRangeChanged(0, items.size)

        binding.progressRecyclerView
            .also { it.adapter = progressAdapter }
            .also { it.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) }

        // FACE is started at once because buildProgressList puts FACE first in every list it
        // returns.
        onStartVsProgressStep(VideoSelfieScanState.FACE)
    }

    /**
     * setupOverlay sets the overlay to GONE, so the upload runs with the overlay hidden.
     * completeVideoSelfieProgress makes it VISIBLE again once the upload ends.
     */
    override fun onStartUpload() {
        setupOverlay()
    }

    /**
     * Removes the current fragment and fills in the summary before the timer starts, so the
     * summary overlay is on screen for 2000 ms before anything is published. The timer fires on
     * the main thread. A timer error is only logged through Timber, and no result is published in
     * that case.
     */
    override fun onFinishUpload(result: VideoSelfieResult) {
        destroyCurrentFragment()
        completeVideoSelfieProgress()
        compositeDisposable.add(
            Observable.timer(2000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // A stored camera error wins. Example: if the camera stage reported an
                        // error and the upload then succeeded, the published result carries the
                        // camera stage's code and error, together with the file paths.
                        errorResult?.let { publishResult(it) } ?: publishResult(result)
                    },
                    { Timber.e(it) }
                ))
    }

    /**
     * Rebuilds the result, keeping its code and error and replacing every file path with the
     * repo's path for that capture. A path is kept only if the file exists now, otherwise it
     * becomes null. The audio path is null in the local flow even when the file exists.
     */
    private fun withCapturedFiles(result: VideoSelfieResult): VideoSelfieResult {
        val videoFilePath: String? = existingPathOrNull(repo.getVideoSelfiePath())
        val audioFilePath: String? = if (isLocalFlow) null else existingPathOrNull(repo.getVsAudioPath())
        val selfieFilePath: String? = existingPathOrNull(repo.getVsSelfiePath())
        val frontFilePath: String? = existingPathOrNull(repo.getVsIdFrontPath())
        val backFilePath: String? = existingPathOrNull(repo.getVsIdBackPath())

        return VideoSelfieResult(
            result.code,
            result.error,
            videoFilePath,
            audioFilePath,
            selfieFilePath,
            frontFilePath,
            backFilePath
        )
    }

    /**
     * Checks existence at the moment of the call, so a file removed later still shows up in a
     * result built earlier.
     */
    private fun existingPathOrNull(path: String): String? =
        if (File(path).exists()) path else null

    /**
     * Every activity-side result except a cancellation goes through here and gets file paths
     * attached. publishUserCancelled and onExitConfirmed call the presenter directly, so their
     * results carry no paths.
     */
    private fun publishResult(result: VideoSelfieResult) {
        presenter.publishResult(withCapturedFiles(result))
    }

    override fun publishUserCancelled() {
        presenter.publishResult(VideoSelfieResult(ResultCode.USER_CANCELLED))
    }

    /**
     * The branches are tested in order, and the first match wins. A permission denial carries an
     * error too, so it must come before the general error branch. A non-null result that has no
     * error and is not USER_CANCELLED matches no branch, and nothing happens for it.
     */
    override fun onFinishUsingCamera(result: BaseResult?) {
        when {
            // The safe call lets a null result fall through to the next branch. A matching result
            // must be a VideoSelfieResult, or the cast throws ClassCastException.
            result?.error is PermissionsDeniedException -> publishResult(result as VideoSelfieResult)
            result == null -> showFragment(VideoUploadFragmentB.newInstance())
            // Tested before the error check, so a cancelled result that also carries an error
            // still opens the upload fragment with true.
            result.resultCode == ResultCode.USER_CANCELLED -> showFragment(VideoUploadFragmentB.newInstance(true))
            result.error != null -> {
                // The error is stored rather than published, so it can replace the upload's result
                // later in onFinishUpload.
                errorResult = result as VideoSelfieResult
                // In capture-only mode the error is only stored, and this branch shows no upload
                // fragment.
                if (!isCaptureOnly()) showFragment(VideoUploadFragmentB.newInstance())
            }
        }
    }

    /**
     * Reads the flag from the IncodeWelcome singleton on every call, not once at creation.
     */
    private fun isCaptureOnly(): Boolean =
        IncodeWelcome.getInstance().isCaptureOnlyMode

    /**
     * Forwards to the adapter built in showProgressList, so it needs safeOnCreate to have run.
     */
    override fun onFinishVsProgressStep(state: VideoSelfieScanState) {
        progressAdapter.finishVideoSelfieProgressStep(state)
    }

    override fun onStartVsProgressStep(state: VideoSelfieScanState) {
        progressAdapter.startVideoSelfieProgressStep(state)
    }

    private fun setupOverlay() {
        binding.overlayView.visibility = View.GONE
    }

    private fun showOverlay() {
        binding.overlayView.visibility = View.VISIBLE
    }

    private fun showResultContainer() {
        binding.resultContainer.visibility = View.VISIBLE
    }

    /**
     * areAllStepsCompleted is read before the adapter's completeVideoSelfieProgress call. The
     * title therefore reflects the step states reported through onFinishVsProgressStep. If the two
     * calls were swapped, the title could read the adapter's state after its final update.
     */
    private fun completeVideoSelfieProgress() {
        if (progressAdapter.areAllStepsCompleted()) {
            binding.successIcon.visibility = View.VISIBLE
            binding.resultTitle.text = getString(R.string.onboard_sdk_validation_success)
        } else {
            binding.successIcon.visibility = View.GONE
            binding.resultTitle.text = getString(R.string.onboard_sdk_video_selfie_upload_modules_partially_complete)
        }
        progressAdapter.completeVideoSelfieProgress()
        // The container and overlay are made visible only after the icon and title are set, so the
        // summary appears already filled in.
        showResultContainer()
        showOverlay()
    }

    /**
     * Publishes right away through publishResult, so this result also gets the existing file
     * paths.
     */
    override fun onFinishConcatAudioVideo(result: VideoSelfieResult) {
        publishResult(result)
    }

    /**
     * Both dialog handlers ignore their two arguments and just dispatch to the confirm or cancel
     * path.
     */
    override fun onBackPressed() {
        handleExit(
            { _, _ -> onExitConfirmed() },
            { _, _ -> onExitCancelled() }
        )
    }

    /**
     * While recording, the recording fragment handles the exit itself. From any other fragment, a
     * screen-closed event for the upload screen is sent and USER_CANCELLED is published without
     * file paths.
     */
    private fun onExitConfirmed() {
        val fragment = currentFragment
        if (fragment is VideoRecordingFragmentB) {
            fragment.onBackPressed()
        } else {
            EventUtils.sendScreenClosed(repo, ScreenName.VIDEO_SELFIE_VIDEO_UPLOAD, module)
            presenter.publishResult(VideoSelfieResult(ResultCode.USER_CANCELLED))
        }
    }

    /**
     * The safe cast turns this into a no-op whenever the current fragment is not the recording
     * fragment.
     */
    private fun onExitCancelled() {
        // staying on the screen: the recording fragment needs its camera permissions again
        (currentFragment as? VideoRecordingFragmentB)?.checkCameraPermissions()
    }

    /**
     * Closing the mandatory-permissions dialog is treated like a back press, so the exit
     * confirmation from handleExit follows.
     */
    override fun onPermissionMandatoryDialogClosed() {
        onBackPressed()
    }

    /**
     * The dialog goes on the support fragment manager under a tag decoded at call time.
     */
    override fun showPermissionsMandatoryDialog(dialog: PermissionsMandatoryDialog) {
        dialog.show(supportFragmentManager, decodeString("", View.MeasureSpec.getSize(0)).intern())
    }

    /**
     * Builds the intent from a decoded action string, adds FLAG_ACTIVITY_NEW_TASK, and sets a Uri
     * made from a decoded scheme, this package's name and no fragment.
     */
    override fun onBtnOpenSettingsClicked() {
        val intent = Intent(decodeString("", ViewConfiguration.getMinimumFlingVelocity() shr 16).intern()).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            data = Uri.fromParts(
                decodeString("", ExpandableListView.getPackedPositionType(0L)).intern(), packageName, null
            )
        }
        startActivity(intent)
    }

    /**
     * Key material read only by the decoders below. None of these values is changed after
     * initialization.
     */
    companion object {
        /**
         * Combined by XOR with a fixed 64-bit constant before it reaches CharDecodeState.prepare.
         * It is also passed unchanged as the third long argument of every per-character reflective
         * call in decodeString.
         */
        private const val charKey = -5483929874172106225L
        /**
         * Byte source for the running sum in decodeMethodName. When it is null, that method picks
         * a different start value.
         */
        private val methodNameBytes: ByteArray? = byteArrayOf()
        /**
         * Only its low three bits are used: transformBlockKeys turns them into the first byte of a
         * method name and subtracts 2 to get the other two bytes.
         */
        private const val methodNameSeed = 138
        /**
         * Run through transformBlockKeys on every decodeBlocks call. The block loop reads indexes
         * 0 through 17 of the transformed copy.
         */
        private val blockKeys: IntArray = intArrayOf()

        /**
         * Its character code is passed through the reflective lookup in decodePairs, and the
         * resulting character's code becomes the table width.
         */
        private const val pairWidthSeed = '\uc42b'
        /**
         * When non-null, every entry is remapped through a reflective call before decodePairs uses
         * it as the lookup square.
         */
        private val pairTable: CharArray? = charArrayOf()
        /**
         * Byte source for the running sum in decodeLookupName.
         */
        private val lookupNameBytes: ByteArray? = byteArrayOf()
        /**
         * Passed as the second argument of the per-character reflective call in decodeShifted.
         */
        private const val shiftKey = 810812686

        @JvmStatic
        fun start(context: Context, videoSelfieProperties: VideoSelfie) {
            Intent(context, VideoSelfieActivityB::class.java).apply {
                putExtra(
                    decodePairs(27 - Color.red(0), (2 - Color.alpha(0)).toByte(), "").intern(),
                    videoSelfieProperties.isMinVideoLengthRequired
                )
                putExtra(
                    decodeShifted(
                        217 - KeyEvent.normalizeMetaState(0), "", false,
                        (Process.myTid() shr 22) + 7, TextUtils.lastIndexOf("", '0') + 21
                    ).intern(),
                    videoSelfieProperties.selfieMode
                )
                putExtra(
                    decodePairs(
                        SystemClock.currentThreadTimeMillis().compareTo(-1L) + 19,
                        (SystemClock.currentThreadTimeMillis().compareTo(-1L) + 33).toByte(), ""
                    ).intern(),
                    videoSelfieProperties.isLivenessEnabled
                )
                putExtra(
                    decodePairs(
                        28 - SystemClock.uptimeMillis().compareTo(0L),
                        (View.getDefaultSize(0, 0) + 91).toByte(), ""
                    ).intern(),
                    videoSelfieProperties.isClosedEyesCheckEnabled
                )
                putExtra(
                    decodePairs(
                        23 - (ViewConfiguration.getTapTimeout() shr 16), (111 - Color.red(0)).toByte(), ""
                    ).intern(),
                    videoSelfieProperties.isLensesCheckEnabled
                )
                putExtra(
                    decodePairs(
                        20 - TextUtils.indexOf("", '0', 0, 0), (21 - KeyEvent.keyCodeFromString("")).toByte(), ""
                    ).intern(),
                    videoSelfieProperties.isMaskCheckEnabled
                )
                putExtra(
                    decodeShifted(
                        215 - TextUtils.indexOf("", "", 0), "", false,
                        12 - TextUtils.lastIndexOf("", '0'), ExpandableListView.getPackedPositionGroup(0L) + 22
                    ).intern(),
                    videoSelfieProperties.isSelfieScanEnabled
                )
                putExtra(
                    decodeShifted(
                        214 - Drawable.resolveOpacity(0, 0), "", false,
                        6 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
                        ImageFormat.getBitsPerPixel(0) + 19
                    ).intern(),
                    videoSelfieProperties.isIdScanEnabled
                )
                putExtra(
                    decodeShifted(
                        215 - TextUtils.indexOf("", "", 0), "", true,
                        9 - (ViewConfiguration.getPressedStateDuration() shr 16), KeyEvent.getDeadChar(0, 0) + 32
                    ).intern(),
                    videoSelfieProperties.isEnableBackShownAsFrontCheck
                )
                putExtra(
                    decodePairs(
                        33 - SystemClock.elapsedRealtime().compareTo(0L),
                        ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 88).toByte(), ""
                    ).intern(),
                    videoSelfieProperties.isEnableFrontShownAsBackCheck
                )
                putExtra(
                    decodePairs(
                        KeyEvent.getDeadChar(0, 0) + 27,
                        (17 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toByte(), ""
                    ).intern(),
                    videoSelfieProperties.isRandomQuestionsEnabled
                )
                putExtra(
                    decodePairs(
                        25 - (ViewConfiguration.getScrollBarSize() shr 8), (View.resolveSize(0, 0) + 120).toByte(), ""
                    ).intern(),
                    videoSelfieProperties.randomQuestionsCount
                )
                // Copied into a new ArrayList because putStringArrayListExtra takes an ArrayList
                // of strings.
                putStringArrayListExtra(
                    decodeShifted(
                        PointF.length(0.0f, 0.0f).compareTo(0.0f) + 219, "", false,
                        3 - (ViewConfiguration.getJumpTapTimeout() shr 16), View.MeasureSpec.makeMeasureSpec(0, 0) + 25
                    ).intern(),
                    ArrayList(videoSelfieProperties.localRandomQuestions)
                )
                putExtra(
                    decodePairs(
                        ExpandableListView.getPackedPositionGroup(0L) + 24,
                        (96 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toByte(), ""
                    ).intern(),
                    videoSelfieProperties.isVoiceConsentEnabled
                )
                putExtra(
                    decodePairs(
                        ViewConfiguration.getScrollFriction().compareTo(0.0f) + 20,
                        (View.resolveSizeAndState(0, 0, 0) + 18).toByte(), ""
                    ).intern(),
                    videoSelfieProperties.localConsentText
                )
                putExtra(
                    decodePairs(
                        18 - ExpandableListView.getPackedPositionChild(0L), (View.getDefaultSize(0, 0) + 20).toByte(), ""
                    ).intern(),
                    videoSelfieProperties.maxVideoLength
                )
                putExtra(
                    decodePairs(
                        AudioTrack.getMaxVolume().compareTo(0.0f) + 19,
                        (69 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f)).toByte(), ""
                    ).intern(),
                    videoSelfieProperties.isDisableAudio
                )
                putExtra(
                    decodePairs(
                        14 - (KeyEvent.getMaxKeyCode() shr 16), (TextUtils.indexOf("", '0', 0) + 96).toByte(), ""
                    ).intern(),
                    videoSelfieProperties.logoResId
                )
            }.also {
                // Launches with the caller's context and no extra flags.
                context.startActivity(it)
            }
        }

        // Looks up a cached static method (loading it on first use) and invokes it, rethrowing the
        // underlying failure instead of the reflection wrapper.
        private fun invokeCached(
            key: Int,
            targetClass: () -> Class<*>,
            methodName: () -> String,
            parameterTypes: Array<Class<*>>,
            vararg arguments: Any?
        ): Any? {
            try {
                val methods = ReflectionCache.methods
                // The cache is looked up by the integer key alone. On a miss, the class and name
                // lambdas run once and the resolved Method is stored. Later calls with the same
                // key skip the lambdas. So the second use of key -1514025697 in decodePairs, and
                // the repeated -1166800298 in decodeShifted, get whatever method the first caller
                // stored.
                var method = methods[key]
                if (method == null) {
                    method = targetClass().getMethod(methodName(), *parameterTypes)
                    methods[key] = method
                }
                // The receiver is null, so the stored method must be static.
                return (method as Method).invoke(null, *arguments)
            } catch (e: Throwable) {
                // A wrapped failure, such as the InvocationTargetException from Method.invoke, is
                // rethrown as its cause. A throwable with no cause is rethrown as is.
                throw e.cause ?: e
            }
        }

        // Decodes a string whose first four characters seed the decoding of the rest.
        private fun decodeString(text: String?, offset: Int): String {
            // Fills a per-call state object that the reflective steps below read and update.
            val state = CharDecodeState()
            // The prepared array keeps four leading seed characters. Decoding starts at index 4,
            // and the returned string drops those four.
            val chars = CharDecodeState.prepare(charKey xor 0xf966e6ff9bd6a425UL.toLong(), text?.toCharArray(), offset)
            state.index = 4
            while (state.index < chars.size) {
                val position = state.index
                val charOffset = position - 4
                state.offset = charOffset
                // Each character is XORed with the seed character at position % 4 before the
                // reflective transform. Example: position 6 uses seed chars[2] and passes offset
                // 2.
                val mixed = (chars[position].code xor chars[position % 4].code).toLong()
                chars[position] = invokeCached(
                    -271064439,
                    {
                        ReflectionCache.loadClass(
                            2080 - View.combineMeasuredStates(0, 0), 19 - TextUtils.getCapsMode("", 0, 0),
                            (57356 - MotionEvent.axisFromString("")).toChar()
                        ) as Class<*>
                    },
                    { decodeMethodName(1, 0, 0) },
                    arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java),
                    mixed, charOffset.toLong(), charKey
                ) as Char
                // The loop body never changes state.index itself. The loop moves on only if this
                // call, which receives the state object, changes it.
                invokeCached(
                    -2107012578,
                    {
                        ReflectionCache.loadClass(
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 1367,
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 66,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                        ) as Class<*>
                    },
                    { decodeMethodName(6, 0, 0) },
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    state, state
                )
            }
            return String(chars, 4, chars.size - 4)
        }

        /**
         * Maps each key through one cached static method that takes an Int and returns an Int. The
         * output has the same length as the input.
         */
        private fun transformBlockKeys(keys: IntArray): IntArray {
            val transformed = IntArray(keys.size)
            for (index in keys.indices) {
                transformed[index] = invokeCached(
                    -520390477,
                    {
                        ReflectionCache.loadClass(
                            2270 - TextUtils.indexOf("", '0', 0),
                            19 - PointF.length(0.0f, 0.0f).compareTo(0.0f),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                        ) as Class<*>
                    },
                    {
                        // The method name comes from the seed's low three bits. The second and
                        // third bytes are that value minus 2.
                        val first = (methodNameSeed and 7).toByte()
                        val second = (first - 2).toByte()
                        decodeMethodName(first, second, second)
                    },
                    arrayOf<Class<*>>(Int::class.java),
                    keys[index]
                ) as Int
            }
            return transformed
        }

        // Decodes a string stored as pairs of 32-bit words run through a 16-round block cipher.
        private fun decodeBlocks(data: IntArray, length: Int): String {
            val state = BlockDecodeState()
            val block = CharArray(4)
            val output = CharArray(data.size * 2)
            // transformBlockKeys is called twice, once for the size and once for the copied
            // values, so its reflective call runs twice for each key.
            val keyCount = transformBlockKeys(blockKeys).size
            val keys = IntArray(keyCount)
            System.arraycopy(transformBlockKeys(blockKeys), 0, keys, 0, keyCount)
            state.index = 0
            // Each pass reads data[position] and data[position + 1], so data must hold whole pairs
            // of words. The loop moves on only through the state update in the last reflective
            // call of the body.
            while (state.index < data.size) {
                val position = state.index
                val firstWord = data[position]
                block[0] = (firstWord shr 16).toChar()
                block[1] = firstWord.toChar()
                // Splitting each word into two 16-bit chars and joining them again rebuilds left
                // and right from the high and low halves.
                block[2] = (data[position + 1] shr 16).toChar()
                block[3] = data[position + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The keys are reversed before the rounds and again after the block, so each block
                // starts from the same key order.
                BlockDecodeState.reverseKeys(keys)
                // Sixteen rounds: left is XORed with the round key and mixed, and the reflective
                // call combines the mixed value with the state. The halves then swap, with the
                // call's result becoming the new right.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = BlockDecodeState.roundFunction(state.left)
                    val next = invokeCached(
                        1371038762,
                        {
                            ReflectionCache.loadClass(
                                2099 - Color.red(0), KeyEvent.getDeadChar(0, 0) + 19,
                                (3383 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                            ) as Class<*>
                        },
                        { decodeMethodName(57, 0, 0) },
                        arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java),
                        state, mixed, state, state
                    ) as Int
                    state.left = state.right
                    state.right = next
                }
                val left = state.left
                val right = state.right
                // After the rounds, keys[16] and keys[17] are XORed onto the swapped halves, which
                // is why at least 18 keys are needed.
                val newRight = left xor keys[16]
                state.right = newRight
                val newLeft = right xor keys[17]
                state.left = newLeft
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                BlockDecodeState.reverseKeys(keys)
                val outIndex = state.index
                // Output is written at twice the data index. Example: the block read from data[2]
                // and data[3] fills output[4] through output[7].
                output[outIndex * 2] = block[0]
                output[outIndex * 2 + 1] = block[1]
                output[outIndex * 2 + 2] = block[2]
                output[outIndex * 2 + 3] = block[3]
                invokeCached(
                    -581437594,
                    {
                        ReflectionCache.loadClass(
                            2118 - TypedValue.complexToFloat(0).compareTo(0.0f),
                            Color.rgb(0, 0, 0) + 16777258,
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 16439).toChar()
                        ) as Class<*>
                    },
                    { decodeMethodName(0, 0, 0) },
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    state, state
                )
            }
            // output holds two chars per data word, and the result is cut to the requested length.
            return String(output, 0, length)
        }

        // Builds a reflective method name from a running sum over the name bytes.
        private fun decodeMethodName(first: Byte, second: Byte, third: Byte): String {
            // The name is third * 4 + 1 bytes long, so third 2 would give 9 bytes. The first byte
            // is first + 65, and reading starts at index second * 3 + 4.
            val length = third * 4 + 1
            var value = first + 65
            val source = methodNameBytes
            var position = second * 3 + 4
            val result = ByteArray(length)
            val last = length - 1
            var index = 0
            // With no byte source, the start value is derived from the last index and the start
            // position instead.
            if (source == null) {
                value = last + position
                position++
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // Bytes map one-to-one to chars under ISO-8859-1.
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                value += source!![position]
                position++
            }
        }

        // Decodes a string by swapping character pairs through a square lookup table.
        private fun decodePairs(length: Int, key: Byte, text: String?): String {
            // A null text is allowed only when no character is read, meaning length is 0 or the
            // odd and paired branches below never index chars.
            val chars = text?.toCharArray()
            val state = PairDecodeState()
            var table = pairTable
            // Each table entry goes through the cached Int-to-Char method. The transformed copy
            // replaces the local reference, and pairTable itself is left unchanged.
            if (table != null) {
                val transformed = CharArray(table.size)
                for (index in table.indices) {
                    transformed[index] = invokeCached(
                        -1514025697,
                        {
                            ReflectionCache.loadClass(
                                Process.getGidForName("") + 2322,
                                ViewConfiguration.getScrollFriction().compareTo(0.0f) + 18,
                                ((ViewConfiguration.getScrollBarSize() shr 8) + 42593).toChar()
                            ) as Class<*>
                        },
                        { decodeLookupName(3, 0, 0) },
                        arrayOf<Class<*>>(Int::class.java),
                        table[index].code
                    ) as Char
                }
                table = transformed
            }
            // The width comes from the same cached key as the table remap, so it uses the same
            // method.
            val width = (invokeCached(
                -1514025697,
                {
                    ReflectionCache.loadClass(
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 2321,
                        TextUtils.indexOf("", "") + 19,
                        ((ViewConfiguration.getFadingEdgeLength() shr 16) + 42593).toChar()
                    ) as Class<*>
                },
                { decodeLookupName(3, 0, 0) },
                arrayOf<Class<*>>(Int::class.java),
                pairWidthSeed.code
            ) as Char).code
            val output = CharArray(length)
            val pairedLength: Int
            // For an odd length, the last character is decoded on its own by subtracting key, and
            // only the even prefix is processed in pairs.
            if (length % 2 != 0) {
                pairedLength = length - 1
                output[pairedLength] = (chars!![pairedLength].code - key).toChar()
            } else {
                pairedLength = length
            }
            if (pairedLength > 1) {
                state.index = 0
                while (state.index < pairedLength) {
                    val position = state.index
                    val first = chars!![position]
                    state.first = first.code
                    val second = chars[position + 1]
                    state.second = second.code
                    // Two equal characters skip the table and are each reduced by key.
                    if (first == second) {
                        output[position] = (first.code - key).toChar()
                        output[position + 1] = (second.code - key).toChar()
                    } else {
                        // This call gets the state and width and fills the row and column fields
                        // of both characters. Its result is then compared with the second
                        // character's column to choose a branch.
                        val lookup = invokeCached(
                            -1089970572,
                            {
                                ReflectionCache.loadClass(
                                    TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 1027,
                                    26 - Process.getGidForName(""),
                                    (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar()
                                ) as Class<*>
                            },
                            { decodeLookupName(6, 0, 0) },
                            arrayOf<Class<*>>(
                                Any::class.java, Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                Int::class.java, Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                Any::class.java, Int::class.java, Any::class.java
                            ),
                            state, state, width, state, state, width, state, state, width, state, state, width, state
                        ) as Int
                        val secondColumn = state.secondColumn
                        if (lookup == secondColumn) {
                            val shifted = invokeCached(
                                40541591,
                                {
                                    ReflectionCache.loadClass(
                                        (Process.myPid() shr 22) + 313,
                                        38 - SystemClock.uptimeMillis().compareTo(0L),
                                        (Process.myPid() shr 22).toChar()
                                    ) as Class<*>
                                },
                                { decodeLookupName(5, 0, 0) },
                                arrayOf<Class<*>>(
                                    Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                    Any::class.java, Int::class.java, Any::class.java
                                ),
                                state, state, width, width, state, state, width, width, state, width, state
                            ) as Int
                            // In this branch, the first output comes from a table index computed
                            // reflectively, and the second reads the second character's own row
                            // and column.
                            val below = state.secondRow * width + state.secondColumn
                            val target = state.index
                            output[target] = table!![shifted]
                            output[target + 1] = table[below]
                        } else {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            // Characters in the same row each move one column left, wrapping
                            // around. Example: with width 5, column 0 becomes 4 and column 3
                            // becomes 2.
                            if (firstRow == secondRow) {
                                state.firstColumn = (state.firstColumn + width - 1) % width
                                state.secondColumn = (secondColumn + width - 1) % width
                                val target = state.index
                                output[target] = table!![firstRow * width + state.firstColumn]
                                output[target + 1] = table[secondRow * width + state.secondColumn]
                            } else {
                                // Otherwise the columns are crossed: the first output uses the
                                // first row with the second column, and the second uses the second
                                // row with the first column.
                                val crossed = secondRow * width + state.firstColumn
                                val target = state.index
                                output[target] = table!![firstRow * width + secondColumn]
                                output[target + 1] = table[crossed]
                            }
                        }
                    }
                    state.index += 2
                }
            }
            // Every output character, including an odd trailing one, is finally XORed with 0x359a.
            for (index in 0 until length) {
                output[index] = (output[index].code xor 0x359a).toChar()
            }
            return String(output)
        }

        // Decodes a string by shifting each character, then optionally rotating and reversing the result.
        private fun decodeShifted(base: Int, text: String?, reverse: Boolean, rotation: Int, length: Int): String {
            // chars must hold at least length characters, because every index below length is
            // read.
            val chars = text?.toCharArray()
            val state = ShiftDecodeState()
            var output = CharArray(length)
            state.index = 0
            // The loop never increments state.index in its body. It advances only through the
            // second reflective call, which receives the state.
            while (state.index < length) {
                val position = state.index
                val current = chars!![position]
                state.current = current
                // The code is offset by base and then passed with shiftKey through the cached
                // method. Only that method's result stays in output.
                val shifted = (base + current.code).toChar()
                output[position] = shifted
                output[position] = invokeCached(
                    -1785762112,
                    {
                        ReflectionCache.loadClass(
                            1108 - SystemClock.uptimeMillis().compareTo(0L),
                            67 - AndroidCharacter.getMirror('0').code,
                            ((ViewConfiguration.getFadingEdgeLength() shr 16) + 41993).toChar()
                        ) as Class<*>
                    },
                    { decodeLookupName(0, 0, 0) },
                    arrayOf<Class<*>>(Int::class.java, Int::class.java),
                    shifted.code, shiftKey
                ) as Char
                invokeCached(
                    -1166800298,
                    {
                        ReflectionCache.loadClass(
                            SystemClock.currentThreadTimeMillis().compareTo(-1L) + 2289,
                            31 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 39642).toChar()
                        ) as Class<*>
                    },
                    { decodeLookupName(1, 0, 0) },
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    state, state
                )
            }
            // Rotates left by rotation. Example: length 5 and rotation 2 turn abcde into cdeab. A
            // rotation larger than length would make arraycopy throw IndexOutOfBoundsException.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(output, 0, copy, 0, length)
                System.arraycopy(copy, 0, output, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, output, 0, length - state.rotation)
            }
            // Reversal is applied after rotation, so the two steps do not commute. Example: abcde
            // rotated by 2 and then reversed gives baedc.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                // As in the main loop, the index moves only through the reflective call below.
                while (state.index < length) {
                    reversed[state.index] = output[length - state.index - 1]
                    invokeCached(
                        -1166800298,
                        {
                            ReflectionCache.loadClass(
                                (Process.myTid() shr 22) + 2290,
                                SystemClock.uptimeMillis().compareTo(0L) + 30,
                                (39642 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                            ) as Class<*>
                        },
                        { decodeLookupName(1, 0, 0) },
                        arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        state, state
                    )
                }
                output = reversed
            }
            return String(output)
        }

        // Builds a reflective method name from a running sum over the lookup name bytes.
        private fun decodeLookupName(first: Int, second: Int, third: Int): String {
            // The name is 1 - second * 4 bytes long, so second must be 0 or negative for a
            // positive length. The first byte is first + 99, and reading starts just after index 3
            // - third * 2.
            val source = lookupNameBytes
            var position = 3 - third * 2
            var value = first + 99
            val length = 1 - second * 4
            val result = ByteArray(length)
            var index = 0
            // With no byte source, the start value is length plus the start position instead.
            if (source == null) {
                value = length + position
            }
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == length) {
                    return String(result, Charsets.ISO_8859_1)
                }
                position++
                value = source!![position] + value
                index = next
            }
        }
    }
}
