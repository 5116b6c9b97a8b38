/*
 * A Compose-callable function object that re-invokes WebPageScreens.webViewPage with exactly the
 * arguments captured when it was created. Each call to apply passes the same modifier, UI state,
 * title and 22 callbacks in constructor order, plus the Composer it is given. The field order must
 * therefore stay aligned with the webViewPage parameter list.
 */
package app.elvotra;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.functions2.Transform3;
import app.functions2.Transform6;

import mm.Unit;

import p3.Modifier2;

/**
 * Holds no mutable state, so calling apply any number of times repeats the same call with
 * whichever Composer is supplied.
 */
public final class WebViewSetupTask implements Transform2 {
   public final Modifier2 modifier;
   public final WebViewUiState uiState;
   public final String title;
   public final Producer0 callback1;
   public final Producer0 callback2;
   public final Transform1 callback3;
   public final Producer0 callback4;
   public final Transform1 callback5;
   public final Transform1 callback6;
   public final Transform3 callback7;
   public final Producer0 callback8;
   public final Producer0 callback9;
   public final Producer0 callback10;
   public final Transform1 callback11;
   public final Producer0 callback12;
   public final Producer0 callback13;
   public final Transform1 callback14;
   public final Producer0 callback15;
   public final Transform1 callback16;
   public final Producer0 callback17;
   public final Transform1 callback18;
   public final Transform1 callback19;
   public final Producer0 callback20;
   public final Transform1 callback21;
   public final Transform6 callback22;

   public WebViewSetupTask(
      Modifier2 modifier,
      WebViewUiState uiState,
      String title,
      Producer0 callback1,
      Producer0 callback2,
      Transform1 callback3,
      Producer0 callback4,
      Transform1 callback5,
      Transform1 callback6,
      Transform3 callback7,
      Producer0 callback8,
      Producer0 callback9,
      Producer0 callback10,
      Transform1 callback11,
      Producer0 callback12,
      Producer0 callback13,
      Transform1 callback14,
      Producer0 callback15,
      Transform1 callback16,
      Producer0 callback17,
      Transform1 callback18,
      Transform1 callback19,
      Producer0 callback20,
      Transform1 callback21,
      Transform6 callback22,
      int changedFlags
   ) {
      super();
      this.modifier = modifier;
      this.uiState = uiState;
      this.title = title;
      this.callback1 = callback1;
      this.callback2 = callback2;
      this.callback3 = callback3;
      this.callback4 = callback4;
      this.callback5 = callback5;
      this.callback6 = callback6;
      this.callback7 = callback7;
      this.callback8 = callback8;
      this.callback9 = callback9;
      this.callback10 = callback10;
      this.callback11 = callback11;
      this.callback12 = callback12;
      this.callback13 = callback13;
      this.callback14 = callback14;
      this.callback15 = callback15;
      this.callback16 = callback16;
      this.callback17 = callback17;
      this.callback18 = callback18;
      this.callback19 = callback19;
      this.callback20 = callback20;
      this.callback21 = callback21;
      this.callback22 = callback22;
   }

   @Override
   public final Object apply(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      ((Integer)changed).intValue();
      // The flags are always built from the constant 1, so the result passed on does not depend on
      // the caller's changed value.
      int flags = ComposerKt.updateChangedFlags(1);
      // Arguments go in the same order as the fields. Swapping two callbacks of the same type
      // would still compile and wire the wrong action to a button or page event.
      WebPageScreens.webViewPage(
         this.modifier,
         this.uiState,
         this.title,
         this.callback1,
         this.callback2,
         this.callback3,
         this.callback4,
         this.callback5,
         this.callback6,
         this.callback7,
         this.callback8,
         this.callback9,
         this.callback10,
         this.callback11,
         this.callback12,
         this.callback13,
         this.callback14,
         this.callback15,
         this.callback16,
         this.callback17,
         this.callback18,
         this.callback19,
         this.callback20,
         this.callback21,
         this.callback22,
         composer,
         flags
      );
      // The Unit result satisfies Transform2; callers use this call only for its effect on the
      // composition.
      return Unit.INSTANCE;
   }
}
