/*
 * Shows a yes/no panel for step 1 and passes the answer to the host activity. onAttach requires
 * the activity to implement Step1BottomFragmentCallback and keeps it until onDetach clears it.
 * btn_true calls onStep1Positive, btn_false calls onStep1Negative, and clicks on other views are
 * ignored.
 */
package net.elrivex.mysos.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import net.elrivex.mysos.R;

public class Step1BottomFragment extends Fragment implements View.OnClickListener {

    private Step1BottomFragmentCallback callback;

    public interface Step1BottomFragmentCallback {
        void onStep1Positive();
        void onStep1Negative();
    }

    public Step1BottomFragment() {
        super();
    }

    /**
     * Casting here makes a host without the interface fail at attach time, with a message naming
     * it, instead of on the first tap.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            callback = (Step1BottomFragmentCallback)activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement " + Step1BottomFragmentCallback.class.getName());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.newstep1bottom, container, false);
        root.findViewById(R.id.btn_true).setOnClickListener(this);
        root.findViewById(R.id.btn_false).setOnClickListener(this);
        return root;
    }

    /**
     * The callback is used without a null check, so this relies on clicks happening only while
     * attached.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_true) {
            callback.onStep1Positive();
        } else if (view.getId() == R.id.btn_false) {
            callback.onStep1Negative();
        }
    }
}
