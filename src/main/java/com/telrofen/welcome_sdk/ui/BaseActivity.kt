/*
 * Shared base for screens. onCreate is final and runs a fixed order: it registers a back-stack
 * listener, calls the subclass's safeOnCreate, and calls onReadyToShowFragment only on a fresh
 * start, so subclasses hook in through these methods. Fragments are swapped into
 * android.R.id.content, and handleBackStackChanged closes the screen once no back-stack entries or
 * fragments remain, provided Back may close it. The Config returned by config controls Back
 * handling and the exit dialog. The repository is resolved lazily from the SDK singleton, and the
 * AppCompat delegate is wrapped in ViewPumpAppCompatDelegate.
 */
package com.telrofen.welcome_sdk.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.accessibility.AccessibilityEvent
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.ViewPumpAppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.FragmentResult
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.BaseResult

/**
 * Base of the SDK's screens: it gives them the repository, hosts their fragments and closes them.
 */
abstract class BaseActivity : AppCompatActivity(), BaseView {

    /**
     * How the screen behaves: whether Back closes it, whether closing asks first, and the result a
     * cancelled screen reports.
     */
    data class Config(
        val closeOnBackPressed: Boolean = true,
        val showExitConfirmation: Boolean = false,
        val cancelledResult: (() -> BaseResult)? = null
    )

    /**
     * Returns a new default Config on each read unless overridden; by default Back closes the
     * screen and no exit dialog is shown.
     */
    open val config: Config
        get() = Config()

    abstract val screenName: ScreenName

    abstract val module: Modules

    /**
     * The fragment currently in the container that showFragment fills, or null when the container
     * is empty.
     */
    val currentFragment: Fragment?
        get() = supportFragmentManager.findFragmentById(android.R.id.content)

    /**
     * Set by setNoNetworkSnackbarRetryAction and read only by the no-argument
     * showNoNetworkMessage.
     */
    private var noNetworkRetryAction: Runnable? = null

    /**
     * Wraps the default delegate once, on first use; getDelegate returns this wrapper so AppCompat
     * routes everything through it.
     */
    private val viewPumpDelegate: AppCompatDelegate by lazy { ViewPumpAppCompatDelegate(super.getDelegate(), this) }

    override fun getDelegate(): AppCompatDelegate = viewPumpDelegate

    /**
     * Resolved on the first read and then kept for the activity's life.
     */
    val repo: IncodeWelcomeRepository by lazy {
        IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository
    }

    override val context: Context
        get() = this

    override val screenWidth: Int
        get() = resources.displayMetrics.widthPixels

    override val screenHeight: Int
        get() = resources.displayMetrics.heightPixels

    override val screenDensity: Float
        get() = resources.displayMetrics.density

    /**
     * A null savedInstanceState means a fresh start. After recreation the fragment manager
     * restores the old fragments itself, so showing the first fragment again would add a
     * duplicate.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before safeOnCreate, so fragment transactions made there are observed too.
        supportFragmentManager.addOnBackStackChangedListener(ActivityBackStackListener(this))
        safeOnCreate(savedInstanceState)
        if (savedInstanceState == null) {
            onReadyToShowFragment()
        }
    }

    /**
     * The screen's own creation, run once the SDK's parts are there.
     */
    open fun safeOnCreate(savedInstanceState: Bundle?) {
    }

    open fun safeOnDestroy() {
    }

    /**
     * safeOnDestroy runs before super.onDestroy, so subclass cleanup happens while the activity is
     * not yet destroyed.
     */
    override fun onDestroy() {
        safeOnDestroy()
        super.onDestroy()
    }

    /**
     * Called once on creation, when a first fragment can be shown.
     */
    open fun onReadyToShowFragment() {
    }

    open fun handleFragmentResult(result: FragmentResult) {
    }

    /**
     * Drops results that arrive while the activity is finishing, so a closing screen does not act
     * on late fragment events.
     */
    internal fun onFragmentResult(result: FragmentResult) {
        if (!isFinishing) {
            handleFragmentResult(result)
        }
    }

    /**
     * Replaces whatever is in the content container and uses the class name as both tag and
     * back-stack name. With addToBackStack false, Back cannot return to the replaced fragment.
     * commit is asynchronous, so currentFragment can still return the old fragment right after
     * this call.
     */
    @JvmOverloads
    fun showFragment(fragment: Fragment, addToBackStack: Boolean = true) {
        val transaction = supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, fragment, fragment.javaClass.name)
        if (addToBackStack) {
            transaction.addToBackStack(fragment.javaClass.name)
        }
        transaction.commit()
    }

    /**
     * Removal is not added to the back stack; nothing happens when the container is empty.
     */
    fun destroyCurrentFragment() {
        currentFragment?.let { supportFragmentManager.beginTransaction().remove(it).commit() }
    }

    /**
     * True only while RESUMED, so a started but paused screen reports false.
     */
    fun isActivityRunning(): Boolean = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

    /**
     * Whether the screen can run while the onboarding is delayed (captured now, sent later).
     */
    open fun isDelayedOnboardingSupported(): Boolean = false

    /**
     * Leaves the screen through [onExit]; when the screen asks before closing, only once the user
     * confirms, and [onStay] runs if they stay.
     */
    @JvmOverloads
    fun handleExit(onExit: DialogInterface.OnClickListener, onStay: DialogInterface.OnClickListener? = null) {
        val dialog = AlertDialog.Builder(this)
            .setTitle(R.string.onboard_sdk_exit_dialog_title)
            .setMessage(R.string.onboard_sdk_exit_dialog_message)
            .setPositiveButton(R.string.onboard_sdk_exit_dialog_leave, onExit)
            .setNegativeButton(R.string.onboard_sdk_exit_dialog_stay, onStay)
            .create()
        // The dialog shows only when both this screen's Config and the persisted common config ask
        // for it. Otherwise onExit runs at once, as if Leave had been pressed, and receives the
        // dialog even though it was never shown.
        if (config.showExitConfirmation && repo.persistedCommonConfig.isShowExitConfirmation) {
            dialog.show()
        } else {
            onExit.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
        }
    }

    /**
     * The action the no-network message retries when it is shown without its own.
     */
    fun setNoNetworkSnackbarRetryAction(action: Runnable) {
        noNetworkRetryAction = action
    }

    /**
     * Starts the next screen of a chain of screens, and leaves this one.
     */
    fun startActivityChained(intent: Intent) {
        // finish follows startActivity, so this screen leaves while the next one opens and Back
        // does not return to it.
        startActivity(intent)
        finish()
    }

    fun talkBackAccessibilityText(@StringRes textRes: Int) {
        talkBackAccessibilityText(getString(textRes))
    }

    fun talkBackAccessibilityText(text: String) {
        // When window is null, nothing is announced.
        window?.decorView?.let {
            it.announceForAccessibility(text)
            it.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        }
    }

    override fun closeScreen() {
        finish()
    }

    override fun showNoNetworkMessage() {
        // Wraps the stored Runnable in a lambda. With none stored, the dialog's Retry button only
        // dismisses it.
        showNoNetworkMessage(noNetworkRetryAction?.let { action -> { action.run() } })
    }

    /**
     * Not cancelable, so Back and outside taps leave it open; only Retry closes it, then runs the
     * callback if there is one.
     */
    override fun showNoNetworkMessage(callback: (() -> Unit)?) {
        AlertDialog.Builder(this)
            .setMessage(R.string.onboard_sdk_no_network)
            .setCancelable(false)
            .setPositiveButton(R.string.onboard_sdk_retry) { _, _ -> callback?.invoke() }
            .show()
    }

    /**
     * With closeOnBackPressed false, Back is ignored entirely, including popping fragments off the
     * back stack.
     */
    override fun onBackPressed() {
        if (config.closeOnBackPressed) {
            super.onBackPressed()
        }
    }

    companion object {

        /**
         * Closes only when there are no back-stack entries, no fragments and Back may close. For
         * example, if a first fragment was shown without the back stack and the last entry above
         * it is popped, that fragment remains and the screen stays open.
         */
        @JvmStatic
        fun handleBackStackChanged(activity: BaseActivity) {
            if (activity.supportFragmentManager.backStackEntryCount == 0 &&
                activity.supportFragmentManager.fragments.isEmpty() && activity.config.closeOnBackPressed) {
                activity.closeScreen()
            }
        }
    }
}
