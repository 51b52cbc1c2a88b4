package site;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the store's website, the server that AmsApi calls. It reads its menus, product
 * categories, pages and posts from a data file (stubs/site-data.json) and answers the queries as the
 * side menu builds them: "menu_name=a, b" gives the items of the named menus, and
 * "include[]=12&include[]= 34&" the pages or posts with those ids, in that order. Names and ids are
 * trimmed; an unknown one gives nothing.
 */
public final class SiteStandIn {

    private final HttpServer server;
    private final JsonObject data;

    private SiteStandIn(Path dataFile) throws IOException {
        data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/wp-json/menus/v1/menu-items", exchange -> answer(exchange, menuItems(exchange)));
        server.createContext("/wp-json/wc/v3/products/categories", exchange -> answer(exchange, data.getAsJsonArray("categories")));
        server.createContext("/wp-json/wp/v2/pages", exchange -> answer(exchange, included(exchange, "pages")));
        server.createContext("/wp-json/wp/v2/posts", exchange -> answer(exchange, included(exchange, "posts")));
        server.start();
    }

    /** Serves the data file on a free loopback port. */
    public static SiteStandIn start(Path dataFile) throws IOException {
        return new SiteStandIn(dataFile);
    }

    /** The site's address, the store's store_url. */
    public String url() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private JsonArray menuItems(HttpExchange exchange) {
        JsonArray items = new JsonArray();
        JsonObject menus = data.getAsJsonObject("menus");
        for (String names : values(exchange, "menu_name")) {
            for (String name : names.split(",")) {
                JsonElement menu = menus.get(name.trim());
                if (menu != null) {
                    items.addAll(menu.getAsJsonArray());
                }
            }
        }
        return items;
    }

    private JsonArray included(HttpExchange exchange, String kind) {
        Set<String> ids = new LinkedHashSet<>();
        for (String id : values(exchange, "include[]")) {
            ids.add(id.trim());
        }
        JsonArray found = new JsonArray();
        for (String id : ids) {
            for (JsonElement item : data.getAsJsonArray(kind)) {
                if (item.getAsJsonObject().get("id").getAsString().equals(id)) {
                    found.add(item);
                }
            }
        }
        return found;
    }

    /** The values of one query parameter, decoded. */
    private static List<String> values(HttpExchange exchange, String key) {
        List<String> values = new ArrayList<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query == null) {
            return values;
        }
        for (String pair : query.split("&")) {
            int equals = pair.indexOf('=');
            if (equals >= 0 && decode(pair.substring(0, equals)).equals(key)) {
                values.add(decode(pair.substring(equals + 1)));
            }
        }
        return values;
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    private static void answer(HttpExchange exchange, JsonArray body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
