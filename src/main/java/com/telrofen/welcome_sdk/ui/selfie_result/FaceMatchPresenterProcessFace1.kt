/*
 * Turns a pair of ResponseProcessFace values into a FaceMatchResult. toFaceMatchResult is called
 * on the first value with the presenter's faceMatch idCategories and matchMode. Its score comes
 * from getScoreA on the second value. The untyped invoke casts both arguments and delegates to the
 * typed one. Every call steps two counters that all instances share.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace
import com.telrofen.welcome_sdk.results.FaceMatchResult
import kotlin.jvm.internal.Lambda

internal class FaceMatchPresenterProcessFace1(
    private val presenter: FaceMatchPresenter
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    companion object {
        private var branchSeed: Int = 0
        private var branchState: Int = 1
    }

    fun invoke(faceBack: ResponseProcessFace, faceFront: ResponseProcessFace): FaceMatchResult {
        // From the initial branchSeed of 0, i is 91 and branchState becomes 91; because 91 is odd,
        // i2 is 'c' and the else branch is taken.
        val i = branchSeed + 91
        branchState = i % 128
        val i2 = if (i % 2 == 0) 'E' else 'c'
        val result: FaceMatchResult
        if (i2 != 'c') {
            result = faceBack.toFaceMatchResult(
                presenter.faceMatch.idCategories,
                presenter.faceMatch.matchMode,
                faceFront.getScoreA()
            )
            74 / 0
        } else {
            result = faceBack.toFaceMatchResult(
                presenter.faceMatch.idCategories,
                presenter.faceMatch.matchMode,
                faceFront.getScoreA()
            )
        }
        return result
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i = branchState + 27
        branchSeed = i % 128
        val i2 = if (i % 2 != 0) 36 else 43
        val face = p1 as ResponseProcessFace
        val face1 = p2 as ResponseProcessFace
        if (i2 == 43) {
            return invoke(face, face1)
        }
        invoke(face, face1)
        throw NullPointerException()
    }
}
