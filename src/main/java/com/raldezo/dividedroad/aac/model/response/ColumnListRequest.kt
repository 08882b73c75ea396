/*
 * Names a list of ColumnListRequestItem as its own type and adds no members.
 */
package com.raldezo.dividedroad.aac.model.response

class ColumnListRequest: ArrayList<ColumnListRequestItem>() {
}
