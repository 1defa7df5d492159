package a.b.c;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.gugame.othersdk.GuGameOtherCallback;
import com.gugame.othersdk.VideoADCallBack;
import com.gugame.othersdk.otherClass;

public class middleClass {

    private static Context mContext;
    private static Activity mActivity;
    private static middleClass instance;

    private boolean isDelay = false;
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public static middleClass getInstance() {
        if(instance == null){
            synchronized (middleClass.class){
                instance = new middleClass();
            }
        }

        return instance;
    }

    public void init(Context context, Activity activity, boolean DebugModel, boolean isScreenOrientation){
        mActivity = activity;
        mContext = context;
        UMeng_SDK.init(mActivity);
        otherClass.getInstance().init(mContext,mActivity,DebugModel,isScreenOrientation);
    }

    public void init(Application application,MiddleApplcaitonCallBack callBack){


    }

    public void InsertAD(boolean isShow){

        if (!isDelay){

            isDelay = true;
            otherClass.getInstance().showChaAd();

            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isDelay = false;
                }
            },30000);

        }

    }

    public void Video(boolean isShow,final MiddleADCallBack middleADCallBack){
        otherClass.getInstance().VideoAD(isShow, new VideoADCallBack() {

            @Override
            public void ADreward() {
                middleADCallBack.ADreward(true);
            }

            @Override
            public void ADerror() {
                middleADCallBack.ADreward(false);
            }
        });
    }

    public void Pay(String payCode, String price,final MiddlePayCallBack payCallBack){
        otherClass.getInstance().pay(payCode, price, new GuGameOtherCallback() {
            @Override
            public void paySusses() {
                payCallBack.PayResult(true);
            }

            @Override
            public void payFaild(String s) {
                payCallBack.PayResult(false);
            }

            @Override
            public void payCancal() {
                payCallBack.PayResult(false);
            }
        });
    }

    public void otherExit(final MiddleOnCallBack middleOnCallBack){
        otherClass.getInstance().otherExit();

        middleOnCallBack.ExitGame(true);

    }


    public void onResume(Activity activity, final MiddleOnCallBack middleOnCallBack){

        otherClass.getInstance().onResume(activity);
        UMeng_SDK.OnResume(activity);
        middleOnCallBack.FiveOnSet("onResume",true);

    }

    public void onPause(Activity activity, final MiddleOnCallBack middleOnCallBack){

        otherClass.getInstance().onPuase(activity);
        UMeng_SDK.OnPause(activity);
        middleOnCallBack.FiveOnSet("onPause",true);

    }

    public void onStart(final MiddleOnCallBack middleOnCallBack){

        middleOnCallBack.FiveOnSet("onStart",true);

    }

    public void onStop(final MiddleOnCallBack middleOnCallBack){

        middleOnCallBack.FiveOnSet("onStop",true);

    }

    public void onDestroy(final MiddleOnCallBack middleOnCallBack){

        otherClass.getInstance().onDestroy();
        middleOnCallBack.FiveOnSet("onDestroy",true);

    }

}
