/*
 * Single-method callback that receives whether a payment completed (true) or not.
 */
package a.b.c;

public interface MiddlePayCallBack {
    void PayResult(boolean isPay);
}
