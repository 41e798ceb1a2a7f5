package com.jalletia.jetpack.livedata

import androidx.lifecycle.MutableLiveData

/** LiveData of a Boolean that reads false until it is first set. */
class BooleanLiveData : MutableLiveData<Boolean>() {
    override fun getValue(): Boolean = super.getValue() ?: false
}
