/*
 * Serializable holder pairing a list of wrongly answered questions with a list of answered ones.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class TrainResultQuestionInfo:Serializable{
    /**
     * Both setters are private; outside code can only read, and the lists stay null until
     * assigned.
     */
    var wrongList: List<TrainQuestion>? = null
        private set
    var answerList: List<TrainQuestion>? = null
        private set
}
