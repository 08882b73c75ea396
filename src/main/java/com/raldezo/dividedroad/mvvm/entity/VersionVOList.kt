/*
 * Pairs a version id with its display name, both nullable and empty by default.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class VersionVOList(
    var versionId: String? = "",
    var versionName: String? = "",
) : Serializable {
}
