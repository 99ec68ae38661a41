/*
 * Builds a phone keypad in code. init sets vertical orientation and calls createDialPad, which
 * adds one GridLayout holding a cell for each dialButtons entry, in list order. Each cell is a
 * vertical LinearLayout with the key label above its letter caption. Tapping a cell goes through
 * onDialButtonClick to onDialButtonClickInternal, which passes the DialButton to the listener
 * registered with setOnDialButtonClickListener, if one is set.
 */
package com.veldevel.yuntongnumber.module.phone.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.selvenor.baselibrary.widget.shapeView.view.ShapeButton
import com.veldevel.yuntongnumber.R

class DialPadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until setOnDialButtonClickListener is called; until then, clicks are only
     * printed.
     */
    private var onDialButtonClickListener: OnDialButtonClickListener? = null

    // 拨号盘按钮数据
    private val dialButtons = listOf(
        DialButton("1", ""),
        DialButton("2", "ABC"),
        DialButton("3", "DEF"),
        DialButton("4", "GHI"),
        DialButton("5", "JKL"),
        DialButton("6", "MNO"),
        DialButton("7", "PQRS"),
        DialButton("8", "TUV"),
        DialButton("9", "WXYZ"),
        DialButton("说明", ""),  // 说明键
        DialButton("0", ""),     // 0字符
        DialButton("删除", "")   // 删除键
    )

    init {
        orientation = VERTICAL
        setLayoutParams(LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        createDialPad()
    }

    /**
     * 创建拨号盘的4x3网格布局
     */
    private fun createDialPad() {
        val gridLayout = GridLayout(context).apply {
            // The 12 entries fill 3 columns by 4 rows exactly, placed row by row, so "说明" lands
            // bottom-left and "删除" bottom-right.
            columnCount = 3
            rowCount = 4
            setBackgroundResource(R.color.white)
            setLayoutParams(LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
            ))
        }

        // 按顺序添加按钮
        dialButtons.forEachIndexed { index, dialButton ->
            addDialButton(gridLayout, dialButton, index)
        }

        addView(gridLayout)
    }

    /**
     * index is the entry's position in dialButtons and selects the text style below.
     */
    private fun addDialButton(gridLayout: GridLayout, dialButton: DialButton, index: Int) {
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setBackgroundResource(R.drawable.bg_white_10dp)
            // The listener sits on the whole cell, so a tap anywhere in the key counts.
            setOnClickListener { onDialButtonClick(dialButton) }
        }


        val number = ShapeButton(context).apply {
            text = dialButton.number
            gravity = Gravity.CENTER
            // The tap goes to the key's layout, which holds the click listener.
            isClickable = false

        }
        when {
            // 说明键和删除键样式
            index == dialButtons.size - 3 -> { // 说明键
                // size - 3 is index 9 with 12 entries, the "说明" key. The check depends on
                // position, so adding or reordering entries changes which key gets this style.
                number.setTextColor(resources.getColor(R.color.blue))
                number.setTextSize(18f)
            }
            // size - 1 is index 11, the "删除" key.
            index == dialButtons.size - 1 -> { // 删除键
                number.setTextColor(resources.getColor(android.R.color.black))

                number.setTextSize(19f)

            }
            // 数字键样式
            else -> {
                // Every other key, including "0", gets the largest text.
                number.setTextColor(resources.getColor(android.R.color.black))

                number.setTextSize(27f)
            }
        }



        // 添加字母标签
        val letters =
                TextView(context).apply {
                    // Empty for 1, 0, "说明" and "删除", so those cells show a blank caption line.
                    text = dialButton.letters
                    setTextColor(resources.getColor(android.R.color.darker_gray))
                    setTextSize(7f)
                    gravity = Gravity.CENTER
                }

        layout.addView(number)
        layout.addView(letters)
        // 创建GridLayout参数，设置均匀分布
        val layoutParams = GridLayout.LayoutParams().apply {
            // Zero size combined with weight 1 in both specs makes GridLayout share the space
            // evenly: each cell gets a third of the width and a quarter of the height.
            width = 0 // 宽度由布局权重决定
            height = 0 // 高度由布局权重决定
            rowSpec = GridLayout.spec(
                GridLayout.UNDEFINED,
                1f // 每行权重相等
            )
            columnSpec = GridLayout.spec(
                GridLayout.UNDEFINED,
                1f // 每列权重相等
            )
        }

        gridLayout.addView(layout, layoutParams)
    }

    /**
     * 处理拨号盘按钮点击
     */
    private fun onDialButtonClick(dialButton: DialButton) {
        // 内部处理逻辑
        onDialButtonClickInternal(dialButton)

        // Printed to standard output on every click, after the listener has run.
        println("Clicked: ${dialButton.number} (${dialButton.letters})")
    }

    /**
     * Passing null removes the current listener.
     */
    fun setOnDialButtonClickListener(listener: OnDialButtonClickListener?) {
        onDialButtonClickListener = listener
    }

    /**
     * 内部处理按钮点击的逻辑
     */
    private fun onDialButtonClickInternal(dialButton: DialButton) {
        // Does nothing when no listener is set.
        onDialButtonClickListener?.onDialButtonClick(dialButton)

    }

    /**
     * 拨号按钮监听器接口
     */
    interface OnDialButtonClickListener {
        /**
         * number holds the key label, including "说明" and "删除", so implementations tell the keys
         * apart by that string.
         */
        fun onDialButtonClick(dialButton: DialButton)
    }

    /**
     * 拨号按钮数据类
     */
    data class DialButton(
        val number: String,    // 按钮显示的数字或文字
        val letters: String    // 对应的字母
    )
}
