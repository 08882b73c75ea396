// Stand-in for MagicIndicator's IPagerNavigator (not the library): what a MagicIndicator shows.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Rebuilds what it shows from its adapter. */
    void notifyDataSetChanged();
}
