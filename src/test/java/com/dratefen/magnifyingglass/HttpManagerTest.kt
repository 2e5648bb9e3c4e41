/*
 * Runs HttpManager's download and upload against a local HttpServer on port 8080. Beforehand the
 * shared client is connected to a local ServerSocket on CONTROL_PORT, so connectedIP is the
 * loopback address. The server records each POST in uploads as "uri contentType body" and answers
 * every request with "got <uri>". The callback puts "code body" or "failed: e" into answers.
 * Callbacks arrive on other threads, so tests poll the queues with timeouts.
 */
package com.dratefen.magnifyingglass

import android.webkit.MimeTypeMap
import com.dratefen.magnifyingglass.utils.ClientManager
import com.dratefen.magnifyingglass.video.service.CommunicationService
import com.dratefen.magnifyingglass.video.utils.AppUtils
import com.dratefen.magnifyingglass.video.utils.HttpManager
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HttpManagerTest {

    private val loopback = InetAddress.getLoopbackAddress()
    /**
     * Bound when each test instance is built and closed in tearDown, so the port must be free for
     * every test.
     */
    private val control = ServerSocket().apply { bind(InetSocketAddress(loopback, CommunicationService.CONTROL_PORT)) }
    private val http = HttpServer.create(InetSocketAddress(loopback, 8080), 0)
    /**
     * Capacity 4: add throws IllegalStateException if a test leaves more than four entries unread.
     */
    private val uploads = ArrayBlockingQueue<String>(4)
    private val answers = ArrayBlockingQueue<String>(4)

    private val callback = object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            answers.add("failed: $e")
        }

        override fun onResponse(call: Call, response: Response) {
            answers.add("${response.code()} ${response.body()!!.string()}")
        }
    }

    init {
        http.createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            if (exchange.requestMethod == "POST") uploads.add("${exchange.requestURI} ${exchange.requestHeaders.getFirst("Content-Type")} $body")
            val answer = "got ${exchange.requestURI}".toByteArray()
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        http.start()
        ClientManager.getClient().connect(loopback.hostAddress, CommunicationService.CONTROL_PORT)
        // accept blocks until the client's connection arrives, and waitFor then lets the client's
        // own state catch up.
        control.accept()
        waitFor { ClientManager.getClient().isConnected }
    }

    @After
    fun tearDown() {
        ClientManager.getClient().disconnect()
        http.stop(0)
        control.close()
    }

    @Test
    fun downloadsAndUploadsAtTheConnectedDevice() {
        // formatUrl joins the connected IP, port and path, so the server sees /DCIM/a.jpg.
        HttpManager.downloadFile(AppUtils.formatUrl(ClientManager.getClient().connectedIP, 8080, "DCIM/a.jpg"), callback)
        assertEquals("200 got /DCIM/a.jpg", answers.poll(5, TimeUnit.SECONDS))

        // The Content-Type follows the remote name's extension. With txt mapped, note.txt is sent
        // as text/plain, while "upload" has no extension, so no header arrives and getFirst gives
        // null.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("txt", "text/plain")
        val file = File(RuntimeEnvironment.getApplication().filesDir, "note.txt").apply { writeText("hello") }
        HttpManager.uploadFile("upload/note.txt", file.path, callback)
        assertEquals("200 got /upload/note.txt", answers.poll(5, TimeUnit.SECONDS))
        assertEquals("/upload/note.txt text/plain hello", uploads.poll(5, TimeUnit.SECONDS))

        HttpManager.uploadFile("upload", file.path, callback)
        assertEquals("200 got /upload", answers.poll(5, TimeUnit.SECONDS))
        assertEquals("/upload null hello", uploads.poll(5, TimeUnit.SECONDS))
    }

    @Test
    fun emptyOrMissingInputMakesNoCall() {
        val file = File(RuntimeEnvironment.getApplication().filesDir, "note.txt").apply { writeText("hello") }
        // An empty URL, an empty remote path, an empty local path and a missing local file each
        // cause neither a callback nor a request within 500 ms.
        HttpManager.downloadFile("", callback)
        HttpManager.uploadFile("", file.path, callback)
        HttpManager.uploadFile("upload/note.txt", "", callback)
        HttpManager.uploadFile("upload/note.txt", "${file.path}.missing", callback)
        assertNull(answers.poll(500, TimeUnit.MILLISECONDS))
        assertNull(uploads.poll())
    }
}
