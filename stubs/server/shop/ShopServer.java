package shop;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * The stand-in shop backend: routes the app's POST paths to Shop on a loopback HTTP server, checks
 * the "Authorization: Bearer" token of signed-in paths, and serves images at GET /images/&lt;file&gt;.
 */
public final class ShopServer {
    private record Route(boolean signedIn, Function<Shop.Req, JsonObject> handler) {}

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Shop shop = new Shop();
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);

    private ShopServer(int port) throws IOException {
        Shop s = shop;
        open("api", s::api); open("extra-url", s::extraUrl); open("currency", s::currency); open("landingpage", s::landingPage);
        open("product_banner", s::productBanner); open("loyality-program-json", s::loyaltyProgram);
        open("category-list", s::categoryList); open("home-categoty", s::homeCategories); open("navigation", s::navigation);
        open("random_review", s::randomReview); open("country-list", s::countries); open("state-list", s::states);
        open("city-list", s::cities); open("delivery-list", s::deliveryList); open("payment-list", s::paymentList);
        open("login", s::login); open("register", s::register); open("fargot-password-send-otp", s::sendOtp);
        open("fargot-password-verify-otp", s::verifyOtp); open("fargot-password-save", s::savePassword);
        open("tax-guest", s::taxGuest); open("apply-coupon", s::applyCoupon); open("payment-sheet", s::paymentSheet);
        open("check-variant-stock", s::variantStock); open("place-order-guest", s::placeGuestOrder);
        both("featured-products", s::featured); both("search", s::search); both("categorys-product", s::categoryProducts);
        both("tranding-category-product", s::trending); both("bestseller", s::bestsellers);
        both("product-detail", s::productDetail); both("releted-product", s::related);
        signedIn("logout", s::logout); signedIn("change-password", s::changePassword); signedIn("profile-update", s::profileUpdate);
        signedIn("update-user-image", s::userImage); signedIn("wishlist", s::wishlist); signedIn("wishlist-list", s::wishlistList);
        signedIn("notify_user", s::notifyUser); signedIn("product-rating", s::rate); signedIn("addtocart", s::addToCart);
        signedIn("cart-qty", s::cartQty); signedIn("cart-list", s::cartList); signedIn("cart-check", s::cartCheck);
        signedIn("confirm-order", s::confirmOrder); signedIn("place-order", s::placeOrder); signedIn("order-list", s::orderList);
        signedIn("order-detail", s::orderDetail); signedIn("order-status-change", s::orderStatusChange);
        signedIn("product-return", s::productReturn); signedIn("return-order-list", s::returnOrderList);
        signedIn("loyality-reward", s::loyaltyReward); signedIn("address-list", s::addressList); signedIn("add-address", s::addAddress);
        signedIn("update-address", s::updateAddress); signedIn("delete-address", s::deleteAddress);

        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static ShopServer start(int port) {
        try {
            return new ShopServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() { return "http://localhost:" + http.getAddress().getPort() + "/"; }

    /** The shop's state, for tests to check. */
    public Shop shop() { return shop; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        ShopServer server = start(Integer.getInteger("shop.port", 8080));
        System.out.println("Shop server listening at " + server.url());
    }

    private void open(String path, Function<Shop.Req, JsonObject> h) { routes.put(path, new Route(false, h)); }
    private void signedIn(String path, Function<Shop.Req, JsonObject> h) { routes.put(path, new Route(true, h)); }

    /** A signed-in path and its public "-guest" twin. */
    private void both(String path, Function<Shop.Req, JsonObject> h) {
        signedIn(path, h);
        open(path + "-guest", h);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith("images/") && ex.getRequestMethod().equals("GET")) {
                image(ex, path.substring("images/".length()));
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                send(ex, 404, Shop.o("status", 0, "message", "Not found."));
                return;
            }
            if (!ex.getRequestMethod().equals("POST")) {
                send(ex, 405, Shop.o("status", 0, "message", "Method not allowed."));
                return;
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
            Map<String, byte[]> files = new HashMap<>();
            Map<String, String> fileNames = new HashMap<>();
            JsonObject body = body(ex, files, fileNames);
            String host = ex.getRequestHeaders().getFirst("Host");
            JsonObject answer;
            synchronized (shop) {
                Shop.User user = shop.userFor(token);
                if (route.signedIn() && user == null) {
                    send(ex, 401, Shop.o("status", 9, "message", "Unauthenticated. Please sign in again."));
                    return;
                }
                if (body == null) {
                    send(ex, 400, Shop.o("status", 0, "message", "The request body is not valid JSON."));
                    return;
                }
                answer = route.handler().apply(new Shop.Req(body, page(ex.getRequestURI().getRawQuery()), user, token,
                    host == null || host.isBlank() ? "localhost:" + http.getAddress().getPort() : host, files, fileNames));
            }
            send(ex, 200, answer);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, Shop.o("status", 0, "message", "Server error: " + e));
        } finally {
            ex.close();
        }
    }

    private static int page(String query) {
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("page=")) {
                    Double n = Shop.num(pair.substring(5));
                    return n.isNaN() || n < 1 ? 1 : n.intValue();
                }
            }
        }
        return 1;
    }

    /** The JSON body, or the text parts of a multipart/form-data body (file parts go to files); null if malformed. */
    private static JsonObject body(HttpExchange ex, Map<String, byte[]> files, Map<String, String> fileNames) throws IOException {
        byte[] raw;
        try (InputStream in = ex.getRequestBody()) {
            raw = in.readAllBytes();
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")) {
            String boundary = type.replaceFirst("(?i).*boundary=", "").replace("\"", "").split(";")[0].trim();
            return multipart(raw, boundary, files, fileNames);
        }
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static JsonObject multipart(byte[] raw, String boundary, Map<String, byte[]> files, Map<String, String> fileNames) {
        JsonObject fields = new JsonObject();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(raw, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length;
            if (partStart + 1 < raw.length && raw[partStart] == '-' && raw[partStart + 1] == '-') break;
            int next = indexOf(raw, delimiter, partStart);
            if (next < 0) break;
            int headerEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            if (headerEnd < 0 || headerEnd > next) break;
            String headers = new String(raw, partStart, headerEnd - partStart, StandardCharsets.UTF_8);
            int contentEnd = next - 2 >= headerEnd + 4 ? next - 2 : headerEnd + 4; // drop the CRLF before the delimiter
            byte[] content = java.util.Arrays.copyOfRange(raw, headerEnd + 4, contentEnd);
            String name = param(headers, "name"), file = param(headers, "filename");
            if (name != null) {
                if (file != null) {
                    files.put(name, content);
                    fileNames.put(name, file);
                } else {
                    fields.addProperty(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            start = next;
        }
        return fields;
    }

    private static String param(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private void image(HttpExchange ex, String file) throws IOException {
        byte[] bytes = file.matches("[A-Za-z0-9._-]+") ? shop.upload(file) : null;
        if (bytes == null && file.matches("[A-Za-z0-9._-]+")) {
            try (InputStream in = ShopServer.class.getResourceAsStream("/shop/images/" + file)) {
                if (in != null) bytes = in.readAllBytes();
            }
        }
        if (bytes == null) {
            send(ex, 404, Shop.o("status", 0, "message", "Not found."));
            return;
        }
        String lower = file.toLowerCase(Locale.ROOT);
        ex.getResponseHeaders().set("Content-Type", lower.endsWith(".png") ? "image/png"
            : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void send(HttpExchange ex, int code, JsonObject json) throws IOException {
        byte[] bytes = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
