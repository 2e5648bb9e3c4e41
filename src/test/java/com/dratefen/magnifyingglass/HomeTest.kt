/*
 * Exercises the home screen of MainActivity: the shown Wi-Fi name, the info panel, the guide
 * dialog, and the start button. Start needs both the device Wi-Fi and a device that answers on
 * CONTROL_PORT. joinWifi sets the shadow WifiManager's connection info. runStartedService takes
 * the service intent that start queued and runs it through Robolectric, because queued services
 * are not run by themselves. A loopback ServerSocket bound on CONTROL_PORT answers as the device.
 * The shared client is disconnected after each test.
 */
package com.dratefen.magnifyingglass

import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.dratefen.magnifyingglass.ui.activity.MainActivity
import com.dratefen.magnifyingglass.ui.activity.PlaybackActivity
import com.dratefen.magnifyingglass.utils.ClientManager
import com.dratefen.magnifyingglass.video.service.CommunicationService
import com.google.android.material.navigation.NavigationView
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiInfo

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /**
     * The controller is kept so a test can pause and resume the activity.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity get() = controller.get()

    /**
     * The client comes from a static accessor and outlives the activity, so it is disconnected to
     * let the next test start unconnected.
     */
    @After
    fun tearDown() = ClientManager.getClient().disconnect()

    private fun joinWifi(ssid: String) {
        val wifi = activity.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID(ssid) })
    }

    private fun <T : View> view(id: Int): T = activity.findViewById(id)

    /**
     * The home fragment is the nav host's current primary navigation fragment, and the guide
     * dialog is added to its child fragment manager.
     */
    private fun home(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!

    private fun click(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    /** Plays the system's part: runs the service that the start button asked for. */
    private fun runStartedService() {
        // nextStartedService removes the intent it returns, so every start click needs its own
        // call here.
        val intent = shadowOf(activity.application).nextStartedService
        assertEquals(CommunicationService::class.java.name, intent.component!!.className)
        Robolectric.buildService(CommunicationService::class.java, intent).create().startCommand(0, 1)
    }

    private fun startedActivity(): Intent? = shadowOf(activity).nextStartedActivity

    @Test
    fun showsTheWifiNameAndTheInfoPanelFollowsIt() {
        joinWifi("Home")
        // Pausing and resuming makes the screen read the Wi-Fi name again. The name is shown with
        // its quotes, as the SSID was set.
        controller.pause().resume()
        assertEquals("\"Home\"", view<TextView>(R.id.tv_current_wifi).text.toString())
        // Off the device Wi-Fi, the info panel opens the system Wi-Fi settings. On SSID DDLM1-001
        // it shows a toast and starts nothing.
        click(R.id.rl_info_bg)
        assertEquals(Settings.ACTION_WIFI_SETTINGS, startedActivity()!!.action)

        joinWifi("DDLM1-001")
        click(R.id.rl_info_bg)
        assertEquals("当前已连接设备Wi-Fi", toastText())
        assertEquals("\"DDLM1-001\"", view<TextView>(R.id.tv_current_wifi).text.toString())
        assertNull(startedActivity())
    }

    @Test
    fun guideDialogWalksThreeStepsThenCloses() {
        click(R.id.iv_guide)
        // The guide dialog is found under tag "1" and is removed again once its third step is
        // confirmed.
        val dialog = home().childFragmentManager.findFragmentByTag("1") as DialogFragment
        val root = dialog.requireView()
        val title = root.findViewById<TextView>(R.id.tv_dialog_title)
        val next = root.findViewById<TextView>(R.id.bt_dialog_next)
        // The first tap shows the second step's title, the second shows the last step with a new
        // button label, and the third closes the dialog.
        next.performClick()
        assertEquals("镜筒开机，蓝色指示灯闪烁", title.text.toString())
        next.performClick()
        assertEquals("好的", next.text.toString())
        next.performClick()
        idle()
        assertNull(home().childFragmentManager.findFragmentByTag("1"))
    }

    @Test
    fun startNeedsTheDeviceWifiAndADeviceThatAnswers() {
        joinWifi("Home")
        click(R.id.tv_start)
        // On the wrong Wi-Fi, start shows a toast and queues no service.
        assertEquals("请点击下方连接指定设备Wi-Fi", toastText())
        assertNull(shadowOf(activity.application).nextStartedService)

        joinWifi("DDLM1-001")
        click(R.id.tv_start)
        runStartedService()
        // Nothing listens on CONTROL_PORT yet. Sleeping and then idling gives the service's
        // connection attempt time to end, so "no live view" is checked after it.
        Thread.sleep(300)
        idle()
        assertNull(startedActivity())

        ServerSocket().use { device ->
            device.bind(InetSocketAddress(InetAddress.getLoopbackAddress(), CommunicationService.CONTROL_PORT))
            click(R.id.tv_start)
            runStartedService()
            // accept blocks until the service's client connects.
            val peer = device.accept()
            waitFor { peer.getInputStream().available() > 0 }
            val request = BufferedReader(InputStreamReader(peer.getInputStream())).readLine()
            // The client first sends one line, "ACCESS " followed by the app version. No live view
            // opens until the device replies.
            assertEquals("ACCESS " + BuildConfig.VERSION_NAME, request)
            assertNull(startedActivity())
            // The "OK" line is the reply that opens PlaybackActivity.
            peer.getOutputStream().write("OK\n".toByteArray())
            waitFor { shadowOf(activity).peekNextStartedActivity() != null }
            assertEquals(PlaybackActivity::class.java.name, startedActivity()!!.component!!.className)

            assertTrue(ClientManager.getClient().isConnected)
            // Once the client is connected, start opens the live view directly and queues no new
            // service.
            click(R.id.tv_start)
            assertEquals(PlaybackActivity::class.java.name, startedActivity()!!.component!!.className)
            assertNull(shadowOf(activity.application).nextStartedService)
            peer.close()
        }
    }

    @Test
    fun leavingHomeBeforeTheDeviceConnectsOpensNoLiveView() {
        joinWifi("DDLM1-001")
        click(R.id.tv_start)
        // Moves to the notes screen after start but before the device listens. Even though the
        // connection is accepted, the client then sends nothing and no live view opens.
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_bj, 0)
        idle()
        ServerSocket().use { device ->
            device.bind(InetSocketAddress(InetAddress.getLoopbackAddress(), CommunicationService.CONTROL_PORT))
            runStartedService()
            val peer = device.accept()
            Thread.sleep(300)
            idle()
            assertEquals(0, peer.getInputStream().available())
            assertNull(startedActivity())
            peer.close()
        }
    }
}
