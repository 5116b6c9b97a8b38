/*
 * Builds and configures a WebView for a given Context: full-size layout, no cache, a background
 * colour, multiple-window support, and chrome and navigation clients wired to the captured
 * callbacks. It then loads the captured HTML text and returns the view.
 */
package app.pages.load;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.callbacks.ArgChecker;
import app.elvotra.SurveyChromeClient;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

public final class WebViewFactory implements Function1 {
    public final int $backgroundPaint;

    public final String $survey_id;

    public final Function1 $onLoadSurvey;

    public final Long $collectedData;

    public final Function5 $onRequestQuestionnaireConfirmation;

    public final Function3 $onFetchQuestionnaire;

    public WebViewFactory(int backgroundPaint, String surveyId, Function1 onLoadSurvey, Long collectedData, Function5 onRequestQuestionnaireConfirmation, Function3 onFetchQuestionnaire) {
        this.$backgroundPaint = backgroundPaint;
        this.$survey_id = surveyId;
        this.$onLoadSurvey = onLoadSurvey;
        this.$collectedData = collectedData;
        this.$onRequestQuestionnaireConfirmation = onRequestQuestionnaireConfirmation;
        this.$onFetchQuestionnaire = onFetchQuestionnaire;
    }

    @Override
    public final Object invoke(Object contextObject) {
        Context context = (Context) contextObject;
        WebView $this$factory = ArgChecker.createWebView(context, "context", context);
        $this$factory.getSettings().setSupportMultipleWindows(true);

        // 2 is WebSettings.LOAD_NO_CACHE, so resources are fetched from the network;
        // clearCache(true) below also empties the disk cache.
        $this$factory.getSettings().setCacheMode(2);

        $this$factory.setBackgroundColor($backgroundPaint);

        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, used for both width and height.
        $this$factory.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));

        $this$factory.clearCache(true);
        $this$factory.setScrollbarFadingEnabled(true);

        $this$factory.setWebChromeClient(new SurveyChromeClient(this.$onLoadSurvey, 2));
        // In MysosWebViewClient, the Function5 receives the getsurvey query values and the
        // Function3 receives the window.open values.
        $this$factory.setWebViewClient(new MysosWebViewClient(this.$onLoadSurvey, this.$collectedData, this.$onRequestQuestionnaireConfirmation, this.$onFetchQuestionnaire));

        // $survey_id is loaded as the HTML content itself, not fetched as a URL, and no base URL
        // is given.
        $this$factory.loadDataWithBaseURL(null, this.$survey_id, "text/html", "UTF-8", null);

        return $this$factory;
    }
}
