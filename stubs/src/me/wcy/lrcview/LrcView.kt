// Stand-in for LrcView (me.wcy:lrcview, not served): shows LRC lyrics and scrolls to the line of the play time.
package me.wcy.lrcview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

class LrcView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private class Line(val time: Long, val text: String) {
        var layout: StaticLayout? = null
    }

    private val lines = mutableListOf<Line>()
    private var current = 0
    /** The line index kept at the vertical centre; fractional while scrolling. */
    private var position = 0f
    private var layoutWidth = 0
    private var animator: ValueAnimator? = null
    private val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)
    }
    private val divider = 16 * resources.displayMetrics.density

    /** Parses `[mm:ss.xx]text` lines (several time tags may lead one text); lines without text are left out. */
    fun loadLrc(lrcText: String?) {
        animator?.cancel()
        lines.clear()
        lrcText?.lineSequence()?.forEach { raw ->
            val match = LINE.find(raw.trim()) ?: return@forEach
            val text = match.groupValues[2].trim()
            if (text.isEmpty()) return@forEach
            TAG.findAll(match.groupValues[1]).forEach {
                val (min, sec, frac) = it.destructured
                lines += Line(min.toLong() * 60_000 + sec.toLong() * 1000 + frac.padEnd(3, '0').take(3).toLong(), text)
            }
        }
        lines.sortBy { it.time }
        current = 0
        position = 0f
        layoutWidth = 0
        invalidate()
    }

    /** Highlights the last line whose time has come and scrolls it to the centre. */
    fun updateTime(timeMs: Long) {
        if (lines.isEmpty()) return
        val index = lines.indexOfLast { it.time <= timeMs }.coerceAtLeast(0)
        if (index == current) return
        current = index
        animator?.cancel()
        animator = ValueAnimator.ofFloat(position, index.toFloat()).setDuration(300).apply {
            addUpdateListener {
                position = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    @Suppress("DEPRECATION")
    override fun onDraw(canvas: Canvas) {
        val width = width - paddingLeft - paddingRight
        if (lines.isEmpty() || width <= 0) {
            paint.color = Color.GRAY
            paint.textAlign = Paint.Align.CENTER
            canvas.drawText("暂无歌词", this.width / 2f, height / 2f, paint)
            paint.textAlign = Paint.Align.LEFT
            return
        }
        if (layoutWidth != width) {
            lines.forEach { it.layout = StaticLayout(it.text, paint, width, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false) }
            layoutWidth = width
        }
        var top = 0f
        val tops = FloatArray(lines.size) { i -> top.also { top += lines[i].layout!!.height + divider } }
        fun centre(i: Int) = tops[i] + lines[i].layout!!.height / 2f
        val i = position.toInt().coerceIn(0, lines.size - 1)
        val focus = centre(i) + (centre(minOf(i + 1, lines.size - 1)) - centre(i)) * (position - i)
        canvas.save()
        canvas.translate(paddingLeft.toFloat(), height / 2f - focus)
        lines.forEachIndexed { k, line ->
            paint.color = if (k == current) Color.BLACK else Color.GRAY
            canvas.save()
            canvas.translate(0f, tops[k])
            line.layout!!.draw(canvas)
            canvas.restore()
        }
        canvas.restore()
    }

    private companion object {
        val LINE = Regex("""^((?:\[\d+:\d+(?:[.:]\d+)?])+)(.*)$""")
        val TAG = Regex("""\[(\d+):(\d+)(?:[.:](\d+))?]""")
    }
}
