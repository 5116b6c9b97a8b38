/*
 * Edits a from/to date pair in an AlertDialog and returns it to the target fragment. newInstance
 * stores both dates as milliseconds in the arguments, and onCreateDialog rebuilds two Calendar
 * fields from them and binds them to two text views. Tapping a text view opens a DatePickerDialog
 * that writes into the matching Calendar and refreshes both labels. The OK button hands those same
 * Calendar objects to the callback.
 */
package net.elrivex.mysos.dialog;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.util.Calendar;

import net.elrivex.mysos.R;
import net.elrivex.mysos.util.Util;

/**
 * 服用期間設定ダイアログ
 * Lets the user confirm or change the first and last day of taking a prescription. Tapping a date
 * opens a date picker. The result goes to the target fragment, which must implement
 * DosingDateSettingDialogCallback. The dialog cannot be cancelled, so one of the two callbacks
 * always runs.
 */
public class DosingDateSettingDialogFragment extends DialogFragment {

    /** 設定パラメータ・開始日（ミリ秒）*/
    private static final String KEY_PARAM_FROM = "key_param_from";
    /** 設定パラメータ・終了日（ミリ秒）*/
    private static final String KEY_PARAM_TO = "key_param_to";

    /**
     * Working copies rebuilt from the arguments in onCreateDialog and changed in place by the date
     * pickers; these exact objects reach onDosingPositive.
     */
    private Calendar calendarFrom;
    private Calendar calendarTo;
    private TextView fromText;
    private TextView toText;

    public interface DosingDateSettingDialogCallback {
        /**
         * 確定
         * @param calendarFrom 開始日
         * @param calendarTo 終了日
         */
        void onDosingPositive(Calendar calendarFrom, Calendar calendarTo);

        /**
         * 破棄
         */
        void onDosingNegative();
    }

    /**
     * インスタンス生成
     *
     * @param targetFragment コールバック先フラグメント
     * @param calendarFrom 開始日。nullの場合は当日
     * @param calendarTo 終了日。nullの場合は当日
     * @return DosingDateSettingDialogFragment インスタンス
     */
    public static DosingDateSettingDialogFragment newInstance(Fragment targetFragment, Calendar calendarFrom, Calendar calendarTo) {
        DosingDateSettingDialogFragment fragment = new DosingDateSettingDialogFragment();
        fragment.setTargetFragment(targetFragment, 0);
        // One timestamp is taken for both defaults, so when both dates are null they hold the same
        // instant.
        long now = System.currentTimeMillis();
        Bundle bundle = new Bundle();
        bundle.putLong(KEY_PARAM_FROM, calendarFrom != null ? calendarFrom.getTimeInMillis() : now);
        bundle.putLong(KEY_PARAM_TO, calendarTo != null ? calendarTo.getTimeInMillis() : now);
        fragment.setArguments(bundle);
        fragment.setCancelable(false);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        calendarFrom = Calendar.getInstance();
        calendarFrom.setTimeInMillis(bundle.getLong(KEY_PARAM_FROM));
        calendarTo = Calendar.getInstance();
        calendarTo.setTimeInMillis(bundle.getLong(KEY_PARAM_TO));

        View view = getActivity().getLayoutInflater().inflate(R.layout.dosing_date_setting_dialog_layout, null);
        ((TextView) view.findViewById(R.id.dosingDateFromLabel)).setText(R.string.DosingDateFrom);
        ((TextView) view.findViewById(R.id.dosingDateToLabel)).setText(R.string.DosingDateTo);
        fromText = view.findViewById(R.id.dosingDateFrom);
        toText = view.findViewById(R.id.dosingDateTo);
        // The lambdas read the fields at tap time. Because the fields are not reassigned after
        // this point, each picker edits the same Calendar shown in its label.
        fromText.setOnClickListener(v -> showDatePicker(calendarFrom));
        toText.setOnClickListener(v -> showDatePicker(calendarTo));
        // Must run after fromText and toText are assigned, or it would dereference null.
        updateDates();

        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.DosingDateSetting)
                .setView(view)
                .setPositiveButton(R.string.OK, (dialog, which) -> getCallback().onDosingPositive(calendarFrom, calendarTo))
                .setNegativeButton(R.string.Cancel, (dialog, which) -> getCallback().onDosingNegative())
                .create();
    }

    /**
     * 日付選択ダイアログを表示し、選択された日付を calendar に設定する
     */
    private void showDatePicker(Calendar calendar) {
        new DatePickerDialog(getActivity(), (picker, year, month, dayOfMonth) -> {
            // Only year, month and day change, and the hour and minute from the stored
            // milliseconds stay as they were.
            calendar.set(year, month, dayOfMonth);
            updateDates();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Redraws both labels, not just the edited one, from the current Calendar values using Util's
     * year-month-day format.
     */
    private void updateDates() {
        fromText.setText(Util.getFormattedDateYMD(getActivity(), calendarFrom.getTimeInMillis()));
        toText.setText(Util.getFormattedDateYMD(getActivity(), calendarTo.getTimeInMillis()));
    }

    /**
     * The cast happens at click time, so a target fragment without the callback interface fails
     * with ClassCastException only when a button is pressed.
     */
    private DosingDateSettingDialogCallback getCallback() {
        return (DosingDateSettingDialogCallback) getTargetFragment();
    }
}
