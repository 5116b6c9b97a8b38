/*
 * Renders one of several account menu screen bars into a Compose Composer, choosing the content
 * from the index field each time apply runs. Most branches read a string resource as the title and
 * pass it, with a BackAction wrapping onAction, to ComponentsKt.ExpandableSection. The other
 * branches close instead of going back, delegate to other bar composables, or draw an ActionCard.
 * Branches that read changedArg either compose their content or skip their group. Branches 3 and 4
 * ignore changedArg and always call through.
 */
package app.account.ui;

import app.functions2.Transform2;
import app.functions2.Producer0;

import app.compose.ChangedFlags;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.EmptyMarker;

import app.layout.PaddingValues;

import app.lang.Unit;

import app.support.TextInputUtils;

import net.elrivex.mysos.R;

import app.ui.BackAction;
import app.ui.CloseAction;
import app.ui.ComponentsKt;

import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;

import app.sync4.ItemStyles;
import app.sync4.ItemStyle;
import app.sync4.StyleProvider;
import app.sync4.StyleLocals;
import app.sync4.ActionCard;
import app.sync4.SectionStyles;

import app.domain.search.MapComposablesKt;
import app.elvotra.ElvoTraTask;
import app.ui.dialog.DialogsKt;

import account.AccountSettingsScreensKt;

// Composable content lambdas of the account menu screens, selected by index
public final class AccountMenuContent implements Transform2 {
    /**
     * Selects the branch of apply: 0 to 15 have their own cases, and any other value, negatives
     * included, falls to the default case showing the lb_myqr title with a CloseAction.
     */
    public final int index;
    /**
     * Callback every branch hands down, either raw to the bars in cases 3 and 4, wrapped in
     * BackAction or CloseAction, or wrapped in a remembered ElvoTraTask in cases 13 and 15.
     */
    public final Producer0 onAction;

    public AccountMenuContent(int index, Producer0 onAction) {
        this.index = index;
        this.onAction = onAction;
    }

    /**
     * Casts composerArg to Composer and changedArg to Integer only inside the chosen case, so a
     * wrong argument type fails there; every case returns Unit.INSTANCE.
     */
    @Override
    public final Object apply(Object composerArg, Object changedArg) {
        int index = this.index;
        // Sentinel compared with composer.rememberedValue() in cases 13 and 15 to tell that
        // nothing has been remembered yet in this slot.
        EmptyMarker empty = ComposerEmpty.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Producer0 onAction = this.onAction;
        switch (index) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The first argument is false only when the low two bits of changed equal 2:
                // changed = 2 gives 2 != 2, which is false, while changed = 3 gives true, and its
                // changed & 1 = 1 is passed as the second argument.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String title = TextInputUtils.getStringRes(R.string.com_passsfoget, composer);
                    BackAction action = new BackAction(onAction);
                    // Only the title and the action slots are filled and the rest are null; every
                    // plain-title case passes 0 and 237 here, while case 11 passes 173 because it
                    // also fills the seventh slot.
                    ComponentsKt.ExpandableSection(null, title, null, null, action, null, null, composer, 0, 237);
                } else {
                    // When the body is not executed, the content composed earlier for this group
                    // is kept and the rest of the group is skipped.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String title = TextInputUtils.getStringRes(R.string.menu_signup, composer);
                    BackAction action = new BackAction(onAction);
                    ComponentsKt.ExpandableSection(null, title, null, null, action, null, null, composer, 0, 237);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String title = TextInputUtils.getStringRes(R.string.menu_account, composer);
                    BackAction action = new BackAction(onAction);
                    ComponentsKt.ExpandableSection(null, title, null, null, action, null, null, composer, 0, 237);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                // Takes no changedArg check and passes flags built by ChangedFlags.update(7)
                // instead of the incoming ones, so CloseButtonBar decides for itself whether to
                // skip.
                AccountSettingsScreensKt.CloseButtonBar(onAction, composer, ChangedFlags.update(7));
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                // Same shape as case 3, but it calls BackNavigationBar with
                // ChangedFlags.update(1).
                MapComposablesKt.BackNavigationBar(onAction, composer, ChangedFlags.update(1));
                return unit;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String title = TextInputUtils.getStringRes(R.string.menu_aedinfo, composer);
                    BackAction action = new BackAction(onAction);
                    ComponentsKt.ExpandableSection(null, title, null, null, action, null, null, composer, 0, 237);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String title = TextInputUtils.getStringRes(R.string.lb_health_goal, composer);
                    BackAction action = new BackAction(onAction);
                    ComponentsKt.ExpandableSection(null, title, null, null, action, null, null, composer, 0, 237);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String title = TextInputUtils.getStringRes(R.string.lb_chat_institution, composer);
                    BackAction action = new BackAction(onAction);
                    ComponentsKt.ExpandableSection(null, title, null, null, action, null, null, composer, 0, 237);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String title = TextInputUtils.getStringRes(R.string.lb_chat, composer);
                    BackAction action = new BackAction(onAction);
                    ComponentsKt.ExpandableSection(null, title, null, null, action, null, null, composer, 0, 237);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String title = TextInputUtils.getStringRes(R.string.lb_notice, composer);
                    BackAction action = new BackAction(onAction);
                    ComponentsKt.ExpandableSection(null, title, null, null, action, null, null, composer, 0, 237);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String title = TextInputUtils.getStringRes(R.string.menu_mycode, composer);
                    BackAction action = new BackAction(onAction);
                    ComponentsKt.ExpandableSection(null, title, null, null, action, null, null, composer, 0, 237);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String title = TextInputUtils.getStringRes(R.string.men_myna_setting, composer);
                    BackAction action = new BackAction(onAction);
                    PaddingValues padding = SectionStyles.DEFAULT;
                    // Only this case styles the container, reading the surface colour from the
                    // SosColors provided under SosTheme.shapeCache; because the seventh argument
                    // is now set, the mask is 173 rather than 237.
                    ComponentsKt.ExpandableSection(null, title, null, null, action, null, SectionStyles.containerStyle(((SosColors) composer.consume(SosTheme.shapeCache)).surface, composer), composer, 0, 173);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String title = TextInputUtils.getStringRes(R.string.menu_passcode, composer);
                    BackAction action = new BackAction(onAction);
                    ComponentsKt.ExpandableSection(null, title, null, null, action, null, null, composer, 0, 237);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String title = TextInputUtils.getStringRes(R.string.menu_passcode, composer);
                    // The wrapper is rebuilt only when onAction differs from the last composition
                    // or no value is stored yet. Otherwise later recompositions reuse the same
                    // ElvoTraTask instance.
                    boolean actionChanged = composer.changed(onAction);
                    Object remembered = composer.rememberedValue();
                    if (actionChanged || remembered == empty) {
                        // The 26 selects which ElvoTraTask behaviour wraps onAction; branch 15
                        // passes 29 for its own wrapper.
                        remembered = new ElvoTraTask(26, onAction);
                        composer.updateRememberedValue(remembered);
                    }
                    Producer0 rememberedAction = (Producer0) remembered;
                    // Unlike the back-arrow cases, this title closes, and it fires the remembered
                    // wrapper rather than onAction directly.
                    CloseAction action = new CloseAction(rememberedAction);
                    ComponentsKt.ExpandableSection(null, title, null, null, action, null, null, composer, 0, 237);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String title = TextInputUtils.getStringRes(R.string.menu_payment, composer);
                    BackAction action = new BackAction(onAction);
                    ComponentsKt.ExpandableSection(null, title, null, null, action, null, null, composer, 0, 237);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Uses the same remember pattern as case 13, but this case has no title string
                    // and draws an action card.
                    boolean actionChanged = composer.changed(onAction);
                    Object remembered = composer.rememberedValue();
                    if (actionChanged || remembered == empty) {
                        remembered = new ElvoTraTask(29, onAction);
                        composer.updateRememberedValue(remembered);
                    }
                    Producer0 rememberedAction = (Producer0) remembered;
                    PaddingValues padding = ItemStyles.DEFAULT;
                    // The card style comes from the StyleProvider in the composition. withColor
                    // keeps its base, padding and shape and swaps only the container colour for
                    // the theme's buttonPrimary.
                    StyleProvider styleProvider = (StyleProvider) composer.consume(StyleLocals.LOCAL);
                    ItemStyle style = ItemStyles.create(styleProvider);
                    long containerColor = ((SosColors) composer.consume(SosTheme.shapeCache)).buttonPrimary;
                    // Passes the remembered wrapper as the click action and DialogsKt.dialogBodyB
                    // as content, with the fixed flags 805306368 and mask 494.
                    ActionCard.display(rememberedAction, null, false, null, style.withColor(style.base, containerColor, style.padding, style.shape), null, DialogsKt.dialogBodyB, composer, 805306368, 494);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String title = TextInputUtils.getStringRes(R.string.lb_myqr, composer);
                    // Wraps onAction directly in CloseAction with no remembered wrapper, so a new
                    // CloseAction is built on every executed composition.
                    CloseAction action = new CloseAction(onAction);
                    ComponentsKt.ExpandableSection(null, title, null, null, action, null, null, composer, 0, 237);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Alternate constructor with onAction first; the middle int is ignored and only index and
     * onAction are stored.
     */
    public AccountMenuContent(Producer0 onAction, int unused, int index) {
        this.index = index;
        this.onAction = onAction;
    }
}
