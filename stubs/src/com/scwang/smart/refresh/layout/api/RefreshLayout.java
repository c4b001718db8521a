// Stand-in for SmartRefreshLayout's RefreshLayout interface (the served kernel is built on android.support; see SmartRefreshLayout).
package com.scwang.smart.refresh.layout.api;

/** What the refresh listeners receive: the layout, to end the refresh or load. */
public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMore(int delayed);

    void setEnableLoadMore(boolean enabled);

    boolean isEnableLoadMore();
}
