// Stand-in for Spannable (com.drake.spannable, not served): the members the app calls.
package com.drake.spannable

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned

/** Appends [text] with the span [what]; a SpannableStringBuilder receiver is changed in place. */
fun CharSequence.addSpan(text: CharSequence, what: Any? = null, flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE): CharSequence {
    val builder = this as? SpannableStringBuilder ?: SpannableStringBuilder(this)
    val start = builder.length
    builder.append(text)
    if (what != null) builder.setSpan(what, start, builder.length, flags)
    return builder
}

/**
 * The first match of [regex] gets what [replacement] returns: a CharSequence replaces the
 * matched text, anything else non-null is set as a span over it.
 */
fun CharSequence.replaceSpanFirst(regex: Regex, replacement: (MatchResult) -> Any?): CharSequence {
    val match = regex.find(this) ?: return this
    val builder = SpannableStringBuilder(this)
    when (val what = replacement(match) ?: return this) {
        is CharSequence -> builder.replace(match.range.first, match.range.last + 1, what)
        else -> builder.setSpan(what, match.range.first, match.range.last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return builder
}

/** As above, for the first occurrence of the text [oldValue]. */
fun CharSequence.replaceSpanFirst(oldValue: String, ignoreCase: Boolean = false, replacement: (MatchResult) -> Any?): CharSequence =
    replaceSpanFirst(Regex(Regex.escape(oldValue), if (ignoreCase) setOf(RegexOption.IGNORE_CASE) else emptySet()), replacement)
