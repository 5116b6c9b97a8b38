/*
 * Settings menu that sends each of three data functions (history, export, import) to its next
 * screen based on whether hasChild() reports family members. With family, every function goes
 * through FamilySelectActivity with the function's enum name. Without family, history opens
 * FenraliaHistoryActivity with selectedUserId, and export or import open
 * MynaDataTypeSelectActivity with the function name. Every launch uses the extra key
 * "key_intent_param", so each receiving screen reads that one key.
 */
package net.elrivex.mysos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import net.elrivex.mysos.R;

/*
 マイナポータル設定
 */
public class FenraliaSettingActivity extends BaseFenraliaFragmentActivity implements
        View.OnClickListener {


    // 画面ロード
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 画面の設定
        setContentView(R.layout.activity_fenralia_setting);
        TextView title = findViewById(R.id.title);
        title.setText(getString(R.string.FenraliaSettings));

        // リスナー設定
        findViewById(R.id.getDataHisView).setOnClickListener(this);
        findViewById(R.id.exportView).setOnClickListener(this);
        findViewById(R.id.importView).setOnClickListener(this);
        findViewById(R.id.img_back).setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates: every screen here is opened with startActivity, so no result comes back
        // from them.
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onClick(View view) {

        // Each row runs hasChild() when it is clicked, so the branch follows the current family
        // state rather than the state when onCreate ran.
        switch (view.getId()) {

            case R.id.getDataHisView: {         // 履歴取得・削除・紐づけ

                // 家族がいるかを判断してアクティビティ遷移
                if (hasChild()) {
                    startFamilySelectActivity(FunctionType.HISTORY);
                } else {
                    startFenraliaHistoryActivity();
                }
            }
            break;

            case R.id.exportView: {             // エクスポート

                // 家族がいるかを判断してアクティビティ遷移
                if (hasChild()) {
                    startFamilySelectActivity(FunctionType.EXPORT);
                } else {
                    startMynaDataTypeSelectActivity(FunctionType.EXPORT);
                }
            }
            break;

            case R.id.importView: {             // インポート

                // 家族がいるかを判断してアクティビティ遷移
                if (hasChild()) {
                    startFamilySelectActivity(FunctionType.IMPORT);
                } else {
                    startMynaDataTypeSelectActivity(FunctionType.IMPORT);
                }

            }
            break;

            case R.id.img_back: {                       // 戻る
                finish();
            }
            break;
        }

    }

    private void startFenraliaHistoryActivity() {
        Intent intent = new Intent(this, FenraliaHistoryActivity.class);
        // Unlike the other launches, this puts selectedUserId under the shared key instead of a
        // function name, so FenraliaHistoryActivity must read it with that value's type.
        intent.putExtra("key_intent_param", selectedUserId);
        startActivity(intent);
    }

    private void startMynaDataTypeSelectActivity(FunctionType functionType) {
        Intent intent = new Intent(this, MynaDataTypeSelectActivity.class);
        // Passes the enum constant's name as a String; for example, FunctionType.EXPORT becomes
        // "EXPORT".
        intent.putExtra("key_intent_param", functionType.name());
        startActivity(intent);
    }

    /**
     * アクティビティに遷移
     *
     * @param functionType 機能名
     */
    @Override
    void startFamilySelectActivity(FunctionType functionType) {
        // Overrides the base version and carries the chosen function's name, HISTORY, EXPORT or
        // IMPORT, to the family screen.
        Intent intent = new Intent(this, FamilySelectActivity.class);
        intent.putExtra("key_intent_param", functionType.name());
        startActivity(intent);
    }

}
