package com.dratefen.magnifyingglass.video.utils;

/**
 * The device's settings as the app knows them; camera type 1 is the front camera, 2 the rear.
 */
public class DeviceSettingInfo {
    private final int cameraType = 1;

    public int getCameraType() {
        return cameraType;
    }
}
