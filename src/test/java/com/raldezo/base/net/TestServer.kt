/*
 * Answers every path through one handler on a free loopback port. Each exchange is recorded as a
 * Seen with its method, path, headers and body, then answered with the status and JSON text that
 * answer gives for the path.
 */
package com.raldezo.base.net

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

/** A local server on a free port of 127.0.0.1: records each request, answers (status, body) by path. */
class TestServer(private val answer: (String) -> Pair<Int, String>) {
    class Seen(val method: String, val path: String, val headers: Map<String, String>, val body: String)

    /**
     * The handler runs on the server's thread while tests read the list, so a concurrent list is
     * used.
     */
    val seen = CopyOnWriteArrayList<Seen>()
    /**
     * Port 0 lets the system pick the port, and url reads the bound port back, so url must come
     * after server.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            seen.add(Seen(exchange.requestMethod, exchange.requestURI.path,
                exchange.requestHeaders.mapValues { it.value.first() }.mapKeys { it.key.lowercase() }, body))
            val (status, text) = answer(exchange.requestURI.path)
            val bytes = text.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json;charset=utf-8")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }
    val url = "http://127.0.0.1:${server.address.port}/"

    fun stop() = server.stop(0)
}
