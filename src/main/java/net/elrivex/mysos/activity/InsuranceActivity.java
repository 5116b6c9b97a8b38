/*
 * Shows an insurance campaign page in a WebView and, below it, a consultation request form whose
 * input is checked and then posted through WebAPI. onCreate binds the views, fills the two
 * spinners, builds the page URL from the stored campaign code and ID (or the "before" pair when
 * chkBeforeJapan is true) and starts loading it, while onStart attaches the WebView client and the
 * input listeners. When a page finishes loading, a blank or failed page triggers one fallback to
 * the default page, and a second failure shows a message that closes the activity when dismissed.
 * The form stays hidden until a non-default campaign page has loaded, and the entry button runs
 * finalCheck and then insuranceEntry, which posts only if chkEntry allows it. closeEndSw is the
 * shared flag that turns any dialog dismissal into finish().
 */
package net.elrivex.mysos.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.adapter.SpinnerArrayAdapter;
import net.elrivex.mysos.constants.Constants;
import net.elrivex.mysos.dialog.ConfirmDialogFragment;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtil;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.util.ValidationUtil;

import org.json.JSONObject;

public class InsuranceActivity extends BaseFragmentActivity implements ConfirmDialogFragment.ConfirmDialogFragmentCallback{
	static final String TAG_CONFIRM 	= "InsuranceActivityMsgBox";			// 確認ダイアログ
	/**
	 * Stored as true in every message dialog's argument bundle by msgBox; the callbacks below do
	 * not read it.
	 */
	static final String KEY_CONFIRM 	= "KEY_CONFIRM";
	private static final String DEBUG_HOKEN_HEADER = "https://develop-admin.example/myhoken/";

	/**
	 * Prefix for every page URL; getMyHokenSite appends the campaign code, optional ID and
	 * ".html".
	 */
	private static final String RELEASE_HOKEN_HEADER = "https://contents.example/contents/html/";

	/**
	 * Code used when no campaign is stored; while campaignCode equals it, the form stays hidden
	 * and a failed load is not retried.
	 */
	private static final String EXCEPT_CAMPAIGN_PERIOD_NAME = "default";

	TextView headName = null;

	ImageButton imgBack = null;

	/**
	 * Takes focus on every touch, so an edited field loses focus and its focus listener (the kana
	 * checks) runs.
	 */
	private LinearLayout mainLayout;
	LinearLayout inputGroup = null;
	/**
	 * Loading indicator; hidden and set to null after the first page finishes, so later finishes
	 * skip it.
	 */
	LinearLayout waitDisp = null;
	ScrollView scrView = null;
	WebView webView = null;
	EditText inpShimei1 = null;
	EditText inpShimei2 = null;
	EditText inpFurigana1 = null;
	EditText inpFurigana2 = null;
	RadioGroup inpSex = null;
	TextView inpBirth = null;
	EditText inpTel = null;
	Spinner inpConsultation = null;  // 相談内容
	Spinner inpContact = null;       // 連絡をとりやすい時間帯
	Button entryBtn = null;

	TextView nameCaption1 = null;
	TextView nameCaption2 = null;
	TextView furiganaCaption1 = null;
	TextView furiganaCaption2 = null;
	TextView sexCaption = null;
	TextView birthdatyCaption = null;
	TextView telCaption = null;
	TextView ConsultationCaption = null;  // 相談内容
	TextView ContactCaption = null;       // 連絡をとりやすい時間帯

	/**
	 * Built once in onCreate and also compared with the page title to detect a failed load.
	 */
	String loadUrl = "";

	InputMethodManager inputMethodManager;

	private Calendar calendar;

	private Pattern otherNumPat = null;  // 数字以外の、全ての文字のパターン

	String campaignCode = "";
	String campaignIdStr = "";
	/**
	 * URL of the default page under the same prefix, loaded at most once when the campaign page
	 * fails.
	 */
	String errUrl = "";
	String headBuf = "";

	/**
	 * Becomes true only when the stored code is missing, blank or the no-code marker;
	 * setCampaigncode then records nothing.
	 */
	boolean noCamp = false;

	/**
	 * Set once the fallback page has been requested, so a second failure ends with a message
	 * instead of reloading again.
	 */
	boolean errPageOnceSw = false;	// 同じ、エラーが呼ばれていたらデフォルトを開始しない

	/**
	 * Both limits are reread from preferences on every chkAge call.
	 */
	int ageMin = 0;
	int ageMax = 0;

	Calendar comStart = null;

	// 処理がやばい時に、クローズする。
	boolean closeEndSw = false;

	/**
	 * Created on the first entry attempt and reused afterwards, so its listener is attached only
	 * once.
	 */
	WebAPI webApi = null;

	/**
	 * Reset before each post; lets only the first error or cancel callback of that attempt act.
	 */
	boolean errOnce = false;

	private static final String	OTHER_NUMBER_PATTERN	= "[^0-9]";

	/**
	 * Holds the text most recently passed to kanaValidation, assigned as a side effect of the
	 * check.
	 */
	String fixedkana;


	private static final String AGE_NOT_SELECT = "生年月日が選択されていません。";
	private static final String AGE_ERROR = "年齢をご確認ください。本キャンペーンの対象ではございません。対象年齢は、補償期間開始日を基準としております。";
	private static final String SEX_ERR_MSG = "性別が選択されていません。";
	private static final String CONTACT_ERR_MSG = "連絡を取りやすい時間帯が選択されていません。";
	private static final String FURIGANA_ERR_MSG = "フリガナの形式が正しくありません。";
	private static final String TEL_ERR_MSG = "携帯電話番号の形式が正しくありません。";
	private static final String CONSULTATION_ERR_MSG = "相談内容が選択されていません。";
	private static final String NAME_ERR_MSG = "名前が入力されていません。";
	private static final String OK_MSG1 = "申し込みが完了しました。";
	private static final String INPUT_ERR_MSG = "複数の入力情報に問題があります。表題が赤字の項目を修正してください。";
	private static final String INPUT_DECIMAL = "数字で入力してください";
	private static final String TAG_DATE_PICKER = "TAG_BIRTHDAY_PICKER";

	private static final String NOT_FOUND_ERR_MSG = "ページが見つかりませんでした";
	private static final String NOT_FOUND_ERR_MSG2 = "ウェブページへのアクセス不可";

	/**
	 * Code sent with the entry; the token-refresh retry reads this field when it runs.
	 */
	private String CampaignCode;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_insurance);

		inputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);

		mainLayout = (LinearLayout)findViewById(R.id.insurance_main_layout);
		// Focus goes to the layout so no text field starts focused and the keyboard stays hidden.
		mainLayout.requestFocus();

		headName = (TextView)findViewById(R.id.title);
		headName.setText("マイ保険");

		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		webView = findViewById(R.id.myhoken);
		// Clears the WebView cache, including disk files, so the campaign page is fetched fresh on
		// each open.
		webView.clearCache(true);

			imgBack = findViewById(R.id.img_back);
			imgBack.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});

			inputGroup = (LinearLayout)findViewById(R.id.insure_input_group);
			// Stays hidden until onPageFinished shows it for a non-default campaign.
			inputGroup.setVisibility(View.GONE);
			waitDisp = (LinearLayout)findViewById(R.id.wait_disp);
			inpShimei1 = (EditText)findViewById(R.id.name_inp1);
			inpShimei2 = (EditText)findViewById(R.id.name_inp2);
			inpFurigana1 = (EditText)findViewById(R.id.kana_inp1);
			inpFurigana2 = (EditText)findViewById(R.id.kana_inp2);
			inpSex = (RadioGroup)findViewById(R.id.sex_inp);
			inpBirth = (TextView)findViewById(R.id.birthday_input);
			inpTel = (EditText)findViewById(R.id.tel_no);

			// 選択肢データの生成 > setSpinner1,2メソッドでセット
			setSpinner1();
			// Both spinners must have adapters before setDefaultData calls setSelection on them.
			setSpinner2();

			entryBtn = (Button)findViewById(R.id.entry_button);

		nameCaption1 = (TextView)findViewById(R.id.name_caption1);
		nameCaption2 = (TextView)findViewById(R.id.name_caption2);

		furiganaCaption1 = (TextView)findViewById(R.id.furigana_caption1);
		furiganaCaption2 = (TextView)findViewById(R.id.furigana_caption2);

		sexCaption = (TextView)findViewById(R.id.sex_caption);
		birthdatyCaption = (TextView)findViewById(R.id.birthdaty_caption);
		telCaption = (TextView)findViewById(R.id.tel_caption);

		ConsultationCaption = (TextView)findViewById(R.id.consultation_caption);
		ContactCaption = (TextView)findViewById(R.id.contact_caption);

		// 最初に全部黒字にして、このあと、項目を赤字にする。
		captionAllBlack();

		// The URL must be built before setDefaultData, which starts loading it.
		loadUrl = getMyHokenSite();
		errPageOnceSw = false;

		setDefaultData();
	}

	private void setSpinner1(){
		// The two listeners share one body: each reuses the recycled view or inflates the row
		// layout, then shows the item's toString text. adapter1 inside them is read when a row is
		// drawn, after this assignment has finished.
		adapter1 = new SpinnerArrayAdapter<InsuranceActivity.MyData>(this, R.layout.my_spinner_custom,
				new SpinnerArrayAdapter.OnGetViewListener(){
					@Override
					public View onGetViewListener(int position, View preView, ViewGroup parent){
						View view = preView;
						if(view == null){
							LayoutInflater layoutInflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
							view = layoutInflater.inflate(R.layout.my_spinner_custom, null);
						}

						final MyData data = adapter1.getItem(position);
						final TextView textView = (TextView)view.findViewById(R.id.textView);
						textView.setText(data.toString());

						return view;
					}
				},
				new SpinnerArrayAdapter.OnGetViewListener(){
					@Override
					public View onGetViewListener(int position, View preView, ViewGroup parent){
						View view = preView;
						if(view == null){
							LayoutInflater layoutInflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
							view = layoutInflater.inflate(R.layout.my_spinner_custom, null);
						}

						final MyData data = adapter1.getItem(position);
						final TextView textView = (TextView)view.findViewById(R.id.textView);
						textView.setText(data.toString());

						return view;
					}
				});

		inpConsultation = (Spinner)findViewById(R.id.set_inp_1);
		// Items are added before setAdapter; the first entry is the placeholder that finalCheck
		// treats as no selection.
		adapter1.addAll(my_data1);
		inpConsultation.setAdapter(adapter1);
	}

	private void setSpinner2(){
		// Same construction as setSpinner1, over the contact-time choices in my_data2.
		adapter2 = new SpinnerArrayAdapter<InsuranceActivity.MyData>(this, R.layout.my_spinner_custom,
				new SpinnerArrayAdapter.OnGetViewListener(){
					@Override
					public View onGetViewListener(int position, View preView, ViewGroup parent){
						View view = preView;
						if(view == null){
							LayoutInflater layoutInflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
							view = layoutInflater.inflate(R.layout.my_spinner_custom, null);
						}

						final MyData data = adapter2.getItem(position);
						final TextView textView = (TextView)view.findViewById(R.id.textView);
						textView.setText(data.toString());

						return view;
					}
				},
				new SpinnerArrayAdapter.OnGetViewListener(){
					@Override
					public View onGetViewListener(int position, View preView, ViewGroup parent){
						View view = preView;
						if(view == null){
							LayoutInflater layoutInflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
							view = layoutInflater.inflate(R.layout.my_spinner_custom, null);
						}

						final MyData data = adapter2.getItem(position);
						final TextView textView = (TextView)view.findViewById(R.id.textView);
						textView.setText(data.toString());

						return view;
					}
				});

		inpContact = (Spinner)findViewById(R.id.set_inp_2);
		adapter2.addAll(my_data2);
		inpContact.setAdapter(adapter2);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * Builds prefix + code + optional "_ID" + ".html"; for example code "abc" with ID "12" gives
	 * prefix + "abc_12.html", and a missing code gives prefix + "default.html". Also sets
	 * campaignCode, campaignIdStr, noCamp and errUrl as side effects.
	 */
	String getMyHokenSite() {
		headBuf = RELEASE_HOKEN_HEADER;

		campaignCode = PreferenceUtil.getCampaignCode(getApplicationContext());

		// もし、IDが存在する時は、ID付きのアドレスを作る。
		campaignIdStr = PreferenceUtil.getCampaignId(getApplicationContext());

		if (chkBeforeJapan()) {
			campaignCode = PreferenceUtil.getBeforeCampaignCode(getApplicationContext());
			campaignIdStr = PreferenceUtil.getBeforeCampaignId(getApplicationContext());
		}

		// A null, blank or no-code-marker ID contributes nothing; any other ID is joined with an
		// underscore.
		if ((campaignIdStr==null) || (campaignIdStr.trim().isEmpty() || campaignIdStr.equals("NO_CAMPAIGN_CODE"))) {
			campaignIdStr = "";
		}
		else {
			campaignIdStr = "_" + campaignIdStr;
		}

		if (campaignCode.equals(EXCEPT_CAMPAIGN_PERIOD_NAME)) {
			noCamp = false;
		}
		else {
			noCamp = false;
		}

		// A missing code falls back to the default page, drops the ID and marks the screen as
		// having no campaign.
		if ((campaignCode==null) || (campaignCode.trim().isEmpty() || campaignCode.equals("NO_CAMPAIGN_CODE"))) {
			campaignCode = EXCEPT_CAMPAIGN_PERIOD_NAME;
			campaignIdStr = "";
			noCamp = true;
		}

		String str = this.headBuf + campaignCode + campaignIdStr + ".html";

		errUrl = headBuf + "default.html";

		return str;
	}


	private SpinnerArrayAdapter<MyData> adapter1;
	private SpinnerArrayAdapter<MyData> adapter2;

	// 選択肢
	private MyData[] my_data1 = {
			new MyData("未選択"),
			new MyData("病気やケガの保障について（自分・家族）"),
			new MyData("持病や手術歴がある方の加入について"),
			new MyData("老後の資金について"),
			new MyData("子供の教育費について"),
			new MyData("介護の保障について（自分・家族）"),
			new MyData("貯蓄重視の観点で検討したい"),
			new MyData("法人の保険について相談したい"),
			new MyData("死亡した時の保険について"),
			new MyData("出産などの保障について"),
			new MyData("その他")};

	/**
	 * First entry is the same placeholder text that finalCheck rejects.
	 */
	private MyData[] my_data2 = {
			new MyData("未選択"),
			new MyData("平日日中"),
			new MyData("平日夜"),
			new MyData("土日")};

	/**
	 * Wraps a choice string; toString is both the displayed text and the value compared in
	 * finalCheck and sent in the post.
	 */
	private class MyData {
		private String myString;
		public MyData(String myString) {
			this.myString = myString;
		}

		@Override
		public String toString() {
			return myString;
		}
	}

	private int position1 = 0;
	private int position2 = 0;

		/**
		 * Returns 1 for the male button, 2 for the female button and -1 when neither is checked;
		 * -1 fails finalCheck, and the value is sent as-is.
		 */
		int getSex() {
			int rID = inpSex.getCheckedRadioButtonId();
			int iID = 0;
			if (rID==R.id.maleRadio) {
				iID = 1;
			}
			else if (rID==R.id.femaleRadio) {
				iID = 2;
			}
			else {
				iID = -1;
			}
			return iID;
		}
		/**
		 * Resets all nine captions to black; finalCheck calls it first so captions of fields fixed
		 * since the last check lose their red.
		 */
		void captionAllBlack() {
			int redID = ContextCompat.getColor(getApplicationContext(),R.color.black);
			nameCaption1.setTextColor(redID);
			nameCaption2.setTextColor(redID);
			furiganaCaption1.setTextColor(redID);
			furiganaCaption2.setTextColor(redID);
			sexCaption.setTextColor(redID);
			birthdatyCaption.setTextColor(redID);
			telCaption.setTextColor(redID);
			ConsultationCaption.setTextColor(redID);
			ContactCaption.setTextColor(redID);
		}


	/**
	 * onCreate時、データをデフォルトにする
	 */
	void setDefaultData() {
		inpSex.check(0);
		inpTel.setText("");

		inpConsultation.setSelection(0);
		inpContact.setSelection(0);

		comStart = Calendar.getInstance();

		// Only starts the load; the client handling its finish is attached in onStart through
		// setEvent.
		webView.loadUrl(loadUrl);
	}


	@Override
	protected void onStart() {
		super.onStart();
		// Runs on every start, so returning to the activity re-registers the listeners and clears
		// the birthday field and its calendar.
		setEvent();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

	}

	/**
	 * キャンペーンコードのセット
	 */
	void setCampaigncode(){
		// Without a connection nothing is recorded for the badge.
		if(!Util.isConnected(this)){
			return;
		}

		String sCode = PreferenceUtil.getCampaignCode(getApplicationContext());
		// キャンペーンIDをセット
		String sCodeId = PreferenceUtil.getCampaignId(getApplicationContext());


		if (chkBeforeJapan()) {
			sCode = PreferenceUtil.getBeforeCampaignCode(getApplicationContext());
			sCodeId = PreferenceUtil.getBeforeCampaignId(getApplicationContext());
		}

		// Records the code and ID of the page shown, only when a real campaign is being displayed.
		if (!sCode.isEmpty()) {
			if (!noCamp) {
				// バッチ表示反映。
				// 「マイ保険」を開いた時のキャンペーンコードを残しておく。この時は、IDも
				PreferenceUtil.setBadgeDispedCode(getApplicationContext(),sCode);
				PreferenceUtil.setBadgeDispedId(getApplicationContext(),sCodeId);
			}
		}
	}

	/**
	 * イベントセット
	 */
	void setEvent() {

		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				if(isFinishing()){
					return;
				}

				boolean memberSetOn = true;
				// タイトルが空、またはエラーページの場合
				if ((view.getTitle().trim().isEmpty())||(view.getTitle().equals(url))||(view.getTitle().equals(loadUrl))||(view.getTitle().equals(NOT_FOUND_ERR_MSG))||(view.getTitle().equals(NOT_FOUND_ERR_MSG2))) {
					// No retry if the fallback was already tried, the default page itself failed
					// or there is no connection; closeEndSw makes dismissing the message close the
					// screen.
					if (errPageOnceSw || campaignCode.equals(EXCEPT_CAMPAIGN_PERIOD_NAME) || (!Util.isConnected(getApplicationContext()))) {
						// デフォルトが出来ない場合は、画面で、エラー処理
						closeEndSw = true;
						msgBox(getString(R.string.SysWave));
						webView.setVisibility(View.INVISIBLE);
						if (waitDisp!=null) waitDisp.setVisibility(View.GONE);
						return;
					}
					// デフォルトのページを読み込み直す
					campaignCode = EXCEPT_CAMPAIGN_PERIOD_NAME;
					view.loadUrl(errUrl);
					inputGroup.setVisibility(View.GONE);
					errPageOnceSw = true;

					// 読み込み直しているキャンペーンコードを設定させないための対応。
					memberSetOn = false;
				}

				if (inputGroup!=null) {
					if (!campaignCode.equals(EXCEPT_CAMPAIGN_PERIOD_NAME)) {
						inputGroup.setVisibility(View.VISIBLE);
					}
				}
				if (waitDisp!=null) waitDisp.setVisibility(View.GONE);
				// Later finishes, such as the fallback page, then skip the indicator; the null
				// check above covers that case too.
				waitDisp = null;

				// トップにスクロールする
				scrView = (ScrollView)findViewById(R.id.insur_all_item);
				scrView.scrollTo(0,0);
				scrView = null;

				webView.requestFocusFromTouch();
				// Skipped for a fallback load so the badge does not record the campaign whose page
				// failed.
				if (memberSetOn) {
					setCampaigncode();
				}
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if(url.startsWith("tel:")){
					Util.callPhoneApp(InsuranceActivity.this, url);
				}else if(url.startsWith("mailto:")) {
					Util.callMailApp(InsuranceActivity.this, url);
				}
				return true;
			}
		});

		// かなチェック
		inpFurigana1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					kanaValidation(inpFurigana1, true);
				}
			}
		});
		inpFurigana2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					kanaValidation(inpFurigana2, true);
				}
			}
		});


		// 生年月日の入力処理
		this.calendar = Calendar.getInstance();
		String basisDate = Common.toApiDateString(calendar.getTime());

		this.inpBirth.setText(Common.getBirthdayDisplayString(basisDate,this));
		// The picker starts at a fixed date; the same calendar then holds the chosen birthday read
		// by finalCheck and insuranceEntry.
		calendar.set(Calendar.YEAR,1970);
		calendar.set(Calendar.MONTH,Calendar.JANUARY);
		calendar.set(Calendar.DATE,1);
		this.inpBirth.setText("");
		// Each tap opens a new picker at the calendar's current value, so reopening shows the last
		// chosen date.
		this.inpBirth.setOnClickListener(view -> new DatePickerDialog(this, R.style.SpinnerDatePickerStyle,
				(datePicker, year, month, day) -> {
							// The picker's month is zero-based like Calendar's, so it is passed
							// through unchanged.
							calendar.set(year, month , day);
							inpBirth.setText(Util.getFormattedDate(this,
									Common.toApiDateString(calendar.getTime()), "yyyy/MM/dd"));
						},
				calendar.get(Calendar.YEAR),
				calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DAY_OF_MONTH)).show());


		entryBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 登録ボタンをクリックした時の処理
				if (finalCheck()) {
					// 申し込み
					insuranceEntry();
				}
			}
		});
	}

	/**
	 * 生年月日が規定年齢内かの確認
	 */
	boolean chkAge(Boolean skip, Calendar date) {
		// A null date fails the check.
		boolean rv = false;
		if (date==null) {
			rv = false;
			return rv;
		}
		// calc age
		int ageNum = Common.getAge(Common.toApiDateString(date.getTime()),Calendar.getInstance());
		ageMin = PreferenceUtil.getAgeLimitFrom(getApplicationContext());
		ageMax = PreferenceUtil.getAgeLimitTo(getApplicationContext());
		if ((ageNum >= ageMin) && (ageNum <= ageMax)) {
			rv = true;
		}

		return rv;
	}

	private String delAgeStr(String inpStr) {
		String procStr = inpStr;

		if (otherNumPat == null) {
			otherNumPat = Pattern.compile(OTHER_NUMBER_PATTERN);
		}

		Matcher m = otherNumPat.matcher(procStr);
		procStr = m.replaceAll("");

		return procStr;
	}


	/**
	 * 携帯電話の確認
	 */
	boolean telChk() {
		// Spaces, brackets, hyphens, hash and star variants and plus signs are removed first;
		// "090-1234-5678" becomes "09012345678", which is 11 digits with a mobile prefix and
		// passes.
		String telNo = this.inpTel.getText().toString();

		telNo = telNo.replace(" ","");
		telNo = telNo.replace("　","");
		telNo = telNo.replace("(","");
		telNo = telNo.replace(")","");
		telNo = telNo.replace("-","");
		telNo = telNo.replace("#","");
		telNo = telNo.replace("＃","");
		telNo = telNo.replace("♯","");
		telNo = telNo.replace("*","");
		telNo = telNo.replace("⚹","");
		telNo = telNo.replace("+","");



		// Exactly 11 characters must remain after stripping.
		if (telNo.length()!=11) {
			return false;
		}

		// checkNumber accepts only ASCII digits, so full-width digits fail here.
		if (!checkNumber(telNo)) {
			return false;
		}


		// Only the 070, 080 and 090 prefixes are accepted.
		if ((!telNo.startsWith("070")) && ((!telNo.startsWith("080"))) && ((!telNo.startsWith("090")))) {
			return false;
		}


		return true;
	}

	/**
	 * ダイアログ
	 * @param inpMsg
	 */
	void msgBox(String inpMsg) {
		// ポジティブボタンのみが表示されるメッセージボックス
		Bundle args = new Bundle();
		args.putBoolean(KEY_CONFIRM, true);
		showDialogFragment(
				ConfirmDialogFragment.getInstance(inpMsg, R.string.ResultsImageDeleteConfirmOk, -1, 0, args),
				TAG_CONFIRM);
	}

	/**
	 * closeEndSw is set after a failed page load or a successful post, so OK then closes the
	 * screen; otherwise the dialog just closes and the form stays open for correction.
	 */
	@Override
	public void onPositive(Bundle args) {
		// メッセージ
		if (closeEndSw) {
			finish();
		}
	}

	/**
	 * Dismissing the dialog any other way follows the same rule as OK.
	 */
	@Override
	public void onCancel(Bundle args) {
		if (closeEndSw) {
			finish();
		}
	}

	@Override
	public void onNegative(Bundle args) {
	}

	/*
		カタカナフォーマットのチェック
	*/
	private boolean kanaValidation(TextView kana, boolean doMessage){
		if(!ValidationUtil.kanaFormatCheck(fixedkana = kana.getText().toString())){
			if (doMessage) {
				Toast.makeText(InsuranceActivity.this, getText(R.string.ERR21013), Toast.LENGTH_SHORT).show();
			}
			return false;
		}
		return true;
	}

	/**
	 * 入力内容の最終確認
	 */
	boolean finalCheck() {
		// 複数問題は次で処理。

		captionAllBlack();
		int redID = ContextCompat.getColor(getApplicationContext(),R.color.red);

		// Each failing check overwrites errMsg and counts itself, so one failure shows its own
		// message and two or more show the general one; for example, only a bad phone shows
		// TEL_ERR_MSG, while a bad phone and no sex show INPUT_ERR_MSG.
		String errMsg = NAME_ERR_MSG;
		int errCount = 0;

		String buf = "";

		buf = inpShimei1.getText().toString();
		if (buf.equals("")) {
			nameCaption1.setTextColor(redID);
			errCount++;
			errMsg = NAME_ERR_MSG;
		}
		buf = inpShimei2.getText().toString();
		if (buf.equals("")) {
			nameCaption2.setTextColor(redID);
			errCount++;
			errMsg = NAME_ERR_MSG;
		}

		// フリガナ
		buf = inpFurigana1.getText().toString();
		// An empty field or a format failure both mark the caption red.
		if (buf.equals("") || !kanaValidation(inpFurigana1, false)) {
			furiganaCaption1.setTextColor(redID);
			errCount++;
			errMsg = FURIGANA_ERR_MSG;
		}
		buf = inpFurigana2.getText().toString();
		if (buf.equals("") || !kanaValidation(inpFurigana2, false)) {
			furiganaCaption2.setTextColor(redID);
			errCount++;
			errMsg = FURIGANA_ERR_MSG;
		}

		if (getSex()==-1) {
			sexCaption.setTextColor(redID);
			errCount++;
			errMsg = SEX_ERR_MSG;
		}

		if (inpBirth.getText().equals("")) {
			birthdatyCaption.setTextColor(redID);
			errCount++;
			errMsg = AGE_NOT_SELECT;
		}
		else {
			// The age check runs only when a birthday text is present and uses the date held in
			// calendar.
			if (!chkAge(false,this.calendar)) {
				birthdatyCaption.setTextColor(redID);
				errCount++;
				errMsg = AGE_ERROR;
			}
		}


		if (!telChk()) {
			telCaption.setTextColor(redID);
			errCount++;
			errMsg = TEL_ERR_MSG;
		}

		// 相談内容
		if (inpConsultation.getSelectedItem().toString().equals("未選択")) {
			ConsultationCaption.setTextColor(redID);
			errCount++;
			errMsg = CONSULTATION_ERR_MSG;
		}

		// 連絡を取りやすい時間帯
		if (inpContact.getSelectedItem().toString().equals("未選択")) {
			ContactCaption.setTextColor(redID);
			errCount++;
			errMsg = CONTACT_ERR_MSG;
		}


		if (errCount>1) {
			errMsg = INPUT_ERR_MSG;
		}

		if (errCount>0) {
			msgBox(errMsg);
			return false;
		}

		return true;
	}


	/**
	 * 登録処理
	 */
	void insuranceEntry() {
		if(webApi == null){
			webApi = new WebAPI(this);

			webApi.responseListener = new WebAPI.ResponseListener(){
				@Override
				public void onResponse(WebAPI.WebAPIs act, JSONObject response){
					// On success the current campaign ID and code are stored as the last-posted
					// pair that chkEntry compares against, and closeEndSw makes OK close the
					// screen.
					if(webApi.CheckStatus(response)){
						final String catId = PreferenceUtil.getCampaignId(getApplicationContext());
						PreferenceUtil.setLastPostId(getApplicationContext(), catId);

						final String catCode = PreferenceUtil.getCampaignCode(getApplicationContext());
						PreferenceUtil.setLastPostCode(getApplicationContext(), catCode);

						Common.sendTrackingEvent(InsuranceActivity.this, Constants.TRACKING_NAME.INSURANCE_ENTRY_CAT_STR, "", Constants.TRACKING_NAME.INSURANCE_ENTRY_LAB_STR);
						closeEndSw = true;
						msgBox(OK_MSG1);
					}
					else if(!errOnce){
						errOnce = true; // 2回目は無視

						webApi.ShowError(response);
					}
				}

				@Override
				public void onError(WebAPI.WebAPIs act, ErrorResponse response){
					if(errOnce){
						return; // 二重呼び出し無視
					}
					errOnce = true;

					webApi.ShowError(response);
				}

				@Override
				public void onCancel(JSONObject prevRequest){
					if(errOnce){
						return; // 二重呼び出し無視
					}
					errOnce = true;
				}
			};
		}

		// A refused entry returns without any message.
		if (!chkEntry()) {
			// 登録出来ない
			return;
		}
		errOnce = false;

		// 申し込み
		// キャンペーンコード
		CampaignCode = PreferenceUtil.getCampaignCode(getApplicationContext());

		if (chkBeforeJapan()) {
			CampaignCode = PreferenceUtil.getBeforeCampaignCode(getApplicationContext());
		}

		String name = this.inpShimei1.getText().toString() + " " + this.inpShimei2.getText().toString();
		String furiganaName = this.inpFurigana1.getText().toString() + " " + this.inpFurigana2.getText().toString();
		int sex = getSex();

			String birthStr = Common.toApiDateString(calendar.getTime());
		String birthday = birthStr;

		String tel = this.inpTel.getText().toString();
		String consultationType = this.inpConsultation.getSelectedItem().toString();
		String consultationTimeZone = this.inpContact.getSelectedItem().toString();

		// リフレッシュトークンにも対応
		webApi.refreshTokenListener = token -> webApi.UserInsurance(CampaignCode, name, furiganaName, getSex(), birthStr,
				inpTel.getText().toString(), inpConsultation.getSelectedItem().toString(),
				inpContact.getSelectedItem().toString());
		webApi.UserInsurance(CampaignCode, name, furiganaName, sex, birthday, tel, consultationType, consultationTimeZone);
	}

	/**
	 * 登録出来るかどうか
	 */
	boolean chkEntry() {
		// キャンペーンID
		String catCode = TextUtil.null2nullChr(PreferenceUtil.getCampaignCode(getApplicationContext()));
		String catId = TextUtil.null2nullChr(PreferenceUtil.getCampaignId(getApplicationContext()));
		String userCatId = TextUtil.null2nullChr(PreferenceUtil.getUserInsuranceId(getApplicationContext()));

		if (chkBeforeJapan()) {
			catCode = TextUtil.null2nullChr(PreferenceUtil.getBeforeCampaignCode(getApplicationContext()));
			catId = TextUtil.null2nullChr(PreferenceUtil.getBeforeCampaignId(getApplicationContext()));
			userCatId = TextUtil.null2nullChr(PreferenceUtil.getBeforeUserInsuranceId(getApplicationContext()));
		}

		String lastCamCode = TextUtil.null2nullChr(PreferenceUtil.getLastPostCode(getApplicationContext()));
		String lastCamId = TextUtil.null2nullChr(PreferenceUtil.getLastPostId(getApplicationContext()));

		// 触る可能性があるところ、IDが0だったら触れるというのは有り得るので、0の時は登録出来るようかする
		if(userCatId.equals("0")){
			return true;
		}

		// Otherwise the code and ID must equal the last-posted pair and the ID must equal the user
		// insurance ID; with all IDs "5" and equal codes entry is allowed, but a user ID of "4"
		// refuses it.
		if (catCode.equals(lastCamCode)&&catId.equals(lastCamId)&&catId.equals(userCatId)) {
			return(true);
		}

		return(false);
	}





	// 半角数字と判定する。
	public static boolean checkNumber(String tgt) {
		// The whole string must be one or more ASCII digits, so an empty string fails.
		if (Pattern.compile("[0-9]+").matcher(tgt).matches()) {
			return true;
		}
		return false;
	}

	/**
	 * キーボードをとじる
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Every touch hides the keyboard and moves focus to the main layout before the event is
		// dispatched as usual.
		inputMethodManager.hideSoftInputFromWindow(mainLayout.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		mainLayout.requestFocus();

		return super.dispatchTouchEvent(ev);
	}

}
