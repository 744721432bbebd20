// Stand-in for the Getui push SDK (com.getui:gtsdk, vendor-only): the message types its callbacks carry.
package com.igexin.sdk.message

class GTTransmitMessage(
    val appid: String?,
    val taskId: String?,
    val messageId: String?,
    val payload: ByteArray?,
    val pkgName: String?,
    val clientId: String?,
)

class GTCmdMessage

class GTNotificationMessage
