/*
 * Observer on a Boolean refresh flag. When the flag is true, it reloads the user detail through
 * the activity-scoped HomeViewModel, which other fragments of the activity share; false does
 * nothing.
 */
package app.fragment.listener;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.raldezo.dividedroad.aac.ui.fragment.user.SetFragment;
import com.raldezo.dividedroad.aac.viewmodel.HomeViewModel;

public final class UserDetailRefreshObserver implements Observer
{

    public final SetFragment fragment;

    public UserDetailRefreshObserver(SetFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value)
    {
        Fragment fragment = this.fragment;
        Boolean refresh = (Boolean) value;
        if (refresh)
        {
            ViewModelProviders.of(fragment.requireActivity()).get(HomeViewModel.class).findUserDetailById();
        }
    }
}
