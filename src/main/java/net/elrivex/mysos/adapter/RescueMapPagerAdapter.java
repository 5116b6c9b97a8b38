/*
 * Feeds a ViewPager on the rescue map with up to two pages of facility information. Page 0 is a
 * ListView of the facilities through NearbyAdapter; tapping a row opens an AED or
 * medical-institution dialog through the RescueMapActivity. Page 1 holds travel details and exists
 * only once an address is set. Its text is built from distance, duration and address, which the
 * activity supplies through the setters. The page count reads address on each call, so a new
 * address takes effect only when the pager asks for the count again.
 */
package net.elrivex.mysos.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.RescueMapActivity;
import net.elrivex.mysos.dialog.AedDialogFragment;
import net.elrivex.mysos.dialog.MedicalInstitutionDialogFragment;
import net.elrivex.mysos.dto.Facility;
import net.elrivex.mysos.util.Util;

/**
 * SOSマップの施設情報をリスト表示するアダプター
 */
public class RescueMapPagerAdapter extends PagerAdapter {

	private static final String TAG_DETAIL = "TAG_DETAIL";
	/**
	 * Held by reference from the activity; each time page 0 is built, NearbyAdapter receives this
	 * same list.
	 */
	private List<Facility> facList;
	private RescueMapActivity rescueMap;
	private LayoutInflater inflater;

	private String address;
	private String duration;
	private String distance;

	public RescueMapPagerAdapter(RescueMapActivity activity, List<Facility> facList) {

		this.rescueMap = activity;
		this.facList = facList;
		inflater = LayoutInflater.from(activity);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Each page's view is its own key, since instantiateItem returns the view it added.
		return (view == object);
	}

	@Override
	public int getCount() {

		// A null or empty address gives one page, the list; any other address adds the detail
		// page.
		return TextUtils.isEmpty(address) ? 1 : 2;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {

		View layoutView = null;

		if (position == 0) {
			// 施設情報:リスト
			layoutView = inflater.inflate(R.layout.rescuemap_list, container, false);
			// 一覧表示
			ListView listview = (ListView) layoutView.findViewById(R.id.listview);
			// A new NearbyAdapter is made on each instantiation, so a rebuilt page 0 reflects
			// facList's current contents.
			NearbyAdapter adapter = new NearbyAdapter(this.rescueMap,this.facList);
			listview.setAdapter(adapter);
			listview.setOnItemClickListener(new ListItemClickListener());

		} else {
			// 施設情報:移動時間とアドレス
			layoutView = inflater.inflate(R.layout.rescuemap_detail, container, false);
			TextView view = (TextView) layoutView.findViewById(R.id.titleTextView);
			SpannableStringBuilder detailsLabel = new SpannableStringBuilder();

			// The builder is still empty, so labelStart is 0 and the enlarged span below starts at
			// the first character.
			int labelStart = detailsLabel.length();
			detailsLabel.append(rescueMap.getString(R.string.MoveDistanceTitle)).append(' ');

			// 距離
			SpannableString distanceSpannableString = new SpannableString(distance);
			// The distance value is coloured red across its whole length; the title before it
			// keeps the default colour.
			distanceSpannableString.setSpan(new ForegroundColorSpan(Util.getColorEx(view.getContext().getApplicationContext(), R.color.red)),
					0, distanceSpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			detailsLabel.append(distanceSpannableString);
			detailsLabel.append('　');
			detailsLabel.append(rescueMap.getString(R.string.MoveDurationTitle)).append(' ');

			// 時間
			SpannableString durationSpannableString = new SpannableString(duration);
			// The duration value gets the same red colouring, again over its full length only.
			durationSpannableString.setSpan(new ForegroundColorSpan(Util.getColorEx(view.getContext().getApplicationContext(), R.color.red)),
					0, durationSpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			detailsLabel.append(durationSpannableString);
			detailsLabel.append('\n');
			// The 1.5x size covers both titles and values plus the first newline, but not the
			// second newline or the address line appended after it.
			detailsLabel.setSpan(new RelativeSizeSpan(1.5f), labelStart, detailsLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			detailsLabel.append('\n');

			// 住所
			detailsLabel.append(rescueMap.getString(R.string.ReliefRequestLocation));
			detailsLabel.append('　');
			detailsLabel.append(address);
			new TypefaceSpan("serif");
			view.setText(detailsLabel);
		}

		// The view is added at index 0 of the container, and destroyItem later removes the same
		// view object.
		container.addView(layoutView, 0);

		return layoutView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View)object);
	}

	// 施設情報リストのクリックリスナー
	private class ListItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
			// 選択されたListViewアイテムを取得します
			Facility listItem = (Facility)adapterView.getItemAtPosition(position);
			DialogFragment dialog = getDialogInstance(listItem);
			rescueMap.showDialogFragment(dialog, TAG_DETAIL);
		}
	}

	private DialogFragment getDialogInstance(Facility listItem) {
		DialogFragment dialog;
		// A type of 0 opens AedDialogFragment and any other value opens
		// MedicalInstitutionDialogFragment; a null type would throw, as a Java string switch does
		// on null.
		switch (listItem.type) {
			case "0":
				dialog = AedDialogFragment.getInstance(listItem);
				break;
			default:
				dialog = MedicalInstitutionDialogFragment.getInstance(listItem);
		}

		return dialog;
	}

	public String getAddress() {
		return address;
	}

	/**
	 * Setting the address sends no notify; the detail page appears once the pager re-reads
	 * getCount, for example after notifyDataSetChanged.
	 */
	public void setAddress(String address) {
		this.address = address;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		// Read only when page 1 is instantiated, so a later change shows only when that page is
		// built again.
		this.duration = duration;
	}

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		// Read only when page 1 is instantiated, so a later change shows only when that page is
		// built again.
		this.distance = distance;
	}
}
