/*
 * Lets the user change one prescription and send it with SetPrescriptionApi. Two copies travel in
 * the arguments: the clone under KEY_INTENT_PARAM is the one edited, and the one under
 * KEY_ORIGINAL stays unchanged so checkData can compare them. Typed values live only in the views
 * until updatePrescription copies them into prescription. Every path that saves or leaves for
 * another screen runs it first, because onCreateView refills the views from that object when the
 * screen comes back. On success the local history row is updated, the prescription is handed to
 * the detail fragment, and the back stack is popped.
 */
package net.elrivex.mysos.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.Consumer;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.PrescriptionHistoryDetailActivity;
import net.elrivex.mysos.adapter.MedicineListAdapter;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.dto.MedicineDto;
import net.elrivex.mysos.dto.PrescriptionHistoryDto;
import net.elrivex.mysos.network.api.SetPrescriptionApi;
import net.elrivex.mysos.network.data.PrescriptionData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.viewholder.MedicineItem;
import net.elrivex.mysos.viewholder.PrescriptionItem;

import org.json.JSONObject;

/**
 * お薬手帳編集画面
 * Edits the header of one prescription (dates, hospital, department, doctor, pharmacy, pharmacist,
 * notes, fee) and lists its medicines; a medicine opens its detail screen, and medicines can be
 * added. Save sends the prescription, updates the history row and returns the edited prescription
 * to the detail screen through its arguments. Dates are kept as strings of epoch seconds.
 */
public class PrescriptionHistoryEditFragment extends BaseFragment implements View.OnClickListener,
        MedicineListAdapter.MedicineEventListener, SetPrescriptionApi.SetPrescriptionApiCallback {

    /**
     * Also used as the tag of the medicine screens that openFragment places in the container.
     */
    private static final String TAG = "PrescriptionHistoryEditFragment";
    private static final String KEY_INTENT_PARAM = "key_intent_param";
    /**
     * The prescription stored under this key is read only by checkData, as the baseline for
     * detecting changes.
     */
    private static final String KEY_ORIGINAL = "key_original";

    private PrescriptionHistoryDetailActivity activity;
    private MySosDb mySosDb;
    /** 編集前の処方箋（変更チェック用） */
    private PrescriptionItem original;
    /** 編集中の処方箋 */
    private PrescriptionItem prescription;

    private TextView prescriptionDate;
    private EditText hospital;
    private EditText department;
    private EditText doctor;
    private EditText pharmacy;
    private EditText pharmacist;
    private EditText takecomment;
    private EditText content;
    private EditText medicineFee;
    private TextView startDate;
    private TextView endDate;

    /**
     * The screen works on a copy, so the detail screen keeps its prescription when the edit is
     * discarded.
     */
    public static PrescriptionHistoryEditFragment newInstance(Fragment targetFragment, PrescriptionItem prescription) {
        PrescriptionHistoryEditFragment fragment = new PrescriptionHistoryEditFragment();
        // setPrescriptionApiSuccessful writes back to this target only when it is a
        // PrescriptionHistoryDetailFragment.
        fragment.setTargetFragment(targetFragment, 100);
        Bundle args = new Bundle();
        args.putSerializable(KEY_INTENT_PARAM, prescription.clone());
        // Storing the caller's own object here gives checkData an unedited baseline to compare
        // against.
        args.putSerializable(KEY_ORIGINAL, prescription);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        activity = (PrescriptionHistoryDetailActivity) getActivity();
        mySosDb = getMySosDb();
        View v = inflater.inflate(R.layout.prescription_history_edit_view, container, false);

        // The medicine add screen puts the prescription back under KEY_INTENT_PARAM.
        prescription = (PrescriptionItem) getArguments().getSerializable(KEY_INTENT_PARAM);
        original = (PrescriptionItem) getArguments().getSerializable(KEY_ORIGINAL);

        // Entries are pairs of a view id followed by a string id, read two at a time by the loop
        // below. The entries must stay in pairs.
        int[] labels = {R.id.prescriptionDrugDateLabel, R.string.Prescription_Date, R.id.hospitalLabel, R.string.Prescription_Hospital,
                R.id.dispenseLabel, R.string.Prescription_Department, R.id.doctorLabel, R.string.Prescription_Doctor,
                R.id.pharmacyLabel, R.string.Prescription_Pharmacy, R.id.pharmacistLabel, R.string.Prescription_Pharmacist,
                R.id.takecommentLabel, R.string.Prescription_TakeComment, R.id.prescriptionContentLabel, R.string.PrescriptionContent,
                R.id.medicineFeeLabel, R.string.Prescription_MedicineFee, R.id.startDateLabel, R.string.DosingDateFrom,
                R.id.endDateLabel, R.string.DosingDateTo, R.id.addMedicineButton, R.string.Prescription_AddMedicine};
        for (int i = 0; i < labels.length; i += 2) {
            ((TextView) v.findViewById(labels[i])).setText(labels[i + 1]);
        }
        prescriptionDate = v.findViewById(R.id.prescriptionDrugDate);
        hospital = v.findViewById(R.id.hospital);
        department = v.findViewById(R.id.dispense);
        doctor = v.findViewById(R.id.doctor);
        pharmacy = v.findViewById(R.id.pharmacy);
        pharmacist = v.findViewById(R.id.pharmacist);
        takecomment = v.findViewById(R.id.takecomment);
        content = v.findViewById(R.id.prescriptionContent);
        medicineFee = v.findViewById(R.id.medicineFee);
        startDate = v.findViewById(R.id.startDate);
        endDate = v.findViewById(R.id.endDate);

        hospital.setText(prescription.getHospital());
        department.setText(prescription.getDepartment());
        doctor.setText(prescription.getDoctor());
        pharmacy.setText(prescription.getPharmacy());
        pharmacist.setText(prescription.getPharmacist());
        takecomment.setText(prescription.getTakecomment());
        content.setText(prescription.getContent());
        // The fee is an int, so a fee left empty earlier shows as "0".
        medicineFee.setText(String.valueOf(prescription.getMedicineFee()));
        // Dates go through formatDate, so empty or zero values show as blank labels.
        showDates();

        prescriptionDate.setOnClickListener(this);
        startDate.setOnClickListener(this);
        endDate.setOnClickListener(this);
        v.findViewById(R.id.addMedicineButton).setOnClickListener(this);

        RecyclerView recyclerView = v.findViewById(R.id.medicineList);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        // The medicines are loaded from the database by prescription id each time the view is
        // created, not taken from the prescription object.
        recyclerView.setAdapter(new MedicineListAdapter(activity, this, getMedicineList(prescription.getPrescriptionId())));

        activity.getHeaderTitle().setText(R.string.PrescriptionContent);
        activity.getBackButton().setVisibility(View.VISIBLE);
        activity.getBackButton().setOnClickListener(this);
        TextView saveButton = activity.getRightButton();
        saveButton.setVisibility(View.VISIBLE);
        saveButton.setText(R.string.Save);
        saveButton.setOnClickListener(this);
        return v;
    }

    private void showDates() {
        prescriptionDate.setText(formatDate(prescription.getPrescriptionDate()));
        startDate.setText(formatDate(prescription.getDateTakeStart()));
        endDate.setText(formatDate(prescription.getDateTakeEnd()));
    }

    /** 秒の日付文字列を表示用に変換。未設定（空・0）は空欄 */
    private String formatDate(String seconds) {
        // Values that are empty, or that convert to 0 such as "0", give an empty label instead of
        // a date.
        if (TextUtils.isEmpty(seconds) || Util.convertSecondToMilli(seconds) == 0) {
            return "";
        }
        return Util.getFormattedDateYMD(activity, Util.convertSecondToMilli(seconds));
    }

    /**
     * 処方箋に紐づく薬をDBから取得
     */
    private List<MedicineItem> getMedicineList(int preId) {
        // Each database row becomes a list item with view type 1, medicine type "1" and link set
        // to true. The other fields are copied one to one.
        List<MedicineItem> list = new ArrayList<>();
        for (MedicineDto dto : mySosDb.selectMedicineWithPreId(preId)) {
            MedicineItem item = new MedicineItem();
            item.setViewType(1);
            item.setMedicineType("1");
            item.setUserId(dto.getUserId());
            item.setId(dto.getId());
            item.setQrFlg(dto.getQrFlg());
            item.setPrescriptionId(dto.getPrescriptionId());
            item.setMedicineName(dto.getMedicineName());
            item.setDose(dto.getDose());
            item.setDoseUnit(dto.getDoseUnit());
            item.setUsage(dto.getUsage());
            item.setUsageInfo(dto.getUsageInfo());
            item.setMedicinecomment(dto.getMedicinecomment());
            item.setDispense(dto.getDispense());
            item.setDispenseUnit(dto.getDispenseUnit());
            item.setComment(dto.getComment());
            item.setImageData(dto.getImageData());
            item.setLink(true);
            list.add(item);
        }
        return list;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                checkData();
                break;
            case R.id.rightTextView:
                save();
                break;
            case R.id.prescriptionDrugDate:
                // Each picker gets the current value and the setter of the matching field, so one
                // method serves all three dates.
                showDatePicker(prescription.getPrescriptionDate(), prescription::setPrescriptionDate);
                break;
            case R.id.startDate:
                showDatePicker(prescription.getDateTakeStart(), prescription::setDateTakeStart);
                break;
            case R.id.endDate:
                showDatePicker(prescription.getDateTakeEnd(), prescription::setDateTakeEnd);
                break;
            case R.id.addMedicineButton:
                // The typed values go with the prescription to the add screen and come back with it.
                updatePrescription();
                openFragment(MedicinePreAddFragment.newInstance(this, prescription, true));
                break;
            default:
                break;
        }
    }

    private void showDatePicker(String seconds, Consumer<String> setter) {
        Calendar calendar = Calendar.getInstance();
        // Values that are unset or convert to 0 open the picker on today's date.
        if (!TextUtils.isEmpty(seconds) && Util.convertSecondToMilli(seconds) != 0) {
            calendar.setTimeInMillis(Util.convertSecondToMilli(seconds));
        }
        new DatePickerDialog(activity, (picker, year, month, dayOfMonth) -> {
            Calendar selected = Calendar.getInstance();
            // Hour, minute and second are reset, so the stored value is the start of the picked
            // day in local time. The labels are then redrawn from prescription.
            selected.set(year, month, dayOfMonth, 0, 0, 0);
            setter.accept(Util.convertMilliToSecond(String.valueOf(selected.getTimeInMillis())));
            showDates();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void openFragment(Fragment fragment) {
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        // Added to the back stack, so back returns to this screen and onCreateView rebuilds the
        // form from prescription.
        transaction.addToBackStack(null);
        transaction.replace(R.id.container, fragment, TAG);
        transaction.commit();
    }

    /** 入力内容を編集中の処方箋に反映 */
    private PrescriptionItem updatePrescription() {
        prescription.setHospital(hospital.getText().toString());
        prescription.setDepartment(department.getText().toString());
        prescription.setDoctor(doctor.getText().toString());
        prescription.setPharmacy(pharmacy.getText().toString());
        prescription.setPharmacist(pharmacist.getText().toString());
        prescription.setTakecomment(takecomment.getText().toString());
        prescription.setContent(content.getText().toString());
        String fee = medicineFee.getText().toString();
        // An empty fee becomes 0; any other text is parsed as an int.
        prescription.setMedicineFee(TextUtils.isEmpty(fee) ? 0 : Integer.parseInt(fee));
        // Returned so checkData can pass the updated object straight into the comparison.
        return prescription;
    }

    private void save() {
        // Copying the typed values first lets the hospital check see the current text.
        updatePrescription();
        // Hospital is the only required field. When it is empty, the error shows on its field and
        // nothing is sent.
        if (TextUtils.isEmpty(prescription.getHospital())) {
            hospital.setError(getString(R.string.Common_NotEntered));
            return;
        }
        new SetPrescriptionApi(activity, this, false).execSetPrescriptionApi(createPrescriptionData(), false);
    }

    private PrescriptionData createPrescriptionData() {
        PrescriptionData data = new PrescriptionData();
        // Built from prescription, so callers must run updatePrescription first to include the
        // typed values. setPrescriptionApiSuccessful calls this method again to build the row it
        // stores.
        data.id = prescription.getPrescriptionId();
        data.date = MySosDb.convertString(prescription.getPrescriptionDate());
        data.hospital = MySosDb.convertString(prescription.getHospital());
        data.department = MySosDb.convertString(prescription.getDepartment());
        data.doctor = MySosDb.convertString(prescription.getDoctor());
        data.pharmacy = MySosDb.convertString(prescription.getPharmacy());
        data.pharmacist = MySosDb.convertString(prescription.getPharmacist());
        data.content = MySosDb.convertString(prescription.getContent());
        data.datetakestart = MySosDb.convertString(prescription.getDateTakeStart());
        data.datetakeend = MySosDb.convertString(prescription.getDateTakeEnd());
        data.medicinefee = prescription.getMedicineFee();
        data.takecomment = MySosDb.convertString(prescription.getTakecomment());
        // The flags pass through unchanged, because this screen has no input for them.
        data.qrflg = prescription.getQrFlg();
        data.mynaflg = prescription.getMynaFlg();
        return data;
    }

    /**
     * 戻る操作。変更があれば破棄の確認、なければ詳細画面へ戻る。
     */
    public void checkData() {
        // A true result from checkObject means nothing changed, and the screen pops without
        // asking. This call also copies the typed values into prescription.
        if (PrescriptionItem.checkObject(original, updatePrescription())) {
            getParentFragmentManager().popBackStack();
        } else {
            DialogData dialogData = new DialogData();
            dialogData.setMessage(getString(R.string.Common_NotSavedMassege));
            dialogData.setPositiveLabel(getString(R.string.Common_endButtonTitle),
                    (dialog, which) -> getParentFragmentManager().popBackStack());
            dialogData.setNegativeLabel(getString(R.string.Cancel), null);
            dialogData.setCanceled(true);
            showDialog(dialogData);
        }
    }

    @Override
    public void setPrescriptionApiSuccessful(int id) {
        // The row is rebuilt from the same data that was sent, together with the id returned by
        // the server and the current family account user.
        PrescriptionData data = createPrescriptionData();
        PrescriptionHistoryDto dto = new PrescriptionHistoryDto();
        dto.setPrescriptionId(id);
        dto.setUserId(Common.getFamilyAccountUserId(activity));
        dto.setDate(data.date);
        dto.setHospital(data.hospital);
        dto.setDepartment(data.department);
        dto.setDoctor(data.doctor);
        dto.setPharmacy(data.pharmacy);
        dto.setPharmacist(data.pharmacist);
        dto.setContent(data.content);
        dto.setMedicineFee(data.medicinefee);
        dto.setDateTakeStart(data.datetakestart);
        dto.setDateTakeEnd(data.datetakeend);
        dto.setTakeComment(data.takecomment);
        dto.setQrFlg(data.qrflg);
        dto.setMynaFlg(data.mynaflg);
        // updatePrescriptionHistory takes a list, so the single row is wrapped in one.
        List<PrescriptionHistoryDto> list = new ArrayList<>();
        list.add(dto);
        mySosDb.updatePrescriptionHistory(list);

        // The detail screen shows the saved prescription when it is back on screen.
        Fragment target = getTargetFragment();
        if (target instanceof PrescriptionHistoryDetailFragment) {
            target.getArguments().putSerializable(KEY_INTENT_PARAM, prescription);
        }
        // RESULT_OK is set even when the target is not a detail fragment. Only the back stack is
        // popped; the activity stays open.
        activity.setResult(Activity.RESULT_OK);
        getParentFragmentManager().popBackStack();
    }

    @Override
    public void setPrescriptionApiResponseError(JSONObject response) {
        showErrorDialog();
    }

    @Override
    public void setPrescriptionApiError(ErrorResponse errorResponse) {
        showErrorDialog();
    }

    /**
     * Nothing happens on cancel, and the form keeps its values.
     */
    @Override
    public void setPrescriptionApiCancel(JSONObject response) {
    }

    @Override
    public void onRecyclerViewClicked(View view, int position, MedicineItem item) {
        // Typed values go into prescription before the screen is left, because the form is rebuilt
        // from it on return.
        updatePrescription();
        openFragment(MedicinePreDetailFragment.newInstance(this, item));
    }

    /**
     * Tapping a medicine's image does nothing on this screen.
     */
    @Override
    public void onRecyclerViewImageviewClicked(View view, MedicineItem item) {
    }

    private void showErrorDialog() {
        // getString needs an attached fragment, so an answer that arrives after the screen has
        // left shows no dialog.
        if (!isAdded()) return;
        DialogData dialogData = new DialogData();
        dialogData.setMessage(getString(R.string.SysServerErr) + "\n" + getString(R.string.SysWave));
        dialogData.setPositiveLabel(getString(R.string.OK), null);
        dialogData.setCanceled(true);
        showDialog(dialogData);
    }

    private void showDialog(DialogData dialogData) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.add(MySOSDialogFragment.newInstance(dialogData), null);
        // commitAllowingStateLoss adds the dialog even after the state was saved. The dialog may
        // then be lost on recreation instead of the commit throwing an exception.
        ft.commitAllowingStateLoss();
    }
}
