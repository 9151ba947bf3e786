/*
 * Pins how several server replies are read. The success reply uses its flag, counts an empty body
 * as success and fails on text that is not JSON. The document list keeps its order and is empty
 * when the key is missing. The face-login reply maps to its result, and the encryption key reply
 * must carry both a key and a session id.
 */
package com.telrofen.welcome_sdk.data.remote

import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocuments
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.data.remote.beans.toFaceLoginResult
import com.telrofen.welcome_sdk.data.secure.E2EEResponse
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResponseParsingTest {

    @Test
    fun successReplyReadsTheServerFlagAndAnEmptyBodyCountsAsSuccess() {
        assertFalse(ResponseSuccess.parse("""{"success":false}""".toResponseBody()).isSuccess)
        assertTrue(ResponseSuccess.parse("""{"success":true}""".toResponseBody()).isSuccess)
        // An empty body is read as success, while non-empty text that is not JSON throws, as the
        // next test expects.
        assertTrue(ResponseSuccess.parse("".toResponseBody()).isSuccess)
    }

    @Test(expected = JSONException::class)
    fun successReplyThatIsNotJsonFails() {
        ResponseSuccess.parse("<html>".toResponseBody())
    }

    @Test
    fun documentsReplyKeepsOrderNameAndLinkOfEachDocument() {
        val body = """{"documents":[{"name":"Contract","url":"https://x/a.pdf"},{"name":"Annex","url":"https://x/b.pdf"}]}"""
        val documents = ResponseDocuments.map(body.toResponseBody()).documents
        assertEquals(listOf("Contract", "Annex"), documents.map { it.name() })
        assertEquals("https://x/b.pdf", documents[1].value())
        // A reply without a documents key gives an empty list rather than null or an error.
        assertTrue(ResponseDocuments.map("{}".toResponseBody()).documents.isEmpty())
    }

    @Test
    fun faceLoginReplyBecomesTheLoginResult() {
        // Arguments in the order the asserts read them: match flag, customer id, interview id,
        // interview token, token, transaction id; the last two are not checked.
        val login = ResponseFaceLogin(true, "cust", "int", "intToken", "tok", "tx", false, null)
        val result = login.toFaceLoginResult()
        assertTrue(result.faceMatch)
        assertEquals("cust", result.customerId)
        assertEquals("int", result.interviewId)
        assertEquals("intToken", result.interviewToken)
        assertEquals("tok", result.token)
        assertEquals("tx", result.transactionId)
    }

    @Test
    fun e2eeKeyReplyGivesServerKeyAndSessionAndRejectsAReplyWithoutThem() {
        val response = E2EEResponse.create("""{"serverPublicKey":"pk","serverSessionId":"sid"}""")
        assertEquals("pk", response.serverPublicKey())
        assertEquals("sid", response.serverSessionId())
        // Only a JSONException passes; any other exception, or none, fails the test.
        try {
            E2EEResponse.create("""{"serverPublicKey":"pk"}""")
            throw AssertionError("missing session id accepted")
        } catch (expected: JSONException) {
        }
    }
}
