/*
 * Base fragment that forwards closing, no-network messages and UI results to its host activity
 * when that host is a BaseActivity, and does nothing otherwise. onCreate calls safeOnCreate after
 * super, and getRepo looks the repository up from the SDK singleton on every call.
 */
package com.telrofen.welcome_sdk.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.FragmentResult
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository

/**
 * A screen shown inside a BaseActivity; it hands its result to the activity.
 */
abstract class BaseFragment : Fragment() {

    open val screenName: ScreenName = ScreenName.UNUSED

    fun getRepo(): IncodeWelcomeRepository =
        IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        safeOnCreate(savedInstanceState)
    }

    /**
     * The fragment's own creation.
     */
    open fun safeOnCreate(savedInstanceState: Bundle?) {
    }

    open fun closeScreen() {
        (activity as? BaseActivity)?.closeScreen()
    }

    fun showNoNetworkMessage(callback: (() -> Unit)? = null) {
        (activity as? BaseActivity)?.showNoNetworkMessage(callback)
    }

    /**
     * Results go through onFragmentResult, so they are dropped while the activity is finishing.
     */
    protected fun publishUiEvent(result: FragmentResult) {
        (activity as? BaseActivity)?.onFragmentResult(result)
    }
}
