package com.telrofen.welcome_sdk.modules.exceptions;

/**
 * Thrown when the modules of a flow are configured in a way the SDK cannot run.
 */
public class ModuleConfigurationException extends RuntimeException {

    public ModuleConfigurationException(String message) {
        super(message);
    }
}
