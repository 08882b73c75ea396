/*
 * Shows a course's catalog as a header plus a tab strip over a ViewPager2 of catalog pages.
 * initData reads the course and chapter ids, then observes the view model's course video info.
 * Each emission fills the header, picks tab titles from the purchase and unit flags, rebuilds the
 * navigator through setupCatalogTabs, and then creates one page fragment per tab. Tab clicks move
 * the pager, and the pager's page callback forwards scroll events back to the navigator, which
 * keeps the two in step. A reset from IndexBookCache refetches the info, and that runs the
 * observer again.
 */
package com.raldezo.dividedroad.mvvm.ui.home

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import app.cache.key.CommonHelper
import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.CourseVideoInfoResponse
import com.raldezo.dividedroad.aac.ui.adapter.Viewpager2FragmentAdapter
import com.raldezo.dividedroad.aac.viewmodel.CourseCatalogViewModel
import com.raldezo.dividedroad.databinding.FragmentHomeCourseCatalogBinding
import com.raldezo.dividedroad.global.IndexBookCache
import com.raldezo.dividedroad.mvvm.ui.home.dialog.DialogCatalog
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

@Deprecated("")
class HomeCatalogFragment: BaseFragment<FragmentHomeCourseCatalogBinding>() {
    companion object {
        const val defaultIndex = 0
    }

    /**
     * Each call goes through ViewModelProviders.of(this), so initData and the reset listener get
     * the same fragment-scoped instance and share its LiveData.
     */
    fun getViewModel(): CourseCatalogViewModel {
        return ViewModelProviders.of(this)[CourseCatalogViewModel::class.java]
    }

    /**
     * Set by the observer before setupCatalogTabs runs, because getTitleView reads it while
     * building each tab.
     */
    private var unitMode = false
    /**
     * Latest response from the observer. getTitleView reads it for each layer's learn state, and
     * each page fragment receives it.
     */
    private var courseVideoInfo: CourseVideoInfoResponse? = null
    private var courseId = ""
    private var chapterCatId = ""

    /**
     * Builds a new CommonNavigator whose page count is titles.size and attaches it to catalogTab,
     * replacing any earlier navigator. In unit mode, tab index i is paired with layerList[i].
     */
    fun setupCatalogTabs(titles: List<String>) {
        val navigator = CommonNavigator(context)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth of 10dp instead of the
                // title's width. The line is 4dp high and sits on the bottom edge because yOffset
                // is 0.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY;
                indicator.yOffset = 0f
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 10.0).toFloat()
                CommonHelper.configureIndicator(
                    indicator,
                    UIUtil.dip2px(context, 50.0).toFloat(),
                    3f
                )
                indicator.setColors(
                    ContextCompat.getColor(
                        context,
                        R.color.color_2AC1AE
                    )
                )
                return indicator
            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {
                val fragment = this@HomeCatalogFragment
                val title = titles[index]
                // Read when the tab view is built, so changing unitMode later does not restyle
                // tabs that already exist.
                val unitMode = this@HomeCatalogFragment.unitMode
                val commonPagerTitleView = CommonPagerTitleView(fragment.context)
                // Inflated with no parent, so the padding is set in code below instead of coming
                // from a parent's layout params.
                val view = LayoutInflater.from(fragment.context).inflate(R.layout.item_catalog_home,null)

                (view.findViewById(R.id.tv_item_name) as TextView).text = title

                val tvItemState = view.findViewById<TextView>(R.id.tv_item_state)
                // 目录的绑定显示
                if (unitMode) {
                    // A null response, a null list or a null layer all give 0. An index past the
                    // end of layerList throws and is caught, so it also gives 0. For example,
                    // index 2 with a two-entry list is shown as not yet learned.
                    val whetherLearn = try {
                        val courseVideoInfo = fragment.courseVideoInfo
                        val layerList = courseVideoInfo?.layerList
                        val layer = layerList?.get(index)
                        layer?.whetherLearn ?: 0
                    } catch (e: Exception) {
                        e.printStackTrace()
                        0
                    }
                    view.setPadding(DisplayUtil.dp2px(fragment.context, 20f), 0, 0, 0);

                    // 1 shows "learning" and 2 shows "learned", each as white text on its own
                    // background. Every other value, including the 0 fallback, shows "to learn" in
                    // the accent color.
                    when (whetherLearn) {
                        1 -> {
                            tvItemState.text = "学习中"
                            tvItemState.setTextColor(Color.WHITE)
                            tvItemState.setBackgroundResource(R.mipmap.ic_learn_state1)
                        }
                        2 -> {
                            tvItemState.text = "已学习"
                            tvItemState.setTextColor(Color.WHITE)
                            tvItemState.setBackgroundResource(R.mipmap.ic_learn_state2)
                        }
                        else -> {
                            tvItemState.text = "待学习"
                            tvItemState.setTextColor(tvItemState.resources.getColor(R.color.color_2AC1AE))
                            tvItemState.setBackgroundResource(R.mipmap.ic_learn_state0)
                        }
                    }
                } else {
                    // Outside unit mode the state label is hidden and the title gets 5dp of
                    // padding on both sides.
                    view.setPadding(
                        DisplayUtil.dp2px(fragment.context, 5f), 0,
                        DisplayUtil.dp2px(fragment.context, 5f), 0
                    )
                    tvItemState.visibility = View.GONE
                }
                commonPagerTitleView.contentView = view

                // The content view's selected state follows the navigator's selection, so anything
                // in the item layout that depends on selected state changes with it. onLeave and
                // onEnter do nothing, so partial scrolls have no effect on the title.
                commonPagerTitleView.setOnPagerTitleChangeListener(object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        view.isSelected = true
                    }

                    override fun onDeselected(
                        index: Int,
                        totalCount: Int
                    ) {
                        view.isSelected = false
                    }

                    override fun onLeave(
                        index: Int,
                        totalCount: Int,
                        leavePercent: Float,
                        leftToRight: Boolean
                    ) {
                    }

                    override fun onEnter(
                        index: Int,
                        totalCount: Int,
                        enterPercent: Float,
                        leftToRight: Boolean
                    ) {
                    }
                })

                commonPagerTitleView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // index is captured when the view is built. Moving the pager fires the
                        // page callback registered in initData, and that callback updates the
                        // navigator.
                        binding.catalogVp.currentItem = index
                    }
                })
                return commonPagerTitleView
            }
        }


        with(binding) {
            val indicator = this.catalogTab
            // Runs on every emission, so the tab strip always matches the latest titles.
            indicator.navigator = navigator
        }


    }

    override fun onLayout(): Int {
        return R.layout.fragment_home_course_catalog
    }

    override fun initData() {
        // Missing arguments fall back to empty strings, which are passed on as they are to the
        // page fragments and the refetch.
        courseId = arguments?.getString("courseId") ?: ""
        chapterCatId = arguments?.getString("chapterCatId") ?: ""
        with(getViewModel()) {
            iView = this@HomeCatalogFragment
            // Bound to the fragment's lifecycle, not the view's. Every emission rebuilds the tabs
            // and the pages from scratch.
            courseVideoInfoResponse.observe(this@HomeCatalogFragment,
                Observer {
                    courseVideoInfo = it
                    binding.tvCourseName.text = it.chapterCatsName
                    binding.tvVersionName.text = it.versionName
                    binding.tvChapterSize.text = "共${it.countVideo}个视频"
                    // Both flags are compared with the string "1", so any other value, including
                    // null, counts as not bought or not unit.
                    if (it.isBuy == "1") {
                        binding.tvCatalogDetail.visibility = View.VISIBLE
                        if (it.isUnit == "1") {
                            unitMode = true
                            binding.catalogTab.visibility = View.VISIBLE
                            // In unit mode the strip is 43dp tall and has one tab per layer, and a
                            // null layerName becomes an empty title.
                            binding.catalogTab.layoutParams.height =
                                DisplayUtil.dp2px(this@HomeCatalogFragment.context, 43f)
                            val titles = mutableListOf<String>()
                            it.layerList?.forEach { cat ->
                                titles.add(cat.layerName ?: "")
                            }
                            setupCatalogTabs(titles)
                        } else {
                            unitMode = false
                            binding.catalogTab.visibility = View.GONE
                            // Bought without units: the strip is hidden but still gets one empty
                            // title, so the count read below is 1 and the pager gets a single
                            // page.
                            setupCatalogTabs(listOf(""))
                        }
                    } else {
                        unitMode = false
                        binding.tvCatalogDetail.visibility = View.GONE
                        binding.catalogTab.visibility = View.VISIBLE
                        binding.catalogTab.layoutParams.height =
                            DisplayUtil.dp2px(this@HomeCatalogFragment.context, 28f)
                        // Not bought: two fixed tabs, a preview-chapters tab and a
                        // textbook-catalog tab, shown in a 28dp strip.
                        setupCatalogTabs(listOf("试听章节", "课本目录"))
                    }

                    val bought = it.isBuy == "1"
                    // The page count is read back from the adapter that was just installed, so
                    // pages always match tabs. For example, bought with four layers gives a size
                    // of 4, while not bought gives a size of 2.
                    val commonNavigator = binding.catalogTab.navigator as CommonNavigator
                    val commonNavigatorAdapter = commonNavigator.adapter
                    val size = commonNavigatorAdapter.count
                    val fragments: MutableList<Fragment> = mutableListOf();
                    if (bought) {
                        for (i in 0 until size) {
                            // getOrNull gives a null layer id when i is past the end of the list.
                            // In the single-page case it still passes the first layer's id if a
                            // list exists.
                            val courseCatalogFragment =
                                CourseCatalogFragment.newInstance(
                                    courseVideoInfo,
                                    courseId,
                                    chapterCatId,
                                    courseVideoInfo?.layerList?.getOrNull(i)?.id

                                )
                            fragments.add(courseCatalogFragment)
                        }
                    } else {
                        // The two pages added here line up with the two fixed titles: a course
                        // catalog page with no layer, then a CatalogFragment for the chapter with
                        // false.
                        fragments.add(
                            CourseCatalogFragment.newInstance(
                                courseVideoInfo,
                                courseId,
                                chapterCatId,
                                null
                            )
                        )
                        fragments.add(
                            CatalogFragment.newInstance(
                                chapterCatId,
                                false
                            )
                        )
                    }


                    // A new adapter is created on each emission, so earlier pages are replaced
                    // rather than merged.
                    binding.catalogVp.adapter =
                        Viewpager2FragmentAdapter(this@HomeCatalogFragment, fragments)
                })
        }
        // Registered once, but it reads catalogTab.navigator on every event, so it reaches
        // whichever navigator setupCatalogTabs attached last. Before the first emission the
        // navigator is null, and the safe calls skip it.
        binding.catalogVp.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                val commonNavigator =
                    binding.catalogTab.navigator
                commonNavigator?.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                val commonNavigator =
                    binding.catalogTab.navigator
                commonNavigator?.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val commonNavigator =
                    binding.catalogTab.navigator
                commonNavigator?.onPageSelected(position)
            }
        })
        // Opens DialogCatalog in the child fragment manager, with chapterCatId as its argument and
        // the class name as its tag.
        binding.tvCatalogDetail.setOnClickListener {
            val bundler = Bundle()
            bundler.putSerializable("chapterCatId", chapterCatId)
            DialogCatalog().apply { this.arguments = bundler }
                .show(childFragmentManager, DialogCatalog::class.java.name)
        }
        // Assigning here replaces whatever listener IndexBookCache held before, so only the most
        // recently initialized instance is told about resets.
        IndexBookCache.updateListener = (object : IndexBookCache.UpdateListener {
            override fun onReset() {
                // Skips the refetch once the view is gone, because the observer writes to binding.
                if (view == null) return
                getViewModel().courseVideoInfo(courseId, chapterCatId)
            }

            override fun onUpdate() {

            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
