package app.photo.ui.home.dialog.protocol.listener;

import com.raldezo.dividedroad.mvvm.ui.home.dialog.DialogProtocol;
import com.raldezo.dividedroad.wiget.ScrollBottomScrollView;

/**
 * Notes on the protocol dialog that its text has been scrolled to the end.
 */
public final class StringKit implements ScrollBottomScrollView.OnScrollViewListener {
    public final DialogProtocol protocol;

    public StringKit(DialogProtocol protocol) {
        this.protocol = protocol;
    }

    @Override
    public void onScrollToBottom() {
        protocol.scrolledToEnd = true;
    }
}
