package app.health;

/**
 * This interface declares no methods.
 */
public interface Marker {
    // Marker interface

}
