// Stand-in for the Zalvitra SDK core in-app message model, whose classes are not served.
package io.zalvitra.message.inappmessage.model;

public final class MessageText {
    private String text;
    private String textColor;
    private Integer textStyle;
    private Integer gravity;

    public MessageText(String text, String textColor, Integer textStyle, Integer gravity) {
        this.text = text;
        this.textColor = textColor;
        this.textStyle = textStyle;
        this.gravity = gravity;
    }

    public String getText() { return text; }
    public String getTextColor() { return textColor; }
    public Integer getTextStyle() { return textStyle; }
    public Integer getGravity() { return gravity; }
}
