/*
 * Shows the selected family account's medicines in a RecyclerView and keeps the local database in
 * step with the server. The list has two sections from the database: medicines linked to a
 * prescription history row whose datetakeend meets the query's bound value, and medicines whose
 * prescription id is 0. getData starts a chain in which the prescription API replaces the stored
 * prescription history, the medicine API follows, and a background task handles thumbnails and
 * diffs the medicine table before the list is redrawn; errors and offline use fall back to the
 * database contents. A scanned QR code goes to the QR API, is stored, and then leads through
 * dialogs for the dosing period, saving the prescription, offering BraraDor registration and
 * offering the alarm screen. The fields prescriptionData and qrCodeString carry data between these
 * asynchronous steps, so each step reads what an earlier one wrote.
 */
package net.elrivex.mysos.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.AlarmRegistrationActivity;
import net.elrivex.mysos.activity.MedicineOtcActivity;
import net.elrivex.mysos.activity.MedicineOtcDetailActivity;
import net.elrivex.mysos.activity.MedicinePrescriptionActivity;
import net.elrivex.mysos.activity.MedicinePrescriptionDetailActivity;
import net.elrivex.mysos.activity.MedicineQrReadActivity;
import net.elrivex.mysos.activity.MyKarteActivity;
import net.elrivex.mysos.adapter.MedicineListAdapter;
import net.elrivex.mysos.constants.Constants;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.dialog.DosingDateSettingDialogFragment;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.dto.MedicineDto;
import net.elrivex.mysos.dto.PrescriptionHistoryDto;
import net.elrivex.mysos.dto.PrimaryCareDoctorDto;
import net.elrivex.mysos.network.api.GetFamilyQrOnetimeKeyApi;
import net.elrivex.mysos.network.api.GetMedicineApi;
import net.elrivex.mysos.network.api.GetPrescriptionApi;
import net.elrivex.mysos.network.api.MedicineQrApi;
import net.elrivex.mysos.network.api.SetPrescriptionApi;
import net.elrivex.mysos.network.api.SetBraraDorApi;
import net.elrivex.mysos.network.data.GetMedicineData;
import net.elrivex.mysos.network.data.PrescriptionData;
import net.elrivex.mysos.network.data.SetBraraDorData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.BitmapUtil;
import net.elrivex.mysos.util.FileUtil;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.viewholder.MedicineItem;
import net.elrivex.mysos.viewholder.PrescriptionItem;

import org.json.JSONObject;

/**
 * Acts as the callback target for every API it creates and for the dosing dialog, so results
 * arrive here as method calls. getPrescriptionApi and getMedicineApi double as markers: getData
 * treats both being non-null as "server already fetched" and reads only the database, and initApi
 * clears them to force a new fetch.
 */
public class MedicineListFragment extends BaseFragment
implements MedicineListAdapter.MedicineEventListener,
		GetMedicineApi.GetPrescriptionApiCallback,
		GetPrescriptionApi.GetPrescriptionApiCallback,
		DosingDateSettingDialogFragment.DosingDateSettingDialogCallback,
		MedicineQrApi.MedicineQrApiCallback,
		SetPrescriptionApi.SetPrescriptionApiCallback,
		SetBraraDorApi.SetBraraDorCallback,
		GetFamilyQrOnetimeKeyApi.GetFamilyQrOnetimeKeyApiCallback {

	/**
	 * タグ
	 */
	public static final String TAG = "MedicineListFragment";

	/**
	 * QRコードの用法データ
	 */
	private static final String KEY_QR_USAGE = "301,";

	/**
	 * QRコードの用量データ
	 */
	private static final String KEY_QR_DOSE = "3,";

	/**
	 * マップ‐キー開始日
	 */
	public static final String MAP_KEY_START_DATE = "KEY_START_DATE";

	/**
	 * マップ‐キー終了日
	 */
	public static final String MAP_KEY_END_DATE = "KEY_END_DATE";

	/**
	 * マイナポータルURLのパラメーターフォーマット
	 */
	private static final String MYNA_PORTAL_URL_FORMAT = "/myna/medicine/introduction?key=%s";

	/**
	 * お薬のブラウザリクエストコード
	 */
	public static final int REQUEST_CODE_MYNA_PORTAL_BROWSER = 3;

	/**
	 * サムネイル暗号化キー
	 */
	private static final String THUMBNAIL_CRYPTO_KEY = "CHANGE_ME_KEY_16";

	/**
	 * 親アクティビティ
	 */
	private Activity activity;

	/**
	 * アダプタ
	 */
	private MedicineListAdapter adapter;

	/**
	 * リストリサイクル
	 */
	private RecyclerView recyclerView;

	/**
	 * DB
	 */
	private MySosDb mySosDb;

	/**
	 * 空ビュー
	 */
	private TextView viewEmpty;

	/**
	 * お薬データ取得API
	 */
	private GetMedicineApi getMedicineApi;

	/**
	 * 処方箋データ取得API
	 */
	private GetPrescriptionApi getPrescriptionApi;

	/**
	 * 処方箋設定API
	 */
	private SetPrescriptionApi setPrescriptionApi;

	/**
	 * かかりつけ医登録API
	 */
	private SetBraraDorApi setBraraDorApi;

	/**
	 * QRコードAPI
	 */
	private MedicineQrApi medicineQrApi;

	/**
	 * マイナポータル遷移用ワンタイムキー取得API
	 */
	private GetFamilyQrOnetimeKeyApi getFamilyQrOnetimeKeyApi;

	/**
	 * プログレスバー
	 */
	private ProgressBar progressbar;

	/**
	 * 処方箋データ
	 */
	private PrescriptionData prescriptionData;

	/**
	 * かかりつけ医データ
	 */
	private SetBraraDorData setBraraDorData;

	/**
	 * QRコード文字列
	 */
	private String qrCodeString;


	/**
	 * 取得
	 * @param targetFragment 親フラグメント
	 * @return 服薬フラグメント
	 */
	public static MedicineListFragment newInstance(Fragment targetFragment){
		// The target fragment is registered with request code 100, and the arguments bundle starts
		// empty.
		MedicineListFragment fragment = new MedicineListFragment();
		fragment.setTargetFragment(targetFragment, 100);
		fragment.setArguments(new Bundle());
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.medicine_list_view, container, false);

		// Order matters: initMember sets the database handle and initView finds the views before
		// initSetting builds the adapter that updateMedicine and switchEmptyView use later.
		initMember(root);
		initView(root);
		initSetting(root);

		return root;
    }

	/**
	 * メンバ初期化
	 * @param root ビュールート
	 */
	private void initMember(View root){
		// Used by every query and write in this fragment; activity has already been set by
		// onAttach, which runs before onCreateView.
		mySosDb = getMySosDb();
		// Called on each view creation with the attached activity, before any thumbnail work can
		// run.
		FileUtil.updateImagePath(activity);
	}

	/**
	 * ビュー初期化
	 */
	private void initView(View root){
		// viewEmpty and progressbar must be found here, because enableProgressBar dereferences
		// progressbar with no null check.
		viewEmpty = (TextView)root.findViewById(R.id.view_empty);
		progressbar = (ProgressBar)root.findViewById(R.id.progressbar);
	}

	/**
	 * 設定情報初期化
	 * @param root ビュールート
	 */
	private void initSetting(View root){
		List<MedicineItem> listData = new ArrayList<>();
		// The adapter starts with an empty list; rows are supplied later through updateMedicine.
		adapter = new MedicineListAdapter(activity, this, listData);
		adapter.notifyDataSetChanged();

		recyclerView = (RecyclerView) root.findViewById(R.id.medicineList);
		LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(layoutManager);

		// リストの生成をヒントOSに知らせる←ListView表示高速化　
		recyclerView.setHasFixedSize(true);

		// 子ビュー保持数拡張
		recyclerView.setItemViewCacheSize(20);
		recyclerView.setDrawingCacheQuality(RecyclerView.DRAWING_CACHE_QUALITY_HIGH);
		recyclerView.setDrawingCacheEnabled(true);
		// Passing true to swapAdapter discards the views the RecyclerView already holds instead of
		// reusing them for the new adapter.
		recyclerView.swapAdapter(adapter, true);
	}

	/**
	 * 処方箋データ取得APIを実行する
	 */
	public void execGetPrescriptionApi(){
		// A new API object is created on each call and kept in the field that getData checks to
		// decide whether the server was already queried.
		getPrescriptionApi = new GetPrescriptionApi(activity, this, true);
		getPrescriptionApi.execGetPrescriptionApi(false);
	}

	/**
	 * GetPrescriptionApiの応答処理
	 * @param dataList APIの返却データ
	 */
	@Override
	public void getPrescriptionApiSuccessful(List<PrescriptionData> dataList) {
		// Maps each server record to a history DTO field by field; text fields pass through
		// MySosDb.convertString before storage.
		List<PrescriptionHistoryDto> prescriptionHistoryDtoList = new ArrayList<>();
		for (PrescriptionData prescriptionData : dataList) {
			PrescriptionHistoryDto prescriptionHistoryDto = new PrescriptionHistoryDto();
			prescriptionHistoryDto.setPrescriptionId(prescriptionData.id);
			// Every row is stamped with the current family account user id, not an id from the
			// server data.
			prescriptionHistoryDto.setUserId(Common.getFamilyAccountUserId(activity));
			prescriptionHistoryDto.setDate(MySosDb.convertString(prescriptionData.date));
			prescriptionHistoryDto.setHospital(MySosDb.convertString(prescriptionData.hospital));
			prescriptionHistoryDto.setDepartment(MySosDb.convertString(prescriptionData.department));
			prescriptionHistoryDto.setDoctor(MySosDb.convertString(prescriptionData.doctor));
			prescriptionHistoryDto.setPharmacy(MySosDb.convertString(prescriptionData.pharmacy));
			prescriptionHistoryDto.setPharmacist(MySosDb.convertString(prescriptionData.pharmacist));
			prescriptionHistoryDto.setContent(MySosDb.convertString(prescriptionData.content));
			prescriptionHistoryDto.setMedicineFee(prescriptionData.medicinefee);
			prescriptionHistoryDto.setDateTakeStart(MySosDb.convertString(prescriptionData.datetakestart));
			prescriptionHistoryDto.setDateTakeEnd(MySosDb.convertString(prescriptionData.datetakeend));
			prescriptionHistoryDto.setTakeComment(MySosDb.convertString(prescriptionData.takecomment));
			prescriptionHistoryDto.setQrFlg(prescriptionData.qrflg);
			prescriptionHistoryDto.setMynaFlg(prescriptionData.mynaflg);
			prescriptionHistoryDtoList.add(prescriptionHistoryDto);
		}
		// Delete-all then insert makes the local prescription history a full copy of the server
		// list, so a prescription missing from the response disappears locally.
		deletePrescriptionHistory();
		insertPrescriptionHistory(prescriptionHistoryDtoList);

		// The medicine fetch starts only after the history is rewritten, because the list query
		// joins medicines to the history rows.
		execGetMedicineApi();
	}

	/**
	 * GetPrescriptionApi実行結果：失敗
	 */
	@Override
	public void getPrescriptionApiResponseError(JSONObject jsonObject) {
		// On failure the list is rebuilt from whatever is already in the database, and the
		// medicine API is not called.
		updateMedicine(selectMedicineList());
		enableProgressBar(false);
	}

	/**
	 * GetPrescriptionApi実行結果：エラー
	 */
	@Override
	public void getPrescriptionApiError(ErrorResponse errorResponse) {
		updateMedicine(selectMedicineList());
		enableProgressBar(false);
	}

	/**
	 * GetPrescriptionApi実行結果：停止
	 */
	@Override
	public void getPrescriptionApiCancel(JSONObject jsonObject) {
		updateMedicine(selectMedicineList());
		enableProgressBar(false);
	}

	/**
	 * 処方箋履歴挿入
	 * @param prescriptionHistoryDtoList
	 */
	private void insertPrescriptionHistory(List<PrescriptionHistoryDto> prescriptionHistoryDtoList){
		mySosDb.insertPrescriptionHistory(prescriptionHistoryDtoList);
	}

	/**
	 * 処方箋履歴削除
	 */
	private void deletePrescriptionHistory(){
		mySosDb.deletePrescriptionHistoryAll();
	}

	/**
	 * お薬データ取得APIを実行する
	 */
	public void execGetMedicineApi(){
		// Like execGetPrescriptionApi, the new object is kept in a field that getData checks.
		getMedicineApi = new GetMedicineApi(activity, this, true);
		getMedicineApi.execGetMedicineApi(false);
	}

	/**
	 * GetMedicineApi結果：成功
	 */
	@Override
	public void getMedicineApiSuccessful(List<GetMedicineData> dataList) {
		// A non-empty list goes to ThumbnailDownloadTask, whose onPostExecute writes the database,
		// redraws the list and hides the progress bar.
		if (dataList != null && dataList.size() > 0) {
			new ThumbnailDownloadTask().execute(dataList);
		}
		else {
			// An empty server list clears every local medicine row; the empty view is toggled from
			// the adapter's current item count.
			mySosDb.deleteMedicineAll();
			switchEmptyView();
			enableProgressBar(false);
		}
	}

	/**
	 * GetMedicineApi実行結果：失敗
	 */
	@Override
	public void getMedicineApiResponseError(JSONObject jsonObject) {
		updateMedicine(selectMedicineList());
		enableProgressBar(false);
	}

	/**
	 * GetMedicineApi実行結果：エラー
	 */
	@Override
	public void getMedicineApiError(ErrorResponse errorResponse) {
		updateMedicine(selectMedicineList());
		enableProgressBar(false);
	}

	/**
	 * GetMedicineApi実行結果：停止
	 */
	@Override
	public void getMedicineApiCancel(JSONObject jsonObject) {
		// Unlike the other failure callbacks, cancellation only hides the progress bar and leaves
		// the displayed list as it is.
		enableProgressBar(false);
	}

	/**
	 * 服薬情報取得
	 * @return 服薬リスト
	 */
	public List<MedicineItem> selectMedicineList(){
		// Builds the adapter rows: a header (view type 0) per non-empty section, one row (view
		// type 1) per medicine, and a footer (view type 2) when any row exists. For example, two
		// linked medicines and one with prescription id 0 give header, 2 rows, header, 1 row,
		// footer: 6 items.
		List<MedicineItem> dataList = new ArrayList<>();
		List<MedicineDto> medicineList;

		// Takes prescription ids from history rows whose datetakeend is at or after the first
		// placeholder, joins them to medicines of the user in the second placeholder, drops rows
		// with prescription id 0, and groups by medicine.id so a medicine joined more than once
		// appears once, newest id first.
		String sql = "select medicine.* from (select prescription_id from prescriptionhistory"
				+ " where datetakeend >= ?) as prescription "
				+ "left outer join medicine as medicine where prescription.prescription_id = medicine.prescription_id "
				+ "and medicine.prescription_id <> 0 "
				+ "and medicine.user_id = ? group by medicine.id order by medicine.id desc";
		medicineList = mySosDb.selectMedicineList(sql);
		if (medicineList.size() > 0) {
			// ヘッダー
			MedicineItem headerItem = new MedicineItem();
			// Medicine type "1" marks the prescription-linked section for the header and each of
			// its rows.
			headerItem.setViewType(0);
			headerItem.setMedicineType("1");
			dataList.add(headerItem);
			for (MedicineDto dto : medicineList) {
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
				dataList.add(item);
			}
		}
		// The second section holds medicines with prescription id 0, with no date filter, ordered
		// by _id descending.
		medicineList = mySosDb.selectMedicineList("select * from medicine where prescription_id = 0 and medicine.user_id = ? order by _id desc");
		if(medicineList.size() > 0){
			// ヘッダー
			MedicineItem headerItem = new MedicineItem();
			headerItem.setViewType(0);
			// Medicine type "2" marks this section; onRecyclerViewClicked sets the same value
			// again from the prescription id.
			headerItem.setMedicineType("2");
			dataList.add(headerItem);
			for (MedicineDto dto : medicineList) {
				MedicineItem item = new MedicineItem();
				item.setViewType(1);
				item.setMedicineType("2");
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
				dataList.add(item);
			}
		}
		// The footer is appended after both sections, so it stays the last item.
		addFooterView(dataList);
		return dataList;
	}

	/**
	 * フッター表示
	 * @param dataList　データ
	 */
	private void addFooterView(List<MedicineItem> dataList){
		// With no medicines in either section the list stays empty, and switchEmptyView can then
		// show the empty message.
		if(dataList == null || dataList.size() <= 0){
			return;
		}

		MedicineItem item = new MedicineItem();
		item.setViewType(2);
		dataList.add(item);
	}

	/**
	 * 空ビュー切り替え
	 */
	private void switchEmptyView(){
		if (adapter != null && viewEmpty != null) {
			// Uses the adapter's count, so it reflects the list last handed to updateMedicine
			// rather than the database.
			viewEmpty.setVisibility((adapter.getItemCount() <= 0) ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// Sends the tracking name each time the fragment becomes visible.
		Common.sendTrackingData(activity, Constants.TRACKING_NAME.MEDICINE_ACTIVITY_STR);
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	public void onDestroy() {
		if(adapter != null){
			// With adapter null, later calls to updateMedicine and switchEmptyView do nothing.
			adapter = null;
		}
		super.onDestroy();
	}

	@Override
	public void onRecyclerViewClicked(View view, int position, MedicineItem item) {
		// Routing is by prescription id: 0 opens the OTC detail screen with request code 13, any
		// other value opens the prescription detail screen with request code 12.
		if(item != null && item.getPrescriptionId() == 0){
			item.setMedicineType("2");
			startMedicineOctDetailActivity(item);
		}else {
			item.setMedicineType("1");
			startMedicinePrescriptionDetailActivity(item);
		}
	}

	@Override
	public void onRecyclerViewImageviewClicked(View view, MedicineItem item) {
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Codes 10 to 14 are the ones this fragment starts: 10 manual prescription entry, 11 OTC
		// entry, 12 prescription detail, 13 OTC detail, 14 QR reading.
		switch (requestCode) {
			// 各お薬画面からの戻り
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
				if (resultCode == Activity.RESULT_OK) {
					// A QR string is kept in qrCodeString because medicineQrApiSuccessful later
					// reads it to work out the dosing period.
					if (data != null && data.hasExtra("QR_CODE_STRING")) {
						qrCodeString = data.getStringExtra("QR_CODE_STRING");
						execMedicineQrApi(qrCodeString);
					}
					else if (data != null && data.hasExtra("PRESCRIPTION_ITEM")) {
						// The list is redrawn first; prescriptionData is then taken from the
						// returned item so the BraraDor check and dialog use its hospital and
						// department.
						updateMedicine(selectMedicineList());
						prescriptionData = convertPrescriptionItemToData((PrescriptionItem)data.getSerializableExtra("PRESCRIPTION_ITEM"));
						if (!checkBraraDorAlreadyRegistered()) {
							showBraraDorSettingDialog();
						}
						else {
							showAlarmSettingDialog();
						}

					}
					else {
						updateMedicine(selectMedicineList());
						// Other successful returns only refresh the list, plus the host's
						// prescription history when the host is a MyKarteActivity.
						if (activity != null && activity instanceof MyKarteActivity) {
							((MyKarteActivity)activity).updatePrescriptionHistory();
						}
					}
				}
				else {
					// A cancelled result carrying finish=true is passed up: the host is finished
					// with RESULT_CANCELED and the same extra.
					if (data != null && data.getBooleanExtra("finish", false)) {
						Intent intent = new Intent();
						intent.putExtra("finish", true);
						activity.setResult(Activity.RESULT_CANCELED, intent);
						activity.finish();
					}
				}
				break;
			default:
				super.onActivityResult(requestCode, resultCode, data);
				break;
		}
	}

	/**
	 * 処方箋の詳細データをWeb送信データに変換する
	 * @param item 処方箋の詳細データ
	 * @return Web送信データ
	 */
	private PrescriptionData convertPrescriptionItemToData(PrescriptionItem item) {
		// Copies the returned item into the same shape the prescription API uses, so the later
		// dialogs and updatePrescriptionHistory can read it from prescriptionData.
		PrescriptionData data = new PrescriptionData();
		data.id = item.getPrescriptionId();
		data.date = MySosDb.convertString(item.getPrescriptionDate());
		data.hospital = MySosDb.convertString(item.getHospital());
		data.department = MySosDb.convertString(item.getDepartment());
		data.doctor = MySosDb.convertString(item.getDoctor());
		data.pharmacy = MySosDb.convertString(item.getPharmacy());
		data.pharmacist = MySosDb.convertString(item.getPharmacist());
		data.content = MySosDb.convertString(item.getContent());
		data.datetakestart = MySosDb.convertString(item.getDateTakeStart());
		data.datetakeend = MySosDb.convertString(item.getDateTakeEnd());
		data.medicinefee = item.getMedicineFee();
		data.takecomment = MySosDb.convertString(item.getTakecomment());
		data.qrflg = item.getQrFlg();
		data.mynaflg = item.getMynaFlg();
		return data;
	}

	/**
	 * 服用期間設定ダイアログフラグメントの表示
	 * @param calendarFrom 開始日
	 * @param calendarTo 終了日
	 */
	private void showDosingDateSettingDialog(Calendar calendarFrom, Calendar calendarTo) {
		// Either calendar may be null when getDoseDates produced no dates; the dialog receives
		// them as given.
		DosingDateSettingDialogFragment dialogFragment = DosingDateSettingDialogFragment.newInstance(this,
				calendarFrom,
				calendarTo);
		FragmentManager manager = getParentFragmentManager();
		// The dialog is shown only when no fragment is already registered under the same tag it is
		// shown with, so repeated calls do not stack copies.
		Fragment fragment = manager.findFragmentByTag("");
		if (fragment == null) {
			dialogFragment.show(manager, "");
		}
	}

	/**
	 * 服用期間設定ダイアログフラグメントコールバック：確定
	 * @param calendarFrom 開始日
	 * @param calendarTo 終了日
     */
	@Override
	public void onDosingPositive(Calendar calendarFrom, Calendar calendarTo) {
		// The chosen calendars' epoch milliseconds are passed as strings to
		// Util.convertMilliToSecond, and the results overwrite the period in prescriptionData
		// before it is sent.
		prescriptionData.datetakestart = Util.convertMilliToSecond(String.valueOf(calendarFrom.getTimeInMillis()));
		prescriptionData.datetakeend = Util.convertMilliToSecond(String.valueOf(calendarTo.getTimeInMillis()));
		execSetPrescriptionApi(prescriptionData);
	}

	/**
	 * 服用期間設定ダイアログフラグメントコールバック：破棄
	 */
	@Override
	public void onDosingNegative() {
		// Declining the period skips saving the prescription but still runs the BraraDor check and
		// then the alarm offer.
		if (!checkBraraDorAlreadyRegistered()) {
			showBraraDorSettingDialog();
		}
		else {
			showAlarmSettingDialog();
		}
	}

	/**
	 * QRコードAPIを実行する
	 * @param code QRコード
	 */
	public void execMedicineQrApi(String code) {
		// The QR string is sent as read; the result arrives in one of the medicineQr callbacks.
		medicineQrApi = new MedicineQrApi(activity, this, false);
		medicineQrApi.execMedicineQrApi(code, true);
	}

	/**
	 * QRコード実行結果：成功
	 * @param prescriptionDataList QRコード処方箋データ
	 */
	@Override
	public void medicineQrApiSuccessful(List<PrescriptionData> prescriptionDataList) {
		// An empty or null result does nothing: nothing is stored, the list is not redrawn and no
		// dialog follows.
		if (prescriptionDataList != null && prescriptionDataList.size() > 0) {
			PrescriptionHistoryDto prescriptionHistoryDto;
			MedicineDto medicineDto;
			List<PrescriptionHistoryDto> prescriptionHistoryDtoList = new ArrayList<>();
			List<MedicineDto> medicineDtoList = new ArrayList<>();
			for (int i = 0; i < prescriptionDataList.size(); i++) {
				// prescriptionData is reassigned on each pass, so after the loop it holds the last
				// prescription in the result, and the later dialogs and API calls act on that one.
				prescriptionData = prescriptionDataList.get(i);
				prescriptionHistoryDto = new PrescriptionHistoryDto();
				prescriptionHistoryDto.setPrescriptionId(prescriptionData.id);
				prescriptionHistoryDto.setUserId(Common.getFamilyAccountUserId(activity));
				prescriptionHistoryDto.setDate(MySosDb.convertString(prescriptionData.date));
				prescriptionHistoryDto.setHospital(MySosDb.convertString(prescriptionData.hospital));
				prescriptionHistoryDto.setDepartment(MySosDb.convertString(prescriptionData.department));
				prescriptionHistoryDto.setDoctor(MySosDb.convertString(prescriptionData.doctor));
				prescriptionHistoryDto.setPharmacy(MySosDb.convertString(prescriptionData.pharmacy));
				prescriptionHistoryDto.setPharmacist(MySosDb.convertString(prescriptionData.pharmacist));
				prescriptionHistoryDto.setContent(MySosDb.convertString(prescriptionData.content));
				prescriptionHistoryDto.setMedicineFee(prescriptionData.medicinefee);
				prescriptionHistoryDto.setDateTakeStart(MySosDb.convertString(prescriptionData.datetakestart));
				prescriptionHistoryDto.setDateTakeEnd(MySosDb.convertString(prescriptionData.datetakeend));
				prescriptionHistoryDto.setTakeComment(MySosDb.convertString(prescriptionData.takecomment));
				prescriptionHistoryDto.setQrFlg(prescriptionData.qrflg);
				prescriptionHistoryDto.setMynaFlg(prescriptionData.mynaflg);

				List<GetMedicineData> medicineDataList = prescriptionData.medicineDataList;
				if (medicineDataList != null && medicineDataList.size() > 0) {
					GetMedicineData ithMedicineData;
					for (int j = 0; j < medicineDataList.size(); j++) {
						ithMedicineData = medicineDataList.get(j);
						medicineDto = new MedicineDto();
						medicineDto.setUserId(Common.getFamilyAccountUserId(activity));
						medicineDto.setId(ithMedicineData.id);
						// Every medicine stored from this path gets QR flag 1 and the id of the
						// prescription it came with.
						medicineDto.setQrFlg(1);
						medicineDto.setPrescriptionId(prescriptionData.id);
						medicineDto.setRp(ithMedicineData.rp);
						medicineDto.setMedicineName(ithMedicineData.name);
						medicineDto.setDose(ithMedicineData.dose);
						medicineDto.setDoseUnit(ithMedicineData.doseUnit);
						medicineDto.setUsage(ithMedicineData.usage);
						medicineDto.setUsageInfo(ithMedicineData.usageInfo);
						medicineDto.setMedicinecomment(ithMedicineData.medicinecomment);
						medicineDto.setDispense(ithMedicineData.dispense);
						medicineDto.setDispenseUnit(ithMedicineData.dispenseUnit);
						medicineDto.setComment(ithMedicineData.comment);
						medicineDto.setImageData(ithMedicineData.url);
						medicineDtoList.add(medicineDto);
					}
				}
				prescriptionHistoryDtoList.add(prescriptionHistoryDto);
			}
			// Medicines are written only when the history insert reports more than 0 rows, so no
			// medicines are stored without their history rows.
			int prescriptionHistoryRet = mySosDb.insertPrescriptionHistory(prescriptionHistoryDtoList);
			if (prescriptionHistoryRet > 0) {
				mySosDb.insertMedicine(medicineDtoList);
			}
			// notify update
			updateMedicine(selectMedicineList());

			// getDoseDates returns either an empty map or a map with both dates in yyyy/MM/dd
			// form.
			Map<String, String> medData = getDoseDates(qrCodeString);
			Calendar fromCal = null;
			Calendar toCal = null;
			// When the map is empty both calendars stay null and the dosing dialog still opens.
			if (!medData.isEmpty()) {
				if (medData.containsKey(MAP_KEY_START_DATE)) {
					fromCal = Util.getCalendarDateFormat("yyyy/MM/dd", medData.get(MAP_KEY_START_DATE));
				}
				if (medData.containsKey(MAP_KEY_END_DATE)) {
					toCal = Util.getCalendarDateFormat("yyyy/MM/dd", medData.get(MAP_KEY_END_DATE));
				}
			}
			// 投与日指定
			showDosingDateSettingDialog(fromCal, toCal);
		}
	}

	/**
	 * QRコード実行結果：エラー
	 */
	@Override
	public void medicineQrApiError(ErrorResponse errorResponse) {
		// Only the transport error shows a dialog; the response-error and cancel callbacks below
		// do nothing.
		showErrorDialog();
	}

	/**
	 * QRコード実行結果：失敗
	 */
	@Override
	public void medicineQrApiResponseError(JSONObject jsonObject) {
	}

	/**
	 * QRコード実行結果：停止
	 */
	@Override
	public void medicineQrApiCancel(JSONObject jsonObject) {
	}

	/**
	 * QRデータからお薬の開始日と終了日を求める
	 * @param data QRデータ
	 * @return 開始日と終了日のマップ
	 */
	private Map<String, String> getDoseDates(String data) {
		// Works out the dosing period from the raw QR text. Dates come from fields 2 and 3 of the
		// first line starting with KEY_QR_DOSE; if either is missing, start defaults to today, end
		// to one month later, and the largest "日分" count on KEY_QR_USAGE lines, when above 0, sets
		// end to start plus that many days.
		Map<String, String> ret = new HashMap<>();
		String[] dataArray;
		String[] usageArray;
		String[] doseArray;
		String cols = "";
		int usageWatCount = 0;
		String startDate = "";
		String endDate = "";

		try {
			// Lines are split on CR LF pairs; a null input throws here and the catch returns an
			// empty map.
			dataArray = data.split("\\r\\n");
			boolean bDose = false;
			for (String ithData : dataArray) {
				// The first matching line wins, and later lines with the same prefix are ignored.
				if (ithData != null && ithData.startsWith(KEY_QR_DOSE)) {
					bDose = true;
					cols = ithData;
					break;
				}
			}
			if (bDose) {
				doseArray = cols.split(",");
				// The line needs at least 5 comma fields; with fewer, both dates stay empty and
				// the default branch runs.
				if (doseArray.length >= 5) {
					// 服用期間開始日
					if (!TextUtils.isEmpty(doseArray[2]) && doseArray[2].length() == 8) {
						// An 8-character field is read as yyyyMMdd and slashes are inserted, e.g.
						// "YYYYMMDD" becomes "YYYY/MM/DD"; no other check is made on its contents.
						startDate = doseArray[2].substring(0, 4) + "/" + doseArray[2].substring(4, 6) + "/" + doseArray[2].substring(6, 8);
					}
					else if (!TextUtils.isEmpty(doseArray[2]) && doseArray[2].length() == 7) {
						// A 7-character field is handed to Util.convertWarekiToSeireki with the
						// output pattern yyyy/MM/dd; other lengths leave the date empty.
						startDate = Util.convertWarekiToSeireki(doseArray[2], "yyyy/MM/dd");
					}
					// 服用期間終了日
					if (!TextUtils.isEmpty(doseArray[3]) && doseArray[3].length() == 8) {
						endDate = doseArray[3].substring(0, 4) + "/" + doseArray[3].substring(4, 6) + "/" + doseArray[3].substring(6, 8);
					}
					else if (!TextUtils.isEmpty(doseArray[3]) && doseArray[3].length() == 7) {
						endDate = Util.convertWarekiToSeireki(doseArray[3], "yyyy/MM/dd");
					}
				}

			}
			// Entered when either date is missing, and then the usage scan below can replace the
			// end date even when one was read from the QR text.
			if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
				// 開始日と終了日が有効な値でない場合はデフォルト値を編集
				Calendar todayCal = Util.getCurrentDate();
				Calendar nextMonthCal = Util.getCurrentDate();
				// Adding one calendar month lets Calendar adjust the day for shorter months.
				nextMonthCal.add(Calendar.MONTH, 1);

				if (TextUtils.isEmpty(startDate)) {
					startDate = new SimpleDateFormat("yyyy/MM/dd", Locale.JAPAN).format(todayCal.getTime());
				}
				if (TextUtils.isEmpty(endDate)) {
					endDate = new SimpleDateFormat("yyyy/MM/dd", Locale.JAPAN).format(nextMonthCal.getTime());
				}

				// Each usage line needs at least 5 fields; field 3 is the count and field 4 the
				// unit text.
				for (String ithData : dataArray) {
					if (ithData != null && ithData.startsWith(KEY_QR_USAGE)) {
						cols = ithData;
						usageArray = cols.split(",");

						if (usageArray.length >= 5) {
							String cnt = usageArray[3];
							String comment = usageArray[4];
							if (!TextUtils.isEmpty(cnt) && !TextUtils.isEmpty(comment)) {
								// Keeps the largest count whose unit is "日分": lines with 7 and 14
								// give 14. A non-numeric count makes parseInt throw, and the catch
								// then returns an empty map.
								if ("日分".equals(comment) && Integer.parseInt(cnt) > usageWatCount) {
									usageWatCount = Integer.parseInt(cnt);
								}
							}
						}
					}
				}
				// startDate is never empty here because the defaults above filled it; with a count
				// of 14 the end becomes start plus 14 days.
				if (usageWatCount > 0 && !TextUtils.isEmpty(startDate)) {
					// 開始日に最大の日分を加算して終了日とする
					Calendar cal = Util.getCalendarDateFormat("yyyy/MM/dd", startDate);
					cal.add(Calendar.DATE, usageWatCount);
					endDate = new SimpleDateFormat("yyyy/MM/dd", Locale.JAPAN).format(cal.getTime());
				}
				// Both dates are put together, so the caller sees either both keys or none.
				if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
					ret.put(MAP_KEY_START_DATE, startDate);
					ret.put(MAP_KEY_END_DATE, endDate);
				}
			}
			else {
				// Both dates came from the QR text and are used as is.
				ret.put(MAP_KEY_START_DATE, startDate);
				ret.put(MAP_KEY_END_DATE, endDate);
			}
		}
		catch (Exception e) {
			// Any exception is only logged; the map is returned with whatever was put before the
			// failure, which in every branch is both keys or none.
			LogEx.d(TAG, Log.getStackTraceString(e));
		}

		return ret;
	}

	/**
	 * 処方箋設定APIを実行する
	 * @param prescriptionData
	 */
	public void execSetPrescriptionApi(PrescriptionData prescriptionData) {
		// When offline, checkConnected shows the error dialog and the save, the BraraDor offer and
		// the alarm offer do not happen.
		if (checkConnected()) {
			setPrescriptionApi = new SetPrescriptionApi(activity, this, false);
			setPrescriptionApi.execSetPrescriptionApi(prescriptionData, false);
		}
	}
	
	/**
	 * 処方箋設定実行結果：成功
	 */
	@Override
	public void setPrescriptionApiSuccessful(int prescriptionId) {
		// 処方箋履歴更新
		updatePrescriptionHistory(prescriptionId);

		// notify update
		updateMedicine(selectMedicineList());

		// Runs after the local history and list are refreshed, so the following dialogs read the
		// updated prescriptionData.
		if (!checkBraraDorAlreadyRegistered()) {
			showBraraDorSettingDialog();
		}
		else {
			showAlarmSettingDialog();
		}
	}

	/**
	 * 処方箋設定実行結果：失敗
	 */
	@Override
	public void setPrescriptionApiResponseError(JSONObject jsonObject) {

	}

	/**
	 * 処方箋設定実行結果：エラー
	 */
	@Override
	public void setPrescriptionApiError(ErrorResponse errorResponse) {
		// Only the transport error shows a dialog; the response-error and cancel callbacks leave
		// the flow stopped silently.
		showErrorDialog();
	}

	/**
	 * 処方箋設定実行結果：停止
	 */
	@Override
	public void setPrescriptionApiCancel(JSONObject jsonObject) {

	}

	/**
	 * 処方箋履歴更新
	 * @param prescriptionId 処方箋ID
	 */
	private void updatePrescriptionHistory(int prescriptionId) {
		// The server-returned id is stored with the other fields of the shared prescriptionData,
		// including the period set in onDosingPositive.
		List<PrescriptionHistoryDto> prescriptionHistoryDtoList = new ArrayList<>();
		PrescriptionHistoryDto prescriptionHistoryDto = new PrescriptionHistoryDto();
		prescriptionHistoryDto.setPrescriptionId(prescriptionId);
		prescriptionHistoryDto.setUserId(Common.getFamilyAccountUserId(activity));
		prescriptionHistoryDto.setDate(MySosDb.convertString(prescriptionData.date));
		prescriptionHistoryDto.setHospital(MySosDb.convertString(prescriptionData.hospital));
		prescriptionHistoryDto.setDepartment(MySosDb.convertString(prescriptionData.department));
		prescriptionHistoryDto.setDoctor(MySosDb.convertString(prescriptionData.doctor));
		prescriptionHistoryDto.setPharmacy(MySosDb.convertString(prescriptionData.pharmacy));
		prescriptionHistoryDto.setPharmacist(MySosDb.convertString(prescriptionData.pharmacist));
		prescriptionHistoryDto.setContent(MySosDb.convertString(prescriptionData.content));
		prescriptionHistoryDto.setMedicineFee(prescriptionData.medicinefee);
		prescriptionHistoryDto.setDateTakeStart(MySosDb.convertString(prescriptionData.datetakestart));
		prescriptionHistoryDto.setDateTakeEnd(MySosDb.convertString(prescriptionData.datetakeend));
		prescriptionHistoryDto.setTakeComment(MySosDb.convertString(prescriptionData.takecomment));
		prescriptionHistoryDto.setQrFlg(prescriptionData.qrflg);
		prescriptionHistoryDto.setMynaFlg(prescriptionData.mynaflg);
		prescriptionHistoryDtoList.add(prescriptionHistoryDto);
		mySosDb.updatePrescriptionHistory(prescriptionHistoryDtoList);
	}

	/**
	 * かかりつけ医が既に登録済みかチェックを行う
	 * @return 登録済みの場合はtrue
	 */
	private boolean checkBraraDorAlreadyRegistered() {
		// Compares with stored records of the current family account; an empty list returns false,
		// which leads to the registration dialog.
		List<PrimaryCareDoctorDto> primaryCareDoctorList = mySosDb.selectPrimaryCareDoctorList(Common.getFamilyAccountUserId(activity));
		for (PrimaryCareDoctorDto primaryCareDoctorDto : primaryCareDoctorList) {
			// Both hospital and department must match exactly; the same hospital with another
			// department counts as not registered.
			if (primaryCareDoctorDto.getInstituteName().equals(prescriptionData.hospital)
					&& primaryCareDoctorDto.getDepartment().equals(prescriptionData.department)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * かかりつけ医設定ダイアログの表示
	 */
	private void showBraraDorSettingDialog() {
		// Skipped when the fragment is not attached, since getString and the child fragment
		// manager need an attached fragment.
		if (!isAdded()) return;
		DialogData data = new DialogData();
		// The title is the hospital alone when the department is empty, otherwise hospital and
		// department joined by a space, placed into the QuotationMark string.
		String titleStr = getString(R.string.QuotationMark,
				TextUtils.isEmpty(prescriptionData.department) ? prescriptionData.hospital : prescriptionData.hospital + " " + prescriptionData.department);
		data.setTitle(titleStr);
		data.setMessage(getString(R.string.BraraDorSetDialog_Message));
		// Yes registers the hospital and then offers the alarm after the API succeeds; No goes
		// straight to the alarm offer; dismissing the dialog ends the flow.
		data.setPositiveLabel(getResources().getString(R.string.Alarm_YesButton), (dialog, which) -> {
			execSetBraraDorApi();
		});
		data.setNegativeLabel(getResources().getString(R.string.Alarm_NoButton), (dialog, which) -> {
			showAlarmSettingDialog();
		});
		data.setCanceled(true);
		MySOSDialogFragment dialogFragment = MySOSDialogFragment.newInstance(data);
		// commitAllowingStateLoss lets the dialog be added from an API callback even after the
		// fragment's state has been saved.
		FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
		transaction.add(dialogFragment, null);
		transaction.commitAllowingStateLoss();
	}

	/**
	 * かかりつけ医設定APIを実行する
	 */
	private void execSetBraraDorApi() {
		if (checkConnected()) {
			setBraraDorData = new SetBraraDorData();
			// braraDorId 0 is sent for a new record; setBraraDorApiSuccessful replaces it with the
			// id from the server.
			setBraraDorData.braraDorId = 0;
			setBraraDorData.instituteName = prescriptionData.hospital;
			setBraraDorData.deptName = prescriptionData.department;
			setBraraDorData.docName = prescriptionData.doctor;
			setBraraDorData.address = "";
			setBraraDorData.tel = "";
			setBraraDorData.url = "";
			setBraraDorData.docMsg = "";
			setBraraDorData.outservice_id = "";
			setBraraDorApi = new SetBraraDorApi(activity, this, false);
			setBraraDorApi.execSetBraraDorApi(setBraraDorData, true);
		}
	}

	/**
	 * 設定成功
	 */
	@Override
	public void setBraraDorApiSuccessful(int braraDorId) {
		// The local copy is written with the returned id before the alarm offer, so a later
		// checkBraraDorAlreadyRegistered for the same hospital and department returns true.
		setBraraDorData.braraDorId = braraDorId;
		insertPrimaryCareDoctor();
		showAlarmSettingDialog();
	}

	/**
	 * 設定失敗
	 */
	@Override
	public void setBraraDorApiResponseError(JSONObject jsonObject) {

	}

	/**
	 * 設定エラー
	 */
	@Override
	public void setBraraDorApiError(ErrorResponse errorResponse) {
		showErrorDialog();
	}

	/**
	 * 停止
	 */
	@Override
	public void setBraraDorApiCancel(JSONObject jsonObject) {

	}

	/**
	 * かかりつけ医挿入
	 */
	private void insertPrimaryCareDoctor() {
		// Builds one DTO from setBraraDorData, so it relies on execSetBraraDorApi having filled
		// that field first.
		List<PrimaryCareDoctorDto> primaryCareDoctorDtoList = new ArrayList<>();
		PrimaryCareDoctorDto primaryCareDoctorDto = new PrimaryCareDoctorDto();
		primaryCareDoctorDto.setBraraDorId(setBraraDorData.braraDorId);
		primaryCareDoctorDto.setUserId(Common.getFamilyAccountUserId(activity));
		primaryCareDoctorDto.setInstituteName(MySosDb.convertString(setBraraDorData.instituteName));
		primaryCareDoctorDto.setDepartment(MySosDb.convertString(setBraraDorData.deptName));
		primaryCareDoctorDto.setDoctorName(MySosDb.convertString(setBraraDorData.docName));
		primaryCareDoctorDto.setAddress(MySosDb.convertString(setBraraDorData.address));
		primaryCareDoctorDto.setTel(MySosDb.convertString(setBraraDorData.tel));
		primaryCareDoctorDto.setUrl(MySosDb.convertString(setBraraDorData.url));
		primaryCareDoctorDto.setMessage(MySosDb.convertString(setBraraDorData.docMsg));
		primaryCareDoctorDto.setOutServiceId(MySosDb.convertString(setBraraDorData.outservice_id));
		primaryCareDoctorDtoList.add(primaryCareDoctorDto);
		mySosDb.insertPrimaryCareDoctor(primaryCareDoctorDtoList);
	}

	/**
	 * アラーム設定ダイアログの表示
	 */
	private void showAlarmSettingDialog() {
		if (!isAdded()) return;
		DialogData data = new DialogData();
		data.setMessage(getString(R.string.AlarmSetDialog_Message));
		data.setPositiveLabel(getResources().getString(R.string.Alarm_YesButton), (dialog, which) -> {
			startAlarmRegistrationActivity();
		});
		// No has no listener, so declining only closes the dialog.
		data.setNegativeLabel(getResources().getString(R.string.Alarm_NoButton), null);
		data.setCanceled(true);
		MySOSDialogFragment dialogFragment = MySOSDialogFragment.newInstance(data);
		FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
		transaction.add(dialogFragment, null);
		transaction.commitAllowingStateLoss();
	}

	/**
	 * アラーム設定画面を開始
	 */
	private void startAlarmRegistrationActivity() {
		Intent intent = new Intent(activity, AlarmRegistrationActivity.class);
		// Request code 1 is not among the cases in onActivityResult and goes to the default
		// branch.
		startActivityForResult(intent, 1);
	}

	/**
	 * お薬の登録ダイアログを表示
	 */
	public void addMedicine(){
		if(activity == null){
			return;
		}
		showMedicineRegistrationDialog();
	}

	/**
	 * お薬登録内容選択ダイアログのリスナー
	 */
	private DialogInterface.OnClickListener medicineRegistrationListener = (dialog, which) -> {
		// which is the tapped position in the dialog_menu_medicine_registration string array, so
		// these cases must follow that array's order.
		switch (which) {
			case 0:
				// QRコード読取画面を開始する
				if (checkCameraAutoFocus()) {
					startQrReadActivity();
				}
				else {
					showQrReaderUnavailableDialog();
				}
				break;
			case 2:
				// 服薬情報入力画面を開始する
				startPrescriptionInfoActivity();
				break;
			case 3:
				// お薬手帳登録画面を開始する
				startDrugRegistrationActivity();
				break;
			case 1:
				// マイナポータル遷移用ワンタイムキーを取得する
				if (activity != null) {
					execGetFamilyQrOnetimeKeyApi();
				}
				break;
		}
	};

	/**
	 * マイナポータル遷移用ワンタイムキー取得APIを実行する
	 */
	public void execGetFamilyQrOnetimeKeyApi() {
		// The progress bar is shown here and hidden again in each of the four callbacks below.
		enableProgressBar(true);
		String accountUserId = Common.getFamilyAccountUserId(activity);
		// Sends an empty user id when Common.isSelectingUser reports true, otherwise the family
		// account user id.
		String userId = Common.isSelectingUser(activity) ? "" : accountUserId;

		getFamilyQrOnetimeKeyApi = new GetFamilyQrOnetimeKeyApi(activity, this, false);
		getFamilyQrOnetimeKeyApi.execFamilyQrOnetimeKeyApi(userId, false);
	}

	/**
	 * 取得成功時
	 * @param key ワンタイムキー
	 */
	@Override
	public void getFamilyQrOnetimeKeyApiSuccessful(String key) {
		enableProgressBar(false);
		String url = getString(R.string.fenralia_uri);
		// The key is placed into MYNA_PORTAL_URL_FORMAT and the result appended to the
		// fenralia_uri string resource.
		url = url.concat(String.format(MYNA_PORTAL_URL_FORMAT, key));
		openBrowser(url);
	}

	/**
	 * 取得失敗時
	 * @param jsonObject レスポンス
	 */
	@Override
	public void getFamilyQrOnetimeKeyApiResponseError(JSONObject jsonObject) {
		enableProgressBar(false);
	}

	/**
	 * 取得エラー時
	 * @param errorResponse レスポンス
	 */
	@Override
	public void getFamilyQrOnetimeKeyApiError(ErrorResponse errorResponse) {
		enableProgressBar(false);
	}

	/**
	 * 取得停止時
	 * @param jsonObject レスポンス
	 */
	@Override
	public void getFamilyQrOnetimeKeyApiCancel(JSONObject jsonObject) {
		enableProgressBar(false);
	}

	public void openBrowser(String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		if (activity != null) {
			// When no app can handle the view intent, a toast is shown instead of starting
			// anything.
			if (intent.resolveActivity(activity.getPackageManager()) == null) {
				Toast.makeText(activity, R.string.NoBrowserAppAvailable, Toast.LENGTH_LONG).show();
			}
			else {
				try {
					// Started on the host activity with REQUEST_CODE_MYNA_PORTAL_BROWSER, a code
					// not among the cases in this fragment's onActivityResult.
					activity.startActivityForResult(intent, REQUEST_CODE_MYNA_PORTAL_BROWSER);
				}
				catch (Exception e) {
					LogEx.d(TAG, Log.getStackTraceString(e));
					Toast.makeText(activity, R.string.NoBrowserAppAvailable, Toast.LENGTH_LONG).show();
				}
			}
		}
	}

	/**
	 * カメラのオートフォーカスの有無を判定する
	 * -オートフォーカスの機能がない場合、QRコードの読込が非常に難しくなるため、この機能が必須であるかの判定を行う
	 *
	 * @return カメラのオートフォーカスがある場合はtrue
	 */
	private boolean checkCameraAutoFocus() {
		if (activity != null) {
			// Returns false when detached, which leads to the unavailable notice.
			return activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS);
		}
		return false;
	}

	/**
	 * QR読み取り機能が使用できないことを通知するダイアログを表示する
	 */
	private void showQrReaderUnavailableDialog() {
		// Only an OK button with no listener, so closing the notice ends the flow.
		DialogData data = new DialogData();
		data.setMessage(getString(R.string.CameraAutoFocusNotice));
		data.setPositiveLabel(getResources().getString(R.string.OK), null);
		data.setCanceled(true);
		MySOSDialogFragment dialogFragment = MySOSDialogFragment.newInstance(data);
		FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
		transaction.add(dialogFragment, null);
		transaction.commitAllowingStateLoss();
	}

	/**
	 * お薬登録内容選択ダイアログを表示する
	 */
	private void showMedicineRegistrationDialog(){
		DialogData data = new DialogData();
		data.setTitle(getResources().getString(R.string.Drug_Registration));
		// The item listener is medicineRegistrationListener, and the single positive button only
		// cancels.
		data.setItems(activity.getResources().getStringArray(R.array.dialog_menu_medicine_registration), medicineRegistrationListener);
		data.setPositiveLabel(getResources().getString(R.string.ComCancel), null);
		data.setCanceled(true);
		MySOSDialogFragment dialogFragment = MySOSDialogFragment.newInstance(data);
		// Unlike the other dialogs here, this one goes to the parent fragment manager with this
		// fragment as its target.
		dialogFragment.setTargetFragment(this, 100);
		FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
		transaction.add(dialogFragment, null);
		transaction.commitAllowingStateLoss();
	}

	/**
	 * プログレスバー有効化
	 * @param enable　有効
	 */
	private void enableProgressBar(boolean enable){
		// Requires onCreateView to have run, since progressbar is set in initView.
		progressbar.setVisibility(enable ? View.VISIBLE : View.GONE);
	}

	/**
	 * QRコード読取画面を開始する
	 */
	private void startQrReadActivity() {
		Intent intent = new Intent(activity, MedicineQrReadActivity.class);
		// Request code 14; a returned QR_CODE_STRING extra starts the QR API in onActivityResult.
		startActivityForResult(intent, 14);
	}

	/**
	 * 服薬情報登録画面を開始する
	 */
	private void startPrescriptionInfoActivity() {
		Intent intent = new Intent(activity, MedicinePrescriptionActivity.class);
		// Request code 10, handled with the other entry screens in onActivityResult.
		startActivityForResult(intent, 10);
	}

	/**
	 * お薬手帳登録画面を開始する
	 */
	private void startDrugRegistrationActivity() {
		Intent intent = new Intent(activity, MedicineOtcActivity.class);
		// Request code 11, handled with the other entry screens in onActivityResult.
		startActivityForResult(intent, 11);
	}

	/**
	 * 処方箋詳細画面を開始する
	 *
	 * @param item 処方箋詳細データ
	 */
	private void startMedicinePrescriptionDetailActivity(MedicineItem item){
		Intent intent = new Intent(activity, MedicinePrescriptionDetailActivity.class);
		// The clicked row is passed under key_intent_param; the result comes back with request
		// code 12.
		intent.putExtra("key_intent_param", item);
		startActivityForResult(intent, 12);
	}

	/**
	 * カスタム薬登録の詳細画面を開始する
	 */
	private void startMedicineOctDetailActivity(MedicineItem item){
		Intent intent = new Intent(activity, MedicineOtcDetailActivity.class);
		intent.putExtra("key_intent_param", item);
		// The clicked row is passed under key_intent_param; the result comes back with request
		// code 13.
		startActivityForResult(intent, 13);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Kept as a field so the API objects, dialogs and database helpers can use it; it remains
		// null until the fragment is attached.
		activity = getActivity();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

	}

	/**
	 * お薬を更新する
	 */
	public void updateMedicine(List<MedicineItem> dataList){
		if(adapter != null){
			// Replaces the whole list rather than merging, then redraws and toggles the empty
			// view; does nothing once onDestroy has cleared the adapter.
			adapter.clearMedicineItemList();
			adapter.addMedicineItemList(dataList);
			adapter.notifyDataSetChanged();
			switchEmptyView();
		}
	}

	/**
	 * WebAPIを利用してお薬データを取得または表示する。
	 */
	public void getData(){
		// Does nothing when detached or before onAttach.
		if(isDetached() || activity == null){
			return;
		}

		// Both API fields being set means this screen already fetched from the server, so only the
		// database is read.
		if(getPrescriptionApi != null && getMedicineApi != null){
			// DBのデータを表示する
			new GetMedicineDataTask().execute();
		}else {
			enableProgressBar(true);
			// Offline, the database is read in the background task, which also hides the progress
			// bar shown above.
			if(!Util.isConnected(activity)) {
				// オフライン時はDBのデータを表示する
				new GetMedicineDataTask().execute();
				return;
			}
			// Online, the fetch chain starts with prescriptions; each end of the chain hides the
			// progress bar.
			execGetPrescriptionApi();
		}
	}

	/**
	 * APIの初期化
	 */
	public void initApi(){
		// Clearing both fields makes the next getData fetch from the server again, and the empty
		// list clears the display meanwhile.
		getPrescriptionApi = null;
		getMedicineApi = null;
		updateMedicine(new ArrayList<>());
	}

	/**
	 * ネットワーク接続されているかの判定を行う
	 * @return ネットワークが接続されていない場合はfalse
	 */
	private boolean checkConnected() {
		// Shows the shared error dialog when offline, so callers only need to check the return
		// value.
		if (!Util.isConnected(activity)) {
			showErrorDialog();
			return false;
		}
		return true;
	}

	/**
	 * エラーダイアログの表示
	 */
	private void showErrorDialog() {
		// Skipped when not attached, since the strings and the child fragment manager need an
		// attached fragment.
		if (!isAdded()) return;
		DialogData data = new DialogData();
		// The message is the SysServerErr string and the SysWave string on separate lines.
		data.setMessage(new StringBuilder(getString(R.string.SysServerErr))
				.append("\n")
				.append(getString(R.string.SysWave)).toString());
		data.setPositiveLabel(getResources().getString(R.string.OK), null);
		data.setCanceled(true);
		MySOSDialogFragment dialogFragment = MySOSDialogFragment.newInstance(data);
		FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
		transaction.add(dialogFragment, null);
		transaction.commitAllowingStateLoss();
	}

	/**
	 * お薬データ取得タスク
	 */
	class GetMedicineDataTask extends AsyncTask<Void, Void, List<MedicineItem>> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected List<MedicineItem> doInBackground(Void... voids) {
			// Runs the two section queries on a worker thread.
			return selectMedicineList();
		}

		@Override
		protected void onPostExecute(List<MedicineItem> dataList) {
			super.onPostExecute(dataList);
			// The adapter is filled from a new selectMedicineList call made on the UI thread in
			// this step, and the progress bar is hidden.
			updateMedicine(selectMedicineList());
			enableProgressBar(false);
		}
	}

	/**
	 * サムネイルダウンロードタスク
	 */
	private class ThumbnailDownloadTask extends AsyncTask<List<GetMedicineData>, Void, List<GetMedicineData>> {
		public ThumbnailDownloadTask() {
		}
		/**
		 * For each server medicine, decides the value later stored as its image data: empty when
		 * the server has no image, the stored value when a local file can be reused, or a Base64
		 * string of the encrypted local file path after a new download.
		 */
		@Override
		protected List<GetMedicineData> doInBackground(List<GetMedicineData>... params) {
			try {
				byte[] srcBytes;
				byte[] bytes;
				// The same list objects are changed in place and returned to onPostExecute.
				List<GetMedicineData> medicineDataList = params[0];
				MedicineDto medicineDto;
				Bitmap bitmap;
				for (GetMedicineData medicineData : medicineDataList) {
					// A medicine new to this device has no stored row yet (null): it has no local
					// thumbnail either.
					medicineDto = mySosDb.selectMedicineWithMedId(medicineData.id);
					// Image data holds the Base64 text of the local file path encrypted with
					// THUMBNAIL_CRYPTO_KEY, so the path must be decoded, decrypted and parsed
					// before the file can be removed.
					if (TextUtils.isEmpty(medicineData.url)) {
						// 画像URLが無い場合はローカルのサムネイル画像を削除する
						if (medicineDto != null && !TextUtils.isEmpty(medicineDto.getImageData())) {
							try {
								srcBytes = Util.decodeBse64(medicineDto.getImageData());
								if (srcBytes != null) {
									bytes = Util.decryptByte(THUMBNAIL_CRYPTO_KEY, srcBytes);
									if (bytes != null) {
										Uri imageUri = Uri.parse(new String(bytes));
										if (imageUri != null) {
											File file = new File(imageUri.getPath());
											if (file.exists()) {
												// A failure in this clean-up is only logged, and the
												// medicine continues with an empty url.
												file.delete();
											}
										}
									}
								}
							}
							catch (Exception e) {
								LogEx.d(TAG, Log.getStackTraceString(e));
							}
						}
						// url stays empty, so onPostExecute clears this medicine's image data.
						continue;
					}

					//サムネイル画像削除された場合は以前のサムネイル画像再取得処理として利用
					if (medicineDto != null && !TextUtils.isEmpty(medicineDto.getImageData())) {
						srcBytes = Util.decodeBse64(medicineDto.getImageData());
						if (srcBytes != null) {
							bytes = Util.decryptByte(THUMBNAIL_CRYPTO_KEY, srcBytes);
							if (bytes != null) {
								Uri imageUri = Uri.parse(new String(bytes));
								if (imageUri != null) {
									File file = new File(imageUri.getPath());
									String familyAccountUserId = Common.getFamilyAccountUserId(activity);
									// Reuse needs both an existing file and the per-family flag
									// set by an earlier successful run of onPostExecute; otherwise
									// the image is downloaded again.
									if (file.exists() && PreferenceUtil.isMedicineFamilyThumbDLFlag(activity, familyAccountUserId)) {
										// The stored encrypted path replaces the server address,
										// so the database keeps pointing at the existing file.
										medicineData.url = medicineDto.getImageData();
										continue;
									}
								}
							}
						}
					}

					// Downloads on this worker thread; an I/O error or an undecodable image skips
					// to the next medicine, leaving url as the server sent it.
					try (InputStream istream = new URL(medicineData.url).openStream()) {
						bitmap = BitmapFactory.decodeStream(istream);
						if (bitmap == null) continue;
					}
					catch (IOException e) {
						LogEx.d(TAG, Log.getStackTraceString(e));
						continue;
					}
					byte[] sourceBytes = BitmapUtil.getBytes(bitmap);
					// The bitmap bytes are encrypted with the same key as the path and written as
					// Base64 text to a file named after the medicine id; if encryption returns
					// null, an empty string is written.
					byte[] encBytes = Util.encryptByte(THUMBNAIL_CRYPTO_KEY, sourceBytes);
					String data = "";
					if (encBytes != null) {
						data = Util.encodeBase64(encBytes);
					}
					File realFile = FileUtil.createFile(activity, String.valueOf(medicineData.id), data);
					String imageUrl = realFile.getPath();
					if (imageUrl != null && !TextUtils.isEmpty(imageUrl)) {
						// The file path is encrypted and Base64-encoded into url, the form the
						// reuse and clean-up branches above decode.
						byte[] urlEncBytes = Util.encryptByte(THUMBNAIL_CRYPTO_KEY, imageUrl.getBytes());
						if (urlEncBytes != null) {
							medicineData.url = Util.encodeBase64(urlEncBytes);
						}
					}
				}
				return medicineDataList;
			}
			catch (Exception e) {
				// Any other exception returns null, and onPostExecute then treats the result like
				// an empty list and deletes all local medicines.
				return null;
			}
		}

		@Override
		protected void onPostExecute(List<GetMedicineData> dataList) {
			// The per-family flag is set only after a non-empty result, which is what lets the
			// next run reuse existing files.
			if (dataList != null && dataList.size() > 0) {
				String familyAccountUserId = Common.getFamilyAccountUserId(activity);
				PreferenceUtil.setMedicineFamilyThumbDLFlag(activity, familyAccountUserId);
				// Insertするデータ、Updateするデータ、Deleteするデータ（ID）のリストを作成する
				List<MedicineDto> medicineDBDataList = mySosDb.selectMedicineList();
				List<MedicineDto> insertList = new ArrayList<>();
				List<MedicineDto> updateList = new ArrayList<>();
				List<Integer> deleteList = new ArrayList<>();
				// ApiDataのIDを格納したList
				List<Integer> apiIdList = new ArrayList<>();
				for (GetMedicineData medicineData : dataList) {
					apiIdList.add(medicineData.id);
				}
				// Insert／Delete判定の為のDBデータのIDを格納したList
				List<Integer> dbDataIdList = new ArrayList<>();
				for (MedicineDto medicineDto : medicineDBDataList) {
					dbDataIdList.add(medicineDto.getId());
				}
				// dataListをループ
				MedicineDto medicineDto;
				for (GetMedicineData medicineData : dataList) {
					medicineDto = new MedicineDto();
					medicineDto.setUserId(Common.getFamilyAccountUserId(activity));
					medicineDto.setId(medicineData.id);
					medicineDto.setQrFlg(medicineData.qrFlg);
					int prescriptionId = 0;
					// An empty prescription id becomes 0, which puts the medicine in the second
					// list section.
					if (!TextUtils.isEmpty(medicineData.prescriptionId)) {
						prescriptionId = Integer.parseInt(medicineData.prescriptionId);
					}
					medicineDto.setPrescriptionId(prescriptionId);
					medicineDto.setRp(medicineData.rp);
					medicineDto.setMedicineName(medicineData.name);
					medicineDto.setDose(medicineData.dose);
					medicineDto.setDoseUnit(medicineData.doseUnit);
					medicineDto.setUsage(medicineData.usage);
					medicineDto.setUsageInfo(medicineData.usageInfo);
					medicineDto.setMedicinecomment(medicineData.medicinecomment);
					medicineDto.setDispense(medicineData.dispense);
					medicineDto.setDispenseUnit(medicineData.dispenseUnit);
					medicineDto.setComment(medicineData.comment);
					medicineDto.setImageData(medicineData.url);
					// Update／Insert判定
					if (dbDataIdList.contains(medicineData.id)) {
						updateList.add(medicineDto);
					}
					else {
						insertList.add(medicineDto);
					}
				}
				// Delete判定
				for (MedicineDto dbMedicineDto : medicineDBDataList) {
					// Stored rows are compared with every server id, whichever user they belong
					// to.
					if (!apiIdList.contains(dbMedicineDto.getId())) {
						deleteList.add(dbMedicineDto.getId());
					}
				}

				// Each write is skipped when its list is empty; order is update, insert, then
				// delete.
				if (updateList.size() > 0) {
					mySosDb.updateMedicine(updateList);
				}
				if (insertList.size() > 0) {
					mySosDb.insertMedicine(insertList);
				}
				if (deleteList.size() > 0) {
					mySosDb.deleteMedicine(deleteList);
				}

			}
			else {
				// A null or empty result, including the exception case above, removes every local
				// medicine row.
				mySosDb.deleteMedicineAll();
			}
			// The list is redrawn from the database on every path and the progress bar shown by
			// getData is hidden.
			updateMedicine(selectMedicineList());
			enableProgressBar(false);
		}
	}
}
