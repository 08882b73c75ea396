/*
 * Runnable that pops the top entry off the support fragment back stack of the settings fragment's
 * activity each time it is run.
 */
package app.fragment.listener;

import com.raldezo.dividedroad.aac.ui.fragment.user.SetFragment;

public final class PopBackStackRunnable implements Runnable
{
    public final SetFragment contextFragment;

    public PopBackStackRunnable(SetFragment fragment)
    {
        this.contextFragment = fragment;
    }

    @Override
    public final void run()
    {
        contextFragment.getActivity().getSupportFragmentManager().popBackStack();
    }
}
