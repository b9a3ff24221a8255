// Stand-in for the caller launcher SDK's close callback, which is not served.
package common;

public interface CloseListener {
    void requestClose();

    void requestFinish();
}
