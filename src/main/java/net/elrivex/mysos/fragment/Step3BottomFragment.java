/*
 * Shows a yes/no panel for step 3 and passes the answer to the host activity. onAttach requires
 * the activity to implement Step3BottomFragmentCallback and keeps it until onDetach clears it.
 * btn_true calls onStep3Positive, btn_false calls onStep3Negative, and clicks on other views are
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

public class Step3BottomFragment extends Fragment implements View.OnClickListener {

    private Step3BottomFragmentCallback callback;

    public interface Step3BottomFragmentCallback {
        void onStep3Positive();
        void onStep3Negative();
    }

    public Step3BottomFragment() {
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
            callback = (Step3BottomFragmentCallback)activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement " + Step3BottomFragmentCallback.class.getName());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.newstep3bottom, container, false);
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
        if(view.getId() == R.id.btn_true) {
            callback.onStep3Positive();
        } else if(view.getId() == R.id.btn_false) {
            callback.onStep3Negative();
        }
    }
}
