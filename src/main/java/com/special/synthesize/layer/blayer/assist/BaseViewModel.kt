package com.special.synthesize.layer.blayer.assist

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/**
 * Made through AndroidViewModelFactory, so it keeps the (Application) constructor.
 */
class BaseViewModel<I : BaseInfo>(application: Application) : AndroidViewModel(application) {
    val info = MutableLiveData<I>()
}
