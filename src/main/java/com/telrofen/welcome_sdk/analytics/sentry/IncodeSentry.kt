package com.telrofen.welcome_sdk.analytics.sentry

import io.sentry.Breadcrumb
import io.sentry.CheckIn
import io.sentry.Hint
import io.sentry.Hub
import io.sentry.IHub
import io.sentry.ISentryClient
import io.sentry.NoOpHub
import io.sentry.ScopeCallback
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.TransactionContext
import io.sentry.TransactionOptions
import io.sentry.UserFeedback
import io.sentry.protocol.User

/** Holds the SDK's private Sentry hub; each static method forwards one IHub operation to it. */
class IncodeSentry private constructor() {
    private var hub: IHub = NoOpHub.getInstance()

    /** Like Sentry.init but private: a disabled SDK or an empty DSN leaves a no-op hub; integrations register with the adapter. */
    fun init(options: SentryOptions) {
        hub.close()
        if (!options.isEnabled || options.dsn.isNullOrEmpty()) {
            hub = NoOpHub.getInstance()
            return
        }
        hub = Hub(options)
        options.integrations.forEach { it.register(IncodeSentryHubAdapter.getInstance(), options) }
    }

    companion object {
        @JvmField val instance = IncodeSentry()

        @JvmStatic fun IncodeWelcomeAPI(): IHub = instance.hub
        @JvmStatic fun CipherOutputStream(client: ISentryClient) = instance.hub.bindClient(client)
        @JvmStatic fun setMaxEms(): Boolean? = instance.hub.isCrashedLastRun()
        @JvmStatic fun CipherOutputStream(context: TransactionContext, options: TransactionOptions) =
            instance.hub.startTransaction(context, options)
        @JvmStatic fun IntrinsicsKt__IntrinsicsJvmKt() = instance.hub.startSession()
        @JvmStatic fun getObbDir() = instance.hub.endSession()
        @JvmStatic fun IncodeWelcomeAPI(transaction: String?) = instance.hub.setTransaction(transaction)
        @JvmStatic fun IncodeWelcomeAPI(user: User?) = instance.hub.setUser(user)
        @JvmStatic fun skipCurrentValidationPhase() = instance.hub.popScope()
        @JvmStatic fun cancel(): Boolean = instance.hub.isEnabled()
        @JvmStatic fun ArrayList() = instance.hub.pushScope()
        @JvmStatic fun cancel(checkIn: CheckIn) = instance.hub.captureCheckIn(checkIn)
        @JvmStatic fun IncodeWelcomeAPI(userFeedback: UserFeedback) = instance.hub.captureUserFeedback(userFeedback)
        @JvmStatic fun cancel(event: SentryEvent, hint: Hint?) = instance.hub.captureEvent(event, hint)
        @JvmStatic fun dispatchDisplayHint(event: SentryEvent, hint: Hint?, scopeCallback: ScopeCallback) =
            instance.hub.captureEvent(event, hint, scopeCallback)
        @JvmStatic fun getDateOfExpiryCheckDigit() = instance.hub.close()
        @JvmStatic fun cancel(scopeCallback: ScopeCallback) = instance.hub.configureScope(scopeCallback)
        @JvmStatic fun providesIdCaptureKitObservable() = instance.hub.getBaggage()
        @JvmStatic fun ProcessIdModuleRepositorysaveProcessIdResult11() = instance.hub.reportFullyDisplayed()
        @JvmStatic fun cancel(throwable: Throwable, hint: Hint?) = instance.hub.captureException(throwable, hint)
        @JvmStatic fun cancel(throwable: Throwable, hint: Hint?, scopeCallback: ScopeCallback) =
            instance.hub.captureException(throwable, hint, scopeCallback)
        @JvmStatic fun IncodeWelcomeAPI(fingerprint: MutableList<String?>) = instance.hub.setFingerprint(fingerprint)
        @JvmStatic fun getDateOfExpiryCheckDigit(message: String, level: SentryLevel) =
            instance.hub.captureMessage(message, level)
        @JvmStatic fun dispatchDisplayHint(message: String, level: SentryLevel, scopeCallback: ScopeCallback) =
            instance.hub.captureMessage(message, level, scopeCallback)
        @JvmStatic fun CipherOutputStream(breadcrumb: Breadcrumb, hint: Hint?) = instance.hub.addBreadcrumb(breadcrumb, hint)
        @JvmStatic fun IncodeWelcomeAPI(level: SentryLevel?) = instance.hub.setLevel(level)
        @JvmStatic fun getDateOfExpiryCheckDigit(scopeCallback: ScopeCallback) = instance.hub.withScope(scopeCallback)
        @JvmStatic fun dispatchDisplayHint() = instance.hub.getLastEventId()
        @JvmStatic fun cancel(key: String, value: String) = instance.hub.setTag(key, value)
        @JvmStatic fun CipherOutputStream(key: String) = instance.hub.removeTag(key)
        @JvmStatic fun dispatchDisplayHint(key: String, value: String) = instance.hub.setExtra(key, value)
        @JvmStatic fun getDateOfExpiryCheckDigit(key: String) = instance.hub.removeExtra(key)
        @JvmStatic fun IncodeLottieAnimationView1() = instance.hub.getTraceparent()
        @JvmStatic fun IncodeWelcomeAPI(trace: String?, baggage: MutableList<String?>?) =
            instance.hub.continueTrace(trace, baggage)
        @JvmStatic fun CipherOutputStream(timeoutMillis: Long) = instance.hub.flush(timeoutMillis)
        @JvmStatic fun getDrawableState(): Boolean = instance.hub.isHealthy()
        @JvmStatic fun indexOfChild() = instance.hub.traceHeaders()
        @JvmStatic fun CipherOutputStream() = instance.hub.clearBreadcrumbs()
    }
}
