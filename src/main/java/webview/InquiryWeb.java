/*
 * Stateless singleton route marker: all instances are equal, share one fixed hash code and print
 * as InquiryWeb. Its serializer is created once, on the first call to serializer(), from a lazy
 * delegate built with PUBLICATION mode.
 */
package webview;

import com.google.android.gms.internal.measurement.y3_2;

import core.Lazy;
import core.LazyThreadSafetyMode;

import io.ServiceProvider;

import serialization.KSerializer;
import serialization.Serializable2;

@Serializable2
public final class InquiryWeb {
    public static final InquiryWeb INSTANCE = new InquiryWeb();
    /**
     * Differs from MessageRoute's delegate only in the ServiceProvider argument, 3 instead of 2.
     */
    public static final Object serializerLazy$delegate = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new ServiceProvider(3));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any InquiryWeb equals any other, so equals agrees with the constant hashCode.
        return !(other instanceof InquiryWeb) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -736909387;
    }

    @Override
    public final String toString() {
        return "InquiryWeb";
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy$delegate).getValue();
    }
}
