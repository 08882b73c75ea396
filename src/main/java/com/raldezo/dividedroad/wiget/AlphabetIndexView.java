/*
 * Draws a vertical strip of index letters and reports which one the finger is over. Each letter
 * gets an equal-height row inside the padding and is centred horizontally. The row under the touch
 * becomes selectedLetter, which onDraw redraws in the highlight paint. Down and move events call
 * the listener with show=true and the letter. Lifting the finger clears the selection and, 1.5 s
 * later, calls the listener with show=false if no new letter was picked.
 */
package com.raldezo.dividedroad.wiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class AlphabetIndexView extends View {

    /**
     * Row order and count come from this array: 27 rows, A to Z then #. Its length drives both the
     * row height in onDraw and the touch-to-index mapping in onTouchEvent.
     */
    public static String[] indexLetters = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * 默认颜色值
     */
    public int textColor;
    /**
     * 画笔
     */
    public Paint textPaint;
    /**
     * 选中字母的默认字体颜色值
     */
    public int highlightColor;
    /**
     * 高亮画笔
     */
    public Paint highlightPaint;
    /**
     * 默认字体大小
     */
    public float textSize;

    /**
     * 被选中的字母
     */
    public String selectedLetter = "";

    /**
     * 监听事件类
     */
    public onTouchSelcetListener listener;

    public AlphabetIndexView(Context context) {
        this(context, null);
    }

    public AlphabetIndexView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlphabetIndexView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AlphabetIndexView, defStyleAttr, 0);

        // Attributes are read by position in the AlphabetIndexView styleable: index 1 is the
        // normal colour (default gray), index 2 the highlight colour (default red), and index 0
        // the size as a whole number of sp (default 15).
        textColor = typedArray.getColor(1, Color.GRAY);
        highlightColor = typedArray.getColor(2, Color.RED);
        textSize = typedArray.getInt(0, 15);
        typedArray.recycle();

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        // The int size is taken as sp and converted to pixels; for example, 15 sp at a scaled
        // density of 3 gives 45 px.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, (int) textSize, getResources().getDisplayMetrics()));
        textPaint.setColor(textColor);

        highlightPaint = new Paint();
        highlightPaint.setAntiAlias(true);
        // Both paints get the same pixel size, so a highlighted letter exactly covers the normal
        // one drawn at the same point.
        highlightPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, (int) textSize, getResources().getDisplayMetrics()));
        highlightPaint.setColor(highlightColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int drawableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Row height is the inner height divided by the letter count; a 540 px inner height gives
        // 20 px per row.
        float itemHeight = drawableHeight / (float) indexLetters.length;
        for (int i = 0; i < indexLetters.length; i++) {
            String text = indexLetters[i];
            //文字宽度
            float letterWidth = textPaint.measureText(text);
            int drawableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            //把要绘制的文字平均分配到当前可用宽度的中间位置，拿到起点坐标x
            float pointX = (drawableWidth - letterWidth) / 2.0F + getPaddingLeft();
            // 拿到baseline的坐标y
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // (bottom - top) / 2 - bottom is the shift from a text box's centre to its baseline,
            // so adding the row centre centres the glyph in its row; with 20 px rows, row 2 is
            // centred 50 px below the top padding.
            float baseline = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom
                    + itemHeight * i
                    + itemHeight / 2
                    + getPaddingTop();

            canvas.drawText(text, pointX, baseline, textPaint);

            // The highlight is drawn over the normal letter; the empty selection matches no
            // letter, so nothing is highlighted.
            if (selectedLetter.equals(text)) {
                canvas.drawText(text, pointX, baseline, highlightPaint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width is padding plus one text size, enough for a single letter; the height is the
        // size the spec gives.
        int newWith = (int) (getPaddingLeft() + getPaddingRight() + textPaint.getTextSize());
        setMeasuredDimension(newWith, MeasureSpec.getSize(heightMeasureSpec));
    }

    /**
     * 手指按下的时候显示对应字母的详细信息，并用highlightcolor高亮显示
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 手指按下或者移动时显示侧边字母
        // 手指没有滑到当前按钮范围内的时候滑到哪显示哪
        float position = (event.getY() - getPaddingTop())
                / (getHeight() - getPaddingTop() - getPaddingBottom()) * indexLetters.length;
        // position maps y to a fractional row: with top padding 5 and inner height 540, y = 105
        // gives 100 / 540 × 27 = 5.0, which is row F. Lifting the finger is handled even outside
        // the rows, so the selection is always cleared.
        if (event.getAction() != MotionEvent.ACTION_UP
                && (position < 0 || position >= indexLetters.length)) {
            // Touches above or below the rows, other than lifting the finger, are not consumed,
            // which also guards the array index below.
            return false;
        }
        // Cancel and other actions reach the default branch and are consumed without changing the
        // selection or calling the listener.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The index comes from the height inside the padding, matching the drawn rows.
                int index = (int) position;
                selectedLetter = indexLetters[index];
                if (listener != null) {
                    listener.onLetterTouched(true, selectedLetter);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // The delayed task reads this field when it runs, not a copy taken now, so it sees
                // whatever selection exists 1.5 s later.
                selectedLetter = "";
                if (listener != null) {
                    // Hiding the popup waits 1.5 s, and is skipped if a new touch has selected a
                    // letter in the meantime.
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (selectedLetter.isEmpty()) {
                                listener.onLetterTouched(false, selectedLetter);
                            }
                        }
                    }, 1500);
                }
                invalidate();
                return true;
            default:
                break;
        }
        return true;
    }

    public void setListener(onTouchSelcetListener listener) {
        this.listener = listener;
    }

    /**
     * show is true with the touched letter on down and move, and false with an empty string when
     * the delayed hide runs.
     */
    public interface onTouchSelcetListener {
        void onLetterTouched(boolean show, String text);
    }
}
