package com.dratefen.magnifyingglass.video.utils;

/**
 * What the device says of itself: its stream format and the resolution levels each camera
 * supports (null until known).
 */
public class DeviceDesc {
    private int videoType = 1;
    private String[] front_support;
    private String[] rear_support;

    public int getVideoType() {
        return videoType;
    }

    public String[] getFront_support() {
        return front_support;
    }

    public String[] getRear_support() {
        return rear_support;
    }
}
