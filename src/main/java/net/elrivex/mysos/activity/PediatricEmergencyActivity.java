/*
 * Shows a two-tab emergency guide: the first tab lists adult entries and the second lists child
 * entries, each as a vertical list of tappable rows built from DistributionActivity's per-category
 * data. onCreate sets up a FragmentTabHost whose two fragments call the static makeEmergency with
 * the static me reference, so this activity must be created before either fragment builds its
 * view. Every row tap goes to the activity's onClick, which opens the detail screen with the row's
 * position tag and the current tab index. A cancelled detail result carrying a finish flag is
 * passed on and closes this screen too. The info button shows only on the child tab, and a banner
 * is set up only when the stored country is "JP".
 */
package net.elrivex.mysos.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTabHost;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.dialog.PediatricEmergencyDialogFragment;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.Util;

/**
 * 救急ガイド（大人・子供）を表示する
 *
 */
public class PediatricEmergencyActivity extends BaseFragmentActivity implements View.OnClickListener,
		PediatricEmergencyDialogFragment.PediatricEmergencyDialogCallback {

	/**
	 * Tag under which showDialogFragment registers the info dialog.
	 */
	private static final String TAG_EMERGENCY_DIALOG = "TAG_EMERGENCY_DIALOG";

	/**
	 * Request code used by onClick to start the detail screen and matched again in
	 * onActivityResult.
	 */
	private static final int REQUEST_DETAIL = 0;

	/**
	 * Index 0 is the adult tab and index 1 the child tab, matching the order in which onCreate
	 * adds them.
	 */
	private static String[] tabsID = { "Tab_1", "Tab_2" };

	FragmentTabHost tabHost = null;

	/**
	 * Set in onCreate and read by the static tab fragments, whose onCreateView passes it to
	 * makeEmergency as the context and click listener.
	 */
	public static PediatricEmergencyActivity me = null;

	/**
	 * Both overloads resolve text through Common.getString with this activity as the context.
	 */
	public String strGet(int id) {
		return Common.getString(id, this);
	};

	public String strGet(String text) {
		return Common.getString(text, this);
	};

	/**
	 * Header info button; clickTab sets its visibility each time the tab changes.
	 */
	ImageButton imgEmergencyDailog = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_emergency);
		me = this;

		((TextView) findViewById(R.id.title)).setText(R.string.EmergencyGuideTitle);

		imgEmergencyDailog = (ImageButton) findViewById(R.id.info_Button);

		tabHost = (FragmentTabHost) findViewById(R.id.tabhost);
		// setup must run before any addTab, and fragment views are placed in the R.id.content
		// container.
		tabHost.setup(this, getSupportFragmentManager(), R.id.content);

		/** タブ切り替え時に表示を更新する. */
		tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener()
		{
			@Override
			public void onTabChanged(String tabId) {
				// clickTab ignores tabId and reads the current index from tabHost instead.
				clickTab(tabId);
			}
		});

		TabHost.TabSpec tabSpec = null;
		TextView tabTextView = null;
		LayoutInflater inflater = getLayoutInflater();

		// ==============================================================
		// 大人
		// ==============================================================
		if(true){
			TabWidget widget = (TabWidget) findViewById(android.R.id.tabs);

			tabTextView = (TextView) inflater.
					inflate(R.layout.tab_textview_emergency, widget, false);
			tabTextView.setText(R.string.Adult);

			tabSpec = tabHost.newTabSpec(tabsID[0]);
			// FragmentTabHost.addTab installs its own content factory, so the fragment class given
			// to addTab decides what is shown, not this Intent.
			tabSpec.setIndicator(tabTextView).setContent(new Intent(this, adultFragment.class));

			// The first tab added becomes current, which is why index 0 is the adult tab.
			tabHost.addTab(tabSpec, adultFragment.class, null);
		}

		// ==============================================================
		// 子供
		// ==============================================================
		if(true){
			TabWidget widget = (TabWidget) findViewById(android.R.id.tabs);
			tabTextView = (TextView) inflater.
					inflate(R.layout.tab_textview_emergency, widget, false);
			tabTextView.setText(R.string.Child);

			tabSpec = tabHost.newTabSpec(tabsID[1]);

			tabSpec.setIndicator(tabTextView)
					.setContent(new Intent(this, childFragment.class));

			tabHost.addTab(tabSpec, childFragment.class, null);
		}

		// 現在のタブに合わせて表示を更新する
		clickTab(tabsID[0]);
		
		// タブコンテンツ領域の子ビューを非表示にする
		for( int i = 0; i < tabHost.getChildCount(); i++ ){
			// Goes one level into each LinearLayout child of the tab host and hides every view
			// found inside its FrameLayout children at this point in onCreate.
			if( tabHost.getChildAt(i) instanceof android.widget.LinearLayout ){
				LinearLayout l = (LinearLayout)tabHost.getChildAt(i);
				
				for( int j = 0; j < l.getChildCount(); j++ ){
					if( l.getChildAt(j) instanceof android.widget.TabWidget){
						TabWidget w = (TabWidget)l.getChildAt(j);
					}
					if( l.getChildAt(j) instanceof android.widget.FrameLayout){
						FrameLayout f = (FrameLayout)l.getChildAt(j);
						for( int k = 0; k < f.getChildCount(); k++ ){
							f.getChildAt(k).setVisibility(View.GONE);
						}
					}
				}
			}
		}

		
		((ImageButton) findViewById(R.id.img_back)).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Closes without setting a result, so the caller gets the default cancelled result
				// with no finish flag.
				finish();
			}
		});


		// Starts hidden because the adult tab is current first; clickTab shows it on the child
		// tab.
		imgEmergencyDailog.setVisibility(View.INVISIBLE);
		imgEmergencyDailog.setOnClickListener(new View.OnClickListener() {


			@Override
			public void onClick(View v) {
				Util.delayAlfaBack(v);

				Bundle bundle = new Bundle();
				// The bundle tells the dialog which confirmation to show.
				bundle.putString(
						"KEY_CURRENT_CONFIRM",
						"VALUE_PEDIATRIC_EMERGENCY"
				);

				PediatricEmergencyDialogFragment dialog = PediatricEmergencyDialogFragment.getInstance(bundle);
				showDialogFragment(dialog, TAG_EMERGENCY_DIALOG);
			}
		});

		String country = PreferenceUtil.getCountry(this);
		// Calling equals on the literal keeps a null country from throwing; any value other than
		// "JP" leaves the banner root unset.
		if ("JP".equals(country)) {
			// Runs in onCreate, before the fragments create their views, so makeEmergency already
			// sees the banner as visible and adds its spacer row.
			setupFastDoctorBanner();
		}

		Common.sendAnalyticsSingularData( "guide_open" );
	}

	/**
	 * Registers this activity for the banner and close-button taps, which onClick handles by id,
	 * and then shows the banner.
	 */
	private void setupFastDoctorBanner() {
		fastDoctorRootView = (RelativeLayout) findViewById(R.id.fastDoctorRootView);
		fastDoctorRootView.findViewById(R.id.fastDoctorBanner).setOnClickListener(this);
		fastDoctorRootView.findViewById(R.id.fastDoctorClose).setOnClickListener(this);
		enablefastDoctorRootView(true);
	}

	/**
	 * Does nothing while the root view has not been looked up.
	 */
	private void enablefastDoctorRootView(boolean enable) {
		if (fastDoctorRootView != null) {
			fastDoctorRootView.setVisibility(enable ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * Static so that the static makeEmergency can read it; as a static field it keeps its value
	 * from one instance of the activity to the next.
	 */
	private static RelativeLayout fastDoctorRootView;

	/**
	 * Chooses by current tab index, not by tabId: any index other than ADULT_SW.adult's ordinal is
	 * treated as the child tab.
	 */
	private void clickTab(String tabId) {
		int getCurrentTab = tabHost.getCurrentTab();
		if( getCurrentTab == DistributionActivity.ADULT_SW.adult.ordinal() ){
			// 大人
			imgEmergencyDailog.setVisibility(View.INVISIBLE);
		}
		else{
			// 子供
			imgEmergencyDailog.setVisibility(View.VISIBLE);
		}


		// The current indicator's parent is the TabWidget, whose children are the indicators in
		// tab order.
		TabWidget tw = (TabWidget)tabHost.getCurrentTabView().getParent();

		int cl_cmp_ltgray = Util.getColorEx(getApplicationContext(), R.color.ltgray);

		// Gives the current tab a white background and the others light gray; for example, with
		// tab 1 current, child 0 turns gray and child 1 white.
		for (int i = 0; i < tw.getChildCount(); i++) {
			if( i == getCurrentTab )
				tw.getChildAt(i).setBackgroundColor(Util.getColorEx(getApplicationContext(), R.color.white));
			else {
				tw.getChildAt(i).setBackgroundColor(cl_cmp_ltgray);
			}
		}
	}

	
	// 大人のタブ
	public static class adultFragment extends Fragment {

		@SuppressLint("ValidFragment")
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
			// Ignores the given inflater and container and builds the adult list through the
			// static activity reference.
			return makeEmergency(me, DistributionActivity.ADULT_SW.adult);
		}
	}


	// 子供のタブ
	public static class childFragment extends Fragment{

		@SuppressLint("ValidFragment")
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
			// Same as the adult tab but with ADULT_SW.pediatrics, which swaps the titles, images
			// and icon view.
			return makeEmergency(me, DistributionActivity.ADULT_SW.pediatrics);
		}
	}

	
	// 縦並びのボタンを作って返す
	public static LinearLayout makeEmergency(PediatricEmergencyActivity pediatricEmergencyActivity, DistributionActivity.ADULT_SW adult_sw) {

		// 各タブのレイアウト
		LinearLayout rootView = new LinearLayout(pediatricEmergencyActivity);
		// The result is a fixed description header, then a ScrollView holding one row per entry of
		// the chosen list, then an optional spacer row.
		rootView.setOrientation(LinearLayout.VERTICAL);

		LayoutInflater inflater = pediatricEmergencyActivity.getLayoutInflater();

		// 上の緊急度の説明
		View description = inflater.inflate(R.layout.pediatric_emergency_detail, rootView, false);
		// The detail layout is reused only for its urgency text, so its header back bar is hidden.
		description.findViewById(R.id.include_header_back_layout).setVisibility(View.GONE);
		TextView explain = ((TextView)description.findViewById(R.id.urgencyDescriptionTv));

		explain.setText(R.string.UrgencyDescription);
		explain.setVisibility(View.VISIBLE);

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);

		// Added outside the ScrollView, so the description stays in place while the rows scroll.
		rootView.addView(description, params);

		LinearLayout layout = new LinearLayout(pediatricEmergencyActivity);
		layout.setOrientation(LinearLayout.VERTICAL);
		// Draws a separator above the first row and between rows, but none after the last.
		layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE | LinearLayout.SHOW_DIVIDER_BEGINNING);
		layout.setDividerDrawable(pediatricEmergencyActivity.getResources().getDrawable(R.drawable.separator));
		layout.setBackgroundColor(pediatricEmergencyActivity.getResources().getColor(R.color.white));

		ScrollView scrollView = new ScrollView(pediatricEmergencyActivity);

		// Only the list's length is used here; each title and image name is fetched by position.
		// With zero entries, only the header and perhaps the spacer appear.
		int length = DistributionActivity.getPediatricList(adult_sw).length;
		for(int position=0; position<length; position++) {

			View child = inflater.inflate(R.layout.pediatric_emergency_item, layout, false);

			// The position is stored as a boxed Integer; onClick casts it back and sends it as the
			// POSITION extra.
			child.setTag(position);

			TextView t = (TextView) child.findViewById(android.R.id.text1);
			Common.SetupTextView(
					Common.getString(DistributionActivity.getTitle(adult_sw, position), pediatricEmergencyActivity),
					t);

			// この画像は大人か子供かで色が変わる
			ImageView imageView = null;
			// Each row layout holds both an adult and a child icon, and only the one for this tab
			// is made visible.
			if (adult_sw == DistributionActivity.ADULT_SW.adult) {
				imageView = (ImageView) child.findViewById(R.id.icon_adult);
				imageView.setVisibility(View.VISIBLE);
			} else {
				imageView = (ImageView) child.findViewById(R.id.icon_child);
			}

			imageView.setVisibility(View.VISIBLE);
			// getIdentifier looks up the drawable by name at run time and returns 0 when no
			// drawable has that name.
			imageView.setImageResource(
					pediatricEmergencyActivity.getResources().getIdentifier(
							DistributionActivity.getImageName(adult_sw, position),
							"drawable",
							pediatricEmergencyActivity.getPackageName()
					)
			);

			// All rows share the activity as their listener; their ids don't match the banner
			// cases, so onClick's default branch handles them.
			child.setOnClickListener(pediatricEmergencyActivity);
			layout.addView(child);
		}

		// While the banner is visible, adds a transparent, non-clickable row with a minimum height
		// equal to the banner's, leaving that much blank space at the end of the list. Closing the
		// banner later does not remove this row from views that are already built.
		if (fastDoctorRootView != null && fastDoctorRootView.getVisibility() == View.VISIBLE) {
			View child = inflater.inflate(R.layout.pediatric_emergency_item, layout, false);
			child.findViewById(R.id.next_fidp).setVisibility(View.INVISIBLE);
			child.setOnClickListener(null);
			child.setSelected(false);
			child.setClickable(false);
			child.setBackgroundColor(Color.TRANSPARENT);
			// Measuring with unspecified specs gives the banner's natural height even before
			// layout has run.
			fastDoctorRootView.measure(
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			child.setMinimumHeight(fastDoctorRootView.getMeasuredHeight());
			layout.addView(child);
		}
		scrollView.addView(layout);
		rootView.addView(scrollView, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		return rootView;
	}

	/**
	 * Makes sure the tab styling below runs only on the first focus gain.
	 */
	boolean firstFocus = false;

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if( isFinishing() ){
			return;
		}

		// Later focus changes leave the tab styling as it is.
		if (hasFocus && firstFocus == false) {
			firstFocus = true;

			TabWidget tabWidget = tabHost.getTabWidget();

			// タブの背景を濃い灰色に変更.
			tabHost.setBackgroundColor(0xff505050);

			// タブの下線を非表示に.
			tabWidget.setStripEnabled(false);
		}
	}

	@Override
	public void onClick(View v) {
		Intent intent;

		switch (v.getId()) {
			case R.id.fastDoctorBanner:
				Common.sendAnalyticsSingularData("banner_fastdoctor_tap");
				Util.openBrowser(this, getString(R.string.fast_doctor_banner_uri));
				break;

			case R.id.fastDoctorClose:
				enablefastDoctorRootView(false);
				break;

			default:
				// For rows, POSITION is the row's tag and KEY_ADULT is the raw tab index (0 adult,
				// 1 child), not the enum.
				intent = new Intent(getApplicationContext(), PediatricEmergencyDetailActivity.class);
				intent.putExtra("POSITION", (Integer)(v.getTag()));
				intent.putExtra("KEY_ADULT", tabHost.getCurrentTab());

				// If the detail screen fails to start, the error is logged and this screen stays
				// as it is.
				try {
					startActivityForResult(intent, REQUEST_DETAIL);
				} catch (Exception e) {
					LogEx.d("MySOS", Log.getStackTraceString(e));
				}
				break;
		}
	}

	@Override
	public void onPediatricEmergencyDialogPositive(Bundle bundle) {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		// When the detail screen cancels with finish=true, this screen cancels with the same flag
		// and closes, passing the request on to whatever started it.
		if( requestCode == REQUEST_DETAIL && resultCode == RESULT_CANCELED ){
			if( data != null ){
				if( data.getBooleanExtra("finish", false) ){
					Intent intent = new Intent();
					intent.putExtra("finish", true );
					setResult(RESULT_CANCELED, intent);
					finish();
				}
			}
		}
	}
}
