/*
 * Either scans a QR code with the camera or shows a generated QR code, chosen by the host intent's
 * IS_QR_READ extra or, when that extra is missing, by the fragment arguments. Scanned text goes to
 * a captureDataProc helper, which is the host activity when it implements the interface or one
 * given through setCaptureDataProc. An accepted scan opens a consent dialog and a rejected one
 * opens a message dialog, and the camera stays paused until onPositive or onNegative resumes it or
 * moves on to showDicomView. The static me points at the live instance from onCreateView until
 * onDestroy and is used as the dialogs' target.
 */
package net.elrivex.mysos.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.zxing.EncodeHintType;
import com.google.zxing.ResultPoint;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;
import com.google.zxing.qrcode.encoder.QRCode;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CompoundBarcodeView;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.JoinQrActivity;
import net.elrivex.mysos.dialog.ConfirmDialogFragment;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.Util;

public class QrDispFragment extends BaseFragment  implements ConfirmDialogFragment.ConfirmDialogFragmentCallback {

	private static final String TAG = "QrDispFragment";
	/**
	 * Returned by getFragment; it is null before onCreateView and again after onDestroy.
	 */
	public static QrDispFragment me = null;

    /**
     * Tags the dialog shown when the helper rejects a scan.
     */
    private static final String KEY_JOIN_QR_READ        = "KEY_JOIN_QR_READ";

    /**
     * Tags the consent dialog shown after an accepted scan, and is also the flag put into its
     * arguments.
     */
    public static final String KEY_JOIN_QR_DATA_CONSENT = "KEY_JOIN_QR_DATA_CONSENT";

    // 画面部品類
    View rootView      = null;

	RelativeLayout nowLayout   = null;	// 現在動作しているレイアウト
	RelativeLayout readLayout  = null;	// QR読込（カメラ）レイアウト
	RelativeLayout writeLayout = null;	// QR発行（画像）レイアウト

    // QR用オブジェクト
    BarcodeResult mBarcodeResult = null;	// 読込済内容格納用オブジェクト
    boolean isBarcodeResult = false;		// 読込済フラグ
    CompoundBarcodeView mQrCameraView;		// カメラ表示用ビュー
    ImageView mQrDispView = null;			// QR画像表示用ビュー
    Bitmap qrBmp = null;					// 表示中のQR画像

    // 各種設定系
    public static final String TAB_ID = "QR_TAB_ID";
    public static final String IS_QR_READ = "IS_QR_READ";
    /**
     * True means reading mode. It also decides whether onPause and onResume control the camera,
     * which exists only in that mode.
     */
    boolean qrReadWriteSw = false;
    /**
     * barcodeResult ignores every scan while this is false.
     */
    boolean qrReadSw      = true;

    // ヘルパクラスinterface
    public interface captureDataProc{
        /**
         * Returns true when the scanned text is accepted, which leads to the consent dialog.
         */
        boolean qrAnserProc (String json);
        /**
         * Called from onPositive after consent when the device is online.
         */
        void showDicomView ();
    }
    public captureDataProc mCaptureDataProc = null;

    enum PARENT_FLG {
        CLINIC_REGIST
       ,JOIN_COOP
    }
    PARENT_FLG parentSw = null;

    //
    // コンストラクタ類
    //
	public QrDispFragment() { }
	public static QrDispFragment getFragment() { return me; }

	// フラグメントの生成・初期化
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		super.onCreateView(inflater, container, savedInstanceState);

    	// コール元 View生成
    	rootView = inflater.inflate(R.layout.fragment_join_qr, container, false);

    	// 自分自身を記録
    	me = this;

    	// 画面生成元によって呼び出されるFragmentを切り替える
        parentSw = PARENT_FLG.CLINIC_REGIST;
        // A JoinQrActivity host selects JOIN_COOP, and any other host keeps CLINIC_REGIST.
        if (getActivity() instanceof JoinQrActivity) {
            parentSw = PARENT_FLG.JOIN_COOP;
        }
        // QR読込／発行 選択処理・生成
        Intent intent = getActivity().getIntent();
        qrReadWriteSw = false;
        // The host intent's extra takes priority over the arguments; when neither holds the key,
        // the fragment starts in writing mode.
        if (intent.hasExtra(IS_QR_READ)) {
            qrReadWriteSw = intent.getBooleanExtra(IS_QR_READ, false);
        } else {
            Bundle args = getArguments();
            if (args != null){
                qrReadWriteSw = args.getBoolean(IS_QR_READ);
            }
        }

		readLayout  = (RelativeLayout) rootView.findViewById(R.id.qrReaderLayout);
		writeLayout = (RelativeLayout) rootView.findViewById(R.id.qrWriterLayout);
        // Reading mode starts continuous scanning at once, while writing mode draws nothing until
        // qrDisp is called.
        if (qrReadWriteSw) {
			nowLayout = (RelativeLayout) rootView.findViewById(R.id.qrReaderLayout);
			// QR読込処理開始
			qrRead(rootView);
			readLayout.setVisibility(View.VISIBLE);
			writeLayout.setVisibility(View.GONE);
        } else {
			nowLayout = (RelativeLayout) rootView.findViewById(R.id.qrWriterLayout);
            readLayout.setVisibility(View.GONE);
			writeLayout.setVisibility(View.VISIBLE);
        }

    	return rootView;
    }

    //
    // QR読込
    //
    void	qrRead(View rootView) {

		mQrCameraView = (CompoundBarcodeView) rootView.findViewById(R.id.qrReadView);
        mQrCameraView.setStatusText("　");
    	isBarcodeResult = false;

		// QR読取
		mQrCameraView.decodeContinuous (new BarcodeCallback() {
		    @Override
		    public void barcodeResult(BarcodeResult result) {

		    	if (!qrReadSw) {
                    return;
                }
				// Pausing stops more results from arriving while a dialog is open; the dialog
				// callbacks decide whether to resume.
				mQrCameraView.pause();
				isBarcodeResult = true;
                // When no helper is set, the scan counts as rejected.
                if (mCaptureDataProc != null && mCaptureDataProc.qrAnserProc(result.getText())) {
                    // A non-null result marks the consent path, which onPositive and onNegative
                    // check to pick their action.
                    mBarcodeResult = result;
                    Bundle args = new Bundle();
                    args.putBoolean(KEY_JOIN_QR_DATA_CONSENT, true);
                    ConfirmDialogFragment dialog = ConfirmDialogFragment.getInstance(
                            getString(R.string.Common_MySOSCloudup),
                            R.string.ResultsImageDeleteConfirmOk,
                            R.string.ResultsImageDeleteConfirmCancel,
                            0,
                            args
                    );
                    dialog.setCancelableForce(true);
                    // Targeting the live instance sends the dialog's buttons back to onPositive,
                    // onNegative and onCancel here.
                    dialog.setTargetFragment(me, 0);
                    showDialogFragment(dialog, KEY_JOIN_QR_DATA_CONSENT);
                } else {
                    mBarcodeResult = null;
                    Bundle args = new Bundle();
                    args.putBoolean(KEY_JOIN_QR_READ, true);
                    ConfirmDialogFragment dialog = ConfirmDialogFragment.getInstance(
                            getString(R.string.ImageReceiveMessage002),
                            R.string.ResultsImageDeleteConfirmOk,
                            -1,
                            0,
                            args
                    );
                    dialog.setCancelableForce(true);
                    dialog.setTargetFragment(me, 0);
                    showDialogFragment(dialog, KEY_JOIN_QR_READ);
                }
            }
		    @Override
		    public void possibleResultPoints(List<ResultPoint> resultPoints)
		    {
		    }
        });
    }

    //
    // QR発行
    //
    void qrWrite(View rootView, String inputStr) {

        mQrDispView = (ImageView) rootView.findViewById(R.id.qrWriteView);
		Bitmap newQrBmp = null;

        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // Encodes the text as UTF-8 bytes, so characters outside ASCII survive. Level H is the
        // highest QR error-correction level.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        try {
            QRCode qr = Encoder.encode(inputStr, ErrorCorrectionLevel.H, hints);
            ByteMatrix matrix = qr.getMatrix();

            // One bitmap pixel per QR module, with modules set to 1 drawn black and all others
            // white.
            newQrBmp = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.RGB_565);
            for (int y = 0; y < matrix.getHeight(); y++) {
                for(int x = 0; x < matrix.getWidth();x++){
                    if(matrix.get(x,y) == 1){
                        newQrBmp.setPixel(x, y, Color.BLACK);
                    }else{
                        newQrBmp.setPixel(x, y, Color.WHITE);
                    }
                }
            }
            int[] displaySize = Common.getScreenSize(getContext().getApplicationContext());
            // Uses the shorter screen side so the square image fits in either orientation; for
            // example, 1080 by 1920 gives 1080 by 1080.
            int baseSize = displaySize[0] > displaySize[1] ? displaySize[1] : displaySize[0];
			// Frees the image on display before replacing it; if encoding throws earlier, the old
			// image stays on screen.
			qrBmpClear();
			// Turning filtering off keeps module edges sharp when the image is scaled up.
			qrBmp = Bitmap.createScaledBitmap(newQrBmp, baseSize, baseSize, false);
            newQrBmp.recycle();
            mQrDispView.setImageBitmap(qrBmp);
        } catch (WriterException e) {
            LogEx.d(TAG,Log.getStackTraceString(e));
        }
    }

    //
    // QR画像ファイル破棄
    //
    void qrBmpClear() {

		// Recycles the bitmap at most once and clears the field, so calling it again does nothing.
		if (qrBmp != null) {
			if (!qrBmp.isRecycled()) {
                qrBmp.recycle();
            }
			qrBmp = null;
        }
    }

    // QR画像表示
	public void qrDisp(String qrStr) {
    	// Needs rootView, so it only works after onCreateView.
    	qrWrite (rootView, qrStr);
	}

	//
	// 初期化／終了処理系
	//
	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onPause() {
		super.onPause();
		// mQrCameraView is assigned only in qrRead, so the camera is paused only in reading mode.
		if(qrReadWriteSw) {
            mQrCameraView.pause();
        }
	}

	@Override
	public void onResume() {
		super.onResume();
		if(!qrReadWriteSw) {
			rootView.setBackgroundColor(Color.WHITE);
        } else {
            mQrCameraView.resume();
        }
	}

	@Override
    public void onAttach(Context context) {

    	super.onAttach(context);
        // A host activity that implements the interface becomes the helper automatically.
        if (context instanceof captureDataProc) {
            mCaptureDataProc = (captureDataProc) context;
        }
    }

	@Override
	public void onDetach() {
		super.onDetach();
	}

	public CompoundBarcodeView getMQrCameraView() {
		return mQrCameraView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Frees the shown QR image and clears the static reference so getFragment no longer
		// returns this instance.
		qrBmpClear();
		me = null;
	}

    /**
     * After consent, an online device moves on to showDicomView and the camera stays paused;
     * offline, or after the rejected-scan message, scanning resumes.
     */
    @Override
    public void onPositive(Bundle args) {
        if (mBarcodeResult != null) {
            if (Util.isConnected(getContext())) {
                if (mCaptureDataProc != null) {
                    mCaptureDataProc.showDicomView();
                }
            } else {
                mQrCameraView.resume();
            }
        } else {
            mQrCameraView.resume();
        }
    }

    @Override
    public void onNegative(Bundle args) {
	    // Only the consent dialog's negative button resumes scanning.
	    if (mBarcodeResult != null) {
            mQrCameraView.resume();
        }
    }

    @Override
    public void onCancel(Bundle args) {

    }

    //
    // ヘルパークラスオブジェクト設定処理
    //
    public void setCaptureDataProc(captureDataProc cdp) {
        // The instanceof check is false only for null, so a null argument keeps the current
        // helper.
        if (cdp instanceof captureDataProc) {
            mCaptureDataProc = cdp;
        }
    }

}
