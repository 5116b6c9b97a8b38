/*
 * Shows the hospital schedule guidance layout, records in preferences that the guidance has been
 * shown, and closes itself without animation on the first touch anywhere on its base view.
 */
package net.elrivex.mysos.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import net.elrivex.mysos.R;
import net.elrivex.mysos.util.PreferenceUtil;

/**
 * MySOSアプリ 診療予定ガイダンス(説明)画面アクティビティクラス
 */
public class HospitalScheduleGuidanceActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.hospital_schedule_guidance);

        findViewById(R.id.hospitalScheduleGuidanceBaseView).setOnTouchListener(
                (View v, MotionEvent event) -> {
                    finishAndRemoveTask();
                    // Zero enter and exit animations make the guidance disappear at once instead
                    // of using the default close transition.
                    overridePendingTransition(0, 0);

                    // Returning false leaves the touch unconsumed, so the view's own touch
                    // handling still runs after the finish request.
                    return false;
                }
        );

        // ガイダンスの表示済みフラグをオンにする
        PreferenceUtil.setHospitalScheduleGuidanceFlag(this, true);
    }
}
