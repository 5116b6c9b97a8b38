/*
 * Serves a growing sequence of fragments to a ViewPager in the order they were added, letting
 * FragmentStatePagerAdapter save and restore their state.
 */
package net.elrivex.mysos.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyKarteAdapter extends FragmentStatePagerAdapter {
	private List<Fragment> fragmentList = new ArrayList<>();

	public MyKarteAdapter(FragmentManager manager) {
		super(manager);
	}

	public void addFragment(Fragment fragment) {
		// Adds without notifying; the pager sees the new count only after notifyDataSetChanged.
		this.fragmentList.add(fragment);
	}

	@Override
	public Fragment getItem(int position) {
		return fragmentList.get(position);
	}

	@Override
	public int getItemPosition(@NonNull Object object) {
		// A fragment still in the list keeps its page; any other is reported as POSITION_NONE, so
		// the pager destroys it on the next notifyDataSetChanged.
		if(fragmentList.contains((Fragment) object)) {
			return POSITION_UNCHANGED;
		} else {
			return POSITION_NONE;
		}
	}

	@Override
	public int getCount() {
		return fragmentList.size();
	}

	@Override
	public void finishUpdate(@NonNull ViewGroup container) {
		super.finishUpdate(container);
	}

	@NonNull
	@Override
	public Object instantiateItem(@NonNull ViewGroup container, int position) {
		return super.instantiateItem(container, position);
	}

	@Override
	public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
		super.destroyItem(container, position, object);
	}
}
