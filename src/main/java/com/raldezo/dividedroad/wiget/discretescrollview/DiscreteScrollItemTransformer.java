/*
 * Contract for changing an item view based on a float position.
 */
package com.raldezo.dividedroad.wiget.discretescrollview;

import android.view.View;

public interface DiscreteScrollItemTransformer {
    void transformItem(View item, float position);
}
