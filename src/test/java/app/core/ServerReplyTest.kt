/*
 * Checks how login replies are parsed and judged. Each test points ApiClient at a MockWebServer,
 * queues a canned JSON reply and calls UserApi.login. setUp and tearDown reset the shared client
 * and service cache around every test.
 */
package app.core

import api.UserApi
import com.bradetor.lantaren.library.entities.LoginResult
import com.dslplatform.json.ParsingException
import json.ApiException
import json.UnauthorizedException
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Replies of the server, read through ApiClient's Retrofit and its DslJson converters. */
@RunWith(RobolectricTestRunner::class)
class ServerReplyTest {
    private val server = MockWebServer()
    private lateinit var api: UserApi

    @Before
    fun setUp() {
        server.start()
        ApiClient.serviceCache.clear()
        // Keeps the secondary client's setup and moves only its base URL to the mock server's
        // /app/ path.
        ApiClient.client = ApiClient.secondaryLazy.value.newBuilder().baseUrl(server.url("/app/")).build()
        api = ApiClient.create(UserApi::class.java) as UserApi
    }

    @After
    fun tearDown() {
        server.shutdown()
        // Both shared fields are reset so that this test's client does not reach the next test.
        ApiClient.serviceCache.clear()
        ApiClient.client = null
    }

    @Test
    fun loginReplyIsReadIntoItsEntities() {
        // The extra field, with its nested array and object, has to be skipped without breaking
        // the parse.
        server.enqueue(MockResponse().setBody("""{"code":200,"msg":"ok","data":{"account":"1001","accessToken":"t-1","extra":[1,{"a":2}]}}"""))
        val reply = runBlocking { api.login(mapOf("phone" to "13800000000", "password" to "secret")) }
        assertEquals(LoginResult("t-1", "1001"), reply.getDataOrThrow())
        val request = server.takeRequest()
        assertEquals("/app/user/login", request.path)
        // The map is sent as compact JSON in its insertion order.
        assertEquals("""{"phone":"13800000000","password":"secret"}""", request.body.readUtf8())
    }

    @Test
    fun rejectedRepliesFail() {
        // A null accessToken fails while the reply is being read, before getDataOrThrow is
        // reached, and the error message names the field.
        server.enqueue(MockResponse().setBody("""{"code":200,"data":{"accessToken":null,"account":"1001"}}"""))
        try {
            runBlocking { api.login(emptyMap()) }
            fail("a null accessToken is accepted")
        } catch (e: ParsingException) {
            assertTrue(e.message, e.message!!.contains("accessToken"))
        }
        // A code of 500 still parses; the failure comes only from getDataOrThrow, as an
        // ApiException carrying the server's msg.
        server.enqueue(MockResponse().setBody("""{"code":500,"msg":"wrong password"}"""))
        val refused = runBlocking { api.login(emptyMap()) }
        try {
            refused.getDataOrThrow()
            fail("code 500 gives data")
        } catch (e: ApiException) {
            assertEquals("wrong password", e.message)
        }
        // Code 401 throws its own UnauthorizedException rather than a plain ApiException.
        server.enqueue(MockResponse().setBody("""{"code":401,"msg":"login again"}"""))
        val expired = runBlocking { api.login(emptyMap()) }
        try {
            expired.getDataOrThrow()
            fail("code 401 gives data")
        } catch (e: UnauthorizedException) {
            assertEquals("login again", e.message)
        }
    }
}
