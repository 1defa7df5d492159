/*
 * Single-method callback that receives whether an ad granted its reward.
 */
package a.b.c;

public interface MiddleADCallBack {
    void ADreward(boolean isReward);
}
