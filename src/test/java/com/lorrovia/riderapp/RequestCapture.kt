/*
 * Constructing it starts a local HttpServer and repoints api.base.url at it; each request is
 * replayed against the saved target and logged, and close() restores the saved URL, so it must be
 * built after api.base.url is set.
 */
package com.lorrovia.riderapp

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Records the JSON bodies the app posts and the stand-in server's replies, on their way to it:
 * a pass-through front that api.base.url points at until close(). Requests to [failing] get
 * 503 Service Unavailable, as from a server that is down.
 */
class RequestCapture(private val failing: String? = null) : AutoCloseable {
    class Call(val path: String, val body: JsonObject, val reply: JsonObject)

    /**
     * Written on the front server's dispatcher thread and read by the test thread.
     */
    val calls = CopyOnWriteArrayList<Call>()
    private val target = System.getProperty("api.base.url")
    private val front = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    init {
        front.createContext("/") { ex ->
            val body = ex.requestBody.readBytes()
            // The path without its leading slash, e.g. /rider/v1/login becomes rider/v1/login, is
            // compared with failing.
            if (ex.requestURI.path.drop(1) == failing) {
                calls += Call(failing, json(body), JsonObject())
                // A length of -1 sends no body.
                ex.sendResponseHeaders(503, -1)
                return@createContext ex.close()
            }
            // target ends with a slash, so dropping the URI's leading slash avoids doubling it;
            // the query string is kept.
            val c = URL(target + ex.requestURI.toString().drop(1)).openConnection() as HttpURLConnection
            c.requestMethod = ex.requestMethod
            if (body.isNotEmpty()) {
                c.doOutput = true
                c.setRequestProperty("Content-Type", "application/json")
                c.outputStream.use { it.write(body) }
            }
            // Codes of 400 and above have their body only on errorStream.
            val reply = (if (c.responseCode < 400) c.inputStream else c.errorStream).readBytes()
            calls += Call(ex.requestURI.path.drop(1), json(body), json(reply))
            ex.sendResponseHeaders(c.responseCode, reply.size.toLong())
            ex.responseBody.use { it.write(reply) }
        }
        front.start()
        System.setProperty("api.base.url", "http://127.0.0.1:${front.address.port}/")
    }

    fun to(path: String) = calls.filter { it.path == path }

    override fun close() {
        System.setProperty("api.base.url", target)
        front.stop(0)
    }

    /**
     * An empty body, as from a GET, is recorded as an empty object.
     */
    private fun json(b: ByteArray) =
        if (b.isEmpty()) JsonObject() else JsonParser().parse(String(b)).asJsonObject
}
