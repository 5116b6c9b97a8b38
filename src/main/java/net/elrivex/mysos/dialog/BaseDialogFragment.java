/*
 * Base for dialogs that are shown synchronously and never stacked: show is routed to showNow,
 * which does nothing while a dialog under the same tag is already showing. It also builds
 * instances by reflection and offers a click listener that dismisses the dialog and reports the
 * pressed button to a target fragment.
 */
package net.elrivex.mysos.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import net.elrivex.mysos.util.LogEx;

public abstract class BaseDialogFragment extends DialogFragment {

    private static final String TAG = "BaseDialogFragment";

    static BaseDialogFragment newInstance(Class<? extends BaseDialogFragment> clazz, Bundle param) {
        BaseDialogFragment instance = null;
        try {
            // Reflection needs an accessible no-argument constructor. Any failure is only logged
            // and null is returned, so callers must check the result.
            instance = clazz.getDeclaredConstructor().newInstance();
            instance.setArguments(param);
        } catch (Exception e) {
            LogEx.d(TAG, e.getMessage());
        }
        return instance;
    }

    /**
     * 同じタグのダイアログが表示中でなければ即時に表示する。
     *
     * @param manager the FragmentManager this fragment will be added to.
     * @param tag     the tag for this fragment.
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        showNow(manager, tag);
    }

    @Override
    public void showNow(@NonNull FragmentManager manager, @Nullable String tag) throws RuntimeException {
        if (isSameTagDialogShowing(manager, tag)) return;
        super.showNow(manager, tag);
    }

    private boolean isSameTagDialogShowing(@NonNull FragmentManager manager, @Nullable String tag) {
        Fragment dialog = manager.findFragmentByTag(tag);
        // A fragment found under the tag does not block a new dialog if its own dialog is not yet
        // created or is already hidden.
        if (dialog instanceof DialogFragment) {
            Dialog dialogInstance = ((DialogFragment) dialog).getDialog();
            if (dialogInstance != null && dialogInstance.isShowing()) {
                return true;
            }
        }
        return false;
    }

    DialogInterface.OnClickListener getDefaultClickListener() {
        return (dialog, which) -> {
            // DialogFragmentをdismissする
            dialog.dismiss();
            // ターゲットFragmentに戻り値として渡すIntentを準備する
            Intent response = new Intent();
            if (getArguments() != null) response.putExtras(getArguments());
            // ターゲットFragmentのonActivityResultを呼び出す
            if (getTargetFragment() != null) getTargetFragment().onActivityResult(getTargetRequestCode(), which, response);
        };
    }
}
