/*
 * Exposes the shared CreateAccountRequestBody serializer and a factory that turns a Gender value
 * into the body's integer sex code before building the body.
 */
package app.network.request;

import app.health.Gender;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class CreateAccountRequestBodyCompanion {
   public KSerializer serializer() {
      return CreateAccountRequestBodySerializer.INSTANCE;
   }

   /**
    * Every argument is null-checked first, and then gender is mapped to the sex code. For example,
    * Woman produces sex = 2, which is then passed as the constructor's first argument.
    */
   public static CreateAccountRequestBody create(String email, String password, String lastName, String firstName, String lastNameRuby, String firstNameRuby, Gender gender, String birthday) {
      Intrinsics.checkNotNullParameter(email, "email");
      Intrinsics.checkNotNullParameter(password, "password");
      Intrinsics.checkNotNullParameter(lastName, "lastName");
      Intrinsics.checkNotNullParameter(firstName, "firstName");
      Intrinsics.checkNotNullParameter(lastNameRuby, "lastNameRuby");
      Intrinsics.checkNotNullParameter(firstNameRuby, "firstNameRuby");
      Intrinsics.checkNotNullParameter(gender, "gender");
      Intrinsics.checkNotNullParameter(birthday, "birthday");
      int sex;
      switch (gender) {
         case Unselected:
            sex = 0;
            break;
         case Man:
            sex = 1;
            break;
         case Woman:
            sex = 2;
            break;
         default:
            // Any Gender constant other than the three listed here throws instead of producing a
            // code.
            throw new androidx.fragment.app.h0_2(0);
      }

      return new CreateAccountRequestBody(sex, email, password, lastName, firstName, lastNameRuby, firstNameRuby, birthday);
   }
}
