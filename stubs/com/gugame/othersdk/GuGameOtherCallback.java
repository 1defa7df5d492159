// Stand-in for the channel SDK's payment callback (com.gugame.othersdk), which is not rebuilt here.
package com.gugame.othersdk;

public interface GuGameOtherCallback {
    void paySusses();

    void payFaild(String reason);

    void payCancal();
}
