package startup;

/**
 * Contains references to constants set in App's strings.xml files
 */
public final class StartupIds {
    /**
     * Resource id of the startup marker string that discoverComponents compares metadata values
     * against.
     */
    public static final int androidx_startup = 2131820700;
}
