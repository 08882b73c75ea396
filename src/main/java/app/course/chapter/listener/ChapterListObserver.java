/*
 * Rebuilds the chapter screen from a freshly loaded chapter tree of up to four levels. It first
 * flattens the tree into the activity's list of playable chapters. Then, if a catalog adapter
 * exists, it builds the expandable node tree and a map from entities to their tree paths. Finally
 * it picks the current chapter by video id and either plays or highlights it. The flat list is
 * filled before the tree because each playable entry's status is worked out against it; a null
 * list changes nothing.
 */
package app.course.chapter.listener;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.entity.node.BaseNode;
import app.cache.key.CommonHelper;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.ThreeCatalogAdapter;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.tree.FirstNode;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.tree.SecondNode;
import com.raldezo.dividedroad.mvvm.entity.CourseChapterTreeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 章节列表观察者.
 */
public final class ChapterListObserver implements Observer {

    public final ShowCourseChapterMenuListActivity activity;

    public ChapterListObserver(ShowCourseChapterMenuListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object changed) {
        List<CourseChapterTreeEntity> list = (List<CourseChapterTreeEntity>) changed;
        if (list != null) {
            // The flat list is cleared and refilled in depth-first order. Only leaves with a
            // non-empty video id are kept, and an entity whose children list is non-null is never
            // added itself, even if it carries a video id.
            activity.getChapterList().clear();
            for (int i = 0; i < list.size(); i++) {
                CourseChapterTreeEntity entity = list.get(i);
                // 可播放的形式章节
                if (entity.getChildren() != null) {
                    for (int n = 0; n < entity.getChildren().size(); n++) {
                        CourseChapterTreeEntity thirdEntity = entity.getChildren().get(n);
                        if (thirdEntity.getChildren() != null) {
                            for (int m = 0; m < thirdEntity.getChildren().size(); m++) {
                                CourseChapterTreeEntity fourthEntity = thirdEntity.getChildren().get(m);
                                if (fourthEntity.getChildren() != null) {
                                    for (int q = 0; q < fourthEntity.getChildren().size(); q++) {
                                        CourseChapterTreeEntity fifthEntity = fourthEntity.getChildren().get(q);
                                        if (!TextUtils.isEmpty(fifthEntity.getVodTxId())) {
                                            activity.getChapterList().add(fifthEntity);
                                        }
                                    }
                                } else if (!TextUtils.isEmpty(fourthEntity.getVodTxId())) {
                                    activity.getChapterList().add(fourthEntity);
                                }
                            }
                        } else if (!TextUtils.isEmpty(thirdEntity.getVodTxId())) {
                            activity.getChapterList().add(thirdEntity);
                        }
                    }
                } else if (!TextUtils.isEmpty(entity.getVodTxId())) {
                    activity.getChapterList().add(entity);
                }
            }
            // initCatalogList runs before the adapter check. If the adapter is still null
            // afterwards, the node tree and the highlight map keep their old contents and only the
            // current-chapter step below runs.
            activity.initCatalogList();
            if (activity.getCatalogAdapter() != null) {
                activity.getCatalogAdapter().setData(activity.buildExpandGroups(list));
                ThreeCatalogAdapter catalogAdapter = activity.getCatalogAdapter();
                // The node tree, the entity-to-path map and the last highlighted entry are reset
                // so that nothing from an earlier list survives.
                activity.getNodeTree().clear();
                activity.getHighlightedEntries().clear();
                activity.setLastHighlightEntry(null);
                for (int i = 0; i < list.size(); i++) {
                    CourseChapterTreeEntity entity = list.get(i);
                    // There is one node list per top-level entry; a top-level leaf adds no nodes,
                    // so its slot in the node tree stays an empty list.
                    List<BaseNode> firstNodes = new ArrayList<>();
                    // 如果第一个就是可播放的形式章节
                    if (entity.getChildren() == null) {
                        // 判断可播放章节的状态
                        entity.setCanPlayStatus(activity.getViewModel().getCanPlayStates(entity, activity.getChapterList()));
                        // Paths are indexes down the tree joined by commas. A top-level leaf at
                        // index 2 is stored as "2", and the deepest entry at
                        // list[2].children[0].children[1].children[3] as "2,0,1,3". The top-level
                        // leaf gets its status and path without any video id check.
                        activity.getHighlightedEntries().put(entity, i + "");
                    } else {
                        for (int n = 0; n < entity.getChildren().size(); n++) {
                            CourseChapterTreeEntity thirdEntity = entity.getChildren().get(n);
                            List<BaseNode> secondNodes = new ArrayList<>();
                            if (thirdEntity.getChildren() == null) {
                                if (TextUtils.isEmpty(thirdEntity.getVodTxId())) {
                                    // A second-level entry with no children and no video id still
                                    // shows as an expanded, empty group header.
                                    FirstNode firstNode = new FirstNode(secondNodes, thirdEntity.getHierarchyName(), 0);
                                    firstNode.setExpanded(true); // 默认展开
                                    firstNodes.add(firstNode);
                                } else {
                                    // 判断可播放章节的状态
                                    CommonHelper.addPlayableChapter(activity.getViewModel(), thirdEntity, activity.getChapterList(), firstNodes, thirdEntity);
                                    // A playable second-level entry sits directly among the group
                                    // headers of its top-level slot.
                                    activity.getHighlightedEntries().put(thirdEntity, i + "," + n);
                                }
                            } else {
                                for (int s = 0; s < thirdEntity.getChildren().size(); s++) {
                                    CourseChapterTreeEntity fourthEntity = thirdEntity.getChildren().get(s);
                                    List<BaseNode> thirdNodes = new ArrayList<>();
                                    if (fourthEntity.getChildren() == null) {
                                        if (TextUtils.isEmpty(fourthEntity.getVodTxId())) {
                                            SecondNode secondNode = new SecondNode(thirdNodes, fourthEntity.getHierarchyName(), 0);
                                            secondNode.setExpanded(true); // 默认展开
                                            secondNodes.add(secondNode);
                                        } else {
                                            // 判断可播放章节的状态
                                            CommonHelper.addPlayableChapter(activity.getViewModel(), fourthEntity, activity.getChapterList(), secondNodes, fourthEntity);
                                            activity.getHighlightedEntries().put(fourthEntity, i + "," + n + "," + s);
                                        }
                                    } else {
                                        // Every child here goes to addPlayableChapter and gets a
                                        // path, with no video id check, unlike the flattening pass
                                        // above. The group header is built only after its children
                                        // are in place.
                                        for (int x = 0; x < fourthEntity.getChildren().size(); x++) {
                                            CourseChapterTreeEntity fifthEntity = fourthEntity.getChildren().get(x);
                                            CommonHelper.addPlayableChapter(activity.getViewModel(), fifthEntity, activity.getChapterList(), thirdNodes, fifthEntity);
                                            activity.getHighlightedEntries().put(fourthEntity.getChildren().get(x), i + "," + n + "," + s + "," + x);
                                        }
                                        SecondNode secondNode = new SecondNode(thirdNodes, fourthEntity.getHierarchyName(), 0);
                                        secondNode.setExpanded(true); // 默认展开
                                        secondNodes.add(secondNode);
                                    }
                                }
                                FirstNode firstNode = new FirstNode(secondNodes, thirdEntity.getHierarchyName(), 0);
                                firstNode.setExpanded(true); // 默认展开
                                firstNodes.add(firstNode);
                            }
                        }
                    }
                    activity.getNodeTree().add((List) firstNodes);
                }
                // The adapter receives the node tree and the source list directly, and a full
                // refresh then redraws the catalog.
                catalogAdapter.childNodes = activity.getNodeTree();
                catalogAdapter.chapters = list;
                catalogAdapter.notifyDataSetChanged();
            }
            // 获取当前播放视频信息
            if (!TextUtils.isEmpty(activity.getVideoId())) {
                // The loop does not stop at a match, so with duplicate ids the last matching
                // chapter becomes current. With no match, or an empty video id, the previous
                // current chapter is kept.
                for (int i = 0; i < activity.getChapterList().size(); i++) {
                    CourseChapterTreeEntity item = activity.getChapterList().get(i);
                    if (activity.getVideoId().equals(item.getId())) {
                        activity.setCurrentChapter(item);
                    }
                }
            }
            if (activity.getCurrentChapter() != null) {
                // In preview mode the current chapter starts playing; otherwise it is only
                // highlighted in the catalog.
                if (ShowCourseChapterMenuListActivity.Companion.isPreviewMode()) {
                    activity.playChapter(activity.getCurrentChapter());
                } else {
                    activity.highlightChapter(activity.getCurrentChapter());
                }
            }
            // Preview mode is cleared after every non-null list, so it affects only the first list
            // delivered after it was set.
            ShowCourseChapterMenuListActivity.Companion.setPreviewMode(false);
        }
    }

}
