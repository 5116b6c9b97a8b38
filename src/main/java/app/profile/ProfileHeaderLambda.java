/*
 * A composable content lambda that forwards its modifier, text and click action to one of two
 * composables, picked by which constructor built it.
 */
package app.profile;

import base.Unit;

import compose.ComposeContext;
import compose.ComposeHelpers;

import app.functions2.Producer0;
import app.functions2.Transform2;

import modifier.Modifier;

public final class ProfileHeaderLambda implements Transform2 {
  public final int variant;
  public final Modifier modifier;
  public final String text;
  public final Producer0 onClick;

  /**
   * The int argument is ignored. The parameter order alone selects the variant: text after
   * modifier gives 0, text first gives 1.
   */
  public ProfileHeaderLambda(Modifier modifier, String str, Producer0 producer0, int i) {
    this.variant = 0;
    this.modifier = modifier;
    this.text = str;
    this.onClick = producer0;
  }

  public ProfileHeaderLambda(String str, Producer0 producer0, Modifier modifier, int i) {
    this.variant = 1;
    this.modifier = modifier;
    this.text = str;
    this.onClick = producer0;
  }

  @Override
  public final Object apply(Object obj, Object obj2) {
    switch (this.variant) {
      case 0:
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        ProfileScreenKt.showQrButton(ComposeHelpers.updateChangedFlags(1), composer, this.onClick, this.text, this.modifier);
        break;
      default:
        ComposeContext composer2 = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        ProfileComposablesKt.profileImage(ComposeHelpers.updateChangedFlags(1), composer2, this.onClick, this.text, this.modifier);
        break;
    }
    return Unit.INSTANCE;
  }
}
