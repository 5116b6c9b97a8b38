/*
 * Shows a message dialog with a single positive button and, when that button is pressed, hands a
 * caller-supplied bundle back to the activity. Three getInstance overloads build the arguments
 * from a message resource id, a message string or a ready-made display bundle. Each overload
 * replaces a button label of 0 with OK and always stores a callback bundle, which is empty when
 * none is given. onCreateDialog reads the arguments to set the title, icon, button and message.
 * onStart sends a tracking event when the title is the terms-of-use string, and onClick passes the
 * stored callback bundle to the activity.
 */
package net.elrivex.mysos.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.constants.Constants;

/**
 * 情報表示ダイアログ。
 */
public class InformationDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {
	/**
	 * Set in onAttach and cleared in onDetach, so it is only non-null while the fragment is
	 * attached.
	 */
	private InformationDialogFragmentCallback callback;
	public static final String KEY_MESSAGE = "KEY_MESSAGE";
	public static final String KEY_MESSAGE_ID = "KEY_MESSAGE_ID";
	public static final String KEY_TITLE_ID = "KEY_TITLE_ID";
	public static final String KEY_ICON_ID = "KEY_ICON_ID";
	public static final String KEY_POSITIVE_BUTTON_TEXT_ID = "KEY_POSITIVE_BUTTON_TEXT_ID";
	public static final String KEY_CALLBACK_ARGS = "KEY_CALLBACK_ARGS";

	public interface InformationDialogFragmentCallback {

		/**
		 * 肯定ボタン押下後のコールバック。
		 * @param callbackArgs コールバックの第一引数
		 */
		void onInformationPositive(Bundle callbackArgs);
	}

	/**
	 * インスタンスの取得。
	 * @param messageId メッセージリソースID
	 * @param positiveButtonTextId 肯定ボタンラベルID。未指定時はOKを指定
	 * @param iconId アイコンID。アイコンなしの場合0
	 * @param callbackArgs コールバックの第一引数
	 * @return インスタンス。
	 */
	public static final InformationDialogFragment getInstance(int messageId, int positiveButtonTextId, int iconId, Bundle callbackArgs) {
		InformationDialogFragment f = new InformationDialogFragment();
		Bundle args = new Bundle();
		args.putInt(KEY_MESSAGE_ID, messageId);
		// A label id of 0 means the label was not given, and it is replaced by the OK string.
		args.putInt(KEY_POSITIVE_BUTTON_TEXT_ID, positiveButtonTextId == 0 ? R.string.OK : positiveButtonTextId);
		// The icon key is stored only for non-zero ids, because onCreateDialog sets an icon only
		// when the key is present.
		if (iconId != 0) {
			args.putInt(KEY_ICON_ID, iconId);
		}
		// The callback arguments are put into a fresh bundle, so onClick always gets a non-null
		// bundle and later puts on the caller's bundle do not reach the dialog.
		Bundle cArgs = new Bundle();
		if (callbackArgs != null) {
			cArgs.putAll(callbackArgs);
		}
		args.putBundle(KEY_CALLBACK_ARGS, cArgs);
		f.setArguments(args);
		return f;
	}

	/**
	 * インスタンスの取得。
	 * @param message メッセージ
	 * @param positiveButtonTextId 肯定ボタンラベルID。未指定時はOKを指定
	 * @param iconId アイコンID。アイコンなしの場合0
	 * @param callbackArgs コールバックの第一引数
	 * @return インスタンス。
	 */
	public static final InformationDialogFragment getInstance(String message, int positiveButtonTextId, int iconId, Bundle callbackArgs) {
		InformationDialogFragment f = new InformationDialogFragment();
		Bundle args = new Bundle();
		// No KEY_MESSAGE_ID is stored here, so onCreateDialog falls through to the KEY_MESSAGE
		// branch and shows this string.
		args.putString(KEY_MESSAGE, message);
		args.putInt(KEY_POSITIVE_BUTTON_TEXT_ID, positiveButtonTextId == 0 ? R.string.OK : positiveButtonTextId);
		if (iconId != 0) {
			args.putInt(KEY_ICON_ID, iconId);
		}
		Bundle cArgs = new Bundle();
		if (callbackArgs != null) {
			cArgs.putAll(callbackArgs);
		}
		args.putBundle(KEY_CALLBACK_ARGS, cArgs);
		f.setArguments(args);
		return f;
	}

	/**
	 * インスタンスの取得。
	 * @param baseArgs メッセージ、アイコンなど、ダイアログの表示内容に係る引数
	 * @param callbackArgs コールバックの第1引数
	 * @return インスタンス
	 */
	public static final InformationDialogFragment getInstance(Bundle baseArgs, Bundle callbackArgs) {
		InformationDialogFragment f = new InformationDialogFragment();
		Bundle b = null;
		if (baseArgs == null) {
			b = new Bundle();
		} else {
			// The display arguments are copied, so later changes to the caller's bundle do not
			// reach the dialog; a null bundle gives no message, title or icon keys.
			b = new Bundle(baseArgs);
		}
		// getInt returns 0 for an absent key, so a missing label and an explicit 0 both become OK.
		if (b.getInt(KEY_POSITIVE_BUTTON_TEXT_ID) == 0) {
			b.putInt(KEY_POSITIVE_BUTTON_TEXT_ID, R.string.OK);
		}
		Bundle cArgs = new Bundle();
		if (callbackArgs != null) {
			cArgs.putAll(callbackArgs);
		}
		// Stored with putParcelable, but onClick can still read it with getBundle because the
		// stored value is a Bundle.
		b.putParcelable(KEY_CALLBACK_ARGS, cArgs);
		f.setArguments(b);
		return f;
	}

	/**
	 * アタッチ時の処理。
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			callback = (InformationDialogFragmentCallback) activity;
		} catch (ClassCastException e) {
			// The exception is rethrown with a message naming the activity and the required
			// interface, so attaching to an activity that does not implement it fails at once.
			throw new ClassCastException(activity.toString()
					+ " must implement " + InformationDialogFragmentCallback.class.getName());
		}
	}

	/**
	 * デタッチ時の処理。
	 */
	@Override
	public void onDetach() {
		super.onDetach();
		callback = null;
	}

	/**
	 * Recorded in onCreateDialog so that onStart can check which title is shown; it stays 0 when
	 * no title id is given.
	 */
	int titleResNo = 0;

	/**
	 * ダイアログ生成時の処理。
	 */
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Bundle args = getArguments();
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.GeneralDialog);
		// Title and icon are optional, and each is applied only when its key is present in the
		// arguments.
		if (args.containsKey(KEY_TITLE_ID)) {
			titleResNo = args.getInt(KEY_TITLE_ID);
			builder.setTitle(titleResNo);
		}
		if (args.containsKey(KEY_ICON_ID)) {
			builder.setIcon(args.getInt(KEY_ICON_ID));
		}
		builder.setPositiveButton(args.getInt(KEY_POSITIVE_BUTTON_TEXT_ID), this);
		// If both keys exist, the resource id wins over the string; with neither key the dialog
		// has no message.
		if (args.containsKey(KEY_MESSAGE_ID)) {
			builder.setMessage(args.getInt(KEY_MESSAGE_ID));
		} else if (args.containsKey(KEY_MESSAGE)) {
			builder.setMessage(args.getString(KEY_MESSAGE));
		}
		Dialog dialog = builder.create();
		return dialog;
	}

	/**
	 * 利用規約同意ダイアログを表示したときのタグ送信
	 */
	@Override
	public void onStart() {
		super.onStart();
		// onStart runs after onCreateDialog, so titleResNo already holds the title; only the
		// TermsofUse title sends the tracking data.
		if( titleResNo == R.string.TermsofUse ){
			Common.sendTrackingData(getActivity(),
					Constants.TRACKING_NAME.LICENSE_AGREEMENT_DIALOG_FRAGMENT_STR);
		}
	}

	/**
	 * ボタン押下時のコールバック。
	 * @param dialog ダイアログ
	 * @param which ボタンの種類
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Bundle b = getArguments().getBundle(KEY_CALLBACK_ARGS);
		// Only a positive button is created, but this check still keeps any other button code from
		// reaching the callback.
		if (which == DialogInterface.BUTTON_POSITIVE) {
			callback.onInformationPositive(b);
		}
	}
}
