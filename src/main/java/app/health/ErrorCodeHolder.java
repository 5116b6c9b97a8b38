/*
 * Supplies a default getErrorCode that implementers such as Restart inherit unless they override
 * it.
 */
package app.health;

public interface ErrorCodeHolder {
    default String getErrorCode() {
        return "";
    }
}
