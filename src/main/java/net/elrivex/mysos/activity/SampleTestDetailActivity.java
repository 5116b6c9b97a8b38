/*
 * Hosts the sample-test fragments in a container under a shared header, and exposes the header
 * title, back button and right-hand text view to them through getters. On first creation it reads
 * an optional parameter and tag from the launching intent. It then places a
 * SampleTestDetailFragment built from them into the container. Back presses go to the fragment
 * currently in the container instead of being handled here directly.
 */
package net.elrivex.mysos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import net.elrivex.mysos.R;
import net.elrivex.mysos.fragment.SampleTestDetailFragment;
import net.elrivex.mysos.fragment.SampleTestEditFragment;
import net.elrivex.mysos.fragment.SampleTestImageFragment;

/**
 * サンプルテスト 画面遷移 Activity
 */
public class SampleTestDetailActivity extends BaseFragmentActivity {

    // リクエストコード
    public static final int REQUEST_CODE = 1;

    // デバッグ用
    private static final String TAG = SampleTestDetailActivity.class.getSimpleName();

    // レイアウトに定義されているToolbar
    private TextView headerTitle;

    // レイアウトに定義されていれば戻るボタン
    private ImageButton backButton;

    // レイアウトに定義されているToolbarの右側のボタンのTextView（右側は動的にViewが変わる為、TextView）
    private TextView rightTextView;

    /**
     * 作成
     *
     * @param savedInstanceState 前回状態
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.simple_view);

        // 変数へのバインド
        headerTitle = findViewById(R.id.title);
        backButton = findViewById(R.id.img_back);
        rightTextView = findViewById(R.id.rightTextView);

        // リクエストパラメータ取得
        String param = "";
        String tag = "";

        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("key_intent_param")) {
                // パラメータ取得
                param = intent.getStringExtra("key_intent_param");
            }
            if (intent.hasExtra("key_tag_name")) {
                // タグ指定
                tag = intent.getStringExtra("key_tag_name");
            }
        }

        // Runs only on first creation; after recreation the fragment manager restores the existing
        // fragment, and adding it again would create a duplicate.
        if (savedInstanceState == null) {
            // fragmentをcontainer に追加
            FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
            transaction.addToBackStack(null);
            transaction.replace(R.id.container,
                SampleTestDetailFragment.newInstance(
                    null, tag, param),
                TAG);
            transaction.commit();
        }
    }

    /**
     * ヘッダータイトル取得
     *
     * @return ヘッダータイトル
     */
    public TextView getHeaderTitle() {
        return headerTitle;
    }

    /**
     * バックボタン取得
     *
     * @return バックボタン
     */
    public ImageButton getBackButton() {
        return backButton;
    }

    /**
     * ヘッダー右側のTextView取得
     *
     * @return ヘッダー右側のTextView
     */
    public TextView getRightTextView() {
        return rightTextView;
    }

    /**
     * 戻るボタン処理
     */
    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);

        //フラグメント毎のcheckDataを呼び出す
        if (fragment != null) {
            // For the three known fragment types, the fragment decides what happens, and the
            // method returns without popping the back stack or closing the activity.
            if(fragment instanceof SampleTestDetailFragment) {
                ((SampleTestDetailFragment) fragment).checkData();
                return;
            }
            else if(fragment instanceof SampleTestEditFragment) {
                ((SampleTestEditFragment) fragment).checkData();
                return;
            }
            else if(fragment instanceof SampleTestImageFragment) {
                ((SampleTestImageFragment) fragment).appFinish();
                return;
            }
        }

        // Reached when the container is empty or holds another fragment type. finish() follows
        // because super.onBackPressed() may only pop the back-stack entry added in onCreate.
        super.onBackPressed();
        finish();
    }

}
