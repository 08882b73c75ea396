/*
 * Serializable data holder for a training level's start flag, tip texts, training type and nested
 * choice groups. Each Selects entry pairs a label with a mutable list of Options, and each Option
 * carries its own selection flag plus ids, unlock text and completion state for another level. The
 * pictures, sentences and Selects.name properties have private setters that nothing in these
 * classes calls, so other code can read them but not assign them. operateTip is a val and cannot
 * be reassigned from Kotlin code.
 */
package com.raldezo.dividedroad.mvvm.entity

import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.ReadPictureEntity
import java.io.Serializable

/**
 * isStart uses 0 for off and 1 for on, and trainingType here is a non-null Int defaulting to 0,
 * unlike the String trainingType in Options.
 */
class TrainingLibertyLevelResponse : Serializable {


    /**
     * 是否开始标识 0关闭 1开启
     */
    var isStart: Int? = 0

    /**
     * 开始标题
     */
    var startTip: String? = ""

    /**
     * 训练关卡id
     */
    var trainingLevelId: String? = ""

    /**
     * 开始标题
     */
    var titleTip: String? = ""

    /**
     * 通关提示
     */
    var passTip: String? = ""


    /**
     * 操作提示
     */
    val operateTip: String? = ""


    /***TrainingType
     * 训练类型 1=生图注意力 2=速记用新方法
     */
    var trainingType: Int = 0

    /**
     * 选项列表
     */
    var selects: MutableList<Selects> = ArrayList();


    /**
     * 图片列表(生图注意力专用)
     */
    var pictures: List<ReadPictureEntity>? = null
        /**
         * Only this class can assign it, and it never does, so it stays null unless set by
         * something that skips the Kotlin setter.
         */
        private set

    /**
     * 句子(生图注意力训练的背诵内容)
     */
    var sentences: List<String>? = null
        /**
         * Same private-setter rule as pictures, so the default is null.
         */
        private set


    /**
     * One choice group: label is the prompt heading, and options starts as an empty mutable list
     * that callers fill and edit in place.
     */
    class Selects : Serializable {
        /**
         * 名称
         */
        var name: String? = null
            /**
             * Assignable only inside Selects, which never assigns it, so it remains null by
             * default.
             */
            private set

        /**
         * 提示标题
         */
        var label: String? = ""

        /**
         * 选项参数列表
         */
        var options: MutableList<Options> = ArrayList()


        /**
         * A single choice; isSelect is a plain mutable flag, and whetherComplete defaults to -1,
         * outside its documented 0/1 values, so an unset value differs from 0.
         */
        class Options : Serializable {


            /**
             * 是否选中
             */
            var isSelect: Boolean = false

            /**
             * 训练关卡成绩id
             */
            var id: String? = ""

            /**
             * 标题
             */
            var label: String? = ""

            /**
             * 值
             */
            var value: String? = ""


            /**
             * 显示需要解锁的关卡名称 （此选项未解锁需要显示的内容）
             */
            var unlockTrainingLevel: String? = ""

            /**
             * 训练索引id
             */
            var indexTrainingId: String? = ""

            /**
             * 解锁的关卡id
             */
            var trainingLevelId: String? = ""


            /**
             * 训练模式id(基础模式特用字段)
             */
            var trainingLevelModelId: String? = ""


            /**
             * 解锁的关卡模式的类型(基础模式特用字段)
             */
            var trainingType: String? = ""

            /**
             * 要解锁的信息提示(基础模式特用字段)
             */
            var tip: String? = ""


            /**
             * 是否完成(0是未完成 1是完成/参与过)(基础模式特用字段)
             */
            var whetherComplete: Int? = -1

        }

    }

}
