/*
 * Application subclass that, when the process starts, initialises the middleClass singleton with
 * itself and an empty callback.
 */
package a.b.c;

import android.app.Application;

public class MiddleApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        middleClass.getInstance().init(this, new MiddleApplcaitonCallBack() {
        });
    }
}
