/*
 * Draws a bar chart over a background bitmap, with one bar per ChartData entry and a second,
 * overlaid series when chartType is 1. Touching near a bar shows a tooltip and a vertical line for
 * it. setChartList stores the data and asks for a redraw. onDraw then rebuilds the shared
 * xPositions, barHeights and secondBarHeights lists from the current size and data. onTouchEvent
 * reads xPositions to set selectedIndex and redraws, so touches select nothing until a data set
 * has been drawn once.
 */
package com.raldezo.dividedroad.wiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.raldezo.base.base.BaseApplication;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.bean.ChartData;
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class StudyChartView extends View {
    /**
     * setChartList stores the caller's own list object here, so later changes to that list show up
     * on the next draw.
     */
    public List<ChartData> dataList = new ArrayList<>(); // 数据列表
    public Paint barPaint; // 柱状图画笔
    public Paint textPaint; // 显示说明文字画笔
    public Paint highlightPaint; // 第二个柱状图的画笔
    public Paint linePaint; // 画竖线
    public Bitmap background; // 异形图
    public int bottomOffset; // 异形图高度
    public int baseOffset; // 异形图距离底部高度
    public int topOffset; // 最高柱状图距顶部距离
    public int labelOffsetX; // 底部标签x偏移量
    public int labelOffsetY; // 底部标签y偏移量
    public int labelTextSize; // 底部标签字体大小
    public int barWidth; // 柱状图宽度
    /**
     * -1 means no bar is selected; any other value indexes dataList and the per-bar lists.
     * setChartList resets it so that an old index is never used against new data.
     */
    public int selectedIndex = -1; // 当前选中的点坐标
    public int touchSlop; // 最小触摸阈值,用于计算哪个点被选中
    public int tooltipHeight; // 气泡高度
    public int tooltipPadding; // 气泡内边距
    public int tooltipGap; // 气泡内两段文字的间距
    public int lineWidth; // 竖线宽度

    /**
     * The XML constructors read this from the first attribute of the StudyChartView styleable; the
     * one-argument constructor leaves it at 0.
     */
    public int chartType = 0; // 图表类型 0单柱状图 1双柱状图
    /**
     * Bar centre x values in pixels, rebuilt on every draw and read by onTouchEvent for hit
     * testing.
     */
    public List<Integer> xPositions = new ArrayList<>();
    public List<Integer> barHeights = new ArrayList<>();
    public List<Integer> secondBarHeights = new ArrayList<>(); // 第二组柱状图高度

    public StudyChartView(Context context) {
        super(context);
        initView();
    }

    public StudyChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // 初始化自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StudyChartView);
        // Index 0 is the styleable's first attribute, and 0 is used when the attribute is absent,
        // which gives single-bar mode.
        chartType = typedArray.getInt(0, 0);
        typedArray.recycle();
        initView();
    }


    public StudyChartView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // 初始化自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StudyChartView);
        chartType = typedArray.getInt(0, 0);
        typedArray.recycle();
        initView();
    }

    public final void initView() {
        // Every dimension is taken from the application context and converted from dp to pixels
        // through DisplayUtil.dp2px.
        Context context = BaseApplication.getInstance();
        bottomOffset = DisplayUtil.dp2px(context, 120f);
        baseOffset = DisplayUtil.dp2px(context, 50f);
        topOffset = DisplayUtil.dp2px(context, 30f);
        labelOffsetX = DisplayUtil.dp2px(context, 16f);
        labelOffsetY = DisplayUtil.dp2px(context, 20f);
        // Converts 12sp to pixels, rounded to the nearest pixel: at a scaledDensity of 3, 12 * 3 +
        // 0.5 = 36.5, which truncates to 36.
        labelTextSize = (int) (12f * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
        barWidth = DisplayUtil.dp2px(context, 12f);
        touchSlop = DisplayUtil.dp2px(context, 6f);
        int tooltipTextSize = (int) (10f * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
        tooltipHeight = DisplayUtil.dp2px(context, 18f);
        tooltipPadding = DisplayUtil.dp2px(context, 5f);
        tooltipGap = DisplayUtil.dp2px(context, 50f);
        lineWidth = DisplayUtil.dp2px(context, 1f);

        barPaint = new Paint();
        barPaint.setAntiAlias(true);

        highlightPaint = new Paint();
        highlightPaint.setColor(Color.parseColor("#FC4763"));
        highlightPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(tooltipTextSize);
        textPaint.setTypeface(Typeface.SANS_SERIF);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.parseColor("#A7E3FF"));

        // Decoded once here, then scaled into the band above the axis on every draw.
        background = BitmapFactory.decodeResource(getResources(), R.drawable.bg_chart);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();

        // Cleared before the empty check so that, with no data, touch handling finds no bar
        // positions.
        xPositions.clear();
        barHeights.clear();
        secondBarHeights.clear();

        // 绘制异形图
        Rect rect = new Rect(0, height - bottomOffset - baseOffset, width, height - baseOffset);
        canvas.drawBitmap(background, null, rect, null);

        if (dataList.isEmpty()) {
            return;
        }


        // Splits the width into size + 1 equal gaps and puts one bar at each gap boundary. With
        // width 600 and 5 entries the gap is 100, so bars stand at x 100 to 500.
        int xDelta = width / (dataList.size() + 1); // 柱状图x坐标累加值

        // Pixel height given to the largest value, leaving topOffset free at the top; for example,
        // height 400, baseOffset 150 and topOffset 90 give 160.
        int tmpBaseOffset = height - baseOffset - topOffset; // 最大柱状图距离异形图最大距离
        // Because this starts at 0, negative or all-zero values leave the maximum at 0. The
        // maxData > 0 checks below then give zero-height bars instead of dividing by zero.
        int maxData = 0; // 最大值
        int vx;
        for (vx = 0; vx < dataList.size(); vx++) {
            int val = dataList.get(vx).getY();
            // The maximum is taken over getY, and over getY1 as well in dual mode, so no bar is
            // taller than the space meant for the tallest bar.
            if (val > maxData) {
                maxData = val;
            }
            if (chartType == 1 && dataList.get(vx).getY1() > maxData) {
                maxData = dataList.get(vx).getY1();
            }
        }

        for (vx = 0; vx < dataList.size(); vx++) {
            xPositions.add(vx * xDelta + xDelta); // x坐标
            int val = dataList.get(vx).getY();
            if (maxData > 0) {
                // Integer scaling: a value of 30 against a maximum of 60, with 160 pixels
                // available, gives 30 * 160 / 60 = 80.
                barHeights.add(val * tmpBaseOffset / maxData);
            } else {
                barHeights.add(0);
            }

            if (chartType == 1) { // 双柱状图
                val = dataList.get(vx).getY1();
                if (maxData > 0) {
                    secondBarHeights.add(val * tmpBaseOffset / maxData);
                } else {
                    secondBarHeights.add(0);
                }
            }
        }

        // 绘制柱状图
        barPaint.setTextSize(labelTextSize);
        for (vx = 0; vx < dataList.size(); vx++) {
            barPaint.setColor(Color.parseColor("#333333"));
            // A label is drawn for every entry, even a zero-height bar. It starts labelOffsetX
            // left of the bar centre, with its baseline labelOffsetY above the bottom edge.
            canvas.drawText(dataList.get(vx).getX(), xPositions.get(vx) - labelOffsetX, height - labelOffsetY, barPaint);


            // MARK:绘制绘制路径
            Path path = new Path();
            Integer barHeight = barHeights.get(vx);
            // A zero or negative height draws no shape, only the label.
            if (barHeight > 0) {
                // The outline runs up the left side, over a half-circle cap of diameter barWidth
                // centred on the bar top, down the right side and back along the base. The cap
                // therefore adds barWidth / 2 above the scaled height.
                path.moveTo(xPositions.get(vx) - barWidth / 2, height - baseOffset);
                path.lineTo(xPositions.get(vx) - barWidth / 2, height - baseOffset - barHeight);
                float left = xPositions.get(vx) - barWidth / 2;
                float top = height - baseOffset - barHeight - barWidth / 2;
                float right = xPositions.get(vx) + barWidth / 2;
                float bottom = height - baseOffset - barHeight + barWidth / 2;
                // Starting at -180 degrees and sweeping 180 degrees traces the upper half of the
                // oval, from its left point to its right point, joining the two sides.
                path.arcTo(left, top, right, bottom, -180, 180, false); // 绘制弧线
                path.lineTo(xPositions.get(vx) + barWidth / 2, height - baseOffset);
                path.close();

                // In dual mode the first series is drawn in a pale colour and the second series is
                // then drawn over it at the same x, so a taller second bar hides the first.
                if (chartType == 1) {
                    barPaint.setColor(Color.parseColor("#FFC3CD"));
                } else {
                    barPaint.setColor(Color.parseColor("#FD6418"));
                }
                barPaint.setStyle(Paint.Style.FILL);

                canvas.drawPath(path, barPaint);
            }

            if (chartType == 1) {
                Path path2 = new Path();
                Integer barHeight2 = secondBarHeights.get(vx);
                if (barHeight2 > 0) {
                    path2.moveTo(xPositions.get(vx) - barWidth / 2, height - baseOffset); // 起始点
                    path2.lineTo(xPositions.get(vx) - barWidth / 2, height - baseOffset - barHeight2);
                    float left2 = xPositions.get(vx) - barWidth / 2;
                    float top2 = height - baseOffset - barHeight2 - barWidth / 2;
                    float right2 = xPositions.get(vx) + barWidth / 2;
                    float bottom2 = height - baseOffset - barHeight2 + barWidth / 2;
                    path2.arcTo(left2, top2, right2, bottom2, -180, 180, false);
                    path2.lineTo(xPositions.get(vx) + barWidth / 2, height - baseOffset);
                    path2.close();
                    canvas.drawPath(path2, highlightPaint);
                }
            }
        }

        // 绘制气泡
        if (selectedIndex != -1) {
            String label = dataList.get(selectedIndex).getXDes();
            String yUnit = dataList.get(selectedIndex).getYUnit();
            float labelTextWidth = textPaint.measureText(label);
            float yUnitWidth = textPaint.measureText(yUnit);
            // The width covers both texts, the fixed gap between them and the padding on each
            // side.
            float tooltipWidth = labelTextWidth + yUnitWidth + tooltipGap + tooltipPadding * 2;

            float tooltipX;
            // 计算提示框的X坐标
            if (xPositions.get(selectedIndex) < tooltipWidth / 2) { // 控制左边缘边界
                tooltipX = 0;
            } else if ((width - xPositions.get(selectedIndex)) < tooltipWidth / 2) { // 控制右边边界
                tooltipX = width - tooltipWidth;
            } else {
                tooltipX = xPositions.get(selectedIndex) - tooltipWidth / 2;
            }
            // 绘制提示框背景
            textPaint.setColor(Color.parseColor("#FFBF17")); // 设置气泡颜色
            // A corner radius of half the height gives the bubble fully rounded ends; it sits at
            // the very top of the view.
            canvas.drawRoundRect(tooltipX, 0, tooltipX + tooltipWidth, tooltipHeight, tooltipHeight / 2, tooltipHeight / 2, textPaint);
            // 绘制提示文字
            textPaint.setColor(Color.parseColor("#4C4242"));
            canvas.drawText(label, tooltipX + tooltipPadding, tooltipHeight - tooltipPadding, textPaint);
            canvas.drawText(yUnit, tooltipX + tooltipPadding + labelTextWidth + tooltipGap, tooltipHeight - tooltipPadding, textPaint);

            // 绘制竖线
            Integer barHeight = barHeights.get(selectedIndex);
            float lineTop = tooltipHeight;
            float lineLeft = xPositions.get(selectedIndex) - lineWidth / 2;
            float lineRight = xPositions.get(selectedIndex) + lineWidth / 2;
            float lineBottom = height - baseOffset - barHeight - barWidth / 2;
            // linePaint has STROKE style, so this outlines a rectangle reaching lineWidth / 2
            // pixels (integer division) to each side of the bar centre.
            canvas.drawRect(lineLeft, lineTop, lineRight, lineBottom, linePaint);
        }
    }


    /**
     * Every event of a gesture, not only the press, is hit-tested by x alone against the bar
     * centres from the last draw. The first bar within touchSlop on either side becomes selected,
     * and the view redraws only when the selection changes. Touches between bars keep the current
     * selection, and returning true keeps the rest of the gesture coming to this view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float touchX = event.getX();
        event.getY();
        for (int vx = 0; vx < xPositions.size(); vx++) {
            Integer pointX = xPositions.get(vx);
            if (touchX > pointX - touchSlop && touchX < pointX + touchSlop) {
                if (selectedIndex != vx) {
                    selectedIndex = vx;
                    invalidate();
                }
                break;
            }
        }
        return true;
    }

    /**
     * Swaps in the new data and clears the cached positions and selection; the scheduled redraw
     * rebuilds the positions.
     */
    public void setChartList(List<ChartData> chartList) {
        dataList = chartList;
        xPositions.clear();
        barHeights.clear();
        secondBarHeights.clear();
        // 重置下选中
        selectedIndex = -1;
        invalidate(); // 数据更新则刷新UI
    }
}
