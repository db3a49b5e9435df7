/*
 * Child scene whose root view group is inflated from the ViewBinding class named as its type
 * argument. J delegates to inflateRootGroup, and both are final.
 */
package com.bradetor.lantaren.library.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * @Description: ViewBinding
 */
abstract class ViewBindingChildScene <VB: ViewBinding> : BaseChildScene(){

    final override fun J(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        return inflateRootGroup(inflater, container, savedInstanceState)
    }

    final override fun inflateRootGroup(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): ViewGroup {
        var viewGroup: ViewGroup
        try {
            // Calls the binding's static inflate(inflater, container, false) and uses its root.
            // Any failure is printed, and an empty FrameLayout is returned instead, so the result
            // is never null. Failures include a subclass that does not name a concrete binding
            // directly, or a root that is not a ViewGroup.
            val type: Type = javaClass.genericSuperclass
            val aClass = (type as ParameterizedType).actualTypeArguments[0] as Class<*>
            val method = aClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            val t = method.invoke(null, inflater, container, false) as VB
            viewGroup = t.root as ViewGroup
        } catch (e: Exception) {
            e.printStackTrace()
            viewGroup = FrameLayout(container.context)
        }
        return viewGroup
    }

    final override fun K() {
        super.K()
    }
}
