/*
 * A composable content lambda with two bodies, chosen by the constructor used. Variant 0 draws an
 * expandable section titled from a formatted string resource and showing the user name. Variant 1
 * draws the whole scaffold for the same state and back action.
 */
package app.profile;

import base.Unit;

import compose.ComposeContext;
import compose.ComposeHelpers;

import app.functions2.Producer0;
import app.functions2.Transform2;

import net.elrivex.mysos.R;

import app.support.TextInputUtils;

import app.ui.BackAction;
import app.ui.ComponentsKt;

public final class EmergencyNumberLambda implements Transform2 {
  public final int variant;
  public final UiState uiState;
  public final Producer0 onBack;

  /**
   * The int argument is ignored; this constructor always selects variant 1.
   */
  public EmergencyNumberLambda(UiState uiState, Producer0 onBack, int i) {
    this.variant = 1;
    this.uiState = uiState;
    this.onBack = onBack;
  }

  public EmergencyNumberLambda(UiState uiState, Producer0 onBack) {
    this.variant = 0;
    this.uiState = uiState;
    this.onBack = onBack;
  }

  @Override
  public final Object apply(Object obj, Object obj2) {
    switch (this.variant) {
      case 0:
        ComposeContext composer = (ComposeContext) obj;
        // Only bit 0 of the change flags, and whether the low two bits differ from 2, are passed
        // on. When shouldCompose returns false the group is skipped.
        if (composer.shouldCompose(1 & (((Integer) obj2).intValue() & 3), (((Integer) obj2).intValue() & 3) != 2)) {
          Object[] objArr = new Object[1];
          UiState uiState = this.uiState;
          // The stored index is zero-based, so index 0 is shown as 1. Unboxing throws if index is
          // null.
          objArr[0] = Integer.valueOf(uiState.index.intValue() + 1);
          ComponentsKt.ExpandableSection(null, TextInputUtils.getFormattedString(R.string.lb_emg_num, objArr, composer), null, uiState.userName, new BackAction(this.onBack), null, null, composer, 0, 229);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      default:
        ComposeContext composer2 = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        ProfileScreenKt.showScaffold(this.uiState, this.onBack, composer2, ComposeHelpers.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
  }
}
