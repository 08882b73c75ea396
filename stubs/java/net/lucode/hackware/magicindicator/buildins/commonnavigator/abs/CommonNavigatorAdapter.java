// Stand-in for MagicIndicator's CommonNavigatorAdapter (not the library): the tabs of a
// CommonNavigator. The app overrides getCount, getIndicator and getTitleView.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

public abstract class CommonNavigatorAdapter {

    private final DataSetObservable observable = new DataSetObservable();

    public int getCount() {
        return 0;
    }

    public IPagerIndicator getIndicator(Context context) {
        return null;
    }

    public IPagerTitleView getTitleView(Context context, int index) {
        return null;
    }

    public float getTitleWeight(Context context, int index) {
        return 1;
    }

    /** Rebuilds the navigator's tabs. */
    public final void notifyDataSetChanged() {
        observable.notifyChanged();
    }

    public final void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}
