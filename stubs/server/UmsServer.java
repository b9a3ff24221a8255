// Stand-in for the UMS push message back end (the TMS API), which can't be had: a part of the one
// back-end stand-in (backend.BackendServer, routes in backend.PushRoutes). It keeps devices,
// members and their consent flags in memory, and serves the inbox messages of
// data/ums_messages.json.
package server;

import backend.BackendServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class UmsServer {
    /** Flags of one device or member: notiFlag, mktFlag, privateFlag. */
    static final class Flags {
        String noti = "Y";
        String mkt = "N";
        String privateFlag = "Y";
    }

    private final BackendServer backend;
    private final JSONArray messages;
    private final Map<String, Flags> devices = new HashMap<>();
    private final Map<String, Flags> members = new HashMap<>();
    private final Map<String, String> deviceMember = new HashMap<>();
    private final Map<String, Set<String>> reads = new HashMap<>();
    private final List<JSONObject> calls = new ArrayList<>();

    public UmsServer(BackendServer backend) throws JSONException {
        this.backend = backend;
        messages = new JSONArray(backend.data("ums_messages").toString());
    }

    /** Starts the back-end stand-in and hands back its push message part. */
    public static UmsServer start() throws IOException {
        return BackendServer.start().ums;
    }

    public String url() {
        return backend.url() + "/msg-api/";
    }

    public void stop() {
        backend.stop();
    }

    /** Every call so far as received: the API name ("api") and its body ("body"). */
    public synchronized List<JSONObject> calls() {
        return new ArrayList<>(calls);
    }

    public synchronized Set<String> readsOf(String uuid) {
        return new HashSet<>(reads.getOrDefault(uuid, new HashSet<>()));
    }

    /** The answer to one API call: its name (deviceCert.m ...) and body text. */
    public String receive(String api, String bodyText) {
        JSONObject answer;
        try {
            JSONObject body = new JSONObject(bodyText.isEmpty() ? "{}" : bodyText);
            synchronized (this) {
                calls.add(new JSONObject().put("api", api).put("body", body));
                answer = answer(api, body);
            }
        } catch (Exception e) {
            answer = new JSONObject();
            try {
                answer.put("code", "999").put("msg", "bad request: " + e.getMessage());
            } catch (JSONException ignored) {
                // cannot happen for strings
            }
        }
        return answer.toString();
    }

    private JSONObject answer(String api, JSONObject body) throws JSONException {
        String uuid = body.optString("uuid");
        if (uuid.isEmpty() || body.optString("appKey").isEmpty()) {
            return new JSONObject().put("code", "101").put("msg", "no app key or uuid");
        }
        boolean known = devices.containsKey(uuid);
        if (!known && !"deviceCert.m".equals(api)) {
            return new JSONObject().put("code", "102").put("msg", "device not certified");
        }
        switch (api) {
            case "deviceCert.m":
                devices.computeIfAbsent(uuid, k -> new Flags());
                return flags(ok(), current(uuid)).put("appUserId", appUserId(uuid))
                        .put("privateServer", mqttUrl).put("privateTopic", "tms/" + appUserId(uuid));
            case "getConfig.m":
                return flags(ok(), current(uuid));
            case "setConfig.m": {
                Flags f = current(uuid);
                f.noti = yn(body.optString("notiFlag"), f.noti);
                f.mkt = yn(body.optString("mktFlag"), f.mkt);
                return flags(ok(), f);
            }
            case "loginPms.m": {
                String custId = body.optString("custId");
                if (custId.isEmpty()) return new JSONObject().put("code", "103").put("msg", "no custId");
                deviceMember.put(uuid, custId);
                return flags(ok(), members.computeIfAbsent(custId, k -> new Flags()));
            }
            case "logoutPms.m":
                deviceMember.remove(uuid);
                return flags(ok(), devices.get(uuid));
            case "newMsg.m":
                return newMsg(uuid, body);
            case "readMsg.m": {
                JSONArray list = body.optJSONArray("reads");
                Set<String> read = reads.computeIfAbsent(uuid, k -> new HashSet<>());
                for (int i = 0; list != null && i < list.length(); i++) read.add(list.getJSONObject(i).optString("msgId"));
                return ok();
            }
            case "clickMsg.m":
                return body.optJSONArray("clicks") == null ? new JSONObject().put("code", "104").put("msg", "no clicks") : ok();
            default:
                return new JSONObject().put("code", "404").put("msg", "unknown api " + api);
        }
    }

    private JSONObject newMsg(String uuid, JSONObject body) throws JSONException {
        long after = Long.parseLong(body.optString("reqUserMsgId", "-1"));
        String group = body.optString("msgGrpCd", "999999");
        JSONObject page = body.optJSONObject("pageInfo");
        int pageNo = page == null ? 1 : Integer.parseInt(page.optString("page", "1"));
        int rows = page == null ? Integer.MAX_VALUE : Integer.parseInt(page.optString("row", "50"));
        Set<String> read = reads.getOrDefault(uuid, new HashSet<>());
        JSONArray matched = new JSONArray();
        for (int i = 0; i < messages.length(); i++) {
            JSONObject m = messages.getJSONObject(i);
            if (Long.parseLong(m.getString("userMsgId")) <= after) continue;
            if (!"999999".equals(group) && !group.equals(m.getString("msgGrpCd"))) continue;
            matched.put(new JSONObject(m.toString()).put("readYn", read.contains(m.getString("msgId")) ? "Y" : "N"));
        }
        JSONArray out = new JSONArray();
        int from = Math.max(0, (pageNo - 1)) * (rows == Integer.MAX_VALUE ? 0 : rows);
        for (int i = from; i < matched.length() && out.length() < rows; i++) out.put(matched.get(i));
        return ok().put("msgs", out);
    }

    /** The Firebase sender id the messages go out from (the app's gcm_defaultSenderId). */
    public static final String SENDER_ID = "100000000001";

    /** What Firebase delivers to the device for one message of data/ums_messages.json: "from" and the data keys. */
    public Map<String, String> push(String msgId) throws JSONException {
        for (int i = 0; i < messages.length(); i++) {
            JSONObject m = messages.getJSONObject(i);
            if (!msgId.equals(m.getString("msgId"))) continue;
            Map<String, String> data = new HashMap<>();
            data.put("from", SENDER_ID);
            data.put("i", msgId);
            data.put("u", m.getString("userMsgId"));
            data.put("t", m.getString("msgType"));
            data.put("notiTitle", m.getString("pushTitle"));
            data.put("notiMsg", m.getString("pushMsg"));
            data.put("message", m.getString("msgText"));
            data.put("l", m.getString("appLink"));
            data.put("g", m.getString("msgGrpCd"));
            data.put("e", m.getString("expireDate"));
            return data;
        }
        return null;
    }

    /**
     * The same message as the older generation's push server (finger push) delivers it through
     * Firebase: title, URL-encoded text and the message's tag.
     */
    public Map<String, String> fingerPush(String msgId) throws Exception {
        Map<String, String> ums = push(msgId);
        if (ums == null) return null;
        Map<String, String> data = new HashMap<>();
        data.put("from", SENDER_ID);
        data.put("title", ums.get("notiTitle"));
        data.put("message", java.net.URLEncoder.encode(ums.get("notiMsg"), "UTF-8"));
        data.put("msgTag", msgId);
        return data;
    }

    /** The broker of private push that device certification hands out. */
    public String mqttUrl = System.getProperty("ums.mqtt.url", "tcp://127.0.0.1:1883");

    static String appUserId(String uuid) {
        return "U" + Integer.toHexString(uuid.hashCode());
    }

    private Flags current(String uuid) {
        String custId = deviceMember.get(uuid);
        return custId != null ? members.get(custId) : devices.get(uuid);
    }

    private static String yn(String value, String fallback) {
        return "Y".equals(value) || "N".equals(value) ? value : fallback;
    }

    private static JSONObject ok() throws JSONException {
        return new JSONObject().put("code", "000").put("msg", "success");
    }

    private static JSONObject flags(JSONObject answer, Flags f) throws JSONException {
        return answer.put("notiFlag", f.noti).put("mktFlag", f.mkt).put("privateFlag", f.privateFlag);
    }

}
