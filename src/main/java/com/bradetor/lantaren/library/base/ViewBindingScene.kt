/*
 * Scene base that inflates its content from the ViewBinding class named as its type argument and
 * keeps that binding for subclasses.
 */
package com.bradetor.lantaren.library.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * @Description: ViewBinding
 */

abstract class ViewBindingScene<VB: ViewBinding> : BaseScene() {

    /**
     * Set only by a successful inflateContentView and cleared in K. It is null before inflation,
     * after K, and when inflation failed.
     */
    var binding: VB? = null

    final override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup): View? {
        var view: View?
        try {
            // The direct superclass must name a concrete binding type. Any reflection or inflation
            // failure is printed and yields a null content view.
            val type: Type = javaClass.genericSuperclass
            val aClass = (type as ParameterizedType).actualTypeArguments[0] as Class<*>
            val method = aClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            val t = method.invoke(null, inflater, container, false) as VB
            binding = t
            view = binding?.root
        } catch (e: Exception) {
            view = null
            e.printStackTrace()
        }
        return view
    }

    override fun K() {
        super.K()
        binding = null
    }
}
