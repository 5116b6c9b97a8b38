/*
 * Provides one-argument callbacks for a web page screen. Kinds 0 to 2 behave identically as a
 * WebView update step: they show or hide the view, then reload its current page with extra request
 * headers when asked and report that the reload happened. Kind 3 runs as a disposable effect that
 * makes sure WebView setup has run, may flag the booking state with one atomic update, and returns
 * a system bars styler as the effect result.
 */
package app.webview;

import android.content.Context;
import android.webkit.WebView;

import java.util.Map;

import app.booking.BookingViewModel;
import app.booking.UiState;
import app.flow.MutableStateFlow;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.medicine.SystemBarsStyler;
import checks.Intrinsics;
import core.Unit;
import runtime.DisposableEffectScope;
import startup.WebViewSetup;

public final class WebViewLambda implements Transform1 {
    public final int kind;
    public final Object arg0;
    public final boolean arg1;
    public final Object arg2;
    public final boolean arg3;
    public final Object arg4;

    /**
     * Used for kinds 0 to 2: arg0 is the reload check, arg2 the after-reload callback and arg4 the
     * header map.
     */
    public WebViewLambda(boolean z, Producer0 producer0, boolean z2, Map map, Producer0 producer02, int i) {
        this.kind = i;
        this.arg1 = z;
        this.arg0 = producer0;
        this.arg3 = z2;
        this.arg4 = map;
        this.arg2 = producer02;
    }

    /**
     * Always builds kind 3; the Long may be null, and apply only tests it for null.
     */
    public WebViewLambda(Context context, boolean z, Long l, boolean z2, BookingViewModel bookingViewModel) {
        this.kind = 3;
        this.arg0 = context;
        this.arg1 = z;
        this.arg2 = l;
        this.arg3 = z2;
        this.arg4 = bookingViewModel;
    }

    @Override // app.functions2.Transform1
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                WebView it = (WebView) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // The values 0 and 8 are View.VISIBLE and View.GONE, so arg1 decides visibility
                // before any reload check.
                it.setVisibility(this.arg1 ? 0 : 8);
                Map<String, String> map = (Map) this.arg4;
                Producer0 producer0 = (Producer0) this.arg2;
                // The check producer runs on every call, even when arg3 is false; both must be
                // true for a reload.
                if (((Boolean) ((Producer0) this.arg0).invoke()).booleanValue() && this.arg3) {
                    String url = it.getUrl();
                    // A view with no current page has no URL, so nothing is reloaded and the
                    // callback is not invoked.
                    if (url != null) {
                        it.loadUrl(url, map);
                        producer0.invoke();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                WebView it2 = (WebView) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                it2.setVisibility(this.arg1 ? 0 : 8);
                Map<String, String> map2 = (Map) this.arg4;
                Producer0 producer02 = (Producer0) this.arg2;
                if (((Boolean) ((Producer0) this.arg0).invoke()).booleanValue() && this.arg3) {
                    String url2 = it2.getUrl();
                    if (url2 != null) {
                        it2.loadUrl(url2, map2);
                        producer02.invoke();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                WebView it3 = (WebView) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                it3.setVisibility(this.arg1 ? 0 : 8);
                Map<String, String> map3 = (Map) this.arg4;
                Producer0 producer03 = (Producer0) this.arg2;
                if (((Boolean) ((Producer0) this.arg0).invoke()).booleanValue() && this.arg3) {
                    String url3 = it3.getUrl();
                    if (url3 != null) {
                        it3.loadUrl(url3, map3);
                        producer03.invoke();
                    }
                }
                return Unit.INSTANCE;
            default:
                DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
                Context context = (Context) this.arg0;
                WebViewSetup.ensureInitialized(context);
                // The state update happens only when arg1 and arg3 are both false and no Long was
                // given.
                if (!this.arg1 && this.arg2 == null && !this.arg3) {
                    MutableStateFlow mutableStateFlow = ((BookingViewModel) this.arg4).uiState;
                    Object value;
                    // Compare-and-set retries until the copy is written over the exact value it
                    // was built from, so a concurrent change to the state is not lost.
                    do {
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value, UiState.copy((UiState) value, null, null, null, null, null, null, false, false, null, null, null, true, null, 12287)));
                }
                // The returned styler becomes the effect's result and is produced whether or not
                // the state was updated.
                return new SystemBarsStyler(context, 1);
        }
    }
}
