package com.raldezo.dividedroad.aac.bean
