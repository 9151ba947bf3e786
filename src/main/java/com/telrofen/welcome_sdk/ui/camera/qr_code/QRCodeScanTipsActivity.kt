/*
 * Shows a QR scan tutorial screen whose proceed button opens QRCodeScanActivity and closes this
 * screen. It reports itself to BaseActivity under the QR_TUTORIAL screen and the QR_SCAN module.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityQrTipBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity

internal class QRCodeScanTipsActivity : BaseActivity() {

    companion object {
        /**
         * Lets Java callers use QRCodeScanTipsActivity.start(context) without going through
         * Companion.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, QRCodeScanTipsActivity::class.java))
        }
    }

    private lateinit var binding: OnboardSdkActivityQrTipBinding

    override val screenName = ScreenName.QR_TUTORIAL
    override val module = Modules.QR_SCAN

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityQrTipBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.proceedButton.setOnClickListener { onProceedClick() }
    }

    private fun onProceedClick() {
        // Disabling the button first stops a quick second tap from launching another scan screen
        // before this one finishes.
        binding.proceedButton.isEnabled = false
        val intent = Intent(this, QRCodeScanActivity::class.java)
        startActivity(intent)
        // Finishing removes the tips screen from the back stack, so pressing back on the scan
        // screen does not return here.
        finish()
    }
}
