/*
 * Stateless singleton with type-based equality, a fixed hash and fixed text; its serializer is
 * built lazily on first request.
 */
package app.auth.ui;

import com.google.android.gms.internal.measurement.y3_2;

import mm.Lazy;
import mm.LazyThreadSafetyMode;

import mypage.navigation.SerializerSupplier;

import yn.KSerializer;
import yn.Serializable;

@Serializable
public final class DiseaseOnsetPredictionInfo {
    public static final Object serializerLazy;
    public static final DiseaseOnsetPredictionInfo INSTANCE = new DiseaseOnsetPredictionInfo();

    static {
        // Built by y3_2.a in PUBLICATION mode with SerializerSupplier(22). It is stored as an
        // Object and cast to Lazy inside serializer().
        serializerLazy = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier(22));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any DiseaseOnsetPredictionInfo counts as equal, which is consistent with the constant
        // hashCode.
        return obj instanceof DiseaseOnsetPredictionInfo;
    }

    @Override
    public final int hashCode() {
        return 694406268;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    @Override
    public final String toString() {
        return "DiseaseOnsetPredictionInfo";
    }
}
