/*
 * Tests that the progress wrappers report byte counts as a body moves. The upload case posts a
 * 20,000-byte payload through UploadProgressRequestBody to a local MockWebServer, once with an
 * HttpLoggingInterceptor at BODY level and once without. At BODY level the interceptor writes the
 * request body into its log before the real send. The download case reads a served payload through
 * DownloadProgressResponseBody. The server starts on loopback before each test and shuts down
 * after it. Each upload() call enqueues the single response it consumes, so the two loop passes
 * never share one.
 */
package com.telrofen.welcome_sdk.data.remote

import java.net.InetAddress
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TransferProgressTest {

    private val server = MockWebServer()
    /**
     * Byte values cycle from 0 to 250, so the payload is not uniform and its size is easy to
     * check.
     */
    private val image = ByteArray(20_000) { (it % 251).toByte() }

    @Before
    fun setUp() = server.start(InetAddress.getByName("127.0.0.1"), 0)

    @After
    fun tearDown() = server.shutdown()

    private fun upload(logging: Boolean): List<Pair<Long, Long>> {
        server.enqueue(MockResponse().setBody("{}"))
        val reports = mutableListOf<Pair<Long, Long>>()
        // The third argument tells the wrapper whether a logging interceptor will also write this
        // body.
        val body = UploadProgressRequestBody(image.toRequestBody("image/jpeg".toMediaType()),
            { written, total -> reports.add(written to total) }, logging)
        val client = OkHttpClient.Builder().apply {
            if (logging) addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
        }.build()
        client.newCall(Request.Builder().url(server.url("/omni/add/front-id")).post(body).build()).execute().close()
        // The server-side size shows the whole payload arrived in both modes, so the progress
        // checks compare against bytes actually sent.
        assertEquals(image.size.toLong(), server.takeRequest().bodySize)
        return reports
    }

    @Test
    fun uploadProgressRisesOnceToTheFullSizeAndTheLoggingPassIsNotCounted() {
        for (logging in listOf(true, false)) {
            val reports = upload(logging)
            val size = image.size.toLong()
            // The last report must be (20000, 20000), with the written count equal to the total.
            assertEquals(size to size, reports.last())
            assertTrue(reports.all { it.second == size })
            // Written counts must rise strictly, so a second pass whose counts start again from
            // zero would fail here.
            assertTrue(reports.zipWithNext().all { (a, b) -> b.first > a.first })
        }
    }

    @Test
    fun downloadProgressCountsEveryByteAndReportsTheEndOnce() {
        server.enqueue(MockResponse().setBody(Buffer().write(image)))
        val response = OkHttpClient().newCall(Request.Builder().url(server.url("/omni/get/document")).build()).execute()
        val reports = mutableListOf<List<Any>>()
        // The 3 passed here comes back as the first element of every report, checked at the end.
        val body = DownloadProgressResponseBody(response.body, 3) { index, read, length, done ->
            reports.add(listOf(index, read, length, done))
        }

        // Reading the whole body through bytes() is what drives every progress callback.
        assertEquals(image.size, body.bytes().size)

        val size = image.size.toLong()
        assertEquals(listOf(3, size, size, true), reports.last())
        // The done flag is true in exactly one report.
        assertEquals(1, reports.count { it[3] == true })
        assertTrue(reports.zipWithNext().all { (a, b) -> (b[1] as Long) >= (a[1] as Long) })
    }
}
