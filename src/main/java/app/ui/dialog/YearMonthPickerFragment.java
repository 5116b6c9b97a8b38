/*
 * Builds a year-and-month dialog from two number pickers. When arguments are present, they supply
 * the start year, a zero-based month and whether future months are blocked. Otherwise the current
 * year and month are used, with future months blocked. Each picker gets a MaxValueChangeListener
 * holding the shared flag and the current year-month number, and the dialog has OK, cancel and
 * reset buttons. Any dismissal is reported to cancelListener through onDismiss.
 */
package app.ui.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Calendar;

import kotlin.jvm.internal.Ref;

import net.elrivex.mysos.R;

public final class YearMonthPickerFragment extends androidx.fragment.app.x_2 {
    public DialogInterface.OnClickListener clickListener;
    public DialogInterface.OnCancelListener cancelListener;
    public DatePickerDialog.OnDateSetListener dateSetListener;

    @Override
    public final Dialog f() {
        BaseBundle arguments = getArguments();
        j.h_2 builder = new j.h_2(requireActivity());
        LayoutInflater inflater = requireActivity().getLayoutInflater();

        Calendar calendar = Calendar.getInstance();
        int maxYear = calendar.get(Calendar.YEAR);

        // The Ref holder lets both listeners read the same flag value, which is set below.
        Ref.BooleanRef disableFuture = new Ref.BooleanRef();
        disableFuture.element = true;

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;

        // Keys missing from a non-null bundle read as false and 0, which gives year 0 and month 1.
        if (arguments != null) {
            disableFuture.element = arguments.getBoolean("key_param_disable_future");
            year = arguments.getInt("key_param_year");
            month = arguments.getInt("key_param_month") + 1;
        }

        View view = inflater.inflate(R.layout.year_month_picker_dialog, null);

        NumberPicker yearPicker = (NumberPicker) view.findViewById(R.id.picker_year);
        NumberPicker monthPicker = (NumberPicker) view.findViewById(R.id.picker_month);

        // current year and month as a yyyyMM number
        int currentYearMonth =
            Integer.parseInt(String.valueOf(LocalDate.now().getYear())
                + String.format("%02d",
                Arrays.copyOf(new Object[]{Integer.valueOf(LocalDate.now().getMonthValue())}, 1)));

        // Years run from 1970 to the current year. Months run 1 to 12, matching the +1 applied to
        // the stored zero-based month.
        yearPicker.setMinValue(1970);
        yearPicker.setMaxValue(maxYear);
        yearPicker.setValue(year);

        yearPicker.setOnValueChangedListener(new MaxValueChangeListener(disableFuture, this, currentYearMonth, monthPicker, yearPicker, 0));

        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setValue(month);

        monthPicker.setOnValueChangedListener(new MaxValueChangeListener(disableFuture, this, currentYearMonth, yearPicker, monthPicker, 1));

        j.h_2 dialogBuilder = builder.setView(view)
            .setPositiveButton(R.string.com_btn_ok, new DatePickerConfirmListener(this, yearPicker, monthPicker))
            .setNegativeButton(R.string.com_btn_cancel, new ButtonClickListener(0, this));
        ButtonClickListener resetListener = new ButtonClickListener(1, this);
        // neutral reset button, set through the builder's parameters
        j.d_2 params = dialogBuilder.a;
        params.j = params.a.getText(R.string.com_btn_reset);
        params.k = resetListener;

        j.i_2 dialog = builder.create();
        return dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // This runs on every dismissal, including after OK or reset. It forwards the dismissed
        // dialog to cancelListener when one is set.
        super.onDismiss(dialog);
        DialogInterface.OnCancelListener listener = this.cancelListener;
        if (listener != null) listener.onCancel(dialog);
    }
}
