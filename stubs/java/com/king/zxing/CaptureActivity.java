// Stand-in for zxing-lite 1.x's scan screen; not the library. Its subclasses override getLayoutId,
// initUI and onResultCallback. There is no camera here, so nothing is ever decoded.
package com.king.zxing;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class CaptureActivity extends AppCompatActivity {

    private CaptureHelper mCaptureHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initUI();
    }

    /** The layout of the screen. */
    public int getLayoutId() {
        return 0;
    }

    /** Sets up the screen once the layout is in place. */
    public void initUI() {
        mCaptureHelper = new CaptureHelper(this);
    }

    public CaptureHelper getCaptureHelper() {
        return mCaptureHelper;
    }

    /** Handles a decoded text; true when it has been taken care of. */
    public boolean onResultCallback(String result) {
        return false;
    }
}
