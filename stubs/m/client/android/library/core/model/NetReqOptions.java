// Stand-in for the hybrid framework's (m.client) network request options, which are not served.
package m.client.android.library.core.model;

public class NetReqOptions {
}
