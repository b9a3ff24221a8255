// Stand-in for the Kakao message template's content (not served): title, image and link.
package com.kakao.message.template;

public final class ContentObject {
    private final String title;
    private final String imageUrl;
    private final LinkObject link;

    private ContentObject(String title, String imageUrl, LinkObject link) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public LinkObject getLink() {
        return link;
    }

    public static Builder newBuilder(String title, String imageUrl, LinkObject link) {
        return new Builder(title, imageUrl, link);
    }

    public static final class Builder {
        private final String title;
        private final String imageUrl;
        private final LinkObject link;

        Builder(String title, String imageUrl, LinkObject link) {
            this.title = title;
            this.imageUrl = imageUrl;
            this.link = link;
        }

        public ContentObject build() {
            return new ContentObject(title, imageUrl, link);
        }
    }
}
