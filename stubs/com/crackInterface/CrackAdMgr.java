// Stand-in for the game's own ad manager (com.crackInterface), whose code is not here.
package com.crackInterface;

import android.util.Log;

public class CrackAdMgr {
    public static void loadAdCallback() {
        Log.i("CrackAdMgr", "loadAdCallback");
    }

    public static void loadLib() {
        Log.i("CrackAdMgr", "loadLib");
    }
}
