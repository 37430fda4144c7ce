/*
 * Every request goes through handle, which holds one lock on the profile map while it routes, so
 * requests run one at a time. Entries stay in publication order, keyed by profile id. The
 * published counter gives each new id a rising number that breaks ties in every sort. A
 * RuntimeException in a route, such as an unknown sort or a bad colour, becomes a 400 JSON error,
 * and the exchange is always closed.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okio.Okio;

/**
 * Stand-in for the public profiles server that SyncApi calls (its host is not here: the tree names
 * https://000.doesnotexist). A real HTTP server on this machine's loopback address that keeps the
 * profiles it is sent in memory: GET profiles/{id}; GET profiles (query in name or description,
 * sort popular = most applied, votes, date-desc = newest published, pages of PAGE_SIZE after the
 * cursor id); GET profiles/search/color (published profiles whose colorCustom lies within
 * COLOR_DISTANCE of the colour, nearest first); POST profiles; POST/DELETE profiles/{id}/vote
 * (one vote per bearer token, one anonymous voter without one); POST profiles/{id}/event/apply.
 * JSON as the app's adapters read it (PublicProfile: profile, voteCount, voted). It reads no
 * version, isLimited or target and checks no token (it has no licence server to ask).
 * start() returns the base URL, which the setting dyntheme.api.url (ComponentProvider) takes.
 */
public final class ProfilesServerStandIn {
    static final int PAGE_SIZE = 20;
    static final double COLOR_DISTANCE = 80;

    private static final class Entry {
        Map<String, Object> profile;
        final long published;
        final Set<String> voters = new HashSet<>();
        int applies;

        Entry(Map<String, Object> profile, long published) {
            this.profile = profile;
            this.published = published;
        }
    }

    private final Map<String, Entry> profiles = new LinkedHashMap<>();
    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);
    private long published;
    private HttpServer server;

    /** Starts the server on a free port of the loopback address; returns its base URL. */
    public String start() throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        server.createContext("/profiles", this::handle);
        server.start();
        return "http://" + loopback.getHostName() + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String[] path = exchange.getRequestURI().getPath().substring(1).split("/");
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String voter = auth == null ? "" : auth;
            String method = exchange.getRequestMethod();
            synchronized (profiles) {
                if (path.length == 1 && method.equals("GET")) {
                    list(exchange, voter, query);
                } else if (path.length == 1 && method.equals("POST")) {
                    publish(exchange);
                } else if (path.length == 3 && path[1].equals("search") && path[2].equals("color") && method.equals("GET")) {
                    searchColor(exchange, voter, query);
                } else if (path.length == 2 && method.equals("GET")) {
                    Entry entry = find(exchange, path[1]);
                    if (entry != null) {
                        send(exchange, 200, publicProfile(entry, voter));
                    }
                } else if (path.length == 3 && path[2].equals("vote") && !method.equals("GET")) {
                    Entry entry = find(exchange, path[1]);
                    if (entry != null) {
                        if (method.equals("POST")) {
                            entry.voters.add(voter);
                        } else {
                            entry.voters.remove(voter);
                        }
                        send(exchange, 204, null);
                    }
                } else if (path.length == 4 && path[2].equals("event") && path[3].equals("apply") && method.equals("POST")) {
                    Entry entry = find(exchange, path[1]);
                    if (entry != null) {
                        entry.applies++;
                        send(exchange, 204, null);
                    }
                } else {
                    error(exchange, 404, "No such endpoint: " + method + " " + exchange.getRequestURI().getPath());
                }
            }
        } catch (RuntimeException e) {
            error(exchange, 400, String.valueOf(e.getMessage()));
        } finally {
            exchange.close();
        }
    }

    private void list(HttpExchange exchange, String voter, Map<String, String> query) throws IOException {
        String text = query.get("query");
        List<Entry> found = new ArrayList<>();
        for (Entry entry : profiles.values()) {
            if (text == null || contains(entry.profile.get("name"), text) || contains(entry.profile.get("description"), text)) {
                found.add(entry);
            }
        }
        String sort = query.get("sort") == null ? "popular" : query.get("sort");
        Comparator<Entry> newest = Comparator.comparingLong(entry -> -entry.published);
        switch (sort) {
            case "popular":
                found.sort(Comparator.<Entry>comparingInt(entry -> -entry.applies).thenComparing(newest));
                break;
            case "votes":
                found.sort(Comparator.<Entry>comparingInt(entry -> -entry.voters.size()).thenComparing(newest));
                break;
            case "date-desc":
                found.sort(newest);
                break;
            default:
                throw new IllegalArgumentException("Unknown sort: " + sort);
        }
        int from = 0;
        String cursor = query.get("cursor");
        for (int i = 0; cursor != null && i < found.size(); i++) {
            if (cursor.equals(found.get(i).profile.get("id"))) {
                from = i + 1;
            }
        }
        List<Object> page = new ArrayList<>();
        for (Entry entry : found.subList(from, Math.min(found.size(), from + PAGE_SIZE))) {
            page.add(publicProfile(entry, voter));
        }
        send(exchange, 200, page);
    }

    private void searchColor(HttpExchange exchange, String voter, Map<String, String> query) throws IOException {
        int color = (int) Long.parseLong(query.get("color").replace("#", ""), 16);
        List<Entry> found = new ArrayList<>();
        for (Entry entry : profiles.values()) {
            if (entry.profile.get("colorCustom") != null && distance(color, entry) <= COLOR_DISTANCE) {
                found.add(entry);
            }
        }
        found.sort(Comparator.comparingDouble(entry -> distance(color, entry)));
        List<Object> page = new ArrayList<>();
        for (Entry entry : found) {
            page.add(publicProfile(entry, voter));
        }
        send(exchange, 200, page);
    }

    /** Keeps the request's profile under its id (a new publication of an id replaces its profile). */
    @SuppressWarnings("unchecked")
    private void publish(HttpExchange exchange) throws IOException {
        Map<String, Object> request = (Map<String, Object>) normalize(json.fromJson(Okio.buffer(Okio.source(exchange.getRequestBody()))));
        Map<String, Object> profile = (Map<String, Object>) request.get("profile");
        if (profile == null || !(profile.get("id") instanceof String) || ((String) profile.get("id")).isEmpty()
                || !(request.get("colorsCustom") instanceof List)) {
            error(exchange, 400, "A profile with an id and its colours is required");
            return;
        }
        Entry entry = profiles.get(profile.get("id"));
        if (entry == null) {
            profiles.put((String) profile.get("id"), new Entry(profile, ++published));
        } else {
            entry.profile = profile;
        }
        send(exchange, 201, null);
    }

    private Entry find(HttpExchange exchange, String id) throws IOException {
        Entry entry = profiles.get(id);
        if (entry == null) {
            error(exchange, 404, "No profile " + id);
        }
        return entry;
    }

    private static Map<String, Object> publicProfile(Entry entry, String voter) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("profile", entry.profile);
        out.put("voteCount", entry.voters.size());
        out.put("voted", entry.voters.contains(voter));
        return out;
    }

    private static boolean contains(Object field, String text) {
        return field != null && field.toString().toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT));
    }

    /** Euclidean distance of two colours in sRGB (0-255 per channel). */
    private static double distance(int color, Entry entry) {
        int other = ((Number) entry.profile.get("colorCustom")).intValue();
        int r = ((color >> 16) & 255) - ((other >> 16) & 255);
        int g = ((color >> 8) & 255) - ((other >> 8) & 255);
        int b = (color & 255) - (other & 255);
        return Math.sqrt(r * r + g * g + b * b);
    }

    /** Whole JSON numbers (Moshi reads all numbers as doubles) back to longs, so they are sent as integers. */
    @SuppressWarnings("unchecked")
    private static Object normalize(Object value) {
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
            return ((Double) value).longValue();
        } else if (value instanceof Map) {
            ((Map<String, Object>) value).replaceAll((key, item) -> normalize(item));
        } else if (value instanceof List) {
            ((List<Object>) value).replaceAll(ProfilesServerStandIn::normalize);
        }
        return value;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int at = pair.indexOf('=');
            if (at > 0) {
                out.put(pair.substring(0, at), URLDecoder.decode(pair.substring(at + 1), StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    private void error(HttpExchange exchange, int status, String message) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("error", message);
        send(exchange, status, body);
    }

    private void send(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : json.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
