package com.telritra.core.livedata

import androidx.lifecycle.MutableLiveData

/** A LiveData that the extension helpers may write and every observer sees. */
class ObservableLiveData<T> : MutableLiveData<T>()
