// Stand-in for SmartRefreshLayout's OnLoadMoreListener (the served kernel is built on android.support; see SmartRefreshLayout).
package com.scwang.smart.refresh.layout.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
