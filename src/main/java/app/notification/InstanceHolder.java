/*
 * A volatile static reference to a shared InstanceHolder, visible across threads.
 */
package app.notification;

public final class InstanceHolder {
    public static volatile InstanceHolder instance;
}
