/*
 * Shows a single-choice list of data sources for one health setting and returns the chosen key as
 * setting_data_source on leaving. Keys come from mSelect: "0" is manual input, while "1" and "2"
 * take their titles from HealthSettingActivity.health_table. "2" is included only when chkJapan()
 * is true and the data type is not 4. Choosing "1" or "2" may first pass through an app install or
 * a login screen, with the selection applied in onActivityResult. Other taps select directly
 * through updateAdapter, which keeps mDataSource and the check marks in step.
 */
package net.elrivex.mysos.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.elrivex.mysos.R;
import net.elrivex.mysos.adapter.HealthAppSelectAdapter;
import net.elrivex.mysos.dto.HealthAppSetting;
import net.elrivex.mysos.listener.onRecyclerViewItemListener;
import net.elrivex.mysos.util.PreferenceUtil;

public class HealthAppSelectActivity extends BaseFragmentActivity implements onRecyclerViewItemListener, View.OnClickListener {

    private RecyclerView mRecycler;
    private String mDataSource;
    private int mDataType;
    private ArrayList<HealthAppSetting> mDataSet = new ArrayList<>();
    /**
     * Keys in display order; onItemClick maps a row position back to a key through this list.
     */
    private List<String> mSelect = new ArrayList<>(Arrays.asList("0","1","2"));
    private HealthAppSelectAdapter mAdapter;

    private final static int REQUEST_CODE = 2;
    private final static int REQUEST_GOOGLE_INSTALL = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_app_select);

        ((ImageButton)findViewById(R.id.img_back)).setOnClickListener(this);

        mRecycler = (RecyclerView)findViewById(R.id.recycler_view);

        // The extras must carry setting_data_source, since mDataSource is compared below with
        // equals and would be null without them.
        Bundle bundle = getIntent().getExtras();
        TextView title = (TextView) findViewById(R.id.title);
        if (bundle != null) {
            mDataSource = bundle.getString("setting_data_source");
            title.setText(bundle.getString("setting_title"));
            mDataType = bundle.getInt("setting_data_type");
        }

        for (String key : mSelect) {
            HealthAppSetting item = new HealthAppSetting();
            switch (key){
                case "0":
                    item.setTitle(getString(R.string.Common_ManualInput));
                    break;
                case "1":
                    item.setTitle(HealthSettingActivity.health_table.get(key));
                    break;
                case "2":
                    if (chkJapan()) {
                        if(mDataType != 4) {
                            item.setTitle(HealthSettingActivity.health_table.get(key));
                        }else {
                            // continue skips the key so no row is added. Because "2" is the last
                            // key, the rows that remain still line up with mSelect.
                            continue;
                        }
                    }else{
                        continue;
                    }
                    break;
            }
            item.setType(key);
            // The row matching the source passed in starts checked.
            if(mDataSource.equals(key)){
                item.setCheck(true);
            }else {
                item.setCheck(false);
            }
            if (key.equals("0") || key.equals("1")) {
                item.setGroup(true);
            } else {
                item.setGroup(false);
            }
            mDataSet.add(item);
        }
        setData();
    }

    private void setData(){
        if(mRecycler != null) {
            // Configures the RecyclerView only once, when no adapter is set yet.
            if (mRecycler.getAdapter() == null) {
                mAdapter = new HealthAppSelectAdapter(mDataSet, this, this);
                DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
                mRecycler.addItemDecoration(decoration);
                mRecycler.setHasFixedSize(true);
                mRecycler.setLayoutManager(new LinearLayoutManager(this));
                mRecycler.setAdapter(mAdapter);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_CODE:
                // A successful login selects "2"; any other result leaves the selection unchanged.
                if(resultCode == OmronLoginActivity.RESULT_OMRON_LOGIN_OK){
                    updateAdapter("2");
                }
                break;
            case REQUEST_GOOGLE_INSTALL:
                PackageManager packageManager = getPackageManager();
                // After coming back from the store, the launch intent exists only if the app is
                // now installed, and only then is "1" selected.
                Intent launchIntent = packageManager.getLaunchIntentForPackage("com.google.android.apps.fitness");
                if(launchIntent != null){
                    updateAdapter("1");
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back:
                // Both the back button and system back return RESULT_OK with the current source,
                // even if it did not change.
                Intent intent = new Intent();
                intent.putExtra("setting_data_source", mDataSource);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("setting_data_source", mDataSource);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onItemClick(int position) {
        switch (mDataSet.get(position).getType()){
            case "1":
                PackageManager packageManager = getPackageManager();
                Intent launchIntent = packageManager.getLaunchIntentForPackage("com.google.android.apps.fitness");
                // When the fitness app has no launch intent, a confirm dialog opens. Install opens
                // its store page for a result under REQUEST_GOOGLE_INSTALL; cancel leaves the
                // selection as it was.
                if(launchIntent == null){
                    AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
                    mBuilder.setTitle(getString(R.string.Common_Checklist));
                    mBuilder.setMessage(getString(R.string.GoogleFitAuth_confirmation));
                    mBuilder.setPositiveButton(getString(R.string.Common_Install), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Uri uri = Uri.parse("market://details?id=com.google.android.apps.fitness");
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivityForResult(intent, REQUEST_GOOGLE_INSTALL);
                        }
                    });
                    mBuilder.setNegativeButton(getString(R.string.ComCancel), null);
                    //AlertDialogを表示
                    mBuilder.show();
                    return;
                }
                break;
            case "2":
                String RegistrationUri = PreferenceUtil.getOmronUrl(this);
                // A non-empty stored URL starts the login flow and leaves the selection to
                // onActivityResult. An empty URL falls through and selects "2" directly.
                if(!RegistrationUri.equals("")) {

                    String appId = PreferenceUtil.getAppId(this);
                    Intent intent = new Intent(getApplicationContext(), OmronLoginActivity.class);
                    intent.putExtra("OMRON_URI", RegistrationUri);
                    intent.putExtra("OMRON_APP_ID", appId);
                    startActivityForResult(intent, REQUEST_CODE);
                    return;
                }
                break;
        }
        // Row positions match mSelect indexes because only the trailing "2" can be dropped: with
        // two rows, tapping position 1 selects "1".
        if(!mDataSet.get(position).isCheck()) {
            updateAdapter(mSelect.get(position));
        }
    }

    private void updateAdapter(String select){
        for(HealthAppSetting item: mDataSet){
            // mDataSource changes only when some row has the key; a key with no row unchecks every
            // row and keeps the old source.
            if(item.getType().equals(select)){
                item.setCheck(true);
                mDataSource = select;
            } else {
                item.setCheck(false);
            }
        }
        mAdapter.notifyDataSetChanged();
    }
}
