/*
 * Sheet state carrying a user name and the selected picture category, both nullable. It hands both
 * values, with 9, to the PictureCategorySheetState constructor and also keeps its own copies,
 * which the overridden getters return. Equality and hashing use those two fields.
 */
package app.picture;

import app.health.PictureCategory;
import app.navigation.PictureCategorySheetState;

import jvm.Intrinsics;

public final class ShowPictureCategory extends PictureCategorySheetState {
   public final String userName;
   public final PictureCategory selectedPictureCategory;

   public ShowPictureCategory(String userName, PictureCategory selectedPictureCategory) {
      super(9, userName, selectedPictureCategory);
      this.userName = userName;
      this.selectedPictureCategory = selectedPictureCategory;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShowPictureCategory)) {
         return false;
      } else {
         ShowPictureCategory state = (ShowPictureCategory) other;
         if (!Intrinsics.areEqual(this.userName, state.userName)) {
            return false;
         } else {
            // Categories compare by reference with ==, while userName uses a null-safe equality
            // check.
            return this.selectedPictureCategory == state.selectedPictureCategory;
         }
      }
   }

   @Override
   public final int hashCode() {
      String userName = this.userName;
      int result = (userName == null ? 0 : userName.hashCode()) * 31;
      PictureCategory selectedPictureCategory = this.selectedPictureCategory;
      // Null fields hash as 0, so both null gives 0.
      return result + (selectedPictureCategory != null ? selectedPictureCategory.hashCode() : 0);
   }

   @Override
   public final PictureCategory getSelectedPictureCategory() {
      return this.selectedPictureCategory;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // Output starts with "Show(" rather than the class name.
      builder.append("Show(userName=");
      builder.append(this.userName);
      builder.append(", selectedPictureCategory=");
      builder.append(this.selectedPictureCategory);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final String getUserName() {
      return this.userName;
   }
}
