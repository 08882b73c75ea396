/*
 * Models a grade and its volumes for a selection list; both levels carry an isSelected flag, and
 * dataType binds each grade to the item_pop_selectgrad_innerrv layout.
 */
package com.raldezo.dividedroad.aac.model.response

import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R
import java.io.Serializable

class Grade : IModel {
	/**
	 * 年级ID
	 */
	var id = ""
	/**
	 * 年级名称
	 */
	var name = ""
	/**
	 * 册别
	 */
	var volumeList: List<VolumeBean>? = null

	var whetherDisplay: Boolean = false
	var gradeSort: Int = 0


	/**
	 * Holds selection state only and is left out of toString.
	 */
	var isSelected: Boolean = false


	override fun toString(): String {
		return "Grade(id='$id', name='$name')"
	}

	/**
	 * Being a data class, equals and hashCode use only the constructor values, so isSelected does
	 * not affect equality.
	 */
	data class VolumeBean(
			/**
			 * 册别ID
			 */
			val id: String,
			/**
			 * 册别名称
			 */
			val volumeName: String,
			/**
			 * 册别排序
			 */
			val volumeSort: Int,
			/**
			 * 是否显示
			 */
			var whetherDisplay: Boolean = false) : Serializable {

		var isSelected: Boolean = false
			set(value) {
				field = value
			}

		override fun toString(): String {
			return "VolumeBean(id=$id, volumeName=$volumeName, volumeSort=$volumeSort, whetherDisplay=$whetherDisplay)"
		}
	}

	override fun dataType(): Int {
		return R.layout.item_pop_selectgrad_innerrv
	}

	override fun getData(): CharSequence {
		return ""
	}

	override fun onDestroy() {
	}
}
