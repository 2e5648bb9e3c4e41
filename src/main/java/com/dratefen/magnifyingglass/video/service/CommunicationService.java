package com.dratefen.magnifyingglass.video.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.dratefen.magnifyingglass.ui.activity.PlaybackActivity;
import com.dratefen.magnifyingglass.utils.ClientManager;

/**
 * Connects the device client to the device, at the address the live view uses.
 */
public class CommunicationService extends Service {
    /** The device's control port. */
    public static final int CONTROL_PORT = 3333;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!ClientManager.getClient().isConnected()) {
            ClientManager.getClient().connect(PlaybackActivity.DEVICE_HOST, CONTROL_PORT);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
