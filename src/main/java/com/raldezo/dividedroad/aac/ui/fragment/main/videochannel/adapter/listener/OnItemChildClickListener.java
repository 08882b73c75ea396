/*
 * Callback for a tap on a row's player area, given that row's position.
 */
package com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.adapter.listener;

public interface OnItemChildClickListener {
    void onChildClick(int position);
}
