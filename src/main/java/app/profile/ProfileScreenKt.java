/*
 * Builds the profile, contact-detail and residence screens, plus their picker rows and sheets, by
 * writing layout nodes, remembered callbacks and keyed effects into a runtime.Composer. The screen
 * entry points (showTopBar, profileScreen, residenceScreen) take a view model or resolve one from
 * the current ViewModelStoreOwner through a Koin scope. They collect its uiState flow as State,
 * launch effects keyed on state flags, and wrap view-model methods in remembered callbacks before
 * handing state and callbacks to a scaffold function. The scaffolds pass lambdas to Scaffold, and
 * the section functions render label/value rows, lazy lists, switches, an async image or an
 * Android view. Each function records which arguments changed in a bit-packed dirty int, may skip
 * its body through skipToGroupEnd, and registers a restart block that carries its arguments.
 */
package app.profile;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import app.elvotra.SaveFinishSignaler;
import app.elvotra.SaveStateLambda;

import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import runtime.IndexedLambda;
import runtime.RecomposeScope;
import runtime.State;

import app.support.FlowStates;
import app.support.ImageResolver;
import app.support.ResourceStrings;
import app.support.ValueConverters;

import com.google.crypto.tink.shaded.protobuf.ScopeResolver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.health.Kinship;
import app.health.RelationMapper;
import app.health.SicknessCategory;
import app.health.UserProfile;

import net.elrivex.mysos.R;

import app.sync4.FamilyText;
import app.sync4.ItemRepository;
import app.sync4.ProgressIndicators;
import app.sync4.Scaffold;
import app.sync4.SwitchColors;
import app.sync4.Switches;

import layout.PaddingValues;
import layout.RowLayoutHelper;
import layout.RowMeasure;

/**
 * Holds only static members: int constants, prebuilt composable lambdas and composable functions.
 * Being abstract, it cannot be instantiated, so every function is reached through the class.
 */
public abstract class ProfileScreenKt {
    /**
     * Every int constant here is zero.
     */
    public static final int zeroC = 0;
    /**
     * zeroD is given its value in the static initializer rather than inline, so it is not a
     * compile-time constant and reads of it go through the field, unlike its zero-valued
     * neighbours.
     */
    public static final int zeroD;

    static {
        zeroD = 0;
    }

    public static final int zeroE = 0;
    public static final int zeroF = 0;
    public static final int zeroG = 0;
    public static final int zeroH = 0;
    public static final int zeroI = 0;
    public static final int zeroJ = 0;

    /**
     * Each field pairs an int key with a content object and passes false as the third argument.
     * All are static final, so each ComposableLambda is built once when the class initializes and
     * the same instance is shared by every caller.
     */
    public static final app.runtime.ComposableLambda lambdaA = new app.runtime.ComposableLambda(366633538, new app.ui.ContentLambda(17), false);
    public static final app.runtime.ComposableLambda lambdaB = new app.runtime.ComposableLambda(626362694, new app.ui.ContentLambda(18), false);
    public static final app.runtime.ComposableLambda lambdaC = new app.runtime.ComposableLambda(-1472253122, new app.ui.ContentLambda(19), false);
    public static final app.runtime.ComposableLambda lambdaD = new app.runtime.ComposableLambda(1644845120, new app.ui.ContentLambda(21), false);
    public static final app.runtime.ComposableLambda lambdaE = new app.runtime.ComposableLambda(466976066, new app.ui.ContentLambda(22), false);
    public static final app.runtime.ComposableLambda lambdaF = new app.runtime.ComposableLambda(-247245991, new app.ui.ContentLambda(23), false);
    public static final app.runtime.ComposableLambda lambdaG = new app.runtime.ComposableLambda(1626185179, new app.ui.ContentLambda(25), false);
    public static final app.runtime.ComposableLambda lambdaH = new app.runtime.ComposableLambda(-710892988, new app.ui.ContentLambda(26), false);
    public static final app.runtime.ComposableLambda lambdaI = new app.runtime.ComposableLambda(1162063290, new ProfileContentLambda(2), false);
    public static final app.runtime.ComposableLambda lambdaJ = new app.runtime.ComposableLambda(-226395653, new ProfileContentLambda(3), false);
    public static final app.runtime.ComposableLambda lambdaK = new app.runtime.ComposableLambda(-1888762042, new app.ui.ContentLambda(27), false);
    public static final app.runtime.ComposableLambda lambdaL = new app.runtime.ComposableLambda(98582529, new app.ui.ContentLambda(28), false);
    public static final app.runtime.ComposableLambda lambdaM = new app.runtime.ComposableLambda(856685456, new app.ui.ContentLambda(24), false);
    public static final app.runtime.ComposableLambda lambdaN = new app.runtime.ComposableLambda(1632742802, new app.ui.ContentLambda(29), false);
    public static final app.runtime.ComposableLambda lambdaO = new app.runtime.ComposableLambda(102840328, new ProfileContentLambda(4), false);
    public static final app.runtime.ComposableLambda lambdaP = new app.runtime.ComposableLambda(-1202607415, new ProfileContentLambda(5), false);
    public static final app.runtime.ComposableLambda lambdaQ = new app.runtime.ComposableLambda(-1886167148, new ProfileItemContent(0), false);
    public static final app.runtime.ComposableLambda lambdaR = new app.runtime.ComposableLambda(-1079286525, new ProfileItemContent(1), false);
    public static final app.runtime.ComposableLambda lambdaS = new app.runtime.ComposableLambda(1635949871, new ProfileContentLambda(6), false);
    public static final app.runtime.ComposableLambda lambdaT = new app.runtime.ComposableLambda(1543395598, new ProfileContentLambda(7), false);
    public static final app.runtime.ComposableLambda lambdaU = new app.runtime.ComposableLambda(2037811717, new ProfileItemContent(2), false);
    public static final app.runtime.ComposableLambda lambdaV = new app.runtime.ComposableLambda(267750929, new app.ui.ContentLambda(20), false);
    /**
     * lambdaW to lambdaZ wrap screens.ComposeLambda objects, while the other fields wrap
     * ContentLambda, ProfileContentLambda or ProfileItemContent instances.
     */
    public static final app.runtime.ComposableLambda lambdaW = new app.runtime.ComposableLambda(989613903, new screens.ComposeLambda(26), false);
    public static final app.runtime.ComposableLambda lambdaX = new app.runtime.ComposableLambda(-1479717616, new screens.ComposeLambda(27), false);
    public static final app.runtime.ComposableLambda lambdaY = new app.runtime.ComposableLambda(-1393612208, new screens.ComposeLambda(28), false);
    public static final app.runtime.ComposableLambda lambdaZ = new app.runtime.ComposableLambda(-175332591, new screens.ComposeLambda(29), false);
    public static final app.runtime.ComposableLambda lambdaAa = new app.runtime.ComposableLambda(381725255, new ProfileContentLambda(0), false);
    public static final app.runtime.ComposableLambda lambdaBb = new app.runtime.ComposableLambda(-1377634616, new ProfileContentLambda(1), false);

    /**
     * Renders the emergency contact held by uiState as a padded column of label/value rows: name,
     * relationship, telephone and mail, then uiState.residence. A null contact, or a null name,
     * tel or mail, shows an empty string instead of dropping the row, so only the relationship row
     * can appear or disappear.
     */
    public static final void showUserDetails(ui.Modifier modifier, UiState uiState, runtime.Composer composer, int changed) {
        jvm.Intrinsics.checkNotNullParameter(uiState, "uiState");
        // contact is read before the restart group starts and may be null; every access to its
        // fields below is guarded by a null check or follows the relationship check, which already
        // implies a non-null contact.
        app.health.EmergencyContact contact = uiState.contact;
        composer.startRestartGroup(1577993115);
        // Each parameter owns a three-bit slot in dirty: modifier uses 4 when changed or 2 when
        // the same, uiState uses 32 or 16. These are OR-ed onto the caller's flags. With both
        // arguments unchanged and changed = 0, dirty is 2 | 16 = 18.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(uiState) ? 32 : 16);
        // 0x13 keeps bit 0 and the "same" bits of both slots (2 and 16). Unchanged arguments give
        // 18, so the second argument is false and the composer may skip. If uiState changed, dirty
        // is 2 | 32 = 34, and 34 & 0x13 = 2, so the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The caller's modifier is padded by 16 before the column node is materialized, so
            // callers add to this padding and cannot replace it.
            ui.Modifier paddedModifier = layout.LayoutHelpers.padding(modifier, 16);
            layout.ColumnMeasure columnPolicy = layout.ColumnPolicies.columnMeasurePolicy(layout.Arrangements.TOP, ui.Alignments.START, composer, 0);
            // The column node is emitted in a fixed order: capture the compound key hash and
            // current locals, materialize the modifier, start a reusable node, then apply the
            // measure policy, locals, key hash and modifier through the node setters. The rows
            // emitted afterwards become the column's children until composer.end(true) closes the
            // node.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            ui.Modifier materialized = ui.ModifierMaterializer.materialize(composer, paddedModifier);
            node.UiNode.COMPANION.getClass();
            node.NodeFactory nodeFactory = node.NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            // inserting is true when this position is composed for the first time, so a fresh node
            // is created; on later passes the existing node is reused and only the setters below
            // update it.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.ComposeUtils.set(composer, node.NodeSetters.SET_MEASURE_POLICY, columnPolicy);
            runtime.ComposeUtils.set(composer, node.NodeSetters.SET_LOCALS, locals);
            runtime.ComposeUtils.setCompositeKeyHash(composer, keyHash, node.NodeSetters.SET_KEY_HASH);
            runtime.ComposeUtils.reconcile(composer, node.NodeSetters.VERIFY_NODE);
            runtime.ComposeUtils.set(composer, node.NodeSetters.SET_MODIFIER, materialized);
            String nameLabel = ResourceStrings.string(R.string.lb_name, composer);
            String mail = null;
            String contactName;
            if (contact != null) {
                contactName = contact.name;
            } else {
                contactName = null;
            }
            // An empty string stands in for a missing name, so the row still has a value and the
            // column keeps the same row count as with a full contact.
            widgets.Widgets.labelValueRow(null, nameLabel, false, null, contactName == null ? "" : contactName, null, null, null, null, false, composer, 0, 0, 2029);
            // The relationship row sits in a replace group whose key differs between the present
            // and absent cases, so the composer can tell the two layouts apart. The empty group in
            // the absent branch keeps the group structure balanced.
            if ((contact != null ? contact.relationship : null) == null) {
                composer.startReplaceGroup(-75908830);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-75908829);
                String relationLabel = ResourceStrings.string(R.string.lb_res, composer);
                RelationMapper mapper = Kinship.Companion;
                Kinship relationship = contact.relationship;
                mapper.getClass();
                // RelationMapper.labelRes maps the Kinship to a string resource id, which is then
                // resolved to text in the current composition.
                widgets.Widgets.labelValueRow(null, relationLabel, false, null, ResourceStrings.string(RelationMapper.labelRes(relationship), composer), null, null, null, null, false, composer, 0, 0, 2029);
                composer.end(false);
            }
            String telLabel = ResourceStrings.string(R.string.lb_tel, composer);
            String tel;
            if (contact != null) {
                tel = contact.tel;
            } else {
                tel = null;
            }
            // As with the name, a null contact or null tel gives an empty value, not a missing
            // row.
            widgets.Widgets.labelValueRow(null, telLabel, false, null, tel == null ? "" : tel, null, null, null, null, false, composer, 0, 0, 2029);
            String mailLabel = ResourceStrings.string(R.string.com_mail, composer);
            if (contact != null) {
                mail = contact.mail;
            }
            widgets.Widgets.labelValueRow(null, mailLabel, false, null, mail == null ? "" : mail, null, null, null, null, false, composer, 0, 0, 2029);
            // uiState.residence is passed straight through, with no empty-string fallback like the
            // contact fields get.
            widgets.Widgets.labelValueRow(null, ResourceStrings.string(R.string.lb_residence, composer), false, null, uiState.residence, null, null, null, null, false, composer,
                    0, 0, 2029);
            // Closes the column node opened above; every row emitted since startReusableNode
            // belongs to it.
            composer.end(true);
        } else {
            // The skip path reuses the previous output of this group, so nothing inside the body
            // is re-read or re-emitted.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when something in this group can trigger
        // recomposition; in that case its block is given the original changed flags and the
        // arguments so this group can be run again.
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ContactDetailRestart(changed, 1, modifier, uiState);
        }
    }

    /**
     * Contact-detail screen entry. It resolves a ContactDetailViewModel when none is supplied and
     * launches a load effect keyed on that instance. It collects uiState, launches a finish effect
     * built from onNavigationClick and the state that restarts whenever uiState.finished changes,
     * and renders contactDetailContent with a remembered reference to the view model's own
     * onNavigationClick.
     */
    public static final void showTopBar(functions.Function0 onNavigationClick, ContactDetailViewModel viewModel, runtime.Composer composer, int changed) {
        jvm.Intrinsics.checkNotNullParameter(onNavigationClick, "onNavigationClick");
        composer.startRestartGroup(1636819129);
        // OR-ing 0x10 marks the viewModel slot as "same" without comparing it, so only
        // onNavigationClick (4 or 2) can mark this call changed.
        int dirty = (composer.changedInstance(onNavigationClick) ? 4 : 2) | changed | 0x10;
        boolean matched = true;
        ContactDetailViewModel resolvedViewModel;
        // As elsewhere, 0x13 covers bit 0 and the two "same" bits; with onNavigationClick
        // unchanged and the forced 16, dirty & 0x13 is 18 and the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The defaults region decides the viewModel value. When bit 0 of changed is set and
            // the composer reports its defaults still valid, the region is skipped and the passed
            // viewModel is kept; otherwise the view model is resolved.
            composer.startDefaults();
            int dirtyAfterDefaults;
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                // Both branches clear the viewModel slot (0x70), so later tests on
                // dirtyAfterDefaults never see change bits for the view model; its changes are
                // detected by changedInstance instead.
                dirtyAfterDefaults = dirty & ~0x70;
                resolvedViewModel = viewModel;
            } else {
                // Resolve the view model from the current ViewModelStoreOwner
                ViewModelStoreOwner owner = viewmodel.LocalViewModelStoreOwner.getCurrent(composer);
                // Resolution needs an owner to scope the view model; without one, composition
                // fails with IllegalStateException rather than building an unscoped instance.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The Koin scope for this owner is passed to the resolver together with the owner
                // and the creation extras.
                koin.Scope koinScope = ScopeResolver.scopeFor(owner, composer);
                // Owners that offer a default factory contribute their default creation extras;
                // any other owner gets EmptyExtras.
                creation.CreationExtras extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                        ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : creation.EmptyExtras.INSTANCE;
                // Resolution is keyed by the Kotlin class of ContactDetailViewModel; the result is
                // cast to that type.
                resolvedViewModel = (ContactDetailViewModel) injection.ViewModelResolver.resolve(jvm.Reflection.getOrCreateKotlinClass(ContactDetailViewModel.class), owner, koinScope, extras, composer);
                dirtyAfterDefaults = dirty & ~0x70;
            }
            composer.endDefaults();
            // The load effect object is rebuilt only on first composition or when the resolved
            // instance changes. Because it is launched keyed on the view model, a new instance
            // restarts it while recompositions with the same instance leave the running effect
            // alone.
            boolean viewModelChanged = composer.changedInstance(resolvedViewModel);
            Object loadEffect = composer.rememberedValue();
            androidx.compose.runtime.EmptyMarker empty = androidx.compose.runtime.ComposerEmpty.EMPTY;
            if (viewModelChanged || loadEffect == empty) {
                loadEffect = new loading.LoadEffect(resolvedViewModel, null, 17);
                composer.updateRememberedValue(loadEffect);
            }
            runtime.ComposeUtils.launchedEffect(composer, (functions.Function2) loadEffect, resolvedViewModel);
            // collectAsState turns the view model's uiState flow into State; reading its value
            // below subscribes this group, so each new emission recomposes it.
            runtime.MutableState state = FlowStates.collectAsState(resolvedViewModel.uiState, composer);
            Boolean finished = ((UiState) state.getValue()).finished;
            // The finish effect is rebuilt when the state object changes or when the
            // onNavigationClick slot (bits 0xe) equals 4, meaning the callback changed. matched is
            // always true, so the ternary reduces to that comparison.
            boolean finishChanged = composer.changed(state) | ((dirtyAfterDefaults & 0xe) != 4 ? false : matched);
            Object finishEffect = composer.rememberedValue();
            if (finishChanged || finishEffect == empty) {
                finishEffect = new effects.FinishEffect(onNavigationClick, state, null, 6);
                composer.updateRememberedValue(finishEffect);
            }
            // Keyed on finished, a Boolean that may be null, so each change of the flag, including
            // to or from null, relaunches the finish effect.
            runtime.ComposeUtils.launchedEffect(composer, (functions.Function2) finishEffect, finished);
            UiState value = (UiState) state.getValue();
            boolean referenceChanged = composer.changedInstance(resolvedViewModel);
            Object navigationCallback = composer.rememberedValue();
            if (referenceChanged || navigationCallback == empty) {
                // This remembered method reference calls the view model's onNavigationClick; the
                // caller's onNavigationClick is used only by the finish effect and the restart
                // block.
                app.syrinor.SyriNorActionLambda reference = new app.syrinor.SyriNorActionLambda(0, resolvedViewModel, ContactDetailViewModel.class, "onNavigationClick", "onNavigationClick()V", 0, 0, 22);
                composer.updateRememberedValue(reference);
                navigationCallback = reference;
            }
            // The changed flags are passed as 0, so contactDetailContent compares both of its
            // arguments itself.
            contactDetailContent(value, (functions.Function0) navigationCallback, composer, 0);
        } else {
            composer.skipToGroupEnd();
            // On the skip path the incoming viewModel is kept, so the restart block receives the
            // same value that was passed in.
            resolvedViewModel = viewModel;
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block stores the resolved view model, not the possibly null argument,
            // along with the original changed flags.
            restartScope.block = new ContactDetailRestart(changed, 0, onNavigationClick, resolvedViewModel);
        }
    }

    /**
     * Places the contact detail in a Scaffold with the theme background and zero insets. An
     * EmergencyNumberLambda built from uiState and onNavigationClick fills the second slot, and a
     * RowContent built from uiState fills the last slot.
     */
    public static final void contactDetailContent(UiState uiState, functions.Function0 onNavigationClick, runtime.Composer composer, int changed) {
        jvm.Intrinsics.checkNotNullParameter(uiState, "uiState");
        jvm.Intrinsics.checkNotNullParameter(onNavigationClick, "onNavigationClick");
        composer.startRestartGroup(654678592);
        // uiState is compared by equality in slot 0 (4 or 2) and onNavigationClick by instance in
        // slot 1 (32 or 16).
        int dirty = changed | (composer.changed(uiState) ? 4 : 2) | (composer.changedInstance(onNavigationClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Reading the background from the LOCAL_COLORS composition local ties this group to
            // it, so a colour change recomposes the scaffold.
            long background = ((app.feature.pref.SosColors) composer.consume(theme.ColorLocals.LOCAL_COLORS)).background;
            layout.FixedInsets insets = new layout.FixedInsets(0, 0);
            // ComposableLambdas.remember stores each lambda under its own key in this group, so
            // the Scaffold receives stable instances across recompositions and can skip unchanged
            // parts.
            Scaffold.scaffold(null, lambdas.ComposableLambdas.remember(-778701564, new EmergencyNumberLambda(uiState, onNavigationClick), composer), null, null, null, 0, background, 0L, insets,
                    lambdas.ComposableLambdas.remember(-1330090929, new rows.RowContent(23, uiState), composer), composer, 805306416, 189);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block is another EmergencyNumberLambda, built with the changed flags as
            // an extra argument.
            restartScope.block = new EmergencyNumberLambda(uiState, onNavigationClick, changed);
        }
    }

    /**
     * Renders one label/value row per emergency contact, in list order. Each row is titled with
     * its 1-based number, shows the name and relationship formatted together, and carries a detail
     * action that passes the contact's index and the contact to onClickContactDetail. An empty
     * list emits no rows.
     */
    public static final void emergencyContactList(List items, functions.Function2 onClickContactDetail, runtime.Composer composer, int changed) {
        jvm.Intrinsics.checkNotNullParameter(items, "items");
        jvm.Intrinsics.checkNotNullParameter(onClickContactDetail, "onClickContactDetail");
        composer.startRestartGroup(1097063558);
        int dirty;
        // A slot is compared only when the caller left it at 0; when the caller already set bits
        // in 6 for items, those bits are trusted and changedInstance is not called.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(items) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Likewise, onClickContactDetail is compared by instance only when the caller left slot 1
        // (0x30) unset.
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(onClickContactDetail) ? 32 : 16) : dirty;
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x13) != 18)) {
            // The result list is sized to items' size when items is a Collection, otherwise to 10.
            ArrayList results = new ArrayList<>(collections.CollectionsKt.collectionSizeOrDefault(items, 10));
            Iterator iterator = items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                // number is the 1-based position used in the title, while index stays 0-based for
                // the click action and its remember check. For example, the third contact has
                // index 2 and is titled with 3.
                int number = index + 1;
                // index can only be negative after int overflow past Integer.MAX_VALUE items; that
                // case is sent to throwIndexOverflow.
                if (index < 0) {
                    app.support.IndexChecks.throwIndexOverflow();
                    throw null;
                }
                Object[] formatArgs = new Object[2];
                // Items are cast to EmergencyContact, so a list holding any other type fails with
                // ClassCastException at this point.
                app.health.EmergencyContact contact = (app.health.EmergencyContact) item;
                // The title comes from the lb_emg_num format with the 1-based number as its only
                // argument.
                String title = ResourceStrings.formatted(R.string.lb_emg_num, new Object[]{number}, composer);
                formatArgs[0] = contact.name;
                RelationMapper mapper = Kinship.Companion;
                Kinship relationship = contact.relationship;
                mapper.getClass();
                // Argument 1 of the value format is the relationship's label text, resolved
                // through RelationMapper.labelRes; argument 0 is the contact's name.
                formatArgs[1] = ResourceStrings.string(RelationMapper.labelRes(relationship), composer);
                String value = ResourceStrings.formatted(R.string.format_name_rel, formatArgs, composer);
                String detailLabel = ResourceStrings.string(R.string.lb_detail, composer);
                // The click action is rebuilt when onClickContactDetail changed (slot 1 bits equal
                // 32), when the index at this position changed, or when the contact instance
                // changed. Each iteration reads exactly one remembered slot, so slots follow list
                // positions and the index and contact checks catch reordering.
                boolean clickChanged = (dirtyAll & 0x70) == 32 | composer.changedInt(index) | composer.changedInstance(contact);
                Object onClick = composer.rememberedValue();
                if (clickChanged || onClick == androidx.compose.runtime.ComposerEmpty.EMPTY) {
                    // RowClick binds this index and contact to onClickContactDetail, so each row
                    // reports its own contact when tapped.
                    onClick = new rows.RowClick(index, 3, onClickContactDetail, contact);
                    composer.updateRememberedValue(onClick);
                }
                // Unlike most rows in this file, this one passes a detail label and a click
                // action, and uses 1645 as its last argument instead of 2029.
                widgets.Widgets.labelValueRow(null, title, false, null, value, null, null, detailLabel, (functions.Function0) onClick, false, composer, 0, 0, 1645);
                results.add(kotlinbase.Unit.INSTANCE);
                // Advancing index to number keeps the two values one apart for the next item.
                index = number;
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps the original changed flags and both arguments.
            restartScope.block = new restarts.ListRestart(changed, 14, items, onClickContactDetail);
        }
    }

    /**
     * Shows a circular avatar loaded from imageUrl, then a button labelled lb_myqr that runs
     * onQrButtonClick. The avatar is centered in a box, sized 100 and clipped to a circle, with a
     * spacer of 32 above and 16 below. Arguments are ordered changed, composer, callback, URL,
     * modifier.
     */
    public static final void qrCodeSection(int changed, runtime.Composer composer, functions.Function0 onQrButtonClick, String imageUrl, ui.Modifier modifier) {
        jvm.Intrinsics.checkNotNullParameter(onQrButtonClick, "onQrButtonClick");
        composer.startRestartGroup(-1267117018);
        // Slot 0 (modifier) is forced to 6 and slot 2 to 0x180 without comparison; imageUrl uses
        // 32 or 16 and onQrButtonClick 2048 or 1024. The skip test masks 0x493 and expects 1170 =
        // 2 + 16 + 128 + 1024, so in practice only imageUrl and the callback decide it.
        int dirty = changed | 6 | (composer.changed(imageUrl) ? 32 : 16) | 0x180 | (composer.changedInstance(onQrButtonClick) ? 2048 : 1024);
        ui.Modifier resultModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            layout.ColumnMeasure columnPolicy = layout.ColumnPolicies.columnMeasurePolicy(layout.Arrangements.TOP, ui.Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            ui.EmptyModifier emptyModifier = ui.EmptyModifier.INSTANCE;
            // The outer column is materialized from EmptyModifier, not from the modifier
            // parameter, so the caller's modifier does not reach this layout when the body runs.
            ui.Modifier materialized = ui.ModifierMaterializer.materialize(composer, emptyModifier);
            node.UiNode.COMPANION.getClass();
            node.NodeFactory nodeFactory = node.NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            node.NodeSetter setMeasurePolicy = node.NodeSetters.SET_MEASURE_POLICY;
            runtime.ComposeUtils.set(composer, setMeasurePolicy, columnPolicy);
            node.NodeSetter setLocals = node.NodeSetters.SET_LOCALS;
            runtime.ComposeUtils.set(composer, setLocals, locals);
            Integer keyHashValue = keyHash;
            node.NodeSetter setKeyHash = node.NodeSetters.SET_KEY_HASH;
            runtime.ComposeUtils.setCompositeKeyHash(composer, keyHashValue, setKeyHash);
            node.NodeCheck verifyNode = node.NodeSetters.VERIFY_NODE;
            runtime.ComposeUtils.reconcile(composer, verifyNode);
            node.NodeSetter setModifier = node.NodeSetters.SET_MODIFIER;
            runtime.ComposeUtils.set(composer, setModifier, materialized);
            // Spacer of height 32 above the avatar.
            layout.LayoutHelpers.spacer(composer, layout.SizeHelpers.height(emptyModifier, 32));
            ui.HorizontalAlignment centerHorizontally = ui.Alignments.CENTER_HORIZONTALLY;
            // The avatar sits in a box aligned to the horizontal center of the column; the box
            // node is emitted the same way as the column and closed by the first end(true) below.
            layout.HorizontalAlignModifier alignModifier = new layout.HorizontalAlignModifier(centerHorizontally);
            measure.MeasurePolicy boxPolicy = layout.BoxPolicies.boxMeasurePolicy(ui.Alignments.TOP_START, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap boxLocals = composer.currentLocals();
            ui.Modifier boxMaterialized = ui.ModifierMaterializer.materialize(composer, alignModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.ComposeUtils.set(composer, setMeasurePolicy, boxPolicy);
            runtime.ComposeUtils.set(composer, setLocals, boxLocals);
            shortcuts.LayoutShortcuts.applyKeyHash(boxKeyHash, composer, setKeyHash, composer, verifyNode);
            runtime.ComposeUtils.set(composer, setModifier, boxMaterialized);
            // Sizes the image to 100 and then clips it to a circle.
            ui.Modifier imageModifier = draw.Clip.clip(layout.SizeHelpers.size(emptyModifier, 100), shape.RoundShapes.CIRCLE);
            // The image request is built with the Android Context from LOCAL_CONTEXT and uses
            // imageUrl as its data exactly as passed, without a null check.
            image.ImageRequestBuilder requestBuilder = new image.ImageRequestBuilder((Context) composer.consume(platform.CompositionLocals.LOCAL_CONTEXT));
            requestBuilder.data = imageUrl;
            image.ImageRequest request = requestBuilder.build();
            // The placeholder and error painters load the same ic_user_blank drawable, so a
            // pending load and a failed load look identical.
            painting.Painter placeholder = ImageResolver.painter(R.drawable.ic_user_blank, 0, composer);
            painting.Painter errorPainter = ImageResolver.painter(R.drawable.ic_user_blank, 0, composer);
            measure.ContentScale crop = measure.ContentScales.CROP;
            // When the body runs, resultModifier becomes EmptyModifier and the restart block
            // stores that; only the skip path keeps the caller's modifier.
            resultModifier = emptyModifier;
            asyncimage.AsyncImages.asyncImage(request, null, imageModifier, placeholder, errorPainter, null, crop, composer, 36912, 31712);
            // This end(true) closes the avatar box; the spacer and button that follow belong to
            // the outer column.
            composer.end(true);
            layout.LayoutHelpers.spacer(composer, layout.SizeHelpers.height(resultModifier, 16));
            composer.startReplaceGroup(1399195779);
            String qrLabel = ResourceStrings.string(R.string.lb_myqr, composer);
            composer.end(false);
            // dirty << 3 & 0xe000 moves onQrButtonClick's slot 3 bits (0x1c00) into slot 4, where
            // primaryButton takes the callback as its fifth argument. 0x30 fills slot 1, which
            // holds the Size38 constant.
            widgets.Widgets.primaryButton(qrLabel, widgets.ButtonSize.Size38, null, false, onQrButtonClick, composer, dirty << 3 & 0xe000 | 0x30, 12);
            // Closes the outer column node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new QrSectionRestart(resultModifier, imageUrl, onQrButtonClick, changed);
        }
    }

    /**
     * Column on the theme background with a rectangle shape. It holds a full-width lb_name row for
     * userName and, only when showKana is true, a full-width lb_namekana row for userKana.
     */
    public static final void userNameSection(int changed, runtime.Composer composer, String userName, String userKana, ui.Modifier modifier, boolean showKana) {
        jvm.Intrinsics.checkNotNullParameter(userName, "userName");
        jvm.Intrinsics.checkNotNullParameter(userKana, "userKana");
        composer.startRestartGroup(1819310206);
        // Slots: userName 4 or 2, userKana 32 or 16, showKana 256 or 128; the modifier is not
        // compared. 0x493 with 1170 then means all three arguments are unchanged.
        int dirty = changed | (composer.changed(userName) ? 4 : 2) | (composer.changed(userKana) ? 32 : 16) | (composer.changedBoolean(showKana) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The background colour comes from LOCAL_COLORS, so a theme colour change recomposes
            // the section.
            ui.Modifier backgroundModifier = foundation.Background.background(modifier, ((app.feature.pref.SosColors) composer.consume(theme.ColorLocals.LOCAL_COLORS)).background, graphics.Shapes.RECTANGLE);
            layout.ColumnMeasure columnPolicy = layout.ColumnPolicies.columnMeasurePolicy(layout.Arrangements.TOP, ui.Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            ui.Modifier materialized = ui.ModifierMaterializer.materialize(composer, backgroundModifier);
            node.UiNode.COMPANION.getClass();
            node.NodeFactory nodeFactory = node.NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.ComposeUtils.set(composer, node.NodeSetters.SET_MEASURE_POLICY, columnPolicy);
            runtime.ComposeUtils.set(composer, node.NodeSetters.SET_LOCALS, locals);
            runtime.ComposeUtils.setCompositeKeyHash(composer, keyHash, node.NodeSetters.SET_KEY_HASH);
            runtime.ComposeUtils.reconcile(composer, node.NodeSetters.VERIFY_NODE);
            runtime.ComposeUtils.set(composer, node.NodeSetters.SET_MODIFIER, materialized);
            ui.EmptyModifier emptyModifier = ui.EmptyModifier.INSTANCE;
            // dirty << 12 & 0xe000 moves the userName slot (0xe) into slot 4, the value argument
            // of labelValueRow, and 6 fills slot 0 for the fillMaxWidth modifier.
            widgets.Widgets.labelValueRow(layout.SizeHelpers.fillMaxWidth(emptyModifier, 1.0F), ResourceStrings.string(R.string.lb_name, composer), false, null, userName, null, null, null, null,
                    false, composer, dirty << 12 & 0xe000 | 6, 0, 2028);
            // The kana row is guarded by a replace group with a distinct key per branch; the empty
            // else group keeps the structure balanced when the row is hidden.
            if (showKana) {
                composer.startReplaceGroup(676438181);
                // dirty << 9 & 0xe000 moves the userKana slot (0x70) into slot 4, so the row sees
                // whether the kana text changed.
                widgets.Widgets.labelValueRow(layout.SizeHelpers.fillMaxWidth(emptyModifier, 1.0F), ResourceStrings.string(R.string.lb_namekana, composer), false, null, userKana, null, null, null,
                        null, false, composer, dirty << 9 & 0xe000 | 6, 0, 2028);
                composer.end(false);
            } else {
                composer.startReplaceGroup(676642874);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block receives the strings, the flag, the modifier and the original
            // changed flags.
            restartScope.block = new headers.HeaderLambda(userName, userKana, showKana, modifier, changed);
        }
    }

    /**
     * Full-width column on the theme background with one lb_spnote row whose value is note. Unlike
     * most functions here, note is not null-checked on entry.
     */
    public static final void specialNoteSection(int changed, runtime.Composer composer, String note, ui.Modifier modifier) {
        composer.startRestartGroup(1631871126);
        // Only note is compared (4 or 2); the modifier contributes no bits, so the skip test
        // relies on the caller's flags for it.
        int dirty = changed | (composer.changed(note) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ui.Modifier backgroundModifier = foundation.Background.background(layout.SizeHelpers.fillMaxWidth(modifier, 1.0F), ((app.feature.pref.SosColors) composer.consume(theme.ColorLocals.LOCAL_COLORS)).background, graphics.Shapes.RECTANGLE);
            layout.ColumnMeasure columnPolicy = layout.ColumnPolicies.columnMeasurePolicy(layout.Arrangements.TOP, ui.Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            ui.Modifier materialized = ui.ModifierMaterializer.materialize(composer, backgroundModifier);
            node.UiNode.COMPANION.getClass();
            node.NodeFactory nodeFactory = node.NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.ComposeUtils.set(composer, node.NodeSetters.SET_MEASURE_POLICY, columnPolicy);
            runtime.ComposeUtils.set(composer, node.NodeSetters.SET_LOCALS, locals);
            runtime.ComposeUtils.setCompositeKeyHash(composer, keyHash, node.NodeSetters.SET_KEY_HASH);
            runtime.ComposeUtils.reconcile(composer, node.NodeSetters.VERIFY_NODE);
            runtime.ComposeUtils.set(composer, node.NodeSetters.SET_MODIFIER, materialized);
            // dirty << 12 & 0xe000 moves the note slot into slot 4, the row's value argument.
            widgets.Widgets.labelValueRow(null, ResourceStrings.string(R.string.lb_spnote, composer), false, null, note, null, null, null, null, false, composer,
                    dirty << 12 & 0xe000, 0, 2029);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new contents.NoteRestart(note, modifier, changed);
        }
    }

    /**
     * Column of profile rows on the theme background: gender, birthday, blood type; then, only
     * when showInsurance is true, the insurance number and residence; then the emergency contact
     * list when contacts is non-empty; and the usage row last. The residence row is therefore
     * hidden whenever showInsurance is false.
     */
    public static final void profileDetailSection(ui.Modifier modifier, String gender, String birthday, String bloodType, boolean showInsurance, String insuranceNumber, boolean hasInsuranceImage,
            String residence, List contacts, functions.Function2 onClickContactDetail, String usage, functions.Function0 onInsuranceImageClick, runtime.Composer composer, int changed) {
        jvm.Intrinsics.checkNotNullParameter(residence, "residence");
        jvm.Intrinsics.checkNotNullParameter(onClickContactDetail, "onClickContactDetail");
        composer.startRestartGroup(-1955358663);
        // Twelve compared arguments do not fit in one int of ten slots. gender through
        // onClickContactDetail take slots 1 to 9 of dirty (slot 0, the modifier, is not compared),
        // and usage and onInsuranceImageClick take slots 0 and 1 of dirty1.
        int dirty = changed | (composer.changed(gender) ? 32 : 16) | (composer.changed(birthday) ? 256 : 128) | (composer.changed(bloodType) ? 2048 : 1024) | (composer.changedBoolean(showInsurance) ? 16384 : 8192)
                | (composer.changed(insuranceNumber) ? 131072 : 65536) | (composer.changedBoolean(hasInsuranceImage) ? 1048576 : 524288) | (composer.changed(residence) ? 8388608 : 4194304)
                | (composer.changedInstance(contacts) ? 67108864 : 33554432) | (composer.changedInstance(onClickContactDetail) ? 536870912 : 268435456);
        int usageDirty = composer.changed(usage) ? 4 : 2;
        int dirty1 = (composer.changedInstance(onInsuranceImageClick) ? 32 : 16) | usageDirty;
        // 306783378 is 0x12492492, the "same" bit of every slot 0 to 9. The body is skipped only
        // when dirty matches it with bit 0 clear and dirty1 shows both its slots unchanged (18).
        // Because slot 0 gets no bits here, the caller's changed flags must mark it for a skip to
        // happen.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x13) != 18)) {
            ui.Modifier backgroundModifier = foundation.Background.background(modifier, ((app.feature.pref.SosColors) composer.consume(theme.ColorLocals.LOCAL_COLORS)).background, graphics.Shapes.RECTANGLE);
            layout.ColumnMeasure columnPolicy = layout.ColumnPolicies.columnMeasurePolicy(layout.Arrangements.TOP, ui.Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            ui.Modifier materialized = ui.ModifierMaterializer.materialize(composer, backgroundModifier);
            node.UiNode.COMPANION.getClass();
            node.NodeFactory nodeFactory = node.NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.ComposeUtils.set(composer, node.NodeSetters.SET_MEASURE_POLICY, columnPolicy);
            runtime.ComposeUtils.set(composer, node.NodeSetters.SET_LOCALS, locals);
            runtime.ComposeUtils.setCompositeKeyHash(composer, keyHash, node.NodeSetters.SET_KEY_HASH);
            runtime.ComposeUtils.reconcile(composer, node.NodeSetters.VERIFY_NODE);
            runtime.ComposeUtils.set(composer, node.NodeSetters.SET_MODIFIER, materialized);
            // Each row receives its value's flags moved into slot 4: gender from slot 1 via << 9,
            // birthday from slot 2 via << 6, blood type from slot 3 via << 3.
            widgets.Widgets.labelValueRow(null, ResourceStrings.string(R.string.lb_gender, composer), false, null, gender, null, null, null, null, false, composer,
                    dirty << 9 & 0xe000, 0, 2029);
            widgets.Widgets.labelValueRow(null, ResourceStrings.string(R.string.lb_birthday, composer), false, null, birthday, null, null, null, null, false, composer,
                    dirty << 6 & 0xe000, 0, 2029);
            widgets.Widgets.labelValueRow(null, ResourceStrings.string(R.string.lb_bloodtype, composer), false, null, bloodType, null, null, null, null, false, composer,
                    dirty << 3 & 0xe000, 0, 2029);
            // With showInsurance false the whole insurance block, including the residence row, is
            // replaced by an empty group.
            if (showInsurance) {
                composer.startReplaceGroup(1446906613);
                String insuranceLabel = ResourceStrings.string(R.string.lb_insur_num, composer);
                int groupKey;
                int imageLabelRes;
                // The action label comes from lb_insur_img when an image exists and
                // lb_insur_img_no otherwise, each read inside its own keyed group.
                if (hasInsuranceImage) {
                    groupKey = 1447083933;
                    imageLabelRes = R.string.lb_insur_img;
                } else {
                    groupKey = 1447217512;
                    imageLabelRes = R.string.lb_insur_img_no;
                }
                // The click action is onInsuranceImageClick only when hasInsuranceImage is true;
                // otherwise null is passed. For example, with no image the row shows the
                // lb_insur_img_no text and no action. insuranceNumber's flags move from slot 5
                // into slot 4 via >> 3.
                widgets.Widgets.labelValueRow(null, insuranceLabel, false, null, insuranceNumber, null, null, strings.GroupStrings.groupedString(composer, groupKey, imageLabelRes, composer, false),
                        hasInsuranceImage ? onInsuranceImageClick : null, false, composer, dirty >> 3 & 0xe000, 0, 1645);
                // residence's flags move from slot 7 into slot 4 via >> 9.
                widgets.Widgets.labelValueRow(null, ResourceStrings.string(R.string.lb_residence, composer), false, null, residence, null, null, null, null, false,
                        composer, dirty >> 9 & 0xe000, 0, 2029);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1447654271);
                composer.end(false);
            }
            // A null or empty contacts list emits only an empty group, so no contact section
            // appears.
            if (contacts != null && !contacts.isEmpty()) {
                composer.startReplaceGroup(1447699314);
                // dirty >> 24 & 0x7e moves slots 8 and 9 (contacts, onClickContactDetail) into
                // slots 0 and 1, the list's two parameters.
                emergencyContactList(contacts, onClickContactDetail, composer, dirty >> 24 & 0x7e);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1447773311);
                composer.end(false);
            }
            // usage's flags come from dirty1 slot 0, moved into slot 4 via << 12.
            widgets.Widgets.labelValueRow(null, ResourceStrings.string(R.string.lb_usage, composer), false, null, usage, null, null, null, null, false, composer,
                    dirty1 << 12 & 0xe000, 0, 2029);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block stores every argument and the original changed flags.
            restartScope.block = new details.DetailRestart(modifier, gender, birthday, bloodType, showInsurance, insuranceNumber, hasInsuranceImage, residence, contacts, onClickContactDetail, usage,
                    onInsuranceImageClick, changed);
        }
    }

    /**
     * Lazy column filling the width with items centered horizontally. Its content builder is a
     * remembered ProfileListContent carrying uiState and the three callbacks, rebuilt only when
     * one of those changes.
     */
    public static final void profileList(ProfileUiState uiState, functions.Function0 onQrButtonClick, functions.Function0 onInsuranceImageClick, functions.Function2 onClickContactDetail,
            ui.Modifier modifier, runtime.Composer composer, int changed) {
        composer.startRestartGroup(1714034230);
        // Slots: uiState and the three callbacks are compared by instance (slots 0 to 3) and the
        // modifier by equality (slot 4); 0x2493 with 9362 means all five are unchanged.
        int dirty = changed | (composer.changedInstance(uiState) ? 4 : 2) | (composer.changedInstance(onQrButtonClick) ? 32 : 16) | (composer.changedInstance(onInsuranceImageClick) ? 256 : 128)
                | (composer.changedInstance(onClickContactDetail) ? 2048 : 1024) | (composer.changed(modifier) ? 16384 : 8192);
        int noChange = 0;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            ui.Modifier listModifier = layout.SizeHelpers.fillMaxWidth(modifier, 1.0F);
            ui.HorizontalAlignment centerHorizontally = ui.Alignments.CENTER_HORIZONTALLY;
            // uiState counts as changed when its slot equals 4 or a fresh changedInstance check
            // reports it. Each callback counts when its slot shows the changed value: 32 for
            // onQrButtonClick, 2048 for onClickContactDetail, 256 for onInsuranceImageClick. Any
            // one of these forces a new content builder.
            int contentChanged = ((dirty & 0xe) != 4 && !composer.changedInstance(uiState) ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0)
                    | ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : noChange);
            Object content = composer.rememberedValue();
            if (contentChanged != 0 || content == androidx.compose.runtime.ComposerEmpty.EMPTY) {
                // The builder receives onClickContactDetail before onInsuranceImageClick, the
                // reverse of this function's parameter order.
                listcontent.ProfileListContent listContent = new listcontent.ProfileListContent(uiState, onQrButtonClick, onClickContactDetail, onInsuranceImageClick, 11);
                composer.updateRememberedValue(listContent);
                content = listContent;
            }
            lists.LazyLists.lazyColumn(listModifier, null, null, null, centerHorizontally, null, false, null, (functions.Function1) content, composer, 196608, 478);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new rows.RowRestart(uiState, onQrButtonClick, onInsuranceImageClick, onClickContactDetail, modifier, changed, 22);
        }
    }

    /**
     * Profile screen entry. It resolves ProfileViewModel unless one is supplied, collects its
     * uiState, and launches a load effect. It also launches a save-finish effect fed by a flag in
     * the back stack entry, shows the QR-confirm and insurance-image dialogs when the state asks
     * for them, and renders profileScaffold with remembered view-model method references.
     */
    public static final void profileScreen(navigation.NavHostController navController, functions.Function0 onNavigationBack, functions.Function0 onEditClick, functions.Function0 onDisplayMyQr,
            functions.Function2 onClickContactDetail, ProfileViewModel viewModel, runtime.Composer composer, int changed) {
        jvm.Intrinsics.checkNotNullParameter(navController, "navController");
        jvm.Intrinsics.checkNotNullParameter(onNavigationBack, "onNavigationBack");
        jvm.Intrinsics.checkNotNullParameter(onEditClick, "onEditClick");
        jvm.Intrinsics.checkNotNullParameter(onDisplayMyQr, "onDisplayMyQr");
        jvm.Intrinsics.checkNotNullParameter(onClickContactDetail, "onClickContactDetail");
        composer.startRestartGroup(-366111401);
        // OR-ing 0x10000 marks slot 5 (viewModel) as "same" without comparing it; the five other
        // arguments are compared by instance.
        int dirty = changed | (composer.changedInstance(navController) ? 4 : 2) | (composer.changedInstance(onNavigationBack) ? 32 : 16)
                | (composer.changedInstance(onEditClick) ? 256 : 128) | (composer.changedInstance(onDisplayMyQr) ? 2048 : 1024)
                | (composer.changedInstance(onClickContactDetail) ? 16384 : 8192) | 0x10000;
        ProfileViewModel resultViewModel;
        // 0x12493 covers bit 0 and the "same" bits of slots 0 to 5; 74898 is 0x12492, meaning all
        // of them unchanged.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.startDefaults();
            ProfileViewModel resolvedViewModel;
            int dirtyAfterDefaults;
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                // Both branches clear slot 5 (0x70000), so view-model changes are tracked only
                // through changedInstance on the resolved instance.
                dirtyAfterDefaults = dirty & ~0x70000;
                resolvedViewModel = viewModel;
            } else {
                // Resolve the view model from the current ViewModelStoreOwner
                ViewModelStoreOwner owner = viewmodel.LocalViewModelStoreOwner.getCurrent(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                koin.Scope koinScope = ScopeResolver.scopeFor(owner, composer);
                // Owners with a default factory contribute their default creation extras; others
                // get EmptyExtras.
                creation.CreationExtras extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                        ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : creation.EmptyExtras.INSTANCE;
                resolvedViewModel = (ProfileViewModel) injection.ViewModelResolver.resolve(jvm.Reflection.getOrCreateKotlinClass(ProfileViewModel.class), owner, koinScope, extras, composer);
                dirtyAfterDefaults = dirty & ~0x70000;
            }
            composer.endDefaults();
            State state = FlowStates.collectAsState(resolvedViewModel.uiState, composer);
            boolean viewModelChanged = composer.changedInstance(resolvedViewModel);
            Object loadEffect = composer.rememberedValue();
            androidx.compose.runtime.EmptyMarker empty = androidx.compose.runtime.ComposerEmpty.EMPTY;
            if (viewModelChanged || loadEffect == empty) {
                // The load effect is rebuilt and relaunched only for a new view-model instance,
                // since it is remembered and keyed on resolvedViewModel.
                loadEffect = new loading.LoadEffect(resolvedViewModel, null, 18);
                composer.updateRememberedValue(loadEffect);
            }
            runtime.ComposeUtils.launchedEffect(composer, (functions.Function2) loadEffect, resolvedViewModel);
            // Flag left in the back stack entry by the edit screen after a successful save
            navigation.NavBackStackEntry backStackEntry = navController.impl.currentBackStackEntry();
            androidx.lifecycle.SavedStateHandle savedStateHandle;
            Boolean saveFinishValue;
            boolean saveFinished;
            // A missing back stack entry, a missing handle or an absent save_finish key all yield
            // false, so the flag only turns true once the entry holds true.
            if (backStackEntry != null && (savedStateHandle = backStackEntry.savedStateHandle()) != null && (saveFinishValue = (Boolean) savedStateHandle.get("save_finish")) != null) {
                saveFinished = saveFinishValue;
            } else {
                saveFinished = false;
            }
            Object rememberedHost = composer.rememberedValue();
            // On first composition the holder comes from SnackbarStates.createRemembered; on later
            // passes the stored value is cast to ItemRepository and reused.
            ItemRepository itemRepository = (ItemRepository) (rememberedHost == empty ? snackbar.SnackbarStates.createRemembered(composer) : rememberedHost);
            Object rememberedScope = composer.rememberedValue();
            // The coroutine scope has no keys, so it is created once and then kept for as long as
            // this group stays in the composition.
            if (rememberedScope == empty) {
                rememberedScope = runtime.ComposeUtils.createCoroutineScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            coroutines.CoroutineScope coroutineScope = (coroutines.CoroutineScope) rememberedScope;
            String updateMessage = ResourceStrings.string(R.string.com_msg_update_complete, composer);
            Boolean saveFinishedKey = saveFinished;
            // The save effect is rebuilt when saveFinished, the scope, the message text or
            // navController changes. It is launched keyed on saveFinishedKey, so it restarts
            // whenever the flag flips between false and true.
            boolean saveEffectChanged = composer.changedBoolean(saveFinished) | composer.changedInstance(coroutineScope) | composer.changed(updateMessage) | composer.changedInstance(navController);
            Object saveEffect = composer.rememberedValue();
            if (saveEffectChanged || saveEffect == empty) {
                saveEffect = new SaveFinishSignaler(saveFinished, coroutineScope, navController, itemRepository, updateMessage, null, 17);
                composer.updateRememberedValue(saveEffect);
            }
            runtime.ComposeUtils.launchedEffect(composer, (functions.Function2) saveEffect, saveFinishedKey);
            // Each dialog sits in a replace group with its own key; the empty else groups keep the
            // remembered slots of later code in the same positions whether or not a dialog is
            // shown.
            if (((ProfileUiState) state.getValue()).showQrConfirmDialog) {
                composer.startReplaceGroup(-1901591594);
                // The dialog title formats btn_family_qr_code with the state's displayName().
                String title = ResourceStrings.formatted(R.string.btn_family_qr_code, new Object[]{((ProfileUiState) state.getValue()).displayName()}, composer);
                String message = ResourceStrings.string(R.string.msg_myqr_2, composer);
                // The confirm action is rebuilt for a new view model or when onDisplayMyQr's slot
                // 3 bits equal 2048, meaning the callback changed; it binds both the view model
                // and onDisplayMyQr.
                boolean confirmChanged = composer.changedInstance(resolvedViewModel) | (dirtyAfterDefaults & 0x1c00) == 2048;
                Object onConfirm = composer.rememberedValue();
                if (confirmChanged || onConfirm == empty) {
                    onConfirm = new app.syrinor.DispatchAction(6, resolvedViewModel, onDisplayMyQr);
                    composer.updateRememberedValue(onConfirm);
                }
                functions.Function0 confirmCallback = (functions.Function0) onConfirm;
                boolean dismissChanged = composer.changedInstance(resolvedViewModel);
                Object onDismissDialog = composer.rememberedValue();
                if (dismissChanged || onDismissDialog == empty) {
                    // The dismiss action calls the view model's onDismissConfirmDisplayMyQrDialog
                    // and is rebuilt only for a new view-model instance.
                    onDismissDialog = new app.syrinor.SyriNorActionLambda(0, resolvedViewModel, ProfileViewModel.class, "onDismissConfirmDisplayMyQrDialog",
                            "onDismissConfirmDisplayMyQrDialog()V", 0, 0, 23);
                    composer.updateRememberedValue(onDismissDialog);
                }
                app.ui.dialog.Dialogs.confirmDialog(null, title, message, confirmCallback, (functions.Function0) onDismissDialog, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1901048629);
                composer.end(false);
            }
            if (((ProfileUiState) state.getValue()).showImageDialog) {
                composer.startReplaceGroup(-1900989140);
                String imageTitle = ResourceStrings.string(R.string.lb_insur_img, composer);
                UserProfile user = ((ProfileUiState) state.getValue()).user;
                // imageUrl is null when the state has no user; the dialog receives it as is,
                // together with the imageLoadError flag.
                String imageUrl = user != null ? user.insuranceImageUrl : null;
                boolean imageLoadError = ((ProfileUiState) state.getValue()).imageLoadError;
                boolean errorChanged = composer.changedInstance(resolvedViewModel);
                Object onLoadError = composer.rememberedValue();
                if (errorChanged || onLoadError == empty) {
                    // Image load failures call the view model's onLoadInsImageError, which lets
                    // the view model update imageLoadError in its state.
                    onLoadError = new app.syrinor.SyriNorActionLambda(0, resolvedViewModel, ProfileViewModel.class, "onLoadInsImageError", "onLoadInsImageError()V", 0, 0, 24);
                    composer.updateRememberedValue(onLoadError);
                }
                functions.Function0 loadErrorCallback = (functions.Function0) onLoadError;
                boolean dismissImageChanged = composer.changedInstance(resolvedViewModel);
                Object onDismissImage = composer.rememberedValue();
                if (dismissImageChanged || onDismissImage == empty) {
                    onDismissImage = new app.syrinor.SyriNorActionLambda(0, resolvedViewModel, ProfileViewModel.class, "onDismissDisplayImageDialog", "onDismissDisplayImageDialog()V",
                            0, 0, 25);
                    composer.updateRememberedValue(onDismissImage);
                }
                app.ui.dialog.Dialogs.imageDialog(imageTitle, imageUrl, imageLoadError, loadErrorCallback, (functions.Function0) onDismissImage, null, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1900651829);
                composer.end(false);
            }
            // The scaffold reads the state once more here; the callbacks that follow are method
            // references on the view model, each rebuilt only when the resolved instance changes.
            ProfileUiState value = (ProfileUiState) state.getValue();
            boolean qrChanged = composer.changedInstance(resolvedViewModel);
            Object onQrCode = composer.rememberedValue();
            if (qrChanged || onQrCode == empty) {
                onQrCode = new app.syrinor.SyriNorActionLambda(0, resolvedViewModel, ProfileViewModel.class, "onQrCodeClick", "onQrCodeClick()V", 0, 0, 26);
                composer.updateRememberedValue(onQrCode);
            }
            functions.Function0 qrCodeCallback = (functions.Function0) onQrCode;
            boolean insuranceChanged = composer.changedInstance(resolvedViewModel);
            Object onInsuranceImage = composer.rememberedValue();
            // Both branches set resultViewModel to resolvedViewModel, so the restart block stores
            // the resolved instance whether or not the reference was rebuilt.
            if (!insuranceChanged && onInsuranceImage != empty) {
                resultViewModel = resolvedViewModel;
            } else {
                onInsuranceImage = new app.syrinor.SyriNorActionLambda(0, resultViewModel = resolvedViewModel, ProfileViewModel.class, "onDisplayInsuranceCardImage",
                        "onDisplayInsuranceCardImage()V", 0, 0, 27);
                composer.updateRememberedValue(onInsuranceImage);
            }
            functions.Function0 insuranceImageCallback = (functions.Function0) onInsuranceImage;
            List defaultItems = app.health.ProfileLists.ITEMS;
            // shifted moves onNavigationBack from slot 1 to slot 2 and onEditClick from slot 2 to
            // slot 3, matching profileScaffold's parameter positions. dirtyAfterDefaults << 6 &
            // 0x380000 moves onClickContactDetail from slot 4 to slot 6. 0x46 sets slot 0, so
            // itemRepository is not compared there, and bit 0x40, which makes profileScaffold
            // compare uiState by instance.
            int shifted = dirtyAfterDefaults << 3;
            profileScaffold(itemRepository, value, onNavigationBack, onEditClick, qrCodeCallback, insuranceImageCallback, onClickContactDetail, composer,
                    shifted & 0x1c00 | (shifted & 0x380 | 0x46) | 0x380000 & dirtyAfterDefaults << 6);
        } else {
            composer.skipToGroupEnd();
            // The skip path keeps the incoming viewModel for the restart block.
            resultViewModel = viewModel;
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new app.elvotra.SmartFormRestart(navController, onNavigationBack, onEditClick, onDisplayMyQr,
                    (Object) onClickContactDetail, (Object) resultViewModel, changed, 8);
        }
    }

    /**
     * Scaffold on the theme background with zero insets. A TopBarContent lambda gets
     * onNavigationBack and onEditClick, a SnackbarContent lambda gets itemRepository, and a
     * BodyContent lambda gets uiState with the QR, insurance-image and contact-detail callbacks.
     */
    public static final void profileScaffold(ItemRepository itemRepository, ProfileUiState uiState, functions.Function0 onNavigationBack, functions.Function0 onEditClick,
            functions.Function0 onQrCodeClick, functions.Function0 onInsuranceImageClick, functions.Function2 onClickContactDetail, runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1840989423);
        int dirty;
        // Each of the seven slots is compared only when the caller left it at 0. Callers that
        // already know a slot's state, such as profileScreen, pass it in changed and save the
        // comparison.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemRepository) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 of changed picks how uiState is compared: by instance when set, by equality
            // otherwise.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(uiState) : composer.changedInstance(uiState)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onNavigationBack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onEditClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onQrCodeClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onInsuranceImageClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onClickContactDetail) ? 1048576 : 524288;
        }
        // 0x92493 covers bit 0 and the "same" bits of slots 0 to 6; 599186 is 0x92492, meaning all
        // seven are unchanged.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            layout.FixedInsets insets = new layout.FixedInsets(0, 0);
            long background = ((app.feature.pref.SosColors) composer.consume(theme.ColorLocals.LOCAL_COLORS)).background;
            // Each lambda is remembered under its own key, so the Scaffold sees stable instances
            // and only recomposes the parts whose captured values changed.
            Scaffold.scaffold(null, lambdas.ComposableLambdas.remember(-1141647155, new bars.TopBarContent(onNavigationBack, onEditClick, 12), composer), null,
                    lambdas.ComposableLambdas.remember(1222818315, new app.elvotra.SnackbarContent(itemRepository, 17), composer), null, 0, background, 0L, insets,
                    lambdas.ComposableLambdas.remember(88416994, new contents.BodyContent(uiState, onQrCodeClick, onInsuranceImageClick, onClickContactDetail, 14), composer), composer, 805309488, 181);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block stores all seven arguments and the original changed flags.
            restartScope.block = new bars.ScaffoldRestart(itemRepository, uiState, onNavigationBack, onEditClick, onQrCodeClick, onInsuranceImageClick, onClickContactDetail, changed);
        }
    }

    /**
     * Full-width padded row with the kinship's label text, a weighted spacer that pushes the
     * switch to the end, and a switch sized 32 that shows selected. Toggling it runs an action
     * bound to onClick and this kinship.
     */
    public static final void relationshipRow(Kinship kinship, boolean selected, functions.Function1 onClick, ui.Modifier modifier, runtime.Composer composer, int changed) {
        composer.startRestartGroup(-46205995);
        int dirty;
        if ((changed & 6) == 0) {
            // kinship is compared by ordinal, so a null kinship throws NullPointerException here.
            dirty = (composer.changedInt(kinship.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        int noChange = 0;
        // 0x493 with 1170 means kinship, selected, onClick and modifier all unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ui.Modifier rowModifier = layout.SizeHelpers.fillMaxWidth(modifier, 1.0F);
            float inset = 16;
            ui.Modifier paddedModifier = layout.LayoutHelpers.paddingSides(rowModifier, 24, inset, inset, inset);
            ui.VerticalAlignment centerVertically = ui.Alignments.CENTER_VERTICALLY;
            RowMeasure rowPolicy = RowLayoutHelper.rowMeasurePolicy(layout.Arrangements.START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            ui.Modifier materialized = ui.ModifierMaterializer.materialize(composer, paddedModifier);
            node.UiNode.COMPANION.getClass();
            node.NodeFactory nodeFactory = node.NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.ComposeUtils.set(composer, node.NodeSetters.SET_MEASURE_POLICY, rowPolicy);
            runtime.ComposeUtils.set(composer, node.NodeSetters.SET_LOCALS, locals);
            runtime.ComposeUtils.setCompositeKeyHash(composer, keyHash, node.NodeSetters.SET_KEY_HASH);
            runtime.ComposeUtils.reconcile(composer, node.NodeSetters.VERIFY_NODE);
            runtime.ComposeUtils.set(composer, node.NodeSetters.SET_MODIFIER, materialized);
            Kinship.Companion.getClass();
            FamilyText.text(ResourceStrings.string(RelationMapper.labelRes(kinship), composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    ((app.feature.pref.SosTypography) composer.consume(theme.TypographyLocals.LOCAL_TYPOGRAPHY)).body, composer, 0, 0, 131070);
            // 1.0F > 0.0 is always true, so this weight check never throws for the constant weight
            // 1.0.
            if (!(1.0F > 0.0)) {
                checks.Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The spacer has weight 1.0, so it takes the free width of the row and the switch ends
            // up at the row's end.
            layout.LayoutHelpers.spacer(composer, new layout.WeightModifier(1.0F, true));
            ui.Modifier switchModifier = layout.SizeHelpers.size(ui.EmptyModifier.INSTANCE, 32);
            CompositionLocal colorsLocal = theme.ColorLocals.LOCAL_COLORS;
            // The checked and unchecked switch colours are both read from LOCAL_COLORS.
            SwitchColors switchColors = app.sync4.SwitchDefaults.colors(((app.feature.pref.SosColors) composer.consume(colorsLocal)).switchChecked, ((app.feature.pref.SosColors) composer.consume(colorsLocal)).switchUnchecked, composer);
            // The toggle action is rebuilt when onClick changed (slot 2 bits equal 256) or kinship
            // changed (slot 0 equals 4). noChange is always 0.
            int clickChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : noChange);
            Object onToggle = composer.rememberedValue();
            if (clickChanged != 0 || onToggle == androidx.compose.runtime.ComposerEmpty.EMPTY) {
                onToggle = new app.syrinor.DispatchAction(10, onClick, kinship);
                composer.updateRememberedValue(onToggle);
            }
            // dirty >> 3 & 0xe moves selected's slot 1 into slot 0, the switch's first argument;
            // 0x180 fills slot 2 for switchModifier.
            Switches.switchButton(selected, (functions.Function0) onToggle, switchModifier, false, switchColors, composer, dirty >> 3 & 0xe | 0x180);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block is a SheetRowRestart, the same class usageRow uses with a
            // different final argument.
            restartScope.block = new sheets.SheetRowRestart(kinship, selected, onClick, modifier, changed, 6);
        }
    }

    /**
     * Lazy list of kinship items with 16 on all four padding values. Item keys come from a
     * remembered IndexedLambda over onItemClick, and rows from a RelationItemContent given
     * selected and onItemClick.
     */
    public static final void relationshipList(ui.Modifier modifier, layout.ContentPadding contentPadding, List items, Kinship selected, functions.Function1 onItemClick, runtime.Composer composer,
            int changed) {
        jvm.Intrinsics.checkNotNullParameter(items, "items");
        jvm.Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        composer.startRestartGroup(-351510613);
        // selected is compared by ordinal, with -1 standing for null, so going from null to the
        // first entry (ordinal 0) counts as a change. contentPadding's slot is forced to 0x30
        // without comparison.
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed | 0x30 | (composer.changedInstance(items) ? 256 : 128)
                | (composer.changedInt(selected == null ? -1 : selected.ordinal()) ? 2048 : 1024) | (composer.changedInstance(onItemClick) ? 16384 : 8192);
        int noChange = 0;
        layout.ContentPadding resultPadding;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            float inset = 16;
            // Whenever the body runs, contentPadding is replaced by a new PaddingValues of 16 on
            // every side; only the skip path keeps the argument, and the restart block stores
            // whichever value was used.
            resultPadding = new PaddingValues(inset, inset, inset, inset);
            // The item key lambda is rebuilt only when onItemClick changed (slot 4 bits equal
            // 16384).
            int clickChanged = (0xe000 & dirty) == 16384 ? 1 : noChange;
            Object itemKey = composer.rememberedValue();
            if (clickChanged != 0 || itemKey == androidx.compose.runtime.ComposerEmpty.EMPTY) {
                itemKey = new IndexedLambda(onItemClick, 13);
                composer.updateRememberedValue(itemKey);
            }
            // The list's flags keep the modifier's slot 0, move items from slot 2 into slot 1 via
            // >> 3, and fill slots 2 and 4 with 0x180 and 0x6000.
            widgets.Widgets.lazyItemList(modifier, items, resultPadding, (functions.Function2) itemKey, lambdas.ComposableLambdas.remember(-630946038, new sheets.RelationItemContent(selected, onItemClick, 3), composer), composer,
                    dirty >> 3 & 0x70 | (dirty & 0xe | 0x6000) | 0x180, 0);
        } else {
            composer.skipToGroupEnd();
            resultPadding = contentPadding;
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new rows.RowRestart(modifier, resultPadding, items, selected, onItemClick, changed, 24);
        }
    }

    /**
     * Animated sheet: shown or hidden by visible, sliding in and out, with BodyContent built from
     * the sheet state, the text, onDismiss and onComplete. When bit 0x20 of defaults is set, the
     * text is null inside the body.
     */
    public static final void relationshipSheet(boolean visible, androidx.datastore.preferences.protobuf.RelationshipSheetState relationshipSheetState, functions.Function2 onComplete,
            functions.Function0 onDismiss, String initialText, ui.Modifier modifier, runtime.Composer composer, int changed, int defaults) {
        jvm.Intrinsics.checkNotNullParameter(relationshipSheetState, "relationshipSheetState");
        jvm.Intrinsics.checkNotNullParameter(onComplete, "onComplete");
        jvm.Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(-908326881);
        int dirty;
        // visible fills slot 0; slot 1 compares the constant false; the sheet state, onComplete
        // and onDismiss follow in slots 2 to 4.
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        boolean alwaysFalse = false;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(false) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(relationshipSheetState) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onComplete) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 16384 : 8192;
        }
        // When bit 0x20 marks initialText as omitted, its slot 5 is forced to 0x30000 and it is
        // never compared. Otherwise it is compared only if the caller left slot 5 at 0.
        int textDefault = defaults & 0x20;
        String sheetText;
        if (textDefault != 0) {
            dirty |= 0x30000;
            sheetText = initialText;
        } else if ((0x30000 & changed) == 0) {
            sheetText = initialText;
            dirty |= composer.changed(initialText) ? 131072 : 65536;
        } else {
            sheetText = initialText;
        }
        ui.Modifier resultModifier;
        // 0x12493 with 74898 means slots 0 to 5 are all unchanged; the ternary with alwaysFalse
        // reduces to the comparison itself.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898 ? true : alwaysFalse)) {
            // The default is applied only inside the executed body, so the skip path keeps the
            // stored argument.
            if (textDefault != 0) {
                sheetText = null;
            }
            // The enter and exit offset lambdas are remembered without keys, so each is created
            // once per group lifetime and the transitions receive stable functions.
            Object enterOffset = composer.rememberedValue();
            androidx.compose.runtime.EmptyMarker empty = androidx.compose.runtime.ComposerEmpty.EMPTY;
            if (enterOffset == empty) {
                enterOffset = new callbacks.OffsetLambda(1);
                composer.updateRememberedValue(enterOffset);
            }
            animation.EnterTransition enterTransition = animation.Transitions.slideIn((functions.Function1) enterOffset);
            Object exitOffset = composer.rememberedValue();
            if (exitOffset == empty) {
                exitOffset = new callbacks.OffsetLambda(1);
                composer.updateRememberedValue(exitOffset);
            }
            // dirty & 0xe passes visible's slot as slot 0 of animatedVisibility; 0x30d80 fills
            // other slots of that call.
            animation.Visibility.animatedVisibility(visible, null, enterTransition, animation.Transitions.slideOut((functions.Function1) exitOffset), null,
                    lambdas.ComposableLambdas.remember(914373191, new contents.BodyContent(relationshipSheetState, sheetText, onDismiss, onComplete), composer), composer,
                    dirty & 0xe | 0x30d80, 18);
            // When the body runs, the restart block stores EmptyModifier instead of the modifier
            // argument.
            resultModifier = ui.EmptyModifier.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new forms.RelationSheetRestart(visible, relationshipSheetState, onComplete, onDismiss, sheetText, resultModifier, changed, defaults);
        }
    }

    /**
     * Renders residenceWebContent only once uiState.ready is true; until then it emits an empty
     * replace group and nothing is shown.
     */
    public static final void residenceContent(ResidenceUiState uiState, boolean showNextButton, functions.Function0 onPageLoaded, functions.Function1 onGetPref, functions.Function1 onGetCity,
            functions.Function0 onNext, functions.Function0 showServerError, ui.Modifier modifier, runtime.Composer composer, int changed) {
        jvm.Intrinsics.checkNotNullParameter(uiState, "uiState");
        jvm.Intrinsics.checkNotNullParameter(onPageLoaded, "onPageLoaded");
        jvm.Intrinsics.checkNotNullParameter(onGetPref, "onGetPref");
        jvm.Intrinsics.checkNotNullParameter(onGetCity, "onGetCity");
        jvm.Intrinsics.checkNotNullParameter(onNext, "onNext");
        jvm.Intrinsics.checkNotNullParameter(showServerError, "showServerError");
        composer.startRestartGroup(1166051971);
        // Eight slots: uiState, showNextButton, the five callbacks and the modifier, each compared
        // here.
        int dirty = changed | (composer.changedInstance(uiState) ? 4 : 2) | (composer.changedBoolean(showNextButton) ? 32 : 16) | (composer.changedInstance(onPageLoaded) ? 256 : 128)
                | (composer.changedInstance(onGetPref) ? 2048 : 1024) | (composer.changedInstance(onGetCity) ? 16384 : 8192) | (composer.changedInstance(onNext) ? 131072 : 65536)
                | (composer.changedInstance(showServerError) ? 1048576 : 524288) | (composer.changed(modifier) ? 8388608 : 4194304);
        // 0x492493 covers bit 0 and the "same" bits of slots 0 to 7; 4793490 is 0x492492, meaning
        // all eight are unchanged.
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            if (uiState.ready) {
                composer.startReplaceGroup(159119883);
                // dirty & 0x1fffffe passes slots 0 to 7 unchanged and clears bit 0, since
                // residenceWebContent takes the same eight parameters in the same order.
                residenceWebContent(uiState, showNextButton, onPageLoaded, onGetPref, onGetCity, onNext, showServerError, modifier, composer, dirty & 0x1fffffe);
                composer.end(false);
            } else {
                composer.startReplaceGroup(159446623);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new residenceui.ResidenceContentRestart(uiState, showNextButton, onPageLoaded, onGetPref, onGetCity, onNext, showServerError, modifier, changed);
        }
    }

    /**
     * Residence screen entry. It resolves ResidenceViewModel unless one is supplied, collects its
     * uiState, and launches a close effect keyed on finished. It shows a server-error dialog while
     * serverError is true, and renders residenceScaffold with view-model method references, with
     * showNextButton false and onNext left to its default.
     */
    public static final void residenceScreen(navigation.NavHostController navController, functions.Function0 onClose, ResidenceViewModel viewModel, runtime.Composer composer, int changed) {
        jvm.Intrinsics.checkNotNullParameter(navController, "navController");
        jvm.Intrinsics.checkNotNullParameter(onClose, "onClose");
        composer.startRestartGroup(1209348909);
        // OR-ing 0x80 marks slot 2 (viewModel) as "same" without comparing it.
        int dirty = changed | (composer.changedInstance(navController) ? 4 : 2) | (composer.changedInstance(onClose) ? 32 : 16) | 0x80;
        boolean matched = true;
        ResidenceViewModel resolvedViewModel;
        // 0x93 covers bit 0 and the "same" bits of slots 0 to 2; 146 is 0x92, meaning
        // navController and onClose unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            int dirtyAfterDefaults;
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                // Both branches clear slot 2 (0x380), so the view model is tracked only through
                // changedInstance.
                dirtyAfterDefaults = dirty & ~0x380;
                resolvedViewModel = viewModel;
            } else {
                // Resolve the view model from the current ViewModelStoreOwner
                ViewModelStoreOwner owner = viewmodel.LocalViewModelStoreOwner.getCurrent(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                koin.Scope koinScope = ScopeResolver.scopeFor(owner, composer);
                creation.CreationExtras extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                        ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : creation.EmptyExtras.INSTANCE;
                resolvedViewModel = (ResidenceViewModel) injection.ViewModelResolver.resolve(jvm.Reflection.getOrCreateKotlinClass(ResidenceViewModel.class), owner, koinScope, extras, composer);
                dirtyAfterDefaults = dirty & ~0x380;
            }
            composer.endDefaults();
            runtime.MutableState state = FlowStates.collectAsState(resolvedViewModel.uiState, composer);
            Boolean finished = ((ResidenceUiState) state.getValue()).finished;
            // The close effect is rebuilt when the state object or navController changes, or when
            // onClose's slot 1 bits equal 32; matched is always true, so the ternary is just that
            // comparison.
            boolean closeChanged = composer.changed(state) | composer.changedInstance(navController) | ((dirtyAfterDefaults & 0x70) != 32 ? false : matched);
            Object closeEffect = composer.rememberedValue();
            androidx.compose.runtime.EmptyMarker empty = androidx.compose.runtime.ComposerEmpty.EMPTY;
            if (closeChanged || closeEffect == empty) {
                SaveStateLambda effect = new SaveStateLambda(navController, onClose, state, null, 26);
                composer.updateRememberedValue(effect);
                closeEffect = effect;
            }
            // Keyed on finished, a Boolean that may be null, so the effect restarts on each change
            // of that flag.
            runtime.ComposeUtils.launchedEffect(composer, (functions.Function2) closeEffect, finished);
            if (((ResidenceUiState) state.getValue()).serverError) {
                composer.startReplaceGroup(1528546752);
                // Both dialog callbacks are references to the view model's onDismissServerError,
                // each remembered in its own slot and rebuilt only for a new view-model instance.
                boolean dismissChanged = composer.changedInstance(resolvedViewModel);
                Object onDismissError = composer.rememberedValue();
                if (dismissChanged || onDismissError == empty) {
                    ResidenceActionRef reference = new ResidenceActionRef(0, resolvedViewModel, ResidenceViewModel.class, "onDismissServerError", "onDismissServerError()V", 0, 0,
                            25);
                    composer.updateRememberedValue(reference);
                    onDismissError = reference;
                }
                functions.Function0 dismissCallback = (functions.Function0) onDismissError;
                boolean confirmChanged = composer.changedInstance(resolvedViewModel);
                Object onConfirmError = composer.rememberedValue();
                if (confirmChanged || onConfirmError == empty) {
                    ResidenceActionRef reference = new ResidenceActionRef(0, resolvedViewModel, ResidenceViewModel.class, "onDismissServerError", "onDismissServerError()V", 0, 0,
                            26);
                    composer.updateRememberedValue(reference);
                    onConfirmError = reference;
                }
                app.ui.dialog.Dialogs.serverErrorDialog(dismissCallback, (functions.Function0) onConfirmError, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1528720693);
                composer.end(false);
            }
            ResidenceUiState value = (ResidenceUiState) state.getValue();
            boolean pageLoadedChanged = composer.changedInstance(resolvedViewModel);
            Object onPageLoadedRef = composer.rememberedValue();
            if (pageLoadedChanged || onPageLoadedRef == empty) {
                ResidenceActionRef reference = new ResidenceActionRef(0, resolvedViewModel, ResidenceViewModel.class, "onPageLoaded", "onPageLoaded()V", 0, 0, 27);
                composer.updateRememberedValue(reference);
                onPageLoadedRef = reference;
            }
            functions.Function0 pageLoadedCallback = (functions.Function0) onPageLoadedRef;
            boolean doneChanged = composer.changedInstance(resolvedViewModel);
            Object onDone = composer.rememberedValue();
            if (doneChanged || onDone == empty) {
                // The done action wraps the view model in a ViewModelAction rather than in a named
                // method reference like the other callbacks.
                onDone = new handlers.ViewModelAction(12, resolvedViewModel);
                composer.updateRememberedValue(onDone);
            }
            functions.Function0 doneCallback = (functions.Function0) onDone;
            boolean prefChanged = composer.changedInstance(resolvedViewModel);
            Object onGetPrefRef = composer.rememberedValue();
            if (prefChanged || onGetPrefRef == empty) {
                // onGetPref and onGetCity are one-argument references taking a String, matching
                // the Function1 parameters of residenceScaffold.
                ResidenceStringActionRef reference = new ResidenceStringActionRef(1, resolvedViewModel, ResidenceViewModel.class, "onGetPref", "onGetPref(Ljava/lang/String;)V", 0, 0, 13);
                composer.updateRememberedValue(reference);
                onGetPrefRef = reference;
            }
            functions.Function1 prefCallback = (functions.Function1) onGetPrefRef;
            boolean cityChanged = composer.changedInstance(resolvedViewModel);
            Object onGetCityRef = composer.rememberedValue();
            if (cityChanged || onGetCityRef == empty) {
                ResidenceStringActionRef reference = new ResidenceStringActionRef(1, resolvedViewModel, ResidenceViewModel.class, "onGetCity", "onGetCity(Ljava/lang/String;)V", 0, 0, 14);
                composer.updateRememberedValue(reference);
                onGetCityRef = reference;
            }
            functions.Function1 cityCallback = (functions.Function1) onGetCityRef;
            boolean serverErrorChanged = composer.changedInstance(resolvedViewModel);
            Object showServerErrorRef = composer.rememberedValue();
            if (serverErrorChanged || showServerErrorRef == empty) {
                ResidenceActionRef reference = new ResidenceActionRef(0, resolvedViewModel, ResidenceViewModel.class, "showServerError", "showServerError()V", 0, 0, 28);
                composer.updateRememberedValue(reference);
                showServerErrorRef = reference;
            }
            // dirtyAfterDefaults << 3 & 0x380 moves onClose from slot 1 into slot 2,
            // residenceScaffold's onNavigationClick position. The defaults value 34 = 2 | 32 marks
            // showNextButton and onNext as omitted, so the scaffold uses false and a remembered
            // NoOpLambda.
            residenceScaffold(value, false, onClose, pageLoadedCallback, doneCallback, null, prefCallback, cityCallback, (functions.Function0) showServerErrorRef, composer, dirtyAfterDefaults << 3 & 0x380, 34);
        } else {
            composer.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block stores the resolved view model when the body ran, or the incoming
            // viewModel when it was skipped.
            restartScope.block = new screenrestarts.ResidenceScreenRestart(navController, onClose, resolvedViewModel, changed, 14);
        }
    }

    /**
     * Scaffold on the theme background with zero insets. A HeaderLambda gets uiState,
     * onNavigationClick, onDoneButtonClick and showNextButton, and a SheetContentLambda body gets
     * uiState, showNextButton, the page and lookup callbacks, onNext and showServerError.
     */
    public static final void residenceScaffold(ResidenceUiState uiState, boolean showNextButton, functions.Function0 onNavigationClick, functions.Function0 onPageLoaded,
            functions.Function0 onDoneButtonClick, functions.Function0 onNext, functions.Function1 onGetPref, functions.Function1 onGetCity, functions.Function0 showServerError,
            runtime.Composer composer, int changed, int defaults) {
        jvm.Intrinsics.checkNotNullParameter(uiState, "uiState");
        jvm.Intrinsics.checkNotNullParameter(onNavigationClick, "onNavigationClick");
        jvm.Intrinsics.checkNotNullParameter(onPageLoaded, "onPageLoaded");
        jvm.Intrinsics.checkNotNullParameter(onDoneButtonClick, "onDoneButtonClick");
        jvm.Intrinsics.checkNotNullParameter(onGetPref, "onGetPref");
        jvm.Intrinsics.checkNotNullParameter(onGetCity, "onGetCity");
        jvm.Intrinsics.checkNotNullParameter(showServerError, "showServerError");
        composer.startRestartGroup(235797052);
        int dirty;
        // As in the other scaffolds, a slot is compared only when the caller left it at 0.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults marks showNextButton as omitted; its slot 1 is then forced to 0x30 and
        // the value becomes false inside the body.
        int nextButtonDefault = defaults & 2;
        if (nextButtonDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(showNextButton) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onNavigationClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onPageLoaded) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDoneButtonClick) ? 16384 : 8192;
        }
        // Bit 0x20 marks onNext as omitted; its slot 5 is forced to 0x30000 and a remembered
        // default replaces it inside the body.
        int onNextDefault = defaults & 0x20;
        functions.Function0 onNextValue;
        if (onNextDefault != 0) {
            dirty |= 0x30000;
            onNextValue = onNext;
        } else if ((0x30000 & changed) == 0) {
            onNextValue = onNext;
            dirty |= composer.changedInstance(onNext) ? 131072 : 65536;
        } else {
            onNextValue = onNext;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onGetPref) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onGetCity) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(showServerError) ? 67108864 : 33554432;
        }
        boolean resultShowNext;
        // 0x2492493 covers bit 0 and the "same" bits of slots 0 to 8; 38347922 is 0x2492492,
        // meaning all nine are unchanged.
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            // Defaults are applied only inside the executed body; on the skip path the stored
            // arguments stand.
            if (nextButtonDefault != 0) {
                showNextButton = false;
            }
            if (onNextDefault != 0) {
                // The default onNext is remembered without keys, so it stays the same instance
                // across recompositions.
                Object defaultNext = composer.rememberedValue();
                if (defaultNext == androidx.compose.runtime.ComposerEmpty.EMPTY) {
                    defaultNext = new fallbacks.NoOpLambda(19);
                    composer.updateRememberedValue(defaultNext);
                }
                onNextValue = (functions.Function0) defaultNext;
            }
            layout.FixedInsets insets = new layout.FixedInsets(0, 0);
            long background = ((app.feature.pref.SosColors) composer.consume(theme.ColorLocals.LOCAL_COLORS)).background;
            // resultShowNext is captured here, after the default is applied, so the restart block
            // stores the value the body actually used.
            Scaffold.scaffold(null, lambdas.ComposableLambdas.remember(1430643448, new headers.HeaderLambda(8, uiState, onNavigationClick, onDoneButtonClick, showNextButton), composer), null, null, null, 0, background, 0L, insets,
                    lambdas.ComposableLambdas.remember(-936034483, new SheetContentLambda(uiState, resultShowNext = showNextButton, onPageLoaded, onGetPref, onGetCity, onNextValue, showServerError), composer), composer, 805306416, 189);
        } else {
            composer.skipToGroupEnd();
            resultShowNext = showNextButton;
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block stores the resolved onNextValue and the original changed and
            // defaults values.
            restartScope.block = new restarts.ScreenRestart(uiState, resultShowNext, onNavigationClick, onPageLoaded, onDoneButtonClick, onNextValue, onGetPref, onGetCity, showServerError, changed, defaults);
        }
    }

    /**
     * Column holding a weighted box and, optionally, a Size56 next button with a 24 spacer after
     * it. The box shows a full-width Android view built by a ResidenceWebViewFactory from the
     * residence URL and callbacks, with a centered circular progress indicator while
     * uiState.loading is true.
     */
    public static final void residenceWebContent(ResidenceUiState uiState, boolean showNextButton, functions.Function0 onPageLoaded, functions.Function1 onGetPref, functions.Function1 onGetCity,
            functions.Function0 onNext, functions.Function0 showServerError, ui.Modifier modifier, runtime.Composer composer, int changed) {
        jvm.Intrinsics.checkNotNullParameter(uiState, "uiState");
        String city = uiState.city;
        String pref = uiState.pref;
        jvm.Intrinsics.checkNotNullParameter(onPageLoaded, "onPageLoaded");
        jvm.Intrinsics.checkNotNullParameter(onGetPref, "onGetPref");
        jvm.Intrinsics.checkNotNullParameter(onGetCity, "onGetCity");
        jvm.Intrinsics.checkNotNullParameter(onNext, "onNext");
        jvm.Intrinsics.checkNotNullParameter(showServerError, "showServerError");
        composer.startRestartGroup(-1895284158);
        int dirtyStart;
        // Each of the eight slots is compared only when the caller left it at 0; residenceContent
        // passes its own slots, so no comparison is repeated there.
        if ((changed & 6) == 0) {
            dirtyStart = (composer.changedInstance(uiState) ? 4 : 2) | changed;
        } else {
            dirtyStart = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyStart |= composer.changedBoolean(showNextButton) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirtyStart |= composer.changedInstance(onPageLoaded) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirtyStart |= composer.changedInstance(onGetPref) ? 2048 : 1024;
        }
        int dirty = (changed & 0x6000) == 0 ? dirtyStart | (composer.changedInstance(onGetCity) ? 16384 : 8192) : dirtyStart;
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onNext) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(showServerError) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(modifier) ? 8388608 : 4194304;
        }
        // 0x492493 with 4793490 means slots 0 to 7 are all unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            String url;
            // Only when both pref and city are known does the URL take the select_residence_uri
            // string with both as query parameters. For example, pref "A" and city "B" give that
            // URI followed by "?pref=A&city=B"; if either is null, the bare URI is used.
            if (pref != null && city != null) {
                composer.startReplaceGroup(-769905047);
                url = ResourceStrings.string(R.string.select_residence_uri, composer) + "?pref=" + pref + "&city=" + city;
                composer.end(false);
            } else {
                // The bare URI is read inside its own keyed group, matching the replace group used
                // in the other branch.
                url = strings.GroupStrings.groupedString(composer, -769782628, R.string.select_residence_uri, composer, false);
            }
            layout.ColumnMeasure columnPolicy = layout.ColumnPolicies.columnMeasurePolicy(layout.Arrangements.TOP, ui.Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            ui.Modifier materialized = ui.ModifierMaterializer.materialize(composer, modifier);
            node.UiNode.COMPANION.getClass();
            node.NodeFactory nodeFactory = node.NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            node.NodeSetter setMeasurePolicy = node.NodeSetters.SET_MEASURE_POLICY;
            runtime.ComposeUtils.set(composer, setMeasurePolicy, columnPolicy);
            node.NodeSetter setLocals = node.NodeSetters.SET_LOCALS;
            runtime.ComposeUtils.set(composer, setLocals, locals);
            Integer keyHashValue = keyHash;
            node.NodeSetter setKeyHash = node.NodeSetters.SET_KEY_HASH;
            runtime.ComposeUtils.setCompositeKeyHash(composer, keyHashValue, setKeyHash);
            node.NodeCheck verifyNode = node.NodeSetters.VERIFY_NODE;
            runtime.ComposeUtils.reconcile(composer, verifyNode);
            node.NodeSetter setModifier = node.NodeSetters.SET_MODIFIER;
            runtime.ComposeUtils.set(composer, setModifier, materialized);
            // 1.0F > 0.0 is always true, so the weight check never throws here.
            if (!(1.0F > 0.0)) {
                checks.Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1.0 lets the box take the column's free height, leaving room for the next
            // button below it.
            layout.WeightModifier weightModifier = new layout.WeightModifier(1.0F, true);
            measure.MeasurePolicy boxPolicy = layout.BoxPolicies.boxMeasurePolicy(ui.Alignments.TOP_START, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap boxLocals = composer.currentLocals();
            ui.Modifier boxMaterialized = ui.ModifierMaterializer.materialize(composer, weightModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.ComposeUtils.set(composer, setMeasurePolicy, boxPolicy);
            runtime.ComposeUtils.set(composer, setLocals, boxLocals);
            shortcuts.LayoutShortcuts.applyKeyHash(boxKeyHash, composer, setKeyHash, composer, verifyNode);
            runtime.ComposeUtils.set(composer, setModifier, boxMaterialized);
            ui.EmptyModifier emptyModifier = ui.EmptyModifier.INSTANCE;
            ui.Modifier webModifier = layout.SizeHelpers.fillMaxWidth(emptyModifier, 1.0F);
            // The view factory is rebuilt when onGetPref (slot 3), onGetCity (slot 4),
            // onPageLoaded (slot 2) or showServerError (slot 6) changed, or when the URL or the
            // uiState instance changed. onNext is not part of this check because the factory does
            // not receive it.
            boolean factoryChanged = (dirty & 0x1c00) == 2048 | (0xe000 & dirty) == 16384 | (dirty & 0x380) == 256
                    | (0x380000 & dirty) == 1048576 | composer.changed(url) | composer.changedInstance(uiState);
            Object webFactory = composer.rememberedValue();
            androidx.compose.runtime.EmptyMarker empty = androidx.compose.runtime.ComposerEmpty.EMPTY;
            if (factoryChanged || webFactory == empty) {
                // The factory captures uiState and the URL at creation, which is why a new uiState
                // instance or URL forces a new factory.
                webfactory.ResidenceWebViewFactory residenceFactory = new webfactory.ResidenceWebViewFactory(showServerError, url, uiState, onGetPref, onGetCity, onPageLoaded);
                composer.updateRememberedValue(residenceFactory);
                webFactory = residenceFactory;
            }
            functions.Function1 factoryFunction = (functions.Function1) webFactory;
            boolean stateChanged = composer.changedInstance(uiState);
            Object webUpdate = composer.rememberedValue();
            // The update lambda also captures uiState and is rebuilt for each new instance, so the
            // view receives the newest state.
            if (stateChanged || webUpdate == empty) {
                webUpdate = new webviews.WebViewUpdate(6, uiState);
                composer.updateRememberedValue(webUpdate);
            }
            // The factory and update lambdas go to androidView together with the full-width
            // modifier; 48 fills the flags for that call.
            viewinterop.AndroidViews.androidView(factoryFunction, webModifier, (functions.Function1) webUpdate, composer, 48, 0);
            // The progress indicator is aligned to the center of the box and drawn over the view
            // while loading is true.
            if (uiState.loading) {
                composer.startReplaceGroup(1342712598);
                ui.BoxAlignment center = ui.Alignments.CENTER;
                ProgressIndicators.circular(layout.BoxScope.INSTANCE.align(emptyModifier, center), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1342810620);
                composer.end(false);
            }
            // This end(true) closes the weighted box; the next button belongs to the outer column.
            composer.end(true);
            if (showNextButton) {
                composer.startReplaceGroup(-2002216714);
                String nextLabel = ResourceStrings.string(R.string.com_next, composer);
                widgets.ButtonSize buttonSize = widgets.ButtonSize.Size56;
                ui.Modifier buttonModifier = layout.LayoutHelpers.paddingSymmetric(layout.SizeHelpers.fillMaxWidth(emptyModifier, 1.0F), 16, 0.0F, 2);
                // The click wrapper is rebuilt only when onNext changed (slot 5 bits equal
                // 131072).
                int nextChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
                Object onNextClick = composer.rememberedValue();
                if (nextChanged != 0 || onNextClick == empty) {
                    onNextClick = new dialogs.InvokeLambda(8, onNext);
                    composer.updateRememberedValue(onNextClick);
                }
                widgets.Widgets.primaryButton(nextLabel, buttonSize, buttonModifier, false, (functions.Function0) onNextClick, composer, 432, 8);
                shortcuts.LayoutShortcuts.spacerThenEnd(emptyModifier, 24, composer, false);
            } else {
                composer.startReplaceGroup(-2001816938);
                composer.end(false);
            }
            // Closes the outer column node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new contents.ResidenceRestart(uiState, showNextButton, onPageLoaded, onGetPref, onGetCity, onNext, showServerError, modifier, changed);
        }
    }

    /**
     * Lazy list of SicknessCategory items using the caller's padding. Item keys come from a
     * remembered IndexedLambda over onItemClick, and rows from UsageListItemContent given
     * selected, onItemClick, items, memo, onUsageMemoChange and usageText.
     */
    public static final void usageList(ui.Modifier modifier, PaddingValues contentPadding, List items, SicknessCategory selected, String memo, String usageText, functions.Function1 onUsageMemoChange,
            functions.Function1 onItemClick, runtime.Composer composer, int changed) {
        jvm.Intrinsics.checkNotNullParameter(items, "items");
        jvm.Intrinsics.checkNotNullParameter(onUsageMemoChange, "onUsageMemoChange");
        jvm.Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        composer.startRestartGroup(518390822);
        // selected is compared by ordinal with -1 for null, like relationshipList. All eight
        // arguments have slots, and 0x492493 with 4793490 means all are unchanged.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(contentPadding) ? 32 : 16) | (composer.changedInstance(items) ? 256 : 128)
                | (composer.changedInt(selected == null ? -1 : selected.ordinal()) ? 2048 : 1024) | (composer.changed(memo) ? 16384 : 8192)
                | (composer.changed(usageText) ? 131072 : 65536) | (composer.changedInstance(onUsageMemoChange) ? 1048576 : 524288)
                | (composer.changedInstance(onItemClick) ? 8388608 : 4194304);
        int noChange = 0;
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            // The key lambda is rebuilt only when onItemClick changed (slot 7 bits equal 8388608).
            int clickChanged = (0x1c00000 & dirty) == 8388608 ? 1 : noChange;
            Object itemKey = composer.rememberedValue();
            if (clickChanged != 0 || itemKey == androidx.compose.runtime.ComposerEmpty.EMPTY) {
                itemKey = new IndexedLambda(onItemClick, 14);
                composer.updateRememberedValue(itemKey);
            }
            // The list's flags keep the modifier's slot 0, move items from slot 2 to slot 1 via >>
            // 3 and contentPadding from slot 1 to slot 2 via << 3, and fill slot 4 with 0x6000.
            widgets.Widgets.lazyItemList(modifier, items, contentPadding, (functions.Function2) itemKey,
                    lambdas.ComposableLambdas.remember(-1902837802, new UsageListItemContent(selected, onItemClick, items, memo, onUsageMemoChange, usageText), composer), composer,
                    dirty & 0xe | 0x6000 | dirty >> 3 & 0x70 | dirty << 3 & 0x380, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new forms.UsageListRestart(modifier, contentPadding, items, selected, memo, usageText, onUsageMemoChange, onItemClick, changed);
        }
    }

    /**
     * Animated usage sheet, shown or hidden by visible and sliding in and out. Its
     * SheetContentLambda gets the sheet state, memo, showMemo, onDismiss, onComplete,
     * onItemSelected and onUsageMemoChange. Defaults apply for showMemo (false), onItemSelected (a
     * remembered ProfileContentLambda) and initialMemo (null) when defaults bits 8, 0x80 and 0x200
     * are set.
     */
    public static final void usageSheet(ui.Modifier modifier, boolean visible, boolean showMemo, sheets.UsageSheetState usageSheetState, functions.Function1 onUsageMemoChange,
            functions.Function2 onComplete, functions.Function2 onItemSelected, functions.Function0 onDismiss, String initialMemo, runtime.Composer composer, int changed, int defaults) {
        jvm.Intrinsics.checkNotNullParameter(usageSheetState, "usageSheetState");
        jvm.Intrinsics.checkNotNullParameter(onUsageMemoChange, "onUsageMemoChange");
        jvm.Intrinsics.checkNotNullParameter(onComplete, "onComplete");
        jvm.Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(137859761);
        // OR-ing 6 marks the modifier's slot 0 without comparing it; slot 2 compares the constant
        // true.
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(visible) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(true) ? 256 : 128;
        }
        int showMemoDefault = defaults & 8;
        if (showMemoDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(showMemo) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // Bit 0x8000 of changed picks how the sheet state is compared: by instance when set,
            // by equality otherwise.
            dirty |= ((0x8000 & changed) == 0 ? composer.changed(usageSheetState) : composer.changedInstance(usageSheetState)) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onUsageMemoChange) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onComplete) ? 1048576 : 524288;
        }
        int selectedDefault = defaults & 0x80;
        functions.Function2 onItemSelectedValue;
        if (selectedDefault != 0) {
            dirty |= 0xc00000;
            onItemSelectedValue = onItemSelected;
        } else if ((0xc00000 & changed) == 0) {
            onItemSelectedValue = onItemSelected;
            dirty |= composer.changedInstance(onItemSelected) ? 8388608 : 4194304;
        } else {
            onItemSelectedValue = onItemSelected;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 67108864 : 33554432;
        }
        int memoDefault = defaults & 0x200;
        String memo;
        if (memoDefault != 0) {
            dirty |= 0x30000000;
            memo = initialMemo;
        } else if ((0x30000000 & changed) == 0) {
            memo = initialMemo;
            dirty |= composer.changed(initialMemo) ? 536870912 : 268435456;
        } else {
            memo = initialMemo;
        }
        ui.Modifier resultModifier;
        // 0x12492493 with 306783378 means all ten slots are unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            if (showMemoDefault != 0) {
                showMemo = false;
            }
            androidx.compose.runtime.EmptyMarker empty = androidx.compose.runtime.ComposerEmpty.EMPTY;
            // The default onItemSelected is remembered without keys, so it stays the same instance
            // across recompositions.
            if (selectedDefault != 0) {
                Object defaultSelected = composer.rememberedValue();
                if (defaultSelected == empty) {
                    defaultSelected = new ProfileContentLambda(8);
                    composer.updateRememberedValue(defaultSelected);
                }
                onItemSelectedValue = (functions.Function2) defaultSelected;
            }
            if (memoDefault != 0) {
                memo = null;
            }
            // As in relationshipSheet, the enter and exit offset lambdas are created once and kept
            // for the group's lifetime.
            Object enterOffset = composer.rememberedValue();
            if (enterOffset == empty) {
                enterOffset = new callbacks.OffsetLambda(1);
                composer.updateRememberedValue(enterOffset);
            }
            animation.EnterTransition enterTransition = animation.Transitions.slideIn((functions.Function1) enterOffset);
            Object exitOffset = composer.rememberedValue();
            if (exitOffset == empty) {
                exitOffset = new callbacks.OffsetLambda(1);
                composer.updateRememberedValue(exitOffset);
            }
            animation.Visibility.animatedVisibility(visible, null, enterTransition, animation.Transitions.slideOut((functions.Function1) exitOffset), null,
                    lambdas.ComposableLambdas.remember(285614985, new SheetContentLambda(usageSheetState, memo, showMemo, onDismiss, onComplete, onItemSelectedValue, onUsageMemoChange),
                    composer), composer, dirty >> 3 & 0xe | 0x30d80, 18);
            resultModifier = ui.EmptyModifier.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block stores EmptyModifier when the body ran, plus the resolved
            // onItemSelected, the memo and the original changed and defaults values.
            restartScope.block = new UsageSheetRestart(resultModifier, visible, showMemo, usageSheetState, onUsageMemoChange, onComplete, onItemSelectedValue, onDismiss, memo, changed, defaults);
        }
    }

    /**
     * Full-width padded row with the category's label text, which takes the row's free width,
     * followed by a switch sized 32 that shows selected. Toggling it runs an action bound to
     * onClick and this category.
     */
    public static final void usageRow(SicknessCategory category, boolean selected, functions.Function1 onClick, ui.Modifier modifier, runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1456827444);
        int dirty;
        if ((changed & 6) == 0) {
            // category is compared by ordinal, so a null category throws NullPointerException
            // here.
            dirty = (composer.changedInt(category.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        int noChange = 0;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ui.Modifier rowModifier = layout.SizeHelpers.fillMaxWidth(modifier, 1.0F);
            float inset = 16;
            ui.Modifier paddedModifier = layout.LayoutHelpers.paddingSides(rowModifier, 24, inset, inset, inset);
            ui.VerticalAlignment centerVertically = ui.Alignments.CENTER_VERTICALLY;
            RowMeasure rowPolicy = RowLayoutHelper.rowMeasurePolicy(layout.Arrangements.START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            ui.Modifier materialized = ui.ModifierMaterializer.materialize(composer, paddedModifier);
            node.UiNode.COMPANION.getClass();
            node.NodeFactory nodeFactory = node.NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.ComposeUtils.set(composer, node.NodeSetters.SET_MEASURE_POLICY, rowPolicy);
            runtime.ComposeUtils.set(composer, node.NodeSetters.SET_LOCALS, locals);
            runtime.ComposeUtils.setCompositeKeyHash(composer, keyHash, node.NodeSetters.SET_KEY_HASH);
            runtime.ComposeUtils.reconcile(composer, node.NodeSetters.VERIFY_NODE);
            runtime.ComposeUtils.set(composer, node.NodeSetters.SET_MODIFIER, materialized);
            // The label resource id comes from ValueConverters.labelRes for the category.
            String label = ResourceStrings.string(ValueConverters.labelRes(category), composer);
            text.TextStyle bodyStyle = ((app.feature.pref.SosTypography) composer.consume(theme.TypographyLocals.LOCAL_TYPOGRAPHY)).body;
            // 1.0F > 0.0 is always true, so this weight check never throws.
            if (!(1.0F > 0.0)) {
                checks.Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The weight goes on the label here, not on a separate spacer as in relationshipRow,
            // so the text takes the free width and the switch follows it.
            FamilyText.text(label, new layout.WeightModifier(1.0F, true), 0L, 0L, 0L, null, 0L, 2, false, 3, 0, bodyStyle, composer, 0, 24960, 110588);
            ui.Modifier switchModifier = layout.SizeHelpers.size(ui.EmptyModifier.INSTANCE, 32);
            CompositionLocal colorsLocal = theme.ColorLocals.LOCAL_COLORS;
            SwitchColors switchColors = app.sync4.SwitchDefaults.colors(((app.feature.pref.SosColors) composer.consume(colorsLocal)).switchChecked, ((app.feature.pref.SosColors) composer.consume(colorsLocal)).switchUnchecked, composer);
            // The toggle action is rebuilt when onClick changed (slot 2 bits equal 256) or
            // category changed (slot 0 equals 4).
            int clickChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : noChange);
            Object onToggle = composer.rememberedValue();
            if (clickChanged != 0 || onToggle == androidx.compose.runtime.ComposerEmpty.EMPTY) {
                onToggle = new app.syrinor.DispatchAction(11, onClick, category);
                composer.updateRememberedValue(onToggle);
            }
            // dirty >> 3 & 0xe moves selected's slot 1 into slot 0 for the switch's first
            // argument.
            Switches.switchButton(selected, (functions.Function0) onToggle, switchModifier, false, switchColors, composer, dirty >> 3 & 0xe | 0x180);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block reuses SheetRowRestart, the same class as relationshipRow, with
            // the category and a different final argument.
            restartScope.block = new sheets.SheetRowRestart(category, selected, onClick, modifier, changed, 7);
        }
    }
}
