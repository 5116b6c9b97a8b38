/*
 * Shows a menu dialog with four buttons and reports the chosen one to the hosting context by
 * index, or reports that the dialog was cancelled. onAttach takes the callback from the context
 * and onDetach clears it. onCreateDialog inflates the layout and wires the four buttons to this
 * fragment. onClick dismisses the dialog and then calls onItemClick with 0 for support, 1 for
 * profile, 2 for mykarte or 3 for emergency.
 */
package net.elrivex.mysos.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import net.elrivex.mysos.R;

/**
 * ロック画面表示ダイアログフラグメント
 */
public class LockScreenActionSelectDialogFragment extends DialogFragment implements View.OnClickListener {

	/**
	 * インターフェース
	 */
	private LockScreenActionSelectDialogFragmentCallback callback;


	/**
	 * DialogFragment・初回処理
	 *
	 * @param context コンテキスト
	 */
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		try {
			// The context must implement the callback interface; otherwise attaching throws, so a
			// missing implementation shows up as soon as the dialog is attached.
			callback = (LockScreenActionSelectDialogFragmentCallback) context;
		} catch (ClassCastException e) {
			throw new ClassCastException(" must implement " + LockScreenActionSelectDialogFragmentCallback.class.getName());
		}
	}

	/**
	 * DialogFragment・終了処理
	 */
	@Override
	public void onDetach() {
		super.onDetach();
		callback = null;
	}

	/**
	 * DialogFragment処理
	 *
	 *
	 * @return 作成したダイアログ
	 */
	@Override
	public Dialog onCreateDialog(Bundle bundle) {

		LayoutInflater inflater = getActivity().getLayoutInflater();
		// Inflated with a null parent because the AlertDialog supplies the container through
		// setView.
		View view = inflater.inflate(R.layout.start_dialog, null);
		view.findViewById(R.id.btn_support).setOnClickListener(this);
		view.findViewById(R.id.btn_profile).setOnClickListener(this);
		view.findViewById(R.id.btn_mykarte).setOnClickListener(this);
		view.findViewById(R.id.btn_emergency).setOnClickListener(this);

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.GeneralDialog);

		builder.setView(view);

		Dialog dialog = builder.create();
		// Touching outside cancels the dialog, which leads to onCancel and then to the callback's
		// onCancel.
		dialog.setCanceledOnTouchOutside(true);

		return dialog;
	}

	/**
	 * 項目選択処理
	 * @param view タップ対象のビュー
	 */
	@Override
	public void onClick(View view) {

		// The dialog is dismissed before the callback runs; allowing state loss means the
		// dismissal does not throw if the activity state has already been saved.
		dismissAllowingStateLoss();

		//サポート画面
		if (view.getId() == R.id.btn_support) {
			// Indexes 0 to 3 follow the button order support, profile, mykarte, emergency; any
			// other view id makes no callback call.
			callback.onItemClick(0);
			//個人情報画面
		} else if (view.getId() == R.id.btn_profile) {
			callback.onItemClick(1);
			//マイカルテ画面
		} else if (view.getId() == R.id.btn_mykarte) {
			callback.onItemClick(2);
			//緊急時画面
		} else if (view.getId() == R.id.btn_emergency) {
			callback.onItemClick(3);
		}
	}


	/**
	 * ダイアログキャンセル時処理
	 * @param dialog 対象ダイアログ
	 */
	@Override
	public void onCancel(DialogInterface dialog) {
		// Only a cancel reaches this method; a button press dismisses without cancelling, so a
		// single closing of the dialog never calls both onCancel and onItemClick.
		callback.onCancel();
	}


	/**
	 * このフラグメントからの処理をコールバックするためのインターフェース
	 */
	public interface LockScreenActionSelectDialogFragmentCallback {
		/**
		 * ダイアログキャンセル時処理
		 */
		void onCancel();
		/**
		 * 画面表示後ボタン押下処理
		 * @param index 要求画面のIndex値
		 */
		void onItemClick(int index);
	}
}
