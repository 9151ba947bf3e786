/*
 * Defines the face match screen's contract. The view shows the compared images from a ViewState
 * and shows the match or liveness result either with or without animation. It returns its
 * animation as a Completable so the caller can chain the next step after it. The presenter adds
 * nothing beyond the base.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import com.telrofen.welcome_sdk.results.FaceMatchResult
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView
import io.reactivex.Completable

interface FaceMatchContract {

    interface View : BaseView {
        fun showViewState(viewState: ViewState)

        fun updateViews(state: ViewState)

        fun showProgressWithoutAnimation(hideUi: Boolean)

        fun showResultSubmitOnlyMode(result: FaceMatchResult)

        fun showResultAnimationMode(result: FaceMatchResult)

        fun showLivenessCheckResult(animate: Boolean)

        fun startAnimation(): Completable
    }

    interface Presenter : BasePresenter

    /**
     * Images the face match screen compares: the selfie and the face crop of each ID category.
     */
    data class ViewState(
        val selfieImagePath: String?,
        val idFaceImagePaths: List<String?>,
    )
}
