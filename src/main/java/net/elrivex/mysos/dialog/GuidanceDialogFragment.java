/*
 * Shows a non-cancelable dialog whose WebView loads an HTML page under the admin_uri string, using
 * the stored place code as the path. The host context must implement
 * GuidanceDialogFragmentCallback, and activity is kept only when the host is a MainActivity.
 * Connectivity is checked on load errors and when the close button is tapped: offline, the WebView
 * is hidden and the dialog stays open. If the kept activity is a BaseFragmentActivity, closing
 * first flags it and shows the terms of use.
 */
package net.elrivex.mysos.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.BaseFragmentActivity;
import net.elrivex.mysos.activity.MainActivity;
import net.elrivex.mysos.constants.Constants;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.Util;

public class GuidanceDialogFragment extends DialogFragment implements View.OnClickListener {

    public interface GuidanceDialogFragmentCallback {
    }
    private WebView mWebView;
    private GuidanceDialogFragmentCallback callback;
    private Activity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the interface fails here, and the exception is
            // rethrown with a message naming the interface.
            this.callback = (GuidanceDialogFragmentCallback) context;
            // For any other host, activity stays null and is passed as null to Util.openBrowser
            // and Util.isConnected.
            if(context instanceof MainActivity){
                activity = (MainActivity)context;
            }
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement " + GuidanceDialogFragmentCallback.class.getName());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start of the dialog, so each time it becomes visible again sends another
        // tracking event.
        Common.sendTrackingData(getActivity(), Constants.TRACKING_NAME.GUIDANCE_DIALOG_FRAGMENT_STR);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Only the callback is cleared on detach, and activity still holds the old reference.
        this.callback = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_guidance, null);

        view.findViewById(R.id.button_close).setOnClickListener(this);

        mWebView = (WebView) view.findViewById(R.id.webView);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        mWebView.setScrollbarFadingEnabled(true);
        // The cache is cleared and caching is turned off, so every opening fetches the page from
        // the network.
        mWebView.clearCache(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true for every URL keeps the WebView on the loaded page: file, http
                // and https links do nothing, and any other scheme is handed to Util.openBrowser.
                Uri uri = Uri.parse(url);
                String scheme = uri.getScheme();
                if ("file".equals(scheme)
                        || "http".equals(scheme)
                        || "https".equals(scheme)) {
                } else {
                    Util.openBrowser(activity, url);
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Hides the WebView when a load error happens while offline, and the returned flag
                // is ignored.
                checkConnectedDisplay();
            }
        });

        String administratorName = PreferenceUtil.getPlaceCode(getContext());
        // For example, a place code of ABC gives admin_uri followed by /qr/ABC/index.html.
        String webUrl = getString(R.string.admin_uri) + "/qr/" + administratorName + "/index.html";
        mWebView.loadUrl(webUrl);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        Dialog dialog = builder.create();
        dialog.setCancelable(false);

        // 閉じるボタンでのみ閉じる
        dialog.setCanceledOnTouchOutside(false);
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own background
        // shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment's own cancelable flag is false too, so the back key does not dismiss the
        // dialog.
        setCancelable(false);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.button_close) {
            // Offline, checkConnectedDisplay hides the WebView and the dialog stays open until a
            // later tap while connected.
            if (checkConnectedDisplay()) {
                if(activity instanceof BaseFragmentActivity){
                    ((BaseFragmentActivity)activity).isLicenseAgreementDialog=true;
                    ((BaseFragmentActivity)activity).showTermsUse();

                    // 次へ押した場合に利用規約を表示
                    this.dismiss();
                } else {
                    this.dismiss();
                }
            }
        }
    }

    private boolean checkConnectedDisplay() {
        // Returns the connectivity state and, as a side effect, shows or hides the WebView to
        // match it.
        if (Util.isConnected(activity)) {
            mWebView.setVisibility(View.VISIBLE);
            return true;
        } else {
            mWebView.setVisibility(View.GONE);
            return false;
        }
    }
}
