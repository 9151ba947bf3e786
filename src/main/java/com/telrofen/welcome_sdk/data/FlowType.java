package com.telrofen.welcome_sdk.data;

/**
 * How the server runs a session: a flow of modules or a workflow of nodes.
 */
public enum FlowType {
    FLOW("flow"),
    WORKFLOW("workflow");

    private final String value;

    FlowType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static FlowType fromValue(String value) {
        for (FlowType type : values()) {
            if (type.value.equalsIgnoreCase(value)) {
                return type;
            }
        }
        return null;
    }
}
