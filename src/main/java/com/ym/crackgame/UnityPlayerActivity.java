package com.ym.crackgame;

import a.b.c.MiddleOnCallBack;
import a.b.c.middleClass;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Process;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;

import com.crackInterface.CrackAdMgr;
import com.soltavia.jfds.vivo.R;
import com.unity3d.player.IUnityPlayerLifecycleEvents;
import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends Activity implements IUnityPlayerLifecycleEvents
{
    public static String CONNECTIVITY_SERVICE = "connectivity";
    protected UnityPlayer mUnityPlayer;
    private MiddleOnCallBack onCallBack = new MiddleOnCallBack() {
        @Override
        public void ExitGame(boolean isEixt) {

        }

        @Override
        public void FiveOnSet(String fin, boolean isOk) {

        }
    };

    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE) {
            return this.mUnityPlayer.injectEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

    public void onConfigurationChanged(final Configuration configuration) {
        super.onConfigurationChanged(configuration);
        this.mUnityPlayer.configurationChanged(configuration);
    }

    public void onCreate(Bundle savedInstanceState)
    {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getIntent().putExtra("unity", updateUnityCommandLineArguments(getIntent().getStringExtra("unity")));
        this.mUnityPlayer = new UnityPlayer(this, this);
        setContentView(this.mUnityPlayer);
        this.mUnityPlayer.requestFocus();
        CrackAdMgr.loadAdCallback();
        CrackAdMgr.loadLib();
        playBGM();
        middleClass.getInstance().init(this,this,true,false);
        if (!this.getPackageName().endsWith("mi")){
            addBtn();
        }

    }

    private void playBGM() {
        BGMManager.getInstance().createMediaPlayer(this, R.raw.bgm);
    }

    public void onDestroy()
    {
        this.mUnityPlayer.destroy();
        BGMManager.getInstance().release();
        super.onDestroy();
        middleClass.getInstance().onDestroy(onCallBack);
    }

    public boolean onGenericMotionEvent(MotionEvent event)
    {
        return this.mUnityPlayer.injectEvent(event);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event)
    {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            middleClass.getInstance().otherExit(onCallBack);
            return true;
        }
        
        return this.mUnityPlayer.injectEvent(event);
    }

    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        return this.mUnityPlayer.injectEvent(event);
    }

    public void onLowMemory()
    {
        super.onLowMemory();
        this.mUnityPlayer.lowMemory();
    }

    public void onNewIntent(Intent intent)
    {
        setIntent(intent);
        this.mUnityPlayer.newIntent(intent);
    }

    public void onPause()
    {
        super.onPause();
        this.mUnityPlayer.pause();
        BGMManager.getInstance().pause();
        middleClass.getInstance().onPause(this, onCallBack);
    }

    public void onResume()
    {
        super.onResume();
        this.mUnityPlayer.resume();
        BGMManager.getInstance().start();
        middleClass.getInstance().onResume(this, onCallBack);
    }

    public boolean onTouchEvent(MotionEvent event)
    {
        return this.mUnityPlayer.injectEvent(event);
    }

    public void onTrimMemory(int level)
    {
        super.onTrimMemory(level);
        if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
            this.mUnityPlayer.lowMemory();
        }
    }

    public void onUnityPlayerQuitted()
    {
        Process.killProcess(Process.myPid()); 
    }

    public void onUnityPlayerUnloaded()
    {
        moveTaskToBack(true);
    }

    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        this.mUnityPlayer.windowFocusChanged(hasFocus);
    }

    public String updateUnityCommandLineArguments(String cmdLine) {
        return cmdLine;
    }

    public void addBtn(){
        Button button = new Button(this); //实例化一个Button按钮
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        button.setBackgroundResource(R.drawable.kefu); //设置按钮的背景图
        params.gravity=Gravity.LEFT | Gravity.BOTTOM; //设置按钮显示在左下角
        params.leftMargin = 20;
        params.bottomMargin = 20; //距离底部为20px
        params.height = 80;//设置高度
        params.width = 80;//设置宽度
        this.addContentView(button, params); //将按钮添加到主界面中
        button.setOnClickListener(new View.OnClickListener() { //设置监听事件
            // 按钮点击事件
            @Override
            public void onClick(View v) {
                setDialog();
            }
        });
    }
    void setDialog() {
        new AlertDialog.Builder(this)
                .setTitle("客服联系")
                .setMessage("尊敬的玩家，您好，如果您有任何疑问或者投诉，请联系我们，我们将竭诚为您解答和服务。\n"
                        + " 客服QQ：123456789 \n 办公时间：08:00-19:00 (全年)")
                .show();
    }
}
