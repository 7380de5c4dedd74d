/*
 * Stand-in for the app's backend at http://api.example:9000/, which can't be had here: a small
 * working replacement on the JDK's HTTP server. It keeps its state in memory, loaded at start from
 * seed.json beside this file (users, banks, orders), and computes every answer from that state and
 * from what the app sends: {"code":int,"message":String,"data":...}, 20000 for success.
 *
 * The app's URLs stay as written; the JVM's proxy setting (http.proxyHost/http.proxyPort) sends
 * them here, and this server answers the absolute-form request line by its path.
 * Start: mvn -q compile exec:java [-Dexec.args=PORT] (port 9000 by default).
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BackendServer {
    static final int SUCCESS = 20000;
    static final int BAD_REQUEST = 40000;
    static final int BAD_LOGIN = 40001;
    static final int NOT_LOGGED_IN = 40100;
    static final int NOT_FOUND = 40400;
    /** Status of a transfer not yet uploaded to SAP, and of one uploaded. */
    static final int PENDING = 1;
    static final int UPLOADED = 2;

    private final HttpServer server;
    private final Map<String, JSONObject> users = new HashMap<>();
    private final Map<String, JSONObject> tokens = new HashMap<>();
    private final JSONArray banks;
    private final JSONArray orders;
    private final Map<Integer, JSONObject> transfers = new LinkedHashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private int nextTransferId = 1;

    private BackendServer(int port) throws IOException {
        JSONObject seed;
        try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
            seed = JSON.parseObject(new String(readAll(in), StandardCharsets.UTF_8));
        }
        for (Object user : seed.getJSONArray("users")) {
            users.put(((JSONObject) user).getString("username"), (JSONObject) user);
        }
        banks = seed.getJSONArray("banks");
        orders = seed.getJSONArray("orders");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a fresh server on this machine's loopback address; port 0 takes a free one. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 9000);
        System.out.println("Backend replacement listening on 127.0.0.1:" + backend.port()
                + "; run the app with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + backend.port());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                byte[] image = images.get(path.substring("/files/".length()));
                send(exchange, image == null ? 404 : 200, "image/jpeg", image == null ? new byte[0] : image);
                return;
            }
            String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            JSONObject request = body.trim().isEmpty() ? new JSONObject() : JSON.parseObject(body);
            JSONObject answer;
            if (path.equals("/auth/v1/token")) {
                answer = login(request);
            } else {
                JSONObject user = tokens.get(token(exchange));
                answer = user == null ? answer(NOT_LOGGED_IN, "登录已失效，请重新登录", null)
                        : route(exchange, path, request, user);
            }
            if (answer == null) {
                send(exchange, 404, "application/json", JSON.toJSONBytes(answer(404, "Not Found", null)));
            } else {
                send(exchange, 200, "application/json;charset=UTF-8",
                        JSON.toJSONString(answer, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 200, "application/json;charset=UTF-8",
                    JSON.toJSONBytes(answer(BAD_REQUEST, "请求有误：" + e.getMessage(), null)));
        }
    }

    private JSONObject route(HttpExchange exchange, String path, JSONObject request, JSONObject user) {
        String transfer = "/order/v1/admin/transferDetail/";
        if (path.equals("/order/v1/admin/bank/list")) {
            return answer(SUCCESS, "OK", page(banks, request));
        } else if (path.equals("/order/v1/admin/order/search/list")) {
            return answer(SUCCESS, "OK", page(orders, request));
        } else if (path.equals("/platform/v1/platform/common/file/upload/image/base64")) {
            return uploadImage(exchange, request);
        } else if (path.equals(transfer + "list")) {
            return listTransfers(request);
        } else if (path.equals(transfer + "add")) {
            return addTransfer(request, user);
        } else if (path.startsWith(transfer + "info/")) {
            JSONObject found = transfers.get(Integer.valueOf(path.substring((transfer + "info/").length())));
            return found == null ? answer(NOT_FOUND, "打款记录不存在", null) : answer(SUCCESS, "OK", found);
        } else if (path.equals(transfer + "update")) {
            return updateTransfer(request);
        } else if (path.equals(transfer + "search/remit")) {
            return searchRemit(request);
        } else if (path.equals(transfer + "syn/transfer")) {
            return synTransfer(request);
        }
        return null;
    }

    private JSONObject login(JSONObject request) {
        JSONObject user = users.get(request.getString("username"));
        if (user == null || !user.getString("password").equals(request.getString("password"))) {
            return answer(BAD_LOGIN, "用户名或密码错误", null);
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        JSONObject data = new JSONObject(true);
        data.put("access_token", token);
        data.put("refresh_token", UUID.randomUUID().toString());
        JSONArray roles = new JSONArray();
        roles.add(user.getString("role"));
        data.put("roles", roles);
        data.put("first_login", "0");
        return answer(SUCCESS, "OK", data);
    }

    private JSONObject listTransfers(JSONObject request) {
        JSONObject search = request.getJSONObject("data");
        List<Object> found = new ArrayList<>();
        for (JSONObject transfer : transfers.values()) {
            if (search == null || matches(transfer, search)) {
                found.add(0, transfer);
            }
        }
        return answer(SUCCESS, "OK", page(found, request));
    }

    private static boolean matches(JSONObject transfer, JSONObject search) {
        String day = transfer.getString("dealTime");
        String begin = search.getString("beginDate");
        String end = search.getString("endDate");
        int status = search.getIntValue("status");
        return (isEmpty(begin) || day.compareTo(begin) >= 0)
                && (isEmpty(end) || day.compareTo(end) <= 0)
                && (status == 0 || status == transfer.getIntValue("status"))
                && contains(transfer, "userName", search) && contains(transfer, "sapNo", search)
                && contains(transfer, "remitName", search) && contains(transfer, "orderTakeUser", search);
    }

    private static boolean contains(JSONObject transfer, String field, JSONObject search) {
        String wanted = search.getString(field);
        return isEmpty(wanted) || transfer.getString(field).contains(wanted);
    }

    private JSONObject addTransfer(JSONObject request, JSONObject user) {
        JSONObject transfer = new JSONObject(true);
        transfer.put("id", nextTransferId);
        transfer.put("status", PENDING);
        transfer.put("sapNo", "");
        transfer.put("userName", user.getString("name"));
        transfer.put("userNo", user.getString("userNo"));
        transfer.put("orderTakeUser", user.getString("username"));
        String error = fill(transfer, request);
        if (error != null) {
            return answer(BAD_REQUEST, error, null);
        }
        transfers.put(nextTransferId++, transfer);
        return answer(SUCCESS, "添加成功", null);
    }

    private JSONObject updateTransfer(JSONObject request) {
        JSONObject stored = transfers.get(request.getInteger("id"));
        if (stored == null) {
            return answer(NOT_FOUND, "打款记录不存在", null);
        }
        JSONObject changed = new JSONObject(new LinkedHashMap<>(stored));
        String error = fill(changed, request);
        if (error != null) {
            return answer(BAD_REQUEST, error, null);
        }
        stored.putAll(changed);
        return answer(SUCCESS, "更新成功", null);
    }

    /** Copies what the app sent into a transfer; the reason it can't, or null. A time left out keeps the stored one. */
    private String fill(JSONObject transfer, JSONObject request) {
        JSONObject bank = find(banks, request.getIntValue("bankId"));
        if (bank == null) {
            return "收款户名不存在";
        }
        String amount = request.getString("dealAmount");
        try {
            new BigDecimal(amount);
        } catch (RuntimeException e) {
            return "汇款金额有误";
        }
        String time = request.getString("appRemittanceTime");
        if (time != null) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d HH:mm:ss");
            format.setLenient(false);
            try {
                long millis = format.parse(time).getTime();
                transfer.put("remittanceTime", String.valueOf(millis));
                transfer.put("dealTime", new SimpleDateFormat("yyyy-MM-dd").format(millis));
            } catch (ParseException e) {
                return "汇款时间有误";
            }
        } else if (!transfer.containsKey("remittanceTime")) {
            return "汇款时间有误";
        }
        transfer.put("bankId", bank.getIntValue("id"));
        transfer.put("bankname", bank.getString("bankname"));
        transfer.put("dealAmount", amount);
        transfer.put("dealBankname", request.getString("dealBankname"));
        transfer.put("remitName", request.getString("remitName"));
        transfer.put("transactionMode", request.getIntValue("transactionMode"));
        transfer.put("moneyUsed", request.getIntValue("moneyUsed"));
        transfer.put("dealSummary", request.getString("dealSummary"));
        JSONArray attachments = new JSONArray();
        JSONArray imageList = request.getJSONArray("imageList");
        for (int i = 0; imageList != null && i < imageList.size(); i++) {
            JSONObject attachment = new JSONObject();
            attachment.put("url", imageList.getJSONObject(i).getString("url"));
            attachments.add(attachment);
        }
        transfer.put("attachBeanList", attachments);
        return null;
    }

    private JSONObject uploadImage(HttpExchange exchange, JSONObject request) {
        byte[] image;
        try {
            image = Base64.getDecoder().decode(request.getString("path"));
        } catch (RuntimeException e) {
            image = new byte[0];
        }
        if (image.length == 0) {
            return answer(BAD_REQUEST, "图片格式有误", null);
        }
        String name = "img" + (images.size() + 1) + ".jpg";
        images.put(name, image);
        JSONObject data = new JSONObject(true);
        data.put("path", "/files/" + name);
        data.put("pathFull", "http://" + exchange.getRequestHeaders().getFirst("Host") + "/files/" + name);
        return answer(SUCCESS, "上传成功", data);
    }

    private JSONObject searchRemit(JSONObject request) {
        JSONArray found = new JSONArray();
        for (JSONObject transfer : toUpload(request)) {
            JSONObject row = new JSONObject(true);
            for (String field : new String[]{"id", "dealAmount", "dealTime", "dealBankname", "remitName",
                    "moneyUsed", "transactionMode"}) {
                row.put(field, transfer.get(field));
            }
            JSONObject user = new JSONObject(true);
            user.put("userName", transfer.getString("userName"));
            user.put("userNo", transfer.getString("userNo"));
            row.put("transferUserBean", user);
            found.add(row);
        }
        return answer(SUCCESS, "OK", found);
    }

    private JSONObject synTransfer(JSONObject request) {
        List<JSONObject> chosen = new ArrayList<>();
        JSONArray ids = request.getJSONArray("ids");
        for (JSONObject transfer : toUpload(request)) {
            if (ids != null && ids.contains(transfer.getIntValue("id"))) {
                chosen.add(transfer);
            }
        }
        if (chosen.isEmpty() || chosen.size() != ids.size()) {
            return answer(BAD_REQUEST, "请选择该银行当天未上传的打款", null);
        }
        for (JSONObject transfer : chosen) {
            transfer.put("status", UPLOADED);
            transfer.put("sapNo", String.format("SAP%08d", 10000000 + transfer.getIntValue("id")));
        }
        return answer(SUCCESS, "上传成功", null);
    }

    /** The transfers into one bank on one day (yyyy-MM-dd) not yet uploaded to SAP. */
    private List<JSONObject> toUpload(JSONObject request) {
        int bankId = request.getIntValue("bankId");
        String day = request.getString("remitTanceTime");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject transfer : transfers.values()) {
            if (transfer.getIntValue("bankId") == bankId && transfer.getString("dealTime").equals(day)
                    && transfer.getIntValue("status") == PENDING) {
                found.add(transfer);
            }
        }
        return found;
    }

    private static JSONObject page(List<Object> rows, JSONObject request) {
        int size = Math.max(1, request.getIntValue("size"));
        int page = Math.max(1, request.getIntValue("page"));
        int from = Math.min(rows.size(), (page - 1) * size);
        JSONObject data = new JSONObject(true);
        data.put("totalPages", Math.max(1, (rows.size() + size - 1) / size));
        data.put("content", new JSONArray(new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)))));
        return data;
    }

    private static JSONObject find(JSONArray rows, int id) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.getJSONObject(i).getIntValue("id") == id) {
                return rows.getJSONObject(i);
            }
        }
        return null;
    }

    private static String token(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        return header != null && header.startsWith("Bearer ") ? header.substring("Bearer ".length()) : "";
    }

    private static JSONObject answer(int code, String message, Object data) {
        JSONObject answer = new JSONObject(true);
        answer.put("code", code);
        answer.put("message", message);
        answer.put("data", data);
        return answer;
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
