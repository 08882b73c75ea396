/*
 * Scales each item by its distance from the centre, which the scroll view gives in item widths.
 */
package com.raldezo.dividedroad.wiget.discretescrollview;

import android.view.View;

/**
 * 居中的条目放大到 maxScale，离中心一个条目及以外缩到 minScale，之间线性过渡。
 */
public class ScaleTransformer implements DiscreteScrollItemTransformer {
    private float minScale = 0.8f;
    private float maxScale = 1f;

    @Override
    public void transformItem(View item, float position) {
        // With the defaults, position -0.5 gives closeness 0.5 and scale 0.8 + 0.2 × 0.5 = 0.9. At
        // a distance of 1 or more, closeness is 0 and the scale is minScale.
        float closeness = 1 - Math.min(1f, Math.abs(position));
        float scale = minScale + (maxScale - minScale) * closeness;
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {
        private final ScaleTransformer transformer = new ScaleTransformer();

        public Builder setMinScale(float scale) {
            transformer.minScale = scale;
            return this;
        }

        public Builder setMaxScale(float scale) {
            transformer.maxScale = scale;
            return this;
        }

        public ScaleTransformer build() {
            return transformer;
        }
    }
}
