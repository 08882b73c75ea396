package com.raldezo.dividedroad.wiget.guideview;

import android.view.View;
import android.view.ViewGroup;

/**
 * One guide bubble: the view it points at (center), where the bubble sits against it (alignment),
 * the bubble's view, size, padding and corner radius, its shift in px, whether the target is
 * cut out of the mask (highlight) and whether a touch on the target reaches it (canAnchorTouch).
 */
public class GuideViewBundle {
    /** The bubble's right edge at the target's left. */
    public static final int ALIGNMENT_LEFT = 1;
    /** The bubble's bottom at the target's top. */
    public static final int ALIGNMENT_TOP = 2;
    /** The bubble's top-left corner at the target's top-left corner. */
    public static final int ALIGNMENT_OVER = 3;
    /** The bubble's top at the target's bottom. */
    public static final int ALIGNMENT_BOTTOM = 4;

    public View center;
    public int alignment = ALIGNMENT_BOTTOM;
    public ViewGroup.LayoutParams layoutParams;
    public int offsetHorizontal;
    public int offsetVertical;
    public boolean canAnchorTouch = true;
    public boolean highlight = true;
    public View guideView;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    public int radius;

    public static class Builder {
        private final GuideViewBundle bundle = new GuideViewBundle();

        public Builder setCenter(View center) {
            bundle.center = center;
            return this;
        }

        public Builder setAlignment(int alignment) {
            bundle.alignment = alignment;
            return this;
        }

        public Builder setLayoutParams(ViewGroup.LayoutParams layoutParams) {
            bundle.layoutParams = layoutParams;
            return this;
        }

        public Builder setOffsetHorizontal(int offsetHorizontal) {
            bundle.offsetHorizontal = offsetHorizontal;
            return this;
        }

        public Builder setOffsetVertical(int offsetVertical) {
            bundle.offsetVertical = offsetVertical;
            return this;
        }

        public Builder setCanAnchorTouch(boolean canAnchorTouch) {
            bundle.canAnchorTouch = canAnchorTouch;
            return this;
        }

        public Builder setHighlight(boolean highlight) {
            bundle.highlight = highlight;
            return this;
        }

        public Builder setGuideView(View guideView) {
            bundle.guideView = guideView;
            return this;
        }

        public Builder setPaddingLeft(int paddingLeft) {
            bundle.paddingLeft = paddingLeft;
            return this;
        }

        public Builder setPaddingTop(int paddingTop) {
            bundle.paddingTop = paddingTop;
            return this;
        }

        public Builder setPaddingRight(int paddingRight) {
            bundle.paddingRight = paddingRight;
            return this;
        }

        public Builder setPaddingBottom(int paddingBottom) {
            bundle.paddingBottom = paddingBottom;
            return this;
        }

        public Builder setRadius(int radius) {
            bundle.radius = radius;
            return this;
        }

        public GuideViewBundle build() {
            return bundle;
        }
    }
}
