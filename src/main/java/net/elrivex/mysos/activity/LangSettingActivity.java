/*
 * Lets the user pick the app language and applies it only after the server accepts it. onCreate
 * pre-checks the radio button that matches the current locale. The save control maps the checked
 * button to a language code and sends it with WebAPI.Language. The response listener then, on a
 * passing status check, switches the locale, clears a cached preference, records a tracking event
 * and finishes with RESULT_OK. The chosen code is kept in the newLang field so the asynchronous
 * callbacks can read it after the click handler has returned.
 */
package net.elrivex.mysos.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.Locale;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.constants.Constants;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;

import org.json.JSONObject;

public class LangSettingActivity extends BaseFragmentActivity{
    private RadioGroup radioGroup;
    /**
     * Holds this activity for use inside the anonymous listeners; it is null until onCreate runs.
     */
    private BaseFragmentActivity me = null;
    /**
     * Written by the save click and read later by the response and error callbacks, which run
     * after the click handler has returned.
     */
    private String newLang = "";

    /**
     * Resolves a string resource through Common.getString with this activity as the context.
     */
    public String strGet(int nId) {
        return Common.getString(nId, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        me = this;
        // An inflation failure is only logged, and onCreate goes on to look up views.
        try {
            setContentView(R.layout.langsetting);
        } catch (Exception e) {
            LogEx.e("Debug", e.getMessage());
        }
        TextView title = (TextView) findViewById(R.id.title);
        title.setText(strGet(R.string.LanguageSetting));

        // 戻るボタン
        ImageButton back = (ImageButton) findViewById(R.id.img_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 変更ボタン
        findViewById(R.id.footer_button_layout).setVisibility(View.GONE);
        TextView change = (TextView) findViewById(R.id.new_save_button);
        change.setVisibility(View.VISIBLE);
        change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 新たな言語設定を取得
                newLang = "pt";
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.radio_ja:
                        newLang = "ja";
                        break;
                    case R.id.radio_en:
                        newLang = "en";
                        break;
                    case R.id.radio_chzw:
                        newLang = "zh-tw";
                        break;
                    case R.id.radio_th:
                        newLang = "th";
                        break;
                    case R.id.radio_vi:
                        newLang = "vi";
                        break;
                    case R.id.radio_ko:
                        // Korean is sent as "kr", while the pre-check below matches the locale
                        // language "ko".
                        newLang = "kr";
                        break;
                    case R.id.radio_ch:
                        newLang = "zh-cn";
                        break;
                    case R.id.radio_es:
                        newLang = "es";
                        break;
                    case R.id.radio_it:
                        newLang = "it";
                        break;
                    case R.id.radio_pt:
                        newLang = "pt";
                        break;
                    case R.id.radio_fr:
                        newLang = "fr";
                        break;
                    case R.id.radio_de:
                        newLang = "de";
                        break;
                    case R.id.radio_id:
                        newLang = "id";
                        break;
                    default:
                        newLang = "ja";
                        break;
                }

                // 言語設定変更
                final WebAPI webApi = new WebAPI(me);
                webApi.responseListener = new WebAPI.ResponseListener() {
                    @Override
                    public void onResponse(WebAPI.WebAPIs ws, JSONObject response) {
                        try {
                            // レスポンスチェック
                            if (!webApi.CheckStatus(response)) {
                                return;
                            }

                            // アプリの言語設定を更新
                            Common.setLocale(newLang, me);

                            // Creating the first WebView of the process resets the resources to
                            // the system locale, so a throwaway one is made before the update.
                            new WebView(getApplicationContext()).destroy();
                            // ロケールを反映
                            Common.UpdateLocale(getApplicationContext());
                            // Both the application context and this activity are refreshed, so
                            // resources from either context use the new locale.
                            Common.UpdateLocale(me);

                            // 受診状況の最終更新情報を削除
                            PreferenceUtil.removeExaminationLastUpdate(me);

                            //言語設定のトラッキングイベント
                            Common.sendTrackingEvent(
                                    LangSettingActivity.this,
                                    Constants.TRACKING_NAME.LANGUAGE_SETTING_CAT_STR,
                                    "",
                                    Constants.TRACKING_NAME.LANGUAGE_SETTING_LAB_STR
                            );

                            // Only this success path sets RESULT_OK. Back and cancel finish
                            // without a result, so the caller gets the default RESULT_CANCELED.
                            setResult(RESULT_OK);

                            finish();
                        } catch (Exception e) {
                            // An exception here is logged at debug level only. Steps already done
                            // stay applied, and the activity does not finish.
                            LogEx.d("MySOS", Log.getStackTraceString(e));
                        }
                    }

                    @Override
                    public void onError(WebAPI.WebAPIs ws, ErrorResponse error) {
                        // エラーを表示
                        try {
                            // The error display is passed the language that was just requested.
                            webApi.ShowError(error, newLang);
                        } catch (Exception e) {
                            LogEx.d("MySOS", Log.getStackTraceString(e));
                        }
                    }

                    @Override
                    public void onCancel(JSONObject request) {
                    }
                };
                // Sends the request; the outcome arrives through the listener above.
                webApi.Language(newLang);
            }
        });
        change.setText(R.string.Save);

        // キャンセルボタン
        Button cancel = (Button) findViewById(R.id.btn_false);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Assigned here in onCreate, before the save handler can read it.
        radioGroup = (RadioGroup) findViewById(R.id.radiogroup);
        // These three options are forced visible whatever the layout defaults are.
        findViewById(R.id.radio_ch).setVisibility(View.VISIBLE);
        findViewById(R.id.radio_chzw).setVisibility(View.VISIBLE);
        findViewById(R.id.radio_ko).setVisibility(View.VISIBLE);

        // The initial selection compares the locale's language code. If no code matches, nothing
        // is checked, and saving then sends "ja".
        Locale locale = Common.getLocale(this);
        String clang = locale.getLanguage();
        if ("de".equals(clang)) {
            radioGroup.check(R.id.radio_de);
        }
        if ("en".equals(clang)) {
            radioGroup.check(R.id.radio_en);
        }
        if ("es".equals(clang)) {
            radioGroup.check(R.id.radio_es);
        }
        if ("fr".equals(clang)) {
            radioGroup.check(R.id.radio_fr);
        }
        if ("it".equals(clang)) {
            radioGroup.check(R.id.radio_it);
        }
        if ("ja".equals(clang)) {
            radioGroup.check(R.id.radio_ja);
        }
        if ("pt".equals(clang)) {
            radioGroup.check(R.id.radio_pt);
        }
        if ("th".equals(clang)) {
            radioGroup.check(R.id.radio_th);
        }
        if ("vi".equals(clang)) {
            radioGroup.check(R.id.radio_vi);
        }
        // Java's Locale reports Indonesian with the legacy code "in", while saving sends "id".
        if ("in".equals(clang)) {
            radioGroup.check(R.id.radio_id);
        }
        // Only a locale whose toString is exactly "zh_CN" selects Simplified Chinese. Any other
        // Chinese locale, such as zh_TW or plain zh, checks the Traditional option.
        if ("zh".equals(clang)) {
            if ("zh_CN".equals(locale.toString())) {
                radioGroup.check(R.id.radio_ch);
            } else {
                radioGroup.check(R.id.radio_chzw);
            }
        }
        if ("ko".equals(clang)) {
            radioGroup.check(R.id.radio_ko);
        }
    }
}
