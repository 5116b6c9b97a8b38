/*
 * Holds one y_2 value built once when the class loads, with r_2.s in five positions and false
 * last.
 */
package app.serialization;

import app.ruler.y_2;

import nm.r_2;

public abstract class SerializerConstants {
    public static final y_2 DEFAULT_DESCRIPTOR;

    static {
        r_2 sharedValue = r_2.s;
        DEFAULT_DESCRIPTOR = new y_2(sharedValue, sharedValue, sharedValue, sharedValue, sharedValue, false);
    }
}
