/*
 * Home screen that opens the playback screen only when the phone's Wi-Fi SSID contains
 * Constants.WIFI_NAME and the shared ClientManager client has connected. Tapping Start either
 * opens PlaybackActivity at once, if the client is already connected, or starts
 * CommunicationService and registers deviceConnectStateListener. When that listener sees state 0,
 * it unregisters itself, asks the client to access the device and opens playback in that call's
 * callback. The Wi-Fi row sends the user to system Wi-Fi settings, and onResume updates the SSID
 * label when they return.
 */
package com.dratefen.magnifyingglass.ui.fragment.home

import android.content.Intent
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.ToastUtils
import com.jieli.lib.dv.control.connect.listener.OnConnectStateListener
import com.dratefen.magnifyingglass.app.Constants
import com.dratefen.magnifyingglass.app.MainApplication
import com.dratefen.magnifyingglass.base.BaseFragment
import com.dratefen.magnifyingglass.databinding.FragmentHomeBinding
import com.dratefen.magnifyingglass.ui.activity.MainActivity
import com.dratefen.magnifyingglass.ui.activity.PlaybackActivity
import com.dratefen.magnifyingglass.ui.dialog.GuideDialog
import com.dratefen.magnifyingglass.utils.ClientManager
import com.dratefen.magnifyingglass.utils.SystemUtil
import com.dratefen.magnifyingglass.video.service.CommunicationService

/**
 * @Describe 首页
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentHomeBinding.inflate(inflater, container, false)

    override fun initView() {
        mBinding?.apply {
            // Nothing happens if the hosting context is not a MainActivity.
            ivDrawerOpen.setOnClickListener {
                if (mContext is MainActivity) {
                    (mContext as MainActivity).openDrawerLayout()
                }
            }
            ivGuide.setOnClickListener {
                GuideDialog().show(childFragmentManager, "1")
            }
            // The SSID check runs first. The connection check runs only on the device network, so
            // without it the user gets a toast rather than a connection attempt.
            tvStart.setOnClickListener {
                //判断有没有连接设备wifi
                if (SystemUtil.wiFiSsid.contains(Constants.WIFI_NAME)) {
                    //有没有和设备建立连接
                    if (!ClientManager.getClient().isConnected) {
                        //移动到Service连接设备,然后开启播放界面
                        mContext.startService(
                            Intent(
                                mContext,
                                CommunicationService::class.java
                            )
                        )
                        //监听连接
                        ClientManager.getClient()
                            .registerConnectStateListener(deviceConnectStateListener)
                    } else {
                        //建立连接是开启播放界面
                        startActivity(Intent(mContext, PlaybackActivity::class.java))
                    }
                } else {
                    // Shown whenever the current SSID does not contain Constants.WIFI_NAME,
                    // including when no Wi-Fi is connected.
                    ToastUtils.showShort("请点击下方连接指定设备Wi-Fi")
                }
            }
            // On the device network this only confirms it and refreshes the label. Otherwise it
            // opens system Wi-Fi settings.
            rlInfoBg.setOnClickListener {
                if (SystemUtil.wiFiSsid.contains(Constants.WIFI_NAME)) {
                    ToastUtils.showShort("当前已连接设备Wi-Fi")
                    tvCurrentWifi.text = SystemUtil.wiFiSsid
                } else {
                    val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
                    // The label is not updated from a result. Coming back from settings triggers
                    // onResume, which rereads the SSID.
                    startActivityForResult(intent, 100)
                }
            }
        }
    }

    /**
     * Shared by the Start handler, which registers it, and by onDestroy, which removes it. Being a
     * single instance lets the same reference be unregistered.
     */
    private val deviceConnectStateListener = object : OnConnectStateListener {
        override fun onStateChanged(state: Int?) {
            // state is nullable, so null is filtered out before comparing. Any state other than 0
            // leaves the listener registered.
            if (state != null && state == 0) {
                ClientManager.getClient().unregisterConnectStateListener(this)
                // Unregistering before the access call means one registration produces one access
                // attempt. PlaybackActivity starts only from the tryToAccessDevice callback, not
                // at the moment the connection is made.
                ClientManager.getClient()
                        .tryToAccessDevice(MainApplication.getApplication().appVersion) {
                            // 执行完尝试接入设备之后操作，开启播放界面
                            startActivity(
                                Intent(
                                    mContext,
                                    PlaybackActivity::class.java
                                )
                            )
                        }
            }
        }
    }

    override fun initViewModel() {}

    override fun initData() {}

    override fun onDestroy() {
        // Removes the listener from the shared client so that a later state change cannot start an
        // activity from a destroyed fragment.
        ClientManager.getClient().unregisterConnectStateListener(deviceConnectStateListener)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the label follows any network change made while the fragment
        // was in the background.
        mBinding?.tvCurrentWifi?.text = SystemUtil.wiFiSsid
    }
}
