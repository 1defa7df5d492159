/*
 * Robolectric tests for middleClass. Each test starts UnityPlayerActivity so the channel SDK is
 * initialised, then drives interstitial throttling, rewarded video, payment and lifecycle
 * callbacks. The otherClass SDK logs each call under its own tag, and setAnswers picks how its
 * next video or pay call answers. Results are collected in the shared answers list in arrival
 * order.
 */
package a.b.c;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.gugame.othersdk.otherClass;
import com.gugame.othersdk.otherClass.PayAnswer;
import com.ym.crackgame.AppTest;
import com.ym.crackgame.UnityPlayerActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MiddleClassTest {
    private final List<Object> answers = new ArrayList<>();
    private Activity game;
    private middleClass middle;

    @Before
    public void startTheGameScreen() {
        // Building the activity runs its setup, which calls otherClass.init with this activity;
        // otherExit later finishes that activity.
        game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        middle = middleClass.getInstance();
        // Cleared after setup so the init and onResume lines logged while starting do not count
        // toward the test's own calls.
        ShadowLog.clear();
    }

    /**
     * Counts how many showChaAd lines otherClass has logged so far, i.e. interstitials actually
     * requested.
     */
    private static int interstitialsShown() {
        return Collections.frequency(AppTest.said("otherClass"), "showChaAd");
    }

    @Test
    public void insertAdShowsAtMostOneInterstitialEach30Seconds() {
        middle.InsertAD(true);
        middle.InsertAD(true);
        assertEquals(1, interstitialsShown());
        // The first call shows an interstitial and the immediate second is suppressed. With the
        // main looper clock at 29,999 ms a third call is still suppressed, and only at 30,000 ms
        // does the next call show the second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(29999));
        middle.InsertAD(true);
        assertEquals(1, interstitialsShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        middle.InsertAD(true);
        assertEquals(2, interstitialsShown());
    }

    @Test
    public void videoRewardsOnlyWhenTheSdkRewards() {
        // With rewarded false the SDK answers ADerror, which middleClass reports as false; with
        // true it answers ADreward, reported as true.
        otherClass.getInstance().setAnswers(PayAnswer.UNPAID, false);
        middle.Video(true, answers::add);
        otherClass.getInstance().setAnswers(PayAnswer.UNPAID, true);
        middle.Video(true, answers::add);
        assertEquals(Arrays.asList(false, true), answers);
    }

    @Test
    public void payAnswersTrueOnlyWhenPaid() {
        // UNPAID reaches payFaild and CANCELLED reaches payCancal, and both are reported false;
        // only PAID, via paySusses, reports true.
        otherClass.getInstance().setAnswers(PayAnswer.UNPAID, false);
        middle.Pay("gold", "6", answers::add);
        otherClass.getInstance().setAnswers(PayAnswer.CANCELLED, false);
        middle.Pay("gold", "6", answers::add);
        otherClass.getInstance().setAnswers(PayAnswer.PAID, false);
        middle.Pay("gold", "6", answers::add);
        assertEquals(Arrays.asList(false, false, true), answers);
    }

    @Test
    public void lifecycleCallsAnswerFiveOnSet() {
        MiddleOnCallBack callBack = new MiddleOnCallBack() {
            @Override
            public void ExitGame(boolean isEixt) {
                answers.add("ExitGame " + isEixt);
            }

            @Override
            public void FiveOnSet(String fin, boolean isOk) {
                answers.add(fin + " " + isOk);
            }
        };
        // Each lifecycle method reports its own name with true through FiveOnSet, in call order,
        // while otherExit reports through ExitGame instead.
        middle.onStart(callBack);
        middle.onResume(game, callBack);
        middle.onPause(game, callBack);
        middle.onStop(callBack);
        middle.onDestroy(callBack);
        middle.otherExit(callBack);
        assertEquals(Arrays.asList("onStart true", "onResume true", "onPause true", "onStop true", "onDestroy true",
                "ExitGame true"), answers);
    }
}
