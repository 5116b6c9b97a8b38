/*
 * Supplies the two-argument composable bodies for a set of menu sections and error dialogs, chosen
 * by kind. Six kinds (0, 2, 3, 4, 12, 14) check the change mask and render an ExpandableSection: a
 * localized title, a close or back action that wraps action, and remembered content built from a
 * ListingRoute over target. Every other kind, including the default, ignores the incoming mask,
 * computes its own value with ComposerOps.keyFor(1), and hands action and target, in that order,
 * to a dialog or item renderer. All paths return Unit.INSTANCE.
 */
package account;

import composables.ComposableLambdas;

import composition.ComposerOps;
import composition.UiComposer;

import core.Unit;

import app.ui.dialog.DialogsKt;

import app.diary2.DiaryEditScreenKt;

import app.functions2.Producer0;
import app.functions2.Transform2;

import app.syrinor.ReservationScreensKt;

import app.picture2.ImageScreensKt;

import net.elrivex.mysos.R;

import picture.RecordScreensKt;

import app.support.TextInputUtils;

import app.ui.BackAction;
import app.ui.CloseAction;
import app.ui.ComponentsKt;

public final class MenuItemLambda implements Transform2 {
    /**
     * In the section kinds, this is wrapped as the header's close or back action; in every other
     * kind, it is passed on as the first callback.
     */
    public final Producer0 action;
    /**
     * In the section kinds, this reaches the content only through ListingRoute; in every other
     * kind, it is passed on as the second callback.
     */
    public final Producer0 target;
    // Selects which composable body apply() runs.
    public final int kind;

    public MenuItemLambda(Producer0 action, Producer0 target, int kind) {
        this.kind = kind;
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object apply(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                UiComposer composer = (UiComposer) arg1;
                int changed = ((Integer) arg2).intValue();
                // The second argument is false only for changed & 3 == 2; for example, changed = 2
                // gives (0, false), while changed = 3 gives (1, true).
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Kind 0 is the only section that wraps action in a CloseAction; the others
                    // use a BackAction. The constant passed to rememberComposableLambda differs in
                    // each section kind, so each kind's content is remembered on its own.
                    ComponentsKt.ExpandableSection(null, TextInputUtils.getStringRes(R.string.com_mail, composer), null, null, new CloseAction(this.action),
                            ComposableLambdas.rememberComposableLambda(506623341, new ListingRoute(0, this.target), composer), null, composer, 196608, 205);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                UiComposer composer = (UiComposer) arg1;
                // The incoming change mask is not read; the value passed on always comes from
                // keyFor(1).
                int force = ComposerOps.keyFor(1);
                ValueAction.renderItem(this.action, this.target, composer, force);
                // Leaves the switch for the shared return at the end instead of returning inside
                // the case.
                break;
            }
            case 2: {
                UiComposer composer = (UiComposer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ComponentsKt.ExpandableSection(null, TextInputUtils.getStringRes(R.string.com_password, composer), null, null, new BackAction(this.action),
                            ComposableLambdas.rememberComposableLambda(950229735, new ListingRoute(1, this.target), composer), null, composer, 196608, 205);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                UiComposer composer = (UiComposer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The ListingRoute index differs for each section (0, 1, 5, 6, 14, 17), and
                    // the route receives only target.
                    ComponentsKt.ExpandableSection(null, TextInputUtils.getStringRes(R.string.menu_groupcode, composer), null, null, new BackAction(this.action),
                            ComposableLambdas.rememberComposableLambda(-401383522, new ListingRoute(5, this.target), composer), null, composer, 196608, 205);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                UiComposer composer = (UiComposer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ComponentsKt.ExpandableSection(null, TextInputUtils.getStringRes(R.string.menu_language, composer), null, null, new BackAction(this.action),
                            ComposableLambdas.rememberComposableLambda(-1190780287, new ListingRoute(6, this.target), composer), null, composer, 196608, 205);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                UiComposer composer = (UiComposer) arg1;
                int force = ComposerOps.keyFor(1);
                DiaryEditScreenKt.ErrorDialog(this.action, this.target, composer, force);
                break;
            }
            case 6: {
                UiComposer composer = (UiComposer) arg1;
                int force = ComposerOps.keyFor(1);
                DialogsKt.showErrorDialog(this.action, this.target, composer, force);
                break;
            }
            case 7: {
                UiComposer composer = (UiComposer) arg1;
                int force = ComposerOps.keyFor(1);
                DialogsKt.showServerErrorDialog(this.action, this.target, composer, force);
                break;
            }
            case 8: {
                UiComposer composer = (UiComposer) arg1;
                int force = ComposerOps.keyFor(1);
                DialogsKt.showSessionExpiredDialog(this.action, this.target, composer, force);
                break;
            }
            case 9: {
                UiComposer composer = (UiComposer) arg1;
                int force = ComposerOps.keyFor(1);
                DialogsKt.showDoActionDialog(this.action, this.target, composer, force);
                break;
            }
            case 10: {
                UiComposer composer = (UiComposer) arg1;
                int force = ComposerOps.keyFor(1);
                ReservationScreensKt.showPermissionErrorDialog(this.action, this.target, composer, force);
                break;
            }
            case 11: {
                UiComposer composer = (UiComposer) arg1;
                int force = ComposerOps.keyFor(1);
                ReservationScreensKt.showErrorDialog(this.action, this.target, composer, force);
                break;
            }
            case 12: {
                UiComposer composer = (UiComposer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ComponentsKt.ExpandableSection(null, TextInputUtils.getStringRes(R.string.menu_profile, composer), null, null, new BackAction(this.action),
                            ComposableLambdas.rememberComposableLambda(649448109, new ListingRoute(14, this.target), composer), null, composer, 196608, 205);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                UiComposer composer = (UiComposer) arg1;
                int force = ComposerOps.keyFor(1);
                RecordScreensKt.DownloadErrorDialog(this.action, this.target, composer, force);
                break;
            }
            case 14: {
                UiComposer composer = (UiComposer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ComponentsKt.ExpandableSection(null, TextInputUtils.getStringRes(R.string.menu_medseach, composer), null, null, new BackAction(this.action),
                            ComposableLambdas.rememberComposableLambda(-179520787, new ListingRoute(17, this.target), composer), null, composer, 196608, 205);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Catches kind 15 and any value not listed above, so an unexpected kind renders the
            // picture download error dialog rather than failing.
            default: {
                UiComposer composer = (UiComposer) arg1;
                int force = ComposerOps.keyFor(1);
                ImageScreensKt.DownloadErrorDialog(this.action, this.target, composer, force);
                break;
            }
        }
        // Reached by every case that breaks; the section cases return the same value directly.
        return Unit.INSTANCE;
    }

    // The third argument is ignored; the last one selects the body.
    public MenuItemLambda(Producer0 action, Producer0 target, int unused, int kind) {
        this.kind = kind;
        this.action = action;
        this.target = target;
    }
}
