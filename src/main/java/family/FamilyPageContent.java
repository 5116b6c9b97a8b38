/*
 * Draws the content for a padding-receiving slot. While state.isLoading is true it shows a
 * full-size, centered circular progress indicator; otherwise it passes every stored provider, slot
 * and callback to ProfileComposablesKt.profileForm. Each argument is kept in a final field set
 * once in a constructor, and invoke reads them on every recomposition. The arity field picks one
 * of three branches. Branches 0 and 1 are identical apart from their group keys and pass
 * viewModelFactory straight through as a Function3. The default branch wraps a Function4 together
 * with the state in a remembered ComposeBlock. Skipping is decided by change flags computed for
 * the padding argument.
 */
package family;

import android.content.Context;

import app.account.ui.ProfileEditUiState;

import app.elvotra.ComposeBlock;

import functions.Function0;
import functions.Function1;
import functions.Function2;
import functions.Function3;
import functions.Function4;

import jvm.Intrinsics;

import kotlin.Function;
import kotlin.Unit;

import layout.BoxKt;
import layout.FillElement;
import layout.PaddingModifiers;
import layout.PaddingValues;
import layout.SizeKt;
import layout.WindowInsetsHolder;
import layout.WindowInsetsLookup;

import material.ProgressIndicatorKt;

import measure.MeasurePolicy;

import node.ComposeUiNode;
import node.ComposeUiNodeCompanion;
import node.NodeConstructor;

import app.profile.ProfileComposablesKt;

import androidx.compose.runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.Updater;

import ui.Alignment;
import ui.ComposedModifierKt;
import ui.Modifier;

import java.util.WeakHashMap;

/**
 * One instance is built per call site and invoked as a three-argument function that takes padding,
 * a composer and an int of change flags.
 */
public final class FamilyPageContent implements Function3 {
    /**
     * Not the parameter count of invoke, which is always three. It is a selector: 0 and 1 use the
     * Function3 path, and any other value uses the Function4 path in the default branch.
     */
    public final int arity;
    public final ProfileEditUiState state;
    public final Modifier modifier;
    public final Context context;
    public final Function1 firstProvider;
    public final Function1 secondProvider;
    public final Function1 thirdProvider;
    public final Function1 fourthProvider;
    public final Function0 firstSlot;
    public final Function1 secondSlot;
    public final Function0 thirdSlot;
    public final Function0 fourthSlot;
    public final Function0 fifthSlot;
    public final Function1 sixthSlot;
    public final Function0 seventhSlot;
    public final Function1 eighthSlot;
    public final Function2 firstCallback;
    /**
     * Typed as the general Function because its real shape depends on arity. With arity 0 or 1 it
     * must be a Function3, and with any other value a Function4, or the cast in invoke throws
     * ClassCastException.
     */
    public final Function viewModelFactory;
    public final Function0 ninthSlot;
    public final Function2 secondCallback;
    public final Function2 thirdCallback;
    public final Function1 tenthSlot;
    public final Function2 fourthCallback;
    public final Function2 fifthCallback;
    public final Function1 eleventhSlot;
    public final Function1 twelfthSlot;
    public final Function0 thirteenthSlot;
    public final Function0 fourteenthSlot;

    /**
     * Fixes arity at 1, so viewModelFactory is typed Function3 here to match the cast in that
     * branch; modifier comes last in this overload.
     */
    public FamilyPageContent(ProfileEditUiState state, Context context, Function1 firstProvider, Function1 secondProvider, Function1 thirdProvider, Function1 fourthProvider, Function0 firstSlot, Function1 secondSlot, Function0 thirdSlot, Function0 fourthSlot, Function0 fifthSlot, Function1 sixthSlot, Function0 seventhSlot, Function1 eighthSlot, Function2 firstCallback, Function3 viewModelFactory, Function0 ninthSlot, Function2 secondCallback, Function2 thirdCallback, Function1 tenthSlot, Function2 fourthCallback, Function2 fifthCallback, Function1 eleventhSlot, Function1 twelfthSlot, Function0 thirteenthSlot, Function0 fourteenthSlot, Modifier modifier) {
        this.arity = 1;
        this.state = state;
        this.context = context;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.fifthSlot = fifthSlot;
        this.sixthSlot = sixthSlot;
        this.seventhSlot = seventhSlot;
        this.eighthSlot = eighthSlot;
        this.firstCallback = firstCallback;
        this.viewModelFactory = viewModelFactory;
        this.ninthSlot = ninthSlot;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.tenthSlot = tenthSlot;
        this.fourthCallback = fourthCallback;
        this.fifthCallback = fifthCallback;
        this.eleventhSlot = eleventhSlot;
        this.twelfthSlot = twelfthSlot;
        this.thirteenthSlot = thirteenthSlot;
        this.fourteenthSlot = fourteenthSlot;
        this.modifier = modifier;
    }

    /**
     * Takes arity from the caller, and viewModelFactory is typed only as Function. The caller must
     * supply a Function3 for arity 0 or 1, or a Function4 for anything else.
     */
    public FamilyPageContent(ProfileEditUiState state, Modifier modifier, Context context, Function1 firstProvider, Function1 secondProvider, Function1 thirdProvider, Function1 fourthProvider, Function0 firstSlot, Function1 secondSlot, Function0 thirdSlot, Function0 fourthSlot, Function0 fifthSlot, Function1 sixthSlot, Function0 seventhSlot, Function1 eighthSlot, Function2 firstCallback, Function viewModelFactory, Function0 ninthSlot, Function2 secondCallback, Function2 thirdCallback, Function1 tenthSlot, Function2 fourthCallback, Function2 fifthCallback, Function1 eleventhSlot, Function1 twelfthSlot, Function0 thirteenthSlot, Function0 fourteenthSlot, int arity) {
        this.arity = arity;
        this.state = state;
        this.modifier = modifier;
        this.context = context;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.fifthSlot = fifthSlot;
        this.sixthSlot = sixthSlot;
        this.seventhSlot = seventhSlot;
        this.eighthSlot = eighthSlot;
        this.firstCallback = firstCallback;
        this.viewModelFactory = viewModelFactory;
        this.ninthSlot = ninthSlot;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.tenthSlot = tenthSlot;
        this.fourthCallback = fourthCallback;
        this.fifthCallback = fifthCallback;
        this.eleventhSlot = eleventhSlot;
        this.twelfthSlot = twelfthSlot;
        this.thirteenthSlot = thirteenthSlot;
        this.fourteenthSlot = fourteenthSlot;
    }

    /**
     * paddingArg must be a non-null PaddingValues, composerArg a ComposerImpl and changedArg a
     * boxed Integer. The method always returns Unit.INSTANCE.
     */
    @Override  // functions.Function3
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        // Value OR-ed into the flags when the padding is found unchanged; 4 is used when it
        // changed.
        int defaultChanged = 2;
        // Masked flags equal to this mean nothing relevant changed. For example, a caller passing
        // 0x10 with unchanged padding gets 0x10 | 2 = 0x12, and 0x12 & 0x13 = 0x12, so the body is
        // skipped.
        int unchangedState = 0x12;
        // Every variant shows a centered progress indicator while loading, otherwise the profile form.
        switch(this.arity) {
            case 0: {
                // Cast before the padding check, so a viewModelFactory that is not a Function3
                // fails even when the body is later skipped.
                Function3 content = (Function3)this.viewModelFactory;
                PaddingValues innerPadding = (PaddingValues)paddingArg;
                ComposerImpl composer = (ComposerImpl)composerArg;
                int changed = (int)(((Integer)changedArg));
                // Throws if the padding is null, before any composer call.
                Intrinsics.checkNotNullParameter(innerPadding, "it");
                // The caller has not reported the padding's state in bits 1 and 2, so the composer
                // compares it with the last value. If the padding changed, 0x10 becomes 0x14, and
                // 0x14 & 0x13 = 0x10 differs from 0x12, so the body runs.
                if((changed & 6) == 0) {
                    changed |= (composer.changed(innerPadding) ? 4 : defaultChanged);
                }
                // Bit 0 is passed through separately. When this returns false, skipToGroupEnd
                // below keeps the output from the previous composition.
                if(composer.shouldExecute(changed & 1, (changed & 0x13) != unchangedState)) {
                    if(this.state.isLoading) {
                        // The loading and form branches open replace groups with different keys.
                        // Flipping isLoading therefore throws away the other branch's content
                        // instead of reusing its slots.
                        composer.startReplaceGroup(1632997690);
                        FillElement fillMaxSize = SizeKt.FillWholeMaxSize;
                        // Together with the full-size modifier above, this sets up a box that
                        // fills the available space and centers its single child, written out as
                        // direct node calls.
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Center, false);
                        // Captured before the node is created, and written into the node below.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                        ComposeUiNode.Companion.getClass();
                        NodeConstructor constructor = ComposeUiNodeCompanion.Constructor;
                        // On first composition a new layout node is created from the constructor;
                        // on later passes the existing node is reused. All Updater.set calls must
                        // follow this and come before the child.
                        composer.startReusableNode();
                        if(composer.inserting) {
                            composer.createNode(constructor);
                        }
                        else {
                            composer.useNode();
                        }
                        // Updater.set writes these only when the value differs from what the node
                        // already holds.
                        Updater.set(composer, ComposeUiNodeCompanion.SetMeasurePolicy, measurePolicy);
                        Updater.set(composer, ComposeUiNodeCompanion.SetResolvedCompositionLocals, localMap);
                        Updater.setCompositeKeyHash(composer, keyHash, ComposeUiNodeCompanion.SetCompositeKeyHash);
                        Updater.runDeferred(composer, ComposeUiNodeCompanion.DeferredUpdate);
                        Updater.set(composer, ComposeUiNodeCompanion.SetModifier, materialized);
                        // The 63 mask sets a bit for each of the six leading arguments, so the
                        // null and zero values passed there are defaults rather than real
                        // settings.
                        ProgressIndicatorKt.CircularProgressIndicator(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
                        // Closes the node first and then the replace group. Reversing or dropping
                        // either end call would leave the composer's group structure unbalanced.
                        composer.end(true);
                        composer.end(false);
                    }
                    else {
                        composer.startReplaceGroup(1633242528);
                        // The caller's modifier is padded by the inner padding first, and the
                        // system window insets are applied on top of that.
                        Modifier padded = PaddingModifiers.padding(this.modifier, innerPadding);
                        WeakHashMap insetsViews = WindowInsetsHolder.viewMap;
                        Modifier contentModifier = PaddingModifiers.insetsPadding(PaddingModifiers.windowInsetsPadding(padded, WindowInsetsLookup.current(composer).systemInsets));
                        // Branch 0 passes viewModelFactory through unchanged as profileForm's
                        // content argument. The trailing 0 passes no change flags, so profileForm
                        // works out changes itself.
                        ProfileComposablesKt.profileForm(this.context, this.state, this.firstProvider, this.secondProvider, this.thirdProvider, this.fourthProvider, this.firstSlot, this.secondSlot, this.thirdSlot, this.fourthSlot, this.fifthSlot, this.sixthSlot, this.seventhSlot, this.eighthSlot, this.firstCallback, content, this.ninthSlot, this.secondCallback, this.thirdCallback, this.tenthSlot, this.fourthCallback, this.fifthCallback, this.eleventhSlot, this.twelfthSlot, this.thirteenthSlot, this.fourteenthSlot, contentModifier, composer, 0);
                        composer.end(false);
                    }
                }
                else {
                    // Reached when neither the padding nor bit 0 calls for work; whatever was
                    // emitted last time stays in place.
                    composer.skipToGroupEnd();
                }
                // All three branches end by returning Unit.INSTANCE, which matches the Function3
                // contract.
                return Unit.INSTANCE;
            }
            // Same steps as case 0; only the two replace-group keys differ.
            case 1: {
                Function3 content = (Function3)this.viewModelFactory;
                PaddingValues innerPadding = (PaddingValues)paddingArg;
                ComposerImpl composer = (ComposerImpl)composerArg;
                int changed = (int)(((Integer)changedArg));
                Intrinsics.checkNotNullParameter(innerPadding, "it");
                if((changed & 6) == 0) {
                    changed |= (composer.changed(innerPadding) ? 4 : defaultChanged);
                }
                if(composer.shouldExecute(changed & 1, (changed & 0x13) != unchangedState)) {
                    if(this.state.isLoading) {
                        // Key for the loading group in branch 1; it must not match the key of its
                        // form group.
                        composer.startReplaceGroup(-2093084470);
                        FillElement fillMaxSize = SizeKt.FillWholeMaxSize;
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Center, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                        ComposeUiNode.Companion.getClass();
                        NodeConstructor constructor = ComposeUiNodeCompanion.Constructor;
                        composer.startReusableNode();
                        if(composer.inserting) {
                            composer.createNode(constructor);
                        }
                        else {
                            composer.useNode();
                        }
                        Updater.set(composer, ComposeUiNodeCompanion.SetMeasurePolicy, measurePolicy);
                        Updater.set(composer, ComposeUiNodeCompanion.SetResolvedCompositionLocals, localMap);
                        Updater.setCompositeKeyHash(composer, keyHash, ComposeUiNodeCompanion.SetCompositeKeyHash);
                        Updater.runDeferred(composer, ComposeUiNodeCompanion.DeferredUpdate);
                        Updater.set(composer, ComposeUiNodeCompanion.SetModifier, materialized);
                        ProgressIndicatorKt.CircularProgressIndicator(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
                        composer.end(true);
                        composer.end(false);
                    }
                    else {
                        // Form group for branch 1; its profileForm call receives the same
                        // arguments as in case 0.
                        composer.startReplaceGroup(-2092856465);
                        Modifier padded = PaddingModifiers.padding(this.modifier, innerPadding);
                        WeakHashMap insetsViews = WindowInsetsHolder.viewMap;
                        Modifier contentModifier = PaddingModifiers.insetsPadding(PaddingModifiers.windowInsetsPadding(padded, WindowInsetsLookup.current(composer).systemInsets));
                        ProfileComposablesKt.profileForm(this.context, this.state, this.firstProvider, this.secondProvider, this.thirdProvider, this.fourthProvider, this.firstSlot, this.secondSlot, this.thirdSlot, this.fourthSlot, this.fifthSlot, this.sixthSlot, this.seventhSlot, this.eighthSlot, this.firstCallback, content, this.ninthSlot, this.secondCallback, this.thirdCallback, this.tenthSlot, this.fourthCallback, this.fifthCallback, this.eleventhSlot, this.twelfthSlot, this.thirteenthSlot, this.fourteenthSlot, contentModifier, composer, 0);
                        composer.end(false);
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any arity other than 0 or 1 comes here, including the value 1 set by the first
            // constructor only if arity were changed, which the final field prevents.
            default: {
                // Here viewModelFactory has to be a Function4; it is never passed to profileForm
                // directly, only through the wrapper built below.
                Function4 callbackFactory = (Function4)this.viewModelFactory;
                PaddingValues innerPadding = (PaddingValues)paddingArg;
                ComposerImpl composer = (ComposerImpl)composerArg;
                int changed = (int)(((Integer)changedArg));
                Intrinsics.checkNotNullParameter(innerPadding, "it");
                if((changed & 6) == 0) {
                    changed |= (composer.changed(innerPadding) ? 4 : defaultChanged);
                }
                if(composer.shouldExecute(changed & 1, (changed & 0x13) != unchangedState)) {
                    if(this.state.isLoading) {
                        // Loading group key for the default branch, distinct from the keys used in
                        // the other cases.
                        composer.startReplaceGroup(311795623);
                        FillElement fillMaxSize = SizeKt.FillWholeMaxSize;
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Center, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                        ComposeUiNode.Companion.getClass();
                        NodeConstructor constructor = ComposeUiNodeCompanion.Constructor;
                        composer.startReusableNode();
                        if(composer.inserting) {
                            composer.createNode(constructor);
                        }
                        else {
                            composer.useNode();
                        }
                        Updater.set(composer, ComposeUiNodeCompanion.SetMeasurePolicy, measurePolicy);
                        Updater.set(composer, ComposeUiNodeCompanion.SetResolvedCompositionLocals, localMap);
                        Updater.setCompositeKeyHash(composer, keyHash, ComposeUiNodeCompanion.SetCompositeKeyHash);
                        Updater.runDeferred(composer, ComposeUiNodeCompanion.DeferredUpdate);
                        Updater.set(composer, ComposeUiNodeCompanion.SetModifier, materialized);
                        ProgressIndicatorKt.CircularProgressIndicator(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
                        composer.end(true);
                        composer.end(false);
                    }
                    else {
                        // Form group for the default branch; the remembered wrapper below lives
                        // inside this group's slots.
                        composer.startReplaceGroup(312043747);
                        Modifier padded = PaddingModifiers.padding(this.modifier, innerPadding);
                        WeakHashMap insetsViews = WindowInsetsHolder.viewMap;
                        Modifier contentModifier = PaddingModifiers.insetsPadding(PaddingModifiers.windowInsetsPadding(padded, WindowInsetsLookup.current(composer).systemInsets));
                        // The wrapped callback is remembered until the callback or the state changes.
                        boolean invalid = composer.changed(callbackFactory) | composer.changedInstance(this.state);
                        // The two change checks above are joined with a non-short-circuit |, so
                        // both always run. Each one records its value in the composer's slots, and
                        // skipping either would shift the slots read on the next pass.
                        Object remembered = composer.rememberedValue();
                        // The wrapper is rebuilt on the first pass, when the slot is still
                        // Composer.Empty, or when either input changed. Otherwise the same
                        // instance is handed on, which keeps profileForm's content argument
                        // stable.
                        if(invalid || remembered == Composer.Empty) {
                            // The 12 selects which block the ComposeBlock runs; the callback and
                            // the current state are captured with it.
                            remembered = new ComposeBlock(12, callbackFactory, this.state);
                            composer.updateRememberedValue(remembered);
                        }
                        // The remembered value is always a ComposeBlock built just above, and it
                        // is used here as the three-argument content that profileForm expects.
                        Function3 content = (Function3)remembered;
                        // Same call as in the other branches, except that content is the
                        // remembered wrapper instead of viewModelFactory itself.
                        ProfileComposablesKt.profileForm(this.context, this.state, this.firstProvider, this.secondProvider, this.thirdProvider, this.fourthProvider, this.firstSlot, this.secondSlot, this.thirdSlot, this.fourthSlot, this.fifthSlot, this.sixthSlot, this.seventhSlot, this.eighthSlot, this.firstCallback, content, this.ninthSlot, this.secondCallback, this.thirdCallback, this.tenthSlot, this.fourthCallback, this.fifthCallback, this.eleventhSlot, this.twelfthSlot, this.thirteenthSlot, this.fourteenthSlot, contentModifier, composer, 0);
                        composer.end(false);
                    }
                }
                else {
                    // Skipping leaves the remembered wrapper untouched, so it is reused when this
                    // group next runs.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
