/*
 * Declares the app's whole HTTP contract as one Retrofit interface: each method turns its
 * arguments into one request under /boot-app or /student and returns an RxJava Observable that
 * emits the decoded reply. Parameter annotations decide where each argument goes: @Query into the
 * URL query string, @Path into a path segment, @Body through the JSON converter, @Part into a
 * multipart body and @Header into a request header. Most replies are wrapped in BaseModel, whose
 * type argument says how the data field is decoded, so several methods point at one path just to
 * read the same answer in different shapes. The interface holds no state; order rules come from
 * the server, such as previewing with countRealRb before commitPayOrder, or committing a mall
 * order before paying it with payMallOrder.
 */
package com.raldezo.dividedroad.api;

import com.raldezo.base.aac.model.VersionRequest;
import com.raldezo.base.aac.model.response.AdResponse;
import com.raldezo.base.aac.model.response.AgreementResponse;
import com.raldezo.base.aac.model.response.AppVersionResponse;
import com.raldezo.base.aac.model.response.AreaProvinceResponse;
import com.raldezo.base.aac.model.response.AudioResponse;
import com.raldezo.base.aac.model.response.BaseListModel;
import com.raldezo.base.aac.model.response.BaseModel;
import com.raldezo.base.aac.model.response.BaseModelNOData;
import com.raldezo.base.aac.model.response.CatResponse;
import com.raldezo.base.aac.model.response.CourseCommentResponse;
import com.raldezo.base.aac.model.response.CourseCourseResponse;
import com.raldezo.base.aac.model.response.CourseCourseResponse2;
import com.raldezo.base.aac.model.response.CourseDetailResponse;
import com.raldezo.base.aac.model.response.CourseInfoResponse;
import com.raldezo.base.aac.model.response.CourseNextResponse;
import com.raldezo.base.aac.model.response.CourseResponse;
import com.raldezo.base.aac.model.response.CourseShardResponse;
import com.raldezo.base.aac.model.response.CourseVideoResponse;
import com.raldezo.base.aac.model.response.EmojiResponse;
import com.raldezo.base.aac.model.response.MsgAgentMainResponse;
import com.raldezo.base.aac.model.response.MsgAgentResponse;
import com.raldezo.base.aac.model.response.MsgCustomResponse;
import com.raldezo.base.aac.model.response.MsgResponse;
import com.raldezo.base.aac.model.response.PosterResponse;
import com.raldezo.base.aac.model.response.ProblemResponse;
import com.raldezo.base.aac.model.response.ServiceResponse;
import com.raldezo.base.aac.model.response.VideoResponse;
import com.raldezo.base.base.IModel;
import com.raldezo.dividedroad.aac.bean.AllBadgeBean;
import com.raldezo.dividedroad.aac.bean.BadgeBean;
import com.raldezo.dividedroad.aac.bean.BaseStudentListResponse;
import com.raldezo.dividedroad.aac.bean.CancelUserEntity;
import com.raldezo.dividedroad.aac.bean.CommitSelectWordResult;
import com.raldezo.dividedroad.aac.bean.Exam;
import com.raldezo.dividedroad.aac.bean.ExamDetail;
import com.raldezo.dividedroad.aac.bean.FriendBean;
import com.raldezo.dividedroad.aac.bean.ParadiseUpdateInfo;
import com.raldezo.dividedroad.aac.bean.RemindBean;
import com.raldezo.dividedroad.aac.bean.StudyCalendar;
import com.raldezo.dividedroad.aac.bean.StudySubjectBean;
import com.raldezo.dividedroad.aac.bean.StudySubjectDetailBean;
import com.raldezo.dividedroad.aac.bean.StudyTargetBean;
import com.raldezo.dividedroad.aac.bean.StudyTargetDetailBean;
import com.raldezo.dividedroad.aac.bean.SvipVerifyInfo;
import com.raldezo.dividedroad.aac.model.request.AgentIdRequest;
import com.raldezo.dividedroad.aac.model.request.AlipayRequest;
import com.raldezo.dividedroad.aac.model.request.AssignIdRequest;
import com.raldezo.dividedroad.aac.model.request.AssignRequest;
import com.raldezo.dividedroad.aac.model.request.CancelRequest;
import com.raldezo.dividedroad.aac.model.request.CommitAnswerRequest;
import com.raldezo.dividedroad.aac.model.request.CommitTestData;
import com.raldezo.dividedroad.aac.model.request.CouponRequest;
import com.raldezo.dividedroad.aac.model.request.CourseIdRequest;
import com.raldezo.dividedroad.aac.model.request.CourseIdVipRequest;
import com.raldezo.dividedroad.aac.model.request.EvaluationRequest;
import com.raldezo.dividedroad.aac.model.request.GiveCardRequest;
import com.raldezo.dividedroad.aac.model.request.GoodRequest;
import com.raldezo.dividedroad.aac.model.request.IdRequest;
import com.raldezo.dividedroad.aac.model.request.InviteAgentIdRequest;
import com.raldezo.dividedroad.aac.model.request.JiaoJuCommitOrderRequest;
import com.raldezo.dividedroad.aac.model.request.LoginRequest;
import com.raldezo.dividedroad.aac.model.request.MallCommitOrderRequest;
import com.raldezo.dividedroad.aac.model.request.MallPayOrderRequest;
import com.raldezo.dividedroad.aac.model.request.OrderPayRequest;
import com.raldezo.dividedroad.aac.model.request.PaperRequest;
import com.raldezo.dividedroad.aac.model.request.ProblemRequest;
import com.raldezo.dividedroad.aac.model.request.QQRequest;
import com.raldezo.dividedroad.aac.model.request.RemarkRequest;
import com.raldezo.dividedroad.aac.model.request.SaveFeedback;
import com.raldezo.dividedroad.aac.model.request.SaveMsgRobotServiceRequest;
import com.raldezo.dividedroad.aac.model.request.SaveOrderRequest;
import com.raldezo.dividedroad.aac.model.request.ScanTextBookRequest;
import com.raldezo.dividedroad.aac.model.request.Sign;
import com.raldezo.dividedroad.aac.model.request.SubLoginRequest;
import com.raldezo.dividedroad.aac.model.request.SubmitClearanceDataRequest;
import com.raldezo.dividedroad.aac.model.request.UpdateCheckaddscoreRequest;
import com.raldezo.dividedroad.aac.model.request.UploadRecorddeleteRequest;
import com.raldezo.dividedroad.aac.model.request.UserRequest;
import com.raldezo.dividedroad.aac.model.request.WeChatRequest;
import com.raldezo.dividedroad.aac.model.request.WithdrawRequest;
import com.raldezo.dividedroad.aac.model.response.AllocateTimeCalculateResponse;
import com.raldezo.dividedroad.aac.model.response.AnswerDetailResponse;
import com.raldezo.dividedroad.aac.model.response.AnswersResponse;
import com.raldezo.dividedroad.aac.model.response.AnswersResponse2;
import com.raldezo.dividedroad.aac.model.response.AuthResponse;
import com.raldezo.dividedroad.aac.model.response.BankCardResponse;
import com.raldezo.dividedroad.aac.model.response.CashRemindResponse;
import com.raldezo.dividedroad.aac.model.response.CashResponse;
import com.raldezo.dividedroad.aac.model.response.CatalogResponse;
import com.raldezo.dividedroad.aac.model.response.ChallengeOuterResponse;
import com.raldezo.dividedroad.aac.model.response.ChallengeResponse;
import com.raldezo.dividedroad.aac.model.response.ChallengeResponseNew;
import com.raldezo.dividedroad.aac.model.response.ColumnListRequestItem;
import com.raldezo.dividedroad.aac.model.response.CombinationCourseSubject;
import com.raldezo.dividedroad.aac.model.response.CommonProblemDetailsFindByIdResponse;
import com.raldezo.dividedroad.aac.model.response.CompleteTrainResponse;
import com.raldezo.dividedroad.aac.model.response.CouponResponse;
import com.raldezo.dividedroad.aac.model.response.CourseCarResponse;
import com.raldezo.dividedroad.aac.model.response.CourseCouponResponse;
import com.raldezo.dividedroad.aac.model.response.CourseFavourResponse;
import com.raldezo.dividedroad.aac.model.response.CourseFreeResponse;
import com.raldezo.dividedroad.aac.model.response.CourseRecommendResponse;
import com.raldezo.dividedroad.aac.model.response.CourseSpecialResponse;
import com.raldezo.dividedroad.aac.model.response.CourseStartResponse;
import com.raldezo.dividedroad.aac.model.response.CourseVideoInfoResponse;
import com.raldezo.dividedroad.aac.model.response.CourseVideoListResponse;
import com.raldezo.dividedroad.aac.model.response.EvaluationResponse;
import com.raldezo.dividedroad.aac.model.response.FindCheckAddScoreResponse;
import com.raldezo.dividedroad.aac.model.response.FindCheckReport;
import com.raldezo.dividedroad.aac.model.response.FindCheckReportResponse;
import com.raldezo.dividedroad.aac.model.response.FindSigninListResponse;
import com.raldezo.dividedroad.aac.model.response.FindUserStyleUpgradeResponse;
import com.raldezo.dividedroad.aac.model.response.FindUserTotalIntegralResponse;
import com.raldezo.dividedroad.aac.model.response.FindWordMusicResponse;
import com.raldezo.dividedroad.aac.model.response.FolderDetailsResponse;
import com.raldezo.dividedroad.aac.model.response.FriendListResponse;
import com.raldezo.dividedroad.aac.model.response.FriendsQrcodeResponse;
import com.raldezo.dividedroad.aac.model.response.FuncationIntroducatinResponse;
import com.raldezo.dividedroad.aac.model.response.FzdProblem;
import com.raldezo.dividedroad.aac.model.response.FzdProblems;
import com.raldezo.dividedroad.aac.model.response.GoodDetailResponse;
import com.raldezo.dividedroad.aac.model.response.GoodResponse;
import com.raldezo.dividedroad.aac.model.response.Grade;
import com.raldezo.dividedroad.aac.model.response.IndexSelect0Response;
import com.raldezo.dividedroad.aac.model.response.IndexSelect1Response;
import com.raldezo.dividedroad.aac.model.response.IndexSelect2Response;
import com.raldezo.dividedroad.aac.model.response.IndexSelect4Response;
import com.raldezo.dividedroad.aac.model.response.IntegralListResponse;
import com.raldezo.dividedroad.aac.model.response.InviteRankResponse;
import com.raldezo.dividedroad.aac.model.response.InviteResponse;
import com.raldezo.dividedroad.aac.model.response.ItemResponse;
import com.raldezo.dividedroad.aac.model.response.JiaoJuCommitOrderResponse;
import com.raldezo.dividedroad.aac.model.response.JiaoJuDetailResponse;
import com.raldezo.dividedroad.aac.model.response.KeyWordResponse;
import com.raldezo.dividedroad.aac.model.response.LocalResponse;
import com.raldezo.dividedroad.aac.model.response.MallCommitOrder;
import com.raldezo.dividedroad.aac.model.response.MallDetailsResponse;
import com.raldezo.dividedroad.aac.model.response.MallGoodsListResponse;
import com.raldezo.dividedroad.aac.model.response.MallPayResponse;
import com.raldezo.dividedroad.aac.model.response.MoneyRankDetailResponse;
import com.raldezo.dividedroad.aac.model.response.MoneyRankResponse;
import com.raldezo.dividedroad.aac.model.response.MsgCountResponse;
import com.raldezo.dividedroad.aac.model.response.MyCollectionResponse;
import com.raldezo.dividedroad.aac.model.response.MyGoodDetailResponse;
import com.raldezo.dividedroad.aac.model.response.MyGoodResponse;
import com.raldezo.dividedroad.aac.model.response.NewFindCheckaddScoreResponse;
import com.raldezo.dividedroad.aac.model.response.NewOrderResponse;
import com.raldezo.dividedroad.aac.model.response.OrderCommentResponse;
import com.raldezo.dividedroad.aac.model.response.OrderCreateResponse;
import com.raldezo.dividedroad.aac.model.response.OrderDetailResponse;
import com.raldezo.dividedroad.aac.model.response.OrderPayResponse;
import com.raldezo.dividedroad.aac.model.response.OrderResponse;
import com.raldezo.dividedroad.aac.model.response.PaperResponse;
import com.raldezo.dividedroad.aac.model.response.ParadiseInfoResponse;
import com.raldezo.dividedroad.aac.model.response.PlayVideoListCouseResponse;
import com.raldezo.dividedroad.aac.model.response.RecommendListResponse;
import com.raldezo.dividedroad.aac.model.response.RecordResponse;
import com.raldezo.dividedroad.aac.model.response.ReviewDetailRespons;
import com.raldezo.dividedroad.aac.model.response.RobotCustomerMsgResponseItem;
import com.raldezo.dividedroad.aac.model.response.RobotCustomerMsgTabResponseItem;
import com.raldezo.dividedroad.aac.model.response.SaveUserInfoResponse;
import com.raldezo.dividedroad.aac.model.response.ScanTextBookResponse;
import com.raldezo.dividedroad.aac.model.response.SelectGradleAndLevelResponse;
import com.raldezo.dividedroad.aac.model.response.SelectLocationResponse;
import com.raldezo.dividedroad.aac.model.response.SelectProblemTypesTreeReponse;
import com.raldezo.dividedroad.aac.model.response.SignData;
import com.raldezo.dividedroad.aac.model.response.StartResponse;
import com.raldezo.dividedroad.aac.model.response.StatisticsResponse;
import com.raldezo.dividedroad.aac.model.response.StudyCardResponse;
import com.raldezo.dividedroad.aac.model.response.StudyRankResponse;
import com.raldezo.dividedroad.aac.model.response.StudyRecordResponse;
import com.raldezo.dividedroad.aac.model.response.StudyResponse;
import com.raldezo.dividedroad.aac.model.response.SynchronizedPracticeResponse;
import com.raldezo.dividedroad.aac.model.response.TaskList;
import com.raldezo.dividedroad.aac.model.response.TaskListResponse;
import com.raldezo.dividedroad.aac.model.response.TaskRewardsResponse;
import com.raldezo.dividedroad.aac.model.response.TotalAnswerResponse;
import com.raldezo.dividedroad.aac.model.response.TrainQuestionResponse;
import com.raldezo.dividedroad.aac.model.response.TrainResponse;
import com.raldezo.dividedroad.aac.model.response.TrainRingWrongResponse;
import com.raldezo.dividedroad.aac.model.response.UsageResponse;
import com.raldezo.dividedroad.aac.model.response.UserResponse;
import com.raldezo.dividedroad.aac.model.response.UserStarAnswerResponse;
import com.raldezo.dividedroad.aac.model.response.WeChatPayResponse;
import com.raldezo.dividedroad.aac.model.response.WithdrawResponse;
import com.raldezo.dividedroad.aac.ui.activity.my.redeemcode.OrderExchangeRequest;
import com.raldezo.dividedroad.aac.ui.activity.my.redeemcode.response.RedeemCodeResponse;
import com.raldezo.dividedroad.aac.ui.activity.school.entity.ClassShareEntity;
import com.raldezo.dividedroad.aac.ui.activity.school.entity.ClassroomUserInfo;
import com.raldezo.dividedroad.aac.ui.activity.school.entity.MySection;
import com.raldezo.dividedroad.aac.ui.activity.school.entity.TextbookInfo;
import com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.request.IndexSelectRequest;
import com.raldezo.dividedroad.aac.viewmodel.AllUploadScreenShotRecordBean;
import com.raldezo.dividedroad.aac.viewmodel.BankCardModel;
import com.raldezo.dividedroad.aac.viewmodel.CheckPoint;
import com.raldezo.dividedroad.aac.viewmodel.ClassroomBaseListModel;
import com.raldezo.dividedroad.aac.viewmodel.CourseVideoDetail;
import com.raldezo.dividedroad.aac.viewmodel.CourseVideoModel;
import com.raldezo.dividedroad.aac.viewmodel.CoursewareDetail;
import com.raldezo.dividedroad.aac.viewmodel.CoursewareModel;
import com.raldezo.dividedroad.aac.viewmodel.FeedBackModel;
import com.raldezo.dividedroad.aac.viewmodel.FindSharePunchClock;
import com.raldezo.dividedroad.aac.viewmodel.GradleBean;
import com.raldezo.dividedroad.aac.viewmodel.InviteListModel;
import com.raldezo.dividedroad.aac.viewmodel.LevelImageResponse;
import com.raldezo.dividedroad.aac.viewmodel.OpModel;
import com.raldezo.dividedroad.aac.viewmodel.PhoneModel;
import com.raldezo.dividedroad.aac.viewmodel.PrizeBean;
import com.raldezo.dividedroad.aac.viewmodel.SearchInvitePeopleBean;
import com.raldezo.dividedroad.aac.viewmodel.SeeInviteResponse;
import com.raldezo.dividedroad.aac.viewmodel.StudyCardModel;
import com.raldezo.dividedroad.aac.viewmodel.UserModel;
import com.raldezo.dividedroad.aac.viewmodel.WordByRandom;
import com.raldezo.dividedroad.mvvm.entity.AllocateCheckRequest;
import com.raldezo.dividedroad.mvvm.entity.AnalysisEntity;
import com.raldezo.dividedroad.mvvm.entity.AttendanceListResponse;
import com.raldezo.dividedroad.mvvm.entity.ChallengeDetailEntity;
import com.raldezo.dividedroad.mvvm.entity.ChangeCourseEntity;
import com.raldezo.dividedroad.mvvm.entity.CheckLearningCardNumberResponse;
import com.raldezo.dividedroad.mvvm.entity.CompetitionCheckResponse;
import com.raldezo.dividedroad.mvvm.entity.CompetitionHomeResponse;
import com.raldezo.dividedroad.mvvm.entity.CompetitionLookResultResponse;
import com.raldezo.dividedroad.mvvm.entity.CompetitionTourneyResponse;
import com.raldezo.dividedroad.mvvm.entity.CouponEntity;
import com.raldezo.dividedroad.mvvm.entity.CourseAssignInfo;
import com.raldezo.dividedroad.mvvm.entity.CourseBagBookResponse;
import com.raldezo.dividedroad.mvvm.entity.CourseBagListBookResponse;
import com.raldezo.dividedroad.mvvm.entity.CourseBagResponse;
import com.raldezo.dividedroad.mvvm.entity.CourseChapterEntity;
import com.raldezo.dividedroad.mvvm.entity.CourseChapterTreeEntity;
import com.raldezo.dividedroad.mvvm.entity.CourseInfoEntity;
import com.raldezo.dividedroad.mvvm.entity.CourseListCountResponse;
import com.raldezo.dividedroad.mvvm.entity.CourseListResponse;
import com.raldezo.dividedroad.mvvm.entity.CourseVideoBottomEntity;
import com.raldezo.dividedroad.mvvm.entity.DeleteUserCourseBatchRequest;
import com.raldezo.dividedroad.mvvm.entity.ErrorSubjectRequest;
import com.raldezo.dividedroad.mvvm.entity.EveryDayTenTopicResponse;
import com.raldezo.dividedroad.mvvm.entity.ExeAnswerCardRequest;
import com.raldezo.dividedroad.mvvm.entity.ExeAnswerReportEntity;
import com.raldezo.dividedroad.mvvm.entity.ExeLearnInfoEntity;
import com.raldezo.dividedroad.mvvm.entity.ExeQuestionEntity;
import com.raldezo.dividedroad.mvvm.entity.ExeRecentlyEntity;
import com.raldezo.dividedroad.mvvm.entity.ExerciseConcentrationEntity;
import com.raldezo.dividedroad.mvvm.entity.FAQEntity;
import com.raldezo.dividedroad.mvvm.entity.FzdUserLearnDetailDayResponse;
import com.raldezo.dividedroad.mvvm.entity.FzdUserLearnEverydayResponse;
import com.raldezo.dividedroad.mvvm.entity.FzdUserLearnWeeklyInfo;
import com.raldezo.dividedroad.mvvm.entity.FzdUserLearnWeeklyResponse;
import com.raldezo.dividedroad.mvvm.entity.GetUserTrainingRecordResponse;
import com.raldezo.dividedroad.mvvm.entity.GiveCardHistory;
import com.raldezo.dividedroad.mvvm.entity.HelpFeedbackEntity;
import com.raldezo.dividedroad.mvvm.entity.HomeListResponse;
import com.raldezo.dividedroad.mvvm.entity.HomeRecommendData;
import com.raldezo.dividedroad.mvvm.entity.HomeRecommendRequest;
import com.raldezo.dividedroad.mvvm.entity.IndexBadgeListResponse;
import com.raldezo.dividedroad.mvvm.entity.IndexTrainingPageListResponse;
import com.raldezo.dividedroad.mvvm.entity.KnowledgePointEntity;
import com.raldezo.dividedroad.mvvm.entity.KoubeiAgreementEntity;
import com.raldezo.dividedroad.mvvm.entity.LearnedDataResponse;
import com.raldezo.dividedroad.mvvm.entity.LearningEffectResponse;
import com.raldezo.dividedroad.mvvm.entity.OrderInfoResponse;
import com.raldezo.dividedroad.mvvm.entity.PasswordLoginRequest;
import com.raldezo.dividedroad.mvvm.entity.PintuGameUrlInfo;
import com.raldezo.dividedroad.mvvm.entity.PracticeDifficulty;
import com.raldezo.dividedroad.mvvm.entity.PracticeInfo;
import com.raldezo.dividedroad.mvvm.entity.PracticeRecordListResponse;
import com.raldezo.dividedroad.mvvm.entity.PracticeResponse;
import com.raldezo.dividedroad.mvvm.entity.ProblemClassifyEntity;
import com.raldezo.dividedroad.mvvm.entity.ProblemTitle;
import com.raldezo.dividedroad.mvvm.entity.ProtocolEntity;
import com.raldezo.dividedroad.mvvm.entity.ProtocolVersion;
import com.raldezo.dividedroad.mvvm.entity.QusetionCollectEntity;
import com.raldezo.dividedroad.mvvm.entity.ReadingPracticeBadgeTaskResponse;
import com.raldezo.dividedroad.mvvm.entity.ReceiveMemoryCrystalResponse;
import com.raldezo.dividedroad.mvvm.entity.RemindEntity;
import com.raldezo.dividedroad.mvvm.entity.ResetPasswordRequest;
import com.raldezo.dividedroad.mvvm.entity.SaveSonUserBatchRequest;
import com.raldezo.dividedroad.mvvm.entity.ScreenOrderInfo;
import com.raldezo.dividedroad.mvvm.entity.ScreenPayCodeEntity;
import com.raldezo.dividedroad.mvvm.entity.ServiceProtocolResponse;
import com.raldezo.dividedroad.mvvm.entity.SimilarCourseBag;
import com.raldezo.dividedroad.mvvm.entity.SonEntity;
import com.raldezo.dividedroad.mvvm.entity.SpeedreadMyIndexResponse;
import com.raldezo.dividedroad.mvvm.entity.SpeedreadMyInfoResponse;
import com.raldezo.dividedroad.mvvm.entity.SpeedreadMyUserInfoResponse;
import com.raldezo.dividedroad.mvvm.entity.SpeedreadRankingMyResponse;
import com.raldezo.dividedroad.mvvm.entity.SpeedreadRankingResponse;
import com.raldezo.dividedroad.mvvm.entity.SpeedreadRecordResponse;
import com.raldezo.dividedroad.mvvm.entity.SpeedreadUserShopOrderDiamondScanCodePayResponse;
import com.raldezo.dividedroad.mvvm.entity.SpeedreadUserShopOrderListResponse;
import com.raldezo.dividedroad.mvvm.entity.SpeedreadUserShopOrderResponse;
import com.raldezo.dividedroad.mvvm.entity.SubjectEntity;
import com.raldezo.dividedroad.mvvm.entity.SubjectSortInfo;
import com.raldezo.dividedroad.mvvm.entity.SvipAllocateRecordResponse;
import com.raldezo.dividedroad.mvvm.entity.SvipAllocateRequest;
import com.raldezo.dividedroad.mvvm.entity.SvipFastControlCourseRequest;
import com.raldezo.dividedroad.mvvm.entity.SwitchSubjectEntity;
import com.raldezo.dividedroad.mvvm.entity.TabSettingEntity;
import com.raldezo.dividedroad.mvvm.entity.TextBook;
import com.raldezo.dividedroad.mvvm.entity.TodayRemindEntity;
import com.raldezo.dividedroad.mvvm.entity.TrainGradeResponse;
import com.raldezo.dividedroad.mvvm.entity.TrainQuestion;
import com.raldezo.dividedroad.mvvm.entity.TrainRecordEntity;
import com.raldezo.dividedroad.mvvm.entity.TrainSelectEntity;
import com.raldezo.dividedroad.mvvm.entity.TrainSelectVersionEntity;
import com.raldezo.dividedroad.mvvm.entity.TrainingLevelListResponse;
import com.raldezo.dividedroad.mvvm.entity.TrainingLibertyLevelResponse;
import com.raldezo.dividedroad.mvvm.entity.TrainingModelListResponse;
import com.raldezo.dividedroad.mvvm.entity.TrainingRecordEntity;
import com.raldezo.dividedroad.mvvm.entity.TvScreenInfoEntity;
import com.raldezo.dividedroad.mvvm.entity.TvScreenPayHistoryEntity;
import com.raldezo.dividedroad.mvvm.entity.TvScreenPayResultEntity;
import com.raldezo.dividedroad.mvvm.entity.TvScreenServiceEntity;
import com.raldezo.dividedroad.mvvm.entity.UnlockLevelCountResponse;
import com.raldezo.dividedroad.mvvm.entity.UserFavoriteSelectResponse;
import com.raldezo.dividedroad.mvvm.entity.UserProtocolLogResponse;
import com.raldezo.dividedroad.mvvm.entity.WordPairGradeGroup;
import com.raldezo.dividedroad.mvvm.entity.WordPairLevelInfo;
import com.raldezo.dividedroad.mvvm.entity.WordPairRecordEntity;
import com.raldezo.dividedroad.mvvm.entity.WordPairResultEntity;
import com.raldezo.dividedroad.mvvm.entity.WordPairTrainEntity;
import com.raldezo.dividedroad.mvvm.entity.WordPairWords;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit builds a proxy for this interface, and each method must carry exactly one HTTP method
 * annotation. Paths that start with "/" resolve from the host root of the base URL; the few
 * without it resolve against the base URL's own path, and the two only agree when the base URL
 * ends at its root. With the usual RxJava adapter, a call runs only once it is subscribed, and a
 * non-2xx status arrives as an error rather than as a BaseModel.
 */
public interface ServiceApi {

    @Multipart
    @POST("/boot-app/api/v2/app/uploadFile")
    Observable<BaseModel<String>> uploadFileMultipart(@Part MultipartBody.Part file);

    /**
     * Uses the same part and result types as uploadFileMultipart, so the part must be built the
     * same way, with its own form name and media type.
     */
    @Multipart
    @POST("/boot-app/api/v2/app//uploadFile")
    Observable<BaseModel<String>> uploadAppFile(@Part MultipartBody.Part file);

    /**
     * protocolId goes into the query string, and a null value drops the parameter entirely. The
     * reply is decoded into UserProtocolLogResponse.
     */
    @GET("/boot-app/api/v2/app/fzdProtocol/userProtocolLog")
    Observable<BaseModel<UserProtocolLogResponse>> fetchProtocolLog(@Query("protocolId") String protocolId);

    /**
     * Takes no arguments. Retrofit still sends a POST, with an empty request body, since POST
     * needs a body.
     */
    @POST("/boot-app/api/v2/app/fzdAppVersion/saveProtocolLog")
    Observable<BaseModel<String>> saveProtocolLog();

    /**
     * A plain GET with no parameters; the single result is decoded into GradleBean.
     */
    @GET("/boot-app/api/v2/app/fzdWord/findCurrentHard")
    Observable<BaseModel<GradleBean>> fetchCurrentHardWord();

    /**
     * Same model as fetchCurrentHardWord but wrapped in a List, so the server's data must be a
     * JSON array.
     */
    @GET("/boot-app/api/v2/app/fzdWord/findHardInfo")
    Observable<BaseModel<List<GradleBean>>> fetchHardWordInfo();

    /**
     * The data is decoded straight into an ArrayList of CheckPoint, so callers get a mutable list
     * type without copying. hard filters the list as a query parameter.
     */
    @GET("/boot-app/api/v2/app/fzdWord/findCheckpointList")
    Observable<BaseModel<ArrayList<CheckPoint>>> fetchCheckpointList(@Query("hard") String hard);

    /**
     * 获取下一章
     * courseId  课程id
     * chapterCatId  课程分类Id
     * chapterSort 当前章节顺序
     *
     * @param courseId
     * @param chapterCatId
     * @param chapterSort
     * @return
     */
    @GET("/boot-app/api/v2/app/fzdCourseChapter/nextChapter")
    Observable<BaseModel<CourseNextResponse>> fetchNextChapter(@Query("courseId") String courseId, @Query("chapterCatId") String chapterCatId,
                                                               @Query("chapterSort") String chapterSort);


    /**
     * pointId is passed unchanged as a query value, and the single WordByRandom result comes back.
     */
    @GET("/boot-app/api/v2/app/fzdWord/findWordByRandom")
    Observable<BaseModel<WordByRandom>> fetchRandomWord(@Query("pointId") String pointId);


    /**
     * The data is a list of plain strings looked up by one id. A null id leaves the query empty.
     */
    @GET("/boot-app/api/v2/app/fzdUserCoupon/findCourseOrCatById")
    Observable<BaseModel<List<String>>> fetchCourseOrCatById(@Query("id") String id);

    /**
     * Reads one training entry by id into TrainResponse. updateUserTraining returns the same type
     * after a POST.
     */
    @GET("/boot-app/api/v2/app/fzdUserTraining/findByUserTraining")
    Observable<BaseModel<TrainResponse>> fetchUserTraining(@Query("id") String id);

    /**
     * Both ids go into the query, for example courseId=3&chapterCatId=9. fetchIndexCourseVideoInfo
     * reads the same response type from a different path.
     */
    @GET("/boot-app/api/v2/app/fzdUserCourse/courseVideoInfo")
    Observable<BaseModel<CourseVideoInfoResponse>> fetchCourseVideoInfo(@Query("courseId") String courseId,
                                                                        @Query("chapterCatId") String chapterCatId);

    /**
     * id goes into the query string; the result uses the same CourseResponse type as the paged
     * course lists.
     */
    @GET("/boot-app/api/v2/app/fzdUserCourse/gainUserCourseDetails")
    Observable<BaseModel<CourseResponse>> fetchUserCourseDetails(@Query("id") String id);

    /**
     * userId is passed explicitly as a query value instead of being read from the session.
     */
    @GET("/boot-app/api/v2/app/fzdUserCourse/findByCourseOverallByUserId")
    Observable<BaseModel<LearnedDataResponse>> fetchLearnedOverview(@Query("userId") String userId);

    /**
     * Same two query keys as fetchCourseVideoInfo, but the data is a list of CourseVideoResponse
     * items, one per entry.
     */
    @GET("/boot-app/api/v2/app/fzdUserCourse/chapterInfo")
    Observable<BaseModel<List<CourseVideoResponse>>> fetchCourseChapterInfo(@Query("courseId") String courseId,
                                                                            @Query("chapterCatId") String chapterCatId);

    /**
     * courseId goes in the query, and the result list uses the FindUserTotalIntegralResponse type
     * as it stands.
     */
    @GET("/boot-app/api/v2/app/fzdUserCourse/findSubList")
    Observable<BaseModel<List<FindUserTotalIntegralResponse>>> fetchCourseSubList(@Query("courseId") String courseId);

    /**
     * Shares the svip/allocate path prefix with submitSvipAllocate. Here the body is an
     * AllocateCheckRequest and the reply is decoded into SvipVerifyInfo.
     */
    @POST("/boot-app/api/v2/app/fzdUserCourse/svip/allocate/check")
    Observable<BaseModel<SvipVerifyInfo>> checkSvipAllocate(@Body AllocateCheckRequest body);

    /**
     * The reply data is declared as Object, so callers get whatever the converter builds for
     * untyped JSON and usually check only the envelope.
     */
    @POST("/boot-app/api/v2/app/fzdUserCourse/svip/allocate")
    Observable<BaseModel<Object>> submitSvipAllocate(@Body SvipAllocateRequest body);

    /**
     * Posts a SvipFastControlCourseRequest body; the data is untyped Object, like
     * submitSvipAllocate.
     */
    @POST("/boot-app/api/v2/app/fzdUserCourse/svip/fastControlCourse")
    Observable<BaseModel<Object>> fastControlSvipCourse(@Body SvipFastControlCourseRequest body);


    /**
     * maxDay and subDay travel as strings in the query, for example maxDay=30&subDay=7. Any number
     * formatting is done by the caller.
     */
    @GET("/boot-app/api/v2/app/fzdUserCourse/svip/allocate/timeCalculate")
    Observable<BaseModel<AllocateTimeCalculateResponse>> fetchAllocateTimeCalculate(@Query("maxDay") String maxDay,
                                                                                    @Query("subDay") String subDay);

    /**
     * Reads the pack details for one courseId into CourseAssignInfo.
     */
    @GET("/boot-app/api/v2/app/fzdUserCourse/svip/allocate/coursePackInfo")
    Observable<BaseModel<CourseAssignInfo>> fetchAllocateCoursePack(@Query("courseId") String courseId);

    /**
     * Paged list: the data is a BaseListModel wrapping a List, so a page with no records still
     * yields a list object whose inner list may be empty. page and pageSize are strings, such as
     * "1" and "20".
     */
    @GET("/boot-app/api/v2/app/fzdUserCourse/allocate/record")
    Observable<BaseModel<BaseListModel<List<SvipAllocateRecordResponse>>>> fetchAllocateRecords(@Query("courseId") String courseId,
                                                                                                 @Query("page") String page,
                                                                                                 @Query("pageSize") String pageSize);

    /**
     * The raw BaseModel type means the data field is not bound to any class; callers can read only
     * the envelope fields. revokeDistribution further down posts to the same path with a Map body
     * and a String result.
     */
    @POST("/boot-app/api/v2/app/fzdUserCourse/withdrawUserCourse")
    Observable<BaseModel> withdrawAssignedCourse(@Body AssignIdRequest body);

    /**
     * Posts an AssignRequest; the data field is read as a String.
     */
    @POST("/boot-app/api/v2/app/fzdUserCourse/controlCourse")
    Observable<BaseModel<String>> controlCourse(@Body AssignRequest body);

    /**
     * Deletes one user course by the id in IdRequest. deleteUserCoursesBatch posts to a different
     * path for several at once.
     */
    @POST("/boot-app/api/v2/app/fzdUserCourse/deleteUserCourse")
    Observable<BaseModel<String>> deleteUserCourse(@Body IdRequest body);

    /**
     * The batch form lives under the fzdStudy/vip path, not under fzdUserCourse like
     * deleteUserCourse, and takes a DeleteUserCourseBatchRequest.
     */
    @POST("/boot-app/api/v2/app/fzdStudy/vip/deleteUserCourse/batch")
    Observable<BaseModel<String>> deleteUserCoursesBatch(@Body DeleteUserCourseBatchRequest body);


    /**
     * Query keys follow the parameter order; for example ("1","20","5") builds
     * ?page=1&pageSize=20&catId=5. A null catId drops that key.
     */
    @GET("/boot-app/api/v2/app/fzdMallGoods/findGoodByCat")
    Observable<BaseModel<BaseListModel<List<GoodResponse>>>> fetchGoodsByCategory(@Query("page") String page,
                                                                                  @Query("pageSize") String pageSize,
                                                                                  @Query("catId") String catId);

    /**
     * searchStaus is the query key exactly as spelled here, so renaming it would change the
     * request the server gets.
     */
    @GET("/boot-app/api/v2/app/fzdMallGoods/findMallGoodBySearch")
    Observable<BaseModel<BaseListModel<List<GoodResponse>>>> searchMallGoods(@Query("page") String page,
                                                                             @Query("pageSize") String pageSize,
                                                                             @Query("searchContent") String searchContent,
                                                                             @Query("searchStaus") String searchStaus);

    /**
     * GoodRequest is written as the JSON body; the data is untyped Object.
     */
    @POST("/boot-app/api/v2/app/fzdMallOrder/saveMallOrder")
    Observable<BaseModel<Object>> saveMallOrder(@Body GoodRequest body);

    /**
     * Uses the catId query key, like fetchGoodsByCategory, even though it filters orders; the key
     * string is what the server reads.
     */
    @GET("/boot-app/api/v2/app/fzdMallOrder/findMallOrderByStatus")
    Observable<BaseModel<BaseListModel<List<MyGoodResponse>>>> fetchMallOrdersByStatus(@Query("page") String page,
                                                                                       @Query("pageSize") String pageSize,
                                                                                       @Query("catId") String catId);

    /**
     * The order id goes in the query as id, and the single order detail is decoded into
     * MyGoodDetailResponse.
     */
    @GET("/boot-app/api/v2/app/fzdMallOrder/findMallOrderDetailByOid")
    Observable<BaseModel<MyGoodDetailResponse>> fetchMallOrderDetail(@Query("id") String id);

    /**
     * Returns raw BaseModel, so the data field is not bound to a class and only the envelope
     * fields can be read.
     */
    @POST("/boot-app/api/v2/app/fzdMallOrder/updateMallOrderStatus")
    Observable<BaseModel> updateMallOrderStatus(@Body IdRequest body);

    /**
     * Paged category list; both paging values are strings.
     */
    @GET("/boot-app/api/v2/app/fzdMallCats/findMallCatsByPage")
    Observable<BaseModel<BaseListModel<List<CatResponse>>>> fetchMallCategoryPage(@Query("page") String page,
                                                                                  @Query("pageSize") String pageSize);

    /**
     * Paged address list decoded into LocalResponse items. The same class is the request body for
     * saveAddress and updateAddress.
     */
    @GET("/boot-app/api/v2/app/fzdUserAddress/findAddressByPage")
    Observable<BaseModel<BaseListModel<List<LocalResponse>>>> fetchAddressPage(@Query("page") String page,
                                                                               @Query("pageSize") String pageSize);

    /**
     * Posts a LocalResponse as the body, so an address read from fetchAddressPage or
     * fetchDefaultAddress can be sent back as it is. The result is raw BaseModel.
     */
    @POST("/boot-app/api/v2/app/fzdUserAddress/saveAddress")
    Observable<BaseModel> saveAddress(@Body LocalResponse body);

    /**
     * Same body type as saveAddress, sent with PUT to the update path.
     */
    @PUT("/boot-app/api/v2/app/fzdUserAddress/updateAddress")
    Observable<BaseModel> updateAddress(@Body LocalResponse body);

    /**
     * id is put into the path and URL-encoded; for example "7" gives .../deleteAddrssById/7. The
     * path segment is spelled as the server expects.
     */
    @DELETE("/boot-app/api/v2/app/fzdUserAddress/deleteAddrssById/{id}")
    Observable<BaseModel<String>> deleteAddress(@Path("id") String id);

    /**
     * A PUT that carries only a query parameter; Retrofit sends an empty body, and the id travels
     * in the URL.
     */
    @PUT("/boot-app/api/v2/app/fzdUserAddress/updateDefaultAddress")
    Observable<BaseModel> setDefaultAddress(@Query("id") String id);

    /**
     * No parameters; the single default address is decoded into LocalResponse.
     */
    @GET("/boot-app/api/v2/app/fzdUserAddress/findDefaultAdress")
    Observable<BaseModel<LocalResponse>> fetchDefaultAddress();


    /**
     * No parameters; the data is decoded into CashRemindResponse.
     */
    @GET("/boot-app/api/v2/app/fzdUserCash/cashPageOfGreateRBAndRb")
    Observable<BaseModel<CashRemindResponse>> fetchCashPageInfo();

    //提现

    @GET("/boot-app/api/v2/app/fzdUser/cashType")
    Observable<BaseModel<WithdrawResponse>> fetchCashType(@Query("cashType") String cashType);

    /**
     * WithdrawRequest is the JSON body. cancelUserAccount posts the same request type to another
     * path.
     */
    @POST("/boot-app/api/v2/app/fzdUserCash/saveUserCash")
    Observable<BaseModel> saveWithdrawal(@Body WithdrawRequest body);



    /**
     * No parameters; the counts come back in MsgCountResponse.
     */
    @GET("/boot-app/api/v2/app/fzdOrder/countOrderNumOfStatus")
    Observable<BaseModel<MsgCountResponse>> countOrderNumOfStatus();

    /**
     * listStatus filters the paged orders and is sent as a string; a null drops the filter key.
     */
    @GET("/boot-app/api/v2/app/fzdOrder/findOrderByStatus")
    Observable<BaseModel<BaseListModel<List<OrderResponse>>>> fetchOrdersByStatus(@Query("page") String page,
                                                                                  @Query("pageSize") String pageSize,
                                                                                  @Query("listStatus") String listStatus);

    /**
     * The order id goes in the query and the detail is decoded into OrderDetailResponse.
     */
    @GET("/boot-app/api/v2/app/fzdOrder/findOrderById")
    Observable<BaseModel<OrderDetailResponse>> fetchOrderById(@Query("id") String id);

    /**
     * The query key is orderId here, while fetchOrderById uses id; the status itself comes back as
     * a plain String.
     */
    @GET("/boot-app/api/v2/app/fzdOrder/orderStatus")
    Observable<BaseModel<String>> fetchOrderStatus(@Query("orderId") String orderId);

    /**
     * courseIds is a single string, so several ids must already be joined by the caller in the
     * form the server accepts.
     */
    @GET("/boot-app/api/v2/app/fzdOrder/confirmOrder")
    Observable<BaseModel<OrderCreateResponse>> confirmOrder(@Query("courseIds") String courseIds);

    /**
     * commitPayOrder and countRealRb share OrderPayRequest. countRealRb returns only a computed
     * amount as a String, so it can be called before commit to preview the payable value.
     */
    @PUT("/boot-app/api/v2/app/fzdOrder/commitOrder")
    Observable<BaseModel<OrderPayResponse>> commitPayOrder(@Body OrderPayRequest body);

    /**
     * Returns only a String amount. It uses the same OrderPayRequest as commitPayOrder, so one
     * request object can be priced and then committed.
     */
    @POST("/boot-app/api/v2/app/fzdOrder/countRealRB")
    Observable<BaseModel<String>> countRealRb(@Body OrderPayRequest body);

    /**
     * IdRequest body sent with PUT. cancelOrder, updateOrderPayStatus and markOrderPaid share this
     * shape and differ only in path.
     */
    @PUT("/boot-app/api/v2/app/fzdOrder/orderOfCancel")
    Observable<BaseModel> cancelOrder(@Body IdRequest body);

    /**
     * Same IdRequest PUT shape as cancelOrder, aimed at the pay-status path.
     */
    @PUT("/boot-app/api/v2/app/fzdOrder/updateStatusOfPayOrder")
    Observable<BaseModel> updateOrderPayStatus(@Body IdRequest body);

    /**
     * Same IdRequest PUT shape, aimed at the pay-success path; the result is raw BaseModel.
     */
    @PUT("/boot-app/api/v2/app/fzdOrder/orderOfPaySuccess")
    Observable<BaseModel> markOrderPaid(@Body IdRequest body);

    /**
     * A PUT with the order number only in the query string, so the request body is empty.
     */
    @PUT("/boot-app/api/v2/app/fzdOrder/payByOrderNo")
    Observable<BaseModel<String>> payByOrderNo(@Query("orderNo") String orderNo);

    /**
     * A GET that targets the delete path, so the order id sits in the URL rather than in a body.
     */
    @GET("/boot-app/api/v2/app/fzdOrder/delOrder")
    Observable<BaseModel<String>> deleteOrder(@Query("id") String id);

    /**
     * Lists the courses of one order as OrderCommentResponse items; orderId is the query key.
     */
    @GET("/boot-app/api/v2/app/fzdOrderCourse/findOrderCourseToComment")
    Observable<BaseModel<List<OrderCommentResponse>>> fetchCoursesToComment(@Query("orderId") String orderId);

    /**
     * Login with a LoginRequest body; the reply is decoded into AuthResponse, the same type every
     * login variant here returns.
     */
    @POST("/boot-app/api/v2/app/auth/login")
    Observable<BaseModel<AuthResponse>> loginAuth(@Body LoginRequest body);

    /**
     * The body is a free-form Map, so the keys the server expects are chosen entirely by the
     * caller and are not checked at compile time.
     */
    @POST("/boot-app/api/v2/app/auth/oauth/token/login")
    Observable<BaseModel<AuthResponse>> loginOauthToken(@Body Map<String, String> body);

    /**
     * Saving user info reuses LoginRequest and returns AuthResponse, the same pair as loginAuth.
     */
    @POST("/boot-app/api/v2/app/fzdUser/saveUserInfo")
    Observable<BaseModel<AuthResponse>> saveUserInfo(@Body LoginRequest body);

    /**
     * 密码登录
     *
     * @param body
     * @return
     */
    @POST("/boot-app/api/v2/app/fzdUser/loginByPassword")
    Observable<BaseModel<AuthResponse>> loginByPassword(@Body PasswordLoginRequest body);

    /**
     * QQ登录
     *
     * @param body
     * @return
     */
    @POST("/boot-app/api/v2/app/fzdUser/loginQICQ")
    Observable<BaseModel<AuthResponse>> loginByQq(@Body LoginRequest body);

    /**
     * Same LoginRequest and AuthResponse pair as loginByQq, sent to the WeChat path.
     */
    @POST("/boot-app/api/v2/app/fzdUser/loginWeChat")
    Observable<BaseModel<AuthResponse>> loginByWeChat(@Body LoginRequest body);

    /**
     * A separate request type, SubLoginRequest, with the same AuthResponse result as the other
     * login paths.
     */
    @POST("/boot-app/api/v2/app/fzdUser/findSubUserInfoByAccount")
    Observable<BaseModel<AuthResponse>> loginSubAccount(@Body SubLoginRequest body);


    /**
     * The parameter is named after its type, QQRequest, which Java allows; the data is untyped
     * Object.
     */
    @POST("/boot-app/api/v2/app/fzdUser/saveQICQUserInfo")
    Observable<BaseModel<Object>> saveQqUserInfo(@Body QQRequest QQRequest);

    /**
     * Same pattern as saveQqUserInfo, using a WeChatRequest body.
     */
    @POST("/boot-app/api/v2/app/fzdUser/saveWeChatUserInfo")
    Observable<BaseModel<Object>> saveWeChatUserInfo(@Body WeChatRequest WeChatRequest);

    /**
     * The Map body's keys are chosen by the caller; the result is a String.
     */
    @POST("/boot-app/api/v2/app/new/initPassWord")
    Observable<BaseModel<String>> initPassword(@Body Map<String, String> body);

    /**
     * sendSmsWithLogin and sendSms post to the same path. One serializes a LoginRequest and the
     * other a Map, so both must produce the JSON fields the server reads.
     */
    @POST("/boot-app/api/v2/app/appSendSms")
    Observable<BaseModel<Object>> sendSmsWithLogin(@Body LoginRequest body);

    /**
     * The Map variant of the same SMS path as sendSmsWithLogin, for callers that do not build a
     * LoginRequest.
     */
    @POST("/boot-app/api/v2/app/appSendSms")
    Observable<BaseModel<Object>> sendSms(@Body Map<String, String> body);

    /**
     * The code and the phone details go in the Map body; the verdict comes back as a String.
     */
    @POST("/boot-app/api/v2/app/checkSms")
    Observable<BaseModel<String>> checkSmsCode(@Body Map<String, String> body);

    /**
     * A PUT with a Map body; which binding is removed depends on the keys the caller puts in.
     */
    @PUT("/boot-app/api/v2/app/fzdUser/unboundQqOrWx")
    Observable<BaseModel<String>> unbindQqOrWx(@Body Map<String, String> body);

    /**
     * fetchSonEntityPage, findBySon2 and fetchSubUserList share the findBySon path. This one
     * decodes the items into SonEntity; the others use UserResponse, and findBySon2 adds
     * isSvipNumber.
     */
    @GET("/boot-app/api/v2/app/fzdUser/findBySon")
    Observable<BaseModel<BaseListModel<List<SonEntity>>>> fetchSonEntityPage(@Query("page") String page,
                                                                             @Query("pageSize") String pageSize);

    /**
     * 家庭成员管理
     *
     * @param page
     * @param pageSize
     * @return
     */
    @GET("/boot-app/api/v2/app/fzdUser/findBySon")
    Observable<BaseModel<BaseListModel<List<UserResponse>>>> findBySon2(@Query("page") String page,
                                                                                    @Query("pageSize") String pageSize,
                                                                                    @Query("isSvipNumber") String isSvipNumber);

    /**
     * 家庭成员页面
     *
     * @param page
     * @param pageSize
     * @return
     */
    @GET("/boot-app/api/v2/app/fzdUser/findBySon")
    Observable<BaseModel<BaseListModel<List<UserResponse>>>> fetchSubUserList(@Query("page") String page,
                                                                              @Query("pageSize") String pageSize);

    /**
     * Paged user list decoded into UserResponse, the same item type as fetchSubUserList.
     */
    @GET("/boot-app/api/v2/app/fzdUser/findByUser")
    Observable<BaseModel<BaseListModel<List<UserResponse>>>> findByUser(@Query("page") String page,
                                                                           @Query("pageSize") String pageSize);

    /**
     * saveSonAccount and saveSonAccountInfo post to the same path. This one sends a SonEntity and
     * reads raw BaseModel; the other sends a UserModel and reads the data as a Boolean.
     */
    @POST("/boot-app/api/v2/app/fzdUser/saveSonUser")
    Observable<BaseModel> saveSonAccount(@Body SonEntity body);

    /**
     * A UserModel body with a Boolean data field, so a null data value stays distinguishable from
     * false.
     */
    @POST("/boot-app/api/v2/app/fzdUser/saveSonUser")
    Observable<BaseModel<Boolean>> saveSonAccountInfo(@Body UserModel body);

    /**
     * The batch form takes a SaveSonUserBatchRequest and posts to the saveSonUser/batch path.
     */
    @POST("/boot-app/api/v2/app/fzdUser/saveSonUser/batch")
    Observable<BaseModel<String>> saveSonUserBatch(@Body SaveSonUserBatchRequest body);

    /**
     * The id is placed into the path and URL-encoded, and the result is raw BaseModel.
     */
    @DELETE("/boot-app/api/v2/app/fzdUser/deleteSonUser/{id}")
    Observable<BaseModel> deleteSonUser(@Path("id") String id);

    /**
     * A PUT with a UserModel body; the same model is also the body for updateUserNew and
     * updateUserInfo.
     */
    @PUT("/boot-app/api/v2/app/fzdUser/updateSonUserPassword")
    Observable<BaseModel> updateSonUserPassword(@Body UserModel userModel);

    /**
     * Unlike updateUserInfo, this path's data is decoded into SaveUserInfoResponse.
     */
    @PUT("/boot-app/api/v2/app/fzdUser/updateUserNew")
    Observable<BaseModel<SaveUserInfoResponse>> updateUserNew(@Body UserModel userModel);

    /**
     * Sends a BankCardModel for real-name auth; saveBankAccount posts the same model type.
     */
    @PUT("/boot-app/api/v2/app/fzdUser/RealNameAuth")
    Observable<BaseModel> submitRealNameAuth(@Body BankCardModel BankCardModel);

    /**
     * A UserModel PUT with raw BaseModel, so only the envelope fields can be read.
     */
    @PUT("/boot-app/api/v2/app/fzdUser/updateUser")
    Observable<BaseModel> updateUserInfo(@Body UserModel userModel);

    /**
     * Takes UserRequest rather than UserModel; the data is untyped Object.
     */
    @PUT("/boot-app/api/v2/app/fzdUser/updateUserInfoById")
    Observable<BaseModel<Object>> updateUserInfoById(@Body UserRequest body);

    /**
     * Sends a UserModel with PUT to the fzdUserStudy path.
     */
    @PUT("/boot-app/api/v2/app/fzdUserStudy/add")
    Observable<BaseModel> addUserStudy(@Body UserModel userModel);

    /**
     * A DELETE carries no body here, so both opeatePassword and id go into the query string of the
     * URL. Either is dropped when null.
     */
    @DELETE("/boot-app/api/v2/app/fzdUserAccount/deleteUserAccount")
    Observable<BaseModel> deleteUserAccount(@Query("opeatePassword") String opeatePassword, @Query("id") String id);

    /**
     * No parameters; the account is found by the server, and the result is decoded into
     * BankCardResponse.
     */
    @GET("/boot-app/api/v2/app/fzdUserAccount/findAccountByuserId")
    Observable<BaseModel<BankCardResponse>> fetchBankCard();

    /**
     * Posts the same BankCardModel type as submitRealNameAuth, to the saveAccount path.
     */
    @POST("/boot-app/api/v2/app/fzdUserAccount/saveAccount")
    Observable<BaseModel> saveBankAccount(@Body BankCardModel BankCardModel);

    /**
     * 更新绑手机号
     *
     * @return
     */
    @PUT("/boot-app/api/v2/app/fzdUser/updatePhone")
    Observable<BaseModel> updatePhone(@Body PhoneModel phoneModel);

    /**
     * 更新绑微信号
     *
     * @return
     */
    @PUT("/boot-app/api/v2/app/fzdUser/updateWeiXin")
    Observable<BaseModel> updateWeChat(@Body WeChatRequest WeChatRequest);

    /**
     * 检验账号是否存在
     *
     * @param phonenumber
     * @return
     */
    @GET("/boot-app/api/v2/app/fzdUser/checkAccount/{phoneNum}")
    Observable<BaseModel<Object>> checkAccountExists(@Path("phoneNum") String phonenumber);

    /**
     * 校验子账号是否存在
     *
     * @param account
     * @return
     */
    @GET("/boot-app/api/v2/app/fzdUser/checkSonAccount/{account}")
    Observable<BaseModel<Boolean>> checkSonAccount(@Path("account") String account);

    /**
     * userId goes in the query and the check result comes back as a String.
     */
    @GET("/boot-app/api/v2/app/fzdUser/checkSonUserCourse")
    Observable<BaseModel<String>> checkSonUserCourse(@Query("userId") String userId);


    /**
     * 校验密码
     *
     * @return
     */
    @POST("/boot-app/api/v2/app/fzdUser/checkPassword")
    Observable<BaseModel<String>> checkPassword(@Body Map<String, String> body);

    /**
     * A PUT with a ResetPasswordRequest body; the data is untyped Object.
     */
    @PUT("/boot-app/api/v2/app/fzdUser/updatePassword")
    Observable<BaseModel<Object>> updatePassword(@Body ResetPasswordRequest resetPasswordRequest);


    /**
     * Sends a WithdrawRequest body, the same class used by saveWithdrawal.
     */
    @POST("/boot-app/api/v2/app/fzdUser/cancelUser")
    Observable<BaseModel> cancelUserAccount(@Body WithdrawRequest body);

    /**
     * No parameters; the state is decoded into CancelUserEntity. confirmCancelUser and
     * revokeUserCancellation sit beside it on the cancelUser path.
     */
    @GET("/boot-app/api/v2/app/fzdUser/checkCancelUser")
    Observable<BaseModel<CancelUserEntity>> checkCancelUserStatus();


    /**
     * The Map body's keys are chosen by the caller; the result is a String.
     */
    @POST("/boot-app/api/v2/app/fzdUser/cancelUser/confirm")
    Observable<BaseModel<String>> confirmCancelUser(@Body Map<String, String> body);

    /**
     * A POST with no arguments, so Retrofit sends an empty body.
     */
    @POST("/boot-app/api/v2/app/fzdUser/cancelUser/revocation")
    Observable<BaseModel<String>> revokeUserCancellation();

    /**
     * authorizeId is URL-encoded into the path, and the POST body is empty.
     */
    @POST("/boot-app/api/v2/app/fzdUser/read/authorize/{authorizeId}")
    Observable<BaseModel<String>> agreeKoubeiAgreementTimeOut(@Path("authorizeId") String authorizeId);

    /**
     * 设置默认城市
     *
     * @return
     */
    @POST("/boot-app/api/v2/app/fzdUser/setCity")
    Observable<BaseModel<String>> setUserCity(@Body Map<String, String> body);

    /**
     * 设置默认城市
     *
     * @return
     */
    @POST("/boot-app/api/v2/app/fzdUser/saveUserCityId")
    Observable<BaseModel> saveUserCityId(@Query("code") String code);

    /**
     * 微信支付
     *
     * @param body
     * @return
     */
    @POST("/boot-app/api/v2/app/wechat/weChatPay")
    Observable<BaseModel<WeChatPayResponse>> createWeChatPay(@Body IdRequest body);

    /**
     * 阿里支付
     *
     * @param body
     * @return
     */
    @POST("/boot-app/api/v2/app/getTokens")
    Observable<BaseModel> fetchPayTokens(@Body AlipayRequest body);

    /**
     * 生成订单前调用此接口
     */
    @GET("/boot-app/api/v2/app/fzdUserCoupon/findUserCouponOfOrder")
    Observable<BaseModel<BaseListModel<List<CouponResponse>>>> fetchOrderUsableCoupons(@Query("page") String page,
                                                                                       @Query("pageSize") String pageSize,
                                                                                       @Query("cids") String cids);

    /**
     * Paged card list decoded into StudyCardResponse, the same item type as findCardByPage.
     */
    @GET("/boot-app/api/v2/app/fzdCardStore/findCardToOrder")
    Observable<BaseModel<BaseListModel<List<StudyCardResponse>>>> findCardToOrder(@Query("page") String page,
                                                                                        @Query("pageSize") String pageSize);

    /**
     * The Java parameter is named vodList but is sent under the query key vodTxId; the key string
     * is what reaches the server.
     */
    @GET("/boot-app/api/v2/app/fzdCourse/findInterLinkage")
    Observable<BaseModel<String>> fetchCourseInterLinkage(@Query("vodTxId") String vodList);

    /**
     * Paged list of PaperResponse; both paging values are strings.
     */
    @GET("/boot-app/api/v2/app/fzdTestPaper/findByPaper")
    Observable<BaseModel<BaseListModel<List<PaperResponse>>>> fetchPaperPage(@Query("page") String page,
                                                                             @Query("pageSize") String pageSize);

    /**
     * PaperRequest is the body; the result is raw BaseModel.
     */
    @POST("/boot-app/api/v2/app/fzdTestPaper/savePaper")
    Observable<BaseModel> savePaper(@Body PaperRequest paperRequest);

    /**
     * The body is a List of IModel values, sent as a JSON array. How each element is written
     * depends on the converter and on the element's runtime type.
     */
    @POST("/boot-app/api/v2/app/fzdCourseComment/savefzdCourseComment")
    Observable<BaseModel> saveCourseComments(@Body List<IModel> course);

    /**
     * Comments for one course, paged; courseId is added after page and pageSize.
     */
    @GET("/boot-app/api/v2/app/fzdCourseComment/findByComment")
    Observable<BaseModel<BaseListModel<List<CourseCommentResponse>>>> fetchCourseComments(@Query("page") String page,
                                                                                          @Query("pageSize") String pageSize,
                                                                                          @Query("courseId") String courseId);

    /**
     * 课程
     *
     * @param page
     * @param pageSize
     * @param gradeId
     * @param addressCode
     * @return
     */
    @GET("/boot-app/api/v2/app/fzdCourseChapterCats/findUserCourseByGrandId")
    Observable<BaseModel<BaseListModel<List<CourseResponse>>>> fetchUserCourseByGradeId(@Query("page") String page,
                                                                                    @Query("pageSize") String pageSize,
                                                                                    @Query("gradeId") String gradeId,
                                                                                    @Query("addressCode") String addressCode);

    /**
     * Same paged CourseResponse shape as fetchUserCourseByGradeId, filtered by courseTitle.
     */
    @GET("/boot-app/api/v2/app/fzdCourseChapterCats/findUserCourseByCourseTitle")
    Observable<BaseModel<BaseListModel<List<CourseResponse>>>> searchUserCoursesByTitle(@Query("page") String page,
                                                                                        @Query("pageSize") String pageSize,
                                                                                        @Query("courseTitle") String courseTitle);


    /**
     * fetchCoursesByCity and fetchCoursesByCityV1 send the same six query keys to the same path;
     * only the item type of the decoded list differs, CourseCourseResponse2 here. Null filters are
     * dropped.
     */
    @GET("/boot-app/api/v2/app/fzdv1/fzdCourse/findCourseByCityMap")
    Observable<BaseModel<BaseListModel<List<CourseCourseResponse2>>>> fetchCoursesByCity(@Query("page") String page,
                                                                                         @Query("pageSize") String pageSize,
                                                                                         @Query("gradeId") String gradeId,
                                                                                         @Query("courseCatId") String courseCatId,
                                                                                         @Query("cityId") String cityId,
                                                                                         @Query("provinceId") String provinceId);

    /**
     * The variant that decodes items into CourseCourseResponse instead of CourseCourseResponse2.
     */
    @GET("/boot-app/api/v2/app/fzdv1/fzdCourse/findCourseByCityMap")
    Observable<BaseModel<BaseListModel<List<CourseCourseResponse>>>> fetchCoursesByCityV1(@Query("page") String page,
                                                                                          @Query("pageSize") String pageSize,
                                                                                          @Query("gradeId") String gradeId,
                                                                                          @Query("courseCatId") String courseCatId,
                                                                                          @Query("cityId") String cityId,
                                                                                          @Query("provinceId") String provinceId);

    /**
     * 加课
     *
     * @param body
     * @return
     */
    @POST("boot-app/api/v2/app/fzdUserCourse/saveSuperVipUserCourse")
    Observable<BaseModel<Object>> saveSuperVipUserCourse(@Body CourseIdVipRequest body);

    /**
     * 加课
     *
     * @param body
     * @return
     */
    @POST("/boot-app/api/v2/app/fzdUserCourse/saveAgentUserCourse")
    Observable<BaseModel<Object>> saveAgentUserCourse(@Body CourseIdRequest body);

    /**
     * 课程封面
     *
     * @param courseId
     * @return
     */
    @GET("/boot-app/api/v2/app/fzdCoursePoster/coursePosterDetails")
    Observable<BaseModel<CourseShardResponse>> fetchCoursePoster(@Query("courseId") String courseId, @Query("type") String type);

    /**
     * 保存浏览记录
     *
     * @param body
     * @return
     */
    @POST("/boot-app/api/v2/app/fzdUserView/saveOrUpdateUserViwe")
    Observable<BaseModel<Object>> saveUserCourseView(@Body CourseIdRequest body);

    /**
     * 优惠券
     *
     * @param page
     * @param pageSize
     * @param couponlistStatus
     * @return
     */
    @GET("/boot-app/api/v2/app/fzdUserCoupon/findUserCouponStatus")
    Observable<BaseModel<BaseListModel<List<CouponResponse>>>> fetchCouponsByStatus(@Query("page") String page,
                                                                                    @Query("pageSize") String pageSize,
                                                                                    @Query("couponlistStatus") String couponlistStatus);

    /**
     * Same path and query keys as fetchCouponsByStatus, but the items are decoded into
     * CouponEntity.
     */
    @GET("/boot-app/api/v2/app/fzdUserCoupon/findUserCouponStatus")
    Observable<BaseModel<BaseListModel<List<CouponEntity>>>> fetchCouponEntities(@Query("page") String page,
                                                                                 @Query("pageSize") String pageSize,
                                                                                 @Query("couponlistStatus") String couponlistStatus);

    /**
     * Paged keyword list decoded into KeyWordResponse.
     */
    @GET("/boot-app/api/v2/app/fzdMallKeywords/findMKByPage")
    Observable<BaseModel<BaseListModel<List<KeyWordResponse>>>> fetchMallKeywordPage(@Query("page") String page,
                                                                               @Query("pageSize") String pageSize);


    /**
     * Posts a CouponRequest and receives a plain List, not a paged BaseListModel.
     */
    @POST("/boot-app/api/v2/app/fzdUserCoupon/userCouponCourseInfo")
    Observable<BaseModel<List<CourseCouponResponse>>> fetchCouponCourses(@Body CouponRequest body);

    /**
     * The card usage counts share the UsageResponse type with fetchCouponUsage, so one view model
     * can show either.
     */
    @GET("/boot-app/api/v2/app/fzdCardStore/findCountCardStatus")
    Observable<BaseModel<UsageResponse>> fetchCardUsage();

    /**
     * No parameters; the coupon counts come back in the same UsageResponse shape as
     * fetchCardUsage.
     */
    @GET("/boot-app/api/v2/app/fzdUserCoupon/countCouponStatus")
    Observable<BaseModel<UsageResponse>> fetchCouponUsage();

    /**
     * cardStatusList is one string, so several statuses must be joined by the caller before the
     * call.
     */
    @GET("/boot-app/api/v2/app/fzdCardStore/findCardByPage")
    Observable<BaseModel<BaseListModel<List<StudyCardResponse>>>> findCardByPage(@Query("page") String page,
                                                                                     @Query("pageSize") String pageSize,
                                                                                     @Query("cardStatusList") String cardStatusList);

    /**
     * A PUT with a StudyCardModel body; the result is raw BaseModel.
     */
    @PUT("/boot-app/api/v2/app/fzdCardStore/updateActive")
    Observable<BaseModel> updateCardActive(@Body StudyCardModel body);

    /**
     * GiveCardRequest is the body; saveCouponRecordOrder reuses the same request type on the
     * coupon path.
     */
    @POST("/boot-app/api/v2/app/fzdCardDonation/save")
    Observable<BaseModel<Object>> saveCardDonation(@Body GiveCardRequest body);

    /**
     * A POST whose Map body carries the filters, with a paged GiveCardHistory list in reply.
     */
    @POST("/boot-app/api/v2/app/fzdCardDonation/record")
    Observable<BaseModel<BaseListModel<List<GiveCardHistory>>>> fetchCardDonationRecords(@Body Map<String, String> body);

    /**
     * Same Map-in, GiveCardHistory-out pattern as fetchCouponRecordDetail, on the card donation
     * path.
     */
    @POST("/boot-app/api/v2/app/fzdCardDonation/detail")
    Observable<BaseModel<GiveCardHistory>> fetchCardDonationDetail(@Body Map<String, String> body);

    /**
     * Reuses GiveCardRequest from saveCardDonation, aimed at the coupon record order path.
     */
    @POST("/boot-app/api/v2/app/fzdUserCouponRecordOrder/save")
    Observable<BaseModel<Object>> saveCouponRecordOrder(@Body GiveCardRequest body);

    /**
     * The Map body selects what to revoke; the result is a String.
     */
    @POST("/boot-app/api/v2/app/fzdUserCouponRecordOrder/couponRevocation")
    Observable<BaseModel<String>> revokeCoupon(@Body Map<String, String> body);

    /**
     * Decodes into GiveCardHistory, the same model the card donation detail uses.
     */
    @POST("/boot-app/api/v2/app/fzdUserCouponRecord/detail")
    Observable<BaseModel<GiveCardHistory>> fetchCouponRecordDetail(@Body Map<String, String> body);

    /**
     * Returns a paged GiveCardHistory list even though the path is transfer, so the reply is read
     * as records.
     */
    @POST("/boot-app/api/v2/app/fzdUserCouponRecord/transfer")
    Observable<BaseModel<BaseListModel<List<GiveCardHistory>>>> transferCoupon(@Body Map<String, String> body);

    /**
     * Map body in, a single GiveCardHistory out.
     */
    @POST("/boot-app/api/v2/app/fzdUserCouponRecord/transferInfo")
    Observable<BaseModel<GiveCardHistory>> fetchCouponTransferInfo(@Body Map<String, String> body);

    /**
     * phone goes into the query string, and the match is decoded into SearchInvitePeopleBean.
     */
    @GET("/boot-app/api/v2/app/fzdDistributionRelation/findAgentByPhone")
    Observable<BaseModel<SearchInvitePeopleBean>> findAgentByPhone(@Query("phone") String phone);

    /**
     * No parameters; the counts come back in InviteResponse.
     */
    @GET("/boot-app/api/v2/app/fzdDistributionRelation/countInvitation")
    Observable<BaseModel<InviteResponse>> fetchInvitationCount();

    /**
     * findType selects which ranking is paged; it is sent as a string after page and pageSize.
     */
    @GET("/boot-app/api/v2/app/fzdDistributionRelation/findDRByPage")
    Observable<BaseModel<BaseListModel<List<InviteRankResponse>>>> fetchInviteRankPage(@Query("page") String page,
                                                                                       @Query("pageSize") String pageSize,
                                                                                       @Query("findType") String findType);

    /**
     * 将自己成为谁的伙伴
     *
     * @param body
     * @return
     */
    @POST("/boot-app/api/v2/app/fzdDistributionRelation/updateFromInfo")
    Observable<BaseModel<String>> updateInviterInfo(@Body InviteAgentIdRequest body);

    /**
     * 邀请排行查自己谁是合伙人
     *
     * @return
     */
    @GET("/boot-app/api/v2/app/fzdDistributionRelation/findFromerInfo")
    Observable<BaseModel<SeeInviteResponse>> fetchInviterInfo();

    /**
     * 提醒列表
     *
     * @param date
     * @return
     */
    @GET("/boot-app/api/v2/app/fzdUserLearn/tip/list")
    Observable<BaseModel<List<RemindBean>>> fetchRemindList(@Query("date") String date);

    /**
     * id goes in the query, and the single entry is decoded into RemindEntity, not RemindBean like
     * fetchRemindList.
     */
    @GET("/boot-app/api/v2/app/fzdUserLearn/tipInfo")
    Observable<BaseModel<RemindEntity>> fetchRemindInfo(@Query("id") String id);

    /**
     * The tip fields travel in a Map body; the result is a String.
     */
    @POST("/boot-app/api/v2/app/fzdUserLearn/addTip")
    Observable<BaseModel<String>> addLearnTip(@Body Map<String, String> body);

    @HTTP(hasBody = true, method = "DELETE", path = "/boot-app/api/v2/app//fzdUserLearn/delTip")
    Observable<BaseModel<String>> deleteLearnTip(@Body Map<String, String> body);

    /**
     * 学习记录
     *
     * @param page
     * @param pageSize
     * @return
     */
    @GET("/boot-app/api/v2/app/fzdUserLearn/findUserLearnByPage")
    Observable<BaseModel<BaseListModel<List<StudyRecordResponse>>>> fetchLearnRecords(@Query("page") String page,
                                                                                      @Query("pageSize") String pageSize);

    /**
     * 传界面学习时长给后台
     */
    @POST("/boot-app/api/v2/app/fzdUserLearnStatis/saveUserLearnTime")
    Observable<BaseModel<Object>> saveLearnTimeDetail(@Query("duration") String duration,
                                              @Query("chapterPlayTime") String chapterPlayTime,
                                              @Query("chapterTime") String chapterTime,
                                              @Query("courseId") String courseId,
                                              @Query("chapterCatId") String chapterCatId,
                                              @Query("courseChapterId") String courseChapterId,
                                              @Query("whetherExercise") String whetherExercise,
                                              @Query("whetherLearn") String whetherLearn);

    /**
     * A POST with no arguments and an empty body; the result is a String.
     */
    @POST("/boot-app/api/v2/app/fzdUserLearnStatis/addLearningReminderIntegralNew")
    Observable<BaseModel<String>> addLearningReminderIntegral();

    /**
     * The Java parameter metholdName is sent under the query key time; the key string is what the
     * server reads.
     */
    @GET("/boot-app/api/v2/app/fzdUserLearnStatis/getSubjectDetails")
    Observable<BaseModel<StudySubjectDetailBean>> fetchSubjectStudyDetail(@Query("time") String metholdName,
                                                                          @Query("subjectName") String subjectName);

    /**
     * fetchStudyDataDetails and fetchStudyDataDetailsByRange share a path. Passing a null endTime
     * here drops that key, which gives the same request as the two-argument variant.
     */
    @GET("/boot-app/api/v2/app/fzdUserLearnStatis/getDataDetails")
    Observable<BaseModel<StudyTargetDetailBean>> fetchStudyDataDetails(@Query("queryType") String metholdName,
                                                                       @Query("startTime") String startTime,
                                                                       @Query("endTime") String endTime);

    /**
     * Sends only queryType and startTime, so the server receives no endTime key at all.
     */
    @GET("/boot-app/api/v2/app/fzdUserLearnStatis/getDataDetails")
    Observable<BaseModel<StudyTargetDetailBean>> fetchStudyDataDetailsByRange(@Query("queryType") String metholdName,
                                                                              @Query("startTime") String startTime);

    /**
     * yearMonth is a single string built by the caller; each StudyCalendar entry comes back in a
     * list.
     */
    @GET("/boot-app/api/v2/app/fzdUserLearnStatis/getLearnBooleanByMonth")
    Observable<BaseModel<List<StudyCalendar>>> fetchLearnedDaysByMonth(@Query("yearMonth") String yearMonth);

    /**
     * No parameters; the data is decoded into StudySubjectBean.
     */
    @GET("/boot-app/api/v2/app/fzdUserLearnStatis/getStudyData")
    Observable<BaseModel<StudySubjectBean>> fetchStudyData();

    /**
     * 查看学习排行
     */
    @GET("/boot-app/api/v2/app/fzdUserLearnStatis/userLearnTimeInfo")
    Observable<BaseModel<StatisticsResponse>> fetchUserLearnTimeStats(@Query("page") String page,
                                                                      @Query("pageSize") String pageSize,
                                                                      @Query("type") String type,
                                                                      @Query("userId") String userId);


    /**
     * 我的排行
     */
    @GET("/boot-app/api/v2/app/fzdUser/findUserByTotalDurationOfMe")
    Observable<BaseModel<StudyRankResponse>> fetchMyStudyRank(@Query("LearnListStatus") String LearnListStatus,
                                                              @Query("userId") String userId);

    /**
     * 根据条件查询所有的用户的学习记录并分页
     */
    @GET("/boot-app/api/v2/app/fzdUser/findUserByTotalDuration")
    Observable<BaseModel<BaseListModel<List<StudyRankResponse>>>> fetchStudyRankPage(@Query("page") String page,
                                                                                     @Query("pageSize") String pageSize,
                                                                                     @Query("LearnListStatus") String LearnListStatus,
                                                                                     @Query("refeshPage") Boolean refeshPage,
                                                                                     @Query("userId") String userId);

    /**
     * The top-three list is a plain List rather than a BaseListModel, so it has no paging fields.
     */
    @GET("/boot-app/api/v2/app/fzdUser/findUserByTotalDurationThree")
    Observable<BaseModel<List<StudyRankResponse>>> fetchStudyRankTop3(@Query("LearnListStatus") String LearnListStatus,
                                                                        @Query("userId") String userId);

    /**
     * userId goes in the query; the result is decoded into StudyResponse.
     */
    @GET("/boot-app/api/v2/app/fzdUser/selectByUserLearnTime")
    Observable<BaseModel<StudyResponse>> fetchUserLearnTime(@Query("userId") String userId);

    /**
     * No parameters; the config is decoded into CashResponse.
     */
    @GET("/boot-app/api/v2/app/fzdCashConfig/findAllCashConfig")
    Observable<BaseModel<CashResponse>> fetchCashConfig();

    /**
     * The Java parameter subjectId is sent under the query key gradeId; only the annotation string
     * matters to the request.
     */
    @GET("/boot-app/api/v2/app/practiceIndex/getUserRecentLearning")
    Observable<BaseModel<List<ExeRecentlyEntity>>> fetchRecentLearning(@Query("gradeId") String subjectId, @Query("volumeId") String volumeId);

    /**
     * No parameters; the data is decoded into ExeLearnInfoEntity.
     */
    @GET("/boot-app/api/v2/app/practiceIndex/getUserWrongTopicInfo")
    Observable<BaseModel<ExeLearnInfoEntity>> fetchWrongTopicInfo();

    /**
     * refeshPage is a boxed Boolean, so passing null leaves the key out, while false sends
     * refeshPage=false.
     */
    @GET("/boot-app/api/v2/app/fzdUser/findUserByRB")
    Observable<BaseModel<BaseListModel<List<MoneyRankResponse>>>> fetchMoneyRankPage(@Query("page") String page,
                                                                                     @Query("pageSize") String pageSize,
                                                                                     @Query("refeshPage") Boolean refeshPage);

    /**
     * The top three come back as a plain List with no paging wrapper.
     */
    @GET("/boot-app/api/v2/app/fzdUser/findUserByRBThree")
    Observable<BaseModel<List<MoneyRankResponse>>> fetchMoneyRankTop3();

    /**
     * No parameters; the caller's own rank is decoded into one MoneyRankResponse.
     */
    @GET("/boot-app/api/v2/app/fzdUser/findUserByRBOfMe")
    Observable<BaseModel<MoneyRankResponse>> fetchMyMoneyRank();

    /**
     * Paged records decoded into MoneyRankDetailResponse.
     */
    @GET("/boot-app/api/v2/app/fzdUserCapital/fzdUserCapitalByPage")
    Observable<BaseModel<BaseListModel<List<MoneyRankDetailResponse>>>> fetchCapitalRecords(@Query("page") String page,
                                                                                               @Query("pageSize") String pageSize);

    /**
     * The order id goes in the query and the reply is a String, which the caller hands to the
     * payment side.
     */
    @GET("/boot-app/api/v2/app/alipay/aliYunPayNew")
    Observable<BaseModel<String>> fetchAliPayParams(@Query("id") String id);


    /**
     * 资源
     *
     * @return
     */
    @GET("/boot-app/api/v2/app/resourcesAudio")
    Observable<BaseModel<AudioResponse>> fetchAudioResource(@Query("id") String id);

    /**
     * 钱
     *
     * @return
     */
    @GET("/boot-app/api/v2/app/fzdUserCoin/getByUserId")
    Observable<BaseModel<String>> fetchRightCoinsNum();


    /**
     * 考试及练习组件
     *
     * @param gradeId
     * @param volumeId
     * @return
     */
    @GET("/boot-app/api/v2/app/fzdExerciseLibs/subject")
    Observable<BaseModel<List<TrainSelectEntity>>> fetchTrainSubjects(@Query("gradeId") String gradeId, @Query("volumeId") String volumeId);

    /**
     * 版本
     *
     * @param gradeId
     * @param volumeId
     * @param subjectId
     * @return
     */
    @GET("/boot-app/api/v2/app/fzdExerciseLibs/version/{gradeId}/{volumeId}/{subjectId}")
    Observable<BaseModel<List<TrainSelectVersionEntity>>> fetchExerciseVersions(@Path("gradeId") String gradeId,
                                                                                @Path("volumeId") String volumeId,
                                                                                @Path("subjectId") String subjectId);

    /**
     * difficulty is a primitive int, so it is always sent, including 0; the String filters are
     * dropped when null.
     */
    @GET("/boot-app/api/v2/app/practiceIndex/getUserPracticeIndexDifficultyInfo")
    Observable<BaseModel<PracticeDifficulty>> fetchPracticeDifficulty(@Query("courseId")String courseId, @Query("questionTopicId")String questionTopicId,
                                                                      @Query("frameworkBelongId")String frameworkBelongId, @Query("gradeId")String gradeId,
                                                                      @Query("difficulty")int difficulty);

    /**
     * A POST whose four values all travel in the query string, so the request body is empty.
     */
    @POST("/boot-app/api/v2/app/fzdUserPass/answerInfo")
    Observable<BaseModel<AnswersResponse>> fetchAnswerInfo(@Query("libId") String libId,
                                                           @Query("userTrainingId") String userTrainingId,
                                                           @Query("userAnswerIds") String userAnswerIds,
                                                           @Query("useTime") String useTime);

    /**
     * submitPassBarrier and passBarrierLegacy post to the same path. This one sends three query
     * keys and reads ChallengeOuterResponse.
     */
    @POST("/boot-app/api/v2/app/fzdUserPass/passBarrierNew")
    Observable<BaseModel<ChallengeOuterResponse>> submitPassBarrier(@Query("courseId") String courseId,
                                                                    @Query("chapterCatId") String chapterCatId,
                                                                    @Query("courseCatId") String courseCatId);

    @Deprecated
    @POST("/boot-app/api/v2/app/fzdUserPass/passBarrierNew")
    Observable<BaseModel<List<TrainQuestionResponse>>> passBarrierLegacy(@Query("courseId") String courseId,
                                                                         @Query("chapterCatId") String chapterCatId,
                                                                         @Query("courseCatId") String courseCatId,
                                                                         @Query("type") String type);

    /**
     * ExeAnswerCardRequest is the body; submitEveryDayTopic posts the same request class to the
     * daily path.
     */
    @POST("/boot-app/api/v2/app/practiceIndex/topic/submit")
    Observable<BaseModel<String>> submitPracticeAnswers(@Body ExeAnswerCardRequest body);

    /**
     * The Java name breakThroughRequest holds a SubmitClearanceDataRequest; the result is decoded
     * into ChallengeResponse.
     */
    @POST("/boot-app/api/v2/app/fzdUserPass/breakThroughNew")
    Observable<BaseModel<ChallengeResponse>> submitBreakThrough(@Body SubmitClearanceDataRequest breakThroughRequest);

    /**
     * No parameters; the data is decoded into UserFavoriteSelectResponse.
     */
    @GET("/boot-app/api/v2/app/userFavorite/select")
    Observable<BaseModel<UserFavoriteSelectResponse>> fetchFavoriteSelect();

    /**
     * A PUT whose Map body names the topic to add; the result is a String.
     */
    @PUT("/boot-app/api/v2/app/userFavorite/insertUserFavoriteTopic")
    Observable<BaseModel<String>> addFavoriteTopic(@Body Map<String, String> body);

    //插入收藏数据
    @PUT("/boot-app/api/v2/app/userFavorite/insertOrUpdateData")
    Observable<BaseModel<String>> saveFavoriteData(@Body Map<String, String> body);

    /**
     * Same Map PUT shape as saveFavoriteData, on the insertOrUpdate path.
     */
    @PUT("/boot-app/api/v2/app/userFavorite/insertOrUpdate")
    Observable<BaseModel<String>> saveFavoriteRecord(@Body Map<String, String> body);


    /**
     * fetchFavoriteFolderDetail and fetchFavoriteQuestions share this path and the id key. One
     * decodes the items into FolderDetailsResponse, the other into ExeQuestionEntity.
     */
    @GET("/boot-app/api/v2/app/userFavorite/getUserFavoriteById")
    Observable<BaseModel<List<FolderDetailsResponse>>> fetchFavoriteFolderDetail(@Query("id") String id);


    /**
     * The ExeQuestionEntity reading of the same favorites data, for screens that work with
     * question entities.
     */
    @GET("/boot-app/api/v2/app/userFavorite/getUserFavoriteById")
    Observable<BaseModel<List<ExeQuestionEntity>>> fetchFavoriteQuestions(@Query("id") String id);

    /**
     * No parameters; the folders come back as a plain List of MyCollectionResponse.
     */
    @GET("/boot-app/api/v2/app/userFavorite/getUserFavorites")
    Observable<BaseModel<List<MyCollectionResponse>>> fetchUserFavorites();

    /**
     * gradeId goes in the query; the data is decoded into ExerciseConcentrationEntity.
     */
    @GET("/boot-app/api/v2/app/practiceIndex/indexData")
    Observable<BaseModel<ExerciseConcentrationEntity>> fetchPracticeIndexData(@Query("gradeId") String gradeId);

    /**
     * The Java parameter id is sent under the query key ids, so a joined string of several ids
     * fits here.
     */
    @DELETE("/boot-app/api/v2/app/userFavorite/deleteUserFavoriteTopicById")
    Observable<BaseModel<Object>> deleteFavoriteTopicById(@Query("ids") String id);

    /**
     * Same ids query key as deleteFavoriteTopicById, on a different path, with a String result.
     */
    @DELETE("/boot-app/api/v2/app/userFavorite/deleteByTopicId")
    Observable<BaseModel<String>> deleteFavoriteTopic(@Query("ids") String id);

    /**
     * ids is one string, and the reply is a list of QusetionCollectEntity items.
     */
    @GET("/boot-app/api/v2/app/userFavorite/checkFavoriteByTopicId")
    Observable<BaseModel<List<QusetionCollectEntity>>> checkFavoriteTopics(@Query("ids") String id);


    /**
     * A DELETE with ids in the query; several ids must be joined by the caller.
     */
    @DELETE("/boot-app/api/v2/app/userFavorite/deleteBatchIds")
    Observable<BaseModel<String>> deleteFavoritesByIds(@Query("ids") String ids);

    /**
     * The new order goes in a Map body, so the caller encodes it as string values.
     */
    @POST("/boot-app/api/v2/app/userFavorite/updateUserFavoriteSort")
    Observable<BaseModel<String>> sortUserFavorites(@Body Map<String, String> body);

    /**
     * Same Map body shape as sortUserFavorites; the data is untyped Object.
     */
    @POST("/boot-app/api/v2/app/userFavorite/updateUserFavoriteTopicSort")
    Observable<BaseModel<Object>> sortUserFavoriteTopics(@Body Map<String, String> body);

    /**
     * No parameters; the setting comes back as a String.
     */
    @GET("/boot-app/api/v2/app/userProfile/get/recommended")
    Observable<BaseModel<String>> fetchRecommendedProfile();

    /**
     * The Map body carries the new value; the result is a String.
     */
    @POST("/boot-app/api/v2/app/userProfile/update/recommended")
    Observable<BaseModel<String>> updateRecommendedProfile(@Body Map<String, String> body);

    /**
     * page and blacklist are primitive ints, so both keys are always sent, for example
     * page=1&blacklist=0.
     */
    @GET("/boot-app/api/v2/app/fzdUserFriendRelation/myFriend")
    Observable<BaseModel<FriendListResponse>> fetchFriendList(@Query("page") int page, @Query("blacklist") int blacklist);

    /**
     * The first Java parameter is named page but is sent under the query key userId; both values
     * are strings.
     */
    @PUT("/boot-app/api/v2/app/fzdUserFriendRelation/addBlacklist")
    Observable<BaseModel<Object>> addToBlacklist(@Query("userId") String page, @Query("blacklist") String blacklist);

    /**
     * deleteFriendRelation and deleteFriendWithBody hit the same PUT path; one sends a query parameter and
     * the other a Map body.
     */
    @PUT("/boot-app/api/v2/app/fzdUserFriendRelation/deleteFriend")
    Observable<BaseModel<String>> deleteFriendRelation(@Query("friendRelationId") String blacklist);

    /**
     * The Map-body counterpart of deleteFriendRelation, with an untyped Object result.
     */
    @PUT("/boot-app/api/v2/app/fzdUserFriendRelation/deleteFriend")
    Observable<BaseModel<Object>> deleteFriendWithBody(@Body Map<String, String> body);

    /**
     * A PUT with a RemarkRequest body; the result is a String.
     */
    @PUT("/boot-app/api/v2/app/fzdUserFriendRelation/updateFriendRemark")
    Observable<BaseModel<String>> updateFriendRemark(@Body RemarkRequest body);

    //精彩问题
    @GET("/boot-app/api/v2/app/fzdProblem/randomProblem5")
    Observable<BaseModel<List<FzdProblems>>> fetchRandomProblems();

    /**
     * classifyId goes in the query, and the items are decoded into FAQEntity.
     */
    @GET("/boot-app/api/v2/app/helpCenter/faq/classify")
    Observable<BaseModel<List<FAQEntity>>> fetchFaqByClassify(@Query("classifyId") String classifyId);

    //通过详情id搜索
    @GET("/boot-app/api/v2/app/fzdProblem/findById/{id}")
    Observable<BaseModel<CommonProblemDetailsFindByIdResponse>> fetchProblemById(@Path("id") String id);

    /**
     * keyword goes in the query and is URL-encoded by Retrofit, so raw text can be passed.
     */
    @GET("/boot-app/api/v2/app/helpCenter/problem/search")
    Observable<BaseModel<List<FzdProblem>>> searchProblems(@Query("keyword") String keyword);

    /**
     * The vote details travel in a Map body; the data is untyped Object.
     */
    @POST("/boot-app/api/v2/app/helpCenter/problem/helpful")
    Observable<BaseModel<Object>> submitHelpfulVote(@Body Map<String, String> body);

    /**
     * Same Map-in, Object-out shape as submitHelpfulVote.
     */
    @POST("/boot-app/api/v2/app/helpCenter/problem/feedback")
    Observable<BaseModel<Object>> submitFeedbackRecord(@Body Map<String, String> body);

    /**
     * No parameters; the options come back as a list of HelpFeedbackEntity.
     */
    @GET("/boot-app/api/v2/app/helpCenter/problem/feedback/dict")
    Observable<BaseModel<List<HelpFeedbackEntity>>> fetchFeedbackDictionary();

    /**
     * Paged list decoded into ProblemResponse, the same type fetchCommonProblem returns for one
     * entry.
     */
    @GET("/boot-app/api/v2/app/fzdCommonProblem/findCommonProblemByPage")
    Observable<BaseModel<BaseListModel<List<ProblemResponse>>>> fetchCommonProblemPage(@Query("page") String page,
                                                                                       @Query("pageSize") String pageSize);

    /**
     * id goes in the query; the single entry is decoded into ProblemResponse.
     */
    @GET("/boot-app/api/v2/app/fzdCommonProblem/findCommonProbleById")
    Observable<BaseModel<ProblemResponse>> fetchCommonProblem(@Query("id") String id);

    /**
     * userId and filter are both strings in the query; either is dropped when null.
     */
    @GET("/boot-app/api/v2/app/fzdUserLearn/tip/today/list")
    Observable<BaseModel<List<TodayRemindEntity>>> fetchTodayRemindList(@Query("userId") String userId, @Query("filter") String filter);

    /**
     * classifyId goes in the query; the result is a single ProblemClassifyEntity.
     */
    @GET("/boot-app/api/v2/app/helpCenter/problem/classify")
    Observable<BaseModel<ProblemClassifyEntity>> fetchProblemClassify(@Query("classifyId") String classifyId);

    /**
     * Same classifyId key as fetchProblemClassify; here the data is a list of ProblemTitle.
     */
    @GET("/boot-app/api/v2/app/helpCenter/problem/classify/child")
    Observable<BaseModel<List<ProblemTitle>>> fetchChildProblemClassify(@Query("classifyId") String classifyId);

    /**
     * 提交反馈
     *
     * @param feedBackModel
     * @return
     */
    @POST("/boot-app/api/v2/app/fzdFeedback/savefzdFeedback")
    Observable<BaseModel> saveFeedback(@Body FeedBackModel feedBackModel);

    /**
     * 提交问题反馈
     *
     * @param problemRequest
     * @return
     */
    @POST("/boot-app/api/v2/app/fzdExerciseFeedback/savaProblem")
    Observable<BaseModel> submitProblemFeedback(@Body ProblemRequest problemRequest);

    /**
     * Shares the savaProblem path with submitProblemFeedback but sends a Map instead of a
     * ProblemRequest and reads the data as a String.
     */
    @POST("/boot-app/api/v2/app/fzdExerciseFeedback/savaProblem")
    Observable<BaseModel<String>> submitProblemRecord(@Body Map<String, String> body);

    /**
     * No parameters; the years come back as a list of strings.
     */
    @GET("/boot-app/api/v2/app/fzdStudy/calendar/year")
    Observable<BaseModel<List<String>>> fetchCalendarYears();

    /**
     * year and month are strings, so the caller decides their format before the call.
     */
    @GET("/boot-app/api/v2/app/fzdUserLearn/month/tip")
    Observable<BaseModel<List<String>>> fetchMonthTips(@Query("year") String year, @Query("month") String month);


    /**
     * fetchTrainingPage and fetchUserTrainingPage share the findAll path. This one decodes the
     * items into TrainResponse.
     */
    @GET("/boot-app/api/v2/app/fzdUserTraining/findAll")
    Observable<BaseModel<BaseListModel<List<TrainResponse>>>> fetchTrainingPage(@Query("page") String page,
                                                                                @Query("pageSize") String pageSize);

    /**
     * Shares the findAll path with fetchTrainingPage but decodes the items into TrainRecordEntity.
     */
    @GET("/boot-app/api/v2/app/fzdUserTraining/findAll")
    Observable<BaseModel<BaseListModel<List<TrainRecordEntity>>>> fetchUserTrainingPage(@Query("pageSize") String page,
                                                                                        @Query("page") String pageSize);

    /**
     * 我的考试
     *
     * @param page
     * @param pageSize
     * @param whetherRight
     * @param listStatus
     * @return
     */
    @GET("/boot-app/api/v2/app/fzdUserTrainingExercise/findUserTrainExercise")
    Observable<BaseModel<BaseListModel<List<TotalAnswerResponse>>>> fetchUserTrainExercises(@Query("page") String page,
                                                                                            @Query("pageSize") String pageSize,
                                                                                            @Query("whetherRight") String whetherRight,
                                                                                            @Query("listStatus") String listStatus);

    /**
     * listStatus is the only query key; the counts come back in RecordResponse.
     */
    @GET("/boot-app/api/v2/app/fzdUserTrainingExercise/countUserTrainExercise")
    Observable<BaseModel<RecordResponse>> fetchTrainExerciseCount(@Query("listStatus") String listStatus);

    /**
     * userTrainingId goes in the query; the result is a TrainRingWrongResponse.
     */
    @GET("/boot-app/api/v2/app/fzdUserTrainingExercise/findByUserTrainingExercise")
    Observable<BaseModel<TrainRingWrongResponse>> findByUserTrainingExercise(@Query("userTrainingId") String userTrainingId);

    /**
     * Paged wrong records decoded into AnswersResponse; name is added as a filter after the paging
     * keys.
     */
    @GET("/boot-app/api/v2/app/fzdUserTrainingExercise/userWrongRecord")
    Observable<BaseModel<BaseListModel<List<AnswersResponse>>>> fetchUserWrongRecords(@Query("page") String page,
                                                                                  @Query("pageSize") String pageSize,
                                                                                  @Query("name") String name);

    /**
     * 删除Test
     *
     * @param ids
     * @return
     */
    @POST("/boot-app/api/v2/app/fzdUserTrainingExercise/batchDelete")
    Observable<BaseModel<String>> batchDeleteTrainingExercises(@Query("ids") String ids);


    /**
     * 考试练习题
     *
     * @param id
     * @param userTrainingId
     * @param exerciseType
     * @return
     */
    @GET("/boot-app/api/v2/app/fzdExerciseLibs/findExceByDetails")
    Observable<BaseModel<AnswersResponse>> fetchExerciseAnswers(@Query("id") String id,
                                                                @Query("userTrainingId") String userTrainingId,
                                                                @Query("exerciseType") String exerciseType);

    /**
     * Same path and keys as fetchExerciseAnswers but decoded into AnswersResponse2, so the two can
     * read the same reply in different shapes.
     */
    @GET("/boot-app/api/v2/app/fzdExerciseLibs/findExceByDetails")
    Observable<BaseModel<AnswersResponse2>> fetchExerciseDetails(@Query("id") String id,
                                                                 @Query("userTrainingId") String userTrainingId,
                                                                 @Query("exerciseType") String exerciseType);


    /**
     * Two query keys, with the result decoded into AnswersResponse2.
     */
    @GET("/boot-app/api/v2/app/fzdExerciseLibs/findByDetails")
    Observable<BaseModel<AnswersResponse2>> fetchAnswerDetailsByLib(@Query("id") String id,
                                                                    @Query("userTrainingId") String userTrainingId);

    /**
     * A POST with all five values in the query string and an empty body; the reply is an
     * AnswersResponse2.
     */
    @POST("/boot-app/api/v2/app/fzdExerciseLibs/findByLibId")
    Observable<BaseModel<AnswersResponse2>> fetchExerciseByLib(@Query("id") String id,
                                                                @Query("userTrainingId") String userTrainingId,
                                                                @Query("userAnswerIds") String userAnswerIds,
                                                                @Query("useTime") String useTime,
                                                                @Query("levelId") String levelId);

    /**
     * A POST with five query filters and no body; any null filter is dropped from the URL.
     */
    @POST("/boot-app/api/v2/app/fzdExerciseLibs/findByLibs")
    Observable<BaseModel<List<TrainQuestionResponse>>> fetchTrainQuestionsByLibs(@Query("gradeId") String gradeId,
                                                                           @Query("volumeId") String volumeId,
                                                                           @Query("subjectId") String subjectId,
                                                                           @Query("versionId") String versionId,
                                                                           @Query("levelId") String levelId);

    /**
     * 用户自定义添加题目
     *
     * @param problemRequest
     * @return
     */
    @POST("/boot-app/api/v2/app/practiceIndex/save/userDefined")
    Observable<BaseModel<String>> saveUserDefinedPractice(@Body Map<String, String> problemRequest);

    /**
     * Same Map-in, String-out shape as saveUserDefinedPractice, but under fzdExerciseLibs.
     */
    @POST("/boot-app/api/v2/app/fzdExerciseLibs/save/userDefined")
    Observable<BaseModel<String>> saveUserDefinedExercise(@Body Map<String, String> body);

    /**
     * A /student path. token is sent as a header only for this call, and the Java name vodList is
     * sent under the query key fzdVideo.
     */
    @GET("/student/fzdVideo/findInterLinkage")
    Observable<BaseModel<String>> fetchVideoInterLinkage(@Header("token") String token, @Query("fzdVideo") String vodList);


    /**
     * 知识点位
     *
     * @return
     */
    @GET("/boot-app/api/v2/app/practiceIndex/getKnowledges")
    Observable<BaseModel<List<KnowledgePointEntity>>> fetchKnowledgePoints();


    /**
     * 获取所有年级
     *
     * @return
     */
    @GET("/boot-app/api/v2/app/fzdGrade/findAllGroup")
    Observable<BaseModel<TrainGradeResponse>> fetchTrainGrades();

    /**
     * No parameters; the data is decoded into an ArrayList of SelectGradleAndLevelResponse.
     */
    @GET("/boot-app/api/v2/app/fzdCheckReport/selectGradeLevel")
    Observable<BaseModel<ArrayList<SelectGradleAndLevelResponse>>> fetchGradeLevels();

    /**
     * Three filters in the query; fetchCheckAddScore uses the same keys on another path.
     */
    @GET("/boot-app/api/v2/app/fzdCheckReport/findCheckReport")
    Observable<BaseModel<FindCheckReportResponse>> fetchCheckReport(@Query("gradeId") String gradeId,
                                                                    @Query("levelId") String levelId,
                                                                    @Query("volumeId") String volumeId);

    /**
     * Same three query keys as fetchCheckReport, decoded into FindCheckAddScoreResponse.
     */
    @GET("/boot-app/api/v2/app/fzdCheckReport/findCheckaddscore")
    Observable<BaseModel<FindCheckAddScoreResponse>> fetchCheckAddScore(@Query("gradeId") String gradeId,
                                                                        @Query("levelId") String levelId,
                                                                        @Query("volumeId") String volumeId);

    /**
     * page and pageSize are primitive ints here, so both are always sent, unlike the String paging
     * elsewhere.
     */
    @GET("/boot-app/api/v2/app/fzdCheckReport/findHistoryAddscore")
    Observable<BaseModel<NewFindCheckaddScoreResponse>> fetchAddScoreHistory(@Query("page") int page, @Query("pageSize") int pageSize,
                                                                             @Query("gradeId") String gradeId,
                                                                             @Query("levelId") String levelId,
                                                                             @Query("volumeId") String volumeId);

    /**
     * Same int paging and three filters as fetchAddScoreHistory, decoded into FindCheckReport.
     */
    @GET("/boot-app/api/v2/app/fzdCheckReport/findHistoryReport")
    Observable<BaseModel<FindCheckReport>> fetchHistoryReports(@Query("page") int page, @Query("pageSize") int pageSize,
                                                               @Query("gradeId") String gradeId,
                                                               @Query("levelId") String levelId,
                                                               @Query("volumeId") String volumeId);


    /**
     * The body is a Map of String to Object, so values can be numbers or nested data rather than
     * only strings.
     */
    @POST("/boot-app/api/v2/app/fzdUserLearn/detailDay")
    Observable<BaseModel<FzdUserLearnDetailDayResponse>> fetchLearnDayDetail(@Body Map<String, Object> body);

    /**
     * This one takes a Map of String to String, unlike fetchLearnDayDetail's Object values.
     */
    @POST("/boot-app/api/v2/app/fzdUserLearn/everyday")
    Observable<BaseModel<FzdUserLearnEverydayResponse>> fetchLearnEveryday(@Body Map<String, String> body);

    /**
     * A Map of String to Object body, like fetchLearnDayDetail.
     */
    @POST("/boot-app/api/v2/app/fzdUserLearn/weekly")
    Observable<BaseModel<FzdUserLearnWeeklyResponse>> fetchWeeklyLearnStats(@Body Map<String, Object> body);

    /**
     * A Map of String to String body; the result is a FzdUserLearnWeeklyInfo.
     */
    @POST("/boot-app/api/v2/app/fzdUserLearn/weeklyInfo")
    Observable<BaseModel<FzdUserLearnWeeklyInfo>> fetchWeeklyInfo(@Body Map<String, String> body);

    /**
     * An EvaluationRequest body; the result is decoded into UserStarAnswerResponse.
     */
    @POST("/boot-app/api/v2/app/fzdCheckReport/startCheck")
    Observable<BaseModel<UserStarAnswerResponse>> startCheck(@Body EvaluationRequest body);

    /**
     * The Java parameter userStarAnswerId is sent under the query key checkId.
     */
    @GET("/boot-app/api/v2/app/fzdCheckReport/answerDetail")
    Observable<BaseModel<AnswerDetailResponse>> fetchCheckAnswerDetail(@Query("checkId") String userStarAnswerId);

    /**
     * A SaveFeedback body, named checkaddscoreInfo in Java; the data is untyped Object.
     */
    @POST("/boot-app/api/v2/app/fzdCheckReport/saveFeedback")
    Observable<BaseModel<Object>> saveCheckFeedback(@Body SaveFeedback checkaddscoreInfo);

    /**
     * Posts an UpdateCheckaddscoreRequest body; the data is untyped Object.
     */
    @POST("/boot-app/api/v2/app/fzdCheckReport/updateCheckaddscore ")
    Observable<BaseModel<Object>> updateCheckAddScore(@Body UpdateCheckaddscoreRequest updateCheckaddscoreRequest);

    /**
     * A CommitTestData body, also named checkaddscoreInfo; the data is untyped Object.
     */
    @POST("/boot-app/api/v2/app/fzdCheckReport/commitCheck")
    Observable<BaseModel<Object>> commitCheckTest(@Body CommitTestData checkaddscoreInfo);


    /**
     * Six query keys, with paging last; all are strings, and nulls are dropped.
     */
    @GET("/boot-app/api/v2/app/practiceError/getErrorDataUserPass")
    Observable<BaseModel<SynchronizedPracticeResponse>> fetchErrorDataUserPass(@Query("subjectId") String subjectId,
                                                                               @Query("gradeId") String gradeId,
                                                                               @Query("volumeId") String volumeId,
                                                                               @Query("versionId") String versionId,
                                                                               @Query("page") String page,
                                                                               @Query("pageSize") String pageSize);

    /**
     * The POST form takes its filters in a Map body instead of query keys.
     */
    @POST("/boot-app/api/v2/app/practiceError/getErrorData")
    Observable<BaseModel<SynchronizedPracticeResponse>> fetchErrorData(@Body Map<String, String> body);

    /**
     * Four query keys with paging last; the result type matches the other error-data calls.
     */
    @GET("/boot-app/api/v2/app/practiceError/getErrorDataEveryDay")
    Observable<BaseModel<SynchronizedPracticeResponse>> fetchErrorDataEveryDay(@Query("subjectId") String subjectId,
                                                                               @Query("gradeId") String gradeId,
                                                                               @Query("page") String page,
                                                                               @Query("pageSize") String pageSize);

    /**
     * The list items use the ErrorSubjectRequest type as the response, decoded from a Map-body
     * POST.
     */
    @POST("/boot-app/api/v2/app/practiceError/getErrorSubject")
    Observable<BaseModel<List<ErrorSubjectRequest>>> fetchErrorSubjects(@Body Map<String, String> body);

    /**
     * commitRealOrder and submitJiaoJuOrder share a URL. The first reads data as a
     * String, the second as a structured response.
     */
    @POST("/boot-app/api/v2/app/fzdRealOrder/commitOrder")
    Observable<BaseModel<String>> commitRealOrder(@Body JiaoJuCommitOrderRequest body);

    /**
     * The structured reading of the same commitOrder reply, decoded into
     * JiaoJuCommitOrderResponse.
     */
    @POST("/boot-app/api/v2/app/fzdRealOrder/commitOrder")
    Observable<BaseModel<JiaoJuCommitOrderResponse>> submitJiaoJuOrder(@Body JiaoJuCommitOrderRequest body);

    /**
     * No parameters; the data is decoded into LevelImageResponse.
     */
    @GET("/boot-app/api/v2/app/fzdUserParadise/getStyleImageInfo")
    Observable<BaseModel<LevelImageResponse>> fetchParadiseStyleImage();

    /**
     * commitMallOrder, submitMallOrder and submitMallOrderId post the same MallCommitOrderRequest
     * to one path. They differ only in reading the data as JiaoJuCommitOrderResponse,
     * MallCommitOrder or String.
     */
    @POST("/boot-app/api/v2/app/fzdRealOrder/mall/commitOrder")
    Observable<BaseModel<JiaoJuCommitOrderResponse>> commitMallOrder(@Body MallCommitOrderRequest body);

    /**
     * The MallCommitOrder reading of the same mall commit reply; payMallOrder returns this type as
     * well.
     */
    @POST("/boot-app/api/v2/app/fzdRealOrder/mall/commitOrder")
    Observable<BaseModel<MallCommitOrder>> submitMallOrder(@Body MallCommitOrderRequest body);

    /**
     * The String reading of the same mall commit reply, for callers that only need the value
     * itself.
     */
    @POST("/boot-app/api/v2/app/fzdRealOrder/mall/commitOrder")
    Observable<BaseModel<String>> submitMallOrderId(@Body MallCommitOrderRequest body);


    /**
     * Pays an already committed mall order and returns the same MallCommitOrder shape as
     * submitMallOrder.
     */
    @POST("/boot-app/api/v2/app/fzdRealOrder/mall/payOrder")
    Observable<BaseModel<MallCommitOrder>> payMallOrder(@Body MallPayOrderRequest body);

    /**
     * courseId goes in the query; the goods are decoded into JiaoJuDetailResponse.
     */
    @GET("/boot-app/api/v2/app/fzdRealGoods/findRealGoodsByCourseId")
    Observable<BaseModel<JiaoJuDetailResponse>> fetchRealGoodsByCourse(@Query("courseId") String courseId);

    /**
     * goodsId goes in the query; the detail is decoded into MallDetailsResponse.
     */
    @GET("/boot-app/api/v2/app/fzdRealGoods/goodsDetail")
    Observable<BaseModel<MallDetailsResponse>> fetchMallGoodsDetail(@Query("goodsId") String goodsId);

    /**
     * The page wrapper holds MallGoodsListResponse directly, not a List of it. page and pageSize
     * are ints and are always sent.
     */
    @GET("/boot-app/api/v2/app/fzdRealGoods/goodsList")
    Observable<BaseModel<BaseListModel<MallGoodsListResponse>>> fetchMallGoodsList(@Query("columnId") String columnId,
                                                                                   @Query("searchKey") String searchKey,
                                                                                   @Query("page") int page,
                                                                                   @Query("pageSize") int pageSize);

    /**
     * No parameters; the columns come back as an ArrayList of ColumnListRequestItem.
     */
    @GET("/boot-app/api/v2/app/fzdRealColumn/columnList")
    Observable<BaseModel<ArrayList<ColumnListRequestItem>>> fetchColumnList();

    /**
     * Items are decoded into the nested NewOrderResponse.ListBean class inside the page wrapper.
     */
    @GET("/boot-app/api/v2/app/fzdRealOrder/list")
    Observable<BaseModel<BaseListModel<List<NewOrderResponse.ListBean>>>> fetchRealOrders(@Query("page") String page,
                                                                                          @Query("pageSize") String pageSize,
                                                                                          @Query("orderStatus") String orderStatus);

    /**
     * A POST with four query values and no body; buyNum and centNum are strings formatted by the
     * caller.
     */
    @POST("/boot-app/api/v2/app/fzdRealOrder/sureOrder")
    Observable<BaseModel<MallPayResponse>> confirmMallOrder(@Query("goodsId") String goodsId,
                                                            @Query("buyNum") String buyNum,
                                                            @Query("addressId") String addressId,
                                                            @Query("centNum") String centNum);

    /**
     * Returns BaseModelNOData instead of BaseModel, so the reply carries no data field to decode.
     */
    @POST("/boot-app/api/v2/app/fzdRealOrder/cancelOrder")
    Observable<BaseModelNOData> cancelRealOrder(@Body CancelRequest body);


    /**
     * No parameters; the count comes back as a String, so the caller parses it if it needs a
     * number.
     */
    @GET("/boot-app/api/v2/app/fzdUserMsg/countWaitReadMsgAndInteractive")
    Observable<BaseModel<String>> countWaitReadMsgAndInteractive();


    /**
     * Returns a single MsgResponse, the same type as the items of fetchSystemMessages.
     */
    @GET("/boot-app/api/v2/app/fzdUserMsg/findUserMsg")
    Observable<BaseModel<MsgResponse>> fetchUserMessages();

    /**
     * Paged MsgResponse items; both paging values are strings.
     */
    @GET("/boot-app/api/v2/app/fzdUserMsg/findSystemByPage")
    Observable<BaseModel<BaseListModel<List<MsgResponse>>>> fetchSystemMessages(@Query("page") String page,
                                                                                @Query("pageSize") String pageSize);


    /**
     * The Java parameter is named page but is sent under the query key ids, so several message ids
     * must be joined by the caller.
     */
    @DELETE("/boot-app/api/v2/app/fzdUserMsg/deleteUserSystemMsg")
    Observable<BaseModel> deleteSystemMessages(@Query("ids") String page);


    /**
     * id goes in the query and the detail is decoded into MsgResponse.
     */
    @GET("/boot-app/api/v2/app/fzdUserMsg/findDetailMsg")
    Observable<BaseModel<MsgResponse>> fetchMessageDetail(@Query("id") String id);

    /**
     * fetchMsgServicePage, fetchRobotMsgList and fetchRobotMsgPage read the findMsgServiceByPage
     * path. This one decodes paged MsgCustomResponse items keyed by appRegisterId.
     */
    @GET("/boot-app/api/v2/app/fzdMsgService/findMsgServiceByPage")
    Observable<BaseModel<BaseListModel<List<MsgCustomResponse>>>> fetchMsgServicePage(@Query("page") String page,
                                                                                      @Query("pageSize") String pageSize,
                                                                                      @Query("appRegisterId") String appRegisterId);

    /**
     * saveMsgService and uploadMsgServiceFile PUT to one path. This one sends text through the
     * msgContent query key, held in the Java parameter photoNames, with an empty body.
     */
    @PUT("/boot-app/api/v2/app/fzdMsgService/saveMsgService")
    Observable<BaseModel> saveMsgService(@Query("contextType") String contextType,
                                         @Query("msgContent") String photoNames,
                                         @Query("appRegisterId") String appRegisterId);

    /**
     * The multipart form of saveMsgService: the file travels as a part in the body, while
     * contextType and appRegisterId stay in the query.
     */
    @Multipart
    @PUT("/boot-app/api/v2/app/fzdMsgService/saveMsgService")
    Observable<BaseModel> uploadMsgServiceFile(@Query("contextType") String contextType,
                                               @Part MultipartBody.Part file,
                                               @Query("appRegisterId") String appRegisterId);

    /**
     * A POST to the saveMsgService path with a JSON body, unlike the two PUT forms, and the reply
     * is decoded into RobotCustomerMsgTabResponseItem.
     */
    @POST("/boot-app/api/v2/app/fzdMsgService/saveMsgService")
    Observable<BaseModel<RobotCustomerMsgTabResponseItem>> saveRobotMsgService(@Body SaveMsgRobotServiceRequest saveMsgRobotServiceRequest);

    /**
     * Reads the same path as fetchRobotMsgPage, but expects the data to be a plain JSON array
     * rather than a page wrapper.
     */
    @GET("/boot-app/api/v2/app/fzdMsgService/findMsgServiceByPage")
    Observable<BaseModel<List<RobotCustomerMsgTabResponseItem>>> fetchRobotMsgList(@Query("page") String page,
                                                                                   @Query("pageSize") String pageSize,
                                                                                   @Query("id") String id,
                                                                                   @Query("appRegisterId") String appRegisterId);

    /**
     * The paged reading of the robot message list, wrapped in BaseListModel.
     */
    @GET("/boot-app/api/v2/app/fzdMsgService/findMsgServiceByPage")
    Observable<BaseModel<BaseListModel<List<RobotCustomerMsgTabResponseItem>>>> fetchRobotMsgPage(@Query("page") String page,
                                                                                                  @Query("pageSize") String pageSize,
                                                                                                  @Query("id") String id,
                                                                                                  @Query("appRegisterId") String appRegisterId);

    /**
     * No parameters; the data is an ArrayList of RobotCustomerMsgResponseItem.
     */
    @GET("/boot-app/api/v2/app/fzdProblemKeyword/sortTop10")
    Observable<BaseModel<ArrayList<RobotCustomerMsgResponseItem>>> fetchTop10Keywords();

    //互动消息
    @GET("/boot-app/api/v2/app/fzdMsgInteractive/findMyInteractiveByPage")
    Observable<BaseModel<BaseListModel<List<MsgAgentResponse>>>> fetchAgentInteractiveMessages(@Query("agentId") String agentId,
                                                                                                @Query("page") String page,
                                                                                                @Query("pageSize") String pageSize);

    //伙伴主消息消息
    @GET("/boot-app/api/v2/app/fzdMsgInteractive/findMyInteractiveOfAgent")
    Observable<BaseModel<BaseListModel<List<MsgAgentMainResponse>>>> fetchAgentMainMessages(@Query("page") String page,
                                                                                            @Query("pageSize") String pageSize);

    /**
     * An AgentIdRequest body; the data is untyped Object.
     */
    @POST("/boot-app/api/v2/app/fzdMsgInteractive/deleteMsgInteractive")
    Observable<BaseModel<Object>> deleteInteractiveMessage(@Body AgentIdRequest body);

    /**
     * The query keys come from the annotations: agentId is sent as receiverId, msgContent as
     * contextType and msgContent2 as msgContent.
     */
    @POST("/boot-app/api/v2/app/fzdMsgInteractive/saveMsgInteractive")
    Observable<BaseModel<Object>> sendInteractiveMessage(@Query("receiverId") String agentId,
                                                 @Query("contextType") String msgContent,
                                                 @Query("msgContent") String msgContent2);

    /**
     * The multipart form of sendInteractiveMessage: receiverId and contextType stay in the query
     * and the file travels as a body part.
     */
    @Multipart
    @POST("/boot-app/api/v2/app/fzdMsgInteractive/saveMsgInteractive")
    Observable<BaseModel<Object>> uploadInteractiveMessage(@Query("receiverId") String agentId,
                                                   @Query("contextType") String msgContent,
                                                   @Part MultipartBody.Part file);


    /**
     * No parameters; the data is decoded into ServiceResponse.
     */
    @GET("/boot-app/api/v2/app/fzdServicePhone/findServicePhone")
    Observable<BaseModel<ServiceResponse>> fetchServicePhone();

    /**
     * imagesType and mobileType are strings in the query; the pages come back as a list.
     */
    @GET("/boot-app/api/v2/app/fzdBootPage/selectPageInfo")
    Observable<BaseModel<List<StartResponse>>> fetchStartPages(@Query("imagesType") String imagesType, @Query("mobileType") String mobileType);

    /**
     * This call uses the api/v1 prefix, while its neighbours use v2.
     */
    @GET("/boot-app/api/v1/app/fzdAdMenu/list")
    Observable<BaseModel<HomeListResponse>> fetchAdMenuList();

    /**
     * Paged AdResponse items; fetchAdPopup returns a single AdResponse.
     */
    @GET("/boot-app/api/v2/app/fzdAd/findAdDataPageList")
    Observable<BaseModel<BaseListModel<List<AdResponse>>>> fetchAdPage(@Query("page") String page,
                                                                       @Query("pageSize") String pageSize);

    /**
     * adCategory is a primitive int, so it is always present in the query.
     */
    @GET("/boot-app/api/v2/app/fzdAd/findAdPopInfo")
    Observable<BaseModel<AdResponse>> fetchAdPopup(@Query("adCategory") int adCategory);

    /**
     * No parameters; the content is decoded into AgreementResponse.
     */
    @GET("/boot-app/api/v2/app/fzdPages/findAboutFzdByCode")
    Observable<BaseModel<AgreementResponse>> fetchAboutAgreement();

    /**
     * fetchParentAgreement reads the parentCircle path with GET, and agreeKoubeiAgreement posts a
     * Map to the same path.
     */
    @GET("/boot-app/api/v2/app/fzdUser/parentCircle")
    Observable<BaseModel<KoubeiAgreementEntity>> fetchParentAgreement();

    /**
     * The POST side of the parentCircle path; the Map body carries the caller's answer and the
     * result is a String.
     */
    @POST("/boot-app/api/v2/app/fzdUser/parentCircle")
    Observable<BaseModel<String>> agreeKoubeiAgreement(@Body Map<String, String> body);

    /**
     * fetchProvinceAndCityList and fetchSelectLocations share a URL and parse the same region data into
     * different classes.
     */
    @GET("/boot-app/api/v2/app/fzdBsProvince/findAllRegion")
    Observable<BaseModel<List<AreaProvinceResponse>>> fetchProvinceAndCityList();

    /**
     * The SelectLocationResponse reading of the same region data as fetchProvinceAndCityList.
     */
    @GET("/boot-app/api/v2/app/fzdBsProvince/findAllRegion")
    Observable<BaseModel<List<SelectLocationResponse>>> fetchSelectLocations();

    /**
     * No parameters; the data is decoded into InviteListModel.
     */
    @GET("/boot-app/api/v2/app/fzdDistributionRelation/inviteList")
    Observable<BaseModel<InviteListModel>> fetchInviteList();


    /**
     * A PUT with a QQRequest body, the same type saveQqUserInfo posts.
     */
    @PUT("/boot-app/api/v2/app/fzdUser/updateQQ")
    Observable<BaseModel> updateQq(@Body QQRequest QQRequest);

    /**
     * A Map body; confirmProtocol handles one protocol and agreeProtocolList posts to the
     * confirm/batch path.
     */
    @POST("/boot-app/api/v2/app/fzdProtocol/confirm")
    Observable<BaseModel<String>> confirmProtocol(@Body Map<String, String> body);

    /**
     * The batch form of confirmProtocol; the Map body must describe the set of protocols in string
     * values.
     */
    @POST("/boot-app/api/v2/app/fzdProtocol/confirm/batch")
    Observable<BaseModel<String>> agreeProtocolList(@Body Map<String, String> body);

    /**
     * An OpModel body sent with PUT; the result is raw BaseModel.
     */
    @PUT("/boot-app/api/v2/app/fzdUser/updateOperatePassword")
    Observable<BaseModel> updateOperatePassword(@Body OpModel opModel);

    /**
     * No parameters; the answer is a String, so the caller compares it with the values the server
     * uses.
     */
    @GET("/boot-app/api/v2/app/fzdUser/hasOperatorPssword")
    Observable<BaseModel<String>> checkOperatorPassword();

    /**
     * account goes in the query of a GET; the data is untyped Object.
     */
    @GET("/boot-app/api/v2/app/fzdUser/initShopVipPassword")
    Observable<BaseModel<Object>> initShopVipPassword(@Query("account") String account);

    /**
     * account goes in the query; the check result is a String.
     */
    @GET("/boot-app/api/v2/app/fzdUser/shopAccountCheckPhone")
    Observable<BaseModel<String>> checkShopAccountPhone(@Query("account") String account);

    /**
     * fetchSpecialCoursesByBuy, fetchSpecialCoursePage and fetchSpecialCoursesFiltered share one
     * path. Here isHasBuy is a primitive int, so it is always sent, while a null rb is dropped.
     */
    @GET("/boot-app/api/v2/app/fzdCourse/findSpecialCoursePageList")
    Observable<BaseModel<BaseListModel<List<CourseSpecialResponse>>>> fetchSpecialCoursesByBuy(@Query("page") String page,
                                                                                                @Query("pageSize") String pageSize,
                                                                                                @Query("isHasBuy") int isHasBuy,
                                                                                                @Query("rb") String rb);

    /**
     * Sends only page and pageSize, so isHasBuy and rb are missing from the URL, unlike the other
     * two variants.
     */
    @GET("/boot-app/api/v2/app/fzdCourse/findSpecialCoursePageList")
    Observable<BaseModel<BaseListModel<List<CourseSpecialResponse>>>> fetchSpecialCoursePage(@Query("page") String page,
                                                                                             @Query("pageSize") String pageSize);

    /**
     * Adds courseTitle to the keys of fetchSpecialCoursesByBuy; passing null for courseTitle makes
     * the request the same as that method's.
     */
    @GET("/boot-app/api/v2/app/fzdCourse/findSpecialCoursePageList")
    Observable<BaseModel<BaseListModel<List<CourseSpecialResponse>>>> fetchSpecialCoursesFiltered(@Query("page") String page,
                                                                                                  @Query("pageSize") String pageSize,
                                                                                                  @Query("isHasBuy") int isHasBuy,
                                                                                                  @Query("rb") String rb,
                                                                                                  @Query("courseTitle") String courseTitle);

    /**
     * Paged CourseFreeResponse items; fetchTrialVideoClassify reads the same item type.
     */
    @GET("/boot-app/api/v2/app/fzdCourseAudition/findFreeCoursePageList")
    Observable<BaseModel<BaseListModel<List<CourseFreeResponse>>>> fetchFreeCoursePage(@Query("page") String page,
                                                                                       @Query("pageSize") String pageSize);

    /**
     * classifyTreeId comes first in the query, followed by the paging keys.
     */
    @GET("/boot-app/api/v2/app/trialClass/classify/video")
    Observable<BaseModel<BaseListModel<List<CourseFreeResponse>>>> fetchTrialVideoClassify(@Query("classifyTreeId") String classifyTreeId,
                                                                                         @Query("page") String page,
                                                                                         @Query("pageSize") String pageSize);

    /**
     * A /student path that takes its token as a per-call header; Retrofit leaves a null header
     * out.
     */
    @GET("/student/fzdStudent/findByCourseOverall")
    Observable<BaseModel<ClassroomUserInfo>> fetchClassroomUserInfo(@Header("token") String token);

    /**
     * The data is a Map of strings rather than a model class, so callers read fields by key; the
     * token for later /student calls presumably comes from here, but this code does not show how.
     */
    @POST("/student/fzdStudent/login")
    Observable<BaseModel<Map<String, String>>> loginStudent(@Body Map<String, String> body);

    /**
     * The body is a Map of String to Integer, so its values are numbers such as page indexes. The
     * token header goes with it.
     */
    @POST("/student/fzdStudent/queryTextbookList")
    Observable<BaseModel<BaseStudentListResponse<TextbookInfo>>> fetchTextbookList(@Header("token") String token, @Body Map<String, Integer> body);

    /**
     * The token header plus a Map of strings in the body; the data is a ClassroomBaseListModel of
     * CourseVideoModel.
     */
    @POST("/student/fzdTaskVideoRecord/queryByStudentId")
    Observable<BaseModel<ClassroomBaseListModel<CourseVideoModel>>> fetchClassroomVideoRecords(@Header("token") String token, @Body Map<String, String> body);

    /**
     * The token header plus a Map body; the data is a single CoursewareDetail.
     */
    @POST("/student/fzdPpt/findPptDetail")
    Observable<BaseModel<CoursewareDetail>> fetchCoursewareDetail(@Header("token") String token, @Body Map<String, String> body);

    /**
     * An Integer-valued Map body; the data is a BaseStudentListResponse of MySection, the same as
     * fetchVideoTaskRecords.
     */
    @POST("/student/fzdTaskVideoRecord/queryByStudentIdHistory")
    Observable<BaseModel<BaseStudentListResponse<MySection>>> fetchSectionHistory(@Header("token") String token, @Body Map<String, Integer> body);

    /**
     * The same request and response shape as fetchSectionHistory, on the queryList path.
     */
    @POST("/student/fzdTaskVideoRecord/queryList")
    Observable<BaseModel<BaseStudentListResponse<MySection>>> fetchVideoTaskRecords(@Header("token") String token, @Body Map<String, Integer> body);

    /**
     * An Integer-valued Map body; the data is a ClassroomBaseListModel of CoursewareModel, the
     * same as fetchCoursewareHistory.
     */
    @POST("/student/fzdTaskPptRecord/queryByStudentId")
    Observable<BaseModel<ClassroomBaseListModel<CoursewareModel>>> fetchCoursewareRecords(@Header("token") String token, @Body Map<String, Integer> body);

    /**
     * The history counterpart of fetchCoursewareRecords, with the same body and response types.
     */
    @POST("/student/fzdTaskPptRecord/queryByStudentIdHistory")
    Observable<BaseModel<ClassroomBaseListModel<CoursewareModel>>> fetchCoursewareHistory(@Header("token") String token, @Body Map<String, Integer> body);

    /**
     * An Integer-valued Map body; the data is a BaseStudentListResponse of Exam, the same as
     * fetchExamHistory.
     */
    @POST("/student/fzdStudentTaskRecord/queryByStudentId")
    Observable<BaseModel<BaseStudentListResponse<Exam>>> fetchStudentExamRecords(@Header("token") String token, @Body Map<String, Integer> body);

    /**
     * A GET with the token header and taskId in the query; the data is a plain List of ExamDetail.
     */
    @GET("/student/fzdTaskQuestionRecord/queryByTaskId")
    Observable<BaseModel<List<ExamDetail>>> fetchTaskQuestionRecords(@Header("token") String token, @Query("taskId") String taskId);

    /**
     * Returns CourseVideoInfoResponse, the same type fetchCourseVideoInfo reads from the boot-app
     * path.
     */
    @POST("/student/fzdStudent/getBookInfo")
    Observable<BaseModel<CourseVideoInfoResponse>> fetchBookInfo(@Header("token") String token, @Body Map<String, String> body);

    /**
     * The token header plus a Map body; the data is decoded into CourseVideoListResponse.
     */
    @POST("/student/fzdStudent/queryVideoList")
    Observable<BaseModel<CourseVideoListResponse>> fetchCourseVideoList(@Header("token") String token, @Body Map<String, String> body);

    /**
     * The token header plus a Map body; the data is a single CourseVideoDetail.
     */
    @POST("/student/fzdVideo/findVideoDetail")
    Observable<BaseModel<CourseVideoDetail>> fetchVideoDetail(@Header("token") String token, @Body Map<String, String> body);

    /**
     * The Java name vodList is sent under the query key fzdVideo, as in fetchVideoInterLinkage.
     */
    @GET("/student/fzdVideo/superPlayAddIntegral")
    Observable<BaseModel<VideoResponse>> fetchSuperPlayVideo(@Header("token") String token, @Query("fzdVideo") String vodList);

    /**
     * The token header plus the answers in a Map body; the data is untyped Object.
     */
    @POST("/student/fzdVideo/submit")
    Observable<BaseModel<Object>> submitVideoAnswers(@Header("token") String token, @Body Map<String, String> body);

    /**
     * The student-side time report, with a token header and a Map body; saveLearnTimeDetail
     * reports time on the boot-app side.
     */
    @POST("/student/fzdStudent/saveUserLearnTime")
    Observable<BaseModel<Object>> reportStudyTime(@Header("token") String token, @Body Map<String, String> body);

    /**
     * A CommitAnswerRequest body with the token header; the data is untyped Object.
     */
    @POST("/student/fzdStudentTaskQuestionRecord/submitStudentOptionIds")
    Observable<BaseModel<Object>> commitAnswer(@Header("token") String token, @Body CommitAnswerRequest body);

    /**
     * The same Integer-valued Map body and Exam list shape as fetchStudentExamRecords.
     */
    @POST("/student/fzdStudentTaskRecord/queryByStudentIdHistory")
    Observable<BaseModel<BaseStudentListResponse<Exam>>> fetchExamHistory(@Header("token") String token, @Body Map<String, Integer> body);

    /**
     * Only the token header is sent; the data is decoded into ClassShareEntity.
     */
    @GET("/student/fzdStudent/learnPunchClock")
    Observable<BaseModel<ClassShareEntity>> fetchLearnPunchClock(@Header("token") String token);

    /**
     * app分类
     *
     * @param page
     * @param pageSize
     * @param type
     * @return
     */
    @GET("/boot-app/api/v2/app/fzdUserCourse/findByCourseList")
    Observable<BaseModel<BaseListModel<List<CourseResponse>>>> fetchCoursesByList(@Query("page") String page,
                                                                                     @Query("pageSize") String pageSize,
                                                                                     @Query("type") String type);

    /**
     * chapterCatIds is one string, so several category ids must be joined by the caller.
     */
    @GET("/boot-app/api/v2/app/fzdUserCourse/findByCourseDetail")
    Observable<BaseModel<CourseDetailResponse>> fetchCourseDetail(@Query("id") String id,
                                                                  @Query("chapterCatIds") String chapterCatIds);

    /**
     * courseId goes in the query; the data is decoded into CourseInfoResponse.
     */
    @GET("/boot-app/api/v2/app/fzdUserCourse/findByCourseInfoNew")
    Observable<BaseModel<CourseInfoResponse>> fetchCourseInfo(@Query("courseId") String courseId);

    /**
     * Same two keys as fetchCourseVideoInfo, decoded into PlayVideoListCouseResponse.
     */
    @GET("/boot-app/api/v2/app/fzdUserCourse/findChapterInfo")
    Observable<BaseModel<PlayVideoListCouseResponse>> fetchPlayChapterInfo(@Query("courseId") String courseId,
                                                                           @Query("chapterCatId") String chapterCatId);

    /**
     * chapterCatId goes in the query; the data is a CatalogResponse.
     */
    @GET("/boot-app/api/v2/app/fzdUserCourse/catalogue")
    Observable<BaseModel<CatalogResponse>> fetchCatalogue(@Query("chapterCatId") String chapterCatId);

    /**
     * The video details go in a Map body; the data is untyped Object.
     */
    @POST("/boot-app/api/v2/app/fzdUserCourse/getUserVideoIntegral")
    Observable<BaseModel<Object>> fetchVideoIntegral(@Body Map<String, String> body);

    /**
     * A POST with no arguments and an empty body; the data is untyped Object.
     */
    @POST("/boot-app/api/v2/app/fzdUserCourse/openAuthority")
    Observable<BaseModel<Object>> openCourseAuthority();

    /**
     * courseId is URL-encoded into the path, and the POST body is empty.
     */
    @POST("/boot-app/api/v2/app/fzdUserCourse/sharingCourses/{courseId}")
    Observable<BaseModel> shareCourse(@Path("courseId") String courseId);

    /**
     * A Map body; the data is decoded into SimilarCourseBag.
     */
    @POST("/boot-app/api/v2/app/fzdUserCourse/checkCourse")
    Observable<BaseModel<SimilarCourseBag>> checkSimilarCourses(@Body Map<String, String> body);

    /**
     * fetchLearningCourses and fetchLearningCourseBags share this path. This one reads a paged
     * list of CourseStartResponse.
     */
    @GET("/boot-app/api/v2/app/fzdUserCourse/selectUserLearnCourseList")
    Observable<BaseModel<BaseListModel<List<CourseStartResponse>>>> fetchLearningCourses(@Query("page") String page,
                                                                                         @Query("pageSize") String pageSize);

    /**
     * Adds isGiven and reads the reply as one CourseBagListBookResponse instead of a page of
     * items.
     */
    @GET("/boot-app/api/v2/app/fzdUserCourse/selectUserLearnCourseList")
    Observable<BaseModel<CourseBagListBookResponse>> fetchLearningCourseBags(@Query("page") String page,
                                                                            @Query("pageSize") String pageSize,
                                                                            @Query("isGiven") String isGiven);

    /**
     * fetchChapterSuperPlay and fetchChapterSuperPlayReward take the same txId and return
     * VideoResponse, from the superPlay and superPlayAddIntegral paths.
     */
    @GET("/boot-app/api/v2/app/fzdCourseChapter/superPlay")
    Observable<BaseModel<VideoResponse>> fetchChapterSuperPlay(@Query("txId") String txId);

    /**
     * Same txId key and VideoResponse type as fetchChapterSuperPlay, on the superPlayAddIntegral
     * path.
     */
    @GET("/boot-app/api/v2/app/fzdCourseChapter/superPlayAddIntegral")
    Observable<BaseModel<VideoResponse>> fetchChapterSuperPlayReward(@Query("txId") String txId);

    /**
     * chapterCatId goes in the query; the answer is a String.
     */
    @GET("/boot-app/api/v2/app/fzdCourseChapterCats/showChallengeGuidance")
    Observable<BaseModel<String>> fetchChallengeGuidance(@Query("chapterCatId") String chapterCatId);

    /**
     * A POST with courseIds in the query and no body; the ids must be joined into one string by
     * the caller.
     */
    @POST("/boot-app/api/v2/app/fzdCar/selectStatus")
    Observable<BaseModel<CourseCarResponse>> checkCarStatus(@Query("courseIds") String courseIds);

    /**
     * Paged CourseCarResponse items, the same type checkCarStatus returns for one entry.
     */
    @GET("/boot-app/api/v2/app/fzdCar/findCarByPage")
    Observable<BaseModel<BaseListModel<List<CourseCarResponse>>>> fetchCarPage(@Query("page") String page,
                                                                               @Query("pageSize") String pageSize);

    /**
     * No parameters; the data is a plain List of CourseRecommendResponse.
     */
    @GET("/boot-app/api/v2/app/fzdCard/recommendCar")
    Observable<BaseModel<List<CourseRecommendResponse>>> fetchRecommendedCourses();

    /**
     * Posts a SaveOrderRequest and reads OrderCreateResponse, the same type confirmOrder returns.
     */
    @POST("/boot-app/api/v2/app/fzdCar/saveCar")
    Observable<BaseModel<OrderCreateResponse>> saveCarOrder(@Body SaveOrderRequest body);

    /**
     * No parameters; the data is a UserResponse, the same type fetchSonUserDetail returns.
     */
    @GET("/boot-app/api/v2/app/fzdUser/findUserDetailById")
    Observable<BaseModel<UserResponse>> fetchUserDetail();

    /**
     * The Java parameter userId is sent under the query key id.
     */
    @GET("/boot-app/api/v2/app/fzdUser/findSonUserDetailById")
    Observable<BaseModel<UserResponse>> fetchSonUserDetail(@Query("id") String userId);

    /**
     * 课程列表
     *
     * @param body
     * @return
     */
    @POST("/boot-app/api/v2/app/appIndex/index")
    Observable<BaseModel<HomeRecommendData>> fetchHomeRecommend(@Body HomeRecommendRequest body);


    /**
     * isExperience is a primitive int and is always sent, while a null gradeId or volumeId is
     * dropped.
     */
    @GET("/boot-app/api/v2/app/appIndex/subjectSortList")
    Observable<BaseModel<List<SubjectSortInfo>>> fetchSubjectSortList(@Query("gradeId") String gradeId, @Query("volumeId") String volumeId
            , @Query("isExperience") int isExperience);

    /**
     * Identical in path, body type and result to fetchSingleSubjectTextbooks, so the two are
     * interchangeable.
     */
    @POST("/boot-app/api/v2/app/appIndex/singleSubjectList")
    Observable<BaseModel<BaseListModel<List<TextBook>>>> fetchTextbookSubjects(@Body Map<String, String> map);

    /**
     * Same request and response as fetchTextbookSubjects.
     */
    @POST("/boot-app/api/v2/app/appIndex/singleSubjectList")
    Observable<BaseModel<BaseListModel<List<TextBook>>>> fetchSingleSubjectTextbooks(@Body Map<String, String> body);

    /**
     * 课程列表
     *
     * @param body
     * @return
     */
    @POST("/boot-app/api/v2/app/appIndex/indexCourse")
    Observable<BaseModel<CourseBagResponse>> fetchIndexCourses(@Body Map<String, String> body);

    /**
     * A Map body; the data is a plain List of CourseBagBookResponse.
     */
    @POST("/boot-app/api/v2/app/appIndex/courseOtherVersion")
    Observable<BaseModel<List<CourseBagBookResponse>>> fetchCourseOtherVersions(@Body Map<String, String> map);

    /**
     * gradeId goes in the query; the data is a List of CombinationCourseSubject.
     */
    @GET("/boot-app/api/v2/app/combinationCourse/subject")
    Observable<BaseModel<List<CombinationCourseSubject>>> fetchCombinationSubjects(@Query("gradeId") String gradeId);

    /**
     * 课程列表
     *
     * @param body
     * @return
     */
    @POST("/boot-app/api/v2/app/appIndex/recommendCourseList")
    Observable<BaseModel<CourseBagListBookResponse>> fetchRecommendCourseBundles(@Body Map<String, String> body);

    /**
     * The search form of fetchRecommendCourseBundles, with the same Map body and result type.
     */
    @POST("/boot-app/api/v2/app/appIndex/recommendCourseList/search")
    Observable<BaseModel<CourseBagListBookResponse>> searchRecommendCourses(@Body Map<String, String> body);

    /**
     * Paged CourseBagBookResponse items, unlike the plain list that fetchCourseOtherVersions
     * returns.
     */
    @POST("/boot-app/api/v2/app/combinationCourse/findSubjectCats")
    Observable<BaseModel<BaseListModel<List<CourseBagBookResponse>>>> fetchCombinationSubjectCats(@Body Map<String, String> body);

    /**
     * 课程列表
     *
     * @param body
     * @return
     */
    @POST("/boot-app/api/v2/app/appIndex/indexSelect")
    Observable<BaseModel<IndexSelect0Response>> fetchIndexSelect0(@Body IndexSelectRequest body);

    /**
     * 课程列表
     *
     * @param body
     * @return
     */
    @POST("/boot-app/api/v2/app/appIndex/indexSelect")
    Observable<BaseModel<BaseListModel<List<IndexSelect1Response.MyList>>>> indexSelect(@Body IndexSelectRequest body);

    /**
     * 课程列表
     *
     * @param body
     * @return
     */
    @POST("/boot-app/api/v2/app/appIndex/indexSelect")
    Observable<BaseModel<BaseListModel<List<IndexSelect2Response.MyList>>>> fetchIndexSelect2(@Body IndexSelectRequest body);

    /**
     * The fourth reading of the indexSelect path, decoded into IndexSelect4Response.MyList items,
     * after fetchIndexSelect0, indexSelect and fetchIndexSelect2.
     */
    @POST("/boot-app/api/v2/app/appIndex/indexSelect")
    Observable<BaseModel<BaseListModel<List<IndexSelect4Response.MyList>>>> fetchIndexSelect4(@Body IndexSelectRequest body);

    /**
     * id goes in the query; the data is a single BadgeBean.
     */
    @GET("/boot-app/api/v2/app/FzdUserBadge/getBadgeDetail")
    Observable<BaseModel<BadgeBean>> fetchBadgeDetail(@Query("id") String id);

    /**
     * userId goes in the query; the data is an AllBadgeBean.
     */
    @GET("/boot-app/api/v2/app/FzdUserBadge/listByUserId")
    Observable<BaseModel<AllBadgeBean>> fetchBadgesByUser(@Query("userId") String userId);


    /**
     * No parameters; the data is a plain List of ProtocolEntity.
     */
    @GET("/boot-app/api/v2/app/user/fzdProtocol/list")
    Observable<BaseModel<List<ProtocolEntity>>> fetchProtocolList();

    /**
     * Identical in path and result to fetchProtocolById and fetchProtocolTypeById; id is
     * URL-encoded into the path.
     */
    @GET("/boot-app/api/v2/app/fzdProtocolTypeDetail/selectById/{id}")
    Observable<BaseModel<String>> fetchProtocolContent(@Path("id") String id);

    /**
     * Same request and result as fetchProtocolContent.
     */
    @GET("/boot-app/api/v2/app/fzdProtocolTypeDetail/selectById/{id}")
    Observable<BaseModel<String>> fetchProtocolById(@Path("id") String id);

    /**
     * No parameters; the data is decoded into ProtocolVersion.
     */
    @GET("/boot-app/api/v2/app/fzdProtocolTypeDetail/selectVersion")
    Observable<BaseModel<ProtocolVersion>> fetchProtocolVersion();

    /**
     * The id is fixed in the path, so the method takes no argument and always asks for that one
     * entry.
     */
    @GET("/boot-app/api/v2/app/fzdProtocolTypeDetail/selectById/f159320e76c00676c8b43grs273f52b4")
    Observable<BaseModel<String>> fetchProtocolVersionDetail();

    /**
     * The id is fixed in the path, like fetchProtocolVersionDetail; the content comes back as a
     * String.
     */
    @GET("/boot-app/api/v2/app/fzdProtocolTypeDetail/selectById/f159320e76c00676c8b43dbeb73f52b2")
    Observable<BaseModel<String>> fetchProtocolTypeDetail();

    /**
     * Same request and result as fetchProtocolContent.
     */
    @GET("/boot-app/api/v2/app/fzdProtocolTypeDetail/selectById/{id}")
    Observable<BaseModel<String>> fetchProtocolTypeById(@Path("id") String id);

    /**
     * No parameters; the data is a SpeedreadMyIndexResponse.
     */
    @GET("/boot-app/api/v2/app/speedread/my/index")
    Observable<BaseModel<SpeedreadMyIndexResponse>> fetchSpeedreadIndex();

    /**
     * No parameters; the data is a SpeedreadMyInfoResponse.
     */
    @GET("/boot-app/api/v2/app/speedread/my/info")
    Observable<BaseModel<SpeedreadMyInfoResponse>> fetchSpeedreadInfo();

    /**
     * A GET with badgeId in the query; the result is a String.
     */
    @GET("/boot-app/api/v2/app/speedread/my/setBadge")
    Observable<BaseModel<String>> setSpeedreadBadge(@Query("badgeId") String badgeId);

    /**
     * A POST with no arguments and an empty body; the data is an AttendanceListResponse.
     */
    @POST("/boot-app/api/v2/app/speedread/my/daily/attendance/list")
    Observable<BaseModel<AttendanceListResponse>> fetchAttendanceList();

    /**
     * The choice goes in a Map body; the result is a String.
     */
    @POST("/boot-app/api/v2/app/speedread/my/setHead")
    Observable<BaseModel<String>> setSpeedreadHead(@Body Map<String, String> body);

    /**
     * No parameters; the data is decoded into StudyTargetBean.
     */
    @GET("/boot-app/api/v2/app/learningTarget/getIsTarget")
    Observable<BaseModel<StudyTargetBean>> fetchLearningTargetStatus();

    /**
     * The filters go in a Map body; the data is a paged list of SpeedreadRankingResponse.
     */
    @POST("/boot-app/api/v2/app/speedread/ranking")
    Observable<BaseModel<BaseListModel<List<SpeedreadRankingResponse>>>> fetchSpeedreadRanking(@Body Map<String, String> body);

    /**
     * cityId and type go in the query; the data is a SpeedreadRankingMyResponse, also returned by
     * fetchCompetitionRanking.
     */
    @GET("/boot-app/api/v2/app/speedread/ranking/my")
    Observable<BaseModel<SpeedreadRankingMyResponse>> fetchMySpeedreadRanking(@Query("cityId") String cityId, @Query("type") String type);

    /**
     * No parameters; the data is decoded into ParadiseUpdateInfo.
     */
    @GET("/boot-app/api/v2/app/userParadise/reloading")
    Observable<BaseModel<ParadiseUpdateInfo>> reloadParadise();


    /**
     * isLogin and whetherMain are primitive ints and always sent; account and uuid are dropped
     * when null.
     */
    @GET("/boot-app/api/v2/app/fzdapp/reCodeLogin")
    Observable<BaseModel<Object>> reLoginByCode(@Query("account") String account,
                                                @Query("uuid") String uuid,
                                                @Query("isLogin") int isLogin,
                                                @Query("whetherMain") int whetherMain);

    /**
     * uuid goes in the query; the data is untyped Object.
     */
    @GET("/boot-app/api/v2/app/fzdapp/checkReCode")
    Observable<BaseModel<Object>> checkReCode(@Query("uuid") String uuid);

    /**
     * No parameters; the data is a SpeedreadMyUserInfoResponse.
     */
    @GET("/boot-app/api/v2/app/speedread/my/userInfo")
    Observable<BaseModel<SpeedreadMyUserInfoResponse>> fetchSpeedreadUserInfo();

    /**
     * A Map body; the data is a paged TrainingRecordEntity list.
     */
    @POST("/boot-app/api/v2/app/speedread/my/trainingRecord")
    Observable<BaseModel<BaseListModel<List<TrainingRecordEntity>>>> fetchTrainingRecords(@Body Map<String, String> map);

    /**
     * A Map body; the data is decoded into TrainingLibertyLevelResponse.
     */
    @POST("/boot-app/api/v2/app/speedread/my/freePractice")
    Observable<BaseModel<TrainingLibertyLevelResponse>> startFreePractice(@Body Map<String, String> map);


    /**
     * cityId goes in the query; the data is a LearningEffectResponse.
     */
    @GET("/boot-app/api/v2/app/speedread/my/learningEffect")
    Observable<BaseModel<LearningEffectResponse>> fetchLearningEffect(@Query("cityId") String cityId);


    /**
     * A GET with no parameters; the data is untyped Object.
     */
    @GET("/boot-app/api/v2/app/speedread/my/updateIsFalg")
    Observable<BaseModel<Object>> updateSpeedreadFlag();

    /**
     * No parameters; the data is an OrderInfoResponse.
     */
    @GET("/boot-app/api/v2/app/speedread/order/info")
    Observable<BaseModel<OrderInfoResponse>> fetchSpeedreadOrderInfo();

    /**
     * No parameters; the data is untyped Object.
     */
    @GET("/boot-app/api/v2/app/speedread/order/open")
    Observable<BaseModel<Object>> fetchSpeedreadOrderOpen();

    /**
     * The body maps each key to a list of strings, so it is written as a JSON object of arrays.
     */
    @POST("/boot-app/api/v2/app/speedread/order/commitOrder")
    Observable<BaseModel<Object>> commitSpeedreadOrder(@Body Map<String, List<String>> map);

    /**
     * No parameters; the data is a CompetitionHomeResponse.
     */
    @GET("/boot-app/api/v2/app/speedread/competition/home")
    Observable<BaseModel<CompetitionHomeResponse>> fetchCompetitionHome();


    /**
     * fetchCompetitionCheck, fetchCompetitionTourney and fetchCompetitionResult each take one id
     * query key and differ in path and result type.
     */
    @GET("/boot-app/api/v2/app/speedread/competition/check")
    Observable<BaseModel<CompetitionCheckResponse>> fetchCompetitionCheck(@Query("id") String id);


    /**
     * Same id key pattern as fetchCompetitionCheck; the data is a CompetitionTourneyResponse.
     */
    @GET("/boot-app/api/v2/app/speedread/competition/tourney")
    Observable<BaseModel<CompetitionTourneyResponse>> fetchCompetitionTourney(@Query("id") String id);


    /**
     * Same id key pattern; the data is a CompetitionLookResultResponse.
     */
    @GET("/boot-app/api/v2/app/speedread/competition/lookResult")
    Observable<BaseModel<CompetitionLookResultResponse>> fetchCompetitionResult(@Query("id") String id);


    /**
     * The parameters named id, id2 and id3 are sent as level, cityId and matchId; level is a
     * primitive int and always present.
     */
    @GET("/boot-app/api/v2/app/speedread/competition/myRanking")
    Observable<BaseModel<SpeedreadRankingMyResponse>> fetchCompetitionRanking(@Query("level") int id, @Query("cityId") String id2, @Query("matchId") String id3);

    /**
     * The competition form of fetchSpeedreadRanking, with the same Map body and paged result type.
     */
    @POST("/boot-app/api/v2/app/speedread/competition/ranking")
    Observable<BaseModel<BaseListModel<List<SpeedreadRankingResponse>>>> fetchSpeedreadCompetitionRanking(@Body Map<String, String> body);


    /**
     * A GET carrying cityId in the query; the data is untyped Object.
     */
    @GET("/boot-app/api/v2/app/speedread/saveCity")
    Observable<BaseModel<Object>> saveSpeedreadCity(@Query("cityId") String cityId);


    /**
     * No parameters; the result is a String.
     */
    @GET("/boot-app/api/v2/app/speedread/test/skip")
    Observable<BaseModel<String>> skipSpeedreadTest();


    /**
     * Uses the api/v1 speedreadUser prefix and an Integer-valued Map body, so its values are
     * numbers.
     */
    @POST("/boot-app/api/v1/speedreadUser/getUserTrainingRecord")
    Observable<BaseModel<BaseListModel<List<GetUserTrainingRecordResponse>>>> fetchTrainingRecordList(@Body Map<String, Integer> map);

    /**
     * fetchSpeedreadDayRecords and fetchSpeedreadMonthRecords return the same list type from day
     * and month paths.
     */
    @GET("/boot-app/api/v1/speedreadUser/getRecordDayList")
    Observable<BaseModel<List<SpeedreadRecordResponse>>> fetchSpeedreadDayRecords();

    /**
     * Same result type as fetchSpeedreadDayRecords, from the month path.
     */
    @GET("/boot-app/api/v1/speedreadUser/getRecordMonthList")
    Observable<BaseModel<List<SpeedreadRecordResponse>>> fetchSpeedreadMonthRecords();

    /**
     * A PUT with a Map body; the result is a String.
     */
    @PUT("/boot-app/api/v1/speedreadUser/receiveDiamond")
    Observable<BaseModel<String>> receiveDiamond(@Body Map<String, String> map);

    /**
     * type, page and pageSize are primitive ints and always sent; the String id is sent under
     * badgeId and dropped when null.
     */
    @GET("/boot-app/api/v1/speedreadUser/pageList")
    Observable<BaseModel<IndexTrainingPageListResponse>> fetchTrainingPageList(@Query("type") int type, @Query("page") int page, @Query("pageSize") int pageSize, @Query("badgeId") String id);


    /**
     * No parameters; the data is a list of IndexBadgeListResponse.
     */
    @GET("/boot-app/api/v1/speedreadUser/getSpeedreadBadgeList")
    Observable<BaseModel<List<IndexBadgeListResponse>>> fetchSpeedreadBadges();

    /**
     * badgeId goes in the query; the data is a ReadingPracticeBadgeTaskResponse.
     */
    @GET("/boot-app/api/v1/speedreadUser/getUserBadgeTrainingLevel")
    Observable<BaseModel<ReadingPracticeBadgeTaskResponse>> fetchBadgeTrainingLevel(@Query("badgeId") String badgeId);

    /**
     * The single query key is spelled indexIndexTrainingId, as the server expects.
     */
    @GET("/boot-app/api/v1/speedreadUser/getIndexTraining")
    Observable<BaseModel<List<TrainingModelListResponse>>> fetchIndexTraining(@Query("indexIndexTrainingId") String indexIndexTrainingId);

    /**
     * Two query keys; the data is a list of TrainingLevelListResponse.
     */
    @GET("/boot-app/api/v1/speedreadUser/getLevelList")
    Observable<BaseModel<List<TrainingLevelListResponse>>> fetchTrainingLevelList(@Query("indexTrainingId") String indexTrainingId, @Query("levelModelId") String levelModelId);

    /**
     * badgeId is URL-encoded into the path. saveUnlockLevelCount uses the same id under a save
     * segment.
     */
    @GET("/boot-app/api/v2/app/speedread/unlockLevelCount/{badgeId}")
    Observable<BaseModel<UnlockLevelCountResponse>> fetchUnlockLevelCount(@Path("badgeId") String badgeId);

    /**
     * A GET on the save path with badgeId in the path; the result is a String.
     */
    @GET("/boot-app/api/v2/app/speedread/unlockLevelCount/save/{badgeId}")
    Observable<BaseModel<String>> saveUnlockLevelCount(@Path("badgeId") String badgeId);

    /**
     * commitDiamondOrderWithResponse and commitDiamondOrder post the same Map to one path and read
     * the data as JiaoJuCommitOrderResponse or as a String. The path has no leading slash, so it
     * resolves against the base URL's path.
     */
    @POST("boot-app/api/v1/speedreadUserShopOrder/diamondCommitOrder")
    Observable<BaseModel<JiaoJuCommitOrderResponse>> commitDiamondOrderWithResponse(@Body Map<String, String> map);

    /**
     * The String reading of the diamond commit reply, using the same path and Map body.
     */
    @POST("boot-app/api/v1/speedreadUserShopOrder/diamondCommitOrder")
    Observable<BaseModel<String>> commitDiamondOrder(@Body Map<String, String> map);

    /**
     * A PUT with a Map body; the result is a String.
     */
    @PUT("/boot-app/api/v1/speedreadUserShopOrder/buyMemoryCrystal")
    Observable<BaseModel<String>> buyMemoryCrystal(@Body Map<String, String> map);

    /**
     * A PUT with a Map body; the result is a String.
     */
    @PUT("/boot-app/api/v1/speedreadUser/payUnlock")
    Observable<BaseModel<String>> payUnlock(@Body Map<String, String> map);

    /**
     * fetchServiceProtocol and fetchServiceProtocolV2 return the same ServiceProtocolResponse from
     * protocol and protocol2 paths.
     */
    @GET("/boot-app/api/v1/speedreadUser/service/protocol")
    Observable<BaseModel<ServiceProtocolResponse>> fetchServiceProtocol();

    /**
     * Same result type as fetchServiceProtocol, from the protocol2 path.
     */
    @GET("/boot-app/api/v1/speedreadUser/service/protocol2")
    Observable<BaseModel<ServiceProtocolResponse>> fetchServiceProtocolV2();

    /**
     * A PUT with no arguments and an empty body; the data is a ReceiveMemoryCrystalResponse.
     */
    @PUT("/boot-app/api/v1/speedreadUser/receiveMemoryCrystal")
    Observable<BaseModel<ReceiveMemoryCrystalResponse>> receiveMemoryCrystal();

    /**
     * orderNo is URL-encoded into the path, so the order number itself forms the last segment.
     */
    @GET("/boot-app/api/v1/speedreadUserShopOrder/{orderNo}")
    Observable<BaseModel<SpeedreadUserShopOrderResponse>> fetchShopOrderByNo(@Path("orderNo") String orderNo);

    /**
     * page and pageSize are primitive ints and always sent.
     */
    @GET("/boot-app/api/v1/speedreadUserShopOrder/list")
    Observable<BaseModel<BaseListModel<List<SpeedreadUserShopOrderListResponse>>>> fetchShopOrderList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * A Map body; the data is a SpeedreadUserShopOrderDiamondScanCodePayResponse.
     */
    @POST("/boot-app/api/v1/speedreadUserShopOrder/diamondScanCodePay")
    Observable<BaseModel<SpeedreadUserShopOrderDiamondScanCodePayResponse>> payByDiamondScanCode(@Body Map<String, String> map);


    /**
     * No parameters; the data is a FriendsQrcodeResponse.
     */
    @GET("/boot-app/api/v2/app/fzdUserFriendRelation/myVisitingCard")
    Observable<BaseModel<FriendsQrcodeResponse>> fetchVisitingCard();

    /**
     * A PUT with id and status in the query and an empty body; status is a string chosen by the
     * caller.
     */
    @PUT("/boot-app/api/v2/app/fzdUserFriendRecord/refuseOrConsent")
    Observable<BaseModel<Object>> respondFriendRequest(@Query("id") String id, @Query("status") String status);

    /**
     * No parameters; the data is a single FriendBean.
     */
    @GET("/boot-app/api/v2/app/fzdUserFriendRelation/myInfo")
    Observable<BaseModel<FriendBean>> fetchFriendInfo();

    /**
     * The query keys follow the parameter order, keyword first and then pageSize and page, for
     * example ?keyword=a&pageSize=20&page=1.
     */
    @GET("/boot-app/api/v2/app/fzdUserFriendRelation/searchFriend")
    Observable<BaseModel<BaseListModel<List<FriendBean>>>> searchFriends(@Query("keyword") String keyword,
                                                                        @Query("pageSize") String pageSize,
                                                                        @Query("page") String page);

    /**
     * pageSize comes before page in both the Java signature and the query.
     */
    @GET("/boot-app/api/v2/app/fzdUserFriendRecord/myFriendRequestList")
    Observable<BaseModel<BaseListModel<List<FriendBean>>>> fetchFriendRequests(@Query("pageSize") String pageSize,
                                                                               @Query("page") String page);

    /**
     * Same pageSize-then-page order as fetchFriendRequests, with FriendBean items.
     */
    @GET("/boot-app/api/v2/app/fzdUserFriendRelation/myFriendLevelSort")
    Observable<BaseModel<BaseListModel<List<FriendBean>>>> fetchFriendLevelSort(@Query("pageSize") String pageSize,
                                                                             @Query("page") String page);

    /**
     * A Map body; the data is a single FriendBean.
     */
    @POST("/boot-app/api/v2/app/userFriendRelationPage/info")
    Observable<BaseModel<FriendBean>> fetchFriendPageInfo(@Body Map<String, String> map);


    /**
     * blacklist is a string filter sent before the paging keys.
     */
    @GET("/boot-app/api/v2/app/fzdUserFriendRelation/myBlacklist")
    Observable<BaseModel<BaseListModel<List<FriendBean>>>> fetchBlacklist(@Query("blacklist") String blacklist,
                                                                       @Query("pageSize") String pageSize,
                                                                       @Query("page") String page);

    /**
     * A Map body; the data is untyped Object.
     */
    @POST("/boot-app/api/v2/app/fzdUserFriendRelation/addFriend")
    Observable<BaseModel<Object>> addFriend(@Body Map<String, String> map);

    /**
     * No parameters; the data is a TaskListResponse.
     */
    @GET("/boot-app/api/v2/app/task/List")
    Observable<BaseModel<TaskListResponse>> fetchTaskList();

    /**
     * taskId goes in the query; the data is a TaskList.
     */
    @GET("/boot-app/api/v2/app/task/getNewTask")
    Observable<BaseModel<TaskList>> fetchNewTask(@Query("taskId") String taskId);

    /**
     * A GET with taskId in the query; the data is a TaskRewardsResponse.
     */
    @GET("/boot-app/api/v2/app/task/draw")
    Observable<BaseModel<TaskRewardsResponse>> drawTaskReward(@Query("taskId") String taskId);

    /**
     * A ScanTextBookRequest body; the data is a ScanTextBookResponse.
     */
    @POST("/boot-app/api/v2/app/fzdOcr/getPicturedOcr")
    Observable<BaseModel<ScanTextBookResponse>> scanTextBookOcr(@Body ScanTextBookRequest body);

    /**
     * A CommitSelectWordResult body; the data is a CompleteTrainResponse.
     */
    @POST("/boot-app/api/v2/app/fzdWordPass/completeTrain")
    Observable<BaseModel<CompleteTrainResponse>> completeWordTrain(@Body CommitSelectWordResult body);


    /**
     * A Map body; the result is a String.
     */
    @POST("/boot-app/api/v2/app/fzdWordMatch//finish")
    Observable<BaseModel<String>> finishWordMatch(@Body Map<String, String> map);

    /**
     * A GET with no parameters; the result is a String.
     */
    @GET("/boot-app/api/v2/app/fzdWordMatch/update/integral/add")
    Observable<BaseModel<String>> addWordMatchIntegral();

    /**
     * No parameters; the data is a list of WordPairGradeGroup.
     */
    @GET("/boot-app/api/v2/app/fzdWordMatch/gradeGroup")
    Observable<BaseModel<List<WordPairGradeGroup>>> fetchWordPairGradeGroups();

    /**
     * gradeId goes in the query; the data is a list of WordPairLevelInfo.
     */
    @GET("/boot-app/api/v2/app/fzdWordMatch/levelInfo")
    Observable<BaseModel<List<WordPairLevelInfo>>> fetchWordPairLevels(@Query("gradeId") String gradeId);

    /**
     * A Map body; the data is a list of WordPairTrainEntity.
     */
    @POST("/boot-app/api/v2/app/fzdWordMatch/generate/word")
    Observable<BaseModel<List<WordPairTrainEntity>>> generateWordPairs(@Body Map<String, String> body);

    /**
     * A Map body; the data is a single WordPairWords, the same item type fetchLevelWords lists.
     */
    @POST("/boot-app/api/v2/app/fzdWordMatch/submit/word")
    Observable<BaseModel<WordPairWords>> submitWordPairWord(@Body Map<String, String> body);

    /**
     * The Java parameter pointId is sent under the query key levelId.
     */
    @GET("/boot-app/api/v2/app/fzdWordMatch/level/word")
    Observable<BaseModel<List<WordPairWords>>> fetchLevelWords(@Query("levelId") String pointId);

    /**
     * reportId goes in the query; the data is a WordPairResultEntity.
     */
    @GET("/boot-app/api/v2/app/fzdWordMatch/report")
    Observable<BaseModel<WordPairResultEntity>> fetchWordPairReport(@Query("reportId") String reportId);

    /**
     * startDate and endDate are strings formatted by the caller.
     */
    @GET("/boot-app/api/v2/app/fzdWordMatch/report/record")
    Observable<BaseModel<WordPairRecordEntity>> fetchWordPairRecords(@Query("startDate") String startDate, @Query("endDate") String endDate);

    /**
     * userId goes in the query; the data is a FindSharePunchClock.
     */
    @GET("/boot-app/api/v2/app/fzdPunchPrize/findSharePunchClock")
    Observable<BaseModel<FindSharePunchClock>> fetchSharePunchClock(@Query("userId") String userId);

    /**
     * userId goes in the query; the data is a PrizeBean.
     */
    @GET("/boot-app/api/v2/app/fzdPunchPrize/list")
    Observable<BaseModel<PrizeBean>> fetchPunchPrizes(@Query("userId") String userId);

    /**
     * A POST with userId in the query and an empty body.
     */
    @POST("/boot-app/api/v2/app/fzdPunchPrize/punchClock")
    Observable<BaseModel<Object>> punchClock(@Query("userId") String userId);

    /**
     * A POST with userId and id in the query and an empty body.
     */
    @POST("/boot-app/api/v2/app/fzdPunchPrize/receive")
    Observable<BaseModel<Object>> receivePunchPrize(@Query("userId") String userId, @Query("id") String id);

    /**
     * status is a string and page and pageSize are primitive ints, so the paging keys are always
     * sent.
     */
    @GET("/boot-app/api/v2/app/punckClock/uploadRecordList")
    Observable<BaseModel<BaseListModel<List<AllUploadScreenShotRecordBean>>>> fetchScreenshotRecords(@Query("userId") String userId,
                                                                                                    @Query("status") String status,
                                                                                                    @Query("page") int page,
                                                                                                    @Query("pageSize") int pageSize);

    /**
     * A POST with imageUrl, id and userId in the query. The image URL is a string the caller
     * already has, and it is URL-encoded into the query.
     */
    @POST("/boot-app/api/v2/app/punckClock/uploadScreenshotRecord")
    Observable<BaseModel<Object>> uploadScreenshotRecord(@Query("imageUrl") String imageUrl,
                                                         @Query("id") String id,
                                                         @Query("userId") String userId);

    /**
     * An UploadRecorddeleteRequest body; the data is untyped Object.
     */
    @POST("/boot-app/api/v2/app/punckClock/uploadRecord/delete")
    Observable<BaseModel<Object>> deleteUploadRecord(@Body UploadRecorddeleteRequest body);

    /**
     * id is URL-encoded into the path, while userId goes in the query.
     */
    @GET("/boot-app/api/v2/app/punckClock/reviewDetail/{id}")
    Observable<BaseModel<ReviewDetailRespons>> fetchReviewDetail(@Path("id") String id, @Query("userId") String userId);

    /**
     * A POST with no arguments and an empty body; the data is a ParadiseInfoResponse.
     */
    @POST("/boot-app/api/v2/app/paradise/index")
    Observable<BaseModel<ParadiseInfoResponse>> fetchParadiseIndex();

    /**
     * A Map body; the data is untyped Object.
     */
    @POST("/boot-app/api/v2/app/paradise/saveInfo")
    Observable<BaseModel<Object>> saveParadiseInfo(@Body Map<String, String> map);

    /**
     * A PUT with no arguments and an empty body.
     */
    @PUT("/boot-app/api/v2/app/fzdUser/paradiseTransition")
    Observable<BaseModel<Object>> transitionParadise();

    /**
     * A GET with no parameters; the data is untyped Object.
     */
    @GET("/boot-app/api/v2/app/fzdUserParadise/getIntegralToday")
    Observable<BaseModel<Object>> integralToday();

    /**
     * modelId goes in the query; the data is a FindUserStyleUpgradeResponse.
     */
    @GET("/boot-app/api/v2/app/fzdUserParadise/findUserStyleUpgrade")
    Observable<BaseModel<FindUserStyleUpgradeResponse>> fetchStyleUpgrade(@Query("modelId") String modelId);

    /**
     * No parameters; the URL comes back as a String.
     */
    @GET("/boot-app/api/v2/app/fzdManorTrain/findManorTrainUrl")
    Observable<BaseModel<String>> fetchManorTrainUrl();

    /**
     * The path has no api/v2 segment and a fixed trailing 13, so the method takes no argument.
     */
    @GET("/boot-app/app/fzdConfig/detail/13")
    Observable<BaseModel<PintuGameUrlInfo>> fetchPintuGameUrl();

    /**
     * A Map body; the result is a String.
     */
    @POST("/boot-app/api/v2/app/fzdCourse/coursePack/star")
    Observable<BaseModel<String>> starCoursePack(@Body Map<String, String> map);

    /**
     * Three query keys, the last being unitClassId; the data is a CourseVideoListResponse.
     */
    @GET("/boot-app/api/v2/app/fzdUserCourse/indexCourseVideoList")
    Observable<BaseModel<CourseVideoListResponse>> fetchIndexCourseVideos(@Query("courseId") String courseId,
                                                                        @Query("chapterCatId") String chapterCatId,
                                                                        @Query("unitClassId") String unitClassId);

    /**
     * Same query keys as fetchCourseVideoInfo, on the indexCourseVideoInfo path.
     */
    @GET("/boot-app/api/v2/app/fzdUserCourse/indexCourseVideoInfo")
    Observable<BaseModel<CourseVideoInfoResponse>> fetchIndexCourseVideoInfo(@Query("courseId") String courseId,
                                                                        @Query("chapterCatId") String chapterCatId);

    /**
     * A GET with unitClassId and status in the query; the result is a String.
     */
    @GET("/boot-app/api/v2/app/fzdUserCourse/addUnitClassHistory")
    Observable<BaseModel<String>> addUnitClassHistory(@Query("unitClassId") String unitClassId,
                                                      @Query("status") String status);

    /**
     * id is URL-encoded into the path; the data is a GoodDetailResponse.
     */
    @GET("/boot-app/api/v2/app/fzdMallGoods/findGoodDetail/{id}")
    Observable<BaseModel<GoodDetailResponse>> fetchGoodDetail(@Path("id") String id);


    /**
     * No parameters; the data is a FindWordMusicResponse.
     */
    @GET("/boot-app/api/v2/app/fzdWord/findWordMusic")
    Observable<BaseModel<FindWordMusicResponse>> fetchWordMusic();


    /**
     * fetchPracticeCourseInfo and fetchPracticeCourseUnit take the same courseId and read the same
     * PracticeResponse type from two paths.
     */
    @GET("/boot-app/api/v2/app/practiceIndex/getUserPracticeCourseInfo")
    Observable<BaseModel<PracticeResponse>> fetchPracticeCourseInfo(@Query("courseId") String courseId);

    /**
     * Same key and type as fetchPracticeCourseInfo, from the CourseUnit path.
     */
    @GET("/boot-app/api/v2/app/practiceIndex/getUserPracticeCourseUnit")
    Observable<BaseModel<PracticeResponse>> fetchPracticeCourseUnit(@Query("courseId") String courseId);

    /**
     * Three query keys; the data is a list of PracticeInfo.
     */
    @GET("/boot-app/api/v2/app/practiceIndex/getUserPracticeCourseUnitChapter")
    Observable<BaseModel<List<PracticeInfo>>> fetchCourseUnitChapters(@Query("courseId") String courseId, @Query("frameworkId") String frameworkId,
                                                                      @Query("courseFrameworkId") String courseFrameworkId);

    /**
     * Returns TrainSelectVersionEntity like fetchExerciseVersions, but takes the three ids as
     * query keys rather than path segments.
     */
    @GET("/boot-app/api/v2/app/practiceIndex/course")
    Observable<BaseModel<List<TrainSelectVersionEntity>>> fetchPracticeCourses(@Query("gradeId") String gradeId,
                                                                               @Query("volumeId") String volumeId,
                                                                               @Query("subjectId") String subjectId);

    /**
     * gradeId and volumeId go in the query; the data is a list of SubjectEntity.
     */
    @GET("/boot-app/api/v2/app/practiceIndex/indexSubject")
    Observable<BaseModel<List<SubjectEntity>>> fetchIndexSubjects(@Query("gradeId") String gradeId,
                                                                          @Query("volumeId") String volumeId);

    /**
     * A Map body; the data is a paged ExeQuestionEntity list.
     */
    @POST("/boot-app/api/v2/app/practiceIndex/getTopicByKnowledgeId")
    Observable<BaseModel<BaseListModel<List<ExeQuestionEntity>>>> fetchTopicsByKnowledge(@Body Map<String, String> body);

    /**
     * A Map body; the data is a paged EvaluationResponse list.
     */
    @POST("/boot-app/api/v2/app/practiceIndex/report/evaluation/getData")
    Observable<BaseModel<BaseListModel<List<EvaluationResponse>>>> fetchEvaluationData(@Body Map<String, String> map);

    /**
     * reportId goes in the query; the data is an ExeAnswerReportEntity, also returned by
     * fetchPracticeReport.
     */
    @GET("/boot-app/api/v2/app/practiceIndex/everyDayTopicReport")
    Observable<BaseModel<ExeAnswerReportEntity>> fetchDailyTopicReport(@Query("reportId") String reportId);

    /**
     * gradeId goes in the query; the data is an ArrayList of ExeQuestionEntity.
     */
    @GET("/boot-app/api/v2/app/practiceIndex/everyDayTenQuestions")
    Observable<BaseModel<ArrayList<ExeQuestionEntity>>> fetchEveryDayTenQuestions(@Query("gradeId") String gradeId);

    /**
     * Posts the same ExeAnswerCardRequest as submitPracticeAnswers, to the daily submit path.
     */
    @POST("/boot-app/api/v2/app/practiceIndex/everyDayTopicSubmit")
    Observable<BaseModel<String>> submitEveryDayTopic(@Body ExeAnswerCardRequest answerCardRequest);

    /**
     * endDate and type go in the query; the data is an EveryDayTenTopicResponse.
     */
    @GET("/boot-app/api/v2/app/practiceIndex/report/record/everyDayTenTopic")
    Observable<BaseModel<EveryDayTenTopicResponse>> fetchEveryDayTenTopicReport(@Query("endDate") String endDate, @Query("type") String type);

    /**
     * id goes in the query; the data is a single TrainQuestion.
     */
    @GET("/boot-app/api/v2/app/practiceIndex/getUserWrongExerciseDetail")
    Observable<BaseModel<TrainQuestion>> fetchWrongExerciseDetail(@Query("id") String id);

    /**
     * A Map body; the data is a paged TrainQuestion list.
     */
    @POST("/boot-app/api/v2/app/fzdUserTrainingExercise/getUserWrongExercise")
    Observable<BaseModel<BaseListModel<List<TrainQuestion>>>> fetchWrongExercises(@Body Map<String, String> map);

    /**
     * A GET with no parameters; the result is a String.
     */
    @GET("/boot-app/api/v2/app/practiceIndex/topicAnswerUnlock")
    Observable<BaseModel<String>> topicAnswerUnlock();

    /**
     * A Map body; the data is an AnalysisEntity.
     */
    @POST("/boot-app/api/v2/app/practiceIndex/getUserTopicAnswerUnlock")
    Observable<BaseModel<AnalysisEntity>> fetchTopicAnswerUnlock(@Body Map<String, String> map);

    /**
     * difficultyGrade is a boxed Integer, so null drops the key, while 0 sends difficultyGrade=0.
     */
    @GET("/boot-app/api/v2/app/practiceIndex/topic/generate")
    Observable<BaseModel<ArrayList<ExeQuestionEntity>>> generateTopics(@Query("courseId") String courseId,
                                                                      @Query("frameworkBelongId") String frameworkBelongId,
                                                                      @Query("difficultyGrade") Integer difficultyGrade,
                                                                      @Query("tquestionTopicId") String tquestionTopicId);

    /**
     * id goes in the query; the data is a ChallengeResponseNew.
     */
    @GET("/boot-app/api/v2/app/practiceIndex/getUserPassBarrierDetail")
    Observable<BaseModel<ChallengeResponseNew>> fetchPassBarrierDetail(@Query("id") String id);

    /**
     * reportId goes in the query; the data is a ChallengeDetailEntity.
     */
    @GET("/boot-app/api/v2/app/practiceIndex/userPassReport")
    Observable<BaseModel<ChallengeDetailEntity>> fetchPassReport(@Query("reportId") String reportId);

    /**
     * A GET with no parameters; the data is untyped Object.
     */
    @GET("/boot-app/api/v2/app/fzdUserParadise/exchangeIntegral")
    Observable<BaseModel<Object>> exchangeIntegral();

    /**
     * Same reportId key and result type as fetchDailyTopicReport, on the report path.
     */
    @GET("/boot-app/api/v2/app/practiceIndex/report")
    Observable<BaseModel<ExeAnswerReportEntity>> fetchPracticeReport(@Query("reportId") String reportId);

    /**
     * fetchThirtyDayRecords and fetchThirtyDayPassRecords take endDate and read
     * PracticeRecordListResponse from two paths.
     */
    @GET("/boot-app/api/v2/app/practiceIndex/report/record/thirtyDays")
    Observable<BaseModel<PracticeRecordListResponse>> fetchThirtyDayRecords(@Query("endDate") String endDate);

    /**
     * Same key and result type as fetchThirtyDayRecords, from the thirtyDaysUserPass path.
     */
    @GET("/boot-app/api/v2/app/practiceIndex/report/record/thirtyDaysUserPass")
    Observable<BaseModel<PracticeRecordListResponse>> fetchThirtyDayPassRecords(@Query("endDate") String endDate);

    /**
     * A GET with id in the query; the result is a String.
     */
    @GET("/boot-app/api/v2/app/practiceError/delUserPass")
    Observable<BaseModel<String>> deleteUserPassRecord(@Query("id") String id);

    /**
     * A GET with errorTocId in the query; the result is a String.
     */
    @GET("/boot-app/api/v2/app/practiceError/delError")
    Observable<BaseModel<String>> deletePracticeError(@Query("errorTocId") String errorTocId);

    /**
     * id goes in the query; the data is a single ExeQuestionEntity.
     */
    @GET("/boot-app/api/v2/app/practiceError/getErrorDetail")
    Observable<BaseModel<ExeQuestionEntity>> fetchErrorDetail(@Query("id") String id);

    /**
     * The Map keys are chosen by the caller, so this body must carry the fields the
     * AssignIdRequest form would send.
     */
    @POST("/boot-app/api/v2/app/fzdUserCourse/withdrawUserCourse")
    Observable<BaseModel<String>> revokeDistribution(@Body Map<String, String> map);

    /**
     * courseId goes in the query; the data is a CourseVideoBottomEntity.
     */
    @GET("/boot-app/api/v2/app/fzdCourse/coursePack/bottomType")
    Observable<BaseModel<CourseVideoBottomEntity>> fetchCourseBottomType(@Query("courseId") String courseId);

    /**
     * chapterCatsId is sent as chapterCatsInfoId and courseChapterId as firstCourseChaptersId.
     */
    @GET("/boot-app/api/v2/app/fzdCourse/coursePack/coursePlayList")
    Observable<BaseModel<List<CourseChapterTreeEntity>>> fetchCoursePlayList(@Query("courseId") String courseId,
                                                                        @Query("chapterCatsInfoId") String chapterCatsId,
                                                                        @Query("firstCourseChaptersId") String courseChapterId);

    /**
     * Two query keys, with chapterCatsId sent as chapterCatsInfoId; the data is a
     * CourseInfoEntity.
     */
    @GET("/boot-app/api/v2/app/fzdCourse/coursePack/coursePlayInfo")
    Observable<BaseModel<CourseInfoEntity>> fetchCoursePlayInfo(@Query("courseId") String courseId,
                                                           @Query("chapterCatsInfoId") String chapterCatsId);

    /**
     * courseId goes in the query; the data is a list of CourseChapterEntity.
     */
    @GET("/boot-app/api/v2/app/fzdCourse/coursePack/allCourseChapterInfo")
    Observable<BaseModel<List<CourseChapterEntity>>> fetchAllChapterInfo(@Query("courseId") String courseId);

    /**
     * The trial form of fetchCoursePlayList, without the firstCourseChaptersId key.
     */
    @GET("/boot-app/api/v2/app/fzdCourse/coursePack/trial/coursePlayList")
    Observable<BaseModel<List<CourseChapterTreeEntity>>> fetchTrialCoursePlayList(@Query("courseId") String courseId,
                                                                             @Query("chapterCatsInfoId") String chapterCatsId);

    /**
     * courseId goes in the query; the list comes back as a String.
     */
    @GET("/boot-app/api/v2/app/fzdCourse/coursePack/changeCourseList")
    Observable<BaseModel<String>> fetchChangeableCourses(@Query("courseId") String courseId);

    /**
     * A Map body; the data is a ChangeCourseEntity.
     */
    @POST("/boot-app/api/v2/app/fzdCourse/coursePack/changedCourse")
    Observable<BaseModel<ChangeCourseEntity>> fetchChangedCourse(@Body Map<String, String> map);

    /**
     * A Map body; the result is a String.
     */
    @POST("/boot-app/api/v2/app/fzdCourse/coursePack/renew/hidden")
    Observable<BaseModel<String>> hideRenewCourse(@Body Map<String, String> map);

    /**
     * A Map body; the result is a String.
     */
    @POST("/boot-app/api/v2/app/fzdCourse/coursePack/exerciseSwitch")
    Observable<BaseModel<String>> switchExercise(@Body Map<String, String> map);

    /**
     * Returns CourseInfoEntity like fetchCoursePlayInfo, but from the coursePackInfo path with
     * only courseId.
     */
    @GET("/boot-app/api/v2/app/fzdCourse/coursePackInfo")
    Observable<BaseModel<CourseInfoEntity>> fetchCoursePackInfo(@Query("courseId") String courseId);

    /**
     * courseId goes in the query; the data is a list of SwitchSubjectEntity.
     */
    @GET("/boot-app/api/v2/app/fzdCourse/coursePack/chapterCatsList")
    Observable<BaseModel<List<SwitchSubjectEntity>>> fetchChapterCatsList(@Query("courseId") String courseId);

    /**
     * No parameters; the data is a list of RecommendListResponse.
     */
    @GET("/boot-app/api/v2/app/fzdCourse/recommendList")
    Observable<BaseModel<List<RecommendListResponse>>> fetchRecommendCourseList();

    /**
     * A Map body; the data is a CourseBagListBookResponse.
     */
    @POST("/boot-app/api/v2/app/fzdCourse/findJuniorMinorSubjectData")
    Observable<BaseModel<CourseBagListBookResponse>> fetchJuniorMinorSubjectData(@Body Map<String, String> requestBody);

    /**
     * The search variant of fetchJuniorMinorSubjectData, using the same Map body shape.
     */
    @POST("/boot-app/api/v2/app/fzdCourse/findJuniorMinorSubjectData/search")
    Observable<BaseModel<CourseBagListBookResponse>> searchJuniorMinorCourses(@Body Map<String, String> requestBody);

    /**
     * No parameters; the data is a list of SubjectEntity.
     */
    @GET("/boot-app/api/v2/app/fzdCourse/findJuniorMinorSubject")
    Observable<BaseModel<List<SubjectEntity>>> fetchJuniorMinorSubjects();

    /**
     * Takes page and pageSize but reads a plain List, so no paging fields come back.
     */
    @GET("/boot-app/api/v2/app/fzdInvitationPoster/findInvitationPoster")
    Observable<BaseModel<List<PosterResponse>>> fetchInvitationPosters(@Query("page") String page,
                                                                      @Query("pageSize") String pageSize);

    /**
     * A Map body; the result is a String.
     */
    @POST("/boot-app/api/v2/app/user/saveUserDuration")
    Observable<BaseModel<String>> saveModuleUseTime(@Body Map<String, String> body);

    /**
     * No parameters; the total comes back as a String.
     */
    @GET("/boot-app/api/v2/app/fzdUserIntegraldetail/findUserTotalIntegral")
    Observable<BaseModel<String>> fetchTotalIntegral();

    /**
     * No parameters; the URL comes back as a String.
     */
    @GET("/boot-app/api/v2/app/fzdCourse/sharUrl")
    Observable<BaseModel<String>> fetchShareUrl();

    /**
     * 试卷
     *
     * @return
     */
    @POST("/boot-app/api/v2/app/fzdUserTraining/updateUserTraining")
    Observable<BaseModel<TrainResponse>> updateUserTraining(@Body IdRequest body);

    /**
     * 布点
     *
     * @return
     */
    @GET("/boot-app/api/v2/app/fzdStudy/calendar/day")
    Observable<BaseModel<List<String>>> fetchCalendarDays(@Query("year") String year, @Query("month") String month);

    /**
     * The Java parameter year is sent under the query key date; page and pageSize are ints and
     * always sent.
     */
    @GET("/boot-app/api/v2/app/fzdStudy/calendar/courseList")
    Observable<BaseModel<CourseListResponse>> fetchCalendarCourses(@Query("date") String year, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * fetchStudyCourseList and fetchStarCourseList take the same keys and read CourseListResponse
     * from two paths.
     */
    @GET("/boot-app/api/v2/app/fzdStudy/courseList")
    Observable<BaseModel<CourseListResponse>> fetchStudyCourseList(@Query("page") String page, @Query("pageSize") String pageSize, @Query("type") String type);

    /**
     * Same keys and result type as fetchStudyCourseList, from the starCourseList path.
     */
    @GET("/boot-app/api/v2/app/fzdStudy/starCourseList")
    Observable<BaseModel<CourseListResponse>> fetchStarCourseList(@Query("page") String page, @Query("pageSize") String pageSize, @Query("type") String type);

    /**
     * searchStarCourses and searchCourses put keyword last, after page and pageSize.
     */
    @GET("/boot-app/api/v2/app/fzdStudy/search/starCourse")
    Observable<BaseModel<CourseListResponse>> searchStarCourses(@Query("page") String page, @Query("pageSize") String pageSize, @Query("keyword") String keyword);

    /**
     * Same keys as searchStarCourses, from the search/course path.
     */
    @GET("/boot-app/api/v2/app/fzdStudy/search/course")
    Observable<BaseModel<CourseListResponse>> searchCourses(@Query("page") String page, @Query("pageSize") String pageSize, @Query("keyword") String keyword);

    /**
     * The data is a boxed Integer, so a missing count arrives as null.
     */
    @GET("/boot-app/api/v2/app/fzdStudy/starCourse/count")
    Observable<BaseModel<Integer>> fetchStarCourseCount(@Query("type") String type);

    /**
     * A Map body; the result is a String.
     */
    @POST("/boot-app/api/v2/app/fzdStudy/deleteExpireUserCourse")
    Observable<BaseModel<String>> deleteExpiredCourses(@Body Map<String, String> body);

    /**
     * No parameters; the data is a CourseListCountResponse.
     */
    @GET("/boot-app/api/v2/app/fzdStudy/courseList/count")
    Observable<BaseModel<CourseListCountResponse>> fetchCourseListCount();

    /**
     * No parameters; the data is a list of ItemResponse, the same type as fetchAllVolumes and
     * fetchCourseVersions.
     */
    @GET("/boot-app/api/v2/app/fzdSubject/findAll")
    Observable<BaseModel<List<ItemResponse>>> fetchAllSubjects();

    /**
     * fetchAllGrades and fetchGradesByKnowledge share a URL; the second adds a knowledgeId
     * filter, which is omitted when null.
     */
    @GET("/boot-app/api/v2/app/fzdGrade/findAllGradeOfArray")
    Observable<BaseModel<List<Grade>>> fetchAllGrades();

    /**
     * Same URL and result type as fetchAllGrades, with one extra query key.
     */
    @GET("/boot-app/api/v2/app/fzdGrade/findAllGradeOfArray")
    Observable<BaseModel<List<Grade>>> fetchGradesByKnowledge(@Query("knowledgeId") String knowledgeId);

    /**
     * Returns ItemResponse items, while the ...OfArray paths return Grade.
     */
    @GET("/boot-app/api/v2/app/fzdGrade/findAll")
    Observable<BaseModel<List<ItemResponse>>> fetchAllGradeItems();

    /**
     * No parameters; the data is a list of Grade.
     */
    @GET("/boot-app/api/v2/app/fzdGrade/findGradeOfArray")
    Observable<BaseModel<List<Grade>>> fetchGradeArray();

    /**
     * A Map body; the result is a String.
     */
    @POST("/boot-app/api/v2/app/fzdGrade/cancelCollectList")
    Observable<BaseModel<String>> cancelCollectGrade(@Body Map<String, String> body);

    /**
     * No parameters; the data is a list of ItemResponse.
     */
    @GET("/boot-app/api/v2/app/fzdVolume/findAll")
    Observable<BaseModel<List<ItemResponse>>> fetchAllVolumes();

    /**
     * No parameters; the data is a list of ItemResponse.
     */
    @GET("/boot-app/api/v2/app/fzdCourseVersion/findAll")
    Observable<BaseModel<List<ItemResponse>>> fetchCourseVersions();

    /**
     * dictCode selects the dictionary; the entries come back as ItemResponse.
     */
    @GET("/boot-app/api/v2/app/sysDictItem/findDictItemByCode")
    Observable<BaseModel<List<ItemResponse>>> fetchDictItems(@Query("dictCode") String dictCode);

    /**
     * A Map body; the result is a String.
     */
    @POST("/boot-app/api/v2/app/sysDictItem/checkContent")
    Observable<BaseModel<String>> checkSysDictContent(@Body Map<String, String> body);

    /**
     * No parameters; the data is a list of ItemResponse.
     */
    @GET("/boot-app/api/v2/app/fzdExerciseLevel/findAll")
    Observable<BaseModel<List<ItemResponse>>> fetchExerciseLevels();

    /*
     * 购物车
     * */

    //添加加入购物车
    @POST("/boot-app/api/v2/app/fzdCar/saveCar")
    Observable<BaseModel<Object>> saveCarCourse(@Body CourseIdRequest body);

    //修改收藏
    @POST("/boot-app/api/v2/app/fzdCar/removeToColection")
    Observable<BaseModel<Object>> moveCarToCollection(@Query("courseIds") String courseIds);

    //删除购物车课程
    @DELETE("/boot-app/api/v2/app/fzdCar/deleteCar")
    Observable<BaseModel<Object>> deleteCarCourses(@Query("courseIds") String ids);

    /**
     * 小程序访问接口
     */
    @GET("/boot-app/api/v2/app/appToAppAuth")
    Observable<BaseModel<String>> fetchAppToAppAuth();

    /**
     * The path has no leading slash, so it resolves against the base URL's path. page and pageSize
     * are ints and always sent.
     */
    @GET("boot-app/api/v2/app/fzdUserIntegraldetail/list")
    Observable<BaseModel<BaseListModel<List<IntegralListResponse>>>> fetchIntegralList(@Query("page") int page,@Query("pageSize") int pageSize);

    /**
     * No parameters; the data is a TabSettingEntity.
     */
    @GET("/boot-app/api/v2/app/fzdUser/getUserCustomMenu")
    Observable<BaseModel<TabSettingEntity>> fetchUserCustomMenu();

    /**
     * A Map body; the result is a String.
     */
    @POST("/boot-app/api/v2/app/fzdUser/updateUserCustomMenu")
    Observable<BaseModel<String>> updateUserCustomMenu(@Body Map<String, String> body);

    /**
     * No parameters; the data is a CheckLearningCardNumberResponse.
     */
    @GET("/boot-app/api/v2/app/fzdUser/stateCheck")
    Observable<BaseModel<CheckLearningCardNumberResponse>> fetchLearningCardStatus();

    /**
     * The query key is spelled exchangCode, as in exchangeCode.
     */
    @GET("/boot-app/api/v2/app/exchangeCode/getCode")
    Observable<BaseModel<RedeemCodeResponse>> fetchRedeemCode(@Query("exchangCode") String exchangCode);

    /**
     * Same exchangCode key as fetchRedeemCode; this path also lacks a leading slash.
     */
    @GET("boot-app/api/v2/app/exchangeCode/exchange")
    Observable<BaseModel<String>> exchangeCode(@Query("exchangCode") String exchangCode);

    /**
     * An OrderExchangeRequest body; the data is a CouponResponse. The path lacks a leading slash.
     */
    @POST("boot-app/api/v2/app/exchangeCode/orderExchange")
    Observable<BaseModel<CouponResponse>> submitOrderExchange(@Body OrderExchangeRequest body);

    /**
     * Paged EmojiResponse items; both paging values are strings.
     */
    @GET("/boot-app/api/v2/app/fzdEif/findEifByPage")
    Observable<BaseModel<BaseListModel<List<EmojiResponse>>>> fetchEmojiPage(@Query("page") String page,
                                                                             @Query("pageSize") String pageSize);

    /**
     * A Sign body; the data is untyped Object.
     */
    @POST("/boot-app/api/v2/app/fzdUserSignin/saveUserSignin")
    Observable<BaseModel<Object>> saveSignin(@Body Sign body);

    /**
     * No parameters; the data is a list of FindSigninListResponse.
     */
    @GET("/boot-app/api/v2/app/fzdUserSignin/findSigninList")
    Observable<BaseModel<List<FindSigninListResponse>>> fetchSigninList();

    /**
     * No parameters; the data is a list of SignData.
     */
    @GET("/boot-app/api/v2/app/fzdUserSignin/findUserSigninInfo")
    Observable<BaseModel<List<SignData>>> fetchSigninInfo();

    /**
     * configKey selects the entry; the value comes back as a String.
     */
    @GET("/boot-app/api/v2/app/fzdCourseConfig/selectByConfig")
    Observable<BaseModel<String>> fetchCourseConfig(@Query("configKey") String configKey);

    /**
     * A VersionRequest body; the data is an AppVersionResponse.
     */
    @POST("/boot-app/api/v2/app/fzdAppVersion/findAppVersion")
    Observable<BaseModel<AppVersionResponse>> fetchAppVersion(@Body VersionRequest body);

    /**
     * A Map body; the data is a list of TvScreenServiceEntity.
     */
    @POST("/boot-app/api/v2/app/appFzdProjection/getAllList")
    Observable<BaseModel<List<TvScreenServiceEntity>>> fetchProjectionServices(@Body Map<String, String> body);

    /**
     * A Map body; the data is a ScreenPayCodeEntity.
     */
    @POST("/boot-app/api/v2/app/appFzdProjection/scanCodePay")
    Observable<BaseModel<ScreenPayCodeEntity>> payByProjectionScanCode(@Body Map<String, String> body);

    /**
     * A Map body; the data is a TvScreenInfoEntity.
     */
    @POST("/boot-app/api/v2/app/appFzdProjection/getUserProjectionInfo")
    Observable<BaseModel<TvScreenInfoEntity>> fetchProjectionInfo(@Body Map<String, String> body);

    /**
     * id goes in the query; the data is a ScreenOrderInfo.
     */
    @GET("/boot-app/api/v2/app/appFzdProjection/getUserProjectionOrderInfo")
    Observable<BaseModel<ScreenOrderInfo>> fetchProjectionOrderInfo(@Query("id") String id);

    /**
     * The data is a boxed Integer, so a missing value arrives as null.
     */
    @POST("/boot-app/api/v2/app/appFzdProjection/openProjection")
    Observable<BaseModel<Integer>> openProjection(@Body Map<String, String> body);

    /**
     * commitProjectionOrder and submitProjectionOrder send the same request and parse the data
     * differently.
     */
    @POST("/boot-app/api/v2/app/appFzdProjection/commitOrder")
    Observable<BaseModel<TvScreenPayResultEntity>> commitProjectionOrder(@Body Map<String, String> body);

    /**
     * The String reading of the same projection commit reply.
     */
    @POST("/boot-app/api/v2/app/appFzdProjection/commitOrder")
    Observable<BaseModel<String>> submitProjectionOrder(@Body Map<String, String> body);

    /**
     * A Map body; the data is a list of TvScreenPayHistoryEntity.
     */
    @POST("/boot-app/api/v2/app/appFzdProjection/getUserProjectionOrder")
    Observable<BaseModel<List<TvScreenPayHistoryEntity>>> fetchProjectionOrders(@Body Map<String, String> body);

    /**
     * The data is a boxed Boolean, so a missing value arrives as null rather than false.
     */
    @GET("/boot-app/api/v2/app/fzdFunctionIntroductionRead/isRead")
    Observable<BaseModel<Boolean>> fetchFunctionIntroReadStatus();

    /**
     * A POST with no arguments and an empty body; the data is untyped Object.
     */
    @POST("/boot-app/api/v2/app/fzdFunctionIntroductionRead/read")
    Observable<BaseModel<Object>> read();

    /**
     * The page wrapper holds one FuncationIntroducatinResponse directly, not a List; page and
     * pageSize are ints.
     */
    @GET("/boot-app/api/v2/app/fzdFunctionIntroduction/selectForPage")
    Observable<BaseModel<BaseListModel<FuncationIntroducatinResponse>>> fetchFunctionIntroductions(@Query("page") int page,
                                                                                                     @Query("pageSize") int pageSize);

    /**
     * No parameters; the data is a plain List of CatResponse.
     */
    @GET("/boot-app/api/v2/app/fzdCourseCats/findListByCatStatus")
    Observable<BaseModel<List<CatResponse>>> fetchCourseCategories();

    /**
     * Paged CourseFavourResponse items; both paging values are strings.
     */
    @GET("/boot-app/api/v2/app/fzdCourseCollectMap/findCollectMapByPage")
    Observable<BaseModel<BaseListModel<List<CourseFavourResponse>>>> findCollectMapByPage(@Query("page") String page,
                                                                                               @Query("pageSize") String pageSize);

    /**
     * A CourseIdRequest body; the data is untyped Object.
     */
    @POST("/boot-app/api/v2/app/fzdCourseCollectMap/saveCourseCollectionMap")
    Observable<BaseModel<Object>> saveCourseCollection(@Body CourseIdRequest body);

    /**
     * A POST with ids in the query and an empty body; several ids must be joined by the caller.
     */
    @POST("/boot-app/api/v2/app/fzdCourseCollectMap/deleteCollectionMapByIds")
    Observable<BaseModel<String>> deleteCourseCollections(@Query("ids") String ids);

    /**
     * A POST with four query values and an empty body; playTime and totalDuration are strings
     * formatted by the caller.
     */
    @POST("/boot-app/api/v2/app/fzdCourseAuditionPlayHistory/save")
    Observable<BaseModel<Object>> saveAuditionPlayHistory(@Query("courseAuditionId") String courseAuditionId,
                                                  @Query("playTime") String playTime,
                                                  @Query("totalDuration") String totalDuration,
                                                  @Query("whetherPlayOut") String whetherPlayOut);

    /**
     * The path has no leading slash. page, pageSize and subPage are ints and always sent, and the
     * wrapper holds one SelectProblemTypesTreeReponse.
     */
    @GET("boot-app/api/v2/app/fzdProblemTypes/selectProblemTypesTree")
    Observable<BaseModel<BaseListModel<SelectProblemTypesTreeReponse>>> fetchProblemTypesTree(@Query("page") int page,
                                                                                             @Query("pageSize") int pageSize,
                                                                                             @Query("subPage") int subPage);
}
