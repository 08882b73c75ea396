/*
 * Compound view that inflates view_circle_accuracy into itself and keeps references to its
 * accuracy, units and title text views. setAccuracy writes an integer as text into the accuracy
 * view.
 */
package com.raldezo.dividedroad.mvvm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.raldezo.dividedroad.R;

public class CircleAccuracyView extends LinearLayout {

    public AppCompatTextView accuracyText;
    public AppCompatTextView unitsText;
    public AppCompatTextView titleText;

    public CircleAccuracyView(Context context) {
        this(context,null);
    }

    public CircleAccuracyView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CircleAccuracyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        init(context);
    }

    public final void init(Context context){
        // Passing this as the root attaches the layout's views as children of this LinearLayout,
        // so the findViewById calls below find them; init must run before setAccuracy.
        LayoutInflater.from(context).inflate(R.layout.view_circle_accuracy, this);
        accuracyText = findViewById(R.id.tv_accuracy);
        unitsText = findViewById(R.id.tv_units);
        titleText = findViewById(R.id.tv_title);
    }

    public void setAccuracy(int accuracy){
        // For example, 85 is shown as the text 85. The units and title views keep whatever the
        // layout set.
        accuracyText.setText(accuracy+"");
    }
}
