// Stand-in for SmartRefreshLayout 1.x's RefreshHeader (not the library): the 2.x kernel's header
// interface under its 1.x name.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends com.scwang.smart.refresh.layout.api.RefreshHeader {
}
