/*
 * Lists every ISO country, skipping two codes, with names in the app's language. The preselected
 * row is the SIM country if there is one, otherwise the configuration's locale country, then the
 * default locale's country, then JP. Confirming asks for approval, stores the code in preferences
 * and calls Common.Init with this activity as callback. responseSuccess opens the top menu with
 * INITIAL_LAUNCH_ROUTE and closes this screen, and responseBlockUser shows the exit dialog.
 * onNewIntent sets a country automatically when none is stored but an out-service id is.
 */
package net.elrivex.mysos.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.adapter.CountrySelectAdapter;
import net.elrivex.mysos.dialog.ExitDialogFragment;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.dto.Country;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;

public class CountrySelectActivity extends BaseFragmentActivity implements View.OnClickListener, AdapterView.OnItemClickListener, Common.ResponseSuccess {

    public static final String INITIAL_LAUNCH_ROUTE = "INITIAL_LAUNCH_ROUTE";

    private ListView mListView;
    private CountrySelectAdapter mAdapter;
    private List<Country> mList;
    private boolean bFlg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_select);

        TextView headerTitle = (TextView)findViewById(R.id.title);
        TextView titleTv = (TextView) this.findViewById(R.id.title2);
        ImageButton imgBack = (ImageButton) this.findViewById(R.id.img_back);
        TextView saveBtn = (TextView) this.findViewById(R.id.new_save_button);

        headerTitle.setVisibility(View.GONE);

        titleTv.setText(getString(R.string.selectCountryTitle));
        titleTv.setVisibility(View.VISIBLE);

        imgBack.setVisibility(View.INVISIBLE);

        saveBtn.setText(R.string.Common_Done);
        saveBtn.setVisibility(View.VISIBLE);
        saveBtn.setOnClickListener(this);

        mListView = (ListView) this.findViewById(R.id.country_list_layout);

        // Stays empty when there is no TelephonyManager, which later makes setAdapter preselect
        // JP.
        String countryCode = "";
        // SIMからCountryCode取得
        TelephonyManager telephonyManager = (TelephonyManager)this.getSystemService(Context.TELEPHONY_SERVICE);

        if(telephonyManager != null) {
            // The SIM code may come back in lower case; it is upper-cased before it is compared
            // with list codes.
            countryCode = telephonyManager.getSimCountryIso();
            LogEx.d("CountrySelectActivity", "--------------------------TelephonyManager:" + countryCode + "--------------------------");
            // Only an empty string falls back to the locale; a null code skips the fallback, and
            // the list is then not built.
            if (countryCode != null && countryCode.equals("")) {
                // SIM없거나 Wi-Fi연결시 현재 언어경 구하기
                Configuration config = getResources().getConfiguration();
                countryCode = config.locale.getCountry();
                // The configuration locale is tried first and the JVM default locale second.
                if (countryCode != null && countryCode.equals("")) {
                    countryCode = Locale.getDefault().getCountry();
                }
                LogEx.d("CountrySelectActivity", "--------------------------getConfiguration:" + countryCode + "--------------------------");
            }
        }

        // The code is upper-cased so it matches the upper-case codes stored in the list.
        if(countryCode != null) {
            setAdapter(countryCode.toUpperCase());
        }

    }

    private void setAdapter(String listDefSelect) {

        // 国コードリスト取得
        String[] countries = Locale.getISOCountries();
        mList = new ArrayList<Country>(countries.length);

        Locale locale;
        for (String country : countries) {
            // テスト国削除
            if (!country.equals("SP") && !country.equals("ZG")){
                // The country name is shown in the app's language from Common.getLocale, so the
                // same code shows a different name under another app language.
                locale = new Locale(Common.getLocale(this).getLanguage(), country);
                mList.add(new Country(country.toUpperCase(), locale.getDisplayCountry()));
            }
        }

        // Sorted by Country's own ordering, so row positions differ from getISOCountries order;
        // selection indexes below refer to the sorted list.
        Collections.sort(mList);

        mAdapter = new CountrySelectAdapter(this, mList);
        int defSelect = 0;
        String defCountry = listDefSelect;
        // With no detected code, JP is preselected.
        if(defCountry.equals(""))
        {
            defCountry = "JP";
        }

        // リスト初期表示時選択変化時それぞれの選択位置変更
        for(int i = 0; i < mList.size(); i++){
            Country country = mList.get(i);
            if(country.getCode().equals(defCountry))
            {
                defSelect = i;
                break;
            }
        }

        mListView.setOnItemClickListener(this);
        mListView.setAdapter(mAdapter);
        // The adapter marks the row as selected, and setSelection scrolls the list so that row is
        // shown.
        mAdapter.setSelectedIndex(defSelect);
        mListView.setSelection(defSelect);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.close_button:
                finish();
                break;

            case R.id.new_save_button:
                // The confirmation names the selected country. The selected index is read again
                // when OK is pressed, so the saved code matches the row that is selected at that
                // moment.
                new AlertDialog.Builder(this)
                        .setTitle(getString(R.string.Confirm))
                        .setMessage(String.format(getString(R.string.Confirm_Counry_Selection), mList.get(mAdapter.getSelectedIndex()).getName()))
                        .setPositiveButton(getString(R.string.ResultsImageDeleteConfirmOk), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // When offline, nothing is saved and only an error dialog is
                                // shown.
                                if (Util.isConnected(getApplicationContext())) {
                                    setCountry(mList.get(mAdapter.getSelectedIndex()).getCode());
                                }else{
                                    showErrorDialog();
                                }
                            }
                        })
                        .setNegativeButton(getString(R.string.ResultsImageDeleteConfirmCancel), null)
                        .show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // A tap only marks the row; nothing is saved until the done button is confirmed.
        mAdapter.setSelectedIndex(position);
    }

    /**
     * The code is stored before Common.Init runs, so initialisation reads the new country; the
     * result comes back through responseSuccess or responseBlockUser.
     */
    public void setCountry(String countryCode) {

        // preferenceに国を設定
        PreferenceUtil.setCountry(this, countryCode);

        // アプリケーション初期一覧を取得して終わる
        Common.Init(this, this);
    }

    @Override
    public void responseSuccess() {

        Intent intent = new Intent(getApplication(), TopMenuActivity.class);
        // Tells the top menu it was opened from the first-launch country choice.
        intent.putExtra(CountrySelectActivity.INITIAL_LAUNCH_ROUTE, true);
        startActivityForResult(intent, 0);

        // 本画面終了
        finish();
    }

    @Override
    public void responseBlockUser() {
        // A blocked user gets the exit dialog, and this screen stays open.
        ExitDialogFragment dialog = ExitDialogFragment.getInstance();
        dialog.show(getSupportFragmentManager(), "");
    }

    private void showErrorDialog() {
        DialogData data = new DialogData();
        // The dialog message is the server-error text and the retry text joined by a newline.
        data.setMessage(getString(R.string.SysServerErr) + "\n" + getString(R.string.SysWave));
        data.setPositiveLabel(getResources().getString(R.string.OK), null);
        data.setCanceled(true);
        MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(data);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(dialog, null);
        // commitAllowingStateLoss lets the dialog be added even after the activity state has been
        // saved, at the risk of losing it if that state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    protected void onNewIntent(Intent in) {
        super.onNewIntent(in);

        // Runs only when no country is stored yet but an out-service id is.
        if(TextUtils.isEmpty(PreferenceUtil.getCountry(this)) && !TextUtils.isEmpty(PreferenceUtil.getOutServiceIdCov(this))){
            String country = Common.getCountry(CountrySelectActivity.this);
            // TW is mapped to JP before the country is stored.
            if("TW".equals(country)){
                country = "JP";
            }
            setCountry(country);
        }

    }
}
