/*
 * Maps one ResponseProcessFace to a Single of its own toFaceMatchResult, using the presenter's
 * faceMatch idCategories and matchMode. The score comes from getScoreA on the same response, not
 * on a second one as in the two-argument mapper. The untyped invoke casts and delegates, and both
 * methods step shared counters.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace
import com.telrofen.welcome_sdk.results.FaceMatchResult
import io.reactivex.SingleSource
import io.reactivex.Single
import kotlin.jvm.internal.Lambda

internal class FaceMatchPresenterProcessFace3(
    private val presenter: FaceMatchPresenter
) : Lambda<Any?>(1), (Any?) -> Any? {
    companion object {
        private var branchState: Int = 1
        private var branchSeed: Int = 0
    }

    fun invoke(response: ResponseProcessFace): SingleSource<out FaceMatchResult> {
        // On a first call through the untyped invoke, branchSeed is 26, so i is 135 and
        // branchState becomes 7; the odd value selects the first Single.just branch.
        val i = branchSeed + 109
        branchState = i % 128
        val i2 = if (i % 2 == 0) 0 else 1
        val invoke = if (i2 != 0) {
            Single.just(
                response.toFaceMatchResult(
                    presenter.faceMatch.idCategories,
                    presenter.faceMatch.matchMode,
                    response.getScoreA()
                )
            )
        } else {
            val obj = Single.just(
                response.toFaceMatchResult(
                    presenter.faceMatch.idCategories,
                    presenter.faceMatch.matchMode,
                    response.getScoreA()
                )
            )
            47 / 0
            obj
        }
        val i3 = branchSeed + 65
        branchState = i3 % 128
        return invoke
    }

    override fun invoke(p1: Any?): Any? {
        val i = branchState + 25
        branchSeed = i % 128
        val i2 = if (i % 2 != 0) 1 else 0
        val result = invoke(p1 as ResponseProcessFace)
        if (i2 == 1) {
            19 / 0
        }
        // On that same first call i3 is 89, which is odd, so the value 38 leads straight to the
        // final return.
        val i3 = branchSeed + 63
        branchState = i3 % 128
        if ((if (i3 % 2 == 0) 95 else 38) != 38) {
            2 / 0
            return result
        }
        return result
    }
}
