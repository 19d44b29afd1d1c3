/*
 * Stand-in for the push server (outside code), on loopback. Each line sent to it is relayed to every
 * connected app as one JSON line, {"type": <MsgType value>, "msg": {...}}; each line an app sends
 * ({"type":..,"seq":..,"text"|"base64":..}) is kept in received() and handed to the line handler.
 * main(port) relays the console: console lines go to the apps, app lines are printed.
 */
package com.didi.sdk.dpush;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.Consumer;

public final class PushServer implements AutoCloseable {
    private final ServerSocket serverSocket;
    private final List<Socket> clients = new CopyOnWriteArrayList<>();
    private final BlockingQueue<String> received = new LinkedBlockingQueue<>();
    private final Consumer<String> onLine;

    public PushServer(int port, Consumer<String> onLine) throws IOException {
        this.onLine = onLine;
        serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        daemon(this::acceptLoop, "push-server");
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    public BlockingQueue<String> received() {
        return received;
    }

    public int clientCount() {
        clients.removeIf(Socket::isClosed);
        return clients.size();
    }

    /** Sends one line to every connected app. */
    public void send(String line) {
        for (Socket client : clients) {
            try {
                OutputStream out = client.getOutputStream();
                synchronized (client) {
                    out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
                    out.flush();
                }
            } catch (IOException e) {
                clients.remove(client);
            }
        }
    }

    @Override
    public void close() throws IOException {
        serverSocket.close();
        for (Socket client : clients) {
            client.close();
        }
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket client = serverSocket.accept();
                clients.add(client);
                daemon(() -> readLoop(client), "push-server-client");
            } catch (IOException e) {
                return;
            }
        }
    }

    private void readLoop(Socket client) {
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                received.add(line);
                onLine.accept(line);
            }
        } catch (IOException ignored) {
            // the app went away
        } finally {
            clients.remove(client);
        }
    }

    private static void daemon(Runnable body, String name) {
        Thread thread = new Thread(body, name);
        thread.setDaemon(true);
        thread.start();
    }

    /** Relays between the console and the apps until the console ends. Port: args[0], else 7788. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 7788;
        try (PushServer server = new PushServer(port, line -> System.out.println("app> " + line))) {
            System.out.println("push server on 127.0.0.1:" + server.getPort());
            BufferedReader console = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            String line;
            while ((line = console.readLine()) != null) {
                if (!line.trim().isEmpty()) {
                    server.send(line.trim());
                }
            }
        }
    }
}
