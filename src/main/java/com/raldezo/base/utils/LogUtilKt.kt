package com.raldezo.base.utils
