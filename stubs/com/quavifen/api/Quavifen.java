// Stand-in for com.quavifen.api.Quavifen, the traffic-queue SDK core (not served). BEGIN asks the
// queue server (the back-end stand-in's queue route, at the host in Property) for a place, through
// the SDK's own http part, and reports each answer to the UI listener and the callback: continue
// codes while waiting (polling every TTL seconds), then Success, or an error code when the server
// can't be reached. Only the members the app calls.
package com.quavifen.api;

import com.quavifen.api.http.Client;
import com.quavifen.api.http.URL;

import org.json.JSONObject;

public final class Quavifen {

    /** The UI that follows the wait (the app's queue dialog). */
    public interface Listener {
        void quavifenMessage(Quavifen quavifen, EvnetCode code);
    }

    /** The caller's handler of each answer. */
    public interface Callback {
        void invoke(Quavifen quavifen, EvnetCode code);
    }

    /** What the queue server answered; "Evnet" is the SDK's own spelling. */
    public enum EvnetCode {
        Success(0, 's'), NotUsed(1, 's'), Bypass(2, 's'), ErrorBypass(3, 's'),
        Continue(10, 'c'), ContinueInterval(11, 'c'),
        Block(20, 'b'), Blocking(21, 'b'),
        Stop(30, 't'), ErrorService(31, 't'),
        ErrorNetwork(40, 'e'), ErrorServer(41, 'e');

        private final int value;
        private final char kind;

        EvnetCode(int value, char kind) {
            this.value = value;
            this.kind = kind;
        }

        public int value() { return value; }
        public boolean isSuccess() { return kind == 's'; }
        public boolean isContinue() { return kind == 'c'; }
        public boolean isBlocking() { return kind == 'b'; }
        public boolean isStop() { return kind == 't'; }
        public boolean isError() { return kind == 'e'; }

        public static EvnetCode toEnum(int value) {
            for (EvnetCode code : values()) if (code.value == value) return code;
            return ErrorServer;
        }
    }

    /** The queue server's last answer. */
    public static final class Response {
        public int code;
        public int ttl;
        public int tps;
        public String key = "";

        public int getCode() { return code; }
        public int getTTL() { return ttl; }
        public int getTPS() { return tps; }
    }

    private static volatile Quavifen current;

    public final Response response = new Response();
    public final ContinueData continueData = new ContinueData();
    public final Property property;
    private final String serviceId;
    private final String actionId;
    private volatile boolean ended;

    private Quavifen(Property property, String serviceId, String actionId) {
        this.property = property;
        this.serviceId = serviceId;
        this.actionId = actionId;
    }

    public Response getResponse() { return response; }
    public ContinueData getContinueData() { return continueData; }
    public Property getProperty() { return property; }

    public static void BEGIN(String serviceId, String actionId, Listener ui, Callback callback) {
        END();
        Quavifen q = new Quavifen(Property.getDefaultInstance(), serviceId, actionId);
        current = q;
        Thread thread = new Thread(() -> q.run(ui, callback), "quavifen");
        thread.setDaemon(true);
        thread.start();
    }

    public static void END() {
        Quavifen q = current;
        if (q != null) q.ended = true;
        current = null;
    }

    private void run(Listener ui, Callback callback) {
        while (!ended) {
            EvnetCode code;
            try {
                URL url = URL.make(property);
                String query = "opcode=5101&sid=" + serviceId + "&aid=" + actionId + (response.key.isEmpty() ? "" : "&key=" + response.key);
                String text = Client.execute(url.toString() + "queue?" + query, property.getTimeout());
                JSONObject answer = new JSONObject(text);
                response.code = answer.optInt("code");
                response.ttl = answer.optInt("ttl");
                response.tps = answer.optInt("tps");
                response.key = answer.optString("key", response.key);
                continueData.currentWaitCount = answer.optInt("waitCount");
                continueData.currentNextCount = answer.optInt("nextCount");
                continueData.currentWaitTimeSecond = answer.optInt("waitSecond");
                continueData.currentWaitPercent = answer.optInt("percent");
                code = EvnetCode.toEnum(response.code);
            } catch (Exception e) {
                code = EvnetCode.ErrorNetwork;
            }
            if (ended) return;
            if (ui != null) ui.quavifenMessage(this, code);
            if (callback != null) callback.invoke(this, code);
            if (!code.isContinue()) return;
            try {
                Thread.sleep(Math.max(1, response.ttl) * 1000L);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
