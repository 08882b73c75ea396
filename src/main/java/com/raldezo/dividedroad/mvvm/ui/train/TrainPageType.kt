package com.raldezo.dividedroad.mvvm.ui.train

import java.io.Serializable

/**
 * Enumerates the training list page kinds. Because it is Serializable, a value can be put in an
 * Intent extra.
 */
enum class TrainPageType : Serializable {

    /**
     * 提问列表
     */
    ASK_QUESTION,

    /**
     * 错题解析列表
     */
    WRONG_AYALYZE,

    /**
     * 错题管理列表
     */
    WRONG_MANAGE,

    LEARN_INFO,
}
