// Stand-in for zxing-lite 1.x's idle timer; not the library. The stand-in has no idle timeout.
package com.king.zxing;

public class InactivityTimer {

    /** Notes that a scan happened. */
    public void b() {
    }
}
