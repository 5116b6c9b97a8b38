/*
 * A suspend lambda with two variants chosen by caseId. Variant 0 starts a background load through
 * ItemRepository and flips one flag in a WebViewModel's UiState flow. Variant 1 sets a Compose
 * StateHolder to true and starts a different background load. apply builds a fresh copy through
 * create and runs invokeSuspend on it at once, so each call works on its own instance bound to the
 * given completion. Nothing happens when enabled is false, and neither branch suspends, so the
 * result is always Unit.
 */
package app.elvotra;

import androidx.lifecycle.x0_2;

import androidx.compose.runtime.StateHolder;

import app.functions2.Transform2;

import com.google.android.gms.internal.measurement.b4_2;

import ib.BackStackEntry;
import ib.NavController;

import mm.Unit;

import nn.CoroutineLauncher;
import nn.CoroutineScope;

import qm.Continuation;

import app.flow.MutableStateFlow;

import rm.CoroutineSingletons;

import sm.SuspendLambda;

import app.sync4.ItemRepository;

/**
 * Instances built by hand act as templates; the work happens on the copies produced by create.
 */
public final class SaveStateCoroutine extends SuspendLambda implements Transform2 {
   /**
    * Only two cases exist: 0 means target is a WebViewModel, and any other value means it is a
    * StateHolder. The casts in create and invokeSuspend fail if that pairing is broken.
    */
   public final int caseId;
   public final boolean enabled;
   public final CoroutineScope scope;
   public final NavController holder;
   public final Object target;
   public final ItemRepository loader;
   public final String savedKey;

   public SaveStateCoroutine(
      boolean enabled, CoroutineScope scope, NavController holder, Object target, ItemRepository loader, String savedKey, Continuation completion, int caseId
   ) {
      super(2, completion);
      this.caseId = caseId;
      this.enabled = enabled;
      this.scope = scope;
      this.holder = holder;
      this.target = target;
      this.loader = loader;
      this.savedKey = savedKey;
   }

   @Override
   public final Object apply(Object scopeArg, Object completionArg) {
      int caseId = this.caseId;
      CoroutineScope scope = (CoroutineScope)scopeArg;
      Continuation completion = (Continuation)completionArg;
      switch (caseId) {
         case 0: {
            // create ignores the scope passed in. The copy keeps the scope captured at
            // construction, and the launches below use that one.
            SaveStateCoroutine coroutine = (SaveStateCoroutine)this.create(scope, completion);
            Unit unit = Unit.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
         }
         default: {
            SaveStateCoroutine coroutine = (SaveStateCoroutine)this.create(scope, completion);
            Unit unit = Unit.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Every field is copied and only completion changes. A caseId other than 0 is normalised to
      // 1, so a template built with 5 produces a copy with 1.
      switch (this.caseId) {
         case 0: {
            WebViewModel model = (WebViewModel)this.target;
            String key = this.savedKey;
            return new SaveStateCoroutine(this.enabled, this.scope, this.holder, model, this.loader, key, completion, 0);
         }
         default: {
            StateHolder state = (StateHolder)this.target;
            String key = this.savedKey;
            return new SaveStateCoroutine(this.enabled, this.scope, this.holder, state, this.loader, key, completion, 1);
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int caseId = this.caseId;
      Unit unit = Unit.INSTANCE;
      NavController holder = this.holder;
      String savedKey = this.savedKey;
      ItemRepository loader = this.loader;
      CoroutineScope scope = this.scope;
      Object target = this.target;
      boolean enabled = this.enabled;
      CoroutineSingletons suspended;
      BackStackEntry entry;
      x0_2 stateHandle;
      switch (caseId) {
         case 0:
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            b4_2.b(result);
            if (!enabled) {
               return unit;
            } else {
               // The load is handed to CoroutineLauncher.launch on the captured scope, and its
               // result is not awaited here.
               CoroutineLauncher.launch(scope, null, null, new SuspendTaskLambda(loader, savedKey, null, 0), 3);
               entry = holder.backStack.getEntry();
               if (entry != null) {
                  stateHandle = entry.getStateHandle();
                  if (stateHandle != null) {
                     Boolean saveFinish = (Boolean)stateHandle.d("save_finish");
                  }
               }

               MutableStateFlow uiState = ((WebViewModel)target).uiState;
               Object value;
               // retry until the state update is applied without a concurrent change
               while (!uiState.compareAndSet(value = uiState.getValue(),
                     UiState.copy((UiState)value, null, false, null, false, null, false, false, true, false, false,
                     false, false, null, null, false, false, 67092479))) {}

               return unit;
            }
         default:
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            b4_2.b(result);
            if (!enabled) {
               return unit;
            } else {
               ((StateHolder)target).setValue(Boolean.TRUE);
               // This is the same launch as variant 0 but with 19 as the SuspendTaskLambda
               // selector, so a different task runs for the same loader and key; the holder
               // already reads true when that task begins.
               CoroutineLauncher.launch(scope, null, null, new SuspendTaskLambda(loader, savedKey, null, 19), 3);
               entry = holder.backStack.getEntry();
               if (entry != null) {
                  stateHandle = entry.getStateHandle();
                  if (stateHandle != null) {
                     Boolean saveFinish = (Boolean)stateHandle.d("save_finish");
                  }
               }

               return unit;
            }
      }
   }
}
