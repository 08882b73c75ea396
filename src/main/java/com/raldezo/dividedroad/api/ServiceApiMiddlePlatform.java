/*
 * Declares the Retrofit endpoints of the speed-reading service: poetry, training and match level
 * configs, badge training, article questions, guide pages, article test submission and the shop
 * list. Each method returns an RxJava Observable of a BaseModel wrapper, so Retrofit's call
 * adapter sends the request only when the Observable is subscribed. Path arguments fill the braced
 * segment of the URL, and query arguments are appended to it.
 */
package com.raldezo.dividedroad.api;

import com.raldezo.base.aac.model.response.BaseModel;
import com.raldezo.dividedroad.mvvm.entity.ArticleTestSubmitRequest;
import com.raldezo.dividedroad.mvvm.entity.ArticleTestSubmitResponse;
import com.raldezo.dividedroad.mvvm.entity.BadgeTrainingResponse;
import com.raldezo.dividedroad.mvvm.entity.GuidePageLevelResponse;
import com.raldezo.dividedroad.mvvm.entity.GuidePageResponse;
import com.raldezo.dividedroad.mvvm.entity.GuidePageTrainingResponse;
import com.raldezo.dividedroad.mvvm.entity.ShopListResponse;
import com.raldezo.dividedroad.mvvm.entity.TrainingLevelResponse;
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.FastReadArticleEntity;
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.GameConfigInfoEntity;
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.PoetryEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ServiceApiMiddlePlatform {

  /**
   * Fetches one poem by id; for example, getPoetry("42") requests GET
   * /gl-speedread/api/v1/speedread/poetry/42.
   */
  @GET("/gl-speedread/api/v1/speedread/poetry/{id}")
  Observable<BaseModel<PoetryEntity>> getPoetry(@Path("id") String id);

  /**
   * 获取快速阅读游戏配置信息
   *
   * @param trainingLevelId 训练等级
   */
  @GET("/gl-speedread/api/v1/speedread/index/training/level")
  Observable<BaseModel<GameConfigInfoEntity>> getIndexTrainingLevel(
      @Query("indexTrainingId") String indexTrainingId, @Query("trainingLevelId") String trainingLevelId);

  /**
   * 获取快速阅读游戏配置信息列表
   *
   * @param id 比赛的id
   */
  @GET("/gl-speedread/api/v1/speedread/index/match/level/{matchId}")
  Observable<BaseModel<List<GameConfigInfoEntity>>> getMatchLevelList(
      @Path("matchId") String id);

  /**
   * 获取快速阅读游戏配置信息
   *
   * @param trainingLevelId 训练等级的id
   */
  @GET("/gl-speedread/api/v1/speedread/badge/training/level/{trainingLevelId}")
  Observable<BaseModel<TrainingLevelResponse>> getBadgeTrainingLevel(
      @Path("trainingLevelId") String trainingLevelId);

  /**
   * 获取快速配置
   */
  @GET("/gl-speedread/api/v1/speedread/badge/training/{trainingTypeId}")
  Observable<BaseModel<BadgeTrainingResponse>> getBadgeTrainingBadge(
      @Path("trainingTypeId") String trainingTypeId);

  /**
   * 获取文章及其题目
   */
  @GET("/gl-speedread/api/v1/speedread/article/article/questions/{articleId}")
  Observable<BaseModel<FastReadArticleEntity>> getArticleQuestions(@Path("articleId") String articleId);

  /**
   * 极简配置流程-引导页id获取引导页培训等级列表
   */
  @GET("/gl-speedread/api/v1/speedread/test/guidePage/training/level/{guidePageId}")
  Observable<BaseModel<GuidePageTrainingResponse>> getGuidePageTrainingLevel(
      @Path("guidePageId") String guidePageId);

  /**
   * 引导培训等级列表
   */
  @GET("/gl-speedread/api/v1/speedread/test/guidePage/level/list")
  Observable<BaseModel<List<GuidePageLevelResponse>>> getGuidePageLevelList();

  /**
   * 引导页获取图片
   */
  @GET("/gl-speedread/api/v1/speedread/test/guidePage/image/list")
  Observable<BaseModel<List<GuidePageResponse>>> getGuidePageImageList();

  /**
   * Posts the test answers as the request body, serialized by the converter the Retrofit instance
   * was built with, and emits the submit result.
   */
  @POST("/gl-speedread/api/v1/speedread/test/guidePage/training/level/article/submit")
  Observable<BaseModel<ArticleTestSubmitResponse>> submitArticleTest(@Body ArticleTestSubmitRequest request);

  /**
   * 获取商城物品列表
   */
  @GET("/gl-speedread/api/v1/speedread/shop/list")
  Observable<BaseModel<ShopListResponse>> getShopList(@Query("platform") String platform);
}
