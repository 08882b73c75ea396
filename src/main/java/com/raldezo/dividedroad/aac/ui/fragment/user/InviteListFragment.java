/*
 * Shows invitation posters in a cover-flow view and lets the user share the centred poster as an
 * image. initData ties a fragment-scoped ShareViewModel to this fragment, gives it a new
 * ListModel, observes its data, binds the click listener and then requests the posters; each
 * emitted model is bound as dataBean. On the submit button, onViewClicked takes the first child of
 * the centred poster and saves its drawing cache as a timestamped JPEG under the app's external
 * "Cache" directory. It then offers that file through an ACTION_SEND chooser.
 */
package com.raldezo.dividedroad.aac.ui.fragment.user;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.cache.key.CommonHelper;

import com.blankj.utilcode.util.ImageUtils;
import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.base.BaseFragment;
import com.raldezo.base.base.IModel;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.ShareViewModel;
import com.raldezo.dividedroad.databinding.LayoutPosterListBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;

public class InviteListFragment extends BaseFragment<LayoutPosterListBinding> implements Observer {

    @Override
    public void onChanged(Object model) {
        ((LayoutPosterListBinding) binding).setVariable(BR.dataBean, (IModel) model);
        ((LayoutPosterListBinding) binding).executePendingBindings();
    }

    public ShareViewModel getShareViewModel() {
        // Scoped to this fragment, so the repeated calls in initData all work on one view model.
        return ViewModelProviders.of(this).get(ShareViewModel.class);
    }

    @Override
    public void initData() {
        getShareViewModel().setIView(this);
        // The model is set before observing and before the request, so the first emission already
        // has a ListModel behind it.
        getShareViewModel().setModel(new ListModel());
        getShareViewModel().getData().observe(this, this);

        ((LayoutPosterListBinding) binding).setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
        ((LayoutPosterListBinding) binding).executePendingBindings();

        getShareViewModel().findInvitationPoster();
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_submit) {
            // 分享朋友
            View sharePoster;
            // With no centred poster there is nothing to share; the click is still tracked before
            // returning.
            if (((LayoutPosterListBinding) binding).coverFlow.getCentreItem() == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // The centred item is assumed to be a ViewGroup whose first child is the poster view
            // itself.
            sharePoster = ((ViewGroup) ((LayoutPosterListBinding) binding).coverFlow.getCentreItem()).getChildAt(0);
            if (sharePoster == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            Bitmap bitmap = sharePoster.getDrawingCache();
            // The name is "IMG_" plus the current time plus ".jpg", as built by CommonHelper.
            String bitmapName = CommonHelper.appendCurrentTime(CommonHelper.newBuilderWithString("IMG_"), ".jpg");
            File file;
            File dir = BaseApplication.getInstance().getExternalFilesDir("Cache");
            // Creates the cache directory on first use, before the file is written into it.
            if (!dir.exists()) dir.mkdirs();
            file = new File(dir, bitmapName);
            ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG);
            final String path = file.getPath();
            final Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("image/*");
            final File file2 = new File(path);
            final Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileprovider",
                    file2) : Uri.fromFile(file2);
            intent.putExtra("android.intent.extra.STREAM", uri);
            // NEW_TASK is set on the send intent, which is then wrapped in a chooser titled with
            // the app name.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(Intent.createChooser(intent, getString(R.string.app_name)));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int onLayout() {
        return R.layout.layout_poster_list;
    }
}
