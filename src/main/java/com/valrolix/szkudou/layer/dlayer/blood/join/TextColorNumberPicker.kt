/*
 * NumberPicker that restyles its input field as the field is added: dark grey (51, 51, 51) text at
 * 20sp.
 */
package com.valrolix.szkudou.layer.dlayer.blood.join

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker

/** NumberPicker whose inner EditText gets the app's text colour and size when added. */
class TextColorNumberPicker(context: Context, attrs: AttributeSet?) : NumberPicker(context, attrs) {
    /**
     * ViewGroup's other addView forms end up in this one, so the field is caught whichever form
     * the picker uses.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        if (child is EditText) {
            child.setTextColor(Color.rgb(51, 51, 51))
            child.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        }
    }
}
