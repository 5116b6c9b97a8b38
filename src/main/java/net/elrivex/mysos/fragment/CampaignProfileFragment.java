/*
 * Shows a message and one button that starts UserInfoActivity. This fragment receives no result
 * itself and keeps no state. newInstance links it to a target fragment and gives it an empty
 * argument bundle.
 */
package net.elrivex.mysos.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.UserInfoActivity;

/**
 * キャンペーン：プロフィール登録フラグメント
 * Shown by CampaignActivity while the profile (name, sex, birthday) is not registered. The button
 * opens the profile screen; when it returns, CampaignActivity.onActivityResult checks the profile
 * again and moves on to the campaign page once it is registered.
 */
public class CampaignProfileFragment extends BaseFragment {

    /** プロフィール登録画面のリクエストコード */
    private static final int REQUEST_PROFILE = 100;

    /**
     * The empty Bundle means getArguments is not null for a fragment created through this method.
     */
    public static CampaignProfileFragment newInstance(Fragment targetFragment) {
        CampaignProfileFragment fragment = new CampaignProfileFragment();
        // The same code, 100, is used both for the target link and for the activity request
        // started by the button.
        fragment.setTargetFragment(targetFragment, REQUEST_PROFILE);
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.campaign_profile_view, container, false);
        ((TextView) view.findViewById(R.id.campaignProfileMessage)).setText(R.string.Campaign_ProfileRegistrationMessage);
        ((TextView) view.findViewById(R.id.campaignProfileButton)).setText(R.string.Set_Profile);
        // The activity starts the profile screen, so its onActivityResult receives the result.
        view.findViewById(R.id.campaignProfileButton).setOnClickListener(v ->
                getActivity().startActivityForResult(new Intent(getActivity(), UserInfoActivity.class), REQUEST_PROFILE));
        return view;
    }
}
