package com.raldezo.dividedroad;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps each data-binding layout resource id of this module to a small internal index, and lists
 * the other modules' mappers that share the binding lookup. The indices are only meaningful inside
 * this class. The lookup table is empty until registerLayoutIdsFirstBlock runs.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Indices start at 1, not 0. SparseIntArray.get returns 0 for a key it does not hold, so 0 has
   * to stay free to mean "not a layout of this module". The indices then run without gaps up to
   * 500, in the same alphabetical order as the layout names.
   */
  private static final int LAYOUT_ACITIVITYMATCHDEMOLAYOUT = 1;

  /**
   * Each index must be unique. If two constants shared a value, the two layouts would be
   * indistinguishable to any code that branches on the index.
   */
  private static final int LAYOUT_ACTIVITYACTIVATINGSTUCARD = 2;

  private static final int LAYOUT_ACTIVITYADDBANKCARD = 3;

  private static final int LAYOUT_ACTIVITYADDCHILD = 4;

  private static final int LAYOUT_ACTIVITYADDEDLOCATION = 5;

  private static final int LAYOUT_ACTIVITYADDFRIENDS = 6;

  private static final int LAYOUT_ACTIVITYADDRESSLISTLAYOUT = 7;

  private static final int LAYOUT_ACTIVITYAGREE = 8;

  private static final int LAYOUT_ACTIVITYALLMYLORDER = 9;

  private static final int LAYOUT_ACTIVITYANSWERDETAILLAYOUT = 10;

  private static final int LAYOUT_ACTIVITYANSWERFRAGMENTFEEKBACKLAYOUT = 11;

  private static final int LAYOUT_ACTIVITYASSESS = 12;

  private static final int LAYOUT_ACTIVITYBADGEHOST = 13;

  private static final int LAYOUT_ACTIVITYBASECUSTOM = 14;

  private static final int LAYOUT_ACTIVITYBOTTOMTABSETTING = 15;

  private static final int LAYOUT_ACTIVITYCALENDARSELECT = 16;

  private static final int LAYOUT_ACTIVITYCHANGECOURSETYPE = 17;

  private static final int LAYOUT_ACTIVITYCHARTDEMO = 18;

  private static final int LAYOUT_ACTIVITYCLASSROOM = 19;

  private static final int LAYOUT_ACTIVITYCLASSROOMEXAM = 20;

  private static final int LAYOUT_ACTIVITYCLASSROOMEXAMRESULT = 21;

  private static final int LAYOUT_ACTIVITYCLASSROOMHISTORY = 22;

  private static final int LAYOUT_ACTIVITYCLASSROOMVIDEOLIST = 23;

  private static final int LAYOUT_ACTIVITYCOMMONCOURSE = 24;

  private static final int LAYOUT_ACTIVITYCOMMONPROBLEM = 25;

  private static final int LAYOUT_ACTIVITYCOMMONPROBLEMDETAILS = 26;

  private static final int LAYOUT_ACTIVITYCOMPLAINTDETAIL = 27;

  private static final int LAYOUT_ACTIVITYCOMPLAINTEDIT = 28;

  private static final int LAYOUT_ACTIVITYCOMPLAINTHISTORY = 29;

  private static final int LAYOUT_ACTIVITYCOMPLAINTHOST = 30;

  private static final int LAYOUT_ACTIVITYCOMPLAINTREASONSELECT = 31;

  private static final int LAYOUT_ACTIVITYCONFIRMPHOTO = 32;

  private static final int LAYOUT_ACTIVITYCONVERTDET = 33;

  private static final int LAYOUT_ACTIVITYCOURSEDETAILS = 34;

  private static final int LAYOUT_ACTIVITYCOURSEPLAY = 35;

  private static final int LAYOUT_ACTIVITYCOURSERECOMMEND = 36;

  private static final int LAYOUT_ACTIVITYCOURSEWAREPREVIEW = 37;

  private static final int LAYOUT_ACTIVITYCOURSEWAREPREVIEWLANDSCAPE = 38;

  private static final int LAYOUT_ACTIVITYDESTROYACCOUNT = 39;

  private static final int LAYOUT_ACTIVITYDETAILS = 40;

  private static final int LAYOUT_ACTIVITYDISTRIBUTIONCOURSE = 41;

  private static final int LAYOUT_ACTIVITYDIYSELECTCONFIRM = 42;

  private static final int LAYOUT_ACTIVITYDIYSELECTCOURSEVERSION = 43;

  private static final int LAYOUT_ACTIVITYDIYSELECTGRADE = 44;

  private static final int LAYOUT_ACTIVITYDIYSYNCCOURSE = 45;

  private static final int LAYOUT_ACTIVITYEDPHONE = 46;

  private static final int LAYOUT_ACTIVITYERRORQUESTIONANDFAVORITE = 47;

  private static final int LAYOUT_ACTIVITYEVALUATIONSYSTEMDIFFICULTY = 48;

  private static final int LAYOUT_ACTIVITYEXERCISEANSWER = 49;

  private static final int LAYOUT_ACTIVITYEXERCISERESULT = 50;

  private static final int LAYOUT_ACTIVITYEXERCISERESULTANSWER = 51;

  private static final int LAYOUT_ACTIVITYEXERCISETENRESULT = 52;

  private static final int LAYOUT_ACTIVITYFAVORITE = 53;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 54;

  private static final int LAYOUT_ACTIVITYFOLDERDETAILS = 55;

  private static final int LAYOUT_ACTIVITYFORGETPWD = 56;

  private static final int LAYOUT_ACTIVITYFRAGMENTSEARCH = 57;

  private static final int LAYOUT_ACTIVITYFRAGMENTTOOLBARSEARCH = 58;

  private static final int LAYOUT_ACTIVITYFREECOURSESEARCH = 59;

  private static final int LAYOUT_ACTIVITYFRIENDANDTASK = 60;

  private static final int LAYOUT_ACTIVITYFRIENDHOME = 61;

  private static final int LAYOUT_ACTIVITYFRIENDHOST = 62;

  private static final int LAYOUT_ACTIVITYFRIENDLIST = 63;

  private static final int LAYOUT_ACTIVITYFRIENDUSERINFOEDIT = 64;

  private static final int LAYOUT_ACTIVITYFRIENDS = 65;

  private static final int LAYOUT_ACTIVITYGAMEH5LAYOUT = 66;

  private static final int LAYOUT_ACTIVITYGIVECARD = 67;

  private static final int LAYOUT_ACTIVITYGIVECARDHISTORY = 68;

  private static final int LAYOUT_ACTIVITYGIVECARDHISTORYDETAIL = 69;

  private static final int LAYOUT_ACTIVITYGIVENCOUPONHISTORYDETAIL = 70;

  private static final int LAYOUT_ACTIVITYGUIDEPAGE = 71;

  private static final int LAYOUT_ACTIVITYH5 = 72;

  private static final int LAYOUT_ACTIVITYH5ANDROIDJSLAYOUT = 73;

  private static final int LAYOUT_ACTIVITYHELPCENTER = 74;

  private static final int LAYOUT_ACTIVITYHELPSEARCH = 75;

  private static final int LAYOUT_ACTIVITYHISTORYEVALUATIONREPORTLAYOUT = 76;

  private static final int LAYOUT_ACTIVITYHISTORYEVALUATIONSYSTEMRECORDINGLAYOUT = 77;

  private static final int LAYOUT_ACTIVITYHISTORYEVALUTIONREPORTLAYOUT = 78;

  private static final int LAYOUT_ACTIVITYHISTORYIMPROVESCORERECORDINGLAYOUT = 79;

  private static final int LAYOUT_ACTIVITYHOME = 80;

  private static final int LAYOUT_ACTIVITYHOMEALLBUYCOURSE = 81;

  private static final int LAYOUT_ACTIVITYHOMESYNCCOURSE = 82;

  private static final int LAYOUT_ACTIVITYINPUTNEWADDRESSLAYOUT = 83;

  private static final int LAYOUT_ACTIVITYINTEGRALDETAILLAYOUT = 84;

  private static final int LAYOUT_ACTIVITYINTEGRALMALL = 85;

  private static final int LAYOUT_ACTIVITYINVITEFIRENDSCANCODELAYOUT = 86;

  private static final int LAYOUT_ACTIVITYINVITEFRI = 87;

  private static final int LAYOUT_ACTIVITYINVITELAYOUT = 88;

  private static final int LAYOUT_ACTIVITYITEMUPLOADSCREENSHOTDETAIL = 89;

  private static final int LAYOUT_ACTIVITYJIAOJUDETAILSLAYOUT = 90;

  private static final int LAYOUT_ACTIVITYJIAOJUORDERDETAILLAYOUT = 91;

  private static final int LAYOUT_ACTIVITYJIAOJUPAY = 92;

  private static final int LAYOUT_ACTIVITYKNOWLEDGEPOINT = 93;

  private static final int LAYOUT_ACTIVITYKNOWLEDGEPOINTINFO = 94;

  private static final int LAYOUT_ACTIVITYLEARNSEARCH = 95;

  private static final int LAYOUT_ACTIVITYLEARNSUMMARY = 96;

  private static final int LAYOUT_ACTIVITYLEARNINGHOST = 97;

  private static final int LAYOUT_ACTIVITYLEARNINGIMGLEVELLAYOUT = 98;

  private static final int LAYOUT_ACTIVITYLEARNINGRESULT = 99;

  private static final int LAYOUT_ACTIVITYLEVELTRAININGLAYOUT = 100;

  private static final int LAYOUT_ACTIVITYLOCATION = 101;

  private static final int LAYOUT_ACTIVITYLOCATIONMANAGE = 102;

  private static final int LAYOUT_ACTIVITYLOGIN = 103;

  private static final int LAYOUT_ACTIVITYLOGINNEW = 104;

  private static final int LAYOUT_ACTIVITYLOGINTOOLBAR = 105;

  private static final int LAYOUT_ACTIVITYMALLDETAILS = 106;

  private static final int LAYOUT_ACTIVITYMALLHOME = 107;

  private static final int LAYOUT_ACTIVITYMALLORDERPAYLAYOUT = 108;

  private static final int LAYOUT_ACTIVITYMALLPAYLAYOUT = 109;

  private static final int LAYOUT_ACTIVITYMALLSEARCHACTVITY = 110;

  private static final int LAYOUT_ACTIVITYMATCHDEMOCOMPLETELAYOUT = 111;

  private static final int LAYOUT_ACTIVITYMATCHINGSCORELAYOUT = 112;

  private static final int LAYOUT_ACTIVITYMEMBERSHIP = 113;

  private static final int LAYOUT_ACTIVITYMEMBERSHIPHISTORY = 114;

  private static final int LAYOUT_ACTIVITYMINE = 115;

  private static final int LAYOUT_ACTIVITYMYINTEGRAL = 116;

  private static final int LAYOUT_ACTIVITYMYSTUDYCARDLIST = 117;

  private static final int LAYOUT_ACTIVITYNETUNAVAILABLE = 118;

  private static final int LAYOUT_ACTIVITYNEWDETAILSLAYOUT = 119;

  private static final int LAYOUT_ACTIVITYNEWSTUDYLAYOUT = 120;

  private static final int LAYOUT_ACTIVITYNEXTSTEP = 121;

  private static final int LAYOUT_ACTIVITYORDER = 122;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 123;

  private static final int LAYOUT_ACTIVITYORDERNEW = 124;

  private static final int LAYOUT_ACTIVITYORDERRESULT = 125;

  private static final int LAYOUT_ACTIVITYOTHERORDERCREATE = 126;

  private static final int LAYOUT_ACTIVITYOTHERORDERRESULT = 127;

  private static final int LAYOUT_ACTIVITYPERSONALITYINTRODUCTION = 128;

  private static final int LAYOUT_ACTIVITYPERSONALIZED = 129;

  private static final int LAYOUT_ACTIVITYPOINTSSCHEMELAYOUT = 130;

  private static final int LAYOUT_ACTIVITYPOLICYAGREEMENT = 131;

  private static final int LAYOUT_ACTIVITYPRACTICEDATADETAIL = 132;

  private static final int LAYOUT_ACTIVITYPRACTICERECORDS = 133;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICYLAYOUT = 134;

  private static final int LAYOUT_ACTIVITYPRIZERANK = 135;

  private static final int LAYOUT_ACTIVITYPROJECTIONSCREEN = 136;

  private static final int LAYOUT_ACTIVITYRANGCALENDAR = 137;

  private static final int LAYOUT_ACTIVITYREADINGPRACTICE = 138;

  private static final int LAYOUT_ACTIVITYREALNAME = 139;

  private static final int LAYOUT_ACTIVITYRECOMMENDCOURSE = 140;

  private static final int LAYOUT_ACTIVITYREDEEMCODE = 141;

  private static final int LAYOUT_ACTIVITYREMINDCALENDAR = 142;

  private static final int LAYOUT_ACTIVITYREMINDCOURSESELECTOR = 143;

  private static final int LAYOUT_ACTIVITYREMINDDETAIL = 144;

  private static final int LAYOUT_ACTIVITYRIGHTSCOINHOST = 145;

  private static final int LAYOUT_ACTIVITYROBOTCUSTOMERSERVICE = 146;

  private static final int LAYOUT_ACTIVITYSCALELAYOUT = 147;

  private static final int LAYOUT_ACTIVITYSCALELOGINLAYOUT = 148;

  private static final int LAYOUT_ACTIVITYSEARCHINVITEPEOPLELAYOUT = 149;

  private static final int LAYOUT_ACTIVITYSEARCHRESULTBYDATE = 150;

  private static final int LAYOUT_ACTIVITYSELECTCARD = 151;

  private static final int LAYOUT_ACTIVITYSETOPERAPSD = 152;

  private static final int LAYOUT_ACTIVITYSETTINGPWD = 153;

  private static final int LAYOUT_ACTIVITYSHAREDANIM = 154;

  private static final int LAYOUT_ACTIVITYSHOPVIPBINDPHONE = 155;

  private static final int LAYOUT_ACTIVITYSHOPVIPRESETPW = 156;

  private static final int LAYOUT_ACTIVITYSHOWCOURSECHAPTERLISTLAYOUT = 157;

  private static final int LAYOUT_ACTIVITYSHOWCOURSECHAPTERMENULISTLAYOUT = 158;

  private static final int LAYOUT_ACTIVITYSORELAYOUT = 159;

  private static final int LAYOUT_ACTIVITYSPECIALCOURSE = 160;

  private static final int LAYOUT_ACTIVITYSPEEDREAD = 161;

  private static final int LAYOUT_ACTIVITYSPEEDREADPURCHASE = 162;

  private static final int LAYOUT_ACTIVITYSPEEDREADRANKING = 163;

  private static final int LAYOUT_ACTIVITYSPEEDREADRANKINGLAND = 164;

  private static final int LAYOUT_ACTIVITYSTART = 165;

  private static final int LAYOUT_ACTIVITYSTARTTRAINLAYOUT = 166;

  private static final int LAYOUT_ACTIVITYSTATISTICS = 167;

  private static final int LAYOUT_ACTIVITYSTUDYCALENDAR = 168;

  private static final int LAYOUT_ACTIVITYSTUDYDATADETAIL = 169;

  private static final int LAYOUT_ACTIVITYSTUDYRANK = 170;

  private static final int LAYOUT_ACTIVITYSTUDYSUBJECTDETAIL = 171;

  private static final int LAYOUT_ACTIVITYSTUDYSUBJECTLISTLAYOUT = 172;

  private static final int LAYOUT_ACTIVITYSTUDYTARGETDETAIL = 173;

  private static final int LAYOUT_ACTIVITYSUBACCOUNT = 174;

  private static final int LAYOUT_ACTIVITYSUBACCOUNTADD = 175;

  private static final int LAYOUT_ACTIVITYSWITCHCOURSELAYOUT = 176;

  private static final int LAYOUT_ACTIVITYSYNCSEARCH = 177;

  private static final int LAYOUT_ACTIVITYTASK = 178;

  private static final int LAYOUT_ACTIVITYTESTINGREPORTLAYOUT = 179;

  private static final int LAYOUT_ACTIVITYTICKETS = 180;

  private static final int LAYOUT_ACTIVITYTOPUP = 181;

  private static final int LAYOUT_ACTIVITYTOPUPRECORD = 182;

  private static final int LAYOUT_ACTIVITYTOPIC = 183;

  private static final int LAYOUT_ACTIVITYTRAINHOST = 184;

  private static final int LAYOUT_ACTIVITYTRAINNOWWRONGLIST = 185;

  private static final int LAYOUT_ACTIVITYTRAINQUESTIONFEEDBACK = 186;

  private static final int LAYOUT_ACTIVITYTRAINQUESTIONMANAGE = 187;

  private static final int LAYOUT_ACTIVITYTRAINQUESTIONSEARCH = 188;

  private static final int LAYOUT_ACTIVITYTRAINRECORD = 189;

  private static final int LAYOUT_ACTIVITYTRAINRESULT = 190;

  private static final int LAYOUT_ACTIVITYTRAINSELECT = 191;

  private static final int LAYOUT_ACTIVITYTRAININGRECORD = 192;

  private static final int LAYOUT_ACTIVITYTRAININGSELECTLEVEL = 193;

  private static final int LAYOUT_ACTIVITYTRAININGSELECTVERSION = 194;

  private static final int LAYOUT_ACTIVITYTVSCREEN = 195;

  private static final int LAYOUT_ACTIVITYTVSCREENAGREE = 196;

  private static final int LAYOUT_ACTIVITYTVSCREENSERVICE = 197;

  private static final int LAYOUT_ACTIVITYTVSCREENSERVICEMANAGERENEWAL = 198;

  private static final int LAYOUT_ACTIVITYTVSCREENSERVICEPAY = 199;

  private static final int LAYOUT_ACTIVITYTVSCREENSERVICEPAYRESULT = 200;

  private static final int LAYOUT_ACTIVITYUPLOADSCREENSHOTRECORD = 201;

  private static final int LAYOUT_ACTIVITYUSERALLCARDANSWERLAYOUT = 202;

  private static final int LAYOUT_ACTIVITYUSERHOMEPAGE = 203;

  private static final int LAYOUT_ACTIVITYUSERINFORMATION = 204;

  private static final int LAYOUT_ACTIVITYUSERSTARANSWERLAYOUT = 205;

  private static final int LAYOUT_ACTIVITYVIDEO = 206;

  private static final int LAYOUT_ACTIVITYVIDEOFREE = 207;

  private static final int LAYOUT_ACTIVITYVIDEOSEARCH = 208;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 209;

  private static final int LAYOUT_ACTIVITYWORDPAIRLAYOUT = 210;

  private static final int LAYOUT_ACTIVITYWORDPAIRNEW = 211;

  private static final int LAYOUT_ACTIVITYWORDPAIRRECORD = 212;

  private static final int LAYOUT_ACTIVITYWORDPAIRRESULT = 213;

  private static final int LAYOUT_ACTIVITYWORDPAIRTRAIN = 214;

  private static final int LAYOUT_ACTIVITYWORDPAIRTRAINDETAIL = 215;

  private static final int LAYOUT_ACTIVITYWORDPAIRVIDEO = 216;

  private static final int LAYOUT_COMMONRVLIST = 217;

  private static final int LAYOUT_DIALOGAKEYDISTRIBUTION = 218;

  private static final int LAYOUT_DIALOGADDBYPASSACCOUNT = 219;

  private static final int LAYOUT_DIALOGANALYZE = 220;

  private static final int LAYOUT_DIALOGANSWERCARD = 221;

  private static final int LAYOUT_DIALOGBASESELECT = 222;

  private static final int LAYOUT_DIALOGBASESHAREIMAGE = 223;

  private static final int LAYOUT_DIALOGBASESHAREIMAGEBIGROUND = 224;

  private static final int LAYOUT_DIALOGBIGIMAGECOMPLAINT = 225;

  private static final int LAYOUT_DIALOGBINDPHONETIP = 226;

  private static final int LAYOUT_DIALOGBYPASSACCOUNTLIST = 227;

  private static final int LAYOUT_DIALOGCANCELORDERLAYOUT = 228;

  private static final int LAYOUT_DIALOGCHANGECOURSE = 229;

  private static final int LAYOUT_DIALOGCHANGECOURSEOPTION = 230;

  private static final int LAYOUT_DIALOGCHECKCODE = 231;

  private static final int LAYOUT_DIALOGCOLLECT = 232;

  private static final int LAYOUT_DIALOGCOMMITGRADESFAILURE = 233;

  private static final int LAYOUT_DIALOGCOMMON = 234;

  private static final int LAYOUT_DIALOGCOMMONMYCOLLECTION = 235;

  private static final int LAYOUT_DIALOGCOMMONMYCOLLECTIONEDIT = 236;

  private static final int LAYOUT_DIALOGCOMMONMYCOLLECTIONFOLDEREDIT = 237;

  private static final int LAYOUT_DIALOGCOMMONMYCOLLECTIONLISTSELECT = 238;

  private static final int LAYOUT_DIALOGCOMMONMYCOLLECTIONTYPESELECT = 239;

  private static final int LAYOUT_DIALOGCOMMONTIPS = 240;

  private static final int LAYOUT_DIALOGCOMMONTRAIN = 241;

  private static final int LAYOUT_DIALOGCOMPLAINTTIP = 242;

  private static final int LAYOUT_DIALOGCONFIMSUBMISSIONLAYOUT = 243;

  private static final int LAYOUT_DIALOGCOUNTDOWNEND = 244;

  private static final int LAYOUT_DIALOGCOUPON = 245;

  private static final int LAYOUT_DIALOGCOURSECATALOG = 246;

  private static final int LAYOUT_DIALOGCOURSEHINT = 247;

  private static final int LAYOUT_DIALOGCOURSEREWARD = 248;

  private static final int LAYOUT_DIALOGCOVEREXPLAIN = 249;

  private static final int LAYOUT_DIALOGCREATECOLLECTOPERATE = 250;

  private static final int LAYOUT_DIALOGDAILYBONUS = 251;

  private static final int LAYOUT_DIALOGDELETECOURSE = 252;

  private static final int LAYOUT_DIALOGDISTRIBUTIONLIST = 253;

  private static final int LAYOUT_DIALOGDRAFLAYOUT = 254;

  private static final int LAYOUT_DIALOGDRAFT = 255;

  private static final int LAYOUT_DIALOGEDITMAINSTUDYACCOUNT = 256;

  private static final int LAYOUT_DIALOGEDITMYACCOUNT = 257;

  private static final int LAYOUT_DIALOGEQUALDISTRIBUTION = 258;

  private static final int LAYOUT_DIALOGERRORMESSAGELAYOUT = 259;

  private static final int LAYOUT_DIALOGERRORQUESTIONFEEDBACK = 260;

  private static final int LAYOUT_DIALOGEXCHANGECOURSE = 261;

  private static final int LAYOUT_DIALOGEXELEARNINFO = 262;

  private static final int LAYOUT_DIALOGEXESHARE = 263;

  private static final int LAYOUT_DIALOGEXESHARETEN = 264;

  private static final int LAYOUT_DIALOGEXERCISEOPERATE = 265;

  private static final int LAYOUT_DIALOGEXIT = 266;

  private static final int LAYOUT_DIALOGEXPERIENCEPAY = 267;

  private static final int LAYOUT_DIALOGFENBIDEDUCATIONLAYOUT = 268;

  private static final int LAYOUT_DIALOGFREEVIDEOCONTROLGUIDE = 269;

  private static final int LAYOUT_DIALOGFREEVIDEODRAGGUIDE = 270;

  private static final int LAYOUT_DIALOGFRIENDQRCODE = 271;

  private static final int LAYOUT_DIALOGFRIENDSCONFIRM = 272;

  private static final int LAYOUT_DIALOGGOCHALLENGE = 273;

  private static final int LAYOUT_DIALOGGOPARADISELAYOUT = 274;

  private static final int LAYOUT_DIALOGGRADESRUAL = 275;

  private static final int LAYOUT_DIALOGHELPFEEDBACK = 276;

  private static final int LAYOUT_DIALOGHISTORYDELETE = 277;

  private static final int LAYOUT_DIALOGHOMEADLAYOUT = 278;

  private static final int LAYOUT_DIALOGHOMEEDITMENU = 279;

  private static final int LAYOUT_DIALOGLEARNIMG = 280;

  private static final int LAYOUT_DIALOGLEARNINGCUMULATIVESHARE = 281;

  private static final int LAYOUT_DIALOGLEARNINGTODAYSHARE = 282;

  private static final int LAYOUT_DIALOGLELINK = 283;

  private static final int LAYOUT_DIALOGLOCALLAYOUT = 284;

  private static final int LAYOUT_DIALOGLOCALEDLAYOUT = 285;

  private static final int LAYOUT_DIALOGMINEOPERATE = 286;

  private static final int LAYOUT_DIALOGMORELEARN = 287;

  private static final int LAYOUT_DIALOGMOREMENU = 288;

  private static final int LAYOUT_DIALOGNEXTPLAY = 289;

  private static final int LAYOUT_DIALOGNOCOMPLETETOPSLAYOUT = 290;

  private static final int LAYOUT_DIALOGNOTVHIT = 291;

  private static final int LAYOUT_DIALOGNOTETIP = 292;

  private static final int LAYOUT_DIALOGNOTIFY = 293;

  private static final int LAYOUT_DIALOGOPPASSWORD = 294;

  private static final int LAYOUT_DIALOGOPERATINGPASSWORD = 295;

  private static final int LAYOUT_DIALOGOPTION = 296;

  private static final int LAYOUT_DIALOGOPTIONLEFTGREEN = 297;

  private static final int LAYOUT_DIALOGOPTIONPWD = 298;

  private static final int LAYOUT_DIALOGORDERCONFIGLAYOUT = 299;

  private static final int LAYOUT_DIALOGOUTEVALUATIONLAYOUT = 300;

  private static final int LAYOUT_DIALOGPARADISEDESCLAYOUT = 301;

  private static final int LAYOUT_DIALOGPARADISEEDIT = 302;

  private static final int LAYOUT_DIALOGPARADISESHAREIMAGE = 303;

  private static final int LAYOUT_DIALOGPARADISESIGNSUCCESSLAYOUT = 304;

  private static final int LAYOUT_DIALOGPAYCODE = 305;

  private static final int LAYOUT_DIALOGPOPUPSELECTVERSION = 306;

  private static final int LAYOUT_DIALOGPRIVACYPOLICYLAYOUT = 307;

  private static final int LAYOUT_DIALOGPRIZELAYOUT = 308;

  private static final int LAYOUT_DIALOGPROMPTSETADDRESS = 309;

  private static final int LAYOUT_DIALOGREMOKEVIPLAYOUT = 310;

  private static final int LAYOUT_DIALOGREQUESTLOCATION = 311;

  private static final int LAYOUT_DIALOGRESETPASSWORDSHOPVIP = 312;

  private static final int LAYOUT_DIALOGSELECTDATETIME = 313;

  private static final int LAYOUT_DIALOGSELECTEVALUATIONSYSTEMSTAGEDIFFICULTYLAYOUT = 314;

  private static final int LAYOUT_DIALOGSELECTGRAND = 315;

  private static final int LAYOUT_DIALOGSELECTGRANDHOME = 316;

  private static final int LAYOUT_DIALOGSELECTLOCATION = 317;

  private static final int LAYOUT_DIALOGSELECTLOCATIONCITYLAYOUT = 318;

  private static final int LAYOUT_DIALOGSELECTLOCATIONLAYOUT = 319;

  private static final int LAYOUT_DIALOGSELECTVERSIONITEMLAYOUT = 320;

  private static final int LAYOUT_DIALOGSELECTVERSIONLAYOUT = 321;

  private static final int LAYOUT_DIALOGSENDCOUPONTIP = 322;

  private static final int LAYOUT_DIALOGSETUSERHEAD = 323;

  private static final int LAYOUT_DIALOGSHAREDLAYOUT = 324;

  private static final int LAYOUT_DIALOGSHOWIMAGE = 325;

  private static final int LAYOUT_DIALOGSVIPSELECTDAYS = 326;

  private static final int LAYOUT_DIALOGSVIPSELECTDAYSAVERAGE = 327;

  private static final int LAYOUT_DIALOGSWITCHCOURSE = 328;

  private static final int LAYOUT_DIALOGSWITCHLEVELPROMPT = 329;

  private static final int LAYOUT_DIALOGTASKCOMPLETE = 330;

  private static final int LAYOUT_DIALOGTASKLEVELUP = 331;

  private static final int LAYOUT_DIALOGTASKREWARD = 332;

  private static final int LAYOUT_DIALOGTENANALYZE = 333;

  private static final int LAYOUT_DIALOGTITLEMSG = 334;

  private static final int LAYOUT_DIALOGTOAST = 335;

  private static final int LAYOUT_DIALOGTOPUPRECORD = 336;

  private static final int LAYOUT_DIALOGTRAINOPERATE = 337;

  private static final int LAYOUT_DIALOGTRAINSELECTGRADE = 338;

  private static final int LAYOUT_DIALOGTRAINSELECTVERSION = 339;

  private static final int LAYOUT_DIALOGTVNOTICE = 340;

  private static final int LAYOUT_DIALOGTVSCREENSERVICEOPENHISTORY = 341;

  private static final int LAYOUT_DIALOGUNITLIST = 342;

  private static final int LAYOUT_DIALOGWORDPAIRDIFFICULTYLAYOUT = 343;

  private static final int LAYOUT_DIALOGWORDPAIREXIT = 344;

  private static final int LAYOUT_DIALOGWORDPAIREXPRESSIONS = 345;

  private static final int LAYOUT_DIALOGWORDPAIRGUIDE = 346;

  private static final int LAYOUT_DIALOGWORDPAIRTIPS = 347;

  private static final int LAYOUT_EMPTYNONECOURSE = 348;

  private static final int LAYOUT_EMPTYRECOMMENDCOURSE = 349;

  private static final int LAYOUT_FASTREADACTIVITYGAME = 350;

  private static final int LAYOUT_FASTREADFRAGMENTANSWERARTICLEQUESTION = 351;

  private static final int LAYOUT_FASTREADFRAGMENTARTICLEFLASH = 352;

  private static final int LAYOUT_FASTREADFRAGMENTARTICLEREAD = 353;

  private static final int LAYOUT_FASTREADFRAGMENTBASEFASTREAD = 354;

  private static final int LAYOUT_FASTREADFRAGMENTCHARACTERFLASH = 355;

  private static final int LAYOUT_FASTREADFRAGMENTFASTREADLIST = 356;

  private static final int LAYOUT_FASTREADFRAGMENTGRIDGAME = 357;

  private static final int LAYOUT_FASTREADFRAGMENTMULTIWORDSREAD = 358;

  private static final int LAYOUT_FASTREADFRAGMENTNUMBERFLASH = 359;

  private static final int LAYOUT_FASTREADFRAGMENTPARTSTEPREAD = 360;

  private static final int LAYOUT_FASTREADFRAGMENTPATHANIMATOR = 361;

  private static final int LAYOUT_FASTREADFRAGMENTPICTUREFLASH = 362;

  private static final int LAYOUT_FASTREADFRAGMENTPKWAITING = 363;

  private static final int LAYOUT_FASTREADFRAGMENTSENTENCEFLASH = 364;

  private static final int LAYOUT_FASTREADFRAGMENTSKIPREADTRAIN = 365;

  private static final int LAYOUT_FASTREADFRAGMENTTENLINEREAD = 366;

  private static final int LAYOUT_FASTREADITEMFASTREAD = 367;

  private static final int LAYOUT_FRAGMENTALLCOURSE = 368;

  private static final int LAYOUT_FRAGMENTALLUPLOADSCREENSHOTRECORDLAYOUT = 369;

  private static final int LAYOUT_FRAGMENTANSWERLAYOUT = 370;

  private static final int LAYOUT_FRAGMENTANSWERLAYOUTFEEKBACK = 371;

  private static final int LAYOUT_FRAGMENTAVATARLISTSELECT = 372;

  private static final int LAYOUT_FRAGMENTCHALLENGEEND = 373;

  private static final int LAYOUT_FRAGMENTCHALLENGENEW = 374;

  private static final int LAYOUT_FRAGMENTCHALLENGEPARENT = 375;

  private static final int LAYOUT_FRAGMENTCHALLENGESWITCH = 376;

  private static final int LAYOUT_FRAGMENTCHALLENGESWITCHDETAILS = 377;

  private static final int LAYOUT_FRAGMENTCHALLENGETOPIC = 378;

  private static final int LAYOUT_FRAGMENTCLASSROOMCOURSEWARE = 379;

  private static final int LAYOUT_FRAGMENTCLASSROOMVIDEOLIST = 380;

  private static final int LAYOUT_FRAGMENTCOMMENT = 381;

  private static final int LAYOUT_FRAGMENTCOMPETITIONLIST = 382;

  private static final int LAYOUT_FRAGMENTCOMPLETE = 383;

  private static final int LAYOUT_FRAGMENTCOURSE = 384;

  private static final int LAYOUT_FRAGMENTCOURSECATALOG = 385;

  private static final int LAYOUT_FRAGMENTCOURSECHILD = 386;

  private static final int LAYOUT_FRAGMENTCOURSECLASS = 387;

  private static final int LAYOUT_FRAGMENTCOURSEDESC = 388;

  private static final int LAYOUT_FRAGMENTCOURSEPLANLAYOUT = 389;

  private static final int LAYOUT_FRAGMENTCOURSETASTE = 390;

  private static final int LAYOUT_FRAGMENTDESTROYACCOUNTCHECKCODE = 391;

  private static final int LAYOUT_FRAGMENTDESTROYACCOUNTDELING = 392;

  private static final int LAYOUT_FRAGMENTDIALOGCHALLENGELIST = 393;

  private static final int LAYOUT_FRAGMENTDIALOGSMARTRECODELIST = 394;

  private static final int LAYOUT_FRAGMENTDIALOGSYNRECODELIST = 395;

  private static final int LAYOUT_FRAGMENTDIALOGTENRECODELIST = 396;

  private static final int LAYOUT_FRAGMENTDIALOGTRAINRECODELIST = 397;

  private static final int LAYOUT_FRAGMENTERRORQUESTION = 398;

  private static final int LAYOUT_FRAGMENTERRORQUESTIONSYNCHRONIZEDPRACTICE = 399;

  private static final int LAYOUT_FRAGMENTERRORTRAIN = 400;

  private static final int LAYOUT_FRAGMENTEVERYDAYQUESTIONS = 401;

  private static final int LAYOUT_FRAGMENTEXERCISEANSWER = 402;

  private static final int LAYOUT_FRAGMENTEXERCISECONCENTRATION = 403;

  private static final int LAYOUT_FRAGMENTEXERCISEHOME = 404;

  private static final int LAYOUT_FRAGMENTEXERCISERESULTANSWER = 405;

  private static final int LAYOUT_FRAGMENTEXERCISETOPIC = 406;

  private static final int LAYOUT_FRAGMENTFOLLOWS = 407;

  private static final int LAYOUT_FRAGMENTFORGETPWD = 408;

  private static final int LAYOUT_FRAGMENTFREECOURSESEARCH = 409;

  private static final int LAYOUT_FRAGMENTFREECOURSESEARCHRESULT = 410;

  private static final int LAYOUT_FRAGMENTFREEPRACTICETOPIC = 411;

  private static final int LAYOUT_FRAGMENTGRADEVOLUME = 412;

  private static final int LAYOUT_FRAGMENTGRIDOPTION = 413;

  private static final int LAYOUT_FRAGMENTHELPCENTER = 414;

  private static final int LAYOUT_FRAGMENTHELPTITLELIST = 415;

  private static final int LAYOUT_FRAGMENTHOME = 416;

  private static final int LAYOUT_FRAGMENTHOMECOURSE = 417;

  private static final int LAYOUT_FRAGMENTHOMECOURSECATALOG = 418;

  private static final int LAYOUT_FRAGMENTHOMEFAMILYFREE = 419;

  private static final int LAYOUT_FRAGMENTHOMENEW = 420;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 421;

  private static final int LAYOUT_FRAGMENTHOMEPAGENEW = 422;

  private static final int LAYOUT_FRAGMENTHOMERECOMMEND = 423;

  private static final int LAYOUT_FRAGMENTHOMETEXTBOOK = 424;

  private static final int LAYOUT_FRAGMENTHOMEVIDEOS = 425;

  private static final int LAYOUT_FRAGMENTINFOCOURSELAYOUT = 426;

  private static final int LAYOUT_FRAGMENTINTRO = 427;

  private static final int LAYOUT_FRAGMENTINVITEFIREND = 428;

  private static final int LAYOUT_FRAGMENTINVITEFIRENDGETREDPACK = 429;

  private static final int LAYOUT_FRAGMENTLEARN = 430;

  private static final int LAYOUT_FRAGMENTLEARNCOURSELAYOUT = 431;

  private static final int LAYOUT_FRAGMENTLEARNINGDATAHOST = 432;

  private static final int LAYOUT_FRAGMENTLEARNINGPHASESELECT = 433;

  private static final int LAYOUT_FRAGMENTLEARNINGPLANHOST = 434;

  private static final int LAYOUT_FRAGMENTLEVELANDNEXTLAYOUT = 435;

  private static final int LAYOUT_FRAGMENTLISTCOUPON = 436;

  private static final int LAYOUT_FRAGMENTLOCATION = 437;

  private static final int LAYOUT_FRAGMENTMALLLAYOUT = 438;

  private static final int LAYOUT_FRAGMENTMATCHOPPONENT = 439;

  private static final int LAYOUT_FRAGMENTMIDDLEMINOR = 440;

  private static final int LAYOUT_FRAGMENTMIDDLEMINORMAIN = 441;

  private static final int LAYOUT_FRAGMENTMINE = 442;

  private static final int LAYOUT_FRAGMENTMINESUB = 443;

  private static final int LAYOUT_FRAGMENTMYCOLLECTION = 444;

  private static final int LAYOUT_FRAGMENTMYPRIZE = 445;

  private static final int LAYOUT_FRAGMENTNEWVERSIONPARADISEGUIDE = 446;

  private static final int LAYOUT_FRAGMENTORDER = 447;

  private static final int LAYOUT_FRAGMENTPARADISELAYOUT = 448;

  private static final int LAYOUT_FRAGMENTPARADISENEW = 449;

  private static final int LAYOUT_FRAGMENTPAYDIAMOND = 450;

  private static final int LAYOUT_FRAGMENTPAYQRCODE = 451;

  private static final int LAYOUT_FRAGMENTPAYMENT = 452;

  private static final int LAYOUT_FRAGMENTPRACTICE = 453;

  private static final int LAYOUT_FRAGMENTPRACTICEDATAEVERYDAY = 454;

  private static final int LAYOUT_FRAGMENTPRACTICEDATAWEEKLY = 455;

  private static final int LAYOUT_FRAGMENTPRACTICEITEM = 456;

  private static final int LAYOUT_FRAGMENTPRACTICELIST = 457;

  private static final int LAYOUT_FRAGMENTPRACTICEMISTAKE = 458;

  private static final int LAYOUT_FRAGMENTPROBLEMLAYOUT = 459;

  private static final int LAYOUT_FRAGMENTQUESTION = 460;

  private static final int LAYOUT_FRAGMENTREADARTICLE = 461;

  private static final int LAYOUT_FRAGMENTREADARTICLEANSWER = 462;

  private static final int LAYOUT_FRAGMENTREADINGCOMPETITION = 463;

  private static final int LAYOUT_FRAGMENTREADINGEXERCISE = 464;

  private static final int LAYOUT_FRAGMENTREADINGFREEPRACTICE = 465;

  private static final int LAYOUT_FRAGMENTREADINGMY = 466;

  private static final int LAYOUT_FRAGMENTREADINGPRACTICE = 467;

  private static final int LAYOUT_FRAGMENTREADINGRANKING = 468;

  private static final int LAYOUT_FRAGMENTRECOMMENDCOURSE = 469;

  private static final int LAYOUT_FRAGMENTRECORDSCHALLENGE = 470;

  private static final int LAYOUT_FRAGMENTRECORDSSYNCHRONIZEDPRACTICE = 471;

  private static final int LAYOUT_FRAGMENTREDEEMCODE = 472;

  private static final int LAYOUT_FRAGMENTRIGHTSCOINRECORDS = 473;

  private static final int LAYOUT_FRAGMENTSCHOOLCLASSROOM = 474;

  private static final int LAYOUT_FRAGMENTSCHOOLMINE = 475;

  private static final int LAYOUT_FRAGMENTSCHOOLSTUDY = 476;

  private static final int LAYOUT_FRAGMENTSELECTVERSION = 477;

  private static final int LAYOUT_FRAGMENTSETFIRSTPWD = 478;

  private static final int LAYOUT_FRAGMENTSETNEWPWD = 479;

  private static final int LAYOUT_FRAGMENTSHOWCOURSE = 480;

  private static final int LAYOUT_FRAGMENTSIGLEPLAYVIDEO = 481;

  private static final int LAYOUT_FRAGMENTSMARTASSESSMENT = 482;

  private static final int LAYOUT_FRAGMENTSPEEDREADRANKING = 483;

  private static final int LAYOUT_FRAGMENTSTUDY = 484;

  private static final int LAYOUT_FRAGMENTSTUDYCARDLAYOUT = 485;

  private static final int LAYOUT_FRAGMENTSTUDYDATA = 486;

  private static final int LAYOUT_FRAGMENTSTUDYDATAEVERYDAY = 487;

  private static final int LAYOUT_FRAGMENTSTUDYDATAWEEKLY = 488;

  private static final int LAYOUT_FRAGMENTSTUDYSUB = 489;

  private static final int LAYOUT_FRAGMENTSTUDYTARGETBYDAY = 490;

  private static final int LAYOUT_FRAGMENTSYNCSEARCH = 491;

  private static final int LAYOUT_FRAGMENTSYNCSEARCHRESULT = 492;

  private static final int LAYOUT_FRAGMENTSYNCHRONIZEDPRACTICE = 493;

  private static final int LAYOUT_FRAGMENTTASK = 494;

  private static final int LAYOUT_FRAGMENTTEXTBOOK = 495;

  private static final int LAYOUT_FRAGMENTTOGGLEACCOUNT = 496;

  private static final int LAYOUT_FRAGMENTTOPUPLANDSCAPE = 497;

  private static final int LAYOUT_FRAGMENTTOPUPRECORD = 498;

  private static final int LAYOUT_FRAGMENTTOPUPVERTICAL = 499;

  /**
   * This is the highest index used. A new layout constant has to take the next free value above
   * 500 rather than reuse or shift an existing one, or the stored mappings would point at the
   * wrong layout.
   */
  private static final int LAYOUT_FRAGMENTTRAINQUESTION = 500;

  /**
   * The 806 is only the initial capacity. It is larger than the 500 entries the first block adds,
   * so this block never forces the array to grow. The map is keyed by resource id, with the
   * internal index as the value. It is a public, mutable static, so every caller shares one table.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(806);

  // Maps layout resource ids to internal layout indices 1 to 500.
  public static void registerLayoutIdsFirstBlock() {
    // Lookups only find these layouts after this method has run. Calling it again re-puts the same
    // pairs, and SparseIntArray.put replaces the value for an existing key, so a second call
    // leaves the table unchanged. The field names after R.layout must match the resource file
    // names exactly, including their spelling. Renaming a layout file means editing the matching
    // line here, or the code will not compile.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.acitivity_match_demo_layout, LAYOUT_ACITIVITYMATCHDEMOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_activating_stucard, LAYOUT_ACTIVITYACTIVATINGSTUCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_add_bankcard, LAYOUT_ACTIVITYADDBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_add_child, LAYOUT_ACTIVITYADDCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_add_ed_location, LAYOUT_ACTIVITYADDEDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_add_friends, LAYOUT_ACTIVITYADDFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_address_list_layout, LAYOUT_ACTIVITYADDRESSLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_agree, LAYOUT_ACTIVITYAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_allmyl_order, LAYOUT_ACTIVITYALLMYLORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_answer_detail_layout, LAYOUT_ACTIVITYANSWERDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_answer_fragment_feekback_layout, LAYOUT_ACTIVITYANSWERFRAGMENTFEEKBACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_assess, LAYOUT_ACTIVITYASSESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_badge_host, LAYOUT_ACTIVITYBADGEHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_base_custom, LAYOUT_ACTIVITYBASECUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_bottom_tab_setting, LAYOUT_ACTIVITYBOTTOMTABSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_calendar_select, LAYOUT_ACTIVITYCALENDARSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_change_course_type, LAYOUT_ACTIVITYCHANGECOURSETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_chart_demo, LAYOUT_ACTIVITYCHARTDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_classroom, LAYOUT_ACTIVITYCLASSROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_classroom_exam, LAYOUT_ACTIVITYCLASSROOMEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_classroom_exam_result, LAYOUT_ACTIVITYCLASSROOMEXAMRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_classroom_history, LAYOUT_ACTIVITYCLASSROOMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_classroom_video_list, LAYOUT_ACTIVITYCLASSROOMVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_common_course, LAYOUT_ACTIVITYCOMMONCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_common_problem, LAYOUT_ACTIVITYCOMMONPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_common_problem_details, LAYOUT_ACTIVITYCOMMONPROBLEMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_complaint_detail, LAYOUT_ACTIVITYCOMPLAINTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_complaint_edit, LAYOUT_ACTIVITYCOMPLAINTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_complaint_history, LAYOUT_ACTIVITYCOMPLAINTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_complaint_host, LAYOUT_ACTIVITYCOMPLAINTHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_complaint_reason_select, LAYOUT_ACTIVITYCOMPLAINTREASONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_confirm_photo, LAYOUT_ACTIVITYCONFIRMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_convert_det, LAYOUT_ACTIVITYCONVERTDET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_course_details, LAYOUT_ACTIVITYCOURSEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_course_play, LAYOUT_ACTIVITYCOURSEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_course_recommend, LAYOUT_ACTIVITYCOURSERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_courseware_preview, LAYOUT_ACTIVITYCOURSEWAREPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_courseware_preview_landscape, LAYOUT_ACTIVITYCOURSEWAREPREVIEWLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_destroy_account, LAYOUT_ACTIVITYDESTROYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_details, LAYOUT_ACTIVITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_distribution_course, LAYOUT_ACTIVITYDISTRIBUTIONCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_diy_select_confirm, LAYOUT_ACTIVITYDIYSELECTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_diy_select_course_version, LAYOUT_ACTIVITYDIYSELECTCOURSEVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_diy_select_grade, LAYOUT_ACTIVITYDIYSELECTGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_diy_sync_course, LAYOUT_ACTIVITYDIYSYNCCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_ed_phone, LAYOUT_ACTIVITYEDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_error_question_and_favorite, LAYOUT_ACTIVITYERRORQUESTIONANDFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_evaluation_system_difficulty, LAYOUT_ACTIVITYEVALUATIONSYSTEMDIFFICULTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_exercise_answer, LAYOUT_ACTIVITYEXERCISEANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_exercise_result, LAYOUT_ACTIVITYEXERCISERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_exercise_result_answer, LAYOUT_ACTIVITYEXERCISERESULTANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_exercise_ten_result, LAYOUT_ACTIVITYEXERCISETENRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_favorite, LAYOUT_ACTIVITYFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_folder_details, LAYOUT_ACTIVITYFOLDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_fragment_search, LAYOUT_ACTIVITYFRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_fragment_toolbar_search, LAYOUT_ACTIVITYFRAGMENTTOOLBARSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_free_course_search, LAYOUT_ACTIVITYFREECOURSESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_friend_and_task, LAYOUT_ACTIVITYFRIENDANDTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_friend_home, LAYOUT_ACTIVITYFRIENDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_friend_host, LAYOUT_ACTIVITYFRIENDHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_friend_list, LAYOUT_ACTIVITYFRIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_friend_user_info_edit, LAYOUT_ACTIVITYFRIENDUSERINFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_friends, LAYOUT_ACTIVITYFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_game_h5_layout, LAYOUT_ACTIVITYGAMEH5LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_give_card, LAYOUT_ACTIVITYGIVECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_give_card_history, LAYOUT_ACTIVITYGIVECARDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_give_card_history_detail, LAYOUT_ACTIVITYGIVECARDHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_given_coupon_history_detail, LAYOUT_ACTIVITYGIVENCOUPONHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_guide_page, LAYOUT_ACTIVITYGUIDEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_h5, LAYOUT_ACTIVITYH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_h5_android_js_layout, LAYOUT_ACTIVITYH5ANDROIDJSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_help_center, LAYOUT_ACTIVITYHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_help_search, LAYOUT_ACTIVITYHELPSEARCH);
    // This entry and the one two lines below have names that differ only in spelling. They are
    // separate resources with separate indices (76 and 78) and must not be merged.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_history_evaluation_report_layout, LAYOUT_ACTIVITYHISTORYEVALUATIONREPORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_history_evaluation_system_recording_layout, LAYOUT_ACTIVITYHISTORYEVALUATIONSYSTEMRECORDINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_history_evalution_report_layout, LAYOUT_ACTIVITYHISTORYEVALUTIONREPORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_history_improve_score_recording_layout, LAYOUT_ACTIVITYHISTORYIMPROVESCORERECORDINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_home_all_buy_course, LAYOUT_ACTIVITYHOMEALLBUYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_home_sync_course, LAYOUT_ACTIVITYHOMESYNCCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_input_new_address_layout, LAYOUT_ACTIVITYINPUTNEWADDRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_integral_detail_layout, LAYOUT_ACTIVITYINTEGRALDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_integral_mall, LAYOUT_ACTIVITYINTEGRALMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_invite_firend_scan_code_layout, LAYOUT_ACTIVITYINVITEFIRENDSCANCODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_invite_fri, LAYOUT_ACTIVITYINVITEFRI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_invite_layout, LAYOUT_ACTIVITYINVITELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_item_upload_screen_shot_detail, LAYOUT_ACTIVITYITEMUPLOADSCREENSHOTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_jiaoju_details_layout, LAYOUT_ACTIVITYJIAOJUDETAILSLAYOUT);
    // The double underscore is part of the resource name and has to stay as written to resolve.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_jiaoju_order__detail_layout, LAYOUT_ACTIVITYJIAOJUORDERDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_jiaoju_pay, LAYOUT_ACTIVITYJIAOJUPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_knowledge_point, LAYOUT_ACTIVITYKNOWLEDGEPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_knowledge_point_info, LAYOUT_ACTIVITYKNOWLEDGEPOINTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_learn_search, LAYOUT_ACTIVITYLEARNSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_learn_summary, LAYOUT_ACTIVITYLEARNSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_learning_host, LAYOUT_ACTIVITYLEARNINGHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_learning_img_level_layout, LAYOUT_ACTIVITYLEARNINGIMGLEVELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_learning_result, LAYOUT_ACTIVITYLEARNINGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_level_training_layout, LAYOUT_ACTIVITYLEVELTRAININGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_location, LAYOUT_ACTIVITYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_location_manage, LAYOUT_ACTIVITYLOCATIONMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_login_new, LAYOUT_ACTIVITYLOGINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_login_toolbar, LAYOUT_ACTIVITYLOGINTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_mall_details, LAYOUT_ACTIVITYMALLDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_mall_home, LAYOUT_ACTIVITYMALLHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_mall_order_pay_layout, LAYOUT_ACTIVITYMALLORDERPAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_mall_pay_layout, LAYOUT_ACTIVITYMALLPAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_mall_search_actvity, LAYOUT_ACTIVITYMALLSEARCHACTVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_match_demo_complete_layout, LAYOUT_ACTIVITYMATCHDEMOCOMPLETELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_matching_score_layout, LAYOUT_ACTIVITYMATCHINGSCORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_membership, LAYOUT_ACTIVITYMEMBERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_membership_history, LAYOUT_ACTIVITYMEMBERSHIPHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_my_integral, LAYOUT_ACTIVITYMYINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_my_study_card_list, LAYOUT_ACTIVITYMYSTUDYCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_net_unavailable, LAYOUT_ACTIVITYNETUNAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_new_details_layout, LAYOUT_ACTIVITYNEWDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_new_study_layout, LAYOUT_ACTIVITYNEWSTUDYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_next_step, LAYOUT_ACTIVITYNEXTSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_order_new, LAYOUT_ACTIVITYORDERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_order_result, LAYOUT_ACTIVITYORDERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_other_order_create, LAYOUT_ACTIVITYOTHERORDERCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_other_order_result, LAYOUT_ACTIVITYOTHERORDERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_personality_introduction, LAYOUT_ACTIVITYPERSONALITYINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_personalized, LAYOUT_ACTIVITYPERSONALIZED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_points_scheme_layout, LAYOUT_ACTIVITYPOINTSSCHEMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_policy_agreement, LAYOUT_ACTIVITYPOLICYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_practice_data_detail, LAYOUT_ACTIVITYPRACTICEDATADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_practice_records, LAYOUT_ACTIVITYPRACTICERECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_privacy_policy_layout, LAYOUT_ACTIVITYPRIVACYPOLICYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_prize_rank, LAYOUT_ACTIVITYPRIZERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_projection_screen, LAYOUT_ACTIVITYPROJECTIONSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_rang_calendar, LAYOUT_ACTIVITYRANGCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_reading_practice, LAYOUT_ACTIVITYREADINGPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_real_name, LAYOUT_ACTIVITYREALNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_recommend_course, LAYOUT_ACTIVITYRECOMMENDCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_redeem_code, LAYOUT_ACTIVITYREDEEMCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_remind_calendar, LAYOUT_ACTIVITYREMINDCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_remind_course_selector, LAYOUT_ACTIVITYREMINDCOURSESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_remind_detail, LAYOUT_ACTIVITYREMINDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_rights_coin_host, LAYOUT_ACTIVITYRIGHTSCOINHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_robot_customer_service, LAYOUT_ACTIVITYROBOTCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_scale_layout, LAYOUT_ACTIVITYSCALELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_scale_login_layout, LAYOUT_ACTIVITYSCALELOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_search_invite_people_layout, LAYOUT_ACTIVITYSEARCHINVITEPEOPLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_search_result_by_date, LAYOUT_ACTIVITYSEARCHRESULTBYDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_select_card, LAYOUT_ACTIVITYSELECTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_set_opera_psd, LAYOUT_ACTIVITYSETOPERAPSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_setting_pwd, LAYOUT_ACTIVITYSETTINGPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_shared_anim, LAYOUT_ACTIVITYSHAREDANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_shop_vip_bind_phone, LAYOUT_ACTIVITYSHOPVIPBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_shop_vip_reset_pw, LAYOUT_ACTIVITYSHOPVIPRESETPW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_show_course_chapter_list_layout, LAYOUT_ACTIVITYSHOWCOURSECHAPTERLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_show_course_chapter_menu_list_layout, LAYOUT_ACTIVITYSHOWCOURSECHAPTERMENULISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_sore_layout, LAYOUT_ACTIVITYSORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_special_course, LAYOUT_ACTIVITYSPECIALCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_speed_read, LAYOUT_ACTIVITYSPEEDREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_speed_read_purchase, LAYOUT_ACTIVITYSPEEDREADPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_speed_read_ranking, LAYOUT_ACTIVITYSPEEDREADRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_speedread_ranking_land, LAYOUT_ACTIVITYSPEEDREADRANKINGLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_start_train_layout, LAYOUT_ACTIVITYSTARTTRAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_statistics, LAYOUT_ACTIVITYSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_study_calendar, LAYOUT_ACTIVITYSTUDYCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_study_data_detail, LAYOUT_ACTIVITYSTUDYDATADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_study_rank, LAYOUT_ACTIVITYSTUDYRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_study_subject_detail, LAYOUT_ACTIVITYSTUDYSUBJECTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_study_subject_list_layout, LAYOUT_ACTIVITYSTUDYSUBJECTLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_study_target_detail, LAYOUT_ACTIVITYSTUDYTARGETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_sub_account, LAYOUT_ACTIVITYSUBACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_sub_account_add, LAYOUT_ACTIVITYSUBACCOUNTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_switch_course_layout, LAYOUT_ACTIVITYSWITCHCOURSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_sync_search, LAYOUT_ACTIVITYSYNCSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_task, LAYOUT_ACTIVITYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_testing_report_layout, LAYOUT_ACTIVITYTESTINGREPORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_tickets, LAYOUT_ACTIVITYTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_top_up, LAYOUT_ACTIVITYTOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_top_up_record, LAYOUT_ACTIVITYTOPUPRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_topic, LAYOUT_ACTIVITYTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_train_host, LAYOUT_ACTIVITYTRAINHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_train_now_wrong_list, LAYOUT_ACTIVITYTRAINNOWWRONGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_train_question_feedback, LAYOUT_ACTIVITYTRAINQUESTIONFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_train_question_manage, LAYOUT_ACTIVITYTRAINQUESTIONMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_train_question_search, LAYOUT_ACTIVITYTRAINQUESTIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_train_record, LAYOUT_ACTIVITYTRAINRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_train_result, LAYOUT_ACTIVITYTRAINRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_train_select, LAYOUT_ACTIVITYTRAINSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_training_record, LAYOUT_ACTIVITYTRAININGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_training_select_level, LAYOUT_ACTIVITYTRAININGSELECTLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_training_select_version, LAYOUT_ACTIVITYTRAININGSELECTVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_tv_screen, LAYOUT_ACTIVITYTVSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_tv_screen_agree, LAYOUT_ACTIVITYTVSCREENAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_tv_screen_service, LAYOUT_ACTIVITYTVSCREENSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_tv_screen_service_manage_renewal, LAYOUT_ACTIVITYTVSCREENSERVICEMANAGERENEWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_tv_screen_service_pay, LAYOUT_ACTIVITYTVSCREENSERVICEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_tv_screen_service_pay_result, LAYOUT_ACTIVITYTVSCREENSERVICEPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_upload_screenshot_record, LAYOUT_ACTIVITYUPLOADSCREENSHOTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_user_all_card_answer_layout, LAYOUT_ACTIVITYUSERALLCARDANSWERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_user_home_page, LAYOUT_ACTIVITYUSERHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_user_information, LAYOUT_ACTIVITYUSERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_user_star_answer_layout, LAYOUT_ACTIVITYUSERSTARANSWERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_video_free, LAYOUT_ACTIVITYVIDEOFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_video_search, LAYOUT_ACTIVITYVIDEOSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_word_pair_layout, LAYOUT_ACTIVITYWORDPAIRLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_wordpair_new, LAYOUT_ACTIVITYWORDPAIRNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_wordpair_record, LAYOUT_ACTIVITYWORDPAIRRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_wordpair_result, LAYOUT_ACTIVITYWORDPAIRRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_wordpair_train, LAYOUT_ACTIVITYWORDPAIRTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_wordpair_train_detail, LAYOUT_ACTIVITYWORDPAIRTRAINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.activity_wordpair_video, LAYOUT_ACTIVITYWORDPAIRVIDEO);
    // From here the names leave the activity_ prefix. The indices simply continue at 217, because
    // the numbering follows the alphabetical order of all layout names, not one range per prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.common_rv_list, LAYOUT_COMMONRVLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_a_key_distribution, LAYOUT_DIALOGAKEYDISTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_add_bypass_account, LAYOUT_DIALOGADDBYPASSACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_analyze, LAYOUT_DIALOGANALYZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_answer_card, LAYOUT_DIALOGANSWERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_base_select, LAYOUT_DIALOGBASESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_base_share_image, LAYOUT_DIALOGBASESHAREIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_base_share_image_big_round, LAYOUT_DIALOGBASESHAREIMAGEBIGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_big_image_complaint, LAYOUT_DIALOGBIGIMAGECOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_bind_phone_tip, LAYOUT_DIALOGBINDPHONETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_bypass_account_list, LAYOUT_DIALOGBYPASSACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_cancel_order_layout, LAYOUT_DIALOGCANCELORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_change_course, LAYOUT_DIALOGCHANGECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_change_course_option, LAYOUT_DIALOGCHANGECOURSEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_check_code, LAYOUT_DIALOGCHECKCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_collect, LAYOUT_DIALOGCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_commit_grades_failure, LAYOUT_DIALOGCOMMITGRADESFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_common_my_collection, LAYOUT_DIALOGCOMMONMYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_common_my_collection_edit, LAYOUT_DIALOGCOMMONMYCOLLECTIONEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_common_my_collection_folder_edit, LAYOUT_DIALOGCOMMONMYCOLLECTIONFOLDEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_common_my_collection_list_select, LAYOUT_DIALOGCOMMONMYCOLLECTIONLISTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_common_my_collection_type_select, LAYOUT_DIALOGCOMMONMYCOLLECTIONTYPESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_common_tips, LAYOUT_DIALOGCOMMONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_common_train, LAYOUT_DIALOGCOMMONTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_complaint_tip, LAYOUT_DIALOGCOMPLAINTTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_confim_submission_layout, LAYOUT_DIALOGCONFIMSUBMISSIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_count_down_end, LAYOUT_DIALOGCOUNTDOWNEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_coupon, LAYOUT_DIALOGCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_course_catalog, LAYOUT_DIALOGCOURSECATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_course_hint, LAYOUT_DIALOGCOURSEHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_course_reward, LAYOUT_DIALOGCOURSEREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_cover_explain, LAYOUT_DIALOGCOVEREXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_create_collect_operate, LAYOUT_DIALOGCREATECOLLECTOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_daily_bonus, LAYOUT_DIALOGDAILYBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_delete_course, LAYOUT_DIALOGDELETECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_distribution_list, LAYOUT_DIALOGDISTRIBUTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_draf_layout, LAYOUT_DIALOGDRAFLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_draft, LAYOUT_DIALOGDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_edit_main_study_account, LAYOUT_DIALOGEDITMAINSTUDYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_edit_my_account, LAYOUT_DIALOGEDITMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_equal_distribution, LAYOUT_DIALOGEQUALDISTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_error_message_layout, LAYOUT_DIALOGERRORMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_error_question_feed_back, LAYOUT_DIALOGERRORQUESTIONFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_exchange_course, LAYOUT_DIALOGEXCHANGECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_exe_learn_info, LAYOUT_DIALOGEXELEARNINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_exe_share, LAYOUT_DIALOGEXESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_exe_share_ten, LAYOUT_DIALOGEXESHARETEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_exercise_operate, LAYOUT_DIALOGEXERCISEOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_exit, LAYOUT_DIALOGEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_experience_pay, LAYOUT_DIALOGEXPERIENCEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_fenbi_deducation_layout, LAYOUT_DIALOGFENBIDEDUCATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_free_video_control_guide, LAYOUT_DIALOGFREEVIDEOCONTROLGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_free_video_drag_guide, LAYOUT_DIALOGFREEVIDEODRAGGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_friend_qrcode, LAYOUT_DIALOGFRIENDQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_friends_confirm, LAYOUT_DIALOGFRIENDSCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_go_challenge, LAYOUT_DIALOGGOCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_go_paradise_layout, LAYOUT_DIALOGGOPARADISELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_grades_rual, LAYOUT_DIALOGGRADESRUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_help_feedback, LAYOUT_DIALOGHELPFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_history_delete, LAYOUT_DIALOGHISTORYDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_home_ad_layout, LAYOUT_DIALOGHOMEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_home_edit_menu, LAYOUT_DIALOGHOMEEDITMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_learn_img, LAYOUT_DIALOGLEARNIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_learning_cumulative_share, LAYOUT_DIALOGLEARNINGCUMULATIVESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_learning_today_share, LAYOUT_DIALOGLEARNINGTODAYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_lelink, LAYOUT_DIALOGLELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_local_layout, LAYOUT_DIALOGLOCALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_localed_layout, LAYOUT_DIALOGLOCALEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_mine_operate, LAYOUT_DIALOGMINEOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_more_learn, LAYOUT_DIALOGMORELEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_more_menu, LAYOUT_DIALOGMOREMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_next_play, LAYOUT_DIALOGNEXTPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_no_complete_tops_layout, LAYOUT_DIALOGNOCOMPLETETOPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_no_tv_hit, LAYOUT_DIALOGNOTVHIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_note_tip, LAYOUT_DIALOGNOTETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_notify, LAYOUT_DIALOGNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_op_password, LAYOUT_DIALOGOPPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_operating_password, LAYOUT_DIALOGOPERATINGPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_option, LAYOUT_DIALOGOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_option_left_green, LAYOUT_DIALOGOPTIONLEFTGREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_option_pwd, LAYOUT_DIALOGOPTIONPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_order_config_layout, LAYOUT_DIALOGORDERCONFIGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_out_evaluationlayout, LAYOUT_DIALOGOUTEVALUATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_paradise_desc_layout, LAYOUT_DIALOGPARADISEDESCLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_paradise_edit, LAYOUT_DIALOGPARADISEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_paradise_share_image, LAYOUT_DIALOGPARADISESHAREIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_paradise_sign_success_layout, LAYOUT_DIALOGPARADISESIGNSUCCESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_pay_code, LAYOUT_DIALOGPAYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_popup_select_version, LAYOUT_DIALOGPOPUPSELECTVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_privacy_policy_layout, LAYOUT_DIALOGPRIVACYPOLICYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_prize_layout, LAYOUT_DIALOGPRIZELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_prompt_set_address, LAYOUT_DIALOGPROMPTSETADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_remoke_vip_layout, LAYOUT_DIALOGREMOKEVIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_request_location, LAYOUT_DIALOGREQUESTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_reset_password_shopvip, LAYOUT_DIALOGRESETPASSWORDSHOPVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_select_date_time, LAYOUT_DIALOGSELECTDATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_select_evaluation_system_stage_difficulty_layout, LAYOUT_DIALOGSELECTEVALUATIONSYSTEMSTAGEDIFFICULTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_select_grand, LAYOUT_DIALOGSELECTGRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_select_grand_home, LAYOUT_DIALOGSELECTGRANDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_select_location, LAYOUT_DIALOGSELECTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_select_location_city_layout, LAYOUT_DIALOGSELECTLOCATIONCITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_select_location_layout, LAYOUT_DIALOGSELECTLOCATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_select_version_item_layout, LAYOUT_DIALOGSELECTVERSIONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_select_version_layout, LAYOUT_DIALOGSELECTVERSIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_send_coupon_tip, LAYOUT_DIALOGSENDCOUPONTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_set_user_head, LAYOUT_DIALOGSETUSERHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_shared_layout, LAYOUT_DIALOGSHAREDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_show_image, LAYOUT_DIALOGSHOWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_svip_select_days, LAYOUT_DIALOGSVIPSELECTDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_svip_select_days_average, LAYOUT_DIALOGSVIPSELECTDAYSAVERAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_switch_course, LAYOUT_DIALOGSWITCHCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_switch_level_prompt, LAYOUT_DIALOGSWITCHLEVELPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_task_complete, LAYOUT_DIALOGTASKCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_task_level_up, LAYOUT_DIALOGTASKLEVELUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_task_reward, LAYOUT_DIALOGTASKREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_ten_analyze, LAYOUT_DIALOGTENANALYZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_title_msg, LAYOUT_DIALOGTITLEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_toast, LAYOUT_DIALOGTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_topup_record, LAYOUT_DIALOGTOPUPRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_train_operate, LAYOUT_DIALOGTRAINOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_train_select_grade, LAYOUT_DIALOGTRAINSELECTGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_train_select_version, LAYOUT_DIALOGTRAINSELECTVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_tv_notice, LAYOUT_DIALOGTVNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_tv_screen_service_open_history, LAYOUT_DIALOGTVSCREENSERVICEOPENHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_unit_list, LAYOUT_DIALOGUNITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_word_pair_difficulty_layout, LAYOUT_DIALOGWORDPAIRDIFFICULTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_wordpair_exit, LAYOUT_DIALOGWORDPAIREXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_wordpair_expressions, LAYOUT_DIALOGWORDPAIREXPRESSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_wordpair_guide, LAYOUT_DIALOGWORDPAIRGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.dialog_wordpair_tips, LAYOUT_DIALOGWORDPAIRTIPS);
    // The two empty_ layouts are registered like any other screen. Being placeholders gives them
    // no special index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.empty_none_course, LAYOUT_EMPTYNONECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.empty_recommend_course, LAYOUT_EMPTYRECOMMENDCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fastread_activity_game, LAYOUT_FASTREADACTIVITYGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fastread_fragment_answer_article_question, LAYOUT_FASTREADFRAGMENTANSWERARTICLEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fastread_fragment_article_flash, LAYOUT_FASTREADFRAGMENTARTICLEFLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fastread_fragment_article_read, LAYOUT_FASTREADFRAGMENTARTICLEREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fastread_fragment_base_fast_read, LAYOUT_FASTREADFRAGMENTBASEFASTREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fastread_fragment_character_flash, LAYOUT_FASTREADFRAGMENTCHARACTERFLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fastread_fragment_fast_read_list, LAYOUT_FASTREADFRAGMENTFASTREADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fastread_fragment_grid_game, LAYOUT_FASTREADFRAGMENTGRIDGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fastread_fragment_multi_words_read, LAYOUT_FASTREADFRAGMENTMULTIWORDSREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fastread_fragment_number_flash, LAYOUT_FASTREADFRAGMENTNUMBERFLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fastread_fragment_part_step_read, LAYOUT_FASTREADFRAGMENTPARTSTEPREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fastread_fragment_path_animator, LAYOUT_FASTREADFRAGMENTPATHANIMATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fastread_fragment_picture_flash, LAYOUT_FASTREADFRAGMENTPICTUREFLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fastread_fragment_pk_waiting, LAYOUT_FASTREADFRAGMENTPKWAITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fastread_fragment_sentence_flash, LAYOUT_FASTREADFRAGMENTSENTENCEFLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fastread_fragment_skip_read_train, LAYOUT_FASTREADFRAGMENTSKIPREADTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fastread_fragment_ten_line_read, LAYOUT_FASTREADFRAGMENTTENLINEREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fastread_item_fast_read, LAYOUT_FASTREADITEMFASTREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_all_course, LAYOUT_FRAGMENTALLCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_all_upload_screen_shot_record_layout, LAYOUT_FRAGMENTALLUPLOADSCREENSHOTRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_answer_layout, LAYOUT_FRAGMENTANSWERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_answer_layout_feek_back, LAYOUT_FRAGMENTANSWERLAYOUTFEEKBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_avatar_list_select, LAYOUT_FRAGMENTAVATARLISTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_challenge_end, LAYOUT_FRAGMENTCHALLENGEEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_challenge_new, LAYOUT_FRAGMENTCHALLENGENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_challenge_parent, LAYOUT_FRAGMENTCHALLENGEPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_challenge_switch, LAYOUT_FRAGMENTCHALLENGESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_challenge_switch_details, LAYOUT_FRAGMENTCHALLENGESWITCHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_challenge_topic, LAYOUT_FRAGMENTCHALLENGETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_classroom_courseware, LAYOUT_FRAGMENTCLASSROOMCOURSEWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_classroom_video_list, LAYOUT_FRAGMENTCLASSROOMVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_comment, LAYOUT_FRAGMENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_competition_list, LAYOUT_FRAGMENTCOMPETITIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_complete, LAYOUT_FRAGMENTCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_course, LAYOUT_FRAGMENTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_course_catalog, LAYOUT_FRAGMENTCOURSECATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_course_child, LAYOUT_FRAGMENTCOURSECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_course_class, LAYOUT_FRAGMENTCOURSECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_course_desc, LAYOUT_FRAGMENTCOURSEDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_course_plan_layout, LAYOUT_FRAGMENTCOURSEPLANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_course_taste, LAYOUT_FRAGMENTCOURSETASTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_destroy_account_check_code, LAYOUT_FRAGMENTDESTROYACCOUNTCHECKCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_destroy_account_del_ing, LAYOUT_FRAGMENTDESTROYACCOUNTDELING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_dialog_challenge_list, LAYOUT_FRAGMENTDIALOGCHALLENGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_dialog_smart_recode_list, LAYOUT_FRAGMENTDIALOGSMARTRECODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_dialog_syn_recode_list, LAYOUT_FRAGMENTDIALOGSYNRECODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_dialog_ten_recode_list, LAYOUT_FRAGMENTDIALOGTENRECODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_dialog_train_recode_list, LAYOUT_FRAGMENTDIALOGTRAINRECODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_error_question, LAYOUT_FRAGMENTERRORQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_error_question_synchronized_practice, LAYOUT_FRAGMENTERRORQUESTIONSYNCHRONIZEDPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_error_train, LAYOUT_FRAGMENTERRORTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_everyday_questions, LAYOUT_FRAGMENTEVERYDAYQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_exercise_answer, LAYOUT_FRAGMENTEXERCISEANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_exercise_concentration, LAYOUT_FRAGMENTEXERCISECONCENTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_exercise_home, LAYOUT_FRAGMENTEXERCISEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_exercise_result_answer, LAYOUT_FRAGMENTEXERCISERESULTANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_exercise_topic, LAYOUT_FRAGMENTEXERCISETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_follows, LAYOUT_FRAGMENTFOLLOWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_forget_pwd, LAYOUT_FRAGMENTFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_free_course_search, LAYOUT_FRAGMENTFREECOURSESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_free_course_search_result, LAYOUT_FRAGMENTFREECOURSESEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_free_practice_topic, LAYOUT_FRAGMENTFREEPRACTICETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_grade_volume, LAYOUT_FRAGMENTGRADEVOLUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_grid_option, LAYOUT_FRAGMENTGRIDOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_help_center, LAYOUT_FRAGMENTHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_help_title_list, LAYOUT_FRAGMENTHELPTITLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_home_course, LAYOUT_FRAGMENTHOMECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_home_course_catalog, LAYOUT_FRAGMENTHOMECOURSECATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_home_family_free, LAYOUT_FRAGMENTHOMEFAMILYFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_home_new, LAYOUT_FRAGMENTHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_home_page_new, LAYOUT_FRAGMENTHOMEPAGENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_home_recommend, LAYOUT_FRAGMENTHOMERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_home_textbook, LAYOUT_FRAGMENTHOMETEXTBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_home_videos, LAYOUT_FRAGMENTHOMEVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_info_course_layout, LAYOUT_FRAGMENTINFOCOURSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_intro, LAYOUT_FRAGMENTINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_invite_firend, LAYOUT_FRAGMENTINVITEFIREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_invite_firend_get_red_pack, LAYOUT_FRAGMENTINVITEFIRENDGETREDPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_learn, LAYOUT_FRAGMENTLEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_learn_course_layout, LAYOUT_FRAGMENTLEARNCOURSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_learning_data_host, LAYOUT_FRAGMENTLEARNINGDATAHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_learning_phase_select, LAYOUT_FRAGMENTLEARNINGPHASESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_learning_plan_host, LAYOUT_FRAGMENTLEARNINGPLANHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_level_and_next_layout, LAYOUT_FRAGMENTLEVELANDNEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_list_coupon, LAYOUT_FRAGMENTLISTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_location, LAYOUT_FRAGMENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_mall_layout, LAYOUT_FRAGMENTMALLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_match_opponent, LAYOUT_FRAGMENTMATCHOPPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_middle_minor, LAYOUT_FRAGMENTMIDDLEMINOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_middle_minor_main, LAYOUT_FRAGMENTMIDDLEMINORMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_mine_sub, LAYOUT_FRAGMENTMINESUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_my_collection, LAYOUT_FRAGMENTMYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_my_prize, LAYOUT_FRAGMENTMYPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_new_version_paradise_guide, LAYOUT_FRAGMENTNEWVERSIONPARADISEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_paradise_layout, LAYOUT_FRAGMENTPARADISELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_paradise_new, LAYOUT_FRAGMENTPARADISENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_pay_diamond, LAYOUT_FRAGMENTPAYDIAMOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_pay_qr_code, LAYOUT_FRAGMENTPAYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_practice, LAYOUT_FRAGMENTPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_practice_data_everyday, LAYOUT_FRAGMENTPRACTICEDATAEVERYDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_practice_data_weekly, LAYOUT_FRAGMENTPRACTICEDATAWEEKLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_practice_item, LAYOUT_FRAGMENTPRACTICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_practice_list, LAYOUT_FRAGMENTPRACTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_practice_mistake, LAYOUT_FRAGMENTPRACTICEMISTAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_problem_layout, LAYOUT_FRAGMENTPROBLEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_question, LAYOUT_FRAGMENTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_read_article, LAYOUT_FRAGMENTREADARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_read_article_answer, LAYOUT_FRAGMENTREADARTICLEANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_reading_competition, LAYOUT_FRAGMENTREADINGCOMPETITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_reading_exercise, LAYOUT_FRAGMENTREADINGEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_reading_free_practice, LAYOUT_FRAGMENTREADINGFREEPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_reading_my, LAYOUT_FRAGMENTREADINGMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_reading_practice, LAYOUT_FRAGMENTREADINGPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_reading_ranking, LAYOUT_FRAGMENTREADINGRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_recommend_course, LAYOUT_FRAGMENTRECOMMENDCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_records_challenge, LAYOUT_FRAGMENTRECORDSCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_records_synchronized_practice, LAYOUT_FRAGMENTRECORDSSYNCHRONIZEDPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_redeem_code, LAYOUT_FRAGMENTREDEEMCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_rights_coin_records, LAYOUT_FRAGMENTRIGHTSCOINRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_school_classroom, LAYOUT_FRAGMENTSCHOOLCLASSROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_school_mine, LAYOUT_FRAGMENTSCHOOLMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_school_study, LAYOUT_FRAGMENTSCHOOLSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_select_version, LAYOUT_FRAGMENTSELECTVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_set_first_pwd, LAYOUT_FRAGMENTSETFIRSTPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_set_new_pwd, LAYOUT_FRAGMENTSETNEWPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_show_course, LAYOUT_FRAGMENTSHOWCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_sigle_play_video, LAYOUT_FRAGMENTSIGLEPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_smart_assessment, LAYOUT_FRAGMENTSMARTASSESSMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_speed_read_ranking, LAYOUT_FRAGMENTSPEEDREADRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_study, LAYOUT_FRAGMENTSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_study_card_layout, LAYOUT_FRAGMENTSTUDYCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_study_data, LAYOUT_FRAGMENTSTUDYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_study_data_everyday, LAYOUT_FRAGMENTSTUDYDATAEVERYDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_study_data_weekly, LAYOUT_FRAGMENTSTUDYDATAWEEKLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_study_sub, LAYOUT_FRAGMENTSTUDYSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_study_target_by_day, LAYOUT_FRAGMENTSTUDYTARGETBYDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_sync_search, LAYOUT_FRAGMENTSYNCSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_sync_search_result, LAYOUT_FRAGMENTSYNCSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_synchronized_practice, LAYOUT_FRAGMENTSYNCHRONIZEDPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_task, LAYOUT_FRAGMENTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_textbook, LAYOUT_FRAGMENTTEXTBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_toggle_account, LAYOUT_FRAGMENTTOGGLEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_topup_landscape, LAYOUT_FRAGMENTTOPUPLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_topup_record, LAYOUT_FRAGMENTTOPUPRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_topup_vertical, LAYOUT_FRAGMENTTOPUPVERTICAL);
    // This is the last of the 500 puts. Each one writes a distinct internal index, so after this
    // call the table holds at least 500 entries, assuming the resource ids themselves are
    // distinct.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldezo.dividedroad.R.layout.fragment_train_question, LAYOUT_FRAGMENTTRAINQUESTION);
  }

  /**
   * Returns the mappers of the other modules whose layouts can also be bound. A layout id missing
   * from this class's table has to be resolved by one of them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below. Adding another dependency only
    // costs a resize. A new list with new mapper instances is built on every call, and nothing is
    // cached here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each entry is a different class, all named DataBinderMapperImpl in different packages. The
    // fully qualified names are what tell them apart, so they cannot be shortened to imports
    // without clashing with this class's own name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.raldezo.base.DataBinderMapperImpl());
    return result;
  }
}
