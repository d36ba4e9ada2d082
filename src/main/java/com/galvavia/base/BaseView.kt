/*
 * Base LinearLayout that creates its view binding of type V while it is being constructed, and
 * lets subclasses read or replace it through protected accessors.
 */
package com.galvavia.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.ralsadex.bmcomm.utils.ViewBindingInflater

abstract class BaseView<T, V : ViewBinding> @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyle: Int=0): LinearLayout(context,attrs,defStyle) {
    /**
     * Runs in this base class's initializer, before any subclass field initializers, so inflation
     * cannot rely on subclass state.
     */
    private var binding = getViewBinding()

    private fun getViewBinding(): V{
        val inflater = LayoutInflater.from(context)
        return ViewBindingInflater.inflateBinding(this,inflater,this,true)
    }

    protected fun getMBindingV():V{
        return binding
    }

    protected fun setMBindingV(v:V){
        binding=v
    }

}
