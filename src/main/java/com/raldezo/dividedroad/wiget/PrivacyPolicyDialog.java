/*
 * Shows a centered privacy-policy prompt whose body text links to the full policy screen and whose
 * two buttons record the user's choice. The constructor inflates the layout and routes both
 * buttons to this dialog's onClick. The BaseDialog overrides size the window and build the linked
 * text. Each button stores the ordinal of a PrivacyPolicyType constant under the key
 * privacy_Policy_is_agreen and then dismisses, so the stored number depends on the enum's constant
 * order.
 */
package com.raldezo.dividedroad.wiget;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.hpplay.common.utils.ScreenUtil;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.bean.PrivacyPolicyType;
import com.raldezo.dividedroad.aac.ui.activity.user.PrivacyPolicyActivity;
import com.raldezo.dividedroad.utils.PreferenceUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PrivacyPolicyDialog extends BaseDialog implements View.OnClickListener{
    public PrivacyPolicyDialog(FragmentActivity activity) {
        super(activity);
        setContentView(R.layout.dialog_privacy_policy);
        findViewById(R.id.tv_agreen).setOnClickListener(this);
        findViewById(R.id.tv_no_agreen).setOnClickListener(this);
    }

    @Override
    public void applyDialogWidth() {
        Window window = getWindow();
        activity.getWindowManager();
        window.setGravity(Gravity.CENTER);
        setCancelable(true);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Width is 85% of the screen width in pixels, truncated to int; on a 1080 px wide screen
        // the dialog is 918 px wide, and the height is left as the layout sets it.
        attributes.width = (int) (ScreenUtil.getScreenWidth(activity) * 0.85);
        window.setAttributes(attributes);
    }

    @Override
    public void onContentReady() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("更多详情，敬请查阅《分之道隐私政策》全文。");
        // Span indices 9 to 18 cover the bracketed policy title, from the opening bracket through
        // the closing one, because the end index is exclusive; they count characters of this exact
        // sentence, so editing the text means recounting both numbers.
        ssb.setSpan(new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                Intent intent=new Intent(activity, PrivacyPolicyActivity.class);
                activity.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

        },9,18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView content = findViewById(R.id.tv_content);
        content.setText(ssb);
        // Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpan, so
        // the policy link would not open.
        content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_agreen:
                PreferenceUtil.putInt("privacy_Policy_is_agreen", PrivacyPolicyType.Agreen.ordinal());
                dismissIfShowing();
                break;
            case R.id.tv_no_agreen:
                PreferenceUtil.putInt("privacy_Policy_is_agreen",PrivacyPolicyType.NoAgreen.ordinal());
                dismissIfShowing();
                break;
        }
        // Analytics tracking runs after the switch for every click, including ids that match
        // neither case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
