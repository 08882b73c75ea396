/*
 * Lets a tap on the header that a PinnedHeaderItemDecoration draws pinned reach a listener instead
 * of scrolling the list. On ACTION_DOWN it reads the decoration's pinnedHeaderPosition and
 * pinnedHeaderBottom, which the last onDrawOver set, and intercepts the gesture if the touch lies
 * at or above that bottom. onTouchEvent then consumes the whole gesture and reports the header's
 * adapter position on ACTION_UP. Without the decoration added to this list, every touch goes
 * through normal RecyclerView handling.
 */
package com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.catalogue.two.pinnedheader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView whose group header stays pinned at the top (drawn by PinnedHeaderItemDecoration);
 * a tap on the pinned header goes to OnPinnedHeaderClickListener with the header's adapter position.
 */
public class PinnedHeaderRecyclerView extends RecyclerView {
    private OnPinnedHeaderClickListener pinnedHeaderClickListener;
    private boolean pinnedHeaderTouched;

    public PinnedHeaderRecyclerView(@NonNull Context context) {
        super(context);
    }

    public PinnedHeaderRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PinnedHeaderRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnPinnedHeaderClickListener(OnPinnedHeaderClickListener listener) {
        pinnedHeaderClickListener = listener;
    }

    /**
     * Returns the first PinnedHeaderItemDecoration among the list's decorations, or null. It is
     * looked up again on each event rather than kept.
     */
    private PinnedHeaderItemDecoration pinnedDecoration() {
        for (int i = 0; i < getItemDecorationCount(); i++) {
            if (getItemDecorationAt(i) instanceof PinnedHeaderItemDecoration) {
                return (PinnedHeaderItemDecoration) getItemDecorationAt(i);
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        PinnedHeaderItemDecoration decoration = pinnedDecoration();
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            // Only the down event decides, and the flag then holds for the rest of the gesture. A
            // position of -1 means no header was drawn pinned on the last frame. Example: a 48 px
            // header pushed up 20 px gives a bottom of 28, so a down at y 30 scrolls normally.
            pinnedHeaderTouched = pinnedHeaderClickListener != null && decoration != null
                    && decoration.pinnedHeaderPosition >= 0 && e.getY() <= decoration.pinnedHeaderBottom;
        }
        // Returning true sends this gesture, down included, to this view's onTouchEvent, so the
        // children under the header get no click.
        return pinnedHeaderTouched || super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!pinnedHeaderTouched) return super.onTouchEvent(e);
        if (e.getAction() == MotionEvent.ACTION_UP) {
            pinnedHeaderTouched = false;
            PinnedHeaderItemDecoration decoration = pinnedDecoration();
            // The finger must still be over the header when lifted, so dragging off it before
            // lifting drops the click.
            if (decoration != null && e.getY() <= decoration.pinnedHeaderBottom) {
                pinnedHeaderClickListener.onPinnedHeaderClick(decoration.pinnedHeaderPosition);
            }
        } else if (e.getAction() == MotionEvent.ACTION_CANCEL) {
            pinnedHeaderTouched = false;
        }
        // Moves are consumed as well, so the list does not scroll while the header is held.
        return true;
    }

    public interface OnPinnedHeaderClickListener {
        void onPinnedHeaderClick(int adapterPosition);
    }
}
