package com.telrofen.welcome_sdk.ui

import android.os.Bundle
import com.telrofen.welcome_sdk.commons.ui.FragmentWithListener

/**
 * An activity whose screen is a first fragment, shown once it is created.
 */
abstract class BaseFragmentActivity : BaseActivity() {

    abstract fun getFirstFragment(): FragmentWithListener<*>

    open fun prepareFirstFragment() {
    }

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        if (savedInstanceState == null) {
            prepareFirstFragment()
        }
    }

    override fun onReadyToShowFragment() {
        super.onReadyToShowFragment()
        showFragment(getFirstFragment(), false)
    }
}
