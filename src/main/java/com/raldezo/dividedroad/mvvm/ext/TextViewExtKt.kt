package com.raldezo.dividedroad.mvvm.ext
