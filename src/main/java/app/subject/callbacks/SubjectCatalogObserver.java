/*
 * Rebuilds the subject list screen from a CourseVideoListResponse. When the activity's tree
 * adapter exists, it walks up to four levels of the layer tree and refills shared activity state.
 * That state covers the adapter's expand groups, a map from leaf layers to comma-separated index
 * paths, the ordered playable leaves, the catalogue rows, the chapter list and the chapter
 * adapter. Each list is cleared before refilling, so a repeated emission replaces rather than
 * appends. In every case it then sets play icon and date visibility, binds the response to the
 * layout and marks the last layer learned.
 */
package app.subject.callbacks;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.raldezo.dividedroad.aac.model.response.CourseVideoListResponse;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.catalogue.suspensionlist.ChapterBean;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.catalogue.suspensionlist.SuspensionAdapter;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.ThreeCatalogAdapter;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.tree.BaseMyExpandNode;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.tree.FirstNode;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.tree.SecondNode;
import com.raldezo.dividedroad.aac.ui.activity.school.study.subject.SubjectListActivity;
import com.raldezo.dividedroad.databinding.ActivityStudySubjectListLayoutBinding;
import com.raldezo.dividedroad.mvvm.ui.home.CourseCatalogFragment;

import java.util.ArrayList;

public final class SubjectCatalogObserver implements Observer {

    public final SubjectListActivity activity;

    public SubjectCatalogObserver(SubjectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        SubjectListActivity activity = this.activity;
        // A null response would throw at the first getter, so the source must emit non-null
        // values.
        CourseVideoListResponse resource = (CourseVideoListResponse) value;
        ThreeCatalogAdapter adapter = activity.threeCatalogAdapter;
        // All catalogue and chapter state is rebuilt only when the tree adapter already exists;
        // otherwise the previous lists stay as they were.
        if (adapter != null) {
            // The adapter first gets the groups from buildExpandGroups; the child nodes built
            // below are attached to it afterwards.
            adapter.setData(activity.buildExpandGroups(resource));

            ThreeCatalogAdapter threeCatalogAdapter = activity.threeCatalogAdapter;
            // 三层树数据传递
            activity.expandNodes.clear();
            // The selection map and lastEntry are reset together with the nodes, so no path from
            // an earlier response survives.
            activity.layerSelectionMap.clear();
            activity.lastEntry = null;
            // Each top-level layer yields exactly one list in expandNodes, even an empty one, so
            // expandNodes keeps the same indexes as resource.getLayerList().
            for (int i = 0; i < resource.getLayerList().size(); i++) {
                CourseVideoListResponse.Layer layer1 = resource.getLayerList().get(i);
                ArrayList<BaseMyExpandNode> layer1List = new ArrayList<>();
                // A childless top-level layer is mapped to the path "i" whatever its isNext value,
                // e.g. "2" for the third entry, and adds an empty list.
                if (layer1.getLayerList() == null) {
                    activity.layerSelectionMap.put(layer1, i + "");
                } else {
                    for (int j = 0; j < layer1.getLayerList().size(); j++) {
                        CourseVideoListResponse.Layer layer2 = layer1.getLayerList().get(j);
                        ArrayList<BaseNode> layer2List = new ArrayList<>();
                        if (layer2.getLayerList() == null) {
                            // A childless layer marked next becomes an empty expanded group header
                            // and gets no path entry; a null isNext() counts as not next.
                            if (Boolean.TRUE.equals(layer2.isNext())) {
                                FirstNode firstNode = new FirstNode(layer2List, layer2.getTitle(), 0);
                                firstNode.setExpanded(true);
                                layer1List.add(firstNode);
                            } else {
                                // Example: the second child of the first unit is mapped to "0,1"
                                // and placed directly in the unit's list.
                                layer1List.add(layer2);
                                activity.layerSelectionMap.put(layer2, i + "," + j);
                            }
                        } else {
                            for (int k = 0; k < layer2.getLayerList().size(); k++) {
                                CourseVideoListResponse.Layer layer3 = layer2.getLayerList().get(k);
                                ArrayList<BaseNode> layer3List = new ArrayList<>();
                                if (layer3.getLayerList() == null) {
                                    // Third-level leaves follow the same rule one level down: a
                                    // leaf marked next becomes an empty expanded SecondNode, and
                                    // any other leaf is added itself with a path such as "0,1,2".
                                    if (Boolean.TRUE.equals(layer3.isNext())) {
                                        SecondNode node3 = new SecondNode(layer3List, layer3.getTitle(), 0);
                                        node3.setExpanded(true);
                                        layer2List.add(node3);
                                    } else {
                                        layer2List.add(layer3);
                                        activity.layerSelectionMap.put(layer3, i + "," + j + "," + k);
                                    }
                                } else {
                                    // layer3 有子层
                                    for (int l = 0; l < layer3.getLayerList().size(); l++) {
                                        // Fourth-level layers are added as they are, with no
                                        // isNext check and no deeper descent, each mapped to a
                                        // four-part path like "1,0,2,3".
                                        BaseNode node4 = layer3.getLayerList().get(l);
                                        layer3List.add(node4);
                                        activity.layerSelectionMap.put(layer3.getLayerList().get(l), i + "," + j + "," + k + "," + l);
                                    }
                                    SecondNode secondNode = new SecondNode(layer3List, layer3.getTitle(), 0);
                                    secondNode.setExpanded(true);
                                    layer2List.add(secondNode);
                                }
                            }
                            // After its loop, a second-level layer with children always becomes an
                            // expanded FirstNode group, even when its child list is empty.
                            FirstNode firstNode = new FirstNode(layer2List, layer2.getTitle(), 0);
                            firstNode.setExpanded(true);
                            layer1List.add(firstNode);
                        }
                    }
                }
                activity.expandNodes.add(layer1List);
            }

            // The adapter gets a reference to the activity's list, not a copy, so a later clear of
            // expandNodes changes what it holds.
            threeCatalogAdapter.childNodes = activity.expandNodes;
            threeCatalogAdapter.notifyDataSetChanged();

            // 构建可播放层级列表
            activity.playableLayers.clear();
            // The playable list holds, in tree order, the leaves that are not marked next. Every
            // level treats a null isNext as playable.
            for (int i = 0; i < resource.getLayerList().size(); i++) {
                CourseVideoListResponse.Layer layer1 = resource.getLayerList().get(i);
                if (layer1.getLayerList() == null) {
                    // At the top level the null check comes first, which keeps the unboxing of
                    // isNext() from throwing.
                    if (layer1.isNext() == null || !layer1.isNext()) {
                        activity.playableLayers.add(layer1);
                    }
                } else {
                    for (int j = 0; j < layer1.getLayerList().size(); j++) {
                        CourseVideoListResponse.Layer layer2 = layer1.getLayerList().get(j);
                        if (layer2.getLayerList() == null) {
                            if (!Boolean.TRUE.equals(layer2.isNext())) {
                                activity.playableLayers.add(layer2);
                            }
                        } else {
                            for (int k = 0; k < layer2.getLayerList().size(); k++) {
                                CourseVideoListResponse.Layer layer3 = layer2.getLayerList().get(k);
                                if (layer3.getLayerList() == null) {
                                    if (!Boolean.TRUE.equals(layer3.isNext())) {
                                        activity.playableLayers.add(layer3);
                                    }
                                } else {
                                    for (int l = 0; l < layer3.getLayerList().size(); l++) {
                                        CourseVideoListResponse.Layer layer4 = layer3.getLayerList().get(l);
                                        // Fourth-level entries count only when they are leaves;
                                        // one with children is skipped, since the walk stops at
                                        // four levels.
                                        if (layer4.getLayerList() == null && !Boolean.TRUE.equals(layer4.isNext())) {
                                            activity.playableLayers.add(layer4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // The catalogue's rows: each unit's header, then its videos; the videos the user may
            // play are marked so, as Gson leaves canPlay false
            for (CourseVideoListResponse.Layer layer : activity.playableLayers) {
                // Example: a unit with leaves A marked next, B and C gives playableLayers [B, C],
                // so only B and C are set playable here.
                layer.setCanPlay(true);
            }
            ArrayList<BaseNode> nodes = new ArrayList<>();
            for (CourseVideoListResponse.Layer layer : resource.getLayerList()) {
                // Each top-level layer's rows from collectNodes are appended in order, giving
                // titleAdapter one flat list; setList then replaces any earlier rows.
                nodes.addAll(CourseCatalogFragment.collectNodes(layer, 1));
            }
            activity.titleAdapter.setList(nodes);

            activity.allLayers.clear();
            // In unit mode allLayers keeps only top-level layers marked next, e.g. [U1 next, V1,
            // U2 next] gives [U1, U2]; otherwise it keeps every top-level layer.
            if (activity.isUnit) {
                if (resource.getLayerList() != null) {
                    for (int i = 0; i < resource.getLayerList().size(); i++) {
                        CourseVideoListResponse.Layer firstLayer = resource.getLayerList().get(i);
                        if (firstLayer.isNext() != null && firstLayer.isNext()) {
                            activity.allLayers.add(firstLayer);
                        }
                    }
                }
            } else {
                if (resource.getLayerList() != null) {
                    for (int i = 0; i < resource.getLayerList().size(); i++) {
                        CourseVideoListResponse.Layer layer = resource.getLayerList().get(i);
                        activity.allLayers.add(layer);
                    }
                }
            }

            // 创建章节适配器
            RecyclerView detailRecycler = ((ActivityStudySubjectListLayoutBinding) activity.getBinding()).rvGridCatalog;
            // The detail list stays hidden until something else shows it.
            detailRecycler.setVisibility(View.GONE);
            activity.chapterBeans.clear();
            for (int i = 0; i < activity.allLayers.size(); i++) {
                activity.chapterBeans.add(new ChapterBean(activity.allLayers.get(i).getTitle(), false));
            }
            // The first chapter is preselected, and isPlayerReady is true exactly when at least
            // one chapter exists; with zero chapters nothing is selected.
            if (activity.chapterBeans.size() > 0) {
                activity.chapterBeans.get(0).selected = true;
                activity.isPlayerReady = true;
            } else {
                activity.isPlayerReady = false;
            }
            // A new SuspensionAdapter is made on every rebuild, and its click listener is set
            // after it is attached, so the previous adapter and listener are dropped.
            activity.suspensionAdapter = new SuspensionAdapter(activity, activity.chapterBeans);
            detailRecycler.setLayoutManager(new LinearLayoutManager(activity));
            detailRecycler.setAdapter(activity.suspensionAdapter);
            activity.suspensionAdapter.onItemClickListener = new SuspensionItemClickListener(activity);
        }

        // Course type "2" or classroom mode hides the play icon and date.
        if ("2".equals(resource.getCourseType()) || activity.isClassroom) {
            ((ActivityStudySubjectListLayoutBinding) activity.getBinding()).ivPlay.setVisibility(View.GONE);
            ((ActivityStudySubjectListLayoutBinding) activity.getBinding()).dateText.setVisibility(View.GONE);
        } else {
            ((ActivityStudySubjectListLayoutBinding) activity.getBinding()).ivPlay.setVisibility(View.VISIBLE);
            ((ActivityStudySubjectListLayoutBinding) activity.getBinding()).dateText.setVisibility(View.VISIBLE);
        }
        ((ActivityStudySubjectListLayoutBinding) activity.getBinding()).setFlag(SubjectListActivity.isFromLaunch);
        // [EN] Set main VideoList binding variable
        // [CN] 设置 binding 层主 VideoList 变量
        ((ActivityStudySubjectListLayoutBinding) activity.getBinding()).setVideoList(resource);

        // Marking runs on every emission that finds a last layer set, including when the tree
        // adapter was missing and nothing above was rebuilt.
        CourseVideoListResponse.Layer layerEntity = activity.lastLayer;
        if (layerEntity != null) {
            activity.markLayerLearned(layerEntity);
        }

    }
}
