/*
 * Marker interface shared by the page indicator's animation value holders.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data;

public interface Value {
}
