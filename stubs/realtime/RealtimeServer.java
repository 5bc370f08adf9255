// Stand-in for Ably's realtime service (the real one can't be had here), used by the backend
// stand-in, the start command and the tests; the app's real ably-android client connects to it.
package realtime;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A WebSocket server on 127.0.0.1 speaking the JSON form of Ably's realtime protocol (the client
 * option useBinaryProtocol=false): connect with a token handed out by {@link #allow}, attach and
 * detach channels, publish and receive messages, enter and leave presence (with the member list
 * sent as a sync on attach), heartbeats and close. Port 0 takes any free port.
 */
public class RealtimeServer {

    // Protocol message actions and flags, as the client library numbers them.
    private static final int HEARTBEAT = 0, ACK = 1, CONNECTED = 4, CLOSE = 7, CLOSED = 8, ERROR = 9, ATTACH = 10,
            ATTACHED = 11, DETACH = 12, DETACHED = 13, PRESENCE = 14, MESSAGE = 15, SYNC = 16;
    private static final int FLAG_HAS_PRESENCE = 1;
    // Presence actions.
    private static final int PRESENT = 1, LEAVE = 3;
    private static final long MAX_IDLE_MILLIS = 15000;

    private final ServerSocket socket;
    /** The client id each token was issued for ("" when the token carries none). */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, Channel> channels = new HashMap<>();
    private final Set<Connection> open = ConcurrentHashMap.newKeySet();
    private final AtomicLong serial = new AtomicLong();

    public RealtimeServer(int port) throws IOException {
        // Listens on loopback only and speaks plain ws without TLS, whereas Ably clients reach
        // Ably's endpoints over wss by default.
        socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
    }

    public void start() {
        daemon(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket s = socket.accept();
                    daemon(() -> new Connection(s).run());
                } catch (IOException e) {
                    return;
                }
            }
        });
    }

    public void stop() throws IOException {
        socket.close();
        for (Connection c : open) c.close();
    }

    public int getPort() {
        return socket.getLocalPort();
    }

    /** Lets connections use this token, as the given client (null for none). */
    public void allow(String token, String clientId) {
        // An allowed token works for every channel and action and never expires in this stub,
        // unlike Ably tokens, whose capabilities and expiry the service enforces.
        tokens.put(token, clientId == null ? "" : clientId);
    }

    /** Sends a message to every connection attached to the channel, as a server-side publish. */
    public void publish(String channel, String name, String data) {
        JsonObject m = new JsonObject();
        m.addProperty("name", name);
        m.addProperty("data", data);
        JsonObject out = message(MESSAGE, channel);
        out.addProperty("id", "server:" + serial.incrementAndGet());
        out.add("messages", array(m));
        broadcast(channel, out, null);
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "realtime");
        t.setDaemon(true);
        t.start();
    }

    private static JsonObject message(int action, String channel) {
        JsonObject o = new JsonObject();
        o.addProperty("action", action);
        if (channel != null) o.addProperty("channel", channel);
        o.addProperty("timestamp", System.currentTimeMillis());
        return o;
    }

    private static JsonArray array(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    private Channel channel(String name) {
        return channels.computeIfAbsent(name, n -> new Channel());
    }

    private void broadcast(String channel, JsonObject out, Connection skip) {
        List<Connection> to;
        synchronized (channels) {
            to = new ArrayList<>(channel(channel).subscribers);
        }
        for (Connection c : to) {
            if (c != skip) c.send(out);
        }
    }

    private static final class Channel {
        final Set<Connection> subscribers = new HashSet<>();
        /** Present members by connection id + ":" + client id, as presence messages. */
        final Map<String, JsonObject> members = new LinkedHashMap<>();
    }

    /** One client's WebSocket: the handshake, then one JSON protocol message per WebSocket message. */
    private final class Connection {
        private final Socket s;
        private final String id = UUID.randomUUID().toString().substring(0, 8);
        private OutputStream out;
        private String clientId;
        private boolean echo = true;

        Connection(Socket s) {
            this.s = s;
        }

        void run() {
            try {
                open.add(this);
                InputStream in = new BufferedInputStream(s.getInputStream());
                out = s.getOutputStream();
                Map<String, String> query = handshake(in);
                if (query == null) return;
                // Only the accessToken parameter is read, so a client that sends an API key in the
                // key parameter, as Ably accepts, gets the token error here.
                String token = query.get("accessToken");
                clientId = token == null ? null : tokens.get(token);
                if (clientId == null) {
                    JsonObject error = new JsonObject();
                    error.addProperty("code", 40141);
                    error.addProperty("statusCode", 401);
                    error.addProperty("message", "Token not recognised");
                    JsonObject m = message(ERROR, null);
                    m.add("error", error);
                    send(m);
                    return;
                }
                clientId = clientId.isEmpty() ? null : clientId;
                echo = !"false".equals(query.get("echo"));
                JsonObject details = new JsonObject();
                details.addProperty("clientId", clientId);
                // The connectionKey is not remembered and resume or recover parameters are
                // ignored, so a reconnecting client gets a new connection id and its presence
                // members are gone, unlike Ably, which resumes the connection within
                // connectionStateTtl.
                details.addProperty("connectionKey", id + "!" + UUID.randomUUID());
                details.addProperty("maxIdleInterval", MAX_IDLE_MILLIS);
                details.addProperty("connectionStateTtl", 120000);
                // maxMessageSize is announced but never checked on publish, while Ably rejects
                // messages larger than this limit.
                details.addProperty("maxMessageSize", 65536);
                details.addProperty("serverId", "local");
                JsonObject connected = message(CONNECTED, null);
                connected.addProperty("connectionId", id);
                connected.add("connectionDetails", details);
                send(connected);
                // The client counts only protocol messages as activity and drops a connection idle
                // for longer than maxIdleInterval (plus a grace), so heartbeats go out regardless.
                daemon(this::heartbeats);
                String text;
                while ((text = readText(in)) != null) {
                    if (!handle(JsonParser.parseString(text).getAsJsonObject())) break;
                }
            } catch (IOException | RuntimeException ignored) {
                // A broken connection ends like a closed one.
            } finally {
                close();
            }
        }

        /** Answers one protocol message; false once the client has closed. */
        private boolean handle(JsonObject m) {
            int action = m.get("action").getAsInt();
            String channel = m.has("channel") ? m.get("channel").getAsString() : null;
            switch (action) {
                case HEARTBEAT:
                    JsonObject beat = message(HEARTBEAT, null);
                    if (m.has("id")) beat.add("id", m.get("id"));
                    send(beat);
                    return true;
                case CLOSE:
                    send(message(CLOSED, null));
                    return false;
                case ATTACH:
                    attach(channel);
                    return true;
                case DETACH:
                    synchronized (channels) {
                        channel(channel).subscribers.remove(this);
                    }
                    send(message(DETACHED, channel));
                    return true;
                case MESSAGE:
                    ack(m);
                    JsonObject out = message(MESSAGE, channel);
                    out.addProperty("id", id + ":" + m.get("msgSerial").getAsLong());
                    out.addProperty("connectionId", id);
                    for (JsonElement e : m.getAsJsonArray("messages")) {
                        if (!e.getAsJsonObject().has("clientId") && clientId != null) e.getAsJsonObject().addProperty("clientId", clientId);
                    }
                    out.add("messages", m.get("messages"));
                    broadcast(channel, out, echo ? null : this);
                    return true;
                case PRESENCE:
                    ack(m);
                    presence(channel, m);
                    return true;
                default:
                    return true;
            }
        }

        private void ack(JsonObject m) {
            JsonObject ack = message(ACK, null);
            ack.add("msgSerial", m.get("msgSerial"));
            ack.addProperty("count", 1);
            send(ack);
        }

        private void attach(String name) {
            JsonArray present = new JsonArray();
            synchronized (channels) {
                Channel c = channel(name);
                c.subscribers.add(this);
                c.members.values().forEach(present::add);
            }
            JsonObject attached = message(ATTACHED, name);
            attached.addProperty("flags", present.size() > 0 ? FLAG_HAS_PRESENCE : 0);
            attached.addProperty("channelSerial", "");
            send(attached);
            // Every present member goes into this one SYNC message, while Ably splits a large
            // member set over several, each with a cursor after the colon until the last.
            if (present.size() > 0) {
                // A cursor with nothing after the colon tells the client the sync is complete.
                JsonObject sync = message(SYNC, name);
                sync.addProperty("channelSerial", "sync" + serial.incrementAndGet() + ":");
                sync.add("presence", present);
                send(sync);
            }
        }

        /** Records enters, updates and leaves (by this connection) and passes them to the channel. */
        private void presence(String name, JsonObject m) {
            JsonArray items = m.getAsJsonArray("presence");
            for (int i = 0; i < items.size(); i++) {
                JsonObject p = items.get(i).getAsJsonObject();
                if (!p.has("clientId")) p.addProperty("clientId", clientId);
                p.addProperty("connectionId", id);
                p.addProperty("id", id + ":" + m.get("msgSerial").getAsLong() + ":" + i);
                p.addProperty("timestamp", System.currentTimeMillis());
                String key = id + ":" + p.get("clientId").getAsString();
                synchronized (channels) {
                    if (p.get("action").getAsInt() == LEAVE) {
                        channel(name).members.remove(key);
                    } else {
                        JsonObject member = p.deepCopy();
                        member.addProperty("action", PRESENT);
                        channel(name).members.put(key, member);
                    }
                }
            }
            JsonObject out = message(PRESENCE, name);
            out.addProperty("connectionId", id);
            out.add("presence", items);
            broadcast(name, out, null);
        }

        /** Drops the connection from every channel; its members leave. */
        void close() {
            open.remove(this);
            Map<String, JsonArray> left = new HashMap<>();
            synchronized (channels) {
                channels.forEach((name, c) -> {
                    c.subscribers.remove(this);
                    c.members.entrySet().removeIf(e -> {
                        if (!e.getKey().startsWith(id + ":")) return false;
                        JsonObject leave = e.getValue().deepCopy();
                        leave.addProperty("action", LEAVE);
                        leave.addProperty("timestamp", System.currentTimeMillis());
                        left.computeIfAbsent(name, n -> new JsonArray()).add(leave);
                        return true;
                    });
                });
            }
            left.forEach((name, items) -> {
                JsonObject out = message(PRESENCE, name);
                out.add("presence", items);
                broadcast(name, out, this);
            });
            try {
                frame(8, new byte[0]);
                s.close();
            } catch (IOException ignored) {
                // Already closed.
            }
        }

        private void heartbeats() {
            while (!s.isClosed()) {
                try {
                    Thread.sleep(MAX_IDLE_MILLIS / 2);
                } catch (InterruptedException e) {
                    return;
                }
                send(message(HEARTBEAT, null));
            }
        }

        /** Reads the HTTP upgrade request and answers it; returns its query parameters. */
        private Map<String, String> handshake(InputStream in) throws IOException {
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            while (!head.toString(StandardCharsets.ISO_8859_1.name()).endsWith("\r\n\r\n")) {
                int b = in.read();
                if (b < 0) return null;
                head.write(b);
            }
            String[] lines = head.toString(StandardCharsets.ISO_8859_1.name()).split("\r\n");
            String key = null;
            for (String line : lines) {
                if (line.toLowerCase().startsWith("sec-websocket-key:")) key = line.substring(18).trim();
            }
            if (key == null) return null;
            String accept;
            try {
                byte[] sha1 = MessageDigest.getInstance("SHA-1")
                        .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1));
                accept = Base64.getEncoder().encodeToString(sha1);
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new IOException(e);
            }
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            Map<String, String> query = new HashMap<>();
            String target = lines[0].split(" ")[1];
            if (target.contains("?")) {
                for (String pair : target.substring(target.indexOf('?') + 1).split("&")) {
                    int i = pair.indexOf('=');
                    if (i > 0) query.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
                }
            }
            return query;
        }

        /**
         * The next message (frames joined), answering pings; null at close or end. The client sends
         * its JSON in binary frames, so text and binary frames are read alike.
         */
        private String readText(InputStream in) throws IOException {
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            while (true) {
                int b0 = in.read(), b1 = in.read();
                if (b0 < 0 || b1 < 0) return null;
                long len = b1 & 0x7F;
                if (len == 126) len = (in.read() << 8) | in.read();
                else if (len == 127) {
                    len = 0;
                    for (int i = 0; i < 8; i++) len = (len << 8) | in.read();
                }
                byte[] mask = new byte[4];
                if ((b1 & 0x80) != 0) readFully(in, mask);
                byte[] payload = new byte[(int) len];
                readFully(in, payload);
                for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                int opcode = b0 & 0x0F;
                if (opcode == 8) {
                    frame(8, new byte[0]);
                    return null;
                } else if (opcode == 9) {
                    frame(10, payload);
                } else if (opcode <= 2) {
                    text.write(payload);
                    if ((b0 & 0x80) != 0) return text.toString(StandardCharsets.UTF_8.name());
                }
            }
        }

        private void readFully(InputStream in, byte[] into) throws IOException {
            int done = 0;
            while (done < into.length) {
                int n = in.read(into, done, into.length - done);
                if (n < 0) throw new IOException("closed");
                done += n;
            }
        }

        void send(JsonObject m) {
            try {
                frame(1, m.toString().getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                close();
            }
        }

        private synchronized void frame(int opcode, byte[] payload) throws IOException {
            ByteArrayOutputStream f = new ByteArrayOutputStream();
            f.write(0x80 | opcode);
            if (payload.length < 126) {
                f.write(payload.length);
            } else if (payload.length < 65536) {
                f.write(126);
                f.write(payload.length >> 8);
                f.write(payload.length & 0xFF);
            } else {
                f.write(127);
                for (int i = 7; i >= 0; i--) f.write((int) ((long) payload.length >> (8 * i)) & 0xFF);
            }
            f.write(payload);
            out.write(f.toByteArray());
            out.flush();
        }
    }
}
