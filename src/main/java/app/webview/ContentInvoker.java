/*
 * Holds every argument of one MapScreenKt.WebViewContent call and replays that call each time it
 * is invoked with a Composer, so the composable can run again later with the same inputs. The
 * Integer second argument is only unboxed and otherwise ignored. The two flag words passed on are
 * rebuilt from two stored ints on every invoke.
 */
package app.webview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentInvoker implements Function2 {
   public final String message;
   public final boolean headerIcon;
   public final Function1 onLeadingIconClick;
   public final Function0 bodyContent;
   public final Function0 visible;
   public final Function0 actionButtons;
   public final int leadingIconRes;
   public final Function1 titleContent;
   public final Function1 footerLabel;
   public final int buttonCount;
   public final Function1 secondaryButtonLabel;
   public final int primaryButtonText;
   public final Function1 secondaryButtonLabelSlot;
   public final Modifier modifier;
   public final Function3 primaryButtonAction;
   public final boolean headerIconRes;

   /**
    * Arguments arrive in a different order from the field declarations. Each is stored by
    * reference as given and none is checked here.
    */
   public ContentInvoker(Modifier modifier, String message, Function1 footerLabel, Function0 visible, Function0 bodyContent, Function0 actionButtons, Function1 onLeadingIconClick, Function1 titleContent, boolean headerIconRes, Function1 secondaryButtonLabelSlot, Function3 primaryButtonAction, Function1 secondaryButtonLabel, boolean headerIcon, int primaryButtonText, int leadingIconRes, int buttonCount) {
      this.modifier = modifier;
      this.message = message;
      this.footerLabel = footerLabel;
      this.visible = visible;
      this.bodyContent = bodyContent;
      this.actionButtons = actionButtons;
      this.onLeadingIconClick = onLeadingIconClick;
      this.titleContent = titleContent;
      this.headerIconRes = headerIconRes;
      this.secondaryButtonLabelSlot = secondaryButtonLabelSlot;
      this.primaryButtonAction = primaryButtonAction;
      this.secondaryButtonLabel = secondaryButtonLabel;
      this.headerIcon = headerIcon;
      this.primaryButtonText = primaryButtonText;
      this.leadingIconRes = leadingIconRes;
      this.buttonCount = buttonCount;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer)first;
      ((Integer)second).intValue();
      // ORing in 1 sets the lowest bit of the first flag word, which the Compose runtime reads as
      // a forced recomposition, so the replayed call does not skip. The second word goes through
      // updateChangedFlags without that bit.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.primaryButtonText | 1);
      int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.leadingIconRes);
      // The composer is inserted after headerIcon, followed by the two flag words, and buttonCount
      // goes last unchanged. Keep this order in step with the WebViewContent parameters.
      MapScreenKt.WebViewContent(this.modifier, this.message, this.footerLabel, this.visible, this.bodyContent, this.actionButtons, this.onLeadingIconClick, this.titleContent, this.headerIconRes, this.secondaryButtonLabelSlot, this.primaryButtonAction, this.secondaryButtonLabel, this.headerIcon, composer, changed, changed1, this.buttonCount);
      return Unit.INSTANCE;
   }
}
