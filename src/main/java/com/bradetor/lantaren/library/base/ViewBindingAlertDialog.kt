/*
 * AlertDialog whose content is inflated from the ViewBinding class named as its type argument,
 * which is found by reflection.
 */
package com.bradetor.lantaren.library.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class ViewBindingAlertDialog <VB: ViewBinding> : AlertDialog() {

    final override fun K() {
        super.K()
    }

    final override fun createContentView(inflater: LayoutInflater, container: ViewGroup): View? {
        var view: View?
        try {
            // The type argument is read from the direct superclass. For example, FooDialog :
            // ViewBindingAlertDialog<FooBinding>() calls the static FooBinding.inflate(inflater,
            // container, false). Any failure is printed and gives a null view, leaving only the
            // alert frame.
            val type: Type = javaClass.genericSuperclass
            val aClass = (type as ParameterizedType).actualTypeArguments[0] as Class<*>
            val method = aClass.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
            val t = method.invoke(null, inflater, container, false) as VB
            view = t.root
        } catch (e: Exception) {
            view = null
            e.printStackTrace()
        }
        return view
    }
}
