/*
 * Shows one rescue call, loaded from the local database by the code passed in the launching
 * intent, and lets the user accept it, open a call screen or the map, and report a status for it.
 * onCreate marks the record confirmed and sets up the buttons from the accepted-code list in
 * preferences. If the record has no user status yet, its details are fetched through WebAPI and
 * saved before the text is built. Otherwise the text is built at once. Each resume asks the server
 * for the current emergency-call status, and a status the user picks is sent back and handed to
 * the caller as the activity result.
 */
package net.elrivex.mysos.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.constants.Constants;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.dialog.GeneralListDialog;
import net.elrivex.mysos.dialog.InformationDialogFragment;
import net.elrivex.mysos.dto.Rescue;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.SoundUtil;
import net.elrivex.mysos.util.TextUtil;
import net.elrivex.mysos.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also serves as the click handler for its own buttons and as the listener for the information and
 * list dialogs it opens.
 */
public class RescueCallActivity extends BaseFragmentActivity implements View.OnClickListener, InformationDialogFragment.InformationDialogFragmentCallback, GeneralListDialog.GeneralListDialogListener {
	private static final String	TAG_INFORMATION			= "TAG_INFORMATION";	// ダイアログ用タグ

	public static final String	INTENT_KEY_ECODE				= "INTENT_KEY_ECODE";
	public static final String	INTENT_KEY_MODE					= "INTENT_KEY_MODE";
	public static final String	INTENT_VALUE_EMERGENCYCALLID	= "INTENT_VALUE_EMERGENCYCALLID";
	public static final String	INTENT_VALUE_MODE_CALL			= "INTENT_VALUE_MODE_CALL";			// 一般通報
	public static final String	INTENT_VALUE_MODE_HISTORY		= "INTENT_VALUE_MODE_HISTORY";

	private MySosDb		mySosDb;
	private Rescue		rescue;
	private String		mode;

	/**
	 * -1 is the value every check in this class treats as "no emergency call": status requests,
	 * the status button, the number line and the activity result are all skipped for it.
	 */
	long							emergencycallid			= -1;
	SoundUtil						soundUtil				= null;
	long							useNum					= 0;
	/**
	 * Holds the code from the intent. It is set on the first line of setVisibleAcceptOrCallBtn, so
	 * it is filled before any button can be clicked, and later used for the accepted flag and the
	 * call screen.
	 */
	String							eCodeBuf				= null;
	PreferenceUtil.eCodeListInf		eCodeListInf			= null;
	View							acceptBtnView			= null;
	View							zenleVikBtnView			= null;
	View							mapBtnView				= null;
	View							nearByBtnView			= null;
	TextView						rescueText				= null;
	TextView						rescueStatus			= null;
	View							statusBtn				= null;
	Context							con						= null;
	/**
	 * Passed to insertTextButton, which prepends offset + 1 spaces, so these give 3 and 6 leading
	 * spaces.
	 */
	private static final int		NORMAL_OFFSET			= 2;
	private static final int		LONG_OFFSET				= 5;

	/*
	 * (非 Javadoc)
	 * 
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_rescuecall);

		mySosDb = getMySosDb();

		Intent intent = getIntent();

		String eCode = intent.getStringExtra(INTENT_KEY_ECODE);
		// getLongExtra falls back to 0, not -1, when the extra is absent, so only a caller that
		// passes -1 turns off the emergency-call features.
		emergencycallid = intent.getLongExtra(INTENT_VALUE_EMERGENCYCALLID, 0);

		rescue = mySosDb.getRescueCall(eCode);
		// With no local record for the code there is nothing to show, so the activity closes
		// before any view is bound.
		if (rescue == null) {
			finish();
			return;
		}
		// Marks the record as confirmed before anything else, so the flag is stored even if the
		// later fetch fails. manualcall is compared as the receiver just below, so the record must
		// carry a non-null value.
		mySosDb.updateConfim(rescue.eCode, "1");
		// 本部からの通報の場合は結果を返す。
		if (rescue.manualcall.equals("1")) {
			// Rescues with manualcall "1" always report a result on close so the caller can
			// refresh the status of this emergency call. It is set here, as finish delivers the
			// result before onDestroy; a status the user reports later replaces it.
			setResultCode(Activity.RESULT_OK, emergencycallid, Common.getRescueStatusCorrespondence());
		}

		((TextView) findViewById(R.id.title)).setText(R.string.RescueCall);

		nearByBtnView = findViewById(R.id.btn_nearby);
		statusBtn = findViewById(R.id.status_change);

		findViewById(R.id.img_back).setOnClickListener(this);
		nearByBtnView.setOnClickListener(this);
		statusBtn.setOnClickListener(this);

		rescueText = ((TextView) findViewById(R.id.text2));
		((TextView) findViewById(R.id.status_caption)).setText(getString(R.string.rescueStatus) + "：");
		rescueStatus = ((TextView) findViewById(R.id.status_text));
		// Must run before getResult or updateText, because it fills eCodeBuf and the description
		// text they leave in place.
		setVisibleAcceptOrCallBtn(eCode);

		// A null user status means the details have not been fetched yet, so they are loaded from
		// the server first. Records opened from history already have them.
		if (rescue.userStatus == null) {
			getResult();
		} else {
			// 履歴から表示
			updateText();
		}
	}

	/**
	 * Sets up the accept, call and status buttons and the description text from the code's entry
	 * in the accepted-code preference list. A code missing from that list gets a transparent
	 * scroll area, a hidden split line and no button listeners for accept or call.
	 */
	void setVisibleAcceptOrCallBtn(String eCode) {
		eCodeBuf = eCode;
		PreferenceUtil.eCodeListClass eCodes = PreferenceUtil.getAcceptedEcodes(
				this.getApplicationContext());
		if (!eCodes.eList.containsKey(eCode)) {
			findViewById(R.id.scroll_area).setBackgroundColor(0x00FFFFFF);
			findViewById(R.id.split_line).setVisibility(View.GONE);
			return;
		}
		eCodeListInf = eCodes.eList.get(eCode);

		acceptBtnView = (findViewById(R.id.btn_accept));
		zenleVikBtnView = findViewById(R.id.btn_sky_way);

		insertTextButton(acceptBtnView, NORMAL_OFFSET);
		insertTextButton(zenleVikBtnView, NORMAL_OFFSET);
		insertTextButton(mapBtnView, NORMAL_OFFSET);
		insertTextButton(nearByBtnView, NORMAL_OFFSET);
		// The status button gets the longer padding. A null view, such as the never-assigned map
		// button, is skipped inside insertTextButton.
		insertTextButton(statusBtn, LONG_OFFSET);

		zenleVikBtnView.setOnClickListener(this);
		acceptBtnView.setOnClickListener(this);
		// Already accepted: the call button and phone text appear only for records whose
		// manualcall is "0". The status button also needs a real emergency call id.
		if (eCodeListInf.acceptedFlg) {
			// 受理済み
			if (rescue.manualcall.equals("0")) {
				zenleVikBtnView.setVisibility(View.VISIBLE);
				rescueText.setText(setAllCr2half(R.string.RescueCallPhone));
				if (emergencycallid != -1) {
					statusBtn.setVisibility(View.VISIBLE);
				} else {
					statusBtn.setVisibility(View.GONE);
				}
			} else {
				zenleVikBtnView.setVisibility(View.GONE);
				statusBtn.setVisibility(View.GONE);
			}
			findViewById(R.id.activity_rescuecall_layout).invalidate();
		} else {
			// 未受理
			acceptBtnView.setVisibility(View.VISIBLE);
			rescueText.setText(setAllCr2half(R.string.RescueCallDescription));
		}
	}

	/**
	 * Pads a button label with offset + 1 leading spaces. Views that are not TextViews, or are
	 * null, are left untouched. The label is read back from the view, so each call adds to any
	 * padding already there.
	 */
	void insertTextButton(View view, int offset) {
		if (view != null && view instanceof TextView) {
			TextView text = (TextView) (view);
			String label = text.getText().toString();
			StringBuilder buf = new StringBuilder();
			// The loop runs while i <= offset. For example, offset 2 runs for i = 0, 1, 2 and
			// appends three spaces.
			for (int i = 0; i <= offset; i++) {
				buf.append(" ");
			}
			text.setText(buf.toString() + label);
		}
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// The accept and status callbacks read this context, and they can only fire after a click,
		// which follows this resume.
		con = getApplicationContext();
		// Runs on every resume, so the status shown is refreshed after returning from the map or
		// call screens.
		updateStatus();
	}

	/**
	 * 通報ステータスを更新する。
	 */
	private void updateStatus() {
		// Builds a request for the server-side status of the emergency call. The reply's code is
		// mapped to a label and color, and any error or cancel shows dashes in black instead.
		final WebAPI webapi = new WebAPI(this, false);
		webapi.responseListener = new WebAPI.ResponseListener() {
			@Override
			public void onResponse(WebAPI.WebAPIs type, JSONObject response) {
				if (!webapi.CheckStatus(response)) {
					return;
				}

				int status = 0;

				try {
					// A reply without "estatus" keeps status 0, so the label for code 0 is shown
					// rather than nothing.
					status = response.getInt("estatus");
				} catch (JSONException e) {
				}

				// ステータスのコメント取得
				int statustext = Common.getRescueStatusText(status);
				int statuscolor = Common.getRescueStatusColor(status);

				setStatusText(statustext, statuscolor);
			}

			@Override
			public void onError(WebAPI.WebAPIs type, ErrorResponse err) {
				// ステータス取得を諦める
				setStatusText("- - - ", Color.BLACK);
			}

			@Override
			public void onCancel(JSONObject response) {
				setStatusText("- - - ", Color.BLACK);
				return;
			}

		};
		// Without an emergency call id no request is sent, and the status text keeps its layout
		// value.
		if (emergencycallid != -1) {
			webapi.GetEmergencyCallStatus(emergencycallid);
		}
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_accept) {
			setAccepted(v);
		} else if (v.getId() == R.id.btn_sky_way) {
			callScreen(v);
		} else if (v.getId() == R.id.img_back) {
			finish();
		} else if (v.getId() == R.id.btn_nearby) {
			callNearBy();
		} else if (v.getId() == R.id.status_change) {
			statusChangeExec();
		}
	}

	/**
	 * 地図表示
	 */
	private void callNearBy() {
		// Opens the map screen for this rescue, identified only by its code.
		Intent intent = new Intent(this, RescueMapActivity.class);

		intent.putExtra(INTENT_KEY_ECODE, rescue.eCode);
		startActivity(intent);
	}

	/**
	 * 通報を受理済みとする。
	 *
	 * @param v
	 *            クリック対象View
	 */
	void setAccepted(View v) {
		// Sends the accept request for this rescue. On success the accepted flag is stored, the
		// tracking event is sent and the buttons switch to their accepted state without rebuilding
		// the screen.
		WebAPI webapi = new WebAPI(this);
		webapi.responseListener = new WebAPI.ResponseListener() {
			@Override
			public void onResponse(WebAPI.WebAPIs type, JSONObject response) {
				try {
					if (!webapi.CheckStatus(response)) {
						return;
					}
					// 受理済みとする。
					PreferenceUtil.setIsAccepted(con, eCodeBuf, true, true);
					Common.sendTrackingEvent(RescueCallActivity.this, Constants.TRACKING_NAME.ACCEPTED_CAT_STR, "",
							Constants.TRACKING_NAME.ACCEPTED_LAB_STR);
					acceptBtnView.setVisibility(View.GONE);
					zenleVikBtnView.setVisibility(View.VISIBLE);
					// As in setVisibleAcceptOrCallBtn, the status button and phone text need a
					// real emergency call id. The result is set here so the caller learns of the
					// acceptance even if the user leaves at once.
					if (emergencycallid != -1) {
						statusBtn.setVisibility(View.VISIBLE);
						rescueText.setText(setAllCr2half(R.string.RescueCallPhone));
						setResultCode(Activity.RESULT_OK, emergencycallid, Common.getRescueStatusCorrespondence());
					}
					// For a record that already has its details, the map is opened for a result.
					// onActivityResult uses that result to decide whether the accept button stays
					// hidden.
					if (rescue.userStatus != null) {
						Intent intent = new Intent(RescueCallActivity.this, RescueMapActivity.class);
						intent.putExtra(INTENT_KEY_ECODE, rescue.eCode);
						startActivityForResult(intent, 0);
					}
				} catch (Exception e) {
					LogEx.d("MySOS", Log.getStackTraceString(e));
				}
			}

			@Override
			public void onError(WebAPI.WebAPIs type, ErrorResponse err) {
				try {
					webapi.ShowError(err);
				} catch (Exception e) {
					LogEx.d("MySOS", Log.getStackTraceString(e));
				}
			}

			@Override
			public void onCancel(JSONObject response) {
				return;
			}
		};
		if (statusBtn == null) {
			try {
				statusBtn = findViewById(R.id.status_change);
			} catch (Exception e) {
			}
		}
		webapi.RescueAccept(rescue.eCode, "0");
	}

	/**
	 * 通信画面の呼び出し。
	 *
	 * @param v
	 *            View
	 */
	private void callScreen(View v) {
		// 通話用の画面を表示する。
		Intent intent = new Intent(getApplicationContext(), TwilioCallActivity.class);
		// Call type "1" and the rescue code are the only extras the call screen receives.
		intent.putExtra("key_call_type", "1");
		intent.putExtra("key_emergency_code", eCodeBuf);

		startActivity(intent);
	}

	/**
	 * Opens a list dialog of the statuses a user may report. Text and color arrays are passed by
	 * resource id and are filled to the same length, three.
	 */
	void statusChangeExec() {
		GeneralListDialog dialog = GeneralListDialog.newInstance(null);
		// パラメータ生成
		Bundle bundle = new Bundle();

		int[] rstext = Common.getRescueStatusTextArry();
		int[] text = new int[3];
		int[] color = new int[3];
		int cnt = 0;
		// Entries from index 4 onward fill the three slots in order. With a seven-entry array,
		// indices 4, 5 and 6 are listed. More than seven would overflow the slots, and fewer
		// leaves trailing zero ids.
		for (int i = 0; i < rstext.length; i++) {
			if (i >= 4) {
				text[cnt] = rstext[i];
				color[cnt] = Color.BLACK;
				cnt++;
			}
		}
		bundle.putString("DIALOG_TITLE_SEND_KEY", getString(R.string.rescueStatusSelect));
		bundle.putIntArray("DIALOG_STRING_SEND_KEY", text);
		bundle.putIntArray("DIALOG_COLOR_SEND_KEY", color);
		dialog.setArguments(bundle);

		// fragmentを表示
		dialog.show(getFragmentManager(), "");
	}

	@Override
	public void onClinicListItemClick(final int offsetPosition) {

		// Undoes the skip in statusChangeExec: row 0 maps back to status 4, row 2 to status 6.
		final int status = offsetPosition + 4;
		// 選択したものを表示
		WebAPI webapi = new WebAPI(this, true);
		webapi.responseListener = new WebAPI.ResponseListener() {
			@Override
			public void onResponse(WebAPI.WebAPIs type, JSONObject json) {

				// When the server refuses the change, the error is shown and the status shown and
				// returned stays as it was.
				if (!webapi.CheckStatus(json)) {
					webapi.ShowError(json);
					return;
				}

				// ステータス表示
				setStatusText(Common.getRescueStatusText(status), Common.getRescueStatusColor(status));
				// The label and the result change only after the server accepts the new status.
				setResultCode(Activity.RESULT_OK, emergencycallid, status);
			}

			@Override
			public void onError(WebAPI.WebAPIs type, ErrorResponse err) {
				// The error is shown in the language of the locale Common resolves, using the
				// context stored in onResume.
				webapi.ShowError(err, Common.getLocale(con).getLanguage());
			}

			@Override
			public void onCancel(JSONObject response) {
				if (!webapi.CheckStatus(response)) {
					webapi.ShowError(response);
				}
				return;
			}
		};
		webapi.SetEmergencyCallStatus(emergencycallid, status);
	}

	/**
	 * Puts the emergency call id and status into the result intent under fixed keys. Each call
	 * replaces the earlier result, so the last status set before finish is the one returned.
	 */
	void setResultCode(int code, long emergencycallid, int status) {
		if (emergencycallid == -1) {
			return;
		}
		Intent it = new Intent();
		Bundle bundle = new Bundle();
		bundle.putLong("RETURN_EMERGENCY_CALLUD", emergencycallid);
		bundle.putInt("RETURN_EMERGENCY_STATUS", status);
		it.putExtras(bundle);
		setResult(Activity.RESULT_OK, it);
	}

	/**
	 * ステータスのテキスト表示
	 */
	void setStatusText(String text, int color) {
		if (rescueStatus == null) {
			rescueStatus.setText("- - - ");
		} else {
			rescueStatus.setText(text);
			rescueStatus.setTextColor(color);
		}

	}

	/**
	 * Resolves a string resource id, as returned by the Common status lookups, and shows it with
	 * the given color.
	 */
	void setStatusText(int textId, int color) {
		setStatusText(getString(textId), color);
	}

	/**
	 * Builds the detail text into the shared sb field, then shows it. A record still lacking its
	 * user status shows the server-error message instead of the fields.
	 */
	private void updateText() {
		TextView no_text = ((TextView) findViewById(R.id.no_text));
		// The number line is filled first and hidden afterwards for -1, so it never shows "No.-1".
		no_text.setText("No." + emergencycallid);
		if (emergencycallid == -1) {
			no_text.setVisibility(View.GONE);
		}

		// リスト表示
		sb = new SpannableStringBuilder();

		if (rescue.userStatus == null) {
			sb.append(getString(R.string.SysServerErr));
			sb.append('\n');
			sb.append(getString(R.string.SysWave));
		} else {
			if (INTENT_VALUE_MODE_CALL.equals(mode)) {
				sb.append(getString(R.string.RescueCallDateTitle));
				sb.append(" : ");
				sb.append(Util.getFormattedDateYMDHM(this, rescue.dateregistered));
				sb.append('\n');
				sb.append('\n');

				sb.append(getString(R.string.Place));
				sb.append(" : ");
				// Appends the address straight into sb and makes it a tappable span. It must run
				// at this exact point so the span offsets match the text.
				addMapClickSpan();
				sb.append('\n');
				sb.append('\n');

				sb.append(getString(R.string.Info));
				sb.append(" : ");
				if (rescue.message != null && !rescue.message.isEmpty()) {
					sb.append(rescue.message);
				} else {
					sb.append("(" + getString(R.string.LocNO) + ")");
				}
				sb.append('\n');
				sb.append('\n');

				sb.append(getString(R.string.Reliefrequester));
				sb.append(" : ");
				if ("0".equals(rescue.principal)) {
					// 本人
					sb.append(getString(R.string.RescueCallSelfTitle));
				} else if (rescue.manualcall.equals("1")) {
					// 本部
					sb.append(getString(R.string.Headquarters));
				} else {
					// 本人/家族以外
					sb.append(getString(R.string.Otherthantheperson));
				}
				sb.append('\n');
				sb.append('\n');

				sb.append(getString(R.string.Condition));
				sb.append(" : ");
				sb.append(getUserStatusText());
				sb.append('\n');
				sb.append('\n');
				sb.append(getString(R.string.RescueCallDescription));

			} else {
				sb.append(getString(R.string.RescueCallDateTitle));
				sb.append(" : ");
				sb.append(Util.getFormattedDateYMDHM(this, rescue.dateregistered));
				sb.append('\n');
				sb.append('\n');

				sb.append(getString(R.string.Place));
				sb.append(" : ");
				addMapClickSpan();
				sb.append('\n');
				sb.append('\n');

				sb.append(getString(R.string.Info));
				sb.append(" : ");
				if (rescue.message != null && !rescue.message.isEmpty()) {
					sb.append(rescue.message);
				} else {
					sb.append("(" + getString(R.string.LocNO) + ")");
				}
				sb.append('\n');
				sb.append('\n');

				sb.append(getString(R.string.Reliefrequester));
				sb.append(" : ");
				if ("0".equals(rescue.principal)) {
					// 本人
					sb.append(getString(R.string.RescueCallSelfTitle));
				} else if (rescue.manualcall.equals("1")) {
					// 本部
					sb.append(getString(R.string.Headquarters));
				} else {
					// 本人/家族以外
					sb.append(getString(R.string.Otherthantheperson));
				}
				// The condition line is added only for records whose manualcall is "0".
				if (rescue.manualcall.equals("0")) {
					sb.append('\n');
					sb.append('\n');
					sb.append(getString(R.string.Condition));
					sb.append(" : ");
					sb.append(getUserStatusText());
				}
			}
		}
		// Shrinks the blank lines between fields before the builder is handed to the view.
		setAllCr2half(sb);
		TextView text = (TextView) findViewById(R.id.text);
		text.setText(sb);
		// Without a LinkMovementMethod, taps never reach the address ClickableSpan.
		text.setMovementMethod(LinkMovementMethod.getInstance());
	}

	/**
	 * Loads a string resource into a new builder with its double line breaks shrunk, as used for
	 * the description texts.
	 */
	private SpannableStringBuilder setAllCr2half(int id) {
		String description = getString(id);
		SpannableStringBuilder sb = new SpannableStringBuilder(description);
		setAllCr2half(sb);
		return sb;
	}

	// 改行*2を半角分の改行と見た目が同じになるようにする
	private void setAllCr2half(SpannableStringBuilder sb) {
		Pattern pattern = Pattern.compile("\\n\\n");
		Matcher matcher = pattern.matcher(sb);
		// find() moves past each match, so pairs do not overlap. "\n\n\n\n" gets two half-size
		// spans, while "\n\n\n" gets one span over its first two breaks.
		while (matcher.find()) {
			sb.setSpan(new RelativeSizeSpan(0.5f), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

	}

	/**
	 * Shared with addMapClickSpan and its click handler, which edit this same builder after
	 * updateText has shown it.
	 */
	SpannableStringBuilder sb = null;
	/**
	 * The range of the address within sb. The click handler reads these fields when tapped, so
	 * they hold the range from the latest build.
	 */
	int spanStart = 0;
	int spanEnd = 0;

	/**
	 * Appends the cleaned address and attaches a click span over it. A tap briefly recolors the
	 * text, then opens the map.
	 */
	private void addMapClickSpan() {
		String address = TextUtil.cleanAddressText(this, rescue.address);
		// Both offsets are taken before the append, so they cover exactly the address text,
		// including when it is empty.
		this.spanStart = sb.length();
		this.spanEnd = spanStart + address.length();
		sb.append(address);

		sb.setSpan(new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				final TextView clickTextView = (TextView) widget;
				// spanタップ時に文字色を変更
				sb.setSpan(new ForegroundColorSpan(Util.getColorEx(getApplicationContext(), R.color.white)), spanStart,
						spanEnd,
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				// The builder is set again so the view shows the new color span at once.
				clickTextView.setText(sb);

				// 200ms後に元の色に戻す
				clickSpanHandle = new Handler();
				// After 200 ms the link color is put back over the same range and the handler
				// fields are cleared.
				clickSpanHandle.postDelayed(clickSpanRunnable = new Runnable() {
					@Override
					public void run() {
						sb.setSpan(new ForegroundColorSpan(Util.getColorEx(getApplicationContext(),
								R.color.wallet_link_text_light)), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						clickTextView.setText(sb);
						clickSpanHandle = null;
						clickSpanRunnable = null;
					}
				}, 200);
				// The map opens immediately, while the color reset is still pending.
				callNearBy();
			}
		}, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	}

	Handler clickSpanHandle	= null;
	Runnable clickSpanRunnable = null;

	/**
	 * 通報情報受信。
	 */
	private void getResult() {
		// Fetches the rescue details from the server. The message in the reply decides the path:
		// an empty message leads to a geocoded address and a database update, while a non-empty
		// one is shown in a dialog. The text is rebuilt either way.
		WebAPI webapi = new WebAPI(this);
		webapi.responseListener = new WebAPI.ResponseListener() {
			@Override
			public void onResponse(WebAPI.WebAPIs type, JSONObject json) {
				try {
					if (!webapi.CheckStatus(json)) {
						return;
					}

					final RescueCallActivity self = RescueCallActivity.this;

					// The reply's message is read here and used both as the emptiness test and,
					// when present, as the dialog text.
					String address = webapi.GetMessage(json);

					StringBuilder addressBuf = new StringBuilder();
					if (address.equals("")) {
						// 住所がない場合は緯度経度から住所に変換
						List<Address> lstAddress = null;

						Geocoder geocoder = new Geocoder(self,
								Common.getLocale(self));
						try {
							// Asks the geocoder for at most one address at the record's
							// coordinates. An IOException is logged and leaves the list null, so
							// an empty address is saved.
							lstAddress = geocoder.getFromLocation(rescue.latitude, rescue.longitude, 1);
						} catch (IOException e) {
							LogEx.d("MySOS", Log.getStackTraceString(e));
						}
						if (lstAddress != null && !lstAddress.isEmpty()) {
							Address firstAdd = lstAddress.get(0);

							// getAddressLine returns null past the last line, which ends the loop.
							// Lines are joined with no separator.
							for (int i = 0;; i++) {
								String line = firstAdd.getAddressLine(i);
								if (line != null) {
									addressBuf.append(line);
								} else {
									break;
								}
							}
						}

						// Saves the reply and the derived address, then reloads the record so
						// updateText sees the new user status. A database RuntimeException is only
						// logged, and the old record stays in use.
						try {
							mySosDb.updateRescue(rescue.eCode, json,
									addressBuf.toString());

							// 更新
							rescue = mySosDb.getRescueCall(rescue.eCode);
							// The reloaded record can be missing, in which case the activity
							// closes instead of drawing from null.
							if (rescue == null) {
								finish();
								return;
							}
						} catch (RuntimeException ex) {
							LogEx.d("MySOS", Log.getStackTraceString(ex));
						}
					} else {
						// メッセージがある場合は表示する
						InformationDialogFragment fragment = InformationDialogFragment.getInstance(webapi.GetMessage(json), R.string.OK, 0, null);
						// Not cancelable, so the message must be dismissed with its button. The
						// record is not reloaded on this path, and updateText renders the one
						// loaded in onCreate.
						fragment.setCancelable(false);
						showDialogFragment(fragment, TAG_INFORMATION);
					}

					updateText();
				} catch (Exception e) {
					LogEx.d("MySOS", Log.getStackTraceString(e));

				}
			}

			@Override
			public void onError(WebAPI.WebAPIs type, ErrorResponse err) {
				try {
					// Shows the server-error dialog, and updateText then draws the same message
					// into the body because the user status is still null.
					InformationDialogFragment fragment = InformationDialogFragment.getInstance(
							Common.getString(R.string.SysServerErr, RescueCallActivity.this) + "\n" +
							Common.getString(R.string.SysWave, RescueCallActivity.this), R.string.OK, 0, null);
					fragment.setCancelable(false);
					showDialogFragment(fragment, TAG_INFORMATION);
					updateText();
				} catch (Exception e) {
					LogEx.d("MySOS", Log.getStackTraceString(e));
				}
			}

			@Override
			public void onCancel(JSONObject response) {
				return;
			}
		};
		webapi.RescueCall(rescue.eCode);
	}

	// 状態を取得する。
	private String getUserStatusText() {
		// Maps the stored user status code to a label. "1" and "2" join two labels with "・", for
		// example Step1Button2・Step3Button1 for "1". Any other code, and null, gives an empty
		// string.
		if ("0".equals(rescue.userStatus)) {
			return getString(R.string.Step1Button1);
		} else if ("1".equals(rescue.userStatus)) {
			return getString(R.string.Step1Button2) + "・" + getString(R.string.Step3Button1);
		} else if ("2".equals(rescue.userStatus)) {
			return getString(R.string.Step1Button2) + "・" + getString(R.string.Step3Button2);
		} else if ("9".equals(rescue.userStatus)) {
			return getString(R.string.Unknown);
		}
		return "";
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see android.app.Activity#onActivityResult(int, int, android.content.Intent)
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Any returning screen that sets "isShowMap" hides the accept button, whatever the request
		// code.
		if (intent != null && intent.getBooleanExtra("isShowMap", false)) {
			findViewById(R.id.btn_accept).setVisibility(View.GONE);
		}
	}

	/**
	 * Required by the dialog callback interface. Dismissing the information dialog needs no
	 * further action here.
	 */
	@Override
	public void onInformationPositive(Bundle arg0) {
	}
}
