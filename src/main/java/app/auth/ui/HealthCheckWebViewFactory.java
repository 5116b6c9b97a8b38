/*
 * A one-argument callback whose behavior is chosen by kind. For kinds 0 and 1, which run identical
 * steps, the argument is a WebView: it is stored in webViewState and shown or hidden by isVisible.
 * When canLoad is true, canLoadCheck decides between loading url with headers and then calling
 * onLoad, or passing Boolean.TRUE to onFallback. The second constructor fixes kind at 2 and reuses
 * the same fields for other values. The default branch then treats the argument as a lazy list
 * scope and adds the vaccine history items in a fixed order.
 */
package app.auth.ui;

import android.webkit.WebView;

import app.navigation.VaccinationItemContent;
import app.navigation.VaccineHistoryRegisterUiState;
import app.navigation.VaccineHistoryScreensKt;
import app.elvotra.CacheEntry;

import java.util.Map;

public final class HealthCheckWebViewFactory implements bn.c_2 {

    /**
     * 0 or 1 selects the web view setup, and 2 comes from the second constructor; any value other
     * than 0 or 1 takes the list-building branch.
     */
    public final int kind;
    /**
     * Holds a b3.f1_2 for kinds 0 and 1 and a VaccineHistoryRegisterUiState for kind 2, so each
     * branch casts it back.
     */
    public final Object webViewState;
    public final boolean isVisible;
    public final boolean canLoad;
    public final bn.a_2 canLoadCheck;
    /**
     * url and headers are declared as Object because kind 2 stores actions in them:
     * thirdSectionAction in url and cardAction in headers.
     */
    public final Object url;
    public final Object headers;
    public final bn.a_2 onLoad;
    public final bn.c_2 onFallback;

    public HealthCheckWebViewFactory(b3.f1_2 webViewState, boolean isVisible, boolean canLoad, bn.a_2 canLoadCheck,
                                     String url, Map headers, bn.a_2 onLoad, bn.c_2 onFallback, int kind) {
        this.kind = kind;
        this.webViewState = webViewState;
        this.isVisible = isVisible;
        this.canLoad = canLoad;
        this.canLoadCheck = canLoadCheck;
        this.url = url;
        this.headers = headers;
        this.onLoad = onLoad;
        this.onFallback = onFallback;
    }

    /**
     * firstSectionAction goes to canLoadCheck, secondSectionAction to onLoad, thirdSectionAction
     * to url, cardCallback to onFallback and cardAction to headers. The default branch in b()
     * reads them back from those same fields.
     */
    public HealthCheckWebViewFactory(VaccineHistoryRegisterUiState uiState, boolean isVisible, boolean canLoad,
                                     bn.a_2 firstSectionAction, bn.a_2 secondSectionAction,
                                     bn.a_2 thirdSectionAction, bn.c_2 cardCallback, bn.a_2 cardAction) {
        this.kind = 2;
        this.webViewState = uiState;
        this.isVisible = isVisible;
        this.canLoad = canLoad;
        this.canLoadCheck = firstSectionAction;
        this.onLoad = secondSectionAction;
        this.url = thirdSectionAction;
        this.onFallback = cardCallback;
        this.headers = cardAction;
    }

    @Override
    public final Object b(Object input) {
        b3.f1_2 webViewState;
        String url;
        Map headers;
        WebView itView;
        Object fallbackValue;
        boolean isVisible;
        boolean canLoad;
        mm.b0_2 result;
        switch (this.kind) {
            case 0: {
                webViewState = (b3.f1_2) this.webViewState;
                isVisible = this.isVisible;
                canLoad = this.canLoad;
                bn.a_2 canLoadCheck = this.canLoadCheck;
                url = (String) this.url;
                headers = (Map) this.headers;
                bn.a_2 onLoad = this.onLoad;
                bn.c_2 onFallback = this.onFallback;
                itView = (WebView) input;
                cn.k.e(itView, "it");
                webViewState.setValue(itView);
                int visibility;

                // 0 and 8 are View.VISIBLE and View.GONE.
                if (isVisible) {
                    visibility = 0;
                } else {
                    visibility = 8;
                }

                itView.setVisibility(visibility);
                // Loading does not depend on isVisible, so a hidden view still loads when canLoad
                // and canLoadCheck allow it. When canLoad is false, neither onLoad nor onFallback
                // is called.
                if (canLoad) {
                    boolean shouldLoad;
                    // canLoadCheck.a() must return a Boolean; any other result fails this cast.
                    shouldLoad = ((Boolean) canLoadCheck.a()).booleanValue();

                    if (shouldLoad) {
                        // onLoad runs only after loadUrl has been called.
                        itView.loadUrl(url, headers);
                        onLoad.a();
                    } else {
                        fallbackValue = Boolean.TRUE;
                        onFallback.b(fallbackValue);
                    }
                }

                result = mm.b0_2.a;
                return result;
            }

            case 1: {
                webViewState = (b3.f1_2) this.webViewState;
                isVisible = this.isVisible;
                canLoad = this.canLoad;
                bn.a_2 canLoadCheck = this.canLoadCheck;
                url = (String) this.url;
                headers = (Map) this.headers;
                bn.a_2 onLoad = this.onLoad;
                bn.c_2 onFallback = this.onFallback;
                itView = (WebView) input;
                cn.k.e(itView, "it");

                webViewState.setValue(itView);
                int visibility;

                if (isVisible) {
                    visibility = 0;
                } else {
                    visibility = 8;
                }
                itView.setVisibility(visibility);
                if (canLoad) {
                    boolean shouldLoad;
                    shouldLoad = ((Boolean) canLoadCheck.a()).booleanValue();
                    if (shouldLoad) {
                        itView.loadUrl(url, headers);
                        onLoad.a();
                    } else {
                        fallbackValue = Boolean.TRUE;
                        onFallback.b(fallbackValue);
                    }
                }

                result = mm.b0_2.a;
                return result;
            }

            default: {
                VaccineHistoryRegisterUiState uiState = (VaccineHistoryRegisterUiState) this.webViewState;

                // The local onLoad is thirdSectionAction and the local canLoadCheck is cardAction,
                // read back from the url and headers fields.
                bn.a_2 onLoad = (bn.a_2) this.url;
                bn.a_2 canLoadCheck = (bn.a_2) this.headers;
                a2.l lazyListScope = (a2.l) input;

                cn.k.e(lazyListScope, "$this$LazyColumn");

                isVisible = this.isVisible;
                canLoad = this.canLoad;
                bn.a_2 canLoadCheckInner = this.canLoadCheck;
                // Items are added in this order: the first section with firstSectionAction, three
                // fixed items, the second section with secondSectionAction, one fixed item, the
                // third section with thirdSectionAction, one fixed item, then the card built from
                // cardCallback and cardAction. Every section item shares uiState, isVisible and
                // canLoad.
                VaccinationItemContent item0 = new VaccinationItemContent(uiState, isVisible, canLoad, canLoadCheckInner, 0);
                j3.e_2 content0 = new j3.e_2(-731139439, item0, true);
                a2.l.p(lazyListScope, content0);
                a2.l.p(lazyListScope, VaccineHistoryScreensKt.itemAfterFirstSection);
                a2.l.p(lazyListScope, VaccineHistoryScreensKt.secondItemAfterFirstSection);
                a2.l.p(lazyListScope, VaccineHistoryScreensKt.thirdItemAfterFirstSection);
                VaccinationItemContent item1 = new VaccinationItemContent(uiState, isVisible, canLoad, this.onLoad, 1);
                j3.e_2 content1 = new j3.e_2(1123217227, item1, true);
                a2.l.p(lazyListScope, content1);
                a2.l.p(lazyListScope, VaccineHistoryScreensKt.itemAfterSecondSection);
                VaccinationItemContent item2 = new VaccinationItemContent(uiState, isVisible, canLoad, onLoad, 2);
                j3.e_2 content2 = new j3.e_2(-1535959347, item2, true);
                a2.l.p(lazyListScope, content2);
                a2.l.p(lazyListScope, VaccineHistoryScreensKt.itemAfterThirdSection);
                CacheEntry item3 = new CacheEntry(uiState, this.onFallback, canLoadCheck, 5);
                j3.e_2 vaccineCard = new j3.e_2(99831375, item3, true);
                a2.l.p(lazyListScope, vaccineCard);
                result = mm.b0_2.a;
                return result;
            }
        }
    }
}
