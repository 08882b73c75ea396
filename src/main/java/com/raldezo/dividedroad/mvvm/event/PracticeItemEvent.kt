/*
 * Serializable wrapper around one IndexTrainingPageListResponse.Training, which must itself be
 * serializable.
 */
package com.raldezo.dividedroad.mvvm.event

import com.raldezo.dividedroad.mvvm.entity.IndexTrainingPageListResponse

import java.io.Serializable

class PracticeItemEvent( val  training: IndexTrainingPageListResponse.Training):Serializable{
}
