/*
 * Immutable value holding a list index and a selected Kinship, handed to its superclass and
 * exposed again through f and g; equals and hashCode both use the two fields.
 */
package app.profile;

import androidx.datastore.preferences.protobuf.j_2;

import app.health.Kinship;

import checks.Intrinsics;

public final class ShowRelationship extends j_2 {
   public final int index;
   public final Kinship selectedRelationship;

   public ShowRelationship(int index, Kinship selectedRelationship) {
      super(index, selectedRelationship);
      // The check runs after the super call because Java requires super first; hashCode
      // dereferences selectedRelationship, so it must not be null.
      Intrinsics.checkNotNullParameter(selectedRelationship, "selectedRelationship");
      this.index = index;
      this.selectedRelationship = selectedRelationship;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return true;
      } else if (other instanceof app.profile.ShowRelationship) {
         app.profile.ShowRelationship that = (app.profile.ShowRelationship)other;
         if (this.index != that.index) {
            result = false;
         } else {
            // selectedRelationship is compared by reference, so two objects are equal only with
            // the same index and the same Kinship instance.
            if (this.selectedRelationship != that.selectedRelationship) {
               result = false;
            }
         }

         return result;
      } else {
         return false;
      }
   }

   @Override
   public int f() {
      return this.index;
   }

   @Override
   public Kinship g() {
      return this.selectedRelationship;
   }

   @Override
   public int hashCode() {
      // For example, index 2 gives 62 plus the relationship's hash, which stays consistent with
      // equals.
      return Integer.hashCode(this.index) * 31 + this.selectedRelationship.hashCode();
   }

   @Override
   public String toString() {
      return "Show(index=" + this.index + ", selectedRelationship=" + this.selectedRelationship + ")";
   }
}
