/*
 * Stand-in for the push SDK's connection (outside code): a TCP connection carrying one JSON text
 * per line in each direction. Lines from the server go to the line handler on a reader thread;
 * the close handler runs when the server ends the connection.
 */
package com.didi.sdk.dpush;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

public final class PushClient {
    private final Socket socket = new Socket();
    private final Consumer<String> onLine;
    private final Runnable onClose;

    public PushClient(Consumer<String> onLine, Runnable onClose) {
        this.onLine = onLine;
        this.onClose = onClose;
    }

    public void connect(String host, int port, int timeoutMillis) throws IOException {
        socket.connect(new InetSocketAddress(host, port), timeoutMillis);
        BufferedReader reader = new BufferedReader(
                new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
        Thread thread = new Thread(() -> {
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    onLine.accept(line);
                }
            } catch (IOException ignored) {
                // the connection was closed
            } finally {
                close();
                onClose.run();
            }
        }, "push-client");
        thread.setDaemon(true);
        thread.start();
    }

    public synchronized boolean isConnected() {
        return socket.isConnected() && !socket.isClosed();
    }

    public synchronized void send(String line) throws IOException {
        OutputStream out = socket.getOutputStream();
        out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    public synchronized void close() {
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
    }
}
