/*
 * Supplies the body of a padded screen. e takes padding values, the composer and an int of flags,
 * opens a layout node sized to the padding and to two inset values, and picks one of three page
 * paths from isMaintenance and uiState. The bundled-page path builds a resource URL and calls
 * HomeScreenKt.WebScreenContent with remembered handlers. The home-page path builds the home URL,
 * adding a country parameter when one is known, and calls HomeScreenKt.HomeWebContent with the
 * headers and stored callbacks. The third path draws nothing. While uiState.isLoading is true, a
 * call to h5_2.a is added inside the same node after the page.
 */
package app.webview;

import app.health.Country;

import androidx.compose.runtime.v1_2;

import app.support.me_2;

import java.util.Map;
import java.util.WeakHashMap;

import net.elrivex.mysos.R;

import app.sync4.h5_2;

import y1.b2_2;
import y1.n1_2;
import y1.o2_2;

public final class HomeScaffoldContent implements bn.f_2 {

    /**
     * When true, forces the bundled-page path even if uiState would pick the home page, and
     * selects the maintenance URI string instead of the normal one.
     */
    public final boolean isMaintenance;
    public final HomeUiState uiState;
    public final bn.a_2 onRefresh;
    public final bn.a_2 onOpen;
    public final bn.a_2 onBack;
    public final bn.c_2 onSettings;
    public final bn.f_2 contentSlot;
    public final bn.c_2 onRetryAction;
    public final bn.a_2 onDismiss;
    public final bn.c_2 onShare;
    public final bn.a_2 onSnackbar;
    public final bn.a_2 onAction;
    public final bn.a_2 onNavigate;
    public final bn.c_2 onReport;
    public final bn.c_2 onLinkClick;
    public final bn.c_2 onClose;

    public HomeScaffoldContent(boolean isMaintenance, HomeUiState uiState, bn.a_2 onRefresh, bn.a_2 onOpen, bn.a_2 onBack, bn.c_2 onSettings, bn.f_2 contentSlot, bn.c_2 onRetryAction, bn.a_2 onDismiss, bn.c_2 onShare, bn.a_2 onSnackbar, bn.a_2 onAction, bn.a_2 onNavigate, bn.c_2 onReport, bn.c_2 onLinkClick, bn.c_2 onClose) {
        this.isMaintenance = isMaintenance;
        this.uiState = uiState;
        this.onRefresh = onRefresh;
        this.onOpen = onOpen;
        this.onBack = onBack;
        this.onSettings = onSettings;
        this.contentSlot = contentSlot;
        this.onRetryAction = onRetryAction;
        this.onDismiss = onDismiss;
        this.onShare = onShare;
        this.onSnackbar = onSnackbar;
        this.onAction = onAction;
        this.onNavigate = onNavigate;
        this.onReport = onReport;
        this.onLinkClick = onLinkClick;
        this.onClose = onClose;
    }

    @Override
    public final Object e(Object p0, Object p1, Object p2) {
        n1_2 padding = (n1_2) p0;
        b3.v_2 androidx_compose_runtime_Composer = (b3.v_2) p1;
        // Flag bits from the caller. The lines below may add bits 2 or 4 before the mask test.
        int it = (Integer) p2;
        cn.k.e(padding, "paddingValues");
        // If the caller left both bits of mask 6 clear, one of them is set from f(padding): 4 when
        // it returns true and 2 when it returns false. For example, it = 0 with f false becomes 2.
        if ((6 & it) == 0) it |= androidx_compose_runtime_Composer.f(padding) ? 4 : 2;
        // The body runs unless R returns false. Its second argument is false only when it & 0x13
        // equals 18: it = 18 gives false, while it = 19 gives true.
        if (androidx_compose_runtime_Composer.R(it & 1, (it & 0x13) != 18)) {
            // Box node filling the scaffold body, padded by the system insets
            p3.p_2 filled = y1.e_2.A(b2_2.c, padding);
            WeakHashMap insetsCache = o2_2.w;
            // Applies two values read from y1.d_2.e(composer), first f and then e, on top of the
            // padded fill.
            p3.p_2 insetModifier = y1.e_2.L(y1.e_2.L(filled, y1.d_2.e(androidx_compose_runtime_Composer).f), y1.d_2.e(androidx_compose_runtime_Composer).e);
            p3.h_2 alignment = p3.c_2.X;
            m4.s0_2 measurePolicy = y1.p_2.d(alignment, false);
            int compositeKeyHash = Long.hashCode(androidx_compose_runtime_Composer.T);
            v1_2 localMap = androidx_compose_runtime_Composer.l();
            p3.p_2 materialized = p3.a_2.c(androidx_compose_runtime_Composer, insetModifier);
            o4.h_2.h0.getClass();
            o4.f_2 factory = o4.g_2.b;
            // d0 opens the node and is matched by the q(true) at the end of this branch, so
            // everything emitted below, including the loading call, sits inside this node.
            androidx_compose_runtime_Composer.d0();
            if (androidx_compose_runtime_Composer.S) {
                androidx_compose_runtime_Composer.k(factory);
            } else {
                androidx_compose_runtime_Composer.n0();
            }
            b3.w_2.D(androidx_compose_runtime_Composer, o4.g_2.f, measurePolicy);
            b3.w_2.D(androidx_compose_runtime_Composer, o4.g_2.e, localMap);
            b3.w_2.u(androidx_compose_runtime_Composer, compositeKeyHash, o4.g_2.g);
            b3.w_2.z(androidx_compose_runtime_Composer, o4.g_2.h);
            b3.w_2.D(androidx_compose_runtime_Composer, o4.g_2.d, materialized);
            HomeUiState state = uiState;
            boolean showLocalPage = state.showLocalPage;
            boolean maintenance = isMaintenance;
            // A non-short-circuit OR of two plain booleans, so it behaves like ||. Maintenance
            // takes this path even when showLocalPage is false. Each branch here, the empty ones
            // included, starts with a0 and its own constant and ends with q(false), so keep these
            // calls paired when editing a branch.
            if (showLocalPage | maintenance) {
                // Page bundled with the app
                androidx_compose_runtime_Composer.a0(-1924202516);
                // Formats the maintenance or the normal local URI string with a single argument,
                // the file-name suffix string.
                String url = me_2.b(maintenance ? R.string.home_local_maintenance_uri : R.string.home_local_uri,
                        new Object[]{me_2.a(R.string.com_file_name_suffix, androidx_compose_runtime_Composer)}, androidx_compose_runtime_Composer);
                // The onPageLoaded wrapper is rebuilt only when f reports that onRefresh changed
                // or M returns the b3.p_2.a marker. Otherwise the stored instance is reused, so a
                // new onRefresh is picked up without rebuilding every recomposition.
                boolean changed = androidx_compose_runtime_Composer.f(onRefresh);
                Object remembered = androidx_compose_runtime_Composer.M();
                b3.i_2 empty = b3.p_2.a;
                if (changed || remembered == empty) {
                    remembered = new ActionCallbackLambda(0, onRefresh);
                    androidx_compose_runtime_Composer.k0(remembered);
                }
                bn.c_2 onPageLoaded = (bn.c_2) remembered;
                Object rememberedFirst = androidx_compose_runtime_Composer.M();
                // These two handlers depend on no field, so each is created only when M returns
                // the b3.p_2.a marker and is reused afterwards.
                if (rememberedFirst == empty) {
                    rememberedFirst = new a2.j_2(10);
                    androidx_compose_runtime_Composer.k0(rememberedFirst);
                }
                bn.c_2 firstHandler = (bn.c_2) rememberedFirst;
                Object rememberedSecond = androidx_compose_runtime_Composer.M();
                if (rememberedSecond == empty) {
                    rememberedSecond = new a2.j_2(11);
                    androidx_compose_runtime_Composer.k0(rememberedSecond);
                }
                bn.c_2 secondHandler = (bn.c_2) rememberedSecond;
                HomeScreenKt.WebScreenContent(null, url, onPageLoaded, onOpen, onBack, null, null, onSettings, false, firstHandler,
                        contentSlot, secondHandler, false, androidx_compose_runtime_Composer, 905969664, 432, 97);
                androidx_compose_runtime_Composer.q(false);
            } else if (state.showHomePage) {
                // Remote home page, with the country code appended when known
                androidx_compose_runtime_Composer.a0(-1923235130);
                // The remote path is taken only when neither showLocalPage nor isMaintenance is
                // true and showHomePage is true.
                Map headers = state.headers;
                String homeUri = me_2.a(R.string.home_uri, androidx_compose_runtime_Composer);
                Country country = state.country;
                String countryParameter = null;
                String code;
                // A null country and a country with a null code both leave countryParameter null,
                // and ge.p_2.l then receives null as its second argument.
                if (country != null) {
                    code = country.code;
                } else {
                    code = null;
                }
                if (code == null) {
                    androidx_compose_runtime_Composer.a0(-1923062275);
                    androidx_compose_runtime_Composer.q(false);
                } else {
                    androidx_compose_runtime_Composer.a0(-1923062274);
                    countryParameter = me_2.b(R.string.home_uri_parameter_country_code, new Object[]{code}, androidx_compose_runtime_Composer);
                    androidx_compose_runtime_Composer.q(false);
                }
                String url = ge.p_2.l(homeUri, countryParameter);
                boolean enabled = state.enabled;
                boolean expanded = state.expanded;
                boolean highlighted = state.highlighted;
                // Passes the headers, the built url and uiState's enabled, expanded and
                // highlighted flags, together with the stored callbacks in the order
                // HomeWebContent declares.
                HomeScreenKt.HomeWebContent(headers, url, enabled, onRefresh, onRetryAction, onDismiss, onShare, contentSlot, onSnackbar,
                        onAction, onBack, onSettings, expanded, highlighted, onNavigate, onReport, onLinkClick, onClose,
                        androidx_compose_runtime_Composer, 0);
                androidx_compose_runtime_Composer.q(false);
            } else {
                androidx_compose_runtime_Composer.a0(-1921905106);
                androidx_compose_runtime_Composer.q(false);
            }
            // Checked after the page branch, so the h5_2.a call is placed after the page content.
            // It is positioned with the same alignment value used for the node's measure policy.
            if (state.isLoading) {
                androidx_compose_runtime_Composer.a0(-1921866232);
                h5_2.a(y1.t_2.a.a(p3.m_2.b, alignment), 0L, 0.0F, 0L, 0, 0.0F, androidx_compose_runtime_Composer, 0, 62);
                androidx_compose_runtime_Composer.q(false);
            } else {
                androidx_compose_runtime_Composer.a0(-1921768210);
                androidx_compose_runtime_Composer.q(false);
            }
            // Closes the node opened by d0 above.
            androidx_compose_runtime_Composer.q(true);
        } else {
            androidx_compose_runtime_Composer.U();
        }
        return mm.b0_2.a;
    }
}
