// Stand-in for MagicIndicator's IPagerTitleView (not the library): a tab title told of selection and
// of scroll progress. Each callback does nothing unless overridden.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    default void onSelected(int index, int totalCount) {
    }

    default void onDeselected(int index, int totalCount) {
    }

    /** leavePercent runs from 0 (still selected) to 1 (left). */
    default void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    /** enterPercent runs from 0 (not yet entered) to 1 (selected). */
    default void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }
}
