/*
 * One activity swaps fragments in two containers, a main area and an optional bottom area; the
 * current step number is its only state. Answer callbacks from the bottom fragments and the Next
 * button both go through showStep(), which replaces the fragments and then sets the button's
 * visibility. Only the step number is saved across recreation, because the FragmentManager
 * restores the fragments itself. A sound fragment asks for confirmation through a dialog, and the
 * dialog's OK is forwarded to whatever main fragment is shown.
 */
package net.elrivex.mysos;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import net.elrivex.mysos.activity.BaseFragmentActivity;
import net.elrivex.mysos.dialog.ConfirmDialogFragment;
import net.elrivex.mysos.fragment.SoundBaseFragment;
import net.elrivex.mysos.fragment.Step10MainFragment;
import net.elrivex.mysos.fragment.Step1BottomFragment;
import net.elrivex.mysos.fragment.Step1MainFragment;
import net.elrivex.mysos.fragment.Step2MainFragment;
import net.elrivex.mysos.fragment.Step3BottomFragment;
import net.elrivex.mysos.fragment.Step3MainFragment;
import net.elrivex.mysos.fragment.Step4MainFragment;
import net.elrivex.mysos.fragment.Step5MainFragment;

/**
 * 救急アドバイス画面.
 * Walks through the step screens: step 1 asks whether the person responds (yes: step 5; no: step
 * 2, then step 3), step 3 asks whether they breathe (yes: step 5; no: step 4, then the
 * compression-rhythm screen, step 10). The answers follow the user status labels
 * (Step1Button1/2, Step3Button1/2) that the rescue screens show.
 */
public class Step2 extends BaseFragmentActivity implements Step1BottomFragment.Step1BottomFragmentCallback,
        Step3BottomFragment.Step3BottomFragmentCallback, SoundBaseFragment.SoundBaseFragmentCallback,
        ConfirmDialogFragment.ConfirmDialogFragmentCallback {

    private static final String KEY_STEP = "KEY_STEP";
    private static final String TAG_SOUND_CONFIRM = "TAG_SOUND_CONFIRM";

    /** 表示中のステップ */
    private int step;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_step2);
        Button next = findViewById(R.id.step_next);
        next.setText(R.string.Next);
        // Next is visible only on steps 2 and 4. From step 2 it goes to step 3; from any other
        // step, in practice step 4, it goes to step 10.
        next.setOnClickListener(v -> showStep(step == 2 ? 3 : 10));
        if (savedInstanceState == null) {
            showStep(1);
        } else {
            step = savedInstanceState.getInt(KEY_STEP, 1);
            // showStep is not called here, because the restored fragments are already in place;
            // only the button needs its visibility set again.
            updateNextButton();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_STEP, step);
    }

    /**
     * Any number other than 1 to 5 falls to the default and shows step 10. For example,
     * showStep(7) looks like showStep(10), although step then records 7.
     */
    private void showStep(int step) {
        this.step = step;
        Fragment main;
        Fragment bottom = null;
        switch (step) {
            case 1:
                main = new Step1MainFragment();
                bottom = new Step1BottomFragment();
                break;
            case 2:
                main = new Step2MainFragment();
                break;
            case 3:
                main = new Step3MainFragment();
                bottom = new Step3BottomFragment();
                break;
            case 4:
                main = new Step4MainFragment();
                break;
            case 5:
                main = new Step5MainFragment();
                break;
            default:
                main = new Step10MainFragment();
                break;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction().replace(R.id.step_main, main);
        Fragment oldBottom = fm.findFragmentById(R.id.step_bottom);
        // Steps 1 and 3 put their own bottom fragment in place. Every other step removes whatever
        // bottom fragment is shown, so an earlier step's answer buttons do not linger.
        if (bottom != null) {
            transaction.replace(R.id.step_bottom, bottom);
        } else if (oldBottom != null) {
            transaction.remove(oldBottom);
        }
        // Allowing state loss lets a step change that comes after the state was saved still
        // commit, at the cost that the change may not be restored.
        transaction.commitAllowingStateLoss();
        updateNextButton();
    }

    /** 次へボタンはステップ2と4だけ */
    private void updateNextButton() {
        findViewById(R.id.step_next).setVisibility(step == 2 || step == 4 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onStep1Positive() {
        showStep(5);
    }

    @Override
    public void onStep1Negative() {
        showStep(2);
    }

    @Override
    public void onStep3Positive() {
        showStep(5);
    }

    @Override
    public void onStep3Negative() {
        showStep(4);
    }

    /** 最大音量で鳴らす前に確認する */
    @Override
    public void onConfirmSound() {
        // The dialog is shown under TAG_SOUND_CONFIRM, and its answer comes back through the
        // ConfirmDialogFragmentCallback methods below.
        showDialogFragment(ConfirmDialogFragment.getInstance(R.string.SoundMaxVolumeConfirm, R.string.OK, R.string.Cancel, 0, null),
                TAG_SOUND_CONFIRM);
    }

    @Override
    public void onPositive(Bundle bundle) {
        // The sound is started on whatever main fragment is shown when OK is tapped. If the step
        // has meanwhile changed to a fragment that is not a sound fragment, nothing happens.
        Fragment main = getSupportFragmentManager().findFragmentById(R.id.step_main);
        if (main instanceof SoundBaseFragment) {
            ((SoundBaseFragment) main).onPositive();
        }
    }

    @Override
    public void onNegative(Bundle bundle) {
    }

    @Override
    public void onCancel(Bundle bundle) {
    }
}
