/*
 * Bundles the bodies of five small composable lambdas behind one three-argument function, and kind
 * picks which body runs. Each constructor fixes kind from 0 to 4 and stores its inputs in first,
 * second and third in its own order; apply then casts them back to the matching types for that
 * kind. Kinds 0 and 4 draw a top-bar button with a remembered click action, and kind 1 renders a
 * sync scaffold. Kind 2 builds a scaffold whose content is a new kind 3 instance sharing the same
 * sheet state and saveable text state. apply returns Unit on every path.
 */
package app.profile;

import animation.AnimatedScope;

import account.ScreenActionLambda;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.functions2.Transform3;
import app.medicine.ActionRunner;
import app.navigation.ComposableLambdaImpl;
import app.picture2.ImageScreensKt;
import app.picture2.StateSetter;
import app.runtime.ComposableLambda;
import app.runtime.ComposerKt;
import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.support.CollectionUtils;
import app.support.ResourceStrings;
import app.sync4.PictureListResponseCompanion;
import app.sync4.Scaffold;
import app.sync4.SemanticsBlock;
import app.sync4.SyncAction;
import app.sync4.SyncConfig;
import app.sync4.SyncScaffold;
import app.ui.ComponentsKt;

import collections.ListUtils;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import layout.Alignment;
import layout.CardSpacing;
import layout.ColumnLayout;
import layout.DiaryEditState2;
import layout.LayoutItems;
import layout.PaddingOps;
import layout.WeakLayoutCache;

import lists.ListCollector;

import modifiers.ClickableKt;

import net.elrivex.mysos.R;

import options.SyncOptions;

import runtime.Composer;
import androidx.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.EmptyMarker;
import androidx.compose.runtime.SheetState;
import androidx.compose.runtime.StateHolder;

import saveable.CompositeState;

import theme.Spacing;

import ui.Modifier2;
import ui.ModifierCompanion;

public final class ScreenComposables implements Transform3 {
    // Selects which composable body apply renders
    public final int kind;
    /**
     * Read by every kind. It chooses the home or done label in kind 0 and adds the extra leading
     * list entry in kind 3. In the other kinds it is passed into the remembered actions and
     * lambdas.
     */
    public final boolean enabled;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind 2 stores the sheet state, the dismiss action and the selection callback, in that slot
     * order.
     */
    public ScreenComposables(SheetState sheetState, Producer0 onDismiss, Transform1 onSelect, boolean z) {
        this.kind = 2;
        this.first = sheetState;
        this.second = onDismiss;
        this.third = onSelect;
        this.enabled = z;
    }

    /**
     * Kind 4 keeps the callback in first and the state in second, which is not the slot order kind
     * 3 uses.
     */
    public ScreenComposables(StateHolder valueState, Transform1 onDone, String str, boolean z) {
        this.kind = 4;
        this.first = onDone;
        this.enabled = z;
        this.second = valueState;
        this.third = str;
    }

    public ScreenComposables(PictureListResponseCompanion response, SyncConfig config, boolean z, SyncOptions options) {
        this.kind = 1;
        this.first = response;
        this.second = config;
        this.enabled = z;
        this.third = options;
    }

    public ScreenComposables(boolean z, Transform2 callback, StateHolder valueState, StateHolder textState) {
        this.kind = 0;
        this.enabled = z;
        this.first = callback;
        this.second = valueState;
        this.third = textState;
    }

    /**
     * Kind 3 keeps the label in first and the sheet state in third. Case 3 of apply reads them
     * back from these exact slots, so any reordering here must be matched there.
     */
    public ScreenComposables(boolean z, String str, SheetState sheetState, StateHolder valueState) {
        this.kind = 3;
        this.enabled = z;
        this.first = str;
        this.third = sheetState;
        this.second = valueState;
    }

    @Override // app.functions2.Transform3
    public final Object apply(Object obj, Object obj2, Object obj3) {
        final int kind = this.kind;
        ModifierCompanion companionEdges = ModifierCompanion.INSTANCE;
        int doneLabel = R.string.com_btn_done;
        boolean z = this.enabled;
        Unit unit = Unit.INSTANCE;
        final EmptyMarker empty = ComposerEmpty.INSTANCE;

        switch (kind) {
            case 0: {
                String stringRes;
                Transform2 callback = (Transform2) this.first;
                StateHolder valueState = (StateHolder) this.second;
                StateHolder textState = (StateHolder) this.third;
                DiaryEditState2 topBarScope = (DiaryEditState2) obj;
                Composer composer = (Composer) obj2;
                int num = (Integer) obj3;
                Intrinsics.checkNotNullParameter(topBarScope, "$this$DefaultTopAppBar");
                // The body runs only when shouldExecute agrees for these bits. Otherwise
                // skipToGroupEnd skips the group and the earlier output stays.
                if (composer.shouldExecute(num & 1, (num & 0x11) != 16)) {
                    if (z) {
                        stringRes = ResourceStrings.getStringRes(R.string.menu_home, composer);
                    } else {
                        stringRes = ResourceStrings.getStringRes(doneLabel, composer);
                    }
                    // The non-short-circuit | calls changed for all three inputs every time, even
                    // when an earlier one already returned true. The action is rebuilt when any
                    // input changed or when nothing has been remembered yet.
                    boolean changed = composer.changed(callback) | composer.changed(valueState) | composer.changed(textState);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        // Variant 1 of ValueChangeAction. Its produce passes the selected category
                        // to callback, plus the text only when the category is Other.
                        remembered = new ValueChangeAction(callback, valueState, textState, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    String str = stringRes;
                    ComponentsKt.TopBarAction(0, 3, composer, (Producer0) remembered, str, null, false);
                    return unit;
                } else {
                    composer.skipToGroupEnd();
                    return unit;
                }
            }
            case 1: {
                PictureListResponseCompanion response = (PictureListResponseCompanion) this.first;
                SyncConfig config = (SyncConfig) this.second;
                SyncOptions options = (SyncOptions) this.third;
                ListCollector collector = (ListCollector) obj;
                Composer composer = (Composer) obj2;
                Modifier2 padded = PaddingOps.pad(companionEdges, Spacing.DEFAULT);

                Object remembered = composer.rememberedValue();
                // No input keys this value, so it is created on the first pass and reused
                // afterwards.
                if (remembered == empty) {
                    remembered = new SemanticsBlock(14);
                    composer.updateRememberedValue(remembered);
                }
                boolean altFlag = this.enabled;
                // The remembered lambda captures the response, collector, config, flag and
                // options. The fixed key and the trailing value 432 are handed to the framework as
                // given.
                SyncScaffold.render(ClickableKt.semantics(padded, false, (Transform1) remembered), SyncScaffold.DEFAULT, ComposerKt.rememberLambda(-99063847, new ComposableLambdaImpl(response, collector, config, altFlag, options), composer), composer, 432);
                return unit;
            }
            case 2: {
                SheetState sheetState = (SheetState) this.first;
                Producer0 onDismiss = (Producer0) this.second;
                Transform1 onSelect = (Transform1) this.third;
                AnimatedScope animatedScope = (AnimatedScope) obj;
                Composer composer = (Composer) obj2;
                Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedVisibility");
                // No inputs are passed to rememberSaveable. The initial value comes from the
                // remembered ActionRunner, which is rebuilt only when the sheetState instance
                // changes.
                Object[] inputs = new Object[0];
                boolean changedInstance = composer.changedInstance(sheetState);
                Object remembered = composer.rememberedValue();
                if (changedInstance || remembered == empty) {
                    remembered = new ActionRunner(22, sheetState);
                    composer.updateRememberedValue(remembered);
                }
                StateHolder textState = (StateHolder) CompositeState.rememberSaveable(inputs, (Producer0) remembered, composer, 0);
                String notSetLabel = ResourceStrings.getStringRes(R.string.com_sel_notset, composer);
                // The top-bar lambda and the kind 3 content both receive this textState, so the
                // value the list edits is the same one the top bar acts on.
                ComposableLambda topBar = ComposerKt.rememberLambda(828878024, new ScreenActionLambda(sheetState, onDismiss, onSelect, z, textState, notSetLabel), composer);
                long containerColor = ((SosColors) composer.consume(SosTheme.LocalColors)).background;
                CardSpacing insets = new CardSpacing(0, 0);
                // The content is this same class with kind 3, given the not-set label, the sheet
                // state and textState. Case 3 casts these back from the slots its constructor
                // chose.
                ComposableLambda content = ComposerKt.rememberLambda(-1032135789, new ScreenComposables(z, notSetLabel, sheetState, textState), composer);
                Scaffold.layout(companionEdges, topBar, null, null, null, 0, containerColor, 0L, insets, content, composer, 805306416, 188);
                return unit;
            }
            case 3: {
                String label = (String) this.first;
                SheetState sheetState = (SheetState) this.third;
                StateHolder valueState = (StateHolder) this.second;
                LayoutItems paddingValues = (LayoutItems) obj;
                Composer composer = (Composer) obj2;
                int num = (Integer) obj3;
                Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
                // When neither of the two lowest bits is set, this code works out the change state
                // of paddingValues here: it adds 4 if the value changed and 2 if it did not.
                if ((num & 6) == 0) {
                    num |= composer.changed(paddingValues) ? 4 : 2;
                }
                // For example, num 16 with unchanged padding becomes 18, and 18 & 0x13 is 18, so
                // the second argument is false. num 0 becomes 2, and 2 & 0x13 is 2, so the second
                // argument is true.
                if (composer.shouldExecute(num & 1, (num & 0x13) != 18)) {
                    Modifier2 padded = ColumnLayout.padding(companionEdges, paddingValues);
                    WeakHashMap cache = WeakLayoutCache.cache;
                    Modifier2 insetPadded = ColumnLayout.insetsPadding(padded, Alignment.current(composer).insets);
                    // When enabled, the label is offered as the first entry
                    List list = z ? ListUtils.plus(CollectionUtils.listOf(label), sheetState.getItems()) : sheetState.getItems();
                    // String.valueOf turns a null state value into the text "null" instead of
                    // failing, so ItemList always receives a non-null selection string.
                    String selected = String.valueOf((String) valueState.getValue());
                    boolean changed = composer.changed(valueState);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        // Rebuilt when valueState changes, so the selection callback always writes
                        // to the state this list is showing.
                        remembered = new StateSetter(valueState, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    ImageScreensKt.ItemList(insetPadded, null, z, list, selected, (Transform1) remembered, composer, 0);
                    return unit;
                } else {
                    composer.skipToGroupEnd();
                    return unit;
                }
            }
            default: {
                Transform1 onDone = (Transform1) this.first;
                StateHolder valueState = (StateHolder) this.second;
                String str2 = (String) this.third;
                DiaryEditState2 topBarScope = (DiaryEditState2) obj;
                Composer composer = (Composer) obj2;
                int num = (Integer) obj3;
                Intrinsics.checkNotNullParameter(topBarScope, "$this$DefaultTopAppBar");
                if (composer.shouldExecute(num & 1, (num & 0x11) != 16)) {
                    String stringRes = ResourceStrings.getStringRes(R.string.com_btn_done, composer);
                    // Uses | so that all four changed checks run. The SyncAction is rebuilt when
                    // onDone, the flag, valueState or the string changes, or when nothing has been
                    // remembered yet.
                    boolean changed = composer.changed(onDone) | composer.changed(z) | composer.changed(valueState) | composer.changed(str2);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new SyncAction(valueState, onDone, str2, z);
                        composer.updateRememberedValue(remembered);
                    }
                    String str = stringRes;
                    ComponentsKt.TopBarAction(0, 3, composer, (Producer0) remembered, str, null, false);
                    return unit;
                } else {
                    composer.skipToGroupEnd();
                    return unit;
                }
            }
        }
    }
}
