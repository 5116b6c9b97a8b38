/*
 * Top app bar content for the medical-history screen, called by Compose with a composer and change
 * flags. When it executes, it reads the menu_medhistory title and wraps onBack in a CloseAction.
 * It remembers a MedicalHistorySaveBarLambda as the bar's action slot and passes these, together
 * with uiState.userName, to ComponentsKt.DefaultTopAppBar. The two id branches differ only in the
 * remember key and in the id given to the save lambda.
 */
package medicalhistory;

import app.runtime.ComposableLambdas;
import app.support.TextInputUtils;
import app.ui.CloseAction;
import app.ui.ComponentsKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.elrivex.mysos.R;

public final class MedicalHistoryScreenContent implements Function2 {
   public final int id;
   public final MedicalHistoryAllergyRegisterUiState uiState;
   public final Function0 onBack;
   public final Function0 onSave;

   public MedicalHistoryScreenContent(MedicalHistoryAllergyRegisterUiState uiState, Function0 onBack, Function0 onSave, int id) {
      this.id = id;
      this.uiState = uiState;
      this.onBack = onBack;
      this.onSave = onSave;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int i = this.id;
      switch (i) {
            case 0: {
               Composer composer = (Composer)composerArg;
               int changed = (Integer)changedArg;
               // The mask here is 3 rather than 17 as in the save-bar lambda, since this function
               // takes only a composer and flags, with no RowScope.
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  String title = TextInputUtils.getStringRes(R.string.menu_medhistory, composer);
                  MedicalHistoryAllergyRegisterUiState uiState = this.uiState;
                  Function0 onBack = this.onBack;
                  CloseAction action = new CloseAction(onBack);
                  // The remembered save lambda captures this instance's uiState and onSave. Its id
                  // mirrors this branch's id, so branch 0 always pairs with save lambda 0.
                  Object saveAction = ComposableLambdas.rememberLambda(-570190040, new MedicalHistorySaveBarLambda(uiState, this.onSave, 0), composer);
                  ComponentsKt.DefaultTopAppBar(null, title, null, uiState.userName, action, saveAction, null, composer, 196608, 197);
               } else {
                  composer.skipToGroupEnd();
               }

               return Unit.INSTANCE;
            }
            default: {
               Composer composer = (Composer)composerArg;
               int changed = (Integer)changedArg;
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  String title = TextInputUtils.getStringRes(R.string.menu_medhistory, composer);
                  MedicalHistoryAllergyRegisterUiState uiState = this.uiState;
                  Function0 onBack = this.onBack;
                  CloseAction action = new CloseAction(onBack);
                  Object saveAction = ComposableLambdas.rememberLambda(-1149136177, new MedicalHistorySaveBarLambda(uiState, this.onSave, 1), composer);
                  // This call is identical to branch 0. Only the remembered save lambda differs.
                  ComponentsKt.DefaultTopAppBar(null, title, null, uiState.userName, action, saveAction, null, composer, 196608, 197);
               } else {
                  composer.skipToGroupEnd();
               }

               return Unit.INSTANCE;
            }
         }
   }
}
