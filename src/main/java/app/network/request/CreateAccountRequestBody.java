/*
 * Holds the eight fields sent to create an account as an immutable value object. The public
 * constructor rejects null strings. The serializer-facing constructor instead checks that every
 * field was decoded. toMap converts the body into a field map by running the companion's
 * serializer through MapEncoder, so the map's keys and values come from that serializer rather
 * than from this class.
 */
package app.network.request;

import app.mapping.MapEncoder;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CreateAccountRequestBody {
   /**
    * Shared companion instance that supplies the serializer used by toMap and builds bodies from a
    * Gender through create.
    */
   public static final CreateAccountRequestBodyCompanion Companion = new CreateAccountRequestBodyCompanion();
   public final String email;
   public final String password;
   public final String lastName;
   public final String firstName;
   public final String lastNameRuby;
   public final String firstNameRuby;
   /**
    * Numeric code produced by the companion's create: 0 for Unselected, 1 for Man and 2 for Woman.
    */
   public final int sex;
   public final String birthday;

   /**
    * The parameter order puts sex first, which differs from the field order and from the
    * serializer-facing constructor; callers must match it exactly.
    */
   public CreateAccountRequestBody(int sex, String email, String password, String lastName, String firstName, String lastNameRuby, String firstNameRuby, String birthday) {
      // Each check throws at construction when its argument is null, so bodies built here never
      // hold null strings.
      Intrinsics.checkNotNullParameter(email, "email");
      Intrinsics.checkNotNullParameter(password, "password");
      Intrinsics.checkNotNullParameter(lastName, "lastName");
      Intrinsics.checkNotNullParameter(firstName, "firstName");
      Intrinsics.checkNotNullParameter(lastNameRuby, "lastNameRuby");
      Intrinsics.checkNotNullParameter(firstNameRuby, "firstNameRuby");
      Intrinsics.checkNotNullParameter(birthday, "birthday");
      this.email = email;
      this.password = password;
      this.lastName = lastName;
      this.firstName = firstName;
      this.lastNameRuby = lastNameRuby;
      this.firstNameRuby = firstNameRuby;
      this.sex = sex;
      this.birthday = birthday;
   }

   // Used by the generated serializer; seen has one bit per decoded field.
   public CreateAccountRequestBody(int seen, String email, String password, String lastName, String firstName, String lastNameRuby, String firstNameRuby, int sex, String birthday) {
      // All eight low bits must be set. For example, seen = 127 leaves bit 128 clear, so one field
      // is reported missing and construction stops.
      if (255 != (seen & 255)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 255, CreateAccountRequestBodySerializer.INSTANCE.getDescriptor());
      }

      // This path assigns the decoded values directly, with no null checks; the mask check above
      // is its only guard.
      this.email = email;
      this.password = password;
      this.lastName = lastName;
      this.firstName = firstName;
      this.lastNameRuby = lastNameRuby;
      this.firstNameRuby = firstNameRuby;
      this.sex = sex;
      this.birthday = birthday;
   }

   // Converts this body to a field map through its serializer.
   public final LinkedHashMap toMap() {
      // Passes the companion's serializer together with this instance to
      // MapEncoder.INSTANCE.encodeToMap and returns the LinkedHashMap that it produces.
      MapEncoder encoder = MapEncoder.INSTANCE;
      return encoder.encodeToMap(Companion.serializer(), this);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CreateAccountRequestBody)) {
         return false;
      } else {
         CreateAccountRequestBody body = (CreateAccountRequestBody)other;
         // Intrinsics.areEqual is null-tolerant equality. Fields are compared in declaration
         // order, and the first one that differs returns false.
         if (!Intrinsics.areEqual(this.email, body.email)) {
            return false;
         } else if (!Intrinsics.areEqual(this.password, body.password)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lastName, body.lastName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.firstName, body.firstName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lastNameRuby, body.lastNameRuby)) {
            return false;
         } else if (!Intrinsics.areEqual(this.firstNameRuby, body.firstNameRuby)) {
            return false;
         } else if (this.sex != body.sex) {
            return false;
         } else {
            return Intrinsics.areEqual(this.birthday, body.birthday);
         }
      }
   }

   @Override
   public int hashCode() {
      // Hashes fields in the same order that equals compares them, with the multiplier 31. The
      // string fields are dereferenced directly.
      return ((((((this.email.hashCode() * 31 + this.password.hashCode()) * 31 + this.lastName.hashCode()) * 31 + this.firstName.hashCode()) * 31 + this.lastNameRuby.hashCode()) * 31 + this.firstNameRuby.hashCode()) * 31 + Integer.hashCode(this.sex)) * 31 + this.birthday.hashCode();
   }

   @Override
   public String toString() {
      return (new StringBuilder()).append("CreateAccountRequestBody(email=").append(this.email).append(", password=").append(this.password).append(", lastName=").append(this.lastName).append(", firstName=").append(this.firstName).append(", lastNameRuby=").append(this.lastNameRuby).append(", firstNameRuby=").append(this.firstNameRuby).append(", sex=").append(this.sex).append(", birthday=").append(this.birthday).append(")").toString();
   }
}
