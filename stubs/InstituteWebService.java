// Stand-in for the institute's web service (the .asmx JSON endpoints and the /portal/ file store),
// used by the app's tests and start command. It answers from data.json and from what earlier
// requests stored (sessions, registered users, admission leads, deleted notifications).
// Run: java -classpath <org.json on the class path> stubs/InstituteWebService.java stubs/data.json target/stub.p12
// HTTPS on port 443, all interfaces; the PKCS12 keystore (password "changeit") supplies the TLS key.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InstituteWebService {
    static final String[] INSTITUTE_KEYS = {"instituteid", "InstituteName", "Logo", "Description", "ChildId",
        "AccessProductID", "AccessSubscriptionID", "AccessExpiryDate", "Studentname", "studentPhoto",
        "employeePhoto", "childname", "childPhoto"};
    static final String[] COURSE_UNIT_KEYS = {"CourseUnitName", "CourseUnitId", "LaunchedCourseUnitId", "CourseId",
        "RedirectUrl", "NextStep", "AdmissionProcessId", "AdmissionProcessName", "LaunchedAdmissionProcessId", "LaunchedYear"};
    static final String[] ADMISSION_KEYS = {"CourseClassId", "CourseUnitId", "LaunchedCourseUnitId", "CourseId",
        "RedirectUrl", "AdmissionProcessId", "AdmissionProcessName", "LaunchedAdmissionProcessId", "LaunchedYear",
        "AdmissionProcessDescription", "TotalSeats", "AvailableSeats", "comment"};
    static final String[] NOTIFICATION_KEYS = {"ListNotificationId", "CurrentYear", "PublisherDossierId", "UserId",
        "NotificationEvent", "InstituteId", "DatePosted", "TimeToLive", "EventStartDate", "EventEndDate", "Saved_Date",
        "IsImportant", "AlertModule_Type", "Importance", "LinkUrl", "LinkUrlPostParameters", "NotificationTextShortDesc",
        "NotificationTextLongDesc", "Status", "NotificationScope", "ApproveId", "ApprovedDate", "Param1", "Param2",
        "Param3", "Param4", "Param5", "Param6", "Likes", "Dislikes", "Processed", "Offensive", "NotificationScopeDetails",
        "Param7", "ApprovePostScope", "ApproveScopeDesc", "SubstitutionParams", "PublisherNameNew", "TotalRecords",
        "IsAcknowledgeble", "TargetUserId"};
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static JSONObject data;
    static Path filesDir;
    static final SecureRandom random = new SecureRandom();
    // In-memory state; every access goes through the synchronized dispatch below.
    static final Map<String, String> sessions = new HashMap<>();      // user id (upper case) -> session id
    static final List<JSONObject> registered = new ArrayList<>();     // users added by RegisterNewUserGeneralEnquiry
    static final List<JSONObject> leads = new ArrayList<>();          // AdmissionProcessForLeads bodies
    static final Set<String> deleted = new HashSet<>();               // "USERID|alertId"

    public static void main(String[] args) throws Exception {
        Path dataFile = Paths.get(args.length > 0 ? args[0] : "stubs/data.json");
        String keystore = args.length > 1 ? args[1] : "target/stub.p12";
        data = new JSONObject(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8));
        filesDir = dataFile.toAbsolutePath().getParent().resolve("files").normalize();

        char[] pass = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keystore)) { ks.load(in, pass); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        HttpsServer server;
        try {
            server = HttpsServer.create(new InetSocketAddress(443), 0);
        } catch (BindException e) {
            System.out.println("InstituteWebService: port 443 is already in use (" + e.getMessage() + "), not starting another copy");
            System.exit(0);
            return;
        }
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", InstituteWebService::handle);
        server.start();
        System.out.println("InstituteWebService listening on https://0.0.0.0:443 (data " + dataFile + ", files " + filesDir + ")");
    }

    // ---------------------------------------------------------------- HTTP plumbing

    static void handle(HttpExchange ex) throws IOException {
        int status = 500;
        try {
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String path = ex.getRequestURI().getPath();
            if (method.equals("POST")) {
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                String name = path.substring(path.lastIndexOf('/') + 1);
                String reply = dispatch(name, parse(body));
                status = reply == null ? 404 : 200;
                send(ex, status, "application/json; charset=utf-8", (reply == null
                        ? new JSONObject().put("Message", "Unknown web method " + name).toString() : reply)
                        .getBytes(StandardCharsets.UTF_8));
            } else if ((method.equals("GET") || method.equals("HEAD")) && path.equalsIgnoreCase("/leads")) {
                String reply;
                synchronized (InstituteWebService.class) { reply = new JSONObject().put("d", new JSONArray(leads)).toString(); }
                send(ex, status = 200, "application/json; charset=utf-8", reply.getBytes(StandardCharsets.UTF_8));
            } else if ((method.equals("GET") || method.equals("HEAD")) && path.startsWith("/portal/")) {
                String rel = path.substring("/portal/".length());
                Path file = filesDir.resolve(rel).normalize();
                boolean ok = !Arrays.asList(rel.split("[/\\\\]")).contains("..") && file.startsWith(filesDir)
                        && Files.isRegularFile(file);
                status = ok ? 200 : 404;
                send(ex, status, ok ? "application/octet-stream" : "text/plain; charset=utf-8",
                        ok ? Files.readAllBytes(file) : ("Not found: " + path).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, status = 404, "text/plain; charset=utf-8", ("Not found: " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, status = 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            System.out.println(ex.getRequestMethod() + " " + ex.getRequestHeaders().getFirst("Host") + " "
                    + ex.getRequestURI() + " -> " + status);
            ex.close();
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equalsIgnoreCase("HEAD");
        ex.sendResponseHeaders(status, head ? -1 : bytes.length);
        if (!head) try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    static JSONObject parse(String body) {
        try {
            return body.isBlank() ? new JSONObject() : new JSONObject(body);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    static synchronized String dispatch(String name, JSONObject req) throws JSONException {
        switch (name.toLowerCase(Locale.ROOT)) {
            case "authenticateuseridandpassword_manteapp": return login(req);
            case "getuserinstitutes_v2": return institutes(req);
            case "getmyserviceproviderdetail": return providers(req);
            case "registernewusergeneralenquiry": return register(req);
            case "getmymobilemodules": return asmx(orEmpty(data.getJSONObject("modules").optJSONArray(req.optString("InstituteId"))));
            case "forgetmypassword": return forgotPassword(req);
            case "get_app_version_for_update": return appVersion(req);
            case "getadmissionstartwithfirstpoint": return admissionStart(req);
            case "getchildinstituteadmission": return childInstitutes(req);
            case "getcourseunitinstituteadmission": return courseUnits(req);
            case "getinstituteadmission": return admissions(req);
            case "admissionprocessforleads": leads.add(req); return plain("Success");
            case "getlistdatanotificationforadmissionandfees": return notifications(req);
            case "deletenotificationbydossieralertid":
                deleted.add(req.optString("userId").toUpperCase(Locale.ROOT) + "|" + req.optString("dossierAlertId").trim());
                return plain("Success");
            default: return null;
        }
    }

    // ---------------------------------------------------------------- reply shapes

    /** {"d":"<text>"}: d is a plain string. */
    static String plain(String text) throws JSONException {
        return new JSONObject().put("d", text).toString();
    }

    /** ASMX style {"d":"[...]"}: d is a string holding the array's JSON text. */
    static String asmx(JSONArray array) throws JSONException {
        return plain(array.toString());
    }

    static JSONArray orEmpty(JSONArray a) {
        return a == null ? new JSONArray() : a;
    }

    /** Copies the given keys from src; absent or JSON-null values become the string "null". */
    static JSONObject pick(JSONObject src, String[] keys) throws JSONException {
        JSONObject o = new JSONObject();
        for (String k : keys) o.put(k, src.isNull(k) ? "null" : src.optString(k));
        return o;
    }

    // ---------------------------------------------------------------- users and login

    static List<JSONObject> allUsers() throws JSONException {
        List<JSONObject> all = new ArrayList<>();
        JSONArray users = data.getJSONArray("users");
        for (int i = 0; i < users.length(); i++) all.add(users.getJSONObject(i));
        all.addAll(registered);
        return all;
    }

    static JSONObject findUser(String id) throws JSONException {
        for (JSONObject u : allUsers()) if (u.getString("UserId").equalsIgnoreCase(id.trim())) return u;
        return null;
    }

    /** The login reply is cut apart by the app, so its text may not hold characters JSON would escape. */
    static String loginSafe(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) if (c >= 32 && c < 127 && c != '"' && c != '\\' && c != '/') b.append(c);
        return b.toString();
    }

    static String login(JSONObject req) throws JSONException {
        JSONObject cfg = data.getJSONObject("login");
        List<String> fields = new ArrayList<>();
        JSONObject user = findUser(req.optString("userName"));
        if (req.optInt("versionCode", 0) < cfg.getInt("minVersionCode")) {
            fields.addAll(List.of("Error", cfg.getString("message"), cfg.getString("versionName")));
        } else if (user != null && user.getString("Password").equals(req.optString("strPassword"))) {
            String session = String.format("%016x", random.nextLong());
            sessions.put(user.getString("UserId").toUpperCase(Locale.ROOT), session);
            fields.add("true");
            for (String k : new String[] {"InstituteId", "UserType", "DisplayName", "Designation", "Year"}) fields.add(user.optString(k));
            fields.add(session);
        } else {
            fields.addAll(List.of("false", "Invalid user id or password"));
        }
        List<String> safe = new ArrayList<>();
        for (String f : fields) safe.add(loginSafe(f));
        // Exactly {"d":["..."]}: org.json writes it compactly and the text holds nothing it would escape.
        return new JSONObject().put("d", new JSONArray().put(String.join("newcol", safe))).toString();
    }

    static String institutes(JSONObject req) throws JSONException {
        String id = req.optString("UserId");
        JSONObject user = findUser(id);
        String session = sessions.get(id.trim().toUpperCase(Locale.ROOT));
        if (user == null || session == null || !session.equals(req.optString("strSessionId"))) {
            JSONObject invalid = new JSONObject();
            for (String k : INSTITUTE_KEYS) invalid.put(k, "");
            invalid.put("InstituteName", "Invalid Session");
            return asmx(new JSONArray().put(invalid));
        }
        JSONArray rows = orEmpty(user.optJSONArray("institutes")), out = new JSONArray();
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = new JSONObject();
            for (String k : INSTITUTE_KEYS) row.put(k, rows.getJSONObject(i).optString(k));
            out.put(row);
        }
        return asmx(out);
    }

    static String providers(JSONObject req) throws JSONException {
        JSONObject user = findUser(req.optString("StudentDossierId"));
        return asmx(user == null ? new JSONArray() : orEmpty(user.optJSONArray("providers")));
    }

    static String register(JSONObject req) throws JSONException {
        String email = req.optString("Email").trim(), mobile = req.optString("Mobile").trim();
        for (JSONObject u : allUsers()) {
            if ((!email.isEmpty() && u.optString("Email").equalsIgnoreCase(email))
                    || (!mobile.isEmpty() && u.optString("Mobile").equals(mobile))) return plain("User ALready Exist");
        }
        int n = 5000 + registered.size();   // registered ids follow the data's: U5001, U5002, ...
        String id;
        do { id = "U" + ++n; } while (findUser(id) != null);
        String name = (req.optString("FirstName").trim() + " " + req.optString("LastName").trim()).trim();
        String institute = req.optString("ClientId");
        JSONObject row = new JSONObject();
        for (String k : INSTITUTE_KEYS) row.put(k, "");
        row.put("instituteid", institute).put("InstituteName", req.optString("ClientName")).put("Description", "Student")
                .put("AccessProductID", "-1").put("AccessSubscriptionID", "-1").put("Studentname", name);
        JSONObject user = new JSONObject().put("UserId", id).put("Password", req.optString("PassWord"))
                .put("InstituteId", institute).put("UserType", "Student").put("DisplayName", name)
                .put("Designation", "Student").put("Year", String.valueOf(LocalDate.now().getYear()))
                .put("Email", email).put("Mobile", mobile).put("Gender", req.optString("Gender")).put("DOB", req.optString("DOB"))
                .put("institutes", new JSONArray().put(row)).put("providers", new JSONArray());
        registered.add(user);
        return plain("UserName=" + id + ",Password=" + user.getString("Password"));
    }

    static String forgotPassword(JSONObject req) throws JSONException {
        String id = req.optString("sDossId");
        JSONObject user = findUser(id);
        if (user == null) return plain("No user found with id " + id);
        String email = user.optString("Email");
        int at = email.indexOf('@');
        String local = at < 0 ? email : email.substring(0, at);
        String masked = local.isEmpty() ? "" : local.charAt(0) + "*".repeat(local.length() - 1);
        return plain("Your login details have been sent to " + masked + (at < 0 ? "" : email.substring(at)));
    }

    static String appVersion(JSONObject req) throws JSONException {
        JSONArray versions = data.getJSONObject("apps").optJSONArray(req.optString("AppName"));
        return versions == null ? plain("No App available") : asmx(versions);
    }

    // ---------------------------------------------------------------- admission chain

    static JSONArray campuses(String clientId) throws JSONException {
        JSONObject client = data.getJSONObject("clients").optJSONObject(clientId);
        return client == null ? null : orEmpty(client.optJSONArray("campuses"));
    }

    static String admissionStart(JSONObject req) throws JSONException {
        JSONArray c = campuses(req.optString("ClientId"));
        return plain(c == null || c.length() == 0 ? "" : c.length() > 1 ? "Yes" : "No");
    }

    static String childInstitutes(JSONObject req) throws JSONException {
        JSONArray c = orEmpty(campuses(req.optString("ClientId"))), out = new JSONArray();
        for (int i = 0; i < c.length(); i++) {
            JSONObject campus = c.getJSONObject(i);
            JSONArray types = orEmpty(campus.optJSONArray("CourseTypes")), typeRows = new JSONArray();
            for (int j = 0; j < types.length(); j++) typeRows.put(new JSONObject().put("CourseType", types.getString(j)));
            out.put(new JSONObject().put("InstituteId", campus.getString("InstituteId"))
                    .put("InstituteName", campus.getString("InstituteName"))
                    .put("InstituteCoursesType", typeRows.toString()));
        }
        return asmx(out);
    }

    static String courseUnits(JSONObject req) throws JSONException {
        String institute = req.optString("InstituteId"), type = req.optString("CourseType");
        Set<String> institutes = new HashSet<>(List.of(institute));
        JSONArray c = campuses(institute);   // the "No" path sends the client id as InstituteId
        if (c != null) for (int i = 0; i < c.length(); i++) institutes.add(c.getJSONObject(i).getString("InstituteId"));
        JSONArray units = data.getJSONArray("courseUnits"), out = new JSONArray();
        for (int i = 0; i < units.length(); i++) {
            JSONObject u = units.getJSONObject(i);
            if (institutes.contains(u.optString("InstituteId")) && (type.isEmpty() || type.equals(u.optString("CourseType"))))
                out.put(pick(u, COURSE_UNIT_KEYS));
        }
        return asmx(out);
    }

    static String admissions(JSONObject req) throws JSONException {
        JSONArray all = data.getJSONArray("admissions"), out = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            JSONObject a = all.getJSONObject(i);
            if (!a.optString("CourseUnitId").equals(req.optString("CourseUnitId"))) continue;
            int taken = 0;
            for (JSONObject lead : leads) if (lead.optString("AdmissionProcessId").equals(a.optString("AdmissionProcessId"))) taken++;
            JSONObject row = pick(a, ADMISSION_KEYS);
            row.put("AvailableSeats", String.valueOf(Math.max(0, a.optInt("TotalSeats", 0) - taken)));
            out.put(row);
        }
        return asmx(out);
    }

    // ---------------------------------------------------------------- notifications

    static String notifications(JSONObject req) throws JSONException {
        String[] custom = req.optString("customfield").split("newcol", -1);
        String user = custom.length > 2 && !custom[2].isBlank() ? custom[2].trim() : req.optString("UserId").trim();
        LocalDateTime since = null;
        if (custom.length > 6 && !custom[6].isBlank()) {
            try { since = LocalDateTime.parse(custom[6].trim(), STAMP); } catch (Exception e) { since = null; }
        }
        Set<String> held = new HashSet<>();
        for (String s : req.optString("NotificationId").split(",")) if (!s.isBlank()) held.add(s.trim());

        JSONArray all = data.getJSONArray("notifications");
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < all.length(); i++) {
            JSONObject n = all.getJSONObject(i);
            String id = n.optString("NotificationId");
            LocalDateTime posted = LocalDate.now().minusDays(n.optInt("DaysAgo", 0)).atTime(LocalTime.parse(n.optString("Time", "00:00:00")));
            if (!n.optString("TargetUserId").equalsIgnoreCase(user) || held.contains(id)
                    || deleted.contains(user.toUpperCase(Locale.ROOT) + "|" + id) || (since != null && !posted.isAfter(since))) continue;
            JSONObject row = new JSONObject();
            for (String k : NOTIFICATION_KEYS) row.put(k, n.optString(k, k.equals("Likes") || k.equals("Dislikes") ? "0" : ""));
            row.put("ListNotificationId", "Notification_" + id).put("DatePosted", posted.format(STAMP));
            out.add(row);
        }
        for (JSONObject row : out) row.put("TotalRecords", String.valueOf(out.size()));
        return new JSONObject().put("d", new JSONArray(out)).toString();
    }
}
