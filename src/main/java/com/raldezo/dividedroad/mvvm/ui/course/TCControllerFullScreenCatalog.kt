/*
 * Shows a course catalog as an overlay over the video player, made of a unit list, a pop-up copy
 * of that unit list and a chapter tree in a pinned-header list. show() must run first: it stores
 * the activity, course ids and listener, wires the adapters once and starts observing
 * viewModel.courseVideoList. Picking a unit stores its id in currentUnitId and asks the view model
 * for that unit's play list. Each new chapter list rebuilds the playable list (videoList), the
 * tree nodes (expandNodes) and the position labels (entityLabels) that the highlight and scroll
 * code reads. Chapter taps go to the listener as a play or a select, and isFullScreen chooses
 * between flat highlighting of top-level chapters and highlighting along a tree path.
 */
package com.raldezo.dividedroad.mvvm.ui.course

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListViewModel
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.catalogue.two.PatrolItem
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.catalogue.two.expand.ExpandGroupItemEntity
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.catalogue.two.pinnedheader.PinnedHeaderRecyclerView
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.tree.BaseMyExpandNode
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.tree.FirstNode
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.tree.SecondNode
import com.raldezo.dividedroad.mvvm.entity.CourseChapterTreeEntity
import com.raldezo.dividedroad.mvvm.entity.CourseInfoEntity
import com.raldezo.dividedroad.mvvm.entity.CourseUnitEntity
import com.raldezo.dividedroad.mvvm.ui.course.adapter.dialogadapter.DialogCatalogListAdapter
import com.raldezo.dividedroad.mvvm.ui.course.adapter.dialogadapter.DialogCoursePlayUnitAdapter
import com.raldezo.dividedroad.mvvm.ui.course.adapter.dialogadapter.DialogThreeCatalogAdapter
import com.raldezo.dividedroad.mvvm.ui.course.adapter.dialogadapter.provider.DialogThirdProvider
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil
import app.cache.key.CommonHelper

/**
 * The catalog is a RelativeLayout that inflates its own layout, so it can be placed in XML or
 * built in code. It hides itself by setting its own visibility to GONE.
 */
class TCControllerFullScreenCatalog : RelativeLayout {
    /**
     * Must be set before viewModel is read; show() is the only method that assigns it.
     */
    lateinit var activity: FragmentActivity
    /**
     * Set from isPinnedMode in show(). True selects unit-scoped play-list requests, unit
     * highlighting and tree-path chapter highlighting; false selects course-wide requests and flat
     * top-level highlighting.
     */
    var isFullScreen = false
    /**
     * Passed as the course argument of every getCoursePlayList call; show() stores an empty string
     * when given null.
     */
    var courseId = ""
    /**
     * Filled from show()'s chapterCatId and passed as the second argument of getCoursePlayList.
     */
    var classId = ""
    /**
     * Assigned only when show() receives a non-null course, so the click handlers that read it
     * must not run before that.
     */
    lateinit var videoInfo: CourseInfoEntity
    /**
     * Backs the pop-up unit list; its rows are copied from playUnitAdapter each time the menu icon
     * opens it.
     */
    private lateinit var unitAdapter: DialogCatalogListAdapter
    /**
     * Stays null until the first show() call with a course. Being non-null is the sign that the
     * lists, their adapters and the view-model observer are already wired.
     */
    private var playUnitAdapter: DialogCoursePlayUnitAdapter? = null
    private lateinit var llBottom: LinearLayout
    private lateinit var llCatalogContent: LinearLayout
    private lateinit var rlCatalog: RecyclerView
    private lateinit var rlCatalogueCourse: PinnedHeaderRecyclerView
    private lateinit var vTouch: View
    private lateinit var ivUnitMenu: ImageView
    private lateinit var llUnitList: LinearLayout
    private lateinit var ivUnitClose: ImageView
    private lateinit var rlUnitCatalog: RecyclerView
    /**
     * Id of the unit whose play list is requested. While in full-screen mode a null value makes
     * requestPlayList send nothing, and refreshUnitHighlight compares unit ids against it.
     */
    private var currentUnitId: String? = ""
    /**
     * Taken from videoInfo.firstCourseChapters, so list indices match the unit indices sent to
     * onUnitSelect. selectUnit and refreshUnitHighlight dereference it with !!.
     */
    private var unitList: MutableList<CourseUnitEntity>? = ArrayList()
    /**
     * One list per top-level chapter, indexed by the first number of a label. Each inner list
     * holds either a playable entity or a FirstNode for each child of that chapter.
     */
    private val expandNodes = mutableListOf<MutableList<BaseMyExpandNode>>()
    /**
     * Maps each playable entity to its tree position as comma-separated indices: "j" for a
     * childless chapter, "j,c", "j,c,g" or "j,c,g,l" deeper down. setItemHighlight and
     * scrollToEntry parse these strings.
     */
    private val entityLabels = mutableMapOf<CourseChapterTreeEntity, String>()
    /**
     * Every entity with a non-empty vodTxId, in tree order. It is rebuilt on each chapter-list
     * change and passed to getCanPlayStates.
     */
    var videoList: MutableList<CourseChapterTreeEntity> = ArrayList()
    private var threeCatalogAdapter: DialogThreeCatalogAdapter? = null
    /**
     * Label entry highlighted last in full-screen mode; selectChapter clears its highlight before
     * setting a new one. It is reset to null whenever the tree is rebuilt.
     */
    private var selectedEntry: Map.Entry<CourseChapterTreeEntity, String>? = null
    private var selectedUnit: CourseUnitEntity? = null
    /**
     * Set to true after each rebuild of the tree. scrollToEntry needs it to perform a multi-part
     * scroll and resets it, so each rebuild allows one such scroll.
     */
    var continuousPlay = false

    /**
     * Each read goes through the activity's ViewModel store, so every read returns the same
     * activity-scoped instance. Reading it before activity is set throws.
     */
    val viewModel: ShowCourseChapterMenuListViewModel
        get() = ViewModelProviders.of(activity).get(ShowCourseChapterMenuListViewModel::class.java)

    /**
     * Every constructor calls initView, so all child views exist before show() or any other method
     * runs.
     */
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?, i: Int) : super(
        context,
        attributeSet,
        i
    ) {
        initView(context)
    }

    /**
     * Inflates the layout into this view, looks up the child views and wires the pop-up unit list,
     * which exists before show() is called. The other two lists are wired later in show().
     */
    private fun initView(context: Context) {
        LayoutInflater.from(context)
            .inflate(R.layout.superplayer_controller_full_screen_catalog, this)
        llBottom = findViewById(R.id.ll_bottom)
        llCatalogContent = findViewById(R.id.ll_catalog_content)
        rlCatalog = findViewById(R.id.rl_catalog)
        rlCatalogueCourse = findViewById(R.id.rl_catalogue_course)
        vTouch = findViewById(R.id.v_touch)
        ivUnitMenu = findViewById(R.id.iv_unit_menu)
        llUnitList = findViewById(R.id.ll_unit_list)
        ivUnitClose = findViewById(R.id.iv_unit_close)
        rlUnitCatalog = findViewById(R.id.rl_unit_catalog)
        unitAdapter = DialogCatalogListAdapter()
        rlUnitCatalog.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
            context,
            androidx.recyclerview.widget.LinearLayoutManager.VERTICAL,
            false
        )
        rlUnitCatalog.adapter = unitAdapter
        // A tap on the touch area hides the whole catalog and leaves its state in place.
        vTouch.setOnClickListener { visibility = View.GONE }
        // Closing the pop-up brings the bottom bar back. Opening the pop-up and selecting in it
        // use the same pair of visibility changes.
        ivUnitClose.setOnClickListener {
            llUnitList.visibility = View.GONE
            llBottom.visibility = View.VISIBLE
        }
        // Setting a listener makes the panel clickable, so taps on empty parts of it are consumed
        // and do not reach views behind it, such as the touch area that hides the catalog.
        llUnitList.setOnClickListener { }
        // The pop-up opens only when the unit list already has rows, which means after show() has
        // run with a course. The rows are copied from playUnitAdapter so both lists show the same
        // units.
        ivUnitMenu.setOnClickListener {
            if (playUnitAdapter != null && !playUnitAdapter!!.data.isEmpty()) {
                llBottom.visibility = View.GONE
                llUnitList.visibility = View.VISIBLE
                unitAdapter.setList(playUnitAdapter!!.data)
                unitAdapter.notifyDataSetChanged()
            }
        }
        // Works like InitCatalogItemClickListener and also closes the pop-up. Index i indexes
        // unitList, which is videoInfo.firstCourseChapters, so the unit id is read from the same
        // position.
        unitAdapter.itemClickListener = object : DialogCatalogListAdapter.OnItemClickListener {
            override fun onItemClick(item: CourseUnitEntity, i: Int) {
                llUnitList.visibility = View.GONE
                llBottom.visibility = View.VISIBLE
                selectUnit(i)
                // If the unit or its id is null, the safe call gives null and toString turns it
                // into the text "null", which is then sent as the unit id.
                currentUnitId =
                    videoInfo.firstCourseChapters?.get(i)?.id.toString()
                requestPlayList()
                if (listener != null) {
                    listener!!.onUnitSelect(i)
                }
            }
        }
    }

    /**
     * Makes one expanded group per chapter, with a single placeholder child when the chapter has
     * children and none otherwise. For [A with children, B without] it gives groups with one and
     * zero children. That matches the two-rows and one-row counting in scrollToEntry. The list
     * must not be null.
     */
    private fun buildGroupItems(list: List<CourseChapterTreeEntity>?): List<ExpandGroupItemEntity<String, PatrolItem>> {
        val arrayList = ArrayList<ExpandGroupItemEntity<String, PatrolItem>>()
        val size = list!!.size
        var i = 0
        while (i < size) {
            val expandGroupItemEntity = ExpandGroupItemEntity<String, PatrolItem>()
            expandGroupItemEntity.expanded = true
            val placeholderChildren = ArrayList<PatrolItem>()
            if (list[i].children != null) {
                placeholderChildren.add(PatrolItem())
            }
            expandGroupItemEntity.childItems = placeholderChildren
            arrayList.add(expandGroupItemEntity)
            i++
        }
        return arrayList
    }

    /**
     * Outside full-screen mode the unit is forgotten and the request goes out with an empty unit
     * id. In full-screen mode a null currentUnitId stops the request.
     */
    private fun requestPlayList() {
        if (!isFullScreen) {
            currentUnitId = ""
            viewModel.getCoursePlayList(courseId, classId, "")
            return
        }
        val unitId = currentUnitId ?: return
        currentUnitId = unitId
        viewModel.getCoursePlayList(courseId, classId, unitId)
    }

    /**
     * i is the highlight value: 1 marks the entry and 0 clears it. For "2,1,0", expandNodes[2][1]
     * is read as a FirstNode and highlighted, its childNode[0] entity is highlighted, and so is
     * top-level chapter 2. A one-part label matches no branch, so only the top-level chapter
     * changes.
     */
    private fun setItemHighlight(entry: Map.Entry<CourseChapterTreeEntity, String>, i: Int) {
        // 位置格式为 "一级,二级[,三级[,四级]]"
        val split = entry.value.split(",")
        when (split.size) {
            2 -> {
                // A two-part label points straight at the entity, because playable children of a
                // chapter are put into expandNodes as themselves.
                val courseChapterTreeEntity = expandNodes[Integer.parseInt(split[0])][Integer.parseInt(split[1])] as CourseChapterTreeEntity
                // canPlayStatus is worked out again only when clearing, so an entry that is no
                // longer selected gets a fresh status from videoList.
                if (i == 0) {
                    courseChapterTreeEntity.canPlayStatus = viewModel.getCanPlayStates(courseChapterTreeEntity, videoList)
                }
                courseChapterTreeEntity.highLightShow = i
            }
            3 -> {
                // A three-part label means the child is a FirstNode and the third index picks the
                // entity inside its childNode list; the group row is highlighted too.
                val firstNode = expandNodes[Integer.parseInt(split[0])][Integer.parseInt(split[1])] as FirstNode
                firstNode.highLightShow = i
                val entity = firstNode.childNode?.get(Integer.parseInt(split[2])) as CourseChapterTreeEntity
                if (i == 0) {
                    entity.canPlayStatus = viewModel.getCanPlayStates(entity, videoList)
                }
                entity.highLightShow = i
            }
            4 -> {
                val firstNode =
                    expandNodes[Integer.parseInt(split[0])][Integer.parseInt(split[1])] as FirstNode
                firstNode.highLightShow = i
                // With four parts the path goes chapter, FirstNode, SecondNode, leaf, and both
                // group levels get the same highlight value as the leaf.
                val secondNode = firstNode.childNode?.get(Integer.parseInt(split[2])) as SecondNode
                secondNode.highLightShow = i
                val entity = secondNode.childNode?.get(Integer.parseInt(split[3])) as CourseChapterTreeEntity
                if (i == 0) {
                    entity.canPlayStatus = viewModel.getCanPlayStates(entity, videoList)
                }
                entity.highLightShow = i
            }
        }
        // The view model's current chapter list must not be null here. Its entry at the first
        // index carries the top-level highlight.
        val list = viewModel.courseVideoList.value as List<CourseChapterTreeEntity>?
        list!![Integer.parseInt(split[0])].highLightShow = i
        // The group list is rebuilt and the adapter's index map cleared before the child lists and
        // chapters are handed over, in the same order the chapter observer uses.
        if (threeCatalogAdapter != null) {
            threeCatalogAdapter!!.groupList = buildGroupItems(list)
            threeCatalogAdapter!!.indexMap.clear()
            threeCatalogAdapter!!.notifyDataSetChanged()
        }
        if (threeCatalogAdapter != null) {
            threeCatalogAdapter!!.childLists = expandNodes
            threeCatalogAdapter!!.chapterEntities = list
            threeCatalogAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * One-part labels scroll straight to row j. Multi-part labels scroll only while continuousPlay
     * is set: first to the chapter's row, then by a pixel offset inside the chapter. An index that
     * fails to parse becomes 0.
     */
    private fun scrollToEntry(entry: Map.Entry<CourseChapterTreeEntity, String>) {
        val courseChapterTreeEntity = entry.key
        val split = entry.value.split(",")
        if (split.size == 1) {
            val i = try {
                Integer.parseInt(split[0])
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
            (rlCatalogueCourse.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(i, 0)
        } else if (split.isNotEmpty() && continuousPlay) {
            // The flag is used up here, so later calls with multi-part labels do nothing until the
            // observer sets it again.
            continuousPlay = false
            val chapterIndex = try {
                Integer.parseInt(split[0])
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
            // row counts adapter rows before chapter chapterIndex: a chapter with children takes
            // two rows (its header and its child block), one without takes one. For chapters [A
            // with children, B without, C with children] and chapterIndex = 2, row = 2 + 1 = 3, so
            // the list is scrolled to row 3.
            var row = 0
            val arrayList = viewModel.courseVideoList.value as List<CourseChapterTreeEntity>?
            if (!arrayList.isNullOrEmpty()) {
                val size: Int = arrayList.size
                var index = 0
                while (true) {
                    if (index >= size) {
                        break
                    }
                    if (index == chapterIndex) {
                        break
                    }
                    val children = arrayList[index].children
                    if (children != null) {
                        row += 2
                    } else {
                        row++
                    }
                    index++
                }
                (rlCatalogueCourse.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(row, 0)
            }
            // The same list is read again with !!, so a null chapter list throws here even though
            // the row scroll above was skipped.
            val chapter =
                (viewModel.courseVideoList.value as List<CourseChapterTreeEntity>?)!![chapterIndex]
            // An entity without an id gets the empty string, which only matches children whose id
            // is also empty.
            val id = courseChapterTreeEntity.id ?: ""
            // 累加目标条目之前各条目的高度（dp），用于精确滚动
            var ivHeight: Int
            // Dp heights: a row without a video counts 30 and a row with a video counts 90. For
            // children [header, video X, target T] the sum is 30+90+90 = 210, and the scroll below
            // is 210-90 = 120, the height above T.
            if (chapter.children != null) {
                val size = chapter.children!!.size
                ivHeight = 0
                // The label lets breaks from nested loops stop the whole count once the target is
                // reached. If the target is never found, the sum covers every row of the chapter.
                loop@ for (childIndex in 0 until size) {
                    val child = chapter.children!![childIndex]
                    // A direct child with a video ends the count when it is the target, while rows
                    // without a video only add height.
                    if (child.children == null) {
                        if (TextUtils.isEmpty(child.vodTxId)) {
                            ivHeight += 30
                        } else {
                            ivHeight += 90
                            if (child.id == id) {
                                break
                            }
                        }
                    } else {
                        ivHeight += 30
                        val grandchildCount = child.children!!.size
                        for (grandchildIndex in 0 until grandchildCount) {
                            val grandchild = child.children!![grandchildIndex]
                            if (grandchild.children != null) {
                                ivHeight += 30
                                val leafCount = grandchild.children!!.size
                                // Every leaf counts 90 whatever its vodTxId, and the count stops
                                // after the target leaf.
                                for (leafIndex in 0 until leafCount) {
                                    ivHeight += 90
                                    if (grandchild.children!![leafIndex].id == id) {
                                        break@loop
                                    }
                                }
                            } else if (TextUtils.isEmpty(grandchild.vodTxId)) {
                                ivHeight += 30
                            } else {
                                ivHeight += 90
                                if (grandchild.id == id) {
                                    break@loop
                                }
                            }
                        }
                    }
                }
            } else {
                // A childless chapter counts 30, which makes the scroll below -60 dp, that is,
                // upward.
                ivHeight = 30
            }
            // Subtracting 90 removes the target's own row height, so the offset is the height of
            // the rows above the target. It is converted from dp to pixels for this screen.
            rlCatalogueCourse.scrollBy(0, DisplayUtil.dp2px(context, ivHeight - 90))
        }
    }

    /**
     * Opens the catalog over the full-screen player with the host screen's state: its course, the
     * current unit and the last played chapter, and the listener for plays and selections. The
     * lists are wired once; later calls only hand over the new state.
     */
    fun show(
        activity: FragmentActivity, videoInfo: CourseInfoEntity?, currentUnit: CourseUnitEntity?,
        lastEntry: Map.Entry<CourseChapterTreeEntity, String>?, isPinnedMode: Boolean,
        selectedUnitId: String?, courseId: String?, chapterCatId: String?, listener: OnClickClickListener
    ) {
        // All the host's state is stored before the null check, so a call without a course still
        // updates the ids, the mode, the unit and the listener.
        this.activity = activity
        this.courseId = courseId ?: ""
        classId = chapterCatId ?: ""
        isFullScreen = isPinnedMode
        currentUnitId = selectedUnitId
        selectedUnit = currentUnit
        this.listener = listener
        if (videoInfo == null) return
        this.videoInfo = videoInfo
        unitList = videoInfo.firstCourseChapters
        // Wiring happens only once. Later calls reuse the adapters and do not add a second
        // observer, which is tied to the activity's lifecycle.
        if (playUnitAdapter == null) {
            playUnitAdapter = DialogCoursePlayUnitAdapter()
            rlCatalog.layoutManager = LinearLayoutManager(context)
            rlCatalog.adapter = playUnitAdapter
            threeCatalogAdapter = DialogThreeCatalogAdapter(activity, InitChildCatalogItemClickListener(this))
            threeCatalogAdapter!!.clickListener = InitChildThreeCatalogItemClickListener(this)
            rlCatalogueCourse.layoutManager = LinearLayoutManager(context)
            rlCatalogueCourse.adapter = threeCatalogAdapter
            rlCatalogueCourse.setOnPinnedHeaderClickListener(PinnedHeaderClickListener(this))
            viewModel.courseVideoList.observe(activity, CourseChaptersObserver(this))
        }
        // The handler is replaced on every call so that it reads unit ids from the course passed
        // in this time.
        playUnitAdapter!!.itemClickListener = InitCatalogItemClickListener(this, videoInfo)
        playUnitAdapter!!.setList(unitList)
        // Has an effect only in full-screen mode, where the unit whose id equals currentUnitId is
        // highlighted.
        refreshUnitHighlight()
        // In full-screen mode this looks the chapter up in entityLabels, which is empty until the
        // first chapter list has been observed.
        lastEntry?.let { selectChapter(it.key) }
    }

    /**
     * Overloads View.setOnClickListener with a different parameter type; it only replaces the
     * catalog listener and does not touch the view's own click handling.
     */
    fun setOnClickListener(onClickClickListener: OnClickClickListener) {
        listener = onClickClickListener
    }

    /**
     * Every callback checks this for null, so the catalog works without a listener and simply
     * reports nothing.
     */
    var listener: OnClickClickListener? = null

    /**
     * Clears every unit's highlight and sets it on index i only, recording that unit as
     * selectedUnit. An index out of range leaves every unit cleared. It needs unitList and
     * playUnitAdapter, which exist only after show() has received a course.
     */
    fun selectUnit(i: Int) {
        for (index in unitList!!.indices) {
            val unitEntity = unitList!![index]
            unitEntity.highLightShow = 0
            if (index == i) {
                unitEntity.highLightShow = 1
                selectedUnit = unitEntity
            }
        }
        playUnitAdapter!!.setList(unitList)
    }

    /**
     * Only in full-screen mode: the unit whose id equals currentUnitId is highlighted and its
     * whetherLearn set to 1 unless it is 2, and every other unit is cleared. An exception on one
     * unit is logged and the loop goes on.
     */
    fun refreshUnitHighlight() {
        if (isFullScreen) {
            for (i in unitList!!.indices) {
                try {
                    val unitEntity: CourseUnitEntity? = unitList!![i]
                    if (unitEntity != null) {
                        if (currentUnitId == unitEntity.id) {
                            unitEntity.highLightShow = 1
                            if (unitEntity.whetherLearn != 2) {
                                unitEntity.whetherLearn = 1
                            }
                        } else {
                            unitEntity.highLightShow = 0
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            playUnitAdapter!!.setList(unitList)
        }
    }

    /**
     * Sets whetherLearn to 1 unless it is already 2. Outside full-screen mode it matches top-level
     * chapters by id. In full-screen mode it clears the previous selectedEntry, then highlights
     * and scrolls to each label entry with the same id.
     */
    fun selectChapter(courseChapterTreeEntity: CourseChapterTreeEntity) {
        val id = courseChapterTreeEntity.id
        if (courseChapterTreeEntity.whetherLearn != 2) {
            courseChapterTreeEntity.whetherLearn = 1
        }
        val list = viewModel.courseVideoList.value as List<CourseChapterTreeEntity>?
        if (!isFullScreen) {
            if (list != null) {
                for (i in list.indices) {
                    try {
                        val chapter = list[i]
                        if (chapter != null) {
                            if (id == chapter.id) {
                                if (chapter.whetherLearn != 2) {
                                    chapter.whetherLearn = 1
                                }
                                chapter.highLightShow = 1
                                (rlCatalogueCourse.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(i, 0)
                            } else {
                                chapter.highLightShow = 0
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                if (threeCatalogAdapter != null) {
                    // The adapter receives the same list whose highlight flags were just changed
                    // in place.
                    threeCatalogAdapter!!.chapterEntities = list
                    threeCatalogAdapter!!.notifyDataSetChanged()
                }
            }
        } else {
            if (selectedEntry != null) {
                setItemHighlight(selectedEntry!!, 0)
            }
            // mutableMapOf keeps insertion order, so if several entries share the id, each is
            // highlighted and scrolled to in tree order, and selectedEntry ends on the last one.
            for (next in entityLabels.entries) {
                try {
                    val key = next.key
                    if (key != null && id == key.id) {
                        setItemHighlight(next, 1)
                        selectedEntry = next
                        if (key.whetherLearn != 2) {
                            key.whetherLearn = 1
                        }
                        scrollToEntry(next)
                    }
                } catch (e2: java.lang.Exception) {
                    e2.printStackTrace()
                }
            }
        }
    }

    /**
     * Item handlers call onChapterPlay when the click code is 1 and onChapterSelect for any other
     * code. onUnitSelect receives the index into the unit list.
     */
    interface OnClickClickListener {
        fun onChapterPlay(courseChapterTreeEntity: CourseChapterTreeEntity)
        fun onUnitSelect(i: Int)
        fun onChapterSelect(courseChapterTreeEntity: CourseChapterTreeEntity)

    }

    /**
     * Handles taps on the main unit list: highlights the unit, takes the id at the same index in
     * the course's unit list and asks for that unit's play list. It then reports the index to the
     * listener.
     */
    class InitCatalogItemClickListener : DialogCoursePlayUnitAdapter.OnItemClickListener {
        private val catalog: TCControllerFullScreenCatalog
        private val videoInfo: CourseInfoEntity

        constructor(catalog: TCControllerFullScreenCatalog, courseInfoEntity: CourseInfoEntity) {
            this.catalog = catalog
            videoInfo = courseInfoEntity
        }

        override fun onItemClick(courseUnitEntity: CourseUnitEntity, i: Int) {
            catalog.selectUnit(i)
            catalog.currentUnitId = videoInfo
                .firstCourseChapters
                ?.get(i)?.id.toString()
            catalog.requestPlayList()
            catalog.listener?.onUnitSelect(i)
        }

        /**
         * A long press only shows the unit's hierarchyName as a toast.
         */
        override fun onItemLongClick(courseUnitEntity: CourseUnitEntity, i: Int) {
            ToastUtils.showLongToast(courseUnitEntity.hierarchyName)
        }

    }

    /**
     * The tapped view's tag must hold the chapter entity, and the view must not be null. Every
     * unit's highlight is cleared first. Code 1 plays and hides the catalog. Any other code
     * reports a select, and when the host is ShowCourseChapterMenuListActivity and
     * getCanPlayStates gives 0 it also highlights the chapter and units.
     */
    private class InitChildCatalogItemClickListener  //点击播放某一章节
        (private val catalog: TCControllerFullScreenCatalog) : DialogThirdProvider.OnItemClickListener {

        override fun onItemClick(view: View?, i: Int) {
            val chapterEntity: CourseChapterTreeEntity = view!!.tag as CourseChapterTreeEntity
            val videoInfo: CourseInfoEntity = catalog.videoInfo
            val firstCourseChapters = videoInfo.firstCourseChapters
            if (firstCourseChapters != null) {
                for (unitEntity in firstCourseChapters) {
                    unitEntity.highLightShow = 0
                }
            }
            if (catalog.isFullScreen) {
                // In full-screen mode the current unit id is written into the course's last-learn
                // record before the listener is called.
                val lastLearn = videoInfo.lastLearn
                if (lastLearn != null) {
                    lastLearn.firstCourseChaptersId = catalog.currentUnitId
                }
                if (i == 1) {
                    if (catalog.listener != null) {
                        catalog.listener!!.onChapterPlay(chapterEntity)
                    }
                    catalog.visibility = View.GONE
                } else {
                    if (catalog.listener != null) {
                        catalog.listener!!.onChapterSelect(chapterEntity)
                    }

                    if (catalog.activity is ShowCourseChapterMenuListActivity) {
                        val showCourseChapterMenuListActivity =
                            catalog.activity as ShowCourseChapterMenuListActivity
                        if (catalog.viewModel.getCanPlayStates(
                                chapterEntity,
                                catalog.videoList
                            ) == 0
                        ) {
                            catalog.selectChapter(chapterEntity)
                            catalog.refreshUnitHighlight()
                        }
                    }
                    catalog.visibility = View.GONE
                }
                // After either branch in full-screen mode the chapter is highlighted again, even
                // when the catalog is already hidden.
                catalog.selectChapter(chapterEntity)
            } else if (i == 1) {
                if (catalog.listener != null) {
                    catalog.listener!!.onChapterPlay(chapterEntity)
                }
                catalog.visibility = View.GONE
            } else {
                if (catalog.listener != null) {
                    catalog.listener!!.onChapterSelect(chapterEntity)
                }
                if (catalog.activity is ShowCourseChapterMenuListActivity) {
                    if (catalog.viewModel.getCanPlayStates(
                            chapterEntity,
                            catalog.videoList
                        ) == 0
                    ) {
                        catalog.selectChapter(chapterEntity)
                        catalog.refreshUnitHighlight()
                    }
                }
                catalog.visibility = View.GONE
            }
        }
    }

    /**
     * Same rules as the handler above for taps routed through DialogThreeCatalogAdapter, except
     * that unit highlights are not cleared and selectChapter is not called again at the end.
     */
    private class InitChildThreeCatalogItemClickListener  //点击播放某一章节
        (private val catalog: TCControllerFullScreenCatalog) : DialogThreeCatalogAdapter.OnItemClickListener {

        override fun onItemClick(view: View?, i: Int) {
            val chapterEntity: CourseChapterTreeEntity = view!!.tag as CourseChapterTreeEntity
            if (catalog.isFullScreen) {
                val lastLearn = catalog.videoInfo.lastLearn
                if (lastLearn != null) {
                    lastLearn.firstCourseChaptersId = catalog.currentUnitId
                }
                if (i == 1) {
                    if (catalog.listener != null) {
                        catalog.listener!!.onChapterPlay(chapterEntity)
                    }
                    catalog.visibility = View.GONE
                } else {
                    if (catalog.listener != null) {
                        catalog.listener!!.onChapterSelect(chapterEntity)
                    }
                    if (catalog.activity is ShowCourseChapterMenuListActivity) {
                        val showCourseChapterMenuListActivity =
                            catalog.activity as ShowCourseChapterMenuListActivity
                        if (catalog.viewModel.getCanPlayStates(
                                chapterEntity,
                                catalog.videoList
                            ) == 0
                        ) {
                            catalog.selectChapter(chapterEntity)
                            catalog.refreshUnitHighlight()
                        }
                    }
                    catalog.visibility = View.GONE
                }
            } else if (i == 1) {
                if (catalog.listener != null) {
                    catalog.listener!!.onChapterPlay(chapterEntity)
                }
                catalog.visibility = View.GONE
            } else {
                if (catalog.listener != null) {
                    catalog.listener!!.onChapterSelect(chapterEntity)
                }
                if (catalog.activity is ShowCourseChapterMenuListActivity) {
                    if (catalog.viewModel.getCanPlayStates(
                            chapterEntity,
                            catalog.videoList
                        ) == 0
                    ) {
                        catalog.selectChapter(chapterEntity)
                        catalog.refreshUnitHighlight()
                    }
                }
                catalog.visibility = View.GONE
            }
        }
    }

    /**
     * Runs on each new chapter list: it first flattens the playable entities into videoList, then
     * rebuilds the groups, expandNodes and entityLabels and pushes them to the adapter. videoList
     * has to be filled first because every canPlayStatus below is computed from it.
     */
    private class CourseChaptersObserver //章节列表监听，构建目录树
    internal constructor(private val catalog: TCControllerFullScreenCatalog) : Observer<Any?> {

        override fun onChanged(value: Any?) {
            // A null value or a value that is not a list makes this cast throw.
            val list: List<CourseChapterTreeEntity> = value as List<CourseChapterTreeEntity>
            catalog.videoList.clear()
            // Walks at most four levels. For a chapter whose children are [C1 with a video, C2
            // whose children are G1 with a video and G2 without], videoList gets [C1, G1].
            for (i in list.indices) {
                val courseChapterTreeEntity = list[i]
                if (courseChapterTreeEntity.children != null) {
                    val childCount: Int = CommonHelper.getChildCount(courseChapterTreeEntity)
                    for (childIndex in 0 until childCount) {
                        val child = CommonHelper.getChildAt(courseChapterTreeEntity, childIndex) as CourseChapterTreeEntity
                        if (child.children != null) {
                            val grandchildCount: Int = CommonHelper.getChildCount(child)
                            for (grandchildIndex in 0 until grandchildCount) {
                                val grandchild = CommonHelper.getChildAt(child, grandchildIndex) as CourseChapterTreeEntity
                                if (grandchild.children != null) {
                                    val leafCount: Int = CommonHelper.getChildCount(grandchild)
                                    for (leafIndex in 0 until leafCount) {
                                        val leaf = CommonHelper.getChildAt(grandchild, leafIndex) as CourseChapterTreeEntity
                                        if (!TextUtils.isEmpty(leaf.vodTxId)) {
                                            catalog.videoList.add(leaf)
                                        }
                                    }
                                } else if (!TextUtils.isEmpty(grandchild.vodTxId)) {
                                    catalog.videoList.add(grandchild)
                                }
                            }
                        } else if (!TextUtils.isEmpty(child.vodTxId)) {
                            catalog.videoList.add(child)
                        }
                    }
                } else if (!TextUtils.isEmpty(courseChapterTreeEntity.vodTxId)) {
                    catalog.videoList.add(courseChapterTreeEntity)
                }
            }

            // The groups are rebuilt with buildGroupItems and the index map cleared, so pinned
            // headers follow the new chapters.
            if (catalog.threeCatalogAdapter != null) {
                catalog.threeCatalogAdapter!!.groupList = catalog.buildGroupItems(list)
                catalog.threeCatalogAdapter!!.indexMap.clear()
                catalog.threeCatalogAdapter!!.notifyDataSetChanged()
            }
            if (catalog.threeCatalogAdapter != null) {
                // Old nodes, labels and the selection are dropped together, so setItemHighlight
                // never reads a label from an earlier tree.
                catalog.expandNodes.clear()
                catalog.entityLabels.clear()
                catalog.selectedEntry = null
                if (list.isNotEmpty()) {
                    for (j in list.indices) {
                        val chapter = list[j]
                        // chapterNodes gets exactly one element per child of chapter j, so its index
                        // matches childIndex in the "j,childIndex" labels. A childless chapter adds
                        // an empty list, which keeps expandNodes[j] aligned with chapter j.
                        val chapterNodes = ArrayList<BaseMyExpandNode>()
                        // A childless chapter gets only the one-part label and a status;
                        // scrollToEntry scrolls to row j for it.
                        if (chapter.children == null) {
                            chapter.canPlayStatus =
                                catalog.viewModel.getCanPlayStates(
                                    chapter, catalog.videoList
                                )
                            catalog.entityLabels[chapter] = "" + j.toString()
                        } else {
                            val childCount: Int = CommonHelper.getChildCount(chapter)
                            for (childIndex in 0 until childCount) {
                                val child = CommonHelper.getChildAt(chapter, childIndex) as CourseChapterTreeEntity
                                val childNodes = ArrayList<BaseNode>()
                                if (child.children == null) {
                                    // A child without children and without a video becomes an
                                    // empty expanded FirstNode header. A child with a video is
                                    // added as itself, which is what two-part labels expect.
                                    if (TextUtils.isEmpty(child.vodTxId)) {
                                        val firstNode = FirstNode(childNodes, child.hierarchyName, 0)
                                        firstNode.isExpanded = true
                                        chapterNodes.add(firstNode)
                                    } else {
                                        chapterNodes.add(child)
                                        child.canPlayStatus = catalog.viewModel.getCanPlayStates(child, catalog.videoList)
                                        catalog.entityLabels[child] = "$j,$childIndex"
                                    }
                                } else {
                                    // A child with children turns into a FirstNode whose
                                    // childNodes hold a SecondNode header for each grandchild
                                    // without a video or with children, and each grandchild with a
                                    // video handed to addPlayableChapter.
                                    val grandchildCount: Int = CommonHelper.getChildCount(child)
                                    for (grandchildIndex in 0 until grandchildCount) {
                                        val grandchild = CommonHelper.getChildAt(child, grandchildIndex) as CourseChapterTreeEntity
                                        val grandchildNodes = ArrayList<BaseNode>()
                                        if (grandchild.children == null) {
                                            if (TextUtils.isEmpty(grandchild.vodTxId)) {
                                                val secondNode = SecondNode(grandchildNodes, grandchild.hierarchyName, 0)
                                                secondNode.isExpanded = true
                                                childNodes.add(secondNode)
                                            } else {
                                                CommonHelper.addPlayableChapter(
                                                    catalog.viewModel,
                                                    grandchild, catalog.videoList, childNodes, grandchild
                                                )
                                                // Three-part label: the third index is
                                                // grandchildIndex, and setItemHighlight reads it
                                                // from the FirstNode's childNode.
                                                catalog.entityLabels[grandchild] = "$j,$childIndex,$grandchildIndex"
                                            }
                                        } else {
                                            // Each leaf is handed to addPlayableChapter and
                                            // labelled with four parts, and its grandchild becomes
                                            // an expanded SecondNode holding those leaves.
                                            val leafCount: Int = CommonHelper.getChildCount(grandchild)
                                            for (leafIndex in 0 until leafCount) {
                                                val leaf = CommonHelper.getChildAt(grandchild, leafIndex) as CourseChapterTreeEntity
                                                CommonHelper.addPlayableChapter(
                                                    catalog.viewModel,
                                                    leaf, catalog.videoList, grandchildNodes, leaf
                                                )
                                                catalog.entityLabels[leaf] =
                                                    "$j,$childIndex,$grandchildIndex,$leafIndex"
                                            }
                                            val secondNode = SecondNode(grandchildNodes, grandchild.hierarchyName, 0)
                                            secondNode.isExpanded = true
                                            childNodes.add(secondNode)
                                        }
                                    }
                                    val firstNode = FirstNode(childNodes, child.hierarchyName, 0)
                                    firstNode.isExpanded = true
                                    chapterNodes.add(firstNode)
                                }
                            }
                        }
                        catalog.expandNodes.add(chapterNodes)
                    }
                }
                catalog.threeCatalogAdapter!!.childLists = catalog.expandNodes
                catalog.threeCatalogAdapter!!.chapterEntities = list
                catalog.threeCatalogAdapter!!.notifyDataSetChanged()
            }
            // Allows one multi-part scroll in scrollToEntry after this rebuild.
            catalog.continuousPlay = true
            val entry = catalog.selectedEntry
            if (entry != null) {
                catalog.scrollToEntry(entry)
            }
        }


    }

    /**
     * A tap on a pinned header flips the expanded state of the group that the adapter's indexMap
     * gives for position i, then refreshes the list. A position with no mapping does nothing.
     */
    private class PinnedHeaderClickListener //点击头部条目事件
        (private val catalog: TCControllerFullScreenCatalog) : PinnedHeaderRecyclerView.OnPinnedHeaderClickListener {
        override fun onPinnedHeaderClick(i: Int) {
            val adapter = catalog.threeCatalogAdapter
            if (adapter != null && adapter.indexMap != null && adapter.indexMap.get(i) != null) {
                val groupIndex: Int = adapter.indexMap.get(i).groupIndex
                adapter.groupList[groupIndex].expanded = !adapter.groupList[groupIndex].expanded
                adapter.notifyDataSetChanged()
            }
        }

    }

}
