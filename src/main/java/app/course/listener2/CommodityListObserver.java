/*
 * Hands each emitted commodity list to the CommodityFragment's adapter, after first ending the
 * fragment's network state.
 */
package app.course.listener2;

import androidx.lifecycle.Observer;

import com.raldezo.dividedroad.aac.ui.fragment.main.CommodityFragment;

import java.util.List;

public final class CommodityListObserver implements Observer<List> {

    public final CommodityFragment fragment;

    public CommodityListObserver(CommodityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List list) {
        fragment.finishNetwork();
        // If the adapter is not yet set, the emitted list is not applied.
        if(fragment.commodityAdapter != null)
            fragment.commodityAdapter.setList(list);
    }
}
