/*
 * Opens PlaybackActivity and answers as the device over UDP on loopback port 7080. command()
 * receives the viewer's command bytes and records the viewer's address, and send() uses that
 * address, so command() must run first. Frames are JPEGs of distinct widths, split by packets()
 * into id, last-packet flag, two big-endian length bytes and payload. The shown bitmap's width
 * tells the tests which frame is on screen.
 */
package com.dratefen.magnifyingglass

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.dratefen.magnifyingglass.ui.activity.PlaybackActivity
import java.io.ByteArrayOutputStream
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.SocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveViewTest {

    private val controller = Robolectric.buildActivity(PlaybackActivity::class.java).setup()
    private val activity = controller.get()
    /**
     * With the 5 s timeout, receive throws SocketTimeoutException instead of hanging when no
     * command comes.
     */
    private val device = DatagramSocket(InetSocketAddress(InetAddress.getLoopbackAddress(), 7080)).apply { soTimeout = 5000 }
    private val image = activity.findViewById<ImageView>(R.id.iv_image)

    @After
    fun tearDown() = device.close()

    private fun jpeg(width: Int, height: Int): ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
    }.toByteArray()

    /** The frame as the device sends it: id, finish flag, two size bytes, payload; in `parts` packets. */
    private fun packets(id: Int, frame: ByteArray, parts: Int): List<ByteArray> {
        // Ceiling division: 300 bytes in 3 parts gives 100 each, and 301 bytes in 2 parts gives
        // 151 then 150.
        val size = (frame.size + parts - 1) / parts
        return (0 until parts).map { i ->
            val payload = frame.copyOfRange(i * size, minOf(frame.size, (i + 1) * size))
            // The length is split high byte then low byte, so 151 becomes 0x00 0x97. Only the
            // final packet has the flag set to 1.
            byteArrayOf(id.toByte(), if (i == parts - 1) 1 else 0, (payload.size shr 8).toByte(), payload.size.toByte()) + payload
        }
    }

    private fun command(): ByteArray {
        // Commands longer than 16 bytes would be cut off, and copyOf keeps only the bytes actually
        // received.
        val packet = DatagramPacket(ByteArray(16), 16)
        device.receive(packet)
        viewer = packet.socketAddress
        return packet.data.copyOf(packet.length)
    }

    private lateinit var viewer: SocketAddress

    private fun send(packet: ByteArray, from: DatagramSocket = device) = from.send(DatagramPacket(packet, packet.size, viewer))

    private fun start() {
        activity.findViewById<android.view.View>(R.id.rts_play).performClick()
        assertEquals(listOf<Byte>(0x20, 0x36), command().toList())
    }

    private fun shownWidth() = (image.drawable as? BitmapDrawable)?.bitmap?.width

    private fun waitForWidth(width: Int) = waitFor { shownWidth() == width }

    @Test
    fun startShowsTheFramesOneAfterAnotherAndStopEndsThem() {
        start()
        packets(1, jpeg(8, 6), 3).forEach { send(it) }
        waitForWidth(8)
        packets(2, jpeg(4, 4), 2).forEach { send(it) }
        waitForWidth(4)

        activity.findViewById<android.view.View>(R.id.tv_item_2).performClick()
        // Stop sends 0x20 0x37, after which a new frame must not replace the one shown: the width
        // stays 4.
        assertEquals(listOf<Byte>(0x20, 0x37), command().toList())
        Thread.sleep(200)
        packets(3, jpeg(8, 6), 2).forEach { send(it) }
        Thread.sleep(300)
        idle()
        assertEquals(4, shownWidth())
    }

    @Test
    fun framesInterleavedByIdAreEachPutTogether() {
        start()
        val first = packets(1, jpeg(8, 6), 2)
        val second = packets(2, jpeg(4, 4), 2)
        // The second frame's first packet arrives between the first frame's two packets, and the
        // first frame still completes on its own id.
        send(first[0])
        send(second[0])
        send(first[1])
        waitForWidth(8)
        send(second[1])
        waitForWidth(4)
    }

    @Test
    fun leavingTheLiveViewReleasesItsSocket() {
        start()
        controller.pause().stop().destroy()
        // Binding the viewer's port succeeds only once the activity has closed its socket.
        // Otherwise BindException fails the test.
        DatagramSocket((viewer as InetSocketAddress).port).close()
    }

    @Test
    fun packetsFromAnotherAddressAreSkipped() {
        start()
        DatagramSocket(InetSocketAddress(InetAddress.getByName("127.0.0.2"), 0)).use { other ->
            packets(1, jpeg(8, 6), 2).forEach { send(it, other) }
        }
        Thread.sleep(300)
        idle()
        assertEquals(null, shownWidth())
        packets(1, jpeg(4, 4), 2).forEach { send(it) }
        waitForWidth(4)
    }
}
