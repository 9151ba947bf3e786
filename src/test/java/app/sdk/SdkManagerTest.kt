/*
 * Checks that SdkManager is a single shared instance, and that repeated initialize calls take the
 * log level from the latest ConfigHolder while posting each config to the first context's queue.
 */
package app.sdk

import org.robolectric.RuntimeEnvironment
import core.SdkConfig
import events.SdkConfigEvent
import logging.SdkLogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SdkManagerTest {
    @Test
    fun initializeSetsLogLevelAndPostsEventsOnTheFirstContextsQueue() {
        val manager = SdkManager.getOrCreate(SdkConfig(SdkLogger()))
        // A second getOrCreate ignores its config and returns the first manager.
        assertSame(manager, SdkManager.getOrCreate(SdkConfig()))
        assertSame(manager, SdkManager.get())

        val app = RuntimeEnvironment.getApplication()
        val first = ConfigHolder(logLevel = 3)
        val second = ConfigHolder(logLevel = 5)
        manager.initialize(first, app)
        manager.initialize(second, app.createDeviceProtectedStorageContext())

        val helper = manager.ensureHelper(app.baseContext)
        assertSame(app, helper.context)
        assertEquals(5, (manager.getConfig().logger() as SdkLogger).logLevel())
        val posted = helper.eventQueue().events().map { (it as SdkConfigEvent).config }
        // Only the last two events are compared, since the shared queue may hold earlier ones.
        assertEquals(listOf(first, second), posted.takeLast(2))
    }
}
