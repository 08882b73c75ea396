// Stand-in for XPopup 2.x's XPopup (not the library): the Builder that gives a popup its settings,
// and the image viewer.
package com.lxj.xpopup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class XPopup {
    /** Primary colour of the popups' controls. */
    private static int primaryColor = 0xFF121212;

    public static int getPrimaryColor() {
        return primaryColor;
    }

    public static class Builder {
        public final PopupInfo popupInfo = new PopupInfo();
        private final Context context;
        /** Switches the app turns off (c, d, e) whose effect the callers do not show; kept as set. */
        private boolean c = true, d = true, e = true;

        public Builder(Context context) {
            this.context = context;
        }

        /** Gives the popup this builder's settings. */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public Builder popupAnimation(PopupAnimation popupAnimation) {
            popupInfo.popupAnimation = popupAnimation;
            return this;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            popupInfo.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            popupInfo.isDismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            popupInfo.isDismissOnBackPressed = dismiss;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroy) {
            popupInfo.isDestroyOnDismiss = destroy;
            return this;
        }

        public Builder autoDismiss(boolean autoDismiss) {
            popupInfo.autoDismiss = autoDismiss;
            return this;
        }

        public Builder autoOpenSoftInput(boolean autoOpen) {
            popupInfo.autoOpenSoftInput = autoOpen;
            return this;
        }

        public Builder isRequestFocus(boolean requestFocus) {
            popupInfo.isRequestFocus = requestFocus;
            return this;
        }

        public Builder setPopupCallback(SimpleCallback callback) {
            popupInfo.xPopupCallback = callback;
            return this;
        }

        public Builder atView(View view) {
            popupInfo.atView = view;
            return this;
        }

        /** Attached popups without an anchor view show where this view was last touched. */
        @SuppressLint("ClickableViewAccessibility")
        public Builder watchView(View view) {
            view.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    popupInfo.touchPoint = new PointF(event.getRawX(), event.getRawY());
                }
                return false;
            });
            return this;
        }

        public Builder c(boolean value) {
            c = value;
            return this;
        }

        public Builder d(boolean value) {
            d = value;
            return this;
        }

        public Builder e(boolean value) {
            e = value;
            return this;
        }

        /**
         * A full-screen viewer of the image at url on bgColor, loaded by loader; a tap closes it. The
         * other arguments (paging, placeholder, save button, long press) are not used by this stand-in.
         */
        public BasePopupView asImageViewer(ImageView srcView, Object url, boolean isInfinite, int placeholderColor,
                int placeholderStroke, int placeholderRadius, boolean isShowSaveBtn, int bgColor,
                XPopupImageLoader loader, Object longPressListener) {
            return asCustom(new ImageViewer(context, url, bgColor, loader));
        }
    }

    private static class ImageViewer extends FullScreenPopupView {
        private final Object url;
        private final int bgColor;
        private final XPopupImageLoader loader;

        ImageViewer(Context context, Object url, int bgColor, XPopupImageLoader loader) {
            super(context);
            this.url = url;
            this.bgColor = bgColor;
            this.loader = loader;
        }

        @Override
        protected void onCreate() {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setBackgroundColor(bgColor);
            image.setOnClickListener(v -> dismiss());
            addInnerContent(image);
            if (loader != null) loader.loadImage(0, url, image);
        }
    }
}
