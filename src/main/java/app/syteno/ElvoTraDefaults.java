/*
 * Singleton that carries a CodecProvider obtained from y3_2.b, given the factory that yields the
 * kind-1 codec.
 */
package app.syteno;

import com.google.android.gms.internal.measurement.y3_2;

import providers.CodecProvider;

public final class ElvoTraDefaults {
    public static final ElvoTraDefaults INSTANCE = new ElvoTraDefaults();
    public static final CodecProvider codec = y3_2.b(ConfigCodecFactory.oneKindInstance);
}
