// Stand-in for the app's REST backend, which can't be had here; written from the app's calls
// (api/ApiServiceInterface, api/Constant, the model classes). Works on seed.json's data, held in memory.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Month;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public class StubApiServer {
    private static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
    private static final DateTimeFormatter DAY_TIME = DateTimeFormatter.ofPattern("dd MMM yyyy hh:mm a", Locale.ENGLISH);
    /** Seed times relative to now: "@-3d 12:10" (3 days ago at 12:10), "@-90m", "@+2h". */
    private static final Pattern REL = Pattern.compile("@([+-])(\\d+)([mhd])(?: (\\d\\d):(\\d\\d))?");
    private static final String ORDER_DETAIL = "rider/order/get_order_detail/";
    private static final String[] JOB_KEYS = {"id", "order_id", "client_id", "our_order_number", "client_order_number",
        "client_order_id", "rider_id", "rider_assign_time", "cancelled_time", "delivery_start", "delivery_start_time",
        "delivery_end", "delivery_end_time", "pickup_rest_name", "pickup_lat", "pickup_lng", "pickup_schedule",
        "pickup_address", "pickup_zone", "pickup_zone_id", "pickup_number", "pickup_notes", "pickup_time",
        "dropoff_customer_name", "dropoff_lat", "dropoff_lng", "dropoff_number", "dropoff_address", "dropoff_zone",
        "dropoff_zone_id", "dropoff_notes", "payment_type", "total_amount", "total_items", "total_collected_amount",
        "expected_delivery_time", "expected_delivery_time_formated", "total_kms", "total_cost", "current_status",
        "created_at", "updated_at", "status", "kms_distance"};

    private final Path seedFile;
    private final PrintStream console;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Function<Map<String, String>, JsonObject>> routes = new HashMap<>();
    private HttpServer server;
    private JsonObject data;
    private JsonArray riders, orders;

    /** An error the client gets as {"error": 1, "message": ...}. */
    private static class Fail extends RuntimeException {
        Fail(String message) { super(message); }
    }

    public StubApiServer(Path seedFile, PrintStream console) {
        this.seedFile = seedFile;
        this.console = console;
        routes.put("users/v1/login_mobile_v1", this::login);
        routes.put("users/v1/verify_login_mobile", this::verifyLogin);
        routes.put("rider/v1/save_app_id", this::saveAppId);
        routes.put("rider/v1/get_rider_details", this::riderDetails);
        routes.put("rider/v1/rider_online", this::riderOnline);
        routes.put("rider/v1/get_dashboard_data", this::dashboard);
        routes.put("rider/v1/get_rider_job_v1", this::offers);
        routes.put("rider/v1/get_rider_job", this::runningJobs);
        routes.put("rider/v1/accept_rider_job", this::accept);
        routes.put("rider/v1/ignore_rider_job", this::ignore);
        routes.put("rider/order/update_pickup_v1", this::pickup);
        routes.put("rider/order/update_deliver_v1", this::deliver);
        routes.put("rider/order/get_rider_done_jobs", this::history);
        routes.put("users/v1/cash_collected", this::cash);
        routes.put("rider/v1/get_rider_login_logout_time", this::loginLogout);
        routes.put("rider/v1/get_rider_notification", this::notifications);
        routes.put("rider/v1/rider_notification_status_update", this::notificationsRead);
        routes.put("rider/v1/rider_notification_icon", this::notificationCount);
        routes.put("rider/v1/add_escalation", this::escalation);
        routes.put("rider/v1/add_fake_gps_detection", this::fakeGps);
        routes.put("rider/v1/update_rider_location", this::location);
        routes.put("rider/order/update_near_rest", p -> arrival(p, "reached_outlet_time"));
        routes.put("rider/order/update_customer_rest", p -> arrival(p, "reached_customer_time"));
        routes.put("users/v1/change_mobile", this::changeMobile);
        routes.put("users/v1/verify_chanage_mobile", this::verifyMobile);
    }

    public int start(int port) {
        try {
            data = resolve(new JsonParser().parse(Files.readString(seedFile))).getAsJsonObject();
            riders = data.getAsJsonArray("riders");
            orders = data.getAsJsonArray("orders");
            objs(orders).forEach(StubApiServer::fillJob);
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stub.port", "8089"));
        StubApiServer s = new StubApiServer(Paths.get(System.getProperty("stub.seed", "stubs/server/seed.json")), System.out);
        System.out.println("Stand-in API server on http://127.0.0.1:" + s.start(port) + "/");
    }

    // ---- HTTP

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        console.println(ex.getRequestMethod() + " /" + path);
        int code = 200;
        JsonObject res;
        try {
            Map<String, String> p = new HashMap<>();
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                String[] a = kv.split("=", 2);
                p.put(URLDecoder.decode(a[0], StandardCharsets.UTF_8), a.length > 1 ? URLDecoder.decode(a[1], StandardCharsets.UTF_8) : "");
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (!body.isBlank()) {
                JsonObject json = new JsonParser().parse(body).getAsJsonObject();
                json.keySet().forEach(k -> p.put(k, str(json, k)));
            }
            Function<Map<String, String>, JsonObject> h = routes.get(path);
            if (h == null && path.startsWith(ORDER_DETAIL) && path.split("/").length == 5) {
                p.put("api_id", path.split("/")[3]);
                p.put("order_id", path.split("/")[4]);
                h = this::orderDetail;
            }
            if (h == null) {
                code = 404;
                res = err("Unknown endpoint " + path);
            } else synchronized (this) {
                res = h.apply(p);
            }
        } catch (Fail e) {
            res = err(e.getMessage());
        } catch (RuntimeException e) {
            code = 400;
            res = err("Bad request: " + e);
        }
        byte[] out = new Gson().toJson(res).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    // ---- helpers

    private static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", 0);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject err(String message) {
        JsonObject o = ok(message);
        o.addProperty("error", 1);
        return o;
    }

    /** A value as a string, whether it came as a JSON string or a number; "" when absent. */
    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String p(Map<String, String> p, String k) {
        return p.getOrDefault(k, "").trim();
    }

    private static JsonArray arr(JsonObject o, String k) {
        if (!o.has(k)) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    private static Stream<JsonObject> objs(JsonArray a) {
        return StreamSupport.stream(a.spliterator(), false).map(JsonElement::getAsJsonObject);
    }

    private static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    private static LocalDateTime time(String s) {
        return s.isEmpty() ? null : LocalDateTime.parse(s, DT);
    }

    private static String now() {
        return DT.format(LocalDateTime.now());
    }

    private static String fmt(DateTimeFormatter f, String stored) {
        return stored.isEmpty() ? "" : f.format(time(stored));
    }

    private static long minutes(String from, String to) {
        return Duration.between(time(from), to.isEmpty() ? LocalDateTime.now() : time(to)).toMinutes();
    }

    private static String hm(long minutes) {
        return String.format("%d:%02d", minutes / 60, minutes % 60);
    }

    private static double num(String s) {
        return s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    /** 45 → "45", 12.5 → "12.5". */
    private static String amount(double d) {
        return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    private static String digits(String s) {
        return s.replaceAll("\\D", "");
    }

    /** Turns the seed's "@..." relative times into stored times (yyyy-MM-dd HH:mm:ss). */
    private static JsonElement resolve(JsonElement e) {
        if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(en -> en.setValue(resolve(en.getValue())));
        else if (e.isJsonArray()) for (int i = 0; i < e.getAsJsonArray().size(); i++)
            e.getAsJsonArray().set(i, resolve(e.getAsJsonArray().get(i)));
        else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = REL.matcher(e.getAsString());
            if (m.matches()) {
                long n = Long.parseLong(m.group(2)) * (m.group(1).equals("-") ? -1 : 1);
                LocalDateTime t = LocalDateTime.now().withNano(0);
                t = m.group(3).equals("m") ? t.plusMinutes(n) : m.group(3).equals("h") ? t.plusHours(n) : t.plusDays(n);
                if (m.group(4) != null) t = t.toLocalDate().atTime(Integer.parseInt(m.group(4)), Integer.parseInt(m.group(5)));
                return new JsonPrimitive(DT.format(t));
            }
        }
        return e;
    }

    /** Gives a seed order every RiderJob key, deriving what the seed leaves out. */
    private static void fillJob(JsonObject o) {
        for (String k : JOB_KEYS) if (!o.has(k)) o.addProperty(k, "");
        if (str(o, "expected_delivery_time").isEmpty()) {
            LocalDateTime t = time(str(o, "created_at")).plusMinutes(45);
            o.addProperty("expected_delivery_time", DT.format(t));
            o.addProperty("expected_delivery_time_formated", TIME.format(t));
        }
        for (String k : new String[]{"delivery_start", "delivery_end"})
            if (str(o, k + "_time").isEmpty()) o.addProperty(k + "_time", fmt(TIME, str(o, k)));
        if (str(o, "updated_at").isEmpty()) o.addProperty("updated_at", str(o, "created_at"));
        if (str(o, "total_items").isEmpty())
            o.addProperty("total_items", String.valueOf(objs(arr(o, "order_items")).mapToInt(i -> (int) num(str(i, "quantity"))).sum()));
        if (!o.has("tip_amount")) o.addProperty("tip_amount", "0");
        if (!o.has("escalation_created")) o.addProperty("escalation_created", "0");
        if (!o.has("external_gps_detected")) o.addProperty("external_gps_detected", 0);
        arr(o, "admin_comments");
    }

    /** A job as the app reads it (RiderJob), with the shared issue and reason lists. */
    private JsonObject jobOut(JsonObject o) {
        JsonObject c = new JsonObject();
        o.entrySet().stream().filter(en -> !en.getKey().startsWith("_")).forEach(en -> c.add(en.getKey(), en.getValue().deepCopy()));
        c.add("escalation_issues_list", data.get("escalation_issues_list").deepCopy());
        c.add("ignore_reason_list", data.get("ignore_reason_list").deepCopy());
        return c;
    }

    private JsonObject rider(Map<String, String> p) {
        String id = p(p, "api_id");
        return objs(riders).filter(r -> !id.isEmpty() && id.equals(str(r, "api_id"))).findFirst()
            .orElseThrow(() -> new Fail("Invalid api id"));
    }

    private JsonObject byMobile(String number) {
        return objs(riders).filter(r -> str(r, "mobile").equals(number)).findFirst()
            .orElseThrow(() -> new Fail("Mobile number not registered"));
    }

    /** The order named by job_id (its "id"), else by order_id (its "order_id"). */
    private JsonObject job(Map<String, String> p) {
        String jobId = p(p, "job_id"), orderId = p(p, "order_id");
        return objs(orders).filter(o -> jobId.isEmpty() ? str(o, "order_id").equals(orderId) : str(o, "id").equals(jobId))
            .findFirst().orElseThrow(() -> new Fail("Order not found"));
    }

    private static JsonObject mine(JsonObject o, JsonObject r) {
        if (!str(o, "rider_id").equals(str(r, "id"))) throw new Fail("Order not found");
        return o;
    }

    private static boolean offeredTo(JsonObject o, String riderId) {
        return str(o, "status").equals("offered") && (str(o, "rider_id").isEmpty() || str(o, "rider_id").equals(riderId))
            && !arr(o, "_ignored_by").contains(new JsonPrimitive(riderId));
    }

    /** The rider's accepted or picked-up orders, first accepted first. */
    private List<JsonObject> running(JsonObject r) {
        return objs(orders).filter(o -> str(o, "rider_id").equals(str(r, "id")))
            .filter(o -> str(o, "status").equals("accepted") || str(o, "status").equals("picked_up"))
            .sorted(Comparator.comparing(o -> str(o, "rider_assign_time"))).collect(Collectors.toList());
    }

    private String sendCode(String number) {
        String code = String.valueOf(1000 + random.nextInt(9000));
        console.println("SMS to " + number + ": " + code);
        return code;
    }

    // ---- login and rider

    private JsonObject login(Map<String, String> p) {
        String number = digits(p(p, "country_code")) + digits(p(p, "contact_number")).replaceFirst("^0+", "");
        byMobile(number).addProperty("_code", sendCode(number));
        return ok("OTP sent to your mobile number");
    }

    private JsonObject verifyLogin(Map<String, String> p) {
        JsonObject r = byMobile(digits(p(p, "contact_number")));
        if (!r.has("_code") || !str(r, "_code").equals(p(p, "sms_code"))) throw new Fail("Invalid OTP");
        r.remove("_code");
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder id = new StringBuilder();
        for (byte x : b) id.append(String.format("%02x", x));
        r.addProperty("api_id", id.toString());
        JsonObject res = ok("Login successful");
        res.addProperty("api_id", id.toString());
        return res;
    }

    private JsonObject saveAppId(Map<String, String> p) {
        rider(p).addProperty("app_id", p(p, "app_id"));
        return ok("App id saved");
    }

    private JsonObject riderDetails(Map<String, String> p) {
        JsonObject d = new JsonObject();
        rider(p).entrySet().stream().filter(en -> en.getValue().isJsonPrimitive() && !en.getKey().startsWith("_")
            && !en.getKey().equals("api_id") && !en.getKey().equals("app_id")).forEach(en -> d.add(en.getKey(), en.getValue()));
        JsonObject res = ok("");
        res.add("details", d);
        return res;
    }

    private JsonObject riderOnline(Map<String, String> p) {
        JsonObject r = rider(p);
        String status = p(p, "status");
        if (!List.of("online", "offline", "logout").contains(status)) throw new Fail("Invalid status");
        JsonObject open = objs(arr(r, "login_logout")).filter(l -> str(l, "logout").isEmpty()).findFirst().orElse(null);
        r.addProperty("online", status.equals("online") ? 1 : 0);
        if (status.equals("online")) {
            if (open == null) arr(r, "login_logout").add(obj("login", now(), "logout", ""));
            return ok("You are online now");
        }
        if (open != null) open.addProperty("logout", now());
        if (status.equals("logout")) {
            r.addProperty("api_id", "");
            return ok("Logged out successfully");
        }
        return ok("You are offline now");
    }

    private JsonObject dashboard(Map<String, String> p) {
        JsonObject r = rider(p);
        String filter = p(p, "filter_type");
        if (!filter.equals("daily") && !filter.equals("monthly")) throw new Fail("Invalid filter type");
        LocalDate today = LocalDate.now();
        LocalDateTime from = filter.equals("daily") ? today.atStartOfDay() : today.withDayOfMonth(1).atStartOfDay();
        LocalDateTime to = filter.equals("daily") ? from.plusDays(1) : from.plusMonths(1);
        Predicate<String> in = s -> !s.isEmpty() && !time(s).isBefore(from) && time(s).isBefore(to);
        List<JsonObject> mine = objs(orders).filter(o -> str(o, "rider_id").equals(str(r, "id"))).collect(Collectors.toList());
        List<JsonObject> done = mine.stream().filter(o -> str(o, "status").equals("delivered") && in.test(str(o, "delivery_end")))
            .collect(Collectors.toList());
        long accepted = mine.stream().filter(o -> !str(o, "status").equals("cancelled") && in.test(str(o, "rider_assign_time"))).count();
        long dropped = mine.stream().filter(o -> str(o, "status").equals("cancelled") && in.test(str(o, "cancelled_time"))).count()
            + objs(arr(r, "ignores")).filter(i -> in.test(str(i, "time"))).count();
        int acceptance = accepted + dropped == 0 ? 0 : (int) Math.round(accepted * 100.0 / (accepted + dropped));
        long worked = objs(arr(r, "login_logout")).filter(l -> in.test(str(l, "login")))
            .mapToLong(l -> minutes(str(l, "login"), str(l, "logout"))).sum();

        JsonObject d = new JsonObject();
        d.addProperty("id", Integer.parseInt(str(r, "id")));
        d.addProperty("rider_name", str(r, "name"));
        d.addProperty("total_jobs", String.valueOf(done.size()));
        d.addProperty("total_kms", amount(done.stream().mapToDouble(o -> num(str(o, "kms_distance"))).sum()));
        d.addProperty("total_working_hour", hm(worked));
        d.addProperty("total_tip_amount", amount(done.stream().mapToDouble(o -> num(str(o, "tip_amount"))).sum()));
        d.addProperty("acceptance_rate", acceptance);
        d.addProperty("cancellation_rate", accepted + dropped == 0 ? 0 : 100 - acceptance);
        d.addProperty("accepted_time", average(done, "created_at", "", "rider_assign_time"));
        d.addProperty("reached_outlet_time", average(done, "rider_assign_time", "", "reached_outlet_time"));
        d.addProperty("pickedup_time", average(done, "reached_outlet_time", "rider_assign_time", "pickup_time"));
        d.addProperty("reached_customer_time", average(done, "pickup_time", "", "reached_customer_time"));
        d.addProperty("delivered_time", average(done, "reached_customer_time", "pickup_time", "delivery_end"));
        d.addProperty("avg_delivery_time", average(done, "created_at", "", "delivery_end"));
        d.addProperty("daily_date", DAY.format(today));
        d.addProperty("monthly_month", DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH).format(today));
        d.addProperty("schedule_login", str(r, "schedule_login"));
        d.addProperty("schedule_logout", str(r, "schedule_logout"));
        d.addProperty("week_off", str(r, "week_off"));
        d.add("riderZoneArray", arr(r, "zones").deepCopy());
        JsonObject res = ok("");
        res.add("details", d);
        return res;
    }

    /** Average minutes from one order time (or its fallback) to another, over orders that have both. */
    private static String average(List<JsonObject> l, String from, String fallback, String to) {
        return String.valueOf(Math.round(l.stream().map(o -> str(o, from).isEmpty() && !fallback.isEmpty() ? new String[]{str(o, fallback), str(o, to)}
                : new String[]{str(o, from), str(o, to)})
            .filter(a -> !a[0].isEmpty() && !a[1].isEmpty()).mapToLong(a -> minutes(a[0], a[1])).average().orElse(0)));
    }

    // ---- jobs

    private JsonObject jobResponse(JsonArray results, List<JsonObject> running) {
        JsonObject res = ok(results.size() == 0 ? "No jobs available" : "");
        res.add("results", results);
        boolean picked = !running.isEmpty() && str(running.get(0), "status").equals("picked_up");
        res.addProperty("job_continue", running.isEmpty() ? 0 : 1);
        res.addProperty("multiple_order_handling", running.size() > 1 ? 1 : 0);
        res.addProperty("pickup", picked ? 1 : 0);
        res.addProperty("pickup_date", picked ? str(running.get(0), "pickup_time") : "");
        return res;
    }

    private JsonObject offers(Map<String, String> p) {
        JsonObject r = rider(p);
        JsonArray results = new JsonArray();
        objs(orders).filter(o -> offeredTo(o, str(r, "id"))).forEach(o -> results.add(jobOut(o)));
        return jobResponse(results, running(r));
    }

    private JsonObject runningJobs(Map<String, String> p) {
        List<JsonObject> running = running(rider(p));
        JsonArray results = new JsonArray();
        running.forEach(o -> results.add(jobOut(o)));
        return jobResponse(results, running);
    }

    private JsonObject accept(Map<String, String> p) {
        JsonObject r = rider(p), o = job(p);
        if (!offeredTo(o, str(r, "id"))) throw new Fail("Job is no longer available");
        String now = now();
        o.addProperty("status", "accepted");
        o.addProperty("current_status", "Accepted");
        o.addProperty("rider_id", str(r, "id"));
        o.addProperty("rider_assign_time", now);
        o.addProperty("updated_at", now);
        return ok("Job accepted");
    }

    private JsonObject ignore(Map<String, String> p) {
        JsonObject r = rider(p), o = job(p);
        if (!offeredTo(o, str(r, "id"))) throw new Fail("Job is no longer available");
        arr(o, "_ignored_by").add(str(r, "id"));
        o.addProperty("rider_id", "");
        arr(r, "ignores").add(obj("job_id", str(o, "id"), "reason", p(p, "reason"), "time", now()));
        return ok("Job ignored");
    }

    private JsonObject pickup(Map<String, String> p) {
        JsonObject o = mine(job(p), rider(p));
        if (!str(o, "status").equals("accepted")) throw new Fail("Order is not waiting for pickup");
        String now = now();
        o.addProperty("status", "picked_up");
        o.addProperty("current_status", "Picked Up");
        o.addProperty("pickup_time", now);
        o.addProperty("delivery_start", now);
        o.addProperty("delivery_start_time", fmt(TIME, now));
        o.addProperty("distance_travelled", p(p, "distance_travelled"));
        o.addProperty("lat_lng_json", p(p, "lat_lng_json"));
        o.addProperty("updated_at", now);
        return ok("Order picked up");
    }

    private JsonObject deliver(Map<String, String> p) {
        JsonObject r = rider(p), o = mine(job(p), r);
        if (!str(o, "status").equals("picked_up")) throw new Fail("Order is not picked up yet");
        String now = now();
        boolean cash = str(o, "payment_type").equalsIgnoreCase("cash");
        o.addProperty("status", "delivered");
        o.addProperty("current_status", "Delivered");
        o.addProperty("delivery_end", now);
        o.addProperty("delivery_end_time", fmt(TIME, now));
        o.addProperty("total_collected_amount", cash ? str(o, "total_amount") : "0");
        o.addProperty("delivery_lat", p(p, "lat"));
        o.addProperty("delivery_lng", p(p, "long"));
        o.addProperty("updated_at", now);
        if (cash) arr(r, "cash").add(obj("amount", str(o, "total_amount"), "amount_type", "credit", "created_at", now,
            "id_number", str(o, "our_order_number")));
        return ok("Order delivered");
    }

    private JsonObject orderDetail(Map<String, String> p) {
        JsonObject r = rider(p);
        JsonObject o = objs(orders).filter(x -> str(x, "order_id").equals(p(p, "order_id")) && str(x, "rider_id").equals(str(r, "id")))
            .findFirst().orElseThrow(() -> new Fail("Order not found"));
        if (!str(o, "status").equals("delivered")) throw new Fail("Order not delivered yet");
        JsonObject d = new JsonObject();
        for (String k : new String[]{"dropoff_customer_name", "pickup_address", "pickup_zone", "dropoff_address", "dropoff_zone",
            "total_amount", "total_items", "payment_type", "pickup_rest_name", "client_order_number"}) d.addProperty(k, str(o, k));
        d.addProperty("order_number", str(o, "our_order_number"));
        d.addProperty("pick_up_time", fmt(TIME, str(o, "pickup_time")));
        d.addProperty("delivery_time", fmt(TIME, str(o, "delivery_end")));
        d.addProperty("rest_delivery_distance", str(o, "kms_distance"));
        d.addProperty("travelTime", String.valueOf(minutes(str(o, "pickup_time"), str(o, "delivery_end"))));
        d.addProperty("tip_amount", str(o, "tip_amount"));
        JsonObject res = ok("");
        res.add("result", d);
        return res;
    }

    private JsonObject history(Map<String, String> p) {
        JsonObject r = rider(p);
        String n = p(p, "filter_day_nos"), type = p(p, "filter_day_Type");
        LocalDateTime from = LocalDateTime.MIN;
        if (!n.isEmpty() || !type.isEmpty()) {
            if (!n.matches("\\d+") || !type.equals("day") && !type.equals("month")) throw new Fail("Invalid filter");
            LocalDate today = LocalDate.now();
            from = (type.equals("day") ? today.minusDays(Long.parseLong(n)) : today.minusMonths(Long.parseLong(n))).atStartOfDay();
        }
        LocalDateTime since = from;
        Map<String, JsonArray> days = new LinkedHashMap<>();
        objs(orders).filter(o -> str(o, "rider_id").equals(str(r, "id")) && str(o, "status").equals("delivered"))
            .filter(o -> !time(str(o, "delivery_end")).isBefore(since))
            .sorted(Comparator.comparing((JsonObject o) -> str(o, "delivery_end")).reversed())
            .forEach(o -> days.computeIfAbsent(fmt(DAY, str(o, "delivery_end")), k -> new JsonArray()).add(obj(
                "order_number", str(o, "our_order_number"), "create_date", fmt(DAY_TIME, str(o, "delivery_end")),
                "distance", str(o, "kms_distance"),
                "pay_heading", str(o, "payment_type").equalsIgnoreCase("cash") ? "Cash Collected" : "Paid Online",
                "pay_text", str(o, "total_amount") + " AED", "pickup_zone", str(o, "pickup_zone"),
                "pickup_address", str(o, "pickup_address"), "dropoff_zone", str(o, "dropoff_zone"),
                "dropoff_address", str(o, "dropoff_address"))));
        JsonArray cats = new JsonArray();
        days.forEach((day, list) -> {
            JsonObject c = obj("date", day);
            c.add("history", list);
            cats.add(c);
        });
        JsonObject res = ok(cats.size() == 0 ? "No history found" : "");
        res.add("history_category", cats);
        return res;
    }

    private JsonObject cash(Map<String, String> p) {
        JsonObject r = rider(p);
        JsonArray list = new JsonArray();
        objs(arr(r, "cash")).sorted(Comparator.comparing((JsonObject c) -> str(c, "created_at")).reversed())
            .forEach(c -> list.add(obj("amount", str(c, "amount"), "created_at", fmt(DAY_TIME, str(c, "created_at")),
                "amount_type", str(c, "amount_type"), "id_number", str(c, "id_number"))));
        Function<String, String> total = type -> amount(objs(arr(r, "cash")).filter(c -> str(c, "amount_type").equals(type))
            .mapToDouble(c -> num(str(c, "amount"))).sum());
        JsonArray totals = new JsonArray();
        totals.add(obj("total_credit", total.apply("credit"), "total_debit", total.apply("debit")));
        JsonObject res = ok("");
        res.add("cash_collection", list);
        res.add("total_collection", totals);
        return res;
    }

    private JsonObject loginLogout(Map<String, String> p) {
        JsonObject r = rider(p);
        Month month;
        try {
            month = Month.valueOf(p(p, "month_name").toUpperCase(Locale.ENGLISH));
        } catch (IllegalArgumentException e) {
            throw new Fail("Invalid month name");
        }
        LocalDate today = LocalDate.now();
        // This year's month, or last year's when that month is still to come (December asked in January).
        int year = month.getValue() > today.getMonthValue() ? today.getYear() - 1 : today.getYear();
        Map<LocalDate, List<JsonObject>> days = objs(arr(r, "login_logout"))
            .filter(l -> time(str(l, "login")).getMonth() == month && time(str(l, "login")).getYear() == year)
            .sorted(Comparator.comparing(l -> str(l, "login")))
            .collect(Collectors.groupingBy(l -> time(str(l, "login")).toLocalDate(),
                () -> new TreeMap<LocalDate, List<JsonObject>>(Comparator.reverseOrder()), Collectors.toList()));
        JsonArray list = new JsonArray();
        days.forEach((day, sessions) -> {
            JsonArray times = new JsonArray();
            sessions.forEach(l -> times.add(obj("login_time", fmt(TIME, str(l, "login")), "logout_time", fmt(TIME, str(l, "logout")),
                "working_hour", hm(minutes(str(l, "login"), str(l, "logout"))))));
            JsonObject d = obj("date_time", DAY.format(day),
                "gross_hour", hm(sessions.stream().mapToLong(l -> minutes(str(l, "login"), str(l, "logout"))).sum()));
            d.add("login_logout_time", times);
            list.add(d);
        });
        JsonObject res = ok("");
        res.add("login_logout_details", list);
        return res;
    }

    // ---- notifications

    private JsonObject notifications(Map<String, String> p) {
        JsonObject r = rider(p);
        JsonArray list = new JsonArray();
        objs(arr(r, "notifications")).sorted(Comparator.comparing((JsonObject n) -> str(n, "created_at")).reversed()).forEach(n -> {
            JsonObject o = obj("id", str(n, "id"), "rider_id", str(r, "id"), "notification_text", str(n, "notification_text"),
                "notification_description", str(n, "notification_description"),
                "notification_time", fmt(TIME, str(n, "created_at")), "created_at", fmt(DAY_TIME, str(n, "created_at")));
            o.addProperty("status", (int) num(str(n, "status")));
            list.add(o);
        });
        JsonObject res = ok("");
        res.add("notifications", list);
        return res;
    }

    private JsonObject notificationsRead(Map<String, String> p) {
        objs(arr(rider(p), "notifications")).forEach(n -> n.addProperty("status", 1));
        return ok("Notifications marked as read");
    }

    private JsonObject notificationCount(Map<String, String> p) {
        JsonObject res = ok("");
        res.addProperty("notification_count", objs(arr(rider(p), "notifications")).filter(n -> num(str(n, "status")) == 0).count());
        return res;
    }

    // ---- reports and locations

    private JsonObject escalation(Map<String, String> p) {
        JsonObject r = rider(p), o = mine(job(p), r);
        if (p(p, "issue").isEmpty()) throw new Fail("Select an issue");
        arr(o, "escalations").add(obj("issue", p(p, "issue"), "rider_id", str(r, "id"), "created_at", now()));
        o.addProperty("escalation_created", "1");
        return ok("Escalation raised");
    }

    private JsonObject fakeGps(Map<String, String> p) {
        JsonObject r = rider(p);
        arr(r, "fake_gps").add(obj("lat", p(p, "lat"), "long", p(p, "long"), "time", now()));
        running(r).forEach(o -> o.addProperty("external_gps_detected", 1));
        return ok("Fake GPS detection recorded");
    }

    private JsonObject location(Map<String, String> p) {
        JsonObject r = rider(p);
        r.addProperty("current_lat", p(p, "current_lat"));
        r.addProperty("current_lng", p(p, "current_lng"));
        r.addProperty("location_time", now());
        return ok("Location updated");
    }

    /** The app sends the job id under "order_id" here; the order's own order_id is accepted too. */
    private JsonObject arrival(Map<String, String> p, String key) {
        JsonObject r = rider(p);
        String id = p(p, "order_id");
        JsonObject o = mine(objs(orders).filter(x -> str(x, "id").equals(id)).findFirst()
            .orElseGet(() -> job(Map.of("order_id", id))), r);
        if (str(o, key).isEmpty()) o.addProperty(key, now());
        return ok("Arrival recorded");
    }

    private JsonObject changeMobile(Map<String, String> p) {
        JsonObject r = rider(p);
        String number = digits(p(p, "country_code")) + digits(p(p, "contact_number")).replaceFirst("^0+", "");
        if (digits(p(p, "contact_number")).isEmpty()) throw new Fail("Enter mobile number");
        if (objs(riders).anyMatch(x -> str(x, "mobile").equals(number))) throw new Fail("Mobile number already registered");
        r.addProperty("_new_mobile", number);
        r.addProperty("_new_code", sendCode(number));
        return ok("OTP sent to " + number);
    }

    private JsonObject verifyMobile(Map<String, String> p) {
        JsonObject r = rider(p);
        if (!r.has("_new_code") || !str(r, "_new_mobile").equals(digits(p(p, "contact_number")))
            || !str(r, "_new_code").equals(p(p, "sms_code"))) throw new Fail("Invalid OTP");
        r.addProperty("mobile", str(r, "_new_mobile"));
        r.remove("_new_mobile");
        r.remove("_new_code");
        return ok("Mobile number updated");
    }
}
