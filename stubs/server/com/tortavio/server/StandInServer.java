/*
 * Stands in for the app's backend: the REST API under /api/v3/ that data/api/APIService.kt calls, which can't
 * be had here. Plain JDK HttpServer + Gson on 127.0.0.1; all state lives in memory and starts from seed.json
 * (read from the classpath, else from stubs/server/seed.json under the working directory). Images named under
 * /media/ are served from this server too. Point the app at it with -Dtortavio.api.url=<URL that start returns>.
 */
package com.tortavio.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import javax.imageio.ImageIO;

public final class StandInServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /**
     * PAGE is the usual page size; ALL as a size puts every match on page 1, which page() handles
     * with long arithmetic so p * size cannot overflow.
     */
    private static final int PAGE = 10, ALL = Integer.MAX_VALUE;
    /**
     * Indexed by the onboarding FitnessLevel, clamped to 0..2 in homeData.
     */
    private static final String[] LEVELS = {"Beginner", "Intermediate", "Advanced"};
    /**
     * Activity multipliers indexed by ActvityLevel, clamped to 0..4 in calories(); a missing level
     * reads as 0, giving 1.2.
     */
    private static final double[] ACTIVITY = {1.2, 1.375, 1.55, 1.725, 1.9};
    /**
     * The only keys updateOnboard copies from a request into the stored record; any other body
     * field is ignored.
     */
    private static final String[] RECORD = {"DateOfBirth", "Gender", "Height", "HeightFeetIndex", "HeightInchIndex", "Weight",
            "WeightIndex", "GoalWeight", "GoalWeightIndex", "FitnessLevel", "ActvityLevel", "ContactMethod", "OptionId",
            "OptionIdIndex", "PhoneNumber", "IWantOpt1", "IWantOpt2", "LoadWeight"};
    /**
     * Each key is read by updateBodyState and range-checked; a key absent from the request reads
     * as 0.
     */
    private static final String[] BODY = {"BodyFat", "MuscleMass", "Waist", "Chest", "Neck", "Shoulder", "LeftBicep",
            "RightBicep", "LeftThigh", "RightThigh", "LeftCalf", "RightCalf"};
    /**
     * Routes served without a session token. They are compared with the lowercased route, so
     * entries must stay lowercase.
     */
    private static final Set<String> OPEN = Set.of("login/login", "login/forgotpassword",
            "userregistration/userregistration", "team/list", "team/search");
    /**
     * Parses dates of birth such as 3/7/1990; anything else makes date() return null.
     */
    private static final DateTimeFormatter MDY = DateTimeFormatter.ofPattern("M/d/uuuu");
    /**
     * Format of every stored time. Being fixed-width and ordered year first, two such strings
     * compare by text in time order, which updateOnboard relies on.
     */
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    /**
     * The one running instance; start and stop replace or clear it under the class lock.
     */
    private static StandInServer current;

    private final SecureRandom random = new SecureRandom();
    /**
     * Session token to UserId. Login and registration add one per call and only logout removes
     * one, so several tokens may be valid for one user.
     */
    private final Map<String, Integer> tokens = new HashMap<>();
    /**
     * Uploaded picture bytes keyed by file name, served under /media/ and lost when the server
     * stops.
     */
    private final Map<String, byte[]> media = new HashMap<>();
    /**
     * Holds "userId:ProgramWeekWorkoutId" keys for program workouts a user has submitted;
     * finished() and weeks() look them up.
     */
    private final Set<String> completed = new HashSet<>();
    /**
     * The first twelve lists are filled from the seed in the constructor; the ones initialised
     * here start empty and fill only through requests.
     */
    private final List<JsonObject> users, teams, options, tiles, packages, exercises, workouts, programs, nutrition,
            filters, challenges, bodyStates, resets = new ArrayList<>(), logs = new ArrayList<>(),
            statuses = new ArrayList<>(), acceptances = new ArrayList<>(), results = new ArrayList<>(),
            assignments = new ArrayList<>(), notifications = new ArrayList<>();
    /**
     * The seed's onboardingVideo object, copied into login replies and read for onboarding info.
     */
    private final JsonObject video;
    private final HttpServer http;
    private final String host;
    /**
     * One counter for the ids of new users, body-state rows, program acceptances, results and
     * notifications.
     */
    private int nextId = 1000;

    /** Starts a fresh server from the seed on 127.0.0.1:port (0 = a free port); returns the base URL for Retrofit. */
    public static synchronized String start(int port) throws IOException {
        // Stopping first means at most one server runs and its port is released before the new one
        // binds.
        stop();
        current = new StandInServer(port);
        // Retrofit needs a base URL ending in a slash, hence the trailing one.
        return current.host + "/api/v3/";
    }

    public static synchronized void stop() {
        // A delay of 0 closes the listener without waiting for exchanges in progress.
        if (current != null) current.http.stop(0);
        current = null;
    }

    public static void main(String[] args) throws IOException {
        // Port comes from the first argument, else 0 for any free port; a non-numeric argument
        // throws NumberFormatException.
        System.out.println("-Dtortavio.api.url=" + start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }

    private StandInServer(int port) throws IOException {
        // The classpath copy wins; without it the file is opened relative to the working
        // directory, and a missing file ends start() with FileNotFoundException.
        InputStream in = StandInServer.class.getResourceAsStream("/seed.json");
        JsonObject seed;
        try (Reader r = new InputStreamReader(in != null ? in : new FileInputStream("stubs/server/seed.json"), StandardCharsets.UTF_8)) {
            // The seed's top level must be a JSON object; anything else throws here.
            seed = new JsonParser().parse(r).getAsJsonObject();
        }
        // Seed objects are kept as they are and changed in place by later requests; a key missing
        // from the seed gives an empty list.
        users = list(seed, "users");
        teams = list(seed, "teams");
        options = list(seed, "options");
        tiles = list(seed, "tiles");
        packages = list(seed, "packages");
        exercises = list(seed, "exercises");
        workouts = list(seed, "workouts");
        programs = list(seed, "programs");
        nutrition = list(seed, "nutrition");
        filters = list(seed, "filters");
        challenges = list(seed, "challenges");
        bodyStates = list(seed, "bodyStates");
        video = seed.getAsJsonObject("onboardingVideo");
        // Seed passwords arrive as plain text and are replaced here by a salt and hash, so
        // checkPassword works for seed and new users alike.
        for (JsonObject u : users) {
            setPassword(u, s(u, "Password"));
            u.add("Devices", new JsonObject());
            // Calories are recomputed from the seed's onboarding record rather than trusted from
            // the file.
            if (u.has("Onboarding")) u.getAsJsonObject("Onboarding").addProperty("Calories", calories(u.getAsJsonObject("Onboarding")));
        }
        // Each seed assignment goes through assign(), so every one also creates a notification for
        // its user; a row without WorkoutId is taken as a program.
        for (JsonObject a : list(seed, "assignments"))
            assign(user(i(a, "TrainerId")), i(a, "UserId"), a.has("WorkoutId") ? workout(i(a, "WorkoutId")) : program(i(a, "ProgramId")));
        // Listens on loopback only; a backlog of 0 leaves the queue length to the system default.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        // One context for every path. Without setExecutor, the JDK runs all exchanges on the
        // server's own thread, one at a time, so the unsynchronised maps and lists are touched by
        // that thread alone.
        http.createContext("/", this::handle);
        http.start();
        // Read from the bound address so that port 0 gives the port the system actually chose.
        host = "http://127.0.0.1:" + http.getAddress().getPort();
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        // Media is served before any token check, so image URLs work without a session.
        if (path.startsWith("/media/")) {
            media(ex, path.substring(7));
            return;
        }
        // Stays 200 for application-level failures, which report Status false in the body; only a
        // missing session (401), an unknown route (404) and a runtime exception (400) change it.
        int code = 200;
        JsonObject out;
        try {
            // Lowercasing makes route names case-insensitive. A path outside /api/v3/ gives "",
            // which is not in OPEN, so without a valid token it ends as 401, otherwise as 404.
            String route = path.startsWith("/api/v3/") ? path.substring(8).toLowerCase(Locale.ROOT) : "";
            Map<String, String> q = new HashMap<>();
            String raw = ex.getRequestURI().getRawQuery();
            // Pairs without '=' or with an empty key are dropped; values are URL-decoded, keys are
            // not, and a repeated key keeps its last value.
            if (raw != null) for (String kv : raw.split("&")) {
                int k = kv.indexOf('=');
                if (k > 0) q.put(kv.substring(0, k), URLDecoder.decode(kv.substring(k + 1), StandardCharsets.UTF_8));
            }
            // The body is read for every method. A blank body becomes an empty object; malformed
            // JSON or a non-object top level throws and ends as 400.
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject b = text.isBlank() ? new JsonObject() : new JsonParser().parse(text).getAsJsonObject();
            // A missing or unknown token gives null here, because HashMap.get(null) and user(null)
            // both return null; open routes always run with me null.
            JsonObject me = OPEN.contains(route) ? null : user(tokens.get(token(ex)));
            if (me == null && !OPEN.contains(route)) {
                code = 401;
                out = fail("Your session has ended, please log in again");
            } else if ((out = route(route, me, q, b, ex)) == null) {
                code = 404;
                out = fail("No such endpoint");
            }
        } catch (RuntimeException e) {
            code = 400;
            out = fail("Bad request: " + e.getMessage());
        }
        // local() makes /media/ paths absolute in the reply only; the length sent matches the
        // UTF-8 byte count exactly.
        byte[] bytes = GSON.toJson(local(out)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(bytes);
        }
    }

    /** Uploaded pictures; any other .png name gets a plain solid square, any .html name a plain page. */
    private void media(HttpExchange ex, String name) throws IOException {
        byte[] data = media.get(name);
        // A .png name not uploaded gets a 64×64 square drawn on each request and never stored.
        if (data == null && name.endsWith(".png")) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            // The colour comes from the name's hash: & 0x7F7F7F keeps each channel below 128 and |
            // 0x404040 sets bit 6, so every channel lands in 64..127 and one name always gives the
            // same colour.
            for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, 0x404040 | (name.hashCode() & 0x7F7F7F));
            ByteArrayOutputStream o = new ByteArrayOutputStream();
            ImageIO.write(img, "png", o);
            data = o.toByteArray();
        }
        if (data == null && name.endsWith(".html"))
            data = ("<html><body><h1>" + name.replaceAll("[^A-Za-z0-9.-]", "") + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
        if (data == null) {
            // A length of -1 sends the 404 with no body.
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        // Type guessed from the extension, e.g. image/png for .png; an extension the JDK does not
        // know gives application/octet-stream.
        ex.getResponseHeaders().set("Content-Type", Objects.requireNonNullElse(URLConnection.guessContentTypeFromName(name), "application/octet-stream"));
        ex.sendResponseHeaders(200, data.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(data);
        }
    }

    /**
     * The token follows a case-sensitive "Basic " prefix and is used as it stands, without Base64
     * decoding; any other header form gives null.
     */
    private static String token(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        return h != null && h.startsWith("Basic ") ? h.substring(6).trim() : null;
    }

    /** Copy of e with every "/media/..." string made absolute on this server. */
    private JsonElement local(JsonElement e) {
        // Builds a new tree instead of editing e, so stored records keep their relative
        // "/media/..." paths.
        if (e.isJsonObject()) {
            JsonObject c = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(x -> c.add(x.getKey(), local(x.getValue())));
            return c;
        }
        if (e.isJsonArray()) {
            JsonArray c = new JsonArray();
            e.getAsJsonArray().forEach(x -> c.add(local(x)));
            return c;
        }
        // Only strings that start with /media/ change: "/media/7-photo.jpg" becomes host +
        // "/media/7-photo.jpg"; numbers, booleans and nulls pass through.
        return e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/media/")
                ? new JsonPrimitive(host + e.getAsString()) : e;
    }

    private JsonObject route(String r, JsonObject me, Map<String, String> q, JsonObject b, HttpExchange ex) {
        // Cases must be lowercase to match the lowercased route; non-open routes get a non-null
        // me.
        switch (r) {
            case "login/login": return login(b);
            case "login/forgotpassword": return forgotPassword(b);
            case "userregistration/userregistration": return register(b);
            // No Play token can be verified here, so no request ever comes back unexpired.
            case "userregistration/validateinapppurchase": return ok("Subscription checked", o("isExpired", true));
            case "homerequest/addsubscriptionlog":
                // The body is stored whole with the caller and time; nothing in this class reads
                // logs back.
                logs.add(o("UserId", id(me), "Received", now(), "Log", b));
                return ok("Logged", true);
            case "homerequest/updateappsubscriptionstatus":
                statuses.add(o("UserId", id(me), "Received", now(), "Status", b));
                return ok("Saved", true);
            case "login/logout":
                // Removes only the token this request carried; other sessions of the same user
                // stay valid.
                tokens.remove(token(ex));
                // The device entry named by DeviceUID in the query is dropped too, when given.
                if (q.get("DeviceUID") != null) me.getAsJsonObject("Devices").remove(q.get("DeviceUID"));
                return env(true, "Logged out", null);
            case "profile/detail": return userDetails(me, b);
            case "homerequest/splashdata": return splashData(me, b);
            case "homerequest/getdata": return homeData(me);
            case "subscription/subscriptionpkgdata": return packages(me);
            // The screen query parameter is required; without it Integer.parseInt(null) throws and
            // the request ends as 400.
            case "subscription/filters": return ok("Filters", filters(me, Integer.parseInt(q.get("screen"))));
            case "subscription/exerciselist":
                // Exercises are not limited by team; filter choices are matched against screen 3's
                // filters and the page number comes from the body.
                return ok("Exercises", page(find(exercises, "ExerciseName", s(b, "search"), b.get("filter"), 3)
                        .stream().map(this::libraryItem).collect(Collectors.toList()), i(b, "page"), PAGE, "Exercises"));
            // The last argument of find() picks the screen whose filters the body's choices refer
            // to: 2 for programs, 1 for the workout list, 0 for the WorkoutType 5 list.
            case "subscription/programlist": return items("Programs", find(forTeam(programs, me), "Name", s(b, "search"), b.get("filter"), 2), i(b, "page"), PAGE, me);
            case "subscription/custom": return items("Workouts", find(ofType(me, 5), "Name", s(b, "search"), b.get("filter"), 0), i(b, "page"), PAGE, me);
            case "subscription/workoutlist": return items("Workouts", find(ofType(me, 1), "Name", s(b, "search"), b.get("filter"), 1), i(b, "page"), PAGE, me);
            // The on-demand lists take their page from the query string, not the body.
            case "subscription/ondemandprogramlist": return items("Programs", onDemandPrograms(me), qi(q, "page"), PAGE, me);
            case "subscription/ondemandworkoutlist": return items("Workouts", ofType(me, 2), qi(q, "page"), PAGE, me);
            // Searches return every match on page 1 and ignore paging.
            case "subscription/ondemandprogramsearch": return items("Programs", find(onDemandPrograms(me), "Name", q.get("search"), null, 0), 1, ALL, me);
            case "subscription/ondemandworkoutsearch": return items("Workouts", find(ofType(me, 2), "Name", q.get("search"), null, 0), 1, ALL, me);
            case "profile/updateprofile": return updateProfile(me, b);
            // A missing programId reads as 0, which finds a program only if one has id 0;
            // otherwise the reply is "Program not found".
            case "program/programdetail": return programDetail(me, program(qi(q, "programId")));
            case "program/startprogram": return startProgram(me, program(qi(q, "programId")));
            case "program/workoutdetail": return workoutDetail(me, workout(qi(q, "workoutId")));
            case "program/startworkout": return startWorkout(workout(qi(q, "workoutId")));
            case "program/submitresult": return submitResult(me, b);
            case "notification/getusernotifications": return notifications(me, qi(q, "page"));
            case "team/list": return teamPage(q.get("bundleId"), "", qi(q, "page"), PAGE);
            // Open route: the bundleId query parameter restricts teams to one app bundle.
            case "team/search": return teamPage(q.get("bundleId"), q.getOrDefault("search", ""), 1, ALL);
            case "team/getteamusermemebers": return teamMembers(me, b, q.getOrDefault("search", ""), qi(q, "page"));
            case "profile/updateuseronboard": return updateOnboard(me, b);
            case "profile/getuseronboard": {
                // target() returns null when the caller may not see that user or the userType does
                // not match.
                JsonObject t = target(me, qi(q, "userId"), q.get("userType"));
                return t == null ? fail("Not allowed") : ok("Onboarding",
                        put(onboardingInfo(t), "IsOnboarded", onboarded(t), "OptionList", forTeam(options, t)));
            }
            case "profile/getuserbodystatedetail": {
                // bodyStates only grows by appending, so the last matching row is the newest.
                JsonObject t = target(me, qi(q, "userId"), q.get("userType")), last = null;
                if (t == null) return fail("Not allowed");
                for (JsonObject row : bodyStates) if (i(row, "UserId") == id(t)) last = row;
                return ok(last == null ? "No body stats yet" : "Body stats", last);
            }
            case "profile/updateuserbodystatedetail": return updateBodyState(me, b);
            default: return null;
        }
    }

    // ---- accounts ----

    private JsonObject login(JsonObject b) {
        // The email matches case-insensitively and the bundle exactly; an unknown email and a
        // wrong password get the same message.
        JsonObject u = byEmail(s(b, "UserName"), s(b, "BundleId"));
        if (u == null || !checkPassword(u, s(b, "Password"))) return fail("Invalid email or password");
        // Each login issues a new token and leaves older ones valid.
        return ok("Login successful", loginPayload(u, session(u, b)));
    }

    private JsonObject forgotPassword(JsonObject b) {
        JsonObject u = byEmail(s(b, "email"), s(b, "BundleId"));
        if (u == null) return fail("No account with that email");
        // The reset record expires an hour after now in UTC; its token is never returned in any
        // reply.
        resets.add(o("UserId", id(u), "Token", newToken(), "Expires", LocalDateTime.now(ZoneOffset.UTC).plusHours(1).format(STAMP), "Used", false));
        String e = s(u, "Email");
        return ok("Reset requested", "Password reset instructions have been sent to " + e.charAt(0) + "…" + e.substring(e.indexOf('@')));
    }

    private JsonObject register(JsonObject b) {
        // A last name sent as the text "null" is stored as empty.
        String email = s(b, "EmailId", "").trim(), bundle = s(b, "BundleId"), pw = s(b, "Password", ""), last = s(b, "LastName", "").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail("Please enter a valid email");
        if (byEmail(email, bundle) != null) return fail("Email already registered");
        if (pw.length() < 8) return fail("The password must have at least 8 characters");
        JsonObject team = team(i(b, "TeamId"));
        // TeamId 0 means no team; any other id must name an existing team of the same bundle.
        if (i(b, "TeamId") != 0 && (team == null || !Objects.equals(s(team, "BundleId"), bundle))) return fail("Unknown team");
        // Registration always creates type "user"; trainers exist only through the seed.
        JsonObject u = o("UserId", nextId++, "BundleId", bundle, "Email", email, "FirstName", s(b, "FirstName", "").trim(),
                "LastName", last.equals("null") ? "" : last, "UserType", "user", "TeamId", i(b, "TeamId"), "ProfileImageUrl", "",
                "UserBrief", "", "Zipcode", "", "Onboarded", false, "Devices", new JsonObject());
        setPassword(u, pw);
        users.add(u);
        // Every trainer listed on the team gets a join notification.
        if (team != null) for (JsonElement t : team.getAsJsonArray("TrainerIds"))
            notify(t.getAsInt(), u, name(u) + " joined " + s(team, "TeamName"), "User", 0, o("UserID", id(u), "UserType", "user"));
        // A new account is logged in at once and gets a token in the same reply.
        return ok("Registration successful", loginPayload(u, session(u, b)));
    }

    private String session(JsonObject u, JsonObject b) {
        String token = newToken();
        tokens.put(token, id(u));
        // With a DeviceUID the device is recorded under it, replacing an earlier entry with the
        // same UID.
        if (s(b, "DeviceUID") != null)
            u.getAsJsonObject("Devices").add(s(b, "DeviceUID"), o("DeviceID", s(b, "DeviceID", ""), "DeviceType", s(b, "DeviceType", "")));
        return token;
    }

    private JsonObject loginPayload(JsonObject u, String token) {
        // The video object is deep-copied before options are added, so the shared seed object
        // stays unchanged between logins.
        return o("TokenId", token, "UserId", id(u), "UserType", s(u, "UserType"), "UserDetail", userDetail(u),
                "OnboardResponse", put(video.deepCopy(), "OptionList", forTeam(options, u), "isOnBoarded", onboarded(u)));
    }

    private JsonObject userDetail(JsonObject u) {
        JsonObject t = team(i(u, "TeamId"));
        // Counts notifications addressed to the user whose IsRead is not true.
        long unread = notifications.stream().filter(n -> i(n, "ReceiverCredID") == id(u) && !bool(n, "IsRead")).count();
        // Active means accepted and not every program workout completed; programs of any team
        // count.
        long active = programs.stream().filter(p -> acceptance(u, p) != null && !finished(u, p)).count();
        return o("UserName", s(u, "Email"), "UserType", s(u, "UserType"), "FirstName", s(u, "FirstName"), "LastName", s(u, "LastName"),
                "Email", s(u, "Email"), "UserId", id(u), "TrainerId", trainerOf(t), "TeamId", i(u, "TeamId"),
                "TeamName", t == null ? "" : s(t, "TeamName"), "IsDefaultTeam", false, "ProfileImageUrl", s(u, "ProfileImageUrl", ""),
                "TeamProfileUrl", t == null ? "" : s(t, "ImagePicUrl"), "PendingChallengeCount", pending(u),
                "CompletedChallengeCount", results.stream().filter(r -> i(r, "UserId") == id(u)).count(), "NotificationCount", unread,
                "IsJoin_team_notification", true, "IsTrainer_challenge_notification", true, "IsFriend_challenge_notification", true,
                "FollowingCount", 0, "FollowerCount", 0, "UserBrief", s(u, "UserBrief", ""), "isJoinedTeam", t != null,
                "Zipcode", s(u, "Zipcode", ""), "BioData", u.get("BioData"), "DateofBirth", s(record(u), "DateOfBirth", ""),
                "ProgramActiveCount", active, "IsPersonalTrainer", trainer(u), "UserPersoanlTrainerCredId", trainerOf(t),
                "OffLineChatCount", 0, "TeamPremiumpicUrl", t == null ? "" : s(t, "ImagePremiumUrl"));
    }

    private JsonObject updateProfile(JsonObject me, JsonObject b) {
        // The body's UserId must be the caller's own.
        if (i(b, "UserId") != id(me)) return fail("Not allowed");
        String email = s(b, "EmailId", "").trim(), pw = s(b, "NewPassword", ""), pic = s(b, "PicBase64String", "");
        JsonObject other = byEmail(email, s(me, "BundleId"));
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail("Please enter a valid email");
        // Keeping one's own email is allowed; only another account with that address in the bundle
        // blocks the change.
        if (other != null && other != me) return fail("Email already registered");
        // Changing the password requires the current one; an empty NewPassword leaves the password
        // unchanged.
        if (!pw.isEmpty() && !checkPassword(me, s(b, "OldPassword"))) return fail("Current password is incorrect");
        if (!pw.isEmpty() && pw.length() < 8) return fail("The new password must have at least 8 characters");
        if (!pic.isEmpty()) {
            // File name is the user id, the picture name and the extension, each reduced to safe
            // characters: user 7 with PicName "my pic!" and extension "jpg" gives "7-mypic.jpg",
            // and a later upload of that name overwrites it.
            String name = id(me) + "-" + s(b, "PicName", "photo").replaceAll("[^A-Za-z0-9_-]", "") + "."
                    + s(b, "PicExtension", "jpg").replaceAll("[^A-Za-z0-9]", "");
            // The MIME decoder accepts line breaks in the Base64 text; invalid text throws here,
            // before anything is changed, and ends as 400.
            media.put(name, Base64.getMimeDecoder().decode(pic));
            me.addProperty("ProfileImageUrl", "/media/" + name);
        }
        if (!pw.isEmpty()) setPassword(me, pw);
        // Names are trimmed, and an absent FirstName or LastName becomes empty.
        put(me, "Email", email, "FirstName", s(b, "FirstName", "").trim(), "LastName", s(b, "LastName", "").trim());
        JsonObject t = team(i(me, "TeamId"));
        return ok("Profile updated", o("EmailId", email, "FirstName", s(me, "FirstName"), "FollowerCount", 0, "FollowingCount", 0,
                "IsDefaultTeam", false, "IsFollowByLoginUser", false, "LastName", s(me, "LastName"), "NewPassword", "",
                "OldPassword", "", "PicBase64String", "", "PicExtension", s(b, "PicExtension", ""), "PicName", s(b, "PicName", ""),
                "ProfileImageURL", s(me, "ProfileImageUrl", ""), "TeamId", i(me, "TeamId"), "TeamMemberCount", members(i(me, "TeamId")),
                "UserBrief", s(me, "UserBrief", ""), "UserId", id(me), "UserName", email, "UserType", s(me, "UserType"),
                "Zipcode", s(me, "Zipcode", ""), "ZipcodeNotExist", false, "isJoinedTeam", t != null));
    }

    // ---- profile, onboarding, body stats ----

    /** The user a request names: the caller, or (for a trainer) a member of a team the caller trains. */
    private JsonObject target(JsonObject me, Integer userId, String type) {
        // With no userId the caller is the target; a given type must equal the target's UserType.
        JsonObject t = userId == null ? me : user(userId);
        if (t == null || type != null && !type.equals(s(t, "UserType"))) return null;
        // && binds tighter than ||: allowed when the target is the caller, or the caller is a
        // trainer listed on the target's team.
        return id(t) == id(me) || trainer(me) && trains(me, i(t, "TeamId")) ? t : null;
    }

    private JsonObject userDetails(JsonObject me, JsonObject b) {
        JsonObject u = target(me, in(b, "UserId"), s(b, "UserType"));
        if (u == null) return fail("Not allowed");
        // A user without onboarding gets the default record, so OptionId is null and no option
        // matches.
        JsonObject r = record(u), t = team(i(u, "TeamId")), opt = first(options, x -> i(x, "Id") == i(r, "OptionId"));
        return ok("User details", o("Calories", i(r, "Calories"), "ContactMethod", s(r, "ContactMethod"), "EmailId", s(u, "Email"),
                "FirstName", s(u, "FirstName"), "FollowerCount", 0, "FollowingCount", 0, "GoalWeight", s(r, "GoalWeight", ""),
                "IsDefaultTeam", false, "IsFollowByLoginUser", false, "LastName", s(u, "LastName"), "LoadWeight", i(r, "LoadWeight"),
                "OptionId", s(r, "OptionId", ""), "OptionName", opt == null ? "" : s(opt, "Option"), "PhoneNumber", s(r, "PhoneNumber", ""),
                "PicBase64String", "", "PicExtension", "", "PicName", "", "ProfileImageURL", s(u, "ProfileImageUrl", ""),
                "TeamId", i(u, "TeamId"), "TeamMemberCount", members(i(u, "TeamId")), "TeamName", t == null ? "" : s(t, "TeamName"),
                "UserBrief", s(u, "UserBrief", ""), "UserId", id(u), "UserName", s(u, "Email"), "UserType", s(u, "UserType"),
                "Weight", s(r, "Weight", ""), "Zipcode", s(u, "Zipcode", ""), "ZipcodeNotExist", false, "isJoinedTeam", t != null,
                "isOnBoarded", onboarded(u), "lstChallenges", challenges(u)));
    }

    private JsonObject splashData(JsonObject me, JsonObject b) {
        if (i(b, "UserId") != id(me)) return fail("Not allowed");
        JsonObject t = team(i(me, "TeamId")), r = record(me);
        String teamName = t == null ? "" : s(t, "TeamName");
        JsonObject profile = null, trainerView = null;
        // Trainers get TrainerViewVM and users UserProfileVM; the other field stays null.
        if (trainer(me)) {
            trainerView = o("BioData", put(me.getAsJsonObject("BioData").deepCopy(), "TrainerId", id(me), "TrainerImageURL",
                    s(me, "ProfileImageUrl", ""), "IsVerifiedTrainer", 1), "EmailId", s(me, "Email"), "FirstName", s(me, "FirstName"),
                    "FollowerCount", 0, "FollowingCount", 0, "HashTag", s(me, "HashTag", ""), "IsDefaultTeam", false,
                    "IsFollowByLoginUser", false, "IsJoinTeam", t != null, "IsMyTeam", t != null && trains(me, i(t, "TeamId")),
                    "IsVerifiedTrainer", 1, "LastName", s(me, "LastName"), "TeamId", i(me, "TeamId"), "TeamMemberCount", members(i(me, "TeamId")),
                    "TeamName", teamName, "TrainerId", id(me), "TrainerImageURL", s(me, "ProfileImageUrl", ""), "TrainerName", name(me),
                    "TrainerType", s(me, "TrainerType", ""));
        } else {
            profile = o("UserId", id(me), "UserName", s(me, "Email"), "UserType", s(me, "UserType"), "ProfileImageURL", s(me, "ProfileImageUrl", ""),
                    "FollowingCount", 0, "FollowerCount", 0, "UserBrief", s(me, "UserBrief", ""), "FirstName", s(me, "FirstName"),
                    "LastName", s(me, "LastName"), "EmailId", s(me, "Email"), "Zipcode", s(me, "Zipcode", ""), "PicBase64String", null,
                    "PicName", null, "PicExtension", null, "IsFollowByLoginUser", false, "ZipcodeNotExist", false, "TeamId", i(me, "TeamId"),
                    "TeamName", teamName, "TeamMemberCount", members(i(me, "TeamId")), "isJoinedTeam", t != null, "IsDefaultTeam", false,
                    "Height", s(r, "Height", ""), "Weight", s(r, "Weight", ""), "GoalWeight", s(r, "GoalWeight", ""),
                    "LoadWeight", i(r, "LoadWeight"), "Calorires", i(r, "Calories"), "DateOfBirth", s(r, "DateOfBirth", ""),
                    "ActvityLevel", i(r, "ActvityLevel"), "IWantOpt1", i(r, "IWantOpt1"), "IWantOpt2", i(r, "IWantOpt2"),
                    "FitnessLevel", String.valueOf(i(r, "FitnessLevel")), "Gender", String.valueOf(i(r, "Gender")), "lstChallenges", challenges(me));
        }
        return ok("Splash data", o("UserOnBoradingInfo", onboardingInfo(me), "UserProfileVM", profile, "TrainerViewVM", trainerView,
                "SuggestedTiles", forTeam(tiles, me)));
    }

    private static JsonObject defaultRecord() {
        // A new object on each call, so callers may change it without affecting other users.
        return o("DateOfBirth", "", "Gender", 0, "Height", "", "HeightFeetIndex", 0, "HeightInchIndex", 0, "Weight", "", "WeightIndex", 0,
                "GoalWeight", "", "GoalWeightIndex", 0, "FitnessLevel", 0, "ActvityLevel", null, "ContactMethod", null, "OptionId", null,
                "OptionIdIndex", 0, "PhoneNumber", null, "IWantOpt1", null, "IWantOpt2", null, "LoadWeight", null, "Calories", 0);
    }

    private static JsonObject record(JsonObject u) {
        // Returns the stored record itself, not a copy, so writing to the result changes the user;
        // onboardingInfo deep-copies first.
        return u.has("Onboarding") ? u.getAsJsonObject("Onboarding") : defaultRecord();
    }

    private JsonObject onboardingInfo(JsonObject u) {
        JsonObject r = record(u).deepCopy();
        return put(r, "cal", i(r, "Calories"), "UserId", id(u), "UserType", s(u, "UserType"), "lstChallenges", challenges(u),
                "OnboardingVideoThumnailUrl", video.get("OnboardingVideoThumnailUrl"), "OnboardingVideoUrl", video.get("OnboardingVideoUrl"));
    }

    private JsonObject updateOnboard(JsonObject me, JsonObject b) {
        JsonObject t = target(me, in(b, "UserId"), s(b, "UserType"));
        if (t == null) return fail("Not allowed");
        String dob = s(b, "DateOfBirth", ""), height = s(b, "Height", "");
        // Dates must be in M/d/yyyy form; an empty value skips the check.
        if (!dob.isEmpty() && date(dob) == null) return fail("Invalid date of birth");
        // Height is feet and inches joined by a dot: "5.10" is 5 ft 10 in, not a decimal.
        if (!height.isEmpty() && !height.matches("\\d+\\.\\d+")) return fail("Invalid height");
        for (String k : new String[]{"Weight", "GoalWeight"}) {
            String w = s(b, k, "");
            // Weights must be 1 to 3 digits within 20..500; an empty value skips the check.
            if (!w.isEmpty() && (!w.matches("\\d{1,3}") || Integer.parseInt(w) < 20 || Integer.parseInt(w) > 500)) return fail("Invalid " + k);
        }
        // The record is rebuilt from defaults, so a field left out of the request is reset instead
        // of keeping its earlier value.
        JsonObject r = defaultRecord();
        for (String k : RECORD) if (b.has(k)) r.add(k, b.get(k));
        long cal = calories(r);
        r.addProperty("Calories", cal);
        t.add("Onboarding", r);
        t.addProperty("Onboarded", true);
        String now = now();
        // Any challenge of the user running now (StartDate ≤ now ≤ EndDate, compared as STAMP
        // text) gets the new weight as its EndWeight.
        if (!s(r, "Weight", "").isEmpty()) for (JsonObject c : challenges)
            if (i(c, "UserId") == id(t) && s(c, "StartDate").compareTo(now) <= 0 && now.compareTo(s(c, "EndDate")) <= 0)
                c.addProperty("EndWeight", Integer.parseInt(s(r, "Weight")));
        // Calories are sent as a double in this reply.
        return ok("Onboarding saved", o("IsUpdated", true, "Calories", (double) cal));
    }

    /** Mifflin-St Jeor times the activity factor, -500 to lose, +500 to gain; 0 while data is missing. */
    private static long calories(JsonObject r) {
        // Returns 0 unless the date parses, the height has exactly two dot-separated parts and the
        // weight is digits only.
        LocalDate dob = date(s(r, "DateOfBirth", ""));
        String[] h = s(r, "Height", "").split("\\.");
        if (dob == null || h.length != 2 || !s(r, "Weight", "").matches("\\d+")) return 0;
        // Pounds to kilograms, feet.inches to centimetres: 180 lb gives 81.65 kg and "5.10" gives
        // 70 in, 177.8 cm.
        double kg = Integer.parseInt(s(r, "Weight")) * 0.453592, cm = (Integer.parseInt(h[0]) * 12 + Integer.parseInt(h[1])) * 2.54;
        // Gender 1 takes -161, any other value +5. For age 30 with the numbers above: 816.47 +
        // 1111.25 - 150 + 5 = 1782.72.
        double bmr = 10 * kg + 6.25 * cm - 5 * Period.between(dob, LocalDate.now()).getYears() + (i(r, "Gender") == 1 ? -161 : 5);
        Integer want = in(r, "IWantOpt1");
        // IWantOpt1 0 subtracts 500, 1 adds 500, anything else adds nothing. With ActvityLevel 2
        // and IWantOpt1 0 the example gives 1782.72 × 1.55 - 500 ≈ 2263.
        return Math.round(bmr * ACTIVITY[Math.max(0, Math.min(4, i(r, "ActvityLevel")))]
                + (want == null ? 0 : want == 0 ? -500 : want == 1 ? 500 : 0));
    }

    private JsonObject updateBodyState(JsonObject me, JsonObject b) {
        JsonObject t = target(me, in(b, "UserId"), s(b, "UserType"));
        if (t == null) return fail("Not allowed");
        // The row id is taken before validation, so a rejected request still uses up one id.
        JsonObject row = o("UserBodyStateId", nextId++, "UserId", id(t), "UserType", s(t, "UserType"), "InsertDate", now(),
                "IsDeleted", false, "DeleteDate", null);
        for (String k : BODY) {
            int v = i(b, k);
            // BodyFat and MuscleMass allow 0..100 and the others 0..50; the first value out of
            // range rejects the whole row and nothing is stored.
            if (v < 0 || v > (k.equals("BodyFat") || k.equals("MuscleMass") ? 100 : 50)) return fail(k + " is out of range");
            row.addProperty(k, v);
        }
        bodyStates.add(row);
        return ok("Body stats saved", row);
    }

    // WeightLoss is the share of the start weight lost: positive for a loss, negative for a gain.
    private JsonArray challenges(JsonObject u) {
        JsonArray a = new JsonArray();
        for (JsonObject c : challenges) if (i(c, "UserId") == id(u)) {
            double start = i(c, "StartWeight");
            // Dates are reformatted to MM/dd/yyyy; StartDate and EndDate must be in STAMP form or
            // display() throws and the request ends as 400.
            a.add(put(c.deepCopy(), "InsertDate", s(c, "StartDate"), "DispalayStartDate", display(s(c, "StartDate")),
                    "DisplayEndDate", display(s(c, "EndDate")),
                    "WeightLoss", start == 0 ? 0.0 : Math.round((start - i(c, "EndWeight")) / start * 10000) / 100.0));
        }
        return a;
    }

    // ---- home, catalogue, programs, workouts ----

    private JsonObject homeData(JsonObject me) {
        String level = LEVELS[Math.max(0, Math.min(2, i(record(me), "FitnessLevel")))];
        List<JsonObject> active = new ArrayList<>(), suggested = new ArrayList<>(), assigned = new ArrayList<>();
        // Team programs split into suggested (not accepted) and active (accepted, not finished);
        // accepted and finished programs are in neither.
        for (JsonObject p : forTeam(programs, me)) {
            if (acceptance(me, p) == null) suggested.add(p);
            else if (!finished(me, p)) active.add(p);
        }
        // The key is false for a matching level, and false sorts first; the sort is stable, so
        // seed order holds within each group.
        suggested.sort(Comparator.comparing((JsonObject p) -> !level.equals(s(p, "DifficultyLevel"))));
        for (JsonObject a : assignments) if (i(a, "UserId") == id(me)) assigned.add(assigned(a));
        return ok("Home", o("SuggestedPrograms", items(suggested, me), "SuggestedNutrition", forTeam(nutrition, me),
                "SuggestedWorkouts", items(ofType(me, 1), me), "ActivePrograms", items(active, me), "myAssignment", items(assigned, me)));
    }

    private JsonObject packages(JsonObject me) {
        // The caller's team package is preferred, then the shared one with TeamId 0; the copy
        // carries the caller's TeamId.
        JsonObject p = first(packages, x -> i(x, "TeamId") == i(me, "TeamId"));
        if (p == null) p = first(packages, x -> i(x, "TeamId") == 0);
        return ok("Packages", p == null ? null : put(p.deepCopy(), "TeamId", i(me, "TeamId")));
    }

    private List<JsonObject> catalog(int screen, JsonObject me) {
        // Screen 1 is guided workouts, 2 team programs, 3 all exercises; any other screen offers
        // only "All".
        return screen == 1 ? ofType(me, 1) : screen == 2 ? forTeam(programs, me) : screen == 3 ? exercises : List.of();
    }

    /** Filters of a screen; option 0 is "All", the others are the values the catalogue has for the attribute. */
    private JsonArray filters(JsonObject me, int screen) {
        JsonArray out = new JsonArray();
        for (JsonObject f : filters) if (i(f, "Screen") == screen) {
            JsonArray opts = new JsonArray();
            opts.add(o("Text", "All", "Value", ""));
            // Options are the distinct non-null values of the filter's attribute, sorted: levels
            // Beginner, Advanced, Beginner give All, Advanced, Beginner.
            catalog(screen, me).stream().map(x -> s(x, s(f, "Attr"))).filter(Objects::nonNull).distinct().sorted()
                    .forEach(v -> opts.add(o("Text", v, "Value", v)));
            out.add(o("Id", i(f, "Id"), "Name", s(f, "Name"), "Options", opts));
        }
        return out;
    }

    /** Items whose key contains the search text and that match every chosen filter value ("" = any). */
    private List<JsonObject> find(List<JsonObject> src, String key, String text, JsonElement choices, int screen) {
        // An absent or blank search matches every item, since every string contains "".
        String t = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : src) {
            boolean match = s(x, key, "").toLowerCase(Locale.ROOT).contains(t);
            // Choices are objects with Id and Value and all must hold; an unknown filter id or an
            // empty value imposes nothing, and values compare ignoring case.
            if (choices != null && choices.isJsonArray()) for (JsonElement c : choices.getAsJsonArray()) {
                String id = s(c.getAsJsonObject(), "Id"), v = s(c.getAsJsonObject(), "Value", "");
                JsonObject f = first(filters, y -> i(y, "Screen") == screen && String.valueOf(i(y, "Id")).equals(id));
                if (f != null && !v.isEmpty() && !v.equalsIgnoreCase(s(x, s(f, "Attr"), ""))) match = false;
            }
            if (match) out.add(x);
        }
        return out;
    }

    private List<JsonObject> ofType(JsonObject me, int type) {
        return forTeam(workouts, me).stream().filter(w -> i(w, "WorkoutType") == type).collect(Collectors.toList());
    }

    private List<JsonObject> onDemandPrograms(JsonObject me) {
        return forTeam(programs, me).stream().filter(p -> bool(p, "OnDemand")).collect(Collectors.toList());
    }

    private JsonObject items(String key, List<JsonObject> src, int page, int size, JsonObject me) {
        return ok("Success", page(items(src, me), page, size, key));
    }

    private List<JsonObject> items(List<JsonObject> src, JsonObject me) {
        return src.stream().map(x -> item(x, me)).collect(Collectors.toList());
    }

    /** A program or workout as a list item. */
    private JsonObject item(JsonObject x, JsonObject me) {
        // An object with a WorkoutId key is treated as a workout, anything else as a program;
        // IsActiveProgram can be true only for programs.
        boolean w = x.has("WorkoutId");
        int id = i(x, w ? "WorkoutId" : "ProgramId");
        return o(w ? "DynamicWorkoutId" : "DynamicProgramId", id, "TeamId", i(x, "TeamId"), w ? "WorkoutId" : "ProgramId", id,
                "Name", s(x, "Name"), "Url", "", "Image", s(x, "Image"), "Durations", s(x, "Durations"),
                w ? "TrainingTargetZone" : "CategoryField", s(x, w ? "TargetZone" : "CategoryField"),
                "DifficultyLevel", s(x, "DifficultyLevel"), "Equipment", s(x, "Equipment"),
                "IsActiveProgram", !w && acceptance(me, x) != null, "isFooter", false, "IsPaid", bool(x, "IsPaid"), "isWorkout", w,
                "WorkoutType", i(x, "WorkoutType"));
    }

    private JsonObject libraryItem(JsonObject x) {
        // TotalCount is the size of the whole exercise library, not of the search result or page.
        return o("Description", s(x, "Description"), "VedioLink", s(x, "VedioLink"), "IsActive", true, "Index", null,
                "AlternateExeciseName", null, "ExerciseType", 0, "CEARocordId", i(x, "ExerciseId"), "SelectedExeciseType", null,
                "TrainerId", s(x, "TrainerId", ""), "ExeciseSetRecords", null, "TotalCount", exercises.size(),
                "SelectedEquipment", s(x, "SelectedEquipment"), "IsSetFirstExecise", false, "IsAlternateExeciseName", false,
                "V720pUrl", s(x, "VedioLink", ""), "ExerciseId", i(x, "ExerciseId"), "ExerciseThumnail", s(x, "ExerciseThumnail"),
                "IsOnboarding", false, "ExerciseName", s(x, "ExerciseName"), "SelectedTraingZone", s(x, "SelectedTraingZone"), "isFooter", false);
    }

    private JsonObject acceptance(JsonObject u, JsonObject p) {
        return p == null ? null : first(acceptances, a -> i(a, "UserId") == id(u) && i(a, "ProgramId") == i(p, "ProgramId"));
    }

    private boolean finished(JsonObject u, JsonObject p) {
        // True only when every workout of every week has a completed key for this user; a program
        // without workouts counts as finished.
        for (JsonElement week : p.getAsJsonArray("Weeks"))
            for (JsonElement r : week.getAsJsonObject().getAsJsonArray("Workouts"))
                if (!completed.contains(id(u) + ":" + i(r.getAsJsonObject(), "ProgramWeekWorkoutId"))) return false;
        return true;
    }

    private JsonArray weeks(JsonObject me, JsonObject p) {
        JsonObject acc = acceptance(me, p);
        // Before the program is started acc is null and the helpers read its id as 0.
        int accId = i(acc, "UserAcceptedProgramId"), n = 0;
        JsonArray out = new JsonArray();
        for (JsonElement we : p.getAsJsonArray("Weeks")) {
            JsonObject week = we.getAsJsonObject();
            JsonArray recs = new JsonArray();
            for (JsonElement re : week.getAsJsonArray("Workouts")) {
                JsonObject r = re.getAsJsonObject(), w = workout(i(r, "WorkoutId"));
                // WorkoutHashNumber is the workout's 1-based place within its week.
                recs.add(o("UserAcceptedProgramId", accId, "ProgramWeekId", i(week, "ProgramWeekId"), "ProgramChallengeId", i(p, "ProgramId"),
                        "WorkoutChallengeId", i(w, "WorkoutId"), "ProgramWeekWorkoutId", i(r, "ProgramWeekWorkoutId"),
                        "WorkoutHashNumber", String.valueOf(recs.size() + 1), "WorkoutName", s(w, "Name"), "workoutDuration", s(w, "Durations"),
                        "IsCompleted", completed.contains(id(me) + ":" + i(r, "ProgramWeekWorkoutId")), "isHeader", false, "Image", s(w, "Image")));
            }
            // WeekSequenceNumber counts weeks from 1; IsActive is true only after the program has
            // been started.
            out.add(o("ProgramWeekId", i(week, "ProgramWeekId"), "ProgramId", i(p, "ProgramId"), "UserAcceptedProgramId", accId,
                    "WeekSequenceNumber", ++n, "IsActive", acc != null, "WeekWorkoutsRecords", recs));
        }
        return out;
    }

    private JsonObject programDetail(JsonObject me, JsonObject p) {
        if (p == null) return fail("Program not found");
        JsonObject by = user(i(p, "TrainerId"));
        int count = 0;
        // Counts every workout across weeks: 3 weeks of 4 give "12 workouts".
        for (JsonElement week : p.getAsJsonArray("Weeks")) count += week.getAsJsonObject().getAsJsonArray("Workouts").size();
        return ok("Program", o("ProgramId", i(p, "ProgramId"), "ProgramName", s(p, "Name"), "DifficultyLevel", s(p, "DifficultyLevel"),
                "ProgramType", s(p, "CategoryField"), "Strenght", 0, "ProgramDescription", s(p, "Description"), "WeekWorkouts", weeks(me, p),
                "CreatedByTrainerId", i(by, "UserId"), "CreatedByTrainerName", by == null ? "" : name(by),
                "CreatedByProfilePic", s(by, "ProfileImageUrl", ""), "CreatedByUserType", s(by, "UserType", ""),
                "Description", s(p, "Description"), "ProgramDuration", s(p, "Durations"), "ProgramWorkouts", count + " workouts",
                "IsShowChallengeFriendToUser", false, "ProgramImageUrl", s(p, "Image"), "Height", "", "Width", "",
                "IsSubscription", bool(p, "IsPaid"), "ProgramLink", "", "IsPaid", bool(p, "IsPaid"), "isActiveProgram", acceptance(me, p) != null));
    }

    private JsonObject startProgram(JsonObject me, JsonObject p) {
        if (p == null) return fail("Program not found");
        // Starting again adds no second acceptance, so the acceptance id stays the same.
        if (acceptance(me, p) == null)
            acceptances.add(o("UserAcceptedProgramId", nextId++, "UserId", id(me), "ProgramId", i(p, "ProgramId"), "Date", now()));
        return ok("Program started", weeks(me, p));
    }

    private JsonObject exercise(JsonObject lib, int k, int reps) {
        // Index is 1-based text and IsFirstExecise marks the exercise at position 0.
        return o("ExerciseId", i(lib, "ExerciseId"), "ExerciseName", s(lib, "ExerciseName"), "Index", String.valueOf(k + 1),
                "VedioLink", s(lib, "VedioLink", ""), "ExcersiceDescription", s(lib, "Description", ""), "ChallengeExcerciseDescription", "",
                "AlternateExcerciseDescription", "", "IsAlternateExeciseName", false, "IsFirstExecise", k == 0, "Reps", reps,
                "WeightForManDB", 0, "WeightForMan", null, "WeightForWomanDB", 0, "WeightForWoman", 0, "ExerciseThumnail", s(lib, "ExerciseThumnail"));
    }

    private static JsonObject set(JsonObject x) {
        boolean rest = bool(x, "IsRestType");
        int reps = i(x, "SetReps");
        String result = s(x, "SetResult", "00:00"), restTime = s(x, "RestTime", "00:00");
        // Rest sets read "Rest for 00:30", sets with reps "12 reps", others are timed: "Keep going
        // for 01:00".
        return o("IsRestType", rest, "SetResult", result, "RestTime", restTime, "SetReps", reps,
                "Description", rest ? "Rest for " + restTime : reps > 0 ? reps + " reps" : "Keep going for " + result,
                "AutoCountDown", null, "IsAutoCountDown", false);
    }

    private JsonObject workoutDetail(JsonObject me, JsonObject w) {
        if (w == null) return fail("Workout not found");
        JsonObject by = user(i(w, "TrainerId"));
        JsonArray list = new JsonArray();
        for (JsonElement e : w.getAsJsonArray("Exercises")) {
            JsonArray sets = new JsonArray();
            int reps = 0;
            for (JsonElement x : e.getAsJsonObject().getAsJsonArray("Sets")) {
                sets.add(set(x.getAsJsonObject()));
                // The reps shown for an exercise are those of its first set with a non-zero
                // SetReps.
                if (reps == 0) reps = i(x.getAsJsonObject(), "SetReps");
            }
            // list.size() is read before the add, giving the exercise's 0-based position.
            list.add(put(exercise(exercise(i(e.getAsJsonObject(), "ExerciseId")), list.size(), reps), "ExeciseSetList", sets));
        }
        String latest = "", best = "";
        // Results are scanned in save order, so latest ends as the user's most recent result for
        // this workout.
        for (JsonObject r : results) if (i(r, "UserId") == id(me) && i(r, "WorkoutId") == i(w, "WorkoutId")) {
            latest = s(r, "ResultValue", "");
            try {
                if (best.isEmpty() || Double.parseDouble(latest) > Double.parseDouble(best)) best = latest;
            } catch (NumberFormatException ignored) {
                // results that are not numbers are never a personal best
            }
        }
        return ok("Workout", o("ChallengeId", i(w, "WorkoutId"), "ChallengeName", s(w, "Name"), "DifficultyLevel", s(w, "DifficultyLevel"),
                "ChallengeType", i(w, "WorkoutType") == 1 ? "Guided" : "On demand", "Equipment", s(w, "Equipment"),
                "TargetZone", s(w, "TargetZone"), "TempTargetZone", s(w, "TargetZone"), "TempEquipments", s(w, "Equipment"), "Strenght", 0,
                "ResultUnit", "", "ChallengeDescription", s(w, "Description"), "Excercises", list, "VariableValue", null,
                "ChallengeSubTypeId", 0, "VariableUnit", null, "CreatedByTrainerId", i(by, "UserId"),
                "CreatedByTrainerName", by == null ? "" : name(by), "CreatedByProfilePic", s(by, "ProfileImageUrl", ""),
                "CreatedByUserType", s(by, "UserType", ""), "Description", s(w, "Description"), "IsShowChallengeFriendToUser", false,
                "ChallengeDuration", s(w, "Durations"), "ChallengeDetail", s(w, "Description"), "IsWellness", false,
                "PersonalBestResult", best, "LatestResult", latest, "IsSubscription", bool(w, "IsPaid"), "ChallengeLink", "",
                "IsPaid", bool(w, "IsPaid"), "WorkoutType", i(w, "WorkoutType")));
    }

    private JsonObject startWorkout(JsonObject w) {
        if (w == null) return fail("Workout not found");
        JsonArray sets = new JsonArray();
        int k = 0;
        for (JsonElement e : w.getAsJsonArray("Exercises")) {
            JsonObject lib = exercise(i(e.getAsJsonObject(), "ExerciseId"));
            // Sets of all exercises are flattened into one list in workout order, each carrying
            // its exercise and that exercise's 0-based position.
            for (JsonElement x : e.getAsJsonObject().getAsJsonArray("Sets"))
                sets.add(put(set(x.getAsJsonObject()), "Exercise", exercise(lib, k, i(x.getAsJsonObject(), "SetReps"))));
            k++;
        }
        return ok("Workout started", o("ExcercisesSetList", sets, "ProgramWeekWorkoutVM", new JsonArray()));
    }

    private JsonObject submitResult(JsonObject me, JsonObject b) {
        // The body's UserId is compared as text with the caller's id.
        if (!String.valueOf(id(me)).equals(s(b, "UserId"))) return fail("Not allowed");
        // ChallengeId arrives as text; a non-numeric value throws and ends as 400.
        JsonObject w = workout(Integer.parseInt(s(b, "ChallengeId", "0")));
        if (w == null) return fail("Workout not found");
        int pww = i(b, "ProgramWeekWorkoutId");
        boolean weekDone = false;
        // A ProgramWeekWorkoutId above 0 marks a program workout; 0 or absent records a plain
        // result.
        if (pww > 0) {
            JsonObject week = null, program = null;
            // If ids repeat across weeks, the last match wins.
            for (JsonObject p : programs) for (JsonElement we : p.getAsJsonArray("Weeks"))
                for (JsonElement r : we.getAsJsonObject().getAsJsonArray("Workouts"))
                    if (i(r.getAsJsonObject(), "ProgramWeekWorkoutId") == pww) {
                        week = we.getAsJsonObject();
                        program = p;
                    }
            // The result is refused unless the caller has started the program holding this
            // workout.
            if (week == null || acceptance(me, program) == null) return fail("This workout is not part of a program you started");
            completed.add(id(me) + ":" + pww);
            weekDone = true;
            for (JsonElement r : week.getAsJsonArray("Workouts"))
                weekDone &= completed.contains(id(me) + ":" + i(r.getAsJsonObject(), "ProgramWeekWorkoutId"));
        }
        // A result row is stored for every submission, program or not, so repeats add rows.
        JsonObject r = o("UserChallengeId", nextId++, "UserId", id(me), "WorkoutId", i(w, "WorkoutId"), "ResultValue", s(b, "ResultValue", ""), "Date", now());
        results.add(r);
        return ok("Result saved", o("IsAllWeekWorkoutcompleted", weekDone, "MessageStreamId", 0, "TotalPendingChallenges", pending(me),
                "UserChallengeId", i(r, "UserChallengeId")));
    }

    // ---- assignments, notifications, teams ----

    private JsonObject assigned(JsonObject a) {
        return bool(a, "isWorkout") ? workout(i(a, "Id")) : program(i(a, "Id"));
    }

    /** Assigned items the user has not completed: a workout without a result, a program not finished. */
    private int pending(JsonObject u) {
        // Counts the user's assignments not done: a workout with no result yet, or a program not
        // both started and finished.
        int n = 0;
        for (JsonObject a : assignments) if (i(a, "UserId") == id(u)) {
            JsonObject x = assigned(a);
            boolean done = bool(a, "isWorkout")
                    ? results.stream().anyMatch(r -> i(r, "UserId") == id(u) && i(r, "WorkoutId") == i(x, "WorkoutId"))
                    : acceptance(u, x) != null && finished(u, x);
            if (!done) n++;
        }
        return n;
    }

    private void assign(JsonObject trainer, int userId, JsonObject x) {
        boolean w = x.has("WorkoutId");
        int id = i(x, w ? "WorkoutId" : "ProgramId");
        // Workouts and programs are told apart by the WorkoutId key, as in item().
        assignments.add(o("UserId", userId, "TrainerId", id(trainer), "Id", id, "isWorkout", w, "Date", now()));
        // Workouts notify as type "Workout" with id 2, programs as "Program" with id 1.
        notify(userId, trainer, name(trainer) + " assigned you " + (w ? "the workout " : "the program ") + s(x, "Name"),
                w ? "Workout" : "Program", w ? 2 : 1, o("challengeId", id, "isWorkout", w, "isPaid", bool(x, "IsPaid")));
    }

    private void notify(int receiver, JsonObject sender, String message, String type, int typeId, JsonObject extra) {
        JsonObject t = team(i(sender, "TeamId"));
        JsonObject n = o("ChallengeToFriendId", 0, "CreatedNotificationUtcDateTime", now(), "DevicesTokenID", "",
                "ImageURL", s(sender, "ProfileImageUrl", ""), "IsActive", true, "IsFriendChallenge", false, "IsOnBoarding", false,
                "IsRead", false, "IsRemove", false, "NotificationMessage", message, "NotificationType", type, "ReceiverCredID", receiver,
                "SenderCredID", id(sender), "SenderEmailID", s(sender, "Email"), "SenderUserName", name(sender), "Status", true,
                "TargetPostID", 0, "TeamName", t == null ? "" : s(t, "TeamName"), "TokenDevicesID", "", "TotalCount", 0,
                "UserDetails", "", "UserID", id(sender), "UserNotificationID", nextId++, "UserNotificationType", typeId,
                "UserType", s(sender, "UserType"), "isFooter", false, "isWorkout", null, "challengeId", null, "isPaid", null,
                "isProgramActive", false);
        // Keys in extra replace the defaults of the same name.
        extra.entrySet().forEach(e -> n.add(e.getKey(), e.getValue()));
        // Inserted at index 0, so the list runs newest first.
        notifications.add(0, n);
    }

    private JsonObject notifications(JsonObject me, int page) {
        List<JsonObject> mine = new ArrayList<>();
        // Deep copies, so the counts and flags below never change the stored notifications.
        for (JsonObject n : notifications) if (i(n, "ReceiverCredID") == id(me)) mine.add(n.deepCopy());
        for (JsonObject n : mine) {
            // TotalCount is the number of all the caller's notifications, not of the page.
            n.addProperty("TotalCount", mine.size());
            // Only program notifications, those with a challengeId and isWorkout not true, get
            // isProgramActive from whether the caller started the program.
            if (in(n, "challengeId") != null && !bool(n, "isWorkout"))
                n.addProperty("isProgramActive", acceptance(me, program(i(n, "challengeId"))) != null);
        }
        return ok("Notifications", page(mine, page, PAGE, "UserNotifications"));
    }

    private JsonObject teamPage(String bundle, String text, int page, int size) {
        String t = text.trim().toLowerCase(Locale.ROOT);
        // Matches the team name or city; the bundle must equal exactly, so a missing bundleId
        // matches only teams without one.
        List<JsonObject> found = teams.stream().filter(x -> Objects.equals(s(x, "BundleId"), bundle)
                        && (s(x, "TeamName").toLowerCase(Locale.ROOT).contains(t) || s(x, "City", "").toLowerCase(Locale.ROOT).contains(t)))
                .sorted(Comparator.comparing((JsonObject x) -> s(x, "TeamName"))).collect(Collectors.toList());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : found) {
            int tid = i(x, "TeamId");
            String names = StreamSupport.stream(x.getAsJsonArray("TrainerIds").spliterator(), false).map(e -> name(user(e.getAsInt()))).collect(Collectors.joining(", "));
            out.add(o("TeamId", tid, "UniqueTeamId", tid, "CredTeamId", tid, "TeamName", s(x, "TeamName"), "ImagePicUrl", s(x, "ImagePicUrl", ""),
                    "ImagePremiumUrl", s(x, "ImagePremiumUrl", ""), "TeamMemberCount", members(tid), "Address", s(x, "Address", ""),
                    "City", s(x, "City", ""), "State", s(x, "State", ""), "Status", 1, "UserId", trainerOf(x), "UserType", "trainer",
                    "lstTrainers", names, "isFooter", false));
        }
        JsonObject p = page(out, page, size, "Teams");
        // isMoreFlag is true while pages remain: 25 teams on page 2 give 3 pages, and 3 > 2.
        return ok("Teams", put(p, "IsJoinDefaultTeam", false, "IsJoinTeam", false, "isMoreFlag", i(p, "TotalPageCount") > i(p, "CurrentPage")));
    }

    private JsonObject teamMembers(JsonObject me, JsonObject b, String search, int page) {
        // Only a trainer may list members, and the body's UserId must be the trainer's own.
        if (!trainer(me) || i(b, "UserId") != id(me)) return fail("Only a team's trainer can list its members");
        String t = search.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> out = new ArrayList<>();
        // Lists non-trainer users of every team the caller trains whose full name contains the
        // search text.
        for (JsonObject u : users) if (!trainer(u) && trains(me, i(u, "TeamId")) && name(u).toLowerCase(Locale.ROOT).contains(t)) {
            JsonObject team = team(i(u, "TeamId"));
            out.add(o("City", s(team, "City"), "CredID", id(u), "FullName", name(u), "HashTag", "", "ID", id(u),
                    "ImageUrl", s(u, "ProfileImageUrl", ""), "IsVerifiedTrainer", 0, "Specilaization", new JsonArray(),
                    "State", s(team, "State"), "Status", 1, "TeamMemberCount", members(i(u, "TeamId")), "TeamName", s(team, "TeamName"),
                    "TrainerTeamCount", 0, "TrainerType", "", "UserType", s(u, "UserType"), "isFooter", false));
        }
        out.sort(Comparator.comparing((JsonObject m) -> s(m, "FullName")));
        // With search text every match is on page 1; without it the list is paged.
        return ok("Members", t.isEmpty() ? page(out, page, PAGE, "followerFollwingUserVMs") : page(out, 1, ALL, "followerFollwingUserVMs"));
    }

    // ---- small helpers ----

    private static JsonObject page(List<JsonObject> all, int page, int size, String key) {
        // Pages below 1 count as 1. For 23 items, page 3 of size 10 holds items 20..22; a page
        // past the end is empty but keeps the totals.
        int p = Math.max(page, 1), total = all.size();
        JsonArray a = new JsonArray();
        for (long k = (long) (p - 1) * size; k < Math.min(total, (long) p * size); k++) a.add(all.get((int) k));
        return o("CurrentPage", p, "TotalCount", total, "TotalPageCount", total == 0 ? 0 : (total - 1) / size + 1, key, a);
    }

    private List<JsonObject> forTeam(List<JsonObject> src, JsonObject me) {
        // TeamId 0 marks shared items; a caller with no team sees only those.
        return src.stream().filter(x -> i(x, "TeamId") == 0 || i(x, "TeamId") == i(me, "TeamId")).collect(Collectors.toList());
    }

    private JsonObject byEmail(String email, String bundle) {
        // The email is trimmed and matched ignoring case; the bundle must match exactly.
        return email == null ? null : first(users, u -> s(u, "Email").equalsIgnoreCase(email.trim()) && Objects.equals(s(u, "BundleId"), bundle));
    }

    private JsonObject user(Integer id) { return id == null ? null : first(users, u -> i(u, "UserId") == id); }
    private JsonObject team(int id) { return first(teams, t -> i(t, "TeamId") == id); }
    private JsonObject program(int id) { return first(programs, p -> i(p, "ProgramId") == id); }
    private JsonObject workout(int id) { return first(workouts, w -> i(w, "WorkoutId") == id); }
    private JsonObject exercise(int id) { return first(exercises, e -> i(e, "ExerciseId") == id); }
    /**
     * Users without a team count as no one's members, so team 0 always gives 0.
     */
    private int members(int teamId) { return (int) users.stream().filter(u -> !trainer(u) && teamId != 0 && i(u, "TeamId") == teamId).count(); }
    /**
     * The first listed trainer, or 0 for no team or no trainers.
     */
    private static int trainerOf(JsonObject team) { return team == null || team.getAsJsonArray("TrainerIds").size() == 0 ? 0 : team.getAsJsonArray("TrainerIds").get(0).getAsInt(); }
    private boolean trains(JsonObject trainer, int teamId) { JsonObject t = team(teamId); return t != null && t.getAsJsonArray("TrainerIds").contains(new JsonPrimitive(id(trainer))); }
    private static boolean trainer(JsonObject u) { return "trainer".equals(s(u, "UserType")); }
    /**
     * Trainers always count as onboarded.
     */
    private static boolean onboarded(JsonObject u) { return bool(u, "Onboarded") || trainer(u); }
    /**
     * Trimmed, so a missing last name leaves only the first name.
     */
    private static String name(JsonObject u) { return (s(u, "FirstName", "") + " " + s(u, "LastName", "")).trim(); }
    private static int id(JsonObject u) { return i(u, "UserId"); }
    /**
     * A missing key reads as 0; a non-numeric value throws and ends as 400.
     */
    private static int qi(Map<String, String> q, String k) { return q.get(k) == null ? 0 : Integer.parseInt(q.get(k)); }
    private static String now() { return LocalDateTime.now(ZoneOffset.UTC).format(STAMP); }
    /**
     * Turns a STAMP time into MM/dd/yyyy, e.g. 2020-01-05T08:00:00 into 01/05/2020.
     */
    private static String display(String stamp) { return LocalDateTime.parse(stamp, STAMP).format(DateTimeFormatter.ofPattern("MM/dd/yyyy")); }

    private static LocalDate date(String mdy) {
        try {
            // Empty or malformed text gives null rather than an exception.
            return LocalDate.parse(mdy, MDY);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private String newToken() {
        byte[] t = new byte[24];
        random.nextBytes(t);
        // 24 random bytes give a 48-character lowercase hex token.
        return HexFormat.of().formatHex(t);
    }

    private void setPassword(JsonObject u, String password) {
        byte[] salt = new byte[16];
        // Each call draws a new salt, so even an unchanged password gets a new hash.
        random.nextBytes(salt);
        u.addProperty("Salt", Base64.getEncoder().encodeToString(salt));
        // The hash input is the Base64 text of the salt followed by the password.
        u.addProperty("Password", hash(s(u, "Salt"), password));
    }

    private static boolean checkPassword(JsonObject u, String password) {
        // A null password is checked as the empty string.
        return hash(s(u, "Salt"), password == null ? "" : password).equals(s(u, "Password"));
    }

    private static String hash(String salt, String password) {
        try {
            // SHA-256 over the UTF-8 bytes of salt plus password, stored as Base64; every Java
            // platform must provide SHA-256, so the catch below should not run.
            return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest((salt + password).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<JsonObject> list(JsonObject seed, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (seed.has(key)) seed.getAsJsonArray(key).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private static JsonObject first(List<JsonObject> src, Predicate<JsonObject> p) {
        return src.stream().filter(p).findFirst().orElse(null);
    }

    /**
     * Every JSON reply has this envelope; with serializeNulls a failure still carries "Response":
     * null.
     */
    private static JsonObject env(boolean status, String message, Object response) { return o("Status", status, "Message", message, "Response", response); }
    private static JsonObject ok(String message, Object response) { return env(true, message, response); }
    private static JsonObject fail(String message) { return env(false, message, null); }

    private static JsonObject o(Object... kv) { return put(new JsonObject(), kv); }

    /**
     * Arguments alternate key and value; JSON values are added as they are, others go through
     * Gson, so null becomes JSON null. An existing key is replaced.
     */
    private static JsonObject put(JsonObject o, Object... kv) {
        for (int k = 0; k < kv.length; k += 2)
            o.add((String) kv[k], kv[k + 1] instanceof JsonElement ? (JsonElement) kv[k + 1] : GSON.toJsonTree(kv[k + 1]));
        return o;
    }

    private static JsonElement g(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        // A missing object, key or JSON null all give null, so the readers below treat absent and
        // null alike.
        return e == null || e.isJsonNull() ? null : e;
    }

    /**
     * A number is read as its text, e.g. 180 gives "180"; an object or array value throws and ends
     * as 400.
     */
    private static String s(JsonObject o, String k) { JsonElement e = g(o, k); return e == null ? null : e.getAsString(); }
    private static String s(JsonObject o, String k, String d) { String v = s(o, k); return v == null ? d : v; }
    /**
     * A numeric string such as "12" also reads as 12, since Gson parses string primitives.
     */
    private static Integer in(JsonObject o, String k) { JsonElement e = g(o, k); return e == null ? null : e.getAsInt(); }
    /**
     * Absent or null reads as 0, so missing ids and counts compare as 0.
     */
    private static int i(JsonObject o, String k) { Integer v = in(o, k); return v == null ? 0 : v; }
    /**
     * Absent or null reads as false; the string "true" reads as true.
     */
    private static boolean bool(JsonObject o, String k) { JsonElement e = g(o, k); return e != null && e.getAsBoolean(); }
}
