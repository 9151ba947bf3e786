package com.telrofen.welcome_sdk.ui

import androidx.fragment.app.Fragment
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.FragmentResult

/**
 * A screen shown inside a BaseActivity; it hands its result to the activity.
 */
abstract class BaseFragment : Fragment() {

    open val screenName: ScreenName = ScreenName.UNUSED

    protected fun publishUiEvent(result: FragmentResult) {
        (activity as? BaseActivity)?.onFragmentResult(result)
    }
}
