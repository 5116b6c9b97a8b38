/*
 * Message kinds numbered 0 to 3, with UNKNOWN as 0. getNumber returns the explicit value given to
 * each constant, not its position.
 */
package app.messaging;

import enums.EnumValue;

public enum MessageType implements EnumValue {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3),
    ;

    public final int value;

    MessageType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
