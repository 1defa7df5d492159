/*
 * Static wrappers over the UMeng analytics SDK. init configures it for a phone device type, and
 * OnResume and OnPause forward an activity's foreground and background transitions to
 * MobclickAgent.
 */
package a.b.c;

import android.app.Activity;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

//友盟统计：appkey 与渠道取自 AndroidManifest 的 UMENG_APPKEY、UMENG_CHANNEL
public class UMeng_SDK {

    public static void init(Activity activity) {
        UMConfigure.init(activity, UMConfigure.DEVICE_TYPE_PHONE, null);
    }

    /**
     * Call OnResume and OnPause from the same activity's matching lifecycle methods so each resume
     * is paired with a pause.
     */
    public static void OnResume(Activity activity) {
        MobclickAgent.onResume(activity);
    }

    public static void OnPause(Activity activity) {
        MobclickAgent.onPause(activity);
    }
}
