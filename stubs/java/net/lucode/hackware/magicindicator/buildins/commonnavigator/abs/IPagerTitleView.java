// Stand-in for MagicIndicator's IPagerTitleView (not the library): a tab title told of selection and
// of scroll progress. The app overrides these callbacks under their readable names or as a (deselected),
// b (leave), c (selected) and d (enter); each readable one hands on to its short form.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    default void onSelected(int index, int totalCount) {
        c(index, totalCount);
    }

    default void onDeselected(int index, int totalCount) {
        a(index, totalCount);
    }

    /** leavePercent runs from 0 (still selected) to 1 (left). */
    default void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        b(index, totalCount, leavePercent, leftToRight);
    }

    /** enterPercent runs from 0 (not yet entered) to 1 (selected). */
    default void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        d(index, totalCount, enterPercent, leftToRight);
    }

    default void a(int index, int totalCount) {
    }

    default void b(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    default void c(int index, int totalCount) {
    }

    default void d(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }
}
