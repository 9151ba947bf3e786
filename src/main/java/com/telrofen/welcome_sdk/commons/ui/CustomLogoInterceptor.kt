/*
 * Replaces the image of the top logo ImageView while views inflate through the viewpump chain. It
 * uses a theme kept in this process-wide singleton, so setThemeConfiguration must run before
 * inflation.
 */
package com.telrofen.welcome_sdk.commons.ui

import android.widget.ImageView
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ThemeConfiguration
import dev.b3nedikt.viewpump.InflateResult
import dev.b3nedikt.viewpump.Interceptor

object CustomLogoInterceptor : Interceptor {

    private var themeConfiguration: ThemeConfiguration? = null

    override fun intercept(chain: Interceptor.Chain): InflateResult {
        val result = chain.proceed(chain.request())

        // With no theme set, every inflated view passes through unchanged.
        themeConfiguration?.let {
            when (val view = result.view) {
                is ImageView -> when (view.id) {
                    // A negative logo value falls back to the bundled drawable, so logo = -1 shows
                    // onboard_sdk_logo_top. ImageViews with other ids are left untouched.
                    R.id.ivLogoTop -> view.setImageResource(it.logo.takeIf { logo -> logo >= 0 }
                        ?: R.drawable.onboard_sdk_logo_top)
                }
            }
        }

        return result
    }

    fun setThemeConfiguration(themeConfiguration: ThemeConfiguration?) {
        this.themeConfiguration = themeConfiguration
    }
}
