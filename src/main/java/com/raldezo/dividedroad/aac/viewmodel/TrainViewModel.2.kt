package com.raldezo.dividedroad.aac.viewmodel

import com.raldezo.dividedroad.aac.bean.DictBean
import com.raldezo.dividedroad.aac.bean.DictBeanDao
import com.raldezo.dividedroad.aac.bean.TrainBeanDao
import com.raldezo.dividedroad.aac.model.DictModel
import com.raldezo.dividedroad.aac.ui.activity.course.TrainActivity
import com.raldezo.dividedroad.utils.DbManager
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent

/**
 * 演练 数据分层
 *
 */
@JvmField
val trainModule = module {

    scope(named("train")) {
        scoped {
            TrainSelectModel().apply {
                // unique() returns at most one saved training per account, or null when this user
                // has none, so every field below falls back to null or 0.
                DbManager.getDaoSession().trainBeanDao.let { dao ->
                    dao.queryBuilder()
                    .where(TrainBeanDao.Properties.User.eq((GlobalContext.get().koin.get<LoginModel>()).account))
                    .unique()
                }.let { bean ->
                    id = bean?.id
                    questions = bean?.questions
                    answers = bean?.answers
                    time = bean?.time ?: 0
                    index = bean?.index ?: 0
                    // Dictionary entries are picked from the first question only, so grade,
                    // subject, book, difficulty and edition describe question 0 even when the
                    // saved index is further on.
                    getQuestion(0)?.let { question ->
                        KoinJavaComponent.get(DictModel::class.java, named(DictBean.GRADE)).items?.forEach {
                            // No break: if several items share an id, the last match wins; if none
                            // match, the field keeps its previous value.
                            if (it.id == question.gradeId) grade = it
                        }
                        KoinJavaComponent.get(DictModel::class.java, named(DictBean.SUBJECT)).items?.forEach {
                            if (it.id == question.subjectId) subject = it
                        }
                        KoinJavaComponent.get(DictModel::class.java, named(DictBean.BOOK)).items?.forEach {
                            if (it.id == question.volumeId) book = it
                        }
                        KoinJavaComponent.get(DictModel::class.java, named(DictBean.DEGREEOFDIFFICULTY)).items?.forEach {
                            if (it.id == question.levelId) difficulty = it
                        }
                        KoinJavaComponent.get(DictModel::class.java, named(DictBean.TEACHINGEDITION)).items?.forEach {
                            if (it.id == question.versionId) edition = it
                        }
                    }
                }
            }
        }
    }

    // Index is passed as a parameter, e.g. get { parametersOf(2) }, and copies question 2, its
    // answers and the shared id and time from the scoped selection.
    factory { (index: Int) ->
        TrainModel().also {
            it.index = index
            // The scope is looked up by TrainActivity's simple name, so this factory only resolves
            // while a scope with that id is open; the "train" scope above supplies the
            // TrainSelectModel it holds.
            GlobalContext.get().koin.getScope(TrainActivity::class.java.simpleName)
                .get<TrainSelectModel>().apply {
                    // With no saved questions max is 0, so callers should treat any index as out
                    // of range.
                    it.max = questions?.size ?: 0
                    it.question = getQuestion(index)
                    it.answer = getAnswer(index)
                    it.answer2 = getAnswer2(index)
                    it.id = id
                    it.time = time
                }
        }
    }

    // Each dictionary is loaded once per application as a single, so later database changes to its
    // items are not seen.
    single(named(DictBean.GRADE)) {
        DictModel().apply {
            DbManager.getDaoSession().dictBeanDao.queryBuilder()
                .where(DictBeanDao.Properties.Key.eq(DictBean.GRADE))
                .unique()
                .let {
                    items = it?.items
                }
        }
    }
    single(named(DictBean.SUBJECT)) {
        DictModel().apply {
            DbManager.getDaoSession().dictBeanDao.queryBuilder()
                .where(DictBeanDao.Properties.Key.eq(DictBean.SUBJECT))
                .unique()
                .let {
                    items = it?.items
                }
        }
    }
    single(named(DictBean.BOOK)) {
        DictModel().apply {
            DbManager.getDaoSession().dictBeanDao.queryBuilder()
                .where(DictBeanDao.Properties.Key.eq(DictBean.BOOK))
                .unique()
                .let {
                    items = it?.items
                }
        }
    }
    single(named(DictBean.DEGREEOFDIFFICULTY)) {
        DictModel().apply {
            DbManager.getDaoSession().dictBeanDao.queryBuilder()
                .where(DictBeanDao.Properties.Key.eq(DictBean.DEGREEOFDIFFICULTY))
                .unique()
                .let {
                    items = it?.items
                }
        }
    }
    single(named(DictBean.TEACHINGEDITION)) {
        DictModel().apply {
            DbManager.getDaoSession().dictBeanDao.queryBuilder()
                .where(DictBeanDao.Properties.Key.eq(DictBean.TEACHINGEDITION))
                .unique()
                .let {
                    items = it?.items
                }
        }
    }
}
