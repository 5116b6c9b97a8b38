/*
 * Provides one shared, stateless instance of this class through INSTANCE.
 */
package app.json;

public final class SharedHolder {
   public static final SharedHolder INSTANCE = new SharedHolder();
}
