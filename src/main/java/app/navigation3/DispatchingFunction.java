/*
 * Packs thirty unrelated one-argument callbacks into one Transform1: the constructor stores an
 * integer kind and a receiver, and apply switches on kind, casts target and argument to the types
 * that branch expects, and runs it. Branches cover remapping back-stack entries during navigation,
 * WebView visibility, effect setup that returns a CleanupTask, recording state reads, building
 * screen entries, toString helpers that guard against self-reference, marker lookup and drag
 * hit-testing. The only state is the two final fields. A caller must pair each kind with a target
 * and an argument of the types its branch casts to.
 */
package app.navigation3;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.webkit.WebView;

import androidx.lifecycle.a1_2;
import androidx.media3.exoplayer.ExoPlayer;

import app.lazy.LazyItemsScope;
import app.lazy.VisibleItemInfo;
import app.elvotra.CleanupTask;
import app.sync2.SyncCoroutine;
import androidx.compose.runtime.EffectScope;
import app.functions2.Transform1;
import kotlin.jvm.internal.Intrinsics;
import cn.Reflection;
import ds.ResultProvider;
import alarm.ListItemClickHandler;
import g.PendingResult;
import g3.IndexLookup;
import health.webview.UiState;
import j0.EntityInsertAdapter;
import j2.MenuBuilderScope;
import app.runtime.ComposableBlock;
import jg.MapMarker;
import app.network2.SuspendWorker;
import app.parse.StringUtils2;
import lb.DiaryEditState;
import raldenex.ContentViewModel;
import m3.MapStateSaver;
import m3.SaveablePredicate;
import m3.ValueSink;
import mm.Unit;
import app.fenralia.ExportViewModel;
import app.fenralia.TypeSectionUiState;
import app.index.ReadCountMap;
import n2.ContextMenuDataNode;
import n2.ContextMenuNode;
import n3.ScopeReadMap;
import n3.StateReadObserver;
import n3.TrackedSet;
import nb.DiaryEditViewModel;
import nb.ScreenEntry;
import nb.ScreenRegistration;
import nm.BaseCollection;
import nm.BaseMap;
import nn.CoroutineLauncher;
import nn.DispatcherHolder;
import app.dialysis.ui.DialysisItemContent;
import app.dialysis.ui.DialysisScreenLambda;
import app.dialysis.ui.DialysisUiState;
import o2.AnimationOps;
import o4.DiaryEditState2;
import o4.NodeLocals;
import app.map.MapOverlayItem;
import app.map.MarkerClickHandler;
import app.map.MarkerItem;
import app.ui.ReorderableListState;
import app.diary2.DiaryViewModel2;
import app.passcode.KeyInputHandler;
import app.passcode.PasscodeViewModel;
import app.passcode.UnlockViewModel;
import p4.CompositionLocals;
import app.auth.ui.HealthCheckLongIdViewModel;
import app.ui.nav.WebPageUiState;
import app.flow.MutableStateFlow;
import v3.Distance;
import vn.IoDispatcher;
import vn.SchedulerDispatcher;
import w3.CanvasUtils;
import w3.DrawCanvas;
import y3.DrawingScope;
import z8.LaunchScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** Single-argument function whose behaviour is selected by {@code kind}. */
public final class DispatchingFunction implements Transform1 {
    /**
     * Selects the branch in apply: 0 to 28 have their own case, and every other value, negatives
     * included, falls to the default WebView branch.
     */
    public final int kind;
    /**
     * Receiver that the selected branch casts to its own type; a kind paired with a target of
     * another type fails with ClassCastException when apply runs, not at construction.
     */
    public final Object target;

    public DispatchingFunction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Branches that act only for their effect return Unit.INSTANCE; the others return a computed
     * value, a Boolean or a CleanupTask.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // Remaps a back-stack entry through the navigator. A null destination or a null
                // navigate result drops the entry by returning null, and an equal destination
                // keeps the same entry object. A different destination gets a new entry from the
                // navigator's state, with the old arguments passed through the new destination's
                // withDefaultArguments.
                DestinationNavigator navigator = (DestinationNavigator) this.target;
                BackStackEntry backStackEntry = (BackStackEntry) obj;
                Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
                DiaryEditState diaryEditState = backStackEntry.state;
                NavDestination navDestination = backStackEntry.destination;
                if (navDestination == null) {
                    navDestination = null;
                }
                if (navDestination == null) {
                    return null;
                }
                diaryEditState.getArguments();
                NavDestination navigated = navigator.navigate(navDestination);
                if (navigated == null) {
                    return null;
                }
                if (navigated.equals(navDestination)) {
                    return backStackEntry;
                }
                return navigator.getState().createBackStackEntry(navigated, navigated.withDefaultArguments(diaryEditState.getArguments()));
            case 1:
                // Shows the WebView when showWebView is set and otherwise hides it with 8, the
                // platform's GONE, so it takes no layout space; 0 is VISIBLE.
                UiState uiState = (UiState) this.target;
                WebView webView = (WebView) obj;
                Intrinsics.checkNotNullParameter(webView, "webView");
                webView.setVisibility(uiState.showWebView ? 0 : 8);
                return Unit.INSTANCE;
            case 2:
                // The adapter's own mapper runs first and its result is published, so a mapper
                // that throws publishes nothing.
                EntityInsertAdapter entityInsertAdapter = (EntityInsertAdapter) this.target;
                entityInsertAdapter.publish(entityInsertAdapter.mapper.map(obj));
                return Unit.INSTANCE;
            case 3:
                ResultProvider resultProvider = (ResultProvider) this.target;
                // The argument is only null-checked; the result comes from the provider alone.
                Intrinsics.checkNotNullParameter(obj, "it");
                return resultProvider.provide();
            case 4:
                // The argument must be an Integer; any other type fails with ClassCastException.
                return ((IndexLookup) this.target).valueAt((Integer) obj);
            case 5:
                // Effect setup: refreshes the manager when the effect starts and returns a
                // CleanupTask bound to the same view model as the effect's result.
                ContentViewModel contentViewModel = (ContentViewModel) this.target;
                Intrinsics.checkNotNullParameter((EffectScope) obj, "$this$DisposableEffect");
                contentViewModel.manager.refresh();
                return new CleanupTask(8, contentViewModel);
            case 6:
                // Stretches the drawable over the whole drawing area. The size is a long packing
                // two float bit patterns: the high 32 bits hold the width and the low 32 bits the
                // height, each truncated to int. Example: a 120.7 by 48.0 area gives bounds (0, 0,
                // 120, 48).
                Drawable drawable = (Drawable) this.target;
                DrawingScope drawingScope = (DrawingScope) obj;
                DrawCanvas canvas = drawingScope.getDrawContext().getCanvas();
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (drawingScope.getSize() >> 32)), (int) Float.intBitsToFloat((int) (drawingScope.getSize() & 4294967295L)));
                drawable.draw(CanvasUtils.toNativeCanvas(canvas));
                return Unit.INSTANCE;
            case 7:
                // A missing predicate means every value may be saved, so null yields TRUE.
                SaveablePredicate savePredicate = ((MapStateSaver) this.target).savePredicate;
                return savePredicate != null ? savePredicate.test(obj) : Boolean.TRUE;
            case 8:
                ExportViewModel exportViewModel = (ExportViewModel) this.target;
                PendingResult pendingResult = (PendingResult) obj;
                Intrinsics.checkNotNullParameter(pendingResult, "it");
                // The UI state is reset through the compare-and-set loop before the result is
                // examined, so it changes even when the result is not OK.
                MutableStateFlow mutableStateFlow = exportViewModel.mutableState;
                Object currentState;
                // Retry until the copied state is stored atomically.
                while (!mutableStateFlow.compareAndSet(currentState = mutableStateFlow.getValue(),
                        TypeSectionUiState.copy((TypeSectionUiState) currentState, null, null, false, false, false, false, false, false, false,
                        null, 7167))) {
                }
                // -1 is the platform's RESULT_OK. Only an OK result carrying a data URI with the
                // content scheme starts the export coroutine on IoDispatcher.shared; any other
                // result just keeps the reset state.
                if (pendingResult.resultCode == -1) {
                    Intent intent = pendingResult.intent;
                    if (intent != null) {
                        Uri data = intent.getData();
                        if (data != null && StringUtils2.equals(data.getScheme(), "content", false)) {
                            LaunchScope launchScope = a1_2.h(exportViewModel);
                            SchedulerDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
                            CoroutineLauncher.launch(launchScope, IoDispatcher.shared, null, new SyncCoroutine(exportViewModel, data, null, 7), 2);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 9:
                // Passes the menu builder scope and the node's current context-menu composition
                // local into the node's menu state.
                ContextMenuNode contextMenuNode = (ContextMenuNode) this.target;
                MenuBuilderScope menuBuilderScope = (MenuBuilderScope) obj;
                contextMenuNode.menuState.update(menuBuilderScope, NodeLocals.currentValueOf(contextMenuNode, CompositionLocals.contextMenuLocal));
                return Unit.INSTANCE;
            case 10:
                // Reversed application: the argument is the function and the stored scope is its
                // input.
                MenuBuilderScope targetScope = (MenuBuilderScope) this.target;
                ((Transform1) obj).apply(targetScope);
                return Unit.INSTANCE;
            case 11:
                // Traversal visitor. Any node other than a ContextMenuDataNode throws
                // IllegalStateException; a matching node's onDataRequest goes to the wrapped
                // consumer, and TRUE is returned for every node that gets that far.
                DispatchingFunction consumer = (DispatchingFunction) this.target;
                DiaryEditState2 traversableNode = (DiaryEditState2) obj;
                if (!(traversableNode instanceof ContextMenuDataNode)) {
                    throw new IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                }
                consumer.apply(((ContextMenuDataNode) traversableNode).onDataRequest);
                return Boolean.TRUE;
            case 12:
                // Records a state read for the scope currently being observed. Everything runs
                // under the observer's lock, and a current map and a current scope must already be
                // set, or Intrinsics.checkNotNull throws NullPointerException.
                StateReadObserver observer = (StateReadObserver) this.target;
                synchronized (observer.lock) {
                    ScopeReadMap scopeReadMap = observer.currentMap;
                    Intrinsics.checkNotNull(scopeReadMap);
                    Object currentScope = scopeReadMap.currentScope;
                    Intrinsics.checkNotNull(currentScope);
                    int currentToken = scopeReadMap.currentToken;
                    ReadCountMap currentReads = scopeReadMap.currentScopeReads;
                    // The per-scope read map is created lazily on the first read and stored both
                    // as the current map and in scopeToReads, so later reads in the same scope
                    // reuse it instead of replacing it.
                    if (currentReads == null) {
                        currentReads = new ReadCountMap();
                        scopeReadMap.currentScopeReads = currentReads;
                        scopeReadMap.scopeToReads.put(currentScope, currentReads);
                    }
                    scopeReadMap.recordRead(obj, currentToken, currentScope, currentReads);
                }
                return Unit.INSTANCE;
            case 13:
                // Builds a ScreenEntry for a screen object, looking up its registration by the
                // object's runtime Kotlin class. A missing value, or one that is not a
                // ScreenRegistration, throws IllegalStateException with the object's string form.
                DiaryEditViewModel diaryEditViewModel = (DiaryEditViewModel) this.target;
                Object obj2 = diaryEditViewModel.screensByType.get(Reflection.getOrCreateKotlinClass(obj.getClass()));
                ScreenRegistration registration = obj2 instanceof ScreenRegistration ? (ScreenRegistration) obj2 : null;
                diaryEditViewModel.screenCache.get(obj);
                if (registration == null) {
                    String str2 = "Unknown screen " + obj;
                    Objects.toString(obj);
                    throw new IllegalStateException(str2);
                }
                // The entry key comes from applying the registration's keyFactory to the screen
                // object; metadata and content are taken from the registration as they are.
                Object screenKey = registration.keyFactory.apply(obj);
                Map map2 = registration.metadata;
                ComposableBlock screenContent = registration.content;
                return new ScreenEntry(obj, screenKey, map2, screenContent);
            case 14:
                ((ValueSink) this.target).accept(obj);
                return Unit.INSTANCE;
            case 15:
                // Element formatter for a collection's toString: the collection itself prints as
                // (this Collection), so a collection that contains itself does not recurse without
                // end.
                BaseCollection collection = (BaseCollection) this.target;
                return obj == collection ? "(this Collection)" : String.valueOf(obj);
            case 16:
                // Entry formatter for a map's toString, with the same self-reference guard on key
                // and value. Example: an entry with key "a" whose value is the map itself gives
                // a=(this Map).
                BaseMap thisMap = (BaseMap) this.target;
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                sb.append(key == thisMap ? "(this Map)" : String.valueOf(key));
                sb.append('=');
                Object value = entry.getValue();
                sb.append(value == thisMap ? "(this Map)" : String.valueOf(value));
                return sb.toString();
            case 17:
                // LazyColumn content: one header item built from the whole UI state, then one item
                // per record. An empty records list yields only the header. The list size is read
                // once here, so the item count is fixed for this call.
                DialysisUiState dialysisUiState = (DialysisUiState) this.target;
                LazyItemsScope lazyScope = (LazyItemsScope) obj;
                Intrinsics.checkNotNullParameter(lazyScope, "$this$LazyColumn");
                DialysisScreenLambda dialysisScreenLambda = new DialysisScreenLambda(dialysisUiState, 1);
                LazyItemsScope.item(lazyScope, new ComposableBlock(-1920782123, dialysisScreenLambda, true));
                List list = dialysisUiState.records;
                int size = list.size();
                ListItemClickHandler listItemClickHandler = new ListItemClickHandler(2, list);
                DialysisItemContent dialysisItemContent = new DialysisItemContent(0, list);
                lazyScope.items(size, listItemClickHandler, new ComposableBlock(802480018, dialysisItemContent, true));
                return Unit.INSTANCE;
            case 18:
                // The effect scope is cast but not used; the result is only a CleanupTask bound to
                // the animation ops.
                AnimationOps animationOps = (AnimationOps) this.target;
                EffectScope effectScope = (EffectScope) obj;
                return new CleanupTask(11, animationOps);
            case 19:
                ScreenEntry screenEntry = (ScreenEntry) this.target;
                // Match predicate: true when the argument entry's key equals this entry's key,
                // with two null keys counting as equal.
                return Boolean.valueOf(Intrinsics.areEqual(((ScreenEntry) obj).key, screenEntry.key));
            case 20:
                ((TrackedSet) this.target).remove(obj);
                return Unit.INSTANCE;
            case 21:
                // Finds the overlay item for a clicked marker. It scans the list in order, skips
                // entries that are not MarkerItem, and returns the first whose marker equals the
                // argument, or null when none does.
                MarkerClickHandler markerClickHandler = (MarkerClickHandler) this.target;
                MapMarker marker = (MapMarker) obj;
                Intrinsics.checkNotNullParameter(marker, "marker");
                ArrayList arrayList = markerClickHandler.items;
                int size2 = arrayList.size();
                Object foundItem = null;
                int i = 0;
                while (i < size2) {
                    Object candidate = arrayList.get(i);
                    i++;
                    MapOverlayItem overlayItem = (MapOverlayItem) candidate;
                    if (overlayItem instanceof MarkerItem && ((MarkerItem) overlayItem).marker.equals(marker)) {
                        foundItem = candidate;
                        break;
                    }
                }
                return (MarkerItem) foundItem;
            case 22:
                // Starts a drag at a pointer position. The y coordinate is the low 32 bits of the
                // packed offset read as a float and truncated to int. The first visible item whose
                // span from offset to offset plus size contains y, both ends inclusive, wins: with
                // items at 0 and 50, each of size 50, a y of 50 hits the first. No hit leaves the
                // dragging state untouched.
                ReorderableListState reorderableListState = (ReorderableListState) this.target;
                long offset = ((Distance) obj).packedValue;
                Iterator it = ((Iterable) reorderableListState.listState.getLayoutInfo().visibleItemsInfo).iterator();
                Object hitItem = null;
                while (it.hasNext()) {
                    Object next = it.next();
                    VisibleItemInfo itemInfo = (VisibleItemInfo) next;
                    int start = itemInfo.offset;
                    int end = itemInfo.size + start;
                    int y = (int) Float.intBitsToFloat((int) (offset & 4294967295L));
                    if (start <= y && y <= end) {
                        hitItem = next;
                        break;
                    }
                }
                VisibleItemInfo draggedInfo = (VisibleItemInfo) hitItem;
                if (draggedInfo != null) {
                    reorderableListState.draggingIndex.setValue(draggedInfo.index);
                    reorderableListState.draggingItem.setValue(draggedInfo);
                }
                return Unit.INSTANCE;
            case 23:
                // Effect setup: launches the worker through the scope obtained from the view
                // model, then returns a CleanupTask bound to the view model.
                DiaryViewModel2 diaryViewModel2 = (DiaryViewModel2) this.target;
                Intrinsics.checkNotNullParameter((EffectScope) obj, "$this$DisposableEffect");
                CoroutineLauncher.launch(a1_2.h(diaryViewModel2), null, null, new SuspendWorker(diaryViewModel2, null, 7), 3);
                return new CleanupTask(12, diaryViewModel2);
            case 24:
                // The activity may be null; the orientation change is then skipped, but a
                // CleanupTask is still returned with the null activity. -1 is the platform's
                // unspecified orientation, which lets the system choose.
                Activity activity = (Activity) this.target;
                Intrinsics.checkNotNullParameter((EffectScope) obj, "$this$DisposableEffect");
                if (activity != null) {
                    activity.setRequestedOrientation(-1);
                }
                return new CleanupTask(13, activity);
            case 25:
                // No setup work; only a CleanupTask bound to the player.
                ExoPlayer exoPlayer = (ExoPlayer) this.target;
                Intrinsics.checkNotNullParameter((EffectScope) obj, "$this$DisposableEffect");
                return new CleanupTask(14, exoPlayer);
            case 26:
                // Each key character starts its own KeyInputHandler coroutine on the scope
                // obtained from the view model; the handler's last argument differs between this
                // branch and the unlock branch.
                PasscodeViewModel passcodeViewModel = (PasscodeViewModel) this.target;
                char charValue = ((Character) obj).charValue();
                CoroutineLauncher.launch(a1_2.h(passcodeViewModel), null, null, new KeyInputHandler(passcodeViewModel, charValue, null, 0), 3);
                return Unit.INSTANCE;
            case 27:
                UnlockViewModel unlockViewModel = (UnlockViewModel) this.target;
                char charValue2 = ((Character) obj).charValue();
                CoroutineLauncher.launch(a1_2.h(unlockViewModel), null, null, new KeyInputHandler(unlockViewModel, charValue2, null, 1), 3);
                return Unit.INSTANCE;
            case 28:
                // Effect setup: refreshes the loader, then returns a CleanupTask bound to the view
                // model.
                HealthCheckLongIdViewModel healthCheckLongIdViewModel = (HealthCheckLongIdViewModel) this.target;
                Intrinsics.checkNotNullParameter((EffectScope) obj, "$this$DisposableEffect");
                healthCheckLongIdViewModel.loader.refresh();
                return new CleanupTask(18, healthCheckLongIdViewModel);
            // Reached by every kind outside 0 to 28; it applies the same visibility rule as kind
            // 1, read from a WebPageUiState.
            default:
                WebPageUiState webPageUiState = (WebPageUiState) this.target;
                WebView webView2 = (WebView) obj;
                Intrinsics.checkNotNullParameter(webView2, "it");
                webView2.setVisibility(webPageUiState.showWebView ? 0 : 8);
                return Unit.INSTANCE;
        }
    }

    /** The third argument is ignored. */
    public DispatchingFunction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
    }
}
