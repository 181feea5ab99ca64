package com.special.synthesize.layer.blayer.assist

import androidx.databinding.ViewDataBinding

/**
 * A screen's data; the activity observer has it fill the screen's binding.
 */
abstract class BaseInfo {
    abstract fun initView(binding: ViewDataBinding)
}
