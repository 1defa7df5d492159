/*
 * Empty interface; MiddleApplication passes an anonymous instance of it to middleClass's init.
 */
package a.b.c;

public interface MiddleApplcaitonCallBack {
}
