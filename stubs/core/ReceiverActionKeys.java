// Stand-in for a string table of the caller launcher SDK, which is not served. The SDK's hidden
// strings stay hidden: decode gives back what it is given and decodes nothing.
package core;

public final class ReceiverActionKeys {
    private ReceiverActionKeys() {}

    public static String decode(String value) {
        return value;
    }
}
