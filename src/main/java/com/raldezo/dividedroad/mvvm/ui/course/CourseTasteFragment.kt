/*
 * Shows one course package: the book carousel, the price, a bottom purchase bar and a child
 * fragment with the catalog for the selected book. initData reads the arguments, wires the
 * carousel and buttons, and makes the first load with the argument course id. After that, updates
 * flow through courseTasteViewModel. A new courseId value triggers getIndexCourse. The
 * courseBagData observer then fills the price, the bar and the carousel. Each carousel selection
 * calls updateCourseCatalog, which skips the work when the course and chapter pair has not
 * changed. Purchase actions go through courseViewModel, whose pay result opens the order screen.
 */
package com.raldezo.dividedroad.mvvm.ui.course

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.OrderResponse
import com.raldezo.dividedroad.aac.ui.activity.pay.OrderCreateActivity
import com.raldezo.dividedroad.aac.viewmodel.CourseViewModel
import com.raldezo.dividedroad.databinding.FragmentCourseTasteBinding
import com.raldezo.dividedroad.mvvm.entity.CourseBagBookResponse
import com.raldezo.dividedroad.mvvm.ui.course.fragment.CourseTrailListFragment
import com.raldezo.dividedroad.mvvm.ui.course.vm.CourseTasteViewModel
import com.raldezo.dividedroad.mvvm.ui.home.CatalogFragment
import com.raldezo.dividedroad.mvvm.ui.home.adapter.TextBookNewAdapter
import com.raldezo.dividedroad.mvvm.ui.home.dialog.DialogPopupSelectVersion
import com.raldezo.dividedroad.mvvm.ui.home.dialog.DialogShowImage
import com.raldezo.dividedroad.utils.KotlinKoinUtil
import com.raldezo.dividedroad.utils.LoginUtil
import com.raldezo.dividedroad.wiget.discretescrollview.DiscreteScrollView
import com.raldezo.dividedroad.wiget.discretescrollview.ScaleTransformer

class CourseTasteFragment: BaseFragment<FragmentCourseTasteBinding>() {

    /**
     * ViewModelProviders.of(this) returns the same fragment-scoped instance on each read, so this
     * getter does not create a new view model each time.
     */
    private val courseViewModel: CourseViewModel
        get() = ViewModelProviders.of(this)[CourseViewModel::class.java]

    private val courseTasteViewModel: CourseTasteViewModel
        get() = ViewModelProviders.of(this)[CourseTasteViewModel::class.java]

    /**
     * The lazy value is computed once. If no activity is attached at first access it stays null,
     * and every later `?.` call on it is skipped.
     */
    private val selectVersionDialog: DialogPopupSelectVersion? by lazy {
        activity?.let { DialogPopupSelectVersion(it) }
    }

    private val dialogShowImage: DialogShowImage? by lazy {
        activity?.let { DialogShowImage(it) }
    }

    /**
     * Assigned in initData and used by the item-change listener to scroll and track the selected
     * book.
     */
    lateinit var cvTextBook: DiscreteScrollView
    lateinit var textBookAdapter: TextBookNewAdapter

    /**
     * Starts as the argument value and is replaced each time the courseId LiveData emits. The buy,
     * cart and get-course actions read it.
     */
    private var courseId = ""
    /**
     * Together with lastChapterCatId, this remembers the last course and chapter sent to the
     * catalog, so repeated carousel events do not rebuild the tabs.
     */
    var lastCourseId = ""
    var lastChapterCatId = ""
    /**
     * Set by the host. It only receives the switch-course button click.
     */
    var onSwitchCourseListener:View.OnClickListener? = null

    /**
     * Created with this fragment and reused, so updateCourseCatalog refills its tab list instead
     * of replacing it.
     */
    private val catalogFragment = CourseTasteItemFragment()

    override fun initData() {
        // Missing arguments fall back to false or an empty string. newInstance may store nulls,
        // and these fallbacks turn them into empty strings.
        val hideVersionBtn = arguments?.getBoolean("hideVersionBtn") ?: false
        val gradeId = arguments?.getString("gradeId") ?: ""
        val volumeId = arguments?.getString("volumeId") ?: ""
        val cityId = arguments?.getString("cityId") ?: ""
        courseId = arguments?.getString("courseId") ?: ""

        textBookAdapter = TextBookNewAdapter()
        cvTextBook = binding.inTextBook.cvTextBook
        textBookAdapter.itemClickListener = object :TextBookNewAdapter.OnItemViewClickListener{
            override fun onLogoClick(holder: BaseViewHolder, position: Int) {
                cvTextBook.smoothScrollToPosition(position)
            }

            // Passes the grade and volume from the current bag's selectWhere when present,
            // otherwise empty strings, before opening the version dialog.
            override fun onSelectClick(item: CourseBagBookResponse) {
                val course = courseTasteViewModel.courseBagData.value
                val whereResponse = course?.selectWhere
                val courseId = course?.courseId ?: ""
                if(whereResponse != null){
                    selectVersionDialog?.setCourseParams(courseId,item.subjectId,whereResponse.gradeId,whereResponse.volumeId)
                }else{
                    selectVersionDialog?.setCourseParams(courseId,item.subjectId,"","")
                }
                selectVersionDialog?.show()
            }

            override fun onBigImageClick(item: CourseBagBookResponse) {
                dialogShowImage?.imageUrl = item.coverUrl.toString()
                dialogShowImage?.show()
            }

        }

        cvTextBook.setSlideOnFling(true)
        cvTextBook.adapter = textBookAdapter
        cvTextBook.addOnItemChangedListener(object : DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder?> {
            // Clears the highlight on the previously selected holder before marking the new one,
            // then loads that book's chapter into the catalog.
            override fun onItemChanged(viewHolder: RecyclerView.ViewHolder?, position: Int) {
                viewHolder as BaseViewHolder
                textBookAdapter.currentPosition = position
                textBookAdapter.setItemSelected(textBookAdapter.selectedHolder, false)
                textBookAdapter.setItemSelected(viewHolder, true)

                val item = textBookAdapter.data[position]
                val courseBagResponse = courseTasteViewModel.courseBagData.value
                val id = courseBagResponse?.courseId ?: ""
                // A null versionName is passed as an empty string.
                updateCourseCatalog(id,item.chapterId,item.subjectId,item.chapterName,item.versionName?:"",item.videoNum)
            }
        })

        cvTextBook.isNestedScrollingEnabled = true
        cvTextBook.setItemTransitionTimeMillis(100)
        cvTextBook.setItemTransformer(
            ScaleTransformer.Builder()
                .setMinScale(1.0f) //没选中的item的缩放
                .setMaxScale(1.1f)
                .build()
        )

        updateBottomBar(false)
        binding.tvAddCart.setOnClickListener { onViewClicked(it) }
        binding.tvBuyNow.setOnClickListener { onViewClicked(it) }
        binding.tvSwitchCourse.setOnClickListener { onViewClicked(it) }
        binding.tvGetCourse.setOnClickListener { onViewClicked(it) }
        binding.tvDetail.setOnClickListener {
            courseTasteViewModel.courseBagData.value?.let { course ->
                CourseDetailsActivity.launch(requireContext(), course.courseId, course.courseTitle)
            }
        }

        // Choosing a version only updates the courseId LiveData. The observer below then stores it
        // and reloads the course.
        selectVersionDialog?.selectItemListener = object : DialogPopupSelectVersion.OnSelectItemListener{
            override fun onSelectItem(courseIds:String,selectItem:CourseBagBookResponse,position: Int) {
                courseTasteViewModel.courseId.value = selectItem.courseId
            }
        }

        // commit() runs asynchronously, so catalogFragment's view may not exist yet when this
        // method returns.
        childFragmentManager.beginTransaction().replace(R.id.fl_content,catalogFragment).commit()

        courseTasteViewModel.setView(this)
        courseViewModel.setView(this)
        // Any later courseId emission reloads the course with the same grade, volume and city
        // arguments.
        courseTasteViewModel.courseId.observe(this, Observer {
            courseId = it
            courseTasteViewModel.getIndexCourse(gradeId, volumeId, cityId, it)
        })
        // Initial load, using the course id from the arguments.
        courseTasteViewModel.getIndexCourse(gradeId, volumeId, cityId, courseId)

        courseTasteViewModel.courseBagData.observe(this, Observer { it ->
            if(it != null) {
                // Example: a price of 12.50 gives "¥12.50", where "." is at index 3. The symbol
                // (0..1) and ".50" (3..6) get 15dp size, leaving "12" at the layout's size. With
                // no dot, only "¥" is resized.
                var price = "¥" + it.price
                var index = price.indexOf(".")
                var spannableString = SpannableString(price)
                spannableString.setSpan(
                    AbsoluteSizeSpan(15, true),
                    0,
                    1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                if (index != -1) {
                    spannableString.setSpan(
                        AbsoluteSizeSpan(15, true),
                        index,
                        price.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                }
                binding.tvPrice.text = spannableString
                // The bar is chosen by isCourseCat == 1 and the current user's flags, see
                // updateBottomBar.
                updateBottomBar(it.isCourseCat == 1)
                binding.courseBag = it

                //隐藏版本和不能换版本
                textBookAdapter.hideSelectIcon = hideVersionBtn || it.isCourseCat == 1

                val list: List<CourseBagBookResponse>?
                list = it.list
                if (list != null && list.size > 0) {
                    val index = it.courseTitle
                    val n = list.size

                    textBookAdapter.setNewInstance(list.toMutableList())

                    // The dialog always gets an empty book list here, whichever branch runs.
                    selectVersionDialog?.setCourseBooks(it.courseId,it.courseTitle!!,ArrayList())
                } else {
                    textBookAdapter.setNewInstance(ArrayList())
                    // With no books, the catalog is loaded with chapter "-1" and empty names. The
                    // dedupe check keeps this from repeating for the same course.
                    updateCourseCatalog(it.courseId, "-1","","","","")
                    selectVersionDialog?.setCourseBooks(it.courseId,it.courseTitle!!,ArrayList())
                }
            }
        })

        // Each emitted order is passed as the "order" extra to OrderCreateActivity.
        courseViewModel.pay.observe(this, Observer<OrderResponse?> {
            val intent = Intent(requireActivity(), OrderCreateActivity::class.java)
            intent.putExtra("order", it)
            startActivity(intent)
        })
    }

    private fun onViewClicked(view: View?) {
        when (view?.id) {
            R.id.tv_buy_now -> courseViewModel.saveOrder(courseId,"0")
            R.id.tv_add_cart -> courseViewModel.saveCar(courseId)
            // The checks run in order and the first match wins. A user with both whetherIsVip and
            // whetherIsSVIP sends 2, not 3. A user matching none of them triggers no request.
            R.id.tv_get_course -> {
                val userModel = KotlinKoinUtil.getLoginModel()
                if (userModel.whetherIsVip) {
                    courseViewModel.saveSuperVipUserCourse(courseId,2)
                } else if (userModel.whetherIsSVIP || userModel.isShopVip) {
                    courseViewModel.saveSuperVipUserCourse(courseId,3)
                } else if (userModel.userLevel == 10 && LoginUtil.userInfo?.vipInfo?.vipType == 12) {
                    courseViewModel.saveSuperVipUserCourse(courseId,7)
                } else if (userModel.whetherIsAgent) {
                    courseViewModel.saveAgentUserCourse(courseId)
                }
            }
            R.id.tv_switch_course -> onSwitchCourseListener?.onClick(view)
                else -> {}
        }
    }

    /**
     * Returns early if both the course id and the chapter id match the last call. Otherwise it
     * records them, then rewrites the child's header texts and its tab list. The list holds two
     * entries: a trail list for the course, chapter and subject, and a catalog for the chapter.
     * initCatalogTabs then rebuilds the tabs. This reads catalogFragment's binding, so the child's
     * view has to exist by then.
     */
    fun updateCourseCatalog(courseId:String,chapterCatId: String,subjectId:String,textBookName:String,versionName:String,videoCount:String) {

        if (lastCourseId == courseId && lastChapterCatId == chapterCatId) {
            return
        }

        lastCourseId = courseId
        lastChapterCatId = chapterCatId

        catalogFragment.run {
            binding.tvCourseName.text = textBookName
            binding.tvVersionName.text = versionName
            binding.tvChapterSize.text = "共"+videoCount+"个视频"
            fragments.clear()
            fragments.add(CourseTrailListFragment.newInstance(courseId,chapterCatId,subjectId))

            catalogFragment.fragments.add(CatalogFragment.newInstance(chapterCatId,false))
            initCatalogTabs()
        }
    }

    /**
     * The two branches differ only in the middle condition. When isAudit is true, whetherIsVip
     * alone does not show the get-course button. For example, a plain VIP user who is not sub sees
     * the get-course button when isAudit is false, but sees the buy and cart buttons when it is
     * true.
     */
    private fun updateBottomBar(isAudit: Boolean) {
        val userModel = KotlinKoinUtil.getLoginModel()
        if (isAudit) {
            if (userModel.sub) {
                // INVISIBLE keeps the bar's space in the layout while hiding it.
                binding.clBottom.visibility = View.INVISIBLE
            } else if (userModel.whetherIsSVIP || userModel.whetherIsAgent || userModel.isShopVip || (userModel.userLevel == 10 && LoginUtil.userInfo?.vipInfo?.vipType == 12)) {
                binding.clBottom.visibility = View.VISIBLE
                binding.llBtn.visibility = View.GONE
                binding.tvGetCourse.visibility = View.VISIBLE
            } else {
                binding.clBottom.visibility = View.VISIBLE
                binding.llBtn.visibility = View.VISIBLE
                binding.tvGetCourse.visibility = View.GONE
            }
        } else {
            // A "sub" user gets an INVISIBLE bar, and the later checks are skipped.
            if (userModel.sub) {
                binding.clBottom.visibility = View.INVISIBLE
            } else if (userModel.whetherIsVip || userModel.whetherIsSVIP || userModel.whetherIsAgent || userModel.isShopVip || (userModel.userLevel == 10 && LoginUtil.userInfo?.vipInfo?.vipType == 12)) {
                binding.clBottom.visibility = View.VISIBLE
                binding.llBtn.visibility = View.GONE
                binding.tvGetCourse.visibility = View.VISIBLE
            } else {
                binding.clBottom.visibility = View.VISIBLE
                binding.llBtn.visibility = View.VISIBLE
                binding.tvGetCourse.visibility = View.GONE
            }
        }
    }

    override fun onLayout(): Int = R.layout.fragment_course_taste

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Null strings are stored as given. initData replaces them with empty strings when reading
         * them back.
         */
        fun newInstance(gradeId:String?, volumeId:String?, cityId:String?, courseId: String?, hideVersionBtn:Boolean): CourseTasteFragment {
            val fragment =
                CourseTasteFragment()
            val args = Bundle()
            args.putString("gradeId",gradeId)
            args.putString("volumeId",volumeId)
            args.putString("cityId",cityId)
            args.putString("courseId",courseId)
            args.putBoolean("hideVersionBtn",hideVersionBtn)
            fragment.arguments = args
            return fragment
        }
    }
}
