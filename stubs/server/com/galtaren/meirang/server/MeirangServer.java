// Server stand-in for the app's backend (test source root, never shipped): in-memory state seeded from seed.json beside it.
package com.galtaren.meirang.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class MeirangServer {

    interface Route {
        Object run(Req r) throws IOException;
    }

    static class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    static class Req {
        final Map<String, String> p = new HashMap<>();
        final Integer uid;
        final String type, host;
        final byte[] body;

        Req(HttpExchange ex, byte[] body) {
            this.body = body;
            type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            host = ex.getRequestHeaders().getFirst("Host");
            parse(ex.getRequestURI().getRawQuery());
            if (type.startsWith("application/x-www-form-urlencoded")) parse(new String(body, StandardCharsets.UTF_8));
            String token = ex.getRequestHeaders().getFirst("token");
            uid = token == null ? null : tokens.get(token);
        }

        private void parse(String s) {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                try {
                    if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
                } catch (IOException e) {
                    throw new Fail("参数错误");
                }
            }
        }

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v;
        }

        int i(String k, int def) {
            try {
                return p.containsKey(k) ? Integer.parseInt(p.get(k).trim()) : def;
            } catch (NumberFormatException e) {
                throw new Fail("参数错误: " + k);
            }
        }

        int i(String k) {
            return i(k, 0);
        }

        double money(String k) {
            try {
                double d = Double.parseDouble(s(k).trim());
                if (d > 0) return d;
            } catch (NumberFormatException ignored) {
            }
            throw new Fail("请输入正确的金额");
        }

        int uid() {
            if (uid == null) throw new Fail("请先登录");
            return uid;
        }

        JSONObject user() {
            return byId(users, uid());
        }
    }

    private static HttpServer server;
    private static final Map<String, Route> routes = new HashMap<>();
    private static File root, uploads;
    private static int nextId;
    private static JSONObject config, courier;
    private static List<JSONObject> users, products, banners, culture, cards, recharge, evaluations, posts, carts,
            orders, addresses, collections, foots, moneyLog, invoices, afterSales, feedback, payments, withdrawals;
    private static final Set<String> likes = new HashSet<>();
    private static final Map<String, Integer> tokens = new HashMap<>();
    private static final Map<String, Long> sms = new HashMap<>();
    private static final Random random = new Random();

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 10089);
        System.out.println("meirang server on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    public static synchronized void start(int port) throws IOException {
        stop();
        reset();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", MeirangServer::handle);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    //sets one config/aboutUs value (e.g. ANDROID_VERSION_CODE, to offer an update)
    public static synchronized void setConfig(String key, Object value) {
        config.put(key, value);
    }

    private static void reset() throws IOException {
        File seedFile = new File(System.getProperty("meirang.seed", "stubs/server/seed.json"));
        root = seedFile.getAbsoluteFile().getParentFile();
        uploads = Files.createTempDirectory("meirang-upload").toFile();
        JSONObject seed = JSON.parseObject(new String(Files.readAllBytes(seedFile.toPath()), StandardCharsets.UTF_8));
        config = seed.getJSONObject("config");
        courier = seed.getJSONObject("courier");
        users = list(seed, "users");
        products = list(seed, "products");
        banners = list(seed, "banners");
        culture = list(seed, "culture");
        cards = list(seed, "cards");
        recharge = list(seed, "recharge");
        evaluations = list(seed, "evaluations");
        posts = list(seed, "posts");
        carts = new ArrayList<>();
        orders = new ArrayList<>();
        addresses = new ArrayList<>();
        collections = new ArrayList<>();
        foots = new ArrayList<>();
        moneyLog = new ArrayList<>();
        invoices = new ArrayList<>();
        afterSales = new ArrayList<>();
        feedback = new ArrayList<>();
        payments = new ArrayList<>();
        withdrawals = new ArrayList<>();
        likes.clear();
        tokens.clear();
        sms.clear();
        nextId = 1000;
    }

    private static List<JSONObject> list(JSONObject seed, String key) {
        List<JSONObject> l = new ArrayList<>();
        JSONArray a = seed.getJSONArray(key);
        for (int i = 0; a != null && i < a.size(); i++) l.add(a.getJSONObject(i));
        return l;
    }

    private static void handle(HttpExchange ex) throws IOException {
        synchronized (MeirangServer.class) {
            try {
                String path = ex.getRequestURI().getPath().substring(1);
                Req r = new Req(ex, readAll(ex.getRequestBody()));
                Route route = routes.get(path);
                if (path.startsWith("images/")) {
                    image(ex, path.substring(7));
                } else if (path.startsWith("kuaidi100/")) {
                    send(ex, 200, "application/json;charset=UTF-8", JSON.toJSONString(courier(path.substring(10), r)));
                } else if (path.equals("download/app-release.apk")) {
                    send(ex, 200, "application/vnd.android.package-archive", apk());
                } else if (path.equals("user_agreement") || path.equals("agree/privacy_agreement.html") || path.equals("share") || path.equals("invoice")) {
                    send(ex, 200, "text/html;charset=UTF-8", html(path, r));
                } else if (route == null) {
                    send(ex, 404, "text/plain", "not found");
                } else {
                    JSONObject reply = new JSONObject(true);
                    try {
                        Object data = route.run(r);
                        reply.put("code", 0);
                        reply.put("msg", "success");
                        reply.put("data", data);
                    } catch (Fail f) {
                        reply.put("code", 1);
                        reply.put("msg", f.getMessage());
                    }
                    send(ex, 200, "application/json;charset=UTF-8", JSON.toJSONString(reply, SerializerFeature.DisableCircularReferenceDetect));
                }
            } catch (RuntimeException e) {
                send(ex, 500, "text/plain", String.valueOf(e));
            }
        }
    }

    private static void send(HttpExchange ex, int status, String type, Object body) throws IOException {
        byte[] b = body instanceof byte[] ? (byte[]) body : body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void image(HttpExchange ex, String rel) throws IOException {
        File f = rel.startsWith("upload/") ? new File(uploads, rel.substring(7)) : new File(root, "images/" + rel);
        if (!f.isFile()) {
            send(ex, 404, "text/plain", "not found");
        } else {
            String type = rel.endsWith(".png") ? "image/png" : rel.endsWith(".mp4") ? "video/mp4" : rel.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
            send(ex, 200, type, Files.readAllBytes(f.toPath()));
        }
    }

    private static void on(String path, Route route) {
        routes.put(path, route);
    }

    private static int id() {
        return ++nextId;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static double round(double d) {
        return Math.round(d * 100) / 100.0;
    }

    private static String need(Req r, String key, String msg) {
        String v = r.s(key).trim();
        if (v.isEmpty()) throw new Fail(msg);
        return v;
    }

    private static JSONObject byId(List<JSONObject> l, int id) {
        return find(l, o -> o.getIntValue("id") == id);
    }

    private static JSONObject find(List<JSONObject> l, Predicate<JSONObject> test) {
        for (JSONObject o : l) if (test.test(o)) return o;
        return null;
    }

    private static List<JSONObject> filter(List<JSONObject> l, Predicate<JSONObject> test) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : l) if (test.test(o)) out.add(o);
        return out;
    }

    //the user's rows, newest first
    private static List<JSONObject> mine(List<JSONObject> l, int uid) {
        List<JSONObject> out = filter(l, o -> o.getIntValue("uid") == uid);
        Collections.reverse(out);
        return out;
    }

    private static JSONObject own(List<JSONObject> l, int id, int uid, String msg) {
        JSONObject o = byId(l, id);
        if (o == null || o.getIntValue("uid") != uid) throw new Fail(msg);
        return o;
    }

    private static JSONObject product(int id) {
        JSONObject p = byId(products, id);
        if (p == null) throw new Fail("商品不存在");
        return p;
    }

    //a shallow copy to answer with (new JSONObject(map) would write through to the stored row)
    private static JSONObject copy(JSONObject o) {
        return (JSONObject) o.clone();
    }

    private static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    private static JSONObject page(List<?> rows, Req r) {
        int page = Math.max(1, r.i("page", 1)), size = Math.max(1, r.i("size", 10)), total = rows.size();
        int from = Math.min(total, (page - 1) * size);
        return obj("records", new ArrayList<>(rows.subList(from, Math.min(total, from + size))), "total", total,
                "size", size, "current", page, "pages", (total + size - 1) / size);
    }

    //the row with its author's nickname and head image
    private static JSONObject author(JSONObject row, int uid) {
        JSONObject u = byId(users, uid), o = copy(row);
        o.put("nickname", u.get("nickname"));
        o.put("headImg", u.get("headImg"));
        return o;
    }

    //one page of the rows, newest first, with author and likes
    private static JSONObject liked(List<JSONObject> rows, Req r) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject row : rows) {
            JSONObject o = author(row, row.getIntValue("uid"));
            zan(o, r.uid);
            l.add(0, o);
        }
        return page(l, r);
    }

    //the rows, each with its product
    private static List<JSONObject> withProduct(List<JSONObject> rows) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject row : rows) {
            JSONObject o = copy(row);
            o.put("product", product(row.getIntValue("productId")));
            l.add(o);
        }
        return l;
    }

    private static void zan(JSONObject o, Integer me) {
        int n = 0;
        for (String l : likes) if (l.endsWith(":" + o.getIntValue("id"))) n++;
        o.put("zanCount", n);
        o.put("zan", me != null && likes.contains(me + ":" + o.getIntValue("id")));
    }

    private static String bind(Req r, String key) {
        r.user().put(key, need(r, "account", "请输入账号"));
        return "绑定成功";
    }

    private static JSONObject auth(JSONObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.getIntValue("id"));
        return obj("token", token, "user", obj("id", u.get("id"), "phone", u.get("phone"), "nickname", u.get("nickname"),
                "headImg", u.get("headImg"), "sex", u.get("sex"), "inviteCode", u.get("inviteCode")));
    }

    private static JSONObject newUser(String phone, String password) {
        int id = id();
        JSONObject u = obj("id", id, "phone", phone, "password", password, "nickname", "用户" + id, "sex", 1, "birth", "",
                "headImg", "", "money", 0.0, "inviteCode", String.format("MR%04d", id), "inviterId", 0, "zfb", "", "wx", "");
        users.add(u);
        return u;
    }

    private static void log(int uid, double amount, String type, String remark) {
        moneyLog.add(obj("id", id(), "uid", uid, "amount", round(amount), "type", type, "remark", remark, "createTime", now()));
    }

    private static String sign(String s) {
        return Integer.toHexString((s + "meirang").hashCode());
    }

    //a pending payment; the sign string carries its payId
    private static String pay(int uid, String kind, int target, double amount, int channel, String subject) {
        String payId = "P" + id();
        payments.add(obj("id", payId, "uid", uid, "kind", kind, "target", target, "amount", round(amount), "channel", channel, "paid", false));
        // WeChat Pay gets prepayid from its own unified order and signs the fields with the
        // merchant key; here prepayid is the server's payment id, and noncestr and sign are hex
        // string hashes.
        if (channel == 1) {
            String stamp = String.valueOf(System.currentTimeMillis() / 1000);
            return JSON.toJSONString(obj("appid", "meirang", "partnerid", "meirang", "prepayid", payId, "package", "Sign=WXPay",
                    "noncestr", sign(stamp), "timestamp", stamp, "sign", sign(payId + amount)));
        }
        // A real Alipay order string nests these fields in a biz_content JSON value and carries an
        // RSA signature; here they sit flat and sign is a hex string hash.
        return "out_trade_no=" + payId + "&total_amount=" + round(amount) + "&subject=" + subject + "&sign=" + sign(payId + amount);
    }

    //exactly one default address per user while any exist
    private static void setDefault(int uid, int id) {
        List<JSONObject> l = filter(addresses, a -> a.getIntValue("uid") == uid);
        if (id == 0 && find(l, a -> "1".equals(a.getString("status"))) == null && !l.isEmpty()) id = l.get(0).getIntValue("id");
        for (JSONObject a : l) if (id != 0) a.put("status", a.getIntValue("id") == id ? "1" : "0");
    }

    //lines: [product, num]; freight is the largest freight among the lines that are not pre-order
    private static JSONObject order(int uid, JSONObject address, List<Object[]> lines, String sendTime, int invoice) {
        double goods = 0, freight = 0;
        boolean pre = true;
        List<JSONObject> productList = new ArrayList<>();
        for (Object[] line : lines) {
            JSONObject p = (JSONObject) line[0];
            int num = (Integer) line[1];
            if (num < 1) throw new Fail("商品数量错误");
            goods += num * p.getDoubleValue("pPrice");
            if (p.getIntValue("type") != 1) {
                pre = false;
                freight = Math.max(freight, p.getDoubleValue("freight"));
            }
            productList.add(obj("id", id(), "productId", p.get("id"), "name", p.get("name"), "num", num,
                    "pPrice", p.get("pPrice"), "logImg", p.get("logImg")));
        }
        if (lines.isEmpty()) throw new Fail("请选择商品");
        JSONObject first = (JSONObject) lines.get(0)[0];
        int id = id();
        JSONObject o = obj("id", id, "orderNo", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id, "uid", uid,
                "type", pre ? 1 : 0, "status", 0, "price", round(goods + freight), "favorablePrice", round(goods + freight),
                "sendTime", sendTime, "preProductionTime", pre ? first.getString("preProductionTimeStr") : sendTime,
                "deliveryTime", "", "createTime", obj("time", System.currentTimeMillis()), "invoice", invoice, "logisticsNo", "",
                "address", obj("name", address.get("name"), "phone", address.get("phone"), "address", address.get("address")),
                "productList", productList);
        orders.add(o);
        return obj("id", id, "orderNo", o.get("orderNo"), "price", o.get("price"), "favorablePrice", o.get("favorablePrice"));
    }

    private static JSONObject orderView(JSONObject o, Integer me) {
        JSONObject v = copy(o);
        List<JSONObject> lines = new ArrayList<>();
        for (Object l : o.getJSONArray("productList")) {
            JSONObject line = copy((JSONObject) l);
            line.put("check", me != null && likes.contains(me + ":" + line.getIntValue("id")));
            lines.add(line);
        }
        v.put("productList", lines);
        return v;
    }

    private static Object orders(Req r, Predicate<Integer> status) {
        int uid = r.uid();
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject o : mine(orders, uid)) if (status.test(o.getIntValue("status"))) l.add(orderView(o, uid));
        return page(l, r);
    }

    private static String orderPay(Req r, int channel) {
        JSONObject o = ownOrder(r, "orderId");
        if (o.getIntValue("status") != 0) throw new Fail("订单已支付");
        return pay(r.uid(), "order", o.getIntValue("id"), o.getDoubleValue("price"), channel, "订单" + o.getString("orderNo"));
    }

    private static JSONObject ownOrder(Req r, String key) {
        return own(orders, r.i(key), r.uid(), "订单不存在");
    }

    private static Object courier(String path, Req r) {
        JSONObject o = find(orders, x -> !x.getString("logisticsNo").isEmpty() && x.getString("logisticsNo").equals(r.s(path.equals("api") ? "nu" : "num")));
        if (path.equals("autonumber/auto")) {
            // kuaidi100's number lookup guesses carriers for any tracking number and may list
            // several; here only a stored order's logisticsNo matches, and the answer holds the
            // one seeded comCode.
            return o == null ? new JSONArray() : Collections.singletonList(obj("comCode", courier.get("comCode")));
        }
        if (o == null || !courier.getString("comCode").equals(r.s("com"))) return obj("data", new JSONArray());
        List<JSONObject> data = new ArrayList<>();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        for (Object t : courier.getJSONArray("traces")) {
            // These are not carrier scans: each seeded trace is dated its hours after the order's
            // paidTime and is listed only once that moment has passed, so a trace with 24 hours
            // shows up a day after payment.
            long time = o.getLongValue("paidTime") + ((JSONObject) t).getLongValue("hours") * 3600000L;
            if (time <= System.currentTimeMillis()) data.add(obj("time", f.format(new Date(time)), "context", ((JSONObject) t).get("context")));
        }
        if ("desc".equals(r.s("order"))) Collections.reverse(data);
        return obj("data", data);
    }

    private static byte[] apk() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The download is a zip holding only version.txt with the config's ANDROID_VERSION_CODE,
        // not an installable APK, which must contain AndroidManifest.xml.
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            ZipEntry entry = new ZipEntry("version.txt");
            entry.setTime(0);
            zip.putNextEntry(entry);
            zip.write(String.valueOf(config.get("ANDROID_VERSION_CODE")).getBytes(StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    }

    private static String html(String path, Req r) {
        if (path.equals("share")) {
            JSONObject u = find(users, x -> x.getString("inviteCode").equals(r.s("inviteCode")));
            return "<html><body><h3>邀请注册</h3><p>" + (u == null ? "欢迎注册" : u.getString("nickname") + " 邀请您注册，邀请码：" + u.getString("inviteCode")) + "</p></body></html>";
        }
        if (path.equals("invoice")) {
            JSONObject o = find(orders, x -> x.getIntValue("id") == r.i("orderId"));
            JSONObject i = o == null ? null : find(invoices, x -> x.getIntValue("id") == o.getIntValue("invoice"));
            return "<html><body><h3>发票</h3><p>" + (o == null ? "订单不存在" : "订单编号：" + o.getString("orderNo") + "<br>金额：¥" + o.get("price")
                    + "<br>" + (i == null ? "未开具发票" : (i.getIntValue("type") == 2 ? "公司发票：" + i.getString("title") : "个人发票") + "<br>联系电话：" + i.getString("phone"))) + "</p></body></html>";
        }
        if (path.startsWith("agree/")) return "<html><body><h3>隐私协议</h3><p>" + config.getString("PRIVACY") + "</p></body></html>";
        return "<html><body><h3>用户协议</h3><p>" + config.getString("AGREEMENT") + "</p></body></html>";
    }

    private static Object upload(Req r) throws IOException {
        int b = r.type.indexOf("boundary=");
        if (!r.type.startsWith("multipart/form-data") || b < 0) throw new Fail("请选择文件");
        byte[] sep = ("--" + r.type.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        List<String> paths = new ArrayList<>();
        for (int start = indexOf(r.body, sep, 0); start >= 0; ) {
            int next = indexOf(r.body, sep, start + sep.length);
            if (next < 0) break;
            String part = new String(r.body, start, next - start, StandardCharsets.ISO_8859_1);
            int head = part.indexOf("\r\n\r\n"), name = part.indexOf("filename=\"");
            if (head > 0 && name > 0 && name < head) {
                String file = part.substring(name + 10, part.indexOf('"', name + 10));
                String ext = file.contains(".") ? file.substring(file.lastIndexOf('.')) : "";
                String saved = id() + ext;
                int from = start + head + 4, to = next - 2;
                Files.write(new File(uploads, saved).toPath(), Arrays.copyOfRange(r.body, from, Math.max(from, to)));
                paths.add("upload/" + saved);
            }
            start = next;
        }
        if (paths.isEmpty()) throw new Fail("请选择文件");
        return String.join(",", paths);
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    static {
        // account
        on("user/register", r -> {
            String phone = need(r, "phone", "请输入手机号"), password = r.s("password"), code = r.s("inviteCode").trim();
            if (password.length() < 6) throw new Fail("密码不能少于6位");
            if (find(users, u -> phone.equals(u.getString("phone"))) != null) throw new Fail("该手机号已注册");
            JSONObject inviter = code.isEmpty() ? null : find(users, u -> code.equalsIgnoreCase(u.getString("inviteCode")));
            if (!code.isEmpty() && inviter == null) throw new Fail("邀请码不存在");
            newUser(phone, password).put("inviterId", inviter == null ? 0 : inviter.getIntValue("id"));
            return "注册成功";
        });
        on("sms/send", r -> {
            sms.put(need(r, "phone", "请输入手机号"), System.currentTimeMillis());
            return String.format("%06d", random.nextInt(1000000));
        });
        on("user/findPassword", r -> {
            String phone = need(r, "phone", "请输入手机号"), password = r.s("password");
            JSONObject u = find(users, x -> phone.equals(x.getString("phone")));
            if (u == null) throw new Fail("该手机号未注册");
            Long sent = sms.get(phone);
            if (sent == null || System.currentTimeMillis() - sent > 600000) throw new Fail("请先获取验证码");
            if (password.length() < 6) throw new Fail("密码不能少于6位");
            u.put("password", password);
            sms.remove(phone);
            return "密码已重置";
        });
        on("user/login", r -> {
            JSONObject u = find(users, x -> r.s("phone").equals(x.getString("phone")) && r.s("password").equals(x.getString("password")));
            if (u == null) throw new Fail("手机号或密码错误");
            return auth(u);
        });
        on("user/loginByToken", r -> {
            String third = r.i("type") + ":" + need(r, "token", "授权失败");
            JSONObject u = find(users, x -> third.equals(x.getString("third")));
            if (u == null) (u = newUser(null, null)).put("third", third);
            return auth(u);
        });
        on("user/updatePassword", r -> {
            JSONObject u = r.user();
            if (!r.s("phone").equals(u.getString("phone"))) throw new Fail("手机号与登录账号不符");
            if (!r.s("oldPassword").equals(u.getString("password"))) throw new Fail("原密码错误");
            if (r.s("newPassword").length() < 6) throw new Fail("密码不能少于6位");
            u.put("password", r.s("newPassword"));
            return "修改成功";
        });
        on("user/personal", r -> {
            JSONObject u = r.user();
            return obj("nickname", u.get("nickname"), "sex", u.get("sex"), "birth", u.get("birth"), "headImg", u.get("headImg"));
        });
        on("user/info", r -> {
            JSONObject u = r.user();
            return obj("id", u.get("id"), "phone", u.get("phone"), "nickname", u.get("nickname"), "headImg", u.get("headImg"),
                    "sex", u.get("sex"), "money", u.getDoubleValue("money"), "inviteCode", u.get("inviteCode"));
        });
        on("user/join", r -> obj("inviteCode", r.user().get("inviteCode"), "inviteCount", filter(users, x -> x.getIntValue("inviterId") == r.uid()).size()));
        on("user/invite", r -> {
            String[] names = {"ONE", "TWO", "THREE"};
            JSONObject o = new JSONObject(true);
            Set<Integer> level = Collections.singleton(r.uid());
            for (String n : names) {
                Set<Integer> next = new HashSet<>();
                for (JSONObject u : users) if (level.contains(u.getIntValue("inviterId"))) next.add(u.getIntValue("id"));
                double amount = 0;
                for (JSONObject m : mine(moneyLog, r.uid())) if (("rebate" + n).equals(m.getString("type"))) amount += m.getDoubleValue("amount");
                o.put("INVITE_COUNT_" + n + "_LEVEL", next.size());
                o.put("AMOUNT_" + n + "_LEVEL", round(amount));
                level = next;
            }
            return o;
        });
        on("user/withdrawAccount", r -> obj("zfb", r.user().getString("zfb"), "wx", r.user().getString("wx")));
        on("user/bindZfb", r -> bind(r, "zfb"));
        on("user/bindWx", r -> bind(r, "wx"));
        on("feedback", r -> {
            feedback.add(obj("id", id(), "uid", r.uid(), "content", need(r, "content", "请输入反馈内容"), "createTime", now()));
            return "已提交";
        });
        // static content
        on("config/aboutUs", r -> config);
        on("culture/list", r -> culture);
        on("banner/list", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject b : banners) {
                JSONObject o = copy(b);
                if (!b.getString("url").isEmpty()) o.put("url", "http://" + r.host + "/" + b.getString("url"));
                l.add(o);
            }
            return l;
        });
        on("recharge/options", r -> recharge);
        on("card/list", r -> filter(cards, c -> c.getString("period").equals(r.s("period"))));
        // products
        on("product/list", r -> page(filter(products, p -> p.getIntValue("type") == 0 && p.getString("name").contains(r.s("keyword").trim())), r));
        on("product/pre", r -> page(filter(products, p -> p.getIntValue("type") == 1), r));
        on("giftCard/list", r -> page(filter(products, p -> p.getIntValue("type") == 2), r));
        on("product/info", r -> {
            JSONObject p = product(r.i("id"));
            if (r.uid != null) {
                foots.removeIf(f -> f.getIntValue("uid") == r.uid && f.getIntValue("productId") == p.getIntValue("id"));
                foots.add(obj("id", id(), "uid", r.uid, "productId", p.get("id"), "time", now()));
            }
            return p;
        });
        on("product/evaluations", r -> liked(filter(evaluations, e -> e.getIntValue("productId") == r.i("productId")), r));
        on("zan", r -> {
            int id = r.i("id");
            boolean line = false;
            for (JSONObject o : orders) for (Object l : o.getJSONArray("productList")) line |= ((JSONObject) l).getIntValue("id") == id;
            if (!line && byId(evaluations, id) == null && byId(posts, id) == null) throw new Fail("内容不存在");
            String key = r.uid() + ":" + id;
            if (!likes.remove(key)) likes.add(key);
            JSONObject o = obj("id", id);
            zan(o, r.uid);
            return obj("zan", o.get("zan"), "count", o.get("zanCount"));
        });
        on("collect/add", r -> {
            JSONObject p = product(r.i("productId"));
            JSONObject c = find(collections, x -> x.getIntValue("uid") == r.uid() && x.getIntValue("productId") == p.getIntValue("id"));
            if (c == null) collections.add(c = obj("id", id(), "uid", r.uid(), "productId", p.get("id"), "createTime", now()));
            return obj("id", c.get("id"));
        });
        on("collect/list", r -> page(withProduct(mine(collections, r.uid())), r));
        on("collect/cancel", r -> {
            collections.remove(own(collections, r.i("id"), r.uid(), "收藏不存在"));
            return "取消成功";
        });
        on("foot/list", r -> page(withProduct(mine(foots, r.uid())), r));
        // cart
        on("cart/list", r -> withProduct(filter(carts, c -> c.getIntValue("uid") == r.uid())));
        on("cart/add", r -> {
            JSONObject p = product(r.i("productId"));
            int num = r.i("num", 1);
            if (num < 1) throw new Fail("商品数量错误");
            JSONObject c = find(carts, x -> x.getIntValue("uid") == r.uid() && x.getIntValue("productId") == p.getIntValue("id"));
            if (c == null) carts.add(c = obj("id", id(), "uid", r.uid(), "productId", p.get("id"), "num", 0));
            c.put("num", c.getIntValue("num") + num);
            return c.get("num");
        });
        on("cart/reduce", r -> {
            JSONObject c = find(carts, x -> x.getIntValue("uid") == r.uid() && x.getIntValue("productId") == r.i("productId"));
            if (c == null) throw new Fail("购物车中没有该商品");
            c.put("num", c.getIntValue("num") - Math.max(1, r.i("num", 1)));
            if (c.getIntValue("num") <= 0) carts.remove(c);
            return Math.max(0, c.getIntValue("num"));
        });
        // orders
        on("order/commitCart", r -> {
            int uid = r.uid();
            JSONObject address = own(addresses, r.i("addressId"), uid, "请选择收货地址");
            List<JSONObject> rows = new ArrayList<>();
            List<Object[]> lines = new ArrayList<>();
            for (String s : r.s("ids").split(",")) {
                if (s.trim().isEmpty()) continue;
                JSONObject c = own(carts, Integer.parseInt(s.trim()), uid, "购物车商品不存在");
                rows.add(c);
                lines.add(new Object[]{product(c.getIntValue("productId")), c.getIntValue("num")});
            }
            JSONObject result = order(uid, address, lines, r.s("sendTime"), 0);
            carts.removeAll(rows);
            return result;
        });
        on("order/commit", r -> {
            int uid = r.uid();
            JSONObject params = JSON.parseObject(new String(r.body, StandardCharsets.UTF_8));
            if (params == null || !String.valueOf(uid).equals(params.getString("uid"))) throw new Fail("用户信息不符");
            List<Object[]> lines = new ArrayList<>();
            JSONArray items = params.getJSONArray("product");
            for (int i = 0; items != null && i < items.size(); i++) {
                lines.add(new Object[]{product(items.getJSONObject(i).getIntValue("productId")), items.getJSONObject(i).getIntValue("num")});
            }
            int invoice = params.getIntValue("invoice");
            if (invoice > 2) own(invoices, invoice, uid, "发票不存在");
            return order(uid, own(addresses, params.getIntValue("addressId"), uid, "请选择收货地址"), lines, params.getString("sendTime"), invoice);
        });
        on("pay/alipaySign", r -> orderPay(r, 0));
        on("pay/wxSign", r -> orderPay(r, 1));
        // marks a pending payment paid (what the payment provider's notice would do)
        on("pay/notify", r -> {
            JSONObject p = find(payments, x -> x.getString("id").equals(r.s("payId")));
            if (p == null || p.getBooleanValue("paid")) throw new Fail("支付单不存在");
            p.put("paid", true);
            JSONObject u = byId(users, p.getIntValue("uid"));
            if (p.getString("kind").equals("order")) {
                JSONObject o = byId(orders, p.getIntValue("target"));
                o.put("status", 1);
                o.put("paidTime", System.currentTimeMillis());
                o.put("logisticsNo", "YT" + o.getString("orderNo"));
                for (Object l : o.getJSONArray("productList")) {
                    JSONObject pr = byId(products, ((JSONObject) l).getIntValue("productId"));
                    pr.put("sold", pr.getIntValue("sold") + ((JSONObject) l).getIntValue("num"));
                }
            } else if (p.getString("kind").equals("recharge")) {
                u.put("money", round(u.getDoubleValue("money") + p.getDoubleValue("amount")));
                log(u.getIntValue("id"), p.getDoubleValue("amount"), "recharge", "充值");
            } else {
                JSONObject c = byId(cards, p.getIntValue("target"));
                int months = c.getString("period").equals("year") ? 12 : c.getString("period").equals("quarter") ? 3 : 1;
                u.put("card", obj("cardId", c.get("id"), "period", c.get("period"), "expire", System.currentTimeMillis() + months * 30L * 86400000L));
            }
            return "支付成功";
        });
        on("order/ongoing", r -> orders(r, s -> s < 2));
        on("order/toEvaluate", r -> orders(r, s -> s == 2));
        on("order/completed", r -> orders(r, s -> s == 3));
        on("order/delete", r -> {
            orders.remove(ownOrder(r, "id"));
            return "删除成功";
        });
        on("order/confirm", r -> {
            JSONObject o = ownOrder(r, "id");
            if (o.getIntValue("status") != 1) throw new Fail(o.getIntValue("status") == 0 ? "订单未支付" : "订单已收货");
            o.put("status", 2);
            o.put("deliveryTime", now());
            return "确认收货成功";
        });
        on("order/comment", r -> {
            JSONObject o = ownOrder(r, "orderId");
            if (o.getIntValue("status") != 2) throw new Fail("该订单不能评价");
            int star = r.i("star");
            if (star < 1 || star > 5) throw new Fail("请选择评分");
            String content = need(r, "content", "请输入评价内容");
            for (Object l : o.getJSONArray("productList")) {
                evaluations.add(obj("id", id(), "productId", ((JSONObject) l).get("productId"), "orderId", o.get("id"), "uid", r.uid(),
                        "star", star, "content", content, "imgs", r.s("imgs"), "createTime", now()));
            }
            o.put("status", 3);
            return "评价成功";
        });
        on("afterSale/apply", r -> {
            JSONObject o = ownOrder(r, "orderId");
            if (o.getIntValue("status") == 0) throw new Fail("订单未支付");
            if (r.s("reason").trim().isEmpty() && r.s("content").trim().isEmpty()) throw new Fail("请填写售后原因");
            JSONObject line = o.getJSONArray("productList").getJSONObject(0);
            afterSales.add(obj("id", id(), "uid", r.uid(), "orderId", o.get("id"), "orderNo", o.get("orderNo"), "name", line.get("name"),
                    "logImg", line.get("logImg"), "reason", r.s("reason"), "content", r.s("content"), "imgs", r.s("imgs"),
                    "status", "待处理", "createTime", now()));
            return "提交成功";
        });
        on("afterSale/list", r -> page(mine(afterSales, r.uid()), r));
        on("invoice/apply", r -> {
            int type = r.i("type");
            if (type != 1 && type != 2) throw new Fail("请选择发票类型");
            JSONObject i = obj("id", id(), "uid", r.uid(), "type", type, "phone", need(r, "phone", "请输入手机号"),
                    "title", type == 2 ? need(r, "title", "请输入公司名称") : r.s("title"), "taxNo", r.s("taxNo"));
            invoices.add(i);
            return i;
        });
        // addresses
        on("address/list", r -> page(filter(addresses, a -> a.getIntValue("uid") == r.uid()), r).get("records"));
        Route saveAddress = r -> {
            int uid = r.uid(), id = r.i("id");
            String name = need(r, "name", "请输入收货人"), phone = need(r, "phone", "请输入手机号"), address = need(r, "address", "请输入地址");
            JSONObject a = id == 0 ? obj("id", id(), "uid", uid, "status", "0") : own(addresses, id, uid, "地址不存在");
            a.put("name", name);
            a.put("phone", phone);
            a.put("address", address);
            if (id == 0) addresses.add(a);
            setDefault(uid, r.i("status") == 1 ? a.getIntValue("id") : 0);
            return a;
        };
        on("address/add", saveAddress);
        on("address/edit", saveAddress);
        on("address/delete", r -> {
            addresses.remove(own(addresses, r.i("id"), r.uid(), "地址不存在"));
            setDefault(r.uid(), 0);
            return "删除成功";
        });
        on("address/default", r -> {
            JSONObject a = own(addresses, r.i("id"), r.uid(), "地址不存在");
            setDefault(r.uid(), r.i("status") == 1 ? a.getIntValue("id") : 0);
            return "设置成功";
        });
        // forum: kind 0 article, 1 image, 2 video
        on("forum/add", r -> {
            String content = need(r, "content", "请输入内容"), video = r.s("video").trim(), imgs = r.s("imgs").trim();
            posts.add(obj("id", id(), "uid", r.uid(), "content", content, "imgs", imgs, "video", video, "thumb", r.s("thumb").trim(),
                    "kind", !video.isEmpty() ? 2 : !imgs.isEmpty() ? 1 : 0, "createTime", now()));
            return "发布成功";
        });
        on("forum/list", r -> liked(posts, r));
        on("forum/userList", r -> liked(filter(posts, p -> p.getIntValue("uid") == r.i("uid") && p.getIntValue("kind") == r.i("type") - 1), r));
        on("forum/rank", r -> {
            Map<Integer, Integer> count = new HashMap<>();
            for (JSONObject p : posts) if (p.getIntValue("kind") == r.i("type")) count.merge(p.getIntValue("uid"), 1, Integer::sum);
            List<JSONObject> l = new ArrayList<>();
            for (Map.Entry<Integer, Integer> e : count.entrySet()) l.add(obj("uid", e.getKey(), "num", e.getValue(), "user", author(new JSONObject(), e.getKey())));
            l.sort((a, b) -> a.getIntValue("num") != b.getIntValue("num") ? b.getIntValue("num") - a.getIntValue("num") : a.getIntValue("uid") - b.getIntValue("uid"));
            String rank = null;
            for (int i = 0; i < l.size(); i++) if (r.uid != null && l.get(i).getIntValue("uid") == r.uid) rank = String.valueOf(i + 1);
            return obj("rank", rank, "page", page(l, r));
        });
        // wallet: type 0 alipay, 1 wechat
        on("recharge/sign", r -> {
            double amount = r.money("amount");
            return pay(r.uid(), "recharge", 0, amount, r.i("type"), "充值");
        });
        on("money/log", r -> page(mine(moneyLog, r.uid()), r));
        on("withdraw/apply", r -> {
            JSONObject u = r.user();
            double amount = r.money("amount");
            int type = r.i("type");
            String account = need(r, "account", "请先绑定账号");
            if (!account.equals(u.getString(type == 0 ? "zfb" : "wx"))) throw new Fail("请先绑定账号");
            if (amount > u.getDoubleValue("money")) throw new Fail("余额不足");
            u.put("money", round(u.getDoubleValue("money") - amount));
            withdrawals.add(obj("id", id(), "uid", u.get("id"), "account", account, "amount", amount, "type", type, "createTime", now()));
            log(u.getIntValue("id"), -amount, "withdraw", "提现到" + (type == 0 ? "支付宝" : "微信"));
            return "提现成功";
        });
        // cards: type 1 wechat, 0 alipay
        on("card/sign", r -> {
            JSONObject c = byId(cards, r.i("cardId"));
            if (c == null) throw new Fail("会员卡不存在");
            return pay(r.uid(), "card", c.getIntValue("id"), c.getDoubleValue("amount"), r.i("type"), c.getString("vipExplain"));
        });
        on("upload", MeirangServer::upload);
    }
}
