// Stand-in for the personalised push and in-app message back end, which can't be had: a part of
// the one back-end stand-in (backend.BackendServer, routes in backend.PushRoutes). It checks
// service keys against data/zalvitra_services.json, keeps what devices send (sessions, member
// logins, consents, member data, events) and answers events and screens with the in-app campaigns
// whose trigger they name.
package server;

import backend.BackendServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ZalvitraServer {
    private final BackendServer backend;
    private final JSONObject data;
    /** Every request as received: its path and body. */
    public final List<JSONObject> received = new ArrayList<>();
    /** The member logged in on each device. */
    public final Map<String, String> members = new java.util.concurrent.ConcurrentHashMap<>();

    public ZalvitraServer(BackendServer backend) throws JSONException {
        this.backend = backend;
        data = new JSONObject(backend.data("zalvitra_services").toString());
    }

    /** Starts the back-end stand-in and hands back its personalised-push part. */
    public static ZalvitraServer start() throws IOException {
        return BackendServer.start().zalvitra;
    }

    public String url() {
        return backend.url() + "/";
    }

    public void stop() {
        backend.stop();
    }

    /** The bodies received on one path, oldest first. */
    public synchronized List<JSONObject> bodies(String path) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : received) if (path.equals(r.optString("path"))) out.add(r.optJSONObject("body"));
        return out;
    }

    /** The answer to one request: its path (without the leading /) and body text. */
    public String receive(String path, String bodyText) {
        JSONObject answer;
        try {
            JSONObject body = new JSONObject(bodyText.isEmpty() ? "{}" : bodyText);
            synchronized (this) {
                received.add(new JSONObject().put("path", path).put("body", body));
                answer = answer(path, body);
            }
        } catch (Exception e) {
            answer = new JSONObject();
            try {
                answer.put("resultCode", "fail").put("message", String.valueOf(e.getMessage()));
            } catch (JSONException ignored) {
                // cannot happen for strings
            }
        }
        return answer.toString();
    }

    private JSONObject answer(String path, JSONObject body) throws JSONException {
        String serviceKey = body.optString("serviceKey");
        switch (path) {
            case "v1/session": {
                JSONObject appData = body.optJSONObject("appData");
                String packageName = appData == null ? "" : appData.optString("packageName");
                return result(knownService(serviceKey, packageName));
            }
            case "v1/member/login": {
                String memberId = body.optString("memberId");
                members.put(body.optString("deviceId"), memberId);
                return result(!memberId.isEmpty()).put("userId", memberId);
            }
            case "v1/custom/event": {
                JSONObject event = body.optJSONObject("customEvent");
                return campaignsFor(event == null ? "" : event.optString("eventKey"));
            }
            case "v1/screen": {
                JSONObject appData = body.optJSONObject("appData");
                return campaignsFor(appData == null ? "" : appData.optString("screenData"));
            }
            default:
                return result(!serviceKey.isEmpty() || path.startsWith("v1/campaign") || path.startsWith("v1/click"));
        }
    }

    private boolean knownService(String serviceKey, String packageName) throws JSONException {
        JSONArray services = data.getJSONArray("services");
        for (int i = 0; i < services.length(); i++) {
            JSONObject s = services.getJSONObject(i);
            if (s.getString("serviceKey").equals(serviceKey) && s.getString("packageName").equals(packageName)) return true;
        }
        return false;
    }

    private JSONObject campaignsFor(String trigger) throws JSONException {
        JSONArray popups = new JSONArray();
        JSONArray campaigns = data.getJSONArray("campaigns");
        for (int i = 0; i < campaigns.length(); i++) {
            JSONObject c = campaigns.getJSONObject(i);
            if (!c.getString("trigger").equals(trigger)) continue;
            JSONObject message = new JSONObject(c.getJSONObject("inAppMessage").toString());
            // an image kept on this back end's CMS is named by its path there
            if (message.optString("imgUrl").startsWith("/")) message.put("imgUrl", backend.url() + message.getString("imgUrl"));
            popups.put(new JSONObject().put("campaignKey", c.getString("campaignKey")).put("msgType", c.getString("msgType"))
                    .put("inAppMessage", message.toString()));
        }
        return result(true).put("campaignMsg", new JSONObject().put("popupLayerCampaign", popups));
    }

    private static JSONObject result(boolean ok) throws JSONException {
        return new JSONObject().put("resultCode", ok ? "success" : "fail");
    }

}
