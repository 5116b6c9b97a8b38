/*
 * Composable body for two screen pieces chosen by kind. Kind 0 draws the policy-menu top bar,
 * whose navigation action depends on isError and showMessage; any other kind draws either an image
 * or a message section for a MessageType. The type field holds a Producer0 for kind 0 and a
 * MessageType otherwise, and apply casts it to match.
 */
package app.sync2;

import app.compose.Composer;
import app.compose.screens.ComposeLambda;
import app.functions2.Producer0;
import app.functions2.Transform2;
import app.graphics.ColorValue;
import app.lang.Unit;
import app.layout.SizeComposables;
import app.message.MessageType;
import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;
import app.runtime.ComposableLambdaKt;
import app.support.ImageResolver;
import app.support.ResourceStrings;
import app.sync4.AppTextKt;
import app.sync4.MessageSectionKt;
import app.ui.BackAction;
import app.ui.CloseAction;
import app.ui.ComponentsKt;
import app.ui.NoOpAction;

import net.elrivex.mysos.R;

public final class MenuPolicyContent implements Transform2 {
    public final boolean isError;
    public final Object type;
    public final boolean showMessage;
    public final int kind;

    public MenuPolicyContent(int kind, Object type, boolean isError, boolean showMessage) {
        this.kind = kind;
        this.isError = isError;
        this.type = type;
        this.showMessage = showMessage;
    }

    @Override
    public final Object apply(Object composerArg, Object changedArg) {
        int i = this.kind;
        boolean error = this.isError;
        Object typeValue = this.type;
        switch (i) {
            case 0:
                Producer0 producer = (Producer0) typeValue;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // Both arguments come from the changed flags: the lowest bit, and whether the low
                // two bits differ from 2. When shouldExecute returns false, the group is skipped
                // through skipToGroupEnd.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The navigation action is chosen in this order: isError gives
                    // CloseAction(producer), otherwise showMessage gives NoOpAction, otherwise
                    // BackAction(producer). For example, isError false with showMessage true
                    // yields NoOpAction even though a producer is available.
                    ComponentsKt.TopBar(null, ResourceStrings.get(R.string.menu_policy, composer), null, null, error ? new CloseAction(producer) : this.showMessage ? NoOpAction.instance : new BackAction(producer), null, null, composer, 0, 237);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.instance;
            default:
                MessageType messageType = (MessageType) typeValue;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = (Integer) changedArg;
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Only isError false, type MessageType.Message and showMessage true together
                    // reach the message section; every other combination draws a 24-size image.
                    if (error || messageType != MessageType.Message || !this.showMessage) {
                        composer2.startReplaceGroup(-1779589477);
                        Modifier2 modifier = SizeComposables.size(ModifierCompanion.instance, 24);
                        // The image resource is messageType.primary when isError is set and
                        // messageType.secondary otherwise.
                        AppTextKt.AppText(ImageResolver.resolve(error ? messageType.primary : messageType.secondary, 0, composer2), null, modifier, ColorValue.defaultTint, composer2, 3512, 0);
                        // Each startReplaceGroup is closed by end(false) in the same branch, so
                        // both branches leave the composer's group stack balanced.
                        composer2.end(false);
                    } else {
                        composer2.startReplaceGroup(-1780500257);
                        MessageSectionKt.MessageSection(null, ComposableLambdaKt.rememberComposableLambda(-1441883748, new ComposeLambda(4, messageType), composer2), composer2, 390);
                        composer2.end(false);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.instance;
        }
    }
}
