/*
 * Builds the diary edit screen, its form, a picture list and the diary list route as composable
 * functions that report argument changes to a Composer and can be run again through restart
 * blocks. The edit screen wraps a scaffold whose top bar and body are remembered composable
 * lambdas, and a tap on its surface runs an action built from the focus manager and keyboard
 * controller. The form stacks an optional hospital select field, an image section and the title
 * and contents text fields. The list route resolves its view models, watches three result flags on
 * the diary back stack entry and launches two effects before it draws the list screen. Each
 * function packs per-argument change bits into int words, shifts them to match each callee's
 * argument slots, and skips its body when shouldExecute declines.
 */
package app.diary2;

import android.content.Context;

import actions.ClearFocusAction;
import actions.ItemClickAction;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.x0_2;
import com.google.crypto.tink.shaded.protobuf.o1_2;
import common.BackStackEntries;
import common.FlowStates;
import common.IndexChecks;
import common.StringResources;
import common.TestTags;
import app.runtime.ComposableLambda;
import composable.ComposableLambdas;
import edit.DiaryEditScreenRestart;
import effects.RefreshEffect;
import flow.StateFlow;
import flow.StateFlows;
import focus.FocusManager;
import form.FormFields;
import foundation.InteractionSources;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import functions.Function3;
import functions.Function4;
import gestures.Clickables;
import injection.ViewModelResolver;
import interaction.MutableInteractionSource;
import java.util.Iterator;
import java.util.List;
import jvm.FunctionReference;
import jvm.Reflection;
import lambdas.PictureListRestart;
import lambdas.TextChangeAction;
import layout.Arrangements;
import layout.ColumnLayouts;
import layout.ColumnMeasurePolicy;
import layout.FillElement;
import layout.FixedInsets;
import layout.LayoutModifiers;
import layout.SizeModifiers;
import material.Scaffolds;
import model.PictureGroup;
import model.PictureItem;
import model.UserProfile;
import nav.DiaryNavigator;
import navigation.NavBackStackEntry;
import navigation.NavController;
import net.elrivex.mysos.R;
import node.NodeFactory;
import node.NodeSetters;
import owners.ViewModelOwners;
import platform.AndroidCompositionLocals;
import platform.CompositionLocals;
import platform.SoftwareKeyboardController;
import routes.DiaryRoute;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.CompositionLocalMap;
import androidx.compose.runtime.EmptyMarker;
import runtime.RecomposeScope;
import runtime.RuntimeHelpers;
import runtime.State;
import scope.Scope;
import shared.DiarySharedViewModel;
import spacing.Spacers;
import theme.AppColors;
import theme.AppThemeLocals;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.Modifier;
import ui.ModifierCompanion;
import viewmodel.CreationExtras;
import viewmodel.EmptyCreationExtras;

/**
 * Holds only static members: the composables below and the lambda fields some of them read.
 */
public abstract class DiaryEditScreenKt {
    public static final int NO_FLAGS = 0;
    public static final int DEFAULT_INDEX = 0;
    public static final int EMPTY_COUNT = 0;
    public static final int INITIAL_STATE = 0;
    public static final int DEFAULT_MODE = 0;
    /**
     * Lambda fields read by the composables; errorIcon and hospitalIcon both go to the hospital
     * select field, and errorIcon goes there only while hospitalError is true.
     */
    public static final ComposableLambda actionContent;
    public static final ComposableLambda titleContent;
    public static final ComposableLambda errorIcon;
    public static final ComposableLambda hospitalIcon;

    /**
     * Draws the edit screen as a scaffold: EditTopBar gets uiState with the close and update
     * callbacks, and EditContent gets uiState, the context and every remaining callback, so all
     * form actions reach the form through the body lambda. Flags for eleven arguments span changed
     * and changed1.
     */
    public static final void editScreen(Context context, DiaryEditUiState uiState, Function0 onClose, Function0 onUpdateClick,
            Function0 onDeleteClick, Function0 onClickImageAdd, Function1 onClickImageRegister, Function1 onClickDownload,
            Function0 onShowSelectHospitalName, Function1 onTitleChange, Function1 onContentsChange, Composer composer,
            int changed, int changed1) {
        // Opens the restart group under a fixed key; endRestartGroup below must close it on both
        // branches, so the skip path calls skipToGroupEnd instead of returning early.
        composer.startRestartGroup(-927868009);
        // Change flags of the parameters, a few bits per parameter
        int dirty = (composer.changedInstance(context) ? 4 : 2) | changed | (composer.changedInstance(uiState) ? 32 : 16);
        // A callback is compared only when the caller left its two-bit slot at zero; otherwise the
        // caller's bits are kept. For example, with changed = 0, a changed context, an unchanged
        // uiState and an unchanged onClose, dirty becomes 4 | 16 | 128 = 148.
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClose) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onUpdateClick) ? 2048 : 1024;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onClickImageAdd) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onClickImageRegister) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onClickDownload) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(onShowSelectHospitalName) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.changedInstance(onTitleChange) ? 536870912 : 268435456;
        }
        // onContentsChange has no room in the first word, so it takes the lowest slot of the
        // second word with the same 4 for changed and 2 for unchanged.
        int dirty1 = (changed1 & 6) == 0 ? changed1 | (composer.changedInstance(onContentsChange) ? 4 : 2) : changed1;
        // The body runs when shouldExecute accepts the low bit together with the test of both
        // masked words against fixed patterns; when it declines, skipToGroupEnd keeps the previous
        // output of the group.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            FocusManager focusManager = (FocusManager) composer.consume(CompositionLocals.localFocusManager);
            SoftwareKeyboardController keyboardController =
                    (SoftwareKeyboardController) composer.consume(CompositionLocals.localSoftwareKeyboardController);
            // The interaction source is created only while the slot still holds the empty marker,
            // which is on first composition, and is reused afterwards so the clickable keeps one
            // source across recompositions.
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.empty;
            MutableInteractionSource interactionSource =
                    (MutableInteractionSource) (remembered == empty ? InteractionSources.create(composer) : remembered);
            // The | operator evaluates both checks with no short circuit; the clear-focus action
            // is rebuilt when either the focus manager or the keyboard controller differs, or when
            // nothing has been remembered yet.
            boolean keysChanged = composer.changedInstance(focusManager) | composer.changed(keyboardController);
            Object clearFocus = composer.rememberedValue();
            if (keysChanged || clearFocus == empty) {
                clearFocus = new ClearFocusAction(focusManager, keyboardController, 17);
                composer.updateRememberedValue(clearFocus);
            }
            Function0 onBackgroundClick = (Function0) clearFocus;
            // The clickable modifier is placed on the scaffold itself, so taps on the screen
            // surface run the remembered clear-focus action with the same interaction source.
            Modifier modifier = Clickables.clickable(ModifierCompanion.INSTANCE, interactionSource, null, false, null,
                    onBackgroundClick, 28);
            FixedInsets insets = new FixedInsets(0, 0);
            // The scaffold background comes from the theme colors provided through the composition
            // locals, so the screen follows the current theme.
            long background = ((AppColors) composer.consume(AppThemeLocals.localColors)).background;
            // Both lambdas are remembered under fixed keys; the top bar captures uiState, onClose
            // and onUpdateClick, while the body captures the context and the delete, hospital,
            // image, download, title and contents callbacks.
            Scaffolds.scaffold(modifier,
                    ComposableLambdas.rememberComposableLambda(275973211,
                    new EditTopBar(uiState, onClose, onUpdateClick, 1), composer), null, null, null, 0, background, 0L,
                    insets,
                    ComposableLambdas.rememberComposableLambda(-855827930,
                    new EditContent(uiState, context, onDeleteClick, onShowSelectHospitalName, onClickImageAdd,
                    onClickImageRegister, onClickDownload, onTitleChange, onContentsChange, 1), composer), composer,
                    805306416, 188);
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, the stored block keeps every argument and both caller flag
        // words, so the group can be run again on its own with the same inputs.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DiaryEditScreenRestart(context, uiState, onClose, onUpdateClick, onDeleteClick,
                    onClickImageAdd, onClickImageRegister, onClickDownload, onShowSelectHospitalName, onTitleChange,
                    onContentsChange, changed, changed1);
        }
    }

    /**
     * Draws the form in this order: the hospital select field with a vertical space of 4 when
     * showHospital is true, the image section, then the title and contents text fields, each
     * preceded by a spacer 8 high. Flags for nineteen compared arguments span two words.
     */
    public static final void editForm(Context context, Long selectedId, boolean showHospital, String hospitalName,
            List pictures, String title, String contents, Function0 onShowSelectHospitalName, Function0 onClickImageAdd,
            Function1 onClickImageRegister, Function1 onClickDownload, Function1 onTitleChange,
            Function1 onContentsChange, boolean imageEditable, boolean hospitalError, String hospitalErrorMessage,
            String imageErrorMessage, String titleErrorMessage, String contentsErrorMessage, Composer composer,
            int changed, int changed1) {
        composer.startRestartGroup(-1287018530);
        int contextBits = composer.changedInstance(context) ? 4 : 2;
        // The unchangedSlot values are the unchanged codes of slots one to eight; since both words
        // share the same slot layout they are reused for the second word, so unchangedSlot1 = 16
        // marks onTitleChange as unchanged in slot one of dirty1.
        int unchangedSlot1 = 16;
        int dirtyAcc = contextBits | changed;
        if ((changed & 0x30) == 0) {
            dirtyAcc |= composer.changed(selectedId) ? 32 : 16;
        }
        int unchangedSlot2 = 128;
        if ((changed & 0x180) == 0) {
            dirtyAcc |= composer.changed(showHospital) ? 256 : 128;
        }
        int unchangedSlot3 = 1024;
        if ((changed & 0xc00) == 0) {
            dirtyAcc |= composer.changed(hospitalName) ? 2048 : 1024;
        }
        int unchangedSlot4 = 8192;
        if ((changed & 0x6000) == 0) {
            dirtyAcc |= composer.changedInstance(pictures) ? 16384 : 8192;
        }
        int unchangedSlot5 = 65536;
        if ((changed & 0x30000) == 0) {
            dirtyAcc |= composer.changed(title) ? 131072 : 65536;
        }
        int unchangedSlot6 = 524288;
        if ((changed & 0x180000) == 0) {
            dirtyAcc |= composer.changed(contents) ? 1048576 : 524288;
        }
        int unchangedSlot7 = 4194304;
        if ((changed & 0xc00000) == 0) {
            dirtyAcc |= composer.changedInstance(onShowSelectHospitalName) ? 8388608 : 4194304;
        }
        int unchangedSlot8 = 33554432;
        if ((changed & 0x6000000) == 0) {
            dirtyAcc |= composer.changedInstance(onClickImageAdd) ? 67108864 : 33554432;
        }
        // onClickImageRegister takes the top slot of the first word at 0x30000000, and the next
        // slot would pass 32 bits, so the remaining arguments go into dirty1.
        int dirty = (changed & 0x30000000) == 0
                ? dirtyAcc | (composer.changedInstance(onClickImageRegister) ? 536870912 : 268435456) : dirtyAcc;
        int dirty1Acc;
        if ((changed1 & 6) == 0) {
            dirty1Acc = changed1 | (composer.changedInstance(onClickDownload) ? 4 : 2);
        } else {
            dirty1Acc = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1Acc |= composer.changedInstance(onTitleChange) ? 32 : unchangedSlot1;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1Acc |= composer.changedInstance(onContentsChange) ? 256 : unchangedSlot2;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1Acc |= composer.changed(imageEditable) ? 2048 : unchangedSlot3;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1Acc |= composer.changed(hospitalError) ? 16384 : unchangedSlot4;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1Acc |= composer.changed(hospitalErrorMessage) ? 131072 : unchangedSlot5;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1Acc |= composer.changed(imageErrorMessage) ? 1048576 : unchangedSlot6;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1Acc |= composer.changed(titleErrorMessage) ? 8388608 : unchangedSlot7;
        }
        int dirty1 = (changed1 & 0x6000000) == 0
                ? dirty1Acc | (composer.changed(contentsErrorMessage) ? 67108864 : unchangedSlot8) : dirty1Acc;
        int changedTrue = 1;
        // Both words must match their unchanged patterns for the body to be skipped; any changed
        // argument in either word lets it run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x2492493) != 38347922)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The two branches open replace groups with distinct keys, so toggling showHospital
            // replaces this part of the tree instead of matching the select field's slots against
            // the empty branch.
            if (showHospital) {
                composer.startReplaceGroup(-395256295);
                String hospitalLabel = StringResources.stringResource(R.string.lb_medname, composer);
                // The trailing error icon is shown only while hospitalError is true;
                // hospitalErrorMessage is passed either way.
                ComposableLambda trailingIcon = hospitalError ? errorIcon : null;
                Boolean required = Boolean.FALSE;
                // The packed flags move this function's bits into the select field's slots:
                // hospitalName moves from 0xc00 to 0x180 by >> 3, hospitalError from dirty1 0x6000
                // to 0xc00000 by << 9, and onShowSelectHospitalName from 0xc00000 to 0x6 by >> 21.
                FormFields.selectField(null, hospitalLabel, hospitalName, hospitalIcon, trailingIcon,
                        hospitalErrorMessage, required, hospitalError, null, false, onShowSelectHospitalName, composer,
                        dirty >> 3 & 0x380 | 0x180c00 | dirty1 & 0x70000 | dirty1 << 9 & 0x1c00000, dirty >> 21 & 0xe,
                        769);
                Spacers.verticalSpace(modifierCompanion, 4, composer, false);
            } else {
                // The empty branch still opens and closes a group, so the groups that follow sit
                // at the same position whether or not the hospital field is shown.
                composer.startReplaceGroup(-394507676);
                composer.end(false);
            }
            int shifted6 = dirty >> 6;
            int shifted15 = dirty >> 15;
            int dirty1Shifted9 = dirty1 << 9;
            // Each addImageSection slot receives this function's bits for the same argument:
            // context and selectedId keep their places through dirty & 0x7e, pictures moves from
            // 0x6000 to 0x180 by >> 6, onClickImageAdd from 0x6000000 to 0xc00 and
            // onClickImageRegister from 0x30000000 to 0x6000 by >> 15, and onClickDownload,
            // imageEditable and imageErrorMessage come from dirty1 by << 15, << 9 and << 3.
            addImageSection(context, selectedId, pictures, onClickImageAdd, onClickImageRegister, onClickDownload,
                    imageEditable, imageErrorMessage, composer,
                    dirty & 0x7e | shifted6 & 0x380 | shifted15 & 0x1c00 | shifted15 & 0xe000 | dirty1 << 15 & 0x70000
                    | 0x380000 & dirty1Shifted9 | dirty1 << 3 & 0x1c00000);
            float spacing = 8;
            LayoutModifiers.spacer(composer, SizeModifiers.height(modifierCompanion, spacing));
            // Both text fields fill the full width and carry the test tags diaryTitle and
            // diaryContents.
            Modifier titleModifier = SizeModifiers.fillMaxWidth(TestTags.testTag(modifierCompanion, "diaryTitle"), 1.0F);
            String titleLabel = StringResources.stringResource(R.string.lb_title, composer);
            Boolean required = Boolean.TRUE;
            // True when the onTitleChange slot reads 32, whether it was set by the comparison
            // above or passed in by the caller; 16 keeps the remembered action, so the wrapper is
            // rebuilt only for a new callback or on first composition.
            int titleChanged = (dirty1 & 0x70) == 32 ? 1 : 0;
            Object titleAction = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.empty;
            if (titleChanged != 0 || titleAction == empty) {
                titleAction = new TextChangeAction(onTitleChange, 10);
                composer.updateRememberedValue(titleAction);
            }
            // The remembered wrapper goes in as the field's Function0 argument and the raw
            // onTitleChange as its Function1; title moves from 0x30000 to 0xc00 by >> 6,
            // onTitleChange from dirty1 0x30 to 0x6000 by << 9, and titleErrorMessage from
            // 0xc00000 to 0x30000 by >> 6.
            FormFields.textField(titleModifier, titleLabel, required, title, onTitleChange, titleErrorMessage, false,
                    (Function0) titleAction, null, 1, null, 1, false, 0, null, null, null, null, null, composer,
                    dirty1Shifted9 & 0xe000 | (shifted6 & 0x1c00 | 0x30000180) | dirty1 >> 6 & 0x70000, 48, 521536);
            LayoutModifiers.spacer(composer, SizeModifiers.height(modifierCompanion, spacing));
            Modifier contentsModifier =
                    SizeModifiers.fillMaxWidth(TestTags.testTag(modifierCompanion, "diaryContents"), 1.0F);
            String contentsLabel = StringResources.stringResource(R.string.lb_contents, composer);
            // Mirrors the title check for the onContentsChange slot, which reads 256 when that
            // callback is changed.
            int contentsChanged = (dirty1 & 0x380) != 256 ? 0 : changedTrue;
            Object contentsAction = composer.rememberedValue();
            if (contentsChanged != 0 || contentsAction == empty) {
                contentsAction = new TextChangeAction(onContentsChange, 11);
                composer.updateRememberedValue(contentsAction);
            }
            // contents moves from 0x180000 to 0xc00 by >> 9, onContentsChange from dirty1 0x180 to
            // 0x6000 by << 6, and contentsErrorMessage from 0x6000000 to 0x30000 by >> 9.
            FormFields.textField(contentsModifier, contentsLabel, required, contents, onContentsChange,
                    contentsErrorMessage, false, (Function0) contentsAction, null, 1, null, 1, false, 8, null, null,
                    null, null, null, composer,
                    dirty >> 9 & 0x1c00 | 0x30000180 | dirty1 << 6 & 0xe000 | dirty1 >> 9 & 0x70000, 3504, 509248);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block keeps every argument and both caller flag words, so this form can be drawn
            // again on its own.
            scope.updateBlock = new EditFormRestart(context, selectedId, showHospital, hospitalName, pictures, title,
                    contents, onShowSelectHospitalName, onClickImageAdd, onClickImageRegister, onClickDownload,
                    onTitleChange, onContentsChange, imageEditable, hospitalError, hospitalErrorMessage,
                    imageErrorMessage, titleErrorMessage, contentsErrorMessage, changed, changed1);
        }
    }

    /**
     * Lays out a column that fills the width, with padding, holding an 8 high spacer and then one
     * pictureItem for each entry of pictureGroup.items, each told whether it is selected for the
     * given context and selectedId.
     */
    public static final void pictureList(Modifier modifier, Long selectedId, PictureGroup pictureGroup,
            Function3 onClickImage, Function1 onClickImageRegister, Function1 onClickDownload, Composer composer,
            int changed) {
        composer.startRestartGroup(-561382134);
        // Slot zero, which belongs to the modifier, is set to 6 outright instead of being
        // compared.
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selectedId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // The caller's bit 0x200 picks instance comparison for pictureGroup; without it
            // changed() is used.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(pictureGroup) : composer.changedInstance(pictureGroup))
                    ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClickImage) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClickImageRegister) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onClickDownload) ? 131072 : 65536;
        }
        Modifier resultModifier;
        // Skips the body only when the masked flags show every compared argument unchanged and the
        // low bit is clear.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals.localContext);
            FillElement fillWidth = SizeModifiers.fillMaxWidthElement;
            float spacing = 8;
            Modifier paddedModifier = LayoutModifiers.padding(fillWidth, spacing, 4);
            ColumnMeasurePolicy measurePolicy =
                    ColumnLayouts.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            // The key hash, current locals, materialized modifier and measure policy are written
            // to the column's layout node after it is created or reused.
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, paddedModifier);
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            // While inserting, a new node is built from the factory; otherwise the node already at
            // this position is reused, and composer.end(true) below closes it.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(composer, NodeSetters.setMeasurePolicy, measurePolicy);
            RuntimeHelpers.set(composer, NodeSetters.setCompositionLocals, localMap);
            RuntimeHelpers.setCompositeKeyHash(composer, compositeKeyHash, NodeSetters.setCompositeKeyHash);
            RuntimeHelpers.applyInit(composer, NodeSetters.initialize);
            RuntimeHelpers.set(composer, NodeSetters.setModifier, materialized);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            LayoutModifiers.spacer(composer, SizeModifiers.height(modifierCompanion, spacing));
            // A null group still opens and closes a replace group with its own key, so the
            // column's slots stay aligned whether or not pictures exist.
            if (pictureGroup == null) {
                composer.startReplaceGroup(-734396298);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-734396297);
                composer.startReplaceGroup(-1963351871);
                // Items are walked with a manual index so each pictureItem gets its position;
                // nextIndex is computed first and assigned after the call.
                Iterator iterator = pictureGroup.items.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    // The index only turns negative after wrapping past Integer.MAX_VALUE, which
                    // throwIndexOverflow reports before any item at that position is drawn.
                    if (index < 0) {
                        IndexChecks.throwIndexOverflow();
                        throw null;
                    }
                    PictureItem picture = (PictureItem) item;
                    // The constant 8 fills the first slot, which belongs to picture;
                    // onClickImageRegister and onClickDownload keep their places at 0xe000 and
                    // 0x70000, and onClickImage moves from 0xc00 to 0x180000 by << 9.
                    pictureItem(picture, context, picture.isSelected(context, selectedId), index,
                            onClickImageRegister, onClickDownload, onClickImage, composer,
                            8 | 0xe000 & dirty | dirty & 0x70000 | dirty << 9 & 0x380000);
                    index = nextIndex;
                }
                composer.end(false);
                composer.end(false);
            }
            composer.end(true);
            // When the body ran, the restart block gets the plain companion modifier; when
            // skipped, it gets the modifier that was passed in.
            resultModifier = modifierCompanion;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PictureListRestart(resultModifier, selectedId, pictureGroup, onClickImage,
                    onClickImageRegister, onClickDownload, changed, 7);
        }
    }

    /**
     * Resolves the list and shared view models when the caller gives none, collects the list state
     * and three back-stack result flags, launches the list and refresh effects, and then draws
     * diaryListScreen with remembered handlers.
     */
    public static final void diaryListRoute(NavController navController, UserProfile user, boolean refreshRequested,
            DiaryNavigator navigator, boolean active, DiaryListViewModel viewModel,
            DiarySharedViewModel sharedViewModel, Composer composer, int changed) {
        composer.startRestartGroup(1724925549);
        int dirtyAcc;
        if ((changed & 6) == 0) {
            dirtyAcc = (composer.changedInstance(navController) ? 4 : 2) | changed;
        } else {
            dirtyAcc = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyAcc |= ((changed & 0x40) == 0 ? composer.changed(user) : composer.changedInstance(user)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirtyAcc |= composer.changed(refreshRequested) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirtyAcc |= composer.changed(navigator) ? 2048 : 1024;
        }
        // The view model slots are preset by OR-ing 0x90000 into bits 0x70000 and 0x380000 instead
        // of being compared; dirtyDefaults clears those bits again with ~0x3f0000.
        int dirty = ((changed & 0x6000) == 0 ? dirtyAcc | (composer.changed(active) ? 16384 : 8192) : dirtyAcc)
                | 0x90000;
        DiarySharedViewModel sharedResult;
        DiaryListViewModel viewModelResult;
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.startDefaults();
            int dirtyDefaults;
            DiaryListViewModel listViewModel;
            // Caller bit 1 with valid defaults means the view models were already settled, so the
            // defaults group is skipped and the passed instances are used.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                sharedResult = sharedViewModel;
                dirtyDefaults = dirty & ~0x3f0000;
                listViewModel = viewModel;
            } else {
                // Without a ViewModelStoreOwner no view model can be resolved, so an
                // IllegalStateException is thrown.
                ViewModelStoreOwner owner = ViewModelOwners.current(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                Scope scope = o1_2.a(owner, composer);
                // Owners that provide a default factory contribute their creation extras; any
                // other owner gets the empty extras.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : EmptyCreationExtras.INSTANCE;
                listViewModel = (DiaryListViewModel) ViewModelResolver.resolveViewModel(
                        Reflection.getOrCreateKotlinClass(DiaryListViewModel.class), owner, scope, extras, composer);
                // The shared view model is resolved through its own owner lookup, so both view
                // models come from whichever owner is current at this point.
                ViewModelStoreOwner sharedOwner = ViewModelOwners.current(composer);
                if (sharedOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                Scope sharedScope = o1_2.a(sharedOwner, composer);
                CreationExtras sharedExtras = sharedOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) sharedOwner).getDefaultViewModelCreationExtras()
                        : EmptyCreationExtras.INSTANCE;
                sharedResult = (DiarySharedViewModel) ViewModelResolver.resolveViewModel(
                        Reflection.getOrCreateKotlinClass(DiarySharedViewModel.class), sharedOwner, sharedScope,
                        sharedExtras, composer);
                dirtyDefaults = dirty & ~0x3f0000;
            }
            composer.endDefaults();
            // The list state is collected as State, so this route recomposes whenever the view
            // model emits a new value.
            State uiState = FlowStates.collectAsState(listViewModel.uiState, composer);
            boolean navChanged = composer.changed(navController);
            Object rememberedEntry = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.empty;
            // The DiaryRoute back stack entry is looked up again only when navController changes;
            // a null entry is kept and handled by the flag lookups below.
            if (navChanged || rememberedEntry == empty) {
                rememberedEntry = BackStackEntries.getBackStackEntry(navController,
                        Reflection.getOrCreateKotlinClass(DiaryRoute.class));
                composer.updateRememberedValue(rememberedEntry);
            }
            NavBackStackEntry entry = (NavBackStackEntry) rememberedEntry;
            // Result flags handed back by the screens opened from this list
            boolean entryChanged = composer.changed(entry);
            Object registerFlow = composer.rememberedValue();
            if (entryChanged || registerFlow == empty) {
                x0_2 handle;
                // With no entry or no saved state handle, a new MutableStateFlow holding false is
                // used, so the collected flag reads false.
                if (entry != null && (handle = entry.getSavedStateHandle()) != null) {
                    registerFlow = handle.c("back_from_register");
                } else {
                    registerFlow = StateFlows.mutableStateFlow(Boolean.FALSE);
                }
                composer.updateRememberedValue(registerFlow);
            }
            State backFromRegister = FlowStates.collectAsState((StateFlow) registerFlow, composer);
            boolean entryChanged1 = composer.changed(entry);
            Object detailFlow = composer.rememberedValue();
            if (entryChanged1 || detailFlow == empty) {
                x0_2 handle;
                if (entry != null && (handle = entry.getSavedStateHandle()) != null) {
                    detailFlow = handle.c("back_from_detail");
                } else {
                    detailFlow = StateFlows.mutableStateFlow(Boolean.FALSE);
                }
                composer.updateRememberedValue(detailFlow);
            }
            State backFromDetail = FlowStates.collectAsState((StateFlow) detailFlow, composer);
            boolean entryChanged2 = composer.changed(entry);
            Object deletedFlow = composer.rememberedValue();
            if (entryChanged2 || deletedFlow == empty) {
                x0_2 handle;
                if (entry != null && (handle = entry.getSavedStateHandle()) != null) {
                    deletedFlow = handle.c("back_from_edit_deleted");
                } else {
                    deletedFlow = StateFlows.mutableStateFlow(Boolean.FALSE);
                }
                composer.updateRememberedValue(deletedFlow);
            }
            State backFromEditDeleted = FlowStates.collectAsState((StateFlow) deletedFlow, composer);
            Boolean activeKey = active;
            // The effect is rebuilt when the view model instance, user, active or refreshRequested
            // slots, any of the three result states or the entry change; the user check uses
            // instance comparison when bit 0x40 is set.
            boolean effectKeysChanged = composer.changedInstance(listViewModel)
                    | ((dirtyDefaults & 0x70) == 32 || (dirtyDefaults & 0x40) != 0 && composer.changedInstance(user))
                    | (0xe000 & dirtyDefaults) == 16384
                    | (dirtyDefaults & 0x380) == 256 | composer.changed(backFromRegister)
                    | composer.changed(backFromDetail) | composer.changed(backFromEditDeleted)
                    | composer.changedInstance(entry);
            Object rememberedEffect = composer.rememberedValue();
            Object effect;
            DiaryListViewModel effectViewModel;
            // The remembered effect lambda is reused only when no key changed; a new
            // ListScreenEffect captures the current view model, user, active, refreshRequested,
            // the three result states and the entry.
            if (!effectKeysChanged && rememberedEffect != empty) {
                effect = rememberedEffect;
                effectViewModel = listViewModel;
            } else {
                effect = new ListScreenEffect(effectViewModel = listViewModel, user, active, refreshRequested,
                        backFromRegister, backFromDetail, backFromEditDeleted, entry, null);
                composer.updateRememberedValue(effect);
            }
            // The effect is launched keyed on user and active.
            RuntimeHelpers.launchedEffect(user, activeKey, (Function2) effect, composer);
            // The refresh effect is keyed on the updated flag of the current list state and is
            // given the shared view model, the list view model and the state object.
            Boolean updated = ((DiaryListUiState) uiState.getValue()).updated;
            boolean refreshKeysChanged = composer.changed(uiState) | composer.changedInstance(sharedResult)
                    | composer.changedInstance(effectViewModel);
            Object refresh = composer.rememberedValue();
            State currentState;
            if (!refreshKeysChanged && refresh != empty) {
                currentState = uiState;
            } else {
                DiarySharedViewModel shared;
                refresh = new RefreshEffect(shared = sharedResult, effectViewModel, currentState = uiState, null, 6);
                sharedResult = shared;
                composer.updateRememberedValue(refresh);
            }
            RuntimeHelpers.launchedEffect(composer, (Function2) refresh, updated);
            DiaryListUiState value = (DiaryListUiState) currentState.getValue();
            // Both click handlers are rebuilt only when the navigator slot reads 2048, meaning the
            // navigator changed, or on first composition.
            int navigatorBits = dirtyDefaults & 0x1c00;
            int navigatorChanged = navigatorBits == 2048 ? 1 : 0;
            Object addClick = composer.rememberedValue();
            if (navigatorChanged != 0 || addClick == empty) {
                addClick = new AddClickAction(navigator, 0);
                composer.updateRememberedValue(addClick);
            }
            Function2 onAddClick = (Function2) addClick;
            int navigatorChanged1 = navigatorBits == 2048 ? 1 : 0;
            Object itemClick = composer.rememberedValue();
            if (navigatorChanged1 != 0 || itemClick == empty) {
                itemClick = new ItemClickAction(navigator, 1);
                composer.updateRememberedValue(itemClick);
            }
            Function4 onClickItem = (Function4) itemClick;
            // A function reference to changePictureData on the list view model is remembered and
            // rebuilt only when the view model instance changes.
            boolean viewModelChanged = composer.changedInstance(effectViewModel);
            Object yearChange = composer.rememberedValue();
            if (!viewModelChanged && yearChange != empty) {
                viewModelResult = effectViewModel;
            } else {
                yearChange = new ChangePictureDataReference(1, viewModelResult = effectViewModel,
                        DiaryListViewModel.class, "changePictureData",
                        "changePictureData(Lnet/elrivex/mysos/core/ui/component/YearOperation;)V", 0, 0, 2);
                composer.updateRememberedValue(yearChange);
            }
            // The list screen gets a null modifier, the current state value and the three
            // remembered handlers; passing 0 for flags leaves every comparison to diaryListScreen.
            diaryListScreen(null, value, onAddClick, onClickItem, (Function1) (FunctionReference) yearChange,
                    composer, 0);
        } else {
            // On skip the passed view models are kept, so the restart block runs again with the
            // same instances.
            composer.skipToGroupEnd();
            viewModelResult = viewModel;
            sharedResult = sharedViewModel;
        }
        // The block keeps all arguments, including the resolved view models, and the caller's
        // flags.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ListScreenRestart(navController, user, refreshRequested, navigator, active,
                    viewModelResult, sharedResult, changed);
        }
    }
}
