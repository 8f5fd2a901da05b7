/*
 * 后端替身 (stand-in for the app's backend: its HTTP API and its chat socket).
 * The real backend cannot be had and the app hides every route and key, so this plain stand-in on this machine
 * (loopback, a port from a setting) records every call it gets (method, path, query, form or multipart fields,
 * the token header) and every socket frame, and answers each call with the envelope the app parses
 * (code, msg, data): the next answer from the list that whoever runs it supplies, else success with no data.
 * The serving is okhttp's mockwebserver.
 */
package stubs.backend;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class BackendStub {
    /** The success answer given when no answer is queued. */
    public static final String DEFAULT_ANSWER = "{\"code\":0,\"msg\":\"\",\"data\":null}";
    public static final String TOKEN_HEADER = "Authorization";

    /** One HTTP call as the stand-in received it. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> fields;
        public final String token;

        Call(String method, String path, Map<String, String> query, Map<String, String> fields, String token) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.fields = fields;
            this.token = token;
        }

        @Override
        public String toString() {
            return method + " " + path + " query=" + query + " fields=" + fields + " token=" + token;
        }
    }

    private final MockWebServer server = new MockWebServer();
    private final ConcurrentLinkedQueue<String> answers = new ConcurrentLinkedQueue<>();
    private final List<Call> calls = new CopyOnWriteArrayList<>();
    private final List<String> frames = new CopyOnWriteArrayList<>();
    private final List<WebSocket> sockets = new CopyOnWriteArrayList<>();

    public BackendStub() {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if ("websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
                    return new MockResponse().withWebSocketUpgrade(new SocketSide());
                }
                calls.add(record(request));
                String answer = answers.poll();
                return new MockResponse().setHeader("Content-Type", "application/json")
                        .setBody(answer != null ? answer : DEFAULT_ANSWER);
            }
        });
    }

    /** Starts on loopback; port 0 takes a free port. */
    public BackendStub start(int port) throws IOException {
        server.start(InetAddress.getLoopbackAddress(), port);
        return this;
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** The base URL the app's Config.baseUrl is set to. */
    public String url() {
        return server.url("/").toString();
    }

    /** The base URL the app's Config.baseSocket is set to. */
    public String socketUrl() {
        return url().replaceFirst("^http", "ws");
    }

    /** Queues the next answer (a whole envelope, JSON). */
    public void answer(String envelope) {
        answers.add(envelope);
    }

    /** Queues the answers of a file, one envelope a line (blank lines skipped). */
    public void answersFrom(Path file) throws IOException {
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            if (!line.isBlank()) {
                answer(line.trim());
            }
        }
    }

    public List<Call> calls() {
        return Collections.unmodifiableList(calls);
    }

    /** The calls made with one method (e.g. "POST"), in order. */
    public List<Call> calls(String method) {
        return calls.stream().filter(call -> method.equals(call.method)).collect(Collectors.toList());
    }

    /** Text frames the app sent over its socket. */
    public List<String> frames() {
        return Collections.unmodifiableList(frames);
    }

    public int openSockets() {
        return sockets.size();
    }

    /** Sends a text frame to every open app socket. */
    public void sendFrame(String text) {
        for (WebSocket socket : sockets) {
            socket.send(text);
        }
    }

    private final class SocketSide extends WebSocketListener {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            sockets.add(webSocket);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            frames.add(text);
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            sockets.remove(webSocket);
            webSocket.close(code, null);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            sockets.remove(webSocket);
        }
    }

    private static Call record(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        Map<String, String> query = new LinkedHashMap<>();
        for (String name : url.queryParameterNames()) {
            query.put(name, url.queryParameter(name));
        }
        Map<String, String> fields = new LinkedHashMap<>();
        String type = request.getHeader("Content-Type");
        Buffer body = request.getBody();
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            HttpUrl form = HttpUrl.get("http://form/?" + body.readUtf8());
            for (String name : form.queryParameterNames()) {
                fields.put(name, form.queryParameter(name));
            }
        } else if (type != null && type.startsWith("multipart/")) {
            try (MultipartReader reader = new MultipartReader(body, MediaType.get(type).parameter("boundary"))) {
                MultipartReader.Part part;
                while ((part = reader.nextPart()) != null) {
                    String disposition = part.headers().get("Content-Disposition");
                    String name = disposition.replaceAll(".*(?:^|;)\\s*name=\"([^\"]*)\".*", "$1");
                    String value = disposition.contains("filename=")
                            ? disposition.replaceAll(".*filename=\"([^\"]*)\".*", "$1") : part.body().readUtf8();
                    fields.put(name, value);
                }
            } catch (IOException e) {
                fields.put("<unreadable multipart>", e.getMessage());
            }
        }
        return new Call(request.getMethod(), url.encodedPath(), query, fields, request.getHeader(TOKEN_HEADER));
    }

    /** Envelope helper for tests and answer files. */
    public static String envelope(int code, String msg, String dataJson) {
        return "{\"code\":" + code + ",\"msg\":" + (msg == null ? "null" : "\"" + msg + "\"") + ",\"data\":"
                + (dataJson == null ? "null" : dataJson) + "}";
    }
}
