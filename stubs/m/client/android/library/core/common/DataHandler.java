// Stand-in for the hybrid framework's (m.client) data handler type, which is not served.
package m.client.android.library.core.common;

public interface DataHandler {
}
