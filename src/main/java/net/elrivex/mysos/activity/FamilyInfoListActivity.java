/*
 * Shows the family members stored in the local database as a list, and refreshes them from the
 * server when a team ID is authenticated. When online, GetFamilyApi fetches the members; a
 * non-empty result goes through ThumbnailDownloadTask, which downloads or reuses each member's
 * thumbnail and insurance card image before Common.updateFamilyInfo stores the list. When offline,
 * a background task reads the database instead. updateFamilyList then rebuilds the adapter from
 * the database, and switchDescriptionView shows the empty-state panel whenever the adapter holds
 * no items. The floating button starts the registration flows, and their results trigger another
 * fetch or reload in onActivityResult.
 */
package net.elrivex.mysos.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.adapter.FamilyListAdapter;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.dto.FamilyInfoDto;
import net.elrivex.mysos.network.api.GetFamilyApi;
import net.elrivex.mysos.network.data.FamilyData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.BitmapUtil;
import net.elrivex.mysos.util.FileUtil;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.viewholder.FamilyItem;

import org.json.JSONObject;

public class FamilyInfoListActivity extends BaseFragmentActivity implements View.OnClickListener, GetFamilyApi.GetFamilyApiCallback, FamilyListAdapter.MedicineEventListener {
    /**
     * Milliseconds that onClick keeps a tapped view disabled, so a double tap cannot open two
     * screens or dialogs.
     */
    private static final long EXECUTABLE_INTERVAL = 500;
    /**
     * Request codes for the screens started here; onActivityResult checks only the result code and
     * extras, not which code came back.
     */
    private static final int KEY_REQUEST_CODE_1 = 1;
    private static final int KEY_REQUEST_CODE_2 = 2;
    private static final int KEY_REQUEST_CODE_3 = 3;
    private static final int KEY_REQUEST_CODE_4 = 4;
    private static final int KEY_REQUEST_CODE_5 = 5;
    private static final String TAG_QR_READER_UNAVAILABLE_DIALOG = "QrReaderUnavailableDialog";
    /**
     * Created empty in onCreate and refilled by updateFamilyList; its item count decides whether
     * the empty-state panel is visible.
     */
    private FamilyListAdapter adapter;
    /**
     * onCreate assigns exactly one of descriptionView and guidanceLayout, depending on the corona
     * link, and leaves the other null; switchDescriptionView uses whichever one is set.
     */
    private ScrollView descriptionView;
    /**
     * Assigned by execGetFamilyApi; getData starts a new load only while this is still null.
     */
    private GetFamilyApi getFamilyApi;
    private LinearLayout guidanceLayout;
    private MySosDb mySosDb;
    private ProgressBar progressbar;
    private RecyclerView recyclerView;
    private final static String TAG =
            FamilyInfoListActivity.class.getSimpleName();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.family_list_view);
        this.mySosDb = getMySosDb();
        TextView textView = (TextView) findViewById(R.id.title);
        textView.setText(getString(R.string.Set_FamilyInformation));
        findViewById(R.id.img_back).setOnClickListener(this);
        // With a corona link the guidance layout is the empty-state panel; otherwise the
        // description scroll view is, and its help text gets a clickable link.
        if (PreferenceUtil.isCoronaLinked(this)) {
            this.guidanceLayout = (LinearLayout) findViewById(R.id.guidance_layout);
        } else {
            this.descriptionView = (ScrollView) findViewById(R.id.descriptionView);
            setSpannableString(this.descriptionView);
        }
        this.progressbar = (ProgressBar) findViewById(R.id.progressbar);
        // The list starts empty; members arrive later through updateFamilyList, after the API or
        // the database task finishes.
        ArrayList arrayList = new ArrayList();
        this.adapter = new FamilyListAdapter(this, this, arrayList);
        this.adapter.notifyDataSetChanged();
        this.recyclerView = (RecyclerView) findViewById(R.id.familyList);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        this.recyclerView.setHasFixedSize(true);
        // Keeps up to 20 off-screen item views bound, so scrolling back does not rebind them.
        this.recyclerView.setItemViewCacheSize(20);
        this.recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        this.recyclerView.setDrawingCacheEnabled(true);
        // Passing true makes the RecyclerView remove and recycle any views it already holds before
        // the new adapter takes over.
        this.recyclerView.swapAdapter(this.adapter, true);
        CoordinatorLayout layout = (CoordinatorLayout) findViewById(R.id.floating_action_button_layout);
        // reserve space below the list for the floating action button once its height is known
        layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The adapter gets the floating button area's measured height, and the list is
                // redrawn so the new height takes effect.
                FamilyInfoListActivity.this.adapter.setFabSpaceHeight(layout.getHeight());
                FamilyInfoListActivity.this.adapter.notifyDataSetChanged();
                FamilyInfoListActivity.this.findViewById(R.id.floatingActionArea).setMinimumHeight(layout.getHeight());
                // The listener runs only once; if it stayed, every later layout pass would call
                // notifyDataSetChanged again and cause another layout.
                layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        ((FloatingActionButton) findViewById(R.id.floating_action_button)).setOnClickListener(this);
        // Without team ID authentication nothing is loaded, so the adapter stays empty and
        // switchDescriptionView shows the empty-state panel.
        if (Common.isTeamIdAuth(this)) {
            enableProgressBar(true);
            if (Util.isConnected(this)) {
                execGetFamilyApi();
            } else {
                // Offline, the list comes only from the local database, read on a background
                // thread.
                new GetFamilyInfoDataTask().execute(new Void[0]);
            }
        } else {
            switchDescriptionView();
        }
    }

    /**
     * Makes the help link inside the support text clickable; createSpannableString uses each map
     * key as the text to find.
     */
    private void setSpannableString(View view) {
        String string = getString(R.string.Set_FamilyInfoDescription3_item1);
        HashMap hashMap = new HashMap();
        hashMap.put(getString(R.string.Set_FamilyInfoDescription3_item1_link), "//android_asset/help/mysos-help.html");
        SpannableString createSpannableString = createSpannableString(string, hashMap);
        TextView textView = (TextView) view.findViewById(R.id.textSupport);
        textView.setText(createSpannableString);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Each map key is compiled as a regular expression and searched for in text, and the span
     * covers its first match; for example, key "Help" in "See the Help page" gives start 8 and end
     * 12. Every span opens the operating manual, whatever the map value is.
     */
    private SpannableString createSpannableString(String text, Map<String, String> map) {
        int start;
        int end;
        SpannableString spannableString = new SpannableString(text);
        Iterator<Map.Entry<String, String>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            Matcher matcher = Pattern.compile(it.next().getKey()).matcher(text);
            if (matcher.find()) {
                start = matcher.start();
                end = matcher.end();
            } else {
                end = 0;
                start = 0;
            }
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    FamilyInfoListActivity.this.clickOperatingManual();
                }
            }, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Locale.equals compares language and country, so only ja_JP gets the Japanese help folder;
     * plain "ja" and every other locale get help_en. WebActivity receives the file URI, the title
     * string resource ID and an anchor to scroll to.
     */
    private void clickOperatingManual() {
        Locale locale = Common.getLocale(getApplicationContext());
        Uri fromFile = Uri.fromFile(new File("//android_asset/help/mysos-help.html"));
        if (!locale.equals(Locale.JAPAN)) {
            fromFile = Uri.fromFile(new File("//android_asset/help_en/mysos-help.html"));
        }
        Intent intent = new Intent(getApplicationContext(), WebActivity.class);
        intent.putExtra("KEY_URI", fromFile);
        intent.putExtra("KEY_TITLE", R.string.OperatingManual);
        intent.putExtra("ANCHOR", "#FamilyInfoTOP");
        startActivity(intent);
    }

    /**
     * The activity is both the context and the callback, so the result comes back through the
     * getFamilyApi* methods below.
     */
    public void execGetFamilyApi() {
        this.getFamilyApi = new GetFamilyApi(this,this,true);
        this.getFamilyApi.execGetFamilyApi(false);
    }

    /**
     * A non-empty list is handed to ThumbnailDownloadTask, which hides the progress bar and stores
     * the data itself in onPostExecute. A null or empty list is passed straight to
     * Common.updateFamilyInfo, and the list is then reloaded from the database.
     */
    @Override
    public void getFamilyApiSuccessful(List<FamilyData> list) {
        if (list != null && list.size() > 0) {
            new ThumbnailDownloadTask().execute(list);
            return;
        }
        enableProgressBar(false);
        Common.updateFamilyInfo(this, list);
        updateFamilyList();
    }

    /**
     * Server error responses, request failures and cancellations all keep the local data as it is;
     * they hide the progress bar and update the empty-state panel.
     */
    @Override
    public void getFamilyApiResponseError(JSONObject jSONObject) {
        enableProgressBar(false);
        switchDescriptionView();
    }

    @Override
    public void getFamilyApiError(ErrorResponse errorResponse) {
        enableProgressBar(false);
        switchDescriptionView();
    }

    @Override
    public void getFamilyApiCancel(JSONObject jSONObject) {
        enableProgressBar(false);
        switchDescriptionView();
    }

    /**
     * The tapped view is disabled for EXECUTABLE_INTERVAL, and when it is enabled again this
     * activity is set as its listener once more. The floating button has three branches: with a
     * corona link it opens team ID registration in corona-family mode; with an authenticated team
     * ID it offers the registration methods; otherwise it asks the user to register a team ID
     * first.
     */
    @Override
    public void onClick(View view) {
        view.setEnabled(false);
        new Handler(getMainLooper()).postDelayed(() -> {
            view.setEnabled(true);
            view.setOnClickListener(this);
        }, EXECUTABLE_INTERVAL);
        int id = view.getId();
        if (id == R.id.floating_action_button) {
            if (PreferenceUtil.isCoronaLinked(this)) {
                startRegisterTeamIdActivity();
            } else if (Common.isTeamIdAuth(this)) {
                showFamilyRegistrationDialog();
            } else {
                DialogData dialogData = new DialogData();
                dialogData.setMessage(getString(R.string.Set_FamilyInfoMySOSIDUnregisteredAlert));
                dialogData.setPositiveLabel(getResources().getString(R.string.Common_YES), (dialog, which) -> startActivityForResult(new Intent(this, RegisterTeamIdActivity.class), KEY_REQUEST_CODE_4));
                dialogData.setNegativeLabel(getResources().getString(R.string.Common_NO), null);
                dialogData.setCanceled(true);
                MySOSDialogFragment newInstance = MySOSDialogFragment.newInstance(dialogData);
                // The dialog cannot be dismissed with back or an outside tap, so the user has to
                // answer Yes or No.
                newInstance.setCancelable(false);
                FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
                beginTransaction.add(newInstance, (String) null);
                // commitAllowingStateLoss adds the dialog even if the activity state has already
                // been saved; the cost is that the dialog can be lost when the state is restored.
                beginTransaction.commitAllowingStateLoss();
            }
        } else if (id == R.id.img_back) {
            finish();
        }
    }

    /**
     * Rebuilds the adapter from a new database query that runs on the calling thread, then updates
     * the empty-state panel to match the new item count.
     */
    public void updateFamilyList() {
        FamilyListAdapter familyListAdapter = this.adapter;
        if (familyListAdapter != null) {
            familyListAdapter.clearFamilyItemList();
            this.adapter.addFamilyItemList(selectFamilyList());
            this.adapter.notifyDataSetChanged();
            switchDescriptionView();
        }
    }

    /**
     * Public entry point that loads the list again; it does nothing once a GetFamilyApi has been
     * created.
     */
    public void getData() {
        if (this.getFamilyApi == null) {
            enableProgressBar(true);
            if (Util.isConnected(this)) {
                execGetFamilyApi();
            } else {
                new GetFamilyInfoDataTask().execute(new Void[0]);
            }
        }
    }

    /**
     * Copies each stored FamilyInfoDto into a FamilyItem of view type 1 and then appends the
     * footer. For example, two stored members give three items, while an empty table gives an
     * empty list, so the empty-state panel is shown.
     */
    private List<FamilyItem> selectFamilyList() {
        ArrayList arrayList = new ArrayList();
        List<FamilyInfoDto> selectFamilyList = this.mySosDb.selectFamilyList();
        if (selectFamilyList != null && selectFamilyList.size() > 0) {
            for (FamilyInfoDto familyInfoDto : selectFamilyList) {
                FamilyItem familyItem = new FamilyItem();
                familyItem.setViewType(1);
                familyItem.setId(familyInfoDto.getId());
                familyItem.setUserId(familyInfoDto.getUserId());
                familyItem.setTeamId(familyInfoDto.getTeamId());
                familyItem.setLastName(familyInfoDto.getLastName());
                familyItem.setFirstName(familyInfoDto.getFirstName());
                familyItem.setLastKana(familyInfoDto.getLastKana());
                familyItem.setFirstKana(familyInfoDto.getFirstKana());
                familyItem.setSex(familyInfoDto.getSex());
                familyItem.setBirthdate(familyInfoDto.getBirthdate());
                familyItem.setBloodType(familyInfoDto.getBloodType());
                familyItem.setHeight(familyInfoDto.getHeight());
                familyItem.setWeight(familyInfoDto.getWeight());
                familyItem.setNote(familyInfoDto.getNote());
                familyItem.setChildFlg(familyInfoDto.getChildFlg());
                familyItem.setUrl(familyInfoDto.getUrl());
                familyItem.setImageInsuranceCard(familyInfoDto.getImageInsuranceCard());
                arrayList.add(familyItem);
            }
        }
        addFooterView(arrayList);
        return arrayList;
    }

    /**
     * The footer item, view type 3, is added only when at least one member is present, so an empty
     * family keeps an item count of zero.
     */
    private void addFooterView(List<FamilyItem> list) {
        if (list != null && list.size() > 0) {
            FamilyItem familyItem = new FamilyItem();
            familyItem.setViewType(3);
            list.add(familyItem);
        }
    }

    /**
     * The item count includes the footer, so it is zero only when there are no members; the
     * description view is checked before the guidance layout.
     */
    private void switchDescriptionView() {
        ScrollView scrollView;
        LinearLayout linearLayout;
        FamilyListAdapter familyListAdapter = this.adapter;
        if (familyListAdapter != null && (scrollView = this.descriptionView) != null) {
            scrollView.setVisibility(familyListAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        } else if (this.adapter != null && (linearLayout = this.guidanceLayout) != null) {
            linearLayout.setVisibility(this.adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Lists the registration methods from a string array, handled by familyRegistrationListener;
     * the positive button only closes the dialog.
     */
    private void showFamilyRegistrationDialog() {
        DialogData dialogData = new DialogData();
        dialogData.setTitle(getString(R.string.Set_FamilyInformation));
        dialogData.setItems(getResources().getStringArray(R.array.dialog_menu_family_registration), this.familyRegistrationListener);
        dialogData.setPositiveLabel(getResources().getString(R.string.ComCancel), null);
        dialogData.setCanceled(true);
        MySOSDialogFragment newInstance = MySOSDialogFragment.newInstance(dialogData);
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.add(newInstance, (String) null);
        beginTransaction.commitAllowingStateLoss();
    }

    private void enableProgressBar(boolean enable) {
        this.progressbar.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens the member editor in update mode with the tapped item; when it returns with an
     * "update" extra, onActivityResult reloads the list.
     */
    @Override
    public void onRecyclerViewClicked(View view, int i, FamilyItem familyItem) {
        Intent intent = new Intent(getApplicationContext(), FamilyUserRegistActivity.class);
        intent.putExtra("update", true);
        intent.putExtra("key_intent_param", familyItem);
        startActivityForResult(intent, KEY_REQUEST_CODE_1);
    }

    // item 0: manual registration, item 1: registration via QR code
    private DialogInterface.OnClickListener familyRegistrationListener = (dialog, which) -> {
        if (which != 0) {
            if (which == 1) {
                // QR reading needs a camera with autofocus; without one the user gets an
                // explanation dialog. Any index other than 0 or 1 is ignored.
                if (checkCameraAutoFocus()) {
                    startActivityForResult(new Intent(getApplicationContext(), QrReadActivity.class), KEY_REQUEST_CODE_3);
                } else {
                    showQrReaderUnavailableDialog();
                }
            }
        } else {
            Intent intent = new Intent(getApplicationContext(), FamilyUserRegistActivity.class);
            intent.putExtra("insert", true);
            startActivityForResult(intent, KEY_REQUEST_CODE_2);
        }
    };

    /**
     * Only RESULT_OK is handled. When there is result data, the list is refreshed only if the
     * called screen set "update" or "familyUserTakeoverFlg": through the API when online, from the
     * database otherwise. With no data, the list is simply reloaded from the database.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null) {
                if (!data.getBooleanExtra("familyUserTakeoverFlg", false) && !data.getBooleanExtra("update", false)) {
                    return;
                }
                if (Util.isConnected(this)) {
                    enableProgressBar(true);
                    execGetFamilyApi();
                    return;
                }
                new GetFamilyInfoDataTask().execute(new Void[0]);
                return;
            }
            updateFamilyList();
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 through the FileProvider content URI. It returns
     * null if no URI can be made or the stream cannot be opened.
     */
    public Uri getInsuranceCardImageFileUri(Bitmap bitmap, String fileName) {
        File imageFile = createImageFile(fileName);
        Uri uriForFile = FileProvider.getUriForFile(this, "net.elrivex.mysos.provider", imageFile);
        if (uriForFile == null) {
            return null;
        }
        OutputStream outputStream = null;
        try {
            outputStream = getContentResolver().openOutputStream(uriForFile);
            if (outputStream != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            }
        } catch (FileNotFoundException | NullPointerException unused) {
            return null;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Throwable unused) {
                }
            }
        }
        // The caller needs a filesystem path, so this returns a file URI for the same file instead
        // of the content URI used for writing.
        return Uri.fromFile(imageFile);
    }

    /**
     * On API 24 and above the file goes into the app-specific Pictures/mysos directory, which is
     * created if it is missing. On older versions, or if that directory cannot be made, the name
     * is resolved by Common.getOutputFileName.
     */
    private File createImageFile(String fileName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "mysos");
            file.mkdirs();
            if (file.exists()) {
                return new File(file.getPath(), fileName);
            }
        }
        return Common.getOutputFileName(this, fileName);
    }

    private boolean checkCameraAutoFocus() {
        return getPackageManager().hasSystemFeature("android.hardware.camera.autofocus");
    }

    private void showQrReaderUnavailableDialog() {
        DialogData dialogData = new DialogData();
        dialogData.setMessage(getString(R.string.CameraAutoFocusNotice));
        dialogData.setPositiveLabel(getResources().getString(R.string.OK), null);
        dialogData.setCanceled(true);
        MySOSDialogFragment newInstance = MySOSDialogFragment.newInstance(dialogData);
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.add(newInstance, (String) null);
        beginTransaction.commitAllowingStateLoss();
    }

    /**
     * The extra marks this as corona-family registration for RegisterTeamIdActivity.
     */
    private void startRegisterTeamIdActivity() {
        Intent intent = new Intent(getApplicationContext(), RegisterTeamIdActivity.class);
        intent.putExtra("key_corona_family", true);
        startActivityForResult(intent, KEY_REQUEST_CODE_5);
    }

    /**
     * Reads the stored members off the main thread. onPostExecute then refreshes through
     * updateFamilyList, which queries the database again, and hides the progress bar.
     */
    class GetFamilyInfoDataTask extends AsyncTask<Void, Void, List<FamilyItem>> {
        GetFamilyInfoDataTask() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected List<FamilyItem> doInBackground(Void... voids) {
            return selectFamilyList();
        }

        @Override
        protected void onPostExecute(List<FamilyItem> list) {
            super.onPostExecute(list);
            updateFamilyList();
            enableProgressBar(false);
        }
    }

    /**
     * Runs two passes over the server list. The first pass handles thumbnails, whose stored url is
     * the Base64 form of an encrypted local file path. The second pass handles insurance card
     * images, stored as plain paths. Each field that is empty on the server has its cached file
     * deleted. Otherwise the field is replaced by a local reference once the download works, and
     * it keeps the server URL when the download fails.
     */
    private class ThumbnailDownloadTask extends AsyncTask<List<FamilyData>, Void, List<FamilyData>> {
        public ThumbnailDownloadTask() {
        }

        @Override
        protected List<FamilyData> doInBackground(List<FamilyData>... listArr) {
            try {
                List<FamilyData> list = listArr[0];
                for (FamilyData familyData : list) {
                    // A member without a local row has no cached picture or card.
                    FamilyInfoDto storedInfo = FamilyInfoListActivity.this.mySosDb.findFamilyInfoByUserId(familyData.user_id);
                    if (storedInfo == null) storedInfo = new FamilyInfoDto();
                    if (TextUtils.isEmpty(familyData.url)) {
                        // no thumbnail on the server: delete the locally cached one
                        String url = storedInfo.getUrl();
                        if (!TextUtils.isEmpty(url)) {
                            try {
                                byte[] decodeBse64 = Util.decodeBse64(url);
                                if (decodeBse64 != null) {
                                    byte[] decryptByte = Util.decryptByte("CHANGE_ME_KEY_16", decodeBse64);
                                    if (decryptByte != null) {
                                        File file = new File(Uri.parse(new String(decryptByte)).getPath());
                                        if (file.exists()) {
                                            file.delete();
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                LogEx.d(TAG,Log.getStackTraceString(e));
                            }
                        }
                        continue;
                    }
                    // keep the cached thumbnail if it still exists and was downloaded before
                    String url = storedInfo.getUrl();
                    if (!TextUtils.isEmpty(url)) {
                        byte[] decodeBse64 = Util.decodeBse64(url);
                        if (decodeBse64 != null) {
                            byte[] decryptByte = Util.decryptByte("CHANGE_ME_KEY_16", decodeBse64);
                            if (decryptByte != null) {
                                Uri parse = Uri.parse(new String(decryptByte));
                                // The thumbnail flag is set only by onPostExecute after a
                                // successful run, so on the first run every thumbnail is
                                // downloaded again even if its file exists.
                                if (new File(parse.getPath()).exists() && PreferenceUtil.isFamilyThumbDLFlag(FamilyInfoListActivity.this)) {
                                    familyData.url = url;
                                    continue;
                                }
                            }
                        }
                    }
                    Bitmap bitmap;
                    // try-with-resources closes the stream. When the image cannot be decoded or
                    // the download throws, familyData.url keeps the server URL and the loop goes
                    // on to the next member.
                    try (InputStream in = new URL(familyData.url).openStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                        if (bitmap == null) {
                            continue;
                        }
                    } catch (IOException e) {
                        LogEx.d(TAG,Log.getStackTraceString(e));
                        continue;
                    }
                    // If encryption returns null, an empty string is written as the file content.
                    String encodedImage = "";
                    byte[] encryptByte = Util.encryptByte("CHANGE_ME_KEY_16", BitmapUtil.getBytes(bitmap));
                    if (encryptByte != null) {
                        encodedImage = Util.encodeBase64(encryptByte);
                    }
                    // The cached thumbnail file is named after the record id, so a new download
                    // for the same member overwrites the old file.
                    File imageFile = FileUtil.createFile(FamilyInfoListActivity.this, String.valueOf(familyData.id), encodedImage);
                    String path = imageFile != null ? imageFile.getPath() : "";
                    if (!TextUtils.isEmpty(path)) {
                        // The url becomes the Base64 form of the encrypted local path, the same
                        // form that the reuse check above decodes and decrypts.
                        byte[] encryptedPath = Util.encryptByte("CHANGE_ME_KEY_16", path.getBytes());
                        if (encryptedPath != null) {
                            familyData.url = Util.encodeBase64(encryptedPath);
                        }
                    }
                }
                for (FamilyData familyData : list) {
                    FamilyInfoDto storedInfo = FamilyInfoListActivity.this.mySosDb.findFamilyInfoByUserId(familyData.user_id);
                    if (storedInfo == null) storedInfo = new FamilyInfoDto();
                    if (TextUtils.isEmpty(familyData.image_insurance_card)) {
                        String imageInsuranceCard = storedInfo.getImageInsuranceCard();
                        if (!TextUtils.isEmpty(imageInsuranceCard)) {
                            try {
                                // Insurance card images are stored as plain path strings, so they
                                // need no decoding before deletion.
                                File file = new File(Uri.parse(imageInsuranceCard).getPath());
                                if (file.exists()) {
                                    file.delete();
                                }
                            } catch (Exception e) {
                                LogEx.d(TAG,Log.getStackTraceString(e));
                            }
                        }
                        continue;
                    }
                    try (InputStream in = new URL(familyData.image_insurance_card).openStream()) {
                        Bitmap bitmap = BitmapFactory.decodeStream(in);
                        if (bitmap != null) {
                            // The card image file is named after user_id, so each new download
                            // replaces that member's earlier image.
                            familyData.image_insurance_card = FamilyInfoListActivity.this.getInsuranceCardImageFileUri(bitmap, String.format("image_insurance_card_child_%s.png", familyData.user_id)).getPath();
                        }
                    } catch (IOException e) {
                        LogEx.d(TAG,Log.getStackTraceString(e));
                    }
                }
                return list;
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(List<FamilyData> list) {
            // A null result leaves the stored data and the thumbnail flag unchanged; otherwise the
            // flag is set, the list is saved and the adapter is reloaded.
            if (list != null && list.size() > 0) {
                PreferenceUtil.setFamilyThumbDLFlag(FamilyInfoListActivity.this, true);
                Common.updateFamilyInfo(FamilyInfoListActivity.this, list);
                updateFamilyList();
            }
            enableProgressBar(false);
        }
    }
}
