package timing;

/**
 * The in-app message display's tracker slot; the display keeps one and calls nothing on it.
 */
public final class Tracker {
}
