/*
 * Client platform codes 0 to 3, exposed through getNumber as the explicit value of each constant.
 */
package app.messaging;

import enums.EnumValue;

public enum OsType implements EnumValue {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3),
    ;

    public final int value;

    OsType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
