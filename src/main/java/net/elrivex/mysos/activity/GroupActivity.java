/*
 * Lets the user view the stored group name, enter a group code and save that code to the server.
 * Tapping Save checks the two permissions through Common. With both granted it calls setGroupInfo
 * directly; otherwise it opens SettingOverLayActivity and calls setGroupInfo when that screen
 * returns, whatever its result. setGroupInfo sends the code through WebAPI.Group, and only a
 * response that passes CheckStatus is stored, followed by a saved toast and closing the screen.
 */
package net.elrivex.mysos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.dialog.InformationDialogFragment;
import net.elrivex.mysos.inputfilter.AlphabetNumberInputFilter;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;

import org.json.JSONObject;

public class GroupActivity extends BaseFragmentActivity implements InformationDialogFragment.InformationDialogFragmentCallback {

    /**
     * Request code for the overlay settings screen; onActivityResult matches it to resume the save
     * that was interrupted for permissions.
     */
    private static final int CAMERA_MIC_RECEIVE_OVERLAY 	= 0;
    private static final String TAG_INFORMATION	= "TAG_INFORMATION";
    private TextView groupName1;
    private EditText groupCode1;

    /**
     * 文字列取得
     */
    public String strGet(int res) {
        // Resolves a string resource through Common, using this activity as the context.
        return Common.getString(res, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any exception during setup is only logged, so a missing view leaves the screen partly
        // wired instead of crashing it.
        try {
            // レイアウト
            setContentView(R.layout.activity_group);

            // タイトル
            TextView title = (TextView)findViewById(R.id.title);
            title.setText(strGet(R.string.GroupUse));

            // 戻る
            findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            groupName1  	= (TextView)findViewById(R.id.groupName1);

            groupCode1  	= (EditText)findViewById(R.id.groupCode1);
            // Keeps the filters already on the field and appends AlphabetNumberInputFilter. The
            // list is one longer than the filters array, so toArray allocates a new array: one
            // existing filter becomes two.
            InputFilter[] filters = groupCode1.getFilters();
            List<InputFilter> list = new ArrayList<InputFilter>(Arrays.asList(filters));
            list.add(new AlphabetNumberInputFilter());
            groupCode1.setFilters(list.toArray(filters));

            // グループ名、グループコードの設定
            groupName1.setText(PreferenceUtil.getGroupName(this));
            // Fills the code from preferences only on a fresh start, so text the EditText restores
            // after a recreation is not overwritten. The group name is set every time.
            if (savedInstanceState == null) {
                groupCode1.setText(PreferenceUtil.getGroupCode(this));
            }

            // infoボタン（メッセージ表示）
            findViewById(R.id.btn_info).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InformationDialogFragment di = InformationDialogFragment.getInstance(R.string.GroDescription, R.string.OK, 0, null);
                    // Not cancelable, so the dialog closes only through its OK button;
                    // onInformationPositive then does nothing.
                    di.setCancelable(false);
                    showDialogFragment(di,TAG_INFORMATION);
                }
            });

            // Hides the standard footer and shows the single save button in its place.
            findViewById(R.id.footer_button_layout).setVisibility(View.GONE);
            TextView button = (TextView)findViewById(R.id.new_save_button);
            button.setVisibility(View.VISIBLE);
            Button btnFalse = (Button)findViewById(R.id.btn_false);

            button.setText(R.string.Save);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // パーミッションチェックOKがなければOver PMへ遷移
                    boolean	blnOverlayPm = Common.checkCameraPermission(getApplicationContext());
                    boolean	blnCameraPm = Common.checkMicPermission(getApplicationContext());

                    if (blnOverlayPm && blnCameraPm) {
                        // カメラ、マイクのパーミションがあればグループ情報を送出
                        setGroupInfo();
                    } else {
                        // PM画面設定
                        Intent intent = new Intent(v.getContext(), SettingOverLayActivity.class);
                        // Passes a true SEND_GROUP_SW flag to the settings screen before it is
                        // opened for a result.
                        intent.putExtra("SEND_GROUP_SW", true);
                        startActivityForResult(intent, CAMERA_MIC_RECEIVE_OVERLAY);
                    }

                }
            });
            btnFalse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } catch (Exception e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The result code is not checked, so saving goes ahead after returning from the settings
        // screen whether or not the permissions were granted.
        if (requestCode == CAMERA_MIC_RECEIVE_OVERLAY) {
            setGroupInfo();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void setGroupInfo() {


        // An empty field is still sent to the server as an empty code.
        String strGroupCode = groupCode1.getText().toString();

        // グループコード、グループコード重複チェック
        boolean blnDuplicate = false;
        Set<String> groups = new HashSet<String>();
        int used = 0;
        // An empty code is neither added nor counted, so the set size and used both stay 0.
        if(!TextUtils.isEmpty(strGroupCode)) {

            groups.add(strGroupCode);
            used++;
        }
        // A set keeps only one of each equal entry, so a size below the count means a repeated
        // code, which is reported with ERR27002 instead of sending.
        if (groups.size() != used) {

            blnDuplicate = true;
        }
        if (blnDuplicate) {

            InformationDialogFragment di = InformationDialogFragment.getInstance(R.string.ERR27002, R.string.OK, 0, null);
            di.setCancelable(false);
            showDialogFragment(di,TAG_INFORMATION);

        } else {

            // グループ設定を送出
            WebAPI webApi = new WebAPI(this);
            // The listener is attached before Group is called so the response has somewhere to go.
            webApi.responseListener = new WebAPI.ResponseListener() {
                @Override
                public void onCancel(JSONObject result) {
                    /* 処理しない */
                }

                @Override
                public void onResponse(WebAPI.WebAPIs api, JSONObject result)
                {
                    try
                    {
                        // Only a positive status saves and closes; any other response keeps the
                        // screen open and shows nothing from here.
                        if(webApi.CheckStatus(result) == true)
                        {

                            // Re-reads the field when the response arrives, so an edit made while
                            // the request was running is what gets stored.
                            saveGroupInfo(GroupActivity.this, groupCode1.getText().toString(),result);
                            Toast.makeText(
                                    GroupActivity.this,
                                    Common.getString(R.string.CommonSaved, GroupActivity.this),
                                    Toast.LENGTH_SHORT).show();
                            finish();
                        }

                    } catch(Exception ex) {
                        LogEx.d("MySOS", Log.getStackTraceString(ex));
                    }
                }

                @Override
                public void onError(WebAPI.WebAPIs api, ErrorResponse response)
                {
                    try
                    {
                        // WebAPI presents the error itself; a failure while showing it is only
                        // logged.
                        webApi.ShowError(response);
                    } catch (Exception e) {
                        LogEx.d("MySOS", Log.getStackTraceString(e));
                    }
                }
            };

            webApi.Group(groupCode1.getText().toString());
        }
    }

    @Override
    public void onInformationPositive(Bundle bundle) {

    }
}
