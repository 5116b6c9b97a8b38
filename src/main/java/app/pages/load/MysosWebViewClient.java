/*
 * Intercepts every navigation in a WebView and hands it to one of three callbacks instead of
 * letting the WebView load it. URLs with the app's own scheme are routed by host. Two tab hosts
 * and the diary host build a new URL for onLoadSurvey, getsurvey passes its query values to
 * onGetSurvey, and window.open passes url, title and the slide flag to onOpenWebWindow. Any other
 * scheme or host, and a URL without a scheme, is passed unchanged as text to onLoadSurvey.
 */
package app.pages.load;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.config.ConfigProvider;
import app.karte.KarteUrlBuilder;
import app.routes.KarteRoutes;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

public final class MysosWebViewClient extends WebViewClient {
    /**
     * Receives every URL not routed to the other two callbacks, including the URLs built for the
     * tab and diary hosts.
     */
    public final Function1 $onLoadSurvey;

    public final Long $collectedData;

    public final Function5 $onGetSurvey;

    public final Function3 $onOpenWebWindow;

    public MysosWebViewClient(Function1 onLoadSurvey, Long collectedData, Function5 onGetSurvey, Function3 onOpenWebWindow) {
        this.$onLoadSurvey = onLoadSurvey;
        this.$collectedData = collectedData;
        this.$onGetSurvey = onGetSurvey;
        this.$onOpenWebWindow = onOpenWebWindow;
    }

    // mysos:// links are dispatched by host; every other URL goes to the generic handler.
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Every path returns true, so the WebView never navigates by itself, and what is shown
        // next depends entirely on the callbacks.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        Uri url = request.getUrl();
        String scheme = url.getScheme();
        if (scheme != null) {
            // The hashCode switch is only a first filter. Each case confirms the match with
            // equals, because different strings can share a hash, and a failed check breaks out to
            // a fallback.
            switch (scheme.hashCode()) {
                case 104382571:
                    if (!scheme.equals("mysos")) {
                        break;
                    } else {
                        String host = url.getHost();

                        // A null host, or one that matches no case, leaves the inner switch and
                        // reaches the fallback that passes the whole URL to onLoadSurvey.
                        if (host != null) {
                            switch (host.hashCode()) {
                                case -1565042217:
                                    if (!host.equals("picturetab")) {
                                        break;
                                    }
                                    ConfigProvider pictureTabRoutes = KarteRoutes.Companion;
                                    // KarteUrlBuilder receives 4, $collectedData and a
                                    // tab-specific key, and its result is loaded through
                                    // onLoadSurvey; the sharetab case differs only in the key.
                                    this.$onLoadSurvey.invoke(KarteUrlBuilder.build(4, this.$collectedData, "image_document"));
                                    return true;
                                case -743739562:
                                    if (!host.equals("sharetab")) {
                                        break;
                                    }
                                    ConfigProvider shareTabRoutes = KarteRoutes.Companion;
                                    this.$onLoadSurvey.invoke(KarteUrlBuilder.build(4, this.$collectedData, "share_image"));
                                    return true;
                                case 95577027:
                                    if (!host.equals("diary")) {
                                        break;
                                    }
                                    // A missing or non-numeric id drops the query part. A numeric
                                    // id is normalised by parsing, so id=007 is sent as ?id=7.
                                    String diaryId = url.getQueryParameter("id");

                                    ConfigProvider diaryRoutes = KarteRoutes.Companion;
                                    Long it;
                                    if (diaryId != null) {
                                        // Long.parseLong throws NumberFormatException on a
                                        // non-numeric id, which is then treated as no id.
                                        try {
                                            it = Long.parseLong(diaryId);
                                        } catch (NumberFormatException e) {
                                            it = null;
                                        }
                                    } else {
                                        it = null;
                                    }

                                    // With $collectedData 5 and id 12, the callback gets the diary
                                    // path ending in 5?id=12; without a usable id, the path ends
                                    // in 5.
                                    this.$onLoadSurvey.invoke(it == null ? "mysos://my_karte/diary/" + this.$collectedData : "mysos://my_karte/diary/" + this.$collectedData + "?id=" + it);
                                    return true;
                                case 1721097776:
                                    if (!host.equals("getsurvey")) {
                                        break;
                                    }
                                    String survey_id_title = url.getQueryParameter("title");

                                    String str = url.getQueryParameter("id");

                                    // id and team_id default to empty strings, while title, out_id
                                    // and cur_id stay null when they are absent.
                                    if (str == null) {
                                        str = "";
                                    }
                                    String survey_id = str;

                                    String str2 = url.getQueryParameter("team_id");

                                    if (str2 == null) {
                                        str2 = "";
                                    }
                                    String team_id = str2;

                                    String out_id = url.getQueryParameter("out_id");

                                    String cur_id = url.getQueryParameter("cur_id");

                                    // Arguments are passed in the order title, id, team_id,
                                    // out_id, cur_id.
                                    this.$onGetSurvey.invoke(survey_id_title, survey_id, team_id, out_id, cur_id);
                                    return true;
                                case 1869379976:
                                    if (!host.equals("window.open")) {
                                        break;
                                    }
                                    String windowURL = url.getQueryParameter("url");
                                    // Without a url parameter nothing is opened, yet the request
                                    // is still consumed by returning true.
                                    if (windowURL != null) {
                                        String linkTitle = url.getQueryParameter("title");

                                        // getBooleanQueryParameter yields false when slide is
                                        // absent or equals false or 0 ignoring case, and true for
                                        // any other value, such as slide=1.
                                        Boolean isFromNativeScreen = url.getBooleanQueryParameter("slide", false);

                                        this.$onOpenWebWindow.invoke(windowURL, linkTitle, isFromNativeScreen);
                                    }
                                    return true;
                            }
                        }
                        String url2 = url.toString();

                        Intrinsics.checkNotNullExpressionValue(url2, "toString(...)");
                        this.$onLoadSurvey.invoke(url2);
                        return true;
                    }
                default:
                    String str3 = url.toString();
                    Intrinsics.checkNotNullExpressionValue(str3, "toString(...)");
                    this.$onLoadSurvey.invoke(str3);
                    return true;
            }
            // Reached when the scheme hash matched but equals did not; the URL is then treated
            // like any other scheme.
            String str322 = url.toString();
            Intrinsics.checkNotNullExpressionValue(str322, "toString(...)");
            this.$onLoadSurvey.invoke(str322);
            return true;
        }
        // A URL without a scheme is also passed through unchanged.
        String url3 = url.toString();

        Intrinsics.checkNotNullExpressionValue(url3, "toString(...)");
        this.$onLoadSurvey.invoke(url3);
        return true;
    }
}
