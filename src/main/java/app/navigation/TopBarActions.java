/*
 * Draws the trailing action of a top app bar as a clickable text, with caseId choosing the label,
 * whether it is enabled and which DoneClickAction runs on click. apply receives the bar's scope,
 * the composer and change flags. Each case remembers a DoneClickAction built from the shared state
 * holder and the click callback and passes it, with a label, to ClickableText. The remembered
 * action is rebuilt when the callback or holder changes, so a click goes through an action bound
 * to the current pair.
 */
package app.navigation;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform3;
import app.health.IllnessCategory;
import app.health.Lesson;
import app.health.VaccineName;
import app.support.TextInputUtils;
import app.ui.ComponentsKt;
import core.Unit;
import lang.Intrinsics;
import layout.DiaryEditState2;
import net.elrivex.mysos.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.StateHolder;

public final class TopBarActions implements Transform3 {
    /**
     * Values 0 to 4 select a case and any other value the save variant; these ids are not the ones
     * given to DoneClickAction, which receives 0, 1, 3, 4, 5 and 10 in case order.
     */
    public final int caseId;
    /**
     * Never called here; it is only captured in the remembered DoneClickAction.
     */
    public final Transform1 onClick;
    /**
     * Its value sets the enabled flag in cases 0, 1, 3 and 4, each casting it to the type that
     * case expects; cases 2 and default do not read it but still hand it to the action.
     */
    public final StateHolder state;

    /**
     * Argument order is id, state, callback, while the fields list callback before state.
     */
    public TopBarActions(int i, StateHolder stateHolder, Transform1 transform1) {
        this.caseId = i;
        this.onClick = transform1;
        this.state = stateHolder;
    }

    @Override // app.functions2.Transform3
    public final Object apply(Object obj, Object obj2, Object obj3) {
        DiaryEditState2 DefaultTopAppBar = (DiaryEditState2) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        int i = this.caseId;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(DefaultTopAppBar, "$this$DefaultTopAppBar");
                // The first argument is false only when bit 16 is set and bit 1 is clear: 16 gives
                // false, while 17 or 0 give true; the composer also gets intValue & 1 to decide
                // whether the body runs.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    StateHolder stateHolder = this.state;
                    // A null value disables the button; a value that is not a Lesson throws
                    // ClassCastException at the cast.
                    boolean enabled = (Lesson) stateHolder.getValue() != null;
                    String label = TextInputUtils.getStringRes(R.string.com_btn_done, composer);
                    Transform1 transform1 = this.onClick;
                    // The non-short-circuit | makes both changed checks run on every pass, so the
                    // composer sees the same sequence of checks even when the first already
                    // reports a change.
                    boolean changed = composer.changed(transform1) | composer.changed(stateHolder);
                    Object action = composer.rememberedValue();
                    // ComposerEmpty.INSTANCE means nothing is remembered yet, so the first pass
                    // builds the action; later passes reuse it until the callback or holder
                    // changes.
                    if (changed || action == ComposerEmpty.INSTANCE) {
                        action = new DoneClickAction(0, stateHolder, transform1);
                        composer.updateRememberedValue(action);
                    }
                    ComponentsKt.ClickableText(0, 1, composer, (Producer0) action, label, null, enabled);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(DefaultTopAppBar, "$this$DefaultTopAppBar");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    StateHolder stateHolder = this.state;
                    // Enabled only while a VaccineName is held, with the same cast rule as case 0.
                    boolean enabled = (VaccineName) stateHolder.getValue() != null;
                    String label = TextInputUtils.getStringRes(R.string.com_btn_done, composer);
                    Transform1 transform1 = this.onClick;
                    boolean changed = composer.changed(transform1) | composer.changed(stateHolder);
                    Object action = composer.rememberedValue();
                    if (changed || action == ComposerEmpty.INSTANCE) {
                        action = new DoneClickAction(1, stateHolder, transform1);
                        composer.updateRememberedValue(action);
                    }
                    ComponentsKt.ClickableText(0, 1, composer, (Producer0) action, label, null, enabled);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(DefaultTopAppBar, "$this$DefaultTopAppBar");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The state's value is never read here: ClickableText gets false where other
                    // cases pass the enabled flag, and 3 instead of 1 as its second argument, and
                    // the action is built with id 3.
                    String label = TextInputUtils.getStringRes(R.string.com_btn_done, composer);
                    Transform1 transform1 = this.onClick;
                    boolean changedClick = composer.changed(transform1);
                    StateHolder stateHolder = this.state;
                    boolean changed = changedClick | composer.changed(stateHolder);
                    Object action = composer.rememberedValue();
                    if (changed || action == ComposerEmpty.INSTANCE) {
                        action = new DoneClickAction(3, stateHolder, transform1);
                        composer.updateRememberedValue(action);
                    }
                    ComponentsKt.ClickableText(0, 3, composer, (Producer0) action, label, null, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(DefaultTopAppBar, "$this$DefaultTopAppBar");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    StateHolder stateHolder = this.state;
                    // Enabled only while an IllnessCategory is held; the action uses id 4.
                    boolean enabled = (IllnessCategory) stateHolder.getValue() != null;
                    String label = TextInputUtils.getStringRes(R.string.com_btn_done, composer);
                    Transform1 transform1 = this.onClick;
                    boolean changed = composer.changed(transform1) | composer.changed(stateHolder);
                    Object action = composer.rememberedValue();
                    if (changed || action == ComposerEmpty.INSTANCE) {
                        action = new DoneClickAction(4, stateHolder, transform1);
                        composer.updateRememberedValue(action);
                    }
                    ComponentsKt.ClickableText(0, 1, composer, (Producer0) action, label, null, enabled);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter(DefaultTopAppBar, "$this$DefaultTopAppBar");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    StateHolder stateHolder = this.state;
                    // Enabled only while an Integer is held; the action uses id 5.
                    boolean enabled = (Integer) stateHolder.getValue() != null;
                    String label = TextInputUtils.getStringRes(R.string.com_btn_done, composer);
                    Transform1 transform1 = this.onClick;
                    boolean changed = composer.changed(transform1) | composer.changed(stateHolder);
                    Object action = composer.rememberedValue();
                    if (changed || action == ComposerEmpty.INSTANCE) {
                        action = new DoneClickAction(5, stateHolder, transform1);
                        composer.updateRememberedValue(action);
                    }
                    ComponentsKt.ClickableText(0, 1, composer, (Producer0) action, label, null, enabled);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(DefaultTopAppBar, "$this$DefaultTopAppBar");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The default case labels the button com_btn_save rather than com_btn_done
                    // and, like case 2, passes 3 and false to ClickableText; any id outside 0 to 4
                    // lands here and builds DoneClickAction 10.
                    String label = TextInputUtils.getStringRes(R.string.com_btn_save, composer);
                    Transform1 transform1 = this.onClick;
                    boolean changedClick = composer.changed(transform1);
                    StateHolder stateHolder = this.state;
                    boolean changed = changedClick | composer.changed(stateHolder);
                    Object action = composer.rememberedValue();
                    if (changed || action == ComposerEmpty.INSTANCE) {
                        action = new DoneClickAction(10, stateHolder, transform1);
                        composer.updateRememberedValue(action);
                    }
                    ComponentsKt.ClickableText(0, 3, composer, (Producer0) action, label, null, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
