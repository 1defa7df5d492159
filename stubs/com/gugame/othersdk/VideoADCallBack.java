// Stand-in for the channel SDK's rewarded-video callback (com.gugame.othersdk), which is not rebuilt here.
package com.gugame.othersdk;

public interface VideoADCallBack {
    void ADreward();

    void ADerror();
}
