/*
 * Form for registering a primary care doctor on the server and then in the local database. The
 * fields can be prefilled from a Hospital in the launching intent or from the result of a map
 * search in NearbyActivity. The save button is shown only while the institute name holds non-blank
 * text. Saving first checks the network and copies the fields into setBraraDorData. It then calls
 * SetBraraDorApi. On success it stores the returned ID, inserts one row locally, and returns the
 * data to the caller with action "insert". The back button, the back key, and the offline dialog
 * all close the screen with action "finish".
 */
package net.elrivex.mysos.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.MySosLifecycleHandler;
import net.elrivex.mysos.R;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.dto.Hospital;
import net.elrivex.mysos.dto.PrimaryCareDoctorDto;
import net.elrivex.mysos.inputfilter.PhoneNumberInputFilter;
import net.elrivex.mysos.network.api.SetBraraDorApi;
import net.elrivex.mysos.network.data.SetBraraDorData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.viewholder.PrimaryCareDoctorItem;

import org.json.JSONObject;

public class PrimaryCareDoctorAddActivity extends BaseFragmentActivity implements View.OnClickListener, SetBraraDorApi.SetBraraDorCallback, TextWatcher {
    private static final String TAG = "PrimaryCareDoctorAddActivity";
    // 追加、編集画面のリクエストコード
    public final static int REQUEST_CODE = 99;
    // かかりつけ医情報へのアクセス用
    public final static String INTENT_KEY_TYPE = "INTENT_KEY_TYPE";
    public final static String INTENT_KEY_HOSPITAL = "INTENT_KEY_HOSPITAL";

    /**
     * Local database handle from the base activity, written to only after the server call
     * succeeds.
     */
    private MySosDb mySosDb;

    private TextView saveButton;


    private ScrollView viewRoot;

    // かかりつけ医の医療機関名
    private EditText instituteName;
    // 診療科名
    private EditText department;
    // 医療担当者名
    private EditText doctorName;
    // 住所
    private EditText address;
    // 電話番号
    private EditText tel;
    // HP URL
    private EditText url;
    // ひとこと
    private EditText message;

    // かかりつけ医登録・編集APIレスポンス情報
    private SetBraraDorApi setBraraDorApi;
    /**
     * Request payload that also serves as the source for the local row and for the result intent,
     * so it holds the values from the last save attempt.
     */
    private SetBraraDorData setBraraDorData;

    /**
     * Milliseconds a tapped view stays disabled in onClick before it can be tapped again.
     */
    private final static long EXECUTABLE_INTERVAL = 500;

    /**
     * Request code for the map search only, kept apart from REQUEST_CODE, which callers use to
     * launch this activity.
     */
    private final static int REQUEST_CODE_MAP = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.primary_care_doctor_add);

        mySosDb = getMySosDb();

        // かかりつけ医登録・編集APIレスポンス情報
        setBraraDorData = new SetBraraDorData();

        viewRoot = (ScrollView) findViewById(R.id.scrollView);

        TextView title = (TextView) findViewById(R.id.title);
        title.setText(getString(R.string.Doctor));

        ImageButton backButton = (ImageButton) findViewById(R.id.img_back);
        backButton.setOnClickListener(this);

        // 保存ボタン
        saveButton = (TextView) findViewById(R.id.new_save_button);
        saveButton.setText(R.string.Save);
        // Starts hidden because the institute name starts empty. The watcher added just below
        // reveals it, including when the prefilled name is set further down.
        switchSaveButton(false);
        saveButton.setOnClickListener(this);

        // 地図から検索
        TextView searchMap = (TextView) findViewById(R.id.searchMap);
        searchMap.setOnClickListener(this);

        instituteName = (EditText) findViewById(R.id.instituteName);
        instituteName.addTextChangedListener(this);

        department = (EditText) findViewById(R.id.dispense);
        doctorName = (EditText) findViewById(R.id.doctorName);
        address = (EditText) findViewById(R.id.address);
        tel = (EditText) findViewById(R.id.tel);
        url = (EditText) findViewById(R.id.url);
        message = (EditText) findViewById(R.id.message);

        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("primary_care_doctor_info")) {
            // The watcher is already attached, so setting a non-blank name here makes the save
            // button visible right away.
            Hospital hospital = intent.getParcelableExtra("primary_care_doctor_info");
            instituteName.setText((hospital.name));
            department.setText((hospital.special));
            doctorName.setText((hospital.doctor));
            address.setText((hospital.address));
            tel.setText((hospital.telephone));
            url.setText((hospital.url));
            message.setText((hospital.message));
        }

        // The phone number filter is added after the filters already on the field, so those
        // existing filters keep working.
        InputFilter[] inputFilters = tel.getFilters();
        List<InputFilter> inputFilterList = new ArrayList<>(Arrays.asList(inputFilters));
        InputFilter filter = new PhoneNumberInputFilter();
        inputFilterList.add(filter);
        tel.setFilters(inputFilterList.toArray(new InputFilter[0]));
    }

    /*
     * 「かかりつけ医」登録・編集API呼び出し
     */
    private void execSetBraraDorApi() {
        // ネットワークに接続できない場合は処理をしない
        if (!checkConnected()) {
            // With no connection, checkConnected has already shown a dialog whose OK button closes
            // the screen.
            return;
        }
        // かかりつけ医のID
        setBraraDorData.braraDorId = 0;
        // かかりつけ医の医療機関名
        setBraraDorData.instituteName = TextUtils.trim(this.instituteName.getText().toString());
        // Writing the field's own text back fires afterTextChanged again. Only the trimmed copy
        // goes into the request; the field itself keeps what was typed.
        this.instituteName.setText(this.instituteName.getText());

        // 診療科名
        setBraraDorData.deptName = this.department.getText().toString();
        // 医療担当者名
        setBraraDorData.docName = this.doctorName.getText().toString();
        // 住所
        setBraraDorData.address = this.address.getText().toString();
        // 電話番号
        setBraraDorData.tel = this.tel.getText().toString();
        // HP URL
        setBraraDorData.url = this.url.getText().toString();
        // ひとこと
        setBraraDorData.docMsg = this.message.getText().toString();
        // 外部サービスID
        // かかりつけ医の画面からかかりつけ医登録・編集した場合は常に空文字列
        setBraraDorData.outservice_id = "";

        setBraraDorApi = new SetBraraDorApi(PrimaryCareDoctorAddActivity.this, PrimaryCareDoctorAddActivity.this, false);
        setBraraDorApi.execSetBraraDorApi(setBraraDorData, true);
    }

    /*
     * 「かかりつけ医」登録・編集API呼び出し終了（正常終了）
     */
    @Override
    public void setBraraDorApiSuccessful(int braraDorId) {
        // The server ID must be stored before the insert so the local row and the result intent
        // both carry it.
        setBraraDorData.braraDorId = braraDorId;
        insertPrimaryCareDoctor();
    }

    /*
     * 「かかりつけ医」登録・編集API呼び出し終了（回線エラー等）
     */
    @Override
    public void setBraraDorApiError(ErrorResponse error) {
        // Shows the server error and leaves the form open; the save button becomes tappable again
        // after the click interval.
        setBraraDorApi.webApi.setErrDspCaller(true);
        setBraraDorApi.webApi.ShowError(getString(R.string.SysServerErr));
    }

    /**
     * Cancel and response-error callbacks do nothing, so the form simply stays open.
     */
    @Override
    public void setBraraDorApiCancel(JSONObject jo) {

    }

    @Override
    public void setBraraDorApiResponseError(JSONObject jo) {

    }

    /**
     * かかりつけ医情報テーブルにデータを登録する
     */
    private void insertPrimaryCareDoctor() {
        // The database insert takes a list, so the single DTO is wrapped in one.
        List<PrimaryCareDoctorDto> list = new ArrayList<>();
        PrimaryCareDoctorDto dto = new PrimaryCareDoctorDto();

        dto.setBraraDorId(setBraraDorData.braraDorId);
        dto.setUserId(Common.getFamilyAccountUserId(this));
        dto.setInstituteName(MySosDb.convertString(setBraraDorData.instituteName));
        dto.setDepartment(MySosDb.convertString(setBraraDorData.deptName));
        dto.setDoctorName(MySosDb.convertString(setBraraDorData.docName));
        dto.setAddress(MySosDb.convertString(setBraraDorData.address));
        dto.setTel(MySosDb.convertString(setBraraDorData.tel));
        dto.setUrl(MySosDb.convertString(setBraraDorData.url));
        dto.setMessage(MySosDb.convertString(setBraraDorData.docMsg));
        dto.setOutServiceId(MySosDb.convertString(setBraraDorData.outservice_id));

        list.add(dto);

        mySosDb.insertPrimaryCareDoctor(list);


        // Closes only after the local insert, so "insert" tells the caller the row now exists.
        finishApp("insert");
    }

    @Override
    public void onClick(View view) {
        // Disabling the view and re-enabling it EXECUTABLE_INTERVAL later drops repeat taps. For
        // example, a save tap at 0 ms and a second one at 300 ms start one API call, while a tap
        // at 600 ms starts another.
        view.setEnabled(false);
        final int id = view.getId();
        if (id == R.id.img_back) {
            finishApp("finish");
        } else if (id == R.id.new_save_button) {
            execSetBraraDorApi();
        } else if (id == R.id.searchMap) {
            Intent nextActivity = new Intent(getApplicationContext(), NearbyActivity.class);
            Hospital hospital = new Hospital();
            // An empty Hospital is sent as the search starting point; a filled one comes back
            // under the same key.
            nextActivity.putExtra(INTENT_KEY_HOSPITAL, hospital);
            startActivityForResult(nextActivity, REQUEST_CODE_MAP);
        }

        new Handler(Looper.myLooper()).postDelayed(() -> view.setEnabled(true), EXECUTABLE_INTERVAL);
        view.setOnClickListener(this);
    }

    /*
     * 呼び出し先の画面からリターンされた処理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and a cancelled search leave the fields as they are. A returned
        // institute name also re-runs the save button check through the watcher.
        if (requestCode == REQUEST_CODE_MAP && resultCode == RESULT_OK) {
            Hospital hospital = data.getParcelableExtra(INTENT_KEY_HOSPITAL);
            instituteName.setText((hospital.name));
            department.setText((hospital.special));
            doctorName.setText((hospital.doctor));
            address.setText((hospital.address));
            tel.setText((hospital.telephone));
            url.setText((hospital.url));
            message.setText((hospital.message));
        }
    }

    /**
     * 画面を終了する
     */
    private void finishApp(String action) {
        // The result is built from setBraraDorData, so closing before any save returns the
        // empty request data with ID 0.
        PrimaryCareDoctorItem item = new PrimaryCareDoctorItem();
        // The result is always RESULT_OK, so the caller tells a save ("insert") from a plain close
        // ("finish") only by the action extra.
        item.setViewType(1);
        item.setBraraDorId(setBraraDorData.braraDorId);
        item.setUserId(Common.getFamilyAccountUserId(this));
        item.setInstituteName(MySosDb.convertString(setBraraDorData.instituteName));
        item.setDepartment(MySosDb.convertString(setBraraDorData.deptName));
        item.setDoctorName(MySosDb.convertString(setBraraDorData.docName));
        item.setAddress(MySosDb.convertString(setBraraDorData.address));
        item.setTel(MySosDb.convertString(setBraraDorData.tel));
        item.setUrl(MySosDb.convertString(setBraraDorData.url));
        item.setMessage(MySosDb.convertString(setBraraDorData.docMsg));
        item.setOutServiceId(MySosDb.convertString(setBraraDorData.outservice_id));

        Intent retIntent = new Intent();
        retIntent.putExtra("action", action);
        retIntent.putExtra("primary_care_doctor_info", item);
        setResult(RESULT_OK, retIntent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // When the app comes back from the background, connectivity is checked again, and the
        // offline dialog may close the screen.
        if (MySosLifecycleHandler.isApplicationActiveBack()) {
            checkConnected();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // finishApp already sets the result and finishes, so the default back handling is
                // skipped.
                finishApp("finish");
                return false;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /*
     * ネットワーク接続チェック
     */
    private boolean checkConnected() {
        boolean rtn = false;
        // Returns false right away while the dialog stays up. The dialog cannot be dismissed, so
        // the user's only way out is OK, which closes the screen with "finish".
        if (!Util.isConnected(this)) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setMessage(new StringBuilder(getString(R.string.SysServerErr)).append("\n")
                    .append(getString(R.string.SysWave)).toString());
            alertDialog.setPositiveButton(R.string.OK, (dialogInterface, i) -> finishApp("finish"));
            alertDialog.setCancelable(false);
            alertDialog.show();
        } else {
            rtn = true;
        }
        return rtn;
    }

    /*
     * 入力チェック
     */
    private boolean checkInputData() {
        // The name must be non-empty both as typed and after TextUtils.trim. The second check
        // rejects input that trimming reduces to nothing.
        boolean rtn = true;
        String instituteName = this.instituteName.getText().toString();
        if (TextUtils.isEmpty(instituteName)) {
            rtn = false;
        } else {
            if (TextUtils.isEmpty( TextUtils.trim(instituteName))) {
                rtn = false;
            }
        }
        return rtn;
    }

    /*
     * 保存ボタンの表示、非表示を切り替える
     */
    private void switchSaveButton(boolean switchFlg) {
        if (saveButton != null) {
            // GONE rather than INVISIBLE, so the hidden button also takes no layout space. The
            // null check covers calls before the button is looked up.
            saveButton.setVisibility((switchFlg) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Only the institute name field has this watcher, so edits to the other fields never
        // change the save button.
        boolean chenkFlg = checkInputData();
        switchSaveButton(chenkFlg);
    }

    public void hideSoftInputFromWindow () {
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard using the scroll view's window and clears focus inside it, so no
        // field keeps the cursor.
        imm.hideSoftInputFromWindow(viewRoot.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        viewRoot.clearFocus();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs on every touch before normal dispatch, so the keyboard is hidden whenever the
        // screen is touched.
        hideSoftInputFromWindow();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Also hides the keyboard when the screen stops, for example when the map search opens.
        hideSoftInputFromWindow();
    }


}
