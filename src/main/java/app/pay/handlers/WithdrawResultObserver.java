/*
 * Reacts to each withdraw response for the withdraw activity. A cash status of "1" sets the
 * model's type to 2 and its change flag to false. Any other status, null included, sends a WeChat
 * SendAuth request instead.
 */
package app.pay.handlers;

import androidx.lifecycle.Observer;

import com.raldezo.dividedroad.aac.model.response.WithdrawResponse;
import com.raldezo.dividedroad.aac.ui.activity.pay.WithdrawActivity;
import com.raldezo.dividedroad.base.BaseApplicationApp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public final class WithdrawResultObserver implements Observer {
    public final WithdrawActivity activity;

    public WithdrawResultObserver(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        WithdrawActivity activity = this.activity;
        WithdrawResponse response = (WithdrawResponse) o;
        if ("1".equals(response.getCashStatus())) {
            activity.getViewModel().getModel().setType(2);
            activity.getViewModel().getModel().setChange(false);
        } else {
            // 否则发起微信授权
            SendAuth.Req req = new SendAuth.Req();
            // The state string comes back with the WeChat auth response, so the receiver can tell
            // which flow started it.
            req.state = "7";
            req.scope = "snsapi_userinfo";
            BaseApplicationApp.wxApi.sendReq(req);
        }
    }
}
