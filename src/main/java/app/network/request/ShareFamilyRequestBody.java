/*
 * Wraps a single required key string as a serializable value object with equality, hashing and a
 * readable string that all depend only on the key.
 */
package app.network.request;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ShareFamilyRequestBody {
   public static final ShareFamilyRequestBodyCompanion Companion = new ShareFamilyRequestBodyCompanion();
   public final String key;

   /**
    * Throws if the key is null, so bodies built this way always hold a key.
    */
   public ShareFamilyRequestBody(String key) {
      Intrinsics.checkNotNullParameter(key, "key");
      this.key = key;
   }

   // Used by the generated serializer; seen has one bit per decoded field.
   public ShareFamilyRequestBody(int seen, String key) {
      // Bit 1 is the only field bit; seen = 0 means the key was never decoded, and construction
      // throws.
      if (1 != (seen & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, ShareFamilyRequestBodySerializer.INSTANCE.getDescriptor());
      }

      this.key = key;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShareFamilyRequestBody)) {
         return false;
      } else {
         ShareFamilyRequestBody body = (ShareFamilyRequestBody)other;
         return Intrinsics.areEqual(this.key, body.key);
      }
   }

   @Override
   public int hashCode() {
      // Dereferences the key directly, which matches the null check made by the public
      // constructor.
      return this.key.hashCode();
   }

   @Override
   public String toString() {
      return "ShareFamilyRequestBody(key=" + this.key + ")";
   }
}
