/*
 * Exposes ServiceLocator.INSTANCE as an interface constant.
 */
package app.core;

public interface Services {

    public static final ServiceLocator locator = ServiceLocator.INSTANCE;
}
