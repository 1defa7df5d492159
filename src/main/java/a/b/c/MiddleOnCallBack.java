/*
 * Callback with an exit result and a per-step result; the lifecycle tests see each step's name
 * arrive through FiveOnSet.
 */
package a.b.c;

public interface MiddleOnCallBack {
    void ExitGame(boolean isEixt);

    void FiveOnSet(String fin, boolean isOk);
}
