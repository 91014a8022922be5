/*
 * Checks WebSocketModule.connect against a hand-written server on loopback. When no origin is
 * given, the handshake's Origin header must be the http form of the ws URL's host and port. Once
 * the test answers with a valid upgrade, the module must emit websocketOpen carrying the socket
 * id. A URL that cannot serve as an origin must instead make connect itself throw a
 * CodedException. Events reach the test through a listener set on the host.
 */
package com.mizpah.app;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import unnamed.AppContextHolder;
import expo.modules.kotlin.exception.CodedException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class WebSocketModuleTest {
    @Test
    public void aSocketWithoutOriginSendsTheUrlsHttpOriginAndAMalformedUrlIsAnError() throws Exception {
        AppContextHolder host = ((MainApplication) Robolectric.buildActivity(MainActivity.class).setup().get().getApplication()).getAppContext();
        LinkedBlockingQueue<List<Object>> events = new LinkedBlockingQueue<>();
        // The listener may run on another thread, so the blocking queue hands each event to the
        // test thread, which polls with a timeout.
        host.setEventListener((name, body) -> {
            events.add(List.of(name, body));
            return kotlin.Unit.INSTANCE;
        });
        // Port 0 picks any free port, and a backlog of 1 is enough for the single client.
        // try-with-resources closes the server even when an assertion fails.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // The arguments are the URL, two nulls for the middle parameters, and the socket id 7
            // that the open event must report.
            host.call("WebSocketModule", "connect", Arrays.asList("ws://127.0.0.1:" + server.getLocalPort() + "/chat", null, null, 7));
            Socket socket = server.accept();
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), ISO_8859_1));
            Map<String, String> headers = new HashMap<>();
            // Request headers end at the first empty line. Each name is lowercased for lookup, and
            // its value is whatever follows ": ".
            for (String line; !(line = in.readLine()).isEmpty(); ) {
                headers.put(line.replaceAll(":.*", "").toLowerCase(), line.replaceAll("^[^:]*: ", ""));
            }
            assertEquals("http://127.0.0.1:" + server.getLocalPort(), headers.get("origin"));
            // The accept value is the Base64 of the SHA-1 of the client key joined with the fixed
            // GUID the WebSocket handshake requires. A wrong value would keep the client from
            // opening.
            byte[] accept = MessageDigest.getInstance("SHA-1").digest(
                    (headers.get("sec-websocket-key") + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(ISO_8859_1));
            socket.getOutputStream().write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + Base64.getEncoder().encodeToString(accept) + "\r\n\r\n").getBytes(ISO_8859_1));
            // protocol is empty because the 101 response negotiated no subprotocol.
            assertEquals(List.of("websocketOpen", Map.of("id", 7, "protocol", "")), events.poll(10, TimeUnit.SECONDS));
        }
        // The space in the host makes the URL unusable as an origin header, and the error surfaces
        // synchronously from call.
        CodedException error = assertThrows(CodedException.class,
                () -> host.call("WebSocketModule", "connect", Arrays.asList("ws://chat example/socket", null, null, 8)));
        assertEquals("Unable to set ws://chat example/socket as default origin header", error.getMessage());
    }
}
