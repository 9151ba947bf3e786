/*
 * Checks that the detector's _Factory, given a provider of a new RecogManager, returns a non-null
 * detector on each get().
 */
package com.telrofen.welcome_sdk.commons.face_detection.impl

import com.telrofen.welcome_sdk.commons.RecogManager
import org.junit.Assert.assertNotNull
import org.junit.Test

class IncodeSelfieFaceDetectorFactoryTest {

    @Test
    fun factorySuppliesADetectorOnEveryCall() {
        val factory = IncodeSelfieFaceDetector_Factory.create { RecogManager() }
        assertNotNull(factory.get())
        assertNotNull(factory.get())
    }
}
