/*
 * Shows a message dialog with positive and optional negative buttons and reports the button
 * pressed, or a cancel, together with a caller-supplied Bundle. The getInstance overloads build
 * the arguments, replacing a 0 button text with OK or Cancel. onCreateDialog reads the arguments
 * and also saves the outside-touch setting through PreferenceUtil. onActivityCreated then reads
 * that setting and applies it, with cancelableForce able to override it. The callback is the
 * target fragment when one is known, otherwise the attached context. targetFragment is static, so
 * it is shared by every instance.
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

public class SettingMessageDialogFragment extends DialogFragment implements
        DialogInterface.OnClickListener {

    public static final String TAG_SETTING_MESSAGE_DIALOG = "TAG_SETTING_MESSAGE_DIALOG";
    public static final String KEY_MESSAGE_ID = "KEY_MESSAGE_ID";
    public static final String KEY_TITLE_ID = "KEY_TITLE_ID";
    public static final String KEY_MESSAGE = "KEY_MESSAGE";
    public static final String KEY_ICON_ID = "KEY_ICON_ID";
    public static final String KEY_POSITIVE_BUTTON_TEXT_ID = "KEY_POSITIVE_BUTTON_TEXT_ID";
    public static final String KEY_NEGATIVE_BUTTON_TEXT_ID = "KEY_NEGATIVE_BUTTON_TEXT_ID";
    public static final String KEY_CALLBACK_ARGS = "KEY_CALLBACK_ARGS";
    public static final String KEY_OUTSIDE_TOUCH = "KEY_OUTSIDE_TOUCH";
    /**
     * Passed as the negative button text to hide that button; a 0 would instead be turned into
     * Cancel.
     */
    public static final int BUTTON_GONE = -1; // No button

    /**
     * Static, so a value set by one getInstance call is seen by every instance until onDetach
     * clears it.
     */
    static Fragment targetFragment;

    private SettingMessageDialogFragmentCallback callback;

    /**
     * Set through setCancelableForce before onActivityCreated; true turns off outside-touch cancel
     * regardless of the saved setting.
     */
    boolean cancelableForce = false;

    /**
     * Filled in onCreateDialog with the shown message so isBackKeyCancel can compare it later.
     */
    String messageStrBuf = "";
    int messageNoBuf = 0;

    /**
     * Resource-id message version; the negative text falls back to Cancel only when 0 is passed,
     * and the icon is stored only when non-zero.
     */
    public static final SettingMessageDialogFragment getInstance(
            int messageId, int positiveButtonTextId, int negativeBotton, int iconId, Bundle callbackArgs) {

        SettingMessageDialogFragment fragment = new SettingMessageDialogFragment();

        Bundle args = new Bundle();
        args.putInt(KEY_MESSAGE_ID, messageId);
        if (positiveButtonTextId != 0) {
            args.putInt(KEY_POSITIVE_BUTTON_TEXT_ID, positiveButtonTextId);
        } else {
            args.putInt(KEY_POSITIVE_BUTTON_TEXT_ID, R.string.OK);
        }
        if (negativeBotton != 0) {
            args.putInt(KEY_NEGATIVE_BUTTON_TEXT_ID, negativeBotton);
        } else {
            args.putInt(KEY_NEGATIVE_BUTTON_TEXT_ID, R.string.Cancel);
        }
        if (iconId != 0) {
            args.putInt(KEY_ICON_ID, iconId);
        }

        Bundle cArgs = new Bundle();
        if (callbackArgs != null) {
            cArgs.putAll(callbackArgs);
        }
        args.putBundle(KEY_CALLBACK_ARGS, cArgs);


        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Same as the version above, but also stores a title resource id, which takes precedence over
     * a title in callbackArgs.
     */
    public static final SettingMessageDialogFragment getInstance(
            int messageId, int positiveButtonTextId, int negativeBotton, int iconId, int titleId, Bundle callbackArgs) {

        SettingMessageDialogFragment fragment = getInstance(messageId, positiveButtonTextId, negativeBotton, iconId, callbackArgs);
        Bundle args = fragment.getArguments();

        args.putInt(KEY_TITLE_ID, titleId);
        fragment.setArguments(args);

        return fragment;
    }

    public static final SettingMessageDialogFragment getInstance(
            String message, int positiveButtonTextId, int negativeBotton, int iconId, Bundle callbackArgs) {

        SettingMessageDialogFragment fragment = new SettingMessageDialogFragment();

        Bundle args = new Bundle();
        args.putString(KEY_MESSAGE, message);
        if (positiveButtonTextId != 0) {
            args.putInt(KEY_POSITIVE_BUTTON_TEXT_ID, positiveButtonTextId);
        } else {
            args.putInt(KEY_POSITIVE_BUTTON_TEXT_ID, R.string.OK);
        }
        if (negativeBotton != 0) {
            args.putInt(KEY_NEGATIVE_BUTTON_TEXT_ID, negativeBotton);
        } else {
            args.putInt(KEY_NEGATIVE_BUTTON_TEXT_ID, R.string.Cancel);
        }
        if (iconId != 0) {
            args.putInt(KEY_ICON_ID, iconId);
        }

        Bundle cArgs = new Bundle();
        if (callbackArgs != null) {
            cArgs.putAll(callbackArgs);
        }
        args.putBundle(KEY_CALLBACK_ARGS, cArgs);

        fragment.setArguments(args);

        return fragment;
    }

    public static final SettingMessageDialogFragment getInstance(
            Bundle baseArgs, Bundle callbackArgs) {

        SettingMessageDialogFragment fragment = new SettingMessageDialogFragment();

        // The caller's Bundle is copied, and zero or missing button text ids are filled with OK
        // and Cancel.
        Bundle args = baseArgs == null ? new Bundle() : new Bundle(baseArgs);
        if (args.getInt(KEY_POSITIVE_BUTTON_TEXT_ID) == 0) {
            args.putInt(KEY_POSITIVE_BUTTON_TEXT_ID, R.string.OK);
        }
        if (args.getInt(KEY_NEGATIVE_BUTTON_TEXT_ID) == 0) {
            args.putInt(KEY_NEGATIVE_BUTTON_TEXT_ID, R.string.Cancel);
        }

        Bundle cArgs = new Bundle();
        if (callbackArgs != null) {
            cArgs.putAll(callbackArgs);
        }
        // Stored as a Parcelable, which getBundle can still read back since a Bundle is
        // Parcelable.
        args.putParcelable(KEY_CALLBACK_ARGS, cArgs);

        fragment.setArguments(args);

        return fragment;
    }

    public static final SettingMessageDialogFragment getInstance(
            String message, int positiveButtonTextId, int negativeBotton, int iconId, Bundle callbackArgs, Fragment targetFragment) {

        // Sets the shared static target before building, so onAttach sends events to this
        // fragment.
        SettingMessageDialogFragment.targetFragment = targetFragment;
        return getInstance(message, positiveButtonTextId, negativeBotton, iconId, callbackArgs);
    }

    public static final SettingMessageDialogFragment getInstance(
            String message, int positiveButtonTextId, int negativeBotton, int iconId, int titleId, Bundle callbackArgs, Fragment targetFragment) {

        SettingMessageDialogFragment.targetFragment = targetFragment;
        SettingMessageDialogFragment fragment = getInstance(message, positiveButtonTextId, negativeBotton, iconId, callbackArgs);
        Bundle args = fragment.getArguments();

        args.putInt(KEY_TITLE_ID, titleId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Dialog d = getDialog();
        // Runs after onCreateDialog, which has just saved the outside-touch value, so the dialog
        // applies the value from its own arguments.
        d.setCanceledOnTouchOutside(PreferenceUtil.getOutsideCancel(getContext().getApplicationContext()));
        if(cancelableForce) {
            d.setCanceledOnTouchOutside(false);
        }
    }

    /**
     * true の場合、外側タッチでのキャンセルを強制的に無効にする。
     * @param cancelable 外側タッチでのキャンセルを無効にするかどうか
     */
    public void setCancelableForce(boolean cancelable) {
        cancelableForce = cancelable;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A target fragment set on this instance replaces the static one.
        if (getTargetFragment() != null) {
            targetFragment = getTargetFragment();
        }
        // With neither a context nor a target there is nothing to cast, so callback stays null.
        if (context == null && targetFragment == null) {
            return;
        }
        try {
            // The target fragment wins over the context; whichever is used must implement the
            // callback interface.
            if (targetFragment == null) {
                callback = (SettingMessageDialogFragmentCallback) context;
            } else {
                callback = (SettingMessageDialogFragmentCallback) targetFragment;
            }
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement " + SettingMessageDialogFragmentCallback.class.getName());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
        // Clearing the static field also clears it for any other instance still relying on it.
        targetFragment = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();

        AlertDialog.Builder builder = new AlertDialog.Builder(
                getActivity(),
                R.style.GeneralDialog
        );

        // コールバック引数からもタイトルを指定できる
        if (args.containsKey(KEY_TITLE_ID)) {
            // A title in the main arguments wins; otherwise a title in the callback Bundle is
            // used.
            builder.setTitle(args.getInt(KEY_TITLE_ID));
        } else {
            // Every getInstance overload stores this Bundle, so cArgs is not null here for dialogs
            // built through them.
            Bundle cArgs = args.getBundle(KEY_CALLBACK_ARGS);
            if (cArgs.containsKey(KEY_TITLE_ID)) {
                builder.setTitle(cArgs.getInt(KEY_TITLE_ID));
            }
        }

        if (args.containsKey(KEY_ICON_ID)) {
            builder.setIcon(args.getInt(KEY_ICON_ID));
        }
        builder.setPositiveButton(args.getInt(KEY_POSITIVE_BUTTON_TEXT_ID), this);

        int negativeButtonText = args.getInt(KEY_NEGATIVE_BUTTON_TEXT_ID);
        // Compared against BUTTON_GONE (-1).
        if (negativeButtonText != -1) {
            builder.setNegativeButton(args.getInt(KEY_NEGATIVE_BUTTON_TEXT_ID), this);
        }

        // Defaults to true when the key is absent, and is saved globally so onActivityCreated can
        // read it back.
        boolean outsideTouch = args.getBoolean(KEY_OUTSIDE_TOUCH, true);
        PreferenceUtil.setOutsideCancel(getContext().getApplicationContext(), outsideTouch);

        // メッセージを保持しておく
        messageStrBuf = "";
        // Reset first so values from an earlier creation do not leak into isBackKeyCancel.
        messageNoBuf = 0;

        // A resource-id message wins over a string message when both keys are present.
        if (args.containsKey(KEY_MESSAGE_ID)) {
            messageNoBuf = args.getInt(KEY_MESSAGE_ID);
            builder.setMessage(messageNoBuf);
        } else if (args.containsKey(KEY_MESSAGE)) {
            messageStrBuf = args.getString(KEY_MESSAGE);
            builder.setMessage(messageStrBuf);
        }

        AlertDialog dialog = builder.create();

        dialog.setOnKeyListener(
                new Dialog.OnKeyListener() {

                    /**
                     * キーリスナ処理
                     */
                    @Override
                    public boolean onKey(
                            final DialogInterface dialogInterface,
                            final int keyCode,
                            final KeyEvent event) {

                        // Returning true consumes the back key so the dialog stays open; false
                        // lets the default cancel run.
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            if (!isBackKeyCancel()) { //アプリ更新時はキャンセル無効
                                return true;
                            }
                        }
                        return false;
                    }
                }
        );

        return dialog;
    }

    boolean isBackKeyCancel() {
        String app_new_update = getString(R.string.app_new_update);
        // Matches either the app_new_update resource id or a string message equal to its text
        // after trimming, so either form blocks back-key cancel.
        if(messageNoBuf == R.string.app_new_update || messageStrBuf.trim().equals(app_new_update)) {
            return false;
        }
        return true;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        Bundle args = getArguments();

        Bundle cArgs = args.getBundle(KEY_CALLBACK_ARGS);
        // Any other which value, such as a list item, reaches neither callback.
        if (which == Dialog.BUTTON_POSITIVE) {
            if (callback != null) {
                callback.onSettingMessagePositive(cArgs);
            }
        } else if (which == Dialog.BUTTON_NEGATIVE) {
            if (callback != null) {
                callback.onSettingMessageNegative(cArgs);
            }
        }
    }

    /**
     * ダイアログ以外のところをタッチまたはバックボタン処理時.
     *
     * @param dialog
     *         ダイアログ
     */
    @Override
    public void onCancel(final DialogInterface dialog) {

        Bundle args = getArguments();
        Bundle cArgs = args.getBundle(KEY_CALLBACK_ARGS);

        // Outside touch or back key ends here and reports the same callback Bundle as the buttons
        // do.
        callback.onSettingMessageCancel(cArgs);
    }

    public interface SettingMessageDialogFragmentCallback {
        void onSettingMessagePositive(Bundle callbackArgs);

        void onSettingMessageNegative(Bundle callbackArgs);

        /**
         * ダイアログ以外のところをタッチまたはバックボタン処理時.
         *
         * @param callbackArgs
         *         コールバック引数
         */
        void onSettingMessageCancel(Bundle callbackArgs);
    }
}
