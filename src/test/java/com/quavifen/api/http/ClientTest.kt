/*
 * Runs Client against an HttpServer on the loopback address that echoes each request back as text:
 * method, URI, X-Service-Key header and body. One test drives a configured Client instance with a
 * GET and the static execute with a POST form. The other checks that the body of a 404 answer
 * still comes back.
 */
package com.quavifen.api.http

import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class ClientTest {
    private lateinit var server: HttpServer

    /** A queue server on this machine that answers with what it was asked. */
    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, which the tests read back through
        // server.address.port.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val answer = "${exchange.requestMethod} ${exchange.requestURI} key=${exchange.requestHeaders.getFirst("X-Service-Key")} body=$body"
            val bytes = answer.toByteArray()
            // Paths ending in /missing answer 404 and every other path answers 200, in both cases
            // with the echo as the body.
            exchange.sendResponseHeaders(if (exchange.requestURI.path.endsWith("/missing")) 404 else 200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    @After
    fun stopServer() {
        server.stop(0)
    }

    @Test
    fun getAndPostReturnWhatTheServerSends() {
        val client = Client()
        client.setURL(URL.make("http", "127.0.0.1", server.address.port, "queue/check"))
        client.addHead("X-Service-Key", "old")
        // The header is added twice, and the echo, which shows the first value the server
        // received, reads svc-1.
        client.addHead("X-Service-Key", "svc-1")
        client.addParam("action", "main")
        client.setTimeout(5)

        // The parameter goes into the query of the GET, so the body stays empty.
        assertEquals("GET /queue/check?action=main key=svc-1 body=", client.execute())
        // response keeps the body of the last execute.
        assertEquals("GET /queue/check?action=main key=svc-1 body=", client.response)

        val post = Client.execute(URL.make("http", "127.0.0.1", server.address.port, "queue/enter").toString(),
            Method.POST, null, listOf(org.apache.http.message.BasicNameValuePair("id", "A 1")), 5)
        // The form pair is sent URL-encoded in the body, with the space in "A 1" as "+". No key
        // header was added, so the echo shows null.
        assertEquals("POST /queue/enter key=null body=id=A+1", post)
    }

    @Test
    fun anErrorAnswerStillGivesItsBody() {
        val answer = Client.execute("http://127.0.0.1:${server.address.port}/queue/missing", 5)
        assertEquals("GET /queue/missing key=null body=", answer)
    }
}
