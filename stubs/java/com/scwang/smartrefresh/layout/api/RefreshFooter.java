// Stand-in for SmartRefreshLayout 1.x's RefreshFooter (not the library): the 2.x kernel's footer
// interface under its 1.x name.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends com.scwang.smart.refresh.layout.api.RefreshFooter {
}
