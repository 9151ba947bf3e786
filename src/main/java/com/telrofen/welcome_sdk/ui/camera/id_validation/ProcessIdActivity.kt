/*
 * Runs the ID processing step. start() launches it with a flag that turns the ID summary screen on
 * or off. safeOnCreate sets the layout, injects the presenter through DaggerProcessIdComponent,
 * passes the flag on and starts processing only on a fresh launch. A result coming back with
 * REQUEST_CODE_FINISH_OCR_FLOW makes the presenter publish its result. The presenter has to be
 * injected before it is used, and it is released in safeOnDestroy before the base class teardown.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import javax.inject.Inject

class ProcessIdActivity : BaseActivity(), ProcessIdContract.View {

    companion object {
        private const val EXTRA_ENABLE_ID_SUMMARY_SCREEN = "enableIdSummaryScreen"
        /**
         * The only request code checked in onActivityResult. Results carrying any other request
         * code are ignored.
         */
        private const val REQUEST_CODE_FINISH_OCR_FLOW = 1

        @JvmStatic
        fun start(context: Context, enableIdSummaryScreen: Boolean) {
            val intent = Intent(context, ProcessIdActivity::class.java)
                .putExtra(EXTRA_ENABLE_ID_SUMMARY_SCREEN, enableIdSummaryScreen)
            // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a context
            // that is not an Activity, such as an application context.
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override val module = Modules.PROCESS_ID

    override val screenName = ScreenName.VALIDATION

    @Inject lateinit var mPresenter: ProcessIdPresenter

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        setContentView(R.layout.onboard_sdk_activity_process_id)

        DaggerProcessIdComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .processIdPresenterModule(ProcessIdPresenterModule(this))
            .build()
            .inject(this)

        // Defaults to true when the extra is missing, for example when the intent was not built by
        // start().
        val enableIdSummaryScreen = intent.getBooleanExtra(EXTRA_ENABLE_ID_SUMMARY_SCREEN, true)
        mPresenter.setEnableIdSummaryScreen(enableIdSummaryScreen)
        // A restored activity has a non-null bundle, so processing is not started again. The flag
        // is still handed to the new presenter above.
        if (savedInstanceState == null) {
            mPresenter.processId(enableIdSummaryScreen)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is not checked, so a cancelled result publishes just like a successful
        // one.
        if (requestCode == REQUEST_CODE_FINISH_OCR_FLOW) {
            mPresenter.publishResult()
        }
    }

    override fun closeScreen() {
        finish()
    }

    override fun safeOnDestroy() {
        // Presenter cleanup runs before the base class's destroy handling.
        mPresenter.onDestroy()
        super.safeOnDestroy()
    }
}
