/*
 * Inflates layoutId through data binding and hands the binding this activity's viewModel and the
 * activity itself, then runs initView and then initObserve. Subclasses must not touch binding
 * before super.onCreate, and viewModel must already be readable when onCreate runs.
 */
package com.brilalin.bizplay.collabo.content.template.vote.base

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel

abstract class BaseActivity2<VB: ViewDataBinding,VM:BaseViewModel>(val layoutId:Int): BaseActivity() {
    abstract val viewModel:VM

    lateinit var binding: VB

    open fun initView() {

    }

    open fun initObserve() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@BaseActivity2,layoutId)
        // data binding variable ids for the view model and the activity
        binding.setVariable(47,viewModel)
        binding.setVariable(1,this@BaseActivity2)
        // This lets LiveData bound in the layout update views following the activity's lifecycle.
        binding.lifecycleOwner = this@BaseActivity2
        initView()
        initObserve()
    }

    fun requestPermissionCheck(permission: String):Boolean{
        return ContextCompat.checkSelfPermission(
            this@BaseActivity2,
            permission
        )==PackageManager.PERMISSION_GRANTED
    }
}
