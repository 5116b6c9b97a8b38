/*
 * Shows one companion's details, passed as string extras: the name (last name first), birth date,
 * passport number and end day, all read-only, with a back button. When the end day is empty, it
 * shows a notice instead, with a hyperlink to a center page whose URI depends on whether the app
 * locale is Japanese.
 */
package net.elrivex.mysos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.util.TextUtils;

/**
 *
 * MySOSアプリ 入場者詳細画面アクティビティクラス
 */
public class ImmigrationFamilyDetailActivity extends BaseFragmentActivity implements View.OnClickListener {
	private static final String TAG = ImmigrationFamilyDetailActivity.class.getSimpleName();

	public static final String INTENT_FIRST_NAME = "INTENT_FIRST_NAME"; //名
	public static final String INTENT_LAST_NAME = "INTENT_LAST_NAME";//姓
	public static final String INTENT_BIRTHDATE = "INTENT_BIRTHDATE"; //生年月日
	public static final String INTENT_PASSPORTNO = "INTENT_PASSPORTNO"; //パスポート番号
	public static final String INTENT_ENDDAY = "INTENT_ENDDAY";
	TextView noEndDayText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_immigration_detail);

		// 画面のタイトル部にタイトル名を設定
		((TextView) findViewById(R.id.title)).setText(R.string.Companion_Registration_Text);

		// 戻るボタンにOnClickListener を設定
		findViewById(R.id.img_back).setOnClickListener(this);

		// Empty defaults mean a missing extra displays as blank text.
		String first_name = "";
		String last_name = "";
		String birthday = "";
		String passport_no = "";
		String endday = "";
		String usernametext = "";


		Intent _intent = getIntent();
		if (_intent == null) {
			finish();
		}
		if (_intent.hasExtra(INTENT_FIRST_NAME)) {
			first_name = _intent.getStringExtra(INTENT_FIRST_NAME);
		}
		if (_intent.hasExtra(INTENT_LAST_NAME)) {
			last_name = _intent.getStringExtra(INTENT_LAST_NAME);
		}
		if (_intent.hasExtra(INTENT_BIRTHDATE)) {
			birthday = _intent.getStringExtra(INTENT_BIRTHDATE);
		}
		if (_intent.hasExtra(INTENT_PASSPORTNO)) {
			passport_no = _intent.getStringExtra(INTENT_PASSPORTNO);
		}
		if (_intent.hasExtra(INTENT_ENDDAY)) {
			endday = _intent.getStringExtra(INTENT_ENDDAY);
		}

		//姓名
		usernametext = String.format("%s %s",last_name,first_name);
		((TextView) findViewById(R.id.user_name_text)).setText(usernametext);
		//生年月日
		((TextView) findViewById(R.id.birthday_text)).setText(birthday);
		//パスポート番号
		((TextView) findViewById(R.id.passport_no_text)).setText(passport_no);
		((TextView) findViewById(R.id.endday_text)).setText(endday);

		// 期日が未設定の場合は案内文とリンクを表示する
		noEndDayText = findViewById(R.id.noendday_text);
		// An empty end day, which the list screen passes through unformatted, makes the notice
		// visible; otherwise the notice is hidden.
		if(TextUtils.isEmpty(endday)){
			noEndDayText.setVisibility(View.VISIBLE);
			String linkText = Common.getString(R.string.ImmigrationCenter, this);
			String uri;
			// Only a Japanese app locale selects the Japanese page; every other language gets the
			// English URI.
			if (Locale.JAPANESE.getLanguage().equals(Common.getLocale(this).getLanguage())) {
				uri = getString(R.string.health_monitoring_center_uri);
			} else {
				uri =  getString(R.string.health_monitoring_center_en_uri);
			}
			// The link text and the chosen URI are handed to Common.addHyperLink for the notice
			// view.
			Common.addHyperLink(this, noEndDayText, linkText, uri);
		}
		else{
			noEndDayText.setVisibility(View.GONE);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
	}

	@Override
	public void onClick(View v) {

		// 戻るボタン
		if (v.getId() == R.id.img_back) {
			finish();
		}
	}

}
