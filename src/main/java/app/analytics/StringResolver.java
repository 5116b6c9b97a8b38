/*
 * Resolves a key to a string, with a caller-supplied default passed in alongside the key.
 */
package app.analytics;

public interface StringResolver {
    String resolve(String key, String defaultValue);
}
