/*
 * Provides one shared, stateless instance that is created when the class loads.
 */
package app.net;

public final class InstanceHolder {

  public static final InstanceHolder INSTANCE = new InstanceHolder();
}
