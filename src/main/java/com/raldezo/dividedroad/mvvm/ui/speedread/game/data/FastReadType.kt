/*
 * Lists the speed-read training games, each pairing a server trainingType number with its display
 * name.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.game.data

/**
 * 速读训练的游戏类型。type 是服务端 trainingType 的编号（22 为古诗方格，29 到 31 为文章三种）。
 */
enum class FastReadType(val type: Int, val gameName: String) {
    /**
     * The numbers run from 1 to 31 in declaration order, with no gaps or repeats, so each entry's
     * ordinal is its type minus one.
     */
    HORIZONTAL_ZHI_ZI_PATH(1, "横向之字路径"),
    VERTICAL_ZHI_ZI_PATH(2, "纵向之字路径"),
    CIRCLE_CLOCKWISE(3, "顺时针圆周"),
    CIRCLE_ANTICLOCKWISE(4, "逆时针圆周"),
    FOCAL_POINT(5, "焦点凝视"),
    DIAGONAL_PATH(6, "对角线路径"),
    DIAGONAL_REVERSE_PATH(7, "反对角线路径"),
    DIAGONAL_FLASH(8, "对角线闪现"),
    STAR_PATH(9, "五角星路径"),
    HORIZONTAL_8_PATH(10, "横向8字路径"),
    VERTICAL_8_PATH(11, "纵向8字路径"),
    ARROW_SPREAD(12, "箭头扩散"),
    CIRCLE_SPREAD(13, "圆形扩散"),
    RECT_SPREAD(14, "方形扩散"),
    TEXT_SPREAD(15, "文字扩散"),
    ENLARGE_CIRCLE(16, "圆形放大"),
    ENLARGE_RECT(17, "方形放大"),
    RECT_FLASH_MOVE(18, "方块闪动"),
    NUMBER_GRID_GAME(19, "数字方格"),
    LETTER_GRID_GAME(20, "字母方格"),
    SKIP_READ_TRAIN(21, "跳读训练"),
    ANCIENT_POETRY_GRID_GAME(22, "古诗方格"),
    NUMBER_FLASH(23, "数字闪现"),
    ALPHABET_FLASH(24, "字母闪现"),
    SYMBOL_FLASH(25, "符号闪现"),
    TEN_LINE_READ(26, "十行快读"),
    PICTURE_FLASH(27, "图片闪现"),
    SENTENCE_FLASH(28, "句子闪现"),
    ARTICLE_PART_READ(29, "文章分步快读"),
    ARTICLE_FLASH(30, "文章闪现"),
    ARTICLE_TEST(31, "文章测试")
}
