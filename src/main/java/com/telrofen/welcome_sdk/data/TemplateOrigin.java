package com.telrofen.welcome_sdk.data;

/**
 * Where a fetched template comes from.
 */
public enum TemplateOrigin {
    SELFIE("selfie"),
    ID("id");

    private final String value;

    TemplateOrigin(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
