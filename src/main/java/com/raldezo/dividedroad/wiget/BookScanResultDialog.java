/*
 * Shows a bottom-anchored dialog of scanned course results. The caller passes the course list and
 * a status string through the constructor. onCreateView picks the found or not-found layout from
 * that status and hands the list to the inner adapter, and onStart sizes the window to full width
 * and half the screen height. Each bound item opens its course through a ListViewModel scoped to
 * this dialog, and the lifecycle overrides forward events to the Sensors Data tracker.
 */
package com.raldezo.dividedroad.wiget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.key.CommonHelper;

import com.bumptech.glide.Glide;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.CourseList;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * 扫描结果弹窗
 */
public class BookScanResultDialog extends DialogFragment {

    public List<CourseList> courseList;
    /**
     * Only the exact string "1" selects the found layout; null or any other value gives the
     * not-found layout, because the check is "1".equals(scanStatus).
     */
    public String scanStatus;
    public static final int zeroCode = 0;

    /**
     * Leaves both fields null, so onCreateView takes the not-found branch and the adapter reports
     * zero items.
     */
    public BookScanResultDialog() {
    }

    public BookScanResultDialog(List<CourseList> courseList, String scanStatus) {
        this.courseList = courseList;
        this.scanStatus = scanStatus;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // zeroCode is used as an ARGB color; 0 has zero alpha, so the window background is fully
        // transparent and only the inflated layout draws.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(zeroCode));
        //加载视图
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_scan_result, container, false);

        TextView title = view.findViewById(R.id.scan_result_title);
        TextView text = view.findViewById(R.id.textView);
        RelativeLayout rebutton = view.findViewById(R.id.btn_rescan);
        RecyclerView rv_text_book = view.findViewById(R.id.rv_text_book);

        // The rescan button finishes the hosting activity, not just the dialog; it is hidden
        // whenever results were found.
        rebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                getActivity().finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Found: hide rescan and the extra text view and list one book per row. Otherwise show
        // that text and lay the books out three per row.
        if ("1".equals(scanStatus)) {
            rebutton.setVisibility(View.GONE);
            text.setVisibility(View.GONE);
            title.setText("为您找到以下课本");
            rv_text_book.setLayoutManager(new GridLayoutManager(getContext(), 1));
        } else {
            text.setVisibility(View.VISIBLE);
            title.setText("没有找到课本信息");
            rv_text_book.setLayoutManager(new GridLayoutManager(getContext(), 3));
        }

        // The close icon only dismisses the dialog and leaves the activity running, unlike the
        // rescan button.
        ImageView iv_dismiss = view.findViewById(R.id.iv_dismiss);
        iv_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The adapter holds the same list reference, so it shows whatever courseList contains at
        // this point.
        TextBookAdapter textBookAdapter = new TextBookAdapter(getContext(), courseList);
        rv_text_book.setAdapter(textBookAdapter);
        //获取Dialog所关联的Window对象
        Window window = getDialog().getWindow();
        // Removes the dialog's title area so only the inflated layout is shown.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        //将Window显示的位置设定在底部
        window.setGravity(Gravity.BOTTOM);
        //设定Dialog的出现与消失时的动画
        window.setWindowAnimations(R.style.pop_bottom_style);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() returns null when the fragment is not shown as a dialog, and the sizing is
        // then skipped.
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The height is half the display height in pixels, e.g. 2400 px gives a 1200 px tall
            // window, and the width fills the screen.
            DisplayMetrics dl = dialog.getWindow().getDecorView().getResources().getDisplayMetrics();
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, dl.heightPixels / 2);
        }
    }

    /**
     * This override and the four after it call super first, then report the matching lifecycle
     * event to the Sensors Data tracker.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }


    /**
     * Binds each CourseList to an item_textbook row. It is an inner class, so item clicks can
     * reach the enclosing dialog and its activity.
     */
    public class TextBookAdapter extends RecyclerView.Adapter {

        public Context context;
        public List<CourseList> courses;

        public TextBookAdapter(Context context, List<CourseList> courses) {
            this.context = context;
            this.courses = courses;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return inflateViewHolder(parent);
        }

        @NonNull
        public TextBookViewHolder inflateViewHolder(@NonNull ViewGroup parent) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_textbook, parent, false);
            return new TextBookViewHolder(view);
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so the RecyclerView shows nothing instead of failing.
            return courses == null ? 0 : courses.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever creates TextBookViewHolder
            // instances.
            TextBookViewHolder textBookViewHolder = (TextBookViewHolder) holder;
            CourseList course = courses.get(position);
            textBookViewHolder.titleView.setText(course.getCourseTitle());
            // The price text is the ¥ sign followed by getRb(), built through CommonHelper's
            // builder.
            textBookViewHolder.priceView.setText(CommonHelper.newBuilderWithString("¥").append(course.getRb()).toString());
            Glide.with(context).load(course.getCoverUrl()).into(textBookViewHolder.coverView);
            // The listener is replaced on every bind, so a recycled row always opens the course
            // captured for its current position.
            textBookViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                // Gets the ListViewModel scoped to this dialog and passes the activity with the
                // course's getCourseId() and getId() to courseVideoInfo, then records the click.
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // 进入课程详情
                    ViewModelProviders.of(BookScanResultDialog.this)
                            .get(ListViewModel.class)
                            .courseVideoInfo(getActivity(), course.getCourseId(), course.getId());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        /**
         * Looks up the title, price and cover views once per holder, so binding does not search
         * the layout again.
         */
        public class TextBookViewHolder extends RecyclerView.ViewHolder {

            public TextView titleView;
            public TextView priceView;
            public ImageView coverView;

            public TextBookViewHolder(@NonNull View itemView) {
                super(itemView);
                this.titleView = itemView.findViewById(R.id.tv_course_title);
                this.priceView = itemView.findViewById(R.id.tv_rbcost);
                this.coverView = itemView.findViewById(R.id.iv_course_cover);
            }
        }
    }
}
