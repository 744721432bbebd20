package my.ktx.helper.ext

/** The receiver form of toStartActivity. */
fun Class<*>.toStartActivity() = toStartActivity(this, null)

/** The receiver form of classFinishActivity. */
fun Class<*>.classFinishActivity() = classFinishActivity(this)
