/*
 * Lets the user change or register one vaccination record and sends it to the server. onCreateView
 * takes the record from the arguments and keeps it as history, the unchanged state. It also makes
 * a clone, editHistory, which is the one that gets edited. The code pickers and the date picker
 * write into editHistory and repaint through showValues. The serial number is copied from its text
 * field only in createHistory. Save checks the required fields and calls SetVaccineHistoryApi; its
 * success callback ends the activity with RESULT_OK and the saved record. Back compares history
 * with the edited copy and asks before discarding changes. Delete is shown only for a record that
 * has an id.
 */
package net.elrivex.mysos.fragment;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.VaccinationActivity;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.dto.VaccinationHistory;
import net.elrivex.mysos.network.api.DelVaccineHistoryApi;
import net.elrivex.mysos.network.api.SetVaccineHistoryApi;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.GetResourcesKeyValue;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;

import org.json.JSONObject;

/**
 * ワクチン接種情報変更フラグメント
 * Edits one vaccination record: type, vaccine and inoculation count are chosen from the code lists
 * in R.xml, the date from a date picker. Save sends the record and closes the screen with
 * RESULT_OK; a saved record can also be deleted. A record without id is a new one (see
 * VaccinationAddFragment).
 */
public class VaccinationEditFragment extends BaseFragment implements View.OnClickListener,
        SetVaccineHistoryApi.SetVaccineHistoryApiCallback, DelVaccineHistoryApi.DelVaccineHistoryApiCallback {

    /**
     * Protected so that VaccinationAddFragment.newInstance stores its empty record under the same
     * key.
     */
    protected static final String KEY_INTENT_PARAM = "key_intent_param";

    /**
     * Host activity, cast in onCreateView. Its header views, result and finish are used
     * throughout.
     */
    protected VaccinationActivity activity;
    /** 画面表示時の接種情報（変更チェック用） */
    protected VaccinationHistory history;
    /** 編集中の接種情報 */
    protected VaccinationHistory editHistory;

    /**
     * Value views of the shared layout. Each one is also a tap target that opens its picker, and
     * onClick dispatches on their ids.
     */
    private TextView vaccineType;
    private TextView vaccineName;
    private TextView inoculationCount;
    private TextView inocluationDate;
    private EditText serialNumber;

    /**
     * The target fragment is only recorded with the request code. The result of saving or deleting
     * is set on the activity instead.
     */
    public static VaccinationEditFragment newInstance(Fragment targetFragment, VaccinationHistory vaccinationHistory) {
        VaccinationEditFragment fragment = new VaccinationEditFragment();
        fragment.setTargetFragment(targetFragment, VaccinationActivity.REQUEST_CODE);
        Bundle args = new Bundle();
        args.putSerializable(KEY_INTENT_PARAM, vaccinationHistory);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The cast assumes the host is VaccinationActivity; every header call below depends on it.
        activity = (VaccinationActivity) getActivity();
        View view = inflater.inflate(R.layout.vaccination_edit_view, container, false);

        // The argument object is never edited. It stays as the comparison base for checkData and
        // as the id source for delete; all edits go to the clone.
        history = (VaccinationHistory) getArguments().getSerializable(KEY_INTENT_PARAM);
        editHistory = history.clone();

        setLabels(view);
        vaccineType = view.findViewById(R.id.vaccineType);
        vaccineName = view.findViewById(R.id.vaccineName);
        inoculationCount = view.findViewById(R.id.inoculationCount);
        inocluationDate = view.findViewById(R.id.inocluationDate);
        serialNumber = view.findViewById(R.id.serialNumber);
        // The serial number is set only once. showValues does not touch it, so text the user types
        // survives the repaints that follow each picker choice.
        serialNumber.setText(editHistory.getSerialNumber());
        showValues();

        // All four value views route to onClick, which tells them apart by view id.
        vaccineType.setOnClickListener(this);
        vaccineName.setOnClickListener(this);
        inoculationCount.setOnClickListener(this);
        inocluationDate.setOnClickListener(this);

        // 削除ボタンは登録済みの接種情報のみ
        Button deleteButton = view.findViewById(R.id.footerButton);
        // An empty id means the record is not on the server yet, for example on the Add screen, so
        // there is nothing to delete.
        if (!TextUtils.isEmpty(history.getId())) {
            deleteButton.setVisibility(View.VISIBLE);
            deleteButton.setText(R.string.Vaccination_Delete);
            deleteButton.setOnClickListener(this);
        }

        // The header is shared with the detail screen, so it is set up again here. getTitleId lets
        // the Add subclass change only the title.
        activity.getHeaderTitle().setText(getTitleId());
        activity.getBackButton().setVisibility(View.VISIBLE);
        activity.getBackButton().setOnClickListener(this);
        TextView saveButton = activity.getRightTextView();
        saveButton.setVisibility(View.VISIBLE);
        saveButton.setText(R.string.Save);
        saveButton.setOnClickListener(this);
        return view;
    }

    /** 項目名の設定（詳細画面と共通） */
    static void setLabels(View view) {
        // Holds pairs of view id and string id. The loop steps by two, so each label view id must
        // be followed directly by its text id and the length must stay even.
        int[] labels = {R.id.vaccineTypeLabel, R.string.Vaccination_Type, R.id.vaccineNameLabel, R.string.Vaccination_Name,
                R.id.inoculationCountLabel, R.string.Vaccination_InoculationCount,
                R.id.inocluationDateLabel, R.string.Vaccination_InoculationDate,
                R.id.serialNumberLabel, R.string.Vaccination_SerialNumber};
        for (int i = 0; i < labels.length; i += 2) {
            ((TextView) view.findViewById(labels[i])).setText(labels[i + 1]);
        }
    }

    /**
     * Overridden by VaccinationAddFragment to show the registration title.
     */
    protected int getTitleId() {
        return R.string.Vaccination_Edit;
    }

    /**
     * Repaints the four picked values from editHistory, turning codes into labels and the date
     * into yyyy/MM/dd text. It runs after every picker choice.
     */
    private void showValues() {
        vaccineType.setText(codeToLabel(R.xml.vaccination_type, editHistory.getVaccineType()));
        vaccineName.setText(codeToLabel(R.xml.vaccination, editHistory.getVaccineName()));
        inoculationCount.setText(codeToLabel(R.xml.inoculation_count, editHistory.getInoculationCount()));
        inocluationDate.setText(editHistory.getInocluationDateForDisp(activity, "yyyy/MM/dd"));
    }

    private String codeToLabel(int xmlId, String code) {
        return GetResourcesKeyValue.convCodeToChar(GetResourcesKeyValue.getResourcesExtras(getResources(), xmlId), code);
    }

    @Override
    public void onClick(View v) {
        // The back button and the right header text come here too, because onCreateView made this
        // fragment their listener.
        switch (v.getId()) {
            case R.id.img_back:
                checkData();
                break;
            case R.id.rightTextView:
                save();
                break;
            case R.id.vaccineType:
                // Each picker gets the setter of the field it fills, bound to editHistory at the
                // moment of the tap.
                showCodeDialog(R.xml.vaccination_type, editHistory::setVaccineType);
                break;
            case R.id.vaccineName:
                showCodeDialog(R.xml.vaccination, editHistory::setVaccineName);
                break;
            case R.id.inoculationCount:
                showCodeDialog(R.xml.inoculation_count, editHistory::setInoculationCount);
                break;
            case R.id.inocluationDate:
                showDatePicker();
                break;
            case R.id.footerButton:
                // Only reachable for a saved record, because the footer button gets this listener
                // only when history has an id.
                showDeleteDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Lists the labels of a code list in code order; the chosen code is handed to setter.
     */
    private void showCodeDialog(int xmlId, Consumer<String> setter) {
        Bundle extras = GetResourcesKeyValue.getResourcesExtras(getResources(), xmlId);
        // keySet order is not defined, hence the sort. Comparing by length first, then by text,
        // puts {"10","2","1"} in the order "1","2","10".
        List<String> codes = new ArrayList<>(extras.keySet());
        // Codes are numbers, so "10" sorts after "9".
        codes.sort(Comparator.comparingInt(String::length).thenComparing(Comparator.naturalOrder()));
        // Labels are filled in the same order as codes, so a row index of the dialog is also an
        // index into codes.
        String[] labels = new String[codes.size()];
        for (int i = 0; i < codes.size(); i++) {
            labels[i] = GetResourcesKeyValue.convCodeToChar(extras, codes.get(i));
        }
        new AlertDialog.Builder(activity)
                .setItems(labels, (dialog, which) -> {
                    // which is the tapped row, so codes.get(which) is the code behind the label
                    // the user chose.
                    setter.accept(codes.get(which));
                    showValues();
                })
                .show();
    }

    private void showDatePicker() {
        // The picker opens on the stored date, or on today for a record that has none.
        Calendar calendar = Calendar.getInstance();
        if (!TextUtils.isEmpty(editHistory.getInocluationDate())) {
            // Stored dates are in seconds, so they are converted back to milliseconds for
            // Calendar.
            calendar.setTimeInMillis(Util.convertSecondToMilli(editHistory.getInocluationDate()));
        }
        DatePickerDialog dialog = new DatePickerDialog(activity, (picker, year, month, dayOfMonth) -> {
            Calendar selected = Calendar.getInstance();
            // month arrives zero-based from DatePickerDialog, as Calendar expects, and the time of
            // day is set to 00:00:00 local time.
            selected.set(year, month, dayOfMonth, 0, 0, 0);
            // 接種日は秒で保持する
            editHistory.setInocluationDate(Util.convertMilliToSecond(String.valueOf(selected.getTimeInMillis())));
            // The date view shows the new value at once; nothing is sent until Save.
            showValues();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Dates after the current moment cannot be picked.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    /**
     * Copies the serial number text into editHistory and returns that same object, not a copy.
     * Both save and checkData call it first so the comparison and the upload see the current text.
     */
    private VaccinationHistory createHistory() {
        editHistory.setSerialNumber(serialNumber.getText().toString());
        return editHistory;
    }

    private void save() {
        createHistory();
        // Vaccine name and date are required. The first missing one gets an error mark on its view
        // and nothing is sent. Type, count and serial number may stay empty.
        if (TextUtils.isEmpty(editHistory.getVaccineName())) {
            vaccineName.setError(getString(R.string.Common_NotEntered));
            return;
        }
        if (TextUtils.isEmpty(editHistory.getInocluationDate())) {
            inocluationDate.setError(getString(R.string.Common_NotEntered));
            return;
        }
        // The outcome arrives later in the setVaccineHistoryApi callbacks below; the screen stays
        // open until then.
        new SetVaccineHistoryApi(activity, this, false).execSetVaccineHistoryApi(editHistory);
    }

    /**
     * 戻る操作。変更があれば破棄の確認、なければ前の画面に戻る。
     */
    public void checkData() {
        // createHistory runs before the comparison, so a changed serial number alone also counts
        // as a change. When checkObject reports no difference, the screen closes without asking.
        if (VaccinationHistory.checkObject(history, createHistory())) {
            close();
        } else {
            DialogData dialogData = new DialogData();
            dialogData.setMessage(getString(R.string.Common_NotSavedMassege));
            // Confirming closes without saving, which discards editHistory; Cancel keeps the user
            // on the screen.
            dialogData.setPositiveLabel(getString(R.string.Common_endButtonTitle), (dialog, which) -> close());
            dialogData.setNegativeLabel(getString(R.string.Cancel), null);
            dialogData.setCanceled(true);
            showDialog(dialogData);
        }
    }

    /**
     * 詳細画面から来た場合は詳細画面へ戻り、それ以外は画面を閉じる。
     */
    private void close() {
        // More than one back stack entry means there is an earlier screen to pop back to.
        // Otherwise the activity is ended.
        if (getParentFragmentManager().getBackStackEntryCount() > 1) {
            getParentFragmentManager().popBackStack();
        } else {
            activity.finish();
        }
    }

    /**
     * The caller of the activity gets the saved record, now carrying the server's id, under
     * VACCINATION_HISTORY.
     */
    private void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra(VaccinationActivity.VACCINATION_HISTORY, editHistory);
        activity.setResult(RESULT_OK, intent);
        activity.finish();
    }

    private void showDeleteDialog() {
        DialogData dialogData = new DialogData();
        dialogData.setMessage(getString(R.string.ResultsImageDeleteConfirm));
        dialogData.setPositiveLabel(getString(R.string.ResultsImageDeleteConfirmOk),
                (dialog, which) -> new DelVaccineHistoryApi(activity, this, false).execDelVaccineHistoryApi(history.getId()));
        dialogData.setNegativeLabel(getString(R.string.ResultsImageDeleteConfirmCancel), null);
        dialogData.setCanceled(true);
        showDialog(dialogData);
    }

    private void showErrorDialog() {
        // Network callbacks can arrive after the fragment has been removed, and getString and the
        // child fragment manager need it attached.
        if (!isAdded()) return;
        DialogData dialogData = new DialogData();
        dialogData.setMessage(getString(R.string.SysServerErr) + "\n" + getString(R.string.SysWave));
        dialogData.setPositiveLabel(getString(R.string.OK), null);
        dialogData.setCanceled(true);
        showDialog(dialogData);
    }

    private void showDialog(DialogData dialogData) {
        // Dialogs go through the child fragment manager. commitAllowingStateLoss lets a callback
        // that lands after onSaveInstanceState still show one, though it is not kept if the state
        // is restored.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.add(MySOSDialogFragment.newInstance(dialogData), null);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void setVaccineHistoryApiSuccessful(String id) {
        // The id from the server is stored before the record is returned, so a newly registered
        // record comes back with its id.
        editHistory.setId(id);
        finishWithResult();
    }

    @Override
    public void setVaccineHistoryApiResponseError(JSONObject response) {
        showErrorDialog();
    }

    @Override
    public void setVaccineHistoryApiError(ErrorResponse errorResponse) {
        showErrorDialog();
    }

    /**
     * Nothing is shown on cancel, and the user stays on the edit screen with the edits kept.
     */
    @Override
    public void setVaccineHistoryApiCancel(JSONObject response) {
    }

    @Override
    public void delVaccineHistoryApiSuccessful() {
        // Deleting returns RESULT_OK with no intent; only saving attaches the record.
        activity.setResult(RESULT_OK);
        activity.finish();
    }

    @Override
    public void delVaccineHistoryApiCancel(JSONObject jsonObject) {
    }

    @Override
    public void delVaccineHistoryApiError(ErrorResponse errorResponse) {
        showErrorDialog();
    }

    @Override
    public void delVaccineHistoryApiResponseError(JSONObject jsonObject) {
        showErrorDialog();
    }
}
