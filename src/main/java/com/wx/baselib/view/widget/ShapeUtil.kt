package com.wx.baselib.view.widget
