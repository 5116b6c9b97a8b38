/*
 * Row content for the top bar that draws a single save text button through
 * ComponentsKt.ClickableText, labeled with the com_btn_save string. Its enabled flag comes from
 * the uiState captured at construction, and onSave is the click handler. Both id branches run
 * identical code.
 */
package medicalhistory;

import app.support.TextInputUtils;
import app.ui.ComponentsKt;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import net.elrivex.mysos.R;

public final class MedicalHistorySaveBarLambda implements Function3 {
   public final int id;
   public final MedicalHistoryAllergyRegisterUiState uiState;
   public final Function0 onSave;

   public MedicalHistorySaveBarLambda(MedicalHistoryAllergyRegisterUiState uiState, Function0 onSave, int id) {
      this.id = id;
      this.uiState = uiState;
      this.onSave = onSave;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      int i = this.id;
      switch (i) {
            case 0: {
               RowScope rowScope = (RowScope)scopeArg;
               Composer composer = (Composer)composerArg;
               int changed = (Integer)changedArg;
               // Compose passes change flags in changed. When they mark the call as skippable,
               // shouldExecute returns false and the else branch skips this group.
               if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                  String label = TextInputUtils.getStringRes(R.string.com_btn_save, composer);
                  MedicalHistoryAllergyRegisterUiState uiState = this.uiState;
                  // saving is possible only with changes and while nothing is loading
                  boolean enabled = !uiState.isLoading && uiState.hasChanges;
                  // onSave is passed even while the button is disabled. With isLoading false and
                  // hasChanges false, enabled is false.
                  ComponentsKt.ClickableText(0, 1, composer, this.onSave, label, null, enabled);
               } else {
                  // Skipping leaves the output of the previous composition in place, so the button
                  // keeps its last label and enabled state.
                  composer.skipToGroupEnd();
               }

               return Unit.INSTANCE;
            }
            default: {
               RowScope rowScope = (RowScope)scopeArg;
               Composer composer = (Composer)composerArg;
               int changed = (Integer)changedArg;
               if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                  String label = TextInputUtils.getStringRes(R.string.com_btn_save, composer);
                  MedicalHistoryAllergyRegisterUiState uiState = this.uiState;
                  // This is the same rule as in branch 0, so a change to it must be made in both
                  // branches.
                  boolean enabled = !uiState.isLoading && uiState.hasChanges;
                  ComponentsKt.ClickableText(0, 1, composer, this.onSave, label, null, enabled);
               } else {
                  composer.skipToGroupEnd();
               }

               return Unit.INSTANCE;
            }
         }
   }
}
