// Stand-in for com.quavifen.api.Property of the traffic-queue SDK core (not served): where the
// queue server is, the request timeout in seconds and the UI limits. Only the members the SDK's
// http part and the app call; the app sets the shared default instance before BEGIN.
package com.quavifen.api;

public class Property {
    private String protocol = "http";
    private String host = "127.0.0.1";
    private int port = -1;
    private String query = "";
    private int timeout = 10;
    private int uiWaitTimeLimit = 0;
    private int uiWaitCountLimit = 0;
    private int uiNextCountLimit = 0;

    private static final Property DEFAULT = new Property();

    public static Property getDefaultInstance() {
        return DEFAULT;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int getUiWaitTimeLimit() {
        return uiWaitTimeLimit;
    }

    public int getUiWaitCountLimit() {
        return uiWaitCountLimit;
    }

    public int getUiNextCountLimit() {
        return uiNextCountLimit;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }
}
