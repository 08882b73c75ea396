/*
 * Updates the settings screen from a UserResponse. It picks change or set wording for the login
 * password and operation password rows, shows an account-cancellation notice only for status 3,
 * and fills the QQ and WeChat rows with the bound nickname. The login-password wording comes from
 * the response, while the operation-password wording comes from the stored login model.
 */
package app.fragment.listener;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.raldezo.dividedroad.aac.model.response.UserResponse;
import com.raldezo.dividedroad.aac.ui.fragment.user.SetFragment;

public final class UserInfoObserver implements Observer
{

    public final SetFragment fragment;

    public UserInfoObserver(SetFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value)
    {
        SetFragment fragment = this.fragment;
        UserResponse userResponse = (UserResponse) value;
        // Any havePassword value other than 1, including 0, gets the set-password wording.
        if (userResponse.getHavePassword() == 1)
        {
            fragment.getBinding().tvSubNotify.setText("修改登录密码");
        }
        else
        {
            fragment.getBinding().tvSubNotify.setText("设置登录密码");
        }
        if (fragment.getOtherViewModel().getLoginModel().isOperatorPwd() == 1)
        {
            fragment.getBinding().tvNotifySwitch.setText("修改操作密码");
        }
        else
        {
            fragment.getBinding().tvNotifySwitch.setText("设置操作密码");
        }
        // Status 3 shows the row with its in-progress text. Every other status hides the row with
        // GONE, so it takes no space.
        if (userResponse.getStatus().intValue() == 3)
        {
            fragment.getBinding().tvDelete.setVisibility(View.VISIBLE);
            fragment.getBinding().tvDelete.setText("账户注销中");
        }
        else
        {
            fragment.getBinding().tvDelete.setVisibility(View.GONE);
        }

        // Each account row has three states: bound with a nickname shows the nickname, bound
        // without one shows a single space, and unbound shows an empty string.
        if (!TextUtils.isEmpty(userResponse.getQqid()))
        {
            //qq
            if (!TextUtils.isEmpty(userResponse.getQqNickname()))
            {
                fragment.getBinding().tvQq.setText(userResponse.getQqNickname());
            }
            else
            {
                fragment.getBinding().tvQq.setText(" ");
            }
        }
        else
        {

            fragment.getBinding().tvQq.setText("");

        }
        if (!TextUtils.isEmpty(userResponse.getOpenid()))
        {
            //wechat
            if (!TextUtils.isEmpty(userResponse.getWxNickname()))
            {
                fragment.getBinding().tvWechat.setText(userResponse.getWxNickname());
            }
            else
            {
                fragment.getBinding().tvWechat.setText(" ");
            }
        }
        else
        {
            fragment.getBinding().tvWechat.setText("");
        }
    }
}
