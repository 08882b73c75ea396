/*
 * Sorts LocalMedia items newest first by getDateAddedTime, through one shared stateless INSTANCE.
 */
package app.picker.sort;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.Comparator;

/**
 *          定制排列数据
 *
 * 从大到小排列数据，数据大的优先级高，放在前面
 */
public final class MediaDateComparator implements Comparator{

    public static final MediaDateComparator INSTANCE= new MediaDateComparator();

    @Override
    public final int compare(Object o1,Object o2){
        
        long now = ((LocalMedia)o1).getDateAddedTime();
        // The arguments are swapped to reverse the order: times 100 and 200 give Long.compare(200,
        // 100) = 1, so the older item goes after.
        return Long.compare(((LocalMedia)o2).getDateAddedTime(), now);
    }

}
