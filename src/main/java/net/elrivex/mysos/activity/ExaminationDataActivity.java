/*
 * Shows one checkup course's results as an expandable list grouped by major item, built from rows
 * that ExaminationDao reads for the clinic, course code and date passed in the launching intent.
 * setData turns those rows into three aligned structures (group keys, group names, key-to-children
 * map), and setRecycler hands them to ExaminationDataListAdapter. For an editable course the edit
 * screen is opened for a result. When it reports an edit, the data is downloaded again through
 * WebAPI and stored by ExaminationDBTask, and onFinishDB rebuilds the list. Courses loaded with
 * myna_flag "1" can instead be deleted through the API. When the stored country is "JP", an IQVIA
 * banner appears only if GetIqviaCheckApi returns "1".
 */
package net.elrivex.mysos.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.elrivex.mysos.R;
import net.elrivex.mysos.adapter.ExaminationDataListAdapter;
import net.elrivex.mysos.db.dao.ExaminationDao;
import net.elrivex.mysos.dialog.IqviaDialogFragment;
import net.elrivex.mysos.dto.ExaminationData;
import net.elrivex.mysos.dto.clinic.ExaminationItemDto;
import net.elrivex.mysos.listener.ExaminationDBListener;
import net.elrivex.mysos.listener.GroupCellClickListener;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.api.GetIqviaCheckApi;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.task.ExaminationDBTask;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.Util;

import org.json.JSONObject;

/**
 * The activity passes itself as the listener for child clicks, button clicks, DB task completion
 * and the IQVIA check, so all of those callbacks arrive in this class.
 */
public class ExaminationDataActivity extends BaseFragmentActivity implements ExpandableListView.OnChildClickListener,
        GroupCellClickListener, View.OnClickListener, ExaminationDBListener, GetIqviaCheckApi.GetIqviaCheckApiCallback {

    /**
     * Used as the group key, the group name and the child name of the overall-judgment row;
     * onChildClick matches a child's name against it to open the total-grade screen.
     */
    public static final String EXAMINATION_NAME = "総合判定"; // 総合判定
    /**
     * Result codes 1 and 2 are read from the edit screen in onActivityResult and passed on through
     * setResult to this activity's caller.
     */
    public static final int RESULT_EDIT_FINISH = 1; // 検査項目編集
    public static final int RESULT_DELETE_FINISH = 2; // 項目削除
    private static final String IQVIA_DISPLAY = "1"; // IQVIA表示
    /**
     * Request code for the edit screen; onActivityResult ignores results that carry any other
     * code.
     */
    private static final int REQUEST_EXAMINATION_DATA = 501;
    /**
     * Assigned only in the JP branch of onCreate and stays null otherwise, which is why
     * enableIqviaBannerLayout checks it.
     */
    private  LinearLayout iqviaBanner;
    private GetIqviaCheckApi getIqviaCheckApi;


    private ExpandableListView mExpListView;
    private ExaminationDataListAdapter mAdapter;
    /**
     * Group keys in display order; mGroupName holds the display name at the same index, and
     * onChildClick looks up the child list through the key at the clicked group position, so the
     * two lists and the map must be rebuilt together.
     */
    private ArrayList<String> mGroupSet;
    private ArrayList<String> mGroupName;
    /**
     * A LinkedHashMap keeps groups in insertion order. The map is replaced only when the loaded
     * list is non-empty.
     */
    private Map<String, ArrayList<ExaminationData>> mCollectionSet;

    // 取得データ
    private String mClinicId;
    private String mCourseId;
    private String mCourseAge;
    private String mClinicNmae;
    private String mCourseName;
    /**
     * "1" means the course is editable; the extra defaults to "1" when the bundle lacks it, while
     * a missing bundle leaves it null and takes the non-editable path.
     */
    private String mCourseFlag;
    private String mCourseDate;
    /**
     * The grade and the abnormality rank fill the synthetic overall-judgment row at the top of the
     * read-mode list.
     */
    private String mCourseGrada; //総合判定
    private String mCourseAbnormality; //異常ランク

    private TextView tvTitle;
    private AlertDialog mDialog;
    /**
     * Read from preferences just before GetExamination2, and reused unchanged by the token-refresh
     * retry.
     */
    private String examinationLastUpdate;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examination_data);

        ImageButton imgBack = (ImageButton) findViewById(R.id.img_back);
        TextView editButton = (TextView) findViewById(R.id.header_edit_button);
        TextView mInspectionButton = (TextView) findViewById(R.id.inspection_button);
        tvTitle = (TextView) findViewById(R.id.title);
        mExpListView = (ExpandableListView) findViewById(R.id.lvExp);

        imgBack.setOnClickListener(this);
        mInspectionButton.setOnClickListener(this);

        // Defaults to "0"; only the value "1" hides the edit and image buttons and shows the
        // delete button.
        String mynaFlag = String.valueOf(0);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        if (bundle != null) {
            mClinicId = bundle.getString("clinic_id");
            mCourseId = bundle.getString("course_code");
            mCourseAge = bundle.getString("course_age");
            mClinicNmae = bundle.getString("clinic_name");
            mCourseName = bundle.getString("course_name");
            mCourseFlag = bundle.getString("course_flag", "1");
            mCourseDate = bundle.getString("course_date");
            mCourseGrada = bundle.getString("course_grade");
            mCourseAbnormality = bundle.getString("course_abnormality");
            mynaFlag = bundle.getString("myna_flag", String.valueOf(0));
        }

        // Builds the title from the intent values before the list loads; onActivityResult calls it
        // again after an edit.
        updateTitle();
        // An editable course loads rows in the edit-screen order (setData(true)); any other flag
        // loads the sorted read view.
        if("1".equals(mCourseFlag)) {
            // 編集が可能な場合
            editButton.setVisibility(View.VISIBLE);
            editButton.setOnClickListener(this);
            setData(true);
        } else {
            // 編集が不可な場合
            if (String.valueOf(1).equals(mynaFlag)) {
                // マイナカードで取得した場合,編集及び検査画像ボタンを出さない
                editButton.setVisibility(View.GONE);
                editButton.setOnClickListener(null);
                // In the myna_flag case the image button is hidden and its listener removed, so it
                // cannot fire.
                mInspectionButton.setVisibility(View.GONE);
                mInspectionButton.setOnClickListener(null);
                // マイナカードで取得した場合,削除ボタンを出す
                Button btnDel = (Button) findViewById(R.id.examination_delete);
                btnDel.setOnClickListener(this);
                btnDel.setVisibility(View.VISIBLE);
            } else {
                editButton.setVisibility(View.GONE);
                mInspectionButton.setOnClickListener(this);
                mInspectionButton.setVisibility(View.VISIBLE);
            }
            setData(false);

        }
        // The banner, its footer spacer and the IQVIA check are set up only for the JP country
        // setting; elsewhere iqviaBanner stays null.
        if ("JP".equals(PreferenceUtil.getCountry(this))) {
            // 国際化対応
            this.iqviaBanner = (LinearLayout)findViewById(R.id.iqviaBanner);
            iqviaBanner.setOnClickListener(this);
            // Measuring with UNSPECIFIED specs gives a measured height before any layout pass, and
            // the footer below uses that height.
            iqviaBanner.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            ImageView btnClose = (ImageView) this.iqviaBanner.findViewById(R.id.iqviaBannerClose);
            btnClose.setOnClickListener(this);

            // 一覧用のFooterの設定
            // バナーを重ねて表示するため、フッターに表示用の領域を作成
            View view = new View(this);
            view.setLayoutParams(new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT, iqviaBanner.getMeasuredHeight()));
            view.setOnClickListener(null);
            view.setClickable(false);
            view.setBackgroundColor(getResources().getColor(R.color.listbackground));
            mExpListView.addFooterView(view);

            // Hidden until the check succeeds with "1"; when offline the check is skipped and the
            // banner stays hidden.
            enableIqviaBannerLayout(false);
            if (Util.isConnected(this)) execGetIqviaCheckApi();
        }

    }

    //region IQVIA
    public void execGetIqviaCheckApi() {
        // A new API object is created per call, with this activity as both the context and the
        // callback receiver.
        this.getIqviaCheckApi = new GetIqviaCheckApi(this, this, true);
        this.getIqviaCheckApi.execGetIqviaCheckApi(this.mClinicId, this.mCourseDate, this.mCourseId, false);
    }

    /**
     * Cancel and the two error callbacks do nothing, so the banner keeps its current state, which
     * is hidden after onCreate.
     */
    @Override
    public void getIqviaCheckApiCancel(JSONObject result) {
    }

    @Override
    public void getIqviaCheckApiError(ErrorResponse error) {
    }

    @Override
    public void getIqviaCheckApiResponseError(JSONObject response) {
    }

    @Override
    public void getIqviaCheckApiSuccessful(String result) {
        // Only the exact string "1" shows the banner; any other result, including null, hides it.
        enableIqviaBannerLayout("1".equals(result));
    }

    private void enableIqviaBannerLayout(final boolean enabled) {
        if (this.iqviaBanner != null) {
            this.iqviaBanner.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    //endregion

    /**
     * 検査項目データ取得
     *
     */
    private void setData(boolean isEdite) {
        // Read mode (isEdite false) groups rows with non-empty values and adds an overall-judgment
        // row; edit mode orders rows by the item-code resource array. In both modes setRecycler
        // runs at the end, even when no rows were found.
        List<ExaminationItemDto> list;
        if (!isEdite) {
            // DBから読込
            ExaminationDao dao = new ExaminationDao(getContentResolver());
            list = dao.getExaminationItemList(mClinicId, mCourseId, mCourseDate);
            // Grouping below only flushes a group when the code changes, so this sort by groupSort
            // is what puts rows of one group next to each other.
            Collections.sort(list, new PersonComparator());
        } else {
            // 編集から
            ExaminationDao dao = new ExaminationDao(getContentResolver());
            list = dao.getExaminationItemListEdit(mClinicId, mCourseId, mCourseDate);
        }

        String groupCode;  //大項目コード
        String groupNameClinic;  //大項目名
        mGroupSet = new ArrayList<>();
        mGroupName = new ArrayList<>();
        // On an empty list the two group lists are new and empty while mCollectionSet keeps its
        // previous contents; setRecycler then shows no groups.
        if (list.size() > 0) {
            mCollectionSet = new LinkedHashMap<>();  // 配列用
            ArrayList<ExaminationData> labelList = new ArrayList<>();
            // Seeds the current group with the first row, so the first row never counts as a group
            // change.
            groupCode = list.get(0).groupCode;
            groupNameClinic = list.get(0).groupNameClinic;

            if (!isEdite) {
                // The grade row is added only when a grade is present and then becomes group 0,
                // ahead of every item group.
                if (!mCourseGrada.isEmpty()) {
                    mGroupSet.add(EXAMINATION_NAME);
                    mGroupName.add(EXAMINATION_NAME);
                    ExaminationData data = new ExaminationData();
                    data.setName(EXAMINATION_NAME);
                    data.setValue(mCourseGrada);
                    data.setLevel(mCourseAbnormality);  //level情報含む
                    labelList.add(data);
                    mCollectionSet.put(EXAMINATION_NAME, labelList);
                }
                // A new list here keeps the grade row's list, already stored in the map, from
                // collecting item rows.
                labelList = new ArrayList<>();

                // be_add records whether the current group got at least one row with a value;
                // groups whose rows all have empty values are dropped.
                boolean be_add = false;
                for (int i = 0; i < list.size(); i++) {
                    // Example: group codes A, A, B with values "5", "", "" flush A with one child
                    // when B is reached; B gets no child, so be_add stays false and B is never
                    // added.
                    if (!list.get(i).groupCode.equals(groupCode)) {
                        // SET LIST
                        if (be_add) {
                            mGroupSet.add(groupCode);
                            // Children within a group are ordered by their itemSort value through
                            // ExaminationDataComparator.
                            Collections.sort(labelList, new ExaminationDataComparator());
                            mCollectionSet.put(groupCode, labelList);
                            mGroupName.add(groupNameClinic);
                        }

                        groupCode = list.get(i).groupCode;
                        groupNameClinic = list.get(i).groupNameClinic;
                        be_add = false;
                        labelList = new ArrayList<>();

                    }

                    // Rows with an empty value are not shown, but they still move the group
                    // boundary above.
                    if (!list.get(i).value.equals("")) {
                        ExaminationData data = new ExaminationData();
                        data.setCode(list.get(i).itemCode);
                        data.setName(list.get(i).itemNameClinic);
                        data.setUnit(list.get(i).unit);
                        data.setDescription(list.get(i).description);
                        data.setGraphtype(list.get(i).graph);
                        data.setValue(list.get(i).value);
                        data.setReference(list.get(i).reference);
                        data.setLevel(list.get(i).level);  //level情報含む
                        data.setSort(list.get(i).itemSort);  //大項目内の並び順
                        data.setTitle(list.get(i).displayname);  //y軸項目表示用
                        labelList.add(data);
                        be_add = true;
                    }
                }

                // The loop only flushes on a change of code, so the last group is flushed here.
                if (be_add) {
                    mGroupSet.add(groupCode);
                    Collections.sort(labelList, new ExaminationDataComparator());
                    mCollectionSet.put(groupCode, labelList);
                    mGroupName.add(groupNameClinic);
                }
            } else {
                // Edit mode shows only items whose code appears in this array, in array order; for
                // each code the first matching row is taken and the break skips later matches.
                String[] codeList = getResources().getStringArray(R.array.array_exam_item_code);
                String tempGroupCode = "";

                for (String code : codeList) {
                    for (int i = 0; i < list.size(); i++) {
                        if (code.equals(list.get(i).itemCode)) {
                            ExaminationData data = new ExaminationData();
                            data.setCode(list.get(i).itemCode);
                            // Unlike read mode, the child name comes from displayname, and the
                            // group name below from groupName rather than groupNameClinic.
                            data.setName(list.get(i).displayname);
                            data.setUnit(list.get(i).unit);
                            data.setDescription(list.get(i).description);
                            data.setGraphtype(list.get(i).graph);
                            data.setValue(list.get(i).value);
                            data.setReference(list.get(i).reference);
                            data.setLevel(list.get(i).level);
                            data.setTitle(list.get(i).displayname);  //編集画面項目表示用

                            // 大項目ごとにリスト作成
                            if (!tempGroupCode.equals("") && !list.get(i).groupCode.equals(tempGroupCode)) {
                                mGroupSet.add(tempGroupCode);
                                mCollectionSet.put(tempGroupCode, labelList);
                                mGroupName.add(groupNameClinic);
                                labelList = new ArrayList<>();

                            }

                            labelList.add(data);
                            tempGroupCode = list.get(i).groupCode;
                            groupNameClinic = list.get(i).groupName;
                            break;
                        }
                    }

                }

                // The group still open after the loop is added unconditionally, with no sort,
                // since order comes from the array.
                mGroupSet.add(tempGroupCode);
                mCollectionSet.put(tempGroupCode, labelList);
                mGroupName.add(groupNameClinic);

            }


        }

        setRecycler();
    }

    private void setRecycler() {
        // The adapter is created only once. Later reloads pass the new group lists and map to
        // update, so the adapter shows the groups onChildClick reads; every group is expanded.
        if (mAdapter == null) {
            mAdapter = new ExaminationDataListAdapter(this, mGroupSet, mCollectionSet,mGroupName);
            mExpListView.setAdapter(mAdapter);
            for (int i = 0; i < mGroupSet.size(); i++) {
                mExpListView.expandGroup(i);
            }
            mExpListView.setOnChildClickListener(this);
        } else {
            mAdapter.update(mGroupSet, mCollectionSet, mGroupName);
            for (int i = 0; i < mGroupSet.size(); i++) {
                mExpListView.expandGroup(i);
            }
        }
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
        // groupPosition is turned into a map key through mGroupSet, so this depends on the lists
        // from the last setData matching what the adapter shows.
        ExaminationData data = mCollectionSet.get(mGroupSet.get(groupPosition)).get(childPosition);



        // 総合判定を選択したら総合判定画面に遷移
        if (data.getName().equals(EXAMINATION_NAME)) {
            Bundle args = new Bundle();
            args.putString("clinic_id", mClinicId);
            args.putString("course_code", mCourseId);
            args.putString("course_date", mCourseDate);
            Intent intent = new Intent(this, ExaminationTotalGradeActivity.class);
            intent.putExtras(args);
            startActivity(intent);
        } else {
            Bundle args = new Bundle();
            args.putString("item_code", data.getCode());
            // The detail screen gets the title (displayname) as the item name, not the clinic name
            // shown in the list.
            args.putString("item_name", data.getTitle());
            args.putString("item_description", data.getDescription());
            args.putString("graph_type", data.getGraphtype());
            Intent intent = new Intent(this, ExaminationDetailActivity.class);
            intent.putExtras(args);
            startActivity(intent);
        }


        return false;
    }

    @Override
    public void onClick(View view) {
        // One bundle is shared by every case; each case fills only the keys its target screen
        // reads.
        Bundle args = new Bundle();
        switch (view.getId()) {
            // 戻る
            case R.id.img_back:
                finish();
                break;
            // 編集
            case R.id.header_edit_button:
                args.putString("clinic_id", mClinicId);
                args.putString("course_code", mCourseId);
                args.putString("course_date", mCourseDate);
                args.putString("course_age", mCourseAge);
                args.putString("clinic_name", mClinicNmae);
                args.putString("course_name", mCourseName);

                Intent intent = new Intent(this, ExaminationEditActivity.class);
                intent.putExtras(args);
                // Started for a result so onActivityResult can reload after an edit or close after
                // a delete.
                startActivityForResult(intent, REQUEST_EXAMINATION_DATA);
                break;
            case R.id.inspection_button:
                // 検査画像画面表示
                args.putString("course_date", Util.getFormattedDateYMDE(this, mCourseDate));
                Intent intentExaminationDicomListActivity = new Intent(this, ExaminationDicomListActivity.class);
                intentExaminationDicomListActivity.putExtras(args);
                startActivity(intentExaminationDicomListActivity);
                break;
            case R.id.examination_delete:
                // Returns early while a confirmation is already showing, so repeated taps do not
                // stack dialogs.
                if (mDialog != null && mDialog.isShowing()) return;
                AlertDialog.Builder builder = new AlertDialog.Builder(this)
                        .setTitle(getString(R.string.Confirm))
                        .setMessage(getString(R.string.ResultsImageDeleteConfirm))
                        .setPositiveButton(getString(R.string.OK), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The delete request is sent only after OK; cancel just closes the
                                // dialog.
                                callDelExamination();
                            }
                        })
                        .setNegativeButton(getString(R.string.ComCancel), null);
                // Not cancelable, so back or an outside tap cannot dismiss it; one of the two
                // buttons must be pressed.
                builder.setCancelable(false);
                mDialog = builder.create();
                mDialog.show();
                break;
            case R.id.iqviaBanner:
                IqviaDialogFragment iqviaDialogFragment =
                        IqviaDialogFragment.newInstance(null, this.mCourseDate, this.mCourseId);
                FragmentManager fm = this.getSupportFragmentManager();
                // The fragment is looked up by the same tag used for show, and a new dialog is
                // shown only when none is attached under it.
                Fragment fragment = fm.findFragmentByTag("");
                if (fragment == null) {
                    iqviaDialogFragment.show(fm, "");
                }
                break;
            case R.id.iqviaBannerClose:
                // Closing only hides the banner on this screen; a later check that returns "1",
                // such as the one after an edit, shows it again.
                enableIqviaBannerLayout(false);
                break;
            default:
        }
    }


    /**
     * Downloads examination data changed since the stored last-update value. On a good status it
     * saves a new timestamp and passes the JSON to ExaminationDBTask, whose completion calls
     * onFinishDB to rebuild the list.
     */
    private void callExamination() {
        // APIコール
        WebAPI api = new WebAPI(this);
        api.responseListener = new WebAPI.ResponseListener() {
            @Override
            public void onResponse(WebAPI.WebAPIs apiType, JSONObject response) {
                // API Callback
                if (api.CheckStatus(response)) {
                    // The timestamp is saved before the DB task starts, so it is stored even if
                    // that task later fails.
                    saveExaminationLastUpdate();
                    new ExaminationDBTask(ExaminationDataActivity.this, response.toString(), ExaminationDataActivity.this).execute();
                }
            }

            @Override
            public void onError(WebAPI.WebAPIs apiType, ErrorResponse error) {
                api.ShowError(error);
            }

            @Override
            public void onCancel(JSONObject response) {

            }
        };
        examinationLastUpdate = PreferenceUtil.getExaminationLastUpdate(this);
        // After a token refresh the request is repeated with the same stored timestamp.
        api.refreshTokenListener = code -> api.GetExamination2(examinationLastUpdate);
        api.GetExamination2(examinationLastUpdate);
    }

    private void saveExaminationLastUpdate() {
        long milliSeconds = System.currentTimeMillis();
        // Stored as whole seconds, e.g. 1700000000123 ms becomes "1700000000"; it is saved only
        // when the millisecond value exceeds the threshold below.
        long seconds = milliSeconds / 1000;
        if(milliSeconds > 2147500000L) {
            PreferenceUtil.setExaminationLastUpdate(this, String.valueOf(seconds));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EXAMINATION_DATA) {
            // After an edit, the title fields come from the returned extras, the banner is checked
            // again, the result is passed on and the data is reloaded from the server.
            if (resultCode == RESULT_EDIT_FINISH) {
                // With no result intent the title and banner stay as they were, but the result is
                // still passed on and the reload still runs.
                if (data != null) {
                    this.mCourseAge = data.getStringExtra("course_age");
                    this.mClinicNmae = data.getStringExtra("clinic_name");
                    this.mCourseName = data.getStringExtra("course_name");
                    updateTitle();
                    if (Util.isConnected(this)) execGetIqviaCheckApi();
                    else enableIqviaBannerLayout(false);
                }

                setResult(RESULT_EDIT_FINISH);
                callExamination();
                return;
            } else if (resultCode == RESULT_DELETE_FINISH) {
                // A delete done in the edit screen is passed to the caller and this screen closes,
                // since its course no longer exists.
                setResult(RESULT_DELETE_FINISH);
                finish();
                return;
            }
        }
    }

    /**
     * Examination Comparator
     */

    public class ExaminationDataComparator implements Comparator<ExaminationData> {

        @Override
        public int compare(ExaminationData data1, ExaminationData data2) {
            // equal
            if (data1 == null && data2 == null) {
                return 0;
            }

            // null is greater than not null
            if (data1 == null) {
                return 1;
            }
            // null is greater than not null
            if (data2 == null) {
                return -1;
            }
            // Nulls sort last. Sort values are parsed with Integer.valueOf, so a null or
            // non-numeric value throws NumberFormatException and stops the sort.
            return Integer.compare(Integer.valueOf(data1.getSort()), Integer.valueOf(data2.getSort()));
        }
    }

    public class PersonComparator implements java.util.Comparator<ExaminationItemDto> {

        @Override
        public int compare(ExaminationItemDto data1, ExaminationItemDto data2) {
            // equal ,null
            if (data1 == null && data2 == null) {
                return 0;
            }

            // null is greater than not null
            if (data1 == null) {
                return 1;
            }
            // null is greater than not null
            if (data2 == null) {
                return -1;
            }

            // sort if the order value is the same
            if (data1.groupSort == null && data2.groupSort == null) {
                return 0;
            } else if (data1.groupSort == null || data1.groupSort.equals("")) {
                return 1;
            } else if (data2.groupSort == null || data2.groupSort.equals("")) {
                return -1;
            }

            return Integer.compare(Integer.valueOf(data1.groupSort), Integer.valueOf(data2.groupSort));
        }
    }

    @Override
    public void onFinishDB(int recordCount) {

        // Same choice as onCreate: the editable flag reloads in edit order, and anything else,
        // including null, reloads the read view.
        if ((mCourseFlag != null) && (mCourseFlag.equals("1"))) {
            setData(true);
        } else {
            setData(false);
        }
    }

    // 未実装のメソッド
    @Override
    public void onGroupCellClick(String groupName) {
    }

    private void  updateTitle() {
        // The title is set only when a date exists. Example: age "45" gives the formatted date
        // followed by （45 plus the YearsOld string and ）; without an age only the date is shown.
        if (tvTitle != null && !TextUtils.isEmpty(mCourseDate)) {
            StringBuilder title = new StringBuilder();
            title.append(Util.getFormattedDateYMDE(this, mCourseDate));
            if (!TextUtils.isEmpty(mCourseAge)) {
                title.append("（");
                title.append(mCourseAge);
                title.append(getString(R.string.YearsOld)); // ”歳”
                title.append("）");
            }
            tvTitle.setText(title);
        }
    }

    private void callDelExamination() {
        // APIコール
        WebAPI api = new WebAPI(this);
        api.responseListener = new WebAPI.ResponseListener() {
            @Override
            public void onResponse(WebAPI.WebAPIs apiType, JSONObject response) {
                // API Callback
                if (api.CheckStatus(response)) {
                    // On a good status the course's local rows are removed by course code, the
                    // stored last-update value is cleared and the caller gets RESULT_DELETE_FINISH
                    // before this screen closes.
                    Toast.makeText(ExaminationDataActivity.this, getString(R.string.CommonDeleted), Toast.LENGTH_SHORT).show();
                    // 検査DBから削除
                    ExaminationDao dao = new ExaminationDao(getContentResolver());
                    dao.removeCourseCodeTable(mCourseId);
                    setResult(RESULT_DELETE_FINISH);
                    PreferenceUtil.removeExaminationLastUpdate(ExaminationDataActivity.this);
                    finish();
                }
            }

            @Override
            public void onError(WebAPI.WebAPIs apiType, ErrorResponse error) {
                api.ShowError(error);
            }

            @Override
            public void onCancel(JSONObject response) {
            }
        };
        // After a token refresh the delete request is sent again for the same course code.
        api.refreshTokenListener = code -> api.delExamination(mCourseId);
        api.delExamination(mCourseId);
    }
}
