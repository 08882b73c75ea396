/*
 * Empty-list placeholder that reuses the study card empty layout and always sets its own fixed
 * content text.
 */
package com.raldezo.base.aac.model.response.empty

import com.raldezo.base.R

class CouponEmptyResponse : EmptyResponse() {
  override fun dataType(): Int = R.layout.study_card_empty_response


  init {
    // Runs after the superclass constructor has stored null, so this text replaces the default
    // fallback.
    content = "暂无可用优惠券哦"
  }

}
