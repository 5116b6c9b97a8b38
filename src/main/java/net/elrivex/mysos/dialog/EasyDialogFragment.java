/*
 * Builds a one-button alert dialog from the fragment's argument bundle and passes the button press
 * back to the hosting context. getInstance copies the caller's bundles into the arguments.
 * onAttach casts the context to the callback, onCreateDialog reads the message and label back out
 * of the arguments, and onClick hands on the stored callback bundle. The fragment keeps no other
 * state, so it can rebuild the dialog from its arguments alone when it is recreated.
 */
package net.elrivex.mysos.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import net.elrivex.mysos.R;

/**
 * 簡易メッセージダイアログ。
 * Shows a message (KEY_MESSAGE_ID or KEY_MESSAGE) with one button (KEY_POSITIVE_BUTTON_TEXT_ID) and
 * reports the button to the host activity, which must implement EasyDialogFragmentCallback.
 */
public class EasyDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {
	/**
	 * KEY_MESSAGE holds a String; KEY_MESSAGE_ID and KEY_POSITIVE_BUTTON_TEXT_ID hold string
	 * resource ids, which are read with getInt.
	 */
	public static final String KEY_MESSAGE = "KEY_MESSAGE";
	public static final String KEY_MESSAGE_ID = "KEY_MESSAGE_ID";
	public static final String KEY_POSITIVE_BUTTON_TEXT_ID = "KEY_POSITIVE_BUTTON_TEXT_ID";
	/**
	 * Written by getInstance, which overwrites any entry of this name that the caller put in
	 * baseArgs.
	 */
	public static final String KEY_CALLBACK_ARGS = "KEY_CALLBACK_ARGS";

	private EasyDialogFragmentCallback callback;

	public interface EasyDialogFragmentCallback {

		/**
		 * 肯定ボタン押下後のコールバック。
		 * @param callbackArgs コールバックの第一引数
		 */
		void onInformationPositive(Bundle callbackArgs);
	}

	/**
	 * インスタンスの取得。
	 * @param baseArgs メッセージ、ボタンラベルの引数
	 * @param callbackArgs コールバックの第1引数
	 * @return インスタンス
	 */
	public static EasyDialogFragment getInstance(Bundle baseArgs, Bundle callbackArgs) {
		EasyDialogFragment f = new EasyDialogFragment();
		// Copying keeps the callback entry added below out of the caller's own bundle.
		Bundle b = baseArgs == null ? new Bundle() : new Bundle(baseArgs);
		// The callback bundle is always stored, so the callback never gets null.
		Bundle cArgs = new Bundle();
		if (callbackArgs != null) {
			cArgs.putAll(callbackArgs);
		}
		b.putBundle(KEY_CALLBACK_ARGS, cArgs);
		f.setArguments(b);
		return f;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Throws ClassCastException at attach time when the host does not implement
		// EasyDialogFragmentCallback.
		callback = (EasyDialogFragmentCallback) context;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Cleared so that a click arriving after detach is dropped by the null check in onClick.
		callback = null;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Bundle args = getArguments();
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.GeneralDialog);
		// Falls back to R.string.OK when no label id was given.
		builder.setPositiveButton(args.getInt(KEY_POSITIVE_BUTTON_TEXT_ID, R.string.OK), this);
		// The resource id wins when both message keys are set; with neither key, the dialog shows
		// only the button.
		if (args.containsKey(KEY_MESSAGE_ID)) {
			builder.setMessage(args.getInt(KEY_MESSAGE_ID));
		} else if (args.containsKey(KEY_MESSAGE)) {
			builder.setMessage(args.getString(KEY_MESSAGE));
		}
		return builder.create();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE && callback != null) {
			callback.onInformationPositive(getArguments().getBundle(KEY_CALLBACK_ARGS));
		}
	}
}
