// Stand-in for the Zalvitra SDK core in-app message model, whose classes are not served.
package io.zalvitra.message.inappmessage.model;

import io.zalvitra.message.inappmessage.MessageType;

public final class InAppMessage {
    private MessageType messageType;
    private MessageText title;
    private MessageText body;
    private String imgUrl;
    private String closeUrl;
    private String backgroundColor;
    private Integer gravity;
    private Integer isRound;
    private MessageButton positiveButton;
    private MessageButton negativeButton;

    public InAppMessage(MessageType messageType, MessageText title, MessageText body, String imgUrl, String closeUrl,
            String backgroundColor, Integer gravity, Integer isRound, MessageButton positiveButton,
            MessageButton negativeButton) {
        this.messageType = messageType;
        this.title = title;
        this.body = body;
        this.imgUrl = imgUrl;
        this.closeUrl = closeUrl;
        this.backgroundColor = backgroundColor;
        this.gravity = gravity;
        this.isRound = isRound;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    public MessageType getMessageType() { return messageType; }
    public MessageText getTitle() { return title; }
    public MessageText getBody() { return body; }
    public String getImgUrl() { return imgUrl; }
    public String getCloseUrl() { return closeUrl; }
    public String getBackgroundColor() { return backgroundColor; }
    public Integer getGravity() { return gravity; }
    public Integer getIsRound() { return isRound; }
    public MessageButton getPositiveButton() { return positiveButton; }
    public MessageButton getNegativeButton() { return negativeButton; }
}
