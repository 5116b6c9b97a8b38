/*
 * Shows a two-button dialog whose title, message and button labels come from string resource ids
 * in the caller's bundle, and reports which button was pressed to a listener. onAttach takes the
 * listener from the target fragment or, failing that, from the activity. onCreateDialog reads the
 * four ids, and onClick maps the pressed button to onLocationPositive or onLocationNegative.
 */
package net.elrivex.mysos.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import net.elrivex.mysos.R;
import net.elrivex.mysos.listener.LocationSettingConfirmDialogListener;

/**
 * 位置情報サービス確認ダイアログフラグメント。
 */
public class LocationSettingConfirmDialog extends DialogFragment
        implements DialogInterface.OnClickListener {
	/**
	 * All four keys hold int string resource ids, which onCreateDialog reads with getInt.
	 */
	public static final String TITLE = "title";    //タイトルのキー
	public static final String MESSAGE = "message"; //メッセージのキー
	public static final String POSITIVE_BUTTON = "positive"; //肯定ボタンのラベルのキー
	public static final String NEGATIVE_BUTTON = "negative"; //否定ボタンのラベルのキー

	/**
	 * このインスタンスに処理をコールバックするためのリスナーのホルダ
	 */
	private LocationSettingConfirmDialogListener listener;

	/**
	 * 位置情報サービス確認ダイアログfragmentのインスタンスを生成して返す。
	 * @param bundle タイトルのstring id、メッセージのstring id、肯定ボタンのラベル、否定ボタンのラベルをキーに指定して
	 * タイトル、メッセージ、肯定ボタン、否定ボタンの表示文字列をセットする。
	 *
	 * @return 位置情報サービス確認ダイアログfragment
	 */
	 public static LocationSettingConfirmDialog newInstance(Bundle bundle) {
		LocationSettingConfirmDialog fragment = new LocationSettingConfirmDialog();
		// The caller's bundle becomes the arguments directly, so it must hold all four keys.
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * 指定したリスナーをセットする。
	 * @param activity 処理をコールバックするアクティビティ
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// A null target fragment fails the instanceof check below, so the activity is tried next;
		// if the activity does not implement the listener either, listener is left null.
		this.listener = (LocationSettingConfirmDialogListener)getTargetFragment();
		if (!(listener instanceof LocationSettingConfirmDialogListener)) {
			try {
				listener = (LocationSettingConfirmDialogListener)activity;
			} catch (ClassCastException e) {
				/* nothing to do. */
			}
		}
	}

	/**
	 * 画面生成時の処理
	 */
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Bundle bundle = getArguments();
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.GeneralDialog);
		//タイトルの画面表示
        builder.setTitle(bundle.getInt(TITLE))
                .setMessage(bundle.getInt(MESSAGE));
		//肯定ボタンの画面表示
		builder.setPositiveButton(bundle.getInt(POSITIVE_BUTTON), this);
		//否定ボタンの画面表示
		builder.setNegativeButton(bundle.getInt(NEGATIVE_BUTTON), this);
		return builder.create();
	}

	/**
	 * 肯定、否定ボタンのオンクリックメソッド
	 * @param dialog ダイアログ
	 * @param which 押下されたボタンの種類
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Any other button code, such as the neutral button, matches no case and makes no call.
		switch (which) {
			case DialogInterface.BUTTON_POSITIVE:
				listener.onLocationPositive();
				break;
			case DialogInterface.BUTTON_NEGATIVE:
				listener.onLocationNegative();
				break;
		}
	}

	/**
	 * キャンセル処理
	 * @param dialog ダイアログ
	 */
	@Override
	public void onCancel(DialogInterface dialog) {
		// Cancelling the dialog calls neither listener method; the dialog is only dismissed.
		super.onCancel(dialog);
		dismiss();
	}
}
