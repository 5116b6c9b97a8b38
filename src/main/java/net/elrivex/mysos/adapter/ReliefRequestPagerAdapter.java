/*
 * Supplies the relief-request pages to a ViewPager. The emergency-call page is always present;
 * when mySOSFlag is set, the SOS map, rescue history and group call pages follow in that order.
 * Pages are built once into mFragments. Refresh swaps one page for a fresh instance, and
 * getItemPosition makes the pager drop any fragment that is no longer in the list.
 */
package net.elrivex.mysos.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.elrivex.mysos.dialog.EmergencyCallConfirmFragment;
import net.elrivex.mysos.fragment.GroupCallFragment;
import net.elrivex.mysos.fragment.RescueHistoryFragment;
import net.elrivex.mysos.fragment.SosMapFragment;

/**
 * 救助要請ページャーアダプター
 * <p>
 * 緊急通話(常時),SOSマップ(設定による),救助履歴(設定による),グループ通話(設定による)表示する
 */
public class ReliefRequestPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> mFragments = new ArrayList<>();

    public ReliefRequestPagerAdapter(FragmentManager fragmentManager, boolean mySOSFlag) {

        super(fragmentManager);

        // 緊急通話(常時)
        Bundle bundle = new Bundle();
        // Marks the emergency-call page as opened from the top menu; Refresh builds the same
        // bundle when it replaces this page.
        bundle.putString("CALLED_TOP_MENU", "CALLED_TOP_MENU");
        mFragments.add(EmergencyCallConfirmFragment.getInstance(bundle, true));

        if (mySOSFlag) {
            // SOSマップアイコン
            mFragments.add(SosMapFragment.newInstance());

            // 救助履歴アイコン
            mFragments.add(RescueHistoryFragment.newInstance());

            // グループ通話アイコン
            mFragments.add(GroupCallFragment.newInstance());
        }
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {

        Fragment frg = (Fragment)object;
        // Returning POSITION_NONE for a replaced fragment is what makes the notify in Refresh
        // remove the old page and call getItem again.
        if (mFragments.contains(frg)) return POSITION_UNCHANGED;
        else                          return POSITION_NONE;
    }

    public void Refresh(int selectedTab) {

        // Tab numbers follow the constructor's order; a number outside 0 to 3 replaces nothing but
        // still triggers the notify.
        switch (selectedTab) {
            case 0 :
                Bundle bundle = new Bundle();
                bundle.putString("CALLED_TOP_MENU", "CALLED_TOP_MENU");
                mFragments.set(0, EmergencyCallConfirmFragment.getInstance(bundle, true));
                break;
            case 1:
                mFragments.set(1, SosMapFragment.newInstance());
                break;
            case 2:
                mFragments.set(2, RescueHistoryFragment.newInstance());
                break;
            case 3:
                mFragments.set(3, GroupCallFragment.newInstance());
                break;
        }

        notifyDataSetChanged();
    }
}
