// Stand-in for the TMS push SDK core's string builder helper, whose classes are not served.
package util;

public final class MessageBuilder {
    private final StringBuilder text = new StringBuilder();

    private MessageBuilder() {
    }

    public static MessageBuilder start(Object value) {
        return new MessageBuilder().append(value);
    }

    public MessageBuilder append(Object value) {
        text.append(value);
        return this;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
