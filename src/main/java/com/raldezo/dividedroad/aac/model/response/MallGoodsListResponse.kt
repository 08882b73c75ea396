package com.raldezo.dividedroad.aac.model.response

/**
 * 商城商品列表
 */
class MallGoodsListResponse : ArrayList<MallGoodsListResponseItem>()
