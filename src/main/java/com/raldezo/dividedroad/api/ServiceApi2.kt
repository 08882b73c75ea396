package com.raldezo.dividedroad.api

/**
 * 服务接口
 */
interface ServiceApi2
