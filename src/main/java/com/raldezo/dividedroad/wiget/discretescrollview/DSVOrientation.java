/*
 * Maps axis-neutral layout and scrolling questions onto x or y, so callers such as
 * DiscreteScrollLayoutManager can work without checking orientation. Each enum constant builds a
 * fresh Helper, either HorizontalHelper or VerticalHelper. Its methods pick the matching argument,
 * put a length on the main axis, shift points and children along it, and test bounds and remaining
 * scroll room. The two helpers differ mainly in which coordinate, size and edges they read or
 * write.
 */
package com.raldezo.dividedroad.wiget.discretescrollview;

import android.graphics.Point;
import android.view.View;

public enum DSVOrientation {
    HORIZONTAL {
        @Override
        public Helper createHelper() {
            return new HorizontalHelper();
        }
    },
    VERTICAL {
        @Override
        public Helper createHelper() {
            return new VerticalHelper();
        }
    };

    public static class HorizontalHelper implements Helper {

        @Override
        public int pickMainAxis(int horizontal, int vertical) {
            return horizontal;
        }

        @Override
        public int getVerticalComponent(int len) {
            // Horizontal movement has no cross-axis part, so these two methods turn a length into
            // (len, 0).
            return 0;
        }

        @Override
        public int pickMainAxisOffset(int horizontal, int vertical) {
            return horizontal;
        }

        @Override
        public int pickMainAxisSize(int horizontal, int vertical) {
            return horizontal;
        }

        @Override
        public int getHorizontalComponent(int len) {
            return len;
        }

        @Override
        public boolean isInBounds(
                Point viewCenter,
                int viewHorizontalCenter,
                int viewVerticalCenter,
                int width,
                int height) {

            // Tests the span centre.x ± viewHorizontalCenter against -height and width + height,
            // so the span may reach up to height past either side. For example, width 1080, height
            // 600, x 1500 and viewHorizontalCenter 400 give 1100 < 1680 and 1900 > -600, so the
            // result is true.
            return viewCenter.x - viewHorizontalCenter < width + height
                    && viewCenter.x + viewHorizontalCenter > -height;
        }

        @Override
        public void offsetPoint(Point point, int offset, Point output) {
            // Writes into output, moving back along x by offset; (500, 300) with offset 120 gives
            // (380, 300).
            output.set(point.x - offset, point.y);
        }

        @Override
        public void movePoint(Direction direction,
                              int deltaCurrent,
                              Point point) {

            // START negates the delta, so x 500 with delta 200 becomes 300 for START and 700 for
            // END.
            point.set(point.x + direction.applyTo(deltaCurrent), point.y);
        }

        @Override
        public boolean canScrollFurther(DiscreteScrollLayoutManager lm) {
            View firstChild = lm.getFirstChild();
            View lastChild = lm.getLastChild();

            // The borders widen the viewport by extraLayoutSpace on both sides.
            int leftBorder = -lm.extraLayoutSpace;
            int rightBorder = lm.getWidth() + lm.extraLayoutSpace;
            // True when there is a gap before the first laid-out child and it is not adapter
            // position 0, or a gap after the last child and it is not the final item. For example,
            // extraLayoutSpace 0 with the first child's left at 40 and position 3 gives true.
            boolean scrolledLeftEnough = lm.getDecoratedLeft(firstChild) > leftBorder
                    && lm.getPosition(firstChild) > 0;
            boolean scrolledRightEnough = lm.getDecoratedRight(lastChild) < rightBorder
                    && lm.getPosition(lastChild) < (lm.getItemCount() - 1);
            return scrolledLeftEnough || scrolledRightEnough;
        }

        @Override
        public float getAxisDistance(Point point, float dx, float dy) {
            // Signed offset of dx from point.x; dy is ignored.
            return dx - point.x;
        }

        @Override
        public void offsetChildrenOnAxis(int offset, RecyclerViewProxy helper) {
            // Shifts every attached child by offset through the layout manager held by the proxy.
            helper.layoutManager.offsetChildrenHorizontal(offset);
        }

        @Override
        public boolean isVertical() {
            return false;
        }

        @Override
        public boolean isHorizontal() {
            return true;
        }
    }

    public static class VerticalHelper implements Helper {

        @Override
        public int pickMainAxis(int horizontal, int vertical) {
            return vertical;
        }

        @Override
        public int getVerticalComponent(int len) {
            return len;
        }

        @Override
        public int pickMainAxisOffset(int horizontal, int vertical) {
            return vertical;
        }

        @Override
        public int pickMainAxisSize(int horizontal, int vertical) {
            return vertical;
        }

        @Override
        public int getHorizontalComponent(int len) {
            return 0;
        }

        @Override
        public boolean isInBounds(
                Point viewCenter,
                int viewHorizontalCenter,
                int viewVerticalCenter,
                int width,
                int height
        ) {
            // Same test on y with viewVerticalCenter, using the same -height and width + height
            // bounds as the horizontal helper.
            return viewCenter.y - viewVerticalCenter < width + height
                    && viewCenter.y + viewVerticalCenter > -height;
        }

        @Override
        public void offsetPoint(Point point, int offset, Point output) {
            output.set(point.x, point.y - offset);
        }

        @Override
        public void movePoint(Direction direction,
                              int deltaCurrent,
                              Point point) {

            point.set(point.x, point.y + direction.applyTo(deltaCurrent));
        }

        @Override
        public boolean canScrollFurther(DiscreteScrollLayoutManager lm) {
            View firstChild = lm.getFirstChild();
            View lastChild = lm.getLastChild();

            int topBorder = -lm.extraLayoutSpace;
            int bottomBorder = lm.getHeight() + lm.extraLayoutSpace;
            // Mirror of the horizontal check, using top and bottom edges and the layout height.
            boolean scrolledTopEnough = lm.getDecoratedTop(firstChild) > topBorder
                    && lm.getPosition(firstChild) > 0;
            boolean scrolledBottomEnough = lm.getDecoratedBottom(lastChild) < bottomBorder
                    && lm.getPosition(lastChild) < (lm.getItemCount() - 1);
            return scrolledTopEnough || scrolledBottomEnough;
        }

        @Override
        public float getAxisDistance(Point point, float dx, float dy) {
            // Signed offset of dy from point.y; dx is ignored.
            return dy - point.y;
        }

        @Override
        public void offsetChildrenOnAxis(int offset, RecyclerViewProxy helper) {
            helper.layoutManager.offsetChildrenVertical(offset);
        }

        @Override
        public boolean isVertical() {
            return true;
        }

        @Override
        public boolean isHorizontal() {
            return false;
        }
    }

    /**
     * Each constant supplies its own helper factory.
     */
    public abstract Helper createHelper();

    public interface Helper {
        boolean isVertical();

        boolean isHorizontal();

        boolean canScrollFurther(DiscreteScrollLayoutManager lm);

        int pickMainAxisOffset(int horizontal, int vertical);

        int pickMainAxisSize(int horizontal, int vertical);

        int pickMainAxis(int horizontal, int vertical);

        int getVerticalComponent(int len);

        int getHorizontalComponent(int len);

        boolean isInBounds(
                Point viewCenter,
                int viewHorizontalCenter,
                int viewVerticalCenter,
                int width,
                int height);

        void offsetPoint(Point headerViewCenter, int len, Point output);

        void movePoint(Direction direction,
                       int deltaCurrentPosition,
                       Point headerViewCenter);

        float getAxisDistance(Point point, float dx, float dy);

        void offsetChildrenOnAxis(int offset, RecyclerViewProxy helper);

    }
}
