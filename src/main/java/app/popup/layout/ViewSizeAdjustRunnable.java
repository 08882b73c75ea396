/*
 * Clamps the size of a container and its first child to the given limits, then posts a callback on
 * the container. Width and height are handled apart. A positive maximum caps the container at the
 * smaller of its measured size and that maximum. A positive minimum then overrides both views with
 * the minimum, itself capped by a positive maximum. Non-positive limits count as unset. The
 * container must already be measured and must have at least one child.
 */
package app.popup.layout;

import android.view.View;
import android.view.ViewGroup;

/**
 * 按最大宽高与设定宽高调整容器及其首个子控件的尺寸，完成后在容器上执行回调
 */
public final class ViewSizeAdjustRunnable implements Runnable {

    public final ViewGroup container;
    public final int maxWidth;
    public final int minWidth;
    public final int maxHeight;
    public final int minHeight;
    public final Runnable callback;//空处理了

    public ViewSizeAdjustRunnable(ViewGroup container, int maxWidth, int minWidth, int maxHeight, int minHeight, Runnable callback){
        this.container = container;
        this.maxWidth = maxWidth;
        this.minWidth = minWidth;
        this.maxHeight = maxHeight;
        this.minHeight = minHeight;
        this.callback = callback;
    }

    /**
     * 让容器及子控件大小不超过最大值
     */
    @Override
    public final void run(){
        
        ViewGroup.LayoutParams lp = container.getLayoutParams();
        View bap = container.getChildAt(0);//父控件首个子控件
        ViewGroup.LayoutParams blp = bap.getLayoutParams();
        // The measured width is read before any change, so it reflects the last layout pass.
        int maxFromParent = container.getMeasuredWidth();
        
        if (maxWidth > 0) {
        
            /*
             * 记录容器的测量宽度，不超过最大宽度
             */
            lp.width = Math.min(maxFromParent, maxWidth);
            
            /*
             * 子控件为MATCH_PARENT时，同样不超过测量宽度与最大宽度
             */
            if (blp.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                blp.width = Math.min(maxFromParent, maxWidth);
            }
        
            /*
             * 若最小宽度被设定，则使用该值，但仍不应该大于最大值
             */
            if (minWidth > 0) {
                // Example: measured width 900, maxWidth 600 and minWidth 400 give the container
                // 600 first, then 400 for both views.
                lp.width = Math.min(minWidth, maxWidth);
                blp.width = Math.min(minWidth, maxWidth);
            }
        } else {
            /*
             * 最大宽度不是有效值
             */
            if (minWidth > 0) {
                //有该值的时候，直接使用该值
                lp.width = minWidth;
                blp.width = minWidth;
            }
        }
        
        
        int maxFromParentHeight = container.getMeasuredHeight();
        
        if (maxHeight > 0) {
        
            // Unlike the width branch, the child's height is not capped by the maximum here; only
            // a positive minHeight sets it.
            lp.height = Math.min(maxFromParentHeight, maxHeight);
            if (minHeight > 0) {
                lp.height = Math.min(minHeight, maxHeight);
                blp.height = Math.min(minHeight, maxHeight);
            }
        } else {
        
            if (minHeight > 0) {
                lp.height = minHeight;
                blp.height = minHeight;
            }
        }
    
    
        // Both views need setLayoutParams for the edited values to be applied; changing the fields
        // alone does not request a new layout.
        bap.setLayoutParams(blp);
        container.setLayoutParams(lp);
        
        // Posted rather than run directly, so the callback runs on a later turn of the main loop,
        // after this method has returned.
        container.post(new NullSafeRunnable(callback));
    }
}
