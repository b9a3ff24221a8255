// Stand-in for the Zalvitra SDK core in-app message model, whose classes are not served.
package io.zalvitra.message.inappmessage;

/** What a click on an in-app message hit; the name is sent as the click source. */
public enum ClickType {
    banner,
    close
}
