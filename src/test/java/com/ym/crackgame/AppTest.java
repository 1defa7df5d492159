/*
 * End-to-end Robolectric tests of the app, run from the launcher intent. Setup registers media
 * info for the bgm resource and captures the MediaPlayer it creates. It then checks the splash
 * screen and advances the main looper clock until the splash opens the game activity. Each test
 * drives that game screen and compares the log lines written under the otherClass and UnityPlayer
 * tags, in order, with the calls the activity should make.
 */
package com.ym.crackgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Process;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.soltavia.jfds.vivo.R;
import com.unity3d.player.UnityPlayer;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MediaPlayer music;
    private ActivityController<UnityPlayerActivity> game;

    @Before
    public void startFromTheLauncher() {
        // Without registered media info the shadow player cannot prepare this resource; the info
        // gives a 60,000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.bgm),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Keeps a handle on whichever MediaPlayer the app creates so tests can check its playing,
        // looping and released state.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> music = player);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The first content child of the splash must carry the sp drawable as its background.
        assertEquals(R.drawable.sp, shadowOf(content(splash, 0).getBackground()).getCreatedFromResId());
        assertTrue((splash.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0);
        // At 2,900 ms nothing has started yet; after 100 ms more, at 3,000 ms in total, the splash
        // has started the game and is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.isFinishing());
        // The game activity is built from the exact intent the splash started, so it runs the same
        // launch path as on a device.
        game = Robolectric.buildActivity(UnityPlayerActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
    }

    /**
     * Returns the child at index under the activity's content root; the game screen puts the
     * player at 0 and the service button at 1.
     */
    private static View content(Activity activity, int index) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(index);
    }

    /** The lines a stand-in logged under tag. */
    public static List<String> said(String tag) {
        // Returns the message of every line logged under tag, in logging order, so tests can
        // compare call sequences with lists.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void appStartsIntoTheGameScreenWithMusic() {
        assertTrue(app instanceof MyApp);
        assertTrue(content(game.get(), 0) instanceof UnityPlayer);
        assertTrue(music.isPlaying());
        assertTrue(music.isLooping());
        // Starting the game makes exactly two SDK calls, init then onResume.
        assertEquals(Arrays.asList("init", "onResume"), said("otherClass"));
        // UMeng's init ran; it logs that its native part is missing
        assertFalse(ShadowLog.getLogsForTag("UMConfigure").isEmpty());
    }

    @Test
    public void leavingTheSplashEarlyOpensNoGame() {
        // The splash is paused, stopped and destroyed before its 3,000 ms delay runs out, so
        // nothing is started even after the full delay.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().destroy().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertNull(shadowOf(splash).peekNextStartedActivity());
    }

    @Test
    public void customerServiceButtonOpensTheContactDialog() {
        Button button = (Button) content(game.get(), 1);
        assertEquals(R.drawable.kefu, shadowOf(button.getBackground()).getCreatedFromResId());
        button.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("客服联系", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("客服QQ"));
    }

    @Test
    public void backKeyExitsThroughTheChannelSdk() {
        ShadowLog.clear();
        // Back key-down is consumed by the activity, and otherExit is the only SDK call it makes;
        // otherExit in turn finishes the activity.
        assertTrue(game.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(Arrays.asList("otherExit"), said("otherClass"));
        assertTrue(game.get().isFinishing());
    }

    @Test
    public void pauseResumeAndDestroyReachPlayerMusicAndSdk() {
        ShadowLog.clear();
        // Pausing stops the music and resuming restarts it; destroy releases the player, so its
        // shadow state is END.
        game.pause();
        assertFalse(music.isPlaying());
        game.resume();
        assertTrue(music.isPlaying());
        game.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
        // Stop logs nothing on either tag, so each list has four entries; onPuase is the SDK's own
        // method name.
        assertEquals(Arrays.asList("pause", "resume", "pause", "destroy"), said("UnityPlayer"));
        assertEquals(Arrays.asList("onPuase", "onResume", "onPuase", "onDestroy"), said("otherClass"));
    }

    @Test
    public void engineEventsGoToTheUnityPlayer() {
        ShadowLog.clear();
        UnityPlayerActivity activity = game.get();
        // Key up, the character key event, the touch and the generic motion each produce one
        // injectEvent, giving four in total.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
        activity.dispatchKeyEvent(new KeyEvent(0, "x", 0, 0));
        activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        activity.onGenericMotionEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 1, 1, 0));
        activity.onConfigurationChanged(new Configuration());
        // Trim level 10 logs nothing, while level 15 logs lowMemory, as onLowMemory does; together
        // they account for the two lowMemory lines after windowFocusChanged.
        activity.onTrimMemory(10);
        activity.onWindowFocusChanged(true);
        activity.onTrimMemory(15);
        activity.onLowMemory();
        activity.onNewIntent(new Intent("next"));
        assertEquals("next", activity.getIntent().getAction());
        assertEquals(Arrays.asList("injectEvent", "injectEvent", "injectEvent", "injectEvent", "configurationChanged",
                "windowFocusChanged", "lowMemory", "lowMemory", "newIntent"), said("UnityPlayer"));

        // An unloaded player moves the task to the back, while a quitted player kills the app's
        // own process.
        activity.onUnityPlayerUnloaded();
        assertTrue(shadowOf(activity).isTaskMovedToBack());
        activity.onUnityPlayerQuitted();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
