package my.ktx.helper.ext

/** The receiver form of logI: the string is the message. */
fun String.logI(tag: String = LOG_TAG) = logI(this, tag)

/** The receiver form of logE: the string is the message. */
fun String.logE(tag: String = LOG_TAG) = logE(this, tag)
