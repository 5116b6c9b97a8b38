/*
 * Lists DICOM studies for a course date and opens the one the user taps. callGetDicomList asks the
 * web API for the study list and parses its "study" array into mSetDeta, which feeds the list
 * adapter. A tap goes to callDicomViewer, which fetches a URL for that study's clinic and
 * StudyInstanceUID. With transmissionFlg false the URL opens DicomImageViewActivity; otherwise it
 * is kept in selectedUri and askCallTransmission records the choice for onPositive, which starts
 * QrWriteActivity. An empty course date shows a transmission button that starts QR joining, but
 * only on devices with an autofocus camera. Each request registers a token-refresh listener that
 * repeats the same call.
 */
package net.elrivex.mysos.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collection;

import net.elrivex.mysos.R;
import net.elrivex.mysos.adapter.DicomListAdapter;
import net.elrivex.mysos.dialog.ConfirmDialogFragment;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.dto.DicomDto;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

//
// DICOM一覧画面
//
public class ExaminationDicomListActivity extends BaseFragmentActivity implements View.OnClickListener,AdapterView.OnItemClickListener,ConfirmDialogFragment.ConfirmDialogFragmentCallback,SwipeRefreshLayout.OnRefreshListener
{

	/**
	 * These keys name the extras passed to QrWriteActivity and DicomImageViewActivity.
	 */
	public static final String KEY_SELECT_NO		= "KEY_SELECT_NO";
	public static final String KEY_SELECT_NAME		= "KEY_SELECT_NAME";
	public static final String KEY_SELECT_URI		= "KEY_SELECT_URI";
	public static final String KEY_SELECT_MODALITY		= "KEY_SELECT_MODALITY";

	public static final String KEY_SELECT_STUDY_INSTANCE_UID	= "KEY_SELECT_STUDY_INSTANCE_UID";

	// WebAPI
	WebAPI callGetDICOMKey	= null;
	
	// 伝送結果の戻り情報(URI)
	Uri selectedUri = null;
	// 伝送フラグ
	boolean transmissionFlg = false;
	
	/**
	 * Comes from the "course_date" extra and is passed unchanged to GetDICOMList; it is null when
	 * the intent has no extras.
	 */
	private String 			mCourseDate;
	/**
	 * Replaced on every list response; tap positions and selectIndex are indexes into this list.
	 */
	ArrayList<DicomDto> 	mSetDeta;
	/**
	 * selectModality and selectIndex are set by askCallTransmission, and onPositive later reads
	 * selectIndex.
	 */
	private String			selectModality;
	private int				selectIndex;
	ListView 				mList;
    TextView tvNoData;
	SwipeRefreshLayout refreshLayout;

	private static final String TAG = ExaminationDicomListActivity.class.getSimpleName();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_examination_dicom_list);

		TextView tvTitleText	= (TextView)findViewById(R.id.title);
		TextView tvTransmission;
        tvNoData = (TextView)findViewById(R.id.dicom_no_data);
        ImageButton imgBack		= (ImageButton) 	findViewById(R.id.img_back);
		mList 					= (ListView) 		findViewById(R.id.dicom_list);
		tvTransmission			= (TextView)		findViewById(R.id.transmission_button);
		refreshLayout			=				findViewById(R.id.inspection_refresh);
		
		// コンテンツタイトル
		tvTitleText.setText(R.string.Inspectionimagelist);
		
		// ボタン配置
		imgBack.setOnClickListener(this);

		refreshLayout.setOnRefreshListener(this);

		// ----------------------------------
		// データ受け取り
		// ----------------------------------
		Bundle extras	= getIntent().getExtras();
		if (extras != null)
		{
			mCourseDate				= extras.getString("course_date");
		}

		// The transmission button is shown only when the course date is present and exactly empty;
		// null or any other date leaves the button as the layout defines it.
		if(mCourseDate != null)
		{
			if (mCourseDate.equals(""))
			{
				tvTransmission.setVisibility(View.VISIBLE);
				tvTransmission.setOnClickListener(this);
			}
		}
		callGetDicomList();
	}

	@Override
	public void onResume()
	{
		super.onResume();
	}

	@Override
	public void onRefresh() {

		callGetDicomList();

		// The refresh spinner is cleared right after the request is issued, not when its response
		// arrives.
		if(refreshLayout.isRefreshing())
			refreshLayout.setRefreshing(false);
	}

	
	/**
	 * Stores the tapped study's modality and index for the confirmation step; the study date is
	 * split on spaces, and only a two-part value produces the date and time labels.
	 */
	void askCallTransmission( int _index )
	{
		String title, disclimation, message;

		
		
		String dateTime = mSetDeta.get(_index).getStudyDate();
		
		String[] dateTimes = dateTime.split(" ");
		if(dateTimes.length == 2)
		{
			title = getString(R.string.InspectionDate) + " " + dateTimes[0];
			disclimation = getString(R.string.InspectionTime) + " " + dateTimes[1];
		}
		
		// 種別の設定
		selectModality	= mSetDeta.get(_index).getModality();
		selectIndex		= _index;
		message			= getString(R.string.Kind) + " " + selectModality;

		String joinMsg	= getString(R.string.ImageSendMessage002);

	}
	
	// 伝送の開始
	void callTransmissionActivity( int _index )
	{
		Intent i = new Intent(this, QrWriteActivity.class);

		// 対象医療機関設定
		i.putExtra( KEY_SELECT_NO,		mSetDeta.get(_index).getClinicid());
		i.putExtra( KEY_SELECT_NAME,	mSetDeta.get(_index).getClinicname());

		// URIの設定
		i.putExtra( KEY_SELECT_URI,		selectedUri.toString() );

		// 種別の設定
		i.putExtra( KEY_SELECT_MODALITY,	mSetDeta.get(_index).getModality());
		
		// 伝送開始
		startActivity(i);
	}
	
	private void callGetDicomList()
	{
		WebAPI webApi = new WebAPI(this);
        webApi.responseListener = new WebAPI.ResponseListener()
		{
			@Override
			public void onResponse(WebAPI.WebAPIs webapi, JSONObject result)
			{
				// ステータスチェック
				if(!webApi.CheckStatus(result))
					return;

				Gson gson = new Gson();

				try
				{
					// When the list is empty, the adapter is cleared and the no-data text is made
					// visible.
					mSetDeta = gson.fromJson(result.getString("study"), new TypeToken<Collection<DicomDto>>(){}.getType());

					if (mSetDeta.size() > 0)
					{
						DicomListAdapter adapter = new DicomListAdapter(ExaminationDicomListActivity.this, mSetDeta);

						tvNoData.setVisibility(View.GONE);
						mList.setAdapter(adapter);
						// The item-click listener is only attached once a non-empty list has been
						// bound.
						mList.setOnItemClickListener(ExaminationDicomListActivity.this);
					}
					else
					{
						tvNoData.setVisibility(View.VISIBLE);
						mList.setAdapter(null);
					}
				}
				catch (JSONException e)
				{
					LogEx.d(TAG, Log.getStackTraceString(e));
				}
			}
			@Override
			public void onError(WebAPI.WebAPIs webapi, ErrorResponse result)
			{
                webApi.ShowError(result);
			}
			@Override
			public void onCancel(JSONObject result)
			{
			}
		};

        // After a token refresh the same course-date request is sent again.
        webApi.refreshTokenListener = token ->
        {
            //成功後に実行する処理。
            webApi.GetDICOMList(mCourseDate);
        };

        webApi.GetDICOMList(mCourseDate);
	}

	/**
	 * Each call uses its own WebAPI with its own listeners.
	 * Responses therefore act on the _index of the tap that made the request.
	 */
	void callDicomViewer( int _index,  boolean iswrite )
	{
		final WebAPI webApi = new WebAPI(this);
		// The field always points at the most recent key request.
		callGetDICOMKey = webApi;

		callGetDICOMKey.responseListener = new WebAPI.ResponseListener()
		{
			@Override
			public void onResponse(WebAPI.WebAPIs webapi, JSONObject result)
			{
				// ステータスチェック
				if(!webApi.CheckStatus(result))
				{
					webApi.ShowError(result);
					return;
				}

				Uri uri = null;
				try
				{
					String strUrl = result.getString("url");
					uri = Uri.parse(strUrl);
				}
				catch (JSONException e)
				{
                    LogEx.d(TAG, Log.getStackTraceString(e));
				}

				// uri stays null when "url" is missing from the response, and then the tap has no
				// effect.
				if( uri != null )
				{
					if( iswrite == true )
					{
						// DICOM伝送時の処理
						selectedUri = uri;
						askCallTransmission( _index );
					}
					else
					{
						// DICOM参照時の処理
						Intent viewintent = new Intent(ExaminationDicomListActivity.this, DicomImageViewActivity.class);
						// The Uri is passed as a Parcelable extra, not as a string.
						viewintent.putExtra("KEY_URI", uri);
						viewintent.putExtra("TITLE_MSG", getString(R.string.InspectionImage));
						viewintent.putExtra("LANGUAGE_JP_EN_ONLY","LANGUAGE_JP_EN_ONLY");
						viewintent.putExtra(KEY_SELECT_NO, mSetDeta.get(_index).getClinicid());
						viewintent.putExtra(KEY_SELECT_NAME, mSetDeta.get(_index).getClinicname());
						viewintent.putExtra(KEY_SELECT_STUDY_INSTANCE_UID,mSetDeta.get(_index).getStudyInstanceUID());
						startActivity(viewintent);
					}
				}
			}
			@Override
			public void onError(WebAPI.WebAPIs webapi, ErrorResponse result)
			{
                webApi.ShowError(result);
			}
			@Override
			public void onCancel(JSONObject result)
			{
                webApi.ShowError(result);
			}
		};

        // The retry reuses the _index captured from the tap, so it asks for the same study again.
        callGetDICOMKey.refreshTokenListener = token ->
        {
            //成功後に実行する処理。
            webApi.GetDICOMKey(mSetDeta.get(_index).getClinicid(), mSetDeta.get(_index).getStudyInstanceUID());
        };

		callGetDICOMKey.GetDICOMKey(mSetDeta.get(_index).getClinicid(), mSetDeta.get(_index).getStudyInstanceUID());
	}

	@Override
	public void onClick(View v)
	{
		int id = v.getId();
		if (id == R.id.img_back)
		{
			finish();
		}
		else if (id == R.id.transmission_button)
		{
			// QR scanning needs an autofocus camera, so without one the user gets a notice dialog
			// instead.
			if (checkCameraAutoFocus())
			{
				// QRコードの読み取りを開始
				Intent intent = new Intent(getApplicationContext(), JoinQrActivity.class);
				// Request code 100 is the one onActivityResult checks for.
				startActivityForResult(intent, 100);
			}
			else
			{
				// QRのスキャンを利用できないことを知らせるダイアログを表示
				showQrReaderUnavailableDialog();
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// A study the QR read added on the send-and-receive screen is fetched into the list.
		if (requestCode == 100 && resultCode == JoinQrActivity.JOIN_QR_RESULT_CODE.SELECT_NEW_INSPECTION.ordinal())
		{
			callGetDicomList();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,	long id)
	{
		Util.delayAlfaBack(view);
		
		// The flag chooses between the transmission path, which keeps the URI and asks for
		// confirmation, and the viewer path.
		if( transmissionFlg == true )
		{
			// DICOMのURLを取得
			callDicomViewer( position, true );
		}
		else
		{
			// 伝送ではない場合
			// DICOMのURLを取得
			callDicomViewer( position, false );
		}
	}

	@Override
	public void onNegative(Bundle args) {
		// NOP
	}

	@Override
	public void onCancel(Bundle args) {
		// NOP
	}

	@Override
	public void onPositive(Bundle args) {
		// Uses the index stored by askCallTransmission, not a value taken from args.
		callTransmissionActivity(selectIndex);
	}

	/**
	 * オートフォーカス対応カメラを持っているかの確認
	 *
	 * @return 利用可能な場合は {@code true}
	 */
	private boolean checkCameraAutoFocus()
	{
		return getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS);
	}

	/**
	 * QR 読み取りが使えないことを知らせるダイアログの表示
	 */
	private void showQrReaderUnavailableDialog()
	{
		// ダイアログデータを生成
		DialogData data = new DialogData();
		data.setMessage(getString(R.string.CameraAutoFocusNotice));
		data.setPositiveLabel(getResources().getString(R.string.OK), null);
		// The notice dialog can be dismissed by cancelling as well as by its OK button.
		data.setCanceled(true);

		// ダイアログを表示
		MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(data);
		final FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		ft.add(dialog, null);
		// commitAllowingStateLoss lets the dialog be shown even after the activity's state has
		// been saved, at the cost of the dialog not being restored with that state.
		ft.commitAllowingStateLoss();
	}
}
