// Stand-in for com.quavifen.api.Property of the traffic-queue SDK core (not served): where the
// queue server is. Only what the SDK's http part calls.
package com.quavifen.api;

public class Property {
    private String protocol = "http";
    private String host = "127.0.0.1";
    private int port = -1;
    private String query = "";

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
