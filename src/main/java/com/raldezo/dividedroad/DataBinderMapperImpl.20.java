package com.raldezo.dividedroad;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Data-binding mapper for this package; only the variable-id table and a presized layout-id map
 * are defined here, so lookups by binding variable id resolve through InnerBrLookup.sKeys.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created with room for 806 entries but filled nowhere in this class, so get on it returns the
   * SparseIntArray default of 0 for every key until something puts values in.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(806);

  // Maps binding variable ids to their names.
  public static class InnerBrLookup {
    /**
     * Capacity 172 matches the ids 0 through 171 inserted below, so filling the table needs no
     * regrowth; adding an id past 171 still works but grows the array once.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(172);
    static {
      // Ids are dense and unique from 0 to 171; reusing an id here would silently replace the
      // earlier name, since put overwrites an existing key.
      sKeys.put(1, "Details");
      sKeys.put(2, "TextUtils");
      // Id 0 is "_all", put after ids 1 and 2; SparseArray keeps keys sorted whatever the
      // insertion order, so this order does not affect lookups.
      sKeys.put(0, "_all");
      sKeys.put(3, "account");
      sKeys.put(4, "add");
      sKeys.put(5, "agreePeimit");
      sKeys.put(6, "allDataBean");
      sKeys.put(7, "auditPassTime");
      sKeys.put(8, "buttonCenter");
      sKeys.put(9, "cancel");
      sKeys.put(10, "captcha");
      sKeys.put(11, "challenge");
      sKeys.put(12, "change");
      sKeys.put(13, "chapterCatId");
      sKeys.put(14, "check");
      sKeys.put(15, "checked");
      sKeys.put(16, "clickListener");
      sKeys.put(17, "coinsNum");
      sKeys.put(18, "config");
      sKeys.put(19, "content");
      sKeys.put(20, "cost");
      sKeys.put(21, "count");
      sKeys.put(22, "countVideo");
      sKeys.put(23, "courseBag");
      sKeys.put(24, "courseCatName");
      sKeys.put(25, "courseId");
      sKeys.put(26, "courseVideoInfoResponse");
      sKeys.put(27, "courseVideoListResponse");
      sKeys.put(28, "currentLearnCourseId");
      sKeys.put(29, "currentTime");
      sKeys.put(30, "currentTimeStr");
      sKeys.put(31, "currented");
      sKeys.put(32, "customerPhone");
      sKeys.put(33, "customerTime");
      sKeys.put(34, "data");
      sKeys.put(35, "dataBean");
      sKeys.put(36, "dataBean2");
      sKeys.put(37, "dataBean3");
      sKeys.put(38, "dataBeanInner");
      sKeys.put(39, "dataBeanRv");
      sKeys.put(40, "dataBeanSelect");
      sKeys.put(41, "dataBeanTabs");
      sKeys.put(42, "dataList");
      sKeys.put(43, "datas");
      sKeys.put(44, "decatration");
      sKeys.put(45, "defeat");
      sKeys.put(46, "del");
      sKeys.put(47, "disable");
      sKeys.put(48, "disableSelect");
      sKeys.put(49, "edit");
      sKeys.put(50, "effectiveMonth");
      sKeys.put(51, "endTimeStamp");
      sKeys.put(52, "evaluateScore");
      sKeys.put(53, "expireTime");
      sKeys.put(54, "feedback");
      sKeys.put(55, "findAboutBug");
      sKeys.put(56, "findAboutFzdByCode");
      sKeys.put(57, "findUserAgreementByPageCode");
      sKeys.put(58, "findUserStyleUpgradeResponse");
      sKeys.put(59, "first");
      sKeys.put(60, "free");
      sKeys.put(61, "friendList");
      sKeys.put(62, "fzdProblems");
      sKeys.put(63, "gain");
      sKeys.put(64, "goodsType");
      sKeys.put(65, "gradBean");
      sKeys.put(66, "grade");
      sKeys.put(67, "gridSize");
      sKeys.put(68, "headData");
      sKeys.put(69, "headImg");
      sKeys.put(70, "his");
      sKeys.put(71, "history");
      sKeys.put(72, "homeBean");
      sKeys.put(73, "hot");
      sKeys.put(74, "index");
      sKeys.put(75, "invite");
      sKeys.put(76, "isBuyCourse");
      sKeys.put(77, "isError");
      sKeys.put(78, "isFalse");
      sKeys.put(79, "isFinalSpline");
      sKeys.put(80, "isPunchClock");
      sKeys.put(81, "isReduced");
      sKeys.put(82, "isReleaseApp");
      sKeys.put(83, "isRobotService");
      sKeys.put(84, "isSVIP");
      sKeys.put(85, "isSelect");
      sKeys.put(86, "isShow");
      sKeys.put(87, "isShowBigCountDown");
      sKeys.put(88, "isShowRedDot");
      sKeys.put(89, "isTrue");
      // Names are case-sensitive, so "loginModel" (105) and "loginmodel" (106), and "isShow" (86)
      // and "isshow" (93), are distinct variables with distinct ids.
      sKeys.put(90, "isUploadScreenshot");
      sKeys.put(91, "isVip");
      sKeys.put(92, "isrenew");
      sKeys.put(93, "isshow");
      sKeys.put(94, "jiaojuDetailResponse");
      sKeys.put(95, "last");
      sKeys.put(96, "lastable");
      sKeys.put(97, "learnedData");
      sKeys.put(98, "list");
      sKeys.put(99, "listImg");
      sKeys.put(100, "listQuestionsModel");
      sKeys.put(101, "listener");
      sKeys.put(102, "listenerClick");
      sKeys.put(103, "locatonData");
      sKeys.put(104, "loginCount");
      sKeys.put(105, "loginModel");
      sKeys.put(106, "loginmodel");
      sKeys.put(107, "mallPayResponse");
      sKeys.put(108, "max");
      sKeys.put(109, "month");
      sKeys.put(110, "myPrize");
      sKeys.put(111, "myUpload");
      sKeys.put(112, "name");
      sKeys.put(113, "nextable");
      // The three sex/height names (114, 142, 143) differ only in prefix and are separate ids;
      // renaming one would not rename the others.
      sKeys.put(114, "noSelectSexAndIsVeryHeightField");
      sKeys.put(115, "num");
      sKeys.put(116, "ok");
      sKeys.put(117, "orderPay");
      sKeys.put(118, "password");
      sKeys.put(119, "phone");
      sKeys.put(120, "play");
      sKeys.put(121, "playVideoListCouseResponse");
      sKeys.put(122, "position");
      sKeys.put(123, "process");
      sKeys.put(124, "punchClockBoolean");
      sKeys.put(125, "punchClockDays");
      sKeys.put(126, "punchClockImg");
      sKeys.put(127, "punchClockQrCode");
      sKeys.put(128, "qrCodeInfo");
      sKeys.put(129, "quoteMsg");
      sKeys.put(130, "recommend");
      sKeys.put(131, "redeemCode");
      sKeys.put(132, "redeemCodeButtonText");
      sKeys.put(133, "redeemCodeEnabled");
      sKeys.put(134, "regCount");
      sKeys.put(135, "response");
      sKeys.put(136, "rvDataBean");
      sKeys.put(137, "search");
      sKeys.put(138, "second");
      sKeys.put(139, "select");
      sKeys.put(140, "selectGrade");
      sKeys.put(141, "selectLocation");
      sKeys.put(142, "selectSexAndIsVeryHeightField");
      sKeys.put(143, "selectSexAndNoVeryHeightField");
      sKeys.put(144, "selectTrialGrade");
      sKeys.put(145, "selected");
      sKeys.put(146, "self");
      sKeys.put(147, "start");
      sKeys.put(148, "startTimeStamp");
      sKeys.put(149, "studyCourse");
      sKeys.put(150, "subjectVersion");
      sKeys.put(151, "tag");
      sKeys.put(152, "taged");
      sKeys.put(153, "taskListener");
      sKeys.put(154, "third");
      // Highest id; a lookup of any id above 171 or below 0 returns null from SparseArray.get
      // rather than throwing.
      sKeys.put(155, "time");
      sKeys.put(156, "timeStamp");
      sKeys.put(157, "title");
      sKeys.put(158, "totalLearnDays");
      sKeys.put(159, "treeListData");
      sKeys.put(160, "unreadMessage");
      sKeys.put(161, "updatePhone");
      sKeys.put(162, "user");
      sKeys.put(163, "userInfo");
      sKeys.put(164, "userName");
      sKeys.put(165, "videoCover");
      sKeys.put(166, "vm");
      sKeys.put(167, "whetherAssignment");
      sKeys.put(168, "whetherCancel");
      sKeys.put(169, "whetherExpire");
      sKeys.put(170, "whetherSVIP");
      sKeys.put(171, "year");
    }
  }
}
