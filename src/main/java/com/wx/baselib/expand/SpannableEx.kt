package com.wx.baselib.expand
