/*
 * Shows the signed-in user and their family members as a list to pick from, then acts on the
 * chosen member according to the function type passed in the launching intent. When online it
 * calls the family API; when offline it reads the local database in a background task. If the API
 * returns members, a background task caches each member's picture as an encrypted file and swaps
 * the server URL for an encrypted, Base64-encoded file path before the family info is stored.
 * Every path ends in updateFamilyList, which rebuilds the adapter from the database. A tapped row
 * either opens another screen or is returned as the activity result.
 */
package net.elrivex.mysos.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.adapter.FamilyListAdapter;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.dto.FamilyInfoDto;
import net.elrivex.mysos.network.api.GetFamilyApi;
import net.elrivex.mysos.network.data.FamilyData;
import net.elrivex.mysos.network.data.FamilyGoalData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.BitmapUtil;
import net.elrivex.mysos.util.FileUtil;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.viewholder.FamilyItem;

import org.json.JSONObject;

/**
 * Acts as its own click listener, family API callback and list-row listener, so the adapter and
 * the API report straight back into this activity.
 */
public class FamilySelectActivity extends BaseFenraliaFragmentActivity implements View.OnClickListener, GetFamilyApi.GetFamilyApiCallback, FamilyListAdapter.MedicineEventListener {

    private static final String TAG = FamilySelectActivity.class.getSimpleName();
    /**
     * Milliseconds a tapped view stays disabled before it accepts taps again.
     */
    private static final long EXECUTABLE_INTERVAL = 500;
    /**
     * Used both to encrypt and to decrypt the cached picture content and its stored path, so paths
     * written with it can only be read back with the same value.
     */
    private static final String SECURE_KEY = "CHANGE_ME_KEY_16";

    /**
     * Assigned only when an API fetch starts; getData treats null as no fetch started yet, so once
     * a fetch has begun it is not started again.
     */
    private GetFamilyApi getFamilyApi;
    private FamilyListAdapter adapter;
    /**
     * Stays empty unless the intent carries key_intent_param; an empty value matches no
     * FunctionType name, so row taps then fall through to MynaDataTypeSelectActivity.
     */
    private String selectedFunctionType = "";
    private MySosDb mySosDb;
    private ProgressBar progressbar;

    public static final String KEY_FAMILY_GOAL_DATA_LIST = "familyGoalDataList";
    /**
     * Read only by checkGoalData in GOAL mode, and stays null when the intent lacks this extra.
     */
    private ArrayList<FamilyGoalData> goalDataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.family_list_view);

        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("key_intent_param")) {
                selectedFunctionType = intent.getStringExtra("key_intent_param");
            }

            if (intent.hasExtra(KEY_FAMILY_GOAL_DATA_LIST)) {
                // Unchecked cast: the sender must put an ArrayList of FamilyGoalData under this
                // key.
                goalDataList = (ArrayList<FamilyGoalData>) intent.getSerializableExtra(KEY_FAMILY_GOAL_DATA_LIST);
            }


        }
        mySosDb = getMySosDb();

        ((TextView) findViewById(R.id.title)).setText(getString(R.string.SelectUser));
        findViewById(R.id.img_back).setOnClickListener(this);
        progressbar = findViewById(R.id.progressbar);

        findViewById(R.id.floating_action_button_layout).setVisibility(View.GONE);

        // Starts empty; rows appear only once updateFamilyList runs after the API call or the
        // database read.
        adapter = new FamilyListAdapter(this, this, new ArrayList<>());
        adapter.notifyDataSetChanged();

        RecyclerView myRecyclerView = (RecyclerView) findViewById(R.id.familyList);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        myRecyclerView.setLayoutManager(layoutManager);
        myRecyclerView.setHasFixedSize(true);

        // Keeps up to 20 off-screen rows bound, so scrolling back does not rebind them.
        myRecyclerView.setItemViewCacheSize(20);
        myRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        myRecyclerView.setDrawingCacheEnabled(true);

        // Passing true removes and recycles any existing row views while the empty adapter is
        // installed.
        myRecyclerView.swapAdapter(adapter, true);

        // Connectivity decides the source: online goes through the API and its callbacks, offline
        // reads only what the database already holds.
        if (Util.isConnected(this)) {
            execGetFamilyApi();
        } else {
            (new GetFamilyInfoDataTask()).execute();

        }
    }

    private void enableProgressBar(boolean isEnable) {
        if (progressbar != null) {
            progressbar.setVisibility(isEnable ? View.VISIBLE : View.GONE);
        }
    }

     /**
      * Shows the progress bar; each API callback below hides it again, except that success with
      * members hides it later in ThumbnailDownloadTask.onPostExecute.
      */
     public void execGetFamilyApi() {
         enableProgressBar(true);

        getFamilyApi = new GetFamilyApi(this, this, true);
        getFamilyApi.execGetFamilyApi(false);

    }

    /**
     * 家族情報取得API成功時画面更新。
     */
    @Override
    public void getFamilyApiSuccessful(List<FamilyData> familyData) {
        // A non-empty list first goes through the thumbnail task, which stores it and refreshes
        // the list itself; a null or empty list is stored at once.
        if (familyData != null && familyData.size() > 0) {
            (new ThumbnailDownloadTask()).execute(familyData);
        } else {
            Common.updateFamilyInfo(this, familyData);

            updateFamilyList();
            enableProgressBar(false);
        }
    }

    @Override
    public void getFamilyApiCancel(JSONObject erroreObj) {
        // On cancel or error nothing new is stored, so the list shows whatever the database held
        // before the call.
        updateFamilyList();
        enableProgressBar(false);
    }

    @Override
    public void getFamilyApiError(ErrorResponse errorResponse) {
        updateFamilyList();
        enableProgressBar(false);
    }

    @Override
    public void getFamilyApiResponseError(JSONObject errorResponse) {
        updateFamilyList();
        enableProgressBar(false);
    }



    @Override
    public void onClick(View view) {
        // Disables the tapped view for 500 ms to absorb double taps; the re-enable is posted to
        // the main looper so it runs on the UI thread.
        view.setEnabled(false);
        Handler handler = new Handler(getMainLooper());
        handler.postDelayed(() -> {
            view.setEnabled(true);
            view.setOnClickListener(this);
        }, EXECUTABLE_INTERVAL);

        switch (view.getId()) {
            case R.id.img_back:
                setResult(RESULT_CANCELED);
                finish();
                break;
        }
    }

    /**
     * Rebuilds the rows from the database every time, not from the API result, so it must run
     * after Common.updateFamilyInfo has stored new data.
     */
    public void updateFamilyList() {
        if (adapter != null) {
            adapter.clearFamilyItemList();
            adapter.addFamilyItemList(selectFamilyList());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Does nothing once a fetch has started; offline it can rerun the database task, because that
     * path leaves getFamilyApi null.
     */
    public void getData() {
        if (getFamilyApi == null) {
            if (Util.isConnected(this)) {
                execGetFamilyApi();
            } else {
                (new GetFamilyInfoDataTask()).execute();
            }
        }
    }

    /**
     * Queries the database on the calling thread; it is called both on the main thread and from
     * GetFamilyInfoDataTask's background thread.
     */
    private List<FamilyItem> selectFamilyList() {
        List<FamilyItem> resultList = new ArrayList<>();
        List<FamilyInfoDto> list = mySosDb.selectFamilyList();

        if (list != null && list.size() > 0) {
            // The personal entry goes first, and only when at least one family row exists. For
            // example, two stored members, both with an empty child flag, give personal + 2
            // members + footer = 4 rows. No stored members give an empty list with no footer.
            list.add(0, Common.createPersonalData(this));
            for (FamilyInfoDto family : list) {
                // Keeps rows whose child flag is empty or "1"; any other value, such as "0",
                // leaves that row out. The personal entry is filtered by the same rule.
                if (TextUtils.isEmpty(family.getChildFlg()) || "1".equals(family.getChildFlg())) {
                    FamilyItem item = new FamilyItem();
                    // View type 1 is a member row; addFooterView uses 3 for the footer.
                    item.setViewType(1);
                    item.setId(family.getId());
                    item.setUserId(family.getUserId());
                    item.setTeamId(family.getTeamId());
                    item.setLastName(family.getLastName());
                    item.setFirstName(family.getFirstName());
                    item.setLastKana(family.getLastKana());
                    item.setFirstKana(family.getFirstKana());
                    item.setSex(family.getSex());
                    item.setBirthdate(family.getBirthdate());
                    item.setBloodType(family.getBloodType());
                    item.setHeight(family.getHeight());
                    item.setWeight(family.getWeight());
                    item.setNote(family.getNote());
                    item.setChildFlg(family.getChildFlg());
                    item.setUrl(family.getUrl());
                    item.setImageInsuranceCard(family.getImageInsuranceCard());

                    resultList.add(item);
                }
            }
        }

        addFooterView(resultList);

        return resultList;
    }

    private void addFooterView(List<FamilyItem> familyItemList) {
        // The footer is added only after at least one row, so an empty result stays empty.
        if (familyItemList != null && familyItemList.size() > 0) {
            FamilyItem item = new FamilyItem();
            item.setViewType(3);
            familyItemList.add(item);
        }
    }

    @Override
    public void onRecyclerViewClicked(View v, int position, FamilyItem item) {
        // The selected user ID is set before branching, so the HISTORY branch and the default
        // branch pass the same value.
        selectedUserId = selectionUserId(item.getUserId());

        if (FunctionType.HISTORY.name().equals(selectedFunctionType)) {
            Intent intent = new Intent(this, FenraliaHistoryActivity.class);
            intent.putExtra("key_intent_param", selectedUserId);
            startActivity(intent);

        } else if (FunctionType.GOAL.name().equals(selectedFunctionType)) {
            // GOAL mode returns the item only while that user still has a goal value missing;
            // otherwise it tells the user that every item is already registered.
            if (checkGoalData(item)) {
                finishApp(item);
            } else {
                showGoalAlreadyRegisteredDialog();
            }
        } else if (FunctionType.CONSOLE.name().equals(selectedFunctionType)) {
            // CONSOLE mode saves this member's full database record to preferences before
            // returning the item to the caller.
            FamilyInfoDto familyInfoDto = mySosDb.findFamilyInfoByUserId(item.getUserId());
            PreferenceUtil.saveFamilyInfoObject(this, familyInfoDto);
            finishApp(item);

        } else {
            Intent intent = new Intent(this, MynaDataTypeSelectActivity.class);

            intent.putExtra("key_intent_param", selectedFunctionType);
            intent.putExtra("key_selected_userid", selectedUserId);
            startActivity(intent);
        }
    }

    /**
     * Returns the tapped FamilyItem under key_intent_param with RESULT_OK; putting it as an extra
     * requires FamilyItem to be Parcelable or Serializable.
     */
    private void finishApp(FamilyItem item) {
        Intent data = new Intent();
        data.putExtra("key_intent_param", item);
        setResult(RESULT_OK, data);
        finish();
    }

    private boolean checkGoalData(FamilyItem item) {
        // For example, a user whose goal has bpHigh "120", wt "" and glu "100" gives true because
        // wt is empty. A user with all three values filled, or with no entry in the list, gives
        // false.
        for (FamilyGoalData data : goalDataList) {
            if (data.userId.equals(item.getUserId())) {
                if (TextUtils.isEmpty(data.goal.bpHigh) || TextUtils.isEmpty(data.goal.wt) || TextUtils.isEmpty(data.goal.glu)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void showGoalAlreadyRegisteredDialog() {
        DialogData dialogData = new DialogData();
        dialogData.setMessage(getString(R.string.AllItemsAlreadyRegistered));
        dialogData.setPositiveLabel(getResources().getString(R.string.OK), null);
        dialogData.setCanceled(true);

        MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(dialogData);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(dialog, null);
        // commitAllowingStateLoss lets the dialog show even after the activity state has been
        // saved, at the cost of losing it if the state is later restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Reads the database off the UI thread; onPostExecute then rebuilds the adapter through
     * updateFamilyList, which queries the database again on the main thread.
     */
    class GetFamilyInfoDataTask extends AsyncTask<Void, Void, List<FamilyItem>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected List<FamilyItem> doInBackground(Void... voids) {
            return  selectFamilyList();
        }

        @Override
        protected void onPostExecute(List<FamilyItem> familyItemList) {
            super.onPostExecute(familyItemList);
            updateFamilyList();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /** ファイルダウンロードクラス */
    private class ThumbnailDownloadTask extends AsyncTask<List<FamilyData>, Void, List<FamilyData>> {

        @Override
        protected List<FamilyData> doInBackground(List<FamilyData>... params) {
            try {
                List<FamilyData> familyList = params[0];
                FamilyInfoDto familyInfoDto;
                for (FamilyData data : familyList) {
                    familyInfoDto = mySosDb.findFamilyInfoByUserId(data.user_id);
                    // A member without a local row has no cached picture or card.
                    if (familyInfoDto == null) familyInfoDto = new FamilyInfoDto();
                    // An empty server URL means the member has no picture, so any previously
                    // cached file is deleted and the member is skipped with its URL left empty.
                    if (TextUtils.isEmpty(data.url)) {
                        final String thumbUriStr = familyInfoDto.getUrl();
                        if (!TextUtils.isEmpty(thumbUriStr)) {
                            try {
                                // The stored URL is a Base64 string of an encrypted file URI;
                                // decoding and then decrypting gives back the URI of the cached
                                // file.
                                byte[] thumbUriByte = Util.decodeBse64(thumbUriStr);
                                if (thumbUriByte != null) {
                                    thumbUriByte = Util.decryptByte(SECURE_KEY, thumbUriByte);
                                    if (thumbUriByte != null) {
                                        Uri fileUri = Uri.parse(new String(thumbUriByte));
                                        File file = new File(fileUri.getPath());
                                        if (file.exists()) {
                                            file.delete();
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // A failure while removing one member's old file is only logged,
                                // so the remaining members are still handled.
                                LogEx.d(TAG, Log.getStackTraceString(e));
                            }
                        }
                        continue;
                    }

                    final String thumbUriStr = familyInfoDto.getUrl();
                    if (!TextUtils.isEmpty(thumbUriStr)) {
                        byte[] thumbUriByte = Util.decodeBse64(thumbUriStr);
                        if (thumbUriByte != null) {
                            thumbUriByte = Util.decryptByte(SECURE_KEY, thumbUriByte);
                            if (thumbUriByte != null) {
                                Uri fileUri = Uri.parse(new String(thumbUriByte));

                                // ファイルが存在する場合
                                File file = new File(fileUri.getPath());
                                // The cached file is reused only if it exists and an earlier run
                                // of this task finished with results; in that case the stored
                                // encrypted path replaces the server URL.
                                if (file.exists() && PreferenceUtil.isFamilyThumbDLFlag(FamilySelectActivity.this)) {
                                    data.url = thumbUriStr;
                                    continue;
                                }
                            }
                        }
                    }


                    Bitmap bitmap;
                    // try-with-resources closes the stream. A download error or an image that
                    // cannot be decoded skips the member and leaves its URL as the server URL.
                    try (InputStream in = new URL(data.url).openStream()) {
                        bitmap = BitmapFactory.decodeStream(in);

                        if (bitmap == null) {
                            continue;
                        }
                    } catch (IOException e) {
                        LogEx.d(TAG, Log.getStackTraceString(e));
                        continue;
                    }

                    // The file holds the Base64 form of the encrypted bitmap bytes, or an empty
                    // string if encryption returns null. It is named after the member's id.
                    byte[] bitmapByte = Util.encryptByte(SECURE_KEY, BitmapUtil.getBytes(bitmap));

                    /* 暗号化した画像ファイルを保存する */
                    File setFile = FileUtil.createFile(FamilySelectActivity.this, String.valueOf(data.id), (bitmapByte == null ? "" : Util.encodeBase64(bitmapByte)));
                    String uri = setFile.getPath();

                    if (!TextUtils.isEmpty(uri)) {
                        // URL暗号化
                        byte[] uriByte = Util.encryptByte(SECURE_KEY, uri.getBytes());
                        if (uriByte != null) {
                            data.url = Util.encodeBase64(uriByte);
                        }
                    }
                }

                return familyList;
            } catch (Exception e) {
                // Any other exception drops the whole list, so onPostExecute stores nothing and
                // only hides the progress bar.
                return null;
            }
        }

        @Override
        protected void onPostExecute(List<FamilyData> result) {
            // The reuse flag checked above is set only after a non-empty result; then the
            // rewritten list is stored and the rows are rebuilt from the database.
            if (result != null && result.size() > 0) {
                PreferenceUtil.setFamilyThumbDLFlag(FamilySelectActivity.this, true);
                Common.updateFamilyInfo(FamilySelectActivity.this, result);

                updateFamilyList();
            }
            // Hides the progress bar whether or not anything was stored.
            enableProgressBar(false);
        }

    }

}
