/*
 * Declares a ScreenRoute subtype whose implementations supply a route string.
 */
package family;

import navigation.ScreenRoute;

public interface FamilyScreenRoute extends ScreenRoute {
    String getRoute();
}
