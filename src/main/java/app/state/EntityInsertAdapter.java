/*
 * Packs the arguments of one composable call into a single object, so that apply(composer,
 * changed) can make that call later. The kind field picks the branch in apply. The fields first,
 * second, third and flag carry that branch's arguments, and apply casts them back to their real
 * types. Kinds 0, 1, 3, 4, 5 and 6 forward straight to another composable with fresh changed
 * flags. Kinds 2, 7, 8 and 9 build a TopBar themselves and honour the skip check, and any other
 * kind lays out an item list with an optional footer.
 */
package app.state;

import actions.ValueAction;

import alignment.StateOps;

import app.account.ui.ProfileEditUiState;

import app.database.dao.AlarmQueryCallback;

import app.diary2.DiaryUiState3;

import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;

import app.syrinor.ReservationScreensKt;
import app.syrinor.UiState;

import app.profile.ProfileScreenKt;
import app.profile.SelectResidenceUiState;

import app.support.HistoryScreens;
import app.support.NextScreens;
import app.support.ResourceStrings;

import app.sync4.BoxAlignment;
import app.sync4.ItemComposables;
import app.sync4.SosStatus;
import app.sync4.TopBarColors;
import app.sync4.TopBarDefaults;

import app.tasks2.HealthSettingLambda;

import app.ui.BackAction;
import app.ui.CloseAction;
import app.ui.ComponentsKt;
import app.ui.NoAction;

import app.ui.dialog.DialogsKt;

import app.ellenix.ElleNixUiState;

import app.webview.ContentLambda;

import clickable.ClickableModifiers;

import core.Unit;

import drawing.ImageComposables;

import family.EditTopBarContent;
import family.FamilyScreensKt;
import family.TopBarLambda;

import graphics.ColorValue;

import history.HistoryItem;

import items.ItemList;

import lambdas.ComposableLambdas;

import layout.PaddingOps;
import layout.PaddingValues;

import modifier.Modifier2;
import modifier.ModifierCompanion;

import net.elrivex.mysos.R;

import runtime.Composer;
import androidx.compose.runtime.ComposerEmpty;
import runtime.ComposerKt;

import shapes.ClipShape;
import shapes.ShapeType;

import spacing.ReservationUiState;

import viewer.ViewerLambda;

// Composable bodies of several screens; kind selects which one apply runs.
public final class EntityInsertAdapter implements Transform2 {
   /**
    * Picks the branch in apply. Any value outside 0 through 9, negative ones included, falls to
    * the item-list branch.
    */
   public final int kind;
   /**
    * The three object slots are untyped and apply casts them per kind. A value of the wrong type
    * for its kind fails with ClassCastException only when apply runs, not at construction.
    */
   public final Object first;
   public final Object second;
   /**
    * Either passed through to the target composable or used to choose what is drawn, as in kinds
    * 2, 7 and 9 and the list branch.
    */
   public final boolean flag;
   public final Object third;

   /**
    * General constructor. Kinds 0, 1, 4, 8 and the list branch have no dedicated constructor, so
    * they are built through this one or the next.
    */
   public EntityInsertAdapter(int kind, Object first, Object second, Object third, boolean flag) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.flag = flag;
      this.third = third;
   }

   /**
    * Same slots as the general constructor in another parameter order. The caller supplies kind.
    */
   public EntityInsertAdapter(Object first, boolean flag, Producer0 second, Object third, int changed, int kind) {
      this.kind = kind;
      this.first = first;
      this.flag = flag;
      this.second = second;
      this.third = third;
   }

   /**
    * Builds kind 6: the two strings and the modifier for showNameFields.
    */
   public EntityInsertAdapter(String first, String second, boolean flag, Modifier2 third, int changed) {
      this.kind = 6;
      this.first = first;
      this.second = second;
      this.flag = flag;
      this.third = third;
   }

   /**
    * Builds kind 5. uiState goes into third and action into second, which is the order case 5
    * reads them back in.
    */
   public EntityInsertAdapter(Modifier2 modifier, UiState uiState, boolean flag, Producer0 action, int changed) {
      this.kind = 5;
      this.first = modifier;
      this.third = uiState;
      this.flag = flag;
      this.second = action;
   }

   /**
    * Builds kind 9 from the health-setting state, the back callback and the content callback.
    */
   public EntityInsertAdapter(ElleNixUiState state, boolean flag, Producer0 second, Producer0 third) {
      this.kind = 9;
      this.first = state;
      this.flag = flag;
      this.second = second;
      this.third = third;
   }

   /**
    * Builds kind 7. The profile state lands in first even though it is the third parameter.
    */
   public EntityInsertAdapter(boolean flag, Producer0 second, ProfileEditUiState state, Producer0 third) {
      this.kind = 7;
      this.flag = flag;
      this.second = second;
      this.first = state;
      this.third = third;
   }

   /**
    * Builds kind 3: the title, the action and the change callback for hospitalTopBar.
    */
   public EntityInsertAdapter(boolean flag, String title, Producer0 second, Transform1 third, int changed) {
      this.kind = 3;
      this.flag = flag;
      this.first = title;
      this.second = second;
      this.third = third;
   }

   /**
    * Builds kind 2 from the diary state and its close and content callbacks.
    */
   public EntityInsertAdapter(boolean flag, DiaryUiState3 state, Producer0 second, Producer0 third) {
      this.kind = 2;
      this.flag = flag;
      this.first = state;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object apply(Object composerArg, Object changedArg) {
      int kind = this.kind;
      boolean flag = this.flag;
      Unit unit = Unit.INSTANCE;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch(kind) {
      case 0: {
         NextViewModel viewModel = (NextViewModel)first;
         Producer0 action = (Producer0)second;
         Producer0 otherAction = (Producer0)third;
         Composer composer = (Composer)composerArg;
         int flags = ComposerKt.updateChangedFlags(1);
         // Hands the view model, flag and both callbacks to showNextScreen unchanged.
         NextScreens.showNextScreen(viewModel, this.flag, action, otherAction, composer, flags);
         return unit;
      }
      case 1: {
         String text = (String)first;
         Producer0 action = (Producer0)second;
         Modifier2 modifier = (Modifier2)third;
         Composer composer = (Composer)composerArg;
         int flags = ComposerKt.updateChangedFlags(1);
         FamilyScreensKt.ExpandableSection(text, this.flag, action, modifier, composer, flags);
         return unit;
      }
      case 2: {
         DiaryUiState3 state = (DiaryUiState3)first;
         Producer0 closeAction = (Producer0)second;
         Producer0 contentAction = (Producer0)third;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         // The body runs only when shouldExecute agrees, given bit 0 of changed and whether its
         // low two bits differ from 2. Otherwise skipToGroupEnd keeps what this group showed on
         // the previous pass.
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // With flag false nothing is drawn, but an empty group under its own key is still
            // opened and closed. That keeps the start and end calls balanced, and the two branches
            // never share a group.
            if (flag) {
               composer.startReplaceableGroup(-584858213);
               String subtitle = state.subtitle;
               CloseAction navigation = new CloseAction(closeAction);
               PaddingValues defaultPadding = TopBarDefaults.contentPadding;
               // Bar colours come from the topBar entry of the colour set provided through
               // SosTheme.localColors.
               TopBarColors colors = TopBarDefaults.colors(((SosColors)composer.consume(SosTheme.localColors)).topBar, composer);
               // The title is the fixed text "Video Viewer" and the subtitle comes from the diary
               // state. The close icon runs closeAction, and the remembered lambda wraps
               // contentAction for the bar's actions.
               ComponentsKt.TopBar(null, "Video Viewer", null, subtitle, navigation, ComposableLambdas.rememberComposableLambda(476090347, new ViewerLambda(10, contentAction), composer), colors, composer, 196656, 133);
               composer.endGroup(false);
            } else {
               composer.startReplaceableGroup(-584145678);
               composer.endGroup(false);
            }
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 3: {
         String title = (String)first;
         Producer0 action = (Producer0)second;
         Transform1 onChange = (Transform1)third;
         Composer composer = (Composer)composerArg;
         int flags = ComposerKt.updateChangedFlags(24577);
         // Unlike the other forwarding kinds, this one passes flag first and then the title.
         DialogsKt.hospitalTopBar(this.flag, title, action, onChange, composer, flags);
         return unit;
      }
      case 4: {
         HistoryItem item = (HistoryItem)first;
         Producer0 action = (Producer0)second;
         Producer0 otherAction = (Producer0)third;
         Composer composer = (Composer)composerArg;
         int flags = ComposerKt.updateChangedFlags(1);
         HistoryScreens.showPhotoContent(item, this.flag, action, otherAction, composer, flags);
         return unit;
      }
      case 5: {
         Modifier2 modifier = (Modifier2)first;
         UiState uiState = (UiState)third;
         Producer0 action = (Producer0)second;
         Composer composer = (Composer)composerArg;
         int flags = ComposerKt.updateChangedFlags(1);
         ReservationScreensKt.AppointmentSection(modifier, uiState, this.flag, action, composer, flags);
         return unit;
      }
      case 6: {
         String text = (String)first;
         String otherText = (String)second;
         Modifier2 modifier = (Modifier2)third;
         Composer composer = (Composer)composerArg;
         ProfileScreenKt.showNameFields(ComposerKt.updateChangedFlags(3073), composer, text, otherText, modifier, this.flag);
         return unit;
      }
      case 7: {
         Producer0 backAction = (Producer0)second;
         ProfileEditUiState profile = (ProfileEditUiState)first;
         Producer0 contentAction = (Producer0)third;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The title comes from the menu_profile string. A true flag shows no navigation icon
            // at all; false shows a close icon that runs backAction.
            ComponentsKt.TopBar(null, ResourceStrings.stringResource(R.string.menu_profile, composer), null, null, flag ? NoAction.INSTANCE : new CloseAction(backAction), ComposableLambdas.rememberComposableLambda(1948276788, new EditTopBarContent(profile, contentAction, 2), composer), null, composer, 196608, 205);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 8: {
         SelectResidenceUiState residence = (SelectResidenceUiState)first;
         Producer0 backAction = (Producer0)second;
         Producer0 contentAction = (Producer0)third;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // This kind always shows a back icon. Here flag goes into the actions lambda instead
            // of choosing the icon.
            ComponentsKt.TopBar(null, ResourceStrings.stringResource(R.string.sel_residence, composer), null, residence.subtitle, new BackAction(backAction), ComposableLambdas.rememberComposableLambda(1710435544, new TopBarLambda(flag, contentAction, 1), composer), null, composer, 196608, 197);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 9: {
         ElleNixUiState vitalState = (ElleNixUiState)first;
         Producer0 backAction = (Producer0)second;
         Producer0 contentAction = (Producer0)third;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // flag picks a back icon when true and a close icon when false, and both run
            // backAction. flag and the state are also handed to the actions lambda.
            ComponentsKt.TopBar(null, ResourceStrings.stringResource(R.string.menu_health_setting, composer), null, vitalState.subtitle, flag ? new BackAction(backAction) : new CloseAction(backAction), ComposableLambdas.rememberComposableLambda(-2091619743, new HealthSettingLambda(flag, vitalState, contentAction), composer), null, composer, 196608, 197);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      default: {
         // Draws one item per entry of itemList, then a footer only when status allows it.
         ItemList itemList = (ItemList)first;
         SosStatus status = (SosStatus)second;
         ValueAction valueAction = (ValueAction)third;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.startReplaceableGroup(1866272197);
            int size = itemList.size;
            int index = 0;
            ModifierCompanion companion;
            boolean enabled;
            // companion and enabled are assigned before the bound check. They therefore hold
            // values after the loop, even when size is 0, and the footer can use them.
            while (true) {
               companion = ModifierCompanion.INSTANCE;
               enabled = this.flag;
               if (index >= size) {
                  break;
               }

               // When the state is enabled and its mode is not 1, each entry is reduced modulo 12,
               // so 15 shows as 3 and 12 as 0. In mode 1, or when disabled, 15 stays 15. Java's %
               // keeps the sign, so -1 stays -1.
               int value = status.state.isEnabled() && status.state.mode() != 1 ? itemList.get(index) % 12 : itemList.get(index);
               // Each index gets its own remembered click callback. It is rebuilt when
               // composer.changed reports a new index or nothing has been remembered yet, and
               // reused otherwise.
               boolean indexChanged = composer.changed(index);
               Object callback = composer.rememberedValue();
               if (indexChanged || callback == ComposerEmpty.EMPTY) {
                  callback = new AlarmQueryCallback(index, 4);
                  composer.updateRememberedValue(callback);
               }

               ItemComposables.showItem(ClickableModifiers.clickable(companion, false, (Transform1)callback), status, value, enabled, valueAction, composer, 0);
               index++;
            }

            composer.endGroup(false);
            // The footer appears only in mode 0 with the state enabled; otherwise an empty group
            // under another key is opened. The single endGroup below closes whichever group was
            // started.
            if (status.state.mode() == 0 && status.state.isEnabled()) {
               composer.startReplaceableGroup(2020640431);
               // The footer box is aligned to BoxAlignment.InnerCircle, padded by
               // ReservationUiState.contentPadding, and then given a rounded background.
               Modifier2 padded = PaddingOps.padding(StateOps.align(companion, BoxAlignment.InnerCircle), ReservationUiState.contentPadding);
               ShapeType shape = ClipShape.ROUNDED;
               ItemComposables.showFooter(ImageComposables.applyBackground(padded, ColorValue.background, shape), ItemComposables.defaultPadding, ComposableLambdas.rememberComposableLambda(-1385767514, new ContentLambda(status, enabled, valueAction), composer), composer, 432);
            } else {
               composer.startReplaceableGroup(1954426601);
            }

            composer.endGroup(false);
            return unit;
         }

         composer.skipToGroupEnd();
         return unit;
      }
      }
   }
}
