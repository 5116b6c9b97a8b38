/*
 * Hosts one vaccination history fragment chosen from the launching intent: add, edit or detail.
 * With no screen type extra it shows detail with an empty VaccinationHistory. The fragments use
 * the accessor methods to reach the shared header title, back button and right-hand text.
 * onBackPressed hands back presses to the add and edit fragments' checkData instead of leaving the
 * screen.
 */
package net.elrivex.mysos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import net.elrivex.mysos.R;
import net.elrivex.mysos.dto.VaccinationHistory;
import net.elrivex.mysos.fragment.VaccinationAddFragment;
import net.elrivex.mysos.fragment.VaccinationDetailFragment;
import net.elrivex.mysos.fragment.VaccinationEditFragment;
import net.elrivex.mysos.util.TextUtils;

/**
 * ワクチン接種アクティビティ
 */
public class VaccinationActivity extends BaseFragmentActivity {
    /** デバッグ用タグ */
    private static final String TAG = VaccinationActivity.class.getSimpleName();

    /** 画面種別定数 */
    public static final String SCREEN_TYPE = "screen_type";

    /** ワクチン接種情報定数 */
    public static final String VACCINATION_HISTORY = "vaccination_history";

    /** リクエストコード */
    public static final int REQUEST_CODE = 1;

    /** 画面種別列挙 */
    public enum ScreenTypeEnum {
        REGISTRATION, // 新規登録
        EDIT,         // 変更
        DETAIL        // 詳細
    }

    /**
     * オーバーライドメソッド
     *
     * @param savedInstanceState Instanceの状態を保存するBundle
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.simple_view);

        // Runs only on first creation; on recreation the FragmentManager restores the existing
        // fragment, and building it again would add a duplicate.
        if (savedInstanceState == null) {
            // インテント取得
            Intent intent = getIntent();
            if (intent == null) {
                // 終了します。
                finish();
                return;
            }

            // 画面種別の取得
            String screenType = ScreenTypeEnum.DETAIL.name();
            VaccinationHistory vaccinationHistory = new VaccinationHistory();
            if (intent.hasExtra(SCREEN_TYPE)) {
                screenType = intent.getStringExtra(SCREEN_TYPE);
                // An extra that is present but null or empty finishes the activity rather than
                // falling back to the detail screen.
                if (TextUtils.isEmpty(screenType)) {
                    // 終了します。
                    finish();
                    return;
                }
            }

            // ワクチン接種情報の取得
            if (intent.hasExtra(VACCINATION_HISTORY)) {
                vaccinationHistory = (VaccinationHistory) intent.getSerializableExtra(VACCINATION_HISTORY);
                // A present extra that deserializes to null also finishes the activity; an absent
                // extra keeps the empty default object.
                if (vaccinationHistory == null) {
                    // 終了します。
                    finish();
                    return;
                }
            }

            // データの受け渡し
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Fragment fragment = null;
            // Putting even the first fragment on the back stack means super.onBackPressed alone
            // would pop it and leave an empty container, so the back handler also calls finish.
            transaction.addToBackStack(null);
            if (ScreenTypeEnum.REGISTRATION.name().equals(screenType)) {
                // The add screen receives no history object, while edit and detail receive the one
                // from the intent or the empty default.
                fragment = VaccinationAddFragment.newInstance(null);
            } else if (ScreenTypeEnum.EDIT.name().equals(screenType)) {
                fragment = VaccinationEditFragment.newInstance(null, vaccinationHistory);
            } else {
                fragment = VaccinationDetailFragment.newInstance(null, vaccinationHistory);
            }
            transaction.replace(R.id.container, fragment, TAG);
            transaction.commit();
        }
    }

    /**
     * onActivityResultメソッド
     *
     * @param requestCode リクエストコード
     * @param resultCode  リザルトコード
     * @param data        データ
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the superclass, so forwarding results to fragments works as in the
        // base activity.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * タイトルテキストビュー取得メソッド
     *
     * @return タイトルテキストビュー
     */
    public TextView getHeaderTitle() {
        return findViewById(R.id.title);
    }

    /**
     * バックボタン取得メソッド
     *
     * @return バックボタン
     */
    public ImageButton getBackButton() {
        return findViewById(R.id.img_back);
    }

    /**
     * 右テキスト取得メソッド
     *
     * @return 右テキスト
     */
    public TextView getRightTextView() {
        return findViewById(R.id.rightTextView);
    }

    /**
     * オーバーライドメソッド
     */
    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment currentFragment = fragmentManager.findFragmentById(R.id.container);

        // Back presses on the add and edit screens go only to checkData, so whether the screen
        // closes is left to the fragment; this activity neither pops nor finishes in these cases.
        if (currentFragment instanceof VaccinationAddFragment) {
            ((VaccinationAddFragment) currentFragment).checkData();
        } else if (currentFragment instanceof VaccinationEditFragment) {
            ((VaccinationEditFragment) currentFragment).checkData();
        } else {
            super.onBackPressed();

            // After super pops the single back stack entry, finish closes the activity instead of
            // leaving an empty container.
            finish();
        }
    }
}
