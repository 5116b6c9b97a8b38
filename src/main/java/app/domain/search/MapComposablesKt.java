/*
 * Builds the facility map screen from composable functions that emit layout nodes through a
 * Composer. FacilityMapRoute gets the view model and collects its ui state. It wires permission,
 * lifecycle, camera and navigation effects, shows the dialogs that state flags select, and passes
 * state and callbacks to FacilityMapScreen, whose scaffold content holds the map, list and search
 * window. FacilityMapContent stacks FacilityMap over FacilityList, and list rows and map pins
 * share FacilityMarkerIcon. Each composable here opens a restart group, builds a dirty mask from
 * change checks, runs or skips its body, and then registers a block that calls it again with the
 * same arguments.
 */
package app.domain.search;

import android.content.Context;

import androidx.fragment.app.d1_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.u_2;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.y_2;

import com.google.android.gms.maps.model.LatLng;
import com.google.crypto.tink.shaded.protobuf.o1_2;

import java.util.List;

import net.elrivex.mysos.R;

import activityresult.ResultLauncher;

import animation.AnimatedVisibilityKt;
import animation.AnimationDefaults;
import animation.EnterTransitionImpl;
import animation.ExitTransitionImpl;
import animation.Slide;
import animation.TransitionData;

import animationcore.AnimationSpecs;
import animationcore.SpringAnimationSpec;
import animationcore.SpringSpec;

import app.feature.pref.ColorLocals;
import app.feature.pref.SosColors;
import app.feature.pref.SosTypography;
import app.feature.pref.TypographyLocals;

import app.functions.Reflection;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.functions2.Transform3;

import app.health.AedColor;
import app.health.Facility;
import app.health.FacilityCategory;
import app.health.FacilityType;
import app.health.GovernmentType;

import app.runtime.ComposableLambda;
import app.runtime.ComposableLambdas;

import app.support.ActivityResultKt;
import app.support.MapComposeKt;
import app.support.PainterResources;
import app.support.StateFlowKt;
import app.support.StringResources;

import app.ui.dialog.DialogsKt;

import backnav.BackNavigationLambda;

import base.Unit;

import camera.CameraEffect;

import checks.Preconditions;

import common.BackScreenRecomposer;
import common.SlideOffset;

import app.domain.search.ContentLambda;
import commonui.FacilityMapRecomposer;
import commonui.LegendRecomposer;
import commonui.MapContentRecomposer;
import commonui.RouteRecomposer;
import commonui.SheetContentLambda;

import components.FacilityComponents;

import coroutines.CoroutineScope;

import decoration.DecorationRule;
import decoration.TextDecorator;

import effects.NavigationEffect;
import effects.TopBarContent;

import facility.CameraInit;
import app.domain.search.FacilityDetailContent;
import facility.ListRecomposer;
import facility.MarkerRecomposer;
import facility.MarkersContent;
import facility.ObserverRegistration;
import facility.PermissionChecker;
import facility.PermissionResultHandler;
import facility.ResumeObserver;

import focus.FocusManager;

import graphics.Colors;

import handlers.ItemClickHandler;

import helpers.SpacerText;

import layout.Arrangements;
import layout.BoxKt;
import layout.BoxScope;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.ColumnWeights;
import layout.FillModifier;
import layout.FixedInsets;
import layout.LayoutKt;
import layout.PaddingValues;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.Sizes;
import layout.VerticalArrangement;
import layout.WeightModifier;

import lazy.LazyColumnKt;

import lifecyclecompose.LifecycleOwnerLocal;

import maps.CameraPositionState;
import maps.CameraSettings;
import maps.MapProperties;

import material.IconButtonKt;
import material.IconKt;
import material.ModalBottomSheetKt;
import material.RoundedButtonKt;
import material.ScaffoldKt;
import material.SheetState;
import material.TextKt;

import measure.OnPositionedKt;
import measure.StateValue;

import navigation.NavController;

import nodes.ComposeNodes;

import painter.Painter;

import platform.ContextLocal;
import platform.KeyboardController;
import platform.UiLocals;

import runtime.ClickHandlerLambda;
import androidx.compose.runtime.ComposeStateHolder;
import runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.CompositionKey;
import runtime.CompositionLocalValues;
import androidx.compose.runtime.EmptyMarker;
import runtime.InitializerLambda;
import runtime.RuntimeKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.StateHolder;

import search.CloseIconContent;
import search.NullaryFunctionRef;
import search.SearchWindowContent;
import search.SearchWindowRecomposer;
import search.UnaryFunctionRef;

import shapes.RoundedCornerShapeKt;

import sheets.HeaderRecomposer;
import sheets.ListItemRecomposer;
import sheets.PositionCallback;
import sheets.SheetRecomposer;
import sheets.StateEffect;

import sheetstate.SheetUiState;

import slide.SlideOffsetLambda;

import text.TextStyle;

import ui.Alignments;
import ui.BaseModifier;
import ui.BoxAlignment;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierMaterializer;
import ui.VerticalAlignment;

import uinode.NodeFactory;
import uinode.NodeInitializer;
import uinode.NodeSetter;
import uinode.NodeSetters;

import unit.IntOffset;

import viewmodelcompose.ViewModelStoreOwnerLocal;

import viewmodelfactory.ViewModelFactory;

import viewmodels.ViewModelKt;

/**
 * Composables of the facility (hospital / AED) map screen.
 */
public abstract class MapComposablesKt {
    public static final int startValue;
    public static final int initialValue = 0;
    /**
     * Content slot of the Scaffold in BackOnlyScaffold, built once here so every call shares the
     * same lambda instance.
     */
    public static final ComposableLambda backScreenContent;
    /**
     * Icon content of the close IconButton in FacilityDetailSheetHeader, shared by every header
     * that is composed.
     */
    public static final ComposableLambda closeButtonContent;

    static {
        startValue = 0;
        // The fixed integer keys given to each ComposableLambda identify these bodies in the
        // composition, so the two static lambdas keep their place across recompositions.
        ContentLambda content = new ContentLambda(13);
        backScreenContent = new ComposableLambda(-1732634512, content, false);
        CloseIconContent closeIcon = new CloseIconContent(2);
        closeButtonContent = new ComposableLambda(1466224530, closeIcon, false);
    }

    public static final void FacilityList(Modifier modifier, FacilityMapUiState uiState, Transform1 onClickItem,
            Composer composer, int changed) {
        composer.startRestartGroup(-1612598725);
        // Each parameter owns a 3-bit slot that starts at bit 1: slot 0 is bits 1-3, slot 1 is
        // bits 4-6, and so on. A true change check writes the high marker (4 for slot 0, 32 for
        // slot 1, 256 for slot 2), and a false check writes the low marker (2, 16, 128).
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        // A caller that already knows a parameter's state puts it in that parameter's slot of
        // changed; the composer is asked only when the slot is still zero.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(uiState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClickItem) ? 256 : 128;
        }
        // 146 is 2 + 16 + 128, the low marker in all three slots with bit 0 clear. The masked test
        // therefore fails only when modifier, uiState and onClickItem all read unchanged, and only
        // then may the body be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier filled = modifier.then(Sizes.FILL_MAX_SIZE);
            List facilities = uiState.facilities;
            float padding = 16;
            PaddingValues contentPadding = new PaddingValues(padding, padding, padding, padding);
            // 256 in the onClickItem slot means that callback was reported changed. The remembered
            // click adapter must then be rebuilt, or it would keep calling the old callback.
            boolean invalid = (dirty & 0x380) == 256;
            // The first time this spot is composed, rememberedValue returns the EMPTY marker,
            // which also forces the adapter to be created.
            Object onItem = composer.rememberedValue();
            if (invalid || onItem == ComposerCompanion.EMPTY) {
                onItem = new ClickHandlerLambda(onClickItem, 4);
                composer.updateRememberedValue(onItem);
            }
            // The list fills the caller's modifier, keeps 16 padding on every side, and renders
            // each facility with MapComposableSingletons.facilityItem; clicks go through the
            // remembered adapter.
            FacilityComponents.FacilityLazyList(filled, facilities, contentPadding, (Transform2) onItem,
                    MapComposableSingletons.facilityItem, composer, 24960, 0);
        } else {
            // When nothing changed, the stored nodes of this group are kept as they are and the
            // body does not run.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this scope can invalidate it;
        // otherwise the block below replays the call with the caller's original changed, not with
        // dirty.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ListRecomposer(modifier, uiState, onClickItem, changed, 1);
        }
    }

    /**
     * Lays out one row: the numbered marker icon, a 16 spacer, a column that takes all remaining
     * width with the facility name over a secondary line, an 8 spacer, and a trailing arrow icon.
     */
    public static final void FacilityListItem(Modifier modifier, int number, String facilityName, String subText,
            AedColor aedColor, GovernmentType ownerType, FacilityCategory facilityCategory, Composer composer,
            int changed) {
        composer.startRestartGroup(1682411822);
        // Enum arguments are compared by ordinal, with null mapped to -1, so a null colour or
        // owner type never matches a set value. All seven slots are checked every time, whatever
        // changed says.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changedInt(number) ? 32 : 16)
                | (composer.changed(facilityName) ? 256 : 128) | (composer.changed(subText) ? 2048 : 1024)
                | (composer.changedInt(aedColor == null ? -1 : aedColor.ordinal()) ? 16384 : 8192)
                | (composer.changedInt(ownerType != null ? ownerType.ordinal() : -1) ? 131072 : 65536)
                | (composer.changedInstance(facilityCategory) ? 1048576 : 524288);
        // 0x92493 masks bit 0 plus one bit in each of the seven slots; 599186 (0x92492) holds the
        // low marker in all seven, so the row is skipped only when every argument reads unchanged.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            Modifier fillWidth = Sizes.fillMaxWidth(modifier, 1.0F);
            float padding = 16;
            // The row fills the width, with 24 padding passed first and 16 for the other three
            // sides.
            Modifier rowModifier = LayoutKt.padding(fillWidth, 24, padding, padding, padding);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
            // The composite key hash ties the new or reused node to its position in the
            // composition; it is captured before the node starts so it describes this spot.
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalValues localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            // inserting is true on the first composition of this spot, so a fresh node is created;
            // on later passes the existing node is reused and the setters below update it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            // Measure policy, locals, key hash, initializer and modifier are applied in this
            // order, before any child is emitted.
            RuntimeKt.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            RuntimeKt.set(composer, setLocalMap, localMap);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            RuntimeKt.setCompositeKeyHash(composer, keyHash, setKeyHash);
            NodeInitializer initializer = NodeSetters.SET_INITIALIZER;
            RuntimeKt.initializeNode(composer, initializer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            RuntimeKt.set(composer, setModifier, materialized);
            // Moving dirty down six bits lines this row's argument slots up with
            // FacilityMarkerIcon's. aedColor moves from slot 4 (0xe000) to slot 2 (0x380),
            // ownerType from slot 5 to slot 3 (0x1c00), and facilityCategory from slot 6 to slot 4
            // (0xe000). number already sits in slot 1 (0x70) in both.
            int shifted = dirty >> 6;
            FacilityMarkerIcon(null, number, aedColor, ownerType, facilityCategory, composer,
                    shifted & 0x380 | dirty & 0x70 | shifted & 0x1c00 | 0xe000 & shifted);
            BaseModifier empty = BaseModifier.INSTANCE;
            LayoutKt.Spacer(composer, Sizes.width(empty, padding));
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 with the fill flag lets the text column take all the width left after the
            // icon, the spacers and the arrow.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.TOP, Alignments.START,
                    composer, 0);
            int columnHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalValues columnLocalMap = composer.currentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeKt.set(composer, setMeasurePolicy, columnPolicy);
            RuntimeKt.set(composer, setLocalMap, columnLocalMap);
            // Does the key-hash and initializer steps of the outer node in one call, for the
            // column node.
            ComposeNodes.updateCompositeKeyHash(columnHash, composer, setKeyHash, composer, initializer);
            RuntimeKt.set(composer, setModifier, columnModifier);
            CompositionKey localColors = ColorLocals.LOCAL_COLORS;
            long textColor = ((SosColors) composer.consume(localColors)).textPrimary;
            CompositionKey localTypography = TypographyLocals.LOCAL_TYPOGRAPHY;
            // facilityName is in slot 2 (bits 7-9); shifting it down six bits puts its state into
            // slot 0 of Text, whose first argument is the text.
            TextKt.Text(facilityName, null, textColor, 0L, 0L, null, 0L, 2, false, 2, 0,
                    ((SosTypography) composer.consume(localTypography)).body1, composer, shifted & 0xe, 24960,
                    110586);
            // subText is in slot 3 (bits 10-12), so it moves down nine bits to reach Text's slot
            // 0; it is drawn in the caption style and the secondary text colour.
            TextKt.Text(subText, null, ((SosColors) composer.consume(localColors)).textSecondary, 0L, 0L, null, 0L,
                    0, false, 0, 0, ((SosTypography) composer.consume(localTypography)).caption, composer,
                    dirty >> 9 & 0xe, 0, 131066);
            // Closes the column node; the end call after the arrow icon closes the row node.
            composer.end(true);
            LayoutKt.Spacer(composer, Sizes.width(empty, 8));
            IconKt.Icon(PainterResources.painterResource(R.drawable.ic_arrow, 0, composer), null, null,
                    Colors.UNSPECIFIED, composer, 3128, 4);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The replay block captures all seven arguments and the original changed so that the
            // row can recompose on its own.
            scope.block = new ListItemRecomposer(modifier, number, facilityName, subText, aedColor, ownerType,
                    facilityCategory, changed);
        }
    }

    /**
     * Stacks the map and its overlays in a full-size box. GoogleMap draws the markers built from
     * uiState, and under it are placed a control at the top end, a fixed icon at the centre, an
     * optional my-location button and a scale row at the bottom end.
     */
    public static final void FacilityMap(Modifier modifier, FacilityMapUiState uiState,
            CameraPositionState cameraPositionState, Producer0 onClickHospitalButton, Producer0 onClickAedButton,
            Producer0 onClickMyLocation, Transform1 onClickMarker, Transform1 onDecideScalePoint, Composer composer,
            int changed) {
        BoxAlignment bottomEnd = Alignments.BOTTOM_END;
        BoxAlignment topEnd = Alignments.TOP_END;
        // Read once and used twice: for the map's MapProperties and to decide whether the
        // my-location button is composed.
        boolean myLocationEnabled = uiState.myLocationEnabled;
        composer.startRestartGroup(-970999276);
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(uiState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 of the caller's changed decides whether cameraPositionState is compared
            // with changed() or with changedInstance().
            dirty |= ((changed & 0x200) == 0 ? composer.changed(cameraPositionState)
                    : composer.changedInstance(cameraPositionState)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClickHospitalButton) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClickAedButton) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onClickMyLocation) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onClickMarker) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onDecideScalePoint) ? 8388608 : 4194304;
        }
        // 4793490 is 0x492492, the low marker in all eight slots, so the body is skipped only when
        // all eight arguments read unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            FillModifier fillMaxSize = Sizes.FILL_MAX_SIZE;
            Modifier boxModifier = modifier.then(fillMaxSize);
            StateValue boxPolicy = BoxKt.boxMeasurePolicy(Alignments.TOP_START, false);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalValues localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            RuntimeKt.set(composer, setMeasurePolicy, boxPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            RuntimeKt.set(composer, setLocalMap, localMap);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            RuntimeKt.setCompositeKeyHash(composer, keyHash, setKeyHash);
            NodeInitializer initializer = NodeSetters.SET_INITIALIZER;
            RuntimeKt.initializeNode(composer, initializer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            RuntimeKt.set(composer, setModifier, materialized);
            // dirty & 0x380 forwards cameraPositionState's slot unchanged, because it is argument
            // 2 here and also argument 2 of GoogleMap; the marker content captures uiState and
            // onClickMarker.
            MapComposeKt.GoogleMap(fillMaxSize, cameraPositionState, null, new MapProperties(507, myLocationEnabled),
                    new CameraSettings(755), null, null, null,
                    ComposableLambdas.rememberComposableLambda(2069719605,
                            new MarkersContent(uiState, onClickMarker, 1), composer),
                    composer, 6 | dirty & 0x380);
            MapMode mode = uiState.mode;
            // In SelectionMode or FixedCategoryMode the top-end control is a single rounded button
            // bound to onClickHospitalButton. Any other mode, including a null mode, shows the
            // two-way category toggle.
            boolean fixedMode = mode instanceof SelectionMode || mode instanceof FixedCategoryMode;
            BoxScope boxScope = BoxScope.INSTANCE;
            BaseModifier empty = BaseModifier.INSTANCE;
            if (!fixedMode) {
                // Each branch opens a replace group with its own key, so switching modes drops the
                // other branch's nodes instead of reusing them.
                composer.startReplaceGroup(1662236358);
                // dirty >> 3 & 0x1f80 moves onClickHospitalButton from slot 3 to slot 2 and
                // onClickAedButton from slot 4 to slot 3 of the toggle's second changed word. That
                // word starts at the toggle's argument 10, so these land on arguments 12 and 13.
                FacilityComponents.CategoryToggle(
                        LayoutKt.paddingWithDefaults(boxScope.align(empty, topEnd), 0.0F, 8, 8, 0.0F, 9), 0.0F,
                        MapComposableSingletons.toggleFirstIcon, MapComposableSingletons.toggleFirstLabel, null,
                        MapComposableSingletons.toggleSecondIcon, MapComposableSingletons.toggleSecondLabel, null,
                        null, null, null, uiState.categoryToggle, onClickHospitalButton, onClickAedButton, null,
                        composer, 1772928, dirty >> 3 & 0x1f80, 18322);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1664196519);
                Modifier buttonModifier = Sizes.size(
                        LayoutKt.paddingWithDefaults(boxScope.align(empty, topEnd), 0.0F, 8, 8, 0.0F, 9), 48);
                long buttonColor = ((SosColors) composer.consume(ColorLocals.LOCAL_COLORS)).accent;
                // dirty >> 9 & 0xe moves onClickHospitalButton's slot (bits 10-12) into slot 0 of
                // RoundedButton, whose first argument is the click callback.
                RoundedButtonKt.RoundedButton(onClickHospitalButton, buttonModifier,
                        RoundedCornerShapeKt.RoundedCornerShape(16), buttonColor, 0L, null,
                        MapComposableSingletons.fixedButtonContent, composer, dirty >> 9 & 0xe | 0xc00000, 112);
                composer.end(false);
            }
            Modifier centerModifier = boxScope.align(empty, Alignments.CENTER);
            Painter centerPainter = PainterResources.painterResource(R.drawable.ic_location_center, 0, composer);
            long unspecified = Colors.UNSPECIFIED;
            // This icon is drawn at the centre of the box, above the map, and moves with neither
            // markers nor camera.
            IconKt.Icon(centerPainter, null, centerModifier, unspecified, composer, 3128, 0);
            // The button exists only while location is enabled. The else branch still opens and
            // closes an empty group, so both cases keep the same group shape.
            if (myLocationEnabled) {
                composer.startReplaceGroup(1665114274);
                // onClickMyLocation sits in slot 5 (0x70000); shifting it nine bits places it in
                // slot 2 (0x380), the onClick argument of MyLocationButton.
                FacilityComponents.MyLocationButton(
                        LayoutKt.paddingWithDefaults(boxScope.align(empty, bottomEnd), 0.0F, 0.0F, 10, 42, 3), 0.0F,
                        onClickMyLocation, composer, dirty >> 9 & 0x380, 2);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1665346836);
                composer.end(false);
            }
            // The scale row is aligned to the bottom end with 8 padding on the last side, and its
            // icon and label are aligned by their bottoms.
            Modifier scaleRowModifier = LayoutKt.paddingWithDefaults(boxScope.align(empty, bottomEnd), 0.0F, 0.0F,
                    0.0F, 8, 7);
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.START, Alignments.BOTTOM, composer, 0);
            int rowHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalValues rowLocalMap = composer.currentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, scaleRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeKt.set(composer, setMeasurePolicy, rowPolicy);
            RuntimeKt.set(composer, setLocalMap, rowLocalMap);
            ComposeNodes.updateCompositeKeyHash(rowHash, composer, setKeyHash, composer, initializer);
            RuntimeKt.set(composer, setModifier, rowModifier);
            // 8388608 (0x800000) is the high marker of slot 7, onDecideScalePoint, which means the
            // callback changed and the position callback has to be rebuilt.
            boolean invalid = (dirty & 0x1c00000) == 8388608;
            Object onPositioned = composer.rememberedValue();
            if (invalid || onPositioned == ComposerCompanion.EMPTY) {
                onPositioned = new PositionCallback(onDecideScalePoint, 2);
                composer.updateRememberedValue(onPositioned);
            }
            // Each time the scale icon is laid out, its coordinates go to PositionCallback, which
            // passes them on to onDecideScalePoint.
            Modifier scaleModifier = OnPositionedKt.onGloballyPositioned(empty, (Transform1) onPositioned);
            IconKt.Icon(PainterResources.painterResource(R.drawable.ic_scale, 0, composer), null, scaleModifier,
                    unspecified, composer, 3128, 0);
            LayoutKt.Spacer(composer, Sizes.width(empty, 4));
            // Scale label in metres, empty when no distance is known yet
            String distance = uiState.scaleDistance;
            String scaleText;
            // For example, a scaleDistance of "500" is shown as "500m", and a null distance shows
            // an empty label.
            if (distance == null || (scaleText = distance.concat("m")) == null) {
                scaleText = "";
            }
            TextKt.Text(scaleText, null, ((SosColors) composer.consume(ColorLocals.LOCAL_COLORS)).textPrimary, 0L, 0L,
                    null, 0L, 0, false, 0, 0,
                    ((SosTypography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).body2, composer, 0, 0,
                    131066);
            // The first end call closes the scale row and the second closes the outer box.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The replay block passes all eight arguments again with the caller's original
            // changed.
            scope.block = new FacilityMapRecomposer(modifier, uiState, cameraPositionState, onClickHospitalButton,
                    onClickAedButton, onClickMyLocation, onClickMarker, onDecideScalePoint, changed);
        }
    }

    /**
     * Draws a map pin with the facility number over it: a column centred horizontally holds a
     * top-centred box in which the number text is laid over the pin icon.
     */
    public static final void FacilityMarkerIcon(Modifier modifier, int number, AedColor aedColor,
            GovernmentType ownerType, FacilityCategory facilityCategory, Composer composer, int changed) {
        composer.startRestartGroup(-2121132192);
        // The modifier slot gets 6 without a check, so it never counts toward recomposition, and
        // the body lays out with the empty modifier instead.
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(number) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Null enums are compared as -1, as in FacilityListItem, so switching between null and
            // a value counts as a change.
            dirty |= composer.changedInt(aedColor == null ? -1 : aedColor.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInt(ownerType != null ? ownerType.ordinal() : -1) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(facilityCategory) ? 16384 : 8192;
        }
        Modifier usedModifier;
        // 9362 is 0x2492, the low marker in slots 1 to 4, so the body is skipped only when number,
        // colour, owner and category all read unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.TOP, centerHorizontally,
                    composer, 48);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalValues localMap = composer.currentCompositionLocalMap();
            BaseModifier empty = BaseModifier.INSTANCE;
            Modifier materialized = ModifierMaterializer.materialize(composer, empty);
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            RuntimeKt.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            RuntimeKt.set(composer, setLocalMap, localMap);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            RuntimeKt.setCompositeKeyHash(composer, keyHash, setKeyHash);
            NodeInitializer initializer = NodeSetters.SET_INITIALIZER;
            RuntimeKt.initializeNode(composer, initializer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            RuntimeKt.set(composer, setModifier, materialized);
            // The box is top-centred, so the number text, which is composed after the icon, starts
            // at the top middle of the pin.
            StateValue boxPolicy = BoxKt.boxMeasurePolicy(Alignments.TOP_CENTER, false);
            int boxHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalValues boxLocalMap = composer.currentCompositionLocalMap();
            Modifier boxModifier = ModifierMaterializer.materialize(composer, empty);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeKt.set(composer, setMeasurePolicy, boxPolicy);
            RuntimeKt.set(composer, setLocalMap, boxLocalMap);
            ComposeNodes.updateCompositeKeyHash(boxHash, composer, setKeyHash, composer, initializer);
            RuntimeKt.set(composer, setModifier, boxModifier);
            // Worked cases: a category equal to HOSPITAL gets the hospital pin whatever its
            // colour. A null aedColor with a null ownerType fails both green tests and gets the
            // plain AED pin. GREEN with any owner gets the green pin.
            FacilityType hospital = FacilityType.HOSPITAL;
            // Hospitals get their own pin; AEDs are green when marked green or run by a local government
            IconKt.Icon(PainterResources.painterResource(facilityCategory == hospital ? R.drawable.ic_map_hospital
                    : aedColor != AedColor.GREEN && ownerType != GovernmentType.LOCAL_GOVERNMENT
                            ? R.drawable.ic_map_aed
                            : R.drawable.ic_map_aed_green, 0, composer), null, null, Colors.UNSPECIFIED, composer,
                    3128, 4);
            // The number is pushed down 12 on the hospital pin and 10 on AED pins.
            Modifier numberModifier = LayoutKt.paddingWithDefaults(empty, 0.0F, facilityCategory == hospital ? 12 : 10,
                    0.0F, 0.0F, 13);
            TextKt.Text(String.valueOf(number), numberModifier,
                    ((SosColors) composer.consume(ColorLocals.LOCAL_COLORS)).accent, 0L, 0L, null, 0L, 0, false, 0, 0,
                    ((SosTypography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).body1, composer, 0, 0,
                    131064);
            composer.end(true);
            composer.end(true);
            // The replay gets the modifier the body really used: the empty one after a run, and
            // the caller's own modifier after a skip.
            usedModifier = empty;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MarkerRecomposer(usedModifier, number, aedColor, ownerType, facilityCategory, changed, 1);
        }
    }

    /**
     * Shows a screen whose only control goes back, by delegating to BackOnlyScaffold.
     */
    public static final void BackOnlyScreen(Producer0 onNavigationBack, Composer composer, int changed) {
        composer.startRestartGroup(1398527506);
        int dirty = (composer.changedInstance(onNavigationBack) ? 4 : 2) | changed;
        // (dirty & 3) != 2 is true unless the single callback slot holds the low marker and bit 0
        // is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // dirty & 0xe passes only slot 0, so BackOnlyScaffold reuses this check instead of
            // asking the composer again.
            BackOnlyScaffold(onNavigationBack, composer, dirty & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BackNavigationLambda(onNavigationBack, changed, 4);
        }
    }

    /**
     * Puts a full-screen Scaffold with the theme background and zero insets, a top bar that
     * captures onNavigationBack, and backScreenContent as its body.
     */
    public static final void BackOnlyScaffold(Producer0 onNavigationBack, Composer composer, int changed) {
        composer.startRestartGroup(224443359);
        int dirty;
        // The composer is asked about onNavigationBack only when the caller left slot 0 empty;
        // BackOnlyScreen always fills it.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(onNavigationBack) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            FillModifier fillMaxSize = Sizes.FILL_MAX_SIZE;
            FixedInsets insets = new FixedInsets(0, 0);
            long background = ((SosColors) composer.consume(ColorLocals.LOCAL_COLORS)).background;
            // The top bar lambda is remembered under a fixed key, so recomposition reuses it
            // instead of allocating a new one.
            ScaffoldKt.Scaffold(fillMaxSize,
                    ComposableLambdas.rememberComposableLambda(628213403,
                            new BackNavigationLambda(5, onNavigationBack), composer),
                    null, null, null, 0, background, 0L, insets, backScreenContent, composer, 805306422, 188);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The replay block receives changed first and the callback last, unlike the call's own
            // argument order.
            scope.block = new BackScreenRecomposer(changed, 3, onNavigationBack);
        }
    }

    /**
     * Builds the pin legend: a column padded 16 that fills its space, holding a heading, a 26
     * spacer and an inner column indented 7 with one row for the plain AED pin and one for the
     * green AED pin.
     */
    public static final void PinLegend(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-861995990);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Padding is applied before filling, so the padding sits inside the caller's bounds.
            Modifier columnModifier = LayoutKt.paddingAll(modifier, 16).then(Sizes.FILL_MAX_SIZE);
            VerticalArrangement top = Arrangements.TOP;
            HorizontalAlignment start = Alignments.START;
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 6);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalValues localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            RuntimeKt.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            RuntimeKt.set(composer, setLocalMap, localMap);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            RuntimeKt.setCompositeKeyHash(composer, keyHash, setKeyHash);
            NodeInitializer initializer = NodeSetters.SET_INITIALIZER;
            RuntimeKt.initializeNode(composer, initializer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            RuntimeKt.set(composer, setModifier, materialized);
            // The title is read from string resources on each run, so it follows the current
            // locale and configuration.
            String title = StringResources.stringResource(R.string.lb_faci_pin, composer);
            TextStyle titleStyle = ((SosTypography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).heading;
            TextKt.Text(title, null, ((SosColors) composer.consume(ColorLocals.LOCAL_COLORS)).textPrimary, 0L, 0L,
                    null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            BaseModifier empty = BaseModifier.INSTANCE;
            LayoutKt.Spacer(composer, Sizes.height(empty, 26));
            // The inner column fills the width after an indent of 7 passed first to
            // paddingWithDefaults.
            Modifier itemsModifier = Sizes.fillMaxWidth(LayoutKt.paddingWithDefaults(empty, 7, 0.0F, 0.0F, 0.0F, 14),
                    1.0F);
            ColumnMeasurePolicy itemsPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int itemsHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalValues itemsLocalMap = composer.currentCompositionLocalMap();
            Modifier itemsMaterialized = ModifierMaterializer.materialize(composer, itemsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeKt.set(composer, setMeasurePolicy, itemsPolicy);
            RuntimeKt.set(composer, setLocalMap, itemsLocalMap);
            ComposeNodes.updateCompositeKeyHash(itemsHash, composer, setKeyHash, composer, initializer);
            RuntimeKt.set(composer, setModifier, itemsMaterialized);
            // Each legend row pairs a pin drawable with a text resource; the green row's text
            // comes through SpacerText.spacerThenString with a width of 24.
            PinLegendItem(null, R.drawable.ic_map_aed, StringResources.stringResource(R.string.lb_faci_pinred, composer),
                    composer, 0);
            PinLegendItem(null, R.drawable.ic_map_aed_green,
                    SpacerText.spacerThenString(empty, 24, composer, R.string.lb_faci_pingreen, composer), composer, 0);
            // The first end call closes the inner item column and the second closes the outer
            // legend column.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LegendRecomposer(changed, 2, modifier);
        }
    }

    /**
     * Draws one legend row: the icon resource, an 8 spacer, and the explanation text in body2 with
     * the primary text colour.
     */
    public static final void PinLegendItem(Modifier modifier, int iconRes, String explainText, Composer composer,
            int changed) {
        composer.startRestartGroup(1607389106);
        // The modifier slot is filled with 6 and the other two slots are always checked; 146 below
        // is the low marker in slots 0 to 2.
        int dirty = changed | 6 | (composer.changedInt(iconRes) ? 32 : 16) | (composer.changed(explainText) ? 256 : 128);
        Modifier usedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalValues localMap = composer.currentCompositionLocalMap();
            BaseModifier empty = BaseModifier.INSTANCE;
            Modifier materialized = ModifierMaterializer.materialize(composer, empty);
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeKt.set(composer, NodeSetters.SET_MEASURE_POLICY, rowPolicy);
            RuntimeKt.set(composer, NodeSetters.SET_LOCAL_MAP, localMap);
            RuntimeKt.setCompositeKeyHash(composer, hashCode, NodeSetters.SET_COMPOSITE_KEY_HASH);
            RuntimeKt.initializeNode(composer, NodeSetters.SET_INITIALIZER);
            RuntimeKt.set(composer, NodeSetters.SET_MODIFIER, materialized);
            // iconRes sits in slot 1 (bits 4-6); shifting it down three bits passes its state to
            // painterResource as slot 0.
            IconKt.Icon(PainterResources.painterResource(iconRes, dirty >> 3 & 0xe, composer), null, null,
                    Colors.UNSPECIFIED, composer, 3128, 4);
            LayoutKt.Spacer(composer, Sizes.width(empty, 8));
            TextStyle textStyle = ((SosTypography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).body2;
            // explainText sits in slot 2 (bits 7-9); shifting it down six bits gives Text its
            // slot-0 state.
            TextKt.Text(explainText, null, ((SosColors) composer.consume(ColorLocals.LOCAL_COLORS)).textPrimary, 0L,
                    0L, null, 0L, 0, false, 0, 0, textStyle, composer, dirty >> 6 & 0xe, 0, 131066);
            composer.end(true);
            // The replay gets the empty modifier after a run and the caller's modifier after a
            // skip.
            usedModifier = empty;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PinLegendItemRecomposer(usedModifier, iconRes, explainText, changed);
        }
    }

    /**
     * Splits the space in a column between the map and the facility list at weights 3 and 2; for
     * example, a 500 px high column gives the map 300 px and the list 200 px.
     */
    public static final void FacilityMapContent(Modifier modifier, FacilityMapUiState uiState,
            CameraPositionState cameraPositionState, Transform1 onClickItem, Transform1 onClickMarker,
            Producer0 onClickHospitalButton, Producer0 onClickAedButton, Producer0 onClickMyLocation,
            Transform1 onDecideScalePoint, Composer composer, int changed) {
        composer.startRestartGroup(-258182741);
        // All nine slots are checked every time, whatever the caller put into changed.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changedInstance(uiState) ? 32 : 16)
                | (composer.changed(cameraPositionState) ? 256 : 128)
                | (composer.changedInstance(onClickItem) ? 2048 : 1024)
                | (composer.changedInstance(onClickMarker) ? 16384 : 8192)
                | (composer.changedInstance(onClickHospitalButton) ? 131072 : 65536)
                | (composer.changedInstance(onClickAedButton) ? 1048576 : 524288)
                | (composer.changedInstance(onClickMyLocation) ? 8388608 : 4194304)
                | (composer.changedInstance(onDecideScalePoint) ? 67108864 : 33554432);
        // 38347922 is 0x2492492, the low marker in slots 0 to 8; only when all nine read unchanged
        // is the column skipped.
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            Modifier columnModifier = modifier.then(Sizes.FILL_MAX_SIZE);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.TOP, Alignments.START,
                    composer, 0);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalValues localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeKt.set(composer, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
            RuntimeKt.set(composer, NodeSetters.SET_LOCAL_MAP, localMap);
            RuntimeKt.setCompositeKeyHash(composer, hashCode, NodeSetters.SET_COMPOSITE_KEY_HASH);
            RuntimeKt.initializeNode(composer, NodeSetters.SET_INITIALIZER);
            RuntimeKt.set(composer, NodeSetters.SET_MODIFIER, materialized);
            Modifier mapWeight = ColumnWeights.weight(3.0F);
            int shiftedBy6 = dirty >> 6;
            int shiftedBy3 = dirty >> 3;
            // The map takes a fresh weight modifier, so only uiState and the camera keep their
            // slots (0x3f0). The three buttons move down six bits, onClickMarker moves up six bits
            // from slot 4 to slot 6, and onDecideScalePoint moves down three bits from slot 8 to
            // slot 7.
            FacilityMap(mapWeight, uiState, cameraPositionState, onClickHospitalButton, onClickAedButton,
                    onClickMyLocation, onClickMarker, onDecideScalePoint, composer,
                    dirty & 0x3f0 | shiftedBy6 & 0x1c00 | 0xe000 & shiftedBy6 | shiftedBy6 & 0x70000
                            | 0x380000 & dirty << 6 | 0x1c00000 & shiftedBy3);
            // onClickItem moves from slot 3 (0x1c00) to slot 2 (0x380), and uiState stays in slot
            // 1 (0x70), to match FacilityList.
            FacilityList(ColumnWeights.weight(2.0F), uiState, onClickItem, composer, shiftedBy3 & 0x380 | dirty & 0x70);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The replay block passes all nine arguments and the original changed.
            scope.block = new MapContentRecomposer(modifier, uiState, cameraPositionState, onClickItem, onClickMarker,
                    onClickHospitalButton, onClickAedButton, onClickMyLocation, onDecideScalePoint, changed);
        }
    }

    /**
     * Shows the facility's details as a full-size lazy column whose item content is one remembered
     * FacilityDetailContent capturing all sixteen values and callbacks.
     */
    public static final void FacilityDetail(Modifier modifier, boolean emphasized, String name, String detail,
            FacilityCategory category, String openTime, String openTimeNote, boolean hasHoliday, String holiday,
            String area, String address, String tel, String url, String holidayDetail, Transform1 onClickAddress,
            Transform1 onClickTel, Transform1 onClickUrl, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(974631305);
        // The modifier slot is filled with 6, and emphasized is checked only when the caller left
        // slot 1 empty.
        int base = changed | 6;
        int dirty0 = (changed & 0x30) == 0 ? base | (composer.changedBoolean(emphasized) ? 32 : 16) : base;
        int dirty = dirty0 | (composer.changed(name) ? 256 : 128) | (composer.changed(detail) ? 2048 : 1024)
                | (composer.changedInstance(category) ? 16384 : 8192) | (composer.changed(openTime) ? 131072 : 65536)
                | (composer.changed(openTimeNote) ? 1048576 : 524288)
                | (composer.changedBoolean(hasHoliday) ? 8388608 : 4194304)
                | (composer.changed(holiday) ? 67108864 : 33554432) | (composer.changed(area) ? 536870912 : 268435456);
        int dirty1;
        // The second changed word holds the arguments from address onward, each in its own 3-bit
        // slot starting at bit 1.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(address) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(tel) ? 32 : 16;
        }
        dirty1 = ((changed1 & 0x180) == 0 ? dirty1 | (composer.changed(url) ? 256 : 128) : dirty1)
                | (composer.changed(holidayDetail) ? 2048 : 1024);
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedInstance(onClickAddress) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedInstance(onClickTel) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changedInstance(onClickUrl) ? 1048576 : 524288;
        }
        Modifier usedModifier;
        // Both words must hold only low markers (0x12492492 and 0x92492) for a skip, so a change
        // in any of the seventeen arguments runs the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (0x92493 & dirty1) != 599186)) {
            FillModifier fillMaxSize = Sizes.FILL_MAX_SIZE;
            PaddingValues contentPadding = LayoutKt.paddingValues(0.0F, 8, 0.0F, 24, 5);
            // Each test looks for the high marker in the slot of a value the content captures.
            // category is asked about again with changedInstance instead of its slot, and any true
            // test rebuilds the content.
            boolean invalid = (dirty & 0x380) == 256 | (dirty & 0x70) == 32 | (dirty & 0x1c00) == 2048
                    | composer.changedInstance(category) | (0x70000000 & dirty) == 536870912
                    | (dirty & 0x70000) == 131072 | (dirty & 0x380000) == 1048576 | (dirty1 & 0xe) == 4
                    | (0xe000 & dirty1) == 16384 | (dirty1 & 0x70) == 32 | (dirty1 & 0x70000) == 131072
                    | (dirty1 & 0x380) == 256 | (dirty1 & 0x380000) == 1048576 | (0x1c00000 & dirty) == 8388608
                    | (dirty & 0xe000000) == 67108864 | (dirty1 & 0x1c00) == 2048;
            Object content = composer.rememberedValue();
            if (invalid || content == ComposerCompanion.EMPTY) {
                // Rebuilding the content lambda makes the lazy column run its item content again
                // with the new values.
                FacilityDetailContent detailContent = new FacilityDetailContent(emphasized, name, detail, category, area,
                        openTime, openTimeNote, address, onClickAddress, tel, onClickTel, url, onClickUrl, hasHoliday,
                        holiday, holidayDetail);
                composer.updateRememberedValue(detailContent);
                content = detailContent;
            }
            LazyColumnKt.LazyColumn(fillMaxSize, null, contentPadding, null, null, null, false, null,
                    (Transform1) content, composer, 384, 506);
            // The body ignores the caller's modifier, so the empty modifier is what the replay
            // gets after a run.
            usedModifier = BaseModifier.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Both changed words are passed back unchanged, so a replay checks the arguments the
            // same way as the first call.
            scope.block = new FacilityDetailRecomposer(usedModifier, emphasized, name, detail, category, openTime,
                    openTimeNote, hasHoliday, holiday, area, address, tel, url, holidayDetail, onClickAddress,
                    onClickTel, onClickUrl, changed, changed1);
        }
    }

    /**
     * Shows a modal bottom sheet while state is SheetVisible and nothing otherwise. The sheet
     * state, a coroutine scope and a text decorator are remembered so that they outlive each
     * recomposition.
     */
    public static final void FacilityDetailBottomSheet(Modifier modifier, SheetUiState state, Producer0 onDismiss,
            Composer composer, int changed) {
        composer.startRestartGroup(-805624359);
        // The modifier slot gets 6 without a check; state and onDismiss are always checked.
        int dirty = changed | 6 | (composer.changedInstance(state) ? 32 : 16)
                | (composer.changedInstance(onDismiss) ? 256 : 128);
        Modifier usedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            SheetState sheetState = ModalBottomSheetKt.rememberSheetState(0, 3, composer);
            Object scopeValue = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            // The coroutine scope is remembered with no inputs, so every later pass at this spot
            // gets the same scope, which the dismiss action and the sheet content both use.
            if (scopeValue == empty) {
                scopeValue = RuntimeKt.createCompositionCoroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            Context context = (Context) composer.consume(ContextLocal.LOCAL_CONTEXT);
            Object decoratorValue = composer.rememberedValue();
            // The decorator is created once with two DecorationRule instances and then reused
            // across every recomposition.
            if (decoratorValue == empty) {
                TextDecorator newDecorator = new TextDecorator();
                decoratorValue = newDecorator;
                newDecorator.add(new DecorationRule(0), new DecorationRule(2));
                composer.updateRememberedValue(decoratorValue);
            }
            TextDecorator decorator = (TextDecorator) decoratorValue;
            KeyboardController keyboard = (KeyboardController) composer.consume(UiLocals.LOCAL_KEYBOARD);
            // Any SheetUiState other than SheetVisible, null included, takes the empty branch and
            // shows no sheet.
            boolean visible = state instanceof SheetVisible;
            BaseModifier baseModifier = BaseModifier.INSTANCE;
            if (visible) {
                composer.startReplaceGroup(-77226887);
                boolean keyboardChanged = composer.changed(keyboard);
                Object effect = composer.rememberedValue();
                // A new keyboard controller rebuilds the effect, but the effect is keyed on the
                // constant Unit.INSTANCE, so it starts when the visible branch is composed and
                // later passes don't restart it.
                if (keyboardChanged || effect == empty) {
                    effect = new KeyboardEffect(keyboard, null, 0);
                    composer.updateRememberedValue(effect);
                }
                RuntimeKt.LaunchedEffect(composer, (Transform2) effect, Unit.INSTANCE);
                CompositionKey localColors = ColorLocals.LOCAL_COLORS;
                // Container and content colours are both set to the theme background.
                long containerColor = ((SosColors) composer.consume(localColors)).background;
                long contentColor = ((SosColors) composer.consume(localColors)).background;
                // The dismiss action is rebuilt when the scope or sheet state changes, or when
                // onDismiss has the high marker 256 in slot 2.
                boolean invalid = composer.changedInstance(coroutineScope) | composer.changed(sheetState)
                        | (dirty & 0x380) == 256;
                Object dismissAction = composer.rememberedValue();
                if (invalid || dismissAction == empty) {
                    // Variant 0 of SheetDismissAction handles requests to dismiss the sheet; the
                    // header's close button uses variant 1 with the same three inputs.
                    dismissAction = new SheetDismissAction(coroutineScope, sheetState, onDismiss, 0);
                    composer.updateRememberedValue(dismissAction);
                }
                Producer0 onDismissRequest = (Producer0) dismissAction;
                // The sheet content captures the sheet state, scope, dismiss callback, current
                // state, decorator and context; the fixed key keeps one lambda instance across
                // passes.
                ComposableLambda sheetContent = ComposableLambdas.rememberComposableLambda(931058432,
                        new SheetContentLambda(sheetState, coroutineScope, onDismiss, state, decorator, context),
                        composer);
                usedModifier = baseModifier;
                ModalBottomSheetKt.ModalBottomSheet(onDismissRequest, usedModifier, sheetState, 0.0F, false, null,
                        containerColor, contentColor, 0.0F, 0L, null, null, null, sheetContent, composer, 48, 7992);
                composer.end(false);
            } else {
                usedModifier = baseModifier;
                // Opening and closing an empty group keeps the group shape stable while the sheet
                // is hidden.
                composer.startReplaceGroup(-75243383);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The replay block gets the modifier that was used and the caller's changed.
            scope.block = new SheetRecomposer(usedModifier, state, onDismiss, changed, 20);
        }
    }

    /**
     * Builds the sheet header: a full-width box with the title centred and a close icon button at
     * the centre end that runs SheetDismissAction variant 1.
     */
    public static final void FacilityDetailSheetHeader(Modifier modifier, SheetState sheetState,
            CoroutineScope coroutineScope, Producer0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-490850834);
        int dirty = changed | 6 | (composer.changed(sheetState) ? 32 : 16)
                | (composer.changedInstance(coroutineScope) ? 256 : 128)
                | (composer.changedInstance(onDismiss) ? 2048 : 1024);
        Modifier usedModifier;
        // 1170 is 0x492, the low marker in slots 0 to 3, so the header is skipped only when all
        // four arguments read unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            BaseModifier baseModifier = BaseModifier.INSTANCE;
            Modifier boxModifier = Sizes.fillMaxWidth(baseModifier, 1.0F);
            StateValue boxPolicy = BoxKt.boxMeasurePolicy(Alignments.TOP_START, false);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalValues localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeKt.set(composer, NodeSetters.SET_MEASURE_POLICY, boxPolicy);
            RuntimeKt.set(composer, NodeSetters.SET_LOCAL_MAP, localMap);
            RuntimeKt.setCompositeKeyHash(composer, hashCode, NodeSetters.SET_COMPOSITE_KEY_HASH);
            RuntimeKt.initializeNode(composer, NodeSetters.SET_INITIALIZER);
            RuntimeKt.set(composer, NodeSetters.SET_MODIFIER, materialized);
            BoxAlignment center = Alignments.CENTER;
            BoxScope boxScope = BoxScope.INSTANCE;
            Modifier titleModifier = boxScope.align(baseModifier, center);
            String title = StringResources.stringResource(R.string.lb_faci_title, composer);
            TextStyle titleStyle = ((SosTypography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).heading;
            long titleColor = ((SosColors) composer.consume(ColorLocals.LOCAL_COLORS)).textPrimary;
            // From here on the empty modifier is also what the replay block receives.
            usedModifier = baseModifier;
            TextKt.Text(title, titleModifier, titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0,
                    131064);
            Modifier closeModifier = boxScope.align(usedModifier, Alignments.CENTER_END);
            // The close action is rebuilt when the scope changes, when sheetState has the high
            // marker 32 in slot 1, or when onDismiss has 2048 in slot 3.
            boolean invalid = composer.changedInstance(coroutineScope) | (dirty & 0x70) == 32 | (dirty & 0x1c00) == 2048;
            Object closeAction = composer.rememberedValue();
            if (invalid || closeAction == ComposerCompanion.EMPTY) {
                closeAction = new SheetDismissAction(coroutineScope, sheetState, onDismiss, 1);
                composer.updateRememberedValue(closeAction);
            }
            // The icon comes from the shared closeButtonContent lambda.
            IconButtonKt.IconButton((Producer0) closeAction, closeModifier, false, null, null, closeButtonContent,
                    composer, 1572864, 60);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HeaderRecomposer(usedModifier, sheetState, coroutineScope, onDismiss, changed, 13);
        }
    }

    /**
     * Entry point of the screen. It gets the view model, collects its ui state, starts the effects
     * and dialogs the state asks for, and passes state and remembered view-model callbacks to
     * FacilityMapScreen and to the detail sheet and error modal.
     */
    public static final void FacilityMapRoute(NavController navController, Producer0 onNavigationBack,
            Producer0 onAedHelpClick, Transform3 onCompleteSelectBraraDor, FacilityMapViewModel viewModel,
            Composer composer, int changed) {
        composer.startRestartGroup(-1612926691);
        // navController fills slot 0 and onNavigationBack fills slot 1, and both are always
        // checked.
        int dirty = (composer.changedInstance(navController) ? 4 : 2) | changed
                | (composer.changedInstance(onNavigationBack) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onAedHelpClick) ? 256 : 128;
        }
        // OR-ing 0x2000 puts the low marker into slot 4, so the viewModel argument never by itself
        // counts as changed.
        int dirtyWithDefaults = ((changed & 0xc00) == 0
                ? dirty | (composer.changedInstance(onCompleteSelectBraraDor) ? 2048 : 1024) : dirty) | 0x2000;
        FacilityMapViewModel currentViewModel;
        // 9362 (0x2492) means that the four callback slots all read unchanged; only then is the
        // body skipped.
        if (composer.shouldExecute(dirtyWithDefaults & 1, (dirtyWithDefaults & 0x2493) != 9362)) {
            // Default arguments are resolved between startDefaults and endDefaults, which keeps
            // their group apart from the rest of the body.
            composer.startDefaults();
            int resolved;
            // When bit 0 is set and the composer still holds valid defaults, the view model
            // already resolved is kept and the default group is skipped.
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clearing slot 4 removes the viewModel marker, so later code reads only the four
                // callback slots.
                resolved = dirtyWithDefaults & ~0xe000;
                currentViewModel = viewModel;
            } else {
                // The view model needs a store owner from the composition; if none is provided,
                // composing throws IllegalStateException with the message below.
                ViewModelStoreOwner owner = ViewModelStoreOwnerLocal.current(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelFactory factory = o1_2.a(owner, composer);
                // Owners that supply default creation extras pass them to the factory; any other
                // owner gets CreationExtras.Empty.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                // The view model is looked up in the owner's store by its class, so every
                // composition under the same owner gets the same instance.
                currentViewModel = (FacilityMapViewModel) ViewModelKt.viewModel(
                        Reflection.getOrCreateKotlinClass(FacilityMapViewModel.class), owner, factory, extras, composer);
                resolved = dirtyWithDefaults & ~0xe000;
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(ContextLocal.LOCAL_CONTEXT);
            // Collecting the flow with lifecycle awareness turns each emitted FacilityMapUiState
            // into state that this body reads below.
            StateHolder uiStateHolder = StateFlowKt.collectAsStateWithLifecycle(currentViewModel.uiState, composer);
            Lifecycle lifecycle = ((LifecycleOwner) composer.consume(LifecycleOwnerLocal.LOCAL)).getLifecycle();
            // Default camera target
            LatLng initialTarget = new LatLng(35.65858, 139.745433);
            CameraInit cameraInit = new CameraInit(initialTarget, 1);
            Object[] inputs = new Object[0];
            InitializerLambda initializer = new InitializerLambda(2, cameraInit);
            // With no inputs, the camera state is restored through CameraPositionState.SAVER when
            // it has been saved, and otherwise it is created by the initializer at the default
            // target.
            CameraPositionState cameraPositionState = (CameraPositionState) SaveableKt.rememberSaveable(inputs,
                    CameraPositionState.SAVER, initializer, composer, 0);
            boolean contextChanged = composer.changedInstance(context);
            Object checkerValue = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (contextChanged || checkerValue == empty) {
                // The permission checker is rebuilt only when the context changes; the result
                // handler, the resume observer and the navigation effect all capture it.
                checkerValue = new PermissionChecker(context, 1);
                composer.updateRememberedValue(checkerValue);
            }
            Transform1 permissionChecker = (Transform1) checkerValue;
            d1_2 contract = new d1_2(3);
            boolean resultInvalid = composer.changed(permissionChecker) | composer.changedInstance(context)
                    | composer.changedInstance(currentViewModel);
            Object resultValue = composer.rememberedValue();
            if (resultInvalid || resultValue == empty) {
                // The result handler is rebuilt when the checker, the context or the view model
                // changes, so the launcher always reports to the current ones.
                resultValue = new PermissionResultHandler(permissionChecker, context, currentViewModel, 4);
                composer.updateRememberedValue(resultValue);
            }
            // This launcher is the one the permission request effect below captures and uses.
            ResultLauncher launcher = ActivityResultKt.rememberLauncherForActivityResult(contract,
                    (Transform1) resultValue, composer, 0);
            Object observerValue = composer.rememberedValue();
            // The resume observer is created once, with no invalidation test, so it keeps the
            // first checker, context, view model and state holder for as long as this spot stays
            // composed.
            if (observerValue == empty) {
                observerValue = new ResumeObserver(permissionChecker, context, currentViewModel, uiStateHolder, 1);
                composer.updateRememberedValue(observerValue);
            }
            y_2 observer = (y_2) observerValue;
            // The registration is rebuilt when the lifecycle or the observer instance changes.
            boolean observerInvalid = composer.changedInstance(lifecycle) | composer.changedInstance(observer);
            Object registrationValue = composer.rememberedValue();
            if (observerInvalid || registrationValue == empty) {
                registrationValue = new ObserverRegistration(lifecycle, observer, 3);
                composer.updateRememberedValue(registrationValue);
            }
            // Keyed on the lifecycle, this effect runs again and disposes its previous run
            // whenever the lifecycle object changes.
            RuntimeKt.DisposableEffect(lifecycle, (Transform1) registrationValue, composer);
            boolean navigationInvalid = composer.changedInstance(navController)
                    | composer.changedInstance(currentViewModel) | composer.changed(permissionChecker)
                    | composer.changedInstance(context);
            Object navigationValue = composer.rememberedValue();
            if (navigationInvalid || navigationValue == empty) {
                NavigationEffect navigationEffect = new NavigationEffect(navController, permissionChecker, context,
                        currentViewModel, null, 2);
                composer.updateRememberedValue(navigationEffect);
                navigationValue = navigationEffect;
            }
            // Keyed on Unit.INSTANCE, the navigation effect starts once when this spot is
            // composed; rebuilding the lambda later does not restart it.
            RuntimeKt.LaunchedEffect(composer, (Transform2) navigationValue, Unit.INSTANCE);
            // cameraMove is the effect key, so each new camera move cancels the running camera
            // effect and starts it again.
            CameraMove cameraMove = ((FacilityMapUiState) uiStateHolder.getValue()).cameraMove;
            boolean cameraInvalid = composer.changed(uiStateHolder) | composer.changedInstance(cameraPositionState)
                    | composer.changedInstance(currentViewModel);
            Object cameraValue = composer.rememberedValue();
            if (cameraInvalid || cameraValue == empty) {
                cameraValue = new CameraEffect(cameraPositionState, currentViewModel, uiStateHolder, null, 2);
                composer.updateRememberedValue(cameraValue);
            }
            RuntimeKt.LaunchedEffect(composer, (Transform2) cameraValue, cameraMove);
            // Keyed on isMoving, this effect restarts each time the camera starts or stops moving.
            Boolean moving = (Boolean) cameraPositionState.isMoving.getValue();
            boolean movingInvalid = composer.changedInstance(cameraPositionState) | composer.changed(uiStateHolder)
                    | composer.changedInstance(currentViewModel);
            Object movingValue = composer.rememberedValue();
            if (movingInvalid || movingValue == empty) {
                movingValue = new StateEffect(cameraPositionState, uiStateHolder, currentViewModel, null, 14);
                composer.updateRememberedValue(movingValue);
            }
            RuntimeKt.LaunchedEffect(composer, (Transform2) movingValue, moving);
            // requestLocationPermission is the key; each change of this flag restarts the effect
            // that uses the launcher.
            Boolean requestPermission = ((FacilityMapUiState) uiStateHolder.getValue()).requestLocationPermission;
            boolean requestInvalid = composer.changed(uiStateHolder) | composer.changedInstance(launcher)
                    | composer.changedInstance(currentViewModel);
            Object requestValue = composer.rememberedValue();
            // The same holder is used under a second name, state, for the rest of the body.
            ComposeStateHolder state = uiStateHolder;
            if (requestInvalid || requestValue == empty) {
                requestValue = new StateEffect(launcher, currentViewModel, state, null, 15);
                composer.updateRememberedValue(requestValue);
            }
            RuntimeKt.LaunchedEffect(composer, (Transform2) requestValue, requestPermission);
            Boolean braraDorSelected = ((FacilityMapUiState) state.getValue()).braraDorSelected;
            // 2048 in the onCompleteSelectBraraDor slot means that callback changed, which
            // forces the effect to be rebuilt.
            boolean selectedInvalid = composer.changed(state) | (resolved & 0x1c00) == 2048;
            Object selectedValue = composer.rememberedValue();
            if (selectedInvalid || selectedValue == empty) {
                selectedValue = new u_2(state, onCompleteSelectBraraDor, null, 6);
                composer.updateRememberedValue(selectedValue);
            }
            // braraDorSelected is the key, so each change of it restarts the effect that can call
            // onCompleteSelectBraraDor.
            RuntimeKt.LaunchedEffect(composer, (Transform2) selectedValue, braraDorSelected);
            // Each dialog has its own flag and its own replace-group keys; if several flags are
            // true together, each of those dialogs is composed, in the order written here.
            if (((FacilityMapUiState) state.getValue()).showLocationPermissionDialog) {
                composer.startReplaceGroup(1402724942);
                String message = StringResources.stringResource(R.string.com_loca_permission, composer);
                String okLabel = StringResources.stringResource(R.string.com_btn_ok, composer);
                boolean confirmInvalid = composer.changedInstance(currentViewModel);
                Object confirmValue = composer.rememberedValue();
                if (confirmInvalid || confirmValue == empty) {
                    // Both the confirm callback and the dismiss callback call
                    // showLocationPermissionRequest on the view model; they are remembered
                    // separately.
                    confirmValue = new NullaryFunctionRef(0, currentViewModel, FacilityMapViewModel.class,
                            "showLocationPermissionRequest", "showLocationPermissionRequest()V", 0, 0, 21);
                    composer.updateRememberedValue(confirmValue);
                }
                Producer0 onConfirm = (Producer0) confirmValue;
                boolean dismissInvalid = composer.changedInstance(currentViewModel);
                Object dismissValue = composer.rememberedValue();
                if (dismissInvalid || dismissValue == empty) {
                    dismissValue = new NullaryFunctionRef(0, currentViewModel, FacilityMapViewModel.class,
                            "showLocationPermissionRequest", "showLocationPermissionRequest()V", 0, 0, 22);
                    composer.updateRememberedValue(dismissValue);
                }
                // This dialog has no title, and its single button shows the OK label.
                DialogsKt.ConfirmDialog(null, message, okLabel, null, onConfirm, (Producer0) dismissValue, null,
                        composer, 0, 147);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1403054565);
                composer.end(false);
            }
            if (((FacilityMapUiState) state.getValue()).showLocationSettingDialog) {
                composer.startReplaceGroup(1403206930);
                // The title and the message are both formatted with the localized location string
                // as their single argument.
                String title = StringResources.stringResourceFormatted(R.string.com_title_enable_setting,
                        new Object[]{StringResources.stringResource(R.string.com_location, composer)}, composer);
                String message = StringResources.stringResourceFormatted(R.string.com_msg_enable_setting,
                        new Object[]{StringResources.stringResource(R.string.com_location, composer)}, composer);
                String positiveLabel = StringResources.stringResource(R.string.com_goto_setting, composer);
                String negativeLabel = StringResources.stringResource(R.string.com_not_goto_setting, composer);
                boolean dismissInvalid = composer.changedInstance(currentViewModel);
                Object dismissValue = composer.rememberedValue();
                if (dismissInvalid || dismissValue == empty) {
                    dismissValue = new NullaryFunctionRef(0, currentViewModel, FacilityMapViewModel.class,
                            "onDismissLocationPermissionSettingDialog", "onDismissLocationPermissionSettingDialog()V",
                            0, 0, 23);
                    composer.updateRememberedValue(dismissValue);
                }
                Producer0 onDismissRequest = (Producer0) dismissValue;
                boolean settingsInvalid = composer.changedInstance(context) | composer.changedInstance(currentViewModel);
                Object settingsValue = composer.rememberedValue();
                if (settingsInvalid || settingsValue == empty) {
                    // The sixth callback, SettingsAction variant 0, is the one that opens
                    // settings; the fifth and seventh both call
                    // onDismissLocationPermissionSettingDialog.
                    settingsValue = new SettingsAction(context, currentViewModel, 0);
                    composer.updateRememberedValue(settingsValue);
                }
                Producer0 onOpenSettings = (Producer0) settingsValue;
                boolean cancelInvalid = composer.changedInstance(currentViewModel);
                Object cancelStored = composer.rememberedValue();
                Object cancelValue;
                if (!cancelInvalid && cancelStored != empty) {
                    cancelValue = cancelStored;
                } else {
                    cancelValue = new NullaryFunctionRef(0, currentViewModel, FacilityMapViewModel.class,
                            "onDismissLocationPermissionSettingDialog", "onDismissLocationPermissionSettingDialog()V",
                            0, 0, 10);
                    composer.updateRememberedValue(cancelValue);
                }
                DialogsKt.ConfirmDialog(title, message, positiveLabel, negativeLabel, onDismissRequest, onOpenSettings,
                        (Producer0) cancelValue, composer, 0, 2);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1404209253);
                composer.end(false);
            }
            if (((FacilityMapUiState) state.getValue()).showPreciseLocationDialog) {
                composer.startReplaceGroup(1404357433);
                // The title is formatted with the precise-location string, while the message is a
                // fixed resource.
                String title = StringResources.stringResourceFormatted(R.string.com_title_enable_setting,
                        new Object[]{StringResources.stringResource(R.string.com_precise_location, composer)},
                        composer);
                String message = StringResources.stringResource(R.string.msg_confirm_precise_location_on, composer);
                String positiveLabel = StringResources.stringResource(R.string.com_goto_setting, composer);
                String negativeLabel = StringResources.stringResource(R.string.com_not_goto_setting, composer);
                // The three callbacks are SettingsAction variants 1, 2 and 3, and each is rebuilt
                // whenever the context or the view model changes.
                boolean firstInvalid = composer.changedInstance(context) | composer.changedInstance(currentViewModel);
                Object firstValue = composer.rememberedValue();
                if (firstInvalid || firstValue == empty) {
                    firstValue = new SettingsAction(context, currentViewModel, 1);
                    composer.updateRememberedValue(firstValue);
                }
                Producer0 firstAction = (Producer0) firstValue;
                boolean secondInvalid = composer.changedInstance(context) | composer.changedInstance(currentViewModel);
                Object secondValue = composer.rememberedValue();
                if (secondInvalid || secondValue == empty) {
                    secondValue = new SettingsAction(context, currentViewModel, 2);
                    composer.updateRememberedValue(secondValue);
                }
                Producer0 secondAction = (Producer0) secondValue;
                boolean thirdInvalid = composer.changedInstance(context) | composer.changedInstance(currentViewModel);
                Object thirdValue = composer.rememberedValue();
                if (thirdInvalid || thirdValue == empty) {
                    thirdValue = new SettingsAction(context, currentViewModel, 3);
                    composer.updateRememberedValue(thirdValue);
                }
                DialogsKt.ConfirmDialog(title, message, positiveLabel, negativeLabel, firstAction, secondAction,
                        (Producer0) thirdValue, composer, 0, 2);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1405752805);
                composer.end(false);
            }
            if (((FacilityMapUiState) state.getValue()).showGpsDialog) {
                composer.startReplaceGroup(1405843263);
                // The title uses the com_setting format with the location string as its argument.
                String title = StringResources.stringResourceFormatted(R.string.com_setting,
                        new Object[]{StringResources.stringResource(R.string.com_location, composer)}, composer);
                String message = StringResources.stringResource(R.string.msg_confirm_gps_on, composer);
                String positiveLabel = StringResources.stringResource(R.string.com_goto_setting, composer);
                String negativeLabel = StringResources.stringResource(R.string.com_not_goto_setting, composer);
                boolean dismissInvalid = composer.changedInstance(currentViewModel);
                Object dismissValue = composer.rememberedValue();
                if (dismissInvalid || dismissValue == empty) {
                    NullaryFunctionRef dismissRef = new NullaryFunctionRef(0, currentViewModel,
                            FacilityMapViewModel.class, "onDismissGpsOn", "onDismissGpsOn()V", 0, 0, 11);
                    composer.updateRememberedValue(dismissRef);
                    dismissValue = dismissRef;
                }
                Producer0 onDismissRequest = (Producer0) dismissValue;
                boolean settingsInvalid = composer.changedInstance(context) | composer.changedInstance(currentViewModel);
                Object settingsValue = composer.rememberedValue();
                if (settingsInvalid || settingsValue == empty) {
                    // SettingsAction variant 4 opens settings, while the dismiss and cancel
                    // callbacks both call onDismissGpsOn.
                    settingsValue = new SettingsAction(context, currentViewModel, 4);
                    composer.updateRememberedValue(settingsValue);
                }
                Producer0 onOpenSettings = (Producer0) settingsValue;
                boolean cancelInvalid = composer.changedInstance(currentViewModel);
                Object cancelValue = composer.rememberedValue();
                if (cancelInvalid || cancelValue == empty) {
                    NullaryFunctionRef cancelRef = new NullaryFunctionRef(0, currentViewModel,
                            FacilityMapViewModel.class, "onDismissGpsOn", "onDismissGpsOn()V", 0, 0, 12);
                    composer.updateRememberedValue(cancelRef);
                    cancelValue = cancelRef;
                }
                DialogsKt.ConfirmDialog(title, message, positiveLabel, negativeLabel, onDismissRequest, onOpenSettings,
                        (Producer0) cancelValue, composer, 0, 2);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1406587077);
                composer.end(false);
            }
            if (((FacilityMapUiState) state.getValue()).showBraraDorConfirm) {
                composer.startReplaceGroup(1406656858);
                // The title is the candidate's name, or null when there is no candidate.
                Facility candidate = ((FacilityMapUiState) state.getValue()).braraDorCandidate;
                String title = candidate != null ? candidate.name : null;
                String message = StringResources.stringResource(R.string.msg_primarydoc_1, composer);
                String okLabel = StringResources.stringResource(R.string.com_btn_ok, composer);
                String cancelLabel = StringResources.stringResource(R.string.com_btn_cancel, composer);
                boolean dismissInvalid = composer.changedInstance(currentViewModel);
                Object dismissValue = composer.rememberedValue();
                if (dismissInvalid || dismissValue == empty) {
                    NullaryFunctionRef dismissRef = new NullaryFunctionRef(0, currentViewModel,
                            FacilityMapViewModel.class, "onDismissConfirmSetBraraDor",
                            "onDismissConfirmSetBraraDor()V", 0, 0, 13);
                    composer.updateRememberedValue(dismissRef);
                    dismissValue = dismissRef;
                }
                Producer0 onDismissRequest = (Producer0) dismissValue;
                boolean confirmInvalid = composer.changedInstance(currentViewModel);
                Object confirmValue = composer.rememberedValue();
                if (confirmInvalid || confirmValue == empty) {
                    // onConfirmSetBraraDor is the sixth callback; the fifth and seventh both call
                    // onDismissConfirmSetBraraDor.
                    confirmValue = new NullaryFunctionRef(0, currentViewModel, FacilityMapViewModel.class,
                            "onConfirmSetBraraDor", "onConfirmSetBraraDor()V", 0, 0, 14);
                    composer.updateRememberedValue(confirmValue);
                }
                Producer0 onConfirm = (Producer0) confirmValue;
                boolean cancelInvalid = composer.changedInstance(currentViewModel);
                Object cancelValue = composer.rememberedValue();
                if (cancelInvalid || cancelValue == empty) {
                    NullaryFunctionRef cancelRef = new NullaryFunctionRef(0, currentViewModel,
                            FacilityMapViewModel.class, "onDismissConfirmSetBraraDor",
                            "onDismissConfirmSetBraraDor()V", 0, 0, 15);
                    composer.updateRememberedValue(cancelRef);
                    cancelValue = cancelRef;
                }
                DialogsKt.ConfirmDialog(title, message, okLabel, cancelLabel, onDismissRequest, onConfirm,
                        (Producer0) cancelValue, composer, 0, 2);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1407190213);
                composer.end(false);
            }
            // The screen receives the state value read now, and each later change of the holder
            // recomposes this body and reads it again.
            FacilityMapUiState screenState = (FacilityMapUiState) state.getValue();
            // Each view-model method reference below is rebuilt only when the view model instance
            // changes.
            boolean openInvalid = composer.changedInstance(currentViewModel);
            Object openValue = composer.rememberedValue();
            if (openInvalid || openValue == empty) {
                NullaryFunctionRef openRef = new NullaryFunctionRef(0, currentViewModel, FacilityMapViewModel.class,
                        "onOpenSearchWindowClick", "onOpenSearchWindowClick()V", 0, 0, 16);
                composer.updateRememberedValue(openRef);
                openValue = openRef;
            }
            Object openSearch = openValue;
            boolean closeInvalid = composer.changedInstance(currentViewModel);
            Object closeValue = composer.rememberedValue();
            if (closeInvalid || closeValue == empty) {
                NullaryFunctionRef closeRef = new NullaryFunctionRef(0, currentViewModel, FacilityMapViewModel.class,
                        "onDismissSearchView", "onDismissSearchView()V", 0, 0, 17);
                composer.updateRememberedValue(closeRef);
                closeValue = closeRef;
            }
            Object closeSearch = closeValue;
            boolean keywordInvalid = composer.changedInstance(currentViewModel);
            Object keywordValue = composer.rememberedValue();
            if (keywordInvalid || keywordValue == empty) {
                UnaryFunctionRef keywordRef = new UnaryFunctionRef(1, currentViewModel, FacilityMapViewModel.class,
                        "onChangeSearchKeyword", "onChangeSearchKeyword(Ljava/lang/String;)V", 0, 0, 2);
                composer.updateRememberedValue(keywordRef);
                keywordValue = keywordRef;
            }
            Object changeKeyword = keywordValue;
            boolean clearInvalid = composer.changedInstance(currentViewModel);
            Object clearValue = composer.rememberedValue();
            if (clearInvalid || clearValue == empty) {
                clearValue = new NullaryFunctionRef(0, currentViewModel, FacilityMapViewModel.class,
                        "onClearSearchKeyword", "onClearSearchKeyword()V", 0, 0, 18);
                composer.updateRememberedValue(clearValue);
            }
            Object clearKeyword = clearValue;
            boolean detailInvalid = composer.changedInstance(currentViewModel);
            Object detailValue = composer.rememberedValue();
            if (detailInvalid || detailValue == empty) {
                UnaryFunctionRef detailRef = new UnaryFunctionRef(1, currentViewModel, FacilityMapViewModel.class,
                        "showFacilityDetailBottomSheet",
                        "showFacilityDetailBottomSheet(Lnet/sampleco/medapp/core/model/Facility;)V", 0, 0, 3);
                composer.updateRememberedValue(detailRef);
                detailValue = detailRef;
            }
            Object showDetail = detailValue;
            boolean scaleInvalid = composer.changedInstance(currentViewModel);
            Object scaleValue = composer.rememberedValue();
            if (scaleInvalid || scaleValue == empty) {
                UnaryFunctionRef scaleRef = new UnaryFunctionRef(1, currentViewModel, FacilityMapViewModel.class,
                        "onDecideScalePosition", "onDecideScalePosition(Lkotlin/Pair;)V", 0, 0, 4);
                composer.updateRememberedValue(scaleRef);
                scaleValue = scaleRef;
            }
            Object decideScale = scaleValue;
            Producer0 onOpenSearchWindowClick = (Producer0) openSearch;
            Producer0 onDismissSearchWindowClick = (Producer0) closeSearch;
            boolean searchInvalid = composer.changedInstance(currentViewModel);
            Object searchValue = composer.rememberedValue();
            if (searchInvalid || searchValue == empty) {
                searchValue = new ViewModelAction(currentViewModel, 0);
                composer.updateRememberedValue(searchValue);
            }
            Producer0 onSearchClick = (Producer0) searchValue;
            Transform1 onChangeSearchKeyword = (Transform1) changeKeyword;
            Producer0 onClearSearchKeyword = (Producer0) clearKeyword;
            // The item click handler also captures the state holder, so it is rebuilt when the
            // holder itself changes as well as when the view model does.
            boolean itemInvalid = composer.changed(state) | composer.changedInstance(currentViewModel);
            Object itemValue = composer.rememberedValue();
            if (itemInvalid || itemValue == empty) {
                itemValue = new ItemClickHandler(14, currentViewModel, state);
                composer.updateRememberedValue(itemValue);
            }
            Transform1 onClickItem = (Transform1) itemValue;
            // Tapping a marker and picking a facility in the search results both reach the same
            // showFacilityDetailBottomSheet reference.
            Transform1 onClickMarker = (Transform1) showDetail;
            boolean hospitalInvalid = composer.changedInstance(currentViewModel);
            Object hospitalValue = composer.rememberedValue();
            if (hospitalInvalid || hospitalValue == empty) {
                hospitalValue = new ViewModelAction(currentViewModel, 1);
                composer.updateRememberedValue(hospitalValue);
            }
            Producer0 onClickHospitalButton = (Producer0) hospitalValue;
            boolean aedInvalid = composer.changedInstance(currentViewModel);
            Object aedValue = composer.rememberedValue();
            if (aedInvalid || aedValue == empty) {
                aedValue = new ViewModelAction(currentViewModel, 2);
                composer.updateRememberedValue(aedValue);
            }
            Producer0 onClickAedButton = (Producer0) aedValue;
            boolean locationInvalid = composer.changedInstance(context) | composer.changedInstance(currentViewModel);
            Object locationValue = composer.rememberedValue();
            if (locationInvalid || locationValue == empty) {
                // The my-location action is SettingsAction variant 5, rebuilt when the context or
                // the view model changes.
                locationValue = new SettingsAction(context, currentViewModel, 5);
                composer.updateRememberedValue(locationValue);
            }
            // resolved << 3 & 0x380 moves onNavigationBack from slot 1 to slot 2, and resolved <<
            // 18 & 0xe000000 moves onAedHelpClick from slot 2 to slot 8, onHelpClick here.
            FacilityMapScreen(screenState, cameraPositionState, onNavigationBack, onOpenSearchWindowClick,
                    onDismissSearchWindowClick, onSearchClick, onChangeSearchKeyword, onClearSearchKeyword,
                    onAedHelpClick, onClickItem, onClickMarker, onClickHospitalButton, onClickAedButton,
                    (Producer0) locationValue, (Transform1) decideScale, composer,
                    resolved << 3 & 0x380 | resolved << 18 & 0xe000000, 0);
            SheetUiState detailSheet = ((FacilityMapUiState) state.getValue()).detailSheet;
            boolean sheetInvalid = composer.changedInstance(currentViewModel);
            Object sheetValue = composer.rememberedValue();
            if (sheetInvalid || sheetValue == empty) {
                NullaryFunctionRef sheetRef = new NullaryFunctionRef(0, currentViewModel, FacilityMapViewModel.class,
                        "onDismissDetailBottomSheet", "onDismissDetailBottomSheet()V", 0, 0, 19);
                composer.updateRememberedValue(sheetRef);
                sheetValue = sheetRef;
            }
            // The detail sheet is given the state's detailSheet value and a dismiss reference to
            // onDismissDetailBottomSheet.
            FacilityDetailBottomSheet(null, detailSheet, (Producer0) sheetValue, composer, 64);
            FacilityMapUiState errorState = (FacilityMapUiState) state.getValue();
            boolean errorInvalid = composer.changedInstance(currentViewModel);
            Object errorValue = composer.rememberedValue();
            if (errorInvalid || errorValue == empty) {
                NullaryFunctionRef errorRef = new NullaryFunctionRef(0, currentViewModel, FacilityMapViewModel.class,
                        "onErrorModalDismiss", "onErrorModalDismiss()V", 0, 0, 20);
                composer.updateRememberedValue(errorRef);
                errorValue = errorRef;
            }
            // The error modal reads the whole state, and its dismiss calls onErrorModalDismiss.
            DialogsKt.ErrorModal(errorState, (Producer0) errorValue, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
            // On a skip, the view model passed in is kept so that the replay block has one.
            currentViewModel = viewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The replay block gets the resolved view model with the original changed.
            scope.block = new RouteRecomposer(navController, onNavigationBack, onAedHelpClick,
                    onCompleteSelectBraraDor, currentViewModel, changed, 3);
        }
    }

    /**
     * Lays out the screen as a full-size Scaffold with zero insets and the theme background. Its
     * top bar captures the state and the navigation, search and help callbacks, and its body
     * captures the map, list and search callbacks along with the focus manager and keyboard.
     */
    public static final void FacilityMapScreen(FacilityMapUiState uiState, CameraPositionState cameraPositionState,
            Producer0 onNavigationBack, Producer0 onOpenSearchWindowClick, Producer0 onDismissSearchWindowClick,
            Producer0 onSearchClick, Transform1 onChangeSearchKeyword, Producer0 onClearSearchKeyword,
            Producer0 onHelpClick, Transform1 onClickItem, Transform1 onClickMarker, Producer0 onClickHospitalButton,
            Producer0 onClickAedButton, Producer0 onClickMyLocation, Transform1 onDecideScalePoint, Composer composer,
            int changed, int changed1) {
        composer.startRestartGroup(-280668338);
        int dirty;
        // Each of the ten slots in changed is checked only when the caller left it empty;
        // FacilityMapRoute fills slots 2 and 8.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(uiState) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 of the caller's changed decides whether cameraPositionState is compared
            // with changed() or with changedInstance().
            dirty |= ((changed & 0x40) == 0 ? composer.changed(cameraPositionState)
                    : composer.changedInstance(cameraPositionState)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onNavigationBack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onOpenSearchWindowClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDismissSearchWindowClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onSearchClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onChangeSearchKeyword) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onClearSearchKeyword) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(onHelpClick) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.changedInstance(onClickItem) ? 536870912 : 268435456;
        }
        int dirty1;
        // The second word holds the last five callbacks, starting with onClickMarker in slot 0.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onClickMarker) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(onClickHospitalButton) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(onClickAedButton) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(onClickMyLocation) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedInstance(onDecideScalePoint) ? 16384 : 8192;
        }
        // The screen is skipped only when the first word equals 0x12492492 and the second equals
        // 0x2492 once masked, so that all fifteen arguments read unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x2493) != 9362)) {
            // The focus manager and keyboard are read here and handed to the scaffold content
            // together with the search callbacks.
            FocusManager focusManager = (FocusManager) composer.consume(UiLocals.LOCAL_FOCUS_MANAGER);
            KeyboardController keyboard = (KeyboardController) composer.consume(UiLocals.LOCAL_KEYBOARD);
            FillModifier fillMaxSize = Sizes.FILL_MAX_SIZE;
            FixedInsets insets = new FixedInsets(0, 0);
            long background = ((SosColors) composer.consume(ColorLocals.LOCAL_COLORS)).background;
            // Both lambdas are remembered under fixed keys, so they keep the same instances while
            // their captured values stay the same.
            ScaffoldKt.Scaffold(fillMaxSize,
                    ComposableLambdas.rememberComposableLambda(2139645962,
                            new TopBarContent(uiState, onNavigationBack, onDismissSearchWindowClick,
                                    onOpenSearchWindowClick, onHelpClick, 9),
                            composer),
                    null, null, null, 0, background, 0L, insets,
                    ComposableLambdas.rememberComposableLambda(1604932191,
                            new FacilityMapScaffoldContent(uiState, cameraPositionState, onClickItem, onClickMarker,
                                    onClickHospitalButton, onClickAedButton, onClickMyLocation, onDecideScalePoint,
                                    focusManager, keyboard, onSearchClick, onChangeSearchKeyword,
                                    onClearSearchKeyword),
                            composer),
                    composer, 805306422, 188);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FacilityMapScreenRecomposer(uiState, cameraPositionState, onNavigationBack,
                    onOpenSearchWindowClick, onDismissSearchWindowClick, onSearchClick, onChangeSearchKeyword,
                    onClearSearchKeyword, onHelpClick, onClickItem, onClickMarker, onClickHospitalButton,
                    onClickAedButton, onClickMyLocation, onDecideScalePoint, changed, changed1);
        }
    }

    /**
     * Slides the search window in or out as visible changes; the window content captures the
     * modifier, the keyword and the three search callbacks.
     */
    public static final void SearchWindow(Modifier modifier, boolean visible, String keyword, Producer0 onSearchClick,
            Transform1 onChangeSearchKeyword, Producer0 onClearSearchKeyword, Composer composer, int changed) {
        composer.startRestartGroup(1311127137);
        // All six slots are always checked; 74898 (0x12492) below is the low marker in slots 0 to
        // 5.
        int partial = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changedBoolean(visible) ? 32 : 16)
                | (composer.changed(keyword) ? 256 : 128) | (composer.changedInstance(onSearchClick) ? 2048 : 1024)
                | (composer.changedInstance(onChangeSearchKeyword) ? 16384 : 8192);
        int dirty = (composer.changedInstance(onClearSearchKeyword) ? 131072 : 65536) | partial;
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object enterOffsetValue = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            // The enter offset function is created once and then reused on every pass, as is the
            // exit offset below.
            if (enterOffsetValue == empty) {
                enterOffsetValue = new SlideOffset(28);
                composer.updateRememberedValue(enterOffsetValue);
            }
            Transform1 enterOffset = (Transform1) enterOffsetValue;
            SpringSpec defaultSpec = AnimationDefaults.DEFAULT_SPEC;
            long one = 1;
            // IntOffset(1, 1) packed into a long as the spring's visibility threshold
            long visibilityThreshold = one & 0xffffffffL | one << 32;
            // Enter and exit are each given a spring built with the same arguments and the same
            // threshold.
            SpringAnimationSpec enterSpec = AnimationSpecs.spring(0.0F, 400.0F, new IntOffset(visibilityThreshold), 1);
            SlideOffsetLambda enterSlide = new SlideOffsetLambda(enterOffset, 4);
            EnterTransitionImpl enter = new EnterTransitionImpl(
                    new TransitionData(null, new Slide(enterSlide, enterSpec), null, null, null, 125));
            Object exitOffsetValue = composer.rememberedValue();
            if (exitOffsetValue == empty) {
                exitOffsetValue = new SlideOffset(29);
                composer.updateRememberedValue(exitOffsetValue);
            }
            Transform1 exitOffset = (Transform1) exitOffsetValue;
            SpringAnimationSpec exitSpec = AnimationSpecs.spring(0.0F, 400.0F, new IntOffset(visibilityThreshold), 1);
            SlideOffsetLambda exitSlide = new SlideOffsetLambda(exitOffset, 6);
            // visible sits in slot 1 (bits 4-6); shifting it down three bits gives
            // AnimatedVisibility the state of its first argument.
            AnimatedVisibilityKt.AnimatedVisibility(visible, null, enter,
                    new ExitTransitionImpl(
                            new TransitionData(null, new Slide(exitSlide, exitSpec), null, null, null, 125)),
                    null,
                    ComposableLambdas.rememberComposableLambda(821086857,
                            new SearchWindowContent(modifier, keyword, onChangeSearchKeyword, onClearSearchKeyword,
                                    onSearchClick),
                            composer),
                    composer, dirty >> 3 & 0xe | 0x30d80, 18);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The replay block passes all six arguments and the original changed.
            scope.block = new SearchWindowRecomposer(modifier, visible, keyword, onSearchClick, onChangeSearchKeyword,
                    onClearSearchKeyword, changed);
        }
    }
}
