/*
 * Builds InterviewEvent records and sends them through the repository. Each record holds an event
 * name, an optional module name, a screen name and an optional payload map. Each send subscribes
 * on the io scheduler and returns at once, and a failure in send is only logged with the event
 * name. The screen name is either passed in or read from repository.getCurrentScreenName() at call
 * time, which gives null when no screen is set. A null module gives a null module name.
 */
package com.telrofen.welcome_sdk.commons.utils

import androidx.core.util.Pair
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.analytics.LogUploadedEventFunction
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateVideoSelfieUrl
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationState
import java.io.File
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

object EventUtils {

    /**
     * The screen name comes from the repository at call time; payload may be null.
     */
    @JvmStatic
    fun sendEvent(
        repository: IncodeWelcomeRepository,
        event: Event,
        module: Modules?,
        payload: Map<String, Any>?
    ) = send(repository, InterviewEvent(event.value, module?.moduleName, repository.getCurrentScreenName()?.name, payload))

    /**
     * Fixed event names and payload keys used by the helpers below.
     */
    private const val SCREEN_OPENED = "screenOpened"
    private const val SCREEN_CLOSED = "screenClosed"
    private const val CONTINUE = "continue"
    private const val TUTORIAL_SHOWN = "tutorialShown"
    private const val EXIT_PROMPT = "exitPrompt"
    private const val EXIT_CONFIRMED = "exitConfirmed"
    private const val VIDEO_UPLOAD_METADATA = "videoUploadMetadata"
    private const val ANSWER = "answer"
    private const val DETAILS = "details"
    private const val REASONS = "reasons"
    private const val STATES = "states"

    /**
     * subscribeOn moves the repository call to the io scheduler, so a caller on the main thread
     * returns immediately; success goes to LogUploadedEventFunction.
     */
    private fun send(repository: IncodeWelcomeRepository, event: InterviewEvent) {
        repository.sendEvent(event)
            .subscribeOn(Schedulers.io())
            .subscribe(LogUploadedEventFunction, { Timber.e(it, "Event %s not sent", event.eventName) })
    }

    @JvmStatic
    fun sendEventUsingCustomToken(repository: IncodeWelcomeRepository, token: String, event: Event) {
        repository.sendEvents(token, listOf(InterviewEvent(event.value, null, repository.getCurrentScreenName()?.name)))
            .subscribeOn(Schedulers.io())
            .subscribe(SendEventUsingCustomTokenCallback(event), EventUtilsSendEventUsingCustomToken2(event))
    }

    /**
     * Like the payload overload, but with an explicit screen name and no payload.
     */
    @JvmStatic
    fun sendEvent(repository: IncodeWelcomeRepository, event: Event, module: Modules?, screenName: ScreenName) =
        send(repository, InterviewEvent(event.value, module?.moduleName, screenName.name))

    @JvmStatic
    fun supportSendEvent(repository: IncodeWelcomeRepository, eventValue: String, module: Modules?, payload: HashMap<String, Any>) =
        send(repository, InterviewEvent(eventValue, module?.moduleName, repository.getCurrentScreenName()?.name, payload))

    /**
     * Always tags the event with the ID module.
     */
    @JvmStatic
    fun sendIdDetectedEvent(repository: IncodeWelcomeRepository, screenName: ScreenName, eventValue: String) =
        send(repository, InterviewEvent(eventValue, Modules.ID.moduleName, screenName.name))

    @JvmStatic
    fun sendScreenOpened(repository: IncodeWelcomeRepository, screenName: ScreenName, module: Modules?) =
        send(repository, InterviewEvent(SCREEN_OPENED, module?.moduleName, screenName.name))

    @JvmStatic
    fun sendScreenClosed(repository: IncodeWelcomeRepository, screenName: ScreenName, module: Modules?) =
        send(repository, InterviewEvent(SCREEN_CLOSED, module?.moduleName, screenName.name))

    /**
     * Example: opened true sends screenOpened and false sends screenClosed, both with the same
     * screen and module.
     */
    @JvmStatic
    fun sendScreenEvent(repository: IncodeWelcomeRepository, screenName: ScreenName, module: Modules?, opened: Boolean) =
        if (opened) sendScreenOpened(repository, screenName, module) else sendScreenClosed(repository, screenName, module)

    /**
     * Module and screen come from the activity; activity.module is read without a null check, so
     * it must be set.
     */
    @JvmStatic
    fun sendContinueEvent(repository: IncodeWelcomeRepository, activity: BaseActivity) =
        send(repository, InterviewEvent(CONTINUE, activity.module.moduleName, activity.screenName.name))

    @JvmStatic
    fun sendTutorialShownEvent(repository: IncodeWelcomeRepository, activity: BaseActivity) =
        send(repository, InterviewEvent(TUTORIAL_SHOWN, activity.module.moduleName, activity.screenName.name))

    /**
     * Takes the screen name as a plain String, not a ScreenName.
     */
    @JvmStatic
    fun sendExitPromptEvent(repository: IncodeWelcomeRepository, screenName: String, module: Modules?) =
        send(repository, InterviewEvent(EXIT_PROMPT, module?.moduleName, screenName))

    /**
     * The user's answer goes into the payload under the key answer.
     */
    @JvmStatic
    fun sendExitConfirmedEvent(repository: IncodeWelcomeRepository, screenName: String, module: Modules?, answer: String) =
        send(repository, InterviewEvent(EXIT_CONFIRMED, module?.moduleName, screenName, mapOf(ANSWER to answer)))

    /**
     * The details string goes into the payload under the key details.
     */
    @JvmStatic
    fun sendCameraOpenedEvent(repository: IncodeWelcomeRepository, event: Event, module: Modules?, screenName: ScreenName, details: String) =
        send(repository, InterviewEvent(event.value, module?.moduleName, screenName.name, mapOf(DETAILS to details)))

    /**
     * Wraps the list under reasons and uses the repository's current screen name.
     */
    @JvmStatic
    fun sendSwitchToManualCaptureEvent(repository: IncodeWelcomeRepository, event: Event, module: Modules?, reasons: List<String>) =
        sendEvent(repository, event, module, mapOf(REASONS to reasons))

    /**
     * Wraps the list under states and uses the repository's current screen name.
     */
    @JvmStatic
    fun sendVideoSelfieProcessingEvent(repository: IncodeWelcomeRepository, event: Event, module: Modules?, states: List<String>) =
        sendEvent(repository, event, module, mapOf(STATES to states))

    /**
     * Logs the size of the recorded video and whether it has sound, once its upload URL is known.
     */
    @JvmStatic
    fun sendVideoUploadMetadataEvents(repository: IncodeWelcomeRepository, video: Pair<File, ResponseGenerateVideoSelfieUrl>, withAudio: Boolean) =
        send(repository, InterviewEvent(VIDEO_UPLOAD_METADATA, Modules.VIDEO_ONBOARDING.moduleName,
            repository.getCurrentScreenName()?.name, mapOf("size" to (video.first?.length() ?: 0L), "audio" to withAudio)))

    /**
     * The event name logged for a face processing state; null for the states that are no finding.
     */
    @JvmStatic
    fun faceProcessingStateToEvent(state: FaceProcessingUtils.FaceProcessingState): String? = when (state) {
        // Example: GET_READY maps to null, while any state outside these four maps to its own
        // name.
        FaceProcessingUtils.FaceProcessingState.EMPTY, FaceProcessingUtils.FaceProcessingState.NOT_READY,
        FaceProcessingUtils.FaceProcessingState.GET_READY, FaceProcessingUtils.FaceProcessingState.FACE_PROCESSING_STARTED -> null
        else -> state.name
    }

    /**
     * The event name logged for an ID validation state; null for the states that are no finding.
     */
    @JvmStatic
    fun validationStateToEvent(state: ValidationState): String? = when (state) {
        // These ten states map to null; any other state maps to its name.
        ValidationState.NOT_READY, ValidationState.DETECTION_EMPTY, ValidationState.PREVIOUS,
        ValidationState.SCAN_ID_FRONT, ValidationState.SCAN_ID_BACK, ValidationState.SCAN_PASSPORT,
        ValidationState.SCAN_DOCUMENT, ValidationState.VOICE_OVER_DOCUMENT, ValidationState.VOICE_OVER_FRONT_SUCCESS,
        ValidationState.VOICE_OVER_FRONT_FAILURE -> null
        else -> state.name
    }
}
