// Stand-in for XPopup's XPopupImageLoader (not the library): loads the image an image viewer shows.
package com.lxj.xpopup.interfaces;

import android.widget.ImageView;

public interface XPopupImageLoader {

    void loadImage(int position, Object url, ImageView imageView);
}
