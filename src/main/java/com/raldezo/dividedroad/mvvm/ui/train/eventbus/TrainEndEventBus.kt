package com.raldezo.dividedroad.mvvm.ui.train.eventbus

/**
 * 训练结束的通知
 */
class TrainEndEventBus
