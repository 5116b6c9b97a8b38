/*
 * Shows the step 10 screen: the base class's layout and animated sound button, plus the anime_10
 * image labelled by DrawPressureMsg.
 */
package net.elrivex.mysos.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.elrivex.mysos.R;

public class Step10MainFragment extends SoundBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The super call must come first: it inflates the layout and sets up the sound button, and
        // DrawPressureMsg then finds img_main in that root.
        View root = super.onCreateView(inflater, container, savedInstanceState);
        DrawPressureMsg(root, SELECT_STEP10);
        return root;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstep10main;
    }
}
