/*
 * Lists the payload keys that go with an event; each constant gives its lower-camel-case key
 * string through getValue.
 */
package com.telrofen.welcome_sdk.data;

/**
 * Keys of an event's payload.
 */
public enum EventValues {
    SCREEN_NAME("screenName"),
    ERROR_STATES("errorStates"),
    TIMESTAMP("timestamp"),
    ERROR_MESSAGE("errorMessage");

    private final String value;

    EventValues(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
