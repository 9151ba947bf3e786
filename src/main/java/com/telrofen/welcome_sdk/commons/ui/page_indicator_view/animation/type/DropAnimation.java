package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type;

/**
 * The drop animation of the page indicator; only the kinds of its steps, which DropAnimation$1 maps.
 */
public class DropAnimation {

    enum AnimationType {
        getDateOfExpiryCheckDigit_2, cancel, IncodeWelcomeAPI
    }
}
