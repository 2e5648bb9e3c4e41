/*
 * Receives image frames over UDP and shows each completed frame in an ImageView. onCreate opens a
 * socket and starts ReceiveThread. The start and stop handlers send two-byte commands from that
 * socket to port 7080 of DEVICE_HOST and switch the shared isRuning flag that lets the thread
 * read. Each accepted datagram goes to convert, which joins payloads per frame id in the shared
 * map. When a packet carries finish flag 1, convert decodes the joined bytes into a Bitmap and
 * posts it to the UI thread.
 */
package com.dratefen.magnifyingglass.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.dratefen.magnifyingglass.R;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PlaybackActivity extends AppCompatActivity{

    private static final String TAG = "XZQ";
    // The device's address; the system property device.host points a run at another machine.
    public static final String DEVICE_HOST = System.getProperty("device.host", "192.168.1.1");
    private ImageView ivImg;
    private volatile boolean isRuning;
    private DatagramSocket receiveSocket = null;

    // Cleared on the UI thread at start while the receive thread fills it.
    private final Map<Integer, byte[]> map = new ConcurrentHashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playback);
        ivImg = findViewById(R.id.iv_image);

        init();
    }

    private void init() {
        try {
            // Port 0 lets the system choose a free local port; sends also go out from this socket,
            // so a reply addressed to the sender's port arrives here.
            receiveSocket = new DatagramSocket(0);
        } catch (SocketException e) {
            e.printStackTrace();
        }
        // The thread loops until the screen is destroyed. It reads packets only while isRuning
        // is true.
        new ReceiveThread().start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the receive thread: its blocked receive fails on the closed socket.
        isRuning = false;
        if (receiveSocket != null) {
            receiveSocket.close();
        }
    }

    public void open_device(View view) {
    }

    /**
     * Sends msg as one datagram from the receiving socket. Any failure, including a null socket or
     * an unresolvable host, is caught and logged, so the caller carries on as after a successful
     * send.
     */
    public void sendMsg(byte[] msg) {
        Log.i("client send", "...");
        try {
            InetAddress host = InetAddress.getByName(DEVICE_HOST);
            DatagramPacket request = new DatagramPacket(msg, msg.length,host ,7080);
            receiveSocket.send(request);
            Log.i(TAG, "success");
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(TAG, "... e = " +e.getMessage());
        }
    }

    public void startReceiveCameraData(View view) {
        // Cleared before the command goes out so that payloads left from an earlier run are not
        // joined into new frames.
        map.clear();
        // Sockets may not be used on the Android UI thread, so the command is sent from a new
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] bytes = new byte[2];
                bytes[0] = 0x20; //高位
                bytes[1] = 0x36; //低位
                sendMsg(bytes);

                // Set only after the send returns. If the socket was never created, init retries
                // and starts one more receive thread.
                isRuning = true;
                if (receiveSocket == null) {
                    init();
                }
            }
        }).start();
    }

    public void stopReceiveCameraData(View view) {
        // Sends 0x20 0x37 off the UI thread, then stops further reads; a receive already blocked
        // still completes and is processed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] b = new byte[2];
                b[0] = 0x20;
                b[1] = 0x37;
                sendMsg(b);
                isRuning = false;
            }
        }).start();
    }

    /**
     * 合并图像数组
     */
    private void convert(byte[] value) {
        // Packets shorter than the four header bytes are ignored. value[0] keys the map and
        // value[1] is compared with 1; both are signed bytes, so keys run from -128 to 127.
        if (value != null && value.length >= 4) {
            int frameId = value[0];
            int finishFlag = value[1];
            byte sizeHigh = value[2];
            byte sizeLow = value[3];

            int currentPkgLen = value.length - 4;
            byte[] perPkgData = new byte[currentPkgLen];
            System.arraycopy(value, 4, perPkgData, 0, currentPkgLen);

            // The first packet of a frame is stored alone; later packets, or any packet with flag
            // 1, are appended. Example: key 5 with flag 0 and 1000 payload bytes is stored. Then
            // key 5 with flag 1 and 300 bytes gives 1300 bytes, which are decoded, and the entry
            // is removed so the key can start a new frame.
            byte[] oldValue = map.get(frameId);
            if (oldValue == null && finishFlag != 1) {
                map.put(frameId, perPkgData);
            } else {
                if (oldValue == null) {
                    oldValue = new byte[0];
                }
                int oldLen = oldValue.length;
                int totalLen = oldLen + currentPkgLen;
                byte[] totalDestData = new byte[totalLen];
                System.arraycopy(oldValue, 0, totalDestData, 0, oldLen);
                System.arraycopy(perPkgData, 0, totalDestData, oldLen, currentPkgLen);
                map.put(frameId, totalDestData);
                // A frame that fits in one packet with flag 1 is shown at once.
                if (finishFlag == 1) {
                    map.remove(frameId);
                    Log.i(TAG, "一帧数据 len :" + totalDestData.length);
                    Bitmap bm = BitmapFactory.decodeByteArray(totalDestData, 0, totalDestData.length);
                    Log.i(TAG, "bm :" + bm);
                    // Views may be changed only on the UI thread, so the bitmap is posted there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ivImg.setImageBitmap(bm);
                        }
                    });
                }
            }
        }
    }

    public class ReceiveThread extends Thread {
        @SuppressLint("LongLogTag")
        @Override
        public void run() {
            while (!isDestroyed()) {
                if (isRuning) {
                    // Datagrams longer than 1472 bytes are truncated to fit this buffer.
                    byte[] data = new byte[1472];
                    DatagramPacket dpReceive = new DatagramPacket(data, data.length);
                    try {
                        receiveSocket.receive(dpReceive);
                        InetAddress sender = dpReceive.getAddress();
                        // Datagrams from any address other than DEVICE_HOST are dropped.
                        if (sender == null || !DEVICE_HOST.equals(sender.getHostAddress())) {
                            continue;
                        }
                        int receiveLen = dpReceive.getLength();
                        Log.i(TAG, "run: receive len " + receiveLen);

                        for (int i = 0; i < 4; i++) {
                            int b = data[i];
                            Log.i(TAG, "b[" + i + "]:" + b);
                        }

                        // only the received bytes belong to the packet
                        convert(Arrays.copyOf(data, receiveLen));

                    } catch (IOException e) {
                        // Failures, including the one raised when onDestroy closes the socket, are
                        // logged, and the loop then tests isDestroyed again.
                        e.printStackTrace();
                    }
                }
            }
        }
    }

}
