/*
 * Turns an Android layout resource id plus an inflated root view into the matching typed binding
 * object for this module's 64 bound layouts, and answers the reverse lookups that a
 * DataBinderMapper must provide. A resource id is first translated through layoutIdMap into a
 * small local number from 1 to 64. That number picks a switch case, and the case checks the root
 * view's tag before it constructs the binding. InnerLayoutIdLookup maps tag strings back to
 * resource ids, and InnerBrLookup maps binding variable ids to their names. All three tables are
 * filled once in static initialisers and are never written by the methods here.
 */
package com.raldezo.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cache.key.CommonHelper;

import com.raldezo.base.databinding.ActivityFragmentBindingImpl;
import com.raldezo.base.databinding.ActivityFragmentStatusBindingImpl;
import com.raldezo.base.databinding.ActivityFragmentStatusbarBindingImpl;
import com.raldezo.base.databinding.ActivityFragmentToolbarBindingImpl;
import com.raldezo.base.databinding.ActivityFragmentToolbarLinerBindingImpl;
import com.raldezo.base.databinding.ActivityFragmentToolbarStatueBindingImpl;
import com.raldezo.base.databinding.CourseEmptyResponseBindingImpl;
import com.raldezo.base.databinding.DialogAuthBindingImpl;
import com.raldezo.base.databinding.DialogDefaultLayoutBindingImpl;
import com.raldezo.base.databinding.DialogDownloadBindingImpl;
import com.raldezo.base.databinding.EmptyCouponBindingImpl;
import com.raldezo.base.databinding.EmptyCourseAddedBindingImpl;
import com.raldezo.base.databinding.EmptyFooterViewBindingImpl;
import com.raldezo.base.databinding.EmptyMallLayoutBindingImpl;
import com.raldezo.base.databinding.EmptyMallSearchLayoutBindingImpl;
import com.raldezo.base.databinding.EmptyNoDataBindingImpl;
import com.raldezo.base.databinding.EmptyResponseInviteFirendBindingImpl;
import com.raldezo.base.databinding.EmptyResponseInviteFirendRedPackBindingImpl;
import com.raldezo.base.databinding.FooterNoMoreLayoutBindingImpl;
import com.raldezo.base.databinding.ItemCourseCourseBindingImpl;
import com.raldezo.base.databinding.ItemCourseDetailBindingImpl;
import com.raldezo.base.databinding.ItemCourseHomeBindingImpl;
import com.raldezo.base.databinding.ItemCourseSummaryBindingImpl;
import com.raldezo.base.databinding.ItemCourseVideoBindingImpl;
import com.raldezo.base.databinding.ItemListAgentBindingImpl;
import com.raldezo.base.databinding.ItemListBottomBindingImpl;
import com.raldezo.base.databinding.ItemListCatBindingImpl;
import com.raldezo.base.databinding.ItemListCommentBindingImpl;
import com.raldezo.base.databinding.ItemListCustomBindingImpl;
import com.raldezo.base.databinding.ItemListEmojiBindingImpl;
import com.raldezo.base.databinding.ItemListEmptyBindingImpl;
import com.raldezo.base.databinding.ItemListHisBindingImpl;
import com.raldezo.base.databinding.ItemListPagerImageDelBindingImpl;
import com.raldezo.base.databinding.ItemListPagerImageNosacleBindingImpl;
import com.raldezo.base.databinding.ItemListPosterBindingImpl;
import com.raldezo.base.databinding.ItemListProblemBindingImpl;
import com.raldezo.base.databinding.ItemListSetMsgAgentBindingImpl;
import com.raldezo.base.databinding.ItemListSetMsgBindingImpl;
import com.raldezo.base.databinding.ItemListSetMsgMainBindingImpl;
import com.raldezo.base.databinding.ItemListSharedBindingImpl;
import com.raldezo.base.databinding.ItemListSquareImageDelBindingImpl;
import com.raldezo.base.databinding.ItemMsgCouponBindingImpl;
import com.raldezo.base.databinding.LayoutImageBindingImpl;
import com.raldezo.base.databinding.LayoutItemRobotHistoryBindingImpl;
import com.raldezo.base.databinding.LayoutItemShowCourse2BindingImpl;
import com.raldezo.base.databinding.LayoutItemShowCourseBindingImpl;
import com.raldezo.base.databinding.LayoutList2BindingImpl;
import com.raldezo.base.databinding.LayoutList3BindingImpl;
import com.raldezo.base.databinding.LayoutList4BindingImpl;
import com.raldezo.base.databinding.LayoutListBindingImpl;
import com.raldezo.base.databinding.LayoutListCommodityBindingImpl;
import com.raldezo.base.databinding.LayoutListCoursePackageBindingImpl;
import com.raldezo.base.databinding.LayoutListNoButtomBindingImpl;
import com.raldezo.base.databinding.LayoutListSingleCourseBindingImpl;
import com.raldezo.base.databinding.LayoutListStatueBindingImpl;
import com.raldezo.base.databinding.LayoutListSynthesizeBindingImpl;
import com.raldezo.base.databinding.LayoutPhotoSelectAvatarBindingImpl;
import com.raldezo.base.databinding.LayoutPhotoSelectBindingImpl;
import com.raldezo.base.databinding.LayoutPosterBindingImpl;
import com.raldezo.base.databinding.LayoutSearchEmptyLayoutBindingImpl;
import com.raldezo.base.databinding.LayoutSelectBindingImpl;
import com.raldezo.base.databinding.LayoutSelectWheelAreaBindingImpl;
import com.raldezo.base.databinding.LayoutSelectWheelBindingImpl;
import com.raldezo.base.databinding.StudyCardEmptyResponseBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 64 without gaps, in alphabetical order of layout name. They
   * must stay above 0, because getDataBinder reads 0 as the SparseIntArray miss value for a
   * resource id this module does not know. Each number must also be unique, since a duplicate
   * would produce duplicate case labels and fail to compile.
   */
  private static final int LAYOUT_ACTIVITYFRAGMENT = 1;

  private static final int LAYOUT_ACTIVITYFRAGMENTSTATUS = 2;

  private static final int LAYOUT_ACTIVITYFRAGMENTSTATUSBAR = 3;

  private static final int LAYOUT_ACTIVITYFRAGMENTTOOLBAR = 4;

  private static final int LAYOUT_ACTIVITYFRAGMENTTOOLBARLINER = 5;

  private static final int LAYOUT_ACTIVITYFRAGMENTTOOLBARSTATUE = 6;

  /**
   * Number 7 is the value layoutIdMap stores for R.layout.course_empty_response and also the case
   * label that builds CourseEmptyResponseBindingImpl. Both places must use this same constant, or
   * that layout would reach the wrong case.
   */
  private static final int LAYOUT_COURSEEMPTYRESPONSE = 7;

  private static final int LAYOUT_DIALOGAUTH = 8;

  private static final int LAYOUT_DIALOGDEFAULTLAYOUT = 9;

  private static final int LAYOUT_DIALOGDOWNLOAD = 10;

  private static final int LAYOUT_EMPTYCOUPON = 11;

  private static final int LAYOUT_EMPTYCOURSEADDED = 12;

  private static final int LAYOUT_EMPTYFOOTERVIEW = 13;

  private static final int LAYOUT_EMPTYMALLLAYOUT = 14;

  private static final int LAYOUT_EMPTYMALLSEARCHLAYOUT = 15;

  private static final int LAYOUT_EMPTYNODATA = 16;

  private static final int LAYOUT_EMPTYRESPONSEINVITEFIREND = 17;

  private static final int LAYOUT_EMPTYRESPONSEINVITEFIRENDREDPACK = 18;

  private static final int LAYOUT_FOOTERNOMORELAYOUT = 19;

  /**
   * The item_ layouts start here at 20. A new constant can only be inserted mid-list by
   * renumbering everything after it, or else it is appended as 65. The capacity of 64 passed to
   * SparseIntArray is only an initial size, so the array still grows past it.
   */
  private static final int LAYOUT_ITEMCOURSECOURSE = 20;

  private static final int LAYOUT_ITEMCOURSEDETAIL = 21;

  private static final int LAYOUT_ITEMCOURSEHOME = 22;

  private static final int LAYOUT_ITEMCOURSESUMMARY = 23;

  private static final int LAYOUT_ITEMCOURSEVIDEO = 24;

  private static final int LAYOUT_ITEMLISTAGENT = 25;

  private static final int LAYOUT_ITEMLISTBOTTOM = 26;

  private static final int LAYOUT_ITEMLISTCAT = 27;

  private static final int LAYOUT_ITEMLISTCOMMENT = 28;

  private static final int LAYOUT_ITEMLISTCUSTOM = 29;

  private static final int LAYOUT_ITEMLISTEMOJI = 30;

  private static final int LAYOUT_ITEMLISTEMPTY = 31;

  private static final int LAYOUT_ITEMLISTHIS = 32;

  private static final int LAYOUT_ITEMLISTPAGERIMAGEDEL = 33;

  private static final int LAYOUT_ITEMLISTPAGERIMAGENOSACLE = 34;

  private static final int LAYOUT_ITEMLISTPOSTER = 35;

  private static final int LAYOUT_ITEMLISTPROBLEM = 36;

  private static final int LAYOUT_ITEMLISTSETMSG = 37;

  private static final int LAYOUT_ITEMLISTSETMSGAGENT = 38;

  private static final int LAYOUT_ITEMLISTSETMSGMAIN = 39;

  private static final int LAYOUT_ITEMLISTSHARED = 40;

  private static final int LAYOUT_ITEMLISTSQUAREIMAGEDEL = 41;

  private static final int LAYOUT_ITEMMSGCOUPON = 42;

  private static final int LAYOUT_LAYOUTIMAGE = 43;

  private static final int LAYOUT_LAYOUTITEMROBOTHISTORY = 44;

  private static final int LAYOUT_LAYOUTITEMSHOWCOURSE = 45;

  private static final int LAYOUT_LAYOUTITEMSHOWCOURSE2 = 46;

  /**
   * The layout_list family starts at 47. Each variant gets its own constant, its own case and its
   * own tag, even where two names differ only by a trailing digit.
   */
  private static final int LAYOUT_LAYOUTLIST = 47;

  private static final int LAYOUT_LAYOUTLIST2 = 48;

  private static final int LAYOUT_LAYOUTLIST3 = 49;

  private static final int LAYOUT_LAYOUTLIST4 = 50;

  private static final int LAYOUT_LAYOUTLISTCOMMODITY = 51;

  private static final int LAYOUT_LAYOUTLISTCOURSEPACKAGE = 52;

  private static final int LAYOUT_LAYOUTLISTNOBUTTOM = 53;

  private static final int LAYOUT_LAYOUTLISTSINGLECOURSE = 54;

  private static final int LAYOUT_LAYOUTLISTSTATUE = 55;

  private static final int LAYOUT_LAYOUTLISTSYNTHESIZE = 56;

  private static final int LAYOUT_LAYOUTPHOTOSELECT = 57;

  private static final int LAYOUT_LAYOUTPHOTOSELECTAVATAR = 58;

  private static final int LAYOUT_LAYOUTPOSTER = 59;

  private static final int LAYOUT_LAYOUTSEARCHEMPTYLAYOUT = 60;

  private static final int LAYOUT_LAYOUTSELECT = 61;

  private static final int LAYOUT_LAYOUTSELECTWHEEL = 62;

  private static final int LAYOUT_LAYOUTSELECTWHEELAREA = 63;

  /**
   * 64 is the highest local number and equals the number of entries in layoutIdMap and in
   * InnerLayoutIdLookup.sKeys. Keeping these three counts in step is what lets every recognised
   * resource id reach a case.
   */
  private static final int LAYOUT_STUDYCARDEMPTYRESPONSE = 64;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. SparseIntArray.get
   * returns 0 for a missing key, which is why no constant uses 0. The field is public and static,
   * so it can be read without an instance. It is filled once when DataBinderMapperImpl is
   * initialised, before any of its methods can run.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(64);

  static {
    // Each put pairs one resource id with one local number. If a resource id were put twice, only
    // the later value would be kept, and no id repeats in this block. Example:
    // R.layout.activity_fragment maps to 1, so getDataBinder lands on the first case.
    layoutIdMap.put(R.layout.activity_fragment, LAYOUT_ACTIVITYFRAGMENT);
    layoutIdMap.put(R.layout.activity_fragment_status, LAYOUT_ACTIVITYFRAGMENTSTATUS);
    layoutIdMap.put(R.layout.activity_fragment_statusbar, LAYOUT_ACTIVITYFRAGMENTSTATUSBAR);
    layoutIdMap.put(R.layout.activity_fragment_toolbar, LAYOUT_ACTIVITYFRAGMENTTOOLBAR);
    layoutIdMap.put(R.layout.activity_fragment_toolbar_liner, LAYOUT_ACTIVITYFRAGMENTTOOLBARLINER);
    layoutIdMap.put(R.layout.activity_fragment_toolbar_statue, LAYOUT_ACTIVITYFRAGMENTTOOLBARSTATUE);
    layoutIdMap.put(R.layout.course_empty_response, LAYOUT_COURSEEMPTYRESPONSE);
    layoutIdMap.put(R.layout.dialog_auth, LAYOUT_DIALOGAUTH);
    layoutIdMap.put(R.layout.dialog_default_layout, LAYOUT_DIALOGDEFAULTLAYOUT);
    layoutIdMap.put(R.layout.dialog_download, LAYOUT_DIALOGDOWNLOAD);
    layoutIdMap.put(R.layout.empty_coupon, LAYOUT_EMPTYCOUPON);
    layoutIdMap.put(R.layout.empty_course_added, LAYOUT_EMPTYCOURSEADDED);
    layoutIdMap.put(R.layout.empty_footer_view, LAYOUT_EMPTYFOOTERVIEW);
    layoutIdMap.put(R.layout.empty_mall_layout, LAYOUT_EMPTYMALLLAYOUT);
    layoutIdMap.put(R.layout.empty_mall_search_layout, LAYOUT_EMPTYMALLSEARCHLAYOUT);
    layoutIdMap.put(R.layout.empty_no_data, LAYOUT_EMPTYNODATA);
    layoutIdMap.put(R.layout.empty_response_invite_firend, LAYOUT_EMPTYRESPONSEINVITEFIREND);
    // Number 18 goes to the longer of the two invite_firend layouts. The two have distinct
    // resource ids, so they remain separate keys even though one name begins with the other.
    layoutIdMap.put(R.layout.empty_response_invite_firend_red_pack, LAYOUT_EMPTYRESPONSEINVITEFIRENDREDPACK);
    layoutIdMap.put(R.layout.footer_no_more_layout, LAYOUT_FOOTERNOMORELAYOUT);
    layoutIdMap.put(R.layout.item_course_course, LAYOUT_ITEMCOURSECOURSE);
    layoutIdMap.put(R.layout.item_course_detail, LAYOUT_ITEMCOURSEDETAIL);
    layoutIdMap.put(R.layout.item_course_home, LAYOUT_ITEMCOURSEHOME);
    layoutIdMap.put(R.layout.item_course_summary, LAYOUT_ITEMCOURSESUMMARY);
    layoutIdMap.put(R.layout.item_course_video, LAYOUT_ITEMCOURSEVIDEO);
    layoutIdMap.put(R.layout.item_list_agent, LAYOUT_ITEMLISTAGENT);
    layoutIdMap.put(R.layout.item_list_bottom, LAYOUT_ITEMLISTBOTTOM);
    layoutIdMap.put(R.layout.item_list_cat, LAYOUT_ITEMLISTCAT);
    layoutIdMap.put(R.layout.item_list_comment, LAYOUT_ITEMLISTCOMMENT);
    layoutIdMap.put(R.layout.item_list_custom, LAYOUT_ITEMLISTCUSTOM);
    layoutIdMap.put(R.layout.item_list_emoji, LAYOUT_ITEMLISTEMOJI);
    layoutIdMap.put(R.layout.item_list_empty, LAYOUT_ITEMLISTEMPTY);
    layoutIdMap.put(R.layout.item_list_his, LAYOUT_ITEMLISTHIS);
    layoutIdMap.put(R.layout.item_list_pager_image_del, LAYOUT_ITEMLISTPAGERIMAGEDEL);
    layoutIdMap.put(R.layout.item_list_pager_image_nosacle, LAYOUT_ITEMLISTPAGERIMAGENOSACLE);
    layoutIdMap.put(R.layout.item_list_poster, LAYOUT_ITEMLISTPOSTER);
    layoutIdMap.put(R.layout.item_list_problem, LAYOUT_ITEMLISTPROBLEM);
    layoutIdMap.put(R.layout.item_list_set_msg, LAYOUT_ITEMLISTSETMSG);
    layoutIdMap.put(R.layout.item_list_set_msg_agent, LAYOUT_ITEMLISTSETMSGAGENT);
    layoutIdMap.put(R.layout.item_list_set_msg_main, LAYOUT_ITEMLISTSETMSGMAIN);
    layoutIdMap.put(R.layout.item_list_shared, LAYOUT_ITEMLISTSHARED);
    layoutIdMap.put(R.layout.item_list_square_image_del, LAYOUT_ITEMLISTSQUAREIMAGEDEL);
    layoutIdMap.put(R.layout.item_msg_coupon, LAYOUT_ITEMMSGCOUPON);
    layoutIdMap.put(R.layout.layout_image, LAYOUT_LAYOUTIMAGE);
    layoutIdMap.put(R.layout.layout_item_robot_history, LAYOUT_LAYOUTITEMROBOTHISTORY);
    layoutIdMap.put(R.layout.layout_item_show_course, LAYOUT_LAYOUTITEMSHOWCOURSE);
    // The trailing digit is part of the resource name, so R.layout.layout_item_show_course2 is a
    // different key from R.layout.layout_item_show_course and maps to 46 rather than 45.
    layoutIdMap.put(R.layout.layout_item_show_course2, LAYOUT_LAYOUTITEMSHOWCOURSE2);
    layoutIdMap.put(R.layout.layout_list, LAYOUT_LAYOUTLIST);
    layoutIdMap.put(R.layout.layout_list2, LAYOUT_LAYOUTLIST2);
    layoutIdMap.put(R.layout.layout_list3, LAYOUT_LAYOUTLIST3);
    layoutIdMap.put(R.layout.layout_list4, LAYOUT_LAYOUTLIST4);
    layoutIdMap.put(R.layout.layout_list_commodity, LAYOUT_LAYOUTLISTCOMMODITY);
    layoutIdMap.put(R.layout.layout_list_course_package, LAYOUT_LAYOUTLISTCOURSEPACKAGE);
    layoutIdMap.put(R.layout.layout_list_no_buttom, LAYOUT_LAYOUTLISTNOBUTTOM);
    layoutIdMap.put(R.layout.layout_list_single_course, LAYOUT_LAYOUTLISTSINGLECOURSE);
    layoutIdMap.put(R.layout.layout_list_statue, LAYOUT_LAYOUTLISTSTATUE);
    layoutIdMap.put(R.layout.layout_list_synthesize, LAYOUT_LAYOUTLISTSYNTHESIZE);
    layoutIdMap.put(R.layout.layout_photo_select, LAYOUT_LAYOUTPHOTOSELECT);
    layoutIdMap.put(R.layout.layout_photo_select_avatar, LAYOUT_LAYOUTPHOTOSELECTAVATAR);
    layoutIdMap.put(R.layout.layout_poster, LAYOUT_LAYOUTPOSTER);
    layoutIdMap.put(R.layout.layout_search_empty_layout, LAYOUT_LAYOUTSEARCHEMPTYLAYOUT);
    layoutIdMap.put(R.layout.layout_select, LAYOUT_LAYOUTSELECT);
    layoutIdMap.put(R.layout.layout_select_wheel, LAYOUT_LAYOUTSELECTWHEEL);
    layoutIdMap.put(R.layout.layout_select_wheel_area, LAYOUT_LAYOUTSELECTWHEELAREA);
    // This is the last entry, 64. After this block, exactly one resource id points at each local
    // number from 1 to 64.
    layoutIdMap.put(R.layout.study_card_empty_response, LAYOUT_STUDYCARDEMPTYRESPONSE);
  }

  /**
   * Returns a new one-element list on every call, so a caller that changes the list does not touch
   * anything held by this class. The only entry is the mapper from
   * androidx.databinding.library.baseAdapters.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the baseAdapters mapper is built on each call; nothing is cached in a
    // field.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up the local number for layoutId and, for a known layout, returns a new binding built
   * over view. Returns null when layoutId is not one of this module's 64 layouts. Throws
   * RuntimeException if the view has no tag, and IllegalArgumentException if the tag is not the
   * exact string expected for that layout. Example: R.layout.dialog_auth gives 8, that case
   * expects the tag "layout/dialog_auth_0", and on a match it returns new
   * DialogAuthBindingImpl(component, view).
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // An unknown layoutId yields 0, so the whole block is skipped and null is returned without the
    // view ever being read. In that path a null view is never dereferenced here.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is known to be local, and it is read from the root view
      // that was passed in. The tag must already be set on that view before this call.
      final Object tag = view.getTag();
      // A missing tag is rejected before any case runs, so every case below can rely on tag being
      // non-null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 64 has a case, and every case ends in a return or a throw.
      // Control leaves the switch without either only for a value outside 1 to 64, and the static
      // block never stores such a value. There is no default branch.
      switch(localizedLayoutId) {
        // Each case follows one pattern. It compares the tag with a literal "layout/<name>_0"
        // string, builds the matching BindingImpl from component and view on a match, and throws
        // otherwise. Adding a layout means adding a constant, a layoutIdMap entry, a case here and
        // a tag in InnerLayoutIdLookup, all using the same name.
        case  LAYOUT_ACTIVITYFRAGMENT: {
          // The literal sits on the left of equals, and String.equals is exact. A tag that is not
          // a String, or that differs in letter case or suffix, fails here. For instance,
          // "layout/activity_fragment_1" falls through to the throw.
          if ("layout/activity_fragment_0".equals(tag)) {
            return new ActivityFragmentBindingImpl(component, view);
          }
          // The message comes from CommonHelper.concatWithObject, given a fixed prefix naming the
          // layout and the received tag object. The exception ends the method, so no binding is
          // created for the mismatched view.
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFRAGMENTSTATUS: {
          if ("layout/activity_fragment_status_0".equals(tag)) {
            return new ActivityFragmentStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_fragment_status is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFRAGMENTSTATUSBAR: {
          if ("layout/activity_fragment_statusbar_0".equals(tag)) {
            return new ActivityFragmentStatusbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_fragment_statusbar is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFRAGMENTTOOLBAR: {
          if ("layout/activity_fragment_toolbar_0".equals(tag)) {
            return new ActivityFragmentToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_fragment_toolbar is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFRAGMENTTOOLBARLINER: {
          if ("layout/activity_fragment_toolbar_liner_0".equals(tag)) {
            return new ActivityFragmentToolbarLinerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_fragment_toolbar_liner is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFRAGMENTTOOLBARSTATUE: {
          if ("layout/activity_fragment_toolbar_statue_0".equals(tag)) {
            return new ActivityFragmentToolbarStatueBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_fragment_toolbar_statue is invalid. Received: ", tag));
        }
        case  LAYOUT_COURSEEMPTYRESPONSE: {
          if ("layout/course_empty_response_0".equals(tag)) {
            return new CourseEmptyResponseBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for course_empty_response is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGAUTH: {
          if ("layout/dialog_auth_0".equals(tag)) {
            return new DialogAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_auth is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGDEFAULTLAYOUT: {
          if ("layout/dialog_default_layout_0".equals(tag)) {
            return new DialogDefaultLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_default_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGDOWNLOAD: {
          if ("layout/dialog_download_0".equals(tag)) {
            return new DialogDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_download is invalid. Received: ", tag));
        }
        case  LAYOUT_EMPTYCOUPON: {
          if ("layout/empty_coupon_0".equals(tag)) {
            return new EmptyCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for empty_coupon is invalid. Received: ", tag));
        }
        case  LAYOUT_EMPTYCOURSEADDED: {
          if ("layout/empty_course_added_0".equals(tag)) {
            return new EmptyCourseAddedBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for empty_course_added is invalid. Received: ", tag));
        }
        case  LAYOUT_EMPTYFOOTERVIEW: {
          if ("layout/empty_footer_view_0".equals(tag)) {
            return new EmptyFooterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for empty_footer_view is invalid. Received: ", tag));
        }
        case  LAYOUT_EMPTYMALLLAYOUT: {
          if ("layout/empty_mall_layout_0".equals(tag)) {
            return new EmptyMallLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for empty_mall_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_EMPTYMALLSEARCHLAYOUT: {
          if ("layout/empty_mall_search_layout_0".equals(tag)) {
            return new EmptyMallSearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for empty_mall_search_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_EMPTYNODATA: {
          if ("layout/empty_no_data_0".equals(tag)) {
            return new EmptyNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for empty_no_data is invalid. Received: ", tag));
        }
        case  LAYOUT_EMPTYRESPONSEINVITEFIREND: {
          if ("layout/empty_response_invite_firend_0".equals(tag)) {
            return new EmptyResponseInviteFirendBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for empty_response_invite_firend is invalid. Received: ", tag));
        }
        // This is local number 18. A view whose tag is "layout/empty_response_invite_firend_0"
        // does not match here, because the comparison is on the whole string, not a prefix. Such a
        // view would throw in this case.
        case  LAYOUT_EMPTYRESPONSEINVITEFIRENDREDPACK: {
          if ("layout/empty_response_invite_firend_red_pack_0".equals(tag)) {
            return new EmptyResponseInviteFirendRedPackBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for empty_response_invite_firend_red_pack is invalid. Received: ", tag));
        }
        case  LAYOUT_FOOTERNOMORELAYOUT: {
          if ("layout/footer_no_more_layout_0".equals(tag)) {
            return new FooterNoMoreLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for footer_no_more_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCOURSECOURSE: {
          if ("layout/item_course_course_0".equals(tag)) {
            return new ItemCourseCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_course_course is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCOURSEDETAIL: {
          if ("layout/item_course_detail_0".equals(tag)) {
            return new ItemCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_course_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCOURSEHOME: {
          if ("layout/item_course_home_0".equals(tag)) {
            return new ItemCourseHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_course_home is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCOURSESUMMARY: {
          if ("layout/item_course_summary_0".equals(tag)) {
            return new ItemCourseSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_course_summary is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCOURSEVIDEO: {
          if ("layout/item_course_video_0".equals(tag)) {
            return new ItemCourseVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_course_video is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMLISTAGENT: {
          if ("layout/item_list_agent_0".equals(tag)) {
            return new ItemListAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_list_agent is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMLISTBOTTOM: {
          if ("layout/item_list_bottom_0".equals(tag)) {
            return new ItemListBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_list_bottom is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMLISTCAT: {
          if ("layout/item_list_cat_0".equals(tag)) {
            return new ItemListCatBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_list_cat is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMLISTCOMMENT: {
          if ("layout/item_list_comment_0".equals(tag)) {
            return new ItemListCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_list_comment is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMLISTCUSTOM: {
          if ("layout/item_list_custom_0".equals(tag)) {
            return new ItemListCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_list_custom is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMLISTEMOJI: {
          if ("layout/item_list_emoji_0".equals(tag)) {
            return new ItemListEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_list_emoji is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMLISTEMPTY: {
          if ("layout/item_list_empty_0".equals(tag)) {
            return new ItemListEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_list_empty is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMLISTHIS: {
          if ("layout/item_list_his_0".equals(tag)) {
            return new ItemListHisBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_list_his is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMLISTPAGERIMAGEDEL: {
          if ("layout/item_list_pager_image_del_0".equals(tag)) {
            return new ItemListPagerImageDelBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_list_pager_image_del is invalid. Received: ", tag));
        }
        // The tag literal must match the resource name character for character. Any rename of this
        // layout therefore has to be repeated here, in layoutIdMap and in InnerLayoutIdLookup, or
        // views inflated from the renamed file will throw in this case.
        case  LAYOUT_ITEMLISTPAGERIMAGENOSACLE: {
          if ("layout/item_list_pager_image_nosacle_0".equals(tag)) {
            return new ItemListPagerImageNosacleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_list_pager_image_nosacle is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMLISTPOSTER: {
          if ("layout/item_list_poster_0".equals(tag)) {
            return new ItemListPosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_list_poster is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMLISTPROBLEM: {
          if ("layout/item_list_problem_0".equals(tag)) {
            return new ItemListProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_list_problem is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMLISTSETMSG: {
          if ("layout/item_list_set_msg_0".equals(tag)) {
            return new ItemListSetMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_list_set_msg is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMLISTSETMSGAGENT: {
          if ("layout/item_list_set_msg_agent_0".equals(tag)) {
            return new ItemListSetMsgAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_list_set_msg_agent is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMLISTSETMSGMAIN: {
          if ("layout/item_list_set_msg_main_0".equals(tag)) {
            return new ItemListSetMsgMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_list_set_msg_main is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMLISTSHARED: {
          if ("layout/item_list_shared_0".equals(tag)) {
            return new ItemListSharedBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_list_shared is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMLISTSQUAREIMAGEDEL: {
          if ("layout/item_list_square_image_del_0".equals(tag)) {
            return new ItemListSquareImageDelBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_list_square_image_del is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMMSGCOUPON: {
          if ("layout/item_msg_coupon_0".equals(tag)) {
            return new ItemMsgCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_msg_coupon is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTIMAGE: {
          if ("layout/layout_image_0".equals(tag)) {
            return new LayoutImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_image is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTITEMROBOTHISTORY: {
          if ("layout/layout_item_robot_history_0".equals(tag)) {
            return new LayoutItemRobotHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_item_robot_history is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTITEMSHOWCOURSE: {
          if ("layout/layout_item_show_course_0".equals(tag)) {
            return new LayoutItemShowCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_item_show_course is invalid. Received: ", tag));
        }
        // This is local number 46, whose tag ends in "course2_0". A view tagged
        // "layout/layout_item_show_course_0" that reaches this case throws instead of being bound
        // as the other layout.
        case  LAYOUT_LAYOUTITEMSHOWCOURSE2: {
          if ("layout/layout_item_show_course2_0".equals(tag)) {
            return new LayoutItemShowCourse2BindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_item_show_course2 is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTLIST: {
          if ("layout/layout_list_0".equals(tag)) {
            return new LayoutListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_list is invalid. Received: ", tag));
        }
        // This is local number 48. The four list layouts, 47 to 50, each check their own tag. A
        // view inflated from layout_list but passed with the id of layout_list2 is rejected here
        // rather than bound with the wrong class.
        case  LAYOUT_LAYOUTLIST2: {
          if ("layout/layout_list2_0".equals(tag)) {
            return new LayoutList2BindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_list2 is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTLIST3: {
          if ("layout/layout_list3_0".equals(tag)) {
            return new LayoutList3BindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_list3 is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTLIST4: {
          if ("layout/layout_list4_0".equals(tag)) {
            return new LayoutList4BindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_list4 is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTLISTCOMMODITY: {
          if ("layout/layout_list_commodity_0".equals(tag)) {
            return new LayoutListCommodityBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_list_commodity is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTLISTCOURSEPACKAGE: {
          if ("layout/layout_list_course_package_0".equals(tag)) {
            return new LayoutListCoursePackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_list_course_package is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTLISTNOBUTTOM: {
          if ("layout/layout_list_no_buttom_0".equals(tag)) {
            return new LayoutListNoButtomBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_list_no_buttom is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTLISTSINGLECOURSE: {
          if ("layout/layout_list_single_course_0".equals(tag)) {
            return new LayoutListSingleCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_list_single_course is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTLISTSTATUE: {
          if ("layout/layout_list_statue_0".equals(tag)) {
            return new LayoutListStatueBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_list_statue is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTLISTSYNTHESIZE: {
          if ("layout/layout_list_synthesize_0".equals(tag)) {
            return new LayoutListSynthesizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_list_synthesize is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTPHOTOSELECT: {
          if ("layout/layout_photo_select_0".equals(tag)) {
            return new LayoutPhotoSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_photo_select is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTPHOTOSELECTAVATAR: {
          if ("layout/layout_photo_select_avatar_0".equals(tag)) {
            return new LayoutPhotoSelectAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_photo_select_avatar is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTPOSTER: {
          if ("layout/layout_poster_0".equals(tag)) {
            return new LayoutPosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_poster is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTSEARCHEMPTYLAYOUT: {
          if ("layout/layout_search_empty_layout_0".equals(tag)) {
            return new LayoutSearchEmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_search_empty_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTSELECT: {
          if ("layout/layout_select_0".equals(tag)) {
            return new LayoutSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_select is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTSELECTWHEEL: {
          if ("layout/layout_select_wheel_0".equals(tag)) {
            return new LayoutSelectWheelBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_select_wheel is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTSELECTWHEELAREA: {
          if ("layout/layout_select_wheel_area_0".equals(tag)) {
            return new LayoutSelectWheelAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_select_wheel_area is invalid. Received: ", tag));
        }
        // This is the last case, local number 64. Its layout is also the final entry in both
        // lookup tables.
        case  LAYOUT_STUDYCARDEMPTYRESPONSE: {
          if ("layout/study_card_empty_response_0".equals(tag)) {
            return new StudyCardEmptyResponseBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for study_card_empty_response is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when layoutIdMap has no entry for layoutId, because every case above returns or
    // throws. Null here means the id is not one of this module's layouts; it does not signal an
    // error.
    return null;
  }

  /**
   * Handles a layout given as several root views. Returns null when views is null or empty. For
   * one of this module's layouts, it requires the first view to have a tag, throws
   * RuntimeException if it has none, and otherwise still returns null. For an unknown id it
   * returns null without reading any view. No binding is built here for any input.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check runs first so that views[0] below cannot fail with a NullPointerException or an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same translation as in the single-view method: it gives 0 for a resource id
    // outside the 64 entries.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other elements of views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both the tagged path and the unknown-layout path end here with null, because this method has
    // no switch.
    return null;
  }

  /**
   * Maps a root tag string back to its R.layout resource id, and returns 0 for null or for a tag
   * not in InnerLayoutIdLookup. Example: "layout/layout_list2_0" returns R.layout.layout_list2,
   * and passing that id to getDataBinder gives local number 48. The first call initialises
   * InnerLayoutIdLookup, which fills its map.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered before the map lookup, so null tags and unknown tags both come back as 0. A
    // caller cannot tell the two cases apart from the result.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null on a miss. That is why the result is held as a boxed Integer, since
    // unboxing a miss straight into an int would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Android resource ids are never 0, so the 0 returned on a miss cannot be mistaken for a real
    // layout. The ternary unboxes tmpVal only when it is non-null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of the binding variable with id localId from InnerBrLookup. SparseArray.get
   * returns null on a miss, so an id not in the table gives null. Examples: 7 gives "data", 14
   * gives "listener", 0 gives "_all", and 29 gives null. The first call initialises InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * The tag-to-resource-id table lives in its own nested class, so the map is built only when that
   * class is first used. Within this class, only getLayoutId uses it; getDataBinder never touches
   * it.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Holds 64 entries, one per local layout. The keys are the exact tag strings that the switch
     * in getDataBinder compares against, and the values are the R.layout ids that layoutIdMap uses
     * as keys.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(64);

    static {
      // Each key is "layout/" plus the resource name plus "_0". A put with a key already present
      // would replace the earlier id, and no key repeats in this block.
      sKeys.put("layout/activity_fragment_0", R.layout.activity_fragment);
      sKeys.put("layout/activity_fragment_status_0", R.layout.activity_fragment_status);
      sKeys.put("layout/activity_fragment_statusbar_0", R.layout.activity_fragment_statusbar);
      sKeys.put("layout/activity_fragment_toolbar_0", R.layout.activity_fragment_toolbar);
      sKeys.put("layout/activity_fragment_toolbar_liner_0", R.layout.activity_fragment_toolbar_liner);
      sKeys.put("layout/activity_fragment_toolbar_statue_0", R.layout.activity_fragment_toolbar_statue);
      sKeys.put("layout/course_empty_response_0", R.layout.course_empty_response);
      sKeys.put("layout/dialog_auth_0", R.layout.dialog_auth);
      sKeys.put("layout/dialog_default_layout_0", R.layout.dialog_default_layout);
      sKeys.put("layout/dialog_download_0", R.layout.dialog_download);
      sKeys.put("layout/empty_coupon_0", R.layout.empty_coupon);
      sKeys.put("layout/empty_course_added_0", R.layout.empty_course_added);
      sKeys.put("layout/empty_footer_view_0", R.layout.empty_footer_view);
      sKeys.put("layout/empty_mall_layout_0", R.layout.empty_mall_layout);
      sKeys.put("layout/empty_mall_search_layout_0", R.layout.empty_mall_search_layout);
      sKeys.put("layout/empty_no_data_0", R.layout.empty_no_data);
      sKeys.put("layout/empty_response_invite_firend_0", R.layout.empty_response_invite_firend);
      // HashMap keys are matched in full, so this entry and
      // "layout/empty_response_invite_firend_0" above never collide, even though one name starts
      // with the other.
      sKeys.put("layout/empty_response_invite_firend_red_pack_0", R.layout.empty_response_invite_firend_red_pack);
      sKeys.put("layout/footer_no_more_layout_0", R.layout.footer_no_more_layout);
      sKeys.put("layout/item_course_course_0", R.layout.item_course_course);
      sKeys.put("layout/item_course_detail_0", R.layout.item_course_detail);
      sKeys.put("layout/item_course_home_0", R.layout.item_course_home);
      sKeys.put("layout/item_course_summary_0", R.layout.item_course_summary);
      sKeys.put("layout/item_course_video_0", R.layout.item_course_video);
      sKeys.put("layout/item_list_agent_0", R.layout.item_list_agent);
      sKeys.put("layout/item_list_bottom_0", R.layout.item_list_bottom);
      sKeys.put("layout/item_list_cat_0", R.layout.item_list_cat);
      sKeys.put("layout/item_list_comment_0", R.layout.item_list_comment);
      sKeys.put("layout/item_list_custom_0", R.layout.item_list_custom);
      sKeys.put("layout/item_list_emoji_0", R.layout.item_list_emoji);
      sKeys.put("layout/item_list_empty_0", R.layout.item_list_empty);
      sKeys.put("layout/item_list_his_0", R.layout.item_list_his);
      sKeys.put("layout/item_list_pager_image_del_0", R.layout.item_list_pager_image_del);
      sKeys.put("layout/item_list_pager_image_nosacle_0", R.layout.item_list_pager_image_nosacle);
      sKeys.put("layout/item_list_poster_0", R.layout.item_list_poster);
      sKeys.put("layout/item_list_problem_0", R.layout.item_list_problem);
      sKeys.put("layout/item_list_set_msg_0", R.layout.item_list_set_msg);
      sKeys.put("layout/item_list_set_msg_agent_0", R.layout.item_list_set_msg_agent);
      sKeys.put("layout/item_list_set_msg_main_0", R.layout.item_list_set_msg_main);
      sKeys.put("layout/item_list_shared_0", R.layout.item_list_shared);
      sKeys.put("layout/item_list_square_image_del_0", R.layout.item_list_square_image_del);
      sKeys.put("layout/item_msg_coupon_0", R.layout.item_msg_coupon);
      sKeys.put("layout/layout_image_0", R.layout.layout_image);
      sKeys.put("layout/layout_item_robot_history_0", R.layout.layout_item_robot_history);
      sKeys.put("layout/layout_item_show_course_0", R.layout.layout_item_show_course);
      // This pairs with the entry above. The two tags differ only by the digit before "_0", and
      // each leads to its own resource id.
      sKeys.put("layout/layout_item_show_course2_0", R.layout.layout_item_show_course2);
      sKeys.put("layout/layout_list_0", R.layout.layout_list);
      sKeys.put("layout/layout_list2_0", R.layout.layout_list2);
      sKeys.put("layout/layout_list3_0", R.layout.layout_list3);
      sKeys.put("layout/layout_list4_0", R.layout.layout_list4);
      sKeys.put("layout/layout_list_commodity_0", R.layout.layout_list_commodity);
      sKeys.put("layout/layout_list_course_package_0", R.layout.layout_list_course_package);
      sKeys.put("layout/layout_list_no_buttom_0", R.layout.layout_list_no_buttom);
      sKeys.put("layout/layout_list_single_course_0", R.layout.layout_list_single_course);
      sKeys.put("layout/layout_list_statue_0", R.layout.layout_list_statue);
      sKeys.put("layout/layout_list_synthesize_0", R.layout.layout_list_synthesize);
      sKeys.put("layout/layout_photo_select_0", R.layout.layout_photo_select);
      sKeys.put("layout/layout_photo_select_avatar_0", R.layout.layout_photo_select_avatar);
      sKeys.put("layout/layout_poster_0", R.layout.layout_poster);
      sKeys.put("layout/layout_search_empty_layout_0", R.layout.layout_search_empty_layout);
      sKeys.put("layout/layout_select_0", R.layout.layout_select);
      sKeys.put("layout/layout_select_wheel_0", R.layout.layout_select_wheel);
      sKeys.put("layout/layout_select_wheel_area_0", R.layout.layout_select_wheel_area);
      // This is the final entry. The map now holds 64 keys, the same count as layoutIdMap.
      sKeys.put("layout/study_card_empty_response_0", R.layout.study_card_empty_response);
    }
  }
  /**
   * Maps binding variable ids to their names. Within this class it is built on the first
   * convertBrIdToString call.
   */
  public static class InnerBrLookup {
    /**
     * Holds 29 entries: ids 1 to 28 plus 0. SparseArray keeps its keys sorted internally, so
     * putting the 0 entry last does not affect lookups.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      // Ids 1 to 28 follow the ASCII order of the names, which puts the capitalised "TextUtils"
      // ahead of "add" and "dataBean" ahead of "dataList".
      sKeys.put(1, "TextUtils");
      sKeys.put(2, "add");
      sKeys.put(3, "cancel");
      sKeys.put(4, "check");
      sKeys.put(5, "content");
      sKeys.put(6, "currented");
      sKeys.put(7, "data");
      sKeys.put(8, "dataBean");
      sKeys.put(9, "dataList");
      sKeys.put(10, "del");
      sKeys.put(11, "first");
      sKeys.put(12, "isrenew");
      sKeys.put(13, "last");
      sKeys.put(14, "listener");
      sKeys.put(15, "max");
      sKeys.put(16, "ok");
      sKeys.put(17, "play");
      sKeys.put(18, "position");
      sKeys.put(19, "process");
      sKeys.put(20, "select");
      sKeys.put(21, "selected");
      sKeys.put(22, "tag");
      sKeys.put(23, "taged");
      sKeys.put(24, "title");
      sKeys.put(25, "whetherAssignment");
      sKeys.put(26, "whetherCancel");
      sKeys.put(27, "whetherExpire");
      sKeys.put(28, "whetherSVIP");
      // Id 0 names "_all" and lies outside the range 1 to 28, so a lookup of 0 never returns one
      // of the variable names above.
      sKeys.put(0, "_all");
    }
  }
}
