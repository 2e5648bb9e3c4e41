package com.jieli.lib.dv.control;

import android.os.Handler;
import android.os.Looper;

import com.jieli.lib.dv.control.connect.listener.OnConnectStateListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the device SDK's client (no registry here serves the SDK). It opens a TCP socket to
 * the device's control port and tells its listeners the outcome (0 connected, 1 not). Access is a
 * line "ACCESS version" answered by one line from the device. Listeners and callbacks run on the
 * main thread.
 */
public class DeviceClient {
    public static final int STATE_CONNECTED = 0;
    public static final int STATE_DISCONNECTED = 1;

    private final List<OnConnectStateListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile Socket socket;
    private volatile String connectedIp;

    public interface OnAccessListener {
        void onAccess(String answer);
    }

    public boolean isConnected() {
        Socket s = socket;
        return s != null && s.isConnected() && !s.isClosed();
    }

    public String getConnectedIP() {
        return isConnected() ? connectedIp : null;
    }

    public void registerConnectStateListener(OnConnectStateListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterConnectStateListener(OnConnectStateListener listener) {
        listeners.remove(listener);
    }

    public void connect(String ip, int port) {
        new Thread(() -> {
            Socket s = new Socket();
            try {
                s.connect(new InetSocketAddress(ip, port), 5000);
                socket = s;
                connectedIp = ip;
                notifyState(STATE_CONNECTED);
            } catch (IOException e) {
                notifyState(STATE_DISCONNECTED);
            }
        }).start();
    }

    public void tryToAccessDevice(String version, OnAccessListener listener) {
        final Socket s = socket;
        if (s == null) {
            return;
        }
        new Thread(() -> {
            try {
                OutputStream out = s.getOutputStream();
                out.write(("ACCESS " + version + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
                String answer = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8)).readLine();
                if (answer != null) {
                    mainHandler.post(() -> listener.onAccess(answer));
                    return;
                }
            } catch (IOException ignored) {
                // handled below: the connection is gone
            }
            disconnect();
        }).start();
    }

    public void disconnect() {
        Socket s = socket;
        socket = null;
        connectedIp = null;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
                // already closed
            }
            notifyState(STATE_DISCONNECTED);
        }
    }

    private void notifyState(int state) {
        mainHandler.post(() -> {
            for (OnConnectStateListener listener : listeners) {
                listener.onStateChanged(state);
            }
        });
    }
}
