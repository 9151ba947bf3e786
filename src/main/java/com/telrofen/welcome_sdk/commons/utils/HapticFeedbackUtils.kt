/*
 * Plays short haptic patterns made of 10 ms pulses. The first pulse runs on the calling thread,
 * and RxJava timers schedule the later ones so the method returns at once.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class HapticFeedbackUtils {
    companion object {
        // Vibrates once right away, then twice more (110 ms apart) or, if isErrorFeedback is set, once more after 150 ms.
        @JvmStatic
        fun executeHapticFeedback(vibrator: Vibrator, isErrorFeedback: Boolean) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Each pulse lasts 10 ms at the device's default strength, so both patterns share
                // one pulse shape.
                fun vibrateOneShot() {
                    vibrator.vibrate(
                        VibrationEffect.createOneShot(
                            10,
                            VibrationEffect.DEFAULT_AMPLITUDE
                        )
                    )
                }

                vibrateOneShot()
                if (!isErrorFeedback) {
                    // Pulses land at about 0, 110 and 220 ms: the timer emits at 110 ms and the
                    // first map pulses, then delay adds 110 ms before the second map pulses. The
                    // empty error handler drops failures, and the subscription isn't kept, so it
                    // can't be cancelled.
                    Observable.timer(110L, TimeUnit.MILLISECONDS).map {
                        vibrateOneShot()
                        it
                    }.delay(
                        110L,
                        TimeUnit.MILLISECONDS
                    ).map {
                        vibrateOneShot()
                        it
                    }
                        .subscribe({}, {})
                } else {
                    Observable.timer(150L, TimeUnit.MILLISECONDS)
                        .subscribe({
                            vibrateOneShot()
                        }, {})
                }
            } else {
                // Below Android O there is no VibrationEffect, so the duration-only call gives the
                // same 10 ms pulse with the same timing.
                fun vibrateDefault() {
                    vibrator.vibrate(10)
                }

                vibrateDefault()
                if (!isErrorFeedback) {
                    Observable.timer(110L, TimeUnit.MILLISECONDS).map {
                        vibrateDefault()
                        it
                    }
                        .delay(110L, TimeUnit.MILLISECONDS)
                        .map {
                            vibrateDefault()
                            it
                        }
                        .subscribe({}, {})
                } else {
                    Observable.timer(150L, TimeUnit.MILLISECONDS)
                        .subscribe({
                            vibrateDefault()
                        }, {})
                }
            }
        }
    }
}
