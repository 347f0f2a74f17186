package com.evvalor.app.activities

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

abstract class BaseCompatActivity<Binding : ViewBinding> : AppCompatActivity() {

    lateinit var binding: Binding
        protected set

    /** 在 super.onCreate() 之前调用 */
    open fun onPreCreate() {}

    protected abstract fun inflateBinding(inflater: LayoutInflater): Binding

    protected abstract fun initViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        onPreCreate()
        super.onCreate(savedInstanceState)
        setupContent()
    }

    protected open fun setupContent() {
        binding = inflateBinding(LayoutInflater.from(this))
        setContentView(binding.root)
        initViews()
    }

    override fun finish() {
        super.finish()
    }
}
