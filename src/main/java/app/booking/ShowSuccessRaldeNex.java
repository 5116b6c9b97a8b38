/*
 * Stateless marker whose instances all compare equal, with instance as the shared one.
 */
package app.booking;

public final class ShowSuccessRaldeNex {
    public static final ShowSuccessRaldeNex instance = new ShowSuccessRaldeNex();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ShowSuccessRaldeNex;
    }

    @Override
    public final int hashCode() {
        // UiState.hashCode adds this same constant for a non-null marker, so change both together.
        return 858098352;
    }

    @Override
    public final String toString() {
        return "ShowSuccessRaldeNex";
    }
}
