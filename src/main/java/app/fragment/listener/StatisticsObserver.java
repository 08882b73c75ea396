/*
 * LiveData observer for the statistics screen. It puts each new StatisticsResponse into the
 * layout's dataBean binding variable and makes the binding apply it right away.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.raldezo.base.base.BaseFragment;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.aac.model.response.StatisticsResponse;
import com.raldezo.dividedroad.aac.ui.fragment.user.StatisticsFragment;
import com.raldezo.dividedroad.databinding.LayoutListStatsticsBinding;

public final class StatisticsObserver implements Observer
{
    public final StatisticsFragment fragment;

    public StatisticsObserver(StatisticsFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value)
    {
        BaseFragment fragment = this.fragment;
        StatisticsResponse statisticsResponse = (StatisticsResponse) value;
        // The binding field is cast to the statistics layout type. executePendingBindings then
        // applies the new dataBean within this callback instead of waiting for the next frame.
        fragment.getBinding();
        ((LayoutListStatsticsBinding) fragment.binding).setVariable(BR.dataBean, statisticsResponse);
        ((LayoutListStatsticsBinding) fragment.binding).executePendingBindings();
    }
}
