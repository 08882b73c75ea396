/*
 * Lets a property animator move a MyPoint by interpolating each coordinate linearly between start
 * and end.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.dialog;

import android.animation.TypeEvaluator;

/**
 * 在起点和终点之间按比例线性插值
 */
public class PointEvaluator implements TypeEvaluator
{
    /**
     * @param fraction
     *            当前动画进度
     * @param startValue
     *            起点
     * @param endValue
     *            终点
     */
    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue)
    {

        MyPoint startP = (MyPoint) startValue;
        MyPoint endP = (MyPoint) endValue;
        // At fraction 0.25 from (0,0) to (100,40) this gives x 25 and y 10; a new MyPoint is
        // returned, so neither endpoint is changed.
        float pointX = startP.pointX + fraction * (endP.pointX - startP.pointX);
        float pointY = startP.pointY + fraction * (endP.pointY - startP.pointY);

        return new MyPoint(pointX,pointY);
    }

}
