package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend (api.example, service.example, assets.example, files.example),
 * which can't be had. It is a plain local HTTP server: it answers the app's paths with the app's
 * envelope {"code":200,"msg":"ok","bizCode":0,"data":…} from the records of a JSON data file
 * (format in README.md, "The backend stand-in"). Writes are kept in memory for the life of the
 * server; the data file is never changed.
 *
 * <p>The app reaches it through the system property app.server (app.config.ServerUrls), which
 * maps https://api.example/x to BASE/api/x and likewise for service, assets and files.
 */
public class StubServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final List<String> PAGE_INDEX = Arrays.asList("pageIndex", "pageNum");
    private static final List<String> PAGE_SIZE = Arrays.asList("pageSize");
    private static final List<String> KEYWORDS = Arrays.asList("keyword", "key", "keys", "singleKeywordIn");

    private final JsonObject routes;
    private final Map<String, JsonArray> collections = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Integer> levelAnswers = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, byte[]> objects = new HashMap<>();
    /** The data files' "derived" sections: collections whose records follow from the records of another (see derive). */
    private final JsonObject derived = new JsonObject();
    /** The placeholder picture that answers every file of the file hosts: picture.png of the data folder, else of the shipped one. */
    private final File picture;
    private HttpServer http;

    /** Serves the data of one file, or of every .json file in a folder (routes, collections and users merged). */
    public StubServer(File dataFile) throws IOException {
        File[] files = dataFile.isDirectory() ? dataFile.listFiles((dir, name) -> name.endsWith(".json")) : new File[] {dataFile};
        java.util.Arrays.sort(files);
        routes = new JsonObject();
        JsonArray users = new JsonArray();
        for (File file : files) {
            JsonObject data;
            try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
                data = JsonParser.parseReader(reader).getAsJsonObject();
            }
            if (data.has("routes")) {
                for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("routes").entrySet()) {
                    routes.add(e.getKey(), e.getValue());
                }
            }
            if (data.has("collections")) {
                for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("collections").entrySet()) {
                    collections.computeIfAbsent(e.getKey(), k -> new JsonArray()).addAll(e.getValue().getAsJsonArray());
                }
            }
            if (data.has("users")) {
                users.addAll(data.getAsJsonArray("users"));
            }
            if (data.has("derived")) {
                data.getAsJsonObject("derived").entrySet().forEach(e -> derived.add(e.getKey(), e.getValue()));
            }
        }
        collections.put("users", users);
        // The records that hold a condition have their derived records found from the start (e.g. a stored plan's results).
        for (Map.Entry<String, JsonElement> e : derived.entrySet()) {
            JsonObject spec = e.getValue().getAsJsonObject();
            for (JsonElement r : collections.getOrDefault(spec.get("from").getAsString(), new JsonArray())) {
                if (r.getAsJsonObject().has(spec.get("condition").getAsString())) derive(e.getKey(), r.getAsJsonObject());
            }
        }
        File own = new File(dataFile.isDirectory() ? dataFile : dataFile.getAbsoluteFile().getParentFile(), "picture.png");
        picture = own.exists() ? own : new File("stubs/server/data/picture.png");
    }

    /** Starts on a free port of 127.0.0.1 and returns the base URL, e.g. http://127.0.0.1:40123. */
    public String start() throws IOException {
        return start(0);
    }

    public String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return getBaseUrl();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    /** The last SMS code issued to a phone (what the user would read on the phone). */
    public synchronized String lastCode(String phone) {
        return smsCodes.get(phone);
    }

    /** A session token for a user that the data holds, as a login would issue it (for tests that start signed in). */
    public synchronized String tokenFor(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    /** java -cp … stubserver.StubServer [data file] [port]: runs until the process is stopped. */
    public static void main(String[] args) throws IOException, InterruptedException {
        File data = new File(args.length > 0 ? args[0] : "stubs/server/data");
        StubServer server = new StubServer(data);
        String base = server.start(args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("Backend stand-in on " + base + " with " + data
                + "; run the app with -D" + "app.server=" + base);
        Thread.currentThread().join();
    }

    /** A copy of the records that a collection holds now (the data file's and what the app wrote). */
    public synchronized JsonArray stored(String collection) {
        return collections.getOrDefault(collection, new JsonArray()).deepCopy();
    }

    /** The objects that PUT requests stored, by "bucket/key". */
    public synchronized Map<String, byte[]> objects() {
        return new HashMap<>(objects);
    }

    /**
     * Object storage: a PUT of /bucket/key (the path style that the storage SDK uses for an endpoint
     * such as http://127.0.0.1:PORT) keeps the body under "bucket/key" and answers 200 with its ETag
     * and a request id.
     */
    private void putObject(HttpExchange ex) throws IOException {
        byte[] bytes;
        try (InputStream in = ex.getRequestBody()) {
            bytes = in.readAllBytes();
        }
        synchronized (this) {
            objects.put(ex.getRequestURI().getPath().replaceFirst("^/+", ""), bytes);
        }
        try {
            StringBuilder etag = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(bytes)) {
                etag.append(String.format("%02x", b));
            }
            ex.getResponseHeaders().set("ETag", "\"" + etag + "\"");
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        ex.getResponseHeaders().set("x-tos-request-id", UUID.randomUUID().toString());
        ex.sendResponseHeaders(200, -1);
        ex.close();
    }

    private void handle(HttpExchange ex) throws IOException {
        if ("PUT".equals(ex.getRequestMethod())) {
            putObject(ex);
            return;
        }
        int status = 200;
        String body;
        String type = "application/json; charset=utf-8";
        try {
            String full = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
            Map<String, JsonElement> params = readParams(ex);
            JsonObject route = findRoute(full);
            if (route == null && full.matches("files(\\.buildinfo)?/.+") && picture.exists()) {
                byte[] png = Files.readAllBytes(picture.toPath());
                ex.getResponseHeaders().set("Content-Type", "image/png");
                ex.sendResponseHeaders(200, png.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(png);
                }
                return;
            }
            if (route == null) {
                status = 404;
                body = GSON.toJson(envelope(404, "not in the stand-in's data file: " + full, JsonNull.INSTANCE));
            } else {
                String user;
                synchronized (this) {
                    user = tokens.get(ex.getRequestHeaders().getFirst("token"));
                    if (user == null && route.has("guest")) {
                        route = route.getAsJsonObject("guest");
                    }
                    // "member": {"field": "role", "min": 2, "route": {route}}: a signed-in user whose field is at least min.
                    JsonObject member = route.has("member") ? route.getAsJsonObject("member") : null;
                    JsonObject who = member == null || user == null ? null : findUser("userId", user);
                    if (who != null && !text(who.get(member.get("field").getAsString())).isEmpty()
                            && Double.parseDouble(text(who.get(member.get("field").getAsString()))) >= member.get("min").getAsDouble()) {
                        route = member.getAsJsonObject("route");
                    }
                    // "with": {"id": {route}}: a request that carries that parameter (at the top or in a condition object) is answered by that route.
                    // "with": {"indentType=REPORT": {route}}: a request whose parameter holds that value.
                    for (Map.Entry<String, JsonElement> e : route.has("with") ? route.getAsJsonObject("with").entrySet() : new JsonObject().entrySet()) {
                        String[] kv = e.getKey().split("=", 2);
                        if (kv.length == 1 ? !blank(nested(params, kv[0])) : kv[1].equals(text(nested(params, kv[0])))) {
                            route = e.getValue().getAsJsonObject();
                            break;
                        }
                    }
                }
                if ("raw".equals(op(route)) && route.get("data").isJsonPrimitive() && route.get("data").getAsJsonPrimitive().isString()) {
                    // A text is answered as itself, typed by the path's name (e.g. text/html for a page).
                    String named = java.net.URLConnection.guessContentTypeFromName(full);
                    type = (named == null ? "text/plain" : named) + "; charset=utf-8";
                    body = route.get("data").getAsString();
                } else if ("raw".equals(op(route))) {
                    body = GSON.toJson(route.get("data"));
                } else {
                    synchronized (this) {
                        body = GSON.toJson(level(route, answer(route, params, ex.getRequestHeaders().getFirst("page"), user), user));
                    }
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            body = GSON.toJson(envelope(500, String.valueOf(e), JsonNull.INSTANCE));
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * "level": {"field": "role", "min": 2, "guest": true, "after": n, "code": 10203, "data": false}: a signed-in
     * user whose field is below min (or nobody signed in, where "guest" says so) gets the route's answer with
     * that code (default 10203, the level doesn't allow it), its data dropped where "data" is false; "after"
     * lets n such answers a user through first (a count of free queries). A list of them: the first that applies.
     */
    private JsonObject level(JsonObject route, JsonObject answer, String user) {
        JsonElement levels = route.get("level");
        if (levels == null || answer.get("code").getAsInt() != 200) {
            return answer;
        }
        for (JsonElement e : levels.isJsonArray() ? levels.getAsJsonArray() : java.util.Collections.singletonList(levels)) {
            JsonObject level = e.getAsJsonObject();
            JsonObject who = user == null ? null : findUser("userId", user);
            String value = who == null ? "" : text(who.get(level.get("field").getAsString()));
            boolean below = who == null ? flag(level, "guest")
                    : (value.isEmpty() ? 0 : Double.parseDouble(value)) < level.get("min").getAsDouble();
            if (below && levelAnswers.merge(System.identityHashCode(level) + ":" + user, 1, Integer::sum) > (level.has("after") ? level.get("after").getAsInt() : 0)) {
                answer.addProperty("code", level.has("code") ? level.get("code").getAsInt() : 10203);
                answer.addProperty("msg", level.has("msg") ? level.get("msg").getAsString() : "会员等级不足");
                if (level.has("data") && !flag(level, "data")) {
                    answer.add("data", JsonNull.INSTANCE);
                }
                break;
            }
        }
        return answer;
    }

    /** "assets/file/x.json" is looked up as "assets:file/x.json", then as "file/x.json". */
    private JsonObject findRoute(String full) {
        int slash = full.indexOf('/');
        String path = slash < 0 ? "" : full.substring(slash + 1);
        String host = slash < 0 ? full : full.substring(0, slash);
        if (routes.has(host + ":" + path)) {
            return routes.getAsJsonObject(host + ":" + path);
        }
        return routes.has(path) ? routes.getAsJsonObject(path) : null;
    }

    private static String op(JsonObject route) {
        return route.has("op") ? route.get("op").getAsString() : "object";
    }

    /** Query, form and JSON body parameters in one map. */
    private static Map<String, JsonElement> readParams(HttpExchange ex) throws IOException {
        Map<String, JsonElement> params = new LinkedHashMap<>();
        decodeForm(ex.getRequestURI().getRawQuery(), params);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String text;
        try (InputStream in = ex.getRequestBody()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        if (text.isEmpty()) {
            return params;
        }
        if (type != null && type.contains("json")) {
            JsonElement json = JsonParser.parseString(text);
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    params.put(e.getKey(), e.getValue());
                }
            }
        } else {
            decodeForm(text, params);
        }
        return params;
    }

    private static void decodeForm(String text, Map<String, JsonElement> params) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(key, new JsonPrimitive(value));
        }
    }

    private JsonObject answer(JsonObject route, Map<String, JsonElement> params, String pageHeader, String user) {
        String op = op(route);
        if (flag(route, "owned") && user == null) {
            return envelope(401, "请先登录", JsonNull.INSTANCE);
        }
        if (route.has("sms")) {
            // The route takes an SMS code that this server issued: to the "phone" parameter, else
            // to the signed-in user's phone.
            String phone = params.containsKey("phone") || user == null
                    ? text(params.get("phone")) : text(findUser("userId", user).get("phone"));
            String code = text(params.get(route.get("sms").getAsString()));
            if (code.isEmpty() || !code.equals(smsCodes.get(phone))) {
                return envelope(300, "验证码错误", JsonNull.INSTANCE);
            }
            smsCodes.remove(phone);
        }
        switch (op) {
            case "object":
                return ok(counted(keyed(route, params, pageHeader), params));
            case "list":
                return ok(list(route, params, user));
            case "one": {
                // "last": the latest record written, e.g. the title of the last invoice applied for.
                List<JsonObject> found = matches(route, params, user);
                JsonElement one = found.isEmpty() ? JsonNull.INSTANCE : answered(route, found.get(flag(route, "last") ? found.size() - 1 : 0), params).deepCopy();
                // "once": {"collection": "shown", "by": ["appUniqueCode"], "then": {fields}}: the first answer for those parameters
                // is noted in that collection; later answers for them carry the "then" fields (e.g. a popup due once per device).
                if (route.has("once") && one.isJsonObject()) {
                    JsonObject once = route.getAsJsonObject("once");
                    JsonObject seen = new JsonObject();
                    strings(once.get("by")).forEach(f -> seen.add(f, params.get(f) == null ? JsonNull.INSTANCE : params.get(f).deepCopy()));
                    JsonArray noted = collections.computeIfAbsent(once.get("collection").getAsString(), k -> new JsonArray());
                    if (noted.contains(seen)) {
                        JsonObject then = one.getAsJsonObject();
                        once.getAsJsonObject("then").entrySet().forEach(e -> then.add(e.getKey(), e.getValue().deepCopy()));
                    } else {
                        noted.add(seen);
                    }
                }
                // "now": "yyyy-MM-dd HH:mm:ss": the record with the server's time in that form beside it (e.g. the clock an order's countdown runs from).
                if (route.has("now") && one.isJsonObject()) {
                    one.getAsJsonObject().addProperty("now", new java.text.SimpleDateFormat(route.get("now").getAsString(), Locale.CHINA).format(new java.util.Date()));
                }
                return ok(one);
            }
            case "counts": {
                // {"monitorCount": "monitors", …}: each field counts the records of a collection;
                // {"allowCount": {"collection": "x", "max": n}}: what is left of a quota of n;
                // {"unread": {"collection": "x", "where": {"readStatus": 0}}}: the records with those values.
                // "answer": "unread" answers that one count alone.
                JsonObject counts = new JsonObject();
                for (Map.Entry<String, JsonElement> e : route.getAsJsonObject("counts").entrySet()) {
                    JsonObject quota = e.getValue().isJsonObject() ? e.getValue().getAsJsonObject() : null;
                    JsonObject one = new JsonObject();
                    one.add("collection", quota != null ? quota.get("collection") : e.getValue());
                    one.addProperty("owned", flag(route, "owned"));
                    List<JsonObject> found = records(one, user);
                    if (quota != null && quota.has("where")) {
                        found.removeIf(r -> quota.getAsJsonObject("where").entrySet().stream()
                                .anyMatch(w -> !text(w.getValue()).equals(text(r.get(w.getKey())))));
                    }
                    int n = found.size();
                    counts.addProperty(e.getKey(), quota != null && quota.has("max") ? Math.max(0, quota.get("max").getAsInt() - n) : n);
                }
                // "values": {"isVip": true}: fields answered beside the counts (e.g. what the quota is for).
                if (route.has("values")) {
                    route.getAsJsonObject("values").entrySet().forEach(e -> counts.add(e.getKey(), e.getValue().deepCopy()));
                }
                return ok(route.has("answer") ? counts.get(route.get("answer").getAsString()) : counts);
            }
            case "exists": {
                // "as": the answer as an object {as: true/false}, for beans that read the flag from a field.
                JsonPrimitive exists = new JsonPrimitive(!matches(route, params, user).isEmpty());
                if (!route.has("as")) return ok(exists);
                JsonObject answer = new JsonObject();
                answer.add(route.get("as").getAsString(), exists);
                return ok(answer);
            }
            case "add":
                return ok(add(route, params, user));
            case "update":
                return update(route, params, user);
            case "delete":
                return delete(route, params, user);
            case "me":
                return ok(user == null ? JsonNull.INSTANCE : withoutPassword(findUser("userId", user)));
            case "sms":
                return sms(route, params);
            case "login":
                return login(route, params);
            default:
                return envelope(500, "unknown op in the data file: " + op, JsonNull.INSTANCE);
        }
    }

    /**
     * The data with each {"$count": "collection", "by": ["companyId"]} in it replaced by the number of that collection's
     * records whose fields equal the request's parameters of those names (e.g. a company's records in each list).
     */
    private JsonElement counted(JsonElement data, Map<String, JsonElement> params) {
        if (data.isJsonArray()) {
            JsonArray out = new JsonArray();
            data.getAsJsonArray().forEach(e -> out.add(counted(e, params)));
            return out;
        }
        if (!data.isJsonObject()) {
            return data;
        }
        JsonObject o = data.getAsJsonObject();
        if (o.has("$count")) {
            JsonObject of = new JsonObject();
            of.add("collection", o.get("$count"));
            of.add("by", o.has("by") ? o.get("by") : new JsonPrimitive("id"));
            return new JsonPrimitive(matches(of, params, null).size());
        }
        JsonObject out = new JsonObject();
        o.entrySet().forEach(e -> out.add(e.getKey(), counted(e.getValue(), params)));
        return out;
    }

    /** "data" as given; with "key", data[value of that parameter or header] (or data["*"]). */
    private static JsonElement keyed(JsonObject route, Map<String, JsonElement> params, String pageHeader) {
        JsonElement data = route.has("data") ? route.get("data") : JsonNull.INSTANCE;
        if (!route.has("key") || !data.isJsonObject()) {
            return data;
        }
        String name = route.get("key").getAsString();
        String value = params.containsKey(name) ? text(params.get(name)) : ("page".equals(name) ? pageHeader : null);
        JsonObject byKey = data.getAsJsonObject();
        if (value != null && byKey.has(value)) {
            return byKey.get(value);
        }
        return byKey.has("*") ? byKey.get("*") : JsonNull.INSTANCE;
    }

    private JsonElement list(JsonObject route, Map<String, JsonElement> params, String user) {
        Map<String, JsonElement> sent = new LinkedHashMap<>();
        flatten(params, sent);
        // "only": ["eid", "composePersonnelQueryDto.awardQueryDtos"]: only those parameters (a dotted name: the one inside that condition
        // object) filter the records, e.g. a company's honours by the company and the honour conditions, not by other conditions' fields.
        if (route.has("only")) {
            JsonObject request = new JsonObject();
            params.forEach(request::add);
            Map<String, JsonElement> only = new LinkedHashMap<>();
            for (String name : strings(route.get("only"))) {
                JsonElement v = request;
                for (String part : name.split("\\.")) v = v != null && v.isJsonObject() ? v.getAsJsonObject().get(part) : null;
                only.put(name, v);
            }
            sent.clear();
            flatten(only, sent);
        }
        // "split": ["province"]: a comma-joined (or space-joined) parameter ("1,2") is a list of values, a record matching any of them.
        for (String name : route.has("split") ? strings(route.get("split")) : new ArrayList<String>()) {
            if (sent.get(name) != null && sent.get(name).isJsonPrimitive()) {
                JsonArray values = new JsonArray();
                Arrays.stream(sent.get(name).getAsString().split("[,\\s]+")).forEach(v -> values.add(v.trim()));
                sent.put(name, values);
            }
        }
        // "kinds": {"type": {"6": {"type": 4}, "1": {"role": 2}}}: a parameter's value that names a kind of record (e.g. an order
        // filter's code) keeps the records holding those field values; a value not listed filters as sent.
        JsonObject kind = new JsonObject();
        for (Map.Entry<String, JsonElement> e : route.has("kinds") ? route.getAsJsonObject("kinds").entrySet() : new JsonObject().entrySet()) {
            JsonObject named = e.getValue().getAsJsonObject();
            if (!blank(sent.get(e.getKey())) && named.has(text(sent.get(e.getKey())))) {
                named.getAsJsonObject(text(sent.remove(e.getKey()))).entrySet().forEach(f -> kind.add(f.getKey(), f.getValue()));
            }
        }
        // "paramKeys": {"preceptIdList": "preceptId"}: a parameter that filters the field of another name.
        if (route.has("paramKeys")) {
            route.getAsJsonObject("paramKeys").entrySet().forEach(e -> {
                if (sent.containsKey(e.getKey())) sent.put(e.getValue().getAsString(), sent.remove(e.getKey()));
            });
        }
        // "range": {"createTime": ["startTime", "endTime"]}: the field lies between those parameters (either may be
        // absent): numbers as numbers, else as text on the parameter's length, so that a date takes in its whole day
        // (a time in epoch ms against a date is compared as its date text). A record without a value lies in no range, unless
        // the parameter that a third name gives is sent (e.g. "isMoney": amounts not published are taken in too).
        List<String> ignore = ignored(route);
        JsonObject ranges = route.has("range") ? route.getAsJsonObject("range") : new JsonObject();
        ranges.entrySet().forEach(e -> ignore.addAll(strings(e.getValue())));
        JsonObject blocks = route.has("blocks") ? route.getAsJsonObject("blocks") : new JsonObject();
        blocks.entrySet().forEach(e -> ignore.addAll(strings(e.getValue().getAsJsonObject().get("range"))));
        blocks.entrySet().forEach(e -> ignore.add(e.getValue().getAsJsonObject().get("by").getAsString()));
        // "anyOf": ["province", "city", "county"]: those parameters together keep the records whose own field of that name matches any
        // value of any of them (e.g. regions picked at several levels: a whole province, a city of another); as with other parameters,
        // records that hold none of those fields are left as they are.
        List<String> anyOf = route.has("anyOf") ? strings(route.get("anyOf")) : new ArrayList<>();
        ignore.addAll(anyOf);
        List<JsonObject> found = filter(records(route, user), sent, ignore);
        if (anyOf.stream().anyMatch(n -> !blank(sent.get(n)))) {
            found.removeIf(r -> anyOf.stream().anyMatch(r::has) && anyOf.stream().noneMatch(n -> !blank(sent.get(n)) && r.has(n) && fieldMatches(r.get(n), sent.get(n))));
        }
        // "every": {"projectName": "queryScope=and"}: where that holds, a split parameter keeps the records matching every one of its values (e.g. all keywords).
        for (Map.Entry<String, JsonElement> e : route.has("every") ? route.getAsJsonObject("every").entrySet() : new JsonObject().entrySet()) {
            String[] when = e.getValue().getAsString().split("=", 2);
            JsonElement values = sent.get(e.getKey());
            if (values != null && values.isJsonArray() && when[1].equals(text(nested(params, when[0])))) {
                found.removeIf(r -> values.getAsJsonArray().asList().stream().anyMatch(v -> !fieldMatches(r.get(e.getKey()), v)));
            }
        }
        // "has": {"hasAptitude": "aptitudeListude"}: that parameter's 1 keeps the records whose own field of that name holds something
        // (a list with entries, a text), 2 those whose doesn't (e.g. companies with or without qualifications).
        for (Map.Entry<String, JsonElement> e : route.has("has") ? route.getAsJsonObject("has").entrySet() : new JsonObject().entrySet()) {
            String v = text(sent.get(e.getKey()));
            found.removeIf(r -> (v.equals("1") || v.equals("2")) && v.equals("1") == blank(r.get(e.getValue().getAsString())));
        }
        // "filed": {"code": "filePlaceCode", "type": "filePlaceType", "home": "province", "list": "filePlaces"}: a sent region keeps the
        // records at home there (type 3, 省内企业), or filed there from elsewhere, in their own list (type 2, 入省企业), or either (type 1).
        JsonObject filed = route.getAsJsonObject("filed");
        JsonElement place = filed == null ? null : sent.get(filed.get("code").getAsString());
        if (!blank(place)) {
            String type = text(sent.get(filed.get("type").getAsString()));
            found.removeIf(r -> {
                boolean home = same(r.get(filed.get("home").getAsString()), place);
                boolean entered = !home && eachValue(r.get(filed.get("list").getAsString())).stream().anyMatch(v -> same(v, place));
                return !("3".equals(type) ? home : "2".equals(type) ? entered : home || entered);
            });
        }
        for (Map.Entry<String, JsonElement> e : ranges.entrySet()) {
            List<String> names = strings(e.getValue());
            // An upper end of 0 is no upper end (e.g. 1亿以上 sent as 10000 to 0); 0 to 0 is no range at all (不限).
            String to = same(sent.get(names.get(1)), new JsonPrimitive(0)) ? "" : text(sent.get(names.get(1)));
            String from = to.isEmpty() && same(sent.get(names.get(0)), new JsonPrimitive(0)) ? "" : text(sent.get(names.get(0)));
            // A third name "hasMoney=yes": only that value of it takes in amounts not published.
            String[] third = (names.size() > 2 ? names.get(2) : "").split("=", 2);
            boolean withEmpty = names.size() > 2 && !text(sent.get(third[0])).isEmpty() && (third.length < 2 || third[1].equals(text(sent.get(third[0]))));
            // "bidAmount/10000": the field counted in units of that size (e.g. amounts in yuan against ends sent in 万).
            String[] field = e.getKey().split("/");
            found.removeIf(r -> {
                String v = field.length < 2 || text(r.get(field[0])).isEmpty() ? text(r.get(field[0]))
                        : String.valueOf(Double.parseDouble(text(r.get(field[0]))) / Double.parseDouble(field[1]));
                return (!from.isEmpty() || !to.isEmpty()) && v.isEmpty() ? !withEmpty
                        : !from.isEmpty() && within(v, from) < 0 || !to.isEmpty() && within(v, to) > 0;
            });
        }
        // "blocks": {"dateDtos": {"by": "type", "field": "date", "range": ["startDate", "endDate"], "any": "timeQueryType=or"}}: each
        // block of that list parameter keeps the records whose own list of that name holds a block with the same "by" whose "field"
        // lies in the sent block's range (either end may be empty); every sent block must, or any one where "any" holds.
        // The list and the "any" parameter are found where the request puts them, at the top or inside a condition object; several
        // condition objects holding it (e.g. achievement blocks) must each be met, or any one where "each": "achievementQueryType=or" holds.
        for (Map.Entry<String, JsonElement> e : blocks.entrySet()) {
            String[] each = name(e.getValue().getAsJsonObject(), "each", "=").split("=", 2);
            boolean anyHolder = each.length == 2 && !each[1].isEmpty() && each[1].equals(text(nested(params, each[0])));
            List<Map<String, JsonElement>> holders = holders(params, e.getKey());
            Map<JsonObject, Integer> met = new IdentityHashMap<>();
            for (Map<String, JsonElement> holder : holders) {
            JsonObject b = e.getValue().getAsJsonObject();
            JsonElement list = nested(holder, e.getKey());
            JsonArray asked = list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray();
            String[] any = name(b, "any", "=").split("=", 2);
            boolean either = any.length == 2 && !any[1].isEmpty() && any[1].equals(text(nested(holder, any[0])));
            List<String> ends = strings(b.get("range"));
            found.forEach(r -> {
                int hits = 0;
                for (JsonElement a : asked) {
                    String from = text(a.getAsJsonObject().get(ends.get(0)));
                    String to = text(a.getAsJsonObject().get(ends.get(1)));
                    boolean hit = false;
                    for (JsonElement own : r.has(e.getKey()) && r.get(e.getKey()).isJsonArray() ? r.getAsJsonArray(e.getKey()) : new JsonArray()) {
                        String v = text(own.getAsJsonObject().get(b.get("field").getAsString()));
                        hit |= same(own.getAsJsonObject().get(b.get("by").getAsString()), a.getAsJsonObject().get(b.get("by").getAsString()))
                                && !v.isEmpty() && (from.isEmpty() || within(v, from) >= 0) && (to.isEmpty() || within(v, to) <= 0);
                    }
                    hits += hit ? 1 : 0;
                }
                if (!(either ? asked.size() > 0 && hits == 0 : hits < asked.size())) met.merge(r, 1, Integer::sum);
            });
            }
            found.removeIf(r -> anyHolder ? !holders.isEmpty() && !met.containsKey(r) : met.getOrDefault(r, 0) < holders.size());
        }
        found.removeIf(r -> kind.entrySet().stream().anyMatch(f -> !same(r.get(f.getKey()), f.getValue())));
        entered(route, params, found);
        // "holds": {"registers": {"any": "registerQueryType=or"}}: each block of that list parameter keeps the records whose own list
        // of that name holds an entry with every value the block gives (e.g. a person's certificates); every sent block must, or any
        // one where "any" holds. "in": "registerTypes": each block is a group of entries in that list of its own, held when the record
        // holds every entry of it, or any one where the group's own "inAny" holds (e.g. a company's groups of staff certificates).
        for (Map.Entry<String, JsonElement> e : route.has("holds") ? route.getAsJsonObject("holds").entrySet() : new JsonObject().entrySet()) {
            JsonElement list = nested(params, e.getKey());
            JsonArray asked = list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray();
            String[] any = name(e.getValue().getAsJsonObject(), "any", "=").split("=", 2);
            // "any": true: one block always suffices (e.g. the certificates of one person that meet any chosen block).
            // The relation is read beside the list (a request may hold another condition's relation of the same name).
            Map<String, JsonElement> beside = holders(params, e.getKey()).stream().findFirst().orElse(params);
            boolean either = "true".equals(any[0]) || any.length == 2 && !any[1].isEmpty() && any[1].equals(text(nested(beside, any[0])));
            String in = name(e.getValue().getAsJsonObject(), "in", "");
            String[] inAny = name(e.getValue().getAsJsonObject(), "inAny", "=").split("=", 2);
            // "range": {"startYear": ["startYear", "endYear"]}: the entry's field lies between those values of the block (either may be
            // absent), which aren't compared as values; "ignore": values of the block that aren't compared (e.g. a grade's "and above").
            JsonObject ranged = e.getValue().getAsJsonObject().has("range") ? e.getValue().getAsJsonObject().getAsJsonObject("range") : new JsonObject();
            List<String> skip = ignored(e.getValue().getAsJsonObject());
            ranged.entrySet().forEach(x -> skip.addAll(strings(x.getValue())));
            found.removeIf(r -> {
                int hits = 0;
                for (JsonElement a : asked) {
                    JsonElement inner = in.isEmpty() ? null : a.getAsJsonObject().get(in);
                    List<JsonElement> group = in.isEmpty() ? List.of(a) : inner != null && inner.isJsonArray() ? inner.getAsJsonArray().asList() : List.of();
                    boolean inEither = inAny.length == 2 && !inAny[1].isEmpty() && inAny[1].equals(text(a.getAsJsonObject().get(inAny[0])));
                    int held = 0;
                    for (JsonElement g : group) {
                        boolean hit = false;
                        for (JsonElement own : r.has(e.getKey()) && r.get(e.getKey()).isJsonArray() ? r.getAsJsonArray(e.getKey()) : new JsonArray()) {
                            hit |= g.getAsJsonObject().entrySet().stream().allMatch(f -> skip.contains(f.getKey()) || blank(f.getValue()) || same(own.getAsJsonObject().get(f.getKey()), f.getValue()))
                                    && ranged.entrySet().stream().allMatch(x -> {
                                        String v = text(own.getAsJsonObject().get(x.getKey()));
                                        String from = text(g.getAsJsonObject().get(strings(x.getValue()).get(0)));
                                        String to = text(g.getAsJsonObject().get(strings(x.getValue()).get(1)));
                                        return from.isEmpty() && to.isEmpty() || !v.isEmpty() && (from.isEmpty() || within(v, from) >= 0) && (to.isEmpty() || within(v, to) <= 0);
                                    });
                        }
                        held += hit ? 1 : 0;
                    }
                    hits += (inEither ? held > 0 : held == group.size()) && heads(e.getValue().getAsJsonObject(), e.getKey(), a.getAsJsonObject(), group, inEither, r) ? 1 : 0;
                }
                return either ? asked.size() > 0 && hits == 0 : hits < asked.size();
            });
        }
        eachIn(route, params, found);
        // "counts": {"companyNum": {"collection": "monitors", "by": "relationGroupId"}}: each record found carries the number of that
        // collection's records (the user's, on an owned route) holding its own value of that field, e.g. the companies in a group.
        if (route.has("counts")) {
            route.getAsJsonObject("counts").entrySet().forEach(e -> {
                JsonObject of = e.getValue().getAsJsonObject().deepCopy();
                of.addProperty("owned", flag(route, "owned"));
                String field = of.get("by").getAsString();
                String on = name(of, "on", field);
                List<JsonObject> pool = records(of, user);
                found.forEach(r -> r.addProperty(e.getKey(), pool.stream().filter(x -> same(x.get(on), r.get(field))).count()));
            });
        }
        // "answer": "count": the number of records found, e.g. the new results of a period.
        if ("count".equals(name(route, "answer", ""))) {
            return new JsonPrimitive(found.size());
        }
        // "field" and "order" (asc, else desc) order the records by that field, where they hold it: numbers as numbers, else as text
        // (a route whose "ignore" names "field" keeps the stored order). "sortBy": the field that "order" sent alone orders by;
        // "sortKeys": {"projectAmount": "bidMoney"}: a sent field held under another name; "scale": text values from the lowest up (e.g. grades).
        String sortField = params.containsKey("field") ? text(params.get("field")) : blank(params.get("order")) ? "" : name(route, "sortBy", "");
        String by = route.has("sortKeys") ? name(route.getAsJsonObject("sortKeys"), sortField, sortField) : sortField;
        List<String> scale = route.has("scale") ? strings(route.get("scale")) : List.of();
        java.util.function.Function<JsonElement, JsonElement> rank = v -> scale.contains(text(v)) ? new JsonPrimitive(scale.indexOf(text(v))) : v;
        if (!by.isEmpty() && !ignored(route).contains("field") && found.stream().anyMatch(r -> r.has(by))) {
            java.util.Comparator<JsonObject> order = (x, y) -> compare(rank.apply(x.get(by)), rank.apply(y.get(by)));
            found.sort("asc".equalsIgnoreCase(text(params.get("order"))) ? order : order.reversed());
        }
        Integer index = intParam(params, PAGE_INDEX);
        Integer size = intParam(params, PAGE_SIZE);
        boolean paged = route.has("paged") ? flag(route, "paged") : size != null;
        if (!paged) {
            return toArray(found);
        }
        int pageSize = size == null || size <= 0 ? 10 : size;
        int from = Math.max(0, ((index == null ? 1 : index) - 1) * pageSize);
        // "plainPage": the page's records as a plain array, for beans that read a list as their data.
        if (flag(route, "plainPage")) {
            return toArray(found.subList(Math.min(from, found.size()), Math.min(from + pageSize, found.size())));
        }
        JsonObject page = new JsonObject();
        page.add("list", toArray(found.subList(Math.min(from, found.size()), Math.min(from + pageSize, found.size()))));
        page.addProperty("pageSize", pageSize);
        page.addProperty("totalCount", found.size());
        // "pageKeys": the names that the app's page bean reads, e.g. {"list": "records", "totalCount": "total"}.
        if (route.has("pageKeys")) {
            route.getAsJsonObject("pageKeys").entrySet().forEach(e -> page.add(e.getValue().getAsString(), page.remove(e.getKey())));
        }
        // "pageIn": the field of the answer that holds the page, e.g. "page" for {"page": {list, …}}.
        if (route.has("pageIn")) {
            JsonObject outer = new JsonObject();
            outer.add(route.get("pageIn").getAsString(), page);
            // "sums": {"cashCount": "cashAmount"}: beside the page, the sum of that field over every record found (e.g. the total withdrawn).
            if (route.has("sums")) {
                route.getAsJsonObject("sums").entrySet().forEach(e -> outer.addProperty(e.getKey(),
                        found.stream().mapToDouble(r -> Double.parseDouble(text(r.get(e.getValue().getAsString())))).sum()));
            }
            // "now": "yyyy-MM-dd HH:mm:ss": the server's time in that form beside the page (e.g. the clock the orders' countdowns run from).
            if (route.has("now")) {
                outer.addProperty("now", new java.text.SimpleDateFormat(route.get("now").getAsString(), Locale.CHINA).format(new java.util.Date()));
            }
            return outer;
        }
        return page;
    }

    // "entered": {"param": "domicileNum", "from": "registerProvince", "in": "domicile"}: each comma-joined value of that parameter (at the
    // top or in a condition object) takes in records by where they were registered: a region id those registered elsewhere (their
    // "from" field set and unlike their "in" field, e.g. 入省企业), a name those registered where they are (省内企业); any value suffices.
    private static void entered(JsonObject route, Map<String, JsonElement> params, List<JsonObject> found) {
        JsonObject rule = route.getAsJsonObject("entered");
        String sent = rule == null ? "" : text(nested(params, rule.get("param").getAsString()));
        if (sent.isEmpty()) {
            return;
        }
        String from = rule.get("from").getAsString();
        String in = rule.get("in").getAsString();
        found.removeIf(r -> Arrays.stream(sent.split(",")).noneMatch(v -> v.matches("\\d+")
                == (!blank(r.get(from)) && !text(r.get(from)).equals(text(r.get(in))))));
    }

    /** The condition objects holding a parameter of that name: the request itself, else each object (or list item) inside it that does. */
    private static List<Map<String, JsonElement>> holders(Map<String, JsonElement> params, String name) {
        List<Map<String, JsonElement>> out = new ArrayList<>();
        if (params.containsKey(name)) {
            out.add(params);
            return out;
        }
        for (JsonElement v : params.values()) {
            for (JsonElement item : v == null ? List.<JsonElement>of() : v.isJsonArray() ? v.getAsJsonArray().asList() : List.of(v)) {
                if (item.isJsonObject()) out.addAll(holders(item.getAsJsonObject().asMap(), name));
            }
        }
        return out;
    }

    /** The parameter of that name at the top of the request, else the first inside its condition objects (or lists of them). */
    private static JsonElement nested(Map<String, JsonElement> params, String name) {
        if (params.containsKey(name)) {
            return params.get(name);
        }
        for (JsonElement v : params.values()) {
            JsonElement found = v != null && v.isJsonObject() ? nested(v.getAsJsonObject().asMap(), name) : null;
            if (found != null) {
                return found;
            }
            // A list of condition objects (e.g. achievement blocks): the first of them that holds it.
            for (JsonElement item : v != null && v.isJsonArray() ? v.getAsJsonArray() : new JsonArray()) {
                found = item.isJsonObject() ? nested(item.getAsJsonObject().asMap(), name) : null;
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Records whose "by" fields equal the request's parameters of the same names ("paramKeys": of other names). */
    private List<JsonObject> matches(JsonObject route, Map<String, JsonElement> params, String user) {
        List<JsonObject> out = new ArrayList<>();
        Map<String, JsonElement> sent = new LinkedHashMap<>(params);
        if (route.has("paramKeys")) {
            route.getAsJsonObject("paramKeys").entrySet().forEach(e -> {
                if (params.containsKey(e.getKey())) sent.put(e.getValue().getAsString(), params.get(e.getKey()));
            });
        }
        for (JsonObject r : records(route, user)) {
            boolean all = true;
            for (String field : by(route)) {
                all &= same(r.get(field), sent.get(field));
            }
            if (all) {
                out.add(r);
            }
        }
        return out;
    }

    private JsonElement add(JsonObject route, Map<String, JsonElement> params, String user) {
        JsonArray records = collection(route);
        String each = route.has("each") ? route.get("each").getAsString() : null;
        List<JsonElement> values = eachValue(params.get(each));
        // "max": a quota of records per user; over it nothing is stored and "overMax" is the answer.
        if (route.has("max") && records(route, user).size() + values.size() > route.get("max").getAsInt()) {
            return route.has("overMax") ? route.get("overMax") : JsonNull.INSTANCE;
        }
        JsonArray added = new JsonArray();
        for (JsonElement value : values) {
            JsonObject record = new JsonObject();
            if (route.has("defaults")) {
                route.getAsJsonObject("defaults").entrySet().forEach(e -> record.add(e.getKey(), e.getValue().deepCopy()));
            }
            params.forEach((k, v) -> {
                if (!PAGE_INDEX.contains(k) && !PAGE_SIZE.contains(k) && v != null) {
                    record.add(k, v.deepCopy());
                }
            });
            if (each != null && value != null) {
                record.add(each, value);
            }
            // An owned record is the signed-in user's from the start, so a join can take the user's fields (e.g. the account an order is for).
            if (flag(route, "owned")) {
                record.addProperty("userId", user);
            }
            // "join": {"collection": "services", "by": "serviceCode"}: the fields of that collection's record with the
            // same value that the request doesn't give, e.g. the name and price of the service bought; "on": that collection's
            // field of another name, "fields": only those, "owned": true: only the signed-in user's records (e.g. the id of
            // the user's group of that name). A list of them: each in turn.
            for (JsonElement j : !route.has("join") ? new JsonArray() : route.get("join").isJsonArray() ? route.getAsJsonArray("join") : listOf(route.get("join"))) {
                JsonObject join = j.getAsJsonObject();
                String by = join.get("by").getAsString();
                for (JsonElement e : collections.getOrDefault(join.get("collection").getAsString(), new JsonArray())) {
                    if (same(e.getAsJsonObject().get(name(join, "on", by)), record.get(by)) && (!flag(join, "owned") || text(e.getAsJsonObject().get("userId")).equals(user))) {
                        e.getAsJsonObject().entrySet().forEach(f -> {
                            if (!record.has(f.getKey()) && (!join.has("fields") || strings(join.get("fields")).contains(f.getKey()))) record.add(f.getKey(), f.getValue().deepCopy());
                        });
                        break;
                    }
                }
            }
            // "stamp": fields that take the time of the write (ms), e.g. an order's creation time;
            // {"field": ms} adds that much to it (e.g. an order's payment deadline), {"field": "yyyy-MM-dd"} writes it as that text.
            JsonElement stamp = route.get("stamp");
            if (stamp != null && stamp.isJsonObject()) {
                long now = System.currentTimeMillis();
                stamp.getAsJsonObject().entrySet().forEach(e -> {
                    JsonPrimitive v = e.getValue().getAsJsonPrimitive();
                    record.add(e.getKey(), v.isString() ? new JsonPrimitive(new java.text.SimpleDateFormat(v.getAsString(), Locale.CHINA).format(new java.util.Date(now)))
                            : new JsonPrimitive(now + v.getAsLong()));
                });
            }
            for (String f : stamp != null && !stamp.isJsonObject() ? strings(stamp) : new ArrayList<String>()) {
                record.addProperty(f, System.currentTimeMillis());
            }
            // "unique": a record with the same values in these fields is replaced, not doubled.
            if (route.has("unique")) {
                removeMatching(records, record, strings(route.get("unique")), user, flag(route, "owned"));
            }
            String idField = route.has("idField") ? route.get("idField").getAsString() : "id";
            if (!record.has(idField) || record.get(idField).isJsonNull() || text(record.get(idField)).isEmpty()) {
                record.addProperty(idField, nextId(records, idField));
            }
            // "values": fields that the write sets, filled from the record as "reply" is (e.g. the amount
            // under the name the readers read, a pay channel's number, the new id under a second name).
            if (route.has("values")) {
                fill(route.get("values"), record.deepCopy()).getAsJsonObject().entrySet().forEach(e -> record.add(e.getKey(), e.getValue()));
            }
            // "lower": {"collection": "commissions", "field": "balance", "by": "cashAmount"}: that field of the collection's
            // records (the user's, on an owned route) goes down by the stored record's value of "by" (e.g. a withdrawal's balance);
            // the stored record keeps what is left in that field.
            if (route.has("lower")) {
                JsonObject lower = route.getAsJsonObject("lower").deepCopy();
                lower.addProperty("owned", flag(route, "owned"));
                String field = lower.get("field").getAsString();
                double by = Double.parseDouble(text(record.get(lower.get("by").getAsString())));
                records(lower, user).forEach(r -> r.addProperty(field, java.math.BigDecimal.valueOf(Double.parseDouble(text(r.get(field))))
                        .subtract(java.math.BigDecimal.valueOf(by)).stripTrailingZeros().doubleValue()));
                records(lower, user).forEach(r -> record.add(field, r.get(field).deepCopy()));
            }
            records.add(record);
            added.add(record);
            if (route.has("derive")) derive(route.get("derive").getAsString(), record);
        }
        if ("each".equals(route.has("answer") ? route.get("answer").getAsString() : "")) {
            // {"cid": [the items added]}
            JsonArray items = new JsonArray();
            values.forEach(items::add);
            JsonObject answer = new JsonObject();
            answer.add(each, items);
            return answer;
        }
        return added.size() == 1 ? answered(route, added.get(0).getAsJsonObject(), params) : added;
    }

    private JsonObject update(JsonObject route, Map<String, JsonElement> params, String user) {
        List<JsonObject> found = "me".equals(route.has("target") ? route.get("target").getAsString() : "")
                ? (user == null ? new ArrayList<>() : listOf(findUser("userId", user)))
                : matches(route, params, user);
        // "all": true: a write to every record the route sees (e.g. the signed-in user's results marked read), where none is no error.
        if (found.isEmpty() && !flag(route, "all")) {
            return envelope(300, "记录不存在", JsonNull.INSTANCE);
        }
        for (JsonObject record : found) {
            if (route.has("set")) {
                // {"password": "pwd"}: record field ← request parameter, only these.
                for (Map.Entry<String, JsonElement> e : route.getAsJsonObject("set").entrySet()) {
                    JsonElement v = params.get(e.getValue().getAsString());
                    if (v != null) {
                        record.add(e.getKey(), v.deepCopy());
                    }
                }
            } else {
                params.forEach((k, v) -> {
                    if (!"password".equals(k)) {
                        record.add(k, v.deepCopy());
                    }
                });
            }
            // "values": {"readStatus": 1}: fields that the write sets, whatever the request holds, filled from the record as "reply" is.
            if (route.has("values")) {
                fill(route.get("values"), record.deepCopy()).getAsJsonObject().entrySet().forEach(e -> record.add(e.getKey(), e.getValue()));
            }
            // "join": {"collection": "groups", "by": "groupId", "fields": ["groupName"]}: those fields taken anew
            // from that collection's record with the same value (e.g. the name of the group a record moved to).
            if (route.has("join")) {
                JsonObject join = route.getAsJsonObject("join");
                String by = join.get("by").getAsString();
                for (JsonElement e : collections.getOrDefault(join.get("collection").getAsString(), new JsonArray())) {
                    if (same(e.getAsJsonObject().get(by), record.get(by))) {
                        for (String f : strings(join.get("fields"))) {
                            if (e.getAsJsonObject().has(f)) record.add(f, e.getAsJsonObject().get(f).deepCopy());
                        }
                    }
                }
            }
            if (route.has("derive")) derive(route.get("derive").getAsString(), record);
        }
        return ok(found.size() == 1 ? answered(route, withoutPassword(found.get(0)), params) : toArray(found));
    }

    private JsonObject delete(JsonObject route, Map<String, JsonElement> params, String user) {
        JsonArray records = collection(route);
        List<String> fields = by(route);
        int removed = 0;
        String each = route.has("each") ? route.get("each").getAsString() : null;
        for (JsonElement value : eachValue(params.get(each))) {
            JsonObject probe = new JsonObject();
            for (String f : fields) {
                JsonElement v = f.equals(each) ? value : params.get(f);
                probe.add(f, v == null ? JsonNull.INSTANCE : v);
            }
            removed += removeMatching(records, probe, fields, user, flag(route, "owned"));
        }
        // "derive": the derived records whose record is gone go with it (e.g. a deleted plan's results).
        if (route.has("derive")) {
            String by = derived.getAsJsonObject(route.get("derive").getAsString()).get("by").getAsString();
            for (Iterator<JsonElement> it = collections.getOrDefault(route.get("derive").getAsString(), new JsonArray()).iterator(); it.hasNext(); ) {
                JsonElement of = it.next().getAsJsonObject().get(by);
                if (records.asList().stream().noneMatch(r -> same(r.getAsJsonObject().get("id"), of))) it.remove();
            }
        }
        // "data": the answer the app reads after the removal (e.g. the log-off notice), instead of the count.
        return ok(route.has("data") ? route.get("data") : new JsonPrimitive(removed));
    }

    /**
     * "derived": {"subscriptionResults": {"from": "subscriptions", "condition": "preceptCondition", "by": "preceptId", "values": {…},
     * "kinds": {"bidding": {list route, "as": {…}}, …}}}: the records of that collection that follow from a record of "from" (their "by"
     * field holds its id), found anew when a route with "derive": "subscriptionResults" writes it: each kind that its condition object
     * names (every kind where it names none) adds what the kind's list route answers to the condition's own fields and the kind's
     * object, each shaped by "as" (filled from the record found), then "values" (filled from the written record), e.g. a plan's results.
     */
    private void derive(String name, JsonObject record) {
        JsonObject spec = derived.getAsJsonObject(name);
        JsonArray out = collections.computeIfAbsent(name, k -> new JsonArray());
        String by = spec.get("by").getAsString();
        JsonObject probe = new JsonObject();
        probe.add(by, record.get("id"));
        removeMatching(out, probe, listOf(by), null, false);
        JsonElement held = record.get(spec.get("condition").getAsString());
        JsonObject condition = held != null && held.isJsonObject() ? held.getAsJsonObject() : new JsonObject();
        JsonObject kinds = spec.getAsJsonObject("kinds");
        boolean none = kinds.keySet().stream().noneMatch(condition::has);
        for (Map.Entry<String, JsonElement> k : kinds.entrySet()) {
            if (!none && !condition.has(k.getKey())) continue;
            Map<String, JsonElement> params = new LinkedHashMap<>();
            condition.entrySet().forEach(e -> { if (!e.getValue().isJsonObject()) params.put(e.getKey(), e.getValue()); });
            if (condition.has(k.getKey())) params.putAll(condition.getAsJsonObject(k.getKey()).asMap());
            JsonObject kind = k.getValue().getAsJsonObject();
            for (JsonElement found : list(kind, params, null).getAsJsonArray()) {
                JsonObject result = fill(kind.get("as"), found.getAsJsonObject()).getAsJsonObject();
                fill(spec.get("values"), record).getAsJsonObject().entrySet().forEach(e -> result.add(e.getKey(), e.getValue()));
                out.add(result);
            }
        }
    }

    /** The record, or with "reply" that template filled from the record and the request's parameters. */
    private static JsonElement answered(JsonObject route, JsonObject record, Map<String, JsonElement> params) {
        if (!route.has("reply")) {
            return record;
        }
        JsonObject values = record.deepCopy();
        params.forEach((k, v) -> values.add(k, v == null ? JsonNull.INSTANCE : v.deepCopy()));
        values.remove("password");
        return fill(route.get("reply"), values);
    }

    /**
     * "{field}" alone is that field's value, "{field}" inside a text its text; an object with "$key"
     * is its entry for the value of that field (or its "*" entry), e.g. pay data per pay channel.
     */
    private static JsonElement fill(JsonElement template, JsonObject values) {
        if (template.isJsonObject()) {
            JsonObject t = template.getAsJsonObject();
            // {"$join": "orderSns", "with": ","}: the items of that list (or comma-joined text) as one text, e.g. an invoice's order numbers.
            if (t.has("$join")) {
                List<String> items = new ArrayList<>();
                eachValue(values.get(t.get("$join").getAsString())).forEach(x -> items.add(text(x)));
                return new JsonPrimitive(String.join(name(t, "with", ","), items));
            }
            if (t.has("$key")) {
                String v = text(values.get(t.get("$key").getAsString()));
                return t.has(v) ? fill(t.get(v), values) : t.has("*") ? fill(t.get("*"), values) : JsonNull.INSTANCE;
            }
            JsonObject out = new JsonObject();
            t.entrySet().forEach(e -> out.add(e.getKey(), fill(e.getValue(), values)));
            return out;
        }
        if (template.isJsonArray()) {
            JsonArray out = new JsonArray();
            template.getAsJsonArray().forEach(e -> out.add(fill(e, values)));
            return out;
        }
        if (!template.isJsonPrimitive() || !template.getAsJsonPrimitive().isString()) {
            return template.deepCopy();
        }
        String s = template.getAsString();
        if (s.matches("\\{[\\w.]+}")) {
            JsonElement v = path(values, s.substring(1, s.length() - 1));
            return v == null ? JsonNull.INSTANCE : v.deepCopy();
        }
        Matcher m = Pattern.compile("\\{([\\w.]+)}").matcher(s);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            m.appendReplacement(out, Matcher.quoteReplacement(text(path(values, m.group(1)))));
        }
        m.appendTail(out);
        return new JsonPrimitive(out.toString());
    }

    /** "f" is that field, "f.g" the field g of the object in f (e.g. a service's current price). */
    private static JsonElement path(JsonObject values, String names) {
        JsonElement v = values;
        for (String n : names.split("\\.")) {
            v = v != null && v.isJsonObject() ? v.getAsJsonObject().get(n) : null;
        }
        return v;
    }

    /** The items of the "each" parameter: a list, or text joined with commas ([null] if absent). */
    private static List<JsonElement> eachValue(JsonElement listed) {
        List<JsonElement> values = new ArrayList<>();
        if (listed != null && listed.isJsonArray()) {
            listed.getAsJsonArray().forEach(values::add);
        } else if (listed != null && listed.isJsonPrimitive() && listed.getAsString().contains(",")) {
            for (String v : listed.getAsString().split(",")) {
                values.add(new JsonPrimitive(v.trim()));
            }
        } else {
            values.add(listed);
        }
        return values;
    }

    private JsonObject sms(JsonObject route, Map<String, JsonElement> params) {
        String phone = text(params.get(name(route, "phoneParam", "phone")));
        if (phone.isEmpty()) {
            return envelope(300, "请输入手机号码", JsonNull.INSTANCE);
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        System.out.println("[stub-server] SMS code for " + phone + ": " + code);
        return ok(JsonNull.INSTANCE);
    }

    /**
     * "check": "password" compares the user's password; "code" takes a code this server issued
     * for the phone and registers an unknown phone as a new user. Wrong credentials answer 300
     * with a message, as the app's login screens expect.
     */
    private JsonObject login(JsonObject route, Map<String, JsonElement> params) {
        String check = route.has("check") ? route.get("check").getAsString() : "password";
        String phone = text(params.get(name(route, "phoneParam", "code".equals(check) ? "phone" : "userName")));
        JsonObject user = findUser("phone", phone);
        if ("code".equals(check)) {
            String code = text(params.get(name(route, "codeParam", "identifyCode")));
            if (code.isEmpty() || !code.equals(smsCodes.get(phone))) {
                return envelope(300, "验证码错误", JsonNull.INSTANCE);
            }
            smsCodes.remove(phone);
            if (user == null) {
                user = registered(route, phone);
            }
        } else {
            String password = text(params.get(name(route, "passwordParam", "password")));
            if (user == null || !user.has("password") || !password.equals(text(user.get("password")))) {
                return envelope(300, "账号或密码错误", JsonNull.INSTANCE);
            }
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, text(user.get("userId")));
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.add("userInfo", withoutPassword(user));
        return ok(data);
    }

    private JsonObject registered(JsonObject route, String phone) {
        JsonArray users = collections.get("users");
        JsonObject user = new JsonObject();
        if (route.has("defaults")) {
            route.getAsJsonObject("defaults").entrySet().forEach(e -> user.add(e.getKey(), e.getValue().deepCopy()));
        }
        user.addProperty("userId", nextId(users, "userId"));
        user.addProperty("phone", phone);
        if (!user.has("nickName")) {
            user.addProperty("nickName", phone);
        }
        users.add(user);
        return user;
    }

    private JsonObject findUser(String field, String value) {
        for (JsonElement u : collections.get("users")) {
            if (value != null && value.equals(text(u.getAsJsonObject().get(field)))) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonArray collection(JsonObject route) {
        return collections.computeIfAbsent(route.get("collection").getAsString(), k -> new JsonArray());
    }

    /** The route's collection; an "owned" route sees only the signed-in user's records. */
    private List<JsonObject> records(JsonObject route, String user) {
        List<JsonObject> out = new ArrayList<>();
        boolean owned = flag(route, "owned");
        for (JsonElement e : collection(route)) {
            JsonObject r = e.getAsJsonObject();
            if (!owned || text(r.get("userId")).equals(user)) {
                out.add(r);
            }
        }
        return out;
    }

    /**
     * Keeps records that match every parameter named like one of their fields (a string field
     * contains the text, other values are equal, a list parameter matches any of its items) and,
     * when a keyword parameter is sent, have a string field containing it. The entries of a
     * nested object parameter (a condition block, or a list of them) filter alike. Empty parameters and the page
     * parameters don't filter; "ignore" lists parameters that never do.
     */
    private static List<JsonObject> filter(List<JsonObject> records, Map<String, JsonElement> params, List<String> ignore) {
        Map<String, JsonElement> flat = new LinkedHashMap<>();
        flatten(params, flat);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : records) {
            boolean keep = true;
            for (Map.Entry<String, JsonElement> p : flat.entrySet()) {
                String k = p.getKey();
                JsonElement v = p.getValue();
                if (PAGE_INDEX.contains(k) || PAGE_SIZE.contains(k) || ignore.contains(k) || blank(v)) {
                    continue;
                }
                if (KEYWORDS.contains(k) && !r.has(k)) {
                    keep &= containsText(r, text(v));
                } else if (r.has(k)) {
                    keep &= fieldMatches(r.get(k), v);
                }
            }
            if (keep) {
                out.add(r);
            }
        }
        return out;
    }

    private static void flatten(Map<String, JsonElement> params, Map<String, JsonElement> flat) {
        params.forEach((k, v) -> {
            if (v != null && v.isJsonObject()) {
                flatten(v.getAsJsonObject().asMap(), flat);
            } else if (v != null && v.isJsonArray() && !v.getAsJsonArray().isEmpty() && v.getAsJsonArray().get(0).isJsonObject()) {
                // A list of condition blocks filters like its blocks.
                v.getAsJsonArray().forEach(block -> flatten(block.getAsJsonObject().asMap(), flat));
            } else {
                flat.put(k, v);
            }
        });
    }

    private static boolean fieldMatches(JsonElement field, JsonElement param) {
        if (param.isJsonArray()) {
            for (JsonElement item : param.getAsJsonArray()) {
                if (fieldMatches(field, item)) {
                    return true;
                }
            }
            return false;
        }
        if (!param.isJsonPrimitive()) {
            return true;
        }
        if (field != null && field.isJsonPrimitive() && field.getAsJsonPrimitive().isString()) {
            return field.getAsString().toLowerCase(Locale.ROOT).contains(param.getAsString().toLowerCase(Locale.ROOT));
        }
        return same(field, param);
    }

    private static boolean containsText(JsonElement e, String needle) {
        if (e == null || e.isJsonNull()) {
            return false;
        }
        if (e.isJsonPrimitive()) {
            return e.getAsJsonPrimitive().isString() && e.getAsString().toLowerCase(Locale.ROOT).contains(needle.toLowerCase(Locale.ROOT));
        }
        Iterable<JsonElement> children = e.isJsonArray() ? e.getAsJsonArray() : e.getAsJsonObject().asMap().values();
        for (JsonElement c : children) {
            if (containsText(c, needle)) {
                return true;
            }
        }
        return false;
    }

    /**
     * "eachIn": {"codeStr": {"list": "aptitudeListude", "field": "code", "any": "queryType=or"}}: each value of that comma-joined
     * (or list) parameter (at the top or in a condition block) keeps the records whose own list of that name holds an entry with that
     * field equal to it; every value must, or any one where "any" holds beside it (e.g. a company's qualifications by their codes).
     * "only": "queryType=only": where that holds, the records' own list holds nothing else either (有且仅有).
     */
    private static void eachIn(JsonObject route, Map<String, JsonElement> params, List<JsonObject> found) {
        for (Map.Entry<String, JsonElement> e : route.has("eachIn") ? route.getAsJsonObject("eachIn").entrySet() : new JsonObject().entrySet()) {
            JsonObject rule = e.getValue().getAsJsonObject();
            Map<String, JsonElement> sent = holders(params, e.getKey()).stream().findFirst().orElse(params);
            List<String> values = eachValue(sent.get(e.getKey())).stream().map(v -> text(v).trim()).filter(v -> !v.isEmpty()).collect(java.util.stream.Collectors.toList());
            String[] any = name(rule, "any", "=").split("=", 2);
            boolean either = any.length == 2 && !any[1].isEmpty() && any[1].equals(text(nested(sent, any[0])));
            String[] only = name(rule, "only", "=").split("=", 2);
            boolean nothingElse = only.length == 2 && !only[1].isEmpty() && only[1].equals(text(nested(sent, only[0])));
            found.removeIf(r -> {
                JsonElement own = r.get(rule.get("list").getAsString());
                List<JsonElement> entries = own != null && own.isJsonArray() ? own.getAsJsonArray().asList() : List.of();
                long held = values.stream().filter(v -> entries.stream()
                        .anyMatch(x -> x.isJsonObject() && same(x.getAsJsonObject().get(rule.get("field").getAsString()), new JsonPrimitive(v)))).count();
                return !values.isEmpty() && (either ? held == 0 : held < values.size() || nothingElse && entries.size() > held);
            });
        }
    }

    private static int removeMatching(JsonArray records, JsonObject probe, List<String> fields, String user, boolean owned) {
        int removed = 0;
        for (Iterator<JsonElement> it = records.iterator(); it.hasNext(); ) {
            JsonObject r = it.next().getAsJsonObject();
            boolean all = !owned || text(r.get("userId")).equals(user);
            for (String f : fields) {
                all &= same(r.get(f), probe.get(f));
            }
            if (all) {
                it.remove();
                removed++;
            }
        }
        return removed;
    }

    // "heads": {"collection": "personnel", "by": "jskEid", "count": "registerCount", "type": "countType"} beside "in": a block sending a
    // head count keeps the records with that many of the collection's records of their own "by" value whose own list holds the block's
    // group (every entry, or any one where the group's "inAny" holds); the type 2 asks exactly that many, 3 at most, else at least.
    private boolean heads(JsonObject rule, String list, JsonObject block, List<JsonElement> group, boolean either, JsonObject r) {
        JsonObject heads = rule.getAsJsonObject("heads");
        if (heads == null || blank(block.get(heads.get("count").getAsString()))) {
            return true;
        }
        String by = heads.get("by").getAsString();
        long n = collections.getOrDefault(heads.get("collection").getAsString(), new JsonArray()).asList().stream().map(JsonElement::getAsJsonObject)
                .filter(p -> !blank(r.get(by)) && same(p.get(by), r.get(by)) && p.has(list) && p.get(list).isJsonArray())
                .filter(p -> {
                    long held = group.stream().filter(g -> p.getAsJsonArray(list).asList().stream().anyMatch(own -> g.getAsJsonObject().entrySet().stream()
                            .allMatch(f -> blank(f.getValue()) || same(own.getAsJsonObject().get(f.getKey()), f.getValue())))).count();
                    return either ? held > 0 : held == group.size();
                }).count();
        double want = Double.parseDouble(text(block.get(heads.get("count").getAsString())));
        JsonElement type = block.get(heads.get("type").getAsString());
        return same(type, new JsonPrimitive(2)) ? n == want : same(type, new JsonPrimitive(3)) ? n <= want : n >= want;
    }

    /** Equal as text, or as numbers (5 and "5.0" are the same). */
    private static boolean same(JsonElement a, JsonElement b) {
        String x = text(a);
        String y = text(b);
        if (x.equals(y)) {
            return true;
        }
        try {
            return Double.parseDouble(x) == Double.parseDouble(y);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Two values as numbers where both are, else as text (an absent value is the least). */
    private static int compare(JsonElement a, JsonElement b) {
        try {
            return Double.compare(Double.parseDouble(text(a)), Double.parseDouble(text(b)));
        } catch (NumberFormatException e) {
            return text(a).compareTo(text(b));
        }
    }

    /** A range's value against one end: as numbers where both are, else as text on the end's length (epoch ms as a date text; an end in epoch ms as its day). */
    private static int within(String v, String end) {
        try {
            return Double.compare(Double.parseDouble(v), Double.parseDouble(end));
        } catch (NumberFormatException e) {
            if (v.matches("\\d{11,}") && end.matches("\\d{4}-.*")) {
                v = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new java.util.Date(Long.parseLong(v)));
            } else if (end.matches("\\d{11,}") && v.matches("\\d{4}-.*")) {
                end = new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new java.util.Date(Long.parseLong(end)));
            }
            return v.substring(0, Math.min(v.length(), end.length())).compareTo(end);
        }
    }

    private static String nextId(JsonArray records, String idField) {
        long max = 0;
        for (JsonElement e : records) {
            try {
                max = Math.max(max, Long.parseLong(text(e.getAsJsonObject().get(idField))));
            } catch (NumberFormatException ignored) {
                // ids that aren't numbers don't take part
            }
        }
        return String.valueOf(max + 1);
    }

    private static JsonObject withoutPassword(JsonObject user) {
        if (user == null) {
            return null;
        }
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }

    private static List<String> by(JsonObject route) {
        return route.has("by") ? strings(route.get("by")) : listOf("id");
    }

    /** Parameters named in "ignore" never filter. */
    private static List<String> ignored(JsonObject route) {
        return route.has("ignore") ? strings(route.get("ignore")) : new ArrayList<>();
    }

    private static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> out.add(x.getAsString()));
        } else {
            out.add(e.getAsString());
        }
        return out;
    }

    private static <T> List<T> listOf(T item) {
        List<T> out = new ArrayList<>();
        if (item != null) {
            out.add(item);
        }
        return out;
    }

    private static JsonArray toArray(List<JsonObject> records) {
        JsonArray out = new JsonArray();
        records.forEach(out::add);
        return out;
    }

    private static Integer intParam(Map<String, JsonElement> params, List<String> names) {
        for (String n : names) {
            if (!blank(params.get(n))) {
                try {
                    return (int) Double.parseDouble(text(params.get(n)));
                } catch (NumberFormatException ignored) {
                    // a page parameter that isn't a number is left out
                }
            }
        }
        return null;
    }

    private static boolean flag(JsonObject route, String name) {
        return route.has(name) && route.get(name).getAsBoolean();
    }

    private static String name(JsonObject route, String option, String fallback) {
        return route.has(option) ? route.get(option).getAsString() : fallback;
    }

    private static boolean blank(JsonElement e) {
        return e == null || e.isJsonNull() || (e.isJsonPrimitive() && e.getAsString().isEmpty())
                || (e.isJsonArray() && e.getAsJsonArray().isEmpty());
    }

    private static String text(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static JsonObject ok(JsonElement data) {
        return envelope(200, "ok", data);
    }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("bizCode", 0);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }
}
