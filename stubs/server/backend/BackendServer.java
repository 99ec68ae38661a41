// Stand-in for the app's own backend (not available): an in-memory server on the JDK HTTP server and Gson, catalogue data in stubs/server/catalogue.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String DIGITS = "0123456789", HEX = "0123456789abcdef";
    static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
    static final Random RND = new Random();

    public static class User {
        public int id, qty, smsCnt, integral, trialCnt, trialCnt2, durationSec;
        public String phone, token, invitationCode, uuid, invitedBy, banError, banMsg;
        public long vipExpiry, smsExpiry, banUntil;
        public boolean forever, newRegister = true, star5Done;
        public final List<Map<String, Object>> coins = new ArrayList<>(), points = new ArrayList<>(), calls = new ArrayList<>(),
                smsOrders = new ArrayList<>(), messages = new ArrayList<>(), orders = new ArrayList<>(), invites = new ArrayList<>(),
                tasks = new ArrayList<>();
        public final Set<LocalDate> signDays = new TreeSet<>();
        public final Set<String> vouchers = new HashSet<>();
        final List<Long> voucherTries = new ArrayList<>();

        public boolean vip() { return forever || vipExpiry > now(); }
    }

    static class Fail extends RuntimeException {
        final int status;
        final String error;
        final Object data;

        Fail(int status, String error, Object data) {
            super(error, null, false, false);
            this.status = status;
            this.error = error;
            this.data = data;
        }
    }

    class Req {
        final Map<String, String> p = new HashMap<>();
        final String token;

        Req(HttpExchange ex) throws IOException {
            token = ex.getRequestHeaders().getFirst("token");
            form(ex.getRequestURI().getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (body.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet())
                    p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            } else form(body);
        }

        void form(String s) {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) p.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
            }
        }

        String s(String k) { return p.getOrDefault(k, ""); }

        int i(String k, int d) {
            try { return Integer.parseInt(s(k)); } catch (NumberFormatException e) { return d; }
        }

        User user() {
            for (User u : users.values()) if (u.token.equals(token)) return u;
            throw new Fail(3001, "TOKEN_INVALID", null);
        }
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    public final List<Map<String, String>> callReports = new ArrayList<>(), feedback = new ArrayList<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, Integer> voucherUse = new HashMap<>();
    final Map<String, Function<Req, Object>> routes = new HashMap<>();
    final JsonObject cat;
    final HttpServer http;
    int seq = 1000;

    BackendServer(int port) throws IOException {
        cat = JsonParser.parseString(Files.readString(Path.of(System.getProperty("backend.catalogue", "stubs/server/catalogue.json")))).getAsJsonObject();
        routes();
        // The server listens only on the loopback address, so only this machine can reach it, and
        // every account, call, order and message lives in this object's maps and is gone once the
        // process stops.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static BackendServer start(int port) throws IOException { return new BackendServer(port); }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    public synchronized String lastSmsCode(String phone) { return codes.get(phone); }

    /** The account of a phone, created as a first login would (for tests that start logged in). */
    public synchronized User account(String phone) { return user(phone, ""); }

    public static void main(String[] args) throws Exception {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Backend stand-in on http://127.0.0.1:" + s.port());
        Thread.currentThread().join();
    }

    synchronized void handle(HttpExchange ex) throws IOException {
        Map<String, Object> env = new LinkedHashMap<>();
        Function<Req, Object> r = routes.get(ex.getRequestURI().getPath());
        int code = r == null ? 404 : 200;
        try {
            if (r == null) throw new Fail(404, "NOT_FOUND", null);
            env.putAll(m("status", 1, "error", null, "data", r.apply(new Req(ex))));
        } catch (Fail f) {
            env.putAll(m("status", f.status, "error", f.error, "data", f.data));
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            env.putAll(m("status", 500, "error", "FAILED", "data", null));
        }
        byte[] b = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, b.length);
        ex.getResponseBody().write(b);
        ex.close();
    }

    void on(String path, Function<Req, Object> f) { routes.put(path, f); }

    void routes() {
        // login and account
        on("/api/sms/send", q -> {
            String phone = q.s("phone");
            if (!supported(q.s("areaCode"), phone)) throw fail("NO_PERMISSION", null);
            String c = rnd(rule("smsCodeLength"), DIGITS);
            codes.put(phone, c);
            // In this stub the code is only printed to standard output and kept for lastSmsCode;
            // no text message reaches the phone.
            System.out.println("SMS code for " + phone + ": " + c);
            return null;
        });
        on("/api/login/login-by-sms-code-v2", q -> {
            String phone = q.s("phone");
            if (!supported(q.s("areaCode"), phone)) throw fail("NO_PERMISSION", null);
            if (!q.s("code").equals(codes.get(phone))) throw fail("SMS_CODE_WRONG", null);
            boolean isNew = !users.containsKey(phone);
            User u = user(phone, q.s("uuid"));
            return m("isNewUser", isNew, "token", u.token, "user", userJson(u));
        });
        on("/api/login/login-by-phone-auth", q -> {
            // Here the access token is taken as the phone number itself, and no outside service is
            // asked to confirm it.
            String phone = q.s("accessToken");
            if (!phone.matches("1\\d{10}") || !supported("+86", phone)) throw fail("NO_PERMISSION", null);
            return m("token", user(phone, q.s("uuid")).token, "country", "zh");
        });
        on("/api/user", q -> userJson(q.user()));
        on("/api/user/dismiss/register", q -> {
            q.user().newRegister = false;
            return null;
        });
        on("/api/user/add-trial-cnt", q -> {
            User u = q.user();
            if ("2".equals(q.s("idx"))) u.trialCnt2 += q.i("cnt", 1);
            else u.trialCnt += q.i("cnt", 1);
            return null;
        });
        on("/api/user/delete", q -> {
            User u = q.user();
            if (u.vip()) throw fail("VIP_VALID", m("msg", "会员有效期内无法注销账号"));
            users.remove(u.phone);
            return null;
        });
        // catalogue
        on("/api/market/setting-v2", q -> cat.get("settings"));
        on("/api/system/state", q -> cat.get("systemState"));
        on("/api/talk/appVersion/latest/1", q -> cat.get("version"));
        on("/api/area/code", q -> cat.get("areaCodes"));
        on("/api/migration/message", q -> cat.get("migration"));
        on("/api/contact-us", q -> cat.get("contact"));
        on("/api/talk/answer/page", q -> m("list", page(arr("faq").asList(), q)));
        on("/api/product/wx/list", q -> cat.get("products"));
        on("/api/talk/smsProduct/page", q -> m("list", page(arr("smsProducts").asList(), q)));
        on("/api/market/integral-product-list", q -> cat.get("pointGoods"));
        on("/api/asr/engineModelType", q -> cat.get("asrLanguages"));
        on("/api/feedback-v2", q -> {
            feedback.add(new HashMap<>(q.p));
            return null;
        });
        // calls
        on("/api/talk/phoneCall/blackAlert", q -> {
            checkBan(q.user());
            return m("limitCoin", rule("limitCoin"), "warnCoin", rule("warnCoin"));
        });
        on("/api/talk/phoneCall/callAlert", q -> {
            User u = q.user();
            String num = q.s("calledNumber");
            if (num.isEmpty()) throw fail("PARAM_ERROR", m("msg", "被叫号码不能为空"));
            checkBan(u);
            long t = now(), win = rule("oftenCallMinutes") * 60000L;
            List<Long> recent = u.calls.stream().filter(c -> num.equals(c.get("calledNumber")) && (long) c.get("ms") > t - win)
                    .map(c -> (long) c.get("ms")).sorted().toList();
            if (recent.size() >= rule("oftenCallLimit"))
                throw fail("PHONE_OFTEN_CALL", m("msg", "", "recoveryDate", fmt(recent.get(0) + win)));
            if (!u.vip() && u.qty < rule("limitCoin") && u.trialCnt >= trial("trialCnt"))
                throw fail("NOT_ENOUGH_COIN", m("msg", "您的金币不足，请充值后再拨打"));
            int id = ++seq;
            u.calls.add(0, m("id", id, "calledNumber", num, "ms", t, "status", "", "billed", false));
            return m("id", String.valueOf(id), "vosName", "yt" + u.id, "vosPwd", u.token.substring(0, 8),
                    "vosServer", str(cat.getAsJsonObject("sip"), "server"));
        });
        on("/api/talk/phoneCall/callBack", q -> {
            User u = q.user();
            Map<String, String> r = new LinkedHashMap<>(q.p);
            r.put("phone", u.phone);
            callReports.add(r);
            Map<String, Object> c = u.calls.stream().filter(x -> String.valueOf(x.get("id")).equals(q.s("id"))).findFirst().orElse(null);
            if (c == null) return null;
            c.put("status", q.s("callStatus"));
            if ("1".equals(q.s("callStatus")) && !q.s("startDate").isEmpty() && !q.s("endDate").isEmpty() && !(boolean) c.get("billed")) {
                c.put("billed", true);
                long minutes = (parse(q.s("endDate")) - parse(q.s("startDate")) + 59999) / 60000;
                int cost = u.vip() ? 0 : (int) Math.min(u.qty, minutes * rule("coinPerMinute"));
                if (cost > 0) coin(u, "CALL", cost, "通话扣费");
            }
            return null;
        });
        on("/api/call/history", q -> {
            User u = q.user();
            if (q.s("ids").isEmpty()) return history(u, null);
            Set<String> ids = ids(q.s("ids"));
            u.calls.removeIf(c -> ids.contains(String.valueOf(c.get("id"))));
            return null;
        });
        on("/api/call/history/called", q -> history(q.user(), q.s("calledNumber")));
        // SMS and coins
        on("/api/talk/smsPayInfo/add", q -> {
            User u = q.user();
            JsonObject p = find("smsProducts", "id", q.s("productId"));
            if (p == null) throw fail("PARAM_ERROR", null);
            int price = p.get("coin").getAsInt();
            if (u.qty < price) throw fail("NOT_ENOUGH_COIN", null);
            coin(u, "SMS_PAY", price, "兑换短信套餐");
            if (u.smsExpiry <= now()) u.smsCnt = 0;
            u.smsCnt += p.get("smsCount").getAsInt();
            u.smsExpiry = Math.max(now(), u.smsExpiry) + p.get("expireDay").getAsLong() * 86400000L;
            msg(u, "短信套餐兑换成功", "您已获得" + str(p, "smsCount") + "条短信，有效期" + str(p, "expireDay") + "天。");
            return null;
        });
        on("/api/talk/smsOrder/add", q -> {
            User u = q.user();
            String content = q.s("content"), to = q.s("receivePhone");
            if (content.isEmpty() || to.isEmpty()) throw fail("PARAM_ERROR", null);
            for (JsonElement w : arr("forbiddenWords"))
                if (content.contains(w.getAsString())) throw fail("SMS_FORBIDDEN_WORD", "短信内容包含违禁词“" + w.getAsString() + "”，请修改后再发送");
            if (u.smsOrders.stream().filter(o -> day((long) o.get("ms")).equals(LocalDate.now())).count() >= rule("smsDayLimit"))
                throw fail("SMS_DAY_LIMIT", null);
            boolean trial = "1".equals(q.s("trialFlag")) && u.trialCnt2 < trial("trialCnt2");
            if (!trial && (u.smsCnt <= 0 || u.smsExpiry <= now())) throw fail("SMS_CNT_NOT_ENOUGH", null);
            // The order is only stored in the user's list below; this stub sends nothing to the
            // receiving phone.
            if (!to.matches("1\\d{10}")) throw fail("SMS_SEND_ERROR", null);
            if (!trial) u.smsCnt--;
            long t = now();
            Map<String, Object> o = m("id", String.valueOf(++seq), "receiveName", q.s("receiveName"), "receivePhone", to, "content", content,
                    "ct", fmt(t), "showType", q.i("showType", 3), "trial", trial, "ms", t);
            u.smsOrders.add(0, o);
            return o;
        });
        on("/api/talk/smsOrder/page", q -> m("list", page(q.user().smsOrders, q)));
        on("/api/talk/smsOrder/deleteBatch", q -> {
            Set<String> ids = ids(q.s("idList"));
            q.user().smsOrders.removeIf(o -> ids.contains(o.get("id")));
            return null;
        });
        on("/api/coin/list", q -> {
            Map<String, List<Object>> g = new LinkedHashMap<>();
            for (Map<String, Object> c : page(q.user().coins, q))
                g.computeIfAbsent((String) c.get("coinDate"), k -> new ArrayList<>()).add(c);
            return g;
        });
        // messages
        on("/api/message/page", q -> m("list", page(q.user().messages, q)));
        on("/api/message/unReadCount", q ->
                m("unreadCount", String.valueOf(q.user().messages.stream().filter(x -> (int) x.get("state") == 0).count())));
        on("/api/message/read", q -> {
            q.user().messages.stream().filter(x -> x.get("id").equals(q.s("id"))).forEach(x -> x.put("state", 1));
            return null;
        });
        on("/api/message/readAll", q -> {
            q.user().messages.forEach(x -> x.put("state", 1));
            return null;
        });
        on("/api/message", q -> {
            Set<String> ids = ids(q.s("ids"));
            q.user().messages.removeIf(x -> ids.contains(x.get("id")));
            return null;
        });
        // membership (billing is not rebuilt: orders stay unpaid)
        on("/api/wx-pay/create", q -> order(q, "WX"));
        on("/api/ali-pay/create", q -> order(q, "ALI"));
        on("/api/wx-pay/query", q -> payQuery(q.user(), "outTradeNo", q.s("outTradeNo")));
        on("/api/ali-pay/query", q -> payQuery(q.user(), "orderStr", q.s("orderStr")));
        // gifts
        on("/api/market/sign-in", q -> {
            User u = q.user();
            if (!u.signDays.add(LocalDate.now())) throw fail("SIGNED_TODAY", null);
            point(u, "SIGN", rule("signIntegral"), "签到");
            return m("integral", rule("signIntegral"), "count", streak(u));
        });
        on("/api/market/sign-in-history", q -> {
            User u = q.user();
            LocalDate mon = LocalDate.now().with(DayOfWeek.MONDAY);
            List<Object> weeks = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                LocalDate d = mon.plusDays(i);
                weeks.add(m("date", d.toString(), "integral", String.valueOf(rule("signIntegral")), "seq", String.valueOf(i + 1),
                        "state", u.signDays.contains(d) ? "1" : "0", "week", WEEK[i]));
            }
            return m("count", streak(u), "state", u.signDays.contains(LocalDate.now()) ? 1 : 0, "weeks", weeks);
        });
        on("/api/market/invitation", q -> {
            User u = q.user(), inviter = byInvite(q.s("invitationCode").trim().toUpperCase());
            if (inviter == null || inviter == u || u.invitedBy != null) throw fail("INVITE_CODE", null);
            JsonObject w = cat.getAsJsonObject("invite"), gift = w.getAsJsonObject("invitee");
            u.invitedBy = inviter.phone;
            reward(u, gift, "INVITED", "兑换邀请码");
            reward(inviter, w.getAsJsonObject("inviter"), "INVITE", "邀请好友");
            long t = now();
            String masked = u.phone.replaceAll("^(\\d{3})\\d*(\\d{4})$", "$1****$2");
            inviter.invites.add(0, m("phone", masked, "date", fmt(t), "dateMs", t));
            msg(inviter, "邀请成功", "好友 " + masked + " 已使用您的邀请码。");
            return m("type", str(gift, "type"), "unit", str(gift, "unit"), "value", str(gift, "value"), "point", u.integral,
                    "vipExpiryDate", u.vip() ? fmt(u.vipExpiry) : "", "vipExpiryDateMs", u.vip() ? u.vipExpiry : 0);
        });
        on("/api/market/invitation-history", q -> {
            User u = q.user();
            JsonObject w = cat.getAsJsonObject("invite"), r = w.getAsJsonObject("inviter");
            int days = "VIP".equals(str(r, "type")) && "DAY".equals(str(r, "unit")) ? u.invites.size() * Integer.parseInt(str(r, "value")) : 0;
            return m("peopleCount", String.valueOf(u.invites.size()), "vipDays", String.valueOf(days), "welfare", w, "list", u.invites);
        });
        on("/api/market/star5-state", q -> star(q.user()));
        on("/api/market/star5-review", q -> {
            User u = q.user();
            if (u.star5Done) throw fail("STAR5_DONE", null);
            u.star5Done = true;
            reward(u, star5(), "START5", "五星好评");
            return star(u);
        });
        on("/api/market/integral-pay", q -> {
            User u = q.user();
            JsonObject g = find("pointGoods", "pointVipId", q.s("pointVipId"));
            if (g == null) throw fail("PARAM_ERROR", null);
            int cost = Integer.parseInt(str(g, "pointValue"));
            if (u.integral < cost) throw fail("INTEGRAL_NOT_ENOUGH", null);
            point(u, "USE", -cost, "兑换会员");
            addVip(u, str(g, "vipUnit"), Integer.parseInt(str(g, "vipValue")));
            return null;
        });
        on("/api/market/integral-history", q -> m("list", q.user().points));
        on("/api/market/voucher/use", q -> {
            User u = q.user();
            String code = q.s("voucherCode").trim().toUpperCase();
            long t = now();
            JsonObject v = find("vouchers", "code", code);
            u.voucherTries.removeIf(x -> x < t - 60000);
            u.voucherTries.add(t);
            String r = u.voucherTries.size() > rule("voucherTriesPerMinute") ? "FREQ" : v == null ? "NOT_FOUND"
                    : LocalDate.parse(str(v, "expiry")).isBefore(LocalDate.now()) ? "EXPIRED"
                    : u.vouchers.contains(code) ? "USED"
                    : u.vouchers.stream().anyMatch(c -> str(find("vouchers", "code", c), "batch").equals(str(v, "batch"))) ? "DUP"
                    : voucherUse.getOrDefault(code, 0) >= v.get("total").getAsInt() ? "EMPTY"
                    : !Set.of("VIP", "COIN", "DURATION").contains(str(v, "type")) ? "TYPE_ERROR" : "SUCCESS";
            Map<String, Object> res = m("result", r, "voucherCode", code);
            if (!r.equals("SUCCESS")) return res;
            u.vouchers.add(code);
            voucherUse.merge(code, 1, Integer::sum);
            String type = str(v, "type"), unit = str(v, "durationUnit");
            int n = Integer.parseInt(str(v, "value"));
            if (type.equals("VIP")) addVip(u, str(v, "vipUnit"), n);
            else if (type.equals("COIN")) coin(u, "GIVE", n, "兑换码");
            else u.durationSec += n * (unit.equals("H") ? 3600 : unit.equals("D") ? 86400 : unit.equals("M") ? 60 : 1);
            res.putAll(m("type", type, "value", str(v, "value"), "vipUnit", str(v, "vipUnit"), "durationUnit", unit,
                    "vipExpiryDate", type.equals("DURATION") ? str(v, "value") : u.vip() ? fmt(u.vipExpiry) : ""));
            return res;
        });
        // File screens: transcription tasks are recorded, not transcribed
        on("/api/asr/check", q -> {
            checkDuration(q.user(), q.i("duration", 0));
            return null;
        });
        on("/api/asr", q -> {
            User u = q.user();
            if (q.s("url").isEmpty())
                return u.tasks.stream().filter(x -> x.get("task_id").equals(q.s("task_id"))).findFirst().orElseThrow(() -> fail("NOT_FOUND", null));
            int d = q.i("duration", 0);
            checkDuration(u, d);
            if (!u.vip()) u.durationSec -= d;
            Map<String, Object> t = m("task_id", "T" + ++seq, "status", "1", "text", "", "url", q.s("url"), "duration", d,
                    "language", q.s("language"), "name", q.s("name"));
            u.tasks.add(0, t);
            return t;
        });
    }

    User user(String phone, String uuid) {
        User u = users.get(phone);
        if (u != null) return u;
        u = new User();
        u.id = ++seq;
        u.phone = phone;
        u.uuid = uuid;
        u.token = rnd(32, HEX);
        do u.invitationCode = rnd(6, "ABCDEFGHJKLMNPQRSTUVWXYZ23456789");
        while (byInvite(u.invitationCode) != null);
        users.put(phone, u);
        JsonObject b = find("bans", "phone", phone);
        if (b != null) {
            u.banError = str(b, "error");
            u.banMsg = str(b, "msg");
            u.banUntil = b.get("days").getAsInt() > 0 ? now() + b.get("days").getAsInt() * 86400000L : 0;
        }
        coin(u, "REGISTER_GIVE", rule("newUserBenefitMinutes") * rule("coinPerMinute"), "新用户福利");
        for (JsonElement e : arr("welcomeMessages")) msg(u, str(e.getAsJsonObject(), "title"), str(e.getAsJsonObject(), "content"));
        return u;
    }

    User byInvite(String code) {
        for (User x : users.values()) if (x.invitationCode.equals(code)) return x;
        return null;
    }

    Map<String, Object> userJson(User u) {
        boolean sms = u.smsExpiry > now();
        Map<String, Object> ban = banOf(u);
        return m("id", u.id, "phone", u.phone, "forever", u.forever, "vipExpiryDate", u.vip() ? fmt(u.vipExpiry) : null,
                "vipExpiryDateMs", u.vip() ? u.vipExpiry : 0, "bindPhone", true, "invitationCode", u.invitationCode, "integral", u.integral,
                "star5Done", u.star5Done, "qty", u.qty, "smsCnt", sms ? u.smsCnt : 0, "smsExpiryDate", sms ? fmt(u.smsExpiry) : null,
                "uuid", u.uuid, "trialCnt", u.trialCnt, "trialCnt2", u.trialCnt2, "new_register", u.newRegister ? "1" : "0",
                "new_register_benefit_minutes", String.valueOf(rule("newUserBenefitMinutes")), "ban", ban == null ? 0 : 1,
                "unban_date", ban == null ? null : ban.get("recoveryDate"));
    }

    boolean supported(String area, String phone) {
        if (!phone.matches("\\d{5,15}") || find("areaCodes", "code", area.isEmpty() ? "+86" : area) == null) return false;
        for (JsonElement e : cat.getAsJsonObject("rules").getAsJsonArray("unsupportedPrefixes"))
            if (phone.startsWith(e.getAsString())) return false;
        return true;
    }

    Map<String, Object> banOf(User u) {
        return u.banError == null || u.banUntil > 0 && u.banUntil <= now() ? null
                : m("msg", u.banMsg, "recoveryDate", u.banUntil > 0 ? fmt(u.banUntil) : "");
    }

    void checkBan(User u) {
        Map<String, Object> b = banOf(u);
        if (b != null) throw fail(u.banError, b);
    }

    void checkDuration(User u, int seconds) {
        if (!u.vip() && u.durationSec < seconds) throw fail("DURATION_NOT_ENOUGH", m("msg", "转写时长不足"));
    }

    List<Map<String, Object>> history(User u, String number) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> c : u.calls)
            if (number == null || number.equals(c.get("calledNumber")))
                l.add(m("name", "", "telephone", c.get("calledNumber"), "recordDate", c.get("ms"), "tag", c.get("status")));
        return l;
    }

    Object order(Req q, String channel) {
        User u = q.user();
        JsonObject p = find("products", "productId", q.s("productId"));
        if (p == null) throw fail("PARAM_ERROR", null);
        String no = "YT" + now() + rnd(4, DIGITS);
        Map<String, Object> o = m("outTradeNo", no, "productId", str(p, "productId"), "price", str(p, "price"), "channel", channel,
                "state", "NOTPAY", "ct", fmt(now()), "prepayId", channel.equals("WX") ? "wx" + rnd(24, HEX) : null,
                "orderStr", channel.equals("ALI") ? "out_trade_no=" + no + "&subject=" + str(p, "productId") + "&total_amount=" + str(p, "price") : null);
        u.orders.add(0, o);
        return o;
    }

    Object payQuery(User u, String key, String value) {
        if (u.orders.stream().noneMatch(o -> value.equals(o.get(key)))) throw fail("ORDER_NOT_FOUND", null);
        throw fail("ORDER_NOT_PAID", m("msg", "订单未支付"));
    }

    int streak(User u) {
        LocalDate d = LocalDate.now();
        if (!u.signDays.contains(d)) d = d.minusDays(1);
        int n = 0;
        for (; u.signDays.contains(d); d = d.minusDays(1)) n++;
        return n;
    }

    JsonObject star5() { return cat.getAsJsonObject("settings").getAsJsonObject("star5Setting").getAsJsonObject("reward"); }

    Map<String, Object> star(User u) {
        JsonObject r = star5();
        return m("type", str(r, "type"), "unit", str(r, "unit"), "value", str(r, "value"), "state", u.star5Done ? "1" : "eligible");
    }

    void reward(User u, JsonObject r, String pointType, String note) {
        int n = Integer.parseInt(str(r, "value"));
        switch (str(r, "type")) {
            case "VIP" -> addVip(u, str(r, "unit"), n);
            case "COIN" -> coin(u, "GIVE", n, note);
            default -> point(u, pointType, n, note);
        }
    }

    void addVip(User u, String unit, int n) {
        if ("FOREVER".equals(unit)) {
            u.forever = true;
            u.vipExpiry = parse("2099-12-31 23:59:59");
            return;
        }
        ZonedDateTime z = Instant.ofEpochMilli(Math.max(now(), u.vipExpiry)).atZone(ZoneId.systemDefault());
        u.vipExpiry = (switch (unit) {
            case "HOUR" -> z.plusHours(n);
            case "WEEK" -> z.plusWeeks(n);
            case "MONTH" -> z.plusMonths(n);
            case "QUARTER" -> z.plusMonths(3L * n);
            case "MONTH6" -> z.plusMonths(6L * n);
            case "YEAR" -> z.plusYears(n);
            default -> z.plusDays(n);
        }).toInstant().toEpochMilli();
    }

    void coin(User u, String type, int n, String desc) {
        u.qty += type.contains("ADD") || type.contains("GIVE") ? n : -n;
        long t = now();
        u.coins.add(0, m("id", ++seq, "ct", fmt(t), "mt", fmt(t), "dis", false, "userId", u.id, "qtyChange", n, "type", type,
                "src", "APP", "coinDate", day(t).toString(), "typeDesc", desc));
    }

    void point(User u, String type, int n, String notes) {
        u.integral += n;
        long t = now();
        u.points.add(0, m("create_date", fmt(t), "dateMs", t, "notes", notes, "type", type, "value", n));
    }

    void msg(User u, String title, String content) {
        u.messages.add(0, m("id", String.valueOf(++seq), "title", title, "content", content, "ct", fmt(now()), "state", 0));
    }

    <T> List<T> page(List<T> l, Req q) {
        int size = Math.max(1, q.i("pageSize", 99)), from = Math.min(l.size(), Math.max(0, q.i("pageNumber", 1) - 1) * size);
        return new ArrayList<>(l.subList(from, Math.min(l.size(), from + size)));
    }

    int rule(String k) { return cat.getAsJsonObject("rules").get(k).getAsInt(); }

    int trial(String k) { return cat.getAsJsonObject("settings").getAsJsonObject("trialSetting").get(k).getAsInt(); }

    JsonArray arr(String k) { return cat.getAsJsonArray(k); }

    JsonObject find(String k, String field, String value) {
        for (JsonElement e : arr(k)) if (str(e.getAsJsonObject(), field).equals(value)) return e.getAsJsonObject();
        return null;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static Fail fail(String error, Object data) { return new Fail(0, error, data); }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Set<String> ids(String s) {
        Set<String> r = new HashSet<>();
        Matcher mt = Pattern.compile("[\\w-]+").matcher(s);
        while (mt.find()) r.add(mt.group());
        return r;
    }

    static String rnd(int n, String chars) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(chars.charAt(RND.nextInt(chars.length())));
        return b.toString();
    }

    static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    static long now() { return System.currentTimeMillis(); }

    static String fmt(long ms) { return LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZoneId.systemDefault()).format(DT); }

    static long parse(String s) { return LocalDateTime.parse(s, DT).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(); }

    static LocalDate day(long ms) { return Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault()).toLocalDate(); }
}
