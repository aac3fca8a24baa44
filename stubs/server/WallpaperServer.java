// Stand-in for the wallpaper API server (not available here): serves MyApi's four calls and the media files from a data folder.
// Run: java stubs/server/WallpaperServer.java <port> [dataDir]   (port 0 = any free port; the first line printed names it)
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class WallpaperServer {
    static Path data;

    public static void main(String[] args) throws IOException {
        data = Path.of(args.length > 1 ? args[1] : "stubs/server/data").toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
        server.createContext("/", WallpaperServer::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        System.out.println("listening http://127.0.0.1:" + server.getAddress().getPort() + "/ data " + data);
        System.out.flush();
    }

    static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String host = ex.getRequestHeaders().getFirst("Host");
            String media = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort()) + "/media/";
            if (path.startsWith("/media/")) {
                Path f = data.resolve("media").resolve(path.substring(7)).normalize();
                if (!f.startsWith(data.resolve("media")) || !Files.isRegularFile(f)) {
                    send(ex, 404, "text/plain", "not found".getBytes());
                    return;
                }
                String n = f.getFileName().toString();
                String type = n.endsWith(".png") ? "image/png" : n.endsWith(".gif") ? "image/gif" : n.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
                send(ex, 200, type, Files.readAllBytes(f));
                return;
            }
            List<Object> contents = new ArrayList<>();
            Object answer;
            switch (path) {
                case "/api/pic/types": {
                    Object cats = ((Map<?, ?>) read("static.json")).get(q.getOrDefault("type", ""));
                    answer = Map.of("typeList", titles(cats == null ? List.of() : (List<?>) cats));
                    break;
                }
                case "/api/gif/types":
                    answer = Map.of("typeList", titles((List<?>) read("gif.json")));
                    break;
                case "/api/pic/list": {
                    int count = Integer.parseInt(q.getOrDefault("count", "20"));
                    for (Object c : allStatic()) {
                        if (!idMatches(c, q)) continue;
                        for (Object i : items(c)) {
                            if (contents.size() >= count) break;
                            Map<?, ?> item = (Map<?, ?>) i;
                            contents.add(obj("id", item.get("id"), "url", media + item.get("file")));
                        }
                    }
                    answer = Map.of("contents", contents);
                    break;
                }
                case "/api/gif/list":
                    for (Object c : (List<?>) read("gif.json")) {
                        if (!idMatches(c, q)) continue;
                        for (Object i : items(c)) {
                            Map<?, ?> item = (Map<?, ?>) i;
                            contents.add(obj("id", item.get("id"), "gifUrl", media + item.get("gif"), "url", media + item.get("video")));
                        }
                    }
                    answer = Map.of("contents", contents);
                    break;
                default:
                    send(ex, 404, "application/json", json(obj("code", 404, "msg", "no such call", "data", null)).getBytes(StandardCharsets.UTF_8));
                    return;
            }
            send(ex, 200, "application/json; charset=utf-8", json(obj("code", 200, "msg", "ok", "data", answer)).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 400, "application/json", json(obj("code", 400, "msg", String.valueOf(e), "data", null)).getBytes(StandardCharsets.UTF_8));
        }
    }

    static List<Object> allStatic() throws IOException {
        List<Object> all = new ArrayList<>();
        for (Object cats : ((Map<?, ?>) read("static.json")).values()) all.addAll((List<?>) cats);
        return all;
    }

    static boolean idMatches(Object category, Map<String, String> q) {
        return ((Number) ((Map<?, ?>) category).get("id")).longValue() == Long.parseLong(q.getOrDefault("typeId", ""));
    }

    static List<?> items(Object category) {
        Object items = ((Map<?, ?>) category).get("items");
        return items == null ? List.of() : (List<?>) items;
    }

    static List<Object> titles(List<?> categories) {
        List<Object> out = new ArrayList<>();
        for (Object c : categories) out.add(obj("id", ((Map<?, ?>) c).get("id"), "name", ((Map<?, ?>) c).get("name")));
        return out;
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw != null) for (String p : raw.split("&")) {
            int e = p.indexOf('=');
            if (e > 0) m.put(URLDecoder.decode(p.substring(0, e), StandardCharsets.UTF_8), URLDecoder.decode(p.substring(e + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    // --- minimal JSON reading and writing (the JDK has none) ---

    static Object read(String name) throws IOException {
        String s = Files.readString(data.resolve(name));
        int[] pos = {0};
        return parse(s, pos);
    }

    static Object parse(String s, int[] p) {
        while (Character.isWhitespace(s.charAt(p[0]))) p[0]++;
        char c = s.charAt(p[0]);
        if (c == '{') {
            Map<String, Object> m = new LinkedHashMap<>();
            p[0]++;
            while (true) {
                while (Character.isWhitespace(s.charAt(p[0])) || s.charAt(p[0]) == ',') p[0]++;
                if (s.charAt(p[0]) == '}') { p[0]++; return m; }
                String k = (String) parse(s, p);
                while (s.charAt(p[0]) != ':') p[0]++;
                p[0]++;
                m.put(k, parse(s, p));
            }
        }
        if (c == '[') {
            List<Object> l = new ArrayList<>();
            p[0]++;
            while (true) {
                while (Character.isWhitespace(s.charAt(p[0])) || s.charAt(p[0]) == ',') p[0]++;
                if (s.charAt(p[0]) == ']') { p[0]++; return l; }
                l.add(parse(s, p));
            }
        }
        if (c == '"') {
            StringBuilder b = new StringBuilder();
            for (p[0]++; s.charAt(p[0]) != '"'; p[0]++) {
                char ch = s.charAt(p[0]);
                if (ch == '\\') {
                    char e = s.charAt(++p[0]);
                    if (e == 'u') { b.append((char) Integer.parseInt(s.substring(p[0] + 1, p[0] + 5), 16)); p[0] += 4; }
                    else b.append(e == 'n' ? '\n' : e == 't' ? '\t' : e == 'r' ? '\r' : e == 'b' ? '\b' : e == 'f' ? '\f' : e);
                } else b.append(ch);
            }
            p[0]++;
            return b.toString();
        }
        int start = p[0];
        while (p[0] < s.length() && ",}] \n\r\t".indexOf(s.charAt(p[0])) < 0) p[0]++;
        String t = s.substring(start, p[0]);
        if (t.equals("null")) return null;
        if (t.equals("true") || t.equals("false")) return Boolean.valueOf(t);
        return t.matches("-?\\d+") ? (Object) Long.valueOf(t) : (Object) Double.valueOf(t);
    }

    static String json(Object o) {
        if (o == null) return "null";
        if (o instanceof Number || o instanceof Boolean) return o.toString();
        if (o instanceof Map) {
            StringBuilder b = new StringBuilder("{");
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                if (b.length() > 1) b.append(',');
                b.append(json(String.valueOf(e.getKey()))).append(':').append(json(e.getValue()));
            }
            return b.append('}').toString();
        }
        if (o instanceof List) {
            StringBuilder b = new StringBuilder("[");
            for (Object e : (List<?>) o) {
                if (b.length() > 1) b.append(',');
                b.append(json(e));
            }
            return b.append(']').toString();
        }
        StringBuilder b = new StringBuilder("\"");
        for (char ch : o.toString().toCharArray()) {
            if (ch == '"' || ch == '\\') b.append('\\').append(ch);
            else if (ch < 0x20) b.append(String.format("\\u%04x", (int) ch));
            else b.append(ch);
        }
        return b.append('"').toString();
    }
}
