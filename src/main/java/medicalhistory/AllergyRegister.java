/*
 * Immutable pair of a nullable user id and a nullable user name, serialized through
 * AllergyRegisterSerializer and reached from the static Companion. The serializer builds instances
 * through the seen-mask constructor, which rejects input lacking either field. The plain
 * constructor is for direct use. equals and hashCode both compare the two fields and treat null as
 * a value.
 */
package medicalhistory;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AllergyRegister {
   public static final AllergyRegisterCompanion Companion = new AllergyRegisterCompanion();
   public final Long userId;
   public final String userName;

   /**
    * seen1 is the bit mask filled by AllergyRegisterSerializer.deserialize: bit 1 for userId and
    * bit 2 for userName. Both must be set even when the decoded value is null.
    */
   public AllergyRegister(int seen1, Long userId, String userName) {
      // For example, seen1 = 1 gives 1 & 3 = 1, which is not 3, so the missing-field exception is
      // thrown because userName never appeared in the input.
      if (3 != (seen1 & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen1, 3, AllergyRegisterSerializer.INSTANCE.getDescriptor());
      }

      this.userId = userId;
      this.userName = userName;
   }

   public AllergyRegister(Long userId, String userName) {
      this.userId = userId;
      this.userName = userName;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AllergyRegister)) {
         return false;
      } else {
         AllergyRegister register = (AllergyRegister)other;
         if (!Intrinsics.areEqual(this.userId, register.userId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.userName, register.userName);
         }
      }
   }

   @Override
   public final int hashCode() {
      Long userId = this.userId;
      // A null field contributes 0. With userId null and userName "a", the hash is 0 * 31 + 97 =
      // 97.
      int result = (userId == null ? 0 : userId.hashCode()) * 31;
      String userName = this.userName;
      int nameHash;
      if (userName == null) {
         nameHash = 0;
      } else {
         nameHash = userName.hashCode();
      }

      return result + nameHash;
   }

   @Override
   public final String toString() {
      return "MedicalHistoryAllergyRegister(userId=" + this.userId + ", userName=" + this.userName + ")";
   }
}
