/*
 * Wraps the Wi-Fi system service in one lazily created shared instance and forwards Wi-Fi
 * broadcasts to a single registered listener. startListening must run first: it fetches the
 * WifiManager through the application context and registers the inner receiver, and startScan, the
 * receiver, lookupSecurityType and getMacAddress all use that manager. The receiver turns
 * connection changes into an SSID, DHCP server address and security code, turns scan results into
 * AccessPoint lists, and reports Wi-Fi being switched on or off. stopListening unregisters the
 * receiver and clears the listener.
 */
package com.dratefen.magnifyingglass.utils;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import lib.wifi.scan.model.AccessPoint;

import java.util.ArrayList;
import java.util.List;

public class WifiHotManger {

    private static final String TAG = "WifiHotManger";
    private WifiManager wifiManager;
    private WifiStateListener listener;
    private static WifiHotManger instance = null;
    private WifiBroad wifiBroad;
    /**
     * Security codes produced by lookupSecurityType and passed as the auth argument of
     * onConnected.
     */
    public static final int SECURITY_NONE = 0;
    public static final int SECURITY_WPA_PSK = 1;
    public static final int SECURITY_WPA2_PSK = 2;
    public static final int SECURITY_WPA = 3;
    public static final int SECURITY_WPA2 = 4;
    public static final int SECURITY_WEP = 5;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static WifiHotManger getInstance() {
        instance = instance == null ? new WifiHotManger() : instance;
        return instance;
    }

    /**
     * The manager is fetched only on the first call and then kept; the receiver is registered on
     * the application context, so stopListening must unregister it through the application context
     * too.
     */
    public void startListening(Context context, WifiStateListener listener) {
        if (wifiManager == null) {
            wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        }
        this.listener = listener;
        wifiBroad = new WifiBroad();
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.RSSI_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        context.getApplicationContext().registerReceiver(wifiBroad, filter);
    }

    public void stopListening(Context context) {

        // unregisterReceiver throws IllegalArgumentException if this receiver is not registered;
        // in that case wifiBroad stays set, but the listener is still cleared below.
        if (wifiBroad != null) {
            try {
                context.getApplicationContext().unregisterReceiver(wifiBroad);
                wifiBroad = null;
                Log.e(TAG, "unregistering scanReceiver success");
            } catch (IllegalArgumentException e) {
                Log.e(TAG, "Exception while unregistering scanReceiver: " + e.getLocalizedMessage());
            }
        }
        listener = null;
    }

    /**
     * Does nothing until startListening has set wifiManager; results come back through
     * SCAN_RESULTS_AVAILABLE_ACTION in the receiver.
     */
    public void startScan() {
        if (wifiManager != null) {
            wifiManager.startScan();
        }
    }

    @SuppressLint("MissingPermission")
    public class WifiBroad extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {


            if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                // On CONNECTED, the SSID of the saved configuration with the same networkId
                // replaces the one from the connection info, then all double quotes are stripped,
                // so "Home" in quotes becomes Home, the form that lookupSecurityType matches
                // against scan results.
                if (networkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                    String ssid = wifiInfo.getSSID();
                    int networkId = wifiInfo.getNetworkId();
                    List<WifiConfiguration> mWifiConfiguration = wifiManager.getConfiguredNetworks();
                    // Prefer the SSID stored in the saved configuration for this network
                    for (WifiConfiguration existingConfig : mWifiConfiguration) {
                        if (existingConfig.networkId == networkId) {
                            ssid = existingConfig.SSID;
                            break;
                        }
                    }
                    ssid = ssid.replaceAll("\"", "");
                    int auth = lookupSecurityType(ssid);
                    if (listener != null) {
                        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
                        String serverAddress = formatIpAddress(dhcpInfo.serverAddress);
                        listener.onConnected(ssid, serverAddress, auth);
                    }
                    Log.e(TAG,"[dev-->] ssid="+ssid);
                } else {
                    // Any state other than CONNECTED is reported as empty SSID, empty server
                    // address and SECURITY_NONE.
                    if (listener != null) listener.onConnected("", "", SECURITY_NONE);
                }

            } else if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                // A missing extra counts as DISABLED; the ENABLING and DISABLING states match
                // neither check below and are not reported.
                int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED);
                if (wifiState == WifiManager.WIFI_STATE_DISABLED) {
                    if (listener != null) listener.onWifiState(false);
                    Log.e(TAG,"[dev-->] WIFI_STATE_DISABLED");
                }
                if (wifiState == WifiManager.WIFI_STATE_ENABLED) {
                    if (listener != null) listener.onWifiState(true);
                    Log.e(TAG,"[dev-->] WIFI_STATE_ENABLED");
                }
            } else if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(intent.getAction())) {
                List<ScanResult> scanResults = wifiManager.getScanResults();
                List<AccessPoint> apLists = new ArrayList<>();
                for (ScanResult result : scanResults) {
                    // Skip hidden networks, ad-hoc networks and results without a usable signal level
                    if (result.SSID == null || result.SSID.length() == 0 || result.capabilities.contains("[IBSS]"))
                        continue;
                    else if (result.level == 0 || result.level == Integer.MAX_VALUE)
                        continue;
                    // Only entries with a non-empty SSID, no [IBSS] capability and a level other
                    // than 0 or Integer.MAX_VALUE reach the listener.
                    apLists.add(new AccessPoint(result));
                }
                if (listener != null) listener.onScanResults(apLists);
            }
        }
    }

    // Converts a little-endian IPv4 address int into dotted notation
    private static String formatIpAddress(int ipAdress) {
        return ((ipAdress & 0xFF) + "." + ((ipAdress >> 8) & 0xFF) + "."
                + ((ipAdress >> 16) & 0xFF) + "." + (ipAdress >> 24 & 0xFF));
    }

    /**
     * Every callback is invoked from the receiver's onReceive, so it runs on whatever thread
     * delivers the broadcast.
     */
    public interface WifiStateListener {

        void onScanResults(List<AccessPoint> list);

        void onConnected(String ssid, String serverAddress, int auth);

        void onWifiState(boolean isOpen);
    }

    /**
     * Uses the capabilities of the first scan result whose non-empty SSID equals ssid exactly;
     * with no match, capabilities stays empty and the result is SECURITY_NONE.
     */
    private int lookupSecurityType(String ssid) {
        List<ScanResult> scanResults = wifiManager.getScanResults();
        String capabilities = "";
        for (ScanResult result : scanResults) {
            String resultSsid = result.SSID;
            if (!TextUtils.isEmpty(resultSsid) && resultSsid.equals(ssid)) {
                capabilities = result.capabilities;
                break;
            }
        }

        // Checks run in order and the first match wins: [WPA2-PSK-CCMP] gives SECURITY_WPA2_PSK,
        // but a mixed [WPA-PSK-TKIP][WPA2-PSK-CCMP] gives SECURITY_WPA_PSK; "WPA2" is tested
        // before "WPA" because every WPA2 string also contains WPA.
        if (capabilities.contains("WPA-PSK"))
            return SECURITY_WPA_PSK;
        else if (capabilities.contains("WPA2-PSK"))
            return SECURITY_WPA2_PSK;
        else if (capabilities.contains("WPA2"))
            return SECURITY_WPA2;
        else if (capabilities.contains("WPA"))
            return SECURITY_WPA;
        else if (capabilities.contains("WEP"))
            return SECURITY_WEP;
        else return SECURITY_NONE;
    }


    /**
     * From Android P onwards asks LocationManager and treats a missing service as enabled; on
     * older versions reads the LOCATION_MODE secure setting, and a missing setting also counts as
     * enabled.
     */
    public boolean isLocationEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            LocationManager locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
            return locationManager == null ? true : locationManager.isLocationEnabled();
        } else {
            int mode;
            try {
                mode = Settings.Secure.getInt(context.getContentResolver(),
                        Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return true;
            }
            return mode != Settings.Secure.LOCATION_MODE_OFF;

        }
    }

    public String getMacAddress(){
        // Needs the wifiManager set by startListening.
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        return wifiInfo.getMacAddress();
    }
}
