package com.jieli.lib.dv.control.connect.listener;

/**
 * Stand-in for the device SDK's connection listener: state 0 is connected, 1 is not.
 */
public interface OnConnectStateListener {
    void onStateChanged(Integer state);
}
