/*
 * Adds the post-review callbacks to the base validation view: continue, rescan front, back,
 * passport or document, show or hide feedback, and remove the preview.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationContract;

public interface ValidationContract {

    interface View extends BaseValidationContract.View {
        void onReviewContinueClicked();

        void scanAgainFront();

        void scanAgainBack();

        void scanAgainPassport();

        void scanAgainDocument();

        void showFeedback(ValidationFeedback feedback);

        void hideFeedback();

        void removePreview();
    }
}
