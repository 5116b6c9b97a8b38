/*
 * Walks the first aid steps screen to step 10 and checks its rhythm sound button. Confirming the
 * dialog must start a looping player at the maximum music volume, and a second tap, or leaving the
 * screen, must end it and restore the earlier volume. Cancelling must create no player at all.
 * Every MediaPlayer the code creates is collected through Robolectric's create listener, so the
 * test can inspect players it never sees directly.
 */
package net.elrivex.mysos.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import net.elrivex.mysos.R;
import net.elrivex.mysos.Step2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Step 10 of the first aid steps: after the user confirms, the compression rhythm sound loops at
 * full volume until the user taps the button again, which stops it and gives the volume back.
 */
@RunWith(RobolectricTestRunner.class)
public class Step10MainFragmentTest {

    /**
     * Filled by the create listener; index 0 is the first player the step creates.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() {
        // Each player the code creates is recorded here, so its state and looping can be checked.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // Robolectric's player decodes nothing: it is told the sound's length, as a device's decoder would find it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    /**
     * Pressing "false" on the bottom panel and then next twice leads to step 10. The main looper
     * is idled after each tap so the fragment changes run before the next find.
     */
    private static View playButtonAtStep10(Step2 steps) {
        steps.getSupportFragmentManager().findFragmentById(R.id.step_bottom).requireView().findViewById(R.id.btn_false).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        steps.findViewById(R.id.step_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        steps.getSupportFragmentManager().findFragmentById(R.id.step_bottom).requireView().findViewById(R.id.btn_false).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        steps.findViewById(R.id.step_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(steps.getSupportFragmentManager().findFragmentById(R.id.step_main) instanceof Step10MainFragment);
        return steps.findViewById(R.id.btn_play_long);
    }

    /**
     * Presses the given button of the most recent AlertDialog and runs the work that click posts.
     */
    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void confirmedSoundLoopsAtFullVolumeUntilStopped() {
        Step2 steps = Robolectric.buildActivity(Step2.class).setup().get();
        AudioManager audio = (AudioManager) steps.getSystemService(Context.AUDIO_SERVICE);
        // A volume of 3 is set first, so the test can check it is restored after stopping.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        View play = playButtonAtStep10(steps);

        play.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the dialog must start the sound, mark the button selected and raise the
        // volume to the maximum.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(play.isSelected());
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(0)).getState());
        assertTrue(players.get(0).isLooping());

        // A second tap must release the player (state END) and put the volume back to 3.
        play.performClick();
        assertFalse(play.isSelected());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void cancelledOrLeftTheSoundStaysOff() {
        ActivityController<Step2> controller = Robolectric.buildActivity(Step2.class).setup();
        Step2 steps = controller.get();
        View play = playButtonAtStep10(steps);
        play.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancelling must leave the button unselected and create no player.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(play.isSelected());
        assertTrue(players.isEmpty());

        play.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        answer(DialogInterface.BUTTON_POSITIVE);
        // Pausing the screen while the sound plays must release the player.
        controller.pause();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
    }
}
