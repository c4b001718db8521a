// Stand-in for com.kongzue.dialogx.interfaces.ProgressViewInterface from DialogXInterface (a dependency of DialogX
// 0.0.49 that no registry serves): the wait/tip indicator contract that DialogX's ProgressView implements and its
// WaitDialog drives.
package com.kongzue.dialogx.interfaces;

public interface ProgressViewInterface {
    void noLoading();

    void success();

    void warning();

    void error();

    void progress(float progress);

    void loading();

    ProgressViewInterface setColor(int color);

    ProgressViewInterface whenShowTick(Runnable runnable);
}
