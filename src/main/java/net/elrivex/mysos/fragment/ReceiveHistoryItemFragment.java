/*
 * Shows one received message: a date, a plain-text body and, when present, an HTML body rendered
 * in a WebView. ReceiveHistoryListFragment passes these three strings as arguments, and onResume
 * reads them on every resume to decide whether the HTML area is shown or the text area fills the
 * screen. A custom WebViewClient routes links tapped inside the HTML to the browser, the phone or
 * mail app, another activity, or nowhere. onAttach stores the host activity that the link handlers
 * and onResume rely on, and onDetach restores the list screen's title and re-enables its list.
 */
package net.elrivex.mysos.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.MyKarteActivity;
import net.elrivex.mysos.activity.WebPageActivity;
import net.elrivex.mysos.constants.Constants;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.Util;

public class ReceiveHistoryItemFragment extends BaseFragment {

    private static final String TAG = "ReceiveHistoryItemFragment";

    /**
     * These views are assigned in onCreateView and stay null until then, so onResume depends on
     * onCreateView having run first.
     */
    View rootView = null;
    TextView dateTime = null;
    TextView messageText = null;

    ScrollView textScroll = null;
    WebView messageHtml = null;

    /**
     * htmlScroll is the container whose visibility is toggled; tv is the title view in the host
     * activity, assigned in onResume and later used by onDetach to tell whether onResume ran.
     */
    LinearLayout htmlScroll = null;
    TextView tv = null;

    /**
     * Assigned in onAttach; the link handlers, execMyKarteActivity and onResume all read it.
     */
    Activity activity;
    /**
     * These start empty and are replaced from the arguments on each resume.
     */
    String dateStr = "";
    String messageStr = "";
    String htmlStr = "";

    public ReceiveHistoryItemFragment() {
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.receive_history_item_fragment, container, false);
        dateTime    = (TextView) rootView.findViewById(R.id.date_time);
        messageText = (TextView) rootView.findViewById(R.id.message_text);
        messageHtml = (WebView)  rootView.findViewById(R.id.message_html);

        textScroll = (ScrollView) rootView.findViewById(R.id.text_scroll);
        htmlScroll = (LinearLayout) rootView.findViewById(R.id.html_scroll);


        // WebViewクライアントの設定
        messageHtml.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load rather than proceeding with it.
                handler.cancel();
            }

            // Returns true for every URL, so the WebView itself never navigates and each link is
            // either handled outside it or dropped. Checks run in order: file URLs are ignored,
            // and http/https open in the browser, but only when activity is set. After that the
            // host decides: sharetab sets the redirect flag and starts the karte screen, and
            // window.open starts WebPageActivity. For example, host window.open with query
            // url=X&title=Y opens it with KEY_URI X and KEY_TITLE Y. tel: and mailto: go to the
            // phone and mail apps, and exceptions are logged.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    Uri uri = Uri.parse(url);
                    String scheme = uri.getScheme();
                    if ("file".equals(scheme)) {
                        return true;
                    } else if ("http".equals(scheme) || "https".equals(scheme)) {
                        if (activity != null) {
                            Util.openBrowser(activity, url);
                        }
                        return true;
                    }
                    // Reached only for schemes other than file, http and https; a URL without a
                    // host yields null, which matches none of the host checks.
                    String host = uri.getHost();
                    if ("sharetab".equals(host)) {
                        PreferenceUtil.setRedirectFlag(activity, true);
                        execMyKarteActivity();
                        return true;
                    } else if ("window.open".equals(host)) {
                        String query = uri.getQueryParameter("url");
                        String title = uri.getQueryParameter("title");
                        // This branch has no return of its own; control falls through to the final
                        // return true.
                        openWebPageActivity(getActivity(), query, title);
                    } else if (url.startsWith("tel:")) {
                        // 電話
                        Util.callPhoneApp(activity, url);
                        return true;
                    } else if (url.startsWith("mailto:")) {
                        // メール
                        Util.callMailApp(activity, url);
                        return true;

                    }
                } catch (Exception e) {
                    LogEx.d(TAG, Log.getStackTraceString(e));
                }

                return true;
            }

            // The base implementation passes the request's URL to the String overload above, so
            // both entry points share the same routing.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
                super.onReceivedLoginRequest(view, realm, account, args);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            // Shows the platform warning page for a flagged URL. The SafeBrowsingResponse methods
            // exist only from API 27 onward, so below that the callback is left unused.
            @Override
            public void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType, SafeBrowsingResponse callback) {
                // OSのバージョンが27以上のデバイスには下記処理を行う
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    callback.showInterstitial(true);
                }
            }
        });

        return rootView;
    }


    /**
     * Depends on activity having been set in onAttach; subtype is passed to MyKarteActivity as the
     * string "1", not as a number.
     */
    private void execMyKarteActivity() {
        final Intent intent = new Intent(activity.getApplicationContext(), MyKarteActivity.class);
        intent.putExtra("subtype", "1");
        startActivity(intent);
    }


    @Override
    public void onStart() {
        super.onStart();

        Common.sendTrackingData(activity, Constants.TRACKING_NAME.RECEIVE_HISTORY_LIST_FRAGMENT_STR);
    }

    @Override
    public void onResume() {
        super.onResume();
        rootView.setBackgroundColor(Color.WHITE);

        // The title view belongs to the host activity's layout, not to this fragment, so it is
        // looked up through activity.
        tv = (TextView) activity.findViewById(R.id.title);
        tv.setText(R.string.InformationDetail);

        // Arguments are reread on every resume, so the screen always reflects the bundle that
        // ReceiveHistoryListFragment set before adding this fragment. Without arguments, all three
        // fields become empty.
        Bundle args = getArguments();
        if (args == null) {
            dateStr = "";
            messageStr = "";
            htmlStr = "";
        } else {
            dateStr = args.getString(ReceiveHistoryListFragment.SEND_ITEM_FRAGMENT_DATE);
            messageStr = args.getString(ReceiveHistoryListFragment.SEND_ITEM_FRAGMENT_MESSAGE);
            htmlStr = args.getString(ReceiveHistoryListFragment.SEND_ITEM_FRAGMENT_HTML);
        }
        dateTime.setText(dateStr);
        messageText.setText(messageStr);

        // With HTML, the WebView area is shown and the markup is loaded with no base URL.
        // Otherwise the HTML area becomes INVISIBLE, which still takes layout space, and the text
        // scroll is given MATCH_PARENT in both dimensions.
        if (!htmlStr.isEmpty()) {
            htmlScroll.setVisibility(View.VISIBLE);
            messageHtml.loadDataWithBaseURL(null, htmlStr, "text/html", "UTF-8", null);
        } else {
            htmlScroll.setVisibility(View.INVISIBLE);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            textScroll.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = this.getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // tv is non-null only after onResume has run, so the title is restored only if this screen
        // was actually shown. The list is found by android.R.id.list in the activity and
        // re-enabled, undoing the setEnabled(false) done when its row was tapped.
        if (tv != null) {
            tv.setText(R.string.InformationHistory);
            if (activity != null && !isDetached()) {
                final View v = activity.findViewById(android.R.id.list);
                if (v != null) {
                    v.setEnabled(true);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Webページ表示起動
     */
    public void openWebPageActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, WebPageActivity.class);
        intent.putExtra("KEY_URI", url);
        intent.putExtra("KEY_TITLE", title);
        // The access-token extra is sent as the boolean true, not as a token string.
        intent.putExtra("KEY_ACCESS_TOKEN", true);

        startActivity(intent);
    }
}
