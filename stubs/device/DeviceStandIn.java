// Stand-in for the magnifier device (the real one is hardware on its own Wi-Fi), for runs on this
// machine. It listens on 127.0.0.1: TCP port 3333 answers the app's device client ("ACCESS
// version" gets "OK"), and UDP port 7080 takes the live view's commands: on 0x20 0x36 it sends the
// JPEG files it is given, one after another and over again, to the sender until 0x20 0x37. Each
// frame goes out in at least two packets laid out as the live view reads them: frame id, finish
// flag (1 on the frame's last packet), payload size (two bytes, high first), payload.
// Run: java stubs/device/DeviceStandIn.java a.jpg b.jpg ...   (the app with -Ddevice.host=127.0.0.1)

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class DeviceStandIn {
    static final int CONTROL_PORT = 3333;
    static final int STREAM_PORT = 7080;
    static final int MAX_PAYLOAD = 996;

    static volatile SocketAddress viewer;

    public static void main(String[] args) throws Exception {
        List<byte[]> frames = new ArrayList<>();
        for (String file : args) {
            frames.add(Files.readAllBytes(Path.of(file)));
        }
        if (frames.isEmpty()) {
            System.err.println("usage: java DeviceStandIn.java frame.jpg [frame.jpg ...]");
            System.exit(2);
        }
        InetAddress host = InetAddress.getLoopbackAddress();
        ServerSocket control = new ServerSocket();
        control.bind(new InetSocketAddress(host, CONTROL_PORT));
        Thread accept = new Thread(() -> {
            while (true) {
                try {
                    Socket client = control.accept();
                    new Thread(() -> answer(client)).start();
                } catch (Exception e) {
                    return;
                }
            }
        });
        accept.setDaemon(true);
        accept.start();

        DatagramSocket stream = new DatagramSocket(new InetSocketAddress(host, STREAM_PORT));
        Thread sender = new Thread(() -> send(stream, frames));
        sender.setDaemon(true);
        sender.start();
        System.out.println("device stand-in on " + host.getHostAddress() + ": control " + CONTROL_PORT + ", stream " + STREAM_PORT);
        byte[] buffer = new byte[16];
        while (true) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            stream.receive(packet);
            if (packet.getLength() == 2 && buffer[0] == 0x20 && buffer[1] == 0x36) {
                viewer = packet.getSocketAddress();
                System.out.println("start from " + viewer);
            } else if (packet.getLength() == 2 && buffer[0] == 0x20 && buffer[1] == 0x37) {
                viewer = null;
                System.out.println("stop");
            }
        }
    }

    static void answer(Socket client) {
        try (Socket s = client) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            OutputStream out = s.getOutputStream();
            String line;
            while ((line = in.readLine()) != null) {
                if (line.startsWith("ACCESS ")) {
                    out.write("OK\n".getBytes(StandardCharsets.UTF_8));
                    out.flush();
                }
            }
        } catch (Exception ignored) {
            // the app went away
        }
    }

    static void send(DatagramSocket socket, List<byte[]> frames) {
        int id = 0;
        while (true) {
            try {
                SocketAddress to = viewer;
                if (to == null) {
                    Thread.sleep(50);
                    continue;
                }
                byte[] frame = frames.get(id % frames.size());
                int packets = Math.max(2, (frame.length + MAX_PAYLOAD - 1) / MAX_PAYLOAD);
                int chunk = (frame.length + packets - 1) / packets;
                for (int i = 0; i < packets; i++) {
                    int from = Math.min(frame.length, i * chunk);
                    int len = Math.min(chunk, frame.length - from);
                    byte[] data = new byte[4 + len];
                    data[0] = (byte) id;
                    data[1] = (byte) (i == packets - 1 ? 1 : 0);
                    data[2] = (byte) (len >> 8);
                    data[3] = (byte) len;
                    System.arraycopy(frame, from, data, 4, len);
                    socket.send(new DatagramPacket(data, data.length, to));
                }
                id++;
                Thread.sleep(100);
            } catch (Exception e) {
                return;
            }
        }
    }
}
