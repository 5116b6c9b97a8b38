/*
 * Checks at runtime whether an Instrumentation can be obtained, and offers a helper that returns
 * modifier.f(p3.m_2.b).
 */
package app.support;

import androidx.test.platform.app.InstrumentationRegistry;
import kotlin.jvm.internal.Intrinsics;

public abstract class TestUtilsKt {
    public static final boolean isInstrumentationAvailable() {
        boolean available = false;
        try {
            // reading the field makes sure the registry class is initialized first
            int registryState = InstrumentationRegistry.a;
            // The static getInstrumentation method is called by reflection. Any Exception from the
            // lookup or the invocation leaves the result false, and so does a null
            // instrumentation.
            Object instrumentation = InstrumentationRegistry.class.getMethod("getInstrumentation", new Class[0]).invoke(null, new Object[0]);
            if (instrumentation != null) {
                available = true;
            }
        } catch (Exception ignored) {
        }
        return available;
    }

    public static final p3.p_2 withDefault(p3.p_2 modifier, String description) {
        Intrinsics.e(modifier, "<this>");
        Intrinsics.e(description, "description");
        return modifier.f(p3.m_2.b);
    }
}
