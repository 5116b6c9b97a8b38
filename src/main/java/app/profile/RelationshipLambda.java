/*
 * Adapts two profile-editing screens to one three-argument composable callback, and the mode fixed
 * by the constructor chooses which one runs. Mode 0 runs inside a lazy list item and shows the
 * emergency-contacts section. It decides from the edited user whether another contact may be
 * added. Mode 1 receives the scaffold padding and shows either a full-size loading indicator or
 * the edit form, inset by that padding and the content insets. Callbacks and slots are cast to
 * ComposeCaptured when stored and cast back to their functional types in apply.
 */
package app.profile;

import android.content.Context;

import animation.AnimationModifiers;

import app.account.ui.ProfileEditUiState;
import app.editing.EditingUser;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.functions2.Transform3;
import app.lazy.ProviderHolder;
import app.ralrevel.ui.RalreVelEditUiState;
import app.ralrevel.ui.RecordScreensKt;

import checks.Intrinsics;

import core.ComposeCaptured;
import core.Unit;

import java.util.Collection;
import java.util.List;
import java.util.WeakHashMap;

import layout.BoxOps;
import layout.ColumnLayout;
import layout.FillElement;
import layout.InsetsAccess;
import layout.LayoutItems;
import layout.PaddingOps;
import layout.WeakLayoutCache;

import material.ProgressIndicators;

import measure.StateValue;

import node.ComposeNodeOps;
import node.NodeFactory;

import androidx.compose.runtime.ComposeStateHolder;
import runtime.Composer;
import runtime.ComposerKt;

import ui.Alignments;
import ui.Modifier2;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;

public final class RelationshipLambda implements Transform3 {
   /**
    * 0 selects the emergency-contacts item; any other value selects the edit-form branch.
    */
   public final int mode;
   public final Object payload;
   /**
    * Holds the ProfileEditUiState in mode 0 and a Producer0 action in mode 1, while payload holds
    * the Context in mode 0.
    */
   public final Object stateHolder;
   public final Producer0 onClick;
   public final Transform1 onCancel;
   public final Transform1 icon;
   public final ComposeCaptured label;
   public final ComposeCaptured onLoad;
   public final ComposeCaptured onRefresh;
   public final ComposeCaptured onToggle;
   public final ComposeCaptured onExpand;

   /**
    * Every Transform2 and Transform3 slot is cast to ComposeCaptured here, so callers must pass
    * ComposeCaptured instances or construction throws.
    */
   public RelationshipLambda(Context context, ProfileEditUiState state, Producer0 onClick, Transform2 label, Transform2 onLoad, Transform1 onCancel, Transform2 onRefresh, Transform2 onToggle, Transform3 onExpand, Transform1 icon) {
      this.mode = 0;
      this.payload = context;
      this.stateHolder = state;
      this.onClick = onClick;
      this.label = (ComposeCaptured)label;
      this.onLoad = (ComposeCaptured)onLoad;
      this.onCancel = onCancel;
      this.onRefresh = (ComposeCaptured)onRefresh;
      this.onToggle = (ComposeCaptured)onToggle;
      this.onExpand = (ComposeCaptured)onExpand;
      this.icon = icon;
   }

   /**
    * Mode 1: payload is a RalreVelEditUiState and stateHolder a Producer0 action.
    */
   public RelationshipLambda(RalreVelEditUiState state, Producer0 onClick, Producer0 stateHolder, Transform1 onCancel, Transform1 icon, Transform1 label, Producer0 onLoad, Transform1 onRefresh, Producer0 onToggle, Producer0 onExpand) {
      this.mode = 1;
      this.payload = state;
      this.onClick = onClick;
      this.stateHolder = stateHolder;
      this.onCancel = onCancel;
      this.icon = icon;
      this.label = (ComposeCaptured)label;
      this.onLoad = (ComposeCaptured)onLoad;
      this.onRefresh = (ComposeCaptured)onRefresh;
      this.onToggle = (ComposeCaptured)onToggle;
      this.onExpand = (ComposeCaptured)onExpand;
   }

   @Override
   public Object apply(Object receiver, Object composerArg, Object changedArg) {
      ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
      switch (this.mode) {
         case 0: {
            Context context = (Context)this.payload;
            ProfileEditUiState state = (ProfileEditUiState)this.stateHolder;
            ProviderHolder scope = (ProviderHolder)receiver;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            Intrinsics.checkNotNullParameter(scope, "$this$item");
            // The item scope receiver is not tracked for changes; flags 16 give 16 & 17 = 16, and
            // the body may be skipped.
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               // The section fills the full width and animates its size changes.
               Modifier2 modifier = AnimationModifiers.animateContentSize(PaddingOps.fillMaxWidth(modifierCompanion, 1.0F));
               EditingUser user = state.user;
               List contactList = null;
               Collection contacts;
               if (user != null) {
                  contacts = user.contactList;
               } else {
                  contacts = null;
               }

               // false once three or more contacts exist
               boolean canAddContact;
               // Worked cases: no user gives null contacts and true; an empty list gives true; two
               // contacts give true; three give false. user.contactList is read again here, which
               // is the same list that contacts was taken from.
               if (contacts != null && !contacts.isEmpty() && user.contactList.size() >= 3) {
                  canAddContact = false;
               } else {
                  canAddContact = true;
               }

               if (user != null) {
                  // contactList stays null when no user is being edited and is passed on as null.
                  contactList = user.contactList;
               }

               ProfileComposablesKt.emergencyContacts(modifier, context, contactList, canAddContact, this.onClick, (Transform2)this.label, (Transform2)this.onLoad, this.onCancel, (Transform2)this.onRefresh, (Transform2)this.onToggle, (Transform3)this.onExpand, this.icon, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Any mode other than 0 lands here, so a new mode value would be read as the
         // RalreVelEditUiState variant.
         default: {
            RalreVelEditUiState state = (RalreVelEditUiState)this.payload;
            Producer0 stateAction = (Producer0)this.stateHolder;
            Transform1 labelAction = (Transform1)this.label;
            Producer0 loadAction = (Producer0)this.onLoad;
            Transform1 refreshAction = (Transform1)this.onRefresh;
            Producer0 toggleAction = (Producer0)this.onToggle;
            Producer0 expandAction = (Producer0)this.onExpand;
            LayoutItems padding = (LayoutItems)receiver;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            Intrinsics.checkNotNullParameter(padding, "it");
            // record whether the padding argument changed
            if ((changed & 6) == 0) {
               changed |= composer.changed(padding) ? 4 : 2;
            }

            // For example, flags 0 with unchanged padding become 2, and 2 & 19 = 2, so the body
            // runs.
            if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
               if (state.isLoading) {
                  // The loading and form branches use different replace-group keys, so switching
                  // between them replaces one subtree with the other instead of updating it in
                  // place.
                  composer.startReplaceGroup(508768144);
                  FillElement fillMaxSize = PaddingOps.fillMaxSize;
                  StateValue measurePolicy = BoxOps.boxMeasurePolicy(Alignments.boxAlignment, false);
                  int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                  ComposeStateHolder localMap = composer.currentCompositionLocalMap();
                  Modifier2 modifier = ModifierMaterializer.materialize(composer, fillMaxSize);
                  NodeFactory factory = ComposeNodeOps.factory;
                  // The box node is created on first insertion and reused on recomposition. Its
                  // measure policy, composition locals, key hash, update hook and modifier are
                  // then written in this order, before the indicator is emitted as its child.
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }

                  ComposerKt.set(composer, ComposeNodeOps.setStateValue, measurePolicy);
                  ComposerKt.set(composer, ComposeNodeOps.setHolder, localMap);
                  ComposerKt.setCompositeKeyHash(composer, compositeKeyHash, ComposeNodeOps.setHash);
                  ComposerKt.applyNodeUpdate(composer, ComposeNodeOps.onUpdate);
                  ComposerKt.set(composer, ComposeNodeOps.setInit, modifier);
                  ProgressIndicators.circularProgress(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                  // end(true) closes the box node and end(false) closes the replace group, which
                  // keeps groups balanced.
                  composer.end(true);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(508950641);
                  // Only the form is inset; the loading box fills the whole size and ignores the
                  // padding.
                  Modifier2 modifier = ColumnLayout.padding(modifierCompanion, padding);
                  WeakHashMap insetsCache = WeakLayoutCache.cache;
                  // The form's modifier applies the padding first, then the content insets, and
                  // wraps the result with consumeInsets.
                  RecordScreensKt.EditFormBody(ColumnLayout.consumeInsets(ColumnLayout.windowInsetsPadding(modifier, InsetsAccess.current(composer).contentInsets)), state, this.onClick, stateAction, this.onCancel, this.icon, labelAction, loadAction, refreshAction, toggleAction, expandAction, true, composer, 0, 48);
                  composer.end(false);
               }
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
