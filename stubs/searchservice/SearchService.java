/*
 * Replacement for the YouTube Data API video search, a server that is not had here: an HTTP
 * service on 127.0.0.1 that answers GET /youtube/v3/search (q, maxResults, pageToken, key) in the
 * API's JSON shape from a catalogue file, matching any of the query's words in a video's title,
 * description or channel. A key other than the one it was started with gets an error status.
 * Thumbnail paths in the catalogue are served from this service's address, which has no images.
 */
package searchservice;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class SearchService {
    private final JsonArray catalogue;
    private final String key;
    private final HttpServer server;

    public SearchService(File catalogue, String key) throws IOException {
        this.catalogue = new Gson().fromJson(new String(Files.readAllBytes(catalogue.toPath()), StandardCharsets.UTF_8), JsonArray.class);
        this.key = key;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/youtube/v3/search", this::search);
        server.start();
    }

    /**
     * The search address to give the app.
     */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/youtube/v3/search";
    }

    public void stop() {
        server.stop(0);
    }

    private void search(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String token = params.getOrDefault("pageToken", "");
        if (!key.equals(params.get("key"))) {
            answer(exchange, 400, error("API key not valid. Please pass a valid API key."));
            return;
        }
        // Page tokens here are P followed by a result offset, for example P3 for the fourth match
        // onward. The real API's tokens are opaque strings.
        if (!token.isEmpty() && !token.matches("P\\d+")) {
            answer(exchange, 400, error("Invalid page token."));
            return;
        }
        int start = token.isEmpty() ? 0 : Integer.parseInt(token.substring(1));
        // The default of five matches the real API, but no range is checked here, whereas the real
        // API accepts only 0 to 50.
        int max = Integer.parseInt(params.getOrDefault("maxResults", "5"));
        String[] words = params.getOrDefault("q", "").toLowerCase(Locale.ROOT).trim().split("\\s+");

        JsonArray items = new JsonArray();
        int found = 0;
        for (JsonElement element : catalogue) {
            JsonObject video = element.getAsJsonObject();
            String text = (video.get("title").getAsString() + " " + video.get("description").getAsString() + " "
                    + video.get("channelTitle").getAsString()).toLowerCase(Locale.ROOT);
            boolean match = false;
            for (String word : words) {
                // Any one query word found as a substring makes a match, and results keep
                // catalogue order. The real API ranks results by relevance by default.
                match |= !word.isEmpty() && text.contains(word);
            }
            if (match && found++ >= start && items.size() < max) {
                items.add(item(video, "http://127.0.0.1:" + server.getAddress().getPort()));
            }
        }
        JsonObject response = new JsonObject();
        response.addProperty("kind", "youtube#searchListResponse");
        if (start + items.size() < found) {
            response.addProperty("nextPageToken", "P" + (start + items.size()));
        }
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("totalResults", found);
        pageInfo.addProperty("resultsPerPage", max);
        response.add("pageInfo", pageInfo);
        response.add("items", items);
        answer(exchange, 200, response);
    }

    private static JsonObject item(JsonObject video, String host) {
        JsonObject id = new JsonObject();
        id.addProperty("kind", "youtube#video");
        id.addProperty("videoId", video.get("id").getAsString());
        JsonObject snippet = new JsonObject();
        for (String field : new String[]{"publishedAt", "channelId", "title", "description", "channelTitle"}) {
            snippet.add(field, video.get(field));
        }
        JsonObject thumbnails = video.getAsJsonObject("thumbnails").deepCopy();
        for (Map.Entry<String, JsonElement> size : thumbnails.entrySet()) {
            JsonObject thumbnail = size.getValue().getAsJsonObject();
            thumbnail.addProperty("url", host + thumbnail.get("url").getAsString());
        }
        snippet.add("thumbnails", thumbnails);
        snippet.addProperty("liveBroadcastContent", "none");
        JsonObject item = new JsonObject();
        item.addProperty("kind", "youtube#searchResult");
        item.addProperty("etag", "etag-" + video.get("id").getAsString());
        item.add("id", id);
        item.add("snippet", snippet);
        return item;
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.add("error", error);
        return body;
    }

    private static void answer(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
