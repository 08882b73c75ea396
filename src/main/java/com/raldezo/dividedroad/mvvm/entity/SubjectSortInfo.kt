package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

//科目
class SubjectSortInfo(var sortId: String? = null,
                      var title: String? = null): Serializable
