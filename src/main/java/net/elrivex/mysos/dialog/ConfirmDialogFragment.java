/*
 * Builds a two-button alert dialog from argument keys and passes button presses and cancellation,
 * together with a caller-supplied bundle, to a ConfirmDialogFragmentCallback. The getInstance
 * overloads fill in the arguments, using OK and Cancel for zero button IDs and copying the extra
 * bundle under KEY_CALLBACK_ARGS. onAttach chooses the callback from the target fragment, then the
 * static targetFragment, then the context. onCreateDialog reads the arguments to set the title,
 * icon, buttons and message, and onClick and onCancel hand the stored bundle back. The
 * outside-touch setting passes through PreferenceUtil: onCreateDialog writes it and
 * onActivityCreated reads it back.
 */
package net.elrivex.mysos.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import net.elrivex.mysos.R;
import net.elrivex.mysos.util.PreferenceUtil;

/**
 * OK,NGの2つのボタンを表示するだけの汎用的なダイアログフラグメント
 *
 */
public class ConfirmDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {

    /**
     * Static and shared by all instances; the next attach takes it and clears it.
     */
    static Fragment targetFragment = null;
    /**
     * Passing this as the negative button ID hides that button; 0 is different, because the
     * factories replace 0 with Cancel.
     */
    public static final int BUTTON_GONE = -1;
    private ConfirmDialogFragmentCallback callback;
    public static final String KEY_TITLE_ID = "KEY_TITLE_ID";
    public static final String KEY_MESSAGE_ID = "KEY_MESSAGE_ID";
    public static final String KEY_MESSAGE = "KEY_MESSAGE";
    public static final String KEY_POSITIVE_BUTTON_TEXT_ID = "KEY_POSITIVE_BUTTON_TEXT_ID";
    public static final String KEY_NEGATIVE_BUTTON_TEXT_ID = "KEY_NEGATIVE_BUTTON_TEXT_ID";
    public static final String KEY_CALLBACK_ARGS = "KEY_CALLBACK_ARGS";
    public static final String KEY_ICON_ID = "KEY_ICON_ID";
    public static final String KEY_OUTSIDE_TOUCH = "KEY_OUTSIDE_TOUCH";
    public static final String TAG_CONFIRM_DIALOG = "TAG_CONFIRM_DIALOG";

    // リソースIDからメッセージを指定する場合
    public static final ConfirmDialogFragment getInstance(int messageId, int positiveButtonTextId, int negativeButtonTextId, int iconId, Bundle bundle) {
    	ConfirmDialogFragment fragment = new ConfirmDialogFragment();
    	Bundle args = new Bundle();
		args.putInt(KEY_MESSAGE_ID, messageId);
		// Zero means no label was chosen, so the default R.string.OK is used.
		if(positiveButtonTextId == 0){
			positiveButtonTextId = R.string.OK;
		}
		args.putInt(KEY_POSITIVE_BUTTON_TEXT_ID, positiveButtonTextId);
		if(negativeButtonTextId == 0){
			negativeButtonTextId = R.string.Cancel;
		}
		args.putInt(KEY_NEGATIVE_BUTTON_TEXT_ID, negativeButtonTextId);
		if (iconId != 0) {
			//アイコンのリソースIDが0以外の場合のみ登録
			args.putInt(KEY_ICON_ID, iconId);
		}
		// The extra bundle is copied into a fresh one, so every factory stores KEY_CALLBACK_ARGS
		// and callbacks get an empty bundle rather than null when none was passed.
		Bundle callbackargs = new Bundle();
		if (bundle != null) {
			callbackargs.putAll(bundle);
		}
		args.putBundle(KEY_CALLBACK_ARGS, callbackargs);
		fragment.setArguments(args);
		return fragment;
	}

    // リソースIDからメッセージを指定する場合
    // タイトルアリバージョン
    public static final ConfirmDialogFragment getInstance(int messageId, int positiveButtonTextId, int negativeButtonTextId, int iconId, int titleId, Bundle bundle) {
    	// 既存のダイアログを生成
    	ConfirmDialogFragment fragment = getInstance(messageId, positiveButtonTextId, negativeButtonTextId, iconId, bundle);

    	// タイトルIDを追加する
    	Bundle args = fragment.getArguments();
		// getArguments returns the bundle built by the delegated factory, so the title is added to
		// those same arguments.
		args.putInt(KEY_TITLE_ID, titleId);
		fragment.setArguments(args);
		// 生成済みのダイアログを返す
		return fragment;
	}

    // 引数文字列からメッセージを指定する場合
    public static final ConfirmDialogFragment getInstance(String message, int positiveButtonTextId, int negativeButtonTextId, int iconId, Bundle bundle) {
    	ConfirmDialogFragment fragment = new ConfirmDialogFragment();
    	Bundle args = new Bundle();
		args.putString(KEY_MESSAGE, message);
		if(positiveButtonTextId == 0){
			positiveButtonTextId = R.string.OK;
		}
		args.putInt(KEY_POSITIVE_BUTTON_TEXT_ID, positiveButtonTextId);
		if(negativeButtonTextId == 0){
			negativeButtonTextId = R.string.Cancel;
		}
		args.putInt(KEY_NEGATIVE_BUTTON_TEXT_ID, negativeButtonTextId);
		if (iconId != 0) {
			//アイコンのリソースIDが0以外の場合のみ登録
			args.putInt(KEY_ICON_ID, iconId);
		}
		Bundle callbackargs = new Bundle();
		if (bundle != null) {
			callbackargs.putAll(bundle);
		}
		args.putBundle(KEY_CALLBACK_ARGS, callbackargs);
		fragment.setArguments(args);
		return fragment;
	}

    // 外からも引数を変更して取得したい場合
    public static final ConfirmDialogFragment getInstance(Bundle bundle, Bundle callbackBundle) {
    	ConfirmDialogFragment fragment = new ConfirmDialogFragment();
    	Bundle args = null;
    	if (bundle == null) {
		 args = new Bundle();
		}
		else {
		 // The caller's keys are copied into a new bundle, so the defaults added below do not
		 // change the bundle that was passed in.
		 args = new Bundle(bundle);
		}
		// getInt returns 0 for an absent key, so a missing button ID and a zero button ID both get
		// the default label.
		if (args.getInt(KEY_POSITIVE_BUTTON_TEXT_ID) == 0) {
			args.putInt(KEY_POSITIVE_BUTTON_TEXT_ID, R.string.OK);
		}
		if (args.getInt(KEY_NEGATIVE_BUTTON_TEXT_ID) == 0) {
			args.putInt(KEY_NEGATIVE_BUTTON_TEXT_ID, R.string.Cancel);
		}
		Bundle callbackargs = new Bundle();
		if (callbackBundle != null) {
			callbackargs.putAll(callbackBundle);
		}
		args.putParcelable(KEY_CALLBACK_ARGS, callbackargs);
		fragment.setArguments(args);
		return fragment;
    }

    //文字列指定で引数を指定する場合
    //targetFragmentを指定
    public static final ConfirmDialogFragment getInstance(String message, int positiveButtonTextId, int negativeButtonTextId, int iconId, Bundle bundle, Fragment targetFrag) {
    	// Sets the shared static field before building the dialog; onAttach takes it when
    	// getTargetFragment() is not set.
    	targetFragment = targetFrag;
    	return getInstance(message, positiveButtonTextId, negativeButtonTextId, iconId, bundle);
	}

    // タイトルアリバージョン
    public static final ConfirmDialogFragment getInstance(String message, int positiveButtonTextId, int negativeButtonTextId, int iconId, int titleId, Bundle bundle, Fragment targetFrag) {
    	// Sets the shared static before delegating, in the same way as the other targetFragment
    	// overload.
    	targetFragment = targetFrag;
    	// 既存のダイアログを生成
    	ConfirmDialogFragment fragment = getInstance(message, positiveButtonTextId, negativeButtonTextId, iconId, bundle);

    	// タイトルIDを追加する
    	Bundle args = fragment.getArguments();
		args.putInt(KEY_TITLE_ID, titleId);
		fragment.setArguments(args);
		// 生成済みのダイアログを返す
		return fragment;
	}

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = this.getDialog();
        // Applies the outside-touch preference that onCreateDialog saved from KEY_OUTSIDE_TOUCH.
        dialog.setCanceledOnTouchOutside(PreferenceUtil.getOutsideCancel(getContext().getApplicationContext()));
        // When the forced flag is set, it overrides the stored preference after that preference
        // has been applied.
        if(cancelableForce){
        	dialog.setCanceledOnTouchOutside(false);
        }
    }

    boolean cancelableForce = false;
    public void setCancelableForce(boolean isCancel){
    	cancelableForce = isCancel;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Precedence is a fragment set through setTargetFragment, then the static targetFragment,
        // then the context. The static is cleared right away so that a later dialog does not pick
        // up this dialog's target.
        Fragment fragment = getTargetFragment();
        if (fragment == null) {
        	fragment = targetFragment;
        }
        targetFragment = null;
        if (context == null && fragment == null) {
    		return;
    	}
        try {
        	if (fragment == null) {
        		callback = (ConfirmDialogFragmentCallback) context;
        	} else {
        		// 展開元Fragment、または展開元Activityからフラグメントを登録する
        		callback = (ConfirmDialogFragmentCallback) fragment;
        	}
        } catch (ClassCastException e) {
        	// The message names the context even when the failed cast was on the target fragment.
        	throw new ClassCastException(context.toString() + " must implement " + ConfirmDialogFragmentCallback.class.getName());
        }
    }

    @Override
    public void onDetach() {
    	super.onDetach();
    	// After detach, no callback is held, so onClick calls nothing.
    	callback = null;
    	targetFragment = null;
    }

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Bundle args = getArguments();

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.GeneralDialog);
		// タイトルがある場合のみ登録(ない場合はVISIBLE状態にならない)
		if( args.containsKey(KEY_TITLE_ID) ) {
			// Title precedence is KEY_TITLE_ID in the arguments, then the same key inside the
			// callback bundle, then no title.
			builder.setTitle(args.getInt(KEY_TITLE_ID));
		} else {
		    Bundle callbackArgs = args.getBundle(ConfirmDialogFragment.KEY_CALLBACK_ARGS);
		    if (callbackArgs.containsKey(ConfirmDialogFragment.KEY_TITLE_ID)) {
		        builder.setTitle(callbackArgs.getInt(ConfirmDialogFragment.KEY_TITLE_ID));
		    }
		}

		if( args.containsKey(KEY_ICON_ID) ) {
			//アイコンのリソースIDが0以外の場合のみ登録
			builder.setIcon(args.getInt(KEY_ICON_ID));
		}
		//AlertDialogのボタンに好きなカスタム文字列として送るIDを使用
		int positiveButtonMessageId = args.getInt(KEY_POSITIVE_BUTTON_TEXT_ID);
		builder.setPositiveButton(positiveButtonMessageId, this);
		int negativeButtonTextId = args.getInt(KEY_NEGATIVE_BUTTON_TEXT_ID);
		//BUTTON_GONEが指定された場合はそのボタンは表示しない
		if(negativeButtonTextId != BUTTON_GONE){
	        builder.setNegativeButton(negativeButtonTextId, this);
		}
		// An absent key defaults to true; the value is saved to the shared preference for
		// onActivityCreated to read.
		boolean isOutside = args.getBoolean(KEY_OUTSIDE_TOUCH, true);
		PreferenceUtil.setOutsideCancel(getContext().getApplicationContext(), isOutside);

		// The buffers are reset each time the dialog is created so that isBackKeyCancel compares
		// against the current message only; a message ID takes priority over a message string.
		messageStrBuf = "";
		messageNoBuf = 0;
		if(args.containsKey(KEY_MESSAGE_ID)) {
			messageNoBuf = args.getInt(KEY_MESSAGE_ID);
			builder.setMessage(messageNoBuf);
		}
		else if(args.containsKey(KEY_MESSAGE)) {
			messageStrBuf = args.getString(KEY_MESSAGE);
			builder.setMessage(messageStrBuf);
		}
		Dialog dialog = builder.create();
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				// Returning false lets the dialog handle Back normally, which cancels it;
				// returning true consumes the key so the dialog stays open.
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					if(isBackKeyCancel())
						return false;
					return true;
				}
				return false;
			}
		});

		return dialog;
	}

	String messageStrBuf = "";
	int messageNoBuf = 0;
	/**
	 * Returns false for the update notice, meaning the message ID is R.string.app_new_update or
	 * the trimmed message text equals that resource's string. For example, that text with a
	 * trailing space still disables Back.
	 */
	boolean isBackKeyCancel(){
		// アップデート案内の場合はBack keyを無効化
		String updMess =  getString(R.string.app_new_update);
		if(messageNoBuf == R.string.app_new_update
		|| messageStrBuf.trim().equals(updMess)){
			return false;
		}
		return true;
	}

	/**
	 * Each method receives the KEY_CALLBACK_ARGS bundle the dialog was built with.
	 */
	public interface ConfirmDialogFragmentCallback {
		public void onPositive(Bundle bundle);
		public void onNegative(Bundle bundle);
		public void onCancel(Bundle bundle);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Bundle args = getArguments();
		Bundle callbackArgs = args.getBundle(KEY_CALLBACK_ARGS);
		// Only positive and negative presses are forwarded; other button values are ignored, and
		// nothing is called while callback is null.
		if (which == DialogInterface.BUTTON_POSITIVE) {
			if (callback != null) {
				callback.onPositive(callbackArgs);
			}
		} else if (which == DialogInterface.BUTTON_NEGATIVE) {
			if (callback != null) {
				callback.onNegative(callbackArgs);
			}
		}
	}

	@Override
	public void onCancel(DialogInterface dialog) {

		Bundle args = getArguments();
		Bundle callbackArgs = args.getBundle(KEY_CALLBACK_ARGS);
		// Back and outside-touch cancellation arrive here and pass the same callback bundle the
		// buttons use.
		callback.onCancel(callbackArgs);
	}

}
