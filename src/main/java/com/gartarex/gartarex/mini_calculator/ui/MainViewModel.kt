/*
 * Holds the injected CustomRepository in an Application-backed ViewModel that defines no state or
 * behavior beyond a class-name tag.
 */
package com.gartarex.gartarex.mini_calculator.ui

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.gartarex.gartarex.mini_calculator.repository.CustomRepository

import javax.inject.Inject

class MainViewModel @Inject constructor(
    val repository : CustomRepository,
    application: Application
    ): AndroidViewModel(application) {
    private val TAG = javaClass.simpleName

}
