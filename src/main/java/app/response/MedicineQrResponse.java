/*
 * Holds a required prescriptionList. The constructor takes a presence mask with the value and
 * checks it against MedicineQrResponseSerializer's descriptor. The static Lazy array has one
 * entry, created with LazyThreadSafetyMode.PUBLICATION from a ResponseSerializerFactory, and
 * Companion holds a MedicineQrResponseSerializerProvider. Equality, hashing and the string form
 * use the list alone.
 */
package app.response;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class MedicineQrResponse {
   public static final MedicineQrResponseSerializerProvider Companion = new MedicineQrResponseSerializerProvider();
   public static final Lazy[] $childSerializers = new Lazy[]{com.google.android.gms.internal.measurement.y3_2.a(LazyThreadSafetyMode.PUBLICATION, new ResponseSerializerFactory(10))};
   public final List prescriptionList;

   public MedicineQrResponse(int seen1, List prescriptionList) {
      // If bit 0 is clear, throwMissingFieldException reports the absent field and throws, so the
      // throw null that follows is never reached.
      if (1 != (seen1 & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen1, 1, MedicineQrResponseSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.prescriptionList = prescriptionList;
   }

   @Override
   public final String toString() {
      return "MedicineQrResponse(prescriptionList=" + this.prescriptionList + ")";
   }

   @Override
   public final int hashCode() {
      // The hash depends only on the list, in line with equals.
      return this.prescriptionList.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof MedicineQrResponse)) {
            return false;
         } else {
            MedicineQrResponse response = (MedicineQrResponse)other;
            // The lists compare by content through Intrinsics.areEqual, which also treats two
            // nulls as equal.
            return Intrinsics.areEqual(this.prescriptionList, response.prescriptionList);
         }
      } else {
         return true;
      }
   }
}
