/*
 * Scroll view that lets a two-finger pinch enlarge its header, the first child of its first child.
 * After inflation, initData finds the header and registers the view as its own touch listener.
 * onTouch records the finger spread when the second pointer goes down and turns later spread
 * changes into a zoom amount in pixels. setZoom adds that amount to the header's cached width and
 * height. The amount carries over between pinches through base, and replyImage animates the header
 * back.
 */
package com.valrolix.szkudou.external.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView

/**
 * 描述：支持顶部头布局伸缩效果的droporzoomscrollview
 * 这里的缩放效果实现方式为直接设置相同的图片的宽和高的变化来实现
 */
class HeadZoomScrollView(context: Context?, attrs: AttributeSet?) : ScrollView(context, attrs), View.OnTouchListener {
    /**
     * 第一个手指点击位置
     */
    var mFirstPosition = 0f

    /**
     * 背景是否正在缩放
     */
    var mScaling = false
    var dropZoomView /*** 头布局的视图**/: View? = null
    /**
     * Read from the measured size on the first touch; 0 means not read yet.
     */
    var dropZoomViewWidth /*** 头布局图片的宽**/ = 0
    var dropZoomViewHeight /*** 头布局图片的高 **/ = 0
    override fun onFinishInflate() {
        super.onFinishInflate()
        initData()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun initData() {
        overScrollMode = OVER_SCROLL_NEVER
        if (getChildAt(0) != null) {
            val child = getChildAt(0) as ViewGroup
            if (child.getChildAt(0) != null) { //获取头布局
                dropZoomView = child.getChildAt(0)
                // The listener is attached only when a header exists; otherwise touches get plain
                // ScrollView handling.
                setOnTouchListener(this)
            }
        }
    }

    /**
     * value is the current zoom in pixels, base the zoom kept from the last pinch, and nLenStart
     * the finger distance when the pinch began.
     */
    var value: Float? = 0f
    var base: Float? = 0f
    var nLenStart: Double = 0.toDouble()

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Read lazily because the header is measured by the time of the first touch; while either
        // size is 0, setZoom does nothing.
        if (dropZoomViewWidth <= 0 || dropZoomViewHeight <= 0) {
            dropZoomViewWidth = dropZoomView!!.measuredWidth
            dropZoomViewHeight = dropZoomView!!.measuredHeight
        }
        val count = event!!.pointerCount
        // 第二个手指按下
        if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_POINTER_DOWN && 2 == count) {
            val xLen = Math.abs(event.getX(0).toInt() - event.getX(1).toInt())
            val yLen = Math.abs(event.getY(0).toInt() - event.getY(1).toInt())
            // Fingers at (100,200) and (400,600) give xLen 300, yLen 400 and a distance of 500.
            nLenStart = Math.sqrt(xLen.toDouble() * xLen + yLen.toDouble() * yLen)
        } else if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_MOVE && 2 == count) {
            val xLen = Math.abs(event.getX(0).toInt() - event.getX(1).toInt())
            val yLen = Math.abs(event.getY(0).toInt() - event.getY(1).toInt())
            val nLenEnd = Math.sqrt(xLen.toDouble() * xLen + yLen.toDouble() * yLen)
            // Spreading from 500 to 560 gives a = 60; with base 20 the zoom becomes 80.
            val a = nLenEnd - nLenStart
            Log.i("_Master", "a=$a")
            value = (base!! + a).toFloat()
            // 标志为正在缩放
            mScaling = true
            // A negative value, from pinching in past the base, leaves the header unchanged.
            if (value!! >= 0) {
                setZoom(value!!)
            }
        } else {
            // 标志缩放结束
            mScaling = false
            // Any other event ends the pinch and keeps the current value, at least 0, as the next base.
            base = Math.max(value!!, 0f)
            Log.i("_Master", "base=$base")
        }
        // The event still goes to ScrollView, so scrolling keeps working and its result is
        // returned.
        return super.onTouchEvent(event)
    }

    /**
     * 按缩放量设置头布局的宽和高
     */
    fun setZoom(s: Float) {
        if (dropZoomViewHeight > 0 && dropZoomViewWidth > 0) {
            val zoomMarginLayoutParams = dropZoomView!!.layoutParams
            zoomMarginLayoutParams.width = (dropZoomViewWidth + s).toInt()
            // This works out to dropZoomViewHeight + s, so both sides grow by the same pixels:
            // 300x200 with s = 80 becomes 380x280.
            zoomMarginLayoutParams.height = (dropZoomViewHeight * ((dropZoomViewHeight + s) / dropZoomViewHeight)).toInt()
            (zoomMarginLayoutParams as MarginLayoutParams).setMargins(0, 0, 0, 0)
            dropZoomView!!.layoutParams = zoomMarginLayoutParams
        }
    }

    /**
     * 图片恢复至初始比例
     */
    fun replyImage() {
        // With value at 0, the next non-pinch touch also sets base to 0.
        value = (0F)
        // Extra width over the cached width, taken as the zoom amount to undo.
        val distance = (dropZoomView!!.measuredWidth - dropZoomViewWidth).toFloat()
        // 设置动画
        val anim = ValueAnimator.ofFloat(0f, 1f).setDuration((distance * 0.7).toLong())
        anim.addUpdateListener { animation ->
            val cVal = animation.animatedValue as Float
            // The zoom falls linearly from distance to 0 as the animation runs.
            setZoom(distance - cVal * distance)
        }
        anim.start()
    }
}
