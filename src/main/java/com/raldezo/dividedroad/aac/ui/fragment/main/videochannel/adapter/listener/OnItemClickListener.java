/*
 * Callback for a tap on a whole list row, given that row's position.
 */
package com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.adapter.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
