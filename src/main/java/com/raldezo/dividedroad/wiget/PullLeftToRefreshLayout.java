/*
 * Wraps a single horizontally scrolling child so that, once the child cannot scroll further right,
 * a leftward drag pulls it aside, reveals a stretching AnimView and a load-more hint, and on
 * release slides everything back, optionally firing OnRefreshListener. onInterceptTouchEvent
 * decides when to take over the gesture, onTouchEvent turns finger travel into a damped offset,
 * and resetAnimator animates that offset back to zero. applyPullOffset swaps the hint text and
 * flips the arrow as the offset crosses twice releaseThreshold. refreshPending, set on release
 * when the hint reads RELEASE_SCAN_MORE, blocks pulls until AnimListener fires the refresh and
 * clears it.
 */
package com.raldezo.dividedroad.wiget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.wiget.pullleft.AnimView;
import com.raldezo.dividedroad.wiget.pullleft.OnScrollListener;

public class PullLeftToRefreshLayout extends FrameLayout {

    /**
     * Minimum content offset in px (20 dp) at release for animView.release() to run; also the
     * offset below which the reset animation starts shrinking animView.
     */
    public float triggerDistance;
    /**
     * Largest pull in px (100 dp); raw finger travel is clamped to twice this before being halved
     * into an offset.
     */
    public float maxPullDistance;
    public static final Interpolator linearInterpolator = new LinearInterpolator();
    public OnRefreshListener refreshListener;
    public OnScrollListener scrollListener;
    public AnimView animView;
    public View contentView;
    public ValueAnimator resetAnimator;
    /**
     * True from a release that showed RELEASE_SCAN_MORE until the reset animation ends; while set,
     * every touch is intercepted and none is handled as a pull.
     */
    public boolean refreshPending = false;
    public int backgroundColor;
    public DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator(10);
    public boolean scrolling = false;
    public View loadMoreView;
    public TextView loadMoreText;
    public ImageView loadMoreArrow;
    public RotateAnimation flipToReleaseAnimation;
    public RotateAnimation flipToScanAnimation;
    public int loadMoreOffset;
    /**
     * Static, like SCAN_MORE and RELEASE_SCAN_MORE, so every instance shares the value and each
     * construction overwrites it from its own resources.
     */
    public static float releaseThreshold;
    public float downX;
    public float moveX;
    public static String SCAN_MORE;
    public static String RELEASE_SCAN_MORE;

    public PullLeftToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullLeftToRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullLeftToRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maxPullDistance = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, context.getResources().getDisplayMetrics());
        releaseThreshold = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, context.getResources().getDisplayMetrics());
        triggerDistance = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());
        // A negative right margin places the hint 26 dp past the right edge, so it stays out of
        // sight until applyPullOffset translates it left.
        loadMoreOffset=-getResources().getDimensionPixelSize(R.dimen.dp_26);
        SCAN_MORE=getResources().getString(R.string.scan_more);
        RELEASE_SCAN_MORE=getResources().getString(R.string.release_scan_more);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PullLeftToRefreshLayout);
        // Index 0 is the first attribute of the PullLeftToRefreshLayout styleable; when it is
        // absent, light grey 243,242,242 is used.
        backgroundColor = typedArray.getColor(0, Color.rgb(243, 242, 242));
        typedArray.recycle();
        // Deferred with post so the inflated child is attached when it is captured as contentView;
        // animView and loadMoreView are added after it, which draws them above it.
        post(new Runnable() {
            @Override
            public void run() {
                contentView = getChildAt(0);
                addAnimView(PullLeftToRefreshLayout.this);
                addLoadMoreView(PullLeftToRefreshLayout.this);
                if (contentView != null) {
                    // Built only when a content child exists; the start value is replaced through
                    // setFloatValues on every release.
                    resetAnimator = ValueAnimator.ofFloat(maxPullDistance, 0);
                    resetAnimator.addListener(new AnimListener());
                    resetAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float distance = triggerDistance;
                            float value = (float) animation.getAnimatedValue();
                            // Above triggerDistance animView keeps its width; below it the width
                            // eases down, e.g. with triggerDistance 60 and value 30 the factor is
                            // 1-(0.5)^20, so the width stays near 30 until the very end.
                            if (value <= distance) {
                                value *= decelerateInterpolator.getInterpolation(value / distance);
                                animView.getLayoutParams().width = (int) value;
                                animView.requestLayout();
                            }
                            if (contentView != null) {
                                contentView.setTranslationX(-value);
                            }
                            // Passing true keeps the hint from switching back to SCAN_MORE while
                            // the offset shrinks; onAnimationEnd resets it instead.
                            applyPullOffset(value, true);
                        }
                    });
                    resetAnimator.setDuration(500);
                }

                // The arrow turns 180 degrees about its centre in 200 ms, and fillAfter holds the
                // end angle, so it stays flipped until the reverse animation or clearAnimation.
                flipToReleaseAnimation = new RotateAnimation(0, 180,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                flipToReleaseAnimation.setInterpolator(linearInterpolator);
                flipToReleaseAnimation.setDuration(200);
                flipToReleaseAnimation.setFillAfter(true);

                flipToScanAnimation = new RotateAnimation(180, 0,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                flipToScanAnimation.setInterpolator(linearInterpolator);
                flipToScanAnimation.setDuration(200);
                flipToScanAnimation.setFillAfter(true);
            }
        });
    }

    public static void addAnimView(PullLeftToRefreshLayout refreshLayout) {
        LayoutParams layoutParams = new LayoutParams(0,
                LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.RIGHT;
        // Starts 0 px wide on the right edge; the touch and reset code set its width to the
        // current offset.
        refreshLayout.animView = new AnimView(refreshLayout.getContext());
        refreshLayout.animView.setLayoutParams(layoutParams);
        refreshLayout.animView.setBgColor(refreshLayout.backgroundColor);
        refreshLayout.animView.setBezierBackDur(350);
        refreshLayout.superAddView(refreshLayout.animView);
    }

    public static void addLoadMoreView(PullLeftToRefreshLayout refreshLayout) {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
        layoutParams.setMargins(0, 0, refreshLayout.loadMoreOffset, 0);
        refreshLayout.loadMoreView = LayoutInflater.from(refreshLayout.getContext()).inflate(R.layout.item_load_more, refreshLayout, false);
        refreshLayout.loadMoreView.setLayoutParams(layoutParams);
        refreshLayout.loadMoreText = refreshLayout.loadMoreView.findViewById(R.id.tvMoreText);
        refreshLayout.loadMoreArrow = refreshLayout.loadMoreView.findViewById(R.id.ivRefreshArrow);
        refreshLayout.superAddView(refreshLayout.loadMoreView);
    }

    @Override
    public void addView(View child) {
        // Only this one-argument overload is guarded against a second child.
        if (getChildCount() >= 1) {
            throw new RuntimeException("you can only attach one child");
        }
        contentView = child;
        super.addView(child);
    }

    public final void applyPullOffset(float offset, boolean isInterpolation) {
        //将向左偏移的距离转化为偏移量
        float distanceX = (offset / 2);
        // The hint follows half the offset up to releaseThreshold; at density 3 that is 120 px, so
        // the text switches to RELEASE_SCAN_MORE once the offset passes 240 px.
        if (distanceX <= releaseThreshold) {
            loadMoreView.setTranslationX(-distanceX);
            // During the reset animation isInterpolation is true, so dropping back under the
            // threshold neither restores the text nor flips the arrow here.
            if (!isInterpolation && updateLoadMoreText(SCAN_MORE)) {
                loadMoreArrow.clearAnimation();
                loadMoreArrow.startAnimation(flipToScanAnimation);
            }
        } else {
            if (updateLoadMoreText(RELEASE_SCAN_MORE)) {
                loadMoreArrow.clearAnimation();
                loadMoreArrow.startAnimation(flipToReleaseAnimation);
            }
        }
    }

    /**
     * Returns true only when the text actually changes, so each threshold crossing starts the
     * arrow flip once rather than on every move event.
     */
    public final boolean updateLoadMoreText(String text) {
        String preText = loadMoreText.getText().toString();
        if (text.equals(preText)) {
            return false;
        }
        loadMoreText.setText(text);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Taking every event while a refresh is pending keeps the child from receiving touches
        // until AnimListener clears the flag.
        if (refreshPending) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //记录按下的位置
                downX=moveX = event.getX();
                setScrollState(false);
                break;

            case MotionEvent.ACTION_MOVE:
                //判断是否是左滑
                final float moveX = event.getX();
                final float distanceX = moveX - downX;
                // A drag of more than 10 px to the left is needed before the child's scroll
                // position is checked; smaller or rightward moves stay with the child.
                if (distanceX < -10) {
                    //判断列表是否已经处于底部
                    boolean canChildScroll = false;
                    if (contentView != null) {
                        // Direction 1 asks whether the child can still scroll toward its right
                        // end; the layout takes the gesture only when it cannot, or when there is
                        // no child.
                        canChildScroll = ViewCompat.canScrollHorizontally(contentView, 1);
                    }
                    if (!canChildScroll) {
                        //拦截事件
                        setScrollState(true);
                        return true;
                    }
                }

                break;

            case MotionEvent.ACTION_UP:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (refreshPending) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                //获取手指移动的x坐标
                moveX = event.getX();
                // Travel is measured from the ACTION_DOWN position recorded in
                // onInterceptTouchEvent and clamped to 0..2*maxPullDistance.
                float distanceX = downX - moveX;
                distanceX = Math.min(maxPullDistance * 2, distanceX);
                distanceX = Math.max(0, distanceX);
                if (contentView == null) {
                    break;
                }
                if (distanceX <= 0) {
                    break;
                }

                //将向左偏移的距离转化为偏移量
                distanceX /= 2;
                float pullDistance = distanceX;

                float radio = pullDistance / maxPullDistance;
                // Damping uses DecelerateInterpolator(10): at density 3 a 400 px drag halves to
                // 200, the ratio 200/300 gives a factor of almost 1, so the content moves about
                // 200 px left and animView is about 200 px wide.
                pullDistance *= decelerateInterpolator.getInterpolation(radio);
                contentView.setTranslationX(-pullDistance);
                animView.getLayoutParams().width = (int) pullDistance;
                animView.requestLayout();
                applyPullOffset(pullDistance, false);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (contentView == null) {
                    break;
                }
                float distance = Math.abs(contentView.getTranslationX());

                // A release past triggerDistance also lets animView run its release effect; either
                // way resetAnimator slides back from the current offset.
                if (distance >= triggerDistance) {
                    resetAnimator.setFloatValues(distance, 0);
                    resetAnimator.start();
                    animView.release();

                    String scanText = loadMoreText.getText().toString();
                    // Refresh is armed only if the hint already reads RELEASE_SCAN_MORE, meaning
                    // the offset passed twice releaseThreshold during the drag; onRefresh then
                    // runs when the slide-back ends.
                    if (RELEASE_SCAN_MORE.equals(scanText)) {
                        refreshPending = true;
                    }
                } else {
                    resetAnimator.setFloatValues(distance, 0);
                    resetAnimator.start();
                }
                setScrollState(false);
                break;
            default:
                // ACTION_DOWN and other actions go to FrameLayout; MOVE, UP and CANCEL are
                // consumed here.
                return super.onTouchEvent(event);
        }
        return true;
    }

    public void setOnRefreshListener(OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setOnScrollListener(OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    private void setScrollState(boolean scrolling) {
        // The scroll listener hears only changes, not repeated calls with the same state.
        if (this.scrolling == scrolling) {
            return;
        }
        this.scrolling = scrolling;
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(scrolling);
        }
    }


    /**
     * Attached to resetAnimator; on each end it fires a pending refresh, then restores the hint
     * text and arrow and clears refreshPending, even when no refresh was pending.
     */
    public class AnimListener implements Animator.AnimatorListener {

        private AnimListener() {
        }

        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (refreshListener != null) {
                if (refreshPending) {
                    refreshListener.onRefresh();
                }
            }
            loadMoreText.setText(SCAN_MORE);
            loadMoreArrow.clearAnimation();
            refreshPending = false;
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }



    public interface OnRefreshListener {
        void onRefresh();
    }

    // Adds a view without the single-child check of addView(View)
    private void superAddView(View child) {
        super.addView(child);
    }
}
