/*
 * A single callback class that covers many unrelated UI behaviours, chosen by $id: fourteen
 * numbered cases plus a default. Between them they build a WebView, branch on a boolean into
 * navigation or a state update, fill lazy lists, dispatch item taps, launch image cropping, place
 * badges and scrolled content, clip behind a text field label, record layout coordinates, bind a
 * camera, register a lifecycle observer, launch a popup coroutine and attach a semantics action.
 * The three Object fields carry whatever the chosen case needs, and each case casts them to its
 * own types, so a creator must store values of exactly the types its case expects.
 */
package app.medicine;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.lifecycle.LifecycleOwner;

import app.booking.UiState;
import app.callbacks.ArgChecker;
import app.chat.MainThread;
import app.chat.SizeConverter;
import app.datastore.Orientation;
import app.datastore.SuspendBlock;
import app.flow.UiStateFlow;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.functions2.Transform3;
import app.functions2.Transform4;
import app.health.Medicine;
import app.health.UserParcelable;
import app.health.UserProfile;
import app.karte.navigation.MyKarteNavigationEvents;
import app.lazy.LazyScope;
import app.ralrevel.ui.SymptomRegisterUiState;
import app.runtime.ComposableBlock;
import app.sync4.BadgeMetrics;
import app.sync4.PopupState;
import app.sync4.TextFieldLayout;
import app.util.UtilData;
import app.ellenix.ActionDispatcher;
import camera.CameraBinder;
import camera.ProviderHandle;
import canvas.DrawContext;
import common.ErrorFactory;
import androidx.compose.runtime.LazyHolder;
import composition.ObservedValue;
import androidx.compose.runtime.StateHolder;
import coroutines.CoroutineScope;
import coroutines.Launcher;
import dims.BadgeDimens;
import drawing.CanvasScope;
import effects.DisposeAction;
import geometry.Bounds;
import geometry.Distance;
import geometry.PackedSize;
import input.InputEvent;
import kmath.Rounding;
import kotlinbase.ComposeCaptured;
import kotlinbase.Unit;
import layout.LayoutItems;
import measure.CoordinateOps;
import measure.Coordinates;
import measure.MeasuredItem;
import measure.Measurer;
import measure.Placer;
import node.NodeDrawScope;
import node.NodeLookup;
import observers.EventCallbackObserver;
import reflect.PropertyRef;
import screens.SharedItemContent;
import scrolling.ScrollNode;
import semantics.LabeledAction;
import semantics.SemanticsActions;
import semantics.SemanticsKeys;
import semantics.SemanticsReceiver;
import supply.ValueSupplier;
import textutil.Strings;
import transform.DrawTransform;
import ui.Theme;
import units.Direction;
import units.PixelSize;

import java.util.Map;

/**
 * apply takes one argument whose type also depends on $id: a Context, Boolean, LazyScope, Integer,
 * Placer, draw scope, Coordinates, input event or semantics receiver.
 */
public final class MedicineScreenContent implements Transform1 {
    public final int $id;
    public final Object $params;
    public final Object $tmp0;
    public final Object $userId;

    /**
     * Takes arguments in the order $tmp0, $params, $userId, while the other constructor takes
     * $tmp0, $userId, $params. Swapping the constructors silently moves captured values into the
     * wrong fields.
     */
    public MedicineScreenContent(final Object $tmp0, final Transform1 $params, final ComposeCaptured $userId, final int $id) {
        this.$id = $id;
        this.$tmp0 = $tmp0;
        this.$params = $params;
        this.$userId = $userId;
    }

    @Override
    public final Object apply(final Object arg) {
        final int $id = this.$id;
        String fullName = null;
        Object current = null;
        switch ($id) {
            case 0: {
                final String url = (String)this.$tmp0;
                final Map map = (Map)this.$userId;
                final Context context = (Context)arg;
                // Builds a WebView for the captured url and header map. JavaScript and DOM storage
                // are on, and a MedicineJsBridge forwarding to $params is exposed to page scripts
                // as "HtmlViewer". Multiple windows and script-opened windows are allowed, and
                // zoom controls are hidden. Wide viewport and overview mode are on, the cache mode
                // is 2 (LOAD_NO_CACHE) and the cache is cleared. The view fills its parent (-1 is
                // MATCH_PARENT), and the url loads only after all settings are applied.
                current = ArgChecker.createWebView(context, "context", context);
                ((WebView)current).getSettings().setSupportMultipleWindows(true);
                ((WebView)current).getSettings().setJavaScriptEnabled(true);
                ((WebView)current).addJavascriptInterface((Object)new MedicineJsBridge((Transform1)this.$params), "HtmlViewer");
                ((WebView)current).getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                ((WebView)current).getSettings().setBuiltInZoomControls(false);
                ((WebView)current).getSettings().setDisplayZoomControls(false);
                ((WebView)current).getSettings().setLoadWithOverviewMode(true);
                ((WebView)current).getSettings().setUseWideViewPort(true);
                ((WebView)current).getSettings().setDomStorageEnabled(true);
                ((WebView)current).getSettings().setCacheMode(2);
                ((WebView)current).setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                ((WebView)current).clearCache(true);
                ((WebView)current).setScrollbarFadingEnabled(true);
                ((WebView)current).loadUrl(url, map);
                return current;
            }
            case 1: {
                // True navigates to the medicine QR screen with the selected member's user id and
                // full name. Each of these is null if the member or its user is missing.
                if ((boolean)arg) {
                    final Transform2 onNavigateMedicineQr = ((MyKarteNavigationEvents)this.$tmp0).onNavigateMedicineQr;
                    final UserParcelable member = ((PrescriptionListUiState)((LazyHolder)this.$params).getValue()).member;
                    Long userId;
                    if (member != null && (current = member.getUser()) != null) {
                        userId = ((UserProfile)current).userId;
                    }
                    else {
                        userId = null;
                    }
                    final UserParcelable otherMember = ((PrescriptionListUiState)((LazyHolder)this.$params).getValue()).member;
                    if (otherMember != null && (current = otherMember.getUser()) != null) {
                        fullName = ((UserProfile)current).getFullName();
                    }
                    onNavigateMedicineQr.apply(userId, (Object)fullName);
                }
                else {
                    // False replaces the list state with a copy whose seventh argument is true.
                    // The loop re-reads and retries until compareAndSet succeeds, so an update
                    // made concurrently is not overwritten.
                    final UiStateFlow stateFlow = ((HospitalViewModel)this.$userId).state;
                    do {
                        current = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(current, PrescriptionListUiState.copy$default((PrescriptionListUiState)current, false, null, null, null, 0, false, true, false, null, null, null, null, false, false, 16319)));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final PrescriptionListUiState uiState = (PrescriptionListUiState)this.$tmp0;
                final LazyScope scope = (LazyScope)arg;
                // The prescription section and the separator after it are added only when
                // prescriptions exist. The over-the-counter section, which gets the $userId
                // callback instead of $params, is added only when such medicines exist, and if
                // both flags are false the scope gets no items.
                if (uiState.hasPrescriptions) {
                    final MedicineListContent prescriptionContent = new MedicineListContent(uiState, (Transform1)this.$params, 0);
                    LazyScope.addItem(scope, new ComposableBlock(-1298080203, prescriptionContent, true));
                    LazyScope.addItem(scope, MedicineScreensKt.separatorItem);
                }
                if (uiState.hasOverTheCounterMedicines) {
                    final MedicineListContent otcContent = new MedicineListContent(uiState, (Transform1)this.$userId, 1);
                    LazyScope.addItem(scope, new ComposableBlock(-393243682, otcContent, true));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // arg is the tapped position in medicineList.items. The index reported to the
                // callback is that medicine's position in cachedMedicineList, found with indexOf,
                // which gives -1 if it is not there.
                final Medicine medicine = (Medicine)((PrescriptionEditUiState)((StateHolder)this.$params).getValue()).medicineList.items.get((int)arg);
                ((Transform4)this.$tmp0).apply(medicine.id, ((PrescriptionRegisterViewModel)this.$userId).userId, ((PrescriptionEditUiState)((StateHolder)this.$params).getValue()).userName, ((PrescriptionEditUiState)((StateHolder)this.$params).getValue()).cachedMedicineList.indexOf(medicine));
                return Unit.INSTANCE;
            }
            case 4: {
                // Cropping starts only for a true result and a non-null stored uri. The temporary
                // output name is built from the "medicine_image_tmp_" prefix and the current time
                // in milliseconds.
                if ((boolean)arg) {
                    final Uri uri = (Uri)((StateHolder)this.$tmp0).getValue();
                    if (uri != null) {
                        MedicineEditScreenKt.launchImageCrop(uri, (Context)this.$userId, (UtilData)this.$params, Strings.withPrefix(System.currentTimeMillis(), "medicine_image_tmp_"));
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ((Transform3)this.$tmp0).apply(((MedicineRegisterViewModel)this.$userId).userId, ((PrescriptionEditUiState)((StateHolder)this.$params).getValue()).userName, (Integer)arg);
                return Unit.INSTANCE;
            }
            case 6: {
                // The badge uses larger offsets once it is wider than the content threshold.
                final boolean hasContent = ((MeasuredItem)this.$tmp0).width > ((Measurer)this.$userId).roundToPx(BadgeDimens.minContentWidth);
                final float horizontalOffset = hasContent ? BadgeMetrics.contentHorizontalOffset : BadgeMetrics.offset;
                final float verticalOffset = hasContent ? BadgeMetrics.contentVerticalOffset : BadgeMetrics.offset;
                final Placer placer = (Placer)arg;
                Placer.placeRelative(placer, (MeasuredItem)this.$params, 0, 0);
                // The anchor is placed at the origin. The badge x is the smaller of anchorWidth
                // minus the horizontal offset and rightLimit minus badgeWidth, and its y is the
                // larger of -badgeHeight plus the vertical offset and topLimit. Missing limits
                // default to infinities, which leave the value unclamped. For example, anchor
                // width 100, offset 8px and a 20x16 badge give x=92 and y=-8.
                Placer.placeRelative(placer, (MeasuredItem)this.$tmp0, Math.min(((MeasuredItem)this.$params).width - ((Measurer)this.$userId).roundToPx(horizontalOffset), (int)placer.boundOrDefault(BadgeMetrics.rightLimit, Float.POSITIVE_INFINITY) - ((MeasuredItem)this.$tmp0).width), Math.max(-((MeasuredItem)this.$tmp0).height + ((Measurer)this.$userId).roundToPx(verticalOffset), (int)placer.boundOrDefault(BadgeMetrics.topLimit, Float.NEGATIVE_INFINITY)));
                return Unit.INSTANCE;
            }
            case 7: {
                final long packedSize = ((PackedSize)((ValueSupplier)this.$tmp0).get()).packedValue;
                // The packed size holds the label width as float bits in the high 32 bits and the
                // label height in the low 32 bits.
                final float labelWidth = Float.intBitsToFloat((int)(packedSize >> 32));
                final NodeDrawScope drawScope = (NodeDrawScope)arg;
                if (labelWidth > 0.0f) {
                    // Clip out the gap behind the label before drawing the content.
                    final float gap = drawScope.toPx(TextFieldLayout.labelGap);
                    final CanvasScope canvasScope = drawScope.canvasScope;
                    final float startPadding = drawScope.toPx(((LayoutItems)this.$userId).startPadding(drawScope.getLayoutDirection()));
                    final float endPadding = drawScope.toPx(((LayoutItems)this.$userId).endPadding(drawScope.getLayoutDirection()));
                    // The label centre is the start padding, plus the label's aligned position
                    // within the width left after both paddings, plus half the label width.
                    final float center = startPadding + ((Theme)this.$params).align(Rounding.roundToInt(labelWidth), Rounding.roundToInt(Float.intBitsToFloat((int)(canvasScope.getSize() >> 32)) - startPadding - endPadding), drawScope.getLayoutDirection()) + labelWidth / 2.0f;
                    // The clip band extends gap pixels beyond each side of the label and is
                    // clamped to the canvas width. For example, width 40, gap 4, start padding 16
                    // and aligned offset 0 give centre 36, left 12 and right 60; a height of 20
                    // gives top -10 and bottom 10.
                    final float rawLeft = center - labelWidth / 2.0f - gap;
                    float left;
                    if (rawLeft < 0.0f) {
                        left = 0.0f;
                    }
                    else {
                        left = rawLeft;
                    }
                    final float rawRight = center + labelWidth / 2.0f + gap;
                    float right;
                    if (rawRight > Float.intBitsToFloat((int)(canvasScope.getSize() >> 32))) {
                        right = Float.intBitsToFloat((int)(canvasScope.getSize() >> 32));
                    }
                    else {
                        right = rawRight;
                    }
                    final float top = -Float.intBitsToFloat((int)(packedSize & 0xFFFFFFFFL)) / 2.0f;
                    final float bottom = Float.intBitsToFloat((int)(packedSize & 0xFFFFFFFFL)) / 2.0f;
                    final DrawContext drawContext = canvasScope.drawContext;
                    final long previousSize = drawContext.getSize();
                    // The canvas is saved before clipping and restored in finally, so the clip
                    // cannot outlive this draw even if drawContent throws.
                    drawContext.getCanvas().save();
                    try {
                        ((DrawContext)((DrawTransform)drawContext.transform).drawContext).getCanvas().clipRect(left, top, right, bottom, 0);
                        drawScope.drawContent();
                    }
                    finally {
                        ErrorFactory.restoreCanvas(drawContext, previousSize);
                    }
                }
                else {
                    // A label of zero or negative width has no gap, so the content is drawn
                    // without any clipping.
                    drawScope.drawContent();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                final Coordinates coordinates = (Coordinates)arg;
                // Stores the parent's size, or 0 when there is no parent, then this node's bounds.
                // The distance is read back from the bounds holder after that holder has been set,
                // so it always reflects the bounds just stored.
                final Coordinates parent = coordinates.getParent();
                ((StateHolder)this.$tmp0).setValue(new PixelSize((parent != null) ? SizeConverter.convert(parent.getSize()) : 0L));
                ((StateHolder)this.$userId).setValue(CoordinateOps.bounds(coordinates));
                ((StateHolder)this.$params).setValue(new Distance(((Bounds)((StateHolder)this.$userId).getValue()).distanceBits()));
                return Unit.INSTANCE;
            }
            case 9: {
                // When detection is off, the binder's owner and camera are cleared and all use
                // cases are unbound through the provider, if one exists. When detection is on, the
                // captured lifecycle owner is attached and bind runs. Both paths check for the
                // main thread before touching the binder.
                if (!((UiState)this.$tmp0).isDetecting) {
                    final CameraBinder binder = (CameraBinder)this.$userId;
                    MainThread.check();
                    binder.lifecycleOwner = null;
                    binder.camera = null;
                    final ProviderHandle providerHandle = binder.providerHandle;
                    if (providerHandle != null) {
                        providerHandle.cameraProvider.lifecycleRegistry.unbindAll();
                    }
                }
                else {
                    final CameraBinder binder = (CameraBinder)this.$userId;
                    MainThread.check();
                    binder.lifecycleOwner = (LifecycleOwner)this.$params;
                    binder.bind();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // Adds an observer wrapping the $params callback to the owner's lifecycle. It
                // returns a DisposeAction that holds the $userId producer, the owner and this same
                // observer instance.
                final EventCallbackObserver observer = new EventCallbackObserver(3, (Transform1)this.$params);
                ((LifecycleOwner)this.$tmp0).getLifecycle().addObserver(observer);
                return new DisposeAction((Producer0)this.$userId, (LifecycleOwner)this.$tmp0, observer, 5);
            }
            case 11: {
                // Launches a coroutine in the captured scope that receives the input event, the
                // state holder and the popup state.
                Launcher.launch((CoroutineScope)this.$tmp0, null, null, new SuspendBlock((InputEvent)arg, (StateHolder)this.$userId, (PopupState)this.$params, null, 20), 3);
                return Unit.INSTANCE;
            }
            case 12: {
                final SemanticsReceiver receiver = (SemanticsReceiver)arg;
                final ActionDispatcher actionDispatcher = new ActionDispatcher(21, (CoroutineScope)this.$userId, (PopupState)this.$params);
                final String label = (String)this.$tmp0;
                final PropertyRef[] delegates = SemanticsKeys.delegates;
                // Attaches a labelled action under the $tmp0 text; its dispatcher is built from
                // the captured coroutine scope and popup state.
                receiver.set(SemanticsActions.actionKey, new LabeledAction(label, actionDispatcher));
                return Unit.INSTANCE;
            }
            case 13: {
                final ScrollNode scrollNode = (ScrollNode)this.$userId;
                final MeasuredItem item = (MeasuredItem)this.$params;
                final Placer placer = (Placer)arg;
                float offset;
                // During lookahead, the offset is computed for the state's target value, so
                // lookahead measures the final resting position. Otherwise the current offset is
                // used.
                if (((Measurer)this.$tmp0).isLookingAhead()) {
                    offset = scrollNode.state.offsetAnimation().offsetFor(((ObservedValue)scrollNode.state.targetValue).getValue());
                }
                else {
                    offset = scrollNode.state.offset();
                }
                // Horizontal offsets are mirrored in right-to-left layouts.
                final float sign = NodeLookup.requireNode(scrollNode).layoutDirection == Direction.Rtl && scrollNode.orientation == Orientation.Horizontal ? -1.0f : 1.0f;
                final Orientation orientation = scrollNode.orientation;
                // Only the axis matching the orientation moves: horizontal scrolling sets x to the
                // signed offset, and vertical scrolling sets y to the unsigned offset.
                final float x = orientation == Orientation.Horizontal ? sign * offset : 0.0f;
                final float y = orientation != Orientation.Vertical ? 0.0f : offset;
                // The motion-frame flag is raised only for this one place call and cleared right
                // after, so later placements by the same placer are unaffected.
                placer.motionFramePlacement = true;
                placer.place(item, Rounding.roundToInt(x), Rounding.roundToInt(y), 0.0f);
                placer.motionFramePlacement = false;
                return Unit.INSTANCE;
            }
            default: {
                // Adds one composable item that shows the symptom-register content with the
                // captured callback and producer.
                final SharedItemContent content = new SharedItemContent((SymptomRegisterUiState)this.$tmp0, (Transform1)this.$params, (Producer0)this.$userId, 27);
                LazyScope.addItem((LazyScope)arg, new ComposableBlock(562988455, content, true));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Takes $userId before $params, in contrast to the other constructor.
     */
    public MedicineScreenContent(final Object $tmp0, final Object $userId, final Object $params, final int $id) {
        this.$id = $id;
        this.$tmp0 = $tmp0;
        this.$userId = $userId;
        this.$params = $params;
    }
}
