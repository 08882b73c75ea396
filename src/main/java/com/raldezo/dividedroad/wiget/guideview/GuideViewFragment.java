/*
 * Shows guide bubbles over the activity in a full-screen translucent dialog whose content is a
 * GuideLayout. Builder copies its bundles into the fragment, and the layout adds each bundle's
 * bubble as a child. On every layout, it finds each target's rect relative to itself, moves the
 * bubbles against them and redraws the mask with highlighted targets cleared. Touches act on
 * release: a target that takes touches closes the guide and clicks it, a bubble keeps it open, and
 * anywhere else closes it when cancelable.
 */
package com.raldezo.dividedroad.wiget.guideview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A full-screen guide over the activity: a dim mask, each bundle's target cut out of it when it is
 * highlighted, and each bundle's bubble placed against its target. A tap outside the bubbles closes
 * it when cancelable; otherwise only dismissGuide() does.
 */
public class GuideViewFragment extends DialogFragment {
    private List<GuideViewBundle> bundles = new ArrayList<>();
    private boolean cancelable = true;

    public static class Builder {
        public List<GuideViewBundle> bundles = new ArrayList<>();
        public boolean cancelable = true;

        public GuideViewFragment build() {
            GuideViewFragment fragment = new GuideViewFragment();
            // The list is copied, so later changes to the builder's list don't reach this
            // fragment, though the bundles themselves are shared.
            fragment.bundles = new ArrayList<>(bundles);
            fragment.cancelable = cancelable;
            return fragment;
        }
    }

    public void dismissGuide() {
        // Allows closing even after the activity has saved its state, where dismiss() would throw.
        dismissAllowingStateLoss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new GuideLayout(requireContext()));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        setCancelable(cancelable);
        return dialog;
    }

    private class GuideLayout extends FrameLayout {
        private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /** Each bundle's target in this layout, null where a bundle has none. */
        private final List<RectF> targets = new ArrayList<>();

        GuideLayout(Context context) {
            super(context);
            // FrameLayout skips onDraw by default, so without this the mask would not be drawn.
            setWillNotDraw(false);
            // On a software layer, the CLEAR paint leaves transparent pixels, so the activity
            // shows through the cut-outs.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            for (GuideViewBundle bundle : bundles) {
                if (bundle.guideView == null) continue;
                // A view can have only one parent, and addView would throw if the bubble were
                // still in another.
                if (bundle.guideView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) bundle.guideView.getParent()).removeView(bundle.guideView);
                }
                bundle.guideView.setPadding(bundle.paddingLeft, bundle.paddingTop, bundle.paddingRight, bundle.paddingBottom);
                ViewGroup.LayoutParams params = bundle.layoutParams;
                // Only the width and height of the bundle's params are kept; with no params the
                // bubble wraps its content. It starts at the top-left and is moved with setX/setY
                // in onLayout.
                addView(bundle.guideView, new LayoutParams(
                        params == null ? ViewGroup.LayoutParams.WRAP_CONTENT : params.width,
                        params == null ? ViewGroup.LayoutParams.WRAP_CONTENT : params.height));
            }
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            // targets stays index-aligned with bundles, holding null for a bundle without a
            // target, because onDraw and onTouchEvent look the bundle up by the same index.
            targets.clear();
            int[] self = new int[2];
            getLocationOnScreen(self);
            for (GuideViewBundle bundle : bundles) {
                if (bundle.center == null) {
                    targets.add(null);
                    continue;
                }
                int[] at = new int[2];
                bundle.center.getLocationOnScreen(at);
                RectF target = new RectF(at[0] - self[0], at[1] - self[1],
                        at[0] - self[0] + bundle.center.getWidth(), at[1] - self[1] + bundle.center.getHeight());
                targets.add(target);
                View bubble = bundle.guideView;
                if (bubble == null) continue;
                float x = target.left;
                float y = target.top;
                // Take a 200 × 80 target at (100, 400) and a 300 × 120 bubble. TOP puts the bubble
                // at (100, 280), BOTTOM at (100, 480) and LEFT at (-200, 400); OVER and unknown
                // values keep (100, 400). The bubble sizes come from the super.onLayout call
                // above.
                switch (bundle.alignment) {
                    case GuideViewBundle.ALIGNMENT_LEFT:
                        x = target.left - bubble.getWidth();
                        break;
                    case GuideViewBundle.ALIGNMENT_TOP:
                        y = target.top - bubble.getHeight();
                        break;
                    case GuideViewBundle.ALIGNMENT_BOTTOM:
                        y = target.bottom;
                        break;
                    default:
                        break;
                }
                bubble.setX(x + bundle.offsetHorizontal);
                bubble.setY(y + bundle.offsetVertical);
                // radius is in dp and is turned into px; clipping is on only for a positive
                // radius.
                final float radius = bundle.radius * getResources().getDisplayMetrics().density;
                bubble.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                    }
                });
                bubble.setClipToOutline(radius > 0);
            }
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(Color.parseColor("#99000000"));
            for (int index = 0; index < targets.size(); index++) {
                if (targets.get(index) != null && bundles.get(index).highlight) canvas.drawRect(targets.get(index), clearPaint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Every event is consumed, but only the release acts.
            if (event.getAction() != MotionEvent.ACTION_UP) return true;
            // Targets are checked before bubbles, so a tap where a bubble covers a touchable
            // target still closes the guide. Highlight plays no part here.
            for (int index = 0; index < targets.size(); index++) {
                GuideViewBundle bundle = bundles.get(index);
                // A tap on a target that takes touches closes the guide and reaches the target.
                if (targets.get(index) != null && bundle.canAnchorTouch
                        && targets.get(index).contains(event.getX(), event.getY())) {
                    dismissGuide();
                    // The guide closes first, then the target gets a click rather than the touch
                    // itself.
                    bundle.center.performClick();
                    return true;
                }
            }
            for (GuideViewBundle bundle : bundles) {
                View bubble = bundle.guideView;
                // A tap on a visible bubble that its own views didn't consume ends here and leaves
                // the guide open, whether or not it is cancelable.
                if (bubble != null && bubble.getVisibility() == VISIBLE
                        && event.getX() >= bubble.getX() && event.getX() < bubble.getX() + bubble.getWidth()
                        && event.getY() >= bubble.getY() && event.getY() < bubble.getY() + bubble.getHeight()) return true;
            }
            if (cancelable) dismissGuide();
            return true;
        }
    }
}
