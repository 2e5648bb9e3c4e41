package com.dratefen.magnifyingglass.utils;

import com.jieli.lib.dv.control.DeviceClient;

/**
 * Holds the one client that talks to the device.
 */
public class ClientManager {
    private static final DeviceClient CLIENT = new DeviceClient();

    public static DeviceClient getClient() {
        return CLIENT;
    }
}
