// Stand-in for the hybrid framework's (m.client) application class, which is not served: an
// Application the framework's apps extend.
package m.client.android.library.core.common;

import android.app.Application;

public class MorpheusApplication extends Application {
}
