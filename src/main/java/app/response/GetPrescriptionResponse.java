/*
 * Holds a required prescription list, built through a constructor that takes a presence mask along
 * with the value. The static $childSerializers array holds one Lazy created with
 * LazyThreadSafetyMode.PUBLICATION, and Companion holds a
 * GetPrescriptionResponseSerializerProvider. Equality, hashing and the string form depend only on
 * prescriptionList.
 */
package app.response;

import app.core.ProviderFactory;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class GetPrescriptionResponse {
   public static final GetPrescriptionResponseSerializerProvider Companion = new GetPrescriptionResponseSerializerProvider();
   public static final Lazy[] $childSerializers = new Lazy[]{com.google.android.gms.internal.measurement.y3_2.a(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(28))};
   public final List prescriptionList;

   public GetPrescriptionResponse(int seen1, List prescriptionList) {
      // If bit 0 of seen1 is clear, throwMissingFieldException reports the absent field against
      // GetPrescriptionResponseSerializer's descriptor and throws. Because of that, the throw null
      // after it is never reached.
      if (1 != (seen1 & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen1, 1, GetPrescriptionResponseSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.prescriptionList = prescriptionList;
   }

   @Override
   public final String toString() {
      return "GetPrescriptionResponse(prescriptionList=" + this.prescriptionList + ")";
   }

   @Override
   public final int hashCode() {
      // The hash comes from the list alone, which keeps it consistent with equals.
      return this.prescriptionList.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof GetPrescriptionResponse)) {
            return false;
         } else {
            GetPrescriptionResponse response = (GetPrescriptionResponse)other;
            // Intrinsics.areEqual compares the lists with null-aware equals, so two responses
            // holding equal lists are equal.
            return Intrinsics.areEqual(this.prescriptionList, response.prescriptionList);
         }
      } else {
         return true;
      }
   }
}
