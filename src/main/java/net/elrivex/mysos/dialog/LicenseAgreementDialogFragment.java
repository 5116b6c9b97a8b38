/*
 * Shows the terms of use in a non-cancellable dialog whose WebView loads a localized page, and
 * reports agree or decline to the hosting activity through LicenseAgreementDialogFragmentCallback.
 * The host is bound in onAttach and is also used as the dialog's context, so onAttach has to run
 * before onCreateDialog. When a page load fails or the retry button is pressed,
 * checkConnectedDisplay shows an error panel in place of the WebView while offline and switches
 * back once connected.
 */
package net.elrivex.mysos.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.IconMarginSpan;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.BaseFragmentActivity;
import net.elrivex.mysos.activity.MainActivity;
import net.elrivex.mysos.constants.Constants;
import net.elrivex.mysos.util.Util;

public class LicenseAgreementDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Host activity used as the callback; it is set in onAttach and cleared in onDetach.
     */
    private LicenseAgreementDialogFragmentCallback callback;
    /**
     * Assigned only when the host is a MainActivity or BaseFragmentActivity. It is the context for
     * the dialog, for connectivity checks and for opening the browser.
     */
    private Activity activity;
    private WebView mWebView;
    /**
     * Error panel shown in place of mWebView while offline; checkConnectedDisplay switches between
     * the two.
     */
    private LinearLayout mWebErr;


    /**
     * LicenseAgreementDialogFragmentCallback are the callbacks we use to
     * send the events which occur within the dialog back to the
     * activity.
     */
    public interface LicenseAgreementDialogFragmentCallback {
        void onAgree();
        void onDecline();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // A host that does not implement the callback fails this cast, and the exception is
            // rethrown with a message naming the required interface.
            callback = (LicenseAgreementDialogFragmentCallback) context;
            if( context instanceof MainActivity ) {
                this.activity = (MainActivity) context;
            } else if( context instanceof BaseFragmentActivity){
                this.activity = (BaseFragmentActivity) context;
            }

        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement " + LicenseAgreementDialogFragmentCallback.class.getName());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sends a tracking event each time the dialog becomes visible, including on return from
        // the background.
        Common.sendTrackingData(getActivity(), Constants.TRACKING_NAME.LICENSE_AGREEMENT_DIALOG_FRAGMENT_STR);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog d = new Dialog(activity, R.style.LicenseAgreeMentDialogTheme);
        d.hide();

        SpannableStringBuilder sb = new SpannableStringBuilder();
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), android.R.drawable.ic_dialog_info);
        // The single space at index 0 carries an IconMarginSpan holding the platform info icon, so
        // the title draws the icon before the terms-of-use text.
        sb.append(' ');
        sb.append(getString(R.string.TermsofUse));
        sb.setSpan(new IconMarginSpan(bitmap), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        d.setTitle(sb);



        d.setContentView(R.layout.license_agreement_dialog);
        // button1 and button2 are the platform positive and negative ids reused in
        // license_agreement_dialog; onClick maps them to agree and decline.
        d.findViewById(android.R.id.button1).setOnClickListener(this);
        d.findViewById(android.R.id.button2).setOnClickListener(this);


        // WebView表示
        mWebView = (WebView) d.findViewById(R.id.webView);

        WebSettings settings = mWebView.getSettings();
        // JavaScriptを有効に
        settings.setJavaScriptEnabled(true);
        // jsからwindow.open()を許可
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // ズームを有効に
        settings.setBuiltInZoomControls(true);
        // 画面にズームコントロールが出ないようにする
        settings.setDisplayZoomControls(false);
        // 画面のスケールに合わせるように（1:1にしない）
        settings.setLoadWithOverviewMode(true);
        // WebView内でviewportを見るようにする
        settings.setUseWideViewPort(true);

        mWebView.setScrollbarFadingEnabled(true);
        // キャッシュ無効化
        mWebView.clearCache(true);
        // Together with the cache clear above, this makes each load fetch the terms from the
        // network rather than a stored copy.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true for every URL keeps the WebView on the loaded terms page. Only
                // schemes other than file, http and https go to Util.openBrowser: a mailto: link
                // opens externally, while an https link is consumed without loading.
                String scheme = Uri.parse(url).getScheme();
                if("file".equals(scheme) || "http".equals(scheme) || "https".equals(scheme)) {
                    return true;
                } else {
                    Util.openBrowser(activity, url);
                    return true;
                }
            }

            /**
             * WebView エラー発生時のコールバックメソッド
             *   オフライン時等
             */
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Any failed resource request triggers the check; while the device is still
                // connected, the WebView simply stays visible.
                checkConnectedDisplay();
            }
        });

        mWebErr = d.findViewById(R.id.send_web_state);
        d.findViewById(R.id.send_web_btn).setOnClickListener(this);

        String lang = Common.convLangStr(Common.getLocale(getContext()));
        // The URL is the terms_of_use_uri resource, then the language code from
        // Common.convLangStr, then /index.html. For example, a code of en gives
        // <base>en/index.html.
        String display_uri = getString(R.string.terms_of_use_uri) + lang + "/index.html";
        mWebView.loadUrl(display_uri);

        return d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside touches do not close the dialog, so the user has to answer with
        // agree or decline.
        setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case android.R.id.button1:
                callback.onAgree();
                break;
            case android.R.id.button2:
                callback.onDecline();
                break;
            case R.id.send_web_btn:
                // Retry reloads the page only when a connection is available; otherwise the error
                // panel stays shown.
                if (checkConnectedDisplay()) {
                    mWebView.reload();
                }
                break;
            default:
        }
    }

    /**
     * 接続状態の変化による画面の切り替え
     * @return　インターネット接続可能：true/不可：false
     */
    private boolean checkConnectedDisplay() {
        if(Util.isConnected(activity)) {
            mWebView.setVisibility(View.VISIBLE);
            mWebErr.setVisibility(View.GONE);
            return true;
        } else {
            mWebView.setVisibility(View.GONE);
            mWebErr.setVisibility(View.VISIBLE);
            return false;
        }
    }

}
