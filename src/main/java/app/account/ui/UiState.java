/*
 * Holds one immutable snapshot of the profile edit screen: the email and birth date inputs, the
 * date picker, mail-sent, loading and finish flags, an app behaviour event and the modal event.
 * The constructor derives isSubmitEnabled from the stored values. copy$default builds the next
 * snapshot from a current one plus a bit mask, which is how the view model actions change one or
 * two fields at a time. equals, hashCode and toString cover the eight stored inputs but not the
 * derived flag.
 */
package app.account.ui;

import app.editing.DateItem;
import app.editing.TextItem;
import app.error.ErrorFactory;
import app.health.ErrorCodeHolder;
import app.progress.ProgressIndicator;
import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;
import kotlin.jvm.internal.Intrinsics;

public final  class UiState implements EventSource {
   public final   TextItem email;
   public final   DateItem birthDate;
   public final   boolean showDatePickerDialog;
   public final   boolean isMailSent;
   /**
    * Stored from the constructor parameter named error; case 1 of ViewModelSuspendAction reads it
    * to decide whether the app should finish.
    */
   public final   ErrorCodeHolder appBehaviorEvent;
   public final   boolean shouldFinishApp;
   /**
    * Returned by getEvent; hashCode dereferences it, so it must be non-null even though the
    * constructor does not check it.
    */
   public final   UiEvent errorModalState;
   public final   boolean isLoading;
   /**
    * Derived once in the constructor and never passed in, so a copy always recomputes it from the
    * copied fields.
    */
   public final  boolean isSubmitEnabled;

   /**
    * Only email is null-checked here; birthDate, error and errorModalState are stored as given.
    */
   public UiState(boolean isLoading, TextItem email, DateItem birthDate, boolean showDatePickerDialog, boolean isMailSent, ErrorCodeHolder error, boolean shouldFinishApp, UiEvent errorModalState) {
      super();
      Intrinsics.checkNotNullParameter(email, "email");
      this.isLoading = isLoading;
      this.email = email;
      this.birthDate = birthDate;
      this.showDatePickerDialog = showDatePickerDialog;
      this.isMailSent = isMailSent;
      this.appBehaviorEvent = error;
      this.shouldFinishApp = shouldFinishApp;
      this.errorModalState = errorModalState;
      boolean submitEnabled = false;
      // Submit is allowed only when idle, no mail has been sent yet, and at least one input is
      // present. For example, isLoading=false, isMailSent=false, email.text=null and
      // birthDate=null gives false, while the same state with a non-null birthDate gives true.
      if (!this.isLoading && !isMailSent && (email.text != null || birthDate != null)) {
         submitEnabled = true;
      }

      this.isSubmitEnabled = submitEnabled;
   }

   // Each set bit in mask keeps the corresponding field of state instead of the given value.
   public static UiState copy$default(UiState state, boolean isLoading, TextItem email, DateItem birthDate, boolean showDatePickerDialog, boolean isMailSent, ErrorCodeHolder error, boolean shouldFinishApp, UiEvent errorModalState, int mask) {
      boolean newIsLoading;
      // Bits 1, 2, 4, 8, 16, 32, 64 and 128 map to the parameters in order. For example, mask 247
      // has every bit but 8 set, so only showDatePickerDialog is taken from the arguments.
      if ((mask & 1) != 0) {
         newIsLoading = state.isLoading;
      } else {
         newIsLoading = isLoading;
      }

      TextItem newEmail;
      if ((mask & 2) != 0) {
         newEmail = state.email;
      } else {
         newEmail = email;
      }

      DateItem newBirthDate;
      if ((mask & 4) != 0) {
         newBirthDate = state.birthDate;
      } else {
         newBirthDate = birthDate;
      }

      boolean newShowDatePickerDialog;
      if ((mask & 8) != 0) {
         newShowDatePickerDialog = state.showDatePickerDialog;
      } else {
         newShowDatePickerDialog = showDatePickerDialog;
      }

      boolean newIsMailSent;
      if ((mask & 16) != 0) {
         newIsMailSent = state.isMailSent;
      } else {
         newIsMailSent = isMailSent;
      }

      ErrorCodeHolder newError;
      if ((mask & 32) != 0) {
         newError = state.appBehaviorEvent;
      } else {
         newError = error;
      }

      boolean newShouldFinishApp;
      if ((mask & 64) != 0) {
         newShouldFinishApp = state.shouldFinishApp;
      } else {
         newShouldFinishApp = shouldFinishApp;
      }

      UiEvent newErrorModalState;
      if ((mask & 128) != 0) {
         newErrorModalState = state.errorModalState;
      } else {
         newErrorModalState = errorModalState;
      }

      // Both values are checked after the mask is applied, so a kept field from state passes while
      // an explicit null argument for an unmasked field throws.
      Intrinsics.checkNotNullParameter(newEmail, "email");
      Intrinsics.checkNotNullParameter(newErrorModalState, "errorModalState");
      return new UiState(newIsLoading, newEmail, newBirthDate, newShowDatePickerDialog, newIsMailSent, newError, newShouldFinishApp, newErrorModalState);
   }

   /**
    * isSubmitEnabled is not compared because it follows from the compared fields.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof UiState)) {
         return false;
      } else {
         UiState other = (UiState)o;
         if (this.isLoading != other.isLoading) {
            return false;
         } else if (!Intrinsics.areEqual(this.email, other.email)) {
            return false;
         } else if (!Intrinsics.areEqual(this.birthDate, other.birthDate)) {
            return false;
         } else if (this.showDatePickerDialog != other.showDatePickerDialog) {
            return false;
         } else if (this.isMailSent != other.isMailSent) {
            return false;
         } else if (!Intrinsics.areEqual(this.appBehaviorEvent, other.appBehaviorEvent)) {
            return false;
         } else if (this.shouldFinishApp != other.shouldFinishApp) {
            return false;
         } else {
            return Intrinsics.areEqual(this.errorModalState, other.errorModalState);
         }
      }
   }

   @Override
   public UiEvent getEvent() {
      return this.errorModalState;
   }

   @Override
   public int hashCode() {
      // Fields are folded with multiplier 31 in the same order that equals compares them; null
      // birthDate and appBehaviorEvent contribute 0.
      int loadingHash = Boolean.hashCode(this.isLoading) * 31;
      int emailHash = ProgressIndicator.combineHash(this.email, loadingHash, 31);
      DateItem birthDate = this.birthDate;
      int flagsHash = ErrorFactory.combineBoolean(ErrorFactory.combineBoolean((emailHash + (birthDate == null ? 0 : birthDate.hashCode())) * 31, this.showDatePickerDialog, 31), this.isMailSent, 31);
      ErrorCodeHolder event = this.appBehaviorEvent;
      int eventHash = ErrorFactory.combineBoolean((flagsHash + (event != null ? event.hashCode() : 0)) * 31, this.shouldFinishApp, 31);
      return this.errorModalState.hashCode() + eventHash;
   }

   @Override
   public String toString() {
      // Prints the eight stored fields in constructor order; isSubmitEnabled is left out.
      StringBuilder builder = new StringBuilder("UiState(isLoading=");
      builder.append(this.isLoading);
      builder.append(", email=");
      builder.append(this.email);
      builder.append(", birthDate=");
      builder.append(this.birthDate);
      builder.append(", showDatePickerDialog=");
      builder.append(this.showDatePickerDialog);
      builder.append(", isMailSent=");
      builder.append(this.isMailSent);
      builder.append(", appBehaviorEvent=");
      builder.append(this.appBehaviorEvent);
      builder.append(", shouldFinishApp=");
      builder.append(this.shouldFinishApp);
      builder.append(", errorModalState=");
      builder.append(this.errorModalState);
      builder.append(")");
      return builder.toString();
   }
}
