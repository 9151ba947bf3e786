/*
 * Maps workflow node kinds to their lowercase wire strings and back again.
 */
package com.telrofen.welcome_sdk.modules;

/**
 * Kind of a workflow node the server hands out.
 */
public enum NodeType {
    MODULE("module"),
    PROCESS("process"),
    CONDITION("condition"),
    END("end");

    private final String value;

    NodeType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Matching ignores case, and any unknown or null string falls back to MODULE; for example,
     * "Process" gives PROCESS and "loop" gives MODULE.
     */
    public static NodeType fromString(String value) {
        for (NodeType type : values()) {
            if (type.value.equalsIgnoreCase(value)) {
                return type;
            }
        }
        return MODULE;
    }
}
