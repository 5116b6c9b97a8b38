/*
 * Shows one shared-information record from the local database: its sharing date, category,
 * hospital name and a grid of up to five image or PDF attachments, plus an edit button in the host
 * activity's header. Tapping a grid cell checks camera and storage permissions, then asks to
 * download the full image or PDF through GetPictureItemApi and the adapter's download tasks, opens
 * an already downloaded PDF in an external viewer, or moves to the image screen. Every download
 * result is written into the shared sharedInfoItem, saved through updateSharedInfo, and the grid
 * is then refreshed. When the app comes back from the background, onResume reloads the record,
 * refreshes thumbnails through GetPictureApi and ThumbnailDownloadTask if PDF paths changed, and
 * shows any dialog that was held back while the app was in the background.
 */
package net.elrivex.mysos.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.MySosApplication;
import net.elrivex.mysos.MySosLifecycleHandler;
import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.BaseFragmentActivity;
import net.elrivex.mysos.activity.PictureInfoDetailActivity;
import net.elrivex.mysos.activity.TravelInsuranceActivity;
import net.elrivex.mysos.adapter.PictureInfoImageGridAdapter;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.dto.PictureInfoDto;
import net.elrivex.mysos.network.api.GetPictureApi;
import net.elrivex.mysos.network.api.GetPictureItemApi;
import net.elrivex.mysos.network.data.GetPictureData;
import net.elrivex.mysos.network.data.PictureData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.BitmapUtil;
import net.elrivex.mysos.util.FileUtil;
import net.elrivex.mysos.util.GetResourcesKeyValue;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.view.ViewUtil;
import net.elrivex.mysos.viewholder.PictureInfoImageItem;
import net.elrivex.mysos.viewholder.PictureInfoItem;

import org.json.JSONObject;

/**
 * 共有情報画像詳細エリアFragmentクラス。
 *
 * このクラスは画像詳細表示、および右端[編集]ボタン押下時に、それぞれ
 * PictureInfoImageFragment#newInstance()、PictureInfoEditFragment#newInstance()のコールを受け持つクラス。
 *
 */
public class PictureInfoDetailFragment extends BaseFragment implements View.OnClickListener,
		AdapterView.OnItemClickListener,
		GetPictureItemApi.GetPictureItemApiCallback,
		GetPictureApi.GetPictureApiCallback,
		PictureInfoImageGridAdapter.DownloadPictureTaskCallback,
		PictureInfoImageGridAdapter.FileDownloadTaskCallback {

	/* ログ用タグ */
	private static final String TAG = "PictureInfoDetailFragment";

	/* 有効化処理待ち時間(500ms) */
	private static final long EXECUTABLE_INTERVAL = 500;

	/**
	 * Cached in onAttach and used as the Context for dialogs, resources and database work after
	 * asynchronous callbacks. The header setup methods cast it to PictureInfoDetailActivity
	 * without a check, so the host must be that activity.
	 */
	private Activity activity;

	/**
	 * Assigned in onCreateView. selectSharedInfo and updateSharedInfo both read and write through
	 * it.
	 */
	private MySosDb mySosDb;

	/* ProgressBar */
	private ProgressBar progressbar;

	/* 初期表示用 */
	private int pictureInfoType;

	/* 編集ボタン */
	private TextView rightTextView;

	/* グリッドビュー */
	private LinearLayout photographyGridViewLayout;
	/**
	 * Its item click listener is removed while a download request is running and set again in each
	 * result callback, so a second cell cannot be tapped mid-download.
	 */
	private GridView gridView;
	/**
	 * Starts as an adapter over an empty list so that updateSharedInfoListAdapter's null check
	 * passes. Later list updates install a new instance, and the per-item image and PDF download
	 * tasks are started through whichever instance is current.
	 */
	private PictureInfoImageGridAdapter adapter;

	/* 共有情報ID */
	private String id;

	/* 共有情報 */
	private PictureInfoItem sharedInfoItem;

	/* 選択された画像 */
	private PictureInfoImageItem sharedInfoImageItem;

	/* 選択されたポジション */
	private int targetPosition = 0;

	/* 共有情報画像取得サービスAPI */
	private GetPictureApi getPictureApi;

	/* 共有情報画像詳細取得サービスAPI */
	private GetPictureItemApi getPictureItemApi;

	/* ロック画面実行フラグ */
	private boolean isLockScreenExecFlg;

	/* ダウンロードエラーダイアログの表示要否 */
	private boolean mDownloadFailed = false;

	/* 権限許可チェック用 */
	/* カメラアクセスのダイアログ表示要否 */
	private boolean mCameraRequired = false;

	/* ストレージアクセスのダイアログ表示要否 */
	private boolean mStorageRequired = false;

	/**
	 * インスタンスを取得する。
	 *
	 * @return PictureInfoDetailFragmentインスタンス
	 */
	public static PictureInfoDetailFragment newInstance(Fragment fragment, String tagName, String intent) {
		// Request code 100 is the same code that onActivityResult ignores and that
		// startPdfViewerApp uses for the viewer intent.
		PictureInfoDetailFragment pictureInfoDetailFragment = new PictureInfoDetailFragment();
		pictureInfoDetailFragment.setTargetFragment(fragment, 100);
		Bundle bundle = new Bundle();
		// "key_intent_param" carries the shared-information id that onCreateView reads to load the
		// record.
		bundle.putString("key_tag_name", tagName);
		bundle.putString("key_intent_param", intent);
		pictureInfoDetailFragment.setArguments(bundle);
		return pictureInfoDetailFragment;
	}

	/**
	 * activityと紐づいた直後のに呼ばれる。
	 *
	 * @param context
	 */
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Stored here because callbacks, dialogs and database calls later need a Context and the
		// host activity, and they may run long after attach.
		activity = getActivity();
	}

	/**
	 * Activityが作成して初期化された時に呼ばれる。
	 *
	 * @param savedInstanceState
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// The header setup runs here, after onCreateView has loaded sharedInfoItem and
		// pictureInfoType, because setHeaderTitle and setRightTextView read both.
		super.onActivityCreated(savedInstanceState);
		// ヘッダータイトル設定
		setHeaderTitle();
		// 戻るボタン設定
		setBackButton();
		// 編集ボタン設定
		setRightTextView();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onResume() {
		super.onResume();
		//アプリバックグラウンドから戻ってきた場合のみ
		if (MySosLifecycleHandler.isApplicationActiveBack()) {
			if (sharedInfoItem != null) {

				//ローカル削除チェック
				boolean dataChange = false;

				//DBが作成されてない場合を考慮
				List<PictureInfoImageItem> sharedInfoImageList = sharedInfoItem.getSharedInfoImageList();
				// A record without an image list stops the method here. That return also skips the
				// deferred-dialog block further down for this resume.
				if (sharedInfoImageList == null) {
					return;
				}

                // The reload replaces sharedInfoItem, so the list held in the local variable above
                // is the pre-reload state used for the comparison. selectSharedInfo clears stored
                // originals and PDF paths whose files no longer exist, so files removed while the
                // app was away show up as differences.
                sharedInfoItem = selectSharedInfo(sharedInfoItem.getId());

                List<PictureInfoImageItem> sharedInfoImageListMysosDb = sharedInfoItem.getSharedInfoImageList();
                if (sharedInfoImageListMysosDb == null) {
                    return;
                }

                // Items are paired by id across the old and new lists. Each list holds at most
                // five entries, so the nested loop does at most 25 comparisons.
                for (PictureInfoImageItem pictureInfoImageItem : sharedInfoImageList) {

                    for (PictureInfoImageItem pictureInfoImageItemMysosDb : sharedInfoImageListMysosDb) {

                        if (pictureInfoImageItem.getId() == pictureInfoImageItemMysosDb.getId()) {
                            // The values are compared null-safely, so a null PDF path or original
                            // counts as a value of its own.
                            if (!android.text.TextUtils.equals(pictureInfoImageItem.getPdfFilePath(), pictureInfoImageItemMysosDb.getPdfFilePath())) {
                                // A changed PDF path only marks the record for a thumbnail
                                // refresh, which runs once after the loop.
                                dataChange = true;
                            }
                            // A changed original, for example one cleared to "" because its file
                            // was deleted, is saved to the database and the grid is rebuilt right
                            // away. This can happen once for each changed item.
                            if (!android.text.TextUtils.equals(pictureInfoImageItem.getPictureOriginal(), pictureInfoImageItemMysosDb.getPictureOriginal())) {
                                //詳細用のデータを更新
                                updateSharedInfo(sharedInfoItem);

                                //グリッドビュー表示用のデータ更新
                                updateSharedInfoListAdapter(sharedInfoItem.getSharedInfoImageList());
                            }
                        }
                    }

                }
				//データ変更あった場合のみサムネイルAPI実行
				if (dataChange) {
					// The thumbnail refresh is skipped when there is no network connection, and
					// the grid keeps showing the reloaded database data.
					if (Util.isConnected(activity)) {
						execGetPictureApi(sharedInfoItem);
					}
				}
			}
			//アプリから外部連携して、共有情報画面からDetailダイアログ表示あり
			if (mDownloadFailed) {
				// At most one deferred dialog appears per return, in the order download error,
				// camera, storage. Each flag is cleared only when its dialog is shown. If both
				// permission flags are set, the camera dialog appears now and the storage dialog
				// appears on a later return from the background.
				showDownloadErrorDialog();
				mDownloadFailed = false;
			} else if (mCameraRequired) {
				//カメラアクセス許可エラーのダイアログ
				showCameraRequiredDialog();
				mCameraRequired = false;
			} else if(mStorageRequired) {
				//ストレージアクセス許可エラーのダイアログ
				showStorageRequiredDialog();
				mStorageRequired = false;
			}
		}
	}

	/**
	 * onDestroy
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		// ViewUtil.cleanupView is given this fragment's root view, or null if the view no longer
		// exists.
		ViewUtil.cleanupView(getView());
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		System.gc();
		System.gc();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.picture_info_details_view, container, false);

		Bundle bundle = getArguments();
		if (bundle != null) {
			// When the arguments carry "delete" as true, the caller receives RESULT_OK with a
			// delete extra and the screen closes. Returning null means no view is built and none
			// of the setup below runs.
			if (bundle.containsKey("delete")) {
				if (bundle.getBoolean("delete", false)) {
					Intent intent = new Intent();
					intent.putExtra("delete", true);
					activity.setResult(Activity.RESULT_OK, intent);
					appFinish();
					return null;
				}
			}
			// The "update" flag is handled once: the key is removed after it is read, so a later
			// onCreateView on the same arguments does not save again.
			if (bundle.containsKey("update")) {
				if (bundle.getBoolean("update", false)) {
					updateSharedInfo(sharedInfoItem);
				}
				bundle.remove("update");
			}
		}

		// mySosDb must be set before selectSharedInfo is called just below, because that method
		// queries it.
		mySosDb = getMySosDb();

		/* ProgressBar */
		progressbar = v.findViewById(R.id.progressbar);

		/* 共有情報ID */
		id = getArguments().getString("key_intent_param");

		/* 共有情報 */
		sharedInfoItem = selectSharedInfo(id);

		/* 初期表示 */
		pictureInfoType = Integer.parseInt(sharedInfoItem.getPictureInfoType());

		/* 共有日 */
		TextView sharingDate = v.findViewById(R.id.sharingData);
		// A non-empty stored date goes through Util.convertSecondToMilli into a Date, then
		// Common.toApiDateString, then Util.getFormattedDate with the pattern yyyy/MM/dd. An empty
		// value leaves the field blank without parsing anything.
		String sharingDateText = !TextUtils.isEmpty(sharedInfoItem.getSharingDate()) ? Util.getFormattedDate(activity, Common.toApiDateString(new Date(Util.convertSecondToMilli(sharedInfoItem.getSharingDate()))),"yyyy/MM/dd"):"";
		sharingDate.setText(sharingDateText);
		// For hospital-provided records (flag "1"), the date, category and hospital name fields
		// are drawn in the common text colour for both text and hint, and are disabled. The same
		// block repeats for each of the three fields.
		if ("1".equals(sharedInfoItem.getHospitalFlg())) {
			sharingDate.setTextColor(activity.getResources().getColor(R.color.common_text_color));
			sharingDate.setHintTextColor(activity.getResources().getColor(R.color.common_text_color));
			sharingDate.setEnabled(false);
		}

		/* カテゴリ */
		TextView category = v.findViewById(R.id.sharingCategory);
		String cate = sharedInfoItem.getCategory();
		category.setText(cate);
		if ("1".equals(sharedInfoItem.getHospitalFlg())) {
			category.setTextColor(activity.getResources().getColor(R.color.common_text_color));
			category.setHintTextColor(activity.getResources().getColor(R.color.common_text_color));
			category.setEnabled(false);
		}

		/* 病院名 */
		TextView hospitalName = v.findViewById(R.id.sharingHospitalName);
		hospitalName.setText(sharedInfoItem.getHospitalName());
		if ("1".equals(sharedInfoItem.getHospitalFlg())) {
			hospitalName.setTextColor(activity.getResources().getColor(R.color.common_text_color));
			hospitalName.setHintTextColor(activity.getResources().getColor(R.color.common_text_color));
			hospitalName.setEnabled(false);
		}

		/* Grid */
		photographyGridViewLayout = v.findViewById(R.id.photographyGridViewLayout);
		// The grid area is hidden when the record has no attachments and shown otherwise.
		enablePhotographyGridViewLayout(sharedInfoItem.getSharedInfoImageList().size() > 0);
		gridView = v.findViewById(R.id.photographyGridView);
		// The grid starts with an empty adapter. The record's real list is installed by the
		// updateSharedInfoListAdapter call at the end of this method.
		adapter = new PictureInfoImageGridAdapter(activity, new ArrayList<>());
		gridView.setAdapter(adapter);
		enableGridviewClickEvent(true);

		// タップ保障プログラム始まり
		RelativeLayout travelInsuranceLayout = v.findViewById(R.id.travel_insurance_layout);
		// The travel-insurance banner appears only when the category's display string, not its
		// stored code, equals the Type_TravelCertificate string.
		if (getString(R.string.Type_TravelCertificate).equals(sharedInfoItem.getCategory())) {
			travelInsuranceLayout.setVisibility(View.VISIBLE);
			ImageView tapGuaranteeImageView = v.findViewById(R.id.travel_insurance_banner);
			tapGuaranteeImageView.setOnClickListener(this);
		}

		updateSharedInfoListAdapter(sharedInfoItem.getSharedInfoImageList());

		return v;
	}

	// グリッドビューの[保存している画像]のクリックを有効化/無効化する
	private void enableGridviewClickEvent(boolean param) {
		// Passing null removes the listener, so taps on cells do nothing until it is set again.
		if (gridView != null) {
			gridView.setOnItemClickListener(param ? this : null);
		}
	}

	/**
	 * アダプター更新。
	 *
	 * @param list - グリッド表示画像リスト
	 */
	public void updateSharedInfoListAdapter(List<PictureInfoImageItem> list) {
		// A null adapter means onCreateView has not built the grid yet. A null list leaves the
		// current grid unchanged.
		if (adapter == null || activity == null) {
			return;
		} else if (list == null) {
			return;
		}
		// The grid switches to a new adapter instance over the given list instead of updating the
		// existing instance's items.
		adapter = new PictureInfoImageGridAdapter(activity, list);
		gridView.setAdapter(adapter);
	}

	/**
	 * アダプター更新。
	 *
	 * @param sharedInfoImageItem - グリッド表示画像情報
	 */
	public void updateSharedInfoImageItem(PictureInfoImageItem sharedInfoImageItem) {
		if (activity == null && adapter == null) {
			return;
		}
		if (sharedInfoImageItem == null) {
			return;
		}
		// indexOf returns -1 when the item is not in the adapter's list. Only a displayed item
		// triggers a redraw.
		if (-1 != adapter.indexOf(sharedInfoImageItem)) {
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * ViewおよびLayoutの制御用。
	 */
	private void enablePhotographyGridViewLayout(boolean enabled) {
		if (photographyGridViewLayout != null) {
			// GONE also removes the layout's space, so the fields above it take up the freed area.
			photographyGridViewLayout.setVisibility(enabled ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * ProgressBar制御用。
	 */
	private void enableProgressBar(boolean enabled) {
		if (progressbar != null) {
			// The edit button is disabled for as long as the progress bar is visible, so the
			// record cannot be edited while a download is writing to it.
			progressbar.setVisibility(enabled ? View.VISIBLE : View.GONE);
			// ProgressBar出力中の[編集]の実行抑制
			enableRightTextView(!enabled);
		}
	}

	/**
	 * サムネイル取得のためGetPictureApiを実行する。
	 */
	public void execGetPictureApi(PictureInfoItem picture) {
		// Each item's thumbnail in the passed record is blanked before the request. When called
		// from onResume, that record is sharedInfoItem itself.
		enableProgressBar(true);

		// Thumbnailデータ消去
		for (PictureInfoImageItem p : picture.getSharedInfoImageList()) {
			p.setPictureThumbnail("");
		}

		// Results arrive at the getPictureApi callbacks below. On success they are handed to
		// ThumbnailDownloadTask along with this same record.
		getPictureApi = new GetPictureApi(activity, this, true);
		getPictureApi.execGetPictureApi(picture, false);
	}

	/**
	 * GetPictureApiのコールバック関数(成功)。
	 */
	@Override
	public void getPictureApiSuccessful(PictureInfoItem picture, ArrayList<GetPictureData> pictureItemList) {
		// With a non-empty result, the background task builds the thumbnails and its onPostExecute
		// hides the progress bar. An empty result hides the bar at once and leaves the grid as it
		// is.
		if (pictureItemList != null && pictureItemList.size() > 0) {
			new ThumbnailDownloadTask(picture).execute(pictureItemList);
		} else {
			enableProgressBar(false);
		}
	}

	/**
	 * GetPictureApiのコールバック関数(失敗:レスポンスエラー)
	 */
	@Override
	public void getPictureApiResponseError(JSONObject response) {
		enableProgressBar(false);

		// サムネイル画像を取得できなかった場合でも先にデータベースの内容を
		// 画面表示しておく
		updateSharedInfoListAdapter(new ArrayList<>());

		// The grid has just been given an empty list. The OK button of the download-error dialog
		// puts sharedInfoItem's list back. In the background, the flag is set instead so that
		// onResume can show the dialog later.
		if (MySosLifecycleHandler.isApplicationInForeground()) {
			showDownloadErrorDialog();
		} else {
			mDownloadFailed = true;
		}
	}

	/**
	 * GetPictureApiのコールバック関数(失敗:エラーレスポンスエラー)
	 */
	@Override
	public void getPictureApiError(ErrorResponse error) {
		enableProgressBar(false);

		// サムネイル画像を取得できなかった場合でも先にデータベースの内容を
		// 画面表示しておく
		updateSharedInfoListAdapter(new ArrayList<>());

		// The same handling as the response-error case: the grid is emptied, then the dialog is
		// shown now or deferred through mDownloadFailed.
		if (MySosLifecycleHandler.isApplicationInForeground()) {
			showDownloadErrorDialog();
		} else {
			mDownloadFailed = true;
		}
	}

	/**
	 * GetPictureApiのコールバック関数(キャンセル)。
	 */
	@Override
	public void getPictureApiCancel(JSONObject response) {
		// Cancellation only hides the progress bar and leaves the grid as it was.
		enableProgressBar(false);
	}

	/**
	 * GetPictureItemApi.execGetPictureItemApi()をコールする。
	 */
	public void execGetPictureItemApi(int id) {
		// The resulting URL arrives in getPictureItemApiSuccessful, which acts on
		// sharedInfoImageItem and targetPosition as set by onItemClick. Those fields therefore
		// must still describe the tapped cell when the answer comes back.
		getPictureItemApi = new GetPictureItemApi(activity, this, true);
		getPictureItemApi.execGetPictureItemApi(id, false);
	}

	/**
	 * GetPictureItemApiのコールバック関数(成功)。
	 */
	@Override
	public void getPictureItemApiSuccessful(String url) {
		// The URL is stored as the item's original for now. Type "0" starts the adapter's image
		// download, which answers in downloadPictureTaskSuccessful. Type "1" starts the PDF
		// download, which answers in fileDownloadTaskSuccessful or fileDownloadTaskError.
		sharedInfoImageItem.setPictureOriginal(url);
		if ("0".equals(sharedInfoImageItem.getType())) {
			enableProgressBar(true);
			adapter.startDownloadPictureTask(this, targetPosition, sharedInfoImageItem);
		} else if ("1".equals(sharedInfoImageItem.getType())) {
			enableProgressBar(true);
			adapter.startPdfDownloadPictureTask(this, targetPosition, sharedInfoImageItem);
		}
	}

	/**
	 * AsyncTask#DownloadPictureTask()のコールバック関数(成功)。
	 */
	@Override
	public void downloadPictureTaskSuccessful(String pictureByteArrayBase64) {

		// The Base64 payload is written to a file named after the item id. That file's path is
		// then encrypted and Base64-encoded, the same form selectSharedInfo decrypts to check that
		// the file exists. If encryption yields null, encodeUrl stays "" and the stored original
		// is cleared.
		String imagePath = FileUtil.createFile(activity,String.valueOf(sharedInfoImageItem.getId()),pictureByteArrayBase64).getPath();

		String encodeUrl = "";
		if(!android.text.TextUtils.isEmpty(imagePath)) {
			byte[] encodeUrlBytes = Util.encryptByte("CHANGE_ME_KEY_16", imagePath.getBytes());
			if (encodeUrlBytes != null) {
				encodeUrl = Util.encodeBase64(encodeUrlBytes);

			}
			sharedInfoImageItem.setPictureOriginal(encodeUrl);
		}

		//個別もデータ更新
		for (PictureInfoImageItem picture : sharedInfoItem.getSharedInfoImageList()) {
			if (picture.getId() == sharedInfoImageItem.getId()) {
				picture.setPictureOriginal(encodeUrl);
			}
		}

		// The record is saved to the database first, then the grid is rebuilt from the same list,
		// so the grid and the database match.
		updateSharedInfo(sharedInfoItem);
		updateSharedInfoListAdapter(sharedInfoItem.getSharedInfoImageList());

		enableProgressBar(false);
		// After taps are re-enabled, the picture update flag is set. checkData reads that flag to
		// return RESULT_OK when the user leaves.
		enableGridviewClickEvent(true);

		//一覧更新フラグを立てる
		PreferenceUtil.setPictureUpdateFlag(activity, true);
	}

	/**
	 * GetPictureItemApiのコールバック関数(失敗:ResponseError)。
	 */
	@Override
	public void getPictureItemApiResponseError(JSONObject error) {
		// No progress bar is shown for this request (it appears only after
		// getPictureItemApiSuccessful), so failures only re-enable the grid and report the error.
		enableGridviewClickEvent(true);

		if (MySosLifecycleHandler.isApplicationInForeground()) {
			showDownloadErrorDialog();
		} else {
			mDownloadFailed = true;
		}
	}

	/**
	 * GetPictureItemApiのコールバック関数(失敗:Error)。
	 */
	@Override
	public void getPictureItemApiError(ErrorResponse error) {
		enableGridviewClickEvent(true);

		if (MySosLifecycleHandler.isApplicationInForeground()) {
			showDownloadErrorDialog();
		} else {
			mDownloadFailed = true;
		}
	}

	/**
	 * GetPictureItemApiのコールバック関数(キャンセル)。
	 */
	@Override
	public void getPictureItemApiCancel(JSONObject error) {
		enableGridviewClickEvent(true);
	}

	/**
	 * PDFのダウンロード処理のコールバック関数(成功)。
	 */
	@Override
	public void fileDownloadTaskSuccessful(String filePath) {
		// An empty path hides the progress bar and returns without touching the record or the
		// database.
		if (TextUtils.isEmpty(filePath)) {
			enableProgressBar(false);
			return;
		}
		for (PictureInfoImageItem item : sharedInfoItem.getSharedInfoImageList()) {
			if (item.getId() == sharedInfoImageItem.getId()) {
				// On API 24 and later the original holds a FileProvider content URI for the PDF,
				// because file URIs cannot be handed to other apps there. The PDF path always
				// keeps the file URI, which the existence checks and startPdfViewerApp use.
				File file = FileUtil.createPdfFile(activity, item.getId(), filePath);
				if (Build.VERSION.SDK_INT >= 24) {
					item.setPictureOriginal(FileProvider.getUriForFile(activity, "net.elrivex.mysos.provider", file).toString());
				} else {
					item.setPictureOriginal(Uri.fromFile(file).toString());
				}
				item.setPdfFilePath(Uri.fromFile(file).toString());
			}
		}

		// The record is saved, then the grid is rebuilt, just as after an image download.
		updateSharedInfo(sharedInfoItem);
		updateSharedInfoListAdapter(sharedInfoItem.getSharedInfoImageList());

		enableProgressBar(false);
		enableGridviewClickEvent(true);
	}

	/**
	 * PDFのダウンロード処理のコールバック関数(失敗)。
	 */
	@Override
	public void fileDownloadTaskError() {
		// Both the progress bar and grid taps are restored before the error is shown or deferred.
		enableProgressBar(false);
		enableGridviewClickEvent(true);

		if (MySosLifecycleHandler.isApplicationInForeground()) {
			showDownloadErrorDialog();
		} else {
			mDownloadFailed = true;
		}
	}

	/**
	 * 共有画像画面へ遷移する。
	 */
	private void startSharedInfoImageFragment() {
		FragmentManager fm = getParentFragmentManager();
		if (fm == null) {
			return;
		}
		FragmentTransaction ft = fm.beginTransaction();
		ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
		ft.addToBackStack(null);
		// Replaces the container with the image screen for the tapped item and pushes the change
		// onto the back stack, so Back returns here. The four animations are the enter, exit,
		// pop-enter and pop-exit slides.
		ft.replace(R.id.container, PictureInfoImageFragment.newInstance(this, sharedInfoItem.getId(), sharedInfoImageItem), TAG);
		ft.commit();
	}

	/**
	 * PDFを表示するアプリが終了したか判断するためのコールバック関数
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Code 100 is the PDF viewer's result and needs no handling. Any other code goes to the
		// superclass.
		switch (requestCode) {
			case 100://PictureInfoDetailFragment
				break;
			default:
				super.onActivityResult(requestCode, resultCode, intent);
				break;
		}
	}

	/**
	 * onClick.
	 */
	@Override
	public void onClick(View v) {
		// The tapped view is disabled at once and re-enabled 500 ms later by the handler below, so
		// a quick second tap cannot repeat the action.
		v.setEnabled(false);

		switch (v.getId()) {
			// The header back button is routed through checkData, which sets the activity result
			// before the screen closes.
			case R.id.img_back:
				checkData();
				break;
			case R.id.rightTextView:
				startSharedInfoEditFragment();
				break;
			// The travel-insurance banner opens TravelInsuranceActivity on top of this screen.
			case R.id.travel_insurance_banner:
				// タップ保障画面始まり
				Intent intent = new Intent(activity, TravelInsuranceActivity.class);
				activity.startActivity(intent);
				break;
			default:
				break;
		}
		// イベントタブ制限
		Handler handler = new Handler(Looper.myLooper());
		// The re-enable runs on the looper of the thread handling the click, which is the main
		// thread for view clicks.
		handler.postDelayed(() -> v.setEnabled(true), EXECUTABLE_INTERVAL);
		v.setOnClickListener(this);
	}

	/* *************************************************
	 *               各画面へ遷移開始
	 ***************************************************/

	/**
	 * 共有編集画面へ遷移する。
	 */
	private void startSharedInfoEditFragment() {
		FragmentManager fm = getParentFragmentManager();
		if (fm == null) {
			return;
		}
		FragmentTransaction ft = fm.beginTransaction();
		ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
		ft.addToBackStack(null);
		// The edit screen receives only the record id and replaces this screen, with a back-stack
		// entry so Back returns here.
		ft.replace(R.id.container, PictureInfoEditFragment.newInstance(this, sharedInfoItem.getId()), TAG);
		ft.commit();
	}

	/**
	 * AdapterView.OnItemClickListener#onItemClick()のオーバーライド。画像詳細ボタン押下。
	 *
	 * @param parent   - The AdapterView where the click happened.
	 * @param view     - The view within the AdapterView that was clicked.
	 * @param position - The position of the view in the adapter.
	 * @param id       - The row id of the item that was clicked.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// When either permission is missing, checkPermission asks for both and returns false, so
		// this tap does nothing more and the user has to tap again after granting.
		if (checkPermission(0)) {
			targetPosition = position;
			// targetPosition comes from the grid, and the list order matches the grid order. If
			// the list is empty, sharedInfoImageItem keeps whatever it held before.
			if (sharedInfoItem.getSharedInfoImageList() != null && sharedInfoItem.getSharedInfoImageList().size() > 0) {
				sharedInfoImageItem = sharedInfoItem.getSharedInfoImageList().get(targetPosition);
			}

			// The order of the checks decides the action. Type "0" with no original asks to
			// download the image. Type "1" with no PDF path asks to download the PDF. Type "1"
			// with a PDF path opens the viewer. Anything else, such as a downloaded image, opens
			// the image screen.
			if (TextUtils.isEmpty(sharedInfoImageItem.getPictureOriginal())
					&& "0".equals(sharedInfoImageItem.getType())) {
				showPictureDownloadConfirmDialog();
			} else if (TextUtils.isEmpty(sharedInfoImageItem.getPdfFilePath())
					&& "1".equals(sharedInfoImageItem.getType())) {
				showPdfDownloadConfirmDialog(sharedInfoImageItem);
			} else {
				if (!TextUtils.isEmpty(sharedInfoImageItem.getPdfFilePath())
						&& "1".equals(sharedInfoImageItem.getType())) {
					//ダウンロード済みのPDFを表示する
					startPdfViewerApp(sharedInfoImageItem);
				} else {
					startSharedInfoImageFragment();
				}
			}
		}
	}

	/**
	 * 権限チェックを行う
	 */
	private boolean checkPermission(int requestCode) {
		//権限がない場合
		if (getActivity() != null && (!Common.checkCameraPermission(getActivity()) || !Common.checkStoragePermission(getActivity()))) {

			// Both permissions are requested together in this order. onRequestPermissionsResult
			// reads the camera result at index 0 and the storage result at index 1.
			String[] permission = new String[] {
					Manifest.permission.CAMERA, Common.PERMISSION_STORAGE
			};
			requestPermissions(permission, requestCode);
			return false;
		}
		return true;
	}

	/**
	 * requestPermission後のコールバック
	 *
	 * @param requestCode  リクエストパーミッションの呼び出し時に設定したリクエストコード
	 * @param permissions  リクエストパーミッションの呼び出し時に設定したパーミッション。
	 * @param grantResults パーミッションの許可結果
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Masking with 0xFFFF keeps the lower 16 bits, so a request code of 0 with extra bits
		// above them still reaches case 0.
		requestCode = requestCode & 0xFFFF;
		switch (requestCode) {
			case 0:
				//画像添付権限確認
				if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
					//画像添付の処理は実行しない
				} else if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_DENIED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
					//カメラアクセス許可エラーのダイアログ
					mCameraRequired = true;
				} else if(grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_DENIED) {
					//ストレージアクセス許可エラーのダイアログ
					mStorageRequired = true;
				} else {// 両方拒否された場合など
					// This branch also covers results shorter than two entries, such as an empty
					// array. Both flags are then set, and onResume shows the camera dialog on one
					// return from the background and the storage dialog on a later one.
					mCameraRequired = true;
					mStorageRequired = true;
				}
				break;
		}
	}

	/**
	 * 画像添付用のカメラアクセス設定ダイアログ表示
	 */
	private void showCameraRequiredDialog() {
		// Once the fragment is detached, no dialog is shown. commitAllowingStateLoss lets the
		// dialog be added even after the state has been saved.
		if (!isAdded()) {
			return;
		}

		DialogData data = new DialogData();
		data.setTitle(activity.getString(R.string.SettingTitle_Camera));
		data.setMessage(activity.getString(R.string.Common_CameraAlertMessage));
		// The settings screen opens only when the host extends BaseFragmentActivity. Otherwise the
		// positive button just closes the dialog.
		data.setPositiveLabel(activity.getString(R.string.Common_Set), (dialog, which) -> {
			if (activity instanceof BaseFragmentActivity) {
				BaseFragmentActivity base = (BaseFragmentActivity) activity;
				base.openSettings();
			}
		});
		// Declining the camera dialog closes the whole screen through appFinish. The storage
		// dialog's negative button only dismisses the dialog.
		data.setNegativeLabel(activity.getString(R.string.Common_Notset), (dialog, which) -> appFinish());
		data.setCanceled(false);

		MySOSDialogFragment dialog;
		dialog = MySOSDialogFragment.newInstance(data);
		dialog.setCancelable(false);
		FragmentTransaction transaction;
		transaction = getChildFragmentManager().beginTransaction();
		transaction.add(dialog, null);
		transaction.commitAllowingStateLoss();
	}

	/**
	 * 画像保存用のストレージアクセス設定ダイアログ表示
	 */
	private void showStorageRequiredDialog() {
		if (!isAdded()) {
			return;
		}

		DialogData data = new DialogData();
		data.setTitle(activity.getString(R.string.SettingTitle_Storage));
		data.setMessage(activity.getString(R.string.Common_StorageAlertMessage));
		data.setPositiveLabel(activity.getString(R.string.Common_Set), (dialog, which) -> {
			if (activity instanceof BaseFragmentActivity) {
				BaseFragmentActivity base = (BaseFragmentActivity) activity;
				base.openSettings();
			}
		});
		// A null listener means the negative button only dismisses the dialog, so the user stays
		// on this screen.
		data.setNegativeLabel(activity.getString(R.string.Common_Notset), null);
		data.setCanceled(false);

		MySOSDialogFragment dialog;
		dialog = MySOSDialogFragment.newInstance(data);
		dialog.setCancelable(false);
		FragmentTransaction transaction;
		transaction = getChildFragmentManager().beginTransaction();
		transaction.add(dialog, null);
		transaction.commitAllowingStateLoss();
	}

	/**
	 * PDF表示アプリの起動を行う
	 */
	private void startPdfViewerApp(PictureInfoImageItem shareImage) {
		// The external-app flag is set first, so it is also set when the method returns early
		// because the file is missing.
		PreferenceUtil.setOpeningExternalAppFlag(activity, true);

		// The stored PDF path is a file URI. Its path is checked for existence here, while the
		// intent below uses the original, which is a content URI on API 24 and later.
		Uri uri = Uri.parse(shareImage.getPdfFilePath());
		File pdfFile = new File(uri.getPath());

		if (!pdfFile.exists()) {
			return;
		}

		String filePath = pdfFile.getAbsolutePath();
		// The MIME type comes from the file name's extension. For example, a path ending in
		// "12.pdf" gives "pdf", and the lowercase lookup maps that to application/pdf.
		String extension = MimeTypeMap.getFileExtensionFromUrl(filePath);
		String mimeType =
				MimeTypeMap.getSingleton().getMimeTypeFromExtension(
						extension.toLowerCase());

		Uri uri1 = Uri.parse(shareImage.getPictureOriginal());

		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(uri1, mimeType);
		// The grant flags let the receiving app open the content URI, which it could not read
		// without them.
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION |
				Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

		// アプリのチェック
		PackageManager packageManager = activity.getPackageManager();
		// A null component means no installed app can open this URI and type, so the unavailable
		// dialog is shown instead of starting anything.
		ComponentName componentName = intent.resolveActivity(packageManager);

		if (componentName != null) {
			// 外部アプリの呼び出し PDFのURI、MimeTypeを指定する
			startActivityForResult(intent, 100);

		} else {
			showPdfViewerAppUnavailableDialog();
		}
	}

	/**
	 * 写真でのダウンロード確認ダイアログ。
	 */
	private void showPictureDownloadConfirmDialog() {
		// The message shows the item's size formatted by FileUtil.convFileSize. OK disables grid
		// taps and requests the full image by id. The API callbacks and download callbacks enable
		// taps again.
		if (!isAdded()) {
			return;
		}

		DialogData data = new DialogData();
		data.setTitle(activity.getString(R.string.Common_DownloadImage));
		data.setMessage(String.format(activity.getString(R.string.Common_DownloadImageMessage),
									FileUtil.convFileSize(sharedInfoImageItem.getSize())));
		data.setPositiveLabel(activity.getString(R.string.OK), (dialog, which) -> {
			enableGridviewClickEvent(false);
			execGetPictureItemApi(sharedInfoImageItem.getId());
		});
		data.setNegativeLabel(activity.getString(R.string.Cancel), null);
		data.setCanceled(true);

		MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(data);
		FragmentTransaction ft = getChildFragmentManager().beginTransaction();
		ft.add(dialog, null);
		ft.commitAllowingStateLoss();
	}

	/**
	 * PDFダウンロード確認ダイアログ。
	 */
	private void showPdfDownloadConfirmDialog(PictureInfoImageItem pictureInfoImageItem) {
		// The lambda requests the id of the item passed in. The success callback, however, works
		// on the sharedInfoImageItem field as it stands when the answer arrives.
		if (!isAdded()) {
			return;
		}

		DialogData data = new DialogData();
		data.setTitle(activity.getString(R.string.Common_DownloadPDF));
		data.setMessage(String.format(activity.getString(R.string.Common_DownloadPDFMessage),
				FileUtil.convFileSize(pictureInfoImageItem.getSize())));
		data.setPositiveLabel(activity.getString(R.string.OK), (dialog, which) -> {
			enableGridviewClickEvent(false);
			execGetPictureItemApi(pictureInfoImageItem.getId());
		});
		data.setNegativeLabel(activity.getString(R.string.Cancel), null);
		data.setCanceled(true);

		MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(data);
		FragmentTransaction ft = getChildFragmentManager().beginTransaction();
		ft.add(dialog, null);
		ft.commitAllowingStateLoss();
	}

	/**
	 * ヘッダータイトル設定。
	 */
	private void setHeaderTitle() {
		// Types 0, 1 and 2 each select a header title. Any other type leaves the title unchanged.
		if (activity != null) {
			switch (pictureInfoType) {
				case 0:
					((PictureInfoDetailActivity) activity).getHeaderTitle().setText(R.string.Common_ImageInformation);
					break;
				case 1:
					((PictureInfoDetailActivity) activity).getHeaderTitle().setText(R.string.Common_SharedInformation);//ヘッダータイトル
					break;
				case 2:
					((PictureInfoDetailActivity) activity).getHeaderTitle().setText(R.string.CertificateInfoDetail_Title);//ヘッダータイトル
					break;
				default:
					break;
			}
		}
	}

	/**
	 * 戻るボタン設定。
	 */
	private void setBackButton() {
		// Clicks on the back button reach onClick as img_back.
		if (activity != null) {
			((PictureInfoDetailActivity) activity).getBackButton().setOnClickListener(this);
		}
	}

	/**
	 * 編集ボタン設定。
	 */
	private void setRightTextView() {
		if (activity != null) {
			// The edit button is shown only when the application allows data updates, the
			// lock-screen flag is off, the record is not hospital-provided and the type is not 2.
			// Otherwise it is hidden but keeps its space, and it has no listener.
			rightTextView = ((PictureInfoDetailActivity) activity).getRightTextView();

			/* データ更新可否の判定に使用 */
			MySosApplication ctx = MySosApplication.getInstance();

			isLockScreenExecFlg = false;
			if(activity instanceof PictureInfoDetailActivity) {
				isLockScreenExecFlg = PictureInfoDetailActivity.isLockScreenExecFlg;
			}
			if (ctx.isDataUpdate() && !isLockScreenExecFlg
					&& !"1".equals(sharedInfoItem.getHospitalFlg())
					&& pictureInfoType != 2) {
				rightTextView.setVisibility(View.VISIBLE);
				rightTextView.setText(R.string.Edit);
				rightTextView.setOnClickListener(this);

				// If a download already has the progress bar visible, the button starts out
				// disabled, matching what enableProgressBar would have set.
				if (progressbar != null) {
					enableRightTextView(progressbar.getVisibility() != View.VISIBLE ? true : false);
				}

			} else {
				rightTextView.setVisibility(View.INVISIBLE);
				rightTextView.setOnClickListener(null);
			}
		}
	}

	/**
	 * ViewおよびLayoutの制御用。
	 */
	private void enableRightTextView(boolean param) {
		// Enabled means white text and clickable. Disabled means common text colour and not
		// clickable, which is how the button looks while the progress bar is visible.
		if (rightTextView != null) {
			if (param) {
				rightTextView.setEnabled(true);
				rightTextView.setClickable(true);
				rightTextView.setTextColor(activity.getResources().getColor(android.R.color.white));
			} else {
				rightTextView.setEnabled(false);
				rightTextView.setClickable(false);
				rightTextView.setTextColor(activity.getResources().getColor(R.color.common_text_color));
			}
		}
	}

	/**
	 * アプリ終了する。
	 */
	private void appFinish() {
		// fragmentを削除
		getParentFragmentManager().beginTransaction().remove(this).commit();
		// アプリを終了
		activity.finish();
	}

	/**
	 * 戻るボタン押下時に実行。
	 */
	public void checkData() {
		// Any download saved during this screen's life makes the caller receive RESULT_OK with an
		// empty intent. The "update" argument is dropped in the same step.
		if (PreferenceUtil.isPictureUpdateFlag(activity)) {
			Intent intent = new Intent();
			activity.setResult(Activity.RESULT_OK, intent);
			getArguments().remove("update");
		}
		appFinish();
	}

	/**
	 * MysosDBから共有情報取得。PictureInfoDBとSharedInfoImageDBの両データをセットする。
	 *
	 * @param id - 共有情報ID
	 * @return 共有情報
	 */
	private PictureInfoItem selectSharedInfo(String id) {

		// Images of type "0" store their file path encrypted with this passphrase and
		// Base64-encoded, the key the add and edit screens and FileUtil use as well.
		String passphrase = "CHANGE_ME_KEY_16";
		// Never returns null. A missing row gives an empty item, and an exception gives this item
		// with whatever fields were set before it occurred.
		PictureInfoItem sharedInfo = new PictureInfoItem();

		try {
			/* PictureInfoDB取得 */
			PictureInfoDto pictureInfoDto = mySosDb.selectPictureInfo(id);
			if (pictureInfoDto == null) {
				return new PictureInfoItem();
			}

			sharedInfo.setViewType(1);
			sharedInfo.setId(pictureInfoDto.getId());
			sharedInfo.setPictureInfoType(pictureInfoDto.getPictureInfoType());
			sharedInfo.setHospitalFlg(pictureInfoDto.getHospitalFlg());
			sharedInfo.setSharingDate(pictureInfoDto.getDate());

			Resources resources = activity.getResources();
			int resourceId = R.xml.sharing_category;
			String key = pictureInfoDto.getCategory();

			// カテゴリコードを表示文字列に変換する。陰性証明書は専用の文字列を使う。
			String cowsonCategory = GetResourcesKeyValue.convCodeToChar(GetResourcesKeyValue.getResourcesExtras(resources, resourceId), key);

			// Type "2" with category code "3" shows the NegativeCertificate string instead of the
			// XML lookup. updateSharedInfo maps that string back to "3".
			if (String.valueOf(2).equals(pictureInfoDto.getPictureInfoType())
					&& "3".equals(pictureInfoDto.getCategory())) {
				sharedInfo.setCategory(activity.getString(R.string.NegativeCertificate));
			} else {
				sharedInfo.setCategory(cowsonCategory);
			}

			sharedInfo.setHospitalName(pictureInfoDto.getHospitalName());
			sharedInfo.setDepartment(pictureInfoDto.getDepartment());

			// The five database slots are copied in order, skipping any slot with an empty id. For
			// example, with slots 1 and 3 filled, slot 1 becomes grid position 0 and slot 3
			// becomes position 1.
			List<PictureInfoImageItem> sharedInfoImageList = new ArrayList<>();
			PictureInfoImageItem sharedInfoImage;

			/* sharedInfoImage1 */
			if (!TextUtils.isEmpty(pictureInfoDto.getPictureId_1())) {
				sharedInfoImage = new PictureInfoImageItem();
				sharedInfoImage.setViewType(1);
				// A non-numeric id throws here. The catch below then returns the item without any
				// image list, because the list is set only at the end.
				sharedInfoImage.setId(Integer.parseInt(pictureInfoDto.getPictureId_1()));
				sharedInfoImage.setType(pictureInfoDto.getPictureType_1());
				sharedInfoImage.setPictureOriginal(pictureInfoDto.getPictureOriginal_1());
				// For images, the stored original is decoded from Base64, decrypted and parsed
				// into a path. If the file is gone, the original is cleared so that onItemClick
				// offers the download again. If decoding or decryption fails, the stored value is
				// kept.
				if ("0".equals(pictureInfoDto.getPictureType_1())) {
					String encodeUrl = pictureInfoDto.getPictureOriginal_1();
					if (!TextUtils.isEmpty(encodeUrl)) {
						byte[] encodeUrlBytes = Util.decodeBse64(encodeUrl);
						if (encodeUrlBytes != null) {
							byte[] imageUrlBytes = Util.decryptByte(passphrase, encodeUrlBytes);
							if (imageUrlBytes != null) {
								String imageUrl = new String(imageUrlBytes);
								Uri uri = Uri.parse(imageUrl);
								File file = new File(uri.getPath());
								if (!file.exists()) {
									sharedInfoImage.setPictureOriginal("");
								}
							}
						}
					}
				}
				// The thumbnail, PDF path, comment and size are copied exactly as stored.
				sharedInfoImage.setPictureThumbnail(pictureInfoDto.getPictureThumbnail_1());
				sharedInfoImage.setPdfFilePath(pictureInfoDto.getPdfFilePath_1());
				sharedInfoImage.setComment(pictureInfoDto.getComment_1());
				sharedInfoImage.setSize(pictureInfoDto.getSize_1());
				// A PDF whose file is gone loses both its original and its path, which makes it
				// downloadable again. An existing file keeps its path.
				if ("1".equals(pictureInfoDto.getPictureType_1()) && !TextUtils.isEmpty(pictureInfoDto.getPdfFilePath_1())) {
					Uri uri = Uri.parse(pictureInfoDto.getPdfFilePath_1());
					File file = new File(uri.getPath());
					if (!file.exists()) {
						sharedInfoImage.setPictureOriginal("");
						sharedInfoImage.setPdfFilePath("");
					} else {
						sharedInfoImage.setPdfFilePath(pictureInfoDto.getPdfFilePath_1());
					}
				}
				sharedInfoImageList.add(sharedInfoImage);
			}

			/* sharedInfoImage2 */
			if (!TextUtils.isEmpty(pictureInfoDto.getPictureId_2())) {
				// Slots 2 to 5 repeat slot 1's steps with their own getters.
				sharedInfoImage = new PictureInfoImageItem();
				sharedInfoImage.setViewType(1);
				sharedInfoImage.setId(Integer.parseInt(pictureInfoDto.getPictureId_2()));
				sharedInfoImage.setType(pictureInfoDto.getPictureType_2());
				sharedInfoImage.setPictureOriginal(pictureInfoDto.getPictureOriginal_2());
				if ("0".equals(pictureInfoDto.getPictureType_2())) {
					String encodeUrl = pictureInfoDto.getPictureOriginal_2();
					if (!TextUtils.isEmpty(encodeUrl)) {
						byte[] encodeUrlBytes = Util.decodeBse64(encodeUrl);
						if (encodeUrlBytes != null) {
							byte[] imageUrlBytes = Util.decryptByte(passphrase, encodeUrlBytes);
							if (imageUrlBytes != null) {
								String imageUrl = new String(imageUrlBytes);
								Uri uri = Uri.parse(imageUrl);
								if(uri != null) {
									File file = new File(uri.getPath());
									if (!file.exists()) {
										sharedInfoImage.setPictureOriginal("");
									}
								}
							}
						}
					}
				}
				sharedInfoImage.setPictureThumbnail(pictureInfoDto.getPictureThumbnail_2());
				sharedInfoImage.setPdfFilePath(pictureInfoDto.getPdfFilePath_2());
				sharedInfoImage.setComment(pictureInfoDto.getComment_2());
				sharedInfoImage.setSize(pictureInfoDto.getSize_2());
				if ("1".equals(pictureInfoDto.getPictureType_2()) && !TextUtils.isEmpty(pictureInfoDto.getPdfFilePath_2())) {
					Uri uri = Uri.parse(pictureInfoDto.getPdfFilePath_2());
					File file = new File(uri.getPath());
					if (!file.exists()) {
						sharedInfoImage.setPictureOriginal("");
						sharedInfoImage.setPdfFilePath("");
					} else {
						sharedInfoImage.setPdfFilePath(pictureInfoDto.getPdfFilePath_2());
					}
				}
				sharedInfoImageList.add(sharedInfoImage);
			}

			/* sharedInfoImage3 */
			if (!TextUtils.isEmpty(pictureInfoDto.getPictureId_3())) {
				sharedInfoImage = new PictureInfoImageItem();
				sharedInfoImage.setViewType(1);
				sharedInfoImage.setId(Integer.parseInt(pictureInfoDto.getPictureId_3()));
				sharedInfoImage.setType(pictureInfoDto.getPictureType_3());
				sharedInfoImage.setPictureOriginal(pictureInfoDto.getPictureOriginal_3());
				if ("0".equals(pictureInfoDto.getPictureType_3())) {
					String encodeUrl = pictureInfoDto.getPictureOriginal_3();
					if (!TextUtils.isEmpty(encodeUrl)) {
						byte[] encodeUrlBytes = Util.decodeBse64(encodeUrl);
						if (encodeUrlBytes != null) {
							byte[] imageUrlBytes = Util.decryptByte(passphrase, encodeUrlBytes);
							if (imageUrlBytes != null) {
								String imageUrl = new String(imageUrlBytes);
								Uri uri = Uri.parse(imageUrl);
								if(uri != null) {
									File file = new File(uri.getPath());
									if (!file.exists()) {
										sharedInfoImage.setPictureOriginal("");
									}
								}
							}
						}
					}
				}
				sharedInfoImage.setPictureThumbnail(pictureInfoDto.getPictureThumbnail_3());
				sharedInfoImage.setPdfFilePath(pictureInfoDto.getPdfFilePath_3());
				sharedInfoImage.setComment(pictureInfoDto.getComment_3());
				sharedInfoImage.setSize(pictureInfoDto.getSize_3());
				if ("1".equals(pictureInfoDto.getPictureType_3()) && !TextUtils.isEmpty(pictureInfoDto.getPdfFilePath_3())) {
					Uri uri = Uri.parse(pictureInfoDto.getPdfFilePath_3());
					File file = new File(uri.getPath());
					if (!file.exists()) {
						sharedInfoImage.setPictureOriginal("");
						sharedInfoImage.setPdfFilePath("");
					} else {
						sharedInfoImage.setPdfFilePath(pictureInfoDto.getPdfFilePath_3());
					}
				}
				sharedInfoImageList.add(sharedInfoImage);
			}

			/* sharedInfoImage4 */
			if (!TextUtils.isEmpty(pictureInfoDto.getPictureId_4())) {
				sharedInfoImage = new PictureInfoImageItem();
				sharedInfoImage.setViewType(1);
				sharedInfoImage.setId(Integer.parseInt(pictureInfoDto.getPictureId_4()));
				sharedInfoImage.setType(pictureInfoDto.getPictureType_4());
				sharedInfoImage.setPictureOriginal(pictureInfoDto.getPictureOriginal_4());
				if ("0".equals(pictureInfoDto.getPictureType_4())) {
					String encodeUrl = pictureInfoDto.getPictureOriginal_4();
					if (!TextUtils.isEmpty(encodeUrl)) {
						byte[] encodeUrlBytes = Util.decodeBse64(encodeUrl);
						if (encodeUrlBytes != null) {
							byte[] imageUrlBytes = Util.decryptByte(passphrase, encodeUrlBytes);
							if (imageUrlBytes != null) {
								String imageUrl = new String(imageUrlBytes);
								Uri uri = Uri.parse(imageUrl);
								if(uri != null) {
									File file = new File(uri.getPath());
									if (!file.exists()) {
										sharedInfoImage.setPictureOriginal("");
									}
								}
							}
						}
					}
				}
				sharedInfoImage.setPictureThumbnail(pictureInfoDto.getPictureThumbnail_4());
				sharedInfoImage.setPdfFilePath(pictureInfoDto.getPdfFilePath_4());
				sharedInfoImage.setComment(pictureInfoDto.getComment_4());
				sharedInfoImage.setSize(pictureInfoDto.getSize_4());
				if ("1".equals(pictureInfoDto.getPictureType_4()) && !TextUtils.isEmpty(pictureInfoDto.getPdfFilePath_4())) {
					Uri uri = Uri.parse(pictureInfoDto.getPdfFilePath_4());
					File file = new File(uri.getPath());
					if (!file.exists()) {
						sharedInfoImage.setPictureOriginal("");
						sharedInfoImage.setPdfFilePath("");
					} else {
						sharedInfoImage.setPdfFilePath(pictureInfoDto.getPdfFilePath_4());
					}
				}
				sharedInfoImageList.add(sharedInfoImage);
			}

			/* sharedInfoImage5 */
			if (!TextUtils.isEmpty(pictureInfoDto.getPictureId_5())) {
				sharedInfoImage = new PictureInfoImageItem();
				sharedInfoImage.setViewType(1);
				sharedInfoImage.setId(Integer.parseInt(pictureInfoDto.getPictureId_5()));
				sharedInfoImage.setType(pictureInfoDto.getPictureType_5());
				sharedInfoImage.setPictureOriginal(pictureInfoDto.getPictureOriginal_5());
				if ("0".equals(pictureInfoDto.getPictureType_5())) {
					String encodeUrl = pictureInfoDto.getPictureOriginal_5();
					if (!TextUtils.isEmpty(encodeUrl)) {
						byte[] encodeUrlBytes = Util.decodeBse64(encodeUrl);
						if (encodeUrlBytes != null) {
							byte[] imageUrlBytes = Util.decryptByte(passphrase, encodeUrlBytes);
							if (imageUrlBytes != null) {
								String imageUrl = new String(imageUrlBytes);
								Uri uri = Uri.parse(imageUrl);
								if(uri != null) {
									File file = new File(uri.getPath());
									if (!file.exists()) {
										sharedInfoImage.setPictureOriginal("");
									}
								}
							}
						}
					}
				}
				sharedInfoImage.setPictureThumbnail(pictureInfoDto.getPictureThumbnail_5());
				sharedInfoImage.setPdfFilePath(pictureInfoDto.getPdfFilePath_5());
				sharedInfoImage.setComment(pictureInfoDto.getComment_5());
				sharedInfoImage.setSize(pictureInfoDto.getSize_5());
				if ("1".equals(pictureInfoDto.getPictureType_5()) && !TextUtils.isEmpty(pictureInfoDto.getPdfFilePath_5())) {
					Uri uri = Uri.parse(pictureInfoDto.getPdfFilePath_5());
					File file = new File(uri.getPath());
					if (!file.exists()) {
						sharedInfoImage.setPictureOriginal("");
						sharedInfoImage.setPdfFilePath("");
					} else {
						sharedInfoImage.setPdfFilePath(pictureInfoDto.getPdfFilePath_5());
					}
				}
				sharedInfoImageList.add(sharedInfoImage);
			}
			// The list is attached only after all five slots have been read without an exception.
			sharedInfo.setSharedInfoImageList(sharedInfoImageList);

		} catch (Exception e) {
			// Errors are only logged, and the caller receives the partly filled item.
			LogEx.d(TAG, Log.getStackTraceString(e));
		}
		return sharedInfo;
	}

	/**
	 * 共有情報の変更をDBに登録する。
	 */
	private void updateSharedInfo(PictureInfoItem sharedInfoItem) {
		PictureData pictureData = new PictureData();
		// A non-numeric record id throws NumberFormatException here. This method does not catch
		// it.
		pictureData.id = Integer.parseInt(sharedInfoItem.getId());
		pictureData.userId = Common.getFamilyAccountUserId(activity);
		pictureData.type = sharedInfoItem.getPictureInfoType();
		pictureData.hospitalFlg = sharedInfoItem.getHospitalFlg();
		pictureData.date = sharedInfoItem.getSharingDate();
		Resources resources = activity.getResources();
		int resourceId = R.xml.sharing_category;
		String key = sharedInfoItem.getCategory();
		// The category's display string is turned back into its code through the same
		// sharing_category XML that selectSharedInfo uses for the opposite lookup.
		pictureData.category = GetResourcesKeyValue.convCharToCode(GetResourcesKeyValue.getResourcesExtras(resources, resourceId), key);
		// The NegativeCertificate string has no entry in that XML, so it is written as code "3" to
		// match selectSharedInfo's special case.
		if (sharedInfoItem.getCategory() != null && sharedInfoItem.getCategory().equals(activity.getString(R.string.NegativeCertificate))) {
			pictureData.category = "3";
		}

		pictureData.hospitalName = sharedInfoItem.getHospitalName();
		pictureData.department = sharedInfoItem.getDepartment();
		// The live image list is passed along, so the saved row takes each item's current
		// original, thumbnail and PDF path.
		pictureData.sharedInfoImageList = sharedInfoItem.getSharedInfoImageList();

		PictureInfoDto pictureInfoDto = mySosDb.createPictureInfoDto(activity, pictureData);
		mySosDb.updatePictureInfo(pictureInfoDto);
	}

	/* *************************************************
	 *                サービスAPI関連
	 ***************************************************/

	/* ThumbnailをBitmapからByte＋Base64に変換する */
	private class ThumbnailDownloadTask extends AsyncTask<ArrayList<GetPictureData>, Void, PictureInfoItem> {

		/**
		 * The record handed over from the API call. The task fills it in the background, and
		 * onPostExecute saves it and shows it.
		 */
		private PictureInfoItem sharedInfoItem;

		public ThumbnailDownloadTask(PictureInfoItem sharedInfoItem) {
			this.sharedInfoItem = sharedInfoItem;
		}

		@Override
		protected PictureInfoItem doInBackground(ArrayList<GetPictureData>... lists) {

			try {

				// Only the first list passed to execute is used.
				ArrayList<GetPictureData> pictureItemList = lists[0];
				Bitmap bitmap;
				List<PictureInfoImageItem> sharedInfoImageItemList = new ArrayList<>();
				String thumbnail;
				List<PictureInfoImageItem> photoList = sharedInfoItem.getSharedInfoImageList();

				for (int j = 0; j < pictureItemList.size(); j++) {

					GetPictureData PictureItem = pictureItemList.get(j);
					bitmap = null;
					// Each thumbnail URL is downloaded and decoded on the background thread. An
					// I/O error, or data that cannot be decoded, leaves the bitmap null.
					try (InputStream is = new URL(PictureItem.url).openStream()) {
						bitmap = BitmapFactory.decodeStream(is);
					} catch (IOException e) {
						LogEx.d(TAG, Log.getStackTraceString(e));
					}

					//タイプPDFの場合 空の画像を代入する
					if ("1".equals(PictureItem.type)) {
						// A PDF without a usable thumbnail gets the empty_pdf drawable instead, so
						// PDF cells still show an image.
						if (bitmap == null) {
							Drawable img = activity.getDrawable(R.drawable.empty_pdf);
							bitmap = BitmapUtil.drawableToBitmap(img);
						}
					}

					// The thumbnail is stored encrypted and Base64-encoded, like the originals. It
					// stays "" when there is no bitmap or encryption returns null.
					thumbnail = "";
					if (bitmap != null) {
						byte[] bitmapBytes = BitmapUtil.getBytes(bitmap);
						byte[] thumbnailBytes = Util.encryptByte("CHANGE_ME_KEY_16", bitmapBytes);
						if (thumbnailBytes != null) {
							thumbnail = Util.encodeBase64(thumbnailBytes);
						}
					}

					// Each item is rebuilt from the server data. The original and PDF path are
					// carried over from the existing item whose numeric id, as a string, equals
					// the server id; for example, 42 matches "42".
					PictureInfoImageItem item = new PictureInfoImageItem();
					item.setViewType(1);
					item.setId(Integer.parseInt(PictureItem.id));
					item.setComment(PictureItem.comment);
					item.setType(PictureItem.type);
					item.setSize(PictureItem.size);
					// 既にデータが存在すればそのデータを引き継ぐ
					if (photoList != null && photoList.size() > 0) {
						for (PictureInfoImageItem pictureInfoImageItem : photoList) {
							if (String.valueOf(pictureInfoImageItem.getId()).equals(PictureItem.id)) {
								// 画像データ引き継ぎ
								item.setPictureOriginal(pictureInfoImageItem.getPictureOriginal());
								// PDFパス引き継ぎ
								item.setPdfFilePath(pictureInfoImageItem.getPdfFilePath());
								break;//引き継いだ場合は処理を抜ける
							} else if ("0".equals(pictureInfoImageItem.getId())){
								item.setPictureOriginal(pictureInfoImageItem.getPictureOriginal());
							}
						}
					}

					//サムネイルを取得できなかった場合は、画像データを元にサムネイル作成
					if (TextUtils.isEmpty(thumbnail)) {
						//暗号化・base64エンコードされている為、ダウンロード時の復号化ロジック使用
						String strImageOriginal = item.getPictureOriginal();
						// If no thumbnail was produced, the image the carried original points to
						// is decrypted, loaded from disk and stored as the thumbnail. This happens
						// only when that original decrypts to a path whose file exists.
						String passphrase = "CHANGE_ME_KEY_16";
						byte[] encodeUrlBytes = Util.decodeBse64(strImageOriginal);
						if (encodeUrlBytes != null) {
							byte[] imageUrlBytes = Util.decryptByte(passphrase, encodeUrlBytes);
							if (imageUrlBytes != null) {
								String imageUrl = new String(imageUrlBytes);
								Uri uri = Uri.parse(imageUrl);
								File file = new File(uri.getPath());
								if (file.exists()) {
									Bitmap btMap = null;
									try {
										btMap = BitmapFactory.decodeStream(new BufferedInputStream(new FileInputStream(file)));
										if (btMap != null) {
											byte[] bitmapBytes = BitmapUtil.getBytes(btMap);
											byte[] thumbnailBytes = Util.encryptByte(passphrase, bitmapBytes);
											if (thumbnailBytes != null) {
												thumbnail = Util.encodeBase64(thumbnailBytes);
											}
										}
									} catch (Exception e) {
										LogEx.d(TAG, Log.getStackTraceString(e));
									}
								}
							}
						}
					}
					// The thumbnail is set even when it is "", so the grid shows that cell without
					// a picture.
					item.setPictureThumbnail(thumbnail);
					sharedInfoImageItemList.add(item);
				}

				// The new list follows the server's order, and items the server did not return are
				// dropped from the record.
				sharedInfoItem.setSharedInfoImageList(sharedInfoImageItemList);
			} catch (Exception e) {
				// On any exception, the record is returned with whatever list it held at that
				// point.
				return sharedInfoItem;
			}
			return sharedInfoItem;
		}

		@Override
		protected void onPostExecute(PictureInfoItem sharedInfoItem) {
			// Runs on the main thread. It shows or hides the grid area, saves the record, then
			// gives the list to the current adapter, reusing that adapter instead of creating a
			// new one, before hiding the progress bar.
			enablePhotographyGridViewLayout(sharedInfoItem.getSharedInfoImageList().size() > 0);
			updateSharedInfo(sharedInfoItem);
			adapter.setItems(sharedInfoItem.getSharedInfoImageList());
			adapter.notifyDataSetChanged();

			enableProgressBar(false);
		}
	}

	/**
	 * showPdfViewerAppUnavailableDialog
	 */
	private void showPdfViewerAppUnavailableDialog() {
		if (!isAdded()) {
			return;
		}

		DialogData data = new DialogData();
		// The message has only an OK button, with no title and no listener.
		data.setMessage(activity.getString(R.string.Common_PdfViewerAppUnavailable));
		data.setPositiveLabel(activity.getString(R.string.OK), null);
		data.setCanceled(true);

		MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(data);
		FragmentTransaction ft = getChildFragmentManager().beginTransaction();
		ft.add(dialog, null);
		ft.commitAllowingStateLoss();
	}

	/**
	 * 共有情報データが取得できなかった場合に表示されるエラー
	 */
	private void showDownloadErrorDialog() {
		if (!isAdded()) {
			return;
		}

		DialogData data = new DialogData();
		data.setMessage(activity.getString(R.string.CouldNotDownload));
		// OK puts sharedInfoItem's list back into the grid. This restores the grid after the
		// thumbnail error callbacks have emptied it.
		data.setPositiveLabel(activity.getString(R.string.OK), (dialog, which) -> updateSharedInfoListAdapter((sharedInfoItem.getSharedInfoImageList())));
		data.setCanceled(true);

		MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(data);
		FragmentTransaction ft = getChildFragmentManager().beginTransaction();
		ft.add(dialog, null);
		ft.commitAllowingStateLoss();
	}
}
