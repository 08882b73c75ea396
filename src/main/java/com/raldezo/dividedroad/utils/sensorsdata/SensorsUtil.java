/*
 * Builds the page and element properties that go with SensorsData analytics events, using two
 * static lookup tables: one maps screen classes to a page id and title, the other maps element ids
 * to a display label. The activity and fragment builders look up the runtime class of the screen,
 * optionally add a caller-supplied suffix to the title, and pass the resulting map to
 * SensorsDataUtil.toJsonObject. The activity builder also sets the activity's own title and the
 * framework ActionBar title, so building properties changes visible UI state. The element builder
 * looks up a label for the element id and can append extra text to it. All builders return null
 * when SensorsDataUtil.isEnabled() is false, and all state here is public static and shared
 * process-wide.
 */
package com.raldezo.dividedroad.utils.sensorsdata;

import android.app.ActionBar;
import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.raldezo.dividedroad.aac.ui.activity.course.ChallengeActivityNew;
import com.raldezo.dividedroad.aac.ui.activity.course.FreeVideoActivity;
import com.raldezo.dividedroad.aac.ui.activity.course.SpecialCourseActivity;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity;
import com.raldezo.dividedroad.aac.ui.activity.evaluationsystem.UserStarAnswerActivity;
import com.raldezo.dividedroad.aac.ui.activity.friend.TaskFragment;
import com.raldezo.dividedroad.aac.ui.activity.matchbypair.StartTrainActivity;
import com.raldezo.dividedroad.aac.ui.activity.matchbypair.WordPairActivity;
import com.raldezo.dividedroad.aac.ui.activity.my.HomeActivity;
import com.raldezo.dividedroad.aac.ui.activity.robotcustomer.CommonProblemDetailsActivity;
import com.raldezo.dividedroad.aac.ui.fragment.evaluationsystem.TestingReportActivity;
import com.raldezo.dividedroad.aac.ui.fragment.evaluationsystem.UserStarAnswerFragment;
import com.raldezo.dividedroad.aac.ui.fragment.user.SetFragment;
import com.raldezo.dividedroad.mvvm.ui.course.CourseDetailsActivity;
import com.raldezo.dividedroad.mvvm.ui.exercise.ExerciseAnswerActivity;
import com.raldezo.dividedroad.mvvm.ui.exercise.ExerciseResultActivity;
import com.raldezo.dividedroad.mvvm.ui.exercise.fragment.ExerciseHomeFragment;
import com.raldezo.dividedroad.mvvm.ui.home.HomeBuyCourseActivity;
import com.raldezo.dividedroad.mvvm.ui.home.HomePageFragment_3_0_0;
import com.raldezo.dividedroad.mvvm.ui.home.SyncSingleCourseFragment;
import com.raldezo.dividedroad.mvvm.ui.learn.fragment.LearnFragment;
import com.raldezo.dividedroad.mvvm.ui.mine.UserCenterFragment;
import com.raldezo.dividedroad.mvvm.ui.order.NewOrderActivity;
import com.raldezo.dividedroad.mvvm.ui.pay.OrderDetailsActivity;
import com.raldezo.dividedroad.mvvm.ui.pay.OrderResultActivity;
import com.raldezo.dividedroad.mvvm.ui.records.PracticeRecordsActivity;
import com.raldezo.dividedroad.mvvm.ui.speedread.SpeedReadActivity;
import com.raldezo.dividedroad.mvvm.ui.speedread.fragment.ReadingCompetitionFragment;
import com.raldezo.dividedroad.mvvm.ui.speedread.fragment.ReadingMyFragment;
import com.raldezo.dividedroad.mvvm.ui.speedread.fragment.ReadingRankingFragment;
import com.raldezo.dividedroad.mvvm.ui.speedread.game.ui.FastReadGameActivity;
import com.raldezo.dividedroad.mvvm.ui.synccourse.HomeSyncCourseActivity;
import com.raldezo.dividedroad.mvvm.ui.synccourse.fragment.AllCourseFragment;
import com.raldezo.dividedroad.mvvm.ui.synccourse.fragment.MiddleMinorFragment;
import com.raldezo.dividedroad.mvvm.ui.train.TrainHostActivity;
import com.raldezo.dividedroad.mvvm.ui.train.TrainResultActivity;
import com.raldezo.dividedroad.mvvm.ui.train.TrainSelectActivity;
import com.raldezo.dividedroad.mvvm.ui.wordpair.NewWordPairActivity;
import com.raldezo.dividedroad.mvvm.ui.wordpair.WordPairResultActivity;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

/**
 * 神策辅助工具
 *
 */
public class SensorsUtil {
    /**
     * Public mutable flag; the builders in this class check SensorsDataUtil.isEnabled() instead of
     * reading this field.
     */
    public static Boolean enabled = false;
    public static String lastTitle = "";
    /**
     * The subject of the practice page whose tab was last tapped, and whether a tap is waiting to
     * be tracked: the page properties of the next screen view carry it once.
     */
    public static String fragmentName = "";
    public static boolean isClick = false;
    /**
     * Keyed by exact runtime class, because the builders look up getClass(). A subclass of a
     * listed screen therefore has no entry and gets no page id or title unless it is added
     * separately. Each value carries the custom_page_id and the title text used for $title and
     * $screen_name.
     */
    public static Map<Class<?>, PageInfoBean> pageInfoMap = new HashMap<Class<?>, PageInfoBean>() {{
        put(HomeActivity.class, new PageInfoBean("PA0", "主页"));
        // SetFragment is given the same id and title as HomeActivity, so events from either screen
        // report the same page.
        put(SetFragment.class, new PageInfoBean("PA0", "主页"));
        put(HomePageFragment_3_0_0.class, new PageInfoBean("PA1", "首页"));
        put(LearnFragment.class, new PageInfoBean("PA2", "学习"));
        put(ExerciseHomeFragment.class, new PageInfoBean("PA3", "练习"));

        put(UserCenterFragment.class, new PageInfoBean("PA5", "我的"));
        put(HomeBuyCourseActivity.class, new PageInfoBean("PA1B4", "已购课程"));
        put(HomeSyncCourseActivity.class, new PageInfoBean("PA1B6", "同步课程"));
        // Four classes share PA1B6 and the same title, so reports cannot tell the sync-course
        // activity and its fragments apart by page alone.
        put(AllCourseFragment.class, new PageInfoBean("PA1B6", "同步课程"));
        put(SyncSingleCourseFragment.class, new PageInfoBean("PA1B6", "同步课程"));
        put(MiddleMinorFragment.class, new PageInfoBean("PA1B6", "同步课程"));
        put(SpecialCourseActivity.class, new PageInfoBean("PA1B7", "专项课程"));
        put(TrainSelectActivity.class, new PageInfoBean("PA1B8", "强化训练"));
        put(WordPairActivity.class, new PageInfoBean("PA1B9", "单词对碰"));
        put(PracticeRecordsActivity.class, new PageInfoBean("PA3B2", "练习记录"));
        put(UserStarAnswerActivity.class, new PageInfoBean("PA3B4C2", "智能测评答题页"));
        put(ExerciseAnswerActivity.class, new PageInfoBean("PA3B8C1", "同步练习答题页"));
        put(TrainHostActivity.class, new PageInfoBean("PA3B5C1", "强化训练答题页"));
        put(ExerciseResultActivity.class, new PageInfoBean("PA3B8C1D1", "同步练习报告"));
        put(TestingReportActivity.class, new PageInfoBean("PA3B4C2D1", "智能测评报告页"));
        put(TrainResultActivity.class, new PageInfoBean("PA3B5C1D1", "强化训练报告页"));
        put(StartTrainActivity.class, new PageInfoBean("PA3B6C1D1", "单词对碰答题页"));
        put(ShowCourseChapterMenuListActivity.class, new PageInfoBean("PA1B6C1", "课程播放页"));
        put(CourseDetailsActivity.class, new PageInfoBean("PA1B6C3", "课程详情页"));
        put(TaskFragment.class, new PageInfoBean("PA4B2", "赚取分币"));
        // This fragment has the same id and title as UserStarAnswerActivity, so the host activity
        // and its fragment report as one page.
        put(UserStarAnswerFragment.class, new PageInfoBean("PA3B4C2", "智能测评答题页"));
        put(CommonProblemDetailsActivity.class, new PageInfoBean("PA5B2", "问题详情页"));
        put(OrderResultActivity.class, new PageInfoBean("PA1B6C4", "课程订单支付成功页"));
        put(NewOrderActivity.class, new PageInfoBean("PA1B6C5", "课程订单全部页"));
        put(OrderDetailsActivity.class, new PageInfoBean("PA1B6C6", "课程订单详情页"));
        put(ChallengeActivityNew.class, new PageInfoBean("PA6B6", "随堂闯关页"));
        put(FreeVideoActivity.class, new PageInfoBean("PA1B16", "体验课播放页"));
        put(NewWordPairActivity.class, new PageInfoBean("PA3B6C1D2", "单词对碰首页"));
        put(WordPairResultActivity.class, new PageInfoBean("PA3B6C1D3", "训练成绩页"));
        //快速阅读
        put(SpeedReadActivity.class, new PageInfoBean("PA1B17", "快速阅读首页"));//快速阅读主页
        // The speed-read fragments each have their own id, separate from SpeedReadActivity's
        // PA1B17, so a tab switch inside that activity can be reported as a different page.
        put(ReadingCompetitionFragment.class, new PageInfoBean("PA1B17C1", "竞赛页"));//快速阅读竞赛入口
        put(ReadingRankingFragment.class, new PageInfoBean("PA1B17C2", "排行榜页"));//快速阅读排行榜入口
        put(ReadingMyFragment.class, new PageInfoBean("PA1B17C3", "我的_快速阅读"));//快速阅读我的入口
        put(FastReadGameActivity.class, new PageInfoBean("PA1B17C4", "练习答题页"));//快速阅读答题页

    }};
    /**
     * Maps a custom_element_id to the label sent as $element_content. An id that is missing from
     * this map makes buildElementProperties return null, so a new clickable element needs an entry
     * here before it produces any properties. Labels may end in a suffix after an underscore that
     * tells apart elements with the same text on different screens.
     */
    public static Map<String, String> elementContentMap = new HashMap<String, String>() {{
        put("EA1", "首页");
        put("EA2", "学习");
        put("EA3", "练习");
        put("EA4", "乐园");
        put("EA5", "我的");
        put("EA1B1", "购物车");
        put("EA1B4", "最近在学&继续学习");
        put("EA1B20", "我的课程&开始学习");
        put("EA1B5", "继续学习");
        put("EA1B6", "同步课程");
        put("EA1B7", "专项课程");
        put("EA1B8", "强化训练");
        put("EA1B9", "单词对碰");
        put("EA1B10", "智能测评");
        put("EA1B11", "学习计划");
        put("EA1B12", "学习数据");
        put("EA1B13", "绘本点读");
        put("EA1B14", "帮助中心");
        put("EA1B16", "推荐同步课程包_同步课程");

        put("EA3B1", "错题_收藏");
        put("EA3B2", "练习记录");
        put("EA3B4", "智能测评");
        put("EA3B5", "强化训练");
        put("EA3B6", "单词对碰");
        put("EA3B7", "绘本点读");
        put("EA3B11", "我的分币");
        put("EA3B12", "去练习");
        put("EA3B8C6", "同步练习_去练习");
        put("EA3B8C8", "同步练习_今日错题");
        put("EA3B8C10", "同步练习_解锁解析");
        put("EA1B6C1", "观看课程");
        put("EA1B6C7", "体验此课");
        put("EA1B6C8", "播放课程");
        put("EA4B3C2", "去完成_赚取分币");
        put("EA4B3C3", "领取_赚取分币");
        put("EA4B3C1", "点击签到_赚取分币");
        put("EA5B1", "客服图标");
        put("EA5B2", "绑定家长圈");
        put("EA5B3", "去分享");
        put("EA5B4", "去推荐");
        put("EA5B5", "查看孩子学习");
        put("EA5B7", "帮助中心_我的");
        put("EA5B7C8", "转人工");
        put("EA3B16", "知识点专区");
        put("EA3B17", "每日10题");
        put("EA3B17C1", "提交练习_每日10题");
        put("EA5B7C9", "智能客服");
        put("EA5B7C10", "电话客服");
        put("EA2B1", "开始学习");
        put("EA2B5", "常用课程");
        put("EA5B8", "投屏服务");
        put("EA5B12", "商城");
        put("EA5B12C5", "立即购买");
        put("EA5B12C6", "提交支付");
        put("EA2B1C1", "开启闯关");
        put("EA2B1C2", "关闭闯关");
        put("EA2B1C4", "客服_课程播放页");
        put("EA2B1C6", "投屏");
        put("EA2B1C7", "分享课程");
        put("EA2B1C8", "全屏播放");
        //DIY 同步课程包
        put("EA1B21", "DIY同步课程包_首页");
        put("EA1B21C1", "已选好,去组合DIY课程包");
        put("EA1B21C2", "确认提交");
        put("EA1B21C3", "确认支付");
        put("EA1B6C9", "DIY同步课程包_同步课程");
        //加入购物车_立即购买_课程包
        put("EA1B22", "推荐同步课程包_首页");
        put("EA1B22C1", "加入购物车");
        put("EA1B22C2", "立即购买_课程包");
        //= 课程详情页
        put("EA1B6C12", "观看课程_课程详情页");
        put("EA5B13", "设置");
        put("EA2B1C10", "换课");
        put("EA2B1C10D1", "自己更换");
        put("EA2B1C10D2", "联系客服");
        put("EA2B1C10D7", "更换选中课程");
        put("EA2B1C10D8", "确定更换课程");
        put("EA2B1C11", "领取分币");
        //神策辅助事件
        put("EA1B11C1", "查看学习数据详情");
        put("EA1B12C4", "排行榜");
        put("EA1B12C5", "分享海报_累计学习数据");
        put("EA1B12C8", "分享学习时长数据海报_每周");
        put("EA1B12C10", "分享练习时长数据海报_每周");
        //亲子同列课
        put("EA1B19C1", "亲子体验课程");
        //天天领取
        put("EA2B9", "去分享_学习30分钟");
        //每日一挑战
        put("EA3B18", "查看练习情况");
        //单词对碰
        put("EA3B6C3", "开始练习");
        put("EA3B6C4", "再来一次");
        put("EA3B6C6", "单词视频播放");
        put("EA3B6C7", "邀请好友_单词对碰");
        //随堂闯关
        put("EA2B1C12", "随堂闯关_确认");
        put("EA2B1C13", "任意闯关_确认");
        put("EA2B1C14", "闯关关闭_确认");
        put("EA2B1C15", "投屏_播放页");
        // 快速阅读
        put("EA1B23", "快速阅读_首页banner入口");
        put("EA1B24", "快速阅读_首页金刚区入口");
        put("EA3B19", "快速阅读_练习banner入口");
        put("EA3B19C1", "阅读训练");
        put("EA3B19C2", "竞赛");
        put("EA3B19C3", "排行");
        put("EA3B19C4", "我的_快速阅读");
        put("EA3B19C1D1", "每日领取");
        put("EA3B19C1D2", "购买钻石_首页");
        put("EA3B19C1D3", "眼肌能");
        put("EA3B19C1D3E1", "横向之字移动");
        put("EA3B19C1D3E2", "纵向之字移动");
        put("EA3B19C1D3E3", "圆周正向移动");
        put("EA3B19C1D3E4", "圆周逆向移动");
        put("EA3B19C1D3E5", "凝视点训练");
        put("EA3B19C1D3E6", "对角线顺向移动");
        put("EA3B19C1D3E7", "对角线逆向移动");
        put("EA3B19C1D3E8", "对角线数字移动");
        put("EA3B19C1D3E9", "五角星移动");
        put("EA3B19C1D3E10", "竖向8字移动");
        put("EA3B19C1D3E11", "箭头扩散");
        put("EA3B19C1D3E12", "圆环扩散");
        put("EA3B19C1D3E13", "方框扩散");
        put("EA3B19C1D3E14", "文字四周扩散");
        put("EA3B19C1D3E15", "圆周扩大");
        put("EA3B19C1D3E16", "方框扩大");
        put("EA3B19C1D3E17", "视点止移");
        put("EA3B19C1D3E18", "数字舒尔特方格");
        put("EA3B19C1D3E19", "跳读训练");
        put("EA3B19C1D3E20", "字母舒尔特方格");
        put("EA3B19C1D3E21", "古诗舒尔特方格");
        put("EA3B19C1D4", "脑肌能");
        put("EA3B19C1D4E1", "一目多字");
        put("EA3B19C1D4E2", "数字闪现");
        put("EA3B19C1D4E3", "字母闪现");
        put("EA3B19C1D4E4", "符号闪现");
        put("EA3B19C1D4E5", "图片闪现");
        put("EA3B19C1D4E6", "句子闪现");
        put("EA3B19C1D4E7", "文章分节阅读");
        put("EA3B19C1D4E8", "文章闪视阅读");
        put("EA3B19C1D4E9", "文章测试");
        put("EA3B19C1D5", "快速开始");
        put("EA3B19C1D6", "再看一次");
        put("EA3B19C1D7", "太难了_去自由练习");
        put("EA3B19C1D8", "掌握了_看下一个");
        put("EA3B19C1D9", "点击支付能量_开启关卡");
        put("EA3B19C1D10","购买能量_首页");
        put("EA3B19C5", "跳过阅读水平评估");
        put("EA3B19C6", "完成测试");
        put("EA3B19C2D1", "1级竞赛入口");
        put("EA3B19C2D2", "2级竞赛入口");
        put("EA3B19C2D3", "3级竞赛入口");
        put("EA3B19C2D4", "4级竞赛入口");
        put("EA3B19C2D5", "5级竞赛入口");
        put("EA3B19C2D6", "6级竞赛入口");
        put("EA3B19C2D1E1", "开始阅读");
        put("EA3B19C2D1E2", "阅读完成_开始答题");
        put("EA3B19C2D1E3", "完成答题");
        put("EA3B19C4D1", "购买能量_我的");
        put("EA3B19C4D2", "购买钻石_我的");
        put("EA3B19C4D3", "查看详细学习效果");
        put("EA3B19C4D4", "钻石礼包1");
        put("EA3B19C4D5", "钻石礼包2");
        put("EA3B19C4D6", "钻石礼包3");
        put("EA3B19C4D7", "钻石礼包4");
        put("EA3B19C4D8", "钻石礼包5");
        put("EA3B19C4D9", "钻石礼包6");
        put("EA3B19C4D4E1", "取消购买钻石");
        put("EA3B19C4D4E2", "意向支付购买钻石");
        put("EA3B19C4D4E3", "我知道了_成功购买钻石");
        put("EA3B19C4D10", "能量礼包1");
        put("EA3B19C4D11", "能量礼包2");
        put("EA3B19C4D12", "能量礼包3");
        put("EA3B19C4D13", "能量礼包4");
        put("EA3B19C4D14", "能量礼包5");
        put("EA3B19C4D15", "能量礼包6");
        put("EA3B19C4D5E1", "取消购买能量");
        put("EA3B19C4D5E2", "意向支付购买能量");
        put("EA3B19C4D5E3", "我知道了_成功购买能量");

    }};

    /**
     * Same as buildActivityProperties with no title suffix.
     */
    public static JSONObject getActivityProperties(Activity activity) {
        return buildActivityProperties(activity,null);
    }
    /**
     * Returns null when tracking is disabled or the activity is null. Otherwise it returns the
     * converted map, which is empty when the class has no pageInfoMap entry.
     */
    public static JSONObject buildActivityProperties(Activity activity,String name) {
        if (!SensorsDataUtil.isEnabled()) return null;
        if (activity == null) return null;
        Map<String, Object> properties = new HashMap<>();
        // A missing entry skips both the properties and the title changes. The activity keeps its
        // current title.
        PageInfoBean pageInfoBean = pageInfoMap.get(activity.getClass());
        if (pageInfoBean != null) {
            if (pageInfoBean.id != null) properties.put("custom_page_id", pageInfoBean.id);
            if (pageInfoBean.title != null) {
                // Null and "" both count as no suffix, so the plain table title is used.
                if(TextUtils.isEmpty(name)){
                    // This is a side effect on the live activity: the window title and the
                    // framework ActionBar title are overwritten with the tracking title every time
                    // properties are built.
                    activity.setTitle(pageInfoBean.title);
                    // getActionBar only returns the framework ActionBar. An activity without one,
                    // for example one that uses only a support toolbar, gets null here, and the
                    // null check skips setting it.
                    ActionBar actionBar = activity.getActionBar();
                    if(actionBar!=null)actionBar.setTitle(pageInfoBean.title);
                    properties.put("$title", pageInfoBean.title);
                    properties.put("$screen_name", pageInfoBean.title);
                }else{
                    // The suffix is joined with an underscore. For HomeSyncCourseActivity with
                    // name "Grade3", the activity title, ActionBar title, $title and $screen_name
                    // all become "同步课程_Grade3".
                    activity.setTitle(pageInfoBean.title + "_" + name);
                    ActionBar actionBar = activity.getActionBar();
                    if(actionBar!=null) actionBar.setTitle(pageInfoBean.title + "_" + name);
                    properties.put("$title", pageInfoBean.title + "_" + name);
                    properties.put("$screen_name", pageInfoBean.title + "_" + name);
                }
            }
        }
        // For an unmapped activity the map is empty at this point, but it is still passed to
        // toJsonObject instead of returning null.
        return SensorsDataUtil.toJsonObject(properties);
    }
    /**
     * Same as buildFragmentProperties with no title suffix.
     */
    public static JSONObject getFragmentProperties(Fragment fragment) {
        return buildFragmentProperties(fragment,null);
    }
    @Nullable
    public static JSONObject buildFragmentProperties(Fragment fragment,String name) {
        if (!SensorsDataUtil.isEnabled()) return null;
        if (fragment == null) return null;
        Map<String, Object> properties = new HashMap<>();
        // The lookup uses the fragment's own class, not its host activity, so a fragment inside
        // HomeActivity reports its own page id when it has an entry.
        PageInfoBean pageInfoBean = pageInfoMap.get(fragment.getClass());
        if (pageInfoBean != null) {
            if (pageInfoBean.id != null) properties.put("custom_page_id", pageInfoBean.id);
            if (pageInfoBean.title != null) {
                if(TextUtils.isEmpty(name)){
                    properties.put("$title", pageInfoBean.title);
                    properties.put("$screen_name", pageInfoBean.title);
                }else{
                    // For ReadingRankingFragment with name "week", $title and $screen_name become
                    // "排行榜页_week".
                    properties.put("$title", pageInfoBean.title + "_" + name);
                    properties.put("$screen_name", pageInfoBean.title + "_" + name);
                }
            }
        }
        return SensorsDataUtil.toJsonObject(properties);
    }

    /**
     * Same as buildElementProperties with no extra content.
     */
    public static JSONObject getElementProperties(String elementId) {
        return buildElementProperties(elementId,null);
    }

    /**
     * Returns null when tracking is disabled, when elementId is null or empty, or when
     * elementContentMap has no non-empty label for it. In those cases nothing is reported, even
     * though custom_element_id was already put in the map. The caller's elementContent can only
     * extend a known label and never replaces it.
     */
    public static JSONObject buildElementProperties(String elementId,String elementContent) {
        if (!SensorsDataUtil.isEnabled()) return null;
        if (TextUtils.isEmpty(elementId)) return null;
        Map<String, Object> properties = new HashMap<>();
        // Added before the label lookup, but it is only returned together with a label found
        // below.
        properties.put("custom_element_id", elementId);
        String content = elementContentMap.get(elementId);
        // With no extra content, "EA3B6C3" yields $element_content "开始练习".
        if(TextUtils.isEmpty(elementContent)) {
            if (!TextUtils.isEmpty(content)) {
                properties.put("$element_content",content);
                return SensorsDataUtil.toJsonObject(properties);
            }
        }else{
            if (!TextUtils.isEmpty(content)) {
                // With extra content "Level2", "EA3B6C3" yields "开始练习_Level2".
                properties.put("$element_content",content+"_"+elementContent);
                return SensorsDataUtil.toJsonObject(properties);
            }
        }
        // Reached when the id has no label in elementContentMap, for example an id absent from the
        // table. This holds whether or not extra content was supplied.
        return null;
    }
}
