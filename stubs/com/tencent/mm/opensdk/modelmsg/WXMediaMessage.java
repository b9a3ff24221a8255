// Stand-in for the WeChat open SDK's message (not served).
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {
    public IMediaObject mediaObject;
    public String description;

    public interface IMediaObject {
    }
}
