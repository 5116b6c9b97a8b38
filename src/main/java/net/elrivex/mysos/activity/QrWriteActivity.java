/*
 * Shows a QR code built from the image URI passed by the previous screen and the user's stored
 * name. onCreate reads the extras, puts the modality into the title and encrypts the payload into
 * answer. onStart runs after onCreate and again on each return to the screen; it sends a tracking
 * event and asks QrDispFragment to render answer.
 */
package net.elrivex.mysos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.constants.Constants;
import net.elrivex.mysos.fragment.QrDispFragment;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.Util;

public class QrWriteActivity extends BaseFragmentActivity {

    private QrDispFragment fragment;
    /**
     * Encrypted QR payload. It is null until onCreate builds it, and onStart relies on that order.
     */
    String answer = null;
    String selectedId = "";
    String selectedUri = null;
    String selectedModality = "";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_write);

        // ビューの取得
        final TextView title = (TextView) findViewById(R.id.title);

        // 戻るキーを設定
        final ImageButton backBtn = (ImageButton) this.findViewById(R.id.img_back);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // フラグメントの取得
        fragment = (QrDispFragment) getSupportFragmentManager().findFragmentById(R.id.barcodeView);

        // 前画面から渡された値を取得
        final Intent intent = getIntent();
        // Each extra is null when absent; a null modality then shows as "null" in the title, and a
        // null URI as "null" inside the payload.
        selectedId = intent.getStringExtra("KEY_SELECT_NO");
        selectedUri = intent.getStringExtra("KEY_SELECT_URI");
        selectedModality = intent.getStringExtra("KEY_SELECT_MODALITY");

        // modalityを差し込んでtitleを作る
        title.setText(String.format(getString(R.string.ImageTransmission), selectedModality));

        // QRコード中身を作る
        answer = getJoinQrStr(selectedUri, String.format("%s %s", PreferenceUtil.getLastName(QrWriteActivity.this), PreferenceUtil.getFirstName(QrWriteActivity.this)));

    }

    /**
     * QRコードの中身を作る
     *
     * @param uri   画像URI
     * @param fullName
     * @return  QRコード中身
     */
    String getJoinQrStr(final String uri, final String fullName){
        return Util.encryptStr("[\"" + uri + "\",\"" + fullName + "\"]", "CHANGE_ME_16_KEY", "AES/CBC/PKCS5Padding");
    }

    @Override
    public void onStart() {
        super.onStart();

        Common.sendTrackingData(this, Constants.TRACKING_NAME.QR_CODE_DISPLAY_STR);

        // Renders on every start, so returning to the screen shows the same payload again.
        fragment.qrDisp(answer);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
