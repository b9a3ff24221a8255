package callback;

/**
 * The listener an in-app message is shown with; the display only checks that one is set.
 */
public final class InAppActionCallback {
}
