/*
 * Reads a module type name by its string id and bulk-inserts module types; insertAll is the only
 * synchronous method here, returning void.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeEntity;

import io.reactivex.Maybe;

import org.jetbrains.annotations.NotNull;

public interface ModuleTypeDao {
    @NotNull
    Maybe<String> getModuleTypeName(@NotNull String moduleId);

    void insertAll(@NotNull ModuleTypeEntity... moduleTypeEntityArr);
}
