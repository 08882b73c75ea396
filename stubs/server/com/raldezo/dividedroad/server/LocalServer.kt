package com.raldezo.dividedroad.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * Stand-in for the app's server, which is not ours and cannot be had here: a plain HTTP server
 * on 127.0.0.1 and a free port that answers from JSON files, for the start command and the tests.
 *
 * A request for /a/b is answered from `<dataDir>/a/b.json` in the app's envelope
 * `{code, msg, data}`, or from `a/b.name=value.json` where the request carries that parameter and
 * the file exists; a file whose top level already holds `code` is the whole response. A list
 * asked for by page (page and pageSize in the query or the JSON body) is served one page at a time
 * as BaseListModel, or as `{rows, count}` under /student/, where success is code 0 instead of 200.
 * A path with no file answers success with no data. The device check always refuses.
 * Each request is kept in [requests] ("METHOD /path?query body"); [serve] lays a file's content over
 * one path for the run.
 */
class LocalServer(private val dataDir: File = File("stubs/server/data")) {

    private var server: HttpServer? = null
    private val served = java.util.concurrent.ConcurrentHashMap<String, String>()

    /** The requests received, in order, each as "METHOD /path?query body". */
    val requests: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    /** Answers [path] (as "/a/b") with [json], in place of its data file, the way that file would. */
    fun serve(path: String, json: String): LocalServer = apply { served[path] = json }

    val port: Int
        get() = server?.address?.port ?: throw IllegalStateException("not started")

    /** The base url to give the app's host settings, ending in "/". */
    val url: String
        get() = "http://127.0.0.1:$port/"

    fun start(): LocalServer {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
        http.createContext("/") { exchange -> exchange.use { answer(it) } }
        http.start()
        server = http
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val query = exchange.requestURI.rawQuery
        requests.add(exchange.requestMethod + " " + path + (if (query != null) "?$query" else "") + " " + body)
        val response = respond(exchange.requestMethod, path, params(exchange.requestURI.rawQuery, body))
        val bytes = response.toString().toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json;charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun respond(method: String, path: String, params: Map<String, String>): JsonObject {
        val success = if (path.startsWith("/student/")) 0 else 200
        if (method == "POST" && path == DEVICE_CHECK) {
            return envelope(DEVICE_REFUSED, "设备未通过校验", JsonNull.INSTANCE)
        }
        val file = params.entries.map { File(dataDir, "${path.trimStart('/')}.${it.key}=${it.value}.json") }
            .firstOrNull { it.isFile } ?: File(dataDir, path.trimStart('/') + ".json")
        val content = served[path]?.let { JsonParser.parseString(it) }
            ?: if (file.isFile) file.reader(Charsets.UTF_8).use { JsonParser.parseReader(it) }
            else return envelope(success, "success", JsonNull.INSTANCE)
        if (content.isJsonObject && content.asJsonObject.has("code")) return content.asJsonObject
        val page = params["page"]?.toIntOrNull()
        val pageSize = params["pageSize"]?.toIntOrNull()
        val data = if (content.isJsonArray && (page != null || pageSize != null)) {
            page(content.asJsonArray, page ?: 1, pageSize ?: 20, success == 0)
        } else {
            content
        }
        return envelope(success, "success", data)
    }

    private fun page(all: JsonArray, page: Int, pageSize: Int, rowsAndCount: Boolean): JsonObject {
        val from = ((page - 1) * pageSize).coerceIn(0, all.size())
        val to = (from + pageSize).coerceAtMost(all.size())
        val list = JsonArray().apply { for (i in from until to) add(all[i]) }
        return JsonObject().apply {
            if (rowsAndCount) {
                add("rows", list)
                addProperty("count", all.size())
            } else {
                val totalPages = maxOf(1, (all.size() + pageSize - 1) / pageSize)
                addProperty("currentPage", page)
                addProperty("hasNextPage", page < totalPages)
                addProperty("size", list.size())
                addProperty("totalCount", all.size())
                addProperty("totalPages", totalPages)
                add("list", list)
            }
        }
    }

    private fun envelope(code: Int, msg: String, data: JsonElement) = JsonObject().apply {
        addProperty("code", code)
        addProperty("msg", msg)
        add("data", data)
    }

    /** Query parameters, then the top-level fields of a JSON object body. */
    private fun params(query: String?, body: String): Map<String, String> {
        val map = HashMap<String, String>()
        query?.split('&')?.filter { it.isNotEmpty() }?.forEach {
            val key = URLDecoder.decode(it.substringBefore('='), "UTF-8")
            map[key] = URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        val json = runCatching { JsonParser.parseString(body) }.getOrNull()
        if (json != null && json.isJsonObject) {
            for ((key, value) in json.asJsonObject.entrySet()) {
                if (value.isJsonPrimitive) map.putIfAbsent(key, value.asString)
            }
        }
        return map
    }

    companion object {
        const val DEVICE_CHECK = "/boot-app/api/v2/app/check/authenticity"

        /** The code the app's VerifyInterceptor knows as a refused device. */
        const val DEVICE_REFUSED = 50010
    }
}
