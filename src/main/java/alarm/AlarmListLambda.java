/*
 * Packs the inputs for one of five one-argument callbacks into eight untyped slots and runs the
 * chosen body in invoke. The mode is fixed by which constructor ran: 0 for list items, 1 for a
 * diary register, 2 for a WebView factory, 3 for fixed text sections and 4 for a share-image
 * register. Modes 0, 1, 3 and 4 take a receiver checked under the name $this$LazyColumn, add
 * content to it and return Unit, while mode 2 takes a Context and returns a configured WebView.
 * Slot names do not match what they hold; each invoke branch casts them back in the order its
 * constructor filled them.
 */
package alarm;

import app.lazy.l;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.diary2.DiaryRegisterUiState;
import app.diary2.SwitchedContent;
import app.medicine.MedicineItemContent;
import app.picture2.ImageListContent;
import app.picture2.ShareImageRegisterUiState;
import app.elvotra.SurveyChromeClient;
import app.support.NetworkUtils;
import app.ui.nav.UiState;
import app.util.UtilData;
import webview.WebClient;

import app.runtime.e_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AlarmListLambda implements Function1 {
    /**
     * Any value other than 0 to 3 runs the default branch; only the share-image constructor sets
     * 4.
     */
    public final int mode;
    public final Object extra;
    public final Object onDismiss;
    public final Object onSelect;
    public final Object onDelete;
    public final Object onGallery;
    public final Object onAction;
    public final Object onRetry;
    public final Object onConfirm;

    /**
     * Slots are filled in parameter order from extra onward, so the field called onDismiss holds
     * the Context, and so on; case 0 reads them back in the same order.
     */
    public AlarmListLambda(List items, Context context, Function2 onDismiss, Function2 onSelect, Function1 onDelete, Function0 onClick, UtilData onLongPress, Function1 onRetry) {
        this.mode = 0;
        this.extra = items;
        this.onDismiss = context;
        this.onSelect = onDismiss;
        this.onDelete = onSelect;
        this.onGallery = onDelete;
        this.onAction = onClick;
        this.onRetry = onLongPress;
        this.onConfirm = onRetry;
    }

    public AlarmListLambda(DiaryRegisterUiState items, Context context, Function0 onDismiss, Function0 onSelect, Function1 onDelete, Function1 onClick, Function1 onLongPress, Function1 onRetry) {
        this.mode = 1;
        this.extra = items;
        this.onDismiss = context;
        this.onSelect = onDismiss;
        this.onDelete = onSelect;
        this.onGallery = onDelete;
        this.onAction = onClick;
        this.onRetry = onLongPress;
        this.onConfirm = onRetry;
    }

    /**
     * Here onDismiss takes the first callback, since this constructor has no Context parameter.
     */
    public AlarmListLambda(ShareImageRegisterUiState items, Function0 onDismiss, Function0 onSelect, Function0 onDelete, Function0 onClick, Function1 onLongPress, Function2 onRetry, Function1 onConfirm) {
        this.mode = 4;
        this.extra = items;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
        this.onGallery = onClick;
        this.onAction = onLongPress;
        this.onRetry = onRetry;
        this.onConfirm = onConfirm;
    }

    /**
     * Case 3 reads the eight strings back in this order, but welcome, passed first, is emitted
     * last.
     */
    public AlarmListLambda(String welcomeMessage, String firstInGroupMessage, String stopMessage, String selectMessage, String deleteMessage, String userMessage, String systemMessage, String thinkingMessage) {
        this.mode = 3;
        this.extra = welcomeMessage;
        this.onDismiss = firstInGroupMessage;
        this.onSelect = stopMessage;
        this.onDelete = selectMessage;
        this.onGallery = deleteMessage;
        this.onAction = userMessage;
        this.onRetry = systemMessage;
        this.onConfirm = thinkingMessage;
    }

    /**
     * Unlike the others, this constructor begins with onAction and then fills extra through
     * onConfirm; case 2 must read the slots by this same mapping.
     */
    public AlarmListLambda(Function0 onClick, String url, UiState state, Function0 onRetry, Function0 onConfirm, Function1 onDismiss, Function0 onSelect, Function1 onLongPress) {
        this.mode = 2;
        this.onAction = onClick;
        this.extra = url;
        this.onDismiss = state;
        this.onSelect = onRetry;
        this.onDelete = onConfirm;
        this.onGallery = onDismiss;
        this.onRetry = onSelect;
        this.onConfirm = onLongPress;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.mode) {
            case 0: {
                List items = (List) this.extra;
                Context context = (Context) this.onDismiss;
                Function2 onSelect = (Function2) this.onSelect;
                Function2 onDelete = (Function2) this.onDelete;
                Function1 onToggle = (Function1) this.onGallery;
                Function0 onClick = (Function0) this.onAction;
                UtilData extra2 = (UtilData) this.onRetry;
                Function1 onLongPress = (Function1) this.onConfirm;
                l lazyList = (l) receiver;
                Intrinsics.checkNotNullParameter(lazyList, "$this$LazyColumn");
                // The count handed to q is read once per invoke; ListItemClickHandler and
                // AlarmListItem also receive the list itself.
                int size = items.size();
                ListItemClickHandler t2 = new ListItemClickHandler(0, items);
                // The list is passed in twice, followed by the Context and six callbacks in slot
                // order.
                AlarmListItem itemContent = new AlarmListItem(items, items, context, onSelect, onDelete, onToggle, onClick, extra2, onLongPress);
                e_2 composable = new e_2(802480018, itemContent, true);
                lazyList.q(size, t2, composable);
                return Unit.INSTANCE;
            }
            case 1: {
                DiaryRegisterUiState state = (DiaryRegisterUiState) this.extra;
                Context context = (Context) this.onDismiss;
                Function0 onClick = (Function0) this.onSelect;
                Function0 onSelect = (Function0) this.onDelete;
                Function1 onToggle = (Function1) this.onGallery;
                Function1 onLongLick = (Function1) this.onAction;
                Function1 onDelete = (Function1) this.onRetry;
                Function1 onRetry = (Function1) this.onConfirm;
                l lazyList = (l) receiver;
                Intrinsics.checkNotNullParameter(lazyList, "$this$LazyColumn");
                // Case 1 adds a single block: SwitchedContent gets the state, the Context and six
                // callbacks, is wrapped in one e_2 and is passed to l.p.
                SwitchedContent t3 = new SwitchedContent(state, context, onClick, onSelect, onToggle, onLongLick, onDelete, onRetry, 0);
                e_2 composable = new e_2(623989757, t3, true);
                l.p(lazyList, composable);
                return Unit.INSTANCE;
            }
            case 2: {
                Function0 onClick = (Function0) this.onAction;
                String url = (String) this.extra;
                UiState state = (UiState) this.onDismiss;
                Function0 onRetry = (Function0) this.onSelect;
                Function0 onConfirm = (Function0) this.onDelete;
                Function1 onDismiss = (Function1) this.onGallery;
                Function0 onSelect = (Function0) this.onRetry;
                Function1 onLongPress = (Function1) this.onConfirm;
                Context ctx = (Context) receiver;
                Intrinsics.checkNotNullParameter(ctx, "context");
                // Each call creates a new WebView for the given Context; this code keeps no
                // WebView across calls.
                WebView webView = new WebView(ctx);
                // JavaScript is on and may open windows by itself, zoom controls are hidden, and
                // overview mode with a wide viewport fits the page to the view width.
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                webView.getSettings().setBuiltInZoomControls(false);
                webView.getSettings().setDisplayZoomControls(false);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setUseWideViewPort(true);
                // 2 is WebSettings.LOAD_NO_CACHE, so loads go to the network instead of the cache;
                // together with clearCache(true) below, which also drops disk files, no earlier
                // copy is shown.
                webView.getSettings().setCacheMode(2);
                webView.setScrollbarFadingEnabled(true);
                // -1 for both sizes is MATCH_PARENT, so the view fills its parent.
                webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                webView.clearCache(true);
                // The client receives the Context, four callbacks, the WebView, the URL, the
                // UiState and one more callback, and it is attached before any load so it sees the
                // first page.
                WebClient callback = new WebClient(ctx, onClick, onRetry, onConfirm, onDismiss, webView, url, state, onSelect);
                webView.setWebViewClient(callback);
                // The chrome client takes the last callback slot and the constant 6.
                SurveyChromeClient onConstruct = new SurveyChromeClient(onLongPress, 6);
                webView.setWebChromeClient(onConstruct);
                // When offline, onClick runs and no URL is loaded, yet the unloaded WebView is
                // still returned; when online, the URL loads with the headers from UiState.
                boolean connected = NetworkUtils.isConnected(ctx);
                if (!connected) {
                    onClick.invoke();
                } else {
                    webView.loadUrl(url, state.headers);
                }
                return webView;
            }
            case 3: {
                String welcome = (String) this.extra;
                String firstInGroup = (String) this.onDismiss;
                String stop = (String) this.onSelect;
                String select = (String) this.onDelete;
                String delete = (String) this.onGallery;
                String user = (String) this.onAction;
                String system = (String) this.onRetry;
                String thinking = (String) this.onConfirm;
                l issues = (l) receiver;
                Intrinsics.checkNotNullParameter(issues, "$this$LazyColumn");
                // The seven section strings after welcome are added in a fixed order with
                // MedicineItemContent indexes 1 to 7, each in its own e_2 block through l.p.
                MedicineItemContent user3 = new MedicineItemContent(firstInGroup, 1);
                e_2 welcome2 = new e_2(71386688, user3, true);
                l.p(issues, welcome2);
                MedicineItemContent system5 = new MedicineItemContent(stop, 2);
                e_2 firstInGroup3 = new e_2(-1931236631, system5, true);
                l.p(issues, firstInGroup3);
                MedicineItemContent user4 = new MedicineItemContent(select, 3);
                e_2 medicine2 = new e_2(-1158194680, user4, true);
                l.p(issues, medicine2);
                MedicineItemContent system6 = new MedicineItemContent(delete, 4);
                e_2 clinic3 = new e_2(-385152729, system6, true);
                l.p(issues, clinic3);
                MedicineItemContent user5 = new MedicineItemContent(user, 5);
                e_2 permission = new e_2(387889222, user5, true);
                l.p(issues, permission);
                MedicineItemContent medicine3 = new MedicineItemContent(system, 6);
                e_2 welcome3 = new e_2(1160931173, medicine3, true);
                l.p(issues, welcome3);
                MedicineItemContent user6 = new MedicineItemContent(thinking, 7);
                e_2 webView = new e_2(1933973124, user6, true);
                l.p(issues, webView);
                // welcome is the only section guarded here: it is added last with index 8 and
                // skipped when null, while the other seven have no null check.
                if (welcome != null) {
                    MedicineItemContent anInt = new MedicineItemContent(welcome, 8);
                    e_2 out = new e_2(1776910176, anInt, true);
                    l.p(issues, out);
                }
                return Unit.INSTANCE;
            }
            // Any unmatched mode lands here, and the share-image constructor sets it as 4; its
            // state and seven callbacks become one ImageListContent block.
            default: {
                ShareImageRegisterUiState state = (ShareImageRegisterUiState) this.extra;
                Function0 onBack = (Function0) this.onDismiss;
                Function0 onClick = (Function0) this.onSelect;
                Function0 onSelect = (Function0) this.onDelete;
                Function0 onRemove = (Function0) this.onGallery;
                Function1 onToggle = (Function1) this.onAction;
                Function2 onLongPress = (Function2) this.onRetry;
                Function1 onDelete = (Function1) this.onConfirm;
                l lazyList = (l) receiver;
                Intrinsics.checkNotNullParameter(lazyList, "$this$LazyColumn");
                ImageListContent border = new ImageListContent(state, onBack, onClick, onSelect, onRemove, onToggle, onLongPress, onDelete, 0);
                e_2 composable = new e_2(951235655, border, true);
                l.p(lazyList, composable);
                return Unit.INSTANCE;
            }
        }
    }
}
