/*
 * Lists the three priority levels an event can carry.
 */
package event;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
