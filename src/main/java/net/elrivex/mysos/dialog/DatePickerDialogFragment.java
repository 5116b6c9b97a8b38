/*
 * Builds a date picker dialog from values stored in the fragment arguments, so the initial date
 * and bounds are read back from the Bundle each time the dialog is created. getInstance packs the
 * values, and onCreateDialog unpacks them, turns the initial millisecond value into year, month
 * and day through a Calendar, and applies the bounds.
 */
package net.elrivex.mysos.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.Date;

/**
 * 日付選択ダイアログ。
 * Opens on the given date; the chosen date goes to the host activity, which must implement
 * DatePickerDialog.OnDateSetListener. A bound of 0 or less means no bound.
 */
public class DatePickerDialogFragment extends DialogFragment {
    private static final String KEY_DATE = "KEY_DATE";
    private static final String KEY_MIN_DATE = "KEY_MIN_DATE";
    private static final String KEY_MAX_DATE = "KEY_MAX_DATE";

    /**
     * インスタンスの取得。
     * @param date 初期表示日
     * @param minDate 選択可能な最小日時（ミリ秒）
     * @param maxDate 選択可能な最大日時（ミリ秒）
     * @return インスタンス
     */
    public static DatePickerDialogFragment getInstance(Date date, long minDate, long maxDate) {
        DatePickerDialogFragment fragment = new DatePickerDialogFragment();
        Bundle args = new Bundle();
        // date must be non-null, and only its millisecond value is stored.
        args.putLong(KEY_DATE, date.getTime());
        args.putLong(KEY_MIN_DATE, minDate);
        args.putLong(KEY_MAX_DATE, maxDate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(args.getLong(KEY_DATE));
        // The activity is cast here, so a host without the listener interface fails when the
        // dialog is created. Calendar months and the picker's months both start at 0, so the month
        // is passed through without adjustment.
        DatePickerDialog dialog = new DatePickerDialog(getActivity(),
                (DatePickerDialog.OnDateSetListener) getActivity(),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        long minDate = args.getLong(KEY_MIN_DATE);
        long maxDate = args.getLong(KEY_MAX_DATE);
        if (minDate > 0) {
            dialog.getDatePicker().setMinDate(minDate);
        }
        if (maxDate > 0) {
            dialog.getDatePicker().setMaxDate(maxDate);
        }
        return dialog;
    }
}
