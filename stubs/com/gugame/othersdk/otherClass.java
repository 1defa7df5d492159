// Stand-in for the channel's ad and billing SDK (com.gugame.othersdk), which is not rebuilt here.
// No ads are served and nothing is paid: pay answers unpaid and VideoAD answers ADerror,
// unless a test's own call sets another answer. Each call leaves a log line.
package com.gugame.othersdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class otherClass {
    public enum PayAnswer { UNPAID, PAID, CANCELLED }

    private static final String TAG = "otherClass";
    private static otherClass instance;
    private Activity activity;
    private PayAnswer payAnswer = PayAnswer.UNPAID;
    private boolean rewarded;

    public static otherClass getInstance() {
        if (instance == null) {
            instance = new otherClass();
        }
        return instance;
    }

    /** For tests only: how the next calls are answered. */
    public void setAnswers(PayAnswer payAnswer, boolean rewarded) {
        this.payAnswer = payAnswer;
        this.rewarded = rewarded;
    }

    public void init(Context context, Activity activity, boolean debugModel, boolean isScreenOrientation) {
        this.activity = activity;
        Log.i(TAG, "init");
    }

    public void showChaAd() {
        Log.i(TAG, "showChaAd");
    }

    public void VideoAD(boolean isShow, VideoADCallBack callBack) {
        Log.i(TAG, "VideoAD");
        if (rewarded) {
            callBack.ADreward();
        } else {
            callBack.ADerror();
        }
    }

    public void pay(String payCode, String price, GuGameOtherCallback callback) {
        Log.i(TAG, "pay");
        if (payAnswer == PayAnswer.PAID) {
            callback.paySusses();
        } else if (payAnswer == PayAnswer.CANCELLED) {
            callback.payCancal();
        } else {
            callback.payFaild("unpaid");
        }
    }

    public void otherExit() {
        Log.i(TAG, "otherExit");
        activity.finish();
    }

    public void onResume(Activity activity) {
        Log.i(TAG, "onResume");
    }

    public void onPuase(Activity activity) {
        Log.i(TAG, "onPuase");
    }

    public void onDestroy() {
        Log.i(TAG, "onDestroy");
    }
}
