package com.raldezo.dividedroad.aac.viewmodel

import com.raldezo.base.base.BaseViewModel

/**
 * 邀请好友  扫描二维码
 */
class InviteFirendScanCodeViewModel : BaseViewModel<InviteFirendScanCodeModel>(){
}
