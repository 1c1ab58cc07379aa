/*
 * Keeps a whole shop in memory: the catalogue is read once from the class-path resource
 * /shop/shop-data.json, and users, tokens, carts, orders, reviews and uploaded images live only in
 * this object's lists and maps. Endpoint methods read a Req and answer through ok, done or refuse,
 * which wrap the data with status 1 or 0 and a message. Checkout goes through Summary, which
 * prices the lines and checks stock, coupon, delivery, payment and addresses. It then either
 * describes the order or creates it, taking the quantities out of stock; cancelling or returning
 * puts them back through restock.
 */
package shop;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * State of the stand-in shop: the catalogue and settings read from shop-data.json, and the users,
 * carts, wishlists, addresses, orders and reviews that requests create. Every endpoint is a method
 * taking the request and answering the JSON body; callers serialise access (see ShopServer).
 */
public final class Shop {

    // ---- catalogue (names follow the data file's snake_case keys) ----
    static final class Data {
        int pageSize, rewardPointsPerUnit;
        JsonObject currency, links, landingPage, productsHeaderBanner, loyaltyProgram, orderComplete;
        List<Named> tags;
        List<Category> categories;
        List<Product> products;
        List<Country> countries;
        List<Delivery> deliveryMethods;
        List<Payment> paymentMethods;
        List<Coupon> coupons;
        List<Tax> taxes;
    }
    static class Named { int id; String name; }
    static final class Category extends Named { String image; }
    static final class Country extends Named { List<State> states; }
    static final class State extends Named { List<Named> cities; }
    static final class Variant { String name, type; List<String> values; }
    static final class Sku { int id, price, stock; String sku; }
    static final class Review { int productId, userId, rating; String userName, title, description; }
    static final class Product {
        int id, categoryId, price, discountAmount, stock, sold;
        String name, description, discountType, returnText;
        List<Integer> tags;
        boolean trending;
        List<String> images;
        JsonArray options, descriptions;
        Variant variant;
        List<Sku> skus = new ArrayList<>();
        List<Review> reviews = new ArrayList<>();
    }
    static final class Delivery { int id, days; String name, description, imagePath, chargesType; double amount; }
    static final class Payment { String name, nameString, detail, image, status, stripePublishableKey; }
    static final class Coupon { int id; String name, code, type; double amount, minAmount; }
    static final class Tax { int id; String name, type; double rate; }

    // ---- state made by requests ----
    static final class User {
        int id;
        String first = "", last = "", email = "", password, mobile = "", image = "images/avatar.png", googleId, facebookId, otp;
        boolean otpVerified;
        final List<Line> cart = new ArrayList<>();
        final Set<Integer> wishlist = new LinkedHashSet<>(), notify = new LinkedHashSet<>();
        final List<Address> addresses = new ArrayList<>();
        String name() { return (first + " " + last).trim(); }
    }
    static final class Line {
        final Product p; final Sku s; int qty;
        Line(Product p, Sku s, int qty) { this.p = p; this.s = s; this.qty = qty; }
    }
    static final class Address { int id, countryId, stateId; String title, address, city, postcode; boolean isDefault; }
    static final class OrderLine { Product p; Sku s; int qty; double unitOriginal, unitFinal; boolean returned; }
    static final class Order {
        int id, status, points; // status 0 placed, 1 delivered, 2 cancelled, 3 returned
        String number, date, email;
        User user; // null for a guest order
        List<OrderLine> lines = new ArrayList<>();
        JsonArray tax;
        double sub, discount, charge, total;
        JsonObject billing, shipping, couponInfo;
        Payment payment;
        Delivery delivery;
    }
    /** One request: JSON body (or multipart text parts), ?page=, the signed-in user, Host header. */
    static final class Req {
        final JsonObject body; final int page; final User user; final String token, host;
        final Map<String, byte[]> files; final Map<String, String> fileNames;
        Req(JsonObject body, int page, User user, String token, String host, Map<String, byte[]> files, Map<String, String> fileNames) {
            this.body = body; this.page = page; this.user = user; this.token = token; this.host = host; this.files = files; this.fileNames = fileNames;
        }
        String s(String key) { return str(body.get(key)); }
        int i(String key) { return num(s(key)).intValue(); }
        Double d(String key) { return num(s(key)); }
    }
    private static final Double NONE = Double.NaN;
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Data data;
    private final List<Review> reviews = new ArrayList<>();
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final List<Order> orders = new ArrayList<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Shop() {
        try (InputStream in = Shop.class.getResourceAsStream("/shop/shop-data.json")) {
            if (in == null) throw new IllegalStateException("class-path resource /shop/shop-data.json is missing");
            data = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
                .fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Data.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (Product p : data.products) {
            for (Review r : p.reviews) { r.productId = p.id; reviews.add(r); }
        }
    }

    // ---- test-facing accessors ----

    /** The one-time code last sent to this e-mail by fargot-password-send-otp, or null. */
    public synchronized String otpFor(String email) {
        User u = byEmail(email);
        return u == null ? null : u.otp;
    }

    /** Orders of the user with this e-mail, and guest orders billed to it, oldest first. */
    public synchronized JsonArray orders(String email) {
        JsonArray a = new JsonArray();
        for (Order o : orders) {
            if (!o.email.equalsIgnoreCase(email)) continue;
            JsonArray lines = new JsonArray();
            for (OrderLine l : o.lines) lines.add(o("product_id", l.p.id, "variant_id", l.s == null ? 0 : l.s.id, "qty", l.qty, "returned", l.returned));
            a.add(o("id", o.id, "number", o.number, "guest", o.user == null, "status", o.status, "total", r2(o.total),
                "points", o.points, "payment_type", o.payment.name, "delivery_id", o.delivery.id,
                "coupon", o.couponInfo == null ? null : o.couponInfo.get("code"), "lines", lines));
        }
        return a;
    }

    /** Cart lines of the user with this e-mail. */
    public synchronized JsonArray cart(String email) {
        JsonArray a = new JsonArray();
        User u = byEmail(email);
        if (u != null) for (Line l : u.cart) a.add(o("product_id", l.p.id, "variant_id", l.s == null ? 0 : l.s.id, "qty", l.qty));
        return a;
    }

    /** Stock of a product (variantId 0) or of one of its variants; -1 if unknown. */
    public synchronized int stock(int productId, int variantId) {
        Product p = product(productId);
        if (p == null) return -1;
        if (variantId == 0) return stockOf(p, null);
        Sku s = sku(p, variantId);
        return s == null ? -1 : s.stock;
    }

    /** Product ids the user with this e-mail asked to be told about (notify_user). */
    public synchronized JsonArray notifyRequests(String email) {
        JsonArray a = new JsonArray();
        User u = byEmail(email);
        if (u != null) u.notify.forEach(a::add);
        return a;
    }

    /** Marks a placed order as delivered (what the shop's staff would do); false if not possible. */
    public synchronized boolean deliverOrder(int orderId) {
        Order o = orders.stream().filter(x -> x.id == orderId).findFirst().orElse(null);
        if (o == null || o.status != 0) return false;
        o.status = 1;
        return true;
    }

    /** An uploaded profile image by file name, or null. */
    synchronized byte[] upload(String file) { return uploads.get(file); }

    User userFor(String token) { return token == null ? null : tokens.get(token); }

    // ---- settings and catalogue ----

    JsonObject api(Req r) {
        return ok(o("base_url", "http://" + r.host, "image_url", "http://" + r.host + "/", "payment_url", "http://" + r.host));
    }
    JsonObject extraUrl(Req r) { return ok(data.links); }
    JsonObject currency(Req r) { return ok(data.currency); }
    JsonObject landingPage(Req r) { return ok(o("them_json", data.landingPage)); }
    JsonObject productBanner(Req r) { return ok(o("them_json", o("products-header-banner", data.productsHeaderBanner))); }
    JsonObject loyaltyProgram(Req r) { return ok(o("loyality-program", data.loyaltyProgram)); }

    JsonObject categoryList(Req r) {
        JsonArray tags = new JsonArray();
        for (Named t : data.tags) tags.add(o("id", t.id, "name", t.name));
        double max = 0;
        for (Product p : data.products) max = Math.max(max, unitFinal(p, p.skus.isEmpty() ? null : p.skus.get(0)));
        JsonObject res = ok(tags);
        res.addProperty("max_price", String.valueOf((int) Math.ceil(max)));
        return res;
    }

    JsonObject homeCategories(Req r) {
        List<JsonElement> all = new ArrayList<>();
        for (Category c : data.categories) {
            long count = data.products.stream().filter(p -> p.categoryId == c.id).count();
            all.add(o("id", c.id, "category_id", c.id, "name", c.name, "image", c.image, "image_path", c.image,
                "icon_path", c.image, "category_item", count, "status", 1));
        }
        return ok(page(all, r.page));
    }

    JsonObject navigation(Req r) {
        JsonArray a = new JsonArray();
        for (Category c : data.categories) a.add(o("id", c.id, "name", c.name));
        return ok(a);
    }

    JsonObject categoryProducts(Req r) {
        int cat = r.i("maincategory_id");
        return ok(page(products(p -> cat <= 0 || p.categoryId == cat, r.user, false), r.page));
    }

    JsonObject trending(Req r) { return ok(page(products(p -> p.trending, r.user, false), r.page)); }

    JsonObject featured(Req r) {
        JsonArray a = new JsonArray();
        products(p -> p.trending, r.user, false).forEach(a::add);
        return ok(a);
    }

    JsonObject bestsellers(Req r) {
        List<Product> sorted = new ArrayList<>(data.products);
        sorted.sort((a, b) -> b.sold != a.sold ? Integer.compare(b.sold, a.sold) : Integer.compare(a.id, b.id));
        List<JsonElement> all = new ArrayList<>();
        for (Product p : sorted) all.add(productJson(p, r.user, false));
        JsonObject res = ok(page(all, r.page));
        res.addProperty("count", r.user == null ? 0 : r.user.cart.size());
        return res;
    }

    JsonObject search(Req r) {
        String type = r.s("type"), name = blank(r.s("name")) ? "" : r.s("name").trim().toLowerCase(Locale.ROOT);
        Predicate<Product> byName = p -> p.name.toLowerCase(Locale.ROOT).contains(name);
        if ("product_search".equals(type)) return ok(page(products(byName, r.user, false), r.page));
        if (!"product_filter".equals(type)) return refuse("Unknown search type.");
        Set<Integer> tags = new LinkedHashSet<>();
        for (String t : r.s("tag").split(",")) if (id(t) >= 0) tags.add(id(t));
        double min = num(r.s("min_price")).isNaN() ? 0 : num(r.s("min_price")), max = num(r.s("max_price")).isNaN() ? 0 : num(r.s("max_price"));
        int rating = num(r.s("rating")).isNaN() ? 0 : num(r.s("rating")).intValue();
        return ok(page(products(byName.and(p -> {
            double price = unitFinal(p, defaultSku(p));
            return (tags.isEmpty() || p.tags.stream().anyMatch(tags::contains)) && price >= min
                && (max <= 0 || price <= max) && Math.round(averageRating(p)) >= rating;
        }), r.user, false), r.page));
    }

    JsonObject productDetail(Req r) {
        Product p = product(r.i("id"));
        if (p == null) return refuse("Product not found.");
        JsonObject info = productJson(p, r.user, true);
        info.addProperty("is_review", r.user != null && reviews.stream().anyMatch(v -> v.productId == p.id && v.userId == r.user.id) ? 1 : 0);
        info.addProperty("retuen_text", p.returnText);
        JsonArray variants = new JsonArray(), images = new JsonArray(), productReviews = new JsonArray();
        if (p.variant != null) {
            JsonArray values = new JsonArray();
            p.variant.values.forEach(values::add);
            variants.add(o("name", p.variant.name, "type", p.variant.type, "value", values));
        }
        for (String img : p.images) images.add(o("image_path", img));
        for (Review v : reviews) {
            if (v.productId == p.id) productReviews.add(o("title", v.title, "sub_title", v.description, "user_name", v.userName, "rating", v.rating, "product_image", p.images.get(0)));
        }
        return ok(o("product_info", info, "variant", variants, "product_image", images, "product_review", productReviews));
    }

    JsonObject related(Req r) {
        Product p = product(r.i("product_id"));
        return ok(page(products(x -> p != null && x.categoryId == p.categoryId && x.id != p.id, r.user, true), r.page));
    }

    JsonObject variantStock(Req r) {
        Product p = product(r.i("product_id"));
        if (p == null) return refuse("Product not found.");
        String wanted = r.s("variant_sku").trim();
        Sku s = p.skus.stream().filter(x -> x.sku.equalsIgnoreCase(wanted)).findFirst().orElse(null);
        if (s == null) return refuse("This variant is not available.");
        double fin = unitFinal(p, s);
        return ok(o("id", s.id, "variant", s.sku, "original_price", m(s.price), "discount_price", m(s.price - fin), "final_price", m(fin), "stock", s.stock));
    }

    JsonObject randomReview(Req r) {
        JsonArray a = new JsonArray();
        for (int i = reviews.size() - 1; i >= 0 && a.size() < 10; i--) {
            Review v = reviews.get(i);
            a.add(o("title", v.title, "description", v.description, "user_name", v.userName, "rating_no", v.rating,
                "product_image_path", product(v.productId).images.get(0)));
        }
        return ok(a);
    }

    JsonObject countries(Req r) {
        JsonArray a = new JsonArray();
        for (Country c : data.countries) a.add(o("id", c.id, "name", c.name));
        return ok(a);
    }

    JsonObject states(Req r) {
        JsonArray a = new JsonArray();
        Country c = country(r.i("country_id"));
        if (c != null) for (State s : c.states) a.add(o("id", s.id, "name", s.name));
        return ok(a);
    }

    JsonObject cities(Req r) {
        JsonArray a = new JsonArray();
        int id = r.i("state_id");
        for (Country c : data.countries) for (State s : c.states) if (s.id == id) for (Named n : s.cities) a.add(o("id", n.id, "name", n.name));
        return ok(a);
    }

    JsonObject deliveryList(Req r) {
        JsonArray a = new JsonArray();
        for (Delivery d : data.deliveryMethods) {
            a.add(o("id", d.id, "name", d.name, "description", d.description, "image_path", d.imagePath, "charges_type", d.chargesType,
                "amount", m(d.amount), "expeted_delivery", LocalDate.now().plusDays(d.days).toString()));
        }
        return ok(a);
    }

    JsonObject paymentList(Req r) {
        JsonArray a = new JsonArray();
        for (Payment p : data.paymentMethods) {
            a.add(o("name", p.name, "name_string", p.nameString, "detail", p.detail, "image", p.image, "status", p.status,
                "stripe_publishable_key", p.stripePublishableKey));
        }
        return ok(a);
    }

    // ---- accounts ----

    JsonObject register(Req r) {
        String email = r.s("email").trim(), type = blank(r.s("register_type")) ? "email" : r.s("register_type");
        if (blank(r.s("first_name"))) return refuse("The first name is required.");
        if (!email.contains("@")) return refuse("A valid e-mail address is required.");
        if (byEmail(email) != null) return refuse("The email has already been taken.");
        User u = new User();
        switch (type) {
            case "google" -> { if (blank(r.s("google_id"))) return refuse("The Google account is missing."); u.googleId = r.s("google_id"); }
            case "facebook" -> { if (blank(r.s("facebook_id"))) return refuse("The Facebook account is missing."); u.facebookId = r.s("facebook_id"); }
            default -> { if (blank(r.s("password"))) return refuse("The password is required."); u.password = r.s("password"); }
        }
        u.id = users.size() + 1;
        u.first = r.s("first_name").trim();
        u.last = blank(r.s("last_name")) ? "" : r.s("last_name").trim();
        u.email = email;
        u.mobile = blank(r.s("mobile")) ? "" : r.s("mobile").trim();
        users.add(u);
        return ok(userJson(u, newToken(u), "Registered successfully."));
    }

    JsonObject login(Req r) {
        User u;
        if (!blank(r.s("google_id"))) {
            u = users.stream().filter(x -> r.s("google_id").equals(x.googleId)).findFirst().orElse(null);
            if (u == null) return refuse("No account is linked to this Google sign-in. Please sign up first.");
        } else if (!blank(r.s("facebook_id"))) {
            u = users.stream().filter(x -> r.s("facebook_id").equals(x.facebookId)).findFirst().orElse(null);
            if (u == null) return refuse("No account is linked to this Facebook sign-in. Please sign up first.");
        } else {
            u = byEmail(r.s("email").trim());
            if (u == null) return refuse("No account was found for this e-mail address.");
            if (u.password == null || !u.password.equals(r.s("password"))) return refuse("The password is incorrect.");
        }
        return ok(userJson(u, newToken(u), "Logged in successfully."));
    }

    JsonObject logout(Req r) {
        tokens.remove(r.token);
        return done("Logged out successfully.");
    }

    JsonObject sendOtp(Req r) {
        User u = byEmail(r.s("email").trim());
        if (u == null) return refuse("No account was found for this e-mail address.");
        u.otp = String.format("%06d", random.nextInt(1_000_000));
        u.otpVerified = false;
        // The code reaches only standard output and otpFor; nothing is mailed here, although the
        // answer says a code was sent.
        System.out.println("[shop] one-time code for " + u.email + ": " + u.otp);
        return done("We have sent a code to your e-mail address.");
    }

    JsonObject verifyOtp(Req r) {
        User u = byEmail(r.s("email").trim());
        if (u == null) return refuse("No account was found for this e-mail address.");
        if (u.otp == null || !u.otp.equals(r.s("otp").trim())) return refuse("The code is not valid.");
        u.otpVerified = true;
        return done("The code is verified.");
    }

    JsonObject savePassword(Req r) {
        User u = byEmail(r.s("email").trim());
        if (u == null) return refuse("No account was found for this e-mail address.");
        if (!u.otpVerified) return refuse("Please verify the code first.");
        if (blank(r.s("password"))) return refuse("The password is required.");
        u.password = r.s("password");
        u.otp = null;
        u.otpVerified = false;
        return done("Your password has been changed.");
    }

    JsonObject changePassword(Req r) {
        if (blank(r.s("password"))) return refuse("The password is required.");
        r.user.password = r.s("password");
        return done("Your password has been changed.");
    }

    JsonObject profileUpdate(Req r) {
        String email = r.s("email").trim();
        if (blank(r.s("first_name"))) return refuse("The first name is required.");
        if (!email.contains("@")) return refuse("A valid e-mail address is required.");
        User other = byEmail(email);
        if (other != null && other != r.user) return refuse("The email has already been taken.");
        User u = r.user;
        u.first = r.s("first_name").trim();
        u.last = blank(r.s("last_name")) ? "" : r.s("last_name").trim();
        u.email = email;
        u.mobile = blank(r.s("telephone")) ? "" : r.s("telephone").trim();
        return ok(o("data", userJson(u, null, "Profile updated."), "message", "Profile updated."));
    }

    JsonObject userImage(Req r) {
        byte[] img = r.files.get("image");
        if (img == null || img.length == 0) return refuse("Please choose an image.");
        String original = r.fileNames.getOrDefault("image", "");
        String ext = original.contains(".") ? original.substring(original.lastIndexOf('.')).toLowerCase(Locale.ROOT) : ".png";
        if (!ext.matches("\\.[a-z0-9]{1,5}")) ext = ".png";
        String file = "profile-" + r.user.id + "-" + (uploads.size() + 1) + ext;
        uploads.put(file, img);
        r.user.image = "images/" + file;
        return done(r.user.image);
    }

    // ---- wishlist, notify, reviews ----

    JsonObject wishlist(Req r) {
        Product p = product(r.i("product_id"));
        if (p == null) return refuse("Product not found.");
        if ("remove".equals(r.s("wishlist_type"))) {
            if (!r.user.wishlist.remove(p.id)) return refuse("This product is not in your wishlist.");
            return done(p.name + " removed from your wishlist.");
        }
        if (!r.user.wishlist.add(p.id)) return refuse("This product is already in your wishlist.");
        return done(p.name + " added to your wishlist.");
    }

    JsonObject wishlistList(Req r) {
        List<JsonElement> all = new ArrayList<>();
        for (int id : r.user.wishlist) {
            Product p = product(id);
            Sku s = defaultSku(p);
            all.add(o("product_id", p.id, "variant_id", s == null ? 0 : s.id, "product_name", p.name, "variant_name", s == null ? "" : s.sku,
                "final_price", m(unitFinal(p, s)), "product_image", p.images.get(0)));
        }
        return ok(page(all, r.page));
    }

    JsonObject notifyUser(Req r) {
        Product p = product(r.i("product_id"));
        if (p == null) return refuse("Product not found.");
        r.user.notify.add(p.id);
        return done("We will let you know when " + p.name + " is back in stock.");
    }

    JsonObject rate(Req r) {
        Product p = product(r.i("id"));
        int rating = r.i("rating_no");
        if (p == null) return refuse("Product not found.");
        if (rating < 1 || rating > 5) return refuse("Please choose a rating from 1 to 5.");
        if (blank(r.s("title")) || blank(r.s("description"))) return refuse("Please write a title and a review.");
        if (reviews.stream().anyMatch(v -> v.productId == p.id && v.userId == r.user.id)) return refuse("You have already reviewed this product.");
        Review v = new Review();
        v.productId = p.id;
        v.userId = r.user.id;
        v.userName = r.user.name();
        v.rating = rating;
        v.title = r.s("title").trim();
        v.description = r.s("description").trim();
        reviews.add(v);
        return done("Thank you for your review.");
    }

    // ---- cart ----

    JsonObject addToCart(Req r) {
        Product p = product(r.i("product_id"));
        if (p == null) return refuse("Product not found.");
        Sku s = p.skus.isEmpty() ? null : sku(p, r.i("variant_id"));
        if (!p.skus.isEmpty() && s == null) return refuse("This variant is not available.");
        int qty = Math.max(1, r.i("qty"));
        JsonObject res;
        if (stockOf(p, s) < qty) {
            res = refuse(label(p, s) + " is out of stock.");
            res.addProperty("is_out_of_stock", 1);
        } else if (line(r.user, p, s) != null) {
            res = refuse(label(p, s) + " is already in your cart.");
            res.addProperty("is_out_of_stock", 0);
        } else {
            r.user.cart.add(new Line(p, s, qty));
            res = ok(o("message", label(p, s) + " added to your cart.", "count", r.user.cart.size()));
            res.addProperty("is_out_of_stock", 0);
        }
        return res;
    }

    JsonObject cartQty(Req r) {
        Product p = product(r.i("product_id"));
        Line l = p == null ? null : line(r.user, p, p.skus.isEmpty() ? null : sku(p, r.i("variant_id")));
        JsonObject res;
        String type = r.s("quantity_type");
        if (l == null) res = refuse("This product is not in your cart.");
        else if ("remove".equals(type)) { r.user.cart.remove(l); res = done(label(l.p, l.s) + " removed from your cart."); }
        else if ("increase".equals(type)) {
            if (l.qty + 1 > stockOf(l.p, l.s)) res = refuse("Only " + stockOf(l.p, l.s) + " of " + label(l.p, l.s) + " in stock.");
            else { l.qty++; res = done("Quantity updated."); }
        } else if ("decrease".equals(type)) {
            if (l.qty <= 1) res = refuse("The quantity cannot be less than 1.");
            else { l.qty--; res = done("Quantity updated."); }
        } else res = refuse("Unknown quantity type.");
        res.addProperty("count", r.user.cart.size());
        return res;
    }

    JsonObject cartList(Req r) {
        JsonArray lines = new JsonArray();
        double sub = 0, discount = 0;
        int qty = 0;
        for (Line l : r.user.cart) {
            double orig = basePrice(l.p, l.s), fin = unitFinal(l.p, l.s);
            lines.add(lineJson(l.p, l.s, l.qty, orig, fin, false, false));
            sub += fin * l.qty;
            discount += (orig - fin) * l.qty;
            qty += l.qty;
        }
        sub = r2(sub);
        double tax = taxTotal(sub);
        return ok(o("product_list", lines, "tax_info", taxJson(sub), "sub_total", sub, "original_price", m(sub), "tax_price", m(tax),
            "final_price", m(sub + tax), "product_discount_price", r2(discount), "cart_total_product", r.user.cart.size(), "cart_total_qty", qty));
    }

    JsonObject cartCheck(Req r) {
        if (r.user.cart.isEmpty()) return refuse("Your cart is empty.");
        for (Line l : r.user.cart) {
            if (l.qty > stockOf(l.p, l.s)) return refuse("Only " + stockOf(l.p, l.s) + " of " + label(l.p, l.s) + " in stock.");
        }
        return done("Your cart is ready for checkout.");
    }

    JsonObject taxGuest(Req r) {
        Double sub = r.d("sub_total");
        if (sub.isNaN() || sub < 0) return refuse("The sub total is not valid.");
        double s = r2(sub), tax = taxTotal(s);
        return ok(o("tax_info", taxJson(s), "sub_total", s, "original_price", m(s), "tax_price", m(tax), "final_price", m(s + tax)));
    }

    JsonObject applyCoupon(Req r) {
        Coupon c = coupon(r.s("coupon_code"));
        Double sub = r.d("sub_total");
        if (c == null) return refuse("The coupon code is not valid.");
        if (sub.isNaN() || sub < 0) return refuse("The sub total is not valid.");
        if (sub < c.minAmount) return refuse("This coupon needs an order of at least " + symbol() + m(c.minAmount) + ".");
        return ok(couponJson(c, r2(sub)));
    }

    JsonObject paymentSheet(Req r) {
        int cents = r.i("price");
        if (cents <= 0) return refuse("The amount is not valid.");
        return ok(o("client_secret", "pi_" + hex(12) + "_secret_" + hex(12), "amount", cents, "currency", r.s("currency")));
    }

    // ---- checkout and orders ----

    /** Totals of an order-to-be; error is set when it cannot be placed. */
    private final class Summary {
        final List<Line> lines;
        double sub, discount, after, charge, total;
        Coupon coupon; Delivery delivery; Payment payment;
        JsonObject billing, shipping;
        String error;

        Summary(List<Line> lines, String couponCode, String deliveryId, String paymentType) {
            this.lines = lines;
            for (Line l : lines) sub += unitFinal(l.p, l.s) * l.qty;
            sub = r2(sub);
            coupon = blank(couponCode) ? null : coupon(couponCode);
            delivery = data.deliveryMethods.stream().filter(d -> d.id == id(deliveryId)).findFirst().orElse(null);
            payment = data.paymentMethods.stream().filter(p -> p.name.equalsIgnoreCase(paymentType) || p.nameString.equalsIgnoreCase(paymentType))
                .findFirst().orElse(null);
            if (lines.isEmpty()) error = "Your cart is empty.";
            for (Line l : lines) if (error == null && l.qty > stockOf(l.p, l.s)) error = "Only " + stockOf(l.p, l.s) + " of " + label(l.p, l.s) + " in stock.";
            if (error == null && !blank(couponCode) && coupon == null) error = "The coupon code is not valid.";
            if (error == null && coupon != null && sub < coupon.minAmount) error = "This coupon needs an order of at least " + symbol() + m(coupon.minAmount) + ".";
            if (error == null && delivery == null) error = "Please choose a delivery method.";
            if (error == null && payment == null) error = "Please choose a payment method.";
            if (error == null && "off".equals(payment.status)) error = payment.nameString + " is not available at the moment.";
            if (error != null) return;
            discount = coupon == null ? 0 : couponDiscount(coupon, sub);
            after = r2(sub - discount);
            charge = r2("percentage".equals(delivery.chargesType) ? after * delivery.amount / 100 : delivery.amount);
            total = r2(after + taxTotal(after) + charge);
        }

        /** Billing and delivery blocks from ids, names as the shop knows them. */
        void address(String first, String last, String email, String phone, String[] bill, String[] ship) {
            if (error != null) return;
            billing = place(first, last, email, phone, bill);
            shipping = blank(ship[0]) ? billing : place(first, last, email, phone, ship);
            if (billing == null || shipping == null) error = error == null ? "Please choose a billing address." : error;
        }

        /** parts: address, city, postcode, country id, state id */
        private JsonObject place(String first, String last, String email, String phone, String[] parts) {
            Country c = country(id(parts[3]));
            State s = c == null ? null : c.states.stream().filter(x -> x.id == id(parts[4])).findFirst().orElse(null);
            if (blank(parts[0])) return null;
            if (c == null) { error = "Please choose a valid country."; return null; }
            if (s == null) { error = "Please choose a valid state."; return null; }
            return o("name", (clean(first) + " " + clean(last)).trim(), "address", parts[0], "city", clean(parts[1]), "state", s.name,
                "country", c.name, "postecode", clean(parts[2]), "phone", clean(phone), "email", clean(email));
        }

        JsonObject confirmJson() {
            JsonArray products = new JsonArray();
            for (Line l : lines) products.add(lineJson(l.p, l.s, l.qty, basePrice(l.p, l.s), unitFinal(l.p, l.s), false, false));
            return o("product", products, "tax", taxJson(after), "subtotal", m(sub), "delivery_charge", m(charge), "final_price", m(total),
                "coupon_info", coupon == null ? null : couponJson(coupon, sub), "billing_information", billing, "delivery_information", shipping,
                "paymnet", payment.image, "delivery", delivery.imagePath, "message", "Please check your order.");
        }

        JsonObject create(User user) {
            Order o = new Order();
            o.id = orders.size() + 1;
            o.number = String.valueOf(100000 + o.id);
            o.date = LocalDateTime.now().format(DATE);
            o.user = user;
            o.email = user != null ? user.email : str(billing.get("email"));
            for (Line l : lines) {
                OrderLine ol = new OrderLine();
                ol.p = l.p; ol.s = l.s; ol.qty = l.qty; ol.unitOriginal = basePrice(l.p, l.s); ol.unitFinal = unitFinal(l.p, l.s);
                o.lines.add(ol);
                if (l.s != null) l.s.stock -= l.qty; else l.p.stock -= l.qty;
                l.p.sold += l.qty;
            }
            o.tax = taxJson(after);
            o.sub = sub; o.discount = discount; o.charge = charge; o.total = total;
            o.points = (int) Math.floor(total * data.rewardPointsPerUnit);
            o.billing = billing; o.shipping = shipping;
            o.couponInfo = coupon == null ? null : couponJson(coupon, sub);
            o.payment = payment; o.delivery = delivery;
            orders.add(o);
            String title = String.format(str(data.orderComplete.get("title")), o.number);
            return ok(o("complete_order", o("order-complate", o("order-complate-title", title,
                "order-complate-description", data.orderComplete.get("description"))), "message", title));
        }
    }

    private Summary userSummary(Req r) {
        JsonObject coupon = r.body.has("coupon_info") && r.body.get("coupon_info").isJsonObject() ? r.body.getAsJsonObject("coupon_info") : new JsonObject();
        JsonObject b = r.body.has("billing_info") && r.body.get("billing_info").isJsonObject() ? r.body.getAsJsonObject("billing_info") : new JsonObject();
        Summary s = new Summary(new ArrayList<>(r.user.cart), str(coupon.get("coupon_code")), r.s("delivery_id"), r.s("payment_type"));
        s.address(or(str(b.get("firstname")), r.user.first), or(str(b.get("lastname")), r.user.last), or(str(b.get("email")), r.user.email),
            or(str(b.get("billing_user_telephone")), r.user.mobile),
            parts(b, "billing_address", "billing_city", "billing_postecode", "billing_country", "billing_state"),
            parts(b, "delivery_address", "delivery_city", "delivery_postcode", "delivery_country", "delivery_state"));
        return s;
    }

    JsonObject confirmOrder(Req r) {
        Summary s = userSummary(r);
        return s.error != null ? refuse(s.error) : ok(s.confirmJson());
    }

    JsonObject placeOrder(Req r) {
        Summary s = userSummary(r);
        if (s.error != null) return refuse(s.error);
        JsonObject res = s.create(r.user);
        r.user.cart.clear();
        return res;
    }

    JsonObject placeGuestOrder(Req r) {
        List<Line> lines = new ArrayList<>();
        if (r.body.has("product") && r.body.get("product").isJsonArray()) {
            for (JsonElement e : r.body.getAsJsonArray("product")) {
                JsonObject item = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                Product p = product(id(str(item.get("product_id"))));
                if (p == null) return refuse("Product not found.");
                Sku s = p.skus.isEmpty() ? null : sku(p, id(str(item.get("variant_id"))));
                Double qty = num(str(item.get("qty")));
                if (!p.skus.isEmpty() && s == null) return refuse("This variant is not available.");
                if (qty.isNaN() || qty < 1) return refuse("The quantity is not valid.");
                lines.add(new Line(p, s, qty.intValue()));
            }
        }
        JsonObject coupon = r.body.has("coupon_data") && r.body.get("coupon_data").isJsonObject() ? r.body.getAsJsonObject("coupon_data") : new JsonObject();
        JsonObject b = r.body.has("billing_data") && r.body.get("billing_data").isJsonObject() ? r.body.getAsJsonObject("billing_data") : new JsonObject();
        Summary s = new Summary(lines, str(coupon.get("coupon_code")), r.s("delivery_id"), r.s("payment_type"));
        if (s.error == null && !str(b.get("email")).contains("@")) s.error = "A valid e-mail address is required.";
        s.address(str(b.get("firstname")), str(b.get("lastname")), str(b.get("email")), str(b.get("billing_user_telephone")),
            parts(b, "billing_address", "billing_city", "billing_postecode", "billing_country", "billing_state"),
            parts(b, "delivery_address", "delivery_city", "delivery_postcode", "delivery_country", "delivery_state"));
        return s.error != null ? refuse(s.error) : s.create(null);
    }

    JsonObject orderList(Req r) {
        List<JsonElement> all = new ArrayList<>();
        for (Order o : myOrders(r.user)) all.add(orderRow(o, true));
        return ok(page(all, r.page));
    }

    JsonObject returnOrderList(Req r) {
        List<JsonElement> all = new ArrayList<>();
        for (Order o : myOrders(r.user)) if (o.status == 3 || o.lines.stream().anyMatch(l -> l.returned)) all.add(orderRow(o, false));
        return ok(page(all, r.page));
    }

    JsonObject orderDetail(Req r) {
        Order o = myOrder(r);
        if (o == null) return refuse("Order not found.");
        JsonArray products = new JsonArray();
        for (OrderLine l : o.lines) products.add(lineJson(l.p, l.s, l.qty, l.unitOriginal, l.unitFinal, true, l.returned));
        JsonObject coupon = o.couponInfo == null ? null
            : o("code", o.couponInfo.get("code"), "discount_string", o.couponInfo.get("discount_string"), "discount_string2", o.couponInfo.get("discount_string2"));
        String statusMessage = o.status == 2 ? "This order was cancelled." : o.status == 3 ? "This order was returned." : statusString(o);
        boolean anyReturned = o.lines.stream().anyMatch(l -> l.returned);
        return ok(o("id", o.id, "order_id", o.number, "order_status", o.status, "order_status_message", statusMessage,
            "product", products, "tax", o.tax, "sub_total", m(o.sub), "delivered_charge", m(o.charge), "final_price", m(o.total),
            "coupon_info", coupon, "billing_informations", postCode(o.billing), "delivery_informations", postCode(o.shipping),
            "paymnet", o.payment.image, "delivery", o.delivery.imagePath, "return_status", anyReturned,
            "return_status_message", anyReturned ? "Some items of this order were returned." : null));
    }

    JsonObject orderStatusChange(Req r) {
        Order o = myOrder(r);
        if (o == null) return refuse("Order not found.");
        String wanted = r.s("order_status");
        if ("cancel".equals(wanted)) {
            if (o.status != 0) return refuse("Only orders that are not yet delivered can be cancelled.");
            o.status = 2;
            for (OrderLine l : o.lines) restock(l);
            return done("Your order has been cancelled.");
        }
        if ("return".equals(wanted)) {
            if (o.status != 1) return refuse("Only delivered orders can be returned.");
            o.status = 3;
            for (OrderLine l : o.lines) if (!l.returned) { l.returned = true; restock(l); }
            return done("Your return request has been received.");
        }
        return refuse("Unknown order status.");
    }

    JsonObject productReturn(Req r) {
        Order o = myOrder(r);
        if (o == null) return refuse("Order not found.");
        if (o.status != 1) return refuse("Only delivered orders can be returned.");
        int pid = r.i("product_id"), vid = r.i("variant_id");
        OrderLine l = o.lines.stream().filter(x -> x.p.id == pid && (x.s == null ? 0 : x.s.id) == Math.max(0, vid)).findFirst().orElse(null);
        if (l == null) return refuse("This product is not part of the order.");
        if (l.returned) return refuse("This product has already been returned.");
        l.returned = true;
        restock(l);
        if (o.lines.stream().allMatch(x -> x.returned)) o.status = 3;
        return done(label(l.p, l.s) + " will be returned.");
    }

    JsonObject loyaltyReward(Req r) {
        int points = myOrders(r.user).stream().filter(o -> o.status == 0 || o.status == 1).mapToInt(o -> o.points).sum();
        return ok(o("point", String.valueOf(points), "message", "Your reward points."));
    }

    // ---- addresses ----

    JsonObject addressList(Req r) {
        List<Address> list = new ArrayList<>(r.user.addresses);
        list.sort((a, b) -> a.isDefault != b.isDefault ? (a.isDefault ? -1 : 1) : Integer.compare(a.id, b.id));
        List<JsonElement> all = new ArrayList<>();
        for (Address a : list) {
            Country c = country(a.countryId);
            String state = c.states.stream().filter(s -> s.id == a.stateId).findFirst().map(s -> s.name).orElse("");
            all.add(o("id", a.id, "title", a.title, "company_name", a.title, "address", a.address, "city", a.city, "postcode", a.postcode,
                "country_id", a.countryId, "country_name", c.name, "state_id", a.stateId, "state_name", state, "default_address", a.isDefault ? 1 : 0));
        }
        return ok(page(all, r.page));
    }

    JsonObject addAddress(Req r) {
        Address a = new Address();
        String error = fill(a, r);
        if (error != null) return refuse(error);
        a.id = 1 + users.stream().flatMap(u -> u.addresses.stream()).mapToInt(x -> x.id).max().orElse(0);
        boolean first = r.user.addresses.isEmpty();
        r.user.addresses.add(a);
        setDefault(r.user, a, first || "1".equals(r.s("default_address").trim()));
        return done("The address has been saved.");
    }

    JsonObject updateAddress(Req r) {
        Address a = address(r);
        if (a == null) return refuse("Address not found.");
        Address copy = new Address();
        String error = fill(copy, r);
        if (error != null) return refuse(error);
        a.title = copy.title; a.address = copy.address; a.city = copy.city; a.postcode = copy.postcode;
        a.countryId = copy.countryId; a.stateId = copy.stateId;
        setDefault(r.user, a, "1".equals(r.s("default_address").trim()));
        return done("The address has been updated.");
    }

    JsonObject deleteAddress(Req r) {
        Address a = address(r);
        if (a == null) return refuse("Address not found.");
        r.user.addresses.remove(a);
        if (a.isDefault && !r.user.addresses.isEmpty()) r.user.addresses.get(0).isDefault = true;
        return done("The address has been deleted.");
    }

    private String fill(Address a, Req r) {
        if (blank(r.s("title"))) return "Please enter a name for the address.";
        if (blank(r.s("address"))) return "Please enter the address.";
        if (blank(r.s("city"))) return "Please enter the city.";
        if (blank(r.s("postcode"))) return "Please enter the postcode.";
        Country c = country(r.i("country"));
        if (c == null) return "Please choose a valid country.";
        int state = r.i("state");
        if (c.states.stream().noneMatch(s -> s.id == state)) return "Please choose a valid state.";
        a.title = r.s("title").trim(); a.address = r.s("address").trim(); a.city = r.s("city").trim(); a.postcode = r.s("postcode").trim();
        a.countryId = c.id; a.stateId = state;
        return null;
    }

    private void setDefault(User u, Address a, boolean isDefault) {
        if (isDefault) u.addresses.forEach(x -> x.isDefault = false);
        a.isDefault = isDefault;
    }

    private Address address(Req r) {
        int id = r.i("address_id");
        return r.user.addresses.stream().filter(a -> a.id == id).findFirst().orElse(null);
    }

    // ---- helpers ----

    private List<Order> myOrders(User u) {
        List<Order> mine = orders.stream().filter(o -> o.user == u).collect(Collectors.toList());
        java.util.Collections.reverse(mine);
        return mine;
    }

    private Order myOrder(Req r) {
        int id = r.i("order_id");
        return orders.stream().filter(o -> o.id == id && o.user == r.user).findFirst().orElse(null);
    }

    private JsonObject orderRow(Order o, boolean points) {
        return o("id", o.id, "product_order_id", o.number, "date", o.date, "amount", m(o.total), "delivered_status_string", statusString(o),
            "reward_points", points ? String.valueOf(o.points) : null);
    }

    private static String statusString(Order o) {
        return switch (o.status) { case 1 -> "Delivered"; case 2 -> "Cancelled"; case 3 -> "Returned"; default -> "Pending"; };
    }

    private void restock(OrderLine l) {
        if (l.s != null) l.s.stock += l.qty; else l.p.stock += l.qty;
        l.p.sold -= l.qty;
    }

    private static JsonObject postCode(JsonObject place) {
        JsonObject copy = place.deepCopy();
        copy.add("post_code", copy.remove("postecode"));
        return copy;
    }

    private static String[] parts(JsonObject b, String... keys) {
        return Arrays.stream(keys).map(k -> str(b.get(k))).toArray(String[]::new);
    }

    private String newToken(User u) {
        String t = hex(20);
        tokens.put(t, u);
        return t;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private JsonObject userJson(User u, String token, String message) {
        return o("id", u.id, "name", u.name(), "first_name", u.first, "last_name", u.last, "email", u.email, "image", u.image,
            "mobile", u.mobile, "token", token, "token_type", token == null ? null : "Bearer", "message", message);
    }

    private User byEmail(String email) {
        return users.stream().filter(u -> u.email.equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    private Product product(int id) { return data.products.stream().filter(p -> p.id == id).findFirst().orElse(null); }
    private static Sku sku(Product p, int id) { return p.skus.stream().filter(s -> s.id == id).findFirst().orElse(null); }
    private static Sku defaultSku(Product p) { return p.skus.isEmpty() ? null : p.skus.get(0); }
    private Country country(int id) { return data.countries.stream().filter(c -> c.id == id).findFirst().orElse(null); }
    private Coupon coupon(String code) { return data.coupons.stream().filter(c -> c.code.equalsIgnoreCase(code.trim())).findFirst().orElse(null); }
    private static Line line(User u, Product p, Sku s) { return u.cart.stream().filter(l -> l.p == p && l.s == s).findFirst().orElse(null); }
    private static int stockOf(Product p, Sku s) { return s != null ? s.stock : p.skus.isEmpty() ? p.stock : p.skus.stream().mapToInt(x -> x.stock).sum(); }
    private static int basePrice(Product p, Sku s) { return s != null ? s.price : p.price; }
    private static String label(Product p, Sku s) { return s == null ? p.name : p.name + " (" + s.sku + ")"; }
    private String symbol() { return str(data.currency.get("currency")); }

    private static double unitFinal(Product p, Sku s) {
        double base = basePrice(p, s);
        return r2("percentage".equals(p.discountType) ? base * (100 - p.discountAmount) / 100 : Math.max(0, base - p.discountAmount));
    }

    private double averageRating(Product p) {
        return reviews.stream().filter(v -> v.productId == p.id).mapToInt(v -> v.rating).average().orElse(0);
    }

    private List<JsonElement> products(Predicate<Product> filter, User u, boolean strings) {
        return data.products.stream().filter(filter).map(p -> (JsonElement) productJson(p, u, strings)).collect(Collectors.toList());
    }

    /** A product as the lists (numbers) or the detail and related screens (price strings) read it. */
    private JsonObject productJson(Product p, User u, boolean strings) {
        Sku s = defaultSku(p);
        double base = basePrice(p, s), fin = unitFinal(p, s);
        String category = data.categories.stream().filter(c -> c.id == p.categoryId).map(c -> c.name).findFirst().orElse("");
        List<String> tagNames = data.tags.stream().filter(t -> p.tags.contains(t.id)).map(t -> t.name).collect(Collectors.toList());
        return o("id", p.id, "name", p.name, "description", p.description, "slug", p.name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-"),
            "category_id", p.categoryId, "maincategory_id", p.categoryId, "category_name", category, "cover_image_path", p.images.get(0),
            "price", p.price, "original_price", strings ? m(base) : (Object) (int) base, "default_variant_price", strings ? m(base) : (Object) (int) base,
            "discount_price", strings ? m(base - fin) : (Object) r2(base - fin), "final_price", strings ? m(fin) : (Object) fin,
            "discount_type", p.discountType, "discount_amount", p.discountAmount, "default_variant_id", s == null ? 0 : s.id,
            "variant_id", String.valueOf(s == null ? 0 : s.id), "variant_name", s == null ? "" : s.sku, "default_variant_name", s == null ? "" : s.sku,
            "variant_product", s == null ? 0 : 1, "product_stock", stockOf(p, null), "average_rating", (int) Math.round(averageRating(p)),
            "tag", p.tags.stream().map(String::valueOf).collect(Collectors.joining(",")), "tag_api", String.join(", ", tagNames),
            "product_option_array", p.options, "other_description_array", p.descriptions, "trending", p.trending ? 1 : 0,
            "in_whishlist", u != null && u.wishlist.contains(p.id), "in_cart", u != null && line(u, p, s) != null, "status", 1);
    }

    /** A cart, confirm or order line; order lines carry numeric ids and the "return" flag. */
    private static JsonObject lineJson(Product p, Sku s, int qty, double orig, double fin, boolean order, boolean returned) {
        int vid = s == null ? 0 : s.id;
        return o("product_id", order ? (Object) p.id : String.valueOf(p.id), "variant_id", order ? (Object) vid : String.valueOf(vid),
            "name", p.name, "variant_name", s == null ? "" : s.sku, "image", p.images.get(0), "qty", qty, "orignal_price", m(orig),
            "final_price", m(fin * qty), "discount_price", m((orig - fin) * qty), "per_product_discount_price", m(orig - fin),
            "total_orignal_price", m(orig * qty), "return", order ? (returned ? "1" : "0") : null);
    }

    private double taxTotal(double amount) {
        if (amount <= 0) return 0;
        double sum = 0;
        for (Tax t : data.taxes) sum += taxOf(t, amount);
        return r2(sum);
    }

    private static double taxOf(Tax t, double amount) { return r2("percentage".equals(t.type) ? amount * t.rate / 100 : t.rate); }

    private JsonArray taxJson(double amount) {
        JsonArray a = new JsonArray();
        for (Tax t : data.taxes) {
            double price = amount <= 0 ? 0 : taxOf(t, amount);
            String rate = t.rate == Math.rint(t.rate) ? String.valueOf((int) t.rate) : String.valueOf(t.rate);
            a.add(o("id", String.valueOf(t.id), "tax_id", t.id, "tax_name", t.name, "tax_type", t.type, "tax_amount", rate,
                "tax_string", "percentage".equals(t.type) ? t.name + " (" + rate + "%)" : t.name, "tax_price", m(price), "amountstring", m(price)));
        }
        return a;
    }

    private static double couponDiscount(Coupon c, double sub) {
        return r2("flat".equals(c.type) ? Math.min(c.amount, sub) : sub * c.amount / 100);
    }

    private JsonObject couponJson(Coupon c, double sub) {
        double discount = couponDiscount(c, sub), after = r2(sub - discount);
        String off = "flat".equals(c.type) ? symbol() + m(c.amount) : (c.amount == Math.rint(c.amount) ? String.valueOf((int) c.amount) : String.valueOf(c.amount)) + "%";
        return o("id", c.id, "name", c.name, "code", c.code, "coupon_discount_type", c.type, "coupon_discount_amount", m(c.amount),
            "amount", m(discount), "original_price", m(sub), "final_price", m(after), "discount_price", m(after + taxTotal(after)),
            "discount_string", "-" + off + " for all products", "discount_string2", "-" + symbol() + m(discount),
            "message", "Coupon " + c.code + " applied.");
    }

    private JsonObject page(List<JsonElement> all, int page) {
        int size = data.pageSize, total = all.size(), last = Math.max(1, (total + size - 1) / size), from = (page - 1) * size;
        JsonArray items = new JsonArray();
        for (int i = from; i < Math.min(total, from + size); i++) items.add(all.get(i));
        return o("current_page", page, "last_page", last, "per_page", size, "total", total,
            "from", items.isEmpty() ? null : from + 1, "to", items.isEmpty() ? null : from + items.size(), "data", items);
    }

    // ---- JSON and value helpers ----

    static JsonObject ok(JsonElement data) { return o("status", 1, "message", "success", "data", data); }
    static JsonObject done(String message) { return o("status", 1, "message", message, "data", o("message", message)); }
    static JsonObject refuse(String message) { return o("status", 0, "message", message, "data", o("message", message)); }

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v instanceof JsonElement e) j.add(k, e);
            else if (v instanceof Number n) j.addProperty(k, n);
            else if (v instanceof Boolean b) j.addProperty(k, b);
            else if (v != null) j.addProperty(k, v.toString());
        }
        return j;
    }

    static String str(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Empty, or the text "null" the app makes of a missing value. */
    static boolean blank(String s) { return s == null || s.isBlank() || s.trim().equals("null"); }

    static Double num(String s) {
        try {
            return blank(s) ? NONE : Double.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return NONE;
        }
    }

    static String clean(String s) { return blank(s) ? "" : s.trim(); }
    static String or(String s, String fallback) { return blank(s) ? fallback : s.trim(); }

    static int id(String s) { Double n = num(s); return n.isNaN() ? -1 : n.intValue(); }

    static double r2(double v) { return Math.round(v * 100) / 100.0; }
    static String m(double v) { return String.format(Locale.US, "%.2f", v); }
}
