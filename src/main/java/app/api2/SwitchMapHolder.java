/*
 * Fills two lookup arrays once, at class load, so that a switch can index an array by enum ordinal
 * and branch on a small, dense case number.
 */
package app.api2;

import app.model.ItemType;
import app.result.ResultStatus;
import app.support.ItemTypeCompanion;

// Ordinal-to-case tables for switches over ItemType and ResultStatus.
public abstract class SwitchMapHolder {
   public static final int[] $SwitchMap$app$model$ItemType;

   static {
      // The array is sized by values().length. Any slot not assigned stays 0, which matches no
      // case, so ordinal 3 reads 0 and falls to the default branch.
      int[] is = new int[ItemType.values().length];
      // Each store is guarded separately, so a NoSuchFieldError caught in one block leaves the
      // entries set by the other blocks in place.
      try {
         is[1] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ItemTypeCompanion companion = ItemType.Companion;
         is[2] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ItemTypeCompanion companion = ItemType.Companion;
         is[14] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         ItemTypeCompanion companion = ItemType.Companion;
         is[12] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         ItemTypeCompanion companion = ItemType.Companion;
         is[10] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         ItemTypeCompanion companion = ItemType.Companion;
         is[11] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         ItemTypeCompanion companion = ItemType.Companion;
         is[13] = 7;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$model$ItemType = is;
      // The ResultStatus table maps ordinal 0 to case 1 and ordinal 1 to case 2.
      int[] is1 = new int[ResultStatus.values().length];
      try {
         is1[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ResultStatus status = ResultStatus.Success;
         is1[1] = 2;
      } catch (NoSuchFieldError e) {}
   }
}
