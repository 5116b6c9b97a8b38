/*
 * Receives questionnaire callbacks for the held activity and turns them into updates of its view
 * model's UI state. onReceiveQuestionnaireResponse stores the new response, may clear submit flags
 * when it matches a response waiting to be restored, and continues a pending submit by calling
 * loadData. didValidateQuestionnaireResponse acts only when validation returned no errors. Each
 * state update rereads the current value and retries with a fresh copyWith result until
 * stateFlow.j returns true.
 */
package app.elvotra;

import app.syteno.ElvoTraProvider;
import app.support.NetworkUtils;

import kotlin.jvm.internal.Intrinsics;
import cn.Reflection;

import dt.ErrorLoggerConfig;
import dt.Logger2;

import yn.ParsingException;

import java.util.Map;

import net.elrivex.mysos.feature.common.ElvoTraActivity;

public final class QuestionnaireCallback implements ElvoTraProvider {
   /**
    * Owner whose view model every callback reads; set once by the constructor.
    */
   public final ElvoTraActivity activity;

   public QuestionnaireCallback(ElvoTraActivity activity) {
      this.activity = activity;
   }

   public final void onReceiveQuestionnaireResponse(String response) {
      int defaultValue = ElvoTraActivity.DEFAULT_VALUE;
      ElvoTraViewModel viewModel = this.activity.viewModel();
      qn.c1_2 stateFlow = viewModel.viewUiState;
      ErrorLoggerConfig logger = Logger2.ErrorLogger;
      logger.setTag(String.valueOf(Reflection.getOrCreateKotlinClass(ElvoTraViewModel.class).c()));
      logger.d("onReceiveQuestionnaireResponse - response:".concat(response));
      qn.m0_2 uiState = viewModel.uiState;
      // Read before any update below, so it reflects the state as it was when the response
      // arrived.
      String responseToRestore = ((ElvoTraUiState)((qn.c1_2)uiState.s).getValue()).responseToRestore;
      qn.k0_2 source = uiState.s;
      // When a response is already stored and nothing waits to be restored, only the second
      // copyWith argument takes the new response; otherwise the first two arguments both take it.
      if (((ElvoTraUiState)((qn.c1_2)source).getValue()).questionnaireResponse != null && responseToRestore == null) {
         Object value;
         do {
            value = stateFlow.getValue();
         } while(!stateFlow.j(value, ElvoTraUiState.copyWith((ElvoTraUiState)value, null, response, null, null, null, null, null, null, null, false, null, false, null, false, false, false, false, false, null, null, null, 8388605)));
      } else {
         Object value;
         do {
            value = stateFlow.getValue();
         } while(!stateFlow.j(value, ElvoTraUiState.copyWith((ElvoTraUiState)value, response, response, null, null, null, null, null, null, null, false, null, false, null, false, false, false, false, false, null, null, null, 8388604)));
         if (responseToRestore != null) {
            boolean equal;
            try {
               // Compares the parsed item arrays rather than the raw text, so two strings that
               // parse to equal arrays count as a match.
               equal = WebPageScreens.parseItemArray(response).equals(WebPageScreens.parseItemArray(responseToRestore));
            } catch (ParsingException e) {
               // If either string fails to parse, plain string equality decides instead.
               equal = Intrinsics.areEqual(response, responseToRestore);
            }

            if (equal) {
               viewModel.clearSubmitFlags();
            }
         }
      }

      // Checked after the updates above; when a submit is being prepared, the state is updated
      // once more and loadData runs.
      if (((ElvoTraUiState)((qn.c1_2)source).getValue()).isPreparingSubmit) {
         Object value;
         while(!stateFlow.j(value = stateFlow.getValue(), ElvoTraUiState.copyWith((ElvoTraUiState)value, null, null, null, null, null, null, null, null, null, false, null, false, null, false, false, false, false, false, null, null, null, 8372223))) {
         }

         viewModel.loadData();
      }
   }

   public final void didValidateQuestionnaireResponse(Map errors) {
      ErrorLoggerConfig logger = Logger2.ErrorLogger;
      logger.setTag("ElvoTraActivity");
      logger.d("didValidateQuestionnaireResponse - errors:" + errors);
      // A null or empty map means the response passed validation; any reported error leaves the
      // state untouched after logging.
      if (errors == null || errors.isEmpty()) {
         int defaultValue = ElvoTraActivity.DEFAULT_VALUE;
         ElvoTraViewModel viewModel = this.activity.viewModel();
         qn.c1_2 stateFlow = viewModel.viewUiState;
         // Offline, one boolean argument of copyWith is set to true instead of loading; online and
         // submittable, loadData runs; otherwise a different boolean argument is set to true.
         if (!NetworkUtils.isOnline(viewModel.appContext)) {
            Object value;
            do {
               value = stateFlow.getValue();
            } while(!stateFlow.j(value, ElvoTraUiState.copyWith((ElvoTraUiState)value, null, null, null, null, null, null, null, null, null, false, null, false, null, false, false, false, false, true, null, null, null, 8126463)));
         } else if (((ElvoTraUiState)((qn.c1_2)viewModel.uiState.s).getValue()).isReferenceSubmittable()) {
            viewModel.loadData();
         } else {
            Object value;
            do {
               value = stateFlow.getValue();
            } while(!stateFlow.j(value, ElvoTraUiState.copyWith((ElvoTraUiState)value, null, null, null, null, null, null, null, null, null, false, null, false, null, false, true, false, false, false, null, null, null, 8372223)));
         }
      }

   }
}
