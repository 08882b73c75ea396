/*
 * Draws a horizontal check-in progress bar: a rounded track, labels for a start point and for each
 * prize day, a filled portion up to the current day, and a bubble bitmap with the day count above
 * the fill's end. setDay supplies the day and prize list, onSizeChanged fixes the track rectangle
 * and usable width, and onDraw computes the fill length from them. The track is split into equal
 * segments, one per prize, however many days lie between prizes, and the fill moves through a
 * segment in proportion to the days elapsed within it.
 */
package com.raldezo.dividedroad.wiget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.raldezo.base.base.BaseApplication;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.mvvm.entity.PunchPrize;
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil;

import java.util.List;

public class PunchClockProgressView extends View {
    /**
     * Sizes are converted from dp through the application instance when the view is created;
     * cornerRadius also serves as the bar's thickness.
     */
    public final float cornerRadius =  DisplayUtil.dp2px(BaseApplication.getInstance(),12);
    public final float textPadding = DisplayUtil.dp2px(BaseApplication.getInstance(),10);
    public final float horizontalPadding =  DisplayUtil.dp2px(BaseApplication.getInstance(),20);
    public final float strokeWidth =  DisplayUtil.dp2px(BaseApplication.getInstance(),2);
    public final float textSize = DisplayUtil.dp2px(BaseApplication.getInstance(),10);
    public Paint backgroundPaint = new Paint();
    public Paint progressPaint = new Paint();
    public Paint textPaint = new Paint();
    public RectF backgroundRect;
    public List<PunchPrize> prizes;
    public int currentDay=0;
    public Bitmap daysBitmap;
    public Rect bitmapBounds;
    public final float bitmapWidth=DisplayUtil.dp2px(BaseApplication.getInstance(),37);
    public final float bitmapOffset=DisplayUtil.dp2px(BaseApplication.getInstance(),24);
    public final float textOffset=DisplayUtil.dp2px(BaseApplication.getInstance(),4);
    public float progressWidth;
    /**
     * The day reached and the prizes along the bar; the caller invalidates afterwards.
     */
    public void setDay(int day, List<PunchPrize> prizes) {
        this.currentDay = day;
        this.prizes = prizes;
    }

    public PunchClockProgressView(Context context) {
        super(context);
        initPaints();
    }

    public PunchClockProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public PunchClockProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public final void initPaints() {
        backgroundPaint.setAntiAlias(true);
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(Color.parseColor("#FBD053"));
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.parseColor("#666666"));
        // Decoded once per view; bitmapBounds covers the whole bitmap, so drawBitmap scales all of
        // it into bitmapRectF.
        daysBitmap= BitmapFactory.decodeResource(getResources(), R.drawable.bg_pop_punch_clock_days);
        bitmapBounds=new Rect(0,0,daysBitmap.getWidth(),daysBitmap.getHeight());
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The track is cornerRadius tall, vertically centred, and inset by horizontalPadding on
        // both sides; progressWidth is its length, e.g. 340 px for a 380 px wide view with 20 px
        // padding.
        backgroundRect = new RectF(horizontalPadding, (h - cornerRadius) / 2, w - horizontalPadding, (h + cornerRadius) / 2);
        progressWidth=w-horizontalPadding*2;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制背景
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(Color.parseColor("#FFF0E1"));
        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, backgroundPaint);

        // Reset because the day label at the end of the previous draw leaves this paint in the
        // highlight colour.
        textPaint.setColor(Color.parseColor("#666666"));
        float textHeight=(getHeight()+cornerRadius)/2+textPadding*2;

        // With a null or empty prize list only the empty track is drawn.
        if(prizes!=null&&prizes.size()>0){
            // Labels sit below the bar and start at textPadding rather than horizontalPadding; the
            // prize at index i is labelled at the end of segment i+1.
            canvas.drawText("开始",(textPadding),textHeight,textPaint);
            float rect=progressWidth/ prizes.size();
            for (int i = 0; i < prizes.size(); i++) {
                canvas.drawText(prizes.get(i).getDay()+"天",(rect*(i+1))+textPadding,textHeight,textPaint);
            }

            float drawProgressWidth=0;
            PunchPrize lastPrize=prizes.get(prizes.size()-1);
           // Past the last prize day the fill is the full width; on that exact day the loop below
           // reaches the end of the last segment.
           if(currentDay>lastPrize.getDay()){
               drawProgressWidth=progressWidth;
           }else{
               // Whole segments are added for prizes already passed, then a fraction of the
               // segment holding currentDay; e.g. days 3, 7, 15 on a 300 px track give 100 px
               // segments, and day 5 fills 100 + 100*2/4 = 150 px.
               for (int i = 0; i < prizes.size(); i++) {
                   int punchCurrentDay=prizes.get(i).getDay();
                   int lastPunchDay=0;
                  if(i>0){
                      lastPunchDay=prizes.get(i-1).getDay();
                  }
                   int punchInterval=punchCurrentDay-lastPunchDay;
                   int daysSincePunch = currentDay - lastPunchDay;
                   if (currentDay <= punchCurrentDay) {
                       drawProgressWidth += rect * daysSincePunch / punchInterval;
                       break;
                   } else {
                       drawProgressWidth += rect;
                   }
               }
           }
            // 绘制进度条
            RectF progressRect = new RectF( horizontalPadding, (getHeight() - cornerRadius) / 2, drawProgressWidth+horizontalPadding, (getHeight() + cornerRadius) / 2);
            // The fill is drawn before the outline so the stroked border lies over its edges.
            canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, progressPaint);

            backgroundPaint.setStyle(Paint.Style.STROKE);
            backgroundPaint.setStrokeWidth(strokeWidth);
            backgroundPaint.setColor(Color.parseColor("#FFE1BF"));
            canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, backgroundPaint);

            // The bubble is bitmapWidth wide, centred on the fill's end, and bitmapOffset tall,
            // with its bottom textPadding above the bar's top edge.
            RectF bitmapRectF=new RectF(drawProgressWidth-bitmapWidth/2+horizontalPadding,getHeight()/2-textPadding-bitmapOffset-cornerRadius/2,drawProgressWidth+bitmapWidth/2+horizontalPadding,getHeight()/2-textPadding-cornerRadius/2);
            canvas.drawBitmap(daysBitmap,bitmapBounds,bitmapRectF,backgroundPaint);

            textPaint.setColor(Color.parseColor("#FBF053"));

            // The day count is centred on the fill's end and placed inside the bubble using its
            // measured height.
            String text = currentDay+"天";
            Rect textBounds = new Rect();
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
            // 绘制文字
            canvas.drawText(text,drawProgressWidth-textBounds.width()/2+horizontalPadding, (getHeight()-cornerRadius)/2-textPadding+textOffset-bitmapOffset+textBounds.height(), textPaint);
        }
    }


}
