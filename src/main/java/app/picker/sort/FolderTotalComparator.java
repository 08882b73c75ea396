/*
 * Orders LocalMediaFolder objects by getFolderTotalNum, largest first; the one shared INSTANCE
 * holds no state.
 */
package app.picker.sort;

import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.Comparator;

/**
 *          定制排列数据
 *
 * 从大到小排列数据，数据大的优先级高，放在前面
 */
public final class FolderTotalComparator implements Comparator{

    public static final FolderTotalComparator INSTANCE= new FolderTotalComparator();

    @Override
    public final int compare(Object o1,Object o2){
        
        boolean contains = ((LocalMediaFolder)o1).getData() != null && ((LocalMediaFolder)o2).getData() != null;
        // Folders are compared only when both have non-null getData(); otherwise 0 is returned and
        // they count as equal. Example: totals 5 and 12 give Integer.compare(12, 5) = 1, so the
        // 5-item folder sorts after.
        if(contains)
            return Integer.compare(((LocalMediaFolder)o2).getFolderTotalNum(), ((LocalMediaFolder)o1).getFolderTotalNum());
        
        return 0;
    }
}
