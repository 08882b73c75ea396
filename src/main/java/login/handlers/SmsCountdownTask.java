/*
 * A Runnable that makes one smsTime() call on the LoginFragment's view model each time it runs, so
 * it can be posted or scheduled repeatedly.
 */
package login.handlers;

import com.raldezo.dividedroad.aac.ui.fragment.login.LoginFragment;

public final class SmsCountdownTask implements Runnable {

    public final LoginFragment fragment;

    public SmsCountdownTask(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.getLoginViewModel().smsTime();
    }
}
