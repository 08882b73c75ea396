package com.raldezo.dividedroad.mvvm.ui.recommend.fragment

import com.google.gson.reflect.TypeToken
import com.raldezo.dividedroad.mvvm.entity.CourseTasteCache

/**
 * 保存推荐中体验课的TypeToken缓存转换使用
 */
class SaveTasteCourseCacheTypeToken : TypeToken<CourseTasteCache>()
