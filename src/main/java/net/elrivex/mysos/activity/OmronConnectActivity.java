/*
 * Settings screen for a connection switch and two alarm times, with the saved state kept in
 * PreferenceUtil. Turning the switch on calls SetOmronFlg. Its reply either records the link at
 * once or opens OmronLoginActivity with a URL, and onResume then shows whatever switch state the
 * preference holds. Picking or clearing a time only marks that slot as changed through bUpdate1 or
 * bUpdate2. Save sends both texts with SetOmronAlarm; on success it stores each changed slot's
 * time in milliseconds (0 for none) and starts or stops the matching alarm service. Once the
 * preference is true, the switch cannot be unchecked from this screen.
 */
package net.elrivex.mysos.activity;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import net.elrivex.mysos.R;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.services.OmronAlarmService;
import net.elrivex.mysos.services.OmronAlarmService2;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>オムロン連携設定画面</p>
 */
public class OmronConnectActivity extends BaseFragmentActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private static final String TAG = OmronConnectActivity.class.getSimpleName();

    /**
     * Only hour and minute are set from the picker; date and seconds stay as they were when
     * onCreate created these, and their millis are what gets saved.
     */
    private Calendar alarmCalendar1;
    private Calendar alarmCalendar2;

    /**
     * Set when a slot is picked or cleared, and reset after that slot is saved, so a successful
     * save leaves unchanged slots alone.
     */
    private boolean bUpdate1;
    private boolean bUpdate2;

    private CheckBox mSwitch;
    private TextView btnSave;
    /**
     * Guard for CallOmronFlg: false until onCreate restores the stored state and while a flag
     * request runs, so programmatic setChecked calls and repeated taps start no request.
     */
    private boolean bCheck;

    private Button btnTime1;
    private Button btnTime2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_omron_connect);

        ImageButton backBtn = findViewById(R.id.img_back);
        btnSave = findViewById(R.id.new_save_button);
        TextView title = findViewById(R.id.title);
        mSwitch = findViewById(R.id.omron_sw_1);
        btnTime1 = findViewById(R.id.omron_edit_1);
        btnTime2 = findViewById(R.id.omron_edit_2);
        Button btnClear = findViewById(R.id.omron_clear_btn);

        alarmCalendar1 = Calendar.getInstance();
        alarmCalendar2 = Calendar.getInstance();

        backBtn.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        btnTime1.setOnClickListener(this);
        btnTime2.setOnClickListener(this);
        btnClear.setOnClickListener(this);

        title.setText("オムロン連携");

        // The listener is attached before setChecked at 290, but bCheck is still false then, so
        // restoring a checked state fires onCheckedChanged without calling the API.
        mSwitch.setOnCheckedChangeListener(this);

        boolean bOmron = PreferenceUtil.getOmronConnectSwitch(this);
        mSwitch.setChecked(bOmron);
        if (bOmron) {
            btnTime1.setEnabled(true);
            btnTime2.setEnabled(true);
            btnSave.setVisibility(View.VISIBLE);
        } else {
            btnTime1.setEnabled(false);
            btnTime2.setEnabled(false);
            btnSave.setVisibility(View.GONE);
        }

        long lBTime;
        long lATime;
        // Stored times are millisecond timestamps; "HH:mm" in the default time zone shows only the
        // clock time; for example, a value picked as 07:30 shows "07:30".
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        lBTime = PreferenceUtil.getAlarmBeforeTime(OmronConnectActivity.this);
        // 0 is what a save stores for a cleared slot, so with 0 the button keeps its layout text.
        if( lBTime != 0) {
            btnTime1.setText(sdf.format(PreferenceUtil.getAlarmBeforeTime(OmronConnectActivity.this)));
        }

        lATime = PreferenceUtil.getAlarmAfterTime(OmronConnectActivity.this);
        if( lATime != 0) {
            btnTime2.setText(sdf.format(PreferenceUtil.getAlarmAfterTime(OmronConnectActivity.this)));
        }

        // Set only after the stored state is restored, so from here on a user's check can start
        // CallOmronFlg.
        bCheck = true;

        // Opens the system request to exempt this package from battery optimization each time
        // onCreate runs.
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        intent.setData(Uri.parse("package:" + OmronConnectActivity.this.getPackageName()));
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Also runs on return from OmronLoginActivity. That screen stores false before login and
        // true only on success, so a failed or abandoned login unchecks the switch here. The
        // uncheck then goes through onCheckedChanged to displayClear.
        if( PreferenceUtil.getOmronConnectSwitch(OmronConnectActivity.this) == true){
            btnTime1.setEnabled(true);
            btnTime2.setEnabled(true);
            btnSave.setVisibility(View.VISIBLE);
        }else{
            btnTime1.setEnabled(false);
            btnTime2.setEnabled(false);
            mSwitch.setChecked(false);
            btnSave.setVisibility(View.GONE);
        }

    }

    /* 入力確認 */
    private void checkInputData() {

        // Save goes straight to the request; an empty time text is allowed and means no alarm for
        // that slot.
        CallOmronAlarm();

    }

    public void setAlarm(int nNo){
        Class serviceClass;
        // Slot 1 maps to OmronAlarmService; any other number, not only 2, maps to
        // OmronAlarmService2.
        if(nNo ==  1){
            serviceClass = OmronAlarmService.class;
        }else{
            serviceClass = OmronAlarmService2.class;
        }

        Intent omronalarm = new Intent(getApplication(), serviceClass );
        // Start and stop both use startService on the same service classes; the extra key,
        // OMRON_ALARM_START here or OMRON_ALARM_STOP in stopAlarm, tells them apart.
        omronalarm.putExtra("OMRON_ALARM_START", 1);
        startService(omronalarm);
    }

    @Override
    public void stopAlarm(int nNo) {
        Class serviceClass;
        if(nNo ==  1){
            serviceClass = OmronAlarmService.class;
        }else{
            serviceClass = OmronAlarmService2.class;
        }

        Intent intent = new Intent(getApplication(), serviceClass );
        intent.putExtra("OMRON_ALARM_STOP", 1);
        startService(intent);
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.img_back: { // 戻る
                finish();
            }
            break;
            case R.id.new_save_button: { // 保存
                checkInputData();
            }
            break;
            case R.id.omron_clear_btn: { // クリア
                // Only empties the texts and marks both slots; the stored times become 0 and the
                // alarms stop only when Save succeeds.
                bUpdate1 = true;
                bUpdate2 = true;
                btnTime1.setText("");
                btnTime2.setText("");

            }
            break;
            case R.id.omron_edit_1:{
                // The picker opens at the current time in 24-hour mode.
                Calendar calendar = Calendar.getInstance();
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                TimePickerDialog dialog = new TimePickerDialog(OmronConnectActivity.this, (view1, hourOfDay, minuteOfHour) -> {

                    alarmCalendar1.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    alarmCalendar1.set(Calendar.MINUTE, minuteOfHour);

                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                    btnTime1.setText(sdf.format(alarmCalendar1.getTime()));
                    bUpdate1 = true;
                }, hour, minute, true);
                dialog.show();
            }
            break;
            case R.id.omron_edit_2:{
                // Same as slot 1, but writes alarmCalendar2 and bUpdate2.
                Calendar calendar = Calendar.getInstance();
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                TimePickerDialog dialog = new TimePickerDialog(OmronConnectActivity.this, (view1, hourOfDay, minuteOfHour) -> {

                    alarmCalendar2.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    alarmCalendar2.set(Calendar.MINUTE, minuteOfHour);

                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                    btnTime2.setText(sdf.format(alarmCalendar2.getTime()));
                    bUpdate2 = true;
                }, hour, minute, true);
                dialog.show();
            }
            break;
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){

        // An uncheck is undone while the preference says connected. Undoing it fires this listener
        // again with true, which does nothing because the preference is already true. Only with
        // the preference false are the time buttons disabled and false stored again.
        if( isChecked == false) {
            if( PreferenceUtil.getOmronConnectSwitch(this)== true){
                mSwitch.setChecked(true);
            }
            else {
                displayClear();
                PreferenceUtil.setOmronConnectSwitch(OmronConnectActivity.this,false);
            }
        }else{
            // Skips the call while a request is running (bCheck false) or when the link is already
            // recorded.
            if( bCheck== true && PreferenceUtil.getOmronConnectSwitch(this)== false ){
                CallOmronFlg();
            }
        }

    }

    /**
     * Only disables the two time buttons; Save's visibility and the stored times stay as they are.
     */
    public void displayClear(){
        btnTime1.setEnabled(false);
        btnTime2.setEnabled(false);
    }


    /*
      オムロン連携画面 API実行
      */
    private void CallOmronFlg() {
        // Cleared before the request so further checks while it runs do nothing; an error, a
        // cancel or the login launch set it back to true.
        bCheck = false;
        WebAPI webApi = new WebAPI(this);

        webApi.responseListener = new WebAPI.ResponseListener() {
            @Override
            public void onResponse(WebAPI.WebAPIs apiId, JSONObject responce) {
                if (webApi.CheckStatus(responce))
                {
                    Intent intent = new Intent(getApplicationContext(), OmronLoginActivity.class);
                    try {

                        // getString throws when "url" is absent, which ends in the catch with the
                        // preference unchanged. An empty url means no login is needed, so the link
                        // is recorded and the time controls are enabled at once.
                        String uri =  responce.getString("url");
                        if( uri.equals("")){
                            PreferenceUtil.setOmronConnectSwitch(OmronConnectActivity.this,true);
                            btnTime1.setEnabled(true);
                            btnTime2.setEnabled(true);
                            btnSave.setVisibility(View.VISIBLE);

                        }else {
                            String appId= PreferenceUtil.getAppId(OmronConnectActivity.this);
                            intent.putExtra(OmronLoginActivity.OMORON_CONNECT_URI,uri);
                            intent.putExtra(OmronLoginActivity.OMORON_CONNECT_APP_ID,appId);
                            // The login's outcome comes back through the preference that
                            // OmronLoginActivity writes, which onResume reads.
                            startActivityForResult(intent, 150);
                            bCheck = true;
                        }
                    }catch(JSONException e) {
                        LogEx.d(TAG, Log.getStackTraceString(e));
                    }

                }
            }
            @Override
            public void onError(WebAPI.WebAPIs apiId, ErrorResponse errorResponse) {
                webApi.ShowError(errorResponse);
                bCheck = true;
                // An error closes this whole settings screen after the error is shown.
                finish();
            }

            @Override
            public void onCancel(JSONObject responce) {
                bCheck = true;

            }
        };

        PreferenceUtil.getOmronConnectSwitch(this);
        // Sends "1" before the local preference changes; the preference is written only in the
        // response handler or by OmronLoginActivity.
        webApi.SetOmronFlg("1");
    }


    /*
     オムロン時間登録　API実行
     */
    private void CallOmronAlarm() {
        WebAPI webApi = new WebAPI(this);
        webApi.responseListener = new WebAPI.ResponseListener() {
            @Override
            public void onResponse(WebAPI.WebAPIs apiId, JSONObject responce) {
                // Changed slots are saved only after the server accepts both texts, so a failed
                // request keeps the old stored times and running alarms.
                if (webApi.CheckStatus(responce)) {
                    if( bUpdate1 == true && alarmCalendar1 != null){
                        bUpdate1 = false;
                        if( btnTime1.getText().toString().equals("") == false ){
                            // For example, picking 21:05 stores alarmCalendar1's millis: 21:05 on
                            // the day this screen was created, with the seconds of that moment. It
                            // then starts service 1.
                            PreferenceUtil.setAlarmBeforeTime(OmronConnectActivity.this, alarmCalendar1.getTimeInMillis());
                            setAlarm(1);
                        }
                        else{
                            // An empty text stores 0, the value onCreate treats as no time, and
                            // stops service 1.
                            PreferenceUtil.setAlarmBeforeTime(OmronConnectActivity.this, 0);
                            stopAlarm(1);
                        }
                    }

                    if( bUpdate2 == true && alarmCalendar2 != null){
                        bUpdate2 = false;
                        if( btnTime2.getText().toString().equals("") == false ){
                            PreferenceUtil.setAlarmAfterTime(OmronConnectActivity.this, alarmCalendar2.getTimeInMillis());
                            setAlarm(2);
                        }
                        else{
                            PreferenceUtil.setAlarmAfterTime(OmronConnectActivity.this, 0);
                            stopAlarm(2);
                        }
                    }
                    // Shown after every successful save, even when no slot was marked as changed.
                    AlertDialog alertDialog = new AlertDialog.Builder(OmronConnectActivity.this)
                            .setTitle("MySOS")
                            .setMessage("\n" + "保存が完了しました。" )
                            .setPositiveButton("OK", (dialog, which) -> {
                            }).create();
                    alertDialog.show();
                }
            }
            @Override
            public void onError(WebAPI.WebAPIs apiId, ErrorResponse errorResponse) {
                webApi.ShowError(errorResponse);
                finish();
            }
            @Override
            public void onCancel(JSONObject responce) {
            }
        };

        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

        // Sends the button texts as shown, "HH:mm" or empty, not the calendar millis.
        webApi.SetOmronAlarm(  btnTime1.getText().toString() , btnTime2.getText().toString() );
    }


}
