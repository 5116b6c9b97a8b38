/*
 * Account screen that shows the stored mail address and offers links to a new login, a password
 * change and withdrawal. New login starts TeamAuthenticationActivity for a result, and this screen
 * closes when that returns RESULT_OK. Withdrawal goes from a confirm dialog to WithdrawalApi. On
 * success, Util.logout is run and a completion dialog is shown, whose Close button finishes all
 * activities and removes the task. The result is preset to RESULT_CANCELED, and a caller from
 * immigration settings gets the screen with all three links hidden.
 */
package net.elrivex.mysos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import net.elrivex.mysos.R;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.api.WithdrawalApi;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtil;
import net.elrivex.mysos.util.Util;

import org.json.JSONObject;

/**
 * 認証設定の情報表示画面<br>
 */
public class TeamAuthedInfoActivity extends BaseFragmentActivity  implements View.OnClickListener, WithdrawalApi.WithdrawalApiCallback {

	/** ヘッダ 新規ログインボタン **/
	private TextView registHearBtn = null;
	/** パスワード変更HEAR表示エリア **/
	private LinearLayout passwordChangeHearArea = null;
	/** ヘッダ パスワード変更リンク **/
	private TextView passwordChangeHearBtn = null;
	/** ヘッダ 退会リンク **/
	private TextView withdrawalLink = null;
	/** 認証済メール表示エリア **/
	private LinearLayout authedMailDspArea = null;
	/** 認証済メール表示 **/
	private TextView authedMail = null;

	/** Web APIクラス */
	private WebAPI webApi;
	/** 退会API */
	private WithdrawalApi withdrawalApi;

	/** 退会確認アラートダイアログ **/
	private static final String TAG_INFORMATION_DIALOG = "TAG_INFORMATION_DIALOG";

	/** 新規ログイン時インテントキー **/
	public static final String CALL_FROM_TEAM_AUTH_INFO_LINK = "CALL_FROM_TEAM_AUTH_INFO_LINK";
	
	/** 入国情報設定チェックの呼び出しフラグ **/
	public static final String CALL_FROM_IMMIGRATION_SETTING = "CALL_FROM_IMMIGRATION_SETTING";
	
	/** 認証画面 キー **/
	private static int START_AUTH = 100;


	/* (非 Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();

		this.setContentView(R.layout.activity_team_authed_info);

		// 設定画面 戻るボタン
		this.findViewById(R.id.img_back).setOnClickListener(this);
		TextView title = this.findViewById(R.id.title);
		title.setText(R.string.Account);

		// 新規ログイン ヘッダ リンク
		registHearBtn = this.findViewById(R.id.other_id_login_button);
		// The link text from the layout is replaced by an underlined version of itself.
		registHearBtn.setText(TextUtil.setUnderLine(registHearBtn.getText().toString()));
		
		registHearBtn.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Util.delayAlfaBack(v);

				Intent itt = new Intent(getApplicationContext(), TeamAuthenticationActivity.class);
				// The extra's value 0 carries no meaning here; the receiving screen can detect the
				// call by the key alone.
				itt.putExtra(CALL_FROM_TEAM_AUTH_INFO_LINK,0);
				// START_AUTH ties the result to onActivityResult, which closes this screen on
				// success.
				startActivityForResult(itt, START_AUTH);
				
			}
		});
		
		// パスワード変更HEAR表示エリア
		passwordChangeHearArea = this.findViewById(R.id.password_change_hear);
		
		// パスワード変更 ヘッダ リンク
		passwordChangeHearBtn = this.findViewById(R.id.passwoed_change_button);
		passwordChangeHearBtn.setText(TextUtil.setUnderLine(passwordChangeHearBtn.getText().toString()));
		
		passwordChangeHearBtn.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Util.delayAlfaBack(v);

				Intent itt = new Intent(getApplicationContext(), ChangePasswordActivity.class);
				// Opens password change with preset text number 1.
				itt.putExtra("PRESET_TEXT_NO",1);
				startActivity(itt);
			}
		});

		// 退会 ヘッダ リンク
		withdrawalLink = this.findViewById(R.id.withdrawal_link);
		withdrawalLink.setText(TextUtil.setUnderLine(withdrawalLink.getText().toString()));

		withdrawalLink.setOnClickListener( v -> {
			showConfirmWithdrawalDialog();
		});

		// 認証済みメール表示エリア
		authedMailDspArea = this.findViewById(R.id.authed_mail_disp_area);
		// 認証済みメール表示
		authedMail = this.findViewById(R.id.authed_mail);
		PreferenceUtil.getTeamId(getApplicationContext());
		String mail = PreferenceUtil.getMailAddr(getApplicationContext());
		authedMail.setText(mail);
		
		setup();

		// 入国情報設定から呼ばれた場合はリンクを非表示
		if(intent != null && intent.hasExtra(CALL_FROM_IMMIGRATION_SETTING))	{
			passwordChangeHearBtn.setVisibility(View.GONE);
			registHearBtn.setVisibility(View.GONE);
			withdrawalLink.setVisibility(View.GONE);
		}

		// 戻ってきた場合はコード０を返却
		setResult(RESULT_CANCELED);
	}

	/* (非 Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.img_back) {
			// 設定画面 戻るボタン
			finish();
		}
	}

	/**
	 * Activityの中断.
	 * @param outState 保持するデータ
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	// 新規ログイン完了で画面を終了
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode == START_AUTH)	{
			// Any result other than RESULT_OK, including a plain back from the auth screen, leaves
			// this screen open.
			if(resultCode == RESULT_OK) {
				finish();
			}
		}
	}

	/** 退会確認呼び出し **/
	private void showConfirmWithdrawalDialog() {
		DialogData data = new DialogData();
		data.setTitle(getString(R.string.WithdrawConfirmTitle));
		data.setMessage(getString(R.string.WithdrawConfirmMessage));
		data.setPositiveLabel(getString(R.string.Withdraw), (dialog, which) -> {
			callWithdrawal();
		});
		// The Cancel button has no listener, so it only dismisses the dialog; setCancelable(false)
		// blocks dismissal from outside taps.
		data.setNegativeLabel(getString(R.string.Cancel), null);
		data.setCanceled(false);

		MySOSDialogFragment mySOSDialogFragment = MySOSDialogFragment.newInstance(data);
		mySOSDialogFragment.setCancelable(false);

		FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
		fragmentTransaction.add(mySOSDialogFragment, null);
		fragmentTransaction.commitAllowingStateLoss();
	}

	/** 退会API **/
	private void callWithdrawal() {
		// A new WithdrawalApi is built for each call, with this activity as both context and
		// callback.
		withdrawalApi = new WithdrawalApi(this, this, false);
		withdrawalApi.execWithdrawalApi();
	}

	@Override
	public void withdrawalApiSuccessful(JSONObject json) {
		// The mail is cleared and the completion dialog is shown only when logout reports success;
		// otherwise the screen stays unchanged.
		if( Util.logout(this) )  {// ログアウト
			if (authedMail != null) {
				authedMail.setText("");
			}
			showWithdrawalCompleteDialog();
		}
	}

	/**
	 * Cancel, error and response-error callbacks have empty bodies, so those outcomes produce no
	 * feedback from this screen.
	 */
	@Override
	public void withdrawalApiCancel(JSONObject json) {

	}

	@Override
	public void withdrawalApiError(ErrorResponse response) {

	}

	@Override
	public void withdrawalApiResponseError(JSONObject json) {

	}

	/** 退会完了ダイアログ **/
	private void showWithdrawalCompleteDialog() {
		DialogData data = new DialogData();
		data.setMessage(getString(R.string.WithdrawCompleteMessage));
		data.setPositiveLabel(getString(R.string.Close), (dialog, which) -> {
			// Closing the completion dialog finishes every activity and removes the task, which
			// ends the app session after withdrawal.
			finishAllActivitiesAndRemoveTask();
		});
		data.setCanceled(false);

		MySOSDialogFragment mySOSDialogFragment = MySOSDialogFragment.newInstance(data);
		mySOSDialogFragment.setCancelable(false);

		FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
		fragmentTransaction.add(mySOSDialogFragment, null);
		fragmentTransaction.commitAllowingStateLoss();
	}


	private void setup() {
	}

}
