/*
 * Shows one prescription passed in through the fragment arguments: its header fields, dates, fee
 * and medicine list, inside a MedicinePrescriptionActivity host whose header this fragment takes
 * over. newInstance stores the prescription under the argument key that onCreateView reads back.
 * onAttach must have cached the host activity before onCreateView uses it to format dates and
 * build the list. The footer button pushes MedicinePreAddFragment onto the back stack with the
 * same prescription, while the header's done view hands the prescription back to the caller as the
 * activity result and closes the activity. Both clicks go through onClick, which locks the tapped
 * view for half a second.
 */
package net.elrivex.mysos.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;
import java.util.Locale;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.MedicinePrescriptionActivity;
import net.elrivex.mysos.adapter.MedicineListAdapter;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.viewholder.MedicineItem;
import net.elrivex.mysos.viewholder.PrescriptionItem;

public class MedicinePreResultFragment extends BaseFragment implements MedicineListAdapter.MedicineEventListener, View.OnClickListener
{
    /**
     * Extra key under which the done action returns the prescription in the result Intent; the
     * receiver must read it with the same key.
     */
    public static final String KEY_PRESCRIPTION_ITEM = "PRESCRIPTION_ITEM";

    private static final String TAG = MedicinePreResultFragment.class.getSimpleName();

    private static final String TAG_IMAGE = "TAG_IMAGE";

    private Activity activity;

    private PrescriptionItem prescription; // 処方箋情報

    /**
     * Milliseconds that a tapped view stays disabled in onClick before it is enabled again, so a
     * quick double tap cannot run the same action twice.
     */
    private static final long EXECUTABLE_INTERVAL = 500L;

    // 表示
    private LinearLayout prescriptionInfoDetailLayout;

    // 服薬リスト
    private RecyclerView recyclerView;
    private MedicineListAdapter adapter;

    public MedicinePreResultFragment()
    {
    }

    /**
     * インスタンスを返す処理
     */
    public static MedicinePreResultFragment newInstance(Fragment targetFragment, PrescriptionItem prescriptionItem)
    {
        MedicinePreResultFragment frag = new MedicinePreResultFragment();
        // Request code 100 is paired with the target fragment; onActivityResult here ignores every
        // result.
        frag.setTargetFragment(targetFragment, 100);

        Bundle bundle = new Bundle();
        // This key must match the one read in onCreateView, and the item goes in as Serializable,
        // so PrescriptionItem has to stay Serializable.
        bundle.putSerializable("key_intent_param", prescriptionItem);
        frag.setArguments(bundle);

        return frag;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Needs arguments built by newInstance, because the prescription read from them is used
        // without a null check.
        View v = inflater.inflate(R.layout.medicine_prescription_result_view, container, false);

        // パラメータ取得
        prescription = (PrescriptionItem)getArguments().getSerializable("key_intent_param");

        // 処方薬登録日
        if (!TextUtils.isEmpty(prescription.getPrescriptionDate()))
        {
            // 3)データ（レスポンス）
            String apiDate = Common.toApiDateString(new Date(Long.parseLong(prescription.getPrescriptionDate())));

            // 4)日付のフォーマット変更
            String formattedDate = Util.getFormattedDate(activity, apiDate, "yyyy/MM/dd");

            // The stored date is a string of epoch milliseconds: it is turned into the API date
            // form and then reformatted to yyyy/MM/dd. A non-numeric string makes Long.parseLong
            // throw NumberFormatException, and an empty one leaves this field as the layout
            // defines it.
            TextView prescriptionDrugDate = (TextView) v.findViewById(R.id.prescriptionDrugDate);
            prescriptionDrugDate.setText(formattedDate);
        }

        // 病院名
        TextView hospital = (TextView) v.findViewById(R.id.hospital);
        hospital.setText(prescription.getHospital());

        // 科
        TextView dispense = (TextView) v.findViewById(R.id.dispense);
        dispense.setText(prescription.getDepartment());

        // 医師名
        TextView doctor = (TextView) v.findViewById(R.id.doctor);
        doctor.setText(prescription.getDoctor());

        // 薬局名
        TextView pharmacy = (TextView) v.findViewById(R.id.pharmacy);
        pharmacy.setText(prescription.getPharmacy());

        // 薬剤師名
        TextView pharmacist = (TextView) v.findViewById(R.id.pharmacist);
    	pharmacist.setText(prescription.getPharmacist());

        // 服薬コメント
        TextView takecomment = (TextView) v.findViewById(R.id.takecomment);
    	takecomment.setText(prescription.getTakecomment());

        // コンテント
		if (!TextUtils.isEmpty(prescription.getContent()))
		{
			// Only non-empty content makes this area visible; otherwise its visibility stays as
			// the layout defines it.
			LinearLayout prescriptionContentArea = (LinearLayout) v.findViewById(R.id.prescriptionContentArea);
			prescriptionContentArea.setVisibility(View.VISIBLE);

			String content = prescription.getContent();
			TextView prescriptionContent = (TextView) v.findViewById(R.id.prescriptionContent);
			prescriptionContent.setText(content);
	    }

        // 開始日時
        if (!TextUtils.isEmpty(prescription.getDateTakeStart()))
        {
            // 3)データ（レスポンス）
            String apiDate = Common.toApiDateString(new Date(Long.parseLong(prescription.getDateTakeStart())));

            // 4)日付のフォーマット変更
            String formattedDate = Util.getFormattedDate(activity, apiDate, "yyyy/MM/dd");

            // The start and end dates go through the same conversion as the prescription date, and
            // each field is left untouched when its value is empty.
            TextView startDate = (TextView) v.findViewById(R.id.startDate);
            startDate.setText(formattedDate);
        }

        // 終了日時
        if (!TextUtils.isEmpty(prescription.getDateTakeEnd()))
        {
            // 3)データ（レスポンス）
            String apiDate = Common.toApiDateString(new Date(Long.parseLong(prescription.getDateTakeEnd())));

            // 4)日付のフォーマット変更
            String formattedDate = Util.getFormattedDate(activity, apiDate, "yyyy/MM/dd");

            TextView endDate = (TextView) v.findViewById(R.id.endDate);
            endDate.setText(formattedDate);
        }

        // 調剤合計（調剤合計金額）
	    TextView medicineFee = (TextView)v.findViewById(R.id.medicineFee);
	    // The fee is turned into an Integer and formatted twice: the inner format adds grouping
	    // commas and the outer one wraps the result, so 12345 becomes ¥12,345-.
	    medicineFee.setText(String.format(Locale.JAPANESE, "¥%s-", String.format(Locale.JAPANESE, "%,d", Integer.valueOf(prescription.getMedicineFee()))));


        // フッター
	    Button button = (Button)v.findViewById(R.id.footerButton);
        button.setTextColor(getResources().getColor(R.color.holo_blue_dark));
        button.setText(getString(R.string.Medicine_Add));
	    button.setVisibility(View.VISIBLE);
        // The footer shows the add-medicine label and sends its click to onClick, where the
        // footerButton case handles it.
        button.setOnClickListener(this);


        // 服薬リスト
        adapter = new MedicineListAdapter(activity, this, prescription.getMedicineList());
        adapter.notifyDataSetChanged();

        recyclerView = (RecyclerView)v.findViewById(R.id.medicineList);

	    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
	    recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setDrawingCacheEnabled(true);
        // Passing true removes and recycles any existing item views while the adapter is set;
        // setHasFixedSize above tells the RecyclerView that item changes do not change its own
        // size.
        recyclerView.swapAdapter(adapter, true);


        // 服薬リストのレイヤー
        prescriptionInfoDetailLayout = (LinearLayout) v.findViewById(R.id.prescriptionInfoDetailLayout);
        // The detail layout is shown only when the medicine list has at least one item;
        // getMedicineList must not return null here.
        enablePrescriptionList(prescription.getMedicineList().size() > 0);

        return v;
    }


    /**
     * 服薬リストレイヤーの表示/非表示
     *
     * @param visible 表示/非表示
     */
    private void enablePrescriptionList(boolean visible)
    {
        // GONE rather than INVISIBLE, so an empty list also gives up its space in the layout.
        prescriptionInfoDetailLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * ヘッダタイトルの変更
     */
    private void setHeaderTitle() {
        // Header setup applies only when the host is MedicinePrescriptionActivity; under any other
        // activity these helpers do nothing.
        if (activity != null && activity instanceof MedicinePrescriptionActivity) {
            TextView header_title = ((MedicinePrescriptionActivity) activity).getHeaderTitleTv();
            header_title.setText(getString(R.string.Title_MedicineAdd));
        }
    }

    /**
     * キャンセルボタンを表示しない
     */
    private void setCancelButton() {
        if (activity != null && activity instanceof MedicinePrescriptionActivity) {
            ((MedicinePrescriptionActivity) activity).getCancelButtonIb().setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the host's next-button view labelled Done and sends its clicks to this fragment's
     * onClick.
     */
    private void setCompleteButton() {
        if (activity != null && activity instanceof MedicinePrescriptionActivity) {
            TextView rightTextView = ((MedicinePrescriptionActivity) activity).getNextButtonTv();
            rightTextView.setVisibility(View.VISIBLE);
            rightTextView.setText(R.string.Common_Done);
            rightTextView.setOnClickListener(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs once the host activity exists, so the helpers can reach its header views.
        setHeaderTitle();

        setCancelButton();

        setCompleteButton();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Caches the host for onCreateView and the click handlers; onAttach runs before
        // onCreateView.
        activity = getActivity();
    }

    @Override
    public void onRecyclerViewClicked(View v, int recyclerPosition, MedicineItem mediDetail) {

    }

    @Override
    public void onRecyclerViewImageviewClicked(View v, MedicineItem mediDetail) {
    }

    @Override
    public void onClick(View v) {
        // The view is disabled first so that taps arriving during the transaction or finish are
        // ignored; the delayed post below enables it again.
        v.setEnabled(false);
        switch (v.getId())
        {
            case R.id.footerButton:
            {
                FragmentManager fragMan = getFragmentManager();
                if (fragMan != null)
                {
                    FragmentTransaction fragTran = fragMan.beginTransaction();

                    // The forward transition slides the new screen in from the right; the second
                    // pair plays when the back stack pops and slides the other way.
                    fragTran.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);

                    fragTran.addToBackStack(null);
                    // The add screen gets the same prescription object and this fragment as its
                    // target; addToBackStack lets back navigation return here.
                    MedicinePreAddFragment frag = MedicinePreAddFragment.newInstance(this, prescription, true);
                    fragTran.replace(R.id.container, frag, TAG);
                    fragTran.commit();
                }
            }
            break;

            case R.id.rightTextView:
            {
                Intent intent = new Intent();
                // The prescription goes back as a Serializable extra, and setResult must run
                // before finish for the caller to receive it.
                intent.putExtra(KEY_PRESCRIPTION_ITEM, prescription);
                activity.setResult(Activity.RESULT_OK, intent);
                appFinish();
            }
            break;
        }
        // Posted on the current thread's looper, so the view is re-enabled on the same thread
        // EXECUTABLE_INTERVAL, 500 ms, later.
        new Handler(Looper.myLooper()).postDelayed(() -> v.setEnabled(true), EXECUTABLE_INTERVAL);
        v.setOnClickListener(this);
    }

    /**
     * Runs after setResult, so the activity finishes with RESULT_OK and the prescription extra.
     */
    private void appFinish() {
        getFragmentManager().beginTransaction().remove(this).commit();
        activity.finish();
    }
}
