package com.raldezo.dividedroad.mvvm.utils
