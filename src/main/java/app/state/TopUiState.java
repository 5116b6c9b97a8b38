/*
 * Immutable snapshot of the Top screen, holding seven flags and an error event, with value-based
 * equality. ScrollTopViewModel stores it in a state flow and derives each update through copy,
 * where a bit mask selects which fields carry over. The reader methods expose the flags and a
 * submit flag derived from two of them, and getEvent exposes the error event.
 */
package app.state;

import app.callbacks.ArgChecker;

import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;

import hashing.ErrorFactory;

import intrinsics.Intrinsics;

import text.MessageFormatter;

public final class TopUiState implements UiStateReader, EventSource {
   public final boolean isLoading;
   public final boolean isCheckBoxEnabled;
   public final boolean isCheckBoxChecked;
   public final boolean navigateToTop;
   /**
    * Guaranteed non-null by the checks in the constructor and copy.
    */
   public final UiEvent errorModalState;
   public final boolean shouldFinishApp;
   public final boolean isWebViewVisible;
   public final boolean shouldShowServerError;

   public TopUiState(boolean isLoading, boolean isCheckBoxEnabled, boolean isCheckBoxChecked, boolean navigateToTop, UiEvent errorModalState, boolean shouldFinishApp, boolean isWebViewVisible, boolean shouldShowServerError) {
      Intrinsics.checkNotNullParameter(errorModalState, "errorModalState");
      this.isLoading = isLoading;
      this.isCheckBoxEnabled = isCheckBoxEnabled;
      this.isCheckBoxChecked = isCheckBoxChecked;
      this.navigateToTop = navigateToTop;
      this.errorModalState = errorModalState;
      this.shouldFinishApp = shouldFinishApp;
      this.isWebViewVisible = isWebViewVisible;
      this.shouldShowServerError = shouldShowServerError;
   }

   // A set bit in mask keeps the current value; a cleared bit takes the given value or a fixed default.
   public static TopUiState copy(TopUiState state, boolean isCheckBoxChecked, boolean navigateToTop, UiEvent errorModalState, boolean isWebViewVisible, boolean shouldShowServerError, int mask) {
      // With no matching parameter, these three fields fall back to false, true and true when
      // their bit is clear. Bit 8 guards navigateToTop, and the other bits follow the field order.
      // For example, mask 247 keeps everything except navigateToTop, which takes the argument.
      boolean isLoading = false;
      boolean isCheckBoxEnabled = true;
      boolean shouldFinishApp = true;
      if ((mask & 1) != 0) {
         isLoading = state.isLoading;
      }

      if ((mask & 2) != 0) {
         isCheckBoxEnabled = state.isCheckBoxEnabled;
      }

      if ((mask & 4) != 0) {
         isCheckBoxChecked = state.isCheckBoxChecked;
      }

      if ((mask & 8) != 0) {
         navigateToTop = state.navigateToTop;
      }

      if ((mask & 16) != 0) {
         errorModalState = state.errorModalState;
      }

      if ((mask & 32) != 0) {
         shouldFinishApp = state.shouldFinishApp;
      }

      if ((mask & 64) != 0) {
         isWebViewVisible = state.isWebViewVisible;
      }

      if ((mask & 128) != 0) {
         shouldShowServerError = state.shouldShowServerError;
      }

      // Because this runs after masking, copy can receive null when bit 16 is set.
      Intrinsics.checkNotNullParameter(errorModalState, "errorModalState");
      return new TopUiState(isLoading, isCheckBoxEnabled, isCheckBoxChecked, navigateToTop, errorModalState, shouldFinishApp, isWebViewVisible, shouldShowServerError);
   }

   @Override
   public final UiEvent getEvent() {
      return this.errorModalState;
   }

   @Override
   public final boolean isLoading() {
      return this.isLoading;
   }

   @Override
   public final boolean isSubmitEnabled() {
      // Submit is allowed only when the box is checked and no load is running. A checked box with
      // loading true still gives false.
      return this.isCheckBoxChecked && !this.isLoading;
   }

   @Override
   public final boolean isWebViewVisible() {
      return this.isWebViewVisible;
   }

   @Override
   public final boolean isCheckBoxChecked() {
      return this.isCheckBoxChecked;
   }

   @Override
   public final boolean isCheckBoxEnabled() {
      return this.isCheckBoxEnabled;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof TopUiState)) {
         return false;
      } else {
         TopUiState other = (TopUiState)o;
         if (this.isLoading != other.isLoading) {
            return false;
         } else if (this.isCheckBoxEnabled != other.isCheckBoxEnabled) {
            return false;
         } else if (this.isCheckBoxChecked != other.isCheckBoxChecked) {
            return false;
         } else if (this.navigateToTop != other.navigateToTop) {
            return false;
         } else if (!Intrinsics.areEqual(this.errorModalState, other.errorModalState)) {
            return false;
         } else if (this.shouldFinishApp != other.shouldFinishApp) {
            return false;
         } else if (this.isWebViewVisible != other.isWebViewVisible) {
            return false;
         } else {
            return this.shouldShowServerError == other.shouldShowServerError;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Mixes the fields in declaration order with multiplier 31, and the error event's hashCode
      // comes fifth.
      int result = ErrorFactory.combineHash(ErrorFactory.combineHash(ErrorFactory.combineHash(Boolean.hashCode(this.isLoading) * 31, this.isCheckBoxEnabled, 31), this.isCheckBoxChecked, 31), this.navigateToTop, 31);
      result = ErrorFactory.combineHash(ErrorFactory.combineHash((this.errorModalState.hashCode() + result) * 31, this.shouldFinishApp, 31), this.isWebViewVisible, 31);
      return Boolean.hashCode(this.shouldShowServerError) + result;
   }

   @Override
   public final String toString() {
      // The text starts with "UiState(" and lists the eight fields in declaration order.
      StringBuilder builder = MessageFormatter.startDescription("UiState(isLoading=", ", isCheckBoxEnabled=", ", isCheckBoxChecked=", this.isLoading, this.isCheckBoxEnabled);
      ArgChecker.appendFields(builder, this.isCheckBoxChecked, ", navigateToTop=", this.navigateToTop, ", errorModalState=");
      builder.append(this.errorModalState);
      builder.append(", shouldFinishApp=").append(this.shouldFinishApp).append(", isWebViewVisible=");
      return MessageFormatter.appendDescription(builder, this.isWebViewVisible, ", shouldShowServerError=", this.shouldShowServerError, ")");
   }
}
