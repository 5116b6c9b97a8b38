/*
 * Shows the history of one examination item. The item code, name, description and graph type come
 * from intent extras, and the item's recorded values are loaded through ExaminationDao into
 * mSetData. setGraph then picks what to show from the graph type: "0" shows a list only, "1" shows
 * a web graph plus the list, and anything else shows the no-data text. setList reads the mSetData
 * that setGraph filled, so setGraph must run first.
 */
package net.elrivex.mysos.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.adapter.ExaminationDetailAdapter;
import net.elrivex.mysos.db.dao.ExaminationDao;
import net.elrivex.mysos.dto.ExaminationDetail;
import net.elrivex.mysos.dto.clinic.ExaminationDetailDto;
import net.elrivex.mysos.fragment.WebFragment;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.view.NonScrollListView;

public class ExaminationDetailActivity extends BaseFragmentActivity implements View.OnClickListener {

	/**
	 * The four item fields are filled from intent extras and stay null when the intent has no
	 * extras.
	 */
	private String mItemCode;
	private String mItemName;
	private String mItemDescription;
	private String mGraphType;
	private static final String GRAPH_TYPE_GRAPH_URL = "graph/med_exam/?";

	private NonScrollListView mList;

	private TextView mTitle;

	private LinearLayout mListLayout;
    private LinearLayout mGraphLayout;
    private TextView tvNotData;

	/**
	 * Filled by setGraph and read again by setList; both skip entries whose value is the empty
	 * string.
	 */
	List<ExaminationDetailDto> mSetData;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_examination_detail);

		mTitle = (TextView)findViewById(R.id.title);
		TextView mInfo = (TextView)findViewById(R.id.examination_detail_info);
		ImageButton imgBack = (ImageButton) findViewById(R.id.img_back);
		mListLayout = (LinearLayout) findViewById(R.id.examination_list_layout);
		mGraphLayout = (LinearLayout) findViewById(R.id.examination_graph_layout);
        tvNotData = (TextView)findViewById(R.id.no_data);

		imgBack.setOnClickListener(this);

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			mItemCode = extras.getString("item_code");
			mItemName = extras.getString("item_name");
			mItemDescription = extras.getString("item_description");
			mGraphType = extras.getString("graph_type");
		}

        mTitle.setText(mItemName);
        // The check is posted so it runs after layout, when getLineCount reflects the wrapped
        // title; a title that wraps past one line drops to 18sp.
        mTitle.post(new Runnable() {
            @Override
            public void run() {
                if(mTitle.getLineCount() > 1){
                    mTitle.setTextSize(18);
                }
            }
        });
        mInfo.setText(mItemDescription);

		setGraph();
	}

	private void setGraph() {

		// values and dates are parallel comma-joined strings, and empty entries are skipped in
		// both so they stay aligned; for values "5.1", "" and "6.0", values becomes "5.1,6.0" and
		// dates holds the two matching formatted dates.
		StringBuilder values = new StringBuilder();
		StringBuilder dates = new StringBuilder();

		ExaminationDao dao = new ExaminationDao(getContentResolver());
		mSetData = dao.getExaminationItemValue(mItemCode);

		for (int i = 0; i < mSetData.size(); i++ ) {
			// データ無い時打ち消し
			if (mSetData == null || mSetData.get(i).value.equals("")) {
				continue;
			}

			// A comma goes in only before the second and later kept entries, so neither string
			// starts with a comma.
			if (values.length() > 0) {
				values.append(",");
				dates.append(",");
			}
			// Each value is URL-encoded because the joined string is placed into the graph URL's
			// query.
			values.append(Common.urlEnc(mSetData.get(i).value));
			dates.append(Util.getFormattedDateYMDE(this, mSetData.get(i).date));
		}

		// Both the graph case and the list case need at least one non-empty value; otherwise the
		// list and graph areas are hidden and the no-data text is shown.
		switch (mGraphType) {
			case "0":
				if (values.length() > 0) {
                    setList();
				} else {
					mListLayout.setVisibility(View.GONE);
					mGraphLayout.setVisibility(View.GONE);
					tvNotData.setVisibility(View.VISIBLE);
				}
				break;
			case "1":
				if (values.length() > 0) {
					// The graph page URL is the base_uri string resource, then the med_exam path,
					// then the joined values and dates as query parameters.
					String graphUrl = getString(R.string.base_uri) + "graph/med_exam/?values=" + values + "&dates=" + dates;

					WebFragment graph = WebFragment.newInstance(graphUrl, false);
					// The graph fragment is added into examination_container, and the list is then
					// built below it.
					getSupportFragmentManager().beginTransaction().add(R.id.examination_container, graph).commit();

                    setList();
				} else {
					mListLayout.setVisibility(View.GONE);
					mGraphLayout.setVisibility(View.GONE);
                    tvNotData.setVisibility(View.VISIBLE);
				}
				break;
			default:
				mListLayout.setVisibility(View.GONE);
				mGraphLayout.setVisibility(View.GONE);
                tvNotData.setVisibility(View.VISIBLE);
				break;
		}

	}

	private void setList() {
		// The list view is looked up once and reused on later calls.
		if(mList == null) {
			mList = (NonScrollListView)findViewById(R.id.examination_list);
		}

		ArrayList<ExaminationDetail> data = new ArrayList<>();

		// This uses the same empty-value skip as setGraph, so list rows match the graph's points
		// one for one.
		for(int i = 0; i < mSetData.size(); i++)
		{
			if (mSetData == null || mSetData.get(i).getValue().equals("")){
				continue;
			}
			ExaminationDetail date = new ExaminationDetail();
			date.setDate(Util.getFormattedDateYMDE(this, mSetData.get(i).date));
			date.setValue(mSetData.get(i).value);
			date.setLevel(mSetData.get(i).level);
			data.add(date);
		}

		ExaminationDetailAdapter adapter = new ExaminationDetailAdapter(this, data);
		mList.setAdapter(adapter);
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.img_back){
			finish();
		}
	}
}
