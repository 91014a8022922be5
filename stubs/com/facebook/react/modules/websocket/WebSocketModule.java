/*
 * Stand-in for React Native's com.facebook.react.modules.websocket.WebSocketModule: connect opens an
 * okhttp WebSocket with the options' headers, the origin by default the URL's (OriginHelper), the
 * protocols in Sec-WebSocket-Protocol, and sends the events websocketOpen, websocketMessage (text),
 * websocketClosed and websocketFailed.
 */
package com.facebook.react.modules.websocket;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import unnamed.OriginHelper;

/**
 * This stub has no send, sendBinary, ping or close methods and keeps no socket by id, unlike React
 * Native's module, so JavaScript can open a socket and receive from it here but cannot write to it
 * or close it.
 */
public class WebSocketModule {
    private final ReactApplicationContext context;
    private final OkHttpClient client = new OkHttpClient();

    public WebSocketModule(ReactApplicationContext context) {
        this.context = context;
    }

    public String getName() {
        return "WebSocketModule";
    }

    public void connect(String url, ReadableArray protocols, ReadableMap options, double socketId) {
        int id = (int) socketId;
        ReadableMap headers = options != null && options.hasKey("headers") ? options.getMap("headers") : new JavaOnlyMap();
        Request.Builder request = new Request.Builder();
        if (!headers.hasKey("origin")) {
            request.header("origin", OriginHelper.toOrigin(new OriginHelper(), url));
        }
        if (protocols != null && protocols.size() > 0) {
            StringBuilder protocolList = new StringBuilder();
            for (int i = 0; i < protocols.size(); i++) {
                protocolList.append(i == 0 ? "" : ",").append(protocols.getString(i).trim());
            }
            request.header("Sec-WebSocket-Protocol", protocolList.toString());
        }
        for (ReadableMapKeySetIterator keys = headers.keySetIterator(); keys.hasNextKey(); ) {
            String key = keys.nextKey();
            request.header(key, headers.getString(key));
        }
        client.newWebSocket(request.url(url).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                emit("websocketOpen", event(id, "protocol", response.header("Sec-WebSocket-Protocol", "")));
            }

            // Only text frames reach JavaScript in this stub, because okhttp's ByteString
            // onMessage is not overridden; React Native's module also emits binary frames, as
            // websocketMessage with type "binary" and base64 data.
            @Override
            public void onMessage(WebSocket socket, String text) {
                JavaOnlyMap params = event(id, "data", text);
                params.putString("type", "text");
                emit("websocketMessage", params);
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                socket.close(code, reason);
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                JavaOnlyMap params = event(id, "reason", reason);
                params.putInt("code", code);
                emit("websocketClosed", params);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable failure, Response response) {
                emit("websocketFailed", event(id, "message", failure.getMessage()));
            }
        });
    }

    private static JavaOnlyMap event(int id, String key, String value) {
        JavaOnlyMap params = new JavaOnlyMap();
        params.putInt("id", id);
        params.putString(key, value);
        return params;
    }

    private void emit(String name, JavaOnlyMap params) {
        context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(name, params);
    }
}
