package com.raldezo.dividedroad.wiget.pullleft;

/**
 * Told when a pull-left drag starts (true) and ends (false).
 */
public interface OnScrollListener {
    void onScrollStateChanged(boolean scrolling);
}
