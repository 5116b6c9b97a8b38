/*
 * Shows the step-count history of the signed-in user or a chosen family member as a week, month or
 * year view. Tab and arrow clicks move mCurrent and call setDayData. setDayData works out the date
 * range, arrow visibility and date label, then calls GetStep or GetStepYear. Those fetch data
 * through WebAPI, parse it with Gson, compute the total and average, and hand the result to
 * setLayoutChange. setLayoutChange shows either the list and WebView graph or the empty-state
 * text. A background task loads the family list from the database, and the switching dialog
 * reloads the current tab for the chosen member.
 */
package net.elrivex.mysos.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.MySosApplication;
import net.elrivex.mysos.R;
import net.elrivex.mysos.adapter.StepHistoryAdapter;
import net.elrivex.mysos.adapter.StepYearHistoryAdapter;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.dto.FamilyInfoDto;
import net.elrivex.mysos.dto.StepHistoryDto;
import net.elrivex.mysos.dto.StepYearHistoryDto;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.data.StepData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 歩数の履歴画面
 *
 */
public class StepHistoryActivity extends BaseFragmentActivity implements View.OnClickListener {

    private static final String TAG = StepHistoryActivity.class.getSimpleName();
    /**
     * Request code passed by startSetStepActivity and matched in onActivityResult, where RESULT_OK
     * reloads the current tab.
     */
    private static final int REQUEST_CODE_SET_STEP = 0;
    /**
     * Measured height of the floating-button layout, used as the minimum height of the blank list
     * footer added by setFabSpace.
     */
    private int fabSpaceHeight;
    /**
     * Date that the shown period is built around. The arrows move it by 7 days, 1 month or 1 year
     * depending on the tab. The month and year tabs clamp it between mLatest and mNow.
     */
    private Calendar mCurrent;
    /**
     * Time at which onCreate ran; upper bound for month and year navigation.
     */
    private Calendar mNow;
    /**
     * Set in onCreate to the first day of the year given in code; lower bound for month and year
     * navigation.
     */
    private Calendar mLatest;
    /**
     * Week-tab bounds: mStart is mLatest plus 7 days and mEnd is today minus 7 days. The left
     * arrow shows while mCurrent is on or after mStart, and the right arrow while it is on or
     * before mEnd.
     */
    private Calendar mStart;
    private Calendar mEnd;
    private LinearLayout mMainaLayout;
    private TextView tvSub1, tvSub2, tvDate, tvAvg, tvTotal, tvNotList;
    private WebView mWebView;
    private ListView mList;
    /**
     * Daily rows from the latest GetStep response; replaced on every successful response and used
     * by StepHistoryAdapter.
     */
    private ArrayList<StepHistoryDto> mDateSet;
    /**
     * Monthly rows from the latest GetStepYear response, each given a Calendar for the 1st of its
     * month before StepYearHistoryAdapter gets them.
     */
    private ArrayList<StepYearHistoryDto> mYearSet;
    private Button mLeftBtn, mRightBtn;

    /**
     * List of Family information
     */
    private List<FamilyInfoDto> familyList = new ArrayList<>();
    /**
     * Selected Family information
     */
    private FamilyInfoDto selectedFamilyInfoData = new FamilyInfoDto();
    /**
     * User  information
     */
    private FamilyInfoDto defaultFamilyInfoData = new FamilyInfoDto();

    /**
     * User name
     */
    private TextView familyName;
    /**
     * Profile image
     */
    private CircleImageView zalreRexFile;
    /**
     * FloatingActionButton
     */
    FloatingActionButton fabButton;
    /**
     * FloatingActionButton
     */
    FloatingActionButton fabButtonNoList;
    /**
     * Switching family button
     */
    private TextView switchFamily;

    private MySosDb mySosDb;

    /**
     * Tabs for week (index 0), month (index 1) and year (index 2), highlighted by setTabs.
     */
    private TextView mTab1, mTab2, mTab3;

    /**
     * Index of the shown tab, stored by setTabs after the reload. Arrow clicks, onActivityResult
     * and family switching read it to reload the same view.
     */
    private int mPageIndex = 0;

    /**
     * Binds views and click handlers, then sets up the calendars. The calendars must exist before
     * setTabs runs, because setDayData reads mCurrent and the bounds. The selected member is read
     * from preferences before displayUserInfo uses it. The first load shows the week containing
     * today.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_step_history);
        mySosDb = getMySosDb();

        TextView titleView = (TextView) findViewById(R.id.title);
        ImageButton backButton = (ImageButton) findViewById(R.id.img_back);
        tvSub1 = (TextView) findViewById(R.id.step_avg_title);
        tvSub2 = (TextView) findViewById(R.id.step_total_title);
        tvDate = (TextView) findViewById(R.id.step_date_text);
        tvAvg = (TextView) findViewById(R.id.step_avg_value);
        tvTotal = (TextView) findViewById(R.id.step_total_value);
        mList = (ListView) findViewById(R.id.step_list_layout);
        mWebView = (WebView) findViewById(R.id.step_container);
        mMainaLayout = (LinearLayout) findViewById(R.id.step_main_layout);
        tvNotList = (TextView) findViewById(R.id.step_not_list_text);
        mLeftBtn = (Button) findViewById(R.id.step_left_button);
        mRightBtn = (Button) findViewById(R.id.step_right_button);

        mTab1 = (TextView) findViewById(R.id.health_tab_1);
        mTab2 = (TextView) findViewById(R.id.health_tab_2);
        mTab3 = (TextView) findViewById(R.id.health_tab_3);
        mTab1.setOnClickListener(this);
        mTab2.setOnClickListener(this);
        mTab3.setOnClickListener(this);

        // Runs after layout so getLineCount reflects wrapped text. The shorter title is given the
        // longer one's line count, e.g. 2 and 1 become 2 and 2, so the two value columns line up.
        tvSub1.post(new Runnable() {
            @Override
            public void run() {
                int line1 = tvSub1.getLineCount();
                int line2 = tvSub2.getLineCount();
                if (line1 != line2) {
                    if (line1 > line2) {
                        tvSub2.setLines(line1);
                    } else {
                        tvSub1.setLines(line2);
                    }
                }
            }
        });

        titleView.setText(R.string.StepCount);
        backButton.setOnClickListener(this);

        mLeftBtn.setOnClickListener(this);
        mRightBtn.setOnClickListener(this);

        mCurrent = Calendar.getInstance();
        mNow = Calendar.getInstance();
        mLatest = Calendar.getInstance();
        mStart = Calendar.getInstance();
        mEnd = Calendar.getInstance();

        // Month 0 is January. Hour, minute and second keep the values they had at getInstance, as
        // with mStart and mEnd below.
        mLatest.set(2018, 0, 1);
        mStart.set(mLatest.get(Calendar.YEAR), mLatest.get(Calendar.MONTH), mLatest.get(Calendar.DATE));
        mStart.add(Calendar.DATE, 7);
        mEnd.set(mNow.get(Calendar.YEAR), mNow.get(Calendar.MONTH), mNow.get(Calendar.DATE));
        // A week before today; the week tab hides the right arrow once mCurrent moves past this.
        mEnd.add(Calendar.DATE, -7);

        WebSettings settings = mWebView.getSettings();
        settings.setSupportMultipleWindows(true);
        // JavaScript is enabled for the graph page that setLayoutChange loads from the
        // server-given path.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // Together with the wide viewport, scales the graph page to fit the WebView width.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);

        mWebView.setScrollbarFadingEnabled(true);

        // Reads the family list off the main thread. The result arrives later in onPostExecute,
        // and the switch button stays invisible (set below) until then.
        new GetFamilyInfoDataTask().execute();
        // Get User object
        selectedFamilyInfoData = PreferenceUtil.getFamilyInfoObject(this);
        // Flag is true unless the child flag is exactly "0", so a null or empty child flag also
        // yields true.
        MySosApplication.getInstance().setDataUpdate(!"0".equals(selectedFamilyInfoData.getChildFlg()));
        // Both fields refer to the same object. The switching dialog reassigns only
        // selectedFamilyInfoData, so this keeps the member shown at start.
        this.defaultFamilyInfoData = this.selectedFamilyInfoData;

        familyName = (TextView) findViewById(R.id.familyName);
        zalreRexFile = (CircleImageView) findViewById(R.id.imageFile);
        // Display User info.
        displayUserInfo();

        switchFamily = (TextView) findViewById(R.id.switchFamily);
        switchFamily.setVisibility(View.INVISIBLE);

        setTabs(mPageIndex);
        CoordinatorLayout viewYearLayout = (CoordinatorLayout) findViewById(R.id.floating_action_button_layout);
        // Measured with UNSPECIFIED specs before any layout pass to get the layout's natural
        // height for the footer spacer.
        viewYearLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        setFabSpaceHeight(viewYearLayout.getMeasuredHeight());

        CoordinatorLayout viewNoYearLayout = (CoordinatorLayout) findViewById(R.id.floating_action_button_layout_no_list);

        // Both layouts contain a button with the same id, so each is looked up inside its own
        // layout. onClick handles both through that one id.
        fabButton = (FloatingActionButton) viewYearLayout.findViewById(R.id.floating_action_button);
        fabButtonNoList = (FloatingActionButton) viewNoYearLayout.findViewById(R.id.floating_action_button);
        fabButton.setOnClickListener(this);
        fabButtonNoList.setOnClickListener(this);
        // Must follow setFabSpaceHeight, otherwise the footer would get a minimum height of 0.
        setFabSpace();

        // Both buttons are hidden when checkIfYouCanRegister returns false.
        if (checkIfYouCanRegister()) {
            fabButton.show();
            fabButtonNoList.show();
        } else {
            fabButton.hide();
            fabButtonNoList.hide();
        }

    }

    /**
     * Set User name an profile image.
     */
    private void displayUserInfo() {
        // User name
        familyName.setText(String.format("%s %s", selectedFamilyInfoData.getLastName(), selectedFamilyInfoData.getFirstName()));

        // Profile image
        if (TextUtils.isEmpty(selectedFamilyInfoData.getChildFlg())) {
            // An empty child flag is treated as the signed-in user; any other value loads the
            // family member's image.
            Common.setProfileImageForUser(this, zalreRexFile);
        } else {
            Common.setProfileImageForFamily(this, zalreRexFile, selectedFamilyInfoData);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Adds the spacer footer only when the list has none, so repeated calls don't stack extra
     * space. The footer is transparent, has an invisible divider and is not clickable, so tapping
     * the blank area does nothing.
     */
    private void setFabSpace() {
        if (mList != null && mList.getFooterViewsCount() == 0) {
            View convertView = getLayoutInflater().inflate(R.layout.recycler_view_footer_item_view, null);
            convertView.setMinimumHeight(fabSpaceHeight);
            convertView.setBackgroundColor(0);
            convertView.findViewById(R.id.divider).setVisibility(View.INVISIBLE);
            convertView.setOnClickListener(null);
            convertView.setClickable(false);
            mList.addFooterView(convertView);
        }
    }

    public void setFabSpaceHeight(int size) {
        this.fabSpaceHeight = size;
    }

    /**
     * Dispatches every click by view id. The arrow branches shift mCurrent by the current tab's
     * step, and setDayData then recomputes both arrows from the bounds. The FAB opens the entry
     * screen with an empty StepData.
     */
    @Override
    public void onClick(final View v) {
        int id = v.getId();
        if (id == R.id.floating_action_button) {
            StepData data = new StepData();
            startSetStepActivity(data);

        } else if (id == R.id.health_tab_1) {
            setTabs(0);

        } else if (id == R.id.health_tab_2) {
            setTabs(1);

        } else if (id == R.id.health_tab_3) {
            setTabs(2);

        } else if (id == R.id.img_back) {
            finish();

        } else if (id == R.id.step_left_button) {
            mRightBtn.setVisibility(View.VISIBLE);
            switch (mPageIndex) {
                case 0:
                    // Any weekday works here: setDayData snaps the date to its Monday, so
                    // Wednesday the 15th becomes Wednesday the 8th and shows Monday the 6th
                    // onward.
                    mCurrent.add(Calendar.DATE, -7);
                    break;
                case 1:
                    // Calendar.add clamps the day, so the 31st minus one month becomes the last
                    // day of the shorter month; the month tab only uses year and month.
                    mCurrent.add(Calendar.MONTH, -1);
                    break;
                case 2:
                    mCurrent.add(Calendar.YEAR, -1);
                    break;
            }
            setDayData(mPageIndex);

        } else if (id == R.id.step_right_button) {
            mLeftBtn.setVisibility(View.VISIBLE);
            switch (mPageIndex) {
                case 0:
                    mCurrent.add(Calendar.DATE, 7);
                    break;
                case 1:
                    mCurrent.add(Calendar.MONTH, 1);
                    break;
                case 2:
                    mCurrent.add(Calendar.YEAR, 1);
                    break;
            }
            setDayData(mPageIndex);

        } else if (id == R.id.switchFamily) {
            showFamilySwitchDialog();

        }
    }

    /**
     * After the entry screen returns RESULT_OK, the current tab is reloaded so the new steps
     * appear. Other request codes go to the base class.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        switch (requestCode) {
            case REQUEST_CODE_SET_STEP:
                if (resultCode == RESULT_OK) {
                    setTabs(mPageIndex);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, intent);
                break;
        }
    }

    /**
     * Resets the other two tabs to the inactive colour, highlights the chosen one, then reloads.
     * mCurrent is not reset, so switching tabs keeps the same reference date. An index outside
     * 0..2 highlights nothing and setDayData loads nothing.
     */
    private void setTabs(int index) {
        if (index != 0) {
            mTab1.setTextColor(ContextCompat.getColor(this, R.color.tab_sos_map_color));
            mTab1.setActivated(false);
        }
        if (index != 1) {
            mTab2.setTextColor(ContextCompat.getColor(this, R.color.tab_sos_map_color));
            mTab2.setActivated(false);
        }
        if (index != 2) {
            mTab3.setTextColor(ContextCompat.getColor(this, R.color.tab_sos_map_color));
            mTab3.setActivated(false);
        }
        switch (index) {
            case 0:
                mTab1.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTab1.setActivated(true);
                break;
            case 1:
                mTab2.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTab2.setActivated(true);
                break;
            case 2:
                mTab3.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTab3.setActivated(true);
                break;
            default:
                break;
        }
        //日付、Listデータを更新
        setDayData(index);
        // Stored after setDayData, which takes the index as a parameter rather than reading this
        // field.
        mPageIndex = index;
    }

    /**
     * Requests daily steps from startCal to endCal. On success, sums every day into the total but
     * counts only days whose step string is not "0". For 1000, 0, 2000 that gives total 3000,
     * count 2 and average 1500. A list of only zero days shows the empty state like an empty list.
     */
    private void GetStep(final Calendar startCal, final Calendar endCal) {
        WebAPI webApi = new WebAPI(this);
        webApi.responseListener = new WebAPI.ResponseListener() {

            @Override
            public void onResponse(WebAPI.WebAPIs api, JSONObject response) {
                if (webApi.CheckStatus(response)) {
                    try {
                        Gson gson = new Gson();
                        // The "steps" value is a JSON string of rows deserialized into
                        // StepHistoryDto objects.
                        mDateSet = gson.fromJson(response.getString("steps"), new TypeToken<Collection<StepHistoryDto>>() {
                        }.getType());
                        if (mDateSet != null && mDateSet.size() > 0) {
                            Iterator<StepHistoryDto> iterator = mDateSet.iterator();
                            int stepTotal = 0;
                            int count = 0;
                            while (iterator.hasNext()) {
                                StepHistoryDto item = iterator.next();
                                stepTotal = stepTotal + Integer.valueOf(item.getStep()).intValue();
                                if (!item.getStep().equals("0")) {
                                    count++;
                                }

                            }
                            if (count > 0) {
                                int stepAvg = stepTotal / count;
                                NumberFormat nf = NumberFormat.getNumberInstance();
                                // The "graph" path from the response goes to the WebView.
                                // NumberFormat adds grouping for the default locale, e.g. 12345
                                // becomes "12,345".
                                setLayoutChange(true, response.getString("graph"), nf.format(stepAvg), nf.format(stepTotal));
                                StepHistoryAdapter adapter = new StepHistoryAdapter(StepHistoryActivity.this, mDateSet);
                                mList.setAdapter(adapter);
                            } else {

                                // Passing "0" makes setLayoutChange show "-" for both values. Each
                                // failure path (no data, JSON error, bad status, network error)
                                // ends in this same empty state.
                                setLayoutChange(false, "", "0", "0");
                            }
                        } else {
                            setLayoutChange(false, "", "0", "0");
                        }
                    } catch (JSONException e) {
                        setLayoutChange(false, "", "0", "0");
                        LogEx.d(TAG, Log.getStackTraceString(e));
                    }
                } else {
                    setLayoutChange(false, "", "0", "0");
                    // A bad status shows the server's error as well as the empty state.
                    webApi.ShowError(response);
                }
            }

            @Override
            public void onError(WebAPI.WebAPIs api, ErrorResponse error) {
                setLayoutChange(false, "", "0", "0");
                webApi.ShowError(error);
            }

            @Override
            public void onCancel(JSONObject response) {
            }
        };
        // Locale.JAPAN fixes the request date format no matter what locale the labels use.
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.JAPAN);
        // Reissues the same request for the same range when WebAPI invokes this listener; startCal
        // and endCal are fresh objects per setDayData call, so the range is stable.
        webApi.refreshTokenListener = errorCode ->
                webApi.GetStep(simpleDateFormat.format(startCal.getTime()), simpleDateFormat.format(endCal.getTime()));
        webApi.GetStep(simpleDateFormat.format(startCal.getTime()), simpleDateFormat.format(endCal.getTime()));
    }


    /**
     * Requests monthly totals for the given year string. The total is summed locally, while the
     * average is the server's "avg_step" string, shown without local formatting.
     */
    private void GetStepYear(final String date) {
        WebAPI webApi = new WebAPI(this);
        webApi.responseListener = new WebAPI.ResponseListener() {

            @Override
            public void onResponse(WebAPI.WebAPIs api, JSONObject response) {
                if (webApi.CheckStatus(response)) {
                    try {
                        Gson gson = new Gson();
                        mYearSet = gson.fromJson(response.getString("steps"), new TypeToken<Collection<StepYearHistoryDto>>() {
                        }.getType());

                        if (mYearSet != null && mYearSet.size() > 0) {

                            Iterator<StepYearHistoryDto> iterator = mYearSet.iterator();
                            int stepTotal = 0;
                            while (iterator.hasNext()) {
                                StepYearHistoryDto item = iterator.next();
                                stepTotal = stepTotal + Integer.valueOf(item.getStep()).intValue();

                                Calendar cal = Calendar.getInstance();
                                // Server months are 1-12 and Calendar months 0-11, so "3" becomes
                                // March, day 1. The year comes from mCurrent as read when the
                                // response arrives.
                                int monthInt = Integer.valueOf(item.getMonth());
                                cal.set(mCurrent.get(Calendar.YEAR), monthInt - 1, 1);
                                item.setDate(cal);
                            }
                            NumberFormat nf = NumberFormat.getNumberInstance();
                            setLayoutChange(true, response.getString("graph"), response.getString("avg_step"), nf.format(stepTotal));
                            StepYearHistoryAdapter adapter = new StepYearHistoryAdapter(StepHistoryActivity.this, mYearSet);
                            mList.setAdapter(adapter);
                        } else {
                            setLayoutChange(false, "", "0", "0");
                        }
                    } catch (JSONException e) {
                        setLayoutChange(false, "", "0", "0");
                        LogEx.d(TAG, Log.getStackTraceString(e));
                    }

                } else {
                    setLayoutChange(false, "", "0", "0");
                    webApi.ShowError(response);
                }
            }

            @Override
            public void onError(WebAPI.WebAPIs api, ErrorResponse error) {
                setLayoutChange(false, "", "0", "0");
                webApi.ShowError(error);
            }

            @Override
            public void onCancel(JSONObject response) {
            }
        };
        webApi.refreshTokenListener = errorCode -> webApi.GetStepYear(date);
        webApi.GetStepYear(date);
    }

    /**
     * Writes the average and total, turning an exact "0" into "-"; a formatted value such as
     * "1,000" is left as is. With isList true it shows the list block and loads base_uri plus the
     * graph path. Otherwise it shows the empty text and loads an empty URL in place of the graph.
     */
    private void setLayoutChange(boolean isList, String uri, String avg, String total) {
        if (avg.equals("0"))
            avg = "-";
        if (total.equals("0"))
            total = "-";

        if (isList) {
            tvAvg.setText(avg);
            tvTotal.setText(total);
            mMainaLayout.setVisibility(View.VISIBLE);
            tvNotList.setVisibility(View.GONE);
            String BaseUri = getString(R.string.base_uri);
            // Drops one leading slash before appending, so "/graph/x" becomes base_uri +
            // "graph/x".
            if (uri.startsWith("/"))
                uri = uri.substring(1);
            mWebView.loadUrl(getString(R.string.base_uri) + uri);
        } else {
            tvAvg.setText(avg);
            tvTotal.setText(total);
            mMainaLayout.setVisibility(View.GONE);
            tvNotList.setVisibility(View.VISIBLE);
            mWebView.loadUrl("");
        }
    }

    /**
     * Builds startCal and endCal at 00:00:00 on mCurrent's day, then narrows them by tab. Week is
     * Monday to Sunday around mCurrent, month is the 1st to the last day, and year is labelled by
     * its number. Each branch sets the arrows, writes tvDate and starts the matching request.
     */
    private void setDayData(final int index) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Common.getLocale(this));
        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();
        startCal.set(mCurrent.get(Calendar.YEAR), mCurrent.get(Calendar.MONTH), mCurrent.get(Calendar.DATE), 0, 0, 0);
        endCal.set(mCurrent.get(Calendar.YEAR), mCurrent.get(Calendar.MONTH), mCurrent.get(Calendar.DATE), 0, 0, 0);

        String stepsCount = "";
        String aveCount = "";
        String dateText = "";
        String year = "";
        if (index == 0) {
            // Left arrow shows while a full week remains after mLatest, i.e. mCurrent is on or
            // after mStart.
            if (mStart.compareTo(mCurrent) <= 0) {
                mLeftBtn.setVisibility(View.VISIBLE);
            } else {
                mLeftBtn.setVisibility(View.GONE);
            }
            if (mEnd.compareTo(mCurrent) >= 0) {
                mRightBtn.setVisibility(View.VISIBLE);
            } else {
                mRightBtn.setVisibility(View.GONE);
            }

            // Moves back to the Monday of mCurrent's week; Sunday counts as the week's last day.
            // Thursday the 18th gives -3, Monday the 15th, and the +6 below gives Sunday the 21st.
            switch (startCal.get(Calendar.DAY_OF_WEEK)) {
                case Calendar.SUNDAY:
                    startCal.add(Calendar.DAY_OF_MONTH, -6);
                    endCal.add(Calendar.DAY_OF_MONTH, -6);

                    break;
                case Calendar.MONDAY:
                    startCal.add(Calendar.DAY_OF_MONTH, 0);
                    endCal.add(Calendar.DAY_OF_MONTH, 0);

                    break;
                case Calendar.TUESDAY:
                    startCal.add(Calendar.DAY_OF_MONTH, -1);
                    endCal.add(Calendar.DAY_OF_MONTH, -1);

                    break;
                case Calendar.WEDNESDAY:
                    startCal.add(Calendar.DAY_OF_MONTH, -2);
                    endCal.add(Calendar.DAY_OF_MONTH, -2);

                    break;
                case Calendar.THURSDAY:
                    startCal.add(Calendar.DAY_OF_MONTH, -3);
                    endCal.add(Calendar.DAY_OF_MONTH, -3);

                    break;
                case Calendar.FRIDAY:
                    startCal.add(Calendar.DAY_OF_MONTH, -4);
                    endCal.add(Calendar.DAY_OF_MONTH, -4);

                    break;
                case Calendar.SATURDAY:
                    startCal.add(Calendar.DAY_OF_MONTH, -5);
                    endCal.add(Calendar.DAY_OF_MONTH, -5);

                    break;
            }
            endCal.add(Calendar.DAY_OF_MONTH, 6);
            stepsCount = sdf.format(startCal.getTime());
            aveCount = sdf.format(endCal.getTime());
            dateText = String.format("%s - %s",
                    Util.getFormattedDate(this,stepsCount,"yyyy/MM/dd"), Util.getFormattedDate(this,aveCount,"yyyy/MM/dd"));

            tvDate.setText(dateText);
            GetStep(startCal, endCal);

        } else if (index == 1) {
            // Clamps mCurrent into [mLatest, mNow] first, so an arrow or tab switch can never
            // request a month outside that span.
            if (mNow.compareTo(mCurrent) < 0) {
                mCurrent.set(mNow.get(Calendar.YEAR), mNow.get(Calendar.MONTH), mNow.get(Calendar.DATE));
            }
            if (mLatest.compareTo(mCurrent) > 0) {
                mCurrent.set(mLatest.get(Calendar.YEAR), mLatest.get(Calendar.MONTH), mLatest.get(Calendar.DATE));
            }

            // Compares year and month only: left shows while mCurrent's month is after mLatest's
            // month, right while it is before the current month.
            if (mLatest.get(Calendar.YEAR) < mCurrent.get(Calendar.YEAR)
                    || (mLatest.get(Calendar.YEAR) == mCurrent.get(Calendar.YEAR) && mLatest.get(Calendar.MONTH) < mCurrent.get(Calendar.MONTH))) {
                mLeftBtn.setVisibility(View.VISIBLE);
            } else {
                mLeftBtn.setVisibility(View.GONE);
            }
            if (mNow.get(Calendar.YEAR) > mCurrent.get(Calendar.YEAR)
                    || (mNow.get(Calendar.YEAR) == mCurrent.get(Calendar.YEAR) && mNow.get(Calendar.MONTH) > mCurrent.get(Calendar.MONTH))) {
                mRightBtn.setVisibility(View.VISIBLE);
            } else {
                mRightBtn.setVisibility(View.GONE);
            }

            startCal.set(Calendar.DAY_OF_MONTH, 1);
            // getActualMaximum gives the real last day, e.g. 29 for February in a leap year.
            endCal.set(Calendar.DAY_OF_MONTH, startCal.getActualMaximum(Calendar.DAY_OF_MONTH));
            Locale defaultLocale = null;
            defaultLocale = Common.getLocale(this);
            // Locale.setDefault changes the process-wide default, so DateUtils here and later
            // NumberFormat calls use the app's chosen language.
            Locale.setDefault(defaultLocale);
            // Formats month and year with no day of month.
            dateText = DateUtils.formatDateTime(this, startCal.getTimeInMillis(), DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_NO_MONTH_DAY);

            tvDate.setText(dateText);
            GetStep(startCal, endCal);

        } else if (index == 2) {
            if (mNow.compareTo(mCurrent) < 0) {
                mCurrent.set(mNow.get(Calendar.YEAR), mNow.get(Calendar.MONTH), mNow.get(Calendar.DATE));
            }
            if (mLatest.compareTo(mCurrent) > 0) {
                mCurrent.set(mLatest.get(Calendar.YEAR), mLatest.get(Calendar.MONTH), mLatest.get(Calendar.DATE));
            }
            // Year view compares years only: left shows after mLatest's year, right before the
            // current year.
            if (mLatest.get(Calendar.YEAR) < mCurrent.get(Calendar.YEAR)) {
                mLeftBtn.setVisibility(View.VISIBLE);
            } else {
                mLeftBtn.setVisibility(View.GONE);
            }
            if (mNow.get(Calendar.YEAR) > mCurrent.get(Calendar.YEAR)) {
                mRightBtn.setVisibility(View.VISIBLE);
            } else {
                mRightBtn.setVisibility(View.GONE);
            }

            startCal.set(startCal.get(Calendar.YEAR), Calendar.JANUARY, 1);
            endCal.set(startCal.get(Calendar.YEAR), Calendar.DECEMBER + 1, 1);
            endCal.set(Calendar.DAY_OF_MONTH, startCal.getActualMaximum(Calendar.DAY_OF_MONTH));
            year = String.valueOf(startCal.get(Calendar.YEAR));
            // When Common.getLocale returns Locale.JAPAN, the year label gets the 年 suffix;
            // otherwise the bare number is shown.
            if (Common.getLocale(this) == Locale.JAPAN) {
                dateText = String.format("%s年", year);
            } else {
                dateText = year;
            }
            tvDate.setText(dateText);
            // The year tab requests by year string only, so endCal is not sent.
            GetStepYear(year);
        }

    }

    /**
     * Opens SetStepManActivity with the StepData under "key_intent_param"; its result returns to
     * onActivityResult with REQUEST_CODE_SET_STEP.
     */
    public void startSetStepActivity(StepData data) {
        Intent intent = new Intent(getApplicationContext(), SetStepManActivity.class);
        intent.putExtra("key_intent_param", data);
        startActivityForResult(intent, REQUEST_CODE_SET_STEP);
    }

    /**
     * Show Switching family dialog.
     */
    private void showFamilySwitchDialog() {
        // Dialog items
        String familyArrays[] = Common.getFamilyArrays(familyList);

        // Item order follows familyList, so the clicked position indexes familyList directly in
        // switchFamilyAccountListener.
        DialogData data = new DialogData();
        data.setTitle(getString(R.string.FamilyswitchingMenuTitle));
        data.setItems(familyArrays, switchFamilyAccountListener);
        data.setPositiveLabel(getResources().getString(R.string.ComCancel), null);
        data.setCanceled(true);
        // Display dialog.
        MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(data);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(dialog, null);
        // commitAllowingStateLoss lets the dialog be added even after the activity's state was
        // saved, at the risk of the dialog not being restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Listener for choosing a family in the switching dialog.
     */
    private DialogInterface.OnClickListener switchFamilyAccountListener = (dialogInterface, position) -> {
        // Guarded because the list is filled asynchronously; position maps to the same index in
        // familyList.
        if (familyList != null && familyList.size() > 0) {
            // Selected Family user iD
            String userId =  familyList.get(position).getUserId();
            // Already selected
            if (selectedFamilyInfoData.getUserId().equals(userId)) {
                // Picking the member already shown changes nothing and skips the reload.
                return;
            }
            // Save family info. to preference.
            selectedFamilyInfoData = familyList.get(position);
            // Persisted so the choice is what PreferenceUtil.getFamilyInfoObject returns when the
            // screen is opened again.
            PreferenceUtil.saveFamilyInfoObject(this, selectedFamilyInfoData);
            MySosApplication.getInstance().setDataUpdate(!"0".equals(selectedFamilyInfoData.getChildFlg()));

            displayUserInfo();
            if (checkIfYouCanRegister()) {
                fabButton.show();
                fabButtonNoList.show();
            } else {
                fabButton.hide();
                fabButtonNoList.hide();
            }
            // Reloads the current tab for the new member, keeping the same mCurrent.
            setDayData(mPageIndex);
        }
    };

    /**
     * Get family info. list from database
     *
     * @return List of family info.
     */
    private List<FamilyInfoDto> selectFamilyList() {
        // Runs on the AsyncTask's background thread from doInBackground.
        return mySosDb.selectFamilyList();
    }

    /**
     * Returns false only when Common.isSelectingUser is true and the stored step type is not "0";
     * a step type of "0" allows entry in any case.
     */
    private boolean checkIfYouCanRegister() {
        if (Common.isSelectingUser(this) && !PreferenceUtil.getStepType(this).equals("0")) {
            return false;
        }
        return true;
    }

    /**
     * Reads the family list in doInBackground and applies it on the UI thread in onPostExecute.
     */
    class GetFamilyInfoDataTask extends AsyncTask<Void, Void, List<FamilyInfoDto>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected List<FamilyInfoDto> doInBackground(Void... avoid) {
            return selectFamilyList();
        }

        @Override
        protected void onPostExecute(final List<FamilyInfoDto> familyList) {
            super.onPostExecute(familyList);
            // A non-empty list replaces familyList and reveals the switch button; a null or empty
            // result leaves the button hidden.
            if (familyList != null) {
                if (familyList.size() > 0) {

                    switchFamily.setVisibility(View.VISIBLE);
                    switchFamily.setOnClickListener(StepHistoryActivity.this);
                    StepHistoryActivity.this.familyList = familyList;

                }
            }
            // The personal entry is put first in whichever list is now held. With no family rows,
            // the initial empty list ends up holding only that entry.
            StepHistoryActivity.this.familyList.add(0, Common.createPersonalData(StepHistoryActivity.this));
        }
    }
}
