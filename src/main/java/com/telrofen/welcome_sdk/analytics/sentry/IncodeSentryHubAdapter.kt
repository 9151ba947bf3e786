/*
 * Lets code that expects Sentry's IHub interface work through IncodeSentry by way of one shared
 * adapter object. Most overrides pass their arguments unchanged to a same-named call on
 * IncodeSentry. The getters for options, rate limiter, span and transaction, the envelope,
 * transaction and replay captures, setSpanContext, clone and metrics instead fetch
 * IncodeSentry.getCurrentHub() and call the method on whatever object comes back. The adapter
 * keeps no fields of its own, so any state and any needed call order belong to the objects it
 * forwards to.
 */
package com.telrofen.welcome_sdk.analytics.sentry

import io.sentry.BaggageHeader
import io.sentry.Breadcrumb
import io.sentry.CheckIn
import io.sentry.Hint
import io.sentry.IHub
import io.sentry.ISentryClient
import io.sentry.ISpan
import io.sentry.ITransaction
import io.sentry.ProfilingTraceData
import io.sentry.ScopeCallback
import io.sentry.SentryEnvelope
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.SentryReplayEvent
import io.sentry.SentryTraceHeader
import io.sentry.TraceContext
import io.sentry.TransactionContext
import io.sentry.TransactionOptions
import io.sentry.UserFeedback
import io.sentry.metrics.MetricsApi
import io.sentry.protocol.SentryId
import io.sentry.protocol.SentryTransaction
import io.sentry.protocol.User
import io.sentry.transport.RateLimiter

/**
 * The constructor is private, so the companion's instance is the only object of this class.
 */
class IncodeSentryHubAdapter private constructor() : IHub {
    companion object {
        /**
         * Created once, when the companion object is initialised, and never replaced.
         */
        private val instance = IncodeSentryHubAdapter()

        /**
         * Every call returns the same object, so the caller holds no state of its own and always
         * sees the forwarding targets' current behaviour.
         */
        fun getInstance(): IncodeSentryHubAdapter = instance
    }

    override fun bindClient(client: ISentryClient) {
        IncodeSentry.bindClient(client)
    }

    override fun isCrashedLastRun(): Boolean? {
        return IncodeSentry.isCrashedLastRun()
    }

    override fun startTransaction(
        transactionContext: TransactionContext,
        customSamplingContext: TransactionOptions,
    ): ITransaction {
        return IncodeSentry.startTransaction(transactionContext, customSamplingContext)
    }

    override fun startSession() {
        IncodeSentry.startSession()
    }

    override fun endSession() {
        IncodeSentry.endSession()
    }

    override fun setTransaction(transaction: String?) {
        IncodeSentry.setTransaction(transaction)
    }

    override fun setUser(user: User?) {
        IncodeSentry.setUser(user)
    }

    /**
     * Methods that call IncodeSentry.getCurrentHub() forward to the object that call returns at
     * that moment, so repeated calls may reach a different object if it changes in between.
     */
    override fun getOptions(): SentryOptions {
        // Returns the options of the current hub. Different calls can return different options
        // objects if the current hub has changed in between.
        return IncodeSentry.getCurrentHub().getOptions()
    }

    override fun getRateLimiter(): RateLimiter? {
        return IncodeSentry.getCurrentHub().getRateLimiter()
    }

    /**
     * The push and pop calls are passed on one at a time. Any pairing of pushScope with popScope
     * is left to the caller and to IncodeSentry, since the adapter keeps no count.
     */
    override fun popScope(): Unit {
        IncodeSentry.popScope()
    }

    override fun captureEnvelope(envelope: SentryEnvelope, hint: Hint?): SentryId {
        return IncodeSentry.getCurrentHub().captureEnvelope(envelope, hint)
    }

    override fun isEnabled(): Boolean {
        return IncodeSentry.isEnabled()
    }

    override fun captureTransaction(
        transaction: SentryTransaction,
        traceContext: TraceContext?,
        hint: Hint?,
        customSamplingContext: ProfilingTraceData?,
    ): SentryId {
        // The four arguments are passed on in the order received. customSamplingContext here is
        // the ProfilingTraceData argument, not a sampling object.
        return IncodeSentry.getCurrentHub()
            .captureTransaction(transaction, traceContext, hint, customSamplingContext)
    }

    override fun pushScope(): Unit {
        IncodeSentry.pushScope()
    }

    override fun captureCheckIn(checkIn: CheckIn): SentryId {
        return IncodeSentry.captureCheckIn(checkIn)
    }

    override fun getTransaction(): ITransaction? {
        return IncodeSentry.getCurrentHub().getTransaction()
    }

    override fun captureUserFeedback(userFeedback: UserFeedback) {
        IncodeSentry.captureUserFeedback(userFeedback)
    }

    override fun captureEvent(event: SentryEvent, hint: Hint?): SentryId {
        return IncodeSentry.captureEvent(event, hint)
    }

    override fun captureEvent(event: SentryEvent, hint: Hint?, scopeCallback: ScopeCallback): SentryId {
        return IncodeSentry.captureEvent(event, hint, scopeCallback)
    }

    override fun getSpan(): ISpan? {
        return IncodeSentry.getCurrentHub().getSpan()
    }

    override fun close(): Unit {
        IncodeSentry.close()
    }

    override fun close(isRestarting: Boolean) {
        // The isRestarting value is not passed on. Both close overloads end in the same
        // IncodeSentry.close() call, whether the flag is true or false.
        close()
    }

    override fun configureScope(scopeCallback: ScopeCallback) {
        IncodeSentry.configureScope(scopeCallback)
    }

    override fun getBaggage(): BaggageHeader? {
        return IncodeSentry.getBaggage()
    }

    override fun reportFullyDisplayed() {
        IncodeSentry.reportFullyDisplayed()
    }

    override fun captureException(throwable: Throwable, hint: Hint?): SentryId {
        return IncodeSentry.captureException(throwable, hint)
    }

    override fun captureException(
        throwable: Throwable,
        hint: Hint?,
        scopeCallback: ScopeCallback,
    ): SentryId {
        return IncodeSentry.captureException(throwable, hint, scopeCallback)
    }

    override fun setFingerprint(fingerprint: MutableList<String?>) {
        IncodeSentry.setFingerprint(fingerprint)
    }

    override fun captureMessage(
        message: String,
        level: SentryLevel,
    ): SentryId {
        return IncodeSentry.captureMessage(message, level)
    }

    override fun captureMessage(
        message: String,
        level: SentryLevel,
        scopeCallback: ScopeCallback
    ): SentryId {
        return IncodeSentry.captureMessage(message, level, scopeCallback)
    }

    /**
     * Passes a newly built Hint instead of null, so this route always hands a non-null hint to the
     * two-argument overload.
     */
    override fun addBreadcrumb(breadcrumb: Breadcrumb): Unit {
        // This goes through the adapter's own two-argument override, not straight to IncodeSentry.
        // Any change made to that override therefore applies to both breadcrumb routes.
        addBreadcrumb(breadcrumb, Hint())
    }

    override fun addBreadcrumb(
        breadcrumb: Breadcrumb,
        hint: Hint?
    ): Unit {
        // The hint may be null when a caller uses this overload directly. It is non-null when the
        // call comes from the one-argument overload.
        IncodeSentry.addBreadcrumb(breadcrumb, hint)
    }

    override fun setLevel(level: SentryLevel?) {
        IncodeSentry.setLevel(level)
    }

    override fun withScope(scopeCallback: ScopeCallback): Unit {
        IncodeSentry.withScope(scopeCallback)
    }

    override fun getLastEventId(): SentryId {
        return IncodeSentry.getLastEventId()
    }

    override fun setTag(key: String, value: String) {
        IncodeSentry.setTag(key, value)
    }

    override fun removeTag(key: String) {
        IncodeSentry.removeTag(key)
    }

    /**
     * Only String values can be set through this override. The value is passed on as given.
     */
    override fun setExtra(key: String, value: String) {
        IncodeSentry.setExtra(key, value)
    }

    override fun removeExtra(key: String) {
        IncodeSentry.removeExtra(key)
    }

    override fun setSpanContext(
        throwable: Throwable,
        span: ISpan,
        transactionName: String,
    ) {
        // Unlike setTag and setExtra, this reaches the current hub rather than IncodeSentry's own
        // method.
        IncodeSentry.getCurrentHub()
            .setSpanContext(throwable, span, transactionName)
    }

    override fun getTraceparent(): SentryTraceHeader? {
        return IncodeSentry.getTraceparent()
    }

    override fun continueTrace(trace: String?, baggage: MutableList<String?>?): TransactionContext? {
        return IncodeSentry.continueTrace(trace, baggage)
    }

    /**
     * The timeout is passed through in milliseconds unchanged. The adapter adds no waiting or
     * limit of its own.
     */
    override fun flush(timeoutMillis: Long): Unit {
        IncodeSentry.flush(timeoutMillis)
    }

    override fun clone(): IHub {
        // The result is whatever the current hub's clone() returns, not this adapter. Calls made
        // on the clone therefore do not go through IncodeSentry and do not follow later changes of
        // the current hub.
        return IncodeSentry.getCurrentHub().clone()
    }

    override fun isHealthy(): Boolean {
        return IncodeSentry.isHealthy()
    }

    override fun traceHeaders(): SentryTraceHeader? {
        return IncodeSentry.traceHeaders()
    }

    override fun clearBreadcrumbs(): Unit {
        IncodeSentry.clearBreadcrumbs()
    }

    override fun captureReplay(replay: SentryReplayEvent, hint: Hint?): SentryId {
        // Replays, like envelopes and transactions, go to the current hub, whereas events,
        // exceptions and messages go to IncodeSentry directly.
        return IncodeSentry.getCurrentHub().captureReplay(replay, hint)
    }

    override fun metrics(): MetricsApi {
        // A new metrics API object may be returned if the current hub changes between calls, so
        // callers that keep the result keep the older one.
        return IncodeSentry.getCurrentHub().metrics()
    }
}
