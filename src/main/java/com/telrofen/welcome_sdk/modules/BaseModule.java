package com.telrofen.welcome_sdk.modules;

import androidx.annotation.Keep;
import com.telrofen.welcome_sdk.modules.exceptions.InvalidModuleOrderException;
import java.io.Serializable;
import java.util.List;

/**
 * A step of an onboarding flow. Each module checks its place among the flow's modules before the
 * flow starts.
 */
@Keep
public abstract class BaseModule implements Serializable {

    private final Modules module;

    protected BaseModule(Modules module) {
        this.module = module;
    }

    public Modules getModule() {
        return module;
    }

    /**
     * Throws InvalidModuleOrderException if this module cannot stand where it is among modules. A
     * module that may stand anywhere keeps this.
     */
    public void verifyConfiguration(List<Modules> modules) {
    }

    /**
     * If other is in the flow, it must come before this module.
     */
    protected void verifyIfAfter(List<Modules> modules, Modules other) {
        int otherIndex = modules.indexOf(other);
        if (otherIndex >= 0 && otherIndex > indexIn(modules)) {
            throw orderError(other);
        }
    }

    /**
     * If first or second is in the flow, one of them must come before this module.
     */
    protected void verifyIfAfterEither(List<Modules> modules, Modules first, Modules second) {
        int firstIndex = modules.indexOf(first);
        int secondIndex = modules.indexOf(second);
        if (firstIndex < 0 && secondIndex < 0) {
            return;
        }
        int index = indexIn(modules);
        boolean firstBefore = firstIndex >= 0 && firstIndex < index;
        boolean secondBefore = secondIndex >= 0 && secondIndex < index;
        if (!firstBefore && !secondBefore) {
            throw orderError(first);
        }
    }

    /**
     * If other is in the flow, this module must come before it.
     */
    protected void verifyNotAfter(List<Modules> modules, Modules other) {
        int otherIndex = modules.indexOf(other);
        if (otherIndex >= 0 && otherIndex < indexIn(modules)) {
            throw orderError(other);
        }
    }

    /**
     * This module and other must not be in the same flow.
     */
    protected void verifyNotTogether(List<Modules> modules, Modules other) {
        if (modules.contains(other)) {
            throw new InvalidModuleOrderException(module.name() + " / " + other.name());
        }
    }

    /**
     * Modules that add or process data must come before the approval.
     */
    protected void verifyAddAndProcessDataNotAfterApprove(List<Modules> modules) {
        verifyNotAfter(modules, Modules.USER_APPROVAL);
    }

    private int indexIn(List<Modules> modules) {
        int index = modules.indexOf(module);
        return index < 0 ? modules.size() : index;
    }

    private InvalidModuleOrderException orderError(Modules other) {
        return new InvalidModuleOrderException(module.name() + " / " + other.name());
    }
}
