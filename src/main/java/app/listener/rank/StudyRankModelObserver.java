/*
 * Updates the study rank fragment's binding when a StudyRankModel arrives. A non-empty item list
 * hides the no-data layout; otherwise that layout is shown. On page index 1, its container and a
 * prompt to choose a city appear only while the activity's title still reads the unselected
 * placeholder. The list, or null, and a click listener are then bound.
 */
package app.listener.rank;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.aac.ui.activity.rank.StudyRankActivity;
import com.raldezo.dividedroad.aac.ui.fragment.rank.StudyRankFragment;
import com.raldezo.dividedroad.aac.viewmodel.StudyRankModel;
import com.raldezo.dividedroad.databinding.ActivityStudyRankBinding;

public final class StudyRankModelObserver implements Observer<StudyRankModel> {
    private final StudyRankFragment fragment;

    public StudyRankModelObserver(StudyRankFragment fragment) {this.fragment=fragment;}

    @Override
    public final void onChanged(StudyRankModel model) {
        // Each link is null-checked, so a null model, list or item list falls into the empty
        // branch.
        if (model != null && model.getList() != null && model.getList().getItems() != null && model.getList().getItems().size() > 0) {
            fragment.binding.notDataLayout.setVisibility(View.GONE);
        } else {
            if (fragment.pageIndex == 1) {
                // Reads the host activity's own title; requireActivity throws if the fragment is
                // detached.
                if (TextUtils.equals(((ActivityStudyRankBinding) ((StudyRankActivity) fragment.requireActivity()).getBinding()).titleText.getText(), "未选择")) {
                    fragment.binding.titleText.setText("请先选择您所在的城市");
                    fragment.binding.notDataContainer.setVisibility(View.VISIBLE);
                } else {
                    fragment.binding.titleText.setText("");
                    fragment.binding.notDataContainer.setVisibility(View.GONE);
                }
            } else {
                // Page indexes other than 1 never show the city prompt.
                fragment.binding.titleText.setText("");
                fragment.binding.notDataContainer.setVisibility(View.GONE);
            }
            fragment.binding.notDataLayout.setVisibility(View.VISIBLE);
        }
        // 35 and 101 are data binding variable ids
        fragment.binding.setVariable(BR.dataBean, model != null ? model.getList() : null);
        fragment.binding.setVariable(BR.listener, (View.OnClickListener) fragment::onViewClicked);
        // Applies the new variables immediately instead of on the next frame.
        fragment.binding.executePendingBindings();
    }
}
