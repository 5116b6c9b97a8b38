/*
 * Adapts three different screen pieces to one three-argument composable callback, and the
 * constructor that built the object fixes which one runs. Mode 0 pads a residence-selection step
 * by the incoming padding and the content insets. Mode 1 renders a picture-category sheet inside a
 * scaffold, with two saveable states and a background click handler. Mode 2 renders allergy edit
 * fields inside a lazy list item. The receiver, composer and changed flags arrive through apply.
 * Everything else is captured once in the shared fields, and what those fields hold depends on the
 * mode.
 */
package app.profile;

import account.ScreenActionLambda;

import animation.AnimatedVisibilityScope;

import app.editing.TextItem;
import app.editing.ValidationMessage;
import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.functions2.Transform3;
import app.health.IllnessCategory;
import app.lazy.ProviderHolder;
import app.navigation.DismissActionLambda;
import app.navigation.PictureCategorySheetState;

import checks.Intrinsics;

import core.ComposeCaptured;
import core.Unit;

import gestures.ImageComposables;

import interaction.InteractionSource;

import java.util.WeakHashMap;

import lambdas.ComposableLambdas;

import layout.ColumnLayout;
import layout.InsetsAccess;
import layout.LayoutItems;
import layout.RightAccessoryModifierNode;
import layout.WeakLayoutCache;

import links.UriHandler;

import app.sync4.Scaffold;

import medicalhistory.MedicalHistoryAllergyRegisterUiState;
import medicalhistory.MedicalHistoryScreens;

import platform.ClipboardAccess;
import platform.ResourceRef;

import runtime.Composer;
import androidx.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.EmptyMarker;
import androidx.compose.runtime.StateHolder;

import saveable.CompositeState;

import ui.Modifier2;
import ui.ModifierCompanion;

import util.ErrorFactory;

public final class AnimatedLambda implements Transform3 {
   /**
    * Only the constructors set this, to 0, 1 or 2; apply switches on it, and any value other than
    * 0 or 1 takes the mode 2 path.
    */
   public final int mode;
   /**
    * Holds a String in mode 1 and a Producer0 in modes 0 and 2, and apply casts it back to match.
    */
   public final Object title;
   public final boolean visible;
   public final Producer0 onDismissRequest;
   /**
    * Each constructor casts the slot arguments to ComposeCaptured, so every function object passed
    * in must also be a ComposeCaptured or construction throws ClassCastException; apply casts them
    * back to their functional types.
    */
   public final ComposeCaptured contentSlot;
   public final ComposeCaptured actionSlot;
   public final Transform1 onAction;
   /**
    * Holds the per-mode state: SelectResidenceUiState in mode 0, PictureCategorySheetState in mode
    * 1 and MedicalHistoryAllergyRegisterUiState in mode 2.
    */
   public final Object payload;

   /**
    * In mode 0, title and contentSlot are Producer0 and actionSlot is Transform1, and apply relies
    * on exactly these types when it casts them back.
    */
   public AnimatedLambda(SelectResidenceUiState state, boolean visible, Producer0 onDismissRequest, Transform1 onAction, Transform1 actionSlot, Producer0 title, Producer0 contentSlot) {
      this.mode = 0;
      this.payload = state;
      this.visible = visible;
      this.onDismissRequest = onDismissRequest;
      this.onAction = onAction;
      this.actionSlot = (ComposeCaptured)actionSlot;
      this.title = title;
      this.contentSlot = (ComposeCaptured)contentSlot;
   }

   /**
    * Mode 1 is the only mode that stores a String title; here contentSlot and actionSlot are
    * two-argument transforms that the scaffold lambdas consume.
    */
   public AnimatedLambda(PictureCategorySheetState sheetState, String title, boolean visible, Producer0 onDismissRequest, Transform2 contentSlot, Transform2 actionSlot, Transform1 onAction) {
      this.mode = 1;
      this.payload = sheetState;
      this.title = title;
      this.visible = visible;
      this.onDismissRequest = onDismissRequest;
      this.contentSlot = (ComposeCaptured)contentSlot;
      this.actionSlot = (ComposeCaptured)actionSlot;
      this.onAction = onAction;
   }

   /**
    * Unlike the other constructors, this one takes visible as its first parameter, so call sites
    * must follow this order.
    */
   public AnimatedLambda(boolean visible, MedicalHistoryAllergyRegisterUiState state, Transform1 onAction, Producer0 onDismissRequest, Producer0 title, Transform1 actionSlot, Producer0 contentSlot) {
      this.mode = 2;
      this.visible = visible;
      this.payload = state;
      this.onAction = onAction;
      this.onDismissRequest = onDismissRequest;
      this.title = title;
      this.actionSlot = (ComposeCaptured)actionSlot;
      this.contentSlot = (ComposeCaptured)contentSlot;
   }

   @Override
   public Object apply(Object receiver, Object composerArg, Object changedArg) {
      switch (this.mode) {
         case 0: {
            LayoutItems padding = (LayoutItems)receiver;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            Intrinsics.checkNotNullParameter(padding, "it");
            // record whether the padding argument changed
            if ((changed & 6) == 0) {
               changed |= composer.changed(padding) ? 4 : 2;
            }

            // The second argument is false only when bit 16 is set and the padding was reported
            // unchanged. For example, flags 0 with unchanged padding become 2, and 2 & 19 = 2, so
            // the body runs; flags 16 become 18, and 18 & 19 = 18, so the body may be skipped.
            if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
               Modifier2 paddedModifier = ColumnLayout.padding(ModifierCompanion.INSTANCE, padding);
               WeakHashMap insetsCache = WeakLayoutCache.cache;
               // Scaffold padding is applied first and the content insets second, so the insets
               // are added inside the padding.
               Modifier2 modifier = ColumnLayout.windowInsetsPadding(paddedModifier, InsetsAccess.current(composer).contentInsets);
               SelectResidenceUiState state = (SelectResidenceUiState)this.payload;
               // The final 0 passes no changed bits on, so showResidenceStep works out its own
               // argument changes.
               ProfileScreenKt.showResidenceStep(state, this.visible, this.onDismissRequest, this.onAction, (Transform1)this.actionSlot, (Producer0)this.title, (Producer0)this.contentSlot, modifier, composer, 0);
               return Unit.INSTANCE;
            } else {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }
         }
         case 1: {
            PictureCategorySheetState sheetState = (PictureCategorySheetState)this.payload;
            String titleText = (String)this.title;
            Transform2 content = (Transform2)this.contentSlot;
            Transform2 action = (Transform2)this.actionSlot;
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)receiver;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
            Object[] firstInputs = new Object[0];
            boolean sheetChanged = composer.changedInstance(sheetState);
            // Remembered slots are read by position, so the sequence of rememberedValue calls in
            // this branch must stay the same on every composition; reordering them would give each
            // read another call's value.
            Object firstProvider = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.INSTANCE;
            // A new provider is made on first composition, when the slot still holds the empty
            // marker, or when a different sheetState instance arrives.
            if (sheetChanged || firstProvider == empty) {
               firstProvider = new ValueProvider(sheetState, 0);
               composer.updateRememberedValue(firstProvider);
            }

            // The two states come from ValueProvider indices 0 and 1 over the same sheet state,
            // and both go into the title and content lambdas below.
            StateHolder firstState = (StateHolder)CompositeState.rememberSaveable(firstInputs, (Producer0)firstProvider, composer, 0);
            Object[] secondInputs = new Object[0];
            boolean sheetChangedAgain = composer.changedInstance(sheetState);
            Object secondProvider = composer.rememberedValue();
            if (sheetChangedAgain || secondProvider == empty) {
               secondProvider = new ValueProvider(sheetState, 1);
               composer.updateRememberedValue(secondProvider);
            }

            StateHolder secondState = (StateHolder)CompositeState.rememberSaveable(secondInputs, (Producer0)secondProvider, composer, 0);
            UriHandler uriHandler = (UriHandler)composer.consume(ResourceRef.uriHandler);
            ClipboardAccess clipboard = (ClipboardAccess)composer.consume(ResourceRef.clipboard);
            Object rememberedSource = composer.rememberedValue();
            // An existing interaction source is reused from the slot; a new one is made only when
            // the slot holds the empty marker.
            InteractionSource interactionSource = (InteractionSource)(rememberedSource == empty ? ErrorFactory.rememberInteractionSource(composer) : rememberedSource);
            // The non-short-circuit | runs both change checks every time, which keeps the number
            // of composer calls the same on each pass.
            boolean handlersChanged = composer.changedInstance(uriHandler) | composer.changed(clipboard);
            Object dismissAction = composer.rememberedValue();
            if (handlersChanged || dismissAction == empty) {
               // The dismiss action is rebuilt only when the URI handler or clipboard instance
               // changes.
               dismissAction = new DismissActionLambda(uriHandler, clipboard, 21);
               composer.updateRememberedValue(dismissAction);
            }

            Producer0 onBackgroundClick = (Producer0)dismissAction;
            // The click handler sits on the modifier passed to the scaffold, so taps there run the
            // remembered dismiss action through the remembered interaction source.
            Modifier2 modifier = ImageComposables.clickable(ModifierCompanion.INSTANCE, interactionSource, null, false, null, onBackgroundClick, 28);
            RightAccessoryModifierNode insets = new RightAccessoryModifierNode(0, 0);
            // The container color is the surface color of the theme colors read from the current
            // composition.
            long containerColor = ((SosColors)composer.consume(SosTheme.shapeCache)).surface;
            boolean isVisible;
            // isVisible is assigned inside the first lambda's argument list and reused for the
            // content lambda, so both lambdas see one value. The two numeric keys identify the
            // remembered lambdas and must stay distinct and stable.
            Scaffold.render(
               modifier,
               ComposableLambdas.rememberComposableLambda(-1741605811, new ScreenActionLambda(titleText, isVisible = this.visible, this.onDismissRequest, content, firstState, secondState), composer),
               null, null, null, 0, containerColor, 0L, insets,
               ComposableLambdas.rememberComposableLambda(1148872728, new ProfileContent(isVisible, action, firstState, secondState, sheetState, this.onAction), composer),
               composer, 805306416, 188);
            return Unit.INSTANCE;
         }
         default: {
            MedicalHistoryAllergyRegisterUiState state = (MedicalHistoryAllergyRegisterUiState)this.payload;
            Producer0 titleAction = (Producer0)this.title;
            Transform1 slotAction = (Transform1)this.actionSlot;
            Producer0 contentAction = (Producer0)this.contentSlot;
            ProviderHolder scope = (ProviderHolder)receiver;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            Intrinsics.checkNotNullParameter(scope, "$this$item");
            // Here the receiver is not checked for changes, so only bits 1 and 16 of the flags
            // decide: flags 16 give 16 & 17 = 16, and the body may be skipped.
            if (composer.shouldExecute(1 & changed, (changed & 0x11) != 16)) {
               IllnessCategory selectedCategory = state.selectedCategory;
               TextItem illnessDetail = state.illnessDetail;
               String detailText = illnessDetail.text;
               // A null detail text is shown as an empty string.
               String detail = detailText == null ? "" : detailText;
               boolean showDropdown = state.showIllnessCategoryDropdown;
               ValidationMessage categoryError = state.category.errorResult;
               // This stays null unless the detail field carries a validation error.
               String detailErrorText = null;
               String categoryErrorText;
               if (categoryError == null) {
                  // With no category error, an empty keyed replace group is still opened and
                  // closed, so the no-error case has a group of its own with a key that differs
                  // from the error case.
                  composer.startReplaceGroup(509254759);
                  composer.end(false);
                  categoryErrorText = null;
               } else {
                  categoryErrorText = ErrorFactory.errorText(composer, 1263353562, categoryError, composer, false);
               }

               ValidationMessage detailError = illnessDetail.errorResult;
               if (detailError == null) {
                  composer.startReplaceGroup(509340071);
                  composer.end(false);
               } else {
                  detailErrorText = ErrorFactory.errorText(composer, 1263356314, detailError, composer, false);
               }

               // Each error string is null when its field has no validation error.
               MedicalHistoryScreens.AllergyEditFields(this.visible, selectedCategory, detail, this.onAction, this.onDismissRequest, showDropdown, titleAction, slotAction, contentAction, categoryErrorText, detailErrorText, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
