/*
 * Supplies ViewPager pages, each page being a whole layout inflated from one id in mResources, in
 * array order.
 */
package net.elrivex.mysos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

public class ExaminationImageAdapter extends PagerAdapter{
    private Context mContext;
    private int[] mResources;

    public ExaminationImageAdapter(Context context, int[] resources){
        mContext = context;
        mResources = resources;
    }

    @Override
    public int getCount() {
        return mResources.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so comparing by identity is
        // enough here.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflate view from resource
        View itemView = LayoutInflater.from(mContext).inflate(mResources[position], container, false);
        // The page must be added to the container by hand, since inflate was called with
        // attachToRoot false.
        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast needs each layout's root view to be a LinearLayout.
        container.removeView((LinearLayout) object);
    }
}
