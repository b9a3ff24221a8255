// Stand-in for the Facebook SDK's request method (not served).
package com.facebook;

public enum HttpMethod {
    GET, POST, DELETE
}
