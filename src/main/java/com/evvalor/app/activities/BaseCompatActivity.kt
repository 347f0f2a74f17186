/*
 * Base activity for view-binding screens. onCreate calls onPreCreate before super.onCreate, then
 * setupContent runs initWindow, inflates the subclass binding, sets it as the content view, and
 * only then calls initData, so initData can rely on binding.
 */
package com.evvalor.app.activities

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

abstract class BaseCompatActivity<Binding : ViewBinding> : AppCompatActivity() {

    /**
     * Stays unset until setupContent runs, so reading it earlier throws.
     */
    lateinit var binding: Binding
        protected set

    /** 在 super.onCreate() 之前调用 */
    open fun onPreCreate() {}

    protected abstract fun inflate(inflater: LayoutInflater): Binding

    protected abstract fun initData()

    protected open fun initWindow() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        onPreCreate()
        super.onCreate(savedInstanceState)
        setupContent()
    }

    protected open fun setupContent() {
        initWindow()
        binding = inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        initData()
    }

    override fun finish() {
        super.finish()
    }
}
