/*
 * Keeps a Sentry hub of the SDK's own, apart from the global Sentry static API. The single
 * instance starts with a no-op hub. init closes whatever hub is there and installs a real Hub only
 * when the options are enabled and carry a DSN. Each companion method reads instance.hub at call
 * time and forwards to it, so calls made before init do nothing and calls made after it reach the
 * new hub.
 */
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
    /**
     * Starts as the no-op hub so the forwarding methods work, doing nothing, before init.
     */
    private var hub: IHub = NoOpHub.getInstance()

    /** Like Sentry.init but private: a disabled SDK or an empty DSN leaves a no-op hub; integrations register with the adapter. */
    fun init(options: SentryOptions) {
        // The old hub is closed before any check, so init with disabled options also shuts down a
        // hub set up earlier. On the first call it closes the no-op hub.
        hub.close()
        if (!options.isEnabled || options.dsn.isNullOrEmpty()) {
            hub = NoOpHub.getInstance()
            return
        }
        // Built from the same options object whose integrations register on the next line.
        hub = Hub(options)
        options.integrations.forEach { it.register(IncodeSentryHubAdapter.getInstance(), options) }
    }

    companion object {
        @JvmField val instance = IncodeSentry()

        /**
         * Returns the hub in place right now. A caller that keeps it still holds the old hub after
         * a later init.
         */
        @JvmStatic fun getCurrentHub(): IHub = instance.hub
        @JvmStatic fun bindClient(client: ISentryClient) = instance.hub.bindClient(client)
        /**
         * Nullable, as the hub may not know whether the last run crashed.
         */
        @JvmStatic fun isCrashedLastRun(): Boolean? = instance.hub.isCrashedLastRun()
        @JvmStatic fun startTransaction(context: TransactionContext, options: TransactionOptions) =
            instance.hub.startTransaction(context, options)
        @JvmStatic fun startSession() = instance.hub.startSession()
        @JvmStatic fun endSession() = instance.hub.endSession()
        @JvmStatic fun setTransaction(transaction: String?) = instance.hub.setTransaction(transaction)
        @JvmStatic fun setUser(user: User?) = instance.hub.setUser(user)
        @JvmStatic fun popScope() = instance.hub.popScope()
        @JvmStatic fun isEnabled(): Boolean = instance.hub.isEnabled()
        @JvmStatic fun pushScope() = instance.hub.pushScope()
        @JvmStatic fun captureCheckIn(checkIn: CheckIn) = instance.hub.captureCheckIn(checkIn)
        @JvmStatic fun captureUserFeedback(userFeedback: UserFeedback) = instance.hub.captureUserFeedback(userFeedback)
        @JvmStatic fun captureEvent(event: SentryEvent, hint: Hint?) = instance.hub.captureEvent(event, hint)
        @JvmStatic fun captureEvent(event: SentryEvent, hint: Hint?, scopeCallback: ScopeCallback) =
            instance.hub.captureEvent(event, hint, scopeCallback)
        /**
         * Closes the current hub but leaves it in the field, so later calls still reach that
         * closed hub until init runs again.
         */
        @JvmStatic fun close() = instance.hub.close()
        @JvmStatic fun configureScope(scopeCallback: ScopeCallback) = instance.hub.configureScope(scopeCallback)
        @JvmStatic fun getBaggage() = instance.hub.getBaggage()
        @JvmStatic fun reportFullyDisplayed() = instance.hub.reportFullyDisplayed()
        @JvmStatic fun captureException(throwable: Throwable, hint: Hint?) = instance.hub.captureException(throwable, hint)
        @JvmStatic fun captureException(throwable: Throwable, hint: Hint?, scopeCallback: ScopeCallback) =
            instance.hub.captureException(throwable, hint, scopeCallback)
        @JvmStatic fun setFingerprint(fingerprint: MutableList<String?>) = instance.hub.setFingerprint(fingerprint)
        @JvmStatic fun captureMessage(message: String, level: SentryLevel) =
            instance.hub.captureMessage(message, level)
        @JvmStatic fun captureMessage(message: String, level: SentryLevel, scopeCallback: ScopeCallback) =
            instance.hub.captureMessage(message, level, scopeCallback)
        @JvmStatic fun addBreadcrumb(breadcrumb: Breadcrumb, hint: Hint?) = instance.hub.addBreadcrumb(breadcrumb, hint)
        @JvmStatic fun setLevel(level: SentryLevel?) = instance.hub.setLevel(level)
        @JvmStatic fun withScope(scopeCallback: ScopeCallback) = instance.hub.withScope(scopeCallback)
        @JvmStatic fun getLastEventId() = instance.hub.getLastEventId()
        @JvmStatic fun setTag(key: String, value: String) = instance.hub.setTag(key, value)
        @JvmStatic fun removeTag(key: String) = instance.hub.removeTag(key)
        @JvmStatic fun setExtra(key: String, value: String) = instance.hub.setExtra(key, value)
        @JvmStatic fun removeExtra(key: String) = instance.hub.removeExtra(key)
        @JvmStatic fun getTraceparent() = instance.hub.getTraceparent()
        @JvmStatic fun continueTrace(trace: String?, baggage: MutableList<String?>?) =
            instance.hub.continueTrace(trace, baggage)
        @JvmStatic fun flush(timeoutMillis: Long) = instance.hub.flush(timeoutMillis)
        @JvmStatic fun isHealthy(): Boolean = instance.hub.isHealthy()
        @JvmStatic fun traceHeaders() = instance.hub.traceHeaders()
        @JvmStatic fun clearBreadcrumbs() = instance.hub.clearBreadcrumbs()
    }
}
