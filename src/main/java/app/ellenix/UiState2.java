/*
 * Immutable state holding a user id and name, a loading flag, an optional settings map and the
 * event returned through getEvent. copy derives a new state from an old one and always keeps the
 * user fields. Equality, hashing and the text form cover the five stored fields.
 */
package app.ellenix;

import app.health.ElleNixSettingMap;
import app.ui.dialog.EventSource;
import app.ui.dialog.ShowError;
import app.ui.dialog.UiEvent;
import app.util.ErrorFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Screen state; hasElleNixSettings is derived from elleNixSettings at construction and never
 * set on its own.
 */
public final class UiState2 implements EventSource {
   public final Long userId;
   public final String userName;
   public final boolean isLoading;
   public final ElleNixSettingMap elleNixSettings;
   public final UiEvent errorModalState;
   public final boolean hasElleNixSettings;

   /**
    * errorModalState is stored without a null check here; copy does check it.
    */
   public UiState2(Long userId, String userName, boolean isLoading, ElleNixSettingMap elleNixSettings, UiEvent errorModalState) {
      this.userId = userId;
      this.userName = userName;
      this.isLoading = isLoading;
      this.elleNixSettings = elleNixSettings;
      this.errorModalState = errorModalState;
      this.hasElleNixSettings = elleNixSettings != null;
   }

   // bits 4, 8 and 16 of the mask keep the current isLoading, elleNixSettings and errorModalState
   public static UiState2 copy(UiState2 uiState, boolean isLoading, ElleNixSettingMap elleNixSettings, ShowError errorModalState, int mask) {
      // The user fields are always carried over; no argument can change them.
      Long userId = uiState.userId;
      String userName = uiState.userName;
      boolean newLoading = isLoading;
      // Example: mask 20 (4 + 16) keeps isLoading and errorModalState and takes the given
      // settings. Mask 0 takes all three arguments, so errorModalState must then be a non-null
      // ShowError.
      if ((mask & 4) != 0) {
         newLoading = uiState.isLoading;
      }

      ElleNixSettingMap newSettings = elleNixSettings;
      if ((mask & 8) != 0) {
         newSettings = uiState.elleNixSettings;
      }

      UiEvent newErrorModalState = errorModalState;
      if ((mask & 16) != 0) {
         newErrorModalState = uiState.errorModalState;
      }

      // Throws when the chosen errorModalState is null. That happens with bit 16 clear and a null
      // argument, or with bit 16 set and a null field kept from the old state.
      Intrinsics.checkNotNullParameter(newErrorModalState, "errorModalState");
      // The constructor recomputes hasElleNixSettings, so it tracks the new settings.
      return new UiState2(userId, userName, newLoading, newSettings, newErrorModalState);
   }

   /**
    * hasElleNixSettings is left out of the comparison because it follows from
    * elleNixSettings.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UiState2)) {
         return false;
      } else {
         UiState2 that = (UiState2)other;
         if (!Intrinsics.areEqual(this.userId, that.userId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.userName, that.userName)) {
            return false;
         } else if (this.isLoading != that.isLoading) {
            return false;
         } else if (!Intrinsics.areEqual(this.elleNixSettings, that.elleNixSettings)) {
            return false;
         } else if (!Intrinsics.areEqual(this.errorModalState, that.errorModalState)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public UiEvent getEvent() {
      return this.errorModalState;
   }

   @Override
   public int hashCode() {
      // A 31-multiplier chain over the fields in declared order, where a null userId, userName or
      // settings counts as 0; errorModalState is hashed without a null check.
      Long userId = this.userId;
      int result = (userId == null ? 0 : userId.hashCode()) * 31;
      String userName = this.userName;
      int withLoading = ErrorFactory.hashWith((result + (userName == null ? 0 : userName.hashCode())) * 31, this.isLoading, 31);
      ElleNixSettingMap settings = this.elleNixSettings;
      int withSettings = (withLoading + (settings != null ? settings.hashCode() : 0)) * 31;
      return this.errorModalState.hashCode() + withSettings;
   }

   @Override
   public String toString() {
      return "UiState(userId=" + this.userId + ", userName=" + this.userName + ", isLoading=" + this.isLoading + ", elleNixSettings=" + this.elleNixSettings + ", errorModalState=" + this.errorModalState + ")";
   }
}
