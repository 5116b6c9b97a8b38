/*
 * Supplies a ViewPager with fragments from a caller-owned list. refresh swaps page 0 or 1 for a
 * freshly created fragment and calls notifyDataSetChanged. getItemPosition then reports the old
 * fragment, which is no longer in the list, as POSITION_NONE, so the pager destroys it and asks
 * getItem for the new one.
 */
package net.elrivex.mysos.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import net.elrivex.mysos.fragment.ClinicExaminationFragment;
import net.elrivex.mysos.fragment.ExaminationResultFragment;

public class MedicalExaminationResultAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragmentList;

    public MedicalExaminationResultAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragmentList = fragments;
    }

    /**
     * Position 0 gets a new ExaminationResultFragment and position 1 a new
     * ClinicExaminationFragment; the list needs at least two entries for position 1, and any other
     * position changes nothing but still notifies.
     */
    public void refresh(int position) {
        switch (position) {
            case 0:
                this.fragmentList.set(0, ExaminationResultFragment.newInstance());
                break;
            case 1:
                this.fragmentList.set(1, ClinicExaminationFragment.newInstance());
                break;
        }

        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragmentList.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // リストに存在するかで、POSITION_UNCHANGEDか、POSITION_NONEかを返してあげます。
        Fragment fragment = (Fragment) object;
        // Fragments compare by identity, so only the exact instances still in the list count as
        // unchanged.
        return (fragmentList.contains(fragment)) ? POSITION_UNCHANGED : POSITION_NONE;
    }

    @Override
    public int getCount() {
        return this.fragmentList.size();
    }

    /**
     * These three overrides only call the superclass.
     */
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
