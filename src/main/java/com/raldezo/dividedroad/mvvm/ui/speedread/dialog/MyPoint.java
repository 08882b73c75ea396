/*
 * Holds a mutable x and y pair as public floats, used as an animated value.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.dialog;

/**
 * 封装点所在的位置
 */

public class MyPoint {
    public float pointX;
    public float pointY;


    public  MyPoint(float pointX,float pointY){
        super();
        this.pointX = pointX;
        this.pointY = pointY;

    }
}
