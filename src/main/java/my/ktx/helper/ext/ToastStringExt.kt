package my.ktx.helper.ext

import com.hjq.toast.ToastUtils

/** The receiver form of toast: the string is the message. */
fun String?.toast() = ToastUtils.show(this)
