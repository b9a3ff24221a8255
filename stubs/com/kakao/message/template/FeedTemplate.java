// Stand-in for the Kakao message feed template (not served).
package com.kakao.message.template;

public final class FeedTemplate {
    private final ContentObject content;

    private FeedTemplate(ContentObject content) {
        this.content = content;
    }

    public ContentObject getContent() {
        return content;
    }

    public static Builder newBuilder(ContentObject content) {
        return new Builder(content);
    }

    public static final class Builder {
        private final ContentObject content;

        Builder(ContentObject content) {
            this.content = content;
        }

        public FeedTemplate build() {
            return new FeedTemplate(content);
        }
    }
}
