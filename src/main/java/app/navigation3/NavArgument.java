/*
 * Pairs an argument name with its NavArgumentDetails, both fixed at construction.
 */
package app.navigation3;

public final class NavArgument {
    public final String name;
    public final NavArgumentDetails type;

    public NavArgument(String str, NavArgumentDetails details) {
        this.name = str;
        this.type = details;
    }
}
