/*
 * Maps one ResponseProcessFace to a Single of ResponseProcessFace.match, applied with the
 * presenter's faceMatch idCategories and matchMode. The untyped invoke casts its argument and
 * delegates, and both methods step counters shared by all instances.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace
import com.telrofen.welcome_sdk.results.FaceMatchResult
import io.reactivex.SingleSource
import io.reactivex.Single
import kotlin.jvm.internal.Lambda

internal class FaceMatchPresenterProcessFace2(
    private val presenter: FaceMatchPresenter
) : Lambda<Any?>(1), (Any?) -> Any? {
    companion object {
        private var branchState: Int = 1
        private var branchSeed: Int = 0
    }

    fun invoke(response: ResponseProcessFace): SingleSource<out FaceMatchResult> {
        val i = branchState + 105
        branchSeed = i % 128
        val i2 = if (i % 2 != 0) '&' else '\n'
        // Single.just takes an already computed value, so match runs at once, before any
        // subscriber exists.
        return if (i2 != '&') Single.just(
            ResponseProcessFace.match(
                response,
                presenter.faceMatch.idCategories,
                presenter.faceMatch.matchMode
            )
        ) else Single.just(
            ResponseProcessFace.match(
                response,
                presenter.faceMatch.idCategories,
                presenter.faceMatch.matchMode
            )
        ).also { throw NullPointerException() }
    }

    override fun invoke(p1: Any?): Any? {
        val i = branchState + 69
        branchSeed = i % 128
        val result = invoke(p1 as ResponseProcessFace)
        // On a first call the typed invoke leaves branchSeed at 106, so i2 is 115, which is odd,
        // and result is returned.
        val i2 = branchSeed + 9
        branchState = i2 % 128
        if ((if (i2 % 2 == 0) 1 else 0) != 1) {
            return result
        }
        throw NullPointerException()
    }
}
