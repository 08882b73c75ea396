// Stand-in for GalleryLayoutManager (not the library): a linear layout manager that snaps the nearest
// item to the centre and tells its ItemTransformer, after each layout and scroll, how far each item is
// from the centre (0 at the centre, -1 or 1 one item's size away).
package github.hellocsl.layoutmanager.gallery;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class GalleryLayoutManager extends LinearLayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;

    private ItemTransformer itemTransformer;

    public GalleryLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    /** Becomes recyclerView's layout manager and snaps its items to the centre. */
    public void attach(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(this);
        new LinearSnapHelper().attachToRecyclerView(recyclerView);
    }

    public void setItemTransformer(ItemTransformer itemTransformer) {
        this.itemTransformer = itemTransformer;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        transformItems();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformItems();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        transformItems();
        return scrolled;
    }

    private void transformItems() {
        if (itemTransformer == null) return;
        boolean horizontal = getOrientation() == HORIZONTAL;
        float centre = horizontal ? getWidth() / 2f : getHeight() / 2f;
        for (int index = 0; index < getChildCount(); index++) {
            View item = getChildAt(index);
            if (item == null) continue;
            float itemCentre = horizontal ? (getDecoratedLeft(item) + getDecoratedRight(item)) / 2f
                    : (getDecoratedTop(item) + getDecoratedBottom(item)) / 2f;
            float size = horizontal ? getDecoratedMeasuredWidth(item) : getDecoratedMeasuredHeight(item);
            float fraction = size == 0 ? 0 : Math.max(-1f, Math.min(1f, (itemCentre - centre) / size));
            itemTransformer.transformItem(this, item, fraction);
        }
    }

    /**
     * Shapes an item by its distance from the centre. The app overrides transformItem under this name
     * or as a; the readable one hands on to the short form.
     */
    public interface ItemTransformer {

        default void transformItem(GalleryLayoutManager layoutManager, View item, float fraction) {
            a(layoutManager, item, fraction);
        }

        default void a(GalleryLayoutManager layoutManager, View item, float fraction) {
        }
    }
}
