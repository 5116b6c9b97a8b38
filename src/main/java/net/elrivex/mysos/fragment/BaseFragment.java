/*
 * Shared base for the app's fragments. On view creation it checks Google Play services, stores the
 * activity's fragment manager in fm, and after a restore dismisses a leftover dialog tagged
 * TAG_API_PROGRESS. Subclasses use it to show dialogs without duplicate tags, reach the
 * application database, hide the keyboard and report SSL errors. It answers the exit dialog by
 * finishing the activity with RESULT_CANCELED.
 */
package net.elrivex.mysos.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import net.elrivex.mysos.MySosApplication;
import net.elrivex.mysos.R;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.dialog.ExitDialogFragment;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.util.Util;

/**
 * 基底フラグメント
 */
public class BaseFragment extends Fragment implements ExitDialogFragment.ExitDialogCallback {

    /**
     * These carry the same values as Activity's RESULT_FIRST_USER, RESULT_CANCELED and RESULT_OK
     * and are passed to setResult on the host activity.
     */
    public static final int RESULT_FIRST_USER = 1;

    public static final int RESULT_CANCELED = 0;

    public static final int RESULT_OK = -1;
    /**
     * Set in onCreateView; showDialogFragment depends on it, so it stays null until the view has
     * been created.
     */
    protected FragmentManager fm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragment = super.onCreateView(inflater, container, savedInstanceState);

        // A Play services problem only raises a system notification; the view is still created.
        GoogleApiAvailability play = GoogleApiAvailability.getInstance();
        int result = play.isGooglePlayServicesAvailable(getActivity());
        // GooglePlayServicesが利用できない場合はエラー通知を表示する。
        if (result != ConnectionResult.SUCCESS) {
            play.showErrorNotification(getActivity(), result);
        }
        fm = getActivity().getSupportFragmentManager();
        // Non-null state means the fragment is being recreated. A restored dialog tagged
        // TAG_API_PROGRESS is dismissed with state loss allowed, so the call does not throw after
        // state is saved.
        if(savedInstanceState != null) {
            DialogFragment dialog = (DialogFragment)fm.findFragmentByTag("TAG_API_PROGRESS");
            if (dialog != null) {
                dialog.dismissAllowingStateLoss();
            }
        }
        return fragment;
    }

    /**
     * ダイアログ表示
     */
    public void showDialogFragment(DialogFragment dialogFragment, String tag) {

        // Shows the dialog only when no fragment with the same tag is present, so repeated calls
        // do not stack duplicates.
        final Fragment f = fm.findFragmentByTag(tag);
        if(f == null) {
            dialogFragment.show(fm, tag);
        }
    }

    /***
     * DB取得
     * @return DB
     */
    public @SuppressWarnings("deprecation")
    MySosDb getMySosDb() {
        MySosApplication mySosApplication = ((MySosApplication)getActivity().getApplication());
        return mySosApplication.getMySosDb();
    }

    @Override
    public void onPositive() {
        // Both exit dialog answers finish the activity with RESULT_CANCELED and a finish=true
        // extra, so the caller gets the same result either way.
        Intent intent = new Intent();
        intent.putExtra("finish", true);
        getActivity().setResult(RESULT_CANCELED, intent);
        getActivity().finish();
    }

    @Override
    public void onCancel() {
        Intent intent = new Intent();
        intent.putExtra("finish", true);
        getActivity().setResult(RESULT_CANCELED, intent);
        getActivity().finish();
    }

    public void hideSoftInputFromWindow(Context context) {
        // A null context makes this do nothing; otherwise getView must be non-null, because its
        // window token and focus are used.
        if (context != null) {
            final InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            getView().clearFocus();
        }
    }

    public void createSslErrorDialog(final Activity activity, final SslError error) {
        final DialogData data = new DialogData();
        data.setTitle(activity.getString(R.string.ssl_error_title));
        data.setMessage(Util.createErrorMessage(activity, error));
        data.setPositiveLabel(activity.getString(R.string.OK), (dialog, which) -> activity.setResult(RESULT_OK));
        data.setCanceled(true);
        DialogFragment dialogFragment = MySOSDialogFragment.newInstance(data);
        // The untagged dialog goes through the child manager and is committed with state loss
        // allowed; pressing OK sets RESULT_OK on the activity.
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(dialogFragment, null);
        transaction.commitAllowingStateLoss();
    }
}
