/*
 * A stand-in for the Dryv instance on the user's computer (a server that commands AI agents, not
 * rebuilt here). It serves only the REST endpoints the app calls, on 127.0.0.1, from memory and a
 * folder of task documents. JDK only.   java DryvServer.java PORT TOKEN TASKS_DIR   (PORT 0 = any)
 * Task sync reads as enabled only if TASKS_DIR has a file ".sync" holding "workspaceId revision".
 */
package dryv.standin;

import com.sun.net.httpserver.*;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.*;
import java.util.stream.Stream;

public class DryvServer {
    static final DateTimeFormatter TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    @SuppressWarnings("serial")
    static final class Fail extends RuntimeException {
        final int status;
        Fail(int status, String message) { super(message); this.status = status; }
    }
    private final int port;
    private final String token, instanceId = UUID.randomUUID().toString();
    private volatile Path tasksDir;
    private final Map<String, Map<String, Object>> projects = new LinkedHashMap<>(), chats = new LinkedHashMap<>();
    private final Map<String, List<Map<String, Object>>> turns = new HashMap<>();
    private long lastMillis;
    private int nextId;
    private HttpServer server;
    private ExecutorService pool;

    public DryvServer(int port, String token, Path tasksDir) {
        this.port = port; this.token = token; this.tasksDir = tasksDir;
        for (String[] p : new String[][] {{"p2", "Scratch"}, {"p1", "Workspace"}})
            projects.put(p[0], obj("projectId", p[0], "name", p[1], "lastOpenedAt", now()));
    }

    public static void main(String[] args) {
        if (args.length != 3) { System.err.println("usage: DryvServer PORT TOKEN TASKS_DIR"); System.exit(2); }
        DryvServer s = new DryvServer(Integer.parseInt(args[0]), args[1], Path.of(args[2])).start();
        System.out.println("DryvServer listening on " + s.endpoint());
    }

    public DryvServer start() {
        try { server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0); }
        catch (IOException e) { throw new IllegalStateException("Cannot bind port " + port, e); }
        server.setExecutor(pool = Executors.newFixedThreadPool(8));
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public String endpoint() { return "http://127.0.0.1:" + server.getAddress().getPort(); }
    public void stop() { server.stop(0); pool.shutdownNow(); }
    public void setTasksDir(Path dir) { tasksDir = dir; }

    /** Appends an agent's reply turn to a chat now; tests use it to answer after a delay. */
    public synchronized void reply(String chatId, String text) {
        Map<String, Object> chat = chat(chatId);
        String at = now();
        turns.get(chatId).add(obj("messageId", "m" + ++nextId, "text", text, "createdAt", at,
                "responseId", "r" + nextId));
        chat.put("updatedAt", at);
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String out;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (!("Bearer " + token).equals(ex.getRequestHeaders().getFirst("Authorization")))
                throw new Fail(401, "Invalid access token.");
            String m = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
            if (m.equals("POST") && path.equals("/chats")) status = 201;
            synchronized (this) { out = json(route(m, path, body)); }
        } catch (Fail f) {
            status = f.status; out = json(obj("error", obj("message", f.getMessage())));
        } catch (Exception e) {
            status = 500; out = json(obj("error", obj("message", "Internal error: " + e)));
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (var o = ex.getResponseBody()) { o.write(bytes); }
    }

    private Object route(String m, String path, String body) throws IOException {
        String[] seg = path.split("/", -1);
        boolean get = m.equals("GET"), post = m.equals("POST");
        if (path.equals("/health") && get)
            return obj("status", "ok", "instanceId", instanceId, "agentSessionCount", chats.size());
        if (path.equals("/chats") && get) return chats.values();
        if (path.equals("/chats") && post) return createChat(input(body));
        if (path.equals("/projects") && get) return projects.values();
        if (path.equals("/tasks/registry") && get) return registry(tasksDir);
        if (path.startsWith("/tasks/documents/") && get) return document(path.substring(17));
        if (seg.length == 4 && seg[1].equals("chats") && seg[3].equals("messages") && (get || post)) {
            chat(seg[2]);
            if (get) return obj("items", turns.get(seg[2]));
            Map<String, Object> in = input(body);
            String text = text(in, "text", true), mode = text(in, "mode", false), id = "m" + ++nextId;
            turns.get(seg[2]).add(obj("messageId", id, "text", text, "createdAt", now()));
            reply(seg[2], "You asked (" + (mode == null ? "ask" : mode) + "): " + text);
            return obj("ok", true, "messageId", id);
        }
        throw new Fail(404, "No route for " + m + " " + path + ".");
    }

    private Map<String, Object> createChat(Map<String, Object> in) {
        String title = text(in, "title", true), projectId = text(in, "projectId", false), at = now();
        if (projectId != null && !projects.containsKey(projectId))
            throw new Fail(404, "No project " + projectId + ".");
        String id = "c" + ++nextId;
        chats.put(id, obj("chatId", id, "title", title, "updatedAt", at, "state", "idle"));
        turns.put(id, new ArrayList<>());
        return obj("chat", chats.get(id));
    }

    private Map<String, Object> chat(String chatId) {
        Map<String, Object> chat = chats.get(chatId);
        if (chat == null) throw new Fail(404, "No chat " + chatId + ".");
        return chat;
    }

    /** Strictly increasing, fixed-width timestamps, so later items compare greater as text. */
    private synchronized String now() {
        lastMillis = Math.max(System.currentTimeMillis(), lastMillis + 1);
        return TIME.format(Instant.ofEpochMilli(lastMillis));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> input(String body) {
        try { if (new Reader(body).whole() instanceof Map<?, ?> m) return (Map<String, Object>) m; }
        catch (RuntimeException ignored) { }
        throw new Fail(400, "The request body is not a JSON object.");
    }

    private static String text(Map<String, Object> in, String key, boolean required) {
        Object v = in.get(key);
        if (v instanceof String s && !s.isBlank()) return s;
        if (v == null && !required) return null;
        throw new Fail(400, "Field \"" + key + "\" must be a non-empty string.");
    }

    static Map<String, Object> registry(Path dir) throws IOException {
        List<Object> entries = new ArrayList<>();
        List<Path> files = List.of();
        if (Files.isDirectory(dir)) try (Stream<Path> s = Files.walk(dir)) {
            files = s.filter(p -> Files.isRegularFile(p) && p.toString().endsWith(".md")).sorted().toList();
        }
        for (Path f : files) {
            Map<String, String> fm = frontmatter(read(f));
            Map<String, Object> e = obj("path", dir.relativize(f).toString().replace('\\', '/'));
            if (fm.containsKey("id")) e.put("id", fm.get("id"));
            if (!fm.getOrDefault("title", "").isEmpty()) e.put("title", fm.get("title"));
            e.put("type", fm.getOrDefault("type", "document"));
            List<Object> tags = new ArrayList<>();
            for (String t : fm.getOrDefault("tags", "").replaceAll("^\\[|]$", "").split(","))
                if (!(t = unquote(t.trim())).isEmpty()) tags.add(t);
            e.put("tags", tags);
            e.put("updatedAt", TIME.format(Files.getLastModifiedTime(f).toInstant()));
            entries.add(e);
        }
        Path syncFile = dir.resolve(".sync");
        String[] w = Files.isRegularFile(syncFile) ? read(syncFile).trim().split("\\s+") : new String[0];
        Map<String, Object> sync = obj("enabled", w.length > 0, "workspaceId", w.length > 0 ? w[0] : null,
                "revision", w.length > 1 && w[1].matches("\\d{1,9}") ? Integer.valueOf(w[1]) : null);
        return obj("generatedAt", TIME.format(Instant.now()), "sync", sync, "entries", entries);
    }

    private Map<String, Object> document(String rel) throws IOException {
        Fail missing = new Fail(404, "No task document at " + rel + ".");
        try {
            Path dir = tasksDir.toAbsolutePath().normalize(), file = dir.resolve(rel).normalize();
            if (rel.isEmpty() || !file.startsWith(dir) || !Files.isRegularFile(file)
                    || !file.toRealPath().startsWith(dir.toRealPath())) throw missing;
            return obj("path", rel, "content", read(file));
        } catch (InvalidPathException e) { throw missing; }
    }

    private static String read(Path f) throws IOException {
        return new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
    }

    /** The top-level "key: value" lines of a leading block between "---" lines, as the app reads it. */
    static Map<String, String> frontmatter(String text) {
        Map<String, String> out = new LinkedHashMap<>();
        String[] lines = text.replaceFirst("^\uFEFF", "").split("\r?\n", -1);
        int i = 1;
        for (; lines[0].startsWith("---") && i < lines.length && !lines[i].stripTrailing().equals("---"); i++) {
            int c = lines[i].indexOf(':');
            if (c > 0 && !lines[i].startsWith(" "))
                out.put(lines[i].substring(0, c).trim(), unquote(lines[i].substring(c + 1).trim()));
        }
        return i < lines.length ? out : Map.of();
    }

    private static String unquote(String s) {
        int n = s.length();
        return n > 1 && (s.charAt(0) == '"' || s.charAt(0) == '\'') && s.charAt(n - 1) == s.charAt(0)
                ? s.substring(1, n - 1) : s;
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String json(Object v) {
        if (v == null || v instanceof Boolean || v instanceof Number) return String.valueOf(v);
        if (v instanceof Map<?, ?> m) {
            StringJoiner j = new StringJoiner(",", "{", "}");
            m.forEach((k, x) -> j.add(json(k) + ":" + json(x)));
            return j.toString();
        }
        if (v instanceof Collection<?> l) {
            StringJoiner j = new StringJoiner(",", "[", "]");
            for (Object x : l) j.add(json(x));
            return j.toString();
        }
        StringBuilder sb = new StringBuilder("\"");
        for (char c : v.toString().toCharArray()) {
            int k = "\"\\\n\r\t".indexOf(c);
            sb.append(k >= 0 ? "\\" + "\"\\nrt".charAt(k) : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        }
        return sb.append('"').toString();
    }

    /** A JSON reader: objects become maps, arrays lists, numbers doubles; bad input throws. */
    static final class Reader {
        private final String s;
        private int i;
        Reader(String s) { this.s = s; }

        Object whole() { Object v = value(); if (skip() < s.length()) throw bad(); return v; }
        private int skip() { while (i < s.length() && " \t\r\n".indexOf(s.charAt(i)) >= 0) i++; return i; }
        private RuntimeException bad() { return new IllegalArgumentException("Bad JSON at " + i); }
        private boolean eat(char c) { if (skip() < s.length() && s.charAt(i) == c) { i++; return true; } return false; }

        private Object value() {
            boolean isMap = eat('{');
            if (isMap || eat('[')) {
                Map<String, Object> m = new LinkedHashMap<>();
                List<Object> l = new ArrayList<>();
                char end = isMap ? '}' : ']';
                if (!eat(end)) {
                    do {
                        if (!isMap) l.add(value());
                        else if (eat('"')) { String k = string(); if (!eat(':')) throw bad(); m.put(k, value()); }
                        else throw bad();
                    } while (eat(','));
                    if (!eat(end)) throw bad();
                }
                return isMap ? m : l;
            }
            if (eat('"')) return string();
            for (String w : new String[] {"true", "false", "null"})
                if (s.startsWith(w, i)) { i += w.length(); return w.equals("null") ? null : w.equals("true"); }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            try { return Double.parseDouble(s.substring(start, i)); } catch (NumberFormatException e) { throw bad(); }
        }

        /** The rest of a string whose opening quote is read; running off the end throws too. */
        private String string() {
            StringBuilder sb = new StringBuilder();
            for (char c; (c = s.charAt(i++)) != '"'; ) {
                if (c < 0x20) throw bad();
                if (c == '\\') {
                    char e = s.charAt(i++);
                    int k = "\"\\/bfnrt".indexOf(e);
                    if (k >= 0) c = "\"\\/\b\f\n\r\t".charAt(k);
                    else if (e == 'u' && s.substring(i, i += 4).matches("\\p{XDigit}{4}"))
                        c = (char) Integer.parseInt(s.substring(i - 4, i), 16);
                    else throw bad();
                }
                sb.append(c);
            }
            return sb.toString();
        }
    }
}
