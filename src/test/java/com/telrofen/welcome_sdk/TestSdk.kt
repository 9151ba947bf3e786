/*
 * Lets a test get an SDK instance from its public builder while the three Dagger component
 * builders are replaced by mocks. build stubs a base component and a repository component around
 * the Robolectric application. Inside nested mockStatic scopes, it makes each static builder()
 * return a builder mock that returns itself and whose build() yields those components, so the SDK
 * builder picks them up. The static mocks hold only inside the nested use blocks, so the SDK must
 * be built there. The delayed-onboarding component is created once and shared by every call.
 */
package com.telrofen.welcome_sdk

import android.app.Application
import com.telrofen.welcome_sdk.commons.components.BaseComponent
import com.telrofen.welcome_sdk.commons.components.DaggerBaseComponent
import com.telrofen.welcome_sdk.commons.components.DaggerDelayedOnboardingRepositoryComponent
import com.telrofen.welcome_sdk.commons.components.DaggerIncodeWelcomeRepositoryComponent
import com.telrofen.welcome_sdk.commons.components.DelayedOnboardingRepositoryComponent
import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import org.mockito.Answers
import org.mockito.Mockito.mock
import org.mockito.Mockito.mockStatic
import org.mockito.Mockito.`when`
import org.robolectric.RuntimeEnvironment

/**
 * Builds the SDK as a host does, with its Dagger graph answered by mocks: the real graph stops on
 * FaceRecogModule's hidden table when it loads. The repository is the test's own.
 */
object TestSdk {

    /**
     * One for every SDK built: DelayedOnboardingHandler.getInstance() keeps the repositories it read first.
     */
    val delayedOnboardingComponent: DelayedOnboardingRepositoryComponent by lazy {
        // Deep stubs make chained getters on the component return mocks, where the return type can
        // be mocked, instead of null.
        mock(DelayedOnboardingRepositoryComponent::class.java, Answers.RETURNS_DEEP_STUBS)
    }

    /**
     * configure runs on the builder before build(), so a test can set builder options; the default
     * changes nothing.
     */
    fun build(
        repository: IncodeWelcomeRepository,
        configure: IncodeWelcome.Builder.() -> Unit = {},
    ): IncodeWelcome {
        val application: Application = RuntimeEnvironment.getApplication()
        val baseComponent = mock(BaseComponent::class.java)
        `when`(baseComponent.application).thenReturn(application)
        `when`(baseComponent.sharedPreferences).thenReturn(application.getSharedPreferences("test-sdk", 0))
        val repositoryComponent = mock(IncodeWelcomeRepositoryComponent::class.java)
        `when`(repositoryComponent.incodeRepository).thenReturn(repository)
        `when`(repositoryComponent.application).thenReturn(application)
        // use closes each static mock when its block ends, including through the return below, so
        // later tests in the same JVM see the real builder() methods again.
        mockStatic(DaggerBaseComponent::class.java).use { base ->
            mockStatic(DaggerIncodeWelcomeRepositoryComponent::class.java).use { repo ->
                mockStatic(DaggerDelayedOnboardingRepositoryComponent::class.java).use { delayed ->
                    val baseBuilder = mock(DaggerBaseComponent.Builder::class.java, Answers.RETURNS_SELF)
                    `when`(baseBuilder.build()).thenReturn(baseComponent)
                    base.`when`<Any> { DaggerBaseComponent.builder() }.thenReturn(baseBuilder)
                    val repoBuilder = mock(DaggerIncodeWelcomeRepositoryComponent.Builder::class.java, Answers.RETURNS_SELF)
                    `when`(repoBuilder.build()).thenReturn(repositoryComponent)
                    repo.`when`<Any> { DaggerIncodeWelcomeRepositoryComponent.builder() }.thenReturn(repoBuilder)
                    val delayedBuilder = mock(DaggerDelayedOnboardingRepositoryComponent.Builder::class.java, Answers.RETURNS_SELF)
                    `when`(delayedBuilder.build()).thenReturn(delayedOnboardingComponent)
                    delayed.`when`<Any> { DaggerDelayedOnboardingRepositoryComponent.builder() }.thenReturn(delayedBuilder)
                    return IncodeWelcome.Builder(application, "http://127.0.0.1:8080/", "test-key").apply(configure).build()
                }
            }
        }
    }
}
