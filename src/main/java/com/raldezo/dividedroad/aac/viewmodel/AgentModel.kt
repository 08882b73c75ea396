package com.raldezo.dividedroad.aac.viewmodel

/**
 * 类 名      称：AgentModel
 */
open class AgentModel(var id: String?) : ListModel()
