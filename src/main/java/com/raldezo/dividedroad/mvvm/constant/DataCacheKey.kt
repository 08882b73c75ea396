package com.raldezo.dividedroad.mvvm.constant
