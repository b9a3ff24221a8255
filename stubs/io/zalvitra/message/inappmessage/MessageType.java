// Stand-in for the Zalvitra SDK core in-app message model, whose classes are not served.
package io.zalvitra.message.inappmessage;

public enum MessageType {
    POPUP,
    STICKY_DEFAULT,
    STICKY_BUTTON
}
