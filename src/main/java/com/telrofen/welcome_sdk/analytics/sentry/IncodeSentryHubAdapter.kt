package com.telrofen.welcome_sdk.analytics.sentry

import bn.b0_2
import bn.r_2
import bn.y_2
import cn.a0_2
import io.sentry.d5_2
import io.sentry.d_2
import io.sentry.e0_2
import io.sentry.e2_2
import io.sentry.e_2
import io.sentry.f_2
import io.sentry.k3_2
import io.sentry.l0_2
import io.sentry.o0_2
import io.sentry.o2_2
import io.sentry.p0_2
import io.sentry.r3_2
import io.sentry.s_2
import io.sentry.u4_2
import io.sentry.v3_2
import io.sentry.x1_2
import io.sentry.x4_2
import io.sentry.z3_2
import io.sentry.z4_2

/**
 * This class keeps no state of its own. Every override only forwards to a static call on
 * IncodeSentry, so behaviour changes belong there.
 */
class IncodeSentryHubAdapter private constructor() : e0_2 {
    companion object {
        /**
         * Created eagerly once, when the companion object is initialised. The private constructor
         * makes this the only instance.
         */
        private val instance = IncodeSentryHubAdapter()

        fun getInstance(): IncodeSentryHubAdapter = instance
    }

    override fun bindClient(client: l0_2) {
        IncodeSentry.CipherOutputStream(client)
    }

    override fun isCrashedLastRun(): Boolean? {
        return IncodeSentry.setMaxEms()
    }

    override fun startTransaction(
        transactionContext: x4_2,
        customSamplingContext: z4_2,
    ): p0_2 {
        return IncodeSentry.CipherOutputStream(transactionContext, customSamplingContext)
    }

    override fun startSession() {
        IncodeSentry.IntrinsicsKt__IntrinsicsJvmKt()
    }

    override fun endSession() {
        IncodeSentry.getObbDir()
    }

    override fun setTransaction(transaction: String?) {
        IncodeSentry.IncodeWelcomeAPI(transaction)
    }

    override fun setUser(user: b0_2?) {
        IncodeSentry.IncodeWelcomeAPI(user)
    }

    /**
     * Methods that call IncodeSentry.IncodeWelcomeAPI() forward to the object that call returns at
     * that moment, so repeated calls may reach a different object if it changes in between.
     */
    override fun getOptions(): v3_2 {
        return IncodeSentry.IncodeWelcomeAPI().getOptions()
    }

    override fun getRateLimiter(): a0_2? {
        return IncodeSentry.IncodeWelcomeAPI().getRateLimiter()
    }

    override fun popScope(): Unit {
        IncodeSentry.skipCurrentValidationPhase()
    }

    override fun captureEnvelope(envelope: o2_2, hint: s_2?): r_2 {
        return IncodeSentry.IncodeWelcomeAPI().captureEnvelope(envelope, hint)
    }

    override fun isEnabled(): Boolean {
        return IncodeSentry.cancel()
    }

    override fun captureTransaction(
        transaction: y_2,
        traceContext: u4_2?,
        hint: s_2?,
        customSamplingContext: x1_2?,
    ): r_2 {
        return IncodeSentry.IncodeWelcomeAPI()
            .captureTransaction(transaction, traceContext, hint, customSamplingContext)
    }

    override fun pushScope(): Unit {
        IncodeSentry.ArrayList()
    }

    override fun captureCheckIn(checkIn: f_2): r_2 {
        return IncodeSentry.cancel(checkIn)
    }

    override fun getTransaction(): p0_2? {
        return IncodeSentry.IncodeWelcomeAPI().getTransaction()
    }

    override fun captureUserFeedback(userFeedback: d5_2) {
        IncodeSentry.IncodeWelcomeAPI(userFeedback)
    }

    override fun captureEvent(event: k3_2, hint: s_2?): r_2 {
        return IncodeSentry.cancel(event, hint)
    }

    override fun captureEvent(event: k3_2, hint: s_2?, scopeCallback: e2_2): r_2 {
        return IncodeSentry.dispatchDisplayHint(event, hint, scopeCallback)
    }

    override fun getSpan(): o0_2? {
        return IncodeSentry.IncodeWelcomeAPI().getSpan()
    }

    override fun close(): Unit {
        IncodeSentry.getDateOfExpiryCheckDigit()
    }

    /**
     * The isRestarting flag is ignored, so both close overloads run the same shutdown path
     * whatever value is passed.
     */
    fun close(isRestarting: Boolean) {
        close()
    }

    override fun configureScope(scopeCallback: e2_2) {
        IncodeSentry.cancel(scopeCallback)
    }

    override fun getBaggage(): d_2? {
        return IncodeSentry.providesIdCaptureKitObservable()
    }

    override fun reportFullyDisplayed() {
        IncodeSentry.ProcessIdModuleRepositorysaveProcessIdResult11()
    }

    override fun captureException(throwable: Throwable, hint: s_2?): r_2 {
        return IncodeSentry.cancel(throwable, hint)
    }

    override fun captureException(
        throwable: Throwable,
        hint: s_2?,
        scopeCallback: e2_2,
    ): r_2 {
        return IncodeSentry.cancel(throwable, hint, scopeCallback)
    }

    override fun setFingerprint(fingerprint: MutableList<String?>) {
        IncodeSentry.IncodeWelcomeAPI(fingerprint)
    }

    override fun captureMessage(
        message: String,
        level: r3_2,
    ): r_2 {
        return IncodeSentry.getDateOfExpiryCheckDigit(message, level)
    }

    override fun captureMessage(
        message: String,
        level: r3_2,
        scopeCallback: e2_2
    ): r_2 {
        return IncodeSentry.dispatchDisplayHint(message, level, scopeCallback)
    }

    /**
     * Passes a newly built s_2 instead of null, so this route always hands a non-null hint to the
     * two-argument overload.
     */
    override fun addBreadcrumb(breadcrumb: e_2): Unit {
        addBreadcrumb(breadcrumb, s_2())
    }

    override fun addBreadcrumb(
        breadcrumb: e_2,
        hint: s_2?
    ): Unit {
        IncodeSentry.CipherOutputStream(breadcrumb, hint)
    }

    override fun setLevel(level: r3_2?) {
        IncodeSentry.IncodeWelcomeAPI(level)
    }

    override fun withScope(scopeCallback: e2_2): Unit {
        IncodeSentry.getDateOfExpiryCheckDigit(scopeCallback)
    }

    override fun getLastEventId(): r_2 {
        return IncodeSentry.dispatchDisplayHint()
    }

    override fun setTag(key: String, value: String) {
        IncodeSentry.cancel(key, value)
    }

    override fun removeTag(key: String) {
        IncodeSentry.CipherOutputStream(key)
    }

    override fun setExtra(key: String, value: String) {
        IncodeSentry.dispatchDisplayHint(key, value)
    }

    override fun removeExtra(key: String) {
        IncodeSentry.getDateOfExpiryCheckDigit(key)
    }

    override fun setSpanContext(
        throwable: Throwable,
        span: o0_2,
        transactionName: String,
    ) {
        IncodeSentry.IncodeWelcomeAPI()
            .setSpanContext(throwable, span, transactionName)
    }

    override fun getTraceparent(): z3_2? {
        return IncodeSentry.IncodeLottieAnimationView1()
    }

    /**
     * A null trace or baggage list is passed through unchanged, with no check here.
     */
    override fun continueTrace(trace: String?, baggage: MutableList<String?>?): x4_2? {
        return IncodeSentry.IncodeWelcomeAPI(trace, baggage)
    }

    /**
     * timeoutMillis is forwarded without any range check, so zero or negative values reach
     * IncodeSentry as given.
     */
    override fun flush(timeoutMillis: Long): Unit {
        IncodeSentry.CipherOutputStream(timeoutMillis)
    }

    /**
     * Cloning is forwarded to that same returned object; this adapter holds no state to copy.
     */
    override fun clone_2(): e0_2 {
        return IncodeSentry.IncodeWelcomeAPI().clone_2()
    }

    override fun isHealthy(): Boolean {
        return IncodeSentry.getDrawableState()
    }

    override fun traceHeaders(): z3_2? {
        return IncodeSentry.indexOfChild()
    }

    override fun clearBreadcrumbs(): Unit {
        IncodeSentry.CipherOutputStream()
    }
}
