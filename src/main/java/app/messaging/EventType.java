/*
 * Message event kinds with fixed numbers 0 to 2. getNumber returns the stored value, not the
 * ordinal, so reordering the constants keeps their numbers.
 */
package app.messaging;

import enums.EnumValue;

public enum EventType implements EnumValue {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2),
    ;

    public final int value;

    EventType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
