/*
 * Serializable singleton with no fields. Any two HealthBigData instances are equal, the hash is a
 * fixed constant and toString is the class name. Its serializer comes from a delegate set up in
 * the static initializer, which serializer() reads through Lazy.getValue.
 */
package health.webview;

import com.google.android.gms.internal.measurement.y3_2;

import io.ServiceProvider;

import base.Lazy;
import base.LazyThreadSafetyMode;

import serial.KSerializer;
import serial.Serializable;

@Serializable
public final class HealthBigData {
    public static final HealthBigData INSTANCE = new HealthBigData();
    public static final Object $cachedSerializer$delegate;
    
    public final KSerializer<HealthBigData> serializer() {
        return (KSerializer<HealthBigData>) ((Lazy) HealthBigData.$cachedSerializer$delegate).getValue();
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HealthBigData)) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        return 15288026;
    }
    
    @Override
    public String toString() {
        return "HealthBigData";
    }
    
    static {
        $cachedSerializer$delegate = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new ServiceProvider(1));
    }
}
