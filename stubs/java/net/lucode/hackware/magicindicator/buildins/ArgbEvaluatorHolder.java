// Stand-in for MagicIndicator's ArgbEvaluatorHolder (not the library).
package net.lucode.hackware.magicindicator.buildins;

public class ArgbEvaluatorHolder {

    /** The colour fraction of the way from startValue to endValue, channel by channel. */
    public static int eval(float fraction, int startValue, int endValue) {
        int startA = (startValue >> 24) & 0xff, startR = (startValue >> 16) & 0xff;
        int startG = (startValue >> 8) & 0xff, startB = startValue & 0xff;
        int endA = (endValue >> 24) & 0xff, endR = (endValue >> 16) & 0xff;
        int endG = (endValue >> 8) & 0xff, endB = endValue & 0xff;
        return ((startA + (int) (fraction * (endA - startA))) << 24)
                | ((startR + (int) (fraction * (endR - startR))) << 16)
                | ((startG + (int) (fraction * (endG - startG))) << 8)
                | (startB + (int) (fraction * (endB - startB)));
    }
}
