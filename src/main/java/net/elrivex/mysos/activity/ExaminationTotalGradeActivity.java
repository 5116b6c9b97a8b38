/*
 * Shows the overall health-check grade for one clinic, course and course date. onCreate reads
 * these from extras, shows the formatted date and calls GetGrading. The response supplies the
 * total grade, a comment, per-item gradings and a legend. The first legend entry whose grade
 * equals a shown grade supplies its description and turns the grade red when its abnormality is
 * "1". setLayout splits the gradings into two columns, and the help link opens the full legend in
 * a dialog.
 */
package net.elrivex.mysos.activity;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collection;

import net.elrivex.mysos.R;
import net.elrivex.mysos.adapter.LegendListAdapter;
import net.elrivex.mysos.dto.Grading;
import net.elrivex.mysos.dto.Legend;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.TextUtil;
import net.elrivex.mysos.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

//
// 健診総合評価
//

public class ExaminationTotalGradeActivity extends BaseFragmentActivity implements View.OnClickListener {

	private String mClinicId;
	private String mCourseId;
	private String mCourseDate;

	TextView tvGrade;
	TextView tvInfo;
	TextView tvComment;
	TextView tvLink;

	/**
	 * Both lists start empty and are replaced by the response, so a help tap before the response
	 * shows an empty legend.
	 */
	ArrayList<Grading> GradingList;
	ArrayList<Legend> LegendList;

	private LinearLayout mContentLayout1;
	private LinearLayout mContentLayout2;

	private final static String TAG	= ExaminationTotalGradeActivity.class.getSimpleName();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_examination_total_grade);

		// レイアウト
		TextView tvTitle = (TextView) findViewById(R.id.title);
		TextView tvDate = (TextView) findViewById(R.id.grade_date);
		ImageButton imgBack = (ImageButton) findViewById(R.id.img_back);
		mContentLayout1 = (LinearLayout) findViewById(R.id.grade_container1);
		mContentLayout2 = (LinearLayout) findViewById(R.id.grade_container2);
		tvGrade = (TextView) findViewById(R.id.grade_value);
		tvInfo = (TextView) findViewById(R.id.grade_info);
		tvLink = (TextView) findViewById(R.id.grade_help);
		tvComment = (TextView) findViewById(R.id.grade_comment);

		// 検索結果
		GradingList = new ArrayList<>();
		LegendList = new ArrayList<>();

		// ボタン設定
		imgBack.setOnClickListener(this);

		// コンテンツタイトル
		tvTitle.setText(getString(R.string.SynthesisGrading));

		// 下線
		tvLink.setOnClickListener(this);
		// The underline is applied to whatever text the layout already gives the help link.
		tvLink.setText(TextUtil.setUnderLine(tvLink.getText().toString()));

		// データ受け取り
		Bundle extras	= getIntent().getExtras();
		if (extras != null)
		{
			mClinicId 				= extras.getString("clinic_id");
			mCourseId				= extras.getString("course_code");
			mCourseDate				= extras.getString("course_date");
		}
		// mCourseDate is both shown formatted here and sent with the grading request.
		tvDate.setText(Util.getFormattedDateYMDE(this, mCourseDate));
		callGetGrading();
	}

	private void callGetGrading()
	{
		WebAPI webApi = new WebAPI(this);
        webApi.responseListener = new WebAPI.ResponseListener()
		{
			@Override
			public void onResponse(WebAPI.WebAPIs webapi, JSONObject result)
			{
				Gson gson = new Gson();

				try
				{
					// On a failed status the error is shown and the activity is asked to finish.
					if(!webApi.CheckStatus(result))
					{
						webApi.ShowError(result);
						finish();
					}
					String totalgrade = result.getString("totalgrade");
					tvGrade.setText(totalgrade);

					tvComment.setText(result.getString("comment"));

					GradingList	= gson.fromJson(result.getString("grading"), new TypeToken<Collection<Grading>>(){}.getType());
					LegendList	= gson.fromJson(result.getString("legend"), new TypeToken<Collection<Legend>>(){}.getType());

					// Legend entries without a grade are skipped, and the first entry matching the
					// total grade supplies the colour and description.
					for (Legend legend : LegendList) {
						if (legend.getGrade() == null)
							continue;
						if (legend.getGrade().equals(totalgrade)) {
							if (legend.getAbonormality() != null && legend.getAbonormality().equals("1"))
								tvGrade.setTextColor(Color.RED);
							tvInfo.setText(legend.getDescription());
							break;
						}
					}

					// setLayout relies on both GradingList and LegendList having just been set
					// from this response.
					setLayout();
				}
				catch (JSONException e)
				{
					LogEx.d(TAG, Log.getStackTraceString(e));
				}
			}

			@Override
			public void onError(WebAPI.WebAPIs webapi, ErrorResponse result)
			{
                webApi.ShowError(result);
                finish();
			}

			@Override
			public void onCancel(JSONObject result)
			{
			}
		};

        webApi.refreshTokenListener = token ->
        {
            //成功後に実行する処理。
            webApi.GetGrading(mClinicId, mCourseDate, mCourseId);
        };

        webApi.GetGrading(mClinicId, mCourseDate, mCourseId);
	}

	private void setLayout()
	{
		// The first column takes the larger half, ceil(n/2); for 5 gradings margin is 3, so items
		// 0 to 2 go left and 3 to 4 go right, and 0 gradings give 0 in both columns.
		int margin = (int) Math.ceil((double) GradingList.size() / 2);

		LayoutInflater inflater = getLayoutInflater();

		// ダミー追加
		View dummy = inflater.inflate(R.layout.row_dummy_line,null);
		// The left column always starts with a dummy line, even when there are no gradings.
		mContentLayout1.addView(dummy);

		for (int i = 0; i < margin; i++)
		{
			View row = inflater.inflate(R.layout.row_grading,null);
			TextView item = (TextView) row.findViewById(R.id.grade_row_item);
			TextView value = (TextView) row.findViewById(R.id.grade_row_value);

			final String finalItem = GradingList.get(i).getItem();
			final String finalgrade = GradingList.get(i).getGrade();

			item.setText(finalItem);
			value.setText(finalgrade);

			// In the left column only abnormal grades change colour; other values keep the
			// layout's text colour.
			for (Legend legend : LegendList) {
				if (legend.getGrade() == null)
					continue;
				if (legend.getGrade().equals(finalgrade)) {
					if (legend.getAbonormality() != null && legend.getAbonormality().equals("1"))
						value.setTextColor(Color.RED);
					break;
				}
			}

			mContentLayout1.addView(row);

			// The tapped row shows its own item name in an alert, captured as finalItem.
			item.setOnClickListener(new View.OnClickListener() {
				// 項目名タップ
				@Override
				public void onClick(View view) {
					Util.delayAlfaBack(view);

					new AlertDialog.Builder(ExaminationTotalGradeActivity.this)
							.setMessage(finalItem)
							.setPositiveButton(getString(R.string.OK), null).show();

				}
			});
		}

		// The right column gets its dummy line only when it will hold at least one row; with one
		// grading, margin is 1 and every row goes left.
		if (GradingList.size() > 1) {
			// ダミー追加
			dummy = inflater.inflate(R.layout.row_dummy_line, null);
			mContentLayout2.addView(dummy);
		}

		for (int i = margin; i < GradingList.size(); i++)
		{
			View row = inflater.inflate(R.layout.row_grading, null);
			TextView item = (TextView) row.findViewById(R.id.grade_row_item);
			TextView value = (TextView) row.findViewById(R.id.grade_row_value);

			final String finalItem = GradingList.get(i).getItem();
			final String finalgrade = GradingList.get(i).getGrade();

			item.setText(finalItem);
			value.setText(finalgrade);

			// The right column sets black explicitly for grades that are not abnormal.
			for (Legend legend : LegendList) {
				if (legend.getGrade() == null)
					continue;
				if (legend.getGrade().equals(finalgrade)) {
					if (legend.getAbonormality() != null && legend.getAbonormality().equals("1"))
						value.setTextColor(Color.RED);
					else
						value.setTextColor(Color.BLACK);
					break;
				}
			}

			mContentLayout2.addView(row);

			item.setOnClickListener(new View.OnClickListener() {
				// 項目名タップ
				@Override
				public void onClick(View view) {
					Util.delayAlfaBack(view);

					new AlertDialog.Builder(ExaminationTotalGradeActivity.this)
							.setMessage(finalItem)
							.setPositiveButton(getString(R.string.OK), null).show();

				}
			});
		}
	}

	@Override
	public void onClick(View view)
	{
		int id = view.getId();

		if (id == R.id.img_back)
		{
			finish();
		}
		else if (id == R.id.grade_help)
		{
			Util.delayAlfaBack(view);

			// The adapter is built from LegendList as it is at tap time, so it reflects the latest
			// response.
			LegendListAdapter adapter = new LegendListAdapter(ExaminationTotalGradeActivity.this, LegendList);
			new AlertDialog.Builder(ExaminationTotalGradeActivity.this)
					.setTitle(getString(R.string.judgegradingclassification))
					.setAdapter(adapter,null)
					.setPositiveButton(getString(R.string.Close), null).show();
		}
	}
}
