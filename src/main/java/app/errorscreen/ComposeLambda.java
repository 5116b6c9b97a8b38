/*
 * Bundles seven screen-level composable calls into one Transform2. Each constructor captures the
 * values a screen needs into generic fields and fixes kind. apply, called with a Composer and a
 * changed-flags integer, casts the fields back and passes them with action to the matching screen
 * function. Kind 4 differs: it builds a lazy list itself, remembering a semantics transform, an
 * effect holder and a PhotoViewModel across recompositions. The other kinds ignore the incoming
 * changed integer and compute their own flags.
 */
package app.errorscreen;

import android.content.Context;
import android.os.Bundle;

import app.animspec.EffectScope;
import app.animspec.Effects;
import app.animspec.HistoryUiState;
import app.auth.ui.HealthCheckScreensKt;
import app.compose.Composer;
import androidx.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EmptyMarker;
import app.core.ComposeCaptured;
import app.core.Pair2;
import app.core.Unit;
import app.effects.ComposeEffect;
import app.forms.ListState;
import app.forms.MedicineState;
import app.forms.SymptomEditState;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.home.navigation.NavigationCallbacks;
import app.syrinor.SyriNorEditUiState;
import app.syrinor.ReservationScreensKt;
import app.lazy.ConfigStore;
import app.ralrevel.ui.RalreVelEditUiState;
import app.ralrevel.ui.RalreVelUiState;
import app.ralrevel.ui.RecordScreensKt;
import app.lists.ComposeHelper;
import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;
import app.navigation.graph.NavGraphRegistrar;
import app.picture2.ImageScreensKt;
import app.picture2.ShareImageRegisterUiState;
import app.routes.NavRoute;
import app.semantics.SemanticsModifierKt;
import app.elvotra.StateSetter;
import app.snapping.Dimens;
import app.snapping.EffectHolder;
import app.snapping.Listeners;
import app.sync.SyncSource;
import app.sync4.EffectFactory;
import app.sync4.PhotoViewModel;
import app.sync4.ResetTransform;
import app.sync4.SyncConfig;
import app.sync4.SyncOptions;
import app.sync4.SyncSettings;
import app.sync4.SyncStatus;
import app.theme.ThemeColor;
import app.tokens.MotionSchemeKeyTokens;
import app.wrappers.WrapperLambda;
import raldenex.RaldeNexScreensKt;
import raldenex.UiState;

public final class ComposeLambda implements Transform2 {
    /**
     * Chooses the branch in apply. Four constructors fix kind at 0, 3, 4, 5 or 6, while the
     * general constructor takes kind as a parameter; its argument order lines up with kinds 1, 2
     * and the default branch.
     */
    public final int kind;
    /**
     * The generic fields arg0 to arg10 change meaning with kind, and each branch of apply applies
     * the cast it needs. A kind that does not match the constructor used can make those casts
     * fail.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final Object arg7;
    public final Object arg8;
    public final Object arg9;
    public final Object arg10;
    /**
     * Passed to every screen call. In kind 4 it also goes into PhotoViewModel and into the change
     * check that decides when that object is rebuilt.
     */
    public final Producer0 action;

    /**
     * Sets kind 4. The parameter order here is the argument order of the PhotoViewModel built in
     * that branch, so any change to the name-to-field mapping must keep the two in step.
     */
    public ComposeLambda(ConfigStore arg0, Producer0 action, Transform1 arg4, SyncSource arg1, Long arg6, ThemeColor arg10, SyncSettings arg9, SyncOptions arg7, SyncConfig arg8, SymptomEditState arg5, MedicineState arg2, ListState arg3) {
        kind = 4;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg7 = arg7;
        this.arg8 = arg8;
        this.arg9 = arg9;
        this.arg10 = arg10;
        this.action = action;
    }

    @Override
    public final Object apply(Object arg0, Object arg1) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object arg10 = this.arg10;
        Object arg9 = this.arg9;
        Object arg8 = this.arg8;
        Object arg6 = this.arg6;
        Object arg5 = this.arg5;
        Object arg4 = this.arg4;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg7 = this.arg7;
        Object arg11obj = this.arg1;
        Object arg0obj = this.arg0;
        int changed;
        switch (kind) {
            case 0: {
                TopViewModel vm = (TopViewModel) arg0obj;
                NavGraphRegistrar nav1 = (NavGraphRegistrar) arg11obj;
                NavRoute route1 = (NavRoute) arg2;
                NavRoute route2 = (NavRoute) arg3;
                Pair2 pair = (Pair2) arg4;
                Boolean a5 = (Boolean) arg5;
                NavigationCallbacks navigation = (NavigationCallbacks) arg8;
                NavGraphRegistrar nav2 = (NavGraphRegistrar) arg9;
                Boolean call = (Boolean) arg6;
                Producer0 color = (Producer0) arg7;
                StateSetter state = (StateSetter) arg10;
                Composer composer = (Composer) arg0;
                // The flags passed to the screen are computed here rather than taken from arg1.
                // Kinds 0, 3, 5 and the default branch pass updateChangedFlags(1), and kinds 1, 2
                // and 6 pass updateChangedFlags(7).
                changed = ComposerKt.updateChangedFlags(1);
                // Arguments go out in the order of the kind-0 constructor's parameters, so field
                // arg8 lands before arg9, arg6 and arg7.
                RegistrationScreensKt.RegistrationRoute(vm, nav1, route1, route2, pair, a5, this.action, navigation, nav2, call, color, state, composer, changed);
                return unit;
            }
            case 1: {
                Modifier2 a0 = (Modifier2) arg0obj;
                UiState a1 = (UiState) arg11obj;
                Producer0 a2 = (Producer0) arg2;
                Producer0 a3 = (Producer0) arg7;
                Transform1 a4 = (Transform1) arg3;
                Producer0 a5 = (Producer0) arg4;
                Transform2 a6 = (Transform2) arg5;
                Producer0 a7 = (Producer0) arg6;
                Bundle a8 = (Bundle) arg8;
                Transform1 a9 = (Transform1) arg9;
                Producer0 a10 = (Producer0) arg10;
                Composer composer = (Composer) arg0;
                changed = ComposerKt.updateChangedFlags(7);
                // Field arg7 is passed before arg2, matching the general constructor's parameter
                // order. Swapping them would exchange two producers in the screen call.
                RaldeNexScreensKt.RaldeNexListScreen(a0, a1, this.action, a3, a2, a4, a5, a6, a7, a8, a9, a10, composer, changed);
                return unit;
            }
            case 2: {
                Modifier2 a0 = (Modifier2) arg0obj;
                app.auth.ui.UiState a1 = (app.auth.ui.UiState) arg11obj;
                Producer0 a2 = (Producer0) arg2;
                Producer0 a3 = (Producer0) arg7;
                Transform1 a4 = (Transform1) arg3;
                Producer0 a5 = (Producer0) arg4;
                Transform2 a6 = (Transform2) arg5;
                Producer0 a7 = (Producer0) arg6;
                Bundle a8 = (Bundle) arg8;
                Transform1 a9 = (Transform1) arg9;
                Producer0 a10 = (Producer0) arg10;
                Composer composer = (Composer) arg0;
                changed = ComposerKt.updateChangedFlags(7);
                // Same layout as kind 1; only the UiState type and the screen function differ.
                HealthCheckScreensKt.HealthCheckScreen(a0, a1, this.action, a3, a2, a4, a5, a6, a7, a8, a9, a10, composer, changed);
                return unit;
            }
            case 3: {
                Modifier2 a0 = (Modifier2) arg0obj;
                SyriNorEditUiState a1 = (SyriNorEditUiState) arg11obj;
                // Field arg2 holds the text given to the kind-3 constructor, and action follows it
                // in the call, matching that constructor's order.
                String a2 = (String) arg2;
                Producer0 a3 = (Producer0) arg7;
                Transform1 a4 = (Transform1) arg3;
                Transform1 a5 = (Transform1) arg4;
                Transform1 a6 = (Transform1) arg5;
                Producer0 a7 = (Producer0) arg6;
                Producer0 a8 = (Producer0) arg8;
                Producer0 a9 = (Producer0) arg9;
                Producer0 a10 = (Producer0) arg10;
                Composer composer = (Composer) arg0;
                changed = ComposerKt.updateChangedFlags(1);
                ReservationScreensKt.MedicalRecordForm(a0, a1, a2, this.action, a3, a4, a5, a6, a7, a8, a9, a10, composer, changed);
                return unit;
            }
            case 4: {
                ConfigStore listState = (ConfigStore) arg0obj;
                SyncSource source = (SyncSource) arg11obj;
                MedicineState medicine = (MedicineState) arg2;
                ListState list = (ListState) arg3;
                Transform1 transform = (Transform1) arg4;
                SymptomEditState symptom = (SymptomEditState) arg5;
                Long value = (Long) arg6;
                SyncOptions options = (SyncOptions) arg7;
                SyncConfig config = (SyncConfig) arg8;
                SyncSettings settings = (SyncSettings) arg9;
                ThemeColor color = (ThemeColor) arg10;
                Composer composer = (Composer) arg0;
                int intValue;
                int flags = intValue = (Integer) arg1;
                // Only kind 4 reads the changed integer. Changed 2 gives shouldExecute the
                // arguments 0 and false, and changed 1 gives 1 and true.
                if (composer.shouldExecute(intValue & 1, (flags & 3) != 2)) {
                    // The three rememberedValue reads take the reset transform, the effect holder
                    // and the PhotoViewModel from consecutive slots, so their order must stay the
                    // same between compositions.
                    Object remembered = composer.rememberedValue();
                    EmptyMarker empty = ComposerEmpty.EMPTY;
                    // The empty marker means the slot has no value yet. The ResetTransform is
                    // created once and then reused, since nothing it depends on is checked.
                    if (remembered == empty) {
                        remembered = new ResetTransform(0);
                        composer.updateRememberedValue(remembered);
                    }
                    Transform1 resetTransform = (Transform1) remembered;
                    Modifier2 modifier = SemanticsModifierKt.semantics(ModifierCompanion.INSTANCE, false, resetTransform);
                    SyncStatus status = SyncStatus.INSTANCE;
                    EffectScope decay = Effects.createDecay();
                    HistoryUiState spec = EffectFactory.motionSpec(MotionSchemeKeyTokens.DefaultEffects, composer);
                    // The fling behaviour is rebuilt only when the decay or the list state changes.
                    boolean preChanged = composer.changed(decay) | composer.changed(listState);
                    Object pre = composer.rememberedValue();
                    // On the first composition the slot is empty, so the holder is built even
                    // though nothing has changed yet.
                    if (preChanged || pre == empty) {
                        Listeners listeners = Listeners.DEFAULT;
                        ComposeEffect effect = new ComposeEffect(22, listState, listeners);
                        WrapperLambda wrapper = new WrapperLambda(20, effect);
                        float size = Dimens.SIZE;
                        EffectHolder holder = new EffectHolder(wrapper, decay, spec);
                        composer.updateRememberedValue(holder);
                        pre = holder;
                    }
                    EffectHolder effectHolder = (EffectHolder) pre;
                    // Bitwise | is used instead of || so that every changed call runs, and each
                    // input is compared and recorded on every pass. Short-circuiting would skip
                    // recording the later inputs.
                    boolean postChanged = composer.changedInstance(source) | composer.changedInstance(medicine) | composer.changed(list)
                            | composer.changed(transform) | composer.changed(symptom) | composer.changed(value) | composer.changedInstance(options)
                            | composer.changed(config) | composer.changed(settings) | composer.changed(listState) | composer.changedInstance(color);
                    Producer0 callback = this.action;
                    // Together with action, these twelve checks cover every argument of
                    // PhotoViewModel. The object is therefore rebuilt whenever any of them
                    // differs, or when its slot is empty.
                    boolean anyChanged = postChanged | composer.changed(callback);
                    Object post = composer.rememberedValue();
                    ConfigStore state;
                    if (!anyChanged && post != empty) {
                        state = listState;
                    } else {
                        // state is assigned in both branches because lazyList below needs it
                        // either way; it always equals listState.
                        post = new PhotoViewModel(state = listState, callback, transform, source, value, color, settings, options, config, symptom, medicine, list);
                        composer.updateRememberedValue(post);
                    }
                    // lazyList receives the semantics modifier, the list state, the remembered
                    // effect holder and the remembered PhotoViewModel cast to Transform1. A
                    // recomposition with unchanged inputs therefore reuses the same objects.
                    ComposeHelper.lazyList(modifier, state, null, null, null, effectHolder, false, null, (Transform1) post, composer, 0);
                } else {
                    // When shouldExecute declines, the group is skipped and no remembered value is
                    // read or replaced.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                RalreVelEditUiState a0 = (RalreVelEditUiState) arg0obj;
                Producer0 a1 = (Producer0) arg7;
                Producer0 a2 = (Producer0) arg11obj;
                Producer0 a3 = (Producer0) arg2;
                Transform1 a4 = (Transform1) arg3;
                Transform1 a5 = (Transform1) arg4;
                Transform1 a6 = (Transform1) arg5;
                Producer0 a7 = (Producer0) arg6;
                Transform1 a8 = (Transform1) arg8;
                Producer0 a9 = (Producer0) arg9;
                Producer0 a10 = (Producer0) arg10;
                Composer composer = (Composer) arg0;
                changed = ComposerKt.updateChangedFlags(1);
                // Kind 5 captures no modifier. The edit UiState comes first, then action, then
                // fields arg7, arg1 and arg2 as the next three producers.
                RecordScreensKt.EditScreenContent(a0, this.action, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, composer, changed);
                return unit;
            }
            case 6: {
                Modifier2 a0 = (Modifier2) arg0obj;
                RalreVelUiState a1 = (RalreVelUiState) arg11obj;
                String a2 = (String) arg2;
                Transform1 a3 = (Transform1) arg3;
                Transform1 a4 = (Transform1) arg4;
                Producer0 a5 = (Producer0) arg7;
                Transform2 a6 = (Transform2) arg5;
                Producer0 a7 = (Producer0) arg6;
                Transform1 a8 = (Transform1) arg8;
                Producer0 a9 = (Producer0) arg9;
                Producer0 a10 = (Producer0) arg10;
                Composer composer = (Composer) arg0;
                changed = ComposerKt.updateChangedFlags(7);
                // Field arg7 goes out seventh, after the transforms in arg3 and arg4, matching the
                // kind-6 constructor.
                RecordScreensKt.KarteWebContent(a0, a1, a2, this.action, a3, a4, a5, a6, a7, a8, a9, a10, composer, changed);
                return unit;
            }
            default: {
                // Any kind not matched above lands here and expects a Context in arg0 and a
                // ShareImageRegisterUiState in arg1.
                Context a0 = (Context) arg0obj;
                ShareImageRegisterUiState a1 = (ShareImageRegisterUiState) arg11obj;
                Producer0 a2 = (Producer0) arg7;
                Producer0 a3 = (Producer0) arg2;
                Producer0 a4 = (Producer0) arg3;
                Producer0 a5 = (Producer0) arg4;
                Producer0 a6 = (Producer0) arg5;
                Transform1 a7 = (Transform1) arg6;
                Producer0 a8 = (Producer0) arg8;
                Transform2 a9 = (Transform2) arg9;
                Transform1 a10 = (Transform1) arg10;
                Composer composer = (Composer) arg0;
                changed = ComposerKt.updateChangedFlags(1);
                ImageScreensKt.ImageEditBody(a0, a1, this.action, a2, a3, a4, a5, a6, a7, a8, a9, a10, composer, changed);
                return unit;
            }
        }
    }

    /**
     * Sets kind 0. The parameter order is the RegistrationRoute argument order, which is why arg8
     * and arg9 come before arg6 and arg7.
     */
    public ComposeLambda(TopViewModel arg0, NavGraphRegistrar arg1, NavRoute arg2, NavRoute arg3, Pair2 arg4, Boolean arg5, Producer0 action, NavigationCallbacks arg8, NavGraphRegistrar arg9, Boolean arg6, Producer0 arg7, StateSetter arg10, int unusedInt) {
        kind = 0;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.action = action;
        this.arg8 = arg8;
        this.arg9 = arg9;
        this.arg6 = arg6;
        this.arg7 = arg7;
        this.arg10 = arg10;
    }

    /**
     * Stores the given kind. The parameter order follows the calls in kinds 1, 2 and the default
     * branch, with arg7 ahead of arg2. The ComposeCaptured values are cast in apply to the
     * Producer0, Transform1 or Transform2 each screen expects.
     */
    public ComposeLambda(Object arg0, Object arg1, Producer0 action, Producer0 arg7, Producer0 arg2, ComposeCaptured arg3, Producer0 arg4, ComposeCaptured arg5, ComposeCaptured arg6, Object arg8, ComposeCaptured arg9, ComposeCaptured arg10, int unusedInt, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.action = action;
        this.arg7 = arg7;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg8 = arg8;
        this.arg9 = arg9;
        this.arg10 = arg10;
    }

    /**
     * Sets kind 3 and stores text in arg2; the parameter order follows MedicalRecordForm's
     * arguments.
     */
    public ComposeLambda(Modifier2 arg0, SyriNorEditUiState arg1, String text, Producer0 action, Producer0 arg7, Transform1 arg3, Transform1 arg4, Transform1 arg5, Producer0 arg6, Producer0 arg8, Producer0 arg9, Producer0 arg10, int unusedInt) {
        kind = 3;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = text;
        this.action = action;
        this.arg7 = arg7;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg8 = arg8;
        this.arg9 = arg9;
        this.arg10 = arg10;
    }

    /**
     * Sets kind 6; the parameter order follows KarteWebContent's arguments, with arg7 after arg3
     * and arg4.
     */
    public ComposeLambda(Modifier2 arg0, RalreVelUiState arg1, String text, Producer0 action, Transform1 arg3, Transform1 arg4, Producer0 arg7, Transform2 arg5, Producer0 arg6, Transform1 arg8, Producer0 arg9, Producer0 arg10, int unusedInt) {
        kind = 6;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = text;
        this.action = action;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg7 = arg7;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg8 = arg8;
        this.arg9 = arg9;
        this.arg10 = arg10;
    }

    /**
     * Sets kind 5 and captures no modifier; the parameter order follows EditScreenContent's
     * arguments, with arg7 ahead of arg1 and arg2.
     */
    public ComposeLambda(RalreVelEditUiState arg0, Producer0 action, Producer0 arg7, Producer0 arg1, Producer0 arg2, Transform1 arg3, Transform1 arg4, Transform1 arg5, Producer0 arg6, Transform1 arg8, Producer0 arg9, Producer0 arg10, int unusedInt) {
        kind = 5;
        this.arg0 = arg0;
        this.action = action;
        this.arg7 = arg7;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg8 = arg8;
        this.arg9 = arg9;
        this.arg10 = arg10;
    }
}
