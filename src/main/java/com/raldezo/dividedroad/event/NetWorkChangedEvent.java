/*
 * Carries the connection state and writes a debug log line on every construction. The true default
 * is always replaced by the constructor argument.
 */
package com.raldezo.dividedroad.event;

import com.raldezo.base.utils.FZDLogUtil;

public class NetWorkChangedEvent {

    public boolean connected = true;

    public NetWorkChangedEvent(boolean connected) {
        this.connected = connected;
        FZDLogUtil.logDebug("发送广播");
    }

}
