// Stand-in for the Kakao link SDK's response (not served).
package com.kakao.kakaolink.v2;

public final class KakaoLinkResponse {
    private final String templateId;
    private final String templateMsg;

    public KakaoLinkResponse(String templateId, String templateMsg) {
        this.templateId = templateId;
        this.templateMsg = templateMsg;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getTemplateMsg() {
        return templateMsg;
    }
}
