package my.ktx.helper.ext

import com.hjq.toast.ToastUtils

/** Shows a short toast; callable from any thread. */
fun toast(msg: String) = ToastUtils.show(msg)
