/*
 * Handles the bottom button of SearchHomeSpecialFragment by reading its selectionState and either
 * showing a toast or opening the course trial pop-up. A trial needs exactly one selected course,
 * so state 0 and state 2 each show a different toast, and any other state builds the pop-up from
 * stored preferences and the fragment's selected ids.
 */
package com.raldezo.dividedroad.mvvm.ui.synccourse.fragment;

import android.content.Context;
import android.view.View;

import com.raldezo.base.utils.ToastUtils;
import com.raldezo.dividedroad.aac.model.response.Grade;
import com.raldezo.dividedroad.aac.model.response.SelectLocationResponse;
import com.raldezo.dividedroad.mvvm.ui.course.dialog.CourseTastePopView;
import com.raldezo.dividedroad.mvvm.ui.synccourse.SyncSearchActivity;
import com.raldezo.dividedroad.utils.PreferenceUtil;

import org.jetbrains.annotations.Nullable;

public class TrialButtonClickListener implements BottomButtonFragment.OnClickListener {
    public final SearchHomeSpecialFragment fragment;

    public TrialButtonClickListener(SearchHomeSpecialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onViewClicked(@Nullable View v) {
        if (fragment.selectionState == 0) {
            ToastUtils.showShortToast("您还未选择要体验的课程，\n请选择任一课程进行体验！");
        } else if (fragment.selectionState == 2) {
            ToastUtils.showShortToast("该功能仅支持一次选择\n一个课程进行体验哦~");
        } else {
            // The pop-up is offset by the hosting SyncSearchActivity's top offset, or by 0 under
            // any other host.
            int topHeight = fragment.getActivity() instanceof SyncSearchActivity ? ((SyncSearchActivity) fragment.getActivity()).getTopOffset() : 0;
            Context context = fragment.requireContext();
            Grade grade = (Grade) PreferenceUtil.getObject("course_grade");
            String gradeId = grade != null ? grade.getId() : "";
            // 查找当前选中的册别
            Grade volumeGrade = (Grade) PreferenceUtil.getObject("course_grade");
            String volumeId = "";
            if (volumeGrade != null) {
                for (int i = 0; i < volumeGrade.getVolumeList().size(); i++) {
                    Grade.VolumeBean volume = (Grade.VolumeBean) volumeGrade.getVolumeList().get(i);
                    if (volume.isSelected()) {
                        volumeId = volume.getId();
                        break;
                    }
                }
            }
            // A missing grade or city falls back to an empty string, and the city id is turned
            // into text by string concatenation.
            SelectLocationResponse.FzdBsCityVOListBean city = (SelectLocationResponse.FzdBsCityVOListBean) PreferenceUtil.getObject("course_city");
            CourseTastePopView.Companion.create(context,
                    gradeId,
                    volumeId,
                    city != null ? "" + city.getCityId() : "",
                    SearchHomeSpecialFragment.getSelectedIds(fragment),
                    topHeight, true
            );

        }
    }
}
