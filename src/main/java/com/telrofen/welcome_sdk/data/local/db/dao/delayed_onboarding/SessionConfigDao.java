package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding;

import io.reactivex.b_2;
import io.reactivex.j_2;
import io.reactivex.w_2;

import org.jetbrains.annotations.NotNull;

/**
 * Lookup by a long id returns the session config paired with its delayed-onboarding relation.
 * Update takes the whole non-null entity.
 */
public interface SessionConfigDao {
    @NotNull
    j_2<SessionConfigAndDelayedOnboarding> getSessionConfigById(long id);

    @NotNull
    w_2<Long> insert(@NotNull SessionConfigEntity sessionConfigEntity);

    @NotNull
    b_2 updateSessionConfig(@NotNull SessionConfigEntity sessionConfigEntity);

    @NotNull
    b_2 deleteAll();
}
