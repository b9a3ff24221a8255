// Stand-in for the Zalvitra SDK core's consent list model, whose classes are not served.
package response;

import java.util.ArrayList;
import java.util.Map;

/** The consents the back end holds for a member, one map (agreedType, agreed) each. */
public final class AgreedList extends ArrayList<Map<String, Object>> {
}
