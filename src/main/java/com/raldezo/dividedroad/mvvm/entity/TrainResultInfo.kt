/*
 * Serializable result of one training session: counts, score fields, timing and the grade, level,
 * subject, version and volume it belongs to.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

/**
 * Every property is non-null and only exerciseWrong has a default (0), so a caller building this
 * directly must supply all other values.
 */
class TrainResultInfo(var completeTime: String,
                      var createTime: String,
                      var defeatRatio: Int,
                      var exerciseData: String,
                      var exerciseRight: Int,
                      var exerciseSum: Int,
                      var exerciseWrong: Int=0,
                      var getIntegral: Int,
                      var gradeId: String,
                      var gradeName: String,
                      var headimgUrl: String,
                      var id: String,
                      var levelId: String,
                      var levelName: String,
                      var subjectId: String,
                      var subjectName: String,
                      var trainNum: String,
                      var trainingStatus: Int,
                      var useTime: Int,
                      var versionId: String,
                      var versionName: String,
                      var volumeId: String,
                      var volumeName: String):Serializable
