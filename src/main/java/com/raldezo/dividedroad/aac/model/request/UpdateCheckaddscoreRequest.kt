/*
 * Only volumeId is non-null; all four arguments lack defaults, so every call passes each one, with
 * null allowed for the other three.
 */
package com.raldezo.dividedroad.aac.model.request

import com.google.gson.annotations.Expose

import java.io.Serializable

class UpdateCheckaddscoreRequest(
        @Expose var volumeId: String, // 课本id
        @Expose var gradeId: String?, // 年级id
        @Expose var levelId: String?, // 练习难度id
        @Expose var txId: String?
) : Serializable
