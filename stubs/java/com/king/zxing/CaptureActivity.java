// Stand-in for zxing-lite 1.x's scan screen; not the library. The member names are the ones its
// subclasses use. There is no camera here, so nothing is ever decoded.
package com.king.zxing;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class CaptureActivity extends AppCompatActivity {

    public CaptureHelper d;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(k());
        m();
    }

    /** The layout of the screen. */
    public int k() {
        return 0;
    }

    /** Sets up the screen once the layout is in place. */
    public void m() {
        d = new CaptureHelper(this);
    }

    /** Handles a decoded text; true when it has been taken care of. */
    public boolean n(String result) {
        return false;
    }
}
