// Stand-in for the Kakao message template's link (not served).
package com.kakao.message.template;

public final class LinkObject {
    private final String webUrl;
    private final String mobileWebUrl;

    private LinkObject(String webUrl, String mobileWebUrl) {
        this.webUrl = webUrl;
        this.mobileWebUrl = mobileWebUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public String getMobileWebUrl() {
        return mobileWebUrl;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String webUrl;
        private String mobileWebUrl;

        public Builder setWebUrl(String webUrl) {
            this.webUrl = webUrl;
            return this;
        }

        public Builder setMobileWebUrl(String mobileWebUrl) {
            this.mobileWebUrl = mobileWebUrl;
            return this;
        }

        public LinkObject build() {
            return new LinkObject(webUrl, mobileWebUrl);
        }
    }
}
