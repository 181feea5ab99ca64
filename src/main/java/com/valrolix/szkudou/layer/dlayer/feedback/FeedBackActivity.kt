/*
 * Collects feedback from a contact field and a content field. Two text watchers keep the contact
 * label's asterisk and the character counter in step with what is typed. On submit, onClick checks
 * both fields in order and then calls timeInit. timeInit shows a progress dialog and starts a
 * one-second Timer. When the Timer finishes, it dismisses the dialog, clears the content and
 * counter, and shows a success toast. The time field links timeInit to onDestroy, which cancels
 * any countdown still running.
 */
package com.valrolix.szkudou.layer.dlayer.feedback

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import com.special.synthesize.common.Tool
import com.special.synthesize.custom.view.Hint
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.MVPActivity
import com.special.synthesize.layer.clayer.assist.MVPContract
import com.special.synthesize.layer.clayer.base.BasePresenter
import com.valrolix.szkudou.R
import com.valrolix.szkudou.databinding.ActivityFeedbackBinding
import com.valrolix.szkudou.databinding.IncludeEscTitleBinding
import com.valrolix.szkudou.external.view.Popup

class FeedBackActivity<M : MVPContract.Model, V : MVPContract.View, P : MVPContract.Presenter<M, V, I>,
        B : ActivityFeedbackBinding,
        I : BaseInfo> : MVPActivity<M, V, P, B, I>(), MVPContract.View, View.OnClickListener {
    lateinit var bindingET: IncludeEscTitleBinding
    /**
     * This is null until the first submit, which is why onDestroy calls cancel through ?.
     */
    var time: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Tool.setStatusBar(this, false)
    }

    override fun onDestroy() {
        // A submit still counting down ends with the screen, and so does its dialog.
        time?.cancel()
        Popup.popupPostDismiss()
        super.onDestroy()
    }

    override fun initPresenter(): P {
        return BasePresenter(context) as P
    }

    override fun initBindLayout(): Int {
        return R.layout.activity_feedback
    }

    override fun initView() {
        bindingET = IncludeEscTitleBinding.bind(binding.root)
        bindingET.esc.setOnClickListener(this)
        bindingET.title.text = "意见反馈"
        binding.enter.setOnClickListener(this)
        // The asterisk shows whenever the contact field is empty. Typing one digit shows the label
        // without it, and deleting back to empty brings it back.
        binding.sjh.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (!TextUtils.isEmpty(s.toString())) {
                    binding.lxfs.text = "联系方式"
                } else {
                    binding.lxfs.text = "联系方式*"
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { //s：变化前的文本  start：文本变化位置
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { //s：变化后的文本  start：文本变化位置
            }
        })
        // The counter follows the content length: "abc" shows "3", and an empty field shows "0".
        binding.edittext.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (!TextUtils.isEmpty(s.toString())) {
                    binding.num.text = s.length.toString()
                } else {
                    binding.num.text = "0"
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { //s：变化前的文本  start：文本变化位置
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { //s：变化后的文本  start：文本变化位置
            }
        })
    }

    override fun onClick(v: View?) {
        when (v) {
            bindingET.esc -> {
                finishMVPActivity()
            }
            binding.enter -> {
                // Contact is checked before content, so when both are empty only the contact hint
                // appears.
                if (binding.sjh.text.isNullOrEmpty()) {
                    Hint.onToast(this, "请输入手机号", Toast.LENGTH_SHORT)
                    return
                }

                if (binding.edittext.text.isNullOrEmpty()) {
                    Hint.onToast(this, "请输入您要反馈的内容~", Toast.LENGTH_SHORT)
                    return
                }
                // This is reached only when both fields hold text.
                timeInit()
            }
        }
    }

    /**
     * onTick does nothing; the only effect of this timer is in onFinish.
     */
    inner class Timer constructor(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            // 倒计时结束后的变化
            Popup.popupPostDismiss()
            // Only the content field and its counter are reset. The contact number stays for the
            // next submit.
            binding.num.text = "0"
            binding.edittext.setText("")
            Popup.popupToast(this@FeedBackActivity, "提交成功", 2000)
        }
    }

    fun timeInit() {
        Popup.showProgressPostDialog(this@FeedBackActivity, "提交中，请等待几秒")
        // Total time and interval are both 1000 ms, so onFinish runs about one second after start.
        time = Timer(1000, 1000)
        time?.start()
    }
}
