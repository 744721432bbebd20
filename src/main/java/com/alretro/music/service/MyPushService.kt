package com.alretro.music.service

import com.igexin.sdk.PushService

/**
 * 个推推送服务
 **/
class MyPushService : PushService()
