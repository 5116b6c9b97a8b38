/*
 * Builds the shared dialogs, bottom sheets and list rows as static composable functions that each
 * take a Composer and change flags. Most sheet dialogs follow one recipe: remember a sheet state
 * and a coroutine scope, register a side effect bound to the lifecycle owner, remember a dismiss
 * runner keyed on the scope, the sheet state and the caller's dismiss lambda, then pass a
 * remembered content lambda to ModalBottomSheet. Several functions delegate to others here:
 * showErrorDialog, showServerErrorDialog, showSessionExpiredDialog and showErrorState call
 * showAlertDialog; the delete and discard confirmations call showConfirmTextDialog; the time
 * picker calls showButtonPair. Row and content layouts emit their own layout node through the
 * composer's node calls. Every function closes its restart group by storing a block built from its
 * arguments and $changed in the returned scope.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateFormat;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import account.MenuItemLambda;
import app.account.ScreenContentLambda;
import app.account.ui.ScreenLambda;

import app.actions.ConsentDialogContent;

import app.callbacks.DefaultCallback;

import app.checks.Checks;

import app.compose.local.ContextLocal;
import app.compose.local.LifecycleOwner;
import app.compose.local.ResourceRef;

import app.compose.node.ComposeNodeOps;
import app.compose.node.ComposeUiNode;
import app.compose.node.NodeFactory;

import androidx.compose.runtime.ComposeStateHolder;
import app.composition.Composer;
import androidx.compose.runtime.ComposerEmpty;
import app.composition.ComposerKt;
import androidx.compose.runtime.CompositionKey;
import androidx.compose.runtime.EmptyMarker;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.StateHolder;

import app.coroutines.CoroutineScope;
import app.coroutines2.CoroutineBlock;

import app.domain.search.FacilityEffectRunner;
import app.domain.search.FacilityLaunchedJob;

import app.exception.DetailException;
import app.exception.ErrorCodeException;
import app.exception.ResultCodeException;

import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.feature.pref.SosTypography;
import app.feature.pref.Typography;

import app.flow2.AsyncImage;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;

import app.graphics.ColorValue;
import app.graphics.GraphicsLayers;

import app.healthsync.HealthSyncTask;

import app.image.ImageRequest;
import app.image.ImageRequestBuilder;
import app.image.MessageFormatter;

import app.items.ComposeHelper;

import app.lang.UnitValue;

import app.navigation.ComposeContentLambda;
import app.navigation.ComposeLambda;
import app.navigation.DispatchInvoker;
import app.navigation.graph.DateItemsArray;
import app.navigation.graph.RouteFactory;

import app.runtime.ComposableLambda;
import app.runtime.ComposableLambdaKt;

import app.saveable.SaveableState;

import app.scroll.density.PointerInput;

import app.elvotra.ButtonBarLambda;
import app.elvotra.CacheEntry;
import app.elvotra.ValueAction;

import app.state.PhotoContentLambda;

import app.support.ImageResolver;
import app.support.ModifierWrapper;
import app.support.TextInputUtils;
import app.support.WebFlowKt;

import app.sync2.PreviewLambda;
import app.sync2.RecomposeLambda;
import app.sync2.RecomposeWrapper;

import app.sync4.ButtonHelper;
import app.sync4.DialogSpacing;
import app.sync4.DialogState;
import app.sync4.FamilyText;
import app.sync4.IconButtonKt;
import app.sync4.InitialState;
import app.sync4.SheetHelper;
import app.sync4.TimeInputSpec;
import app.sync4.TimePickerState;
import app.sync4.TimeStateSaveLambda;

import app.ui.ButtonStyle;
import app.ui.ComponentsKt;
import app.ui.ComposableArgsLambda;
import app.ui.ContentLambda;
import app.ui.DispatchLambda;

import app.ui.animation.Animatable;
import app.ui.animation.AnimatableFactory;

import app.ui.clip.ClipModifier;

import app.ui.content.ContentLayouts;
import app.ui.content.ContentScale;
import app.ui.content.MeasurePolicy;

import app.ui.density.DensityOps;
import app.ui.density.LongValue;

import app.ui.foundation.AlignmentTokens;
import app.ui.foundation.Background;
import app.ui.foundation.HorizontalAlignment;
import app.ui.foundation.Modifier2;
import app.ui.foundation.ModifierCompanion;
import app.ui.foundation.VerticalAlignment;

import app.ui.icon.IconResource;

import app.ui.image.ImageComposables;

import app.ui.layout.Arrangements;
import app.ui.layout.BoxOps;
import app.ui.layout.BoxScopeImpl;
import app.ui.layout.IntrinsicSize;
import app.ui.layout.LayoutOps;
import app.ui.layout.LayoutResult;
import app.ui.layout.PaddingOps;
import app.ui.layout.RowLayoutHelper;
import app.ui.layout.RowMeasure;
import app.ui.layout.SizeOps;

import app.ui.shape.ClipShape;

import app.ui.spacing.Spacers;

import app.ui.text.TextStyle;

import app.webview.ActionCallbackLambda;

import app.window.DialogSettings;

import java.time.LocalTime;
import java.util.List;

import net.elrivex.mysos.R;

/**
 * Dialogs, bottom sheets and list rows shared by the screens.
 * Every function follows the restart-group protocol: the "dirty" flags record which
 * arguments changed so that an unchanged call can skip to the end of its group.
 */
public abstract class DialogsKt {
    /**
     * Composable lambdas shared by every call. dialogBodyC is passed as the icon button content in
     * showClickableText, and showButtonPair compares dialogBodyF by instance when it fills slot 1
     * of its change flags.
     */
    public static final ComposableLambda dialogBodyA;
    public static final ComposableLambda dialogBodyB;
    public static final ComposableLambda dialogBodyC;
    public static final ComposableLambda dialogBodyD;
    public static final ComposableLambda dialogBodyE;
    public static final ComposableLambda dialogBodyF;
    public static final ComposableLambda dialogBodyG;
    public static final ComposableLambda dialogBodyH;

    static {
        // These are built in the static initializer, so each field holds one instance for the life
        // of the class. Each lambda gets its own fixed key and false as its last argument.
        dialogBodyA = new ComposableLambda(-1307928409, new ContentLambda(5), false);
        dialogBodyB = new ComposableLambda(-780534359, new ContentLambda(6), false);
        dialogBodyC = new ComposableLambda(-545961819, new app.auth.ui.ComposeLambda(5), false);
        dialogBodyD = new ComposableLambda(676758039, new ContentLambda(7), false);
        dialogBodyE = new ComposableLambda(1136133612, new ContentLambda(8), false);
        dialogBodyF = new ComposableLambda(-491374439, new app.auth.ui.ComposeLambda(6), false);
        dialogBodyG = new ComposableLambda(-1912207283, new ContentLambda(9), false);
        dialogBodyH = new ComposableLambda(-976684156, new ContentLambda(10), false);
    }

    /**
     * Shows a modal bottom sheet whose content receives doAction, onDismissDialog, the remembered
     * scope and the sheet state. Swiping or tapping outside calls the remembered
     * FacilityEffectRunner, which wraps onDismissDialog together with the scope and the sheet
     * state.
     */
    public static final void showDoActionDialog(Producer0 doAction, Producer0 onDismissDialog, Composer composer, int $changed) {
        Checks.checkNotNullParameter(doAction, "doAction");
        Checks.checkNotNullParameter(onDismissDialog, "onDismissDialog");
        composer.startRestartGroup(30920187);
        // Each argument owns a 3-bit slot. Slot 0 (bits 1 to 3) gets 4 when doAction changed and 2
        // when it did not. Slot 1 (bits 4 to 6) gets 32 or 16 for onDismissDialog. Bit 0 comes
        // from the caller's $changed.
        int dirty = $changed | (composer.changedInstance(doAction) ? 4 : 2) | (composer.changedInstance(onDismissDialog) ? 32 : 16);
        // Mask 0x13 keeps bit 0 and the "unchanged" bit of slots 0 and 1. The result equals 18 (2
        // + 16) only when both arguments are unchanged and bit 0 is clear. Example: doAction
        // unchanged and onDismissDialog changed give 2 | 32 = 34; 34 & 0x13 = 2, which is not 18,
        // so the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The same sheet state instance goes to the dismiss runner, to the sheet and to the
            // content lambda, so all three act on one sheet.
            DialogState sheetState = SheetHelper.rememberSheetState(6, 2, composer);
            // The scope is created only while the slot still holds the Empty marker, that is on
            // the first run. Later runs reuse it, so coroutines started from the content lambda or
            // the dismiss runner share one scope.
            Object value = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.Empty;
            if (value == empty) {
                value = ComposerKt.rememberCoroutineScope(composer);
                composer.updateRememberedValue(value);
            }
            CoroutineScope scope = (CoroutineScope) value;
            // The lifecycle job is rebuilt only when the owner read from LocalOwner differs from
            // the last run. It is then given to sideEffect with UnitValue.INSTANCE as its key.
            LifecycleOwner owner = (LifecycleOwner) composer.consume(ResourceRef.LocalOwner);
            boolean ownerChanged = composer.changed(owner);
            Object value2 = composer.rememberedValue();
            if (ownerChanged || value2 == empty) {
                value2 = new FacilityLaunchedJob(owner, null, 7);
                composer.updateRememberedValue(value2);
            }
            ComposerKt.sideEffect(composer, (Transform2) value2, UnitValue.INSTANCE);
            // The dismiss runner is rebuilt when the scope instance or the sheet state changed, or
            // when slot 1 holds exactly 32, the value set for a changed onDismissDialog. A slot
            // value of 16 leaves the stored runner in place.
            boolean dismissChanged = composer.changedInstance(scope) | composer.changed(sheetState) | (dirty & 0x70) == 32;
            Object value3 = composer.rememberedValue();
            if (dismissChanged || value3 == empty) {
                value3 = new FacilityEffectRunner(scope, sheetState, onDismissDialog, 14);
                composer.updateRememberedValue(value3);
            }
            // The sheet colour is the surface colour of the SosColors read from
            // SosTheme.shapeCache. The remembered runner is cast back to Producer0 and becomes the
            // sheet's dismiss request.
            SheetHelper.ModalBottomSheet((Producer0) value3, null, sheetState, 0.0F, false, null,
                    ((SosColors) composer.consume(SosTheme.shapeCache)).surface, 0L, 0.0F, 0L, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1584322851,
                            new ScreenLambda(doAction, onDismissDialog, scope, sheetState), composer),
                    composer, 0, 8122);
        } else {
            // Skip path: no node is emitted and the remembered slots stay untouched.
            composer.skipToGroupEnd();
        }
        // A block is stored only when endRestartGroup returns a scope. It carries the original
        // arguments and the caller's $changed, not the computed dirty value.
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.block = new MenuItemLambda(doAction, onDismissDialog, $changed, 9);
        }
    }

    /**
     * Sheet dialog with a title, a button label and two callbacks. The incoming modifier is not
     * applied to the sheet. The restart block receives ModifierCompanion.Default after a full run
     * and the caller's modifier after a skip.
     */
    public static final void showConfirmDialog(Modifier2 modifier2, String title, String btnText, Producer0 doAction, Producer0 onDismissDialog, Composer composer, int $changed) {
        // The cancel label is referred to only by its resource id, boxed to Integer, and that id
        // feeds only the change check that fills slot 5.
        Integer cancelText = R.string.com_btn_cancel;
        Checks.checkNotNullParameter(title, "title");
        Checks.checkNotNullParameter(doAction, "doAction");
        Checks.checkNotNullParameter(onDismissDialog, "onDismissDialog");
        composer.startRestartGroup(1414362792);
        // Slot 1 is filled with 0x30 without asking the composer. Slot 2 records whether the title
        // changed (256 or 128).
        int dirty = $changed | 0x30 | (composer.changed(title) ? 256 : 128);
        // The btnText slot (3) is compared only when the caller left its bits at zero. The OK and
        // cancel resource ids occupy slots 4 and 5. doAction and onDismissDialog take slots 6 and
        // 7 (1048576/524288 and 8388608/4194304).
        int dirty2 = (($changed & 0xc00) == 0 ? dirty | (composer.changed(btnText) ? 2048 : 1024) : dirty)
                | (composer.changed(R.string.com_btn_ok) ? 16384 : 8192);
        int dirty3 = (composer.changed(cancelText) ? 131072 : 65536) | dirty2
                | (composer.changedInstance(doAction) ? 1048576 : 524288)
                | (composer.changedInstance(onDismissDialog) ? 8388608 : 4194304);
        Modifier2 modifierOut;
        // Mask 0x492491 keeps bit 0 and the "unchanged" bit of slots 1 to 7. 4793488 is the same
        // mask without bit 0, so the body is skipped only when every one of those slots reports
        // unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty3 & 1, (0x492491 & dirty3) != 4793488)) {
            DialogState sheetState = SheetHelper.rememberSheetState(6, 2, composer);
            Object value = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.Empty;
            if (value == empty) {
                value = ComposerKt.rememberCoroutineScope(composer);
                composer.updateRememberedValue(value);
            }
            CoroutineScope scope = (CoroutineScope) value;
            LifecycleOwner owner = (LifecycleOwner) composer.consume(ResourceRef.LocalOwner);
            boolean ownerChanged = composer.changed(owner);
            Object value2 = composer.rememberedValue();
            if (ownerChanged || value2 == empty) {
                value2 = new FacilityLaunchedJob(owner, null, 2);
                composer.updateRememberedValue(value2);
            }
            ComposerKt.sideEffect(composer, (Transform2) value2, UnitValue.INSTANCE);
            // (dirty3 & 0x1c00000) == 8388608 reads slot 7 and is true when onDismissDialog was
            // reported as changed. Together with a new scope or sheet state, this forces a fresh
            // dismiss runner.
            boolean dismissChanged = composer.changedInstance(scope) | composer.changed(sheetState) | (dirty3 & 0x1c00000) == 8388608;
            Object value3 = composer.rememberedValue();
            if (dismissChanged || value3 == empty) {
                value3 = new FacilityEffectRunner(scope, sheetState, onDismissDialog, 2);
                composer.updateRememberedValue(value3);
            }
            SheetHelper.ModalBottomSheet((Producer0) value3, null, sheetState, 0.0F, false, null,
                    ((SosColors) composer.consume(SosTheme.shapeCache)).surface, 0L, 0.0F, 0L, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1831133830,
                            new ComposeContentLambda(title, btnText, scope, sheetState, onDismissDialog, doAction, 4), composer),
                    composer, 0, 8122);
            // ModifierCompanion.Default is what the restart block will carry after this run.
            modifierOut = ModifierCompanion.Default;
        } else {
            composer.skipToGroupEnd();
            modifierOut = modifier2;
        }
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.block = new DispatchInvoker(modifierOut, title, btnText, doAction, onDismissDialog, $changed, 11);
        }
    }

    /**
     * Sheet dialog built from resource ids and optional messages. $default marks arguments the
     * caller omitted: bit 2 for emphasized, bit 8 for msg1 and bit 0x10 for msg2. The defaults are
     * applied only on the running path: emphasized becomes false, and the two messages become
     * null.
     */
    public static final void showOptionalDialog(Modifier2 modifier2, boolean emphasized, int titleRes, Integer msg1, Object msg2, int actionTextRes, Integer msg3, Producer0 doAction, Producer0 onDismissDialog, Composer composer, int $changed, int $default) {
        Checks.checkNotNullParameter(doAction, "doAction");
        Checks.checkNotNullParameter(onDismissDialog, "onDismissDialog");
        composer.startRestartGroup(422437102);
        // When the default bit is set, the slot gets 0x30 without a composer check, because the
        // value is replaced by false anyway. When the caller already filled the slot, its bits are
        // kept as given.
        int defaultEmphasized = $default & 2;
        int dirty;
        if (defaultEmphasized != 0) {
            dirty = $changed | 0x30;
        } else if (($changed & 0x30) == 0) {
            dirty = $changed | (composer.changed(emphasized) ? 32 : 16);
        } else {
            dirty = $changed;
        }
        int dirty2 = dirty | (composer.changed(titleRes) ? 256 : 128);
        // A defaulted msg1 takes 0xc00 in slot 3. Otherwise msg1 is compared with changed, and
        // msg2 with changedInstance, in slot 4.
        int defaultMsg1 = $default & 8;
        int dirty3;
        if (defaultMsg1 != 0) {
            dirty3 = dirty2 | 0xc00;
        } else {
            dirty3 = dirty2 | (composer.changed(msg1) ? 2048 : 1024);
        }
        int defaultMsg2 = $default & 0x10;
        int dirty4;
        Object message2;
        if (defaultMsg2 != 0) {
            dirty4 = dirty3 | 0x6000;
            message2 = msg2;
        } else {
            message2 = msg2;
            dirty4 = dirty3 | (composer.changedInstance(msg2) ? 16384 : 8192);
        }
        int dirty5 = dirty4 | (composer.changed(actionTextRes) ? 131072 : 65536);
        // msg3 (slot 6) is compared only when the caller left 0x180000 clear. doAction (slot 7) is
        // handled the same way with 0xc00000. onDismissDialog (slot 8) is always compared.
        if (($changed & 0x180000) == 0) {
            dirty5 |= composer.changed(msg3) ? 1048576 : 524288;
        }
        int dirty6 = (($changed & 0xc00000) == 0 ? dirty5 | (composer.changedInstance(doAction) ? 8388608 : 4194304) : dirty5)
                | (composer.changedInstance(onDismissDialog) ? 67108864 : 33554432);
        Modifier2 modifierOut;
        Integer message1;
        // Mask 0x2492491 covers bit 0 and the "unchanged" bit of slots 1 to 8. 38347920 equals
        // 0x2492490, so every slot must report unchanged for the body to be skipped.
        if (composer.shouldExecute(dirty6 & 1, (0x2492491 & dirty6) != 38347920)) {
            // Defaults are resolved here rather than at the top, so a skipped run keeps the
            // caller's raw values for the restart block.
            if (defaultEmphasized != 0) {
                emphasized = false;
            }
            if (defaultMsg1 != 0) {
                message1 = null;
            } else {
                message1 = msg1;
            }
            if (defaultMsg2 != 0) {
                message2 = null;
            }
            DialogState sheetState = SheetHelper.rememberSheetState(6, 2, composer);
            Object value = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.Empty;
            if (value == empty) {
                value = ComposerKt.rememberCoroutineScope(composer);
                composer.updateRememberedValue(value);
            }
            CoroutineScope scope = (CoroutineScope) value;
            LifecycleOwner owner = (LifecycleOwner) composer.consume(ResourceRef.LocalOwner);
            boolean ownerChanged = composer.changed(owner);
            Object value2 = composer.rememberedValue();
            if (ownerChanged || value2 == empty) {
                value2 = new FacilityLaunchedJob(owner, null, 1);
                composer.updateRememberedValue(value2);
            }
            ComposerKt.sideEffect(composer, (Transform2) value2, UnitValue.INSTANCE);
            // Slot 8 equal to 67108864 means onDismissDialog changed, which rebuilds the dismiss
            // runner.
            boolean dismissChanged = composer.changedInstance(scope) | composer.changed(sheetState) | (dirty6 & 0xe000000) == 67108864;
            Object value3 = composer.rememberedValue();
            if (dismissChanged || value3 == empty) {
                value3 = new FacilityEffectRunner(scope, sheetState, onDismissDialog, 4);
                composer.updateRememberedValue(value3);
            }
            // The resolved values go into ActionSheetContent, including message1 and message2
            // after defaulting. Note the argument order: emphasized comes after message1, and msg3
            // comes before actionTextRes.
            SheetHelper.ModalBottomSheet((Producer0) value3, null, sheetState, 0.0F, false, null,
                    ((SosColors) composer.consume(SosTheme.shapeCache)).surface, 0L, 0.0F, 0L, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-167072692,
                            new ActionSheetContent(titleRes, message1, emphasized, msg3, actionTextRes, scope, sheetState,
                                    onDismissDialog, doAction, message2),
                            composer),
                    composer, 0, 8122);
            modifierOut = ModifierCompanion.Default;
        } else {
            // On a skip, message1 keeps msg1 and message2 keeps msg2, so the restart block passes
            // the arguments on as received.
            composer.skipToGroupEnd();
            message1 = msg1;
            modifierOut = modifier2;
        }
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            // $default travels with the arguments, so the restart block receives the same omission
            // bits as the first call.
            endScope.block = new OptionsContent(modifierOut, emphasized, titleRes, message1, message2, actionTextRes, msg3, doAction, onDismissDialog, $changed, $default);
        }
    }

    /**
     * Shows a time picker inside showButtonPair. onCancel becomes the pair's dismiss request. The
     * confirm button lambda receives onCancel, the picker state and onConfirm. The modifier
     * argument is stored only for the restart block.
     */
    public static final void showTimePickerDialog(Producer0 onCancel, Transform1 onConfirm, Modifier2 modifier2, LocalTime time, Composer composer, int $changed) {
        Checks.checkNotNullParameter(onCancel, "onCancel");
        Checks.checkNotNullParameter(onConfirm, "onConfirm");
        composer.startRestartGroup(153951965);
        // onCancel (slot 0) and onConfirm (slot 1) are compared only when the caller left their
        // bits clear. Slot 2 is set to 0x180 without a check. time is compared by instance in slot
        // 3 (2048 or 1024).
        int dirty = ($changed & 6) == 0 ? $changed | (composer.changedInstance(onCancel) ? 4 : 2) : $changed;
        int dirty2 = (($changed & 0x30) == 0 ? dirty | (composer.changedInstance(onConfirm) ? 32 : 16) : dirty)
                | 0x180 | (composer.changedInstance(time) ? 2048 : 1024);
        Modifier2 modifierOut;
        // Mask 0x493 keeps bit 0 and the "unchanged" bits of slots 0 to 3. 1170 (0x492) means all
        // four slots are unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            Object value = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.Empty;
            if (value == empty) {
                // This holder is created once with InitialState(0). It is handed to the content
                // lambda together with the picker state, so both survive recomposition together.
                value = ComposerKt.staticState(new InitialState(0));
                composer.updateRememberedValue(value);
            }
            StateHolder selectionState = (StateHolder) value;
            // A null time starts the picker at 0:00. For example, 14:05 gives hour 14 and minute
            // 5.
            int hour = time != null ? time.getHour() : 0;
            int minute = time != null ? time.getMinute() : 0;
            float spacing = DialogSpacing.spacing;
            // The 12/24-hour choice follows the device setting, read through Android's DateFormat
            // on the Context from LocalContext.
            boolean is24HourFormat = DateFormat.is24HourFormat((Context) composer.consume(ContextLocal.LocalContext));
            Object[] inputs = new Object[0];
            // The saver for rememberSaveable is built from a save lambda and a restore spec. The
            // inputs array is empty, so no extra keys are supplied.
            TimeStateSaveLambda save = new TimeStateSaveLambda(5);
            TimeInputSpec restore = new TimeInputSpec(17);
            HealthSyncTask saver = new HealthSyncTask(9, save, restore);
            // The factory below is rebuilt when the hour, the minute or the 24-hour setting
            // changes. Each of the three values is passed to changed separately.
            boolean timeChanged = composer.changed(hour) | composer.changed(minute) | composer.changed(is24HourFormat);
            Object value2 = composer.rememberedValue();
            if (timeChanged || value2 == empty) {
                // TimePickerState takes its arguments as hour, is24HourFormat, minute. The minute
                // comes last, not second.
                value2 = (Producer0) () -> new TimePickerState(hour, is24HourFormat, minute);
                composer.updateRememberedValue(value2);
            }
            // rememberSaveable receives the saver and the current factory and returns the
            // TimePickerState. That state is then shared by the confirm button and the content
            // lambda.
            TimePickerState state = (TimePickerState) SaveableState.rememberSaveable(inputs, saver, (Producer0) value2, composer, 0);
            // The confirm button gets the same state instance the content edits, so onConfirm
            // reads whatever the user picked.
            ComposableLambda confirmButton = ComposableLambdaKt.rememberComposableLambda(381825616, new CacheEntry(onCancel, state, onConfirm, 12), composer);
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-949501402, new DateItemsArray(5, state, selectionState), composer);
            ModifierCompanion modifierDefault = ModifierCompanion.Default;
            // Flags for showButtonPair: dirty2 & 0xe passes the onCancel slot through unchanged.
            // 0x6db0 sets bits 4-5, 7-8, 10-11 and 13-14, the values 0x30, 0x180, 0xc00 and 0x6000
            // in slots 1 to 4. Because those bits are non-zero, showButtonPair skips its own
            // checks for those slots.
            showButtonPair(onCancel, confirmButton, modifierDefault, content, composer, dirty2 & 0xe | 0x6db0);
            modifierOut = modifierDefault;
        } else {
            composer.skipToGroupEnd();
            modifierOut = modifier2;
        }
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            // The restart block takes the caller's time, which may be null, and the modifier
            // chosen above.
            endScope.block = new RecomposeWrapper(onCancel, onConfirm, modifierOut, time, $changed, 19);
        }
    }

    /**
     * Fixed delete confirmation: it reads the title, message and button labels from string
     * resources and uses the theme's red semantic colour for the confirm action. The actual dialog
     * comes from showConfirmTextDialog with all defaults off.
     */
    public static final void showDeleteConfirmDialog(int $changed, Composer composer, Producer0 onConfirm, Producer0 onDismiss, Modifier2 modifier2) {
        Checks.checkNotNullParameter(onConfirm, "onConfirm");
        Checks.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(-1355380040);
        // Slot 0 is set to 6 without a check. onConfirm (slot 1) and onDismiss (slot 2) are
        // compared only when the caller left those bits clear.
        int dirty = $changed | 6;
        if (($changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        Modifier2 modifierOut;
        // Mask 0x93 covers bit 0 and the "unchanged" bits of slots 0 to 2. 146 (0x92) is the skip
        // case.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            String title = TextInputUtils.getStringRes(R.string.com_confirm_del, composer);
            String message = TextInputUtils.getStringRes(R.string.com_msg_irrevocable, composer);
            long confirmColor = ((SosColors) composer.consume(SosTheme.shapeCache)).semanticColors.red;
            String confirmText = TextInputUtils.getStringRes(R.string.com_btn_del, composer);
            String cancelText = TextInputUtils.getStringRes(R.string.com_btn_cancel, composer);
            // The shift moves slot 1 (bits 4-6) to bits 19-21 and slot 2 (bits 7-9) to bits 22-24.
            // These are slots 6 and 7 of showConfirmTextDialog, where onConfirm and onCancel sit.
            // dirty & 0xe passes the modifier slot through, and $default 0 means every argument is
            // used as given.
            int shifted = dirty << 15;
            ModifierCompanion modifierDefault = ModifierCompanion.Default;
            showConfirmTextDialog(modifierDefault, title, message, confirmColor, confirmText, cancelText, onConfirm, onDismiss, composer,
                    dirty & 0xe | 0x380000 & shifted | shifted & 0x1c00000, 0);
            modifierOut = modifierDefault;
        } else {
            composer.skipToGroupEnd();
            modifierOut = modifier2;
        }
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            // The restart block receives the modifier chosen here along with both callbacks.
            endScope.block = new PreviewLambda(modifierOut, onConfirm, onDismiss, $changed, 1);
        }
    }

    /**
     * Zoomable photo viewer. It shows an error text when loadFailed is true; otherwise it shows
     * the image from photoUrl with scale and offset animatables driven by a pointer handler.
     * changeShowImageSize is given to a side effect keyed on the scale animatable.
     */
    public static final void showPhotoContent(boolean loadFailed, String photoUrl, Producer0 loadError, Transform1 changeShowImageSize, Composer composer, int $changed) {
        composer.startRestartGroup(-1299180620);
        ModifierCompanion modifier = ModifierCompanion.Default;
        // Slot 0 compares the local default modifier, slots 1 to 3 hold loadFailed, photoUrl and
        // loadError, and changeShowImageSize has no composer check.
        int dirty = $changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(loadFailed) ? 32 : 16)
                | (composer.changed(photoUrl) ? 256 : 128) | (composer.changedInstance(loadError) ? 2048 : 1024);
        // Mask 0x2493 also covers slot 4 (bit 13), which is never filled here. For the body to be
        // skipped, the 8192 bit must already be present in the caller's $changed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object value = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.Empty;
            if (value == empty) {
                value = ComposerKt.rememberCoroutineScope(composer);
                composer.updateRememberedValue(value);
            }
            CoroutineScope scope = (CoroutineScope) value;
            // Scale starts at 1.0 and both offsets at 0.0. Each animatable is created only on the
            // first run, so zoom and pan survive recomposition.
            Object value2 = composer.rememberedValue();
            if (value2 == empty) {
                value2 = AnimatableFactory.create(1.0F);
                composer.updateRememberedValue(value2);
            }
            Animatable scale = (Animatable) value2;
            Object value3 = composer.rememberedValue();
            if (value3 == empty) {
                value3 = AnimatableFactory.create(0.0F);
                composer.updateRememberedValue(value3);
            }
            Animatable offsetX = (Animatable) value3;
            Object value4 = composer.rememberedValue();
            if (value4 == empty) {
                value4 = AnimatableFactory.create(0.0F);
                composer.updateRememberedValue(value4);
            }
            Animatable offsetY = (Animatable) value4;
            // Holds the last measured box size, starting at 0. The size callback below and the
            // zoom handler both receive this same holder.
            Object value5 = composer.rememberedValue();
            if (value5 == empty) {
                value5 = ComposerKt.staticState(new LongValue(0L));
                composer.updateRememberedValue(value5);
            }
            StateHolder sizeState = (StateHolder) value5;
            // The side effect is keyed on the scale animatable itself. It restarts only when a
            // different Animatable instance appears, not when its value changes.
            boolean scaleChanged = composer.changedInstance(scale);
            Object value6 = composer.rememberedValue();
            if (scaleChanged || value6 == empty) {
                value6 = new CoroutineBlock(scale, changeShowImageSize, null, 24);
                composer.updateRememberedValue(value6);
            }
            ComposerKt.sideEffect(composer, (Transform2) value6, scale);
            // Padding comes first (24 in the fourth padding value) and fill-max-size second, so
            // the padding is kept inside the filled area.
            Modifier2 boxModifier = PaddingOps.paddingWithDefaults(modifier, 0.0F, 0.0F, 0.0F, 24, 7).then(SizeOps.fillMaxSize);
            // The size callback is created once around sizeState and attached with onSizeChanged.
            // This is how the box's measured size reaches sizeState.
            Object value7 = composer.rememberedValue();
            if (value7 == empty) {
                value7 = new ValueAction(sizeState, 12);
                composer.updateRememberedValue(value7);
            }
            Modifier2 sizedModifier = ContentLayouts.onSizeChanged(boxModifier, (Transform1) value7);
            // The centre alignment applies to both the error text and the image child.
            MeasurePolicy measurePolicy = BoxOps.boxMeasurePolicy(AlignmentTokens.center, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeStateHolder localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = Background.materialize(composer, sizedModifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory factory = ComposeNodeOps.constructor;
            // Node emission: a new node is created only while the composer is inserting; otherwise
            // the existing node is reused. The measure policy, local map, key hash and modifier
            // are then set in that order. end(true) further down closes the node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerKt.setNodeProperty(composer, ComposeNodeOps.setMeasurePolicy, measurePolicy);
            ComposerKt.setNodeProperty(composer, ComposeNodeOps.setLocalMap, localMap);
            ComposerKt.setCompositeKeyHash(composer, hashCode, ComposeNodeOps.setCompositeKeyHash);
            ComposerKt.setRefValue(composer, ComposeNodeOps.reapplyMarker);
            ComposerKt.setNodeProperty(composer, ComposeNodeOps.setModifier, materialized);
            // The two branches open replace groups with different keys, so switching loadFailed
            // swaps the whole child subtree instead of patching it.
            if (loadFailed) {
                composer.startReplaceGroup(-394207584);
                FamilyText.text(TextInputUtils.getStringRes(R.string.err_disp_img, composer), null, ColorValue.white, 0L, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 384, 0, 262138);
                composer.end(false);
            } else {
                // The image fills the width of the box before the gesture and graphics layers are
                // applied.
                composer.startReplaceGroup(-393889896);
                Modifier2 fillWidth = SizeOps.fillMaxWidth(modifier, 1.0F);
                // The handler is rebuilt when any of the four instances it captures changes.
                // sizeState is created once and has no change check.
                boolean gestureChanged = composer.changedInstance(scale) | composer.changedInstance(scope)
                        | composer.changedInstance(offsetX) | composer.changedInstance(offsetY);
                Object value8 = composer.rememberedValue();
                if (gestureChanged || value8 == empty) {
                    value8 = new ZoomGestureHandler(scale, scope, offsetX, offsetY, sizeState);
                    composer.updateRememberedValue(value8);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) value8;
                // Scale and translate the image with the zoom gesture state.
                Modifier2 imageModifier = GraphicsLayers.graphicsLayer(PointerInput.pointerInput(fillWidth, UnitValue.INSTANCE, handler),
                        ((Number) scale.getValue()).floatValue(), ((Number) scale.getValue()).floatValue(), 0.0F,
                        ((Number) offsetX.getValue()).floatValue(), ((Number) offsetY.getValue()).floatValue(), 0.0F, null, 524260);
                ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder((Context) composer.consume(ContextLocal.LocalContext));
                imageRequestBuilder.data = photoUrl;
                ImageRequest imageRequest = imageRequestBuilder.build();
                // Slot 3 equal to 2048 means loadError changed, which rebuilds the error callback.
                // Otherwise the stored callback is reused.
                boolean loadErrorChanged = (dirty & 0x1c00) == 2048;
                Object value9 = composer.rememberedValue();
                if (loadErrorChanged || value9 == empty) {
                    value9 = new ActionCallbackLambda(2, loadError);
                    composer.updateRememberedValue(value9);
                }
                // The wrapped loadError is passed as the result callback, and Crop fills the
                // modifier's bounds.
                AsyncImage.asyncImage(imageRequest, null, imageModifier, null, null, (Transform1) value9, ContentScale.Crop, composer, 48, 31480);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            // The restart block also carries changeShowImageSize, although it has no slot in the
            // flags.
            endScope.block = new PhotoContentLambda(loadFailed, photoUrl, loadError, changeShowImageSize, $changed);
        }
    }

    /**
     * Shows a dialog window through attachComposeView, with onDismiss as the window dismiss
     * action. The content lambda gets onDismiss, photoUrl, loading, photoName and
     * onLoadImageError.
     */
    public static final void showImageLoadDialog(String photoUrl, String photoName, boolean loading, Producer0 onLoadImageError, Producer0 onDismiss, Modifier2 modifier2, Composer composer, int $changed) {
        Checks.checkNotNullParameter(onLoadImageError, "onLoadImageError");
        Checks.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(-1927570740);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composer.changed(photoUrl) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changed(photoName) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.changed(loading) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onLoadImageError) ? 2048 : 1024;
        }
        // onDismiss is compared in slot 4 only when the caller left 0x6000 clear. Slot 5 (the
        // modifier) is set to 0x30000 without a check.
        int dirty2 = (($changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 16384 : 8192) : dirty) | 0x30000;
        Modifier2 modifierOut;
        // Mask 0x12493 covers bit 0 and slots 0 to 5. 74898 is the same mask without bit 0.
        if (composer.shouldExecute(dirty2 & 1, (0x12493 & dirty2) != 74898)) {
            // dirty2 >> 12 & 0xe moves onDismiss's slot 4 (bits 13-15) to slot 0, its position in
            // attachComposeView. 0x1b0 fills slots 1 and 2 for the settings and content arguments.
            WebFlowKt.attachComposeView(onDismiss, new DialogSettings(3),
                    ComposableLambdaKt.rememberComposableLambda(704404771,
                            new DialogContentLambda(onDismiss, photoUrl, loading, photoName, onLoadImageError, 0), composer),
                    composer, dirty2 >> 12 & 0xe | 0x1b0);
            modifierOut = ModifierCompanion.Default;
        } else {
            composer.skipToGroupEnd();
            modifierOut = modifier2;
        }
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.block = new RouteFactory(photoUrl, photoName, loading, onLoadImageError, onDismiss, modifierOut, $changed);
        }
    }

    /**
     * Box with optional centred title text and an icon button aligned top end. A null str emits
     * only an empty replace group, and the button is still shown.
     */
    public static final void showClickableText(String str, Producer0 onClick, Composer composer, int $changed) {
        composer.startRestartGroup(-373856255);
        // str and onClick are compared without checking the caller's bits first, each in its own
        // slot.
        int dirty = $changed | (composer.changed(str) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ModifierCompanion modifier = ModifierCompanion.Default;
            Modifier2 fillWidth = SizeOps.fillMaxWidth(modifier, 1.0F);
            // The top-start policy places children that have no alignment of their own; both
            // children set their alignment explicitly through boxScope.align.
            MeasurePolicy measurePolicy = BoxOps.boxMeasurePolicy(AlignmentTokens.topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeStateHolder localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = Background.materialize(composer, fillWidth);
            ComposeUiNode.Companion.getClass();
            NodeFactory factory = ComposeNodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerKt.setNodeProperty(composer, ComposeNodeOps.setMeasurePolicy, measurePolicy);
            ComposerKt.setNodeProperty(composer, ComposeNodeOps.setLocalMap, localMap);
            ComposerKt.setCompositeKeyHash(composer, hashCode, ComposeNodeOps.setCompositeKeyHash);
            ComposerKt.setRefValue(composer, ComposeNodeOps.reapplyMarker);
            ComposerKt.setNodeProperty(composer, ComposeNodeOps.setModifier, materialized);
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            // Separate group keys for the null and non-null cases keep the text's slots apart when
            // str switches between them.
            if (str == null) {
                composer.startReplaceGroup(-292955992);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-292955991);
                TextStyle textStyle = ((SosTypography) composer.consume(Typography.local)).titleStyle;
                long textColor = ColorValue.white;
                // The text uses white and the theme's title style, and it is centred in the box
                // through BoxScopeImpl.
                FamilyText.text(str, boxScope.align(modifier, AlignmentTokens.center), textColor, 0L, 0L, new IconResource(3), 0L, 0, false, 0, 0,
                        textStyle, composer, 384, 0, 130040);
                composer.end(false);
            }
            // onClick is checked for null only on the running path, after the text has been
            // emitted.
            Checks.checkNotNullParameter(onClick, "onClick");
            // The button takes dialogBodyC as its content.
            IconButtonKt.iconButton(onClick, boxScope.align(modifier, AlignmentTokens.topEnd), false, null, null, dialogBodyC, composer, 1572864, 60);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.block = new ConsentDialogContent(str, onClick, $changed, 1);
        }
    }

    /**
     * Photo source picker sheet. The title, the two selection callbacks, the optional extra and
     * additional actions, hasPhoto, isEditable and onDeletePhoto all go to the content lambda.
     * $default bit 4 makes isEditable false, and bits 0x40 and 0x80 make the two optional actions
     * null.
     */
    public static final void showPhotoSelectDialog(Modifier2 modifier2, boolean hasPhoto, boolean isEditable, String title, Producer0 onSelectPhoto, Producer0 onSelectCamera, Producer0 extraAction, Producer0 additionalAction, Producer0 onDismiss, Producer0 onDeletePhoto, Composer composer, int $changed, int $default) {
        Checks.checkNotNullParameter(title, "title");
        Checks.checkNotNullParameter(onSelectPhoto, "onSelectPhoto");
        Checks.checkNotNullParameter(onSelectCamera, "onSelectCamera");
        Checks.checkNotNullParameter(onDismiss, "onDismiss");
        Checks.checkNotNullParameter(onDeletePhoto, "onDeletePhoto");
        composer.startRestartGroup(1134813325);
        // Slot 0 (the modifier) is set to 6. hasPhoto through onSelectCamera fill slots 1 to 5,
        // each checked only when the caller left that slot clear.
        int dirty = $changed | 6;
        if (($changed & 0x30) == 0) {
            dirty |= composer.changed(hasPhoto) ? 32 : 16;
        }
        // A defaulted argument gets its slot filled with both bits, since its value is replaced
        // below anyway.
        int defaultEditable = $default & 4;
        if (defaultEditable != 0) {
            dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            dirty |= composer.changed(isEditable) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.changed(title) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSelectPhoto) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            dirty |= composer.changedInstance(onSelectCamera) ? 131072 : 65536;
        }
        // The local copies keep the caller's values until the running path resolves the defaults.
        int defaultExtra = $default & 0x40;
        Producer0 extra;
        if (defaultExtra != 0) {
            dirty |= 0x180000;
            extra = extraAction;
        } else if ((0x180000 & $changed) == 0) {
            extra = extraAction;
            dirty |= composer.changedInstance(extraAction) ? 1048576 : 524288;
        } else {
            extra = extraAction;
        }
        int defaultAdditional = $default & 0x80;
        Producer0 additional;
        if (defaultAdditional != 0) {
            dirty |= 0xc00000;
            additional = additionalAction;
        } else if ((0xc00000 & $changed) == 0) {
            additional = additionalAction;
            dirty |= composer.changedInstance(additionalAction) ? 8388608 : 4194304;
        } else {
            additional = additionalAction;
        }
        if (($changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 67108864 : 33554432;
        }
        if (($changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onDeletePhoto) ? 536870912 : 268435456;
        }
        Modifier2 modifierOut;
        // Mask 0x12492493 covers bit 0 and the "unchanged" bits of slots 0 to 9. 306783378 is the
        // same mask with bit 0 cleared.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            // Defaults are resolved only on the running path, so a skip leaves isEditable and both
            // optional actions as received.
            if (defaultEditable != 0) {
                isEditable = false;
            }
            if (defaultExtra != 0) {
                extra = null;
            }
            if (defaultAdditional != 0) {
                additional = null;
            }
            DialogState sheetState = SheetHelper.rememberSheetState(6, 2, composer);
            Object value = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.Empty;
            if (value == empty) {
                value = ComposerKt.rememberCoroutineScope(composer);
                composer.updateRememberedValue(value);
            }
            CoroutineScope scope = (CoroutineScope) value;
            LifecycleOwner owner = (LifecycleOwner) composer.consume(ResourceRef.LocalOwner);
            boolean ownerChanged = composer.changed(owner);
            Object value2 = composer.rememberedValue();
            if (ownerChanged || value2 == empty) {
                value2 = new FacilityLaunchedJob(owner, null, 3);
                composer.updateRememberedValue(value2);
            }
            ComposerKt.sideEffect(composer, (Transform2) value2, UnitValue.INSTANCE);
            long surface = ((SosColors) composer.consume(SosTheme.shapeCache)).surface;
            // Slot 8 equal to 67108864 means onDismiss changed, which rebuilds the runner.
            boolean dismissChanged = composer.changedInstance(scope) | composer.changed(sheetState) | (dirty & 0xe000000) == 67108864;
            Object value3 = composer.rememberedValue();
            if (dismissChanged || value3 == empty) {
                value3 = new FacilityEffectRunner(scope, sheetState, onDismiss, 5);
                composer.updateRememberedValue(value3);
            }
            Producer0 dismiss = (Producer0) value3;
            // The content lambda gets onDismiss, scope and sheetState as well as the remembered
            // runner, so closing from inside the sheet uses the same sheet state.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1793124975,
                    new DialogsKtLambda(title, onSelectPhoto, onSelectCamera, extra, additional, hasPhoto, isEditable, onDeletePhoto, scope,
                            sheetState, onDismiss),
                    composer);
            modifierOut = ModifierCompanion.Default;
            // dirty << 3 & 0x70 moves the modifier's slot 0 into slot 1, where ModalBottomSheet
            // takes its modifier.
            SheetHelper.ModalBottomSheet(dismiss, modifierOut, sheetState, 0.0F, false, null, surface, 0L, 0.0F, 0L, null, null, null, content,
                    composer, dirty << 3 & 0x70, 8120);
        } else {
            composer.skipToGroupEnd();
            modifierOut = modifier2;
        }
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            // The restart block receives the resolved extra and additional actions along with
            // $default.
            endScope.block = new RecomposeLambda(modifierOut, hasPhoto, isEditable, title, onSelectPhoto, onSelectCamera, extra, additional,
                    onDismiss, onDeletePhoto, $changed, $default);
        }
    }

    /**
     * Clickable row with one body-style text. $default bit 4 makes the alignment null and bit 8
     * takes the colour from the theme's textPrimary. When defaults are evaluated, the modifier
     * becomes ModifierCompanion.Default.
     */
    public static final void showLabeledIcon(Modifier2 modifier2, String title, IconResource textAlign, long color, Producer0 onClick, Composer composer, int $changed, int $default) {
        composer.startRestartGroup(2093997712);
        // Slot 0 is set to 6. The title is compared in slot 1 and the alignment in slot 2, unless
        // the alignment was defaulted.
        int dirty = $changed | 6 | (composer.changed(title) ? 32 : 16);
        int defaultAlign = $default & 4;
        int dirty2;
        IconResource align;
        if (defaultAlign != 0) {
            dirty2 = dirty | 0x180;
            align = textAlign;
        } else {
            align = textAlign;
            dirty2 = dirty | (composer.changed(textAlign) ? 256 : 128);
        }
        // The colour is compared only when it was not defaulted. A defaulted colour gets 1024, the
        // "unchanged" value of slot 3.
        int dirty3 = dirty2 | (($default & 8) == 0 && composer.changed(color) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192);
        Modifier2 modifierOut;
        if (composer.shouldExecute(dirty3 & 1, (dirty3 & 0x2493) != 9362)) {
            // Default evaluation runs in its own group so that it can be skipped on its own.
            composer.startDefaults();
            // Bit 0 of $changed together with valid defaults means the defaults were already
            // computed. The group is skipped and the caller's values are used, though a defaulted
            // colour still has slot 3 cleared.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (($default & 8) != 0) {
                    dirty3 &= ~0x1c00;
                }
                modifierOut = modifier2;
            } else {
                // A colour read from the theme changes between runs, so slot 3 is cleared
                // (~0x1c00). The text call then receives no "unchanged" claim for that slot.
                if (defaultAlign != 0) {
                    align = null;
                }
                int defaultColor = $default & 8;
                modifierOut = ModifierCompanion.Default;
                if (defaultColor != 0) {
                    color = ((SosColors) composer.consume(SosTheme.shapeCache)).textPrimary;
                    dirty3 &= ~0x1c00;
                }
            }
            composer.endDefaults();
            // The click handler wraps the modifier before padding is added (24 and 16), so the
            // padded area is clickable too.
            Modifier2 rowModifier = PaddingOps.paddingSymmetric(ImageComposables.clickable(modifierOut, false, null, onClick, 15), 24, 16);
            VerticalAlignment centerVertically = AlignmentTokens.centerVertically;
            RowMeasure measurePolicy = RowLayoutHelper.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeStateHolder localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = Background.materialize(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory factory = ComposeNodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerKt.setNodeProperty(composer, ComposeNodeOps.setMeasurePolicy, measurePolicy);
            ComposerKt.setNodeProperty(composer, ComposeNodeOps.setLocalMap, localMap);
            ComposerKt.setCompositeKeyHash(composer, hashCode, ComposeNodeOps.setCompositeKeyHash);
            ComposerKt.setRefValue(composer, ComposeNodeOps.reapplyMarker);
            ComposerKt.setNodeProperty(composer, ComposeNodeOps.setModifier, materialized);
            TextStyle textStyle = ((SosTypography) composer.consume(Typography.local)).bodyStyle;
            // dirty3 >> 3 & 0x38e moves the title's slot 1 to slot 0 and the colour's slot 3 to
            // slot 2, matching the text call. dirty3 >> 6 & 0xe moves the alignment's slot 2 into
            // the low slot of the second flags.
            FamilyText.text(title, SizeOps.fillMaxWidth(modifierOut, 1.0F), color, 0L, 0L, align, 0L, 0, false, 0, 0, textStyle, composer,
                    dirty3 >> 3 & 0x38e, dirty3 >> 6 & 0xe, 130040);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            modifierOut = modifier2;
        }
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            // The final argument 0 sets this restart block apart from those of showIconTextItem
            // (1) and showIconTextRow (2), which use the same class.
            endScope.block = new ComposeRetryAction(modifierOut, title, align, color, onClick, $changed, $default, 0);
        }
    }

    /**
     * Shows an alert sheet when the state's current event is ShowError. Errors other than
     * ResultCodeException and DetailException get a message chosen by exception type. OK and
     * dismiss both run the same remembered dismiss runner.
     */
    public static final void showErrorState(EventSource state, Producer0 onDismiss, Modifier2 modifier, Composer composer, int $changed) {
        Checks.checkNotNullParameter(state, "state");
        Checks.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(-1840950113);
        int dirty;
        // Bit 8 of the caller's flags selects the comparison: changed when clear, changedInstance
        // when set. Either way the result fills slot 0 with 4 or 2.
        if (($changed & 6) == 0) {
            dirty = $changed | ((($changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2);
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        Modifier2 modifierOut;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // This sheet state takes (0, 3) rather than the (6, 2) used by most sheets here. It is
            // passed only to the dismiss runner.
            DialogState sheetState = SheetHelper.rememberSheetState(0, 3, composer);
            Object value = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.Empty;
            if (value == empty) {
                value = ComposerKt.rememberCoroutineScope(composer);
                composer.updateRememberedValue(value);
            }
            CoroutineScope scope = (CoroutineScope) value;
            // The event is read on every run that is not skipped, so a new event value shows or
            // hides the alert on the next recomposition.
            UiEvent event = state.getEvent();
            // Each outcome opens its own replace group, so swapping between showing and not
            // showing the alert replaces the subtree cleanly.
            if (event instanceof ShowError) {
                composer.startReplaceGroup(-1307088660);
                Throwable throwable = ((ShowError) event).throwable;
                // Result-code and detail errors are handled elsewhere; everything else gets an alert here.
                if (!(throwable instanceof ResultCodeException) && !(throwable instanceof DetailException)) {
                    composer.startReplaceGroup(-1306943859);
                    Context context = (Context) composer.consume(ContextLocal.LocalContext);
                    // Slot 1 equal to 32 means onDismiss changed, which rebuilds the runner.
                    boolean dismissChanged = composer.changedInstance(scope) | composer.changed(sheetState) | (dirty & 0x70) == 32;
                    Object value2 = composer.rememberedValue();
                    if (dismissChanged || value2 == empty) {
                        value2 = new FacilityEffectRunner(scope, sheetState, onDismiss, 7);
                        composer.updateRememberedValue(value2);
                    }
                    Producer0 dismiss = (Producer0) value2;
                    Checks.checkNotNullParameter(context, "context");
                    // The alert title is always the generic error_occured string. Only the message
                    // depends on the exception.
                    String string = context.getString(R.string.error_occured);
                    Checks.checkNotNullExpressionValue(string, "getString(...)");
                    String message;
                    // For ErrorCodeException, errorCode is looked up as the name of a string
                    // resource in the app package. getIdentifier returns 0 when no such resource
                    // exists, which becomes null here.
                    if (throwable instanceof ErrorCodeException) {
                        Resources resources = context.getResources();
                        String errorCode = ((ErrorCodeException) throwable).errorCode;
                        int identifier = resources.getIdentifier(errorCode, "string", context.getPackageName());
                        Integer resId = identifier;
                        if (identifier == 0) {
                            resId = null;
                        }
                        // The message is the resolved string (or ERR00001 when none was found), a
                        // newline, then the raw code. Example: code "E1" with no matching resource
                        // gives the ERR00001 text, a line break and "E1".
                        message = MessageFormatter.concat(context.getString(resId != null ? resId.intValue() : R.string.ERR00001), "\n",
                                errorCode);
                    } else if (throwable instanceof ErrorMessageException) {
                        // ErrorMessageException supplies a resource id directly, and the string
                        // for that id becomes the message.
                        message = context.getString(((ErrorMessageException) throwable).errorMessageResId);
                        Checks.checkNotNull(message);
                    } else if (throwable instanceof ShowMessageException) {
                        // ShowMessageException supplies its message text as is, without a resource
                        // lookup.
                        message = ((ShowMessageException) throwable).message;
                    } else {
                        // Any other throwable gets the please_retry string.
                        message = context.getString(R.string.please_retry);
                        Checks.checkNotNullExpressionValue(message, "getString(...)");
                    }
                    // $default 146 is 2 + 16 + 128. Bits 16 and 128 make the secondary text and
                    // the secondary click null. Bit 2 falls on slot 1, which showAlertDialog never
                    // reads from $default. Title and message are used as given.
                    showAlertDialog(string, message, TextInputUtils.getStringRes(R.string.com_btn_ok, composer), null, dismiss, dismiss, null,
                            composer, 0, 146);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1306307677);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1306278754);
                composer.end(false);
            }
            // Even when no alert is shown, the restart block gets ModifierCompanion.Default.
            modifierOut = ModifierCompanion.Default;
        } else {
            composer.skipToGroupEnd();
            modifierOut = modifier;
        }
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.block = new ComposeLambda(state, onDismiss, modifierOut, $changed, 20);
        }
    }

    /**
     * Fixed discard confirmation built on showConfirmTextDialog: finishing the input is the
     * confirm action and continuing the input is the cancel action. There is no message, and the
     * gray default colour applies.
     */
    public static final void showDiscardConfirmDialog(int $changed, Composer composer, Producer0 onFinishInput, Producer0 onContinueInput, Modifier2 modifier2) {
        Checks.checkNotNullParameter(onFinishInput, "onFinishInput");
        Checks.checkNotNullParameter(onContinueInput, "onContinueInput");
        composer.startRestartGroup(1634605736);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composer.changedInstance(onFinishInput) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // Slot 2 (the modifier) is set to 0x180 without a check.
        int dirty2 = (($changed & 0x30) == 0 ? dirty | (composer.changedInstance(onContinueInput) ? 32 : 16) : dirty) | 0x180;
        Modifier2 modifierOut;
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x93) != 146)) {
            String title = TextInputUtils.getStringRes(R.string.com_confirm_discard, composer);
            String confirmText = TextInputUtils.getStringRes(R.string.com_discard, composer);
            String cancelText = TextInputUtils.getStringRes(R.string.com_btn_cancel, composer);
            // Shifting by 18 moves slot 0 (bits 1-3) to bits 19-21 and slot 1 (bits 4-6) to bits
            // 22-24, the onConfirm and onCancel slots of showConfirmTextDialog. dirty2 >> 6 & 0xe
            // moves the modifier's slot 2 down to slot 0.
            int shifted = dirty2 << 18;
            modifierOut = ModifierCompanion.Default;
            // The null message and 0L colour passed here are overridden: $default 12 sets bits 4
            // and 8, so showConfirmTextDialog uses null for the message and ColorValue.gray for
            // the colour.
            showConfirmTextDialog(modifierOut, title, null, 0L, confirmText, cancelText, onFinishInput, onContinueInput, composer,
                    dirty2 >> 6 & 0xe | 0x380000 & shifted | shifted & 0x1c00000, 12);
        } else {
            composer.skipToGroupEnd();
            modifierOut = modifier2;
        }
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.block = new PreviewLambda(onFinishInput, onContinueInput, modifierOut, $changed);
        }
    }

    /**
     * Clickable row with a 64-unit circular avatar from imageUrl, a 16-unit spacer and body-style
     * text. When defaults are evaluated, the caller's textColor is replaced by the theme's
     * textPrimary and the modifier by ModifierCompanion.Default.
     */
    public static final void showUserItem(Modifier2 modifier, String text, long textColor, String imageUrl, Producer0 onClick, Composer composer, int $changed) {
        composer.startRestartGroup(668387975);
        // Slot 0 is set to 6 and 0x580 fills the middle slots without a check. text, imageUrl and
        // onClick are compared against the composer.
        int dirty = $changed | 6 | (composer.changed(text) ? 32 : 16) | 0x580 | (composer.changed(imageUrl) ? 16384 : 8192)
                | (composer.changedInstance(onClick) ? 131072 : 65536);
        Modifier2 modifierOut;
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.startDefaults();
            ModifierCompanion modifierDefault = ModifierCompanion.Default;
            int dirty2;
            // Bit 0 with valid defaults keeps the caller's textColor and modifier. Both branches
            // clear slot 3 (~0x1c00).
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty2 = dirty & ~0x1c00;
                modifierOut = modifier;
            } else {
                // The theme colour is read from the SosColors behind SosTheme.shapeCache.
                textColor = ((SosColors) composer.consume(SosTheme.shapeCache)).textPrimary;
                dirty2 = dirty & ~0x1c00;
                modifierOut = modifierDefault;
            }
            composer.endDefaults();
            // The clickable modifier is applied before the padding, so the whole padded row
            // responds to taps.
            Modifier2 clickable = ImageComposables.clickable(modifierOut, false, null, onClick, 15);
            float spacing = 16;
            Modifier2 rowModifier = PaddingOps.paddingSymmetric(clickable, 24, spacing);
            VerticalAlignment centerVertically = AlignmentTokens.centerVertically;
            RowMeasure measurePolicy = RowLayoutHelper.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeStateHolder localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = Background.materialize(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory factory = ComposeNodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerKt.setNodeProperty(composer, ComposeNodeOps.setMeasurePolicy, measurePolicy);
            ComposerKt.setNodeProperty(composer, ComposeNodeOps.setLocalMap, localMap);
            ComposerKt.setCompositeKeyHash(composer, hashCode, ComposeNodeOps.setCompositeKeyHash);
            ComposerKt.setRefValue(composer, ComposeNodeOps.reapplyMarker);
            ComposerKt.setNodeProperty(composer, ComposeNodeOps.setModifier, materialized);
            // The avatar size and clip are built on the default modifier, not on modifierOut, so
            // caller modifiers do not reach the image.
            Modifier2 avatarModifier = ClipModifier.clip(SizeOps.size(modifierDefault, 64), ClipShape.circle);
            ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder((Context) composer.consume(ContextLocal.LocalContext));
            imageRequestBuilder.data = imageUrl;
            // The same blank-user drawable is resolved twice and passed as both drawable
            // arguments, so it is shown whenever the URL image is not.
            AsyncImage.asyncImage(imageRequestBuilder.build(), null, avatarModifier, ImageResolver.resolve(R.drawable.ic_user_blank, 0, composer),
                    ImageResolver.resolve(R.drawable.ic_user_blank, 0, composer), null, ContentScale.Fit, composer, 36912, 31712);
            // The spacer width uses the same 16 as the row's vertical padding.
            PaddingOps.spacer(composer, SizeOps.width(modifierDefault, spacing));
            TextStyle textStyle = ((SosTypography) composer.consume(Typography.local)).bodyStyle;
            // dirty2 >> 3 & 0x38e moves the text's slot 1 to the text call's slot 0. The second
            // flags value is a fixed 6.
            FamilyText.text(text, SizeOps.fillMaxWidth(modifierOut, 1.0F), textColor, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer,
                    dirty2 >> 3 & 0x38e, 6, 130040);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            modifierOut = modifier;
        }
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.block = new UserItemLambda(modifierOut, text, textColor, imageUrl, onClick, $changed);
        }
    }

    /**
     * Column of two texts in the same colour: mainText in the primary style and text2 in the
     * secondary style. When defaults are evaluated, j becomes the theme's textPrimary and the
     * modifier becomes ModifierCompanion.Default.
     */
    public static final void showTwoLineItem(Modifier2 modifier, String mainText, String text2, long j, Composer composer, int $changed) {
        composer.startRestartGroup(-1549026067);
        // Slot 0 is set to 6 and 0x2c00 fills slots 3 and 4 without a check. The two texts are
        // compared in slots 1 and 2.
        int dirty = $changed | 6 | (composer.changed(mainText) ? 32 : 16) | (composer.changed(text2) ? 256 : 128) | 0x2c00;
        Modifier2 modifierOut;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.startDefaults();
            int dirty2;
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty2 = dirty & ~0xe000;
                modifierOut = modifier;
            } else {
                // This branch overrides any colour the caller passed with the theme colour. The
                // bits of slot 4 are cleared in both branches.
                j = ((SosColors) composer.consume(SosTheme.shapeCache)).textPrimary;
                ModifierCompanion modifierDefault = ModifierCompanion.Default;
                dirty2 = dirty & ~0xe000;
                modifierOut = modifierDefault;
            }
            composer.endDefaults();
            // The column is padded by 16 horizontally only; the 0.0F and 2 are passed on to the
            // padding helper.
            Modifier2 columnModifier = PaddingOps.paddingSymmetricDefaults(modifierOut, 16, 0.0F, 2);
            LayoutResult measurePolicy = LayoutOps.columnMeasurePolicy(Arrangements.top, AlignmentTokens.start, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeStateHolder localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = Background.materialize(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory factory = ComposeNodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerKt.setNodeProperty(composer, ComposeNodeOps.setMeasurePolicy, measurePolicy);
            ComposerKt.setNodeProperty(composer, ComposeNodeOps.setLocalMap, localMap);
            ComposerKt.setCompositeKeyHash(composer, hashCode, ComposeNodeOps.setCompositeKeyHash);
            ComposerKt.setRefValue(composer, ComposeNodeOps.reapplyMarker);
            ComposerKt.setNodeProperty(composer, ComposeNodeOps.setModifier, materialized);
            CompositionKey typographyKey = Typography.local;
            TextStyle mainStyle = ((SosTypography) composer.consume(typographyKey)).primaryTextStyle;
            // dirty2 >> 3 & 0xe moves mainText's slot 1 into the text call's slot 0.
            FamilyText.text(mainText, SizeOps.fillMaxWidth(modifierOut, 1.0F), j, 0L, 0L, null, 0L, 0, false, 0, 0, mainStyle, composer,
                    dirty2 >> 3 & 0xe, 6, 130040);
            TextStyle subStyle = ((SosTypography) composer.consume(typographyKey)).secondaryTextStyle;
            // dirty2 >> 6 & 0x38e moves text2's slot 2 into slot 0. Slot 4 would land in slot 2,
            // but it was cleared above.
            FamilyText.text(text2, SizeOps.fillMaxWidth(modifierOut, 1.0F), j, 0L, 0L, null, 0L, 0, false, 0, 0, subStyle, composer,
                    dirty2 >> 6 & 0x38e, 6, 130040);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            modifierOut = modifier;
        }
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.block = new ComposeHelper(modifierOut, mainText, text2, j, $changed);
        }
    }

    /**
     * Alert shown as a modal bottom sheet. onDismissRequest goes straight to the sheet, without a
     * remembered scope or dismiss runner. The content lambda gets title, text, btnOk, the
     * secondary label, the primary click and the secondary click. $default bits 1, 4, 0x10 and
     * 0x80 turn title, text, the secondary label and the secondary click into null.
     */
    public static final void showAlertDialog(String title, String text, String btnOk, String str, Producer0 onDismissRequest, Producer0 onClickPrimaryButton, Producer0 onClickSecondaryButton, Composer composer, int $changed, int $default) {
        Checks.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Checks.checkNotNullParameter(onClickPrimaryButton, "onClickPrimaryButton");
        composer.startRestartGroup(-782181134);
        // Each $default bit matches the argument's slot: 1 for slot 0 (title), 4 for slot 2
        // (text), 0x10 for slot 4 (the secondary label) and 0x80 for slot 7 (the secondary click).
        int defaultTitle = $default & 1;
        int dirty;
        String titleValue;
        if (defaultTitle != 0) {
            dirty = $changed | 6;
            titleValue = title;
        } else if (($changed & 6) == 0) {
            titleValue = title;
            dirty = (composer.changed(title) ? 4 : 2) | $changed;
        } else {
            titleValue = title;
            dirty = $changed;
        }
        // Slot 1 is set to 0x30 without a check; no argument is compared there.
        int dirty2 = dirty | 0x30;
        int defaultText = $default & 4;
        String textValue;
        if (defaultText != 0) {
            // Rebuilt from dirty with 0x1b0, which already includes slot 1's 0x30, so the result
            // matches dirty2 | 0x180.
            dirty2 = dirty | 0x1b0;
            textValue = text;
        } else if (($changed & 0x180) == 0) {
            textValue = text;
            dirty2 |= composer.changed(text) ? 256 : 128;
        } else {
            textValue = text;
        }
        if (($changed & 0xc00) == 0) {
            dirty2 |= composer.changed(btnOk) ? 2048 : 1024;
        }
        int defaultSecondaryText = $default & 0x10;
        String secondaryText;
        if (defaultSecondaryText != 0) {
            dirty2 |= 0x6000;
            secondaryText = str;
        } else if (($changed & 0x6000) == 0) {
            secondaryText = str;
            dirty2 |= composer.changed(str) ? 16384 : 8192;
        } else {
            secondaryText = str;
        }
        if ((0x30000 & $changed) == 0) {
            dirty2 |= composer.changedInstance(onDismissRequest) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            dirty2 |= composer.changedInstance(onClickPrimaryButton) ? 1048576 : 524288;
        }
        int defaultSecondaryClick = $default & 0x80;
        Producer0 secondaryClick;
        if (defaultSecondaryClick != 0) {
            dirty2 |= 0xc00000;
            secondaryClick = onClickSecondaryButton;
        } else if ((0xc00000 & $changed) == 0) {
            secondaryClick = onClickSecondaryButton;
            dirty2 |= composer.changedInstance(onClickSecondaryButton) ? 8388608 : 4194304;
        } else {
            secondaryClick = onClickSecondaryButton;
        }
        // Mask 0x492493 covers bit 0 and slots 0 to 7. 4793490 is the skip value with bit 0 clear.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x492493) != 4793490)) {
            // The defaults are resolved on the running path only. A skipped run keeps the raw
            // arguments for the restart block.
            titleValue = defaultTitle != 0 ? null : titleValue;
            if (defaultText != 0) {
                textValue = null;
            }
            if (defaultSecondaryText != 0) {
                secondaryText = null;
            }
            if (defaultSecondaryClick != 0) {
                secondaryClick = null;
            }
            // The lifecycle job is rebuilt only when LocalOwner yields a different owner. It runs
            // through sideEffect with UnitValue.INSTANCE as key, as in the other sheets here.
            LifecycleOwner owner = (LifecycleOwner) composer.consume(ResourceRef.LocalOwner);
            boolean ownerChanged = composer.changed(owner);
            Object value = composer.rememberedValue();
            if (ownerChanged || value == ComposerEmpty.Empty) {
                value = new FacilityLaunchedJob(owner, null, 4);
                composer.updateRememberedValue(value);
            }
            ComposerKt.sideEffect(composer, (Transform2) value, UnitValue.INSTANCE);
            // The sheet state is created inline and used only by the sheet. dirty2 >> 15 & 0xe
            // moves onDismissRequest's slot 5 (bits 16-18) into the sheet's slot 0.
            SheetHelper.ModalBottomSheet(onDismissRequest, null, SheetHelper.rememberSheetState(6, 2, composer), 0.0F, false, null,
                    ((SosColors) composer.consume(SosTheme.shapeCache)).surface, 0L, 0.0F, 0L, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-365410096,
                            new ComposeContentLambda(titleValue, textValue, btnOk, secondaryText, onClickPrimaryButton, secondaryClick, 5),
                            composer),
                    composer, dirty2 >> 15 & 0xe, 8122);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            // The block receives the values after default resolution, together with $default.
            endScope.block = new ComposableArgsLambda(titleValue, textValue, btnOk, secondaryText, onDismissRequest, onClickPrimaryButton,
                    secondaryClick, $changed, $default);
        }
    }

    /**
     * Centred column with an optional title, message, primary button and secondary button: str,
     * str2, str3 and str4 in that order. A null string leaves out its element. The 8-unit gap
     * between the buttons appears only when both labels are present.
     */
    public static final void showButtonBar(String str, String str2, String str3, String str4, Producer0 onClickPrimaryButton, Producer0 onClickSecondaryButton, Composer composer, int $changed) {
        Checks.checkNotNullParameter(onClickPrimaryButton, "onClickPrimaryButton");
        composer.startRestartGroup(-1207525177);
        // Slot 2 is filled from a comparison with a constant null. The other arguments take slots
        // 0, 1 and 3 to 6.
        int dirty = $changed | (composer.changed(str) ? 4 : 2) | (composer.changed(str2) ? 32 : 16) | (composer.changed(null) ? 256 : 128)
                | (composer.changed(str3) ? 2048 : 1024) | (composer.changed(str4) ? 16384 : 8192)
                | (composer.changedInstance(onClickPrimaryButton) ? 131072 : 65536)
                | (composer.changedInstance(onClickSecondaryButton) ? 1048576 : 524288);
        // Mask 0x92493 covers bit 0 and slots 0 to 5. 599186 is that value without bit 0; slot 6
        // (onClickSecondaryButton) is outside the mask.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            float horizontalPadding = 32;
            float spacing = 16;
            ModifierCompanion modifier = ModifierCompanion.Default;
            // The padding uses 32 for both outer horizontal values and 16 for the last value, and
            // the result passes through applyInsets.
            Modifier2 columnModifier = ModifierWrapper.applyInsets(PaddingOps.padding(modifier, horizontalPadding, 0, horizontalPadding, spacing));
            HorizontalAlignment centerHorizontally = AlignmentTokens.centerHorizontally;
            LayoutResult measurePolicy = LayoutOps.columnMeasurePolicy(Arrangements.top, centerHorizontally, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeStateHolder localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = Background.materialize(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory factory = ComposeNodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerKt.setNodeProperty(composer, ComposeNodeOps.setMeasurePolicy, measurePolicy);
            ComposerKt.setNodeProperty(composer, ComposeNodeOps.setLocalMap, localMap);
            ComposerKt.setCompositeKeyHash(composer, hashCode, ComposeNodeOps.setCompositeKeyHash);
            ComposerKt.setRefValue(composer, ComposeNodeOps.reapplyMarker);
            ComposerKt.setNodeProperty(composer, ComposeNodeOps.setModifier, materialized);
            // The title is followed by a 16-unit spacer and the message by a 24-unit spacer, so
            // each gap appears only with its text.
            if (str == null) {
                composer.startReplaceGroup(495951017);
                composer.end(false);
            } else {
                composer.startReplaceGroup(495951018);
                TextStyle titleStyle = ((SosTypography) composer.consume(Typography.local)).titleStyle;
                FamilyText.text(str, null, 0L, 0L, 0L, new IconResource(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 130046);
                Spacers.verticalSpacer(modifier, spacing, composer, false);
            }
            composer.startReplaceGroup(496197343);
            composer.end(false);
            if (str2 == null) {
                composer.startReplaceGroup(496393387);
                composer.end(false);
            } else {
                composer.startReplaceGroup(496393388);
                // The message uses the theme's message style and the same IconResource(3) argument
                // as the title.
                TextStyle messageStyle = ((SosTypography) composer.consume(Typography.local)).messageStyle;
                FamilyText.text(str2, null, 0L, 0L, 0L, new IconResource(3), 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 130046);
                Spacers.verticalSpacer(modifier, 24, composer, false);
            }
            if (str3 == null) {
                composer.startReplaceGroup(496649013);
                composer.end(false);
            } else {
                composer.startReplaceGroup(496649014);
                // dirty >> 3 & 0xe000 moves onClickPrimaryButton's slot 5 into slot 4, where
                // primaryButton takes its click. 0x1b0 fills slots 1 and 2 for the fixed style and
                // modifier.
                ComponentsKt.primaryButton(str3, ButtonStyle.Size56, SizeOps.fillMaxWidth(modifier, 1.0F), false, onClickPrimaryButton, composer,
                        dirty >> 3 & 0xe000 | 0x1b0, 8);
                composer.end(false);
            }
            // Checks both labels, so a single button never gets the 8-unit gap.
            if (str3 != null && str4 != null) {
                composer.startReplaceGroup(496963633);
                Spacers.verticalSpacer(modifier, 8, composer, false);
            } else {
                composer.startReplaceGroup(497025137);
                composer.end(false);
            }
            if (str4 == null) {
                composer.startReplaceGroup(497065591);
                composer.end(false);
            } else {
                composer.startReplaceGroup(497065592);
                ButtonStyle buttonStyle = ButtonStyle.Size56;
                Modifier2 buttonModifier = SizeOps.fillMaxWidth(modifier, 1.0F);
                // Slot 6 equal to 1048576 means onClickSecondaryButton changed. The ButtonHandler
                // wrapping it is then rebuilt; otherwise the stored one is reused.
                boolean clickChanged = (dirty & 0x380000) == 1048576;
                Object value = composer.rememberedValue();
                if (clickChanged || value == ComposerEmpty.Empty) {
                    value = new ButtonHandler(1, onClickSecondaryButton);
                    composer.updateRememberedValue(value);
                }
                // The secondary button gets the wrapped handler, not the raw lambda.
                ComponentsKt.secondaryButton(str4, buttonStyle, buttonModifier, false, (Producer0) value, composer, 432, 8);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.block = new ButtonBarLambda(str, str2, str3, str4, onClickPrimaryButton, onClickSecondaryButton, $changed);
        }
    }

    /**
     * Confirmation dialog shown through attachComposeView. text is the title, btnOk the message
     * and j the confirm colour. $default bit 2 nulls the title, 4 the message, 8 sets
     * ColorValue.gray, 0x20 nulls the cancel label and 0x80 supplies a remembered DefaultCallback
     * as the cancel action. The window's own dismiss action is always a separate remembered
     * DefaultCallback.
     */
    public static final void showConfirmTextDialog(Modifier2 modifier2, String text, String btnOk, long j, String confirmText, String cancel, Producer0 onConfirm, Producer0 onCancel, Composer composer, int $changed, int $default) {
        Checks.checkNotNullParameter(confirmText, "confirmText");
        Checks.checkNotNullParameter(onConfirm, "onConfirm");
        composer.startRestartGroup(1957127109);
        // Each default bit matches its slot: 2 for slot 1, 4 for slot 2, 8 for slot 3, 0x20 for
        // slot 5 and 0x80 for slot 7. A defaulted slot is filled without asking the composer.
        int defaultText = $default & 2;
        int dirty;
        if (defaultText != 0) {
            dirty = $changed | 0x30;
        } else if (($changed & 0x30) == 0) {
            dirty = (composer.changed(text) ? 32 : 16) | $changed;
        } else {
            dirty = $changed;
        }
        // message holds btnOk from here on. The parameter's name does not match its role in the
        // dialog.
        int defaultMessage = $default & 4;
        String message;
        if (defaultMessage != 0) {
            dirty |= 0x180;
            message = btnOk;
        } else if (($changed & 0x180) == 0) {
            message = btnOk;
            dirty |= composer.changed(btnOk) ? 256 : 128;
        } else {
            message = btnOk;
        }
        // Slot 3 holds the colour. confirmText (slot 4) and onConfirm (slot 6) are never
        // defaulted.
        int defaultColor = $default & 8;
        if (defaultColor != 0) {
            dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            dirty |= composer.changed(j) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= composer.changed(confirmText) ? 16384 : 8192;
        }
        int defaultCancelText = $default & 0x20;
        String cancelText;
        if (defaultCancelText != 0) {
            dirty |= 0x30000;
            cancelText = cancel;
        } else if ((0x30000 & $changed) == 0) {
            cancelText = cancel;
            dirty |= composer.changed(cancel) ? 131072 : 65536;
        } else {
            cancelText = cancel;
        }
        if ((0x180000 & $changed) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 1048576 : 524288;
        }
        int defaultCancel = $default & 0x80;
        if (defaultCancel != 0) {
            dirty |= 0xc00000;
        } else if (($changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onCancel) ? 8388608 : 4194304;
        }
        Producer0 cancelAction;
        String title;
        Modifier2 modifierOut;
        // Mask 0x492491 leaves out slot 0, so the modifier never blocks a skip. 4793488 is the
        // mask without bit 0.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x492491) != 4793488)) {
            // $default bit 1 swaps in ModifierCompanion.Default. The modifier is passed on only to
            // the restart block.
            modifierOut = ($default & 1) != 0 ? ModifierCompanion.Default : modifier2;
            if (defaultText != 0) {
                title = null;
            } else {
                title = text;
            }
            if (defaultMessage != 0) {
                message = null;
            }
            // ColorValue.gray is used when the caller omits the colour. The discard dialog relies
            // on this.
            if (defaultColor != 0) {
                j = ColorValue.gray;
            }
            if (defaultCancelText != 0) {
                cancelText = null;
            }
            EmptyMarker empty = ComposerEmpty.Empty;
            // The default cancel action is created once and then reused on every run.
            if (defaultCancel != 0) {
                Object value = composer.rememberedValue();
                if (value == empty) {
                    value = new DefaultCallback(19);
                    composer.updateRememberedValue(value);
                }
                cancelAction = (Producer0) value;
            } else {
                cancelAction = onCancel;
            }
            // This second callback is held in a separate remember slot. It becomes the window's
            // dismiss action, so dismissing the window does not call onCancel.
            Object dismissValue = composer.rememberedValue();
            if (dismissValue == empty) {
                dismissValue = new DefaultCallback(19);
                composer.updateRememberedValue(dismissValue);
            }
            // 438 is 6 | 0x30 | 0x180, which fills slots 0 to 2 without checks. The content lambda
            // receives the resolved title, message, colour, cancel label, confirm label and both
            // actions.
            WebFlowKt.attachComposeView((Producer0) dismissValue, new DialogSettings(3),
                    ComposableLambdaKt.rememberComposableLambda(1894244124,
                            new WebScreenContent(title, message, j, cancelText, confirmText, onConfirm, cancelAction, 0), composer),
                    composer, 438);
        } else {
            // On a skip, title, message and cancelAction keep the raw arguments, so a defaulted
            // onCancel stays as passed.
            composer.skipToGroupEnd();
            modifierOut = modifier2;
            title = text;
            cancelAction = onCancel;
        }
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.block = new WebScreenContentWrapper(modifierOut, title, message, j, confirmText, cancelText, onConfirm, cancelAction, $changed, $default);
        }
    }

    /**
     * Generic server-communication error alert with an OK button and no secondary button,
     * delegated to showAlertDialog.
     */
    public static final void showErrorDialog(Producer0 onDismissRequest, Producer0 onClickPrimaryButton, Composer composer, int $changed) {
        Checks.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Checks.checkNotNullParameter(onClickPrimaryButton, "onClickPrimaryButton");
        composer.startRestartGroup(-1989358629);
        int dirty = (composer.changedInstance(onDismissRequest) ? 4 : 2) | $changed | (composer.changedInstance(onClickPrimaryButton) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // dirty << 15 & 0x3f0000 moves slot 0 (onDismissRequest) to slot 5 and slot 1
            // (onClickPrimaryButton) to slot 6, where showAlertDialog expects them. 146 leaves
            // only the title, message and OK label to be supplied.
            showAlertDialog(TextInputUtils.getStringRes(R.string.error_occured, composer),
                    TextInputUtils.getStringRes(R.string.err_communicate_with_server, composer),
                    TextInputUtils.getStringRes(R.string.com_btn_ok, composer), null, onDismissRequest, onClickPrimaryButton, null, composer,
                    dirty << 15 & 0x3f0000, 146);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.block = new MenuItemLambda(onDismissRequest, onClickPrimaryButton, $changed, 6);
        }
    }

    /**
     * Wraps basicAlertDialog, sized to the content's minimum intrinsic size. Its content is a
     * ButtonSlotLambda holding the given content and the confirm button. onDismissRequest reaches
     * the dialog unchanged.
     */
    public static final void showButtonPair(Producer0 onDismissRequest, ComposableLambda confirmButton, Modifier2 modifier2, ComposableLambda content, Composer composer, int $changed) {
        composer.startRestartGroup(1990005886);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composer.changedInstance(onDismissRequest) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            // Slot 1 compares dialogBodyF, a static field, rather than a parameter. The static
            // instance does not change between calls, so this slot normally reports unchanged.
            dirty |= composer.changedInstance(dialogBodyF) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.changedInstance(confirmButton) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier2) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(content) ? 16384 : 8192;
        }
        // Mask 0x2493 covers bit 0 and slots 0 to 4. 9362 (0x2492) means all are unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // dirty & 0xe passes onDismissRequest's slot through. 0xd80 fills slots 2 and 3 for
            // the modifier and settings arguments.
            ButtonHelper.basicAlertDialog(onDismissRequest, PaddingOps.wrapContent(PaddingOps.intrinsicSize(modifier2, IntrinsicSize.Min)),
                    new DialogSettings(3),
                    ComposableLambdaKt.rememberComposableLambda(-716992380, new ButtonSlotLambda(content, confirmButton, 0), composer),
                    composer, dirty & 0xe | 0xd80);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.block = new RecomposeWrapper(onDismissRequest, confirmButton, modifier2, content, $changed, 20);
        }
    }

    /**
     * Sheet offering a QR code reader or manual entry. Both choices, onDismiss, the scope and the
     * sheet state go to the content lambda. The modifier argument is only stored for the restart
     * block.
     */
    public static final void showInputMethodDialog(Modifier2 modifier2, Producer0 onSelectQrCodeReader, Producer0 onSelectManual, Producer0 onDismiss, Composer composer, int $changed) {
        Checks.checkNotNullParameter(onSelectQrCodeReader, "onSelectQrCodeReader");
        Checks.checkNotNullParameter(onSelectManual, "onSelectManual");
        Checks.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(-498590772);
        // Slot 0 is set to 6. The three callbacks are compared in slots 1 to 3 without checking
        // the caller's bits first.
        int dirty = $changed | 6 | (composer.changedInstance(onSelectQrCodeReader) ? 32 : 16) | (composer.changedInstance(onSelectManual) ? 256 : 128)
                | (composer.changedInstance(onDismiss) ? 2048 : 1024);
        Modifier2 modifierOut;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            DialogState sheetState = SheetHelper.rememberSheetState(6, 2, composer);
            Object value = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.Empty;
            if (value == empty) {
                value = ComposerKt.rememberCoroutineScope(composer);
                composer.updateRememberedValue(value);
            }
            CoroutineScope scope = (CoroutineScope) value;
            LifecycleOwner owner = (LifecycleOwner) composer.consume(ResourceRef.LocalOwner);
            boolean ownerChanged = composer.changed(owner);
            Object value2 = composer.rememberedValue();
            if (ownerChanged || value2 == empty) {
                value2 = new FacilityLaunchedJob(owner, null, 5);
                composer.updateRememberedValue(value2);
            }
            ComposerKt.sideEffect(composer, (Transform2) value2, UnitValue.INSTANCE);
            long surface = ((SosColors) composer.consume(SosTheme.shapeCache)).surface;
            // Slot 3 equal to 2048 means onDismiss changed, which rebuilds the runner.
            boolean dismissChanged = composer.changedInstance(scope) | composer.changed(sheetState) | (dirty & 0x1c00) == 2048;
            Object value3 = composer.rememberedValue();
            if (dismissChanged || value3 == empty) {
                value3 = new FacilityEffectRunner(scope, sheetState, onDismiss, 8);
                composer.updateRememberedValue(value3);
            }
            Producer0 dismiss = (Producer0) value3;
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(976446250,
                    new ScreenContentLambda(onSelectQrCodeReader, onSelectManual, scope, sheetState, onDismiss), composer);
            modifierOut = ModifierCompanion.Default;
            // 48 marks the sheet's modifier slot. The content here is the lambda remembered above,
            // not one built inline.
            SheetHelper.ModalBottomSheet(dismiss, modifierOut, sheetState, 0.0F, false, null, surface, 0L, 0.0F, 0L, null, null, null, content,
                    composer, 48, 8120);
        } else {
            composer.skipToGroupEnd();
            modifierOut = modifier2;
        }
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.block = new app.passcode.ScreenLambda(modifierOut, onSelectQrCodeReader, onSelectManual, onDismiss, $changed);
        }
    }

    /**
     * Same clickable row as showLabeledIcon: a default alignment becomes null and a default colour
     * comes from the theme's textPrimary. The restart block differs only by its final argument, 1.
     */
    public static final void showIconTextItem(Modifier2 modifier, String text, IconResource iconResource, long j, Producer0 click, Composer composer, int $changed, int $default) {
        composer.startRestartGroup(-75093632);
        int dirty = $changed | 6 | (composer.changed(text) ? 32 : 16);
        int defaultAlign = $default & 4;
        int dirty2;
        IconResource align;
        if (defaultAlign != 0) {
            dirty2 = dirty | 0x180;
            align = iconResource;
        } else {
            align = iconResource;
            dirty2 = dirty | (composer.changed(iconResource) ? 256 : 128);
        }
        // The colour is compared only when $default bit 8 is clear. A defaulted colour reports
        // 1024, the "unchanged" value of slot 3.
        int dirty3 = dirty2 | (($default & 8) == 0 && composer.changed(j) ? 2048 : 1024) | (composer.changedInstance(click) ? 16384 : 8192);
        Modifier2 modifierOut;
        if (composer.shouldExecute(dirty3 & 1, (dirty3 & 0x2493) != 9362)) {
            composer.startDefaults();
            // Bit 0 with valid defaults skips default evaluation and keeps the caller's alignment
            // and modifier. Slot 3 is cleared only when the colour was defaulted.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (($default & 8) != 0) {
                    dirty3 &= ~0x1c00;
                }
                modifierOut = modifier;
            } else {
                if (defaultAlign != 0) {
                    align = null;
                }
                int defaultColor = $default & 8;
                modifierOut = ModifierCompanion.Default;
                if (defaultColor != 0) {
                    j = ((SosColors) composer.consume(SosTheme.shapeCache)).textPrimary;
                    dirty3 &= ~0x1c00;
                }
            }
            composer.endDefaults();
            Modifier2 rowModifier = PaddingOps.paddingSymmetric(ImageComposables.clickable(modifierOut, false, null, click, 15), 24, 16);
            VerticalAlignment centerVertically = AlignmentTokens.centerVertically;
            RowMeasure measurePolicy = RowLayoutHelper.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeStateHolder localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = Background.materialize(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory factory = ComposeNodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerKt.setNodeProperty(composer, ComposeNodeOps.setMeasurePolicy, measurePolicy);
            ComposerKt.setNodeProperty(composer, ComposeNodeOps.setLocalMap, localMap);
            ComposerKt.setCompositeKeyHash(composer, hashCode, ComposeNodeOps.setCompositeKeyHash);
            ComposerKt.setRefValue(composer, ComposeNodeOps.reapplyMarker);
            ComposerKt.setNodeProperty(composer, ComposeNodeOps.setModifier, materialized);
            TextStyle textStyle = ((SosTypography) composer.consume(Typography.local)).bodyStyle;
            FamilyText.text(text, SizeOps.fillMaxWidth(modifierOut, 1.0F), j, 0L, 0L, align, 0L, 0, false, 0, 0, textStyle, composer,
                    dirty3 >> 3 & 0x38e, dirty3 >> 6 & 0xe, 130040);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            modifierOut = modifier;
        }
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.block = new ComposeRetryAction(modifierOut, text, align, j, click, $changed, $default, 1);
        }
    }

    /**
     * Clickable row like showIconTextItem, but the colour j is always the caller's: $default bit 8
     * is never read. Only the alignment can default, to null.
     */
    public static final void showIconTextRow(Modifier2 modifier, String text, IconResource iconResource, long j, Producer0 click, Composer composer, int $changed, int $default) {
        composer.startRestartGroup(-324236508);
        int dirty = $changed | 6 | (composer.changed(text) ? 32 : 16);
        int defaultAlign = $default & 4;
        int dirty2;
        IconResource align;
        if (defaultAlign != 0) {
            dirty2 = dirty | 0x180;
            align = iconResource;
        } else {
            align = iconResource;
            dirty2 = dirty | (composer.changed(iconResource) ? 256 : 128);
        }
        // The colour is always compared, with no default case, unlike the two similar rows above.
        int dirty3 = dirty2 | (composer.changed(j) ? 2048 : 1024) | (composer.changedInstance(click) ? 16384 : 8192);
        Modifier2 modifierOut;
        if (composer.shouldExecute(dirty3 & 1, (dirty3 & 0x2493) != 9362)) {
            composer.startDefaults();
            // In this defaults block the colour is never touched, so dirty3 keeps the colour slot
            // for the text call.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifierOut = modifier;
            } else {
                if (defaultAlign != 0) {
                    align = null;
                }
                modifierOut = ModifierCompanion.Default;
            }
            composer.endDefaults();
            Modifier2 rowModifier = PaddingOps.paddingSymmetric(ImageComposables.clickable(modifierOut, false, null, click, 15), 24, 16);
            VerticalAlignment centerVertically = AlignmentTokens.centerVertically;
            RowMeasure measurePolicy = RowLayoutHelper.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeStateHolder localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = Background.materialize(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory factory = ComposeNodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerKt.setNodeProperty(composer, ComposeNodeOps.setMeasurePolicy, measurePolicy);
            ComposerKt.setNodeProperty(composer, ComposeNodeOps.setLocalMap, localMap);
            ComposerKt.setCompositeKeyHash(composer, hashCode, ComposeNodeOps.setCompositeKeyHash);
            ComposerKt.setRefValue(composer, ComposeNodeOps.reapplyMarker);
            ComposerKt.setNodeProperty(composer, ComposeNodeOps.setModifier, materialized);
            TextStyle textStyle = ((SosTypography) composer.consume(Typography.local)).bodyStyle;
            FamilyText.text(text, SizeOps.fillMaxWidth(modifierOut, 1.0F), j, 0L, 0L, align, 0L, 0, false, 0, 0, textStyle, composer,
                    dirty3 >> 3 & 0x38e, dirty3 >> 6 & 0xe, 130040);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            modifierOut = modifier;
        }
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.block = new ComposeRetryAction(modifierOut, text, align, j, click, $changed, $default, 2);
        }
    }

    /**
     * List sheet with a title, items and an optional message ($default bit 8 makes it null). The
     * content lambda gets them together with the scope, the sheet state and onDismiss.
     */
    public static final void showListDialog(Modifier2 modifier, String title, List items, String str, Producer0 onDismiss, Composer composer, int $changed, int $default) {
        Checks.checkNotNullParameter(title, "title");
        Checks.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(-563960022);
        int dirty = $changed | 6 | (composer.changed(title) ? 32 : 16) | (composer.changedInstance(items) ? 256 : 128);
        // A defaulted message fills slot 3 with 0xc00. Otherwise it is compared against the
        // composer.
        int defaultMessage = $default & 8;
        int dirty2;
        String message;
        if (defaultMessage != 0) {
            dirty2 = dirty | 0xc00;
            message = str;
        } else {
            message = str;
            dirty2 = dirty | (composer.changed(str) ? 2048 : 1024);
        }
        if (($changed & 0x6000) == 0) {
            dirty2 |= composer.changedInstance(onDismiss) ? 16384 : 8192;
        }
        Modifier2 modifierOut;
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x2493) != 9362)) {
            // Resolved only on the running path. A skipped run passes the raw str on to the
            // restart block.
            if (defaultMessage != 0) {
                message = null;
            }
            DialogState sheetState = SheetHelper.rememberSheetState(6, 2, composer);
            Object value = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.Empty;
            if (value == empty) {
                value = ComposerKt.rememberCoroutineScope(composer);
                composer.updateRememberedValue(value);
            }
            CoroutineScope scope = (CoroutineScope) value;
            LifecycleOwner owner = (LifecycleOwner) composer.consume(ResourceRef.LocalOwner);
            boolean ownerChanged = composer.changed(owner);
            Object value2 = composer.rememberedValue();
            if (ownerChanged || value2 == empty) {
                value2 = new FacilityLaunchedJob(owner, null, 6);
                composer.updateRememberedValue(value2);
            }
            ComposerKt.sideEffect(composer, (Transform2) value2, UnitValue.INSTANCE);
            long surface = ((SosColors) composer.consume(SosTheme.shapeCache)).surface;
            // Slot 4 equal to 16384 means onDismiss changed, which rebuilds the runner.
            boolean dismissChanged = composer.changedInstance(scope) | composer.changed(sheetState) | (dirty2 & 0xe000) == 16384;
            Object value3 = composer.rememberedValue();
            if (dismissChanged || value3 == empty) {
                value3 = new FacilityEffectRunner(scope, sheetState, onDismiss, 10);
                composer.updateRememberedValue(value3);
            }
            Producer0 dismiss = (Producer0) value3;
            // items is handed on as given, so an empty list simply reaches the content lambda.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1250147596,
                    new ComposeContentLambda(title, message, items, scope, sheetState, onDismiss), composer);
            modifierOut = ModifierCompanion.Default;
            SheetHelper.ModalBottomSheet(dismiss, modifierOut, sheetState, 0.0F, false, null, surface, 0L, 0.0F, 0L, null, null, null, content,
                    composer, 48, 8120);
        } else {
            composer.skipToGroupEnd();
            modifierOut = modifier;
        }
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.block = new DispatchLambda(modifierOut, title, items, message, onDismiss, $changed, $default);
        }
    }

    /**
     * Family picker sheet. The content lambda gets the list, onSelectFamily, the scope, the sheet
     * state and onDismiss. Unlike the other sheets here, it registers no lifecycle side effect.
     */
    public static final void showFamilySelectDialog(Modifier2 modifier, List familyList, Transform1 onSelectFamily, Producer0 onDismiss, Composer composer, int $changed) {
        Checks.checkNotNullParameter(familyList, "familyList");
        Checks.checkNotNullParameter(onSelectFamily, "onSelectFamily");
        Checks.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(-1041257345);
        // familyList is compared by instance, so a new list with equal contents still counts as
        // changed.
        int dirty = $changed | 6 | (composer.changedInstance(familyList) ? 32 : 16);
        if (($changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSelectFamily) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        Modifier2 modifierOut;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // This sheet state takes (0, 3), like showErrorState, rather than (6, 2).
            DialogState sheetState = SheetHelper.rememberSheetState(0, 3, composer);
            Object value = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.Empty;
            if (value == empty) {
                value = ComposerKt.rememberCoroutineScope(composer);
                composer.updateRememberedValue(value);
            }
            CoroutineScope scope = (CoroutineScope) value;
            long surface = ((SosColors) composer.consume(SosTheme.shapeCache)).surface;
            // Slot 3 equal to 2048 means onDismiss changed, which rebuilds the runner.
            boolean dismissChanged = composer.changedInstance(scope) | composer.changed(sheetState) | (dirty & 0x1c00) == 2048;
            Object value2 = composer.rememberedValue();
            if (dismissChanged || value2 == empty) {
                value2 = new FacilityEffectRunner(scope, sheetState, onDismiss, 12);
                composer.updateRememberedValue(value2);
            }
            Producer0 dismiss = (Producer0) value2;
            // A new ComposeLambda(7) is created on every run and passed in a slot of
            // ModalBottomSheet that other sheets here leave null. The flags 6072 therefore differ
            // from the 8120 used elsewhere.
            app.auth.ui.ComposeLambda sheetInsets = new app.auth.ui.ComposeLambda(7);
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(54199137,
                    new ScreenContentLambda(familyList, onSelectFamily, scope, sheetState, onDismiss), composer);
            modifierOut = ModifierCompanion.Default;
            SheetHelper.ModalBottomSheet(dismiss, modifierOut, sheetState, 0.0F, false, null, surface, 0L, 0.0F, 0L, null, sheetInsets, null,
                    content, composer, 48, 6072);
        } else {
            composer.skipToGroupEnd();
            modifierOut = modifier;
        }
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.block = new RecomposeWrapper(modifierOut, familyList, onSelectFamily, onDismiss, $changed, 18);
        }
    }

    /**
     * Same alert as showErrorDialog but with the err_communicate_with_server_simple message. The
     * flags are shifted the same way into slots 5 and 6 of showAlertDialog.
     */
    public static final void showServerErrorDialog(Producer0 onDismissRequest, Producer0 onClickPrimaryButton, Composer composer, int $changed) {
        Checks.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Checks.checkNotNullParameter(onClickPrimaryButton, "onClickPrimaryButton");
        composer.startRestartGroup(-729494216);
        int dirty = (composer.changedInstance(onDismissRequest) ? 4 : 2) | $changed | (composer.changedInstance(onClickPrimaryButton) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            showAlertDialog(TextInputUtils.getStringRes(R.string.error_occured, composer),
                    TextInputUtils.getStringRes(R.string.err_communicate_with_server_simple, composer),
                    TextInputUtils.getStringRes(R.string.com_btn_ok, composer), null, onDismissRequest, onClickPrimaryButton, null, composer,
                    dirty << 15 & 0x3f0000, 146);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.block = new MenuItemLambda(onDismissRequest, onClickPrimaryButton, $changed, 7);
        }
    }

    /**
     * Same alert as showErrorDialog but with the err_session_expired message. The title remains
     * the generic error_occured string.
     */
    public static final void showSessionExpiredDialog(Producer0 onDismissRequest, Producer0 onClickPrimaryButton, Composer composer, int $changed) {
        Checks.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Checks.checkNotNullParameter(onClickPrimaryButton, "onClickPrimaryButton");
        composer.startRestartGroup(1481581326);
        int dirty = (composer.changedInstance(onDismissRequest) ? 4 : 2) | $changed | (composer.changedInstance(onClickPrimaryButton) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            showAlertDialog(TextInputUtils.getStringRes(R.string.error_occured, composer),
                    TextInputUtils.getStringRes(R.string.err_session_expired, composer),
                    TextInputUtils.getStringRes(R.string.com_btn_ok, composer), null, onDismissRequest, onClickPrimaryButton, null, composer,
                    dirty << 15 & 0x3f0000, 146);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.block = new MenuItemLambda(onDismissRequest, onClickPrimaryButton, $changed, 8);
        }
    }

    /**
     * Lays out content through subcomposeLayout, with a measure policy built from the current
     * density, the content and size.
     */
    public static final void showContentBox(float size, ComposableLambda content, Composer composer, int $changed) {
        composer.startRestartGroup(-1322478947);
        // No argument is compared against the composer. Mask 0x93 against 146 reads slots 0 to 2
        // straight from the caller's $changed, so skipping depends entirely on the flags the
        // caller passes.
        if (composer.shouldExecute($changed & 1, ($changed & 0x93) != 146)) {
            DensityOps density = (DensityOps) composer.consume(ResourceRef.LocalDensity);
            // size is a float, so any difference in its value counts as a change, and so does a
            // new density or content instance.
            boolean densityChanged = composer.changed(density) | composer.changedInstance(content) | composer.changed(size);
            Object value = composer.rememberedValue();
            // The measure policy is rebuilt when density, content or size changes, so a new
            // value is picked up on the next run.
            if (densityChanged || value == ComposerEmpty.Empty) {
                value = new BoxContentLambda(density, content, size);
                composer.updateRememberedValue(value);
            }
            Transform2 measurePolicy = (Transform2) value;
            ContentLayouts.subcomposeLayout(ModifierCompanion.Default, measurePolicy, composer, 6, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.block = new ContentBlock(size, content, $changed);
        }
    }
}
