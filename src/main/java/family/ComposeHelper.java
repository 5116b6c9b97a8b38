/*
 * Builds the family, contact, profile, profile-edit and residence-edit screens as composer-driven
 * functions, plus helpers that read navigation saved state and register the profile destination.
 * Each screen function opens a restart group and folds its arguments into a dirty bit set with a
 * small slot per parameter. Its body runs only when a slot reports a change or the composer will
 * not skip, and the function ends by giving the composer a restarter that holds the same
 * arguments. Route functions resolve a view model, collect its state, start keyed effects,
 * remember callback wrappers and show dialogs the state asks for. They then hand everything to a
 * stateless scaffold or content function.
 */
package family;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelStoreOwner;

import account.ContactDetailRef;
import account.HomeComposables;
import actions.ContentRestarter;
import family.FamilyActionFunction;
import app.sync2.FunctionReferenceAdapter;
import adapters.ProfileRestarter;
import adapters.ViewModelStartEffect;
import collections.CollectionSize;
import common.ErrorFactory;
import app.ui.ButtonStyle;
import app.ui.ComponentsKt;
import app.ui.UserItem;
import app.compose.screens.ComposeLambda;
import app.core.DeferredAction;
import coroutines.CoroutineScope;
import di.InjectionScope;
import app.ui.dialog.DatePickerHelper;
import app.ui.dialog.DialogsKt;
import draw.ClipModifier;
import app.account.ui.ProfileEditUiState;
import flow.UiStateFlow;
import forms.DateItem;
import app.editing.EditingUser;
import forms.InputField;
import foundation.ImageComposables;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.functions2.Transform3;
import app.functions2.Transform4;
import app.navigation.graph.NavGraphRegistrar;
import helpers.ContactResidence;
import helpers.NavigationRegistry;
import app.chat.ViewModelProvider;
import app.flow2.AsyncImage;
import interaction.ScrollState;
import intrinsics.FunctionReference;
import intrinsics.Intrinsics;
import intrinsics.KClassProvider;
import intrinsics.KotlinClass;
import app.runtime.ComposableLambda;
import lambdas.ComposableLambdas;
import layout.AlignmentCenter;
import layout.BoxOps;
import layout.CardSpacing;
import layout.ColumnLayout;
import layout.ColumnPolicy;
import layout.FillModifier;
import layout.LayoutOps;
import layout.PaddingOps;
import layout.SurfaceScope;
import lazy.LazyList;
import lifecycle.LocalLifecycleOwner;
import app.sync4.FamilyText;
import app.sync4.Scaffold;
import material.SnackbarHostState;
import measure.ContentScales;
import measure.MeasurePolicy;
import app.health.UserProfile;
import nav.NavBackStackEntry;
import nav.NavController;
import app.navigation3.NavGraphBuilder;
import app.navigation.ActionLambda;
import navigation.ClearFocusAction;
import app.navigation.DismissActionLambda;
import navigation.SuggestionState;
import app.navigation.VaccinationItemsLambda;
import navimpl.NavState;
import node.NodeFactory;
import node.NodeHook;
import node.NodeSetter;
import node.NodeSetters;
import nodehelpers.NodeHelpers;
import painter.ImagePainter;
import platform.LocalValues;
import platform.NavHandler;
import platform.ResourceRef;
import focus.Navigator;
import app.profile.ProfileComposablesKt;
import app.profile.ProfileScreenKt;
import app.profile.ShowRelationship;
import app.profile.ShowState;
import profilelist.ProfileListContent;
import qrcard.QrCardRestarter;
import routes.ProfileNavKey;
import androidx.compose.runtime.ComposerEmpty;
import runtime.ComposerKt;
import runtime.Composer;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import androidx.compose.runtime.EmptyMarker;
import runtime.ExecuteContinuation4;
import androidx.compose.runtime.LazyHolder;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.StateHolder;
import scaffold.ProfileScaffoldRestarter;
import shapes.ClipShape;
import app.elvotra.ComposeBlock;
import family.FamilyContentLambda;
import family.FamilyPageContent;
import app.elvotra.SaveFinishSignaler;
import app.elvotra.SaveStateLambda;
import elvotra.SnackbarHostContent;
import app.elvotra.SyncCoroutine;
import elvotra.SyncHolder;
import elvotra.TopBarContent;
import snackbar.SnackbarStates;
import strings.StringJoin;
import support.BackHandler;
import support.ImageResolver;
import support.StateConverter;
import app.support.TextInputUtils;
import text.TextAlignment;
import textstyle.TextColor;
import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.feature.pref.SosTypography;
import app.feature.pref.Typography;
import tuples.BackFlagsTriple;
import ui.Background;
import ui.DimensionTokens;
import ui.Modifier2;
import ui.ModifierCompanion;
import ui.Theme;
import unit.DensityOps;
import viewmodel.CreationExtras;
import viewmodel.EmptyExtras;
import viewmodelowner.LocalViewModelStoreOwner;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import net.elrivex.mysos.R;

/**
 * Every member is static, so the abstract modifier only prevents instances. Screen functions take
 * a Composer and the caller's change flags as their last parameters and must be called from inside
 * an active composition.
 */
public abstract class ComposeHelper {
    /**
     * These are compile-time int constants equal to 0. Java inlines such values into any class
     * that reads them, so changing one here has no effect on those classes until they are
     * recompiled too.
     */
    public static final int UnsetG = 0;
    public static final int UnsetH = 0;
    public static final int UnsetI = 0;
    public static final int UnsetJ = 0;
    public static final int UnsetK = 0;
    public static final int UnsetL = 0;
    public static final int UnsetM = 0;
    public static final int UnsetN = 0;
    public static final int UnsetO = 0;
    public static final int UnsetP = 0;
    public static final int UnsetQ = 0;
    /**
     * Shared composable bodies, built once when the class loads and then handed out as the same
     * instance to every caller. Each one pairs a fixed integer key with a lambda object and a
     * false flag.
     */
    public static final ComposableLambda NoDataLambda;
    public static final ComposableLambda MyQrLambda;
    public static final ComposableLambda FamilyIndependentLambda;
    public static final ComposableLambda ContactListLambda;
    public static final ComposableLambda FamilyRegisterLambda;
    public static final int UnsetF = 0;

    static {
        // The four VaccinationItemsLambda objects differ only in the small number given to their
        // constructor. Moving a number to another field changes which body that field carries, so
        // keep each field paired with its current number.
        NoDataLambda = new ComposableLambda(1205105904, new VaccinationItemsLambda(15), false);
        MyQrLambda = new ComposableLambda(-1537366284, new VaccinationItemsLambda(16), false);
        FamilyIndependentLambda = new ComposableLambda(773141259, new VaccinationItemsLambda(17), false);
        ContactListLambda = new ComposableLambda(-761118730, new VaccinationItemsLambda(18), false);
        // FamilyRegisterLambda is the only shared body built from HomeComposables rather than
        // VaccinationItemsLambda. It is initialised in the same static block, so it is ready
        // before any screen function reads it.
        FamilyRegisterLambda = new ComposableLambda(-1181822282, new HomeComposables(13), false);
    }

    /**
     * Draws a box that centres its content on DimensionTokens.center and holds a single text line
     * read from R.string.com_lb_no_data. The caller's modifier is materialized onto the box node
     * itself, so size and padding come from the caller.
     */
    public static final void showNoData(Modifier2 modifier, Composer composer, int changed) {
        composer.startRestartGroup(427773378);
        // The modifier gets a two-bit slot: 4 when the composer reports it changed, 2 when not.
        // For example, changed = 0 with an unchanged modifier gives dirty = 2, so (dirty & 3) == 2
        // and the next check allows the whole group to be skipped.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2);
        // shouldExecute receives bit 0 of dirty and a flag that is true when the low bits differ
        // from the all-unchanged pattern 2. When it returns false, the else branch skips to the
        // end of the group and keeps what was composed before.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The box policy is rebuilt on every run of the body. The false passed with the centre
            // alignment is simply forwarded to BoxOps.boxPolicy.
            MeasurePolicy boxPolicy = BoxOps.boxPolicy(DimensionTokens.center, false);
            // Long.hashCode folds the composer's 64-bit compound key into an int as (int)(key ^
            // (key >>> 32)). For example, key 0x1_00000002 gives 1 ^ 2 = 3. The result is later
            // stored on the node through setKeyHash.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            // The modifier is materialized against the composer before the node opens. The node
            // setters further down store this resolved value, not the raw argument.
            Modifier2 materialized = Background.materialize(composer, modifier);
            NodeFactory constructor = NodeSetters.constructor;
            composer.startReusableNode();
            // A new node is created from NodeSetters.constructor only while the composer is
            // inserting new content; otherwise the existing node at this position is reused. The
            // set calls that follow update that node in the fixed order: measure policy, local
            // map, key hash, apply update, then modifier.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, NodeSetters.setMeasurePolicy, boxPolicy);
            ComposerKt.set(composer, NodeSetters.setLocalMap, localMap);
            ComposerKt.setKeyHash(composer, keyHash, NodeSetters.setKeyHash);
            ComposerKt.applyUpdate(composer, NodeSetters.applyUpdate);
            ComposerKt.set(composer, NodeSetters.setModifier, materialized);
            // The text is resolved from the string resource through the composer. Every styling
            // argument is passed as null, zero or false, so FamilyText decides the look from its
            // own settings.
            FamilyText.text(TextInputUtils.getStringRes(R.string.com_lb_no_data, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    262142);
            // endGroup(true) closes the node group opened by startReusableNode. Every path that
            // opens a node must reach a matching close, or the composer's group stack falls out of
            // step.
            composer.endGroup(true);
        } else {
            // Skipping jumps past everything recorded in this group, so the box and its text stay
            // exactly as composed last time.
            composer.skipToGroupEnd();
        }
        // A null scope means no restart was recorded. Otherwise the scope gets an ActionLambda
        // holding the modifier and the caller's original changed value, so a later restart sees
        // the same inputs this call did.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ActionLambda(changed, 4, modifier);
        }
    }

    /**
     * Shows a 200-unit bitmap image above a message from R.string.msg_myqr_1, in a full-width
     * column padded 24 on each side and centred both ways. The column's modifier is built from
     * PaddingOps.fillWidth; the modifier argument is only handed on to the restarter.
     */
    public static final void showMyQrCode(Bitmap bitmap, Modifier2 modifier, Composer composer, int changed) {
        composer.startRestartGroup(2008124172);
        // Only the bitmap is compared, with changedInstance. Bits 1-2 of dirty therefore reflect
        // the bitmap alone, and the modifier has no slot of its own here.
        int dirty = changed | (composer.changedInstance(bitmap) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            FillModifier fillWidth = PaddingOps.fillWidth;
            // horizontalPadding is used twice: as the side padding of the column and as the
            // spacing value passed to ErrorFactory.spacerThenString before the message. Changing
            // it moves both.
            float horizontalPadding = 24;
            // The final 2 is passed to ColumnLayout.padding together with 24 and 0, on top of
            // fillWidth, and the result becomes the column's base modifier.
            Modifier2 paddedModifier = ColumnLayout.padding(fillWidth, horizontalPadding, 0.0F, 2);
            Theme centerHorizontally = DimensionTokens.centerHorizontally;
            // The column is centred on both axes: AlignmentCenter.center is given for the vertical
            // arrangement and DimensionTokens.centerHorizontally for the horizontal alignment.
            ColumnPolicy columnPolicy = LayoutOps.columnPolicy(AlignmentCenter.center, centerHorizontally, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier2 materialized = Background.materialize(composer, paddedModifier);
            NodeFactory constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, NodeSetters.setMeasurePolicy, columnPolicy);
            ComposerKt.set(composer, NodeSetters.setLocalMap, localMap);
            ComposerKt.setKeyHash(composer, keyHash, NodeSetters.setKeyHash);
            ComposerKt.applyUpdate(composer, NodeSetters.applyUpdate);
            ComposerKt.set(composer, NodeSetters.setModifier, materialized);
            ModifierCompanion emptyModifier = ModifierCompanion.empty;
            // dirty & 0xe keeps only the bitmap's change bits (2, 4 or 8) and forwards them as the
            // flags for bitmapImage's first argument, so the image composable can reuse this
            // function's comparison instead of repeating it.
            AsyncImage.bitmapImage(bitmap, PaddingOps.size(emptyModifier, 200), null, composer, dirty & 0xe | 0x1b0, 2040);
            // The message text comes back from ErrorFactory.spacerThenString, which receives the
            // empty modifier, the 24 padding value and the resource id. The composer is passed
            // twice in that call.
            String message = ErrorFactory.spacerThenString(emptyModifier, horizontalPadding, composer, R.string.msg_myqr_1, composer);
            // The body style is read from the Typography.localTypography composition local at this
            // point, so any typography provided above this call changes the message style.
            TextColor bodyStyle = ((SosTypography) composer.consume(Typography.localTypography)).body;
            // TextAlignment(3) is the only non-default layout argument; together with bodyStyle it
            // sets how the message is aligned and styled.
            FamilyText.text(message, null, 0L, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 130046);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The trailing 0 is the only difference from the restarter built by
            // showFamilyIndependentQrCode, which passes 1 with the same argument list. Keep the
            // two values distinct when editing either function.
            endRestartGroup.updateBlock = new QrImageRestarter(bitmap, modifier, changed, 0);
        }
    }

    /**
     * Route for the family detail screen. It resolves a FamilyDetailViewModel when needed,
     * collects its uiState and starts a load effect sized by converting 200 through the local
     * density. It then shows an error modal with a dismiss action and renders showFamilyContent.
     * The resolved view model, not the argument, is what the restarter stores.
     */
    public static final void showFamilyScreen(Producer0 onNavigationClick, FamilyDetailViewModel viewModel, Composer composer, int changed) {
        // onNavigationClick is checked before the restart group opens. viewModel is not checked,
        // because it can be replaced below.
        Intrinsics.checkNotNullParameter(onNavigationClick, "onNavigationClick");
        composer.startRestartGroup(1943591185);
        // 0x10 marks the viewModel slot (bits 4-6) as unchanged without comparing it, since the
        // instance may only be known after resolution. For example, changed = 0 with an unchanged
        // callback gives 2 | 0x10 = 18, so (dirty & 0x13) == 18 and skipping is allowed.
        int dirty = (composer.changedInstance(onNavigationClick) ? 4 : 2) | changed | 0x10;
        // matched is always true. It is the true-branch value of the ternary used for the
        // error-dismiss key below.
        boolean matched = true;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // startDefaults and endDefaults bracket the code that supplies the default view model.
            // The composer can then either run that code or skip it as one block.
            composer.startDefaults();
            // When bit 0 of changed is set and the stored defaults are still valid, the defaults
            // group is skipped and the viewModel argument is used as passed. Otherwise a view
            // model is resolved from the current owner.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
                // Throws IllegalStateException with a fixed message when no ViewModelStoreOwner is
                // provided, before any state is collected. The screen therefore only works beneath
                // a host that provides an owner.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                InjectionScope scope = com.google.crypto.tink.shaded.protobuf.o1_2.a(owner, composer);
                // Owners implementing HasDefaultViewModelProviderFactory contribute their default
                // creation extras; any other owner gets EmptyExtras.instance instead.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyExtras.instance;
                // The class, owner, scope and extras are all passed to ViewModelProvider.resolve.
                // The cast assumes the result is a FamilyDetailViewModel and throws
                // ClassCastException otherwise.
                viewModel = (FamilyDetailViewModel) ViewModelProvider.resolve(KClassProvider.of(FamilyDetailViewModel.class), owner, scope, extras, composer);
            }
            // Clearing bits 4-6 removes the viewModel slot, so the checks below and the flags
            // forwarded to showFamilyContent carry only onNavigationClick's bits.
            int dirtyWithoutViewModel = dirty & ~0x70;
            composer.endDefaults();
            // The state holder is read twice further down, once for the error modal and once for
            // the content. Both reads go through getValue on the same holder.
            LazyHolder familyContentState = StateConverter.collectAsState(viewModel.uiState, composer);
            // The load size is 200 passed through the density's toPx and then truncated by the int
            // cast. For example, a toPx result of 437.5 becomes 437.
            int zalreRexSizePx = (int) ((DensityOps) composer.consume(ResourceRef.localDensity)).toPx(200);
            // The SyncCoroutine is rebuilt only when the view model instance or the pixel size
            // changes. It is also built on first composition, when rememberedValue returns the
            // ComposerEmpty marker.
            boolean loadChanged = composer.changedInstance(viewModel) | composer.changedInt(zalreRexSizePx);
            Object cachedLoad = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.value;
            if (loadChanged || cachedLoad == empty) {
                cachedLoad = new SyncCoroutine(viewModel, zalreRexSizePx, null, 19);
                composer.updateRememberedValue(cachedLoad);
            }
            // The effect is keyed on the view model instance and receives the remembered coroutine
            // object.
            ComposerKt.launchedEffect(composer, (Transform2) cachedLoad, viewModel);
            FamilyContentState familyContent = (FamilyContentState) familyContentState.getValue();
            // True when the view model changed or when onNavigationClick's slot holds exactly 4
            // (reported changed). Because matched is always true, this reduces to
            // (dirtyWithoutViewModel & 0xe) == 4. For example, slot value 2 gives false and slot
            // value 4 gives true.
            boolean errorDismissChanged = composer.changedInstance(viewModel) | ((dirtyWithoutViewModel & 0xe) != 4 ? false : matched);
            Object cachedErrorDismiss = composer.rememberedValue();
            if (errorDismissChanged || cachedErrorDismiss == empty) {
                // The error-dismiss action captures both the view model and onNavigationClick,
                // which is why either one changing rebuilds it.
                cachedErrorDismiss = new DeferredAction(25, viewModel, onNavigationClick);
                composer.updateRememberedValue(cachedErrorDismiss);
            }
            // The modal receives the whole content state and the remembered dismiss action. It is
            // called on every run of the body, not behind a flag check.
            DialogsKt.errorModal(familyContent, (Producer0) cachedErrorDismiss, null, composer, 0);
            // Shifting left by 3 moves the callback's bits from bits 1-3 into bits 4-6, the onBack
            // slot of showFamilyContent. For example, an unchanged callback's 2 becomes 16, so
            // showFamilyContent trusts it and skips its own changedInstance call.
            showFamilyContent((FamilyContentState) familyContentState.getValue(), onNavigationClick, composer, dirtyWithoutViewModel << 3 & 0x70);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restarter stores the view model as resolved above, so a restart does not resolve
            // it again unless the defaults are invalid.
            endRestartGroup.updateBlock = new SyncHolder(changed, 16, onNavigationClick, viewModel);
        }
    }

    /**
     * Stateless layout for the family detail screen: a Scaffold on the theme background, with a
     * top bar built from state and onBack and a body built from state alone. Both lambdas go
     * through ComposableLambdas.remember under fixed keys.
     */
    public static final void showFamilyContent(FamilyContentState state, Producer0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(-990779221);
        int dirty;
        // State's slot is compared here only when the caller left bits 1-2 of changed at 0. With
        // bit 3 (8) set, changedInstance is used; otherwise changed is used. A caller that already
        // knows the answer passes 2 or 4 and no comparison happens.
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The same rule applies to onBack's slot in bits 4-5. showFamilyScreen fills this slot by
        // shifting its own callback bits, so this call normally skips the comparison.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        // With both inputs unchanged, dirty holds 2 | 16 = 18, and (dirty & 0x13) == 18 allows
        // skipping. A set bit 0 or any changed slot makes the body run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The background colour is read from SosTheme.localColors each time the body runs and
            // passed to the scaffold.
            long background = ((SosColors) composer.consume(SosTheme.localColors)).background;
            SurfaceScope surfaceScope = new SurfaceScope(0, 0);
            // The top bar lambda captures state and onBack through a SyncHolder, and the body
            // lambda captures state through ComposeLambda(7, ...). Their fixed keys keep each
            // lambda tied to its position.
            Scaffold.scaffold(null, ComposableLambdas.remember(-698258841, new SyncHolder(17, state, onBack), composer), null, null, null, 0, background, 0L,
                    surfaceScope, ComposableLambdas.remember(-1835468932, new ComposeLambda(7, state), composer), composer, 805306416, 189);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restarter stores the original changed value, not dirty, so a restart recomputes
            // the comparisons itself.
            endRestartGroup.updateBlock = new ContentRestarter(changed, 6, state, onBack);
        }
    }

    /**
     * Same centred, padded column and 200-unit bitmap as showMyQrCode. Here the message under the
     * image uses the title style, and a second note from R.string.msg_familyindep_2 follows it in
     * the body style.
     */
    public static final void showFamilyIndependentQrCode(Bitmap bitmap, Modifier2 modifier, Composer composer, int changed) {
        composer.startRestartGroup(226599262);
        int dirty = changed | (composer.changedInstance(bitmap) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            FillModifier fillWidth = PaddingOps.fillWidth;
            float horizontalPadding = 24;
            Modifier2 paddedModifier = ColumnLayout.padding(fillWidth, horizontalPadding, 0.0F, 2);
            Theme centerHorizontally = DimensionTokens.centerHorizontally;
            ColumnPolicy columnPolicy = LayoutOps.columnPolicy(AlignmentCenter.center, centerHorizontally, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier2 materialized = Background.materialize(composer, paddedModifier);
            NodeFactory constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, NodeSetters.setMeasurePolicy, columnPolicy);
            ComposerKt.set(composer, NodeSetters.setLocalMap, localMap);
            ComposerKt.setKeyHash(composer, keyHash, NodeSetters.setKeyHash);
            ComposerKt.applyUpdate(composer, NodeSetters.applyUpdate);
            ComposerKt.set(composer, NodeSetters.setModifier, materialized);
            ModifierCompanion emptyModifier = ModifierCompanion.empty;
            AsyncImage.bitmapImage(bitmap, PaddingOps.size(emptyModifier, 200), null, composer, dirty & 0xe | 0x1b0, 2040);
            String message = ErrorFactory.spacerThenString(emptyModifier, horizontalPadding, composer, R.string.msg_familyindep_1, composer);
            // The typography local is kept in a variable so that both the title style and the body
            // style come from the same composition local.
            CompositionLocal typographyLocal = Typography.localTypography;
            TextColor titleStyle = ((SosTypography) composer.consume(typographyLocal)).title;
            FamilyText.text(message, null, 0L, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 130046);
            String note = TextInputUtils.getStringRes(R.string.msg_familyindep_2, composer);
            TextColor bodyStyle = ((SosTypography) composer.consume(typographyLocal)).body;
            FamilyText.text(note, null, 0L, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 130046);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The trailing 1 separates this restarter from showMyQrCode's, which passes 0 with the
            // same arguments.
            endRestartGroup.updateBlock = new QrImageRestarter(bitmap, modifier, changed, 1);
        }
    }

    /**
     * Contact counterpart of showFamilyScreen. It uses FamilyDetailViewModel2, loads through a
     * ContactImageLoader and treats the state as FamilyScreenRoute. The bit handling and remember
     * keys follow the same rules as the family route.
     */
    public static final void showContactScreen(Producer0 onNavigationClick, FamilyDetailViewModel2 viewModel, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onNavigationClick, "onNavigationClick");
        composer.startRestartGroup(1897065513);
        // As in the family route, 0x10 marks the view model slot unchanged. An unchanged callback
        // with changed = 0 yields 18 and permits skipping.
        int dirty = (composer.changedInstance(onNavigationClick) ? 4 : 2) | changed | 0x10;
        boolean matched = true;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                InjectionScope scope = com.google.crypto.tink.shaded.protobuf.o1_2.a(owner, composer);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyExtras.instance;
                // The cast assumes resolve returns a FamilyDetailViewModel2; a different type
                // throws ClassCastException here.
                viewModel = (FamilyDetailViewModel2) ViewModelProvider.resolve(KClassProvider.of(FamilyDetailViewModel2.class), owner, scope, extras, composer);
            }
            int dirtyWithoutViewModel = dirty & ~0x70;
            composer.endDefaults();
            LazyHolder contactDetailUiState = StateConverter.collectAsState(viewModel.uiState, composer);
            // The pixel size uses the same 200 and int truncation as the family screen, and a
            // change in it rebuilds the loader below.
            int zalreRexSizePx = (int) ((DensityOps) composer.consume(ResourceRef.localDensity)).toPx(200);
            boolean loadChanged = composer.changedInstance(viewModel) | composer.changedInt(zalreRexSizePx);
            Object cachedLoad = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.value;
            if (loadChanged || cachedLoad == empty) {
                // Unlike the family route's SyncCoroutine, ContactImageLoader is built without a
                // trailing selector number.
                cachedLoad = new ContactImageLoader(viewModel, zalreRexSizePx, null);
                composer.updateRememberedValue(cachedLoad);
            }
            ComposerKt.launchedEffect(composer, (Transform2) cachedLoad, viewModel);
            FamilyScreenRoute familyUiState = (FamilyScreenRoute) contactDetailUiState.getValue();
            // Reduces to a check that the callback's slot is exactly 4, combined with the
            // view-model instance check, because matched is always true.
            boolean errorDismissChanged = composer.changedInstance(viewModel) | ((dirtyWithoutViewModel & 0xe) != 4 ? false : matched);
            Object cachedErrorDismiss = composer.rememberedValue();
            if (errorDismissChanged || cachedErrorDismiss == empty) {
                cachedErrorDismiss = new DeferredAction(26, viewModel, onNavigationClick);
                composer.updateRememberedValue(cachedErrorDismiss);
            }
            DialogsKt.errorModal(familyUiState, (Producer0) cachedErrorDismiss, null, composer, 0);
            // The callback's bits move from bits 1-3 into bits 4-6, the onBack slot of
            // showContactContent, so that function reuses this comparison.
            showContactContent((FamilyScreenRoute) contactDetailUiState.getValue(), onNavigationClick, composer, dirtyWithoutViewModel << 3 & 0x70);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new SyncHolder(changed, 18, onNavigationClick, viewModel);
        }
    }

    /**
     * Stateless contact layout that mirrors showFamilyContent: a scaffold with the theme
     * background, a top bar from state and onBack, and a body from state. It differs only in its
     * keys and the lambda objects it builds.
     */
    public static final void showContactContent(FamilyScreenRoute state, Producer0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(1274203231);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            long background = ((SosColors) composer.consume(SosTheme.localColors)).background;
            SurfaceScope surfaceScope = new SurfaceScope(0, 0);
            // SyncHolder(19, ...) and ComposeLambda(8, ...) are the contact versions of the family
            // content's 17 and 7. The numbers are the only thing separating these instances from
            // the family ones.
            Scaffold.scaffold(null, ComposableLambdas.remember(722538779, new SyncHolder(19, state, onBack), composer), null, null, null, 0, background, 0L,
                    surfaceScope, ComposableLambdas.remember(-947013008, new ComposeLambda(8, state), composer), composer, 805306416, 189);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // ContentRestarter gets 7 here and 6 in showFamilyContent. That number is the only
            // argument that differs between the two restarters.
            endRestartGroup.updateBlock = new ContentRestarter(changed, 7, state, onBack);
        }
    }

    /**
     * Renders a full-size lazy column, centred horizontally, whose items come from a
     * ProfileListContent built from the state and the five dialog callbacks. The content object is
     * remembered and rebuilt only when a relevant input is reported changed, so the lazy column
     * keeps the same item builder across unrelated recompositions.
     */
    public static final void showProfileDialogs(UiState state, Producer0 onDismissExitConfirmDialog, Producer0 onConfirmExitDialog,
            Transform3 onClickDeleteContactDialog, Producer0 onDismissDeleteContactDialog, Transform1 onDeleteCompleteDialog, Modifier2 modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(-1805989916);
        // Every one of the seven parameters is always compared here, whatever the caller put in
        // changed. With all unchanged and changed = 0, dirty = 2+16+128+1024+8192+65536+524288 =
        // 599186.
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onDismissExitConfirmDialog) ? 32 : 16)
                | (composer.changedInstance(onConfirmExitDialog) ? 256 : 128) | (composer.changedInstance(onClickDeleteContactDialog) ? 2048 : 1024)
                | (composer.changedInstance(onDismissDeleteContactDialog) ? 16384 : 8192)
                | (composer.changedInstance(onDeleteCompleteDialog) ? 131072 : 65536) | (composer.changed(modifier) ? 1048576 : 524288);
        // notMatched is always false. It is the false-branch value of the last ternary in the
        // content key.
        boolean notMatched = false;
        // 0x92493 keeps bit 0 and the low bit of each slot. The result equals 599186 (0x92492)
        // only when bit 0 is clear and every slot reads unchanged, and that is the only case in
        // which the group may be skipped.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // fillMaxSize with fraction 1.0 applies to the caller's modifier, so the caller's own
            // settings come before the fill.
            Modifier2 fillModifier = PaddingOps.fillMaxSize(modifier, 1.0F);
            Theme centerHorizontally = DimensionTokens.centerHorizontally;
            // Each slot term compares against that slot's changed value (32, 2048, 256, 131072,
            // 16384). The modifier is not part of this key, because the content object does not
            // capture it.
            boolean contentChanged = composer.changedInstance(state) | (dirty & 0x70) == 32 | (dirty & 0x1c00) == 2048 | (dirty & 0x380) == 256
                    | (0x70000 & dirty) == 131072 | ((dirty & 0xe000) == 16384 ? true : notMatched);
            Object cachedContent = composer.rememberedValue();
            if (contentChanged || cachedContent == ComposerEmpty.value) {
                // ProfileListContent takes the callbacks in a different order from this function's
                // parameters: delete-dismiss comes before delete-complete, and the delete-contact
                // click comes last before the state. Keep that order when adding or moving
                // arguments.
                ProfileListContent listContent = new ProfileListContent(onDismissExitConfirmDialog, onConfirmExitDialog, onDismissDeleteContactDialog,
                        onDeleteCompleteDialog, onClickDeleteContactDialog, state);
                composer.updateRememberedValue(listContent);
                cachedContent = listContent;
            }
            // The column receives the remembered content object as its item builder, so item
            // content changes only when that object is rebuilt.
            LazyList.column(fillModifier, null, null, null, centerHorizontally, null, false, null, (Transform1) cachedContent, composer, 196608, 478);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ProfileRestarter(state, onDismissExitConfirmDialog, onConfirmExitDialog, onClickDeleteContactDialog,
                    onDismissDeleteContactDialog, onDeleteCompleteDialog, modifier, changed);
        }
    }

    /**
     * Column with a 32-high spacer, then a box holding a 100-unit, circle-clipped async image from
     * imagePath that uses R.drawable.ic_user_blank as both placeholder and error painter. When
     * hasPadding is true, a button labelled from R.string.lb_myqr that calls onClickMyQrButton
     * follows.
     */
    public static final void showMyQrCard(String imagePath, boolean hasPadding, Producer0 onClickMyQrButton, Modifier2 modifier, Composer composer,
            int changed) {
        composer.startRestartGroup(-1212447987);
        // 0xc00 marks the modifier slot (bits 10-11) as unchanged without comparing it. For
        // example, all three compared inputs unchanged with changed = 0 give 2+16+128+0xc00 =
        // 3218; 3218 & 0x493 = 1170, so the group may be skipped.
        int dirty = changed | (composer.changed(imagePath) ? 4 : 2) | (composer.changedBoolean(hasPadding) ? 32 : 16)
                | (composer.changedInstance(onClickMyQrButton) ? 256 : 128) | 0xc00;
        Modifier2 modifier2;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The outer column aligns from the top and from DimensionTokens.start; its
            // materialized modifier is the empty modifier, not the argument.
            ColumnPolicy columnPolicy = LayoutOps.columnPolicy(AlignmentCenter.top, DimensionTokens.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            ModifierCompanion emptyModifier = ModifierCompanion.empty;
            Modifier2 materialized = Background.materialize(composer, emptyModifier);
            NodeFactory constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The setters are kept in locals because the nested box node below reuses the same
            // ones after the column node has been configured.
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposerKt.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            ComposerKt.set(composer, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            ComposerKt.setKeyHash(composer, keyHashValue, setKeyHash);
            NodeHook applyUpdate = NodeSetters.applyUpdate;
            ComposerKt.applyUpdate(composer, applyUpdate);
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposerKt.set(composer, setModifier, materialized);
            // The 32-high spacer is emitted inside the column before the box, so the image starts
            // 32 below the column's top edge.
            ColumnLayout.spacer(composer, PaddingOps.height(emptyModifier, 32));
            Theme centerHorizontally = DimensionTokens.centerHorizontally;
            // The box's modifier is a CardSpacing built from centerHorizontally. It is
            // materialized separately from the column's modifier, so each node gets its own
            // resolved value.
            CardSpacing alignModifier = new CardSpacing(centerHorizontally);
            // The box uses a top-start policy, and its node is created or reused with the same
            // constructor as the column.
            MeasurePolicy boxPolicy = BoxOps.boxPolicy(DimensionTokens.topStart, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap boxLocalMap = composer.currentLocalMap();
            Modifier2 boxMaterialized = Background.materialize(composer, alignModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, setMeasurePolicy, boxPolicy);
            ComposerKt.set(composer, setLocalMap, boxLocalMap);
            // applyKeyHash bundles the key-hash setter and the apply-update hook for the box,
            // covering the two steps the column performs as separate calls.
            NodeHelpers.applyKeyHash(boxKeyHash, composer, setKeyHash, composer, applyUpdate);
            ComposerKt.set(composer, setModifier, boxMaterialized);
            // The image is sized to 100 and then clipped to ClipShape.circle. Clipping after
            // sizing means the circle's diameter is 100.
            Modifier2 imageModifier = ClipModifier.clip(PaddingOps.size(emptyModifier, 100), ClipShape.circle);
            ImagePainter errorPainter = ImageResolver.painter(R.drawable.ic_user_blank, 0, composer);
            // Two separate painter calls load the same drawable, one used as the placeholder and
            // one as the error painter. dirty & 0xe forwards imagePath's change bits as
            // asyncImage's first-argument flags.
            AsyncImage.asyncImage(imagePath, null, imageModifier, ImageResolver.painter(R.drawable.ic_user_blank, 0, composer), errorPainter, null,
                    ContentScales.crop, composer, dirty & 0xe | 0x9030, 31712);
            // The box is closed before the optional button, so the button becomes a child of the
            // column, placed below the image rather than inside the box.
            composer.endGroup(true);
            // Each branch opens a replace group with its own key, and the else branch opens an
            // empty one. This keeps the group structure aligned when hasPadding flips between
            // compositions.
            if (hasPadding) {
                composer.startReplaceGroup(-878781843);
                // dirty << 6 & 0xe000 moves onClickMyQrButton's slot from bits 7-9 to bits 13-15,
                // the position of the button's click argument, so the button reuses this
                // function's comparison. The label is the string returned by spacerThenString with
                // a spacing of 16.
                ComponentsKt.button(ErrorFactory.spacerThenString(emptyModifier, 16, composer, R.string.lb_myqr, composer), ButtonStyle.Size38, null, false,
                        onClickMyQrButton, composer, dirty << 6 & 0xe000 | 0x30, 12);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-878537749);
                composer.endGroup(false);
            }
            // This endGroup closes the outer column node opened at the start of the body.
            composer.endGroup(true);
            // After a full run, the restarter receives the empty modifier rather than the
            // argument. After a skip, it receives the argument unchanged.
            modifier2 = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new QrCardRestarter(imagePath, hasPadding, onClickMyQrButton, modifier2, changed, 1);
        }
    }

    /**
     * Route for a family member's profile. It resolves a FamilyMemberViewModel, starts its start
     * effect and runs a save effect with a snackbar when the back-stack entry carries the
     * save_finish flag. It runs a finish effect keyed on deleteResult, shows the my-QR confirm,
     * error, insurance image and delete confirm dialogs as UiState asks, and hands the state and
     * callbacks to ProfileScaffold.
     */
    public static final void ProfileRoute(NavController navController, Producer0 onNavigationClick, Transform1 onEditClick,
            Transform3 onClickContactDetail, Transform1 onAccountTransferClick, Transform2 onDisplayMyQr, FamilyMemberViewModel viewModel,
            Composer composer, int changed) {
        // The six callbacks and the controller are checked before the group opens; the view model
        // may be null at this point.
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(onNavigationClick, "onNavigationClick");
        Intrinsics.checkNotNullParameter(onEditClick, "onEditClick");
        Intrinsics.checkNotNullParameter(onClickContactDetail, "onClickContactDetail");
        Intrinsics.checkNotNullParameter(onAccountTransferClick, "onAccountTransferClick");
        Intrinsics.checkNotNullParameter(onDisplayMyQr, "onDisplayMyQr");
        composer.startRestartGroup(-379965986);
        // 0x80000 marks the view model slot (bits 19-21) as unchanged. For example, changed = 0
        // with all six compared arguments unchanged gives 2+16+128+1024+8192+65536+524288 =
        // 599186, exactly the skip pattern tested next.
        int dirty = changed | (composer.changedInstance(navController) ? 4 : 2) | (composer.changedInstance(onNavigationClick) ? 32 : 16)
                | (composer.changedInstance(onEditClick) ? 256 : 128) | (composer.changedInstance(onClickContactDetail) ? 2048 : 1024)
                | (composer.changedInstance(onAccountTransferClick) ? 16384 : 8192) | (composer.changedInstance(onDisplayMyQr) ? 131072 : 65536)
                | 0x80000;
        boolean matched = true;
        FamilyMemberViewModel viewModel2;
        // Skipping needs bit 0 clear and every slot in its unchanged state: (0x92493 & dirty) ==
        // 599186.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.startDefaults();
            int dirtyWithoutViewModel;
            FamilyMemberViewModel resolvedViewModel;
            // When the defaults are still valid on a restart, the passed view model is kept and
            // only its slot is cleared from the flags.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyWithoutViewModel = dirty & ~0x380000;
                resolvedViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                InjectionScope scope = com.google.crypto.tink.shaded.protobuf.o1_2.a(owner, composer);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyExtras.instance;
                // The cast assumes the resolved object is a FamilyMemberViewModel; anything else
                // throws ClassCastException.
                resolvedViewModel = (FamilyMemberViewModel) ViewModelProvider.resolve(KClassProvider.of(FamilyMemberViewModel.class), owner, scope, extras,
                        composer);
                // ~0x380000 clears bits 19-21, the view model slot, so the flags forwarded below
                // carry only callback and controller bits.
                dirtyWithoutViewModel = dirty & ~0x380000;
            }
            composer.endDefaults();
            // The collected state holder is the single source for every flag and value read in the
            // rest of the body.
            StateHolder uiStateHolder = StateConverter.collectAsState(resolvedViewModel.uiState, composer);
            boolean startChanged = composer.changedInstance(resolvedViewModel);
            Object cachedStart = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.value;
            // The start effect object is rebuilt only for a new view model instance, and the
            // effect is keyed on that same instance.
            if (startChanged || cachedStart == empty) {
                cachedStart = new ViewModelStartEffect(resolvedViewModel, null, 10);
                composer.updateRememberedValue(cachedStart);
            }
            ComposerKt.launchedEffect(composer, (Transform2) cachedStart, resolvedViewModel);
            // The current back-stack entry is read on every composition, so a save_finish value
            // set by another screen is seen as soon as this entry recomposes.
            NavBackStackEntry currentEntry = navController.state.currentEntry();
            SavedStateHandle savedStateHandle;
            Boolean saveFinishValue;
            boolean saveFinish;
            // saveFinish is false whenever the entry, its saved-state handle or the value returned
            // for the key is null. A stored value that is not a Boolean throws ClassCastException
            // at the cast.
            if (currentEntry != null && (savedStateHandle = currentEntry.savedStateHandle()) != null
                    && (saveFinishValue = (Boolean) savedStateHandle.b("save_finish")) != null) {
                saveFinish = saveFinishValue;
            } else {
                saveFinish = false;
            }
            Object cachedSnackbar = composer.rememberedValue();
            // On first composition the snackbar state comes from SnackbarStates.remember; later
            // compositions use the object already in the slot.
            SnackbarHostState rememberedSnackbar = (SnackbarHostState) (cachedSnackbar == empty ? SnackbarStates.remember(composer) : cachedSnackbar);
            Object cachedScope = composer.rememberedValue();
            // The coroutine scope is created only when the slot is empty. No key is compared, so
            // the same scope is kept for as long as this slot lives.
            if (cachedScope == empty) {
                cachedScope = ComposerKt.rememberCoroutineScope(composer);
                composer.updateRememberedValue(cachedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) cachedScope;
            // The completion text is resolved on every run. Because it is part of the save
            // effect's key, a new string, for example after a language change, rebuilds the effect
            // object.
            String updateCompleteText = TextInputUtils.getStringRes(R.string.com_msg_update_complete, composer);
            Boolean saveFinishKey = saveFinish;
            // Any change in the flag, the scope, the text or the controller rebuilds the save
            // effect object.
            boolean saveChanged = composer.changedBoolean(saveFinish) | composer.changedInstance(coroutineScope) | composer.changed(updateCompleteText)
                    | composer.changedInstance(navController);
            Object cachedSave = composer.rememberedValue();
            Object saveEffect;
            SnackbarHostState snackbarHostState;
            // Both branches leave snackbarHostState equal to the remembered snackbar state; only
            // the save effect object differs between them.
            if (!saveChanged && cachedSave != empty) {
                saveEffect = cachedSave;
                snackbarHostState = rememberedSnackbar;
            } else {
                saveEffect = new SaveStateLambda(saveFinish, coroutineScope, navController, snackbarHostState = rememberedSnackbar, updateCompleteText, null,
                        6);
                composer.updateRememberedValue(saveEffect);
            }
            // The save effect is keyed on the boxed saveFinish value. Flipping the flag from false
            // to true gives the effect a new key.
            ComposerKt.launchedEffect(composer, (Transform2) saveEffect, saveFinishKey);
            // deleteResult is read once from the state and used only as the finish effect's key.
            Boolean deleteResult = ((UiState) uiStateHolder.getValue()).deleteResult;
            // (dirtyWithoutViewModel & 0x70) == 32 is true only when onNavigationClick's slot
            // reports changed, because the signaler captures that callback.
            boolean finishChanged = composer.changed(uiStateHolder) | composer.changedInstance(navController) | (dirtyWithoutViewModel & 0x70) == 32;
            Object cachedFinish = composer.rememberedValue();
            LazyHolder uiState;
            if (!finishChanged && cachedFinish != empty) {
                uiState = uiStateHolder;
            } else {
                // The finish signaler captures the controller, onNavigationClick and the state
                // holder, so it reads the latest state when it runs instead of a copy taken now.
                SaveFinishSignaler finishSignaler = new SaveFinishSignaler(navController, onNavigationClick, uiStateHolder, null, 6);
                uiState = uiStateHolder;
                composer.updateRememberedValue(finishSignaler);
                cachedFinish = finishSignaler;
            }
            ComposerKt.launchedEffect(composer, (Transform2) cachedFinish, deleteResult);
            // The confirm dialog and the other flagged dialogs below each sit in a replace group,
            // and the else branch opens an empty one with its own key. This keeps later remembered
            // slots in the same positions whichever branch runs.
            if (((UiState) uiState.getValue()).showMyQrConfirm) {
                composer.startReplaceGroup(1968657858);
                // The title is formatted with the state's displayName as its single argument.
                String myQrTitle = TextInputUtils.getStringResFormatted(R.string.btn_family_qr_code, new Object[]{((UiState) uiState.getValue()).displayName},
                        composer);
                String myQrText = TextInputUtils.getStringRes(R.string.msg_myqr_2, composer);
                // The confirm action is rebuilt when the view model, the state holder or
                // onDisplayMyQr changes. onDisplayMyQr counts as changed when bits 16-18 hold
                // exactly 131072.
                boolean confirmChanged = composer.changedInstance(resolvedViewModel) | composer.changed(uiState)
                        | ((dirtyWithoutViewModel & 0x70000) != 131072 ? false : matched);
                Object cachedConfirm = composer.rememberedValue();
                if (confirmChanged || cachedConfirm == empty) {
                    // FamilyActionFunction captures the view model, onDisplayMyQr and the state
                    // holder.
                    cachedConfirm = new FamilyActionFunction(resolvedViewModel, onDisplayMyQr, uiState, 12);
                    composer.updateRememberedValue(cachedConfirm);
                }
                Producer0 onConfirm = (Producer0) cachedConfirm;
                boolean dismissChanged = composer.changedInstance(resolvedViewModel);
                Object cachedDismiss = composer.rememberedValue();
                if (dismissChanged || cachedDismiss == empty) {
                    // Each CallbackReference is bound to the view model and named after one
                    // method. The trailing number is the only constructor argument that differs
                    // between instances with the same shape.
                    cachedDismiss = new CallbackReference(0, resolvedViewModel, FamilyMemberViewModel.class, "onDismissConfirmDisplayMyQrDialog",
                            "onDismissConfirmDisplayMyQrDialog()V", 0, 0, 4);
                    composer.updateRememberedValue(cachedDismiss);
                }
                // The dialog takes the remembered confirm action and the bound dismiss reference,
                // cast to Producer0.
                DialogsKt.confirmDialog(null, myQrTitle, myQrText, onConfirm, (Producer0) (FunctionReference) cachedDismiss, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1969305572);
                composer.endGroup(false);
            }
            // Unlike the dialogs around it, the error modal is not behind a flag. It is given the
            // whole state and a bound dismiss reference on every run.
            UiState errorState = (UiState) uiState.getValue();
            boolean errorDismissChanged = composer.changedInstance(resolvedViewModel);
            Object cachedErrorDismiss = composer.rememberedValue();
            if (errorDismissChanged || cachedErrorDismiss == empty) {
                cachedErrorDismiss = new CallbackReference(0, resolvedViewModel, FamilyMemberViewModel.class, "onErrorModalDismiss", "onErrorModalDismiss()V",
                        0, 0, 5);
                composer.updateRememberedValue(cachedErrorDismiss);
            }
            DialogsKt.errorModal(errorState, (Producer0) (FunctionReference) cachedErrorDismiss, null, composer, 0);
            if (((UiState) uiState.getValue()).showInsImage) {
                composer.startReplaceGroup(1969452357);
                String imageTitle = TextInputUtils.getStringRes(R.string.lb_insur_img, composer);
                // imagePath falls back to null when the state has no profile, and the image dialog
                // receives that null.
                UserProfile profile = ((UiState) uiState.getValue()).profile;
                String imagePath = profile != null ? profile.insCardImagePath : null;
                // The retry flag comes from the state, so the view model controls repeated load
                // attempts after an error.
                boolean insImageRetry = ((UiState) uiState.getValue()).insImageRetry;
                boolean loadErrorChanged = composer.changedInstance(resolvedViewModel);
                Object cachedLoadError = composer.rememberedValue();
                if (loadErrorChanged || cachedLoadError == empty) {
                    cachedLoadError = new CallbackReference(0, resolvedViewModel, FamilyMemberViewModel.class, "onLoadInsImageError",
                            "onLoadInsImageError()V", 0, 0, 6);
                    composer.updateRememberedValue(cachedLoadError);
                }
                Producer0 onLoadError = (Producer0) (FunctionReference) cachedLoadError;
                boolean imageDismissChanged = composer.changedInstance(resolvedViewModel);
                Object cachedImageDismiss = composer.rememberedValue();
                if (imageDismissChanged || cachedImageDismiss == empty) {
                    cachedImageDismiss = new CallbackReference(0, resolvedViewModel, FamilyMemberViewModel.class, "onDismissDisplayImageDialog",
                            "onDismissDisplayImageDialog()V", 0, 0, 7);
                    composer.updateRememberedValue(cachedImageDismiss);
                }
                // The image dialog gets the title, the path, the retry flag, the load-error
                // callback and the dismiss callback, all tied to the same view model.
                DialogsKt.imageDialog(imageTitle, imagePath, insImageRetry, onLoadError, (Producer0) (FunctionReference) cachedImageDismiss, null, composer,
                        0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1969789668);
                composer.endGroup(false);
            }
            // The delete confirm dialog is shown only while showDeleteConfirm is set; the else
            // branch keeps the group structure aligned with an empty replace group.
            if (((UiState) uiState.getValue()).showDeleteConfirm) {
                composer.startReplaceGroup(1969837625);
                boolean deleteConfirmChanged = composer.changedInstance(resolvedViewModel);
                Object cachedDeleteConfirm = composer.rememberedValue();
                if (deleteConfirmChanged || cachedDeleteConfirm == empty) {
                    cachedDeleteConfirm = new CallbackReference(0, resolvedViewModel, FamilyMemberViewModel.class, "onDeleteConfirmClick",
                            "onDeleteConfirmClick()V", 0, 0, 8);
                    composer.updateRememberedValue(cachedDeleteConfirm);
                }
                Producer0 onDeleteConfirm = (Producer0) (FunctionReference) cachedDeleteConfirm;
                boolean deleteDismissChanged = composer.changedInstance(resolvedViewModel);
                Object cachedDeleteDismiss = composer.rememberedValue();
                if (deleteDismissChanged || cachedDeleteDismiss == empty) {
                    cachedDeleteDismiss = new CallbackReference(0, resolvedViewModel, FamilyMemberViewModel.class, "onDismissDeleteConfirmDialog",
                            "onDismissDeleteConfirmDialog()V", 0, 0, 0);
                    composer.updateRememberedValue(cachedDeleteDismiss);
                }
                // deleteConfirmDialog takes its flags first and the composer second, an argument
                // order that differs from the other dialog helpers.
                DialogsKt.deleteConfirmDialog(0, composer, onDeleteConfirm, (Producer0) (FunctionReference) cachedDeleteDismiss, null);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1970001956);
                composer.endGroup(false);
            }
            // The scaffold receives a fresh read of the state, taken after the dialogs, with
            // callbacks rebuilt only for a new view model instance.
            UiState scaffoldState = (UiState) uiState.getValue();
            boolean qrChanged = composer.changedInstance(resolvedViewModel);
            Object cachedQr = composer.rememberedValue();
            if (qrChanged || cachedQr == empty) {
                cachedQr = new CallbackReference(0, resolvedViewModel, FamilyMemberViewModel.class, "onQrCodeClick", "onQrCodeClick()V", 0, 0, 1);
                composer.updateRememberedValue(cachedQr);
            }
            Producer0 onQr = (Producer0) (FunctionReference) cachedQr;
            boolean insuranceChanged = composer.changedInstance(resolvedViewModel);
            Object cachedInsurance = composer.rememberedValue();
            if (insuranceChanged || cachedInsurance == empty) {
                cachedInsurance = new CallbackReference(0, resolvedViewModel, FamilyMemberViewModel.class, "onDisplayInsuranceCardImage",
                        "onDisplayInsuranceCardImage()V", 0, 0, 2);
                composer.updateRememberedValue(cachedInsurance);
            }
            Producer0 onInsuranceClick = (Producer0) (FunctionReference) cachedInsurance;
            boolean deleteChanged = composer.changedInstance(resolvedViewModel);
            Object cachedDelete = composer.rememberedValue();
            if (!deleteChanged && cachedDelete != empty) {
                viewModel2 = resolvedViewModel;
            } else {
                // viewModel2 is assigned on both branches, so the restarter below always sees the
                // resolved view model after a full run.
                cachedDelete = new CallbackReference(0, viewModel2 = resolvedViewModel, FamilyMemberViewModel.class, "onDeleteClick", "onDeleteClick()V", 0,
                        0, 3);
                composer.updateRememberedValue(cachedDelete);
            }
            Producer0 onDeleteClick = (Producer0) (FunctionReference) cachedDelete;
            // The caller's slots are moved into ProfileScaffold's layout. <<3 moves
            // onNavigationClick (bits 4-6) to 7-9 and onEditClick (7-9) to 10-12. <<9 moves
            // onClickContactDetail (10-12) to 19-21, and <<12 moves onAccountTransferClick (13-15)
            // to 25-27. The 6 marks the snackbar slot.
            int shiftedDirty = dirtyWithoutViewModel << 3;
            ProfileScaffold(snackbarHostState, scaffoldState, onNavigationClick, onEditClick, onQr, onInsuranceClick, onClickContactDetail, onDeleteClick,
                    onAccountTransferClick, composer, shiftedDirty & 0x1c00 | (shiftedDirty & 0x380 | 6) | dirtyWithoutViewModel << 9 & 0x380000
                            | dirtyWithoutViewModel << 12 & 0xe000000);
        } else {
            composer.skipToGroupEnd();
            // On a skip, the argument is stored for the restarter as it was received.
            viewModel2 = viewModel;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ProfileRestarter(navController, onNavigationClick, onEditClick, onClickContactDetail, onAccountTransferClick,
                    onDisplayMyQr, viewModel2, changed);
        }
    }

    /**
     * Stateless scaffold for the profile screen: a top bar from uiState with the navigation and
     * edit callbacks, a snackbar host bound to snackbarHostState, and a body built from the other
     * callbacks and uiState. Each of the nine parameters has a three-bit slot, and a slot the
     * caller already filled is not compared again.
     */
    public static final void ProfileScaffold(SnackbarHostState snackbarHostState, UiState uiState, Producer0 onNavigationClick, Transform1 onEditClick,
            Producer0 onQr, Producer0 onInsuranceClick, Transform3 onDeleteClick, Producer0 onDeleteContactClick, Transform1 onAccountTransferClick,
            Composer composer, int changed) {
        composer.startRestartGroup(-750891568);
        int dirty;
        // The snackbar state is compared with changed, the other inputs with changedInstance, and
        // each only when its slot in the caller's flags is 0.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(snackbarHostState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(uiState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onNavigationClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onEditClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onQr) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onInsuranceClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onDeleteClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onDeleteContactClick) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(onAccountTransferClick) ? 67108864 : 33554432;
        }
        // 38347922 is 0x2492492, the value of dirty when all nine slots read unchanged and bit 0
        // is clear. Any other value makes the body run.
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            long background = ((SosColors) composer.consume(SosTheme.localColors)).background;
            SurfaceScope surfaceScope = new SurfaceScope(0, 0);
            // The top bar captures uiState and both callbacks, and the snackbar host captures only
            // snackbarHostState. The body's DismissActionLambda receives onDeleteClick just before
            // uiState, after the other four callbacks, which differs from the parameter order.
            Scaffold.scaffold(null, ComposableLambdas.remember(778072204, new TopBarContent(uiState, onNavigationClick, onEditClick, 25), composer), null,
                    ComposableLambdas.remember(-95593398, new SnackbarHostContent(snackbarHostState, 6), composer), null, 0, background, 0L, surfaceScope,
                    ComposableLambdas.remember(417326177,
                            new DismissActionLambda(onQr, onInsuranceClick, onDeleteContactClick, onAccountTransferClick, onDeleteClick, uiState), composer),
                    composer, 805309488, 181);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restarter stores all nine inputs and the original changed value.
            endRestartGroup.updateBlock = new ProfileScaffoldRestarter(snackbarHostState, uiState, onNavigationClick, onEditClick, onQr, onInsuranceClick,
                    onDeleteClick, onDeleteContactClick, onAccountTransferClick, changed);
        }
    }

    /**
     * Route for editing a profile. It resolves EditViewModelActions, collects its
     * ProfileEditUiState and writes a residence selection passed in through the three
     * selectedResidence arguments straight into the view model's mutable state. It starts load and
     * finish effects, installs a back handler, shows the exit, date-picker, image-picker and
     * camera-setting dialogs as the state asks, and passes a long list of remembered callbacks to
     * ProfileEditContent.
     */
    public static final void ProfileEditRoute(NavController navController, Transform4 onResidenceClick, Integer selectedResidenceIndex,
            String selectedResidencePre, String selectedResidenceCity, Producer0 onConsumeSelectResidence, Producer0 onClose,
            EditViewModelActions viewModel, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(onResidenceClick, "onResidenceClick");
        Intrinsics.checkNotNullParameter(onConsumeSelectResidence, "onConsumeSelectResidence");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        composer.startRestartGroup(431251899);
        // 0x400000 marks the view model slot unchanged. With changed = 0 and all seven compared
        // arguments unchanged, dirty = 599186 + 4194304 = 4793490, the skip pattern tested next.
        int dirty = changed | (composer.changedInstance(navController) ? 4 : 2) | (composer.changedInstance(onResidenceClick) ? 32 : 16)
                | (composer.changed(selectedResidenceIndex) ? 256 : 128) | (composer.changed(selectedResidencePre) ? 2048 : 1024)
                | (composer.changed(selectedResidenceCity) ? 16384 : 8192) | (composer.changedInstance(onConsumeSelectResidence) ? 131072 : 65536)
                | (composer.changedInstance(onClose) ? 1048576 : 524288) | 0x400000;
        EditViewModelActions viewModel2;
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            composer.startDefaults();
            int dirtyWithoutViewModel;
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                // 0xfe3fffff clears bits 22-24, the view model slot, so the forwarded flags carry
                // only the other arguments.
                dirtyWithoutViewModel = dirty & 0xfe3fffff;
                viewModel2 = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                InjectionScope scope = com.google.crypto.tink.shaded.protobuf.o1_2.a(owner, composer);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyExtras.instance;
                viewModel2 = (EditViewModelActions) ViewModelProvider.resolve(KClassProvider.of(EditViewModelActions.class), owner, scope, extras, composer);
                dirtyWithoutViewModel = dirty & 0xfe3fffff;
            }
            composer.endDefaults();
            StateHolder profileEditUiState = StateConverter.collectAsState(viewModel2.uiState, composer);
            Context context = (Context) composer.consume(LocalValues.localContext);
            // The residence update runs only when all three selection values are present. Any null
            // leaves the state untouched.
            if (selectedResidenceIndex != null && selectedResidencePre != null && selectedResidenceCity != null) {
                int index = selectedResidenceIndex;
                UiStateFlow stateFlow = viewModel2.mutableUiState;
                Object expected;
                ProfileEditUiState updated;
                // Retries until the residence update is applied to the latest state.
                do {
                    Object current;
                    // Each pass rebuilds the copy from a fresh read of the flow, so a concurrent
                    // replacement of the state is not overwritten with stale fields.
                    expected = current = stateFlow.getValue();
                    ProfileEditUiState currentState = (ProfileEditUiState) current;
                    // Index -1 writes the prefecture and city into the user's own residence fields
                    // as new InputField values. Any other index is passed with the contacts list
                    // to ContactResidence.withResidence. In both branches a null editingUser is
                    // passed on as null.
                    if (index == -1) {
                        EditingUser editingUser = currentState.editingUser;
                        updated = ProfileEditUiState.copy(currentState,
                                editingUser != null
                                ? EditingUser.copy(editingUser, null, null, null, null, null, null, null, null,
                                new InputField(selectedResidencePre, null, 6), new InputField(selectedResidenceCity, null, 6), null, null, null, null, null,
                                null, 129535) : null, false,
                                null, null, null, null, null, false, false, false, false, false, false, false, false,
                                null, null, false, null, 2097150);
                    } else {
                        EditingUser editingUser = currentState.editingUser;
                        updated = ProfileEditUiState.copy(currentState,
                                editingUser != null
                                ? EditingUser.copy(editingUser, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, ContactResidence.withResidence(editingUser.contacts, index, selectedResidencePre, selectedResidenceCity),
                                65535) : null, false, null, null,
                                null, null, null, false, false, false, false, false, false, false, false, null, null,
                                false, null, 2097150);
                    }
                } while (!stateFlow.compareAndSet(expected, updated));
                // The consume callback runs only after the update has been applied. Without it,
                // every composition that still received the three values would write the same
                // residence again.
                onConsumeSelectResidence.invoke();
            }
            boolean startChanged = composer.changedInstance(viewModel2);
            Object cachedStart = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.value;
            // The start effect is rebuilt only for a new view model instance and is keyed on that
            // instance.
            if (startChanged || cachedStart == empty) {
                cachedStart = new ViewModelStartEffect(viewModel2, null, 11);
                composer.updateRememberedValue(cachedStart);
            }
            ComposerKt.launchedEffect(composer, (Transform2) cachedStart, viewModel2);
            Boolean saveResult = ((ProfileEditUiState) profileEditUiState.getValue()).saveResult;
            Boolean closeResult = ((ProfileEditUiState) profileEditUiState.getValue()).closeResult;
            // The finish effect is rebuilt when the state holder, the controller or onClose
            // changes. onClose counts as changed when its slot holds 1048576.
            boolean finishChanged = composer.changed(profileEditUiState) | composer.changedInstance(navController)
                    | (dirtyWithoutViewModel & 0x380000) == 1048576;
            Object cachedFinish = composer.rememberedValue();
            if (finishChanged || cachedFinish == empty) {
                cachedFinish = new SaveFinishSignaler(navController, onClose, profileEditUiState, null, 7);
                composer.updateRememberedValue(cachedFinish);
            }
            // The finish effect is keyed on both saveResult and closeResult, so a change in either
            // one gives it a new key.
            ComposerKt.launchedEffectTwoKeys(saveResult, closeResult, (Transform2) cachedFinish, composer);
            ProfileEditUiState errorState = (ProfileEditUiState) profileEditUiState.getValue();
            boolean errorDismissChanged = composer.changedInstance(viewModel2);
            Object cachedErrorDismiss = composer.rememberedValue();
            if (errorDismissChanged || cachedErrorDismiss == empty) {
                cachedErrorDismiss = new CallbackReference(0, viewModel2, EditViewModelActions.class, "onErrorModalDismiss", "onErrorModalDismiss()V", 0, 0,
                        22);
                composer.updateRememberedValue(cachedErrorDismiss);
            }
            DialogsKt.errorModal(errorState, (Producer0) (FunctionReference) cachedErrorDismiss, null, composer, 0);
            // The back action captures the view model and the state holder, so it always reads the
            // current state when invoked.
            boolean backChanged = composer.changed(profileEditUiState) | composer.changedInstance(viewModel2);
            Object cachedBack = composer.rememberedValue();
            if (backChanged || cachedBack == empty) {
                cachedBack = new DeferredAction(27, viewModel2, profileEditUiState);
                composer.updateRememberedValue(cachedBack);
            }
            // The handler is registered with enabled set to true, so it is active for as long as
            // this route is composed.
            BackHandler.register(true, (Producer0) cachedBack, composer, 6, 0);
            if (((ProfileEditUiState) profileEditUiState.getValue()).showExitConfirm) {
                composer.startReplaceGroup(1179598674);
                boolean exitDismissChanged = composer.changedInstance(viewModel2);
                Object cachedExitDismiss = composer.rememberedValue();
                if (exitDismissChanged || cachedExitDismiss == empty) {
                    CallbackCommand exitDismiss = new CallbackCommand(0, viewModel2, EditViewModelActions.class, "onDismissExitConfirmDialog",
                            "onDismissExitConfirmDialog()V", 0, 0, 0);
                    composer.updateRememberedValue(exitDismiss);
                    cachedExitDismiss = exitDismiss;
                }
                // dirtyWithoutViewModel >> 18 & 0xe moves onClose's slot from bits 19-21 down to
                // bits 1-3. For example, 1048576 >> 18 = 4 tells the dialog that onClose changed.
                DialogsKt.exitConfirmDialog(dirtyWithoutViewModel >> 18 & 0xe, composer, onClose, (Producer0) (FunctionReference) cachedExitDismiss, null);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1179741863);
                composer.endGroup(false);
            }
            if (((ProfileEditUiState) profileEditUiState.getValue()).showDatePicker) {
                composer.startReplaceGroup(1179798934);
                EditingUser editingUser = ((ProfileEditUiState) profileEditUiState.getValue()).editingUser;
                DateItem birthday;
                LocalDate selectedDate;
                // The picker starts from the birthday in the editing user; with no user or no
                // birthday it receives null.
                if (editingUser != null && (birthday = editingUser.birthday) != null) {
                    selectedDate = birthday.date;
                } else {
                    selectedDate = null;
                }
                boolean birthdateChanged = composer.changedInstance(viewModel2);
                Object cachedBirthdate = composer.rememberedValue();
                if (birthdateChanged || cachedBirthdate == empty) {
                    ContactDetailRef birthdateRef = new ContactDetailRef(1, viewModel2, EditViewModelActions.class, "onBirthdateChange",
                            "onBirthdateChange(Ljava/time/LocalDate;)V", 0, 0, 25);
                    composer.updateRememberedValue(birthdateRef);
                    cachedBirthdate = birthdateRef;
                }
                FunctionReference onBirthdateChange = (FunctionReference) cachedBirthdate;
                boolean pickerDismissChanged = composer.changedInstance(viewModel2);
                Object cachedPickerDismiss = composer.rememberedValue();
                if (pickerDismissChanged || cachedPickerDismiss == empty) {
                    cachedPickerDismiss = new CallbackCommand(0, viewModel2, EditViewModelActions.class, "onDismissDatePickerDialog",
                            "onDismissDatePickerDialog()V", 0, 0, 5);
                    composer.updateRememberedValue(cachedPickerDismiss);
                }
                FunctionReference onDismissDatePicker = (FunctionReference) cachedPickerDismiss;
                // The picker gets the start date, the bound change and dismiss callbacks, and true
                // for one of its flags; the remaining options use the values passed here.
                DatePickerHelper.datePicker(selectedDate, (Transform1) onBirthdateChange, (Producer0) onDismissDatePicker, null, true, false, null, composer,
                        24576, 104);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1180036487);
                composer.endGroup(false);
            }
            // The profile-image callbacks are each bound to one view-model method and rebuilt only
            // for a new view model instance.
            boolean profileImageChanged = composer.changedInstance(viewModel2);
            Object cachedProfileImage = composer.rememberedValue();
            if (profileImageChanged || cachedProfileImage == empty) {
                ContactDetailRef profileImageRef = new ContactDetailRef(1, viewModel2, EditViewModelActions.class, "onCompleteProfileImage",
                        "onCompleteProfileImage(Landroid/net/Uri;)V", 0, 0, 26);
                composer.updateRememberedValue(profileImageRef);
                cachedProfileImage = profileImageRef;
            }
            Transform1 onCompleteProfileImage = (Transform1) (FunctionReference) cachedProfileImage;
            boolean imageErrorChanged = composer.changedInstance(viewModel2);
            Object cachedImageError = composer.rememberedValue();
            if (imageErrorChanged || cachedImageError == empty) {
                ContactDetailRef imageErrorRef = new ContactDetailRef(1, viewModel2, EditViewModelActions.class, "onSelectImageError",
                        "onSelectImageError(Ljava/lang/String;)V", 0, 0, 27);
                composer.updateRememberedValue(imageErrorRef);
                cachedImageError = imageErrorRef;
            }
            Transform1 onSelectImageError = (Transform1) (FunctionReference) cachedImageError;
            boolean cameraPermissionChanged = composer.changedInstance(viewModel2);
            Object cachedCameraPermission = composer.rememberedValue();
            if (cameraPermissionChanged || cachedCameraPermission == empty) {
                cachedCameraPermission = new CallbackReference(0, viewModel2, EditViewModelActions.class, "onShowCameraPermissionRequest",
                        "onShowCameraPermissionRequest()V", 0, 0, 9);
                composer.updateRememberedValue(cachedCameraPermission);
            }
            Producer0 onShowCameraPermission = (Producer0) (FunctionReference) cachedCameraPermission;
            boolean editPhotoDismissChanged = composer.changedInstance(viewModel2);
            Object cachedEditPhotoDismiss = composer.rememberedValue();
            if (editPhotoDismissChanged || cachedEditPhotoDismiss == empty) {
                CallbackReference editPhotoDismiss = new CallbackReference(0, viewModel2, EditViewModelActions.class, "onDismissEditPhotoDialog",
                        "onDismissEditPhotoDialog()V", 0, 0, 10);
                composer.updateRememberedValue(editPhotoDismiss);
                cachedEditPhotoDismiss = editPhotoDismiss;
            }
            Producer0 onDismissEditPhoto = (Producer0) (FunctionReference) cachedEditPhotoDismiss;
            boolean delImgConfirmChanged = composer.changedInstance(viewModel2);
            Object cachedDelImgConfirm = composer.rememberedValue();
            if (delImgConfirmChanged || cachedDelImgConfirm == empty) {
                CallbackReference delImgConfirm = new CallbackReference(0, viewModel2, EditViewModelActions.class, "onShowDelImgConfirmDialog",
                        "onShowDelImgConfirmDialog()V", 0, 0, 11);
                composer.updateRememberedValue(delImgConfirm);
                cachedDelImgConfirm = delImgConfirm;
            }
            Producer0 onShowDelImgConfirm = (Producer0) (FunctionReference) cachedDelImgConfirm;
            boolean imageDeleteChanged = composer.changedInstance(viewModel2);
            Object cachedImageDelete = composer.rememberedValue();
            if (imageDeleteChanged || cachedImageDelete == empty) {
                CallbackReference imageDelete = new CallbackReference(0, viewModel2, EditViewModelActions.class, "onImageDelete", "onImageDelete()V", 0, 0,
                        12);
                composer.updateRememberedValue(imageDelete);
                cachedImageDelete = imageDelete;
            }
            Producer0 onImageDelete = (Producer0) (FunctionReference) cachedImageDelete;
            boolean delImgDismissChanged = composer.changedInstance(viewModel2);
            Object cachedDelImgDismiss = composer.rememberedValue();
            if (delImgDismissChanged || cachedDelImgDismiss == empty) {
                CallbackReference delImgDismiss = new CallbackReference(0, viewModel2, EditViewModelActions.class, "onDismissDelImgConfirmDialog",
                        "onDismissDelImgConfirmDialog()V", 0, 0, 13);
                composer.updateRememberedValue(delImgDismiss);
                cachedDelImgDismiss = delImgDismiss;
            }
            // The first picker is tied to the "profile_image_tmp" name and to the profile-image
            // dialog flags and image from the state.
            ProfileComposablesKt.imagePicker(context, "profile_image_tmp", onCompleteProfileImage, onSelectImageError, onShowCameraPermission,
                    onDismissEditPhoto, onShowDelImgConfirm, onImageDelete, (Producer0) (FunctionReference) cachedDelImgDismiss,
                    ((ProfileEditUiState) profileEditUiState.getValue()).showEditPhotoDialog,
                    ((ProfileEditUiState) profileEditUiState.getValue()).profileImage,
                    ((ProfileEditUiState) profileEditUiState.getValue()).showDelImgConfirm, null, composer, 48);
            // The insured-card picker repeats the same setup with its own bound callbacks. The
            // camera permission request is bound again as a separate object with a different
            // trailing number.
            boolean insCardImageChanged = composer.changedInstance(viewModel2);
            Object cachedInsCardImage = composer.rememberedValue();
            if (insCardImageChanged || cachedInsCardImage == empty) {
                ContactDetailRef insCardImageRef = new ContactDetailRef(1, viewModel2, EditViewModelActions.class, "onCompleteInsCardImage",
                        "onCompleteInsCardImage(Landroid/net/Uri;)V", 0, 0, 12);
                composer.updateRememberedValue(insCardImageRef);
                cachedInsCardImage = insCardImageRef;
            }
            Transform1 onCompleteInsCardImage = (Transform1) (FunctionReference) cachedInsCardImage;
            boolean insCardErrorChanged = composer.changedInstance(viewModel2);
            Object cachedInsCardError = composer.rememberedValue();
            if (insCardErrorChanged || cachedInsCardError == empty) {
                ContactDetailRef insCardErrorRef = new ContactDetailRef(1, viewModel2, EditViewModelActions.class, "onSelectImageError",
                        "onSelectImageError(Ljava/lang/String;)V", 0, 0, 13);
                composer.updateRememberedValue(insCardErrorRef);
                cachedInsCardError = insCardErrorRef;
            }
            Transform1 onSelectInsCardImageError = (Transform1) (FunctionReference) cachedInsCardError;
            boolean insCardPermissionChanged = composer.changedInstance(viewModel2);
            Object cachedInsCardPermission = composer.rememberedValue();
            if (insCardPermissionChanged || cachedInsCardPermission == empty) {
                cachedInsCardPermission = new CallbackReference(0, viewModel2, EditViewModelActions.class, "onShowCameraPermissionRequest",
                        "onShowCameraPermissionRequest()V", 0, 0, 14);
                composer.updateRememberedValue(cachedInsCardPermission);
            }
            Producer0 onShowInsCardCameraPermission = (Producer0) (FunctionReference) cachedInsCardPermission;
            boolean editInsCardDismissChanged = composer.changedInstance(viewModel2);
            Object cachedEditInsCardDismiss = composer.rememberedValue();
            if (editInsCardDismissChanged || cachedEditInsCardDismiss == empty) {
                CallbackReference editInsCardDismiss = new CallbackReference(0, viewModel2, EditViewModelActions.class, "onDismissEditInsCardDialog",
                        "onDismissEditInsCardDialog()V", 0, 0, 15);
                composer.updateRememberedValue(editInsCardDismiss);
                cachedEditInsCardDismiss = editInsCardDismiss;
            }
            Producer0 onDismissEditInsCard = (Producer0) (FunctionReference) cachedEditInsCardDismiss;
            boolean delInsCardConfirmChanged = composer.changedInstance(viewModel2);
            Object cachedDelInsCardConfirm = composer.rememberedValue();
            if (delInsCardConfirmChanged || cachedDelInsCardConfirm == empty) {
                CallbackReference delInsCardConfirm = new CallbackReference(0, viewModel2, EditViewModelActions.class, "onShowDelInsCardImgConfirmDialog",
                        "onShowDelInsCardImgConfirmDialog()V", 0, 0, 16);
                composer.updateRememberedValue(delInsCardConfirm);
                cachedDelInsCardConfirm = delInsCardConfirm;
            }
            Producer0 onShowDelInsCardImgConfirm = (Producer0) (FunctionReference) cachedDelInsCardConfirm;
            boolean insCardDeleteChanged = composer.changedInstance(viewModel2);
            Object cachedInsCardDelete = composer.rememberedValue();
            if (insCardDeleteChanged || cachedInsCardDelete == empty) {
                CallbackReference insCardDelete = new CallbackReference(0, viewModel2, EditViewModelActions.class, "onInsCardImageDelete",
                        "onInsCardImageDelete()V", 0, 0, 17);
                composer.updateRememberedValue(insCardDelete);
                cachedInsCardDelete = insCardDelete;
            }
            Producer0 onInsCardImageDelete = (Producer0) (FunctionReference) cachedInsCardDelete;
            boolean delInsCardDismissChanged = composer.changedInstance(viewModel2);
            Object cachedDelInsCardDismiss = composer.rememberedValue();
            if (delInsCardDismissChanged || cachedDelInsCardDismiss == empty) {
                CallbackReference delInsCardDismiss = new CallbackReference(0, viewModel2, EditViewModelActions.class,
                        "onDismissDelInsCardImgConfirmDialog", "onDismissDelInsCardImgConfirmDialog()V", 0, 0, 18);
                composer.updateRememberedValue(delInsCardDismiss);
                cachedDelInsCardDismiss = delInsCardDismiss;
            }
            // The second picker uses the "insured_card_tmp" name and the insured-card dialog flags
            // and image, so the two pickers take their inputs from different state fields.
            ProfileComposablesKt.imagePicker(context, "insured_card_tmp", onCompleteInsCardImage, onSelectInsCardImageError, onShowInsCardCameraPermission,
                    onDismissEditInsCard, onShowDelInsCardImgConfirm, onInsCardImageDelete, (Producer0) (FunctionReference) cachedDelInsCardDismiss,
                    ((ProfileEditUiState) profileEditUiState.getValue()).showEditInsCardDialog,
                    ((ProfileEditUiState) profileEditUiState.getValue()).insCardImage,
                    ((ProfileEditUiState) profileEditUiState.getValue()).showDelInsCardConfirm, null, composer, 48);
            // The camera-setting dialog is shown only while showCameraSetting is set. Its title
            // and message are formatted with the camera string resolved through the composer.
            if (((ProfileEditUiState) profileEditUiState.getValue()).showCameraSetting) {
                composer.startReplaceGroup(1181660856);
                String titleEnableSetting = TextInputUtils.getStringResFormatted(R.string.com_title_enable_setting,
                        new Object[]{TextInputUtils.getStringRes(R.string.com_camera, composer)}, composer);
                String msgEnableSetting = TextInputUtils.getStringResFormatted(R.string.com_msg_enable_setting,
                        new Object[]{TextInputUtils.getStringRes(R.string.com_camera, composer)}, composer);
                String gotoSetting = TextInputUtils.getStringRes(R.string.com_goto_setting, composer);
                String notGotoSetting = TextInputUtils.getStringRes(R.string.com_not_goto_setting, composer);
                boolean closeSettingChanged = composer.changedInstance(viewModel2);
                Object cachedCloseSetting = composer.rememberedValue();
                // The close and dismiss actions are both bound to onCloseCameraSettingDialog, but
                // as separate remembered objects that differ in their trailing number.
                if (closeSettingChanged || cachedCloseSetting == empty) {
                    CallbackReference closeSetting = new CallbackReference(0, viewModel2, EditViewModelActions.class, "onCloseCameraSettingDialog",
                            "onCloseCameraSettingDialog()V", 0, 0, 19);
                    composer.updateRememberedValue(closeSetting);
                    cachedCloseSetting = closeSetting;
                }
                Producer0 onCloseCameraSetting = (Producer0) (FunctionReference) cachedCloseSetting;
                // The open-settings action captures the context and the view model, so a change in
                // either rebuilds it.
                boolean openSettingChanged = composer.changedInstance(context) | composer.changedInstance(viewModel2);
                Object cachedOpenSetting = composer.rememberedValue();
                if (openSettingChanged || cachedOpenSetting == empty) {
                    cachedOpenSetting = new DeferredAction(28, context, viewModel2);
                    composer.updateRememberedValue(cachedOpenSetting);
                }
                Producer0 onOpenSetting = (Producer0) cachedOpenSetting;
                boolean dismissSettingChanged = composer.changedInstance(viewModel2);
                Object cachedDismissSetting = composer.rememberedValue();
                if (dismissSettingChanged || cachedDismissSetting == empty) {
                    CallbackReference dismissSetting = new CallbackReference(0, viewModel2, EditViewModelActions.class, "onCloseCameraSettingDialog",
                            "onCloseCameraSettingDialog()V", 0, 0, 20);
                    composer.updateRememberedValue(dismissSetting);
                    cachedDismissSetting = dismissSetting;
                }
                DialogsKt.settingDialog(titleEnableSetting, msgEnableSetting, gotoSetting, notGotoSetting, onCloseCameraSetting, onOpenSetting,
                        (Producer0) (FunctionReference) cachedDismissSetting, composer, 0, 2);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1182628583);
                composer.endGroup(false);
            }
            // The form state is read once and passed whole to ProfileEditContent; the callbacks
            // below are all remembered behind the view model instance check.
            ProfileEditUiState formState = (ProfileEditUiState) profileEditUiState.getValue();
            boolean lastNameChanged = composer.changedInstance(viewModel2);
            Object cachedLastName = composer.rememberedValue();
            if (lastNameChanged || cachedLastName == empty) {
                ContactDetailRef lastNameRef = new ContactDetailRef(1, viewModel2, EditViewModelActions.class, "onLastNameChange",
                        "onLastNameChange(Ljava/lang/String;)V", 0, 0, 14);
                composer.updateRememberedValue(lastNameRef);
                cachedLastName = lastNameRef;
            }
            Transform1 onLastNameChange = (Transform1) (FunctionReference) cachedLastName;
            boolean firstNameChanged = composer.changedInstance(viewModel2);
            Object cachedFirstName = composer.rememberedValue();
            if (firstNameChanged || cachedFirstName == empty) {
                ContactDetailRef firstNameRef = new ContactDetailRef(1, viewModel2, EditViewModelActions.class, "onFirstNameChange",
                        "onFirstNameChange(Ljava/lang/String;)V", 0, 0, 15);
                composer.updateRememberedValue(firstNameRef);
                cachedFirstName = firstNameRef;
            }
            Transform1 onFirstNameChange = (Transform1) (FunctionReference) cachedFirstName;
            boolean lastKanaChanged = composer.changedInstance(viewModel2);
            Object cachedLastKana = composer.rememberedValue();
            if (lastKanaChanged || cachedLastKana == empty) {
                ContactDetailRef lastKanaRef = new ContactDetailRef(1, viewModel2, EditViewModelActions.class, "onLastKanaChange",
                        "onLastKanaChange(Ljava/lang/String;)V", 0, 0, 16);
                composer.updateRememberedValue(lastKanaRef);
                cachedLastKana = lastKanaRef;
            }
            Transform1 onLastKanaChange = (Transform1) (FunctionReference) cachedLastKana;
            boolean firstKanaChanged = composer.changedInstance(viewModel2);
            Object cachedFirstKana = composer.rememberedValue();
            if (firstKanaChanged || cachedFirstKana == empty) {
                cachedFirstKana = new ContactDetailRef(1, viewModel2, EditViewModelActions.class, "onFirstKanaChange",
                        "onFirstKanaChange(Ljava/lang/String;)V", 0, 0, 17);
                composer.updateRememberedValue(cachedFirstKana);
            }
            Transform1 onFirstKanaChange = (Transform1) (FunctionReference) cachedFirstKana;
            boolean genderClickChanged = composer.changedInstance(viewModel2);
            Object cachedGenderClick = composer.rememberedValue();
            if (genderClickChanged || cachedGenderClick == empty) {
                CallbackReference genderClick = new CallbackReference(0, viewModel2, EditViewModelActions.class, "onGenderClick", "onGenderClick()V", 0, 0,
                        21);
                composer.updateRememberedValue(genderClick);
                cachedGenderClick = genderClick;
            }
            Producer0 onGenderClick = (Producer0) (FunctionReference) cachedGenderClick;
            boolean genderSelectChanged = composer.changedInstance(viewModel2);
            Object cachedGenderSelect = composer.rememberedValue();
            if (genderSelectChanged || cachedGenderSelect == empty) {
                ContactDetailRef genderSelect = new ContactDetailRef(1, viewModel2, EditViewModelActions.class, "onGenderSelect",
                        "onGenderSelect(Lnet/elrivex/mysos/core/model/Gender;)V", 0, 0, 18);
                composer.updateRememberedValue(genderSelect);
                cachedGenderSelect = genderSelect;
            }
            Transform1 onGenderSelect = (Transform1) (FunctionReference) cachedGenderSelect;
            boolean genderDismissChanged = composer.changedInstance(viewModel2);
            Object cachedGenderDismiss = composer.rememberedValue();
            if (genderDismissChanged || cachedGenderDismiss == empty) {
                CallbackReference genderDismiss = new CallbackReference(0, viewModel2, EditViewModelActions.class, "onGenderDismiss", "onGenderDismiss()V",
                        0, 0, 23);
                composer.updateRememberedValue(genderDismiss);
                cachedGenderDismiss = genderDismiss;
            }
            Producer0 onGenderDismiss = (Producer0) (FunctionReference) cachedGenderDismiss;
            boolean birthdayClickChanged = composer.changedInstance(viewModel2);
            Object cachedBirthdayClick = composer.rememberedValue();
            if (birthdayClickChanged || cachedBirthdayClick == empty) {
                CallbackReference birthdayClick = new CallbackReference(0, viewModel2, EditViewModelActions.class, "onBirthdayClick", "onBirthdayClick()V",
                        0, 0, 24);
                composer.updateRememberedValue(birthdayClick);
                cachedBirthdayClick = birthdayClick;
            }
            Producer0 onBirthdayClick = (Producer0) (FunctionReference) cachedBirthdayClick;
            boolean bloodTypeClickChanged = composer.changedInstance(viewModel2);
            Object cachedBloodTypeClick = composer.rememberedValue();
            if (bloodTypeClickChanged || cachedBloodTypeClick == empty) {
                CallbackReference bloodTypeClick = new CallbackReference(0, viewModel2, EditViewModelActions.class, "onBloodTypeClick",
                        "onBloodTypeClick()V", 0, 0, 25);
                composer.updateRememberedValue(bloodTypeClick);
                cachedBloodTypeClick = bloodTypeClick;
            }
            Producer0 onBloodTypeClick = (Producer0) (FunctionReference) cachedBloodTypeClick;
            boolean bloodTypeSelectChanged = composer.changedInstance(viewModel2);
            Object cachedBloodTypeSelect = composer.rememberedValue();
            if (bloodTypeSelectChanged || cachedBloodTypeSelect == empty) {
                ContactDetailRef bloodTypeSelect = new ContactDetailRef(1, viewModel2, EditViewModelActions.class, "onBloodTypeSelect",
                        "onBloodTypeSelect(Lnet/elrivex/mysos/core/model/BloodType;)V", 0, 0, 19);
                composer.updateRememberedValue(bloodTypeSelect);
                cachedBloodTypeSelect = bloodTypeSelect;
            }
            Transform1 onBloodTypeSelect = (Transform1) (FunctionReference) cachedBloodTypeSelect;
            boolean bloodTypeDismissChanged = composer.changedInstance(viewModel2);
            Object cachedBloodTypeDismiss = composer.rememberedValue();
            if (bloodTypeDismissChanged || cachedBloodTypeDismiss == empty) {
                CallbackReference bloodTypeDismiss = new CallbackReference(0, viewModel2, EditViewModelActions.class, "onBloodTypeDismiss",
                        "onBloodTypeDismiss()V", 0, 0, 26);
                composer.updateRememberedValue(bloodTypeDismiss);
                cachedBloodTypeDismiss = bloodTypeDismiss;
            }
            Producer0 onBloodTypeDismiss = (Producer0) (FunctionReference) cachedBloodTypeDismiss;
            boolean insuredNumberChanged = composer.changedInstance(viewModel2);
            Object cachedInsuredNumber = composer.rememberedValue();
            if (insuredNumberChanged || cachedInsuredNumber == empty) {
                ContactDetailRef insuredNumber = new ContactDetailRef(1, viewModel2, EditViewModelActions.class, "onInsuredNumberChange",
                        "onInsuredNumberChange(Ljava/lang/String;)V", 0, 0, 20);
                composer.updateRememberedValue(insuredNumber);
                cachedInsuredNumber = insuredNumber;
            }
            Transform1 onInsuredNumberChange = (Transform1) (FunctionReference) cachedInsuredNumber;
            boolean addContactChanged = composer.changedInstance(viewModel2);
            Object cachedAddContact = composer.rememberedValue();
            if (addContactChanged || cachedAddContact == empty) {
                // The two-argument CallbackReference, FunctionReferenceAdapter, ContactDetailRef
                // and CallbackCommand constructors take the view model and a number. The number is
                // the only thing separating instances of the same class, so keep it paired with
                // its slot.
                cachedAddContact = new CallbackReference(viewModel2, 27);
                composer.updateRememberedValue(cachedAddContact);
            }
            Producer0 onClickAddContact = (Producer0) (FunctionReference) cachedAddContact;
            boolean contactNumberChanged = composer.changedInstance(viewModel2);
            Object cachedContactNumber = composer.rememberedValue();
            if (contactNumberChanged || cachedContactNumber == empty) {
                // The contact callbacks take two arguments and are passed on as Transform2; the
                // name-field callbacks take one and are passed as Transform1.
                cachedContactNumber = new FunctionReferenceAdapter(viewModel2, 8);
                composer.updateRememberedValue(cachedContactNumber);
            }
            Transform2 onClickContactNumber = (Transform2) (FunctionReference) cachedContactNumber;
            boolean contactImageChanged = composer.changedInstance(viewModel2);
            Object cachedContactImage = composer.rememberedValue();
            if (contactImageChanged || cachedContactImage == empty) {
                cachedContactImage = new FunctionReferenceAdapter(viewModel2, 9);
                composer.updateRememberedValue(cachedContactImage);
            }
            Transform2 onClickContactImage = (Transform2) (FunctionReference) cachedContactImage;
            boolean searchRelationshipChanged = composer.changedInstance(viewModel2);
            Object cachedSearchRelationship = composer.rememberedValue();
            if (searchRelationshipChanged || cachedSearchRelationship == empty) {
                cachedSearchRelationship = new ContactDetailRef(viewModel2, 21);
                composer.updateRememberedValue(cachedSearchRelationship);
            }
            Transform1 onSearchRelationship = (Transform1) (FunctionReference) cachedSearchRelationship;
            boolean deleteRelationshipChanged = composer.changedInstance(viewModel2);
            Object cachedDeleteRelationship = composer.rememberedValue();
            if (deleteRelationshipChanged || cachedDeleteRelationship == empty) {
                cachedDeleteRelationship = new FunctionReferenceAdapter(viewModel2, 10);
                composer.updateRememberedValue(cachedDeleteRelationship);
            }
            Transform2 onDeleteRelationship = (Transform2) (FunctionReference) cachedDeleteRelationship;
            boolean relationshipDismissChanged = composer.changedInstance(viewModel2);
            Object cachedRelationshipDismiss = composer.rememberedValue();
            if (relationshipDismissChanged || cachedRelationshipDismiss == empty) {
                cachedRelationshipDismiss = new CallbackReference(viewModel2, 28);
                composer.updateRememberedValue(cachedRelationshipDismiss);
            }
            Producer0 onDismissRelationshipSuggestions = (Producer0) (FunctionReference) cachedRelationshipDismiss;
            boolean blurRelationshipChanged = composer.changedInstance(viewModel2);
            Object cachedBlurRelationship = composer.rememberedValue();
            if (blurRelationshipChanged || cachedBlurRelationship == empty) {
                cachedBlurRelationship = new FunctionReferenceAdapter(viewModel2, 11);
                composer.updateRememberedValue(cachedBlurRelationship);
            }
            Transform2 onBlurRelationship = (Transform2) (FunctionReference) cachedBlurRelationship;
            boolean clearRelationshipChanged = composer.changedInstance(viewModel2);
            Object cachedClearRelationship = composer.rememberedValue();
            if (clearRelationshipChanged || cachedClearRelationship == empty) {
                cachedClearRelationship = new FunctionReferenceAdapter(viewModel2, 12);
                composer.updateRememberedValue(cachedClearRelationship);
            }
            Transform2 onClickClearRelationship = (Transform2) (FunctionReference) cachedClearRelationship;
            boolean searchUsageChanged = composer.changedInstance(viewModel2);
            Object cachedSearchUsage = composer.rememberedValue();
            if (searchUsageChanged || cachedSearchUsage == empty) {
                cachedSearchUsage = new ContactDetailRef(viewModel2, 22);
                composer.updateRememberedValue(cachedSearchUsage);
            }
            Transform1 onSearchUsage = (Transform1) (FunctionReference) cachedSearchUsage;
            boolean deleteUsageChanged = composer.changedInstance(viewModel2);
            Object cachedDeleteUsage = composer.rememberedValue();
            if (deleteUsageChanged || cachedDeleteUsage == empty) {
                cachedDeleteUsage = new FunctionReferenceAdapter(viewModel2, 13);
                composer.updateRememberedValue(cachedDeleteUsage);
            }
            Transform2 onDeleteUsage = (Transform2) (FunctionReference) cachedDeleteUsage;
            boolean blurUsageChanged = composer.changedInstance(viewModel2);
            Object cachedBlurUsage = composer.rememberedValue();
            if (blurUsageChanged || cachedBlurUsage == empty) {
                cachedBlurUsage = new FunctionReferenceAdapter(viewModel2, 14);
                composer.updateRememberedValue(cachedBlurUsage);
            }
            Transform2 onBlurUsage = (Transform2) (FunctionReference) cachedBlurUsage;
            boolean usageDismissChanged = composer.changedInstance(viewModel2);
            Object cachedUsageDismiss = composer.rememberedValue();
            if (usageDismissChanged || cachedUsageDismiss == empty) {
                cachedUsageDismiss = new CallbackReference(viewModel2, 29);
                composer.updateRememberedValue(cachedUsageDismiss);
            }
            Producer0 onDismissUsageSuggestions = (Producer0) (FunctionReference) cachedUsageDismiss;
            boolean searchNoteChanged = composer.changedInstance(viewModel2);
            Object cachedSearchNote = composer.rememberedValue();
            if (searchNoteChanged || cachedSearchNote == empty) {
                cachedSearchNote = new ContactDetailRef(viewModel2, 23);
                composer.updateRememberedValue(cachedSearchNote);
            }
            Transform1 onSearchNote = (Transform1) (FunctionReference) cachedSearchNote;
            boolean blurNoteChanged = composer.changedInstance(viewModel2);
            Object cachedBlurNote = composer.rememberedValue();
            if (blurNoteChanged || cachedBlurNote == empty) {
                cachedBlurNote = new ContactDetailRef(viewModel2, 24);
                composer.updateRememberedValue(cachedBlurNote);
            }
            Transform1 onBlurNote = (Transform1) (FunctionReference) cachedBlurNote;
            boolean noteDismissChanged = composer.changedInstance(viewModel2);
            Object cachedNoteDismiss = composer.rememberedValue();
            if (noteDismissChanged || cachedNoteDismiss == empty) {
                cachedNoteDismiss = new CallbackCommand(viewModel2, 1);
                composer.updateRememberedValue(cachedNoteDismiss);
            }
            Producer0 onDismissNoteSuggestions = (Producer0) (FunctionReference) cachedNoteDismiss;
            boolean backButtonChanged = composer.changedInstance(viewModel2);
            Object cachedBackButton = composer.rememberedValue();
            if (backButtonChanged || cachedBackButton == empty) {
                cachedBackButton = new CallbackCommand(viewModel2, 2);
                composer.updateRememberedValue(cachedBackButton);
            }
            Producer0 onClickBackButton = (Producer0) (FunctionReference) cachedBackButton;
            boolean confirmExitChanged = composer.changedInstance(viewModel2);
            Object cachedConfirmExit = composer.rememberedValue();
            if (confirmExitChanged || cachedConfirmExit == empty) {
                cachedConfirmExit = new CallbackCommand(viewModel2, 3);
                composer.updateRememberedValue(cachedConfirmExit);
            }
            Producer0 onConfirmExit = (Producer0) (FunctionReference) cachedConfirmExit;
            boolean exitDialogDismissChanged = composer.changedInstance(viewModel2);
            Object cachedExitDialogDismiss = composer.rememberedValue();
            if (exitDialogDismissChanged || cachedExitDialogDismiss == empty) {
                cachedExitDialogDismiss = new CallbackCommand(viewModel2, 4);
                composer.updateRememberedValue(cachedExitDialogDismiss);
            }
            // The content gets 0 as its first change word, so it compares its first ten inputs
            // itself. The second word carries onResidenceClick's slot, moved from bits 4-6 to bits
            // 10-12 by << 6 & 0x1c00.
            ProfileEditContent(formState, onLastNameChange, onFirstNameChange, onLastKanaChange, onFirstKanaChange, onGenderClick, onGenderSelect,
                    onGenderDismiss, onBirthdayClick, onBloodTypeClick, onBloodTypeSelect, onBloodTypeDismiss, onInsuredNumberChange, onResidenceClick,
                    onClickAddContact, onClickContactNumber, onClickContactImage, onSearchRelationship, onDeleteRelationship,
                    onDismissRelationshipSuggestions, onBlurRelationship, onClickClearRelationship, onSearchUsage, onDeleteUsage, onBlurUsage,
                    onDismissUsageSuggestions, onSearchNote, onBlurNote, onDismissNoteSuggestions, onClickBackButton, onConfirmExit,
                    (Producer0) (FunctionReference) cachedExitDialogDismiss, composer, 0, dirtyWithoutViewModel << 6 & 0x1c00);
        } else {
            composer.skipToGroupEnd();
            viewModel2 = viewModel;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // ScreenLambda receives 0 here and 1 from ResidenceEditRoute; that trailing value is
            // the only argument that differs between the two restarters.
            endRestartGroup.updateBlock = new ScreenLambda(navController, onResidenceClick, selectedResidenceIndex, selectedResidencePre,
                    selectedResidenceCity, onConsumeSelectResidence, onClose, viewModel2, changed, 0);
        }
    }

    /**
     * Stateless edit form. It builds a scaffold whose background tap clears focus, with a top bar
     * from the state and the back and note-dismiss callbacks and a body that receives most of the
     * form callbacks, then adds the relationship and usage suggestion sheets. Change flags are
     * spread over four words because there are too many parameters for one int.
     */
    public static final void ProfileEditContent(ProfileEditUiState uiState, Transform1 onLastNameChange, Transform1 onFirstNameChange,
            Transform1 onLastKanaChange, Transform1 onFirstNameKanaChange, Producer0 onClickGender, Transform1 onSelectGender,
            Producer0 onDismissGenderBottomSheet, Producer0 onClickBirthday, Producer0 onClickBloodType, Transform1 onSelectBloodType,
            Producer0 onDismissBloodTypeBottomSheet, Transform1 onChangeInsuredNumber, Transform4 onClickResidence, Producer0 onClickAddContact,
            Transform2 onClickContactNumber, Transform2 onClickContactImage, Transform1 onSearchRelationship, Transform2 onDeleteRelationship,
            Producer0 onDismissRelationshipSuggestions, Transform2 onBlurRelationship, Transform2 onClickClearRelationship, Transform1 onSearchUsage,
            Transform2 onDeleteUsage, Transform2 onBlurUsage, Producer0 onDismissUsageSuggestions, Transform1 onSearchNote, Transform1 onBlurNote,
            Producer0 onDismissNoteSuggestions, Producer0 onClickBackButton, Producer0 onConfirmExit, Producer0 onDismissExitConfirmDialog,
            Composer composer, int changed, int changed2) {
        composer.startRestartGroup(-530053795);
        // The first ten parameters are always compared, whatever bits the caller put in changed;
        // changed only contributes its own bits through the OR.
        int dirtyBase = changed | (composer.changedInstance(uiState) ? 4 : 2) | (composer.changedInstance(onLastNameChange) ? 32 : 16)
                | (composer.changedInstance(onFirstNameChange) ? 256 : 128);
        boolean lastKanaChanged = composer.changedInstance(onLastKanaChange);
        // The flag locals hold the unchanged values 1024, 8192 and so on, so dirtyThird can reuse
        // them below for the same slot positions.
        int flag1024 = 1024;
        int dirtyLastKana = dirtyBase | (lastKanaChanged ? 2048 : 1024);
        boolean firstKanaChanged = composer.changedInstance(onFirstNameKanaChange);
        int flag8192 = 8192;
        int dirtyFirstKana = dirtyLastKana | (firstKanaChanged ? 16384 : 8192);
        boolean genderClickChanged = composer.changedInstance(onClickGender);
        int flag65536 = 65536;
        int dirtyGenderClick = dirtyFirstKana | (genderClickChanged ? 131072 : 65536);
        boolean genderSelectChanged = composer.changedInstance(onSelectGender);
        int flag524288 = 524288;
        int dirtyGenderSelect = dirtyGenderClick | (genderSelectChanged ? 1048576 : 524288);
        boolean genderDismissChanged = composer.changedInstance(onDismissGenderBottomSheet);
        int flag4194304 = 4194304;
        int dirtyGenderDismiss = dirtyGenderSelect | (genderDismissChanged ? 8388608 : 4194304);
        boolean birthdayChanged = composer.changedInstance(onClickBirthday);
        int flag33554432 = 33554432;
        int dirtyBirthday = dirtyGenderDismiss | (birthdayChanged ? 67108864 : 33554432);
        boolean bloodTypeChanged = composer.changedInstance(onClickBloodType);
        int flag268435456 = 268435456;
        int dirty = dirtyBirthday | (bloodTypeChanged ? 536870912 : 268435456);
        int dirtySecond;
        // The second word follows the caller's bits: each slot is compared only when the matching
        // bits of changed2 are 0.
        if ((changed2 & 6) == 0) {
            dirtySecond = changed2 | (composer.changedInstance(onSelectBloodType) ? 4 : 2);
        } else {
            dirtySecond = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            dirtySecond |= composer.changedInstance(onDismissBloodTypeBottomSheet) ? 32 : 16;
        }
        if ((changed2 & 0x180) == 0) {
            dirtySecond |= composer.changedInstance(onChangeInsuredNumber) ? 256 : 128;
        }
        if ((changed2 & 0xc00) == 0) {
            dirtySecond |= composer.changedInstance(onClickResidence) ? 2048 : 1024;
        }
        if ((changed2 & 0x6000) == 0) {
            dirtySecond |= composer.changedInstance(onClickAddContact) ? 16384 : 8192;
        }
        if ((changed2 & 0x30000) == 0) {
            dirtySecond |= composer.changedInstance(onClickContactNumber) ? 131072 : 65536;
        }
        if ((changed2 & 0x180000) == 0) {
            dirtySecond |= composer.changedInstance(onClickContactImage) ? 1048576 : 524288;
        }
        if ((changed2 & 0xc00000) == 0) {
            dirtySecond |= composer.changedInstance(onSearchRelationship) ? 8388608 : 4194304;
        }
        if ((changed2 & 0x6000000) == 0) {
            dirtySecond |= composer.changedInstance(onDeleteRelationship) ? 67108864 : 33554432;
        }
        if ((changed2 & 0x30000000) == 0) {
            dirtySecond |= composer.changedInstance(onDismissRelationshipSuggestions) ? 536870912 : 268435456;
        }
        // The third and fourth words are always computed from scratch, because no caller flags
        // exist for these parameters.
        int dirtyThird = (composer.changedInstance(onBlurRelationship) ? 4 : 2) | (composer.changedInstance(onClickClearRelationship) ? 32 : 16)
                | (composer.changedInstance(onSearchUsage) ? 256 : 128) | (composer.changedInstance(onDeleteUsage) ? 2048 : flag1024)
                | (composer.changedInstance(onBlurUsage) ? 16384 : flag8192) | (composer.changedInstance(onDismissUsageSuggestions) ? 131072 : flag65536)
                | (composer.changedInstance(onSearchNote) ? 1048576 : flag524288) | (composer.changedInstance(onBlurNote) ? 8388608 : flag4194304)
                | (composer.changedInstance(onDismissNoteSuggestions) ? 67108864 : flag33554432)
                | (composer.changedInstance(onClickBackButton) ? 536870912 : flag268435456);
        int dirtyFourth = (composer.changedInstance(onConfirmExit) ? 4 : 2) | (composer.changedInstance(onDismissExitConfirmDialog) ? 32 : 16);
        // The body runs when any of the four words differs from its unchanged pattern. With
        // everything unchanged, the first three words each equal
        // 2+16+128+1024+8192+65536+524288+4194304+33554432+268435456 = 306783378 and the fourth
        // equals 2+16 = 18. Only bit 0 of the first word is passed as the first argument.
        if (composer.shouldExecute(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirtySecond & 0x12492493) != 306783378 || (dirtyThird & 0x12492493) != 306783378
                || (dirtyFourth & 0x13) != 18)) {
            Context context = (Context) composer.consume(LocalValues.localContext);
            Navigator navigator = (Navigator) composer.consume(ResourceRef.localNavigator);
            NavHandler navHandler = (NavHandler) composer.consume(ResourceRef.localNavHandler);
            Object cachedSource = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.value;
            // On first composition the interaction source comes from
            // ErrorFactory.rememberInteractionSource; afterwards the object already in the slot is
            // used.
            ScrollState interactionSource = (ScrollState) (cachedSource == empty ? ErrorFactory.rememberInteractionSource(composer) : cachedSource);
            // The clear-focus action is rebuilt when the navigator instance or the nav handler
            // changes.
            boolean clearFocusChanged = composer.changedInstance(navigator) | composer.changed(navHandler);
            Object cachedClearFocus = composer.rememberedValue();
            if (clearFocusChanged || cachedClearFocus == empty) {
                cachedClearFocus = new ClearFocusAction(navigator, navHandler, 11);
                composer.updateRememberedValue(cachedClearFocus);
            }
            Producer0 clearFocus = (Producer0) cachedClearFocus;
            // The clickable modifier starts from the empty modifier and runs clearFocus as its
            // action.
            Modifier2 clickableModifier = ImageComposables.clickable(ModifierCompanion.empty, interactionSource, null, false, null, clearFocus, 28);
            SurfaceScope surfaceScope = new SurfaceScope(0, 0);
            long background = ((SosColors) composer.consume(SosTheme.localColors)).background;
            Modifier2 contentModifier;
            // The same clickable modifier is the scaffold's modifier and is also passed into the
            // body's ActionTask, so both share one modifier instance.
            Scaffold.scaffold(contentModifier = clickableModifier,
                    ComposableLambdas.remember(-459945951, new EditTopBarContent(uiState, onDismissNoteSuggestions, onClickBackButton), composer), null,
                    null, null, 0, background, 0L, surfaceScope,
                    ComposableLambdas.remember(1809775980,
                            new ActionTask(uiState, contentModifier, context, onLastNameChange, onFirstNameChange, onLastKanaChange, onFirstNameKanaChange,
                                    onClickGender, onSelectGender, onDismissGenderBottomSheet, onClickBirthday, onClickBloodType, onSelectBloodType,
                                    onDismissBloodTypeBottomSheet, onChangeInsuredNumber, onDeleteUsage, onClickResidence, onClickAddContact,
                                    onClickContactNumber, onClickContactImage, onSearchRelationship, onBlurRelationship, onClickClearRelationship,
                                    onSearchUsage, onBlurNote, onConfirmExit, onDismissExitConfirmDialog, 2), composer), composer, 805306416, 188);
            // The relationship sheet is shown when the state's relationshipState is a
            // ShowRelationship, and the current suggestion keyword is passed along with it.
            androidx.datastore.preferences.protobuf.j_2 relationshipState = uiState.relationshipState;
            boolean isRelationship = relationshipState instanceof ShowRelationship;
            String keyword = uiState.suggestionKeyword;
            // dirtySecond >> 15 moves onDeleteRelationship's slot (bits 25-27) to bits 10-12 and
            // onDismissRelationshipSuggestions' slot (bits 28-30) to bits 13-15. The masks 0x1c00
            // and 0xe000 keep only those two slots.
            int shiftedSecond = dirtySecond >> 15;
            ProfileScreenKt.relationshipSheet(isRelationship, relationshipState, onDeleteRelationship, onDismissRelationshipSuggestions, keyword, null,
                    composer, shiftedSecond & 0x1c00 | 0x30 | shiftedSecond & 0xe000, 64);
            SuggestionState usageState = uiState.usageState;
            // The usage sheet is shown when usageState is a ShowState. Its flags move
            // onSearchNote's bits from 19-21 to 16-18, onBlurUsage's from 13-15 to 19-21 and
            // onDismissUsageSuggestions' from 16-18 to 25-27.
            ProfileScreenKt.usageSheet(null, usageState instanceof ShowState, false, usageState, onSearchNote, onBlurUsage, null,
                    onDismissUsageSuggestions, uiState.suggestionKeyword, composer,
                    dirtyThird >> 3 & 0x70000 | 0x8180 | 0x380000 & dirtyThird << 6 | dirtyThird << 9 & 0xe000000, 137);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restarter holds every input plus both caller change words; the trailing 0
            // separates it from ResidenceEditContent's, which passes 1.
            endRestartGroup.updateBlock = new EditContentRestarter(uiState, onLastNameChange, onFirstNameChange, onLastKanaChange, onFirstNameKanaChange,
                    onClickGender, onSelectGender, onDismissGenderBottomSheet, onClickBirthday, onClickBloodType, onSelectBloodType,
                    onDismissBloodTypeBottomSheet, onChangeInsuredNumber, onClickResidence, onClickAddContact, onClickContactNumber, onClickContactImage,
                    onSearchRelationship, onDeleteRelationship, onDismissRelationshipSuggestions, onBlurRelationship, onClickClearRelationship,
                    onSearchUsage, onDeleteUsage, onBlurUsage, onDismissUsageSuggestions, onSearchNote, onBlurNote, onDismissNoteSuggestions,
                    onClickBackButton, onConfirmExit, onDismissExitConfirmDialog, changed, changed2, 0);
        }
    }

    /**
     * Lists contacts as user items inside a top-start box that carries the caller's modifier. Each
     * item combines the id, the last and first name joined by a space (for example "Last" and
     * "First" give "Last First"), the image path and a remembered click wrapper. The count
     * argument plays the role of the caller's change flags.
     */
    public static final void ContactList(int count, Composer composer, Transform1 onClickContactListItem, List contacts, Modifier2 modifier) {
        composer.startRestartGroup(-106667376);
        // count is ORed in as the caller's flags. For example, count = 0 with all three inputs
        // unchanged gives 2+16+128 = 146, which is the skip pattern for the mask 0x93.
        int dirty = count | (composer.changedInstance(contacts) ? 4 : 2) | (composer.changedInstance(onClickContactListItem) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            MeasurePolicy boxPolicy = BoxOps.boxPolicy(DimensionTokens.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier2 materialized = Background.materialize(composer, modifier);
            NodeFactory constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, NodeSetters.setMeasurePolicy, boxPolicy);
            ComposerKt.set(composer, NodeSetters.setLocalMap, localMap);
            ComposerKt.setKeyHash(composer, keyHash, NodeSetters.setKeyHash);
            ComposerKt.applyUpdate(composer, NodeSetters.applyUpdate);
            ComposerKt.set(composer, NodeSetters.setModifier, materialized);
            // The replace group contains one remembered slot per contact, so the number of slots
            // grows and shrinks with the list without shifting the slots that come after it.
            composer.startReplaceGroup(2054657598);
            // The initial capacity comes from CollectionSize.sizeOrDefault(contacts, 10).
            ArrayList items = new ArrayList<>(CollectionSize.sizeOrDefault(contacts, 10));
            // The list is cast to List<FamilyListItemUiState>, so an element of any other type
            // throws ClassCastException while iterating.
            for (FamilyListItemUiState contact : (List<FamilyListItemUiState>) contacts) {
                long id = contact.id;
                String name = StringJoin.concat(contact.lastName, " ", contact.firstName);
                String imagePath = contact.imagePath;
                // clickChanged is 1 only when the callback's slot holds exactly 32 (reported
                // changed). The value is the same for every item of one composition.
                int clickChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object cachedClick = composer.rememberedValue();
                if (clickChanged != 0 || cachedClick == ComposerEmpty.value) {
                    // Each item gets its own ExecuteContinuation4 wrapping the same
                    // onClickContactListItem, remembered in that item's slot.
                    cachedClick = new ExecuteContinuation4(onClickContactListItem, 5);
                    composer.updateRememberedValue(cachedClick);
                }
                Transform2 onClick = (Transform2) cachedClick;
                items.add(new UserItem(id, name, imagePath, onClick));
            }
            composer.endGroup(false);
            // The full item list is built before userList is called, so userList receives every
            // contact at once.
            ComponentsKt.userList(null, items, null, composer, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ContactListRestarter(contacts, onClickContactListItem, modifier, count, 0);
        }
    }

    /**
     * Route for the family list. It resolves a FamilyListViewModel, collects its list and sheet
     * states, starts a start effect and runs the same save_finish snackbar effect as the profile
     * route. When the sheet state asks, it shows a register sheet wired to QR scan, registration
     * start and dismiss actions, then renders FamilyListScaffold.
     */
    public static final void FamilyRegisterRoute(NavController navController, Producer0 onNavigationClick, Transform1 onItemClick,
            Producer0 startFamilyRegisterScreen, Transform1 navigateToQr, FamilyListViewModel viewModel, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(onNavigationClick, "onNavigationClick");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        Intrinsics.checkNotNullParameter(startFamilyRegisterScreen, "startFamilyRegisterScreen");
        Intrinsics.checkNotNullParameter(navigateToQr, "navigateToQr");
        composer.startRestartGroup(472238662);
        // 0x10000 marks the view model slot (bits 16-18) unchanged. For example, all five compared
        // arguments unchanged with changed = 0 give 2+16+128+1024+8192+65536 = 74898, the skip
        // pattern tested next.
        int dirty = changed | (composer.changedInstance(navController) ? 4 : 2) | (composer.changedInstance(onNavigationClick) ? 32 : 16)
                | (composer.changedInstance(onItemClick) ? 256 : 128) | (composer.changedInstance(startFamilyRegisterScreen) ? 2048 : 1024)
                | (composer.changedInstance(navigateToQr) ? 16384 : 8192) | 0x10000;
        FamilyListViewModel viewModel2;
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.startDefaults();
            FamilyListViewModel resolvedViewModel;
            int dirtyWithoutViewModel;
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                // ~0x70000 clears the view model slot, so only the other five slots are forwarded.
                dirtyWithoutViewModel = dirty & ~0x70000;
                resolvedViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                InjectionScope scope = com.google.crypto.tink.shaded.protobuf.o1_2.a(owner, composer);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyExtras.instance;
                resolvedViewModel = (FamilyListViewModel) ViewModelProvider.resolve(KClassProvider.of(FamilyListViewModel.class), owner, scope, extras,
                        composer);
                dirtyWithoutViewModel = dirty & ~0x70000;
            }
            composer.endDefaults();
            // Two separate flows are collected: listState feeds the scaffold and sheetState
            // controls the register sheet.
            LazyHolder listState = StateConverter.collectAsState(resolvedViewModel.listState, composer);
            LazyHolder sheetState = StateConverter.collectAsState(resolvedViewModel.sheetState, composer);
            composer.consume(LocalLifecycleOwner.local);
            boolean startChanged = composer.changedInstance(resolvedViewModel);
            Object cachedStart = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.value;
            if (startChanged || cachedStart == empty) {
                // The start effect object is rebuilt only for a new view model instance and is
                // keyed on that instance.
                cachedStart = new SyncCoroutine(resolvedViewModel, null, 20);
                composer.updateRememberedValue(cachedStart);
            }
            ComposerKt.launchedEffect(composer, (Transform2) cachedStart, resolvedViewModel);
            NavBackStackEntry currentEntry = navController.state.currentEntry();
            SavedStateHandle savedStateHandle;
            Boolean saveFinishValue;
            boolean saveFinish;
            // As in the profile route, the flag is false when any link in the chain is null, and a
            // non-Boolean stored value throws ClassCastException at the cast.
            if (currentEntry != null && (savedStateHandle = currentEntry.savedStateHandle()) != null
                    && (saveFinishValue = (Boolean) savedStateHandle.b("save_finish")) != null) {
                saveFinish = saveFinishValue;
            } else {
                saveFinish = false;
            }
            Object cachedSnackbar = composer.rememberedValue();
            SnackbarHostState rememberedSnackbar = (SnackbarHostState) (cachedSnackbar == empty ? SnackbarStates.remember(composer) : cachedSnackbar);
            String updateCompleteText = TextInputUtils.getStringRes(R.string.com_msg_update_complete, composer);
            Object cachedScope = composer.rememberedValue();
            if (cachedScope == empty) {
                cachedScope = ComposerKt.rememberCoroutineScope(composer);
                composer.updateRememberedValue(cachedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) cachedScope;
            Boolean saveFinishKey = saveFinish;
            boolean saveChanged = composer.changedBoolean(saveFinish) | composer.changedInstance(coroutineScope) | composer.changed(updateCompleteText)
                    | composer.changedInstance(navController);
            Object cachedSave = composer.rememberedValue();
            Object saveEffect;
            SnackbarHostState snackbarHostState;
            if (!saveChanged && cachedSave != empty) {
                saveEffect = cachedSave;
                snackbarHostState = rememberedSnackbar;
            } else {
                saveEffect = new SaveStateLambda(saveFinish, coroutineScope, navController, snackbarHostState = rememberedSnackbar, updateCompleteText, null,
                        7);
                composer.updateRememberedValue(saveEffect);
            }
            // The save effect is keyed on the boxed flag, so a change from false to true gives it
            // a new key.
            ComposerKt.launchedEffect(composer, (Transform2) saveEffect, saveFinishKey);
            if (((FamilyUiState) sheetState.getValue()).showRegisterSheet) {
                composer.startReplaceGroup(-1849564087);
                boolean sheetDismissChanged = composer.changedInstance(resolvedViewModel);
                Object cachedSheetDismiss = composer.rememberedValue();
                if (sheetDismissChanged || cachedSheetDismiss == empty) {
                    cachedSheetDismiss = new CallbackCommand(0, resolvedViewModel, FamilyListViewModel.class, "onDismissRegisterFamilyBottomSheet",
                            "onDismissRegisterFamilyBottomSheet()V", 0, 0, 6);
                    composer.updateRememberedValue(cachedSheetDismiss);
                }
                FunctionReference onDismissSheet = (FunctionReference) cachedSheetDismiss;
                // The scan action is rebuilt when the view model, the sheet state holder or
                // navigateToQr changes. navigateToQr counts as changed when its slot holds 16384.
                boolean scanQrChanged = composer.changedInstance(resolvedViewModel) | composer.changed(sheetState) | (dirtyWithoutViewModel & 0xe000) == 16384;
                Object cachedScanQr = composer.rememberedValue();
                if (scanQrChanged || cachedScanQr == empty) {
                    cachedScanQr = new FamilyActionFunction(resolvedViewModel, sheetState, navigateToQr, 13);
                    composer.updateRememberedValue(cachedScanQr);
                }
                Producer0 onScanQr = (Producer0) cachedScanQr;
                // The register action is rebuilt when startFamilyRegisterScreen's slot holds 2048
                // or a new view model appears.
                boolean registerChanged = composer.changedInstance(resolvedViewModel) | (dirtyWithoutViewModel & 0x1c00) == 2048;
                Object cachedRegister = composer.rememberedValue();
                if (registerChanged || cachedRegister == empty) {
                    cachedRegister = new DeferredAction(29, resolvedViewModel, startFamilyRegisterScreen);
                    composer.updateRememberedValue(cachedRegister);
                }
                // The sheet gets the scan, register and dismiss actions. The dismiss reference is
                // cast from FunctionReference to Producer0 at the call.
                DialogsKt.registerFamilySheet(null, onScanQr, (Producer0) cachedRegister, (Producer0) onDismissSheet, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1849109348);
                composer.endGroup(false);
            }
            FamilyUiState familyUiState = (FamilyUiState) listState.getValue();
            boolean showSheetChanged = composer.changedInstance(resolvedViewModel);
            Object cachedShowSheet = composer.rememberedValue();
            if (!showSheetChanged && cachedShowSheet != empty) {
                viewModel2 = resolvedViewModel;
            } else {
                cachedShowSheet = new CallbackCommand(0, viewModel2 = resolvedViewModel, FamilyListViewModel.class, "onShowRegisterFamilyBottomSheet",
                        "onShowRegisterFamilyBottomSheet()V", 0, 0, 7);
                composer.updateRememberedValue(cachedShowSheet);
            }
            Producer0 onShowRegisterSheet = (Producer0) (FunctionReference) cachedShowSheet;
            // << 6 moves onNavigationClick from bits 4-6 to 10-12 and onItemClick from 7-9 to
            // 13-15, their slots in FamilyListScaffold. The 6 marks the snackbar slot, and the
            // final 4 asks the scaffold to use its default hideFAB.
            int shiftedDirty = dirtyWithoutViewModel << 6;
            FamilyListScaffold(snackbarHostState, familyUiState, false, onNavigationClick, onItemClick, onShowRegisterSheet, composer,
                    shiftedDirty & 0x1c00 | 6 | shiftedDirty & 0xe000, 4);
        } else {
            composer.skipToGroupEnd();
            viewModel2 = viewModel;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new FamilyPageContent(navController, onNavigationClick, onItemClick, startFamilyRegisterScreen, navigateToQr,
                    viewModel2, changed, 4);
        }
    }

    /**
     * Stateless scaffold for the family list: a top bar with navigation and add-button callbacks
     * that also takes hideFAB, a snackbar host, and a body built from uiState and onItemClick. Bit
     * 2 (value 4) of changed2 means the caller wants the default hideFAB, which is false.
     */
    public static final void FamilyListScaffold(SnackbarHostState snackbarHostState, FamilyUiState uiState, boolean hideFAB, Producer0 onNavigationClick,
            Transform1 onItemClick, Producer0 onAddButtonClick, Composer composer, int changed, int changed2) {
        Intrinsics.checkNotNullParameter(snackbarHostState, "snackbarHostState");
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(onNavigationClick, "onNavigationClick");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        Intrinsics.checkNotNullParameter(onAddButtonClick, "onAddButtonClick");
        composer.startRestartGroup(-1990804136);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(snackbarHostState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(uiState) ? 32 : 16;
        }
        // With the default requested, the hideFAB slot is set to 0x180 without any comparison, and
        // the value itself is forced to false once the body runs.
        int hideFabDefault = changed2 & 4;
        if (hideFabDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(hideFAB) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onNavigationClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onItemClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onAddButtonClick) ? 131072 : 65536;
        }
        // 74898 is the all-unchanged pattern for six slots; a hideFAB slot of 0x180 still counts
        // as unchanged because bit 7 is set.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            if (hideFabDefault != 0) {
                hideFAB = false;
            }
            long background = ((SosColors) composer.consume(SosTheme.localColors)).background;
            SurfaceScope surfaceScope = new SurfaceScope(0, 0);
            // The top bar lambda captures hideFAB after the default has been applied, so a default
            // call always passes false to it.
            Scaffold.scaffold(null, ComposableLambdas.remember(1449233940, new FamilyContentLambda(onNavigationClick, onAddButtonClick, hideFAB), composer),
                    null, ComposableLambdas.remember(80773330, new SnackbarHostContent(snackbarHostState, 7), composer), null, 0, background, 0L,
                    surfaceScope, ComposableLambdas.remember(96258153, new ComposeBlock(13, uiState, onItemClick), composer), composer, 805309488, 181);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restarter keeps both caller change words, so a restart applies the same default
            // rule again.
            endRestartGroup.updateBlock = new FamilyListRestarter(snackbarHostState, uiState, hideFAB, onNavigationClick, onItemClick, onAddButtonClick,
                    changed, changed2);
        }
    }

    /**
     * Route for the residence edit form. It follows ProfileEditRoute step by step with a
     * ResidenceViewModel and a three-argument residence callback, and it does not start a separate
     * start effect. Its callbacks are bound to the residence view model's methods and passed to
     * ResidenceEditContent.
     */
    public static final void ResidenceEditRoute(NavController navController, Transform3 onResidenceClick, Integer selectedResidenceIndex,
            String selectedResidencePre, String selectedResidenceCity, Producer0 onConsumeSelectResidence, Producer0 onClose,
            ResidenceViewModel viewModel, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(onResidenceClick, "onResidenceClick");
        Intrinsics.checkNotNullParameter(onConsumeSelectResidence, "onConsumeSelectResidence");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        composer.startRestartGroup(-1598356145);
        // The flag layout matches ProfileEditRoute: 0x400000 marks the view model slot, and the
        // all-unchanged value is 4793490.
        int dirty = changed | (composer.changedInstance(navController) ? 4 : 2) | (composer.changedInstance(onResidenceClick) ? 32 : 16)
                | (composer.changed(selectedResidenceIndex) ? 256 : 128) | (composer.changed(selectedResidencePre) ? 2048 : 1024)
                | (composer.changed(selectedResidenceCity) ? 16384 : 8192) | (composer.changedInstance(onConsumeSelectResidence) ? 131072 : 65536)
                | (composer.changedInstance(onClose) ? 1048576 : 524288) | 0x400000;
        ResidenceViewModel viewModel2;
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            composer.startDefaults();
            int dirtyWithoutViewModel;
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyWithoutViewModel = dirty & 0xfe3fffff;
                viewModel2 = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                InjectionScope scope = com.google.crypto.tink.shaded.protobuf.o1_2.a(owner, composer);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyExtras.instance;
                viewModel2 = (ResidenceViewModel) ViewModelProvider.resolve(KClassProvider.of(ResidenceViewModel.class), owner, scope, extras, composer);
                dirtyWithoutViewModel = dirty & 0xfe3fffff;
            }
            composer.endDefaults();
            StateHolder uiState = StateConverter.collectAsState(viewModel2.uiState, composer);
            Context context = (Context) composer.consume(LocalValues.localContext);
            // The residence selection is written into the view model's mutable state exactly as in
            // ProfileEditRoute, with index -1 for the user's own fields and any other index passed
            // to ContactResidence.withResidence.
            if (selectedResidenceIndex != null && selectedResidencePre != null && selectedResidenceCity != null) {
                int index = selectedResidenceIndex;
                UiStateFlow stateFlow = viewModel2.mutableUiState;
                Object expected;
                ProfileEditUiState updated;
                // Retries until the residence update is applied to the latest state.
                do {
                    Object current;
                    expected = current = stateFlow.getValue();
                    ProfileEditUiState currentState = (ProfileEditUiState) current;
                    if (index == -1) {
                        EditingUser editingUser = currentState.editingUser;
                        updated = ProfileEditUiState.copy(currentState,
                                editingUser != null
                                ? EditingUser.copy(editingUser, null, null, null, null, null, null, null, null,
                                new InputField(selectedResidencePre, null, 6), new InputField(selectedResidenceCity, null, 6), null, null, null, null, null,
                                null, 129535) : null, false,
                                null, null, null, null, null, false, false, false, false, false, false, false, false,
                                null, null, false, null, 2097150);
                    } else {
                        EditingUser editingUser = currentState.editingUser;
                        updated = ProfileEditUiState.copy(currentState,
                                editingUser != null
                                ? EditingUser.copy(editingUser, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, ContactResidence.withResidence(editingUser.contacts, index, selectedResidencePre, selectedResidenceCity),
                                65535) : null, false, null, null,
                                null, null, null, false, false, false, false, false, false, false, false, null, null,
                                false, null, 2097150);
                    }
                } while (!stateFlow.compareAndSet(expected, updated));
                // The consume callback runs right after the write, so the same selection is not
                // applied again on the next composition.
                onConsumeSelectResidence.invoke();
            }
            Boolean saveResult = ((ProfileEditUiState) uiState.getValue()).saveResult;
            Boolean closeResult = ((ProfileEditUiState) uiState.getValue()).closeResult;
            // The finish effect is rebuilt when the state holder, the controller or onClose
            // changes; onClose counts as changed when its slot holds 1048576.
            boolean finishChanged = composer.changed(uiState) | composer.changedInstance(navController) | (dirtyWithoutViewModel & 0x380000) == 1048576;
            Object cachedFinish = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.value;
            if (finishChanged || cachedFinish == empty) {
                cachedFinish = new SaveFinishSignaler(navController, onClose, uiState, null, 8);
                composer.updateRememberedValue(cachedFinish);
            }
            // The effect is keyed on both the save result and the close result.
            ComposerKt.launchedEffectTwoKeys(saveResult, closeResult, (Transform2) cachedFinish, composer);
            ProfileEditUiState errorState = (ProfileEditUiState) uiState.getValue();
            boolean errorDismissChanged = composer.changedInstance(viewModel2);
            Object cachedErrorDismiss = composer.rememberedValue();
            if (errorDismissChanged || cachedErrorDismiss == empty) {
                cachedErrorDismiss = new CallbackCommand(0, viewModel2, ResidenceViewModel.class, "onErrorModalDismiss", "onErrorModalDismiss()V", 0, 0, 16);
                composer.updateRememberedValue(cachedErrorDismiss);
            }
            DialogsKt.errorModal(errorState, (Producer0) (FunctionReference) cachedErrorDismiss, null, composer, 0);
            boolean backChanged = composer.changed(uiState) | composer.changedInstance(viewModel2);
            Object cachedBack = composer.rememberedValue();
            if (backChanged || cachedBack == empty) {
                // The back action captures the view model and the state holder, and is rebuilt
                // when either changes.
                cachedBack = new ResidenceActionLambda(0, viewModel2, uiState);
                composer.updateRememberedValue(cachedBack);
            }
            BackHandler.register(true, (Producer0) cachedBack, composer, 6, 0);
            if (((ProfileEditUiState) uiState.getValue()).showExitConfirm) {
                composer.startReplaceGroup(1675878558);
                boolean exitDismissChanged = composer.changedInstance(viewModel2);
                Object cachedExitDismiss = composer.rememberedValue();
                if (exitDismissChanged || cachedExitDismiss == empty) {
                    CallbackCommand exitDismiss = new CallbackCommand(0, viewModel2, ResidenceViewModel.class, "onDismissExitConfirmDialog",
                            "onDismissExitConfirmDialog()V", 0, 0, 26);
                    composer.updateRememberedValue(exitDismiss);
                    cachedExitDismiss = exitDismiss;
                }
                // onClose's slot is moved from bits 19-21 to bits 1-3 for the exit dialog, as in
                // the profile route.
                DialogsKt.exitConfirmDialog(dirtyWithoutViewModel >> 18 & 0xe, composer, onClose, (Producer0) (FunctionReference) cachedExitDismiss, null);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1676021747);
                composer.endGroup(false);
            }
            if (((ProfileEditUiState) uiState.getValue()).showDatePicker) {
                composer.startReplaceGroup(1676078787);
                EditingUser editingUser = ((ProfileEditUiState) uiState.getValue()).editingUser;
                DateItem birthday;
                LocalDate selectedDate;
                // The picker receives null when there is no editing user or no birthday.
                if (editingUser != null && (birthday = editingUser.birthday) != null) {
                    selectedDate = birthday.date;
                } else {
                    selectedDate = null;
                }
                boolean birthdaySelectChanged = composer.changedInstance(viewModel2);
                Object cachedBirthdaySelect = composer.rememberedValue();
                if (birthdaySelectChanged || cachedBirthdaySelect == empty) {
                    // Here the date callback is bound to onBirthdaySelect, where the profile route
                    // binds onBirthdateChange.
                    ResidenceFunction birthdaySelect = new ResidenceFunction(1, viewModel2, ResidenceViewModel.class, "onBirthdaySelect",
                            "onBirthdaySelect(Ljava/time/LocalDate;)V", 0, 0, 11);
                    composer.updateRememberedValue(birthdaySelect);
                    cachedBirthdaySelect = birthdaySelect;
                }
                FunctionReference onBirthdaySelect = (FunctionReference) cachedBirthdaySelect;
                boolean pickerDismissChanged = composer.changedInstance(viewModel2);
                Object cachedPickerDismiss = composer.rememberedValue();
                if (pickerDismissChanged || cachedPickerDismiss == empty) {
                    cachedPickerDismiss = new CallbackCommandOne(0, viewModel2, ResidenceViewModel.class, "onDismissDatePickerDialog",
                            "onDismissDatePickerDialog()V", 0, 0, 3);
                    composer.updateRememberedValue(cachedPickerDismiss);
                }
                FunctionReference onDismissDatePicker = (FunctionReference) cachedPickerDismiss;
                DatePickerHelper.datePicker(selectedDate, (Transform1) onBirthdaySelect, (Producer0) onDismissDatePicker, null, true, false, null, composer,
                        24576, 104);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1676315379);
                composer.endGroup(false);
            }
            boolean profileImageChanged = composer.changedInstance(viewModel2);
            Object cachedProfileImage = composer.rememberedValue();
            if (profileImageChanged || cachedProfileImage == empty) {
                ResidenceFunction profileImage = new ResidenceFunction(1, viewModel2, ResidenceViewModel.class, "onCompleteProfileImage",
                        "onCompleteProfileImage(Landroid/net/Uri;)V", 0, 0, 12);
                composer.updateRememberedValue(profileImage);
                cachedProfileImage = profileImage;
            }
            Transform1 onCompleteProfileImage = (Transform1) (FunctionReference) cachedProfileImage;
            boolean imageErrorChanged = composer.changedInstance(viewModel2);
            Object cachedImageError = composer.rememberedValue();
            if (imageErrorChanged || cachedImageError == empty) {
                ResidenceFunction imageError = new ResidenceFunction(1, viewModel2, ResidenceViewModel.class, "onSelectImageError",
                        "onSelectImageError(Ljava/lang/String;)V", 0, 0, 13);
                composer.updateRememberedValue(imageError);
                cachedImageError = imageError;
            }
            Transform1 onSelectImageError = (Transform1) (FunctionReference) cachedImageError;
            boolean cameraPermissionChanged = composer.changedInstance(viewModel2);
            Object cachedCameraPermission = composer.rememberedValue();
            if (cameraPermissionChanged || cachedCameraPermission == empty) {
                cachedCameraPermission = new CallbackCommandOne(0, viewModel2, ResidenceViewModel.class, "onShowCameraPermissionRequest",
                        "onShowCameraPermissionRequest()V", 0, 0, 4);
                composer.updateRememberedValue(cachedCameraPermission);
            }
            Producer0 onShowCameraPermission = (Producer0) (FunctionReference) cachedCameraPermission;
            boolean editPhotoDismissChanged = composer.changedInstance(viewModel2);
            Object cachedEditPhotoDismiss = composer.rememberedValue();
            if (editPhotoDismissChanged || cachedEditPhotoDismiss == empty) {
                CallbackCommand editPhotoDismiss = new CallbackCommand(0, viewModel2, ResidenceViewModel.class, "onDismissEditPhotoDialog",
                        "onDismissEditPhotoDialog()V", 0, 0, 8);
                composer.updateRememberedValue(editPhotoDismiss);
                cachedEditPhotoDismiss = editPhotoDismiss;
            }
            Producer0 onDismissEditPhoto = (Producer0) (FunctionReference) cachedEditPhotoDismiss;
            boolean delImgConfirmChanged = composer.changedInstance(viewModel2);
            Object cachedDelImgConfirm = composer.rememberedValue();
            if (delImgConfirmChanged || cachedDelImgConfirm == empty) {
                CallbackCommand delImgConfirm = new CallbackCommand(0, viewModel2, ResidenceViewModel.class, "onShowDelImgConfirmDialog",
                        "onShowDelImgConfirmDialog()V", 0, 0, 9);
                composer.updateRememberedValue(delImgConfirm);
                cachedDelImgConfirm = delImgConfirm;
            }
            Producer0 onShowDelImgConfirm = (Producer0) (FunctionReference) cachedDelImgConfirm;
            boolean imageDeleteChanged = composer.changedInstance(viewModel2);
            Object cachedImageDelete = composer.rememberedValue();
            if (imageDeleteChanged || cachedImageDelete == empty) {
                CallbackCommand imageDelete = new CallbackCommand(0, viewModel2, ResidenceViewModel.class, "onImageDelete", "onImageDelete()V", 0, 0, 10);
                composer.updateRememberedValue(imageDelete);
                cachedImageDelete = imageDelete;
            }
            Producer0 onImageDelete = (Producer0) (FunctionReference) cachedImageDelete;
            boolean delImgDismissChanged = composer.changedInstance(viewModel2);
            Object cachedDelImgDismiss = composer.rememberedValue();
            if (delImgDismissChanged || cachedDelImgDismiss == empty) {
                CallbackCommand delImgDismiss = new CallbackCommand(0, viewModel2, ResidenceViewModel.class, "onDismissDelImgConfirmDialog",
                        "onDismissDelImgConfirmDialog()V", 0, 0, 11);
                composer.updateRememberedValue(delImgDismiss);
                cachedDelImgDismiss = delImgDismiss;
            }
            // The profile-image picker uses the same "profile_image_tmp" name and the same state
            // fields as in the profile route, but with the residence view model's callbacks.
            ProfileComposablesKt.imagePicker(context, "profile_image_tmp", onCompleteProfileImage, onSelectImageError, onShowCameraPermission,
                    onDismissEditPhoto, onShowDelImgConfirm, onImageDelete, (Producer0) (FunctionReference) cachedDelImgDismiss,
                    ((ProfileEditUiState) uiState.getValue()).showEditPhotoDialog, ((ProfileEditUiState) uiState.getValue()).profileImage,
                    ((ProfileEditUiState) uiState.getValue()).showDelImgConfirm, null, composer, 48);
            boolean insCardImageChanged = composer.changedInstance(viewModel2);
            Object cachedInsCardImage = composer.rememberedValue();
            if (insCardImageChanged || cachedInsCardImage == empty) {
                ContactDetailRef insCardImage = new ContactDetailRef(1, viewModel2, ResidenceViewModel.class, "onCompleteInsCardImage",
                        "onCompleteInsCardImage(Landroid/net/Uri;)V", 0, 0, 28);
                composer.updateRememberedValue(insCardImage);
                cachedInsCardImage = insCardImage;
            }
            Transform1 onCompleteInsCardImage = (Transform1) (FunctionReference) cachedInsCardImage;
            boolean insCardErrorChanged = composer.changedInstance(viewModel2);
            Object cachedInsCardError = composer.rememberedValue();
            if (insCardErrorChanged || cachedInsCardError == empty) {
                ContactDetailRef insCardError = new ContactDetailRef(1, viewModel2, ResidenceViewModel.class, "onSelectImageError",
                        "onSelectImageError(Ljava/lang/String;)V", 0, 0, 29);
                composer.updateRememberedValue(insCardError);
                cachedInsCardError = insCardError;
            }
            Transform1 onSelectInsCardImageError = (Transform1) (FunctionReference) cachedInsCardError;
            boolean insCardPermissionChanged = composer.changedInstance(viewModel2);
            Object cachedInsCardPermission = composer.rememberedValue();
            if (insCardPermissionChanged || cachedInsCardPermission == empty) {
                cachedInsCardPermission = new CallbackCommand(0, viewModel2, ResidenceViewModel.class, "onShowCameraPermissionRequest",
                        "onShowCameraPermissionRequest()V", 0, 0, 12);
                composer.updateRememberedValue(cachedInsCardPermission);
            }
            Producer0 onShowInsCardCameraPermission = (Producer0) (FunctionReference) cachedInsCardPermission;
            boolean editInsCardDismissChanged = composer.changedInstance(viewModel2);
            Object cachedEditInsCardDismiss = composer.rememberedValue();
            if (editInsCardDismissChanged || cachedEditInsCardDismiss == empty) {
                CallbackCommand editInsCardDismiss = new CallbackCommand(0, viewModel2, ResidenceViewModel.class, "onDismissEditInsCardDialog",
                        "onDismissEditInsCardDialog()V", 0, 0, 13);
                composer.updateRememberedValue(editInsCardDismiss);
                cachedEditInsCardDismiss = editInsCardDismiss;
            }
            Producer0 onDismissEditInsCard = (Producer0) (FunctionReference) cachedEditInsCardDismiss;
            boolean delInsCardConfirmChanged = composer.changedInstance(viewModel2);
            Object cachedDelInsCardConfirm = composer.rememberedValue();
            if (delInsCardConfirmChanged || cachedDelInsCardConfirm == empty) {
                CallbackCommand delInsCardConfirm = new CallbackCommand(0, viewModel2, ResidenceViewModel.class, "onShowDelInsCardImgConfirmDialog",
                        "onShowDelInsCardImgConfirmDialog()V", 0, 0, 14);
                composer.updateRememberedValue(delInsCardConfirm);
                cachedDelInsCardConfirm = delInsCardConfirm;
            }
            Producer0 onShowDelInsCardImgConfirm = (Producer0) (FunctionReference) cachedDelInsCardConfirm;
            boolean insCardDeleteChanged = composer.changedInstance(viewModel2);
            Object cachedInsCardDelete = composer.rememberedValue();
            if (insCardDeleteChanged || cachedInsCardDelete == empty) {
                CallbackCommand insCardDelete = new CallbackCommand(0, viewModel2, ResidenceViewModel.class, "onInsCardImageDelete",
                        "onInsCardImageDelete()V", 0, 0, 15);
                composer.updateRememberedValue(insCardDelete);
                cachedInsCardDelete = insCardDelete;
            }
            Producer0 onInsCardImageDelete = (Producer0) (FunctionReference) cachedInsCardDelete;
            boolean delInsCardDismissChanged = composer.changedInstance(viewModel2);
            Object cachedDelInsCardDismiss = composer.rememberedValue();
            if (delInsCardDismissChanged || cachedDelInsCardDismiss == empty) {
                CallbackCommand delInsCardDismiss = new CallbackCommand(0, viewModel2, ResidenceViewModel.class, "onDismissDelInsCardImgConfirmDialog",
                        "onDismissDelInsCardImgConfirmDialog()V", 0, 0, 17);
                composer.updateRememberedValue(delInsCardDismiss);
                cachedDelInsCardDismiss = delInsCardDismiss;
            }
            // The insured-card picker mirrors the profile route's, with callbacks bound to the
            // residence view model.
            ProfileComposablesKt.imagePicker(context, "insured_card_tmp", onCompleteInsCardImage, onSelectInsCardImageError, onShowInsCardCameraPermission,
                    onDismissEditInsCard, onShowDelInsCardImgConfirm, onInsCardImageDelete, (Producer0) (FunctionReference) cachedDelInsCardDismiss,
                    ((ProfileEditUiState) uiState.getValue()).showEditInsCardDialog, ((ProfileEditUiState) uiState.getValue()).insCardImage,
                    ((ProfileEditUiState) uiState.getValue()).showDelInsCardConfirm, null, composer, 48);
            // The camera-setting dialog uses the same strings as the profile route. The open
            // action is a ResidenceActionLambda capturing the context and the view model.
            if (((ProfileEditUiState) uiState.getValue()).showCameraSetting) {
                composer.startReplaceGroup(1677939748);
                String titleEnableSetting = TextInputUtils.getStringResFormatted(R.string.com_title_enable_setting,
                        new Object[]{TextInputUtils.getStringRes(R.string.com_camera, composer)}, composer);
                String msgEnableSetting = TextInputUtils.getStringResFormatted(R.string.com_msg_enable_setting,
                        new Object[]{TextInputUtils.getStringRes(R.string.com_camera, composer)}, composer);
                String gotoSetting = TextInputUtils.getStringRes(R.string.com_goto_setting, composer);
                String notGotoSetting = TextInputUtils.getStringRes(R.string.com_not_goto_setting, composer);
                boolean closeSettingChanged = composer.changedInstance(viewModel2);
                Object cachedCloseSetting = composer.rememberedValue();
                if (closeSettingChanged || cachedCloseSetting == empty) {
                    CallbackCommand closeSetting = new CallbackCommand(0, viewModel2, ResidenceViewModel.class, "onCloseCameraSettingDialog",
                            "onCloseCameraSettingDialog()V", 0, 0, 18);
                    composer.updateRememberedValue(closeSetting);
                    cachedCloseSetting = closeSetting;
                }
                Producer0 onCloseCameraSetting = (Producer0) (FunctionReference) cachedCloseSetting;
                boolean openSettingChanged = composer.changedInstance(context) | composer.changedInstance(viewModel2);
                Object cachedOpenSetting = composer.rememberedValue();
                if (openSettingChanged || cachedOpenSetting == empty) {
                    cachedOpenSetting = new ResidenceActionLambda(context, viewModel2);
                    composer.updateRememberedValue(cachedOpenSetting);
                }
                Producer0 onOpenSetting = (Producer0) cachedOpenSetting;
                boolean dismissSettingChanged = composer.changedInstance(viewModel2);
                Object cachedDismissSetting = composer.rememberedValue();
                if (dismissSettingChanged || cachedDismissSetting == empty) {
                    CallbackCommand dismissSetting = new CallbackCommand(0, viewModel2, ResidenceViewModel.class, "onCloseCameraSettingDialog",
                            "onCloseCameraSettingDialog()V", 0, 0, 19);
                    composer.updateRememberedValue(dismissSetting);
                    cachedDismissSetting = dismissSetting;
                }
                DialogsKt.settingDialog(titleEnableSetting, msgEnableSetting, gotoSetting, notGotoSetting, onCloseCameraSetting, onOpenSetting,
                        (Producer0) (FunctionReference) cachedDismissSetting, composer, 0, 2);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1678907475);
                composer.endGroup(false);
            }
            // The form callbacks below are each rebuilt only for a new view model instance, like
            // the profile route's.
            ProfileEditUiState formState = (ProfileEditUiState) uiState.getValue();
            boolean lastNameChanged = composer.changedInstance(viewModel2);
            Object cachedLastName = composer.rememberedValue();
            if (lastNameChanged || cachedLastName == empty) {
                ResidenceFunction lastName = new ResidenceFunction(1, viewModel2, ResidenceViewModel.class, "onLastNameChange",
                        "onLastNameChange(Ljava/lang/String;)V", 0, 0, 0);
                composer.updateRememberedValue(lastName);
                cachedLastName = lastName;
            }
            Transform1 onLastNameChange = (Transform1) (FunctionReference) cachedLastName;
            boolean firstNameChanged = composer.changedInstance(viewModel2);
            Object cachedFirstName = composer.rememberedValue();
            if (firstNameChanged || cachedFirstName == empty) {
                ResidenceFunction firstName = new ResidenceFunction(1, viewModel2, ResidenceViewModel.class, "onFirstNameChange",
                        "onFirstNameChange(Ljava/lang/String;)V", 0, 0, 1);
                composer.updateRememberedValue(firstName);
                cachedFirstName = firstName;
            }
            Transform1 onFirstNameChange = (Transform1) (FunctionReference) cachedFirstName;
            boolean lastKanaChanged = composer.changedInstance(viewModel2);
            Object cachedLastKana = composer.rememberedValue();
            if (lastKanaChanged || cachedLastKana == empty) {
                ResidenceFunction lastKana = new ResidenceFunction(1, viewModel2, ResidenceViewModel.class, "onLastKanaChange",
                        "onLastKanaChange(Ljava/lang/String;)V", 0, 0, 2);
                composer.updateRememberedValue(lastKana);
                cachedLastKana = lastKana;
            }
            Transform1 onLastKanaChange = (Transform1) (FunctionReference) cachedLastKana;
            boolean firstKanaChanged = composer.changedInstance(viewModel2);
            Object cachedFirstKana = composer.rememberedValue();
            if (firstKanaChanged || cachedFirstKana == empty) {
                cachedFirstKana = new ResidenceFunction(1, viewModel2, ResidenceViewModel.class, "onFirstKanaChange",
                        "onFirstKanaChange(Ljava/lang/String;)V", 0, 0, 3);
                composer.updateRememberedValue(cachedFirstKana);
            }
            Transform1 onFirstKanaChange = (Transform1) (FunctionReference) cachedFirstKana;
            boolean genderClickChanged = composer.changedInstance(viewModel2);
            Object cachedGenderClick = composer.rememberedValue();
            if (genderClickChanged || cachedGenderClick == empty) {
                CallbackCommand genderClick = new CallbackCommand(0, viewModel2, ResidenceViewModel.class, "onGenderClick", "onGenderClick()V", 0, 0, 20);
                composer.updateRememberedValue(genderClick);
                cachedGenderClick = genderClick;
            }
            Producer0 onGenderClick = (Producer0) (FunctionReference) cachedGenderClick;
            boolean genderSelectChanged = composer.changedInstance(viewModel2);
            Object cachedGenderSelect = composer.rememberedValue();
            if (genderSelectChanged || cachedGenderSelect == empty) {
                ResidenceFunction genderSelect = new ResidenceFunction(1, viewModel2, ResidenceViewModel.class, "onGenderSelect",
                        "onGenderSelect(Lnet/elrivex/mysos/core/model/Gender;)V", 0, 0, 4);
                composer.updateRememberedValue(genderSelect);
                cachedGenderSelect = genderSelect;
            }
            Transform1 onGenderSelect = (Transform1) (FunctionReference) cachedGenderSelect;
            boolean genderDismissChanged = composer.changedInstance(viewModel2);
            Object cachedGenderDismiss = composer.rememberedValue();
            if (genderDismissChanged || cachedGenderDismiss == empty) {
                CallbackCommand genderDismiss = new CallbackCommand(0, viewModel2, ResidenceViewModel.class, "onGenderDismiss", "onGenderDismiss()V", 0, 0,
                        21);
                composer.updateRememberedValue(genderDismiss);
                cachedGenderDismiss = genderDismiss;
            }
            Producer0 onGenderDismiss = (Producer0) (FunctionReference) cachedGenderDismiss;
            boolean birthdayClickChanged = composer.changedInstance(viewModel2);
            Object cachedBirthdayClick = composer.rememberedValue();
            if (birthdayClickChanged || cachedBirthdayClick == empty) {
                CallbackCommand birthdayClick = new CallbackCommand(0, viewModel2, ResidenceViewModel.class, "onBirthdayClick", "onBirthdayClick()V", 0, 0,
                        22);
                composer.updateRememberedValue(birthdayClick);
                cachedBirthdayClick = birthdayClick;
            }
            Producer0 onBirthdayClick = (Producer0) (FunctionReference) cachedBirthdayClick;
            boolean bloodTypeClickChanged = composer.changedInstance(viewModel2);
            Object cachedBloodTypeClick = composer.rememberedValue();
            if (bloodTypeClickChanged || cachedBloodTypeClick == empty) {
                CallbackCommand bloodTypeClick = new CallbackCommand(0, viewModel2, ResidenceViewModel.class, "onBloodTypeClick", "onBloodTypeClick()V", 0,
                        0, 23);
                composer.updateRememberedValue(bloodTypeClick);
                cachedBloodTypeClick = bloodTypeClick;
            }
            Producer0 onBloodTypeClick = (Producer0) (FunctionReference) cachedBloodTypeClick;
            boolean bloodTypeSelectChanged = composer.changedInstance(viewModel2);
            Object cachedBloodTypeSelect = composer.rememberedValue();
            if (bloodTypeSelectChanged || cachedBloodTypeSelect == empty) {
                ResidenceFunction bloodTypeSelect = new ResidenceFunction(1, viewModel2, ResidenceViewModel.class, "onBloodTypeSelect",
                        "onBloodTypeSelect(Lnet/elrivex/mysos/core/model/BloodType;)V", 0, 0, 5);
                composer.updateRememberedValue(bloodTypeSelect);
                cachedBloodTypeSelect = bloodTypeSelect;
            }
            Transform1 onBloodTypeSelect = (Transform1) (FunctionReference) cachedBloodTypeSelect;
            boolean bloodTypeDismissChanged = composer.changedInstance(viewModel2);
            Object cachedBloodTypeDismiss = composer.rememberedValue();
            if (bloodTypeDismissChanged || cachedBloodTypeDismiss == empty) {
                CallbackCommand bloodTypeDismiss = new CallbackCommand(0, viewModel2, ResidenceViewModel.class, "onBloodTypeDismiss",
                        "onBloodTypeDismiss()V", 0, 0, 24);
                composer.updateRememberedValue(bloodTypeDismiss);
                cachedBloodTypeDismiss = bloodTypeDismiss;
            }
            Producer0 onBloodTypeDismiss = (Producer0) (FunctionReference) cachedBloodTypeDismiss;
            boolean insuredNumberChanged = composer.changedInstance(viewModel2);
            Object cachedInsuredNumber = composer.rememberedValue();
            if (insuredNumberChanged || cachedInsuredNumber == empty) {
                ResidenceFunction insuredNumber = new ResidenceFunction(1, viewModel2, ResidenceViewModel.class, "onInsuredNumberChange",
                        "onInsuredNumberChange(Ljava/lang/String;)V", 0, 0, 6);
                composer.updateRememberedValue(insuredNumber);
                cachedInsuredNumber = insuredNumber;
            }
            Transform1 onInsuredNumberChange = (Transform1) (FunctionReference) cachedInsuredNumber;
            boolean addContactChanged = composer.changedInstance(viewModel2);
            Object cachedAddContact = composer.rememberedValue();
            if (addContactChanged || cachedAddContact == empty) {
                CallbackCommand addContact = new CallbackCommand(0, viewModel2, ResidenceViewModel.class, "onAddContactClick", "onAddContactClick()V", 0,
                        0, 25);
                composer.updateRememberedValue(addContact);
                cachedAddContact = addContact;
            }
            Producer0 onClickAddContact = (Producer0) (FunctionReference) cachedAddContact;
            boolean selectContactChanged = composer.changedInstance(viewModel2);
            Object cachedSelectContact = composer.rememberedValue();
            if (selectContactChanged || cachedSelectContact == empty) {
                // The contact-number callback is bound to onSelectContact with an (int, long)
                // signature and is passed as Transform2.
                FunctionReferenceAdapter selectContact = new FunctionReferenceAdapter(2, viewModel2, ResidenceViewModel.class, "onSelectContact",
                        "onSelectContact(IJ)V", 0, 0, 15);
                composer.updateRememberedValue(selectContact);
                cachedSelectContact = selectContact;
            }
            Transform2 onClickContactNumber = (Transform2) (FunctionReference) cachedSelectContact;
            boolean contactImageChanged = composer.changedInstance(viewModel2);
            Object cachedContactImage = composer.rememberedValue();
            if (contactImageChanged || cachedContactImage == empty) {
                cachedContactImage = new FunctionReferenceAdapter(viewModel2, 16);
                composer.updateRememberedValue(cachedContactImage);
            }
            Transform2 onClickContactImage = (Transform2) (FunctionReference) cachedContactImage;
            boolean searchRelationshipChanged = composer.changedInstance(viewModel2);
            Object cachedSearchRelationship = composer.rememberedValue();
            if (searchRelationshipChanged || cachedSearchRelationship == empty) {
                cachedSearchRelationship = new ResidenceFunction(viewModel2, 7);
                composer.updateRememberedValue(cachedSearchRelationship);
            }
            Transform1 onSearchRelationship = (Transform1) (FunctionReference) cachedSearchRelationship;
            boolean deleteRelationshipChanged = composer.changedInstance(viewModel2);
            Object cachedDeleteRelationship = composer.rememberedValue();
            if (deleteRelationshipChanged || cachedDeleteRelationship == empty) {
                cachedDeleteRelationship = new FunctionReferenceAdapter(viewModel2, 17);
                composer.updateRememberedValue(cachedDeleteRelationship);
            }
            Transform2 onDeleteRelationship = (Transform2) (FunctionReference) cachedDeleteRelationship;
            boolean relationshipDismissChanged = composer.changedInstance(viewModel2);
            Object cachedRelationshipDismiss = composer.rememberedValue();
            if (relationshipDismissChanged || cachedRelationshipDismiss == empty) {
                cachedRelationshipDismiss = new CallbackCommand(viewModel2, 27);
                composer.updateRememberedValue(cachedRelationshipDismiss);
            }
            Producer0 onDismissRelationshipSuggestions = (Producer0) (FunctionReference) cachedRelationshipDismiss;
            boolean blurRelationshipChanged = composer.changedInstance(viewModel2);
            Object cachedBlurRelationship = composer.rememberedValue();
            if (blurRelationshipChanged || cachedBlurRelationship == empty) {
                cachedBlurRelationship = new FunctionReferenceAdapter(viewModel2, 18);
                composer.updateRememberedValue(cachedBlurRelationship);
            }
            Transform2 onBlurRelationship = (Transform2) (FunctionReference) cachedBlurRelationship;
            boolean clearRelationshipChanged = composer.changedInstance(viewModel2);
            Object cachedClearRelationship = composer.rememberedValue();
            if (clearRelationshipChanged || cachedClearRelationship == empty) {
                cachedClearRelationship = new FunctionReferenceAdapter(viewModel2, 19);
                composer.updateRememberedValue(cachedClearRelationship);
            }
            Transform2 onClickClearRelationship = (Transform2) (FunctionReference) cachedClearRelationship;
            boolean searchUsageChanged = composer.changedInstance(viewModel2);
            Object cachedSearchUsage = composer.rememberedValue();
            if (searchUsageChanged || cachedSearchUsage == empty) {
                cachedSearchUsage = new ResidenceFunction(viewModel2, 8);
                composer.updateRememberedValue(cachedSearchUsage);
            }
            Transform1 onSearchUsage = (Transform1) (FunctionReference) cachedSearchUsage;
            boolean deleteUsageChanged = composer.changedInstance(viewModel2);
            Object cachedDeleteUsage = composer.rememberedValue();
            if (deleteUsageChanged || cachedDeleteUsage == empty) {
                cachedDeleteUsage = new FunctionReferenceAdapter(viewModel2, 20);
                composer.updateRememberedValue(cachedDeleteUsage);
            }
            Transform2 onDeleteUsage = (Transform2) (FunctionReference) cachedDeleteUsage;
            boolean blurUsageChanged = composer.changedInstance(viewModel2);
            Object cachedBlurUsage = composer.rememberedValue();
            if (blurUsageChanged || cachedBlurUsage == empty) {
                cachedBlurUsage = new FunctionReferenceAdapter(viewModel2, 21);
                composer.updateRememberedValue(cachedBlurUsage);
            }
            Transform2 onBlurUsage = (Transform2) (FunctionReference) cachedBlurUsage;
            boolean usageDismissChanged = composer.changedInstance(viewModel2);
            Object cachedUsageDismiss = composer.rememberedValue();
            if (usageDismissChanged || cachedUsageDismiss == empty) {
                cachedUsageDismiss = new CallbackCommand(viewModel2, 28);
                composer.updateRememberedValue(cachedUsageDismiss);
            }
            Producer0 onDismissUsageSuggestions = (Producer0) (FunctionReference) cachedUsageDismiss;
            boolean searchNoteChanged = composer.changedInstance(viewModel2);
            Object cachedSearchNote = composer.rememberedValue();
            if (searchNoteChanged || cachedSearchNote == empty) {
                cachedSearchNote = new ResidenceFunction(viewModel2, 9);
                composer.updateRememberedValue(cachedSearchNote);
            }
            Transform1 onSearchNote = (Transform1) (FunctionReference) cachedSearchNote;
            boolean blurNoteChanged = composer.changedInstance(viewModel2);
            Object cachedBlurNote = composer.rememberedValue();
            if (blurNoteChanged || cachedBlurNote == empty) {
                cachedBlurNote = new ResidenceFunction(viewModel2, 10);
                composer.updateRememberedValue(cachedBlurNote);
            }
            Transform1 onBlurNote = (Transform1) (FunctionReference) cachedBlurNote;
            boolean noteDismissChanged = composer.changedInstance(viewModel2);
            Object cachedNoteDismiss = composer.rememberedValue();
            if (noteDismissChanged || cachedNoteDismiss == empty) {
                cachedNoteDismiss = new CallbackCommand(viewModel2, 29);
                composer.updateRememberedValue(cachedNoteDismiss);
            }
            Producer0 onDismissNoteSuggestions = (Producer0) (FunctionReference) cachedNoteDismiss;
            boolean backButtonChanged = composer.changedInstance(viewModel2);
            Object cachedBackButton = composer.rememberedValue();
            if (backButtonChanged || cachedBackButton == empty) {
                cachedBackButton = new CallbackCommandOne(viewModel2, 0);
                composer.updateRememberedValue(cachedBackButton);
            }
            Producer0 onClickBackButton = (Producer0) (FunctionReference) cachedBackButton;
            boolean confirmExitChanged = composer.changedInstance(viewModel2);
            Object cachedConfirmExit = composer.rememberedValue();
            if (confirmExitChanged || cachedConfirmExit == empty) {
                cachedConfirmExit = new CallbackCommandOne(viewModel2, 1);
                composer.updateRememberedValue(cachedConfirmExit);
            }
            Producer0 onConfirmExit = (Producer0) (FunctionReference) cachedConfirmExit;
            boolean exitDialogDismissChanged = composer.changedInstance(viewModel2);
            Object cachedExitDialogDismiss = composer.rememberedValue();
            if (exitDialogDismissChanged || cachedExitDialogDismiss == empty) {
                cachedExitDialogDismiss = new CallbackCommandOne(viewModel2, 2);
                composer.updateRememberedValue(cachedExitDialogDismiss);
            }
            // As in the profile route, the content gets 0 as its first change word and
            // onResidenceClick's slot moved into bits 10-12 of the second word.
            ResidenceEditContent(formState, onLastNameChange, onFirstNameChange, onLastKanaChange, onFirstKanaChange, onGenderClick, onGenderSelect,
                    onGenderDismiss, onBirthdayClick, onBloodTypeClick, onBloodTypeSelect, onBloodTypeDismiss, onInsuredNumberChange, onResidenceClick,
                    onClickAddContact, onClickContactNumber, onClickContactImage, onSearchRelationship, onDeleteRelationship,
                    onDismissRelationshipSuggestions, onBlurRelationship, onClickClearRelationship, onSearchUsage, onDeleteUsage, onBlurUsage,
                    onDismissUsageSuggestions, onSearchNote, onBlurNote, onDismissNoteSuggestions, onClickBackButton, onConfirmExit,
                    (Producer0) (FunctionReference) cachedExitDialogDismiss, composer, 0, dirtyWithoutViewModel << 6 & 0x1c00);
        } else {
            composer.skipToGroupEnd();
            viewModel2 = viewModel;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The trailing 1 separates this restarter from ProfileEditRoute's, which passes 0.
            endRestartGroup.updateBlock = new ScreenLambda(navController, onResidenceClick, selectedResidenceIndex, selectedResidencePre,
                    selectedResidenceCity, onConsumeSelectResidence, onClose, viewModel2, changed, 1);
        }
    }

    /**
     * Residence counterpart of ProfileEditContent with the same four-word change flags and the
     * same layout. The top bar's EditTopBarContent takes its arguments in a different order, the
     * body's ActionTask ends with 0 instead of 2, and both suggestion sheets get null in place of
     * the suggestion keyword.
     */
    public static final void ResidenceEditContent(ProfileEditUiState profileEditUiState, Transform1 onLastNameChange, Transform1 onFirstNameChange,
            Transform1 onLastKanaChange, Transform1 onFirstNameKanaChange, Producer0 onClickGender, Transform1 onSelectGender,
            Producer0 onDismissGenderBottomSheet, Producer0 onClickBirthday, Producer0 onClickBloodType, Transform1 onSelectBloodType,
            Producer0 onDismissBloodTypeBottomSheet, Transform1 onChangeInsuredNumber, Transform3 onClickResidence, Producer0 onClickAddContact,
            Transform2 onClickContactNumber, Transform2 onClickContactImage, Transform1 onSearchRelationship, Transform2 onDeleteRelationship,
            Producer0 onDismissRelationshipSuggestions, Transform2 onBlurRelationship, Transform2 onClickClearRelationship, Transform1 onSearchUsage,
            Transform2 onDeleteUsage, Transform2 onBlurUsage, Producer0 onDismissUsageSuggestions, Transform1 onSearchNote, Transform1 onBlurNote,
            Producer0 onDismissNoteSuggestions, Producer0 onClickBackButton, Producer0 onConfirmExit, Producer0 onDismissExitConfirmDialog,
            Composer composer, int changed, int changed2) {
        composer.startRestartGroup(-1781648470);
        int dirtyBase = changed | (composer.changedInstance(profileEditUiState) ? 4 : 2) | (composer.changedInstance(onLastNameChange) ? 32 : 16)
                | (composer.changedInstance(onFirstNameChange) ? 256 : 128);
        boolean lastKanaChanged = composer.changedInstance(onLastKanaChange);
        int flag1024 = 1024;
        int dirtyLastKana = dirtyBase | (lastKanaChanged ? 2048 : 1024);
        boolean firstKanaChanged = composer.changedInstance(onFirstNameKanaChange);
        int flag8192 = 8192;
        int dirtyFirstKana = dirtyLastKana | (firstKanaChanged ? 16384 : 8192);
        boolean genderClickChanged = composer.changedInstance(onClickGender);
        int flag65536 = 65536;
        int dirtyGenderClick = dirtyFirstKana | (genderClickChanged ? 131072 : 65536);
        boolean genderSelectChanged = composer.changedInstance(onSelectGender);
        int flag524288 = 524288;
        int dirtyGenderSelect = dirtyGenderClick | (genderSelectChanged ? 1048576 : 524288);
        boolean genderDismissChanged = composer.changedInstance(onDismissGenderBottomSheet);
        int flag4194304 = 4194304;
        int dirtyGenderDismiss = dirtyGenderSelect | (genderDismissChanged ? 8388608 : 4194304);
        boolean birthdayChanged = composer.changedInstance(onClickBirthday);
        int flag33554432 = 33554432;
        int dirtyBirthday = dirtyGenderDismiss | (birthdayChanged ? 67108864 : 33554432);
        boolean bloodTypeChanged = composer.changedInstance(onClickBloodType);
        int flag268435456 = 268435456;
        int dirty = dirtyBirthday | (bloodTypeChanged ? 536870912 : 268435456);
        int dirtySecond;
        if ((changed2 & 6) == 0) {
            dirtySecond = changed2 | (composer.changedInstance(onSelectBloodType) ? 4 : 2);
        } else {
            dirtySecond = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            dirtySecond |= composer.changedInstance(onDismissBloodTypeBottomSheet) ? 32 : 16;
        }
        if ((changed2 & 0x180) == 0) {
            dirtySecond |= composer.changedInstance(onChangeInsuredNumber) ? 256 : 128;
        }
        if ((changed2 & 0xc00) == 0) {
            dirtySecond |= composer.changedInstance(onClickResidence) ? 2048 : 1024;
        }
        if ((changed2 & 0x6000) == 0) {
            dirtySecond |= composer.changedInstance(onClickAddContact) ? 16384 : 8192;
        }
        if ((changed2 & 0x30000) == 0) {
            dirtySecond |= composer.changedInstance(onClickContactNumber) ? 131072 : 65536;
        }
        if ((changed2 & 0x180000) == 0) {
            dirtySecond |= composer.changedInstance(onClickContactImage) ? 1048576 : 524288;
        }
        if ((changed2 & 0xc00000) == 0) {
            dirtySecond |= composer.changedInstance(onSearchRelationship) ? 8388608 : 4194304;
        }
        if ((changed2 & 0x6000000) == 0) {
            dirtySecond |= composer.changedInstance(onDeleteRelationship) ? 67108864 : 33554432;
        }
        if ((changed2 & 0x30000000) == 0) {
            dirtySecond |= composer.changedInstance(onDismissRelationshipSuggestions) ? 536870912 : 268435456;
        }
        int dirtyThird = (composer.changedInstance(onBlurRelationship) ? 4 : 2) | (composer.changedInstance(onClickClearRelationship) ? 32 : 16)
                | (composer.changedInstance(onSearchUsage) ? 256 : 128) | (composer.changedInstance(onDeleteUsage) ? 2048 : flag1024)
                | (composer.changedInstance(onBlurUsage) ? 16384 : flag8192) | (composer.changedInstance(onDismissUsageSuggestions) ? 131072 : flag65536)
                | (composer.changedInstance(onSearchNote) ? 1048576 : flag524288) | (composer.changedInstance(onBlurNote) ? 8388608 : flag4194304)
                | (composer.changedInstance(onDismissNoteSuggestions) ? 67108864 : flag33554432)
                | (composer.changedInstance(onClickBackButton) ? 536870912 : flag268435456);
        int dirtyFourth = (composer.changedInstance(onConfirmExit) ? 4 : 2) | (composer.changedInstance(onDismissExitConfirmDialog) ? 32 : 16);
        // Same test as the profile form: 306783378 is the all-unchanged value for each of the
        // first three words and 18 for the fourth.
        if (composer.shouldExecute(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirtySecond & 0x12492493) != 306783378 || (dirtyThird & 0x12492493) != 306783378
                || (dirtyFourth & 0x13) != 18)) {
            Context context = (Context) composer.consume(LocalValues.localContext);
            Navigator navigator = (Navigator) composer.consume(ResourceRef.localNavigator);
            NavHandler navHandler = (NavHandler) composer.consume(ResourceRef.localNavHandler);
            Object cachedSource = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.value;
            // The interaction source is taken from the slot once it exists; on first composition
            // it comes from ErrorFactory.rememberInteractionSource.
            ScrollState interactionSource = (ScrollState) (cachedSource == empty ? ErrorFactory.rememberInteractionSource(composer) : cachedSource);
            boolean clearFocusChanged = composer.changedInstance(navigator) | composer.changed(navHandler);
            Object cachedClearFocus = composer.rememberedValue();
            if (clearFocusChanged || cachedClearFocus == empty) {
                cachedClearFocus = new ClearFocusAction(navigator, navHandler, 12);
                composer.updateRememberedValue(cachedClearFocus);
            }
            Producer0 clearFocus = (Producer0) cachedClearFocus;
            Modifier2 clickableModifier = ImageComposables.clickable(ModifierCompanion.empty, interactionSource, null, false, null, clearFocus, 28);
            SurfaceScope surfaceScope = new SurfaceScope(0, 0);
            long background = ((SosColors) composer.consume(SosTheme.localColors)).background;
            Modifier2 contentModifier;
            // The clickable modifier that clears focus is both the scaffold's modifier and part of
            // ActionTask's captured arguments.
            Scaffold.scaffold(contentModifier = clickableModifier,
                    ComposableLambdas.remember(2105471598, new EditTopBarContent(onDismissNoteSuggestions, profileEditUiState, onClickBackButton), composer),
                    null, null, null, 0, background, 0L, surfaceScope,
                    ComposableLambdas.remember(1188015289,
                            new ActionTask(profileEditUiState, contentModifier, context, onLastNameChange, onFirstNameChange, onLastKanaChange,
                                    onFirstNameKanaChange, onClickGender, onSelectGender, onDismissGenderBottomSheet, onClickBirthday, onClickBloodType,
                                    onSelectBloodType, onDismissBloodTypeBottomSheet, onChangeInsuredNumber, onDeleteUsage, onClickResidence,
                                    onClickAddContact, onClickContactNumber, onClickContactImage, onSearchRelationship, onBlurRelationship,
                                    onClickClearRelationship, onSearchUsage, onBlurNote, onConfirmExit, onDismissExitConfirmDialog, 0), composer),
                    composer, 805306416, 188);
            androidx.datastore.preferences.protobuf.j_2 relationshipState = profileEditUiState.relationshipState;
            boolean isRelationship = relationshipState instanceof ShowRelationship;
            int shiftedSecond = dirtySecond >> 15;
            // Compared with the profile form, the keyword argument is null and the final int
            // passed to the sheet is 96 instead of 64.
            ProfileScreenKt.relationshipSheet(isRelationship, relationshipState, onDeleteRelationship, onDismissRelationshipSuggestions, null, null,
                    composer, shiftedSecond & 0x1c00 | 0x30 | shiftedSecond & 0xe000, 96);
            SuggestionState usageState = profileEditUiState.usageState;
            // The usage sheet gets null for the keyword, and its final int is 649 where the
            // profile form passes 137.
            ProfileScreenKt.usageSheet(null, usageState instanceof ShowState, false, usageState, onSearchNote, onBlurUsage, null,
                    onDismissUsageSuggestions, null, composer,
                    dirtyThird >> 3 & 0x70000 | 0x8180 | 0x380000 & dirtyThird << 6 | dirtyThird << 9 & 0xe000000, 649);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The trailing 1 separates this restarter from ProfileEditContent's.
            endRestartGroup.updateBlock = new EditContentRestarter(profileEditUiState, onLastNameChange, onFirstNameChange, onLastKanaChange,
                    onFirstNameKanaChange, onClickGender, onSelectGender, onDismissGenderBottomSheet, onClickBirthday, onClickBloodType, onSelectBloodType,
                    onDismissBloodTypeBottomSheet, onChangeInsuredNumber, onClickResidence, onClickAddContact, onClickContactNumber, onClickContactImage,
                    onSearchRelationship, onDeleteRelationship, onDismissRelationshipSuggestions, onBlurRelationship, onClickClearRelationship,
                    onSearchUsage, onDeleteUsage, onBlurUsage, onDismissUsageSuggestions, onSearchNote, onBlurNote, onDismissNoteSuggestions,
                    onClickBackButton, onConfirmExit, onDismissExitConfirmDialog, changed, changed2, 1);
        }
    }

    // Removes the contact index and residence selection from the saved state.
    public static final void consumeSavedSelections(NavController navController) {
        // Both locals read navController.state, so they refer to the same NavState, and every
        // lookup below uses the current entry of that one state.
        NavState backStack = navController.state;
        NavState residenceBackStack = navController.state;
        // Each key is handled only when the current entry and its saved-state handle exist; a
        // missing entry or handle skips that key without error.
        NavBackStackEntry entry = backStack.currentEntry();
        if (entry != null) {
            SavedStateHandle savedStateHandle = entry.savedStateHandle();
            if (savedStateHandle != null) {
                // The value that d returns for the key is cast to Integer, so a stored value of
                // another type throws ClassCastException here.
                Integer contactIndex = (Integer) savedStateHandle.d("selected_contact_index");
            }
        }
        NavBackStackEntry prefectureEntry = residenceBackStack.currentEntry();
        if (prefectureEntry != null) {
            SavedStateHandle savedStateHandle = prefectureEntry.savedStateHandle();
            if (savedStateHandle != null) {
                // The prefecture and city keys are spelled with hyphens, while the contact index
                // key uses underscores; readers of these values must use the same spellings.
                String prefecture = (String) savedStateHandle.d("selected-pref");
            }
        }
        NavBackStackEntry cityEntry = residenceBackStack.currentEntry();
        if (cityEntry != null) {
            SavedStateHandle savedStateHandle = cityEntry.savedStateHandle();
            if (savedStateHandle != null) {
                String city = (String) savedStateHandle.d("selected-city");
            }
        }
    }

    /**
     * Registers a composable destination for ProfileDestination with ProfileNavKey as its key
     * class, giving it a NavGraphRegistrar built from the controller. Both arguments are passed to
     * checkNotNullParameter, with "<this>" as the builder's name.
     */
    public static final void addProfileDestinations(NavGraphBuilder NavGraphBuilder, NavController navController) {
        Intrinsics.checkNotNullParameter(NavGraphBuilder, "<this>");
        Intrinsics.checkNotNullParameter(navController, "navController");
        KotlinClass destination = KClassProvider.of(ProfileDestination.class);
        NavGraphRegistrar content = new NavGraphRegistrar(navController, 12);
        NavigationRegistry.composable(NavGraphBuilder, destination, KClassProvider.of(ProfileNavKey.class), content);
    }

    // Reads the contact index and residence selection passed back through the saved state.
    public static final BackFlagsTriple readSavedSelections(NavController navCtrl) {
        // Both locals refer to the same NavState, so all three values come from the current entry
        // at the moment of the call.
        NavState backStack = navCtrl.state;
        NavState residenceBackStack = navCtrl.state;
        NavBackStackEntry entry = backStack.currentEntry();
        String city = null;
        SavedStateHandle savedStateHandle;
        Integer contactIndex;
        // contactIndex is null when there is no entry or handle, or when b returns null for the
        // key; a non-Integer value throws ClassCastException at the cast.
        if (entry != null && (savedStateHandle = entry.savedStateHandle()) != null) {
            contactIndex = (Integer) savedStateHandle.b("selected_contact_index");
        } else {
            contactIndex = null;
        }
        NavBackStackEntry prefectureEntry = residenceBackStack.currentEntry();
        SavedStateHandle prefectureHandle;
        String prefecture;
        // The prefecture is read under "selected-pref" with the same null rules and a cast to
        // String.
        if (prefectureEntry != null && (prefectureHandle = prefectureEntry.savedStateHandle()) != null) {
            prefecture = (String) prefectureHandle.b("selected-pref");
        } else {
            prefecture = null;
        }
        // city starts as null and is replaced only when the entry, the handle and the value are
        // all present.
        NavBackStackEntry cityEntry = residenceBackStack.currentEntry();
        if (cityEntry != null) {
            SavedStateHandle cityHandle = cityEntry.savedStateHandle();
            if (cityHandle != null) {
                city = (String) cityHandle.b("selected-city");
            }
        }
        // The triple holds the index, the prefecture and the city in that order, with any of them
        // possibly null. Callers that need all three present must check each one, as the edit
        // routes do before writing a residence.
        return new BackFlagsTriple(contactIndex, prefecture, city);
    }
}
