/*
 * Turns a training level's selected options into a checked GameConfig for the speed-reading games.
 * planGameConfig is called once per option and writes that option's value into a shared
 * GameConfigInfoEntity, picked by configKey. verifyGameConfig then reads the filled entity and
 * works out the game type and mode, the timer and each game's extra data. On the first missing or
 * out-of-range value it shows a toast and returns null, so callers must treat null as "do not
 * start". Some keys also overwrite other fields ("ranks" sets rounds; "numOfRightGrids" sets
 * length and row), so the order in which options are applied changes the result.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.game.helper


import com.raldezo.dividedroad.mvvm.entity.TrainingLibertyLevelResponse
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.ArticleTrainData
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.FastReadType
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.FlashTrainData
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.GameConfig
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.GameConfigInfoEntity
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.GridCellData
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.RectFlashMoveData
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.SkipReadData
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.TextSpreadData
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.TimerType
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.TrainMode
import com.raldezo.base.utils.ToastUtils

/**
 * Goes through the enum values in order and returns the first one whose type equals typeCode; null
 * means no FastReadType matches, and verifyGameConfig turns that into the error toast.
 */
fun matchGameType(typeCode: Int): FastReadType? {
    for (type in FastReadType.values()) {
        if (type.type == typeCode) {
            return type
        }
    }
    return null
}

/**
 * A null or empty key returns with nothing changed, and unknown keys fall into the empty else
 * branch. A value that does not parse (for example "abc".toInt()) throws and is caught below, so
 * the target field keeps its earlier value.
 */
fun planGameConfig(configInfo: GameConfigInfoEntity, configKey: String?, entity: TrainingLibertyLevelResponse.Selects.Options) {
    if (configKey.isNullOrEmpty()) {
        return
    }

    try {
        when (configKey) {
            "speed" -> {
                // A null value becomes 0f, which verifyGameConfig later rejects for every game
                // that needs a positive speed.
                configInfo.speed = entity.value?.toFloat() ?: 0f
            }

            "length" -> {
                configInfo.length = entity.value?.toInt() ?: 0
            }

            "row" -> {
                configInfo.row = entity.value?.toInt() ?: 0
            }

            "cellRowLineNum" -> {
                // Expects "rows x columns", so "4x5" gives row 4 and column 5. Any other piece
                // count leaves both fields untouched. Both numbers are parsed before either is
                // assigned, so a bad column also leaves row unchanged.
                val value = entity.value?.split("x")
                if (value?.size == 2) {
                    val row = value[0].toInt()
                    val column = value[1].toInt()
                    configInfo.row = row
                    configInfo.column = column
                }
            }

            "rounds" -> {
                configInfo.rounds = entity.value?.toInt() ?: 0
            }

            "waitTime" -> {
                configInfo.waitTime = entity.value?.toFloat() ?: 0f
            }

            "totalTime" -> {
                configInfo.timingTime = entity.value?.toFloat() ?: 0f
            }

            "ranks" -> {
                // Groups are split on "@" and words on ";", so "a;b@c;d" becomes [[a,b],[c,d]]. A
                // null value stores an empty list, which TEN_LINE_READ rejects. Rounds is forced
                // to 3 and overrides any "rounds" option applied earlier.
                val ranks = entity.value?.split("@")
                val temp = mutableListOf<List<String>>()
                ranks?.forEach { rank ->
                    temp.add(rank.split(";").toList())
                }
                configInfo.wordGroup = temp
                configInfo.rounds = 3
            }

            "poetryId" -> {
                configInfo.poetryId = entity.value
            }

            "articleId" -> {
                configInfo.articleId = entity.value
            }

            "numOfRightGrids" -> {
                // Also fixes length to 3 and row to 6, replacing earlier options; these pass
                // SKIP_READ_TRAIN's range check.
                configInfo.numOfRightGrids = entity.value?.toInt() ?: 0
                configInfo.length = 3
                configInfo.row = 6
            }
            "countdownTime" -> {
                // timingType 2 makes verifyGameConfig use a backward timer. This key shares
                // timingTime with "totalTime", so whichever is applied last wins.
                configInfo.timingType = 2
                configInfo.timingTime = entity.value?.toFloat() ?: 0f

            }

            else -> {

            }
        }
    } catch (e: Exception) {
        // The parse error is only printed, so one bad option does not stop the remaining options
        // from being applied.
        e.printStackTrace()
    }
}

/**
 * Returns null so that every failure point in verifyGameConfig can be written as `return
 * showMissConfig()`.
 */
fun showMissConfig(): GameConfig? {
    ToastUtils.showShortToast("参数错误")
    return null
}

/**
 * Checks run in order: type, mode, level id, timer, then per-type data. Per-type branches may
 * replace the duration set by the timer section.
 */
fun verifyGameConfig(configInfo: GameConfigInfoEntity): GameConfig? {
    val type = matchGameType(configInfo.trainingType) ?: return showMissConfig()
    val config = GameConfig(type)
    // Mode 1 keeps whatever trainMode the GameConfig constructor set; any code other than 1 to 4
    // fails.
    when (configInfo.trainingLevelModelType) {
        1 -> {
        }

        2 -> {
            config.trainMode = TrainMode.EXERCISE
        }

        3 -> {
            config.trainMode = TrainMode.FREE_EXERCISE
        }

        4 -> {
            config.trainMode = TrainMode.CHALLENGE
        }

        else -> {
            return showMissConfig()
        }
    }
    config.gameName = configInfo.trainingTypeName
    config.gameLevelName = configInfo.name
    config.gameOperateTip = configInfo.operateTip
    // A null trainingLevelId aborts even after the name fields have already been copied.
    config.trainId = configInfo.trainingLevelId ?: return showMissConfig()
    // region: 设置计时器
    if (configInfo.timingType == 2) {
        if (configInfo.timingTime > 0) {
            config.timerType = TimerType.BACKWARD
            config.duration = configInfo.timingTime
        } else {
            return showMissConfig()
        }
    } else {
        config.timerType = TimerType.FORWARD
        config.duration = if (configInfo.timingTime == 0f) 999f else configInfo.timingTime
    }
    // endregion
    // region  : 独立参数
    when (type) {
        // Needs a positive timingTime even when the timer is forward, where 0 would otherwise have
        // become 999.
        FastReadType.FOCAL_POINT -> {
            if (configInfo.timingTime > 0) {
                config.duration = configInfo.timingTime
            } else {
                return showMissConfig()
            }
        }

        FastReadType.NUMBER_GRID_GAME, FastReadType.LETTER_GRID_GAME -> {
            if (configInfo.row > 0 && configInfo.column > 0) {
                config.extra = GridCellData(configInfo.row, configInfo.column)
            } else {
                return showMissConfig()
            }
        }

        FastReadType.RECT_FLASH_MOVE -> {
            if (configInfo.speed <= 0) {
                return showMissConfig()
            }
            // a missing round count falls back to a single round
            if (configInfo.rounds < 1) {
                configInfo.rounds = 1
            }
            // Speed replaces the timer's duration for this game type.
            config.duration = configInfo.speed
            config.repeat = configInfo.rounds
            if (configInfo.row > 0) {
                config.extra = RectFlashMoveData(configInfo.row)
            } else {
                return showMissConfig()
            }
        }

        FastReadType.TEXT_SPREAD -> {
            if (configInfo.speed <= 0) {
                return showMissConfig()
            }
            config.duration = configInfo.speed
            // Unlike RECT_FLASH_MOVE, rounds below 1 fail here instead of falling back to 1.
            if (configInfo.rounds >= 1) {
                config.repeat = configInfo.rounds
            } else {
                return showMissConfig()
            }
            val contents = configInfo.content
            // Empty content is not an error; extra is simply left unset.
            if (!contents.isNullOrEmpty()) {
                config.extra = TextSpreadData(contents)
            }
        }

        FastReadType.HORIZONTAL_ZHI_ZI_PATH, FastReadType.VERTICAL_ZHI_ZI_PATH, FastReadType.CIRCLE_CLOCKWISE, FastReadType.CIRCLE_ANTICLOCKWISE,
        FastReadType.DIAGONAL_PATH, FastReadType.DIAGONAL_REVERSE_PATH, FastReadType.DIAGONAL_FLASH, FastReadType.STAR_PATH,
        FastReadType.HORIZONTAL_8_PATH, FastReadType.VERTICAL_8_PATH, FastReadType.ARROW_SPREAD, FastReadType.CIRCLE_SPREAD,
        FastReadType.RECT_SPREAD, FastReadType.ENLARGE_CIRCLE, FastReadType.ENLARGE_RECT -> {
            if (configInfo.speed <= 0) {
                return showMissConfig()
            }
            config.duration = configInfo.speed
            if (configInfo.rounds >= 1) {
                config.repeat = configInfo.rounds
            } else {
                return showMissConfig()
            }
        }

        FastReadType.SKIP_READ_TRAIN -> {
            // Accepts row 1 to 9, numOfRightGrids 1 to 10 and a positive length. The defaults
            // written by the "numOfRightGrids" key (row 6, length 3) always satisfy row and
            // length.
            if (1 <= configInfo.row && 9 >= configInfo.row && 1 <= configInfo.numOfRightGrids && 10 >= configInfo.numOfRightGrids && configInfo.length > 0) {
                config.extra = SkipReadData(configInfo.row, configInfo.numOfRightGrids, configInfo.length)
            } else {
                return showMissConfig()
            }
        }

        FastReadType.ANCIENT_POETRY_GRID_GAME -> {
            val row = configInfo.row
            val column = configInfo.column
            val poetry = configInfo.poetry
            if (row > 0 && column > 0 && poetry != null && !poetry.contents.isNullOrEmpty()) {
                config.extra = GridCellData(row, column, poetry.contents)
            } else {
                return showMissConfig()
            }
        }

        // 快闪类
        FastReadType.NUMBER_FLASH, FastReadType.SYMBOL_FLASH, FastReadType.ALPHABET_FLASH -> {
            var length = configInfo.length
            // The digit count must be 1 to 9.
            if (1 > length || 9 < length) {
                return showMissConfig()
            }
            // Rounds 0 becomes 1, but negative rounds still fail below. The !(waitTime > 0) form
            // also rejects NaN.
            val rounds = if (configInfo.rounds == 0) 1 else configInfo.rounds
            val waitTime = configInfo.waitTime
            if (rounds <= 0 || !(waitTime > 0)) {
                return showMissConfig()
            }
            config.extra = FlashTrainData(roundNum = rounds, flashTime = waitTime, digits = length)
        }

        // 词组
        FastReadType.TEN_LINE_READ -> {
            val rounds = configInfo.rounds
            // This game's flash time comes from speed, not waitTime.
            val waitTime = configInfo.speed
            val wordGroup = configInfo.wordGroup
            if (rounds <= 0 || !(waitTime > 0) || wordGroup.isNullOrEmpty()) {
                return showMissConfig()
            }
            // The column count is the first group's size, and all groups are flattened in order:
            // [[a,b],[c,d]] gives col 2 and words [a,b,c,d]. Later groups of another size are not
            // checked.
            val wordCount = wordGroup[0].size
            val group = mutableListOf<String>()
            wordGroup.forEach {
                group.addAll(it)
            }
            config.extra = FlashTrainData(roundNum = rounds, flashTime = waitTime, col = wordCount, words = group)
        }

        FastReadType.PICTURE_FLASH -> {
            val rounds = if (configInfo.rounds == 0) 1 else configInfo.rounds
            val waitTime = configInfo.waitTime
            val pictures = configInfo.pictures
            if (rounds <= 0 || !(waitTime > 0) || pictures.isNullOrEmpty()) {
                return showMissConfig()
            }
            val imageUrls = mutableListOf<String>()
            // Pictures without an imageUrl are skipped, so the list can be shorter than pictures,
            // or even empty.
            pictures.forEach { imageEntity ->
                imageEntity.imageUrl?.let { imageUrls.add(it) }
            }
            config.extra = FlashTrainData(roundNum = rounds, flashTime = waitTime, pictureList = imageUrls)
        }
        FastReadType.SENTENCE_FLASH -> {
            val rounds = if (configInfo.rounds == 0) 1 else configInfo.rounds
            val waitTime = configInfo.waitTime
            val sentences = configInfo.sentences
            // Sentences are not checked and may be null or empty; digits is passed as -1.
            if (rounds <= 0 || !(waitTime > 0)) {
                return showMissConfig()
            }
            config.extra = FlashTrainData(roundNum = rounds, flashTime = waitTime,sentences=sentences, digits = -1,)
        }

        // 阅读
        FastReadType.ARTICLE_FLASH -> {
            val waitTime = configInfo.waitTime
            val length = configInfo.length
            val article = configInfo.article
            val contents = article?.contents
            val questions = article?.questions
            if (!(waitTime > 0) || length <= 0 || contents.isNullOrEmpty() || questions.isNullOrEmpty()) {
                return showMissConfig()
            }
            config.extra = ArticleTrainData(contents = contents, questions = questions, flashTime = waitTime, length = length)
        }

        FastReadType.ARTICLE_PART_READ -> {
            val waitTime = configInfo.waitTime
            val row = configInfo.row
            // A length of 0 defaults to 5, and row is passed on as the number of lines to flash.
            val length = if (configInfo.length == 0) 5 else configInfo.length
            val article = configInfo.article
            val contents = article?.contents
            val questions = article?.questions
            if (!(waitTime > 0) || row <= 0 || contents.isNullOrEmpty() || questions.isNullOrEmpty()) {
                return showMissConfig()
            }
            config.extra = ArticleTrainData(contents = contents, questions = questions, flashTime = waitTime, length = length, flashLine = row)
        }
        FastReadType.ARTICLE_TEST -> {
            val article = configInfo.article
            val contents = article?.contents
            val questions = article?.questions
            val title = article?.title
            val source = article?.source
            // Only contents and questions are required; title and source may be null, and words
            // defaults to 0.
            val words = article?.words ?: 0
            if ( contents.isNullOrEmpty() || questions.isNullOrEmpty() ) {
                return showMissConfig()
            }
            config.extra = ArticleTrainData(contents = contents, questions = questions, title = title, source = source, words = words)
        }

        else -> {}
    }
    // endregion
    return config
}
