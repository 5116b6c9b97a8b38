/*
 * Composable content lambdas for the family screen's action area, selected by index. Index 0 draws
 * an action button row. Any other index draws an edit link, but only when state.isChild is true.
 * Both remember a FamilyUserCallback built from the current state and onAction, which forwards the
 * user's id when clicked.
 */
package family;

import app.compose.ui.Modifier2;
import app.compose.ui.ModifierCompanion;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform3;
import app.kotlin.Unit;
import app.layout.ColumnLayout;
import app.layout.PaddingOps;
import androidx.compose.runtime.ComposerEmpty;
import app.runtime.UiComposer;
import app.support.TextInputUtils;
import app.ui.ButtonStyle;
import app.ui.ComponentsKt;
import net.elrivex.mysos.R;

public final class FamilyEditBarContent implements Transform3 {
    /**
     * 0 selects the button row; every other value selects the conditional edit link.
     */
    public final int index;
    public final UiState state;
    public final Transform1 onAction;

    public FamilyEditBarContent(UiState uiState, Transform1 transform1, int i) {
        this.index = i;
        this.state = uiState;
        this.onAction = transform1;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0:
                UiComposer composer = (UiComposer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                // With change flags of 16, 16 & 17 is 16, so the second argument is false; with 17
                // it is true. When shouldExecute declines, skipToGroupEnd keeps the earlier
                // output.
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
                    Modifier2 modifierPadding$default = ColumnLayout.padding$default(PaddingOps.weight(ModifierCompanion.Empty, 1.0f), 16, 0.0f, 2);
                    String stringRes = TextInputUtils.getStringRes(R.string.btn_familyindep, composer);
                    ButtonStyle buttonStyle = ButtonStyle.Size56;
                    // The callback is rebuilt only when the state instance or onAction has changed
                    // or nothing is remembered yet. Otherwise the same callback object survives
                    // recompositions with unchanged inputs.
                    boolean zChanged = composer.changedInstance(this.state);
                    Transform1 transform1 = this.onAction;
                    boolean zChanged2 = zChanged | composer.changed(transform1);
                    Object objRememberedValue = composer.rememberedValue();
                    if (zChanged2 || objRememberedValue == ComposerEmpty.EMPTY) {
                        // The callback reads the user from the captured state at click time, not
                        // at composition.
                        objRememberedValue = new FamilyUserCallback(this.state, transform1, 1);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    ComponentsKt.ActionRow(stringRes, buttonStyle, modifierPadding$default, false, (Producer0) objRememberedValue, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                UiComposer composer2 = (UiComposer) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                if (composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    // The two branches open groups with different keys, so the composer can tell
                    // the link's presence from its absence when isChild flips.
                    if (this.state.isChild) {
                        composer2.startReplaceableGroup(747117399);
                        String stringRes2 = TextInputUtils.getStringRes(R.string.com_btn_edit, composer2);
                        boolean zChanged3 = composer2.changedInstance(this.state);
                        Transform1 transform12 = this.onAction;
                        boolean zChanged4 = zChanged3 | composer2.changed(transform12);
                        Object objRememberedValue2 = composer2.rememberedValue();
                        if (zChanged4 || objRememberedValue2 == ComposerEmpty.EMPTY) {
                            objRememberedValue2 = new FamilyUserCallback(this.state, transform12, 0);
                            composer2.updateRememberedValue(objRememberedValue2);
                        }
                        ComponentsKt.ClickableText(0, 3, composer2, (Producer0) objRememberedValue2, stringRes2, null, false);
                        composer2.endReplaceableGroup(false);
                    } else {
                        // An empty group keeps the group structure for the non-child case without
                        // emitting anything.
                        composer2.startReplaceableGroup(747423958);
                        composer2.endReplaceableGroup(false);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
