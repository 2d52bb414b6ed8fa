/*
 * Gives screen fragments a base class that inflates a subclass's view binding once and reuses its
 * root on later onCreateView calls. Each view creation runs preSetup before the root is returned
 * and setup after the view exists. onAttach records the host activity and whether it is
 * MainActivity, and small helpers launch work on the main or IO dispatcher.
 */
package com.tortaza.reproachmessages.presentation.appstructure

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.tortaza.reproachmessages.presentation.activity.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseView<VB : ViewBinding> : Fragment(), ViewInterface {

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    private var _binding: ViewBinding? = null

    protected val binding: VB
        get() = _binding as VB

    var hostActivity: Activity? = null
    /**
     * True only when the fragment is attached to MainActivity; onAttach sets it.
     */
    var isInAppViews: Boolean = false

    private var root: View? = null

    private val inValidFormatMessage = "Missing %s annotation for view class %s"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // _binding is never reset here, so after the view is destroyed and created again, the same
        // root is returned and only preSetup runs again.
        return if (_binding == null) {
            _binding = bindingInflater.invoke(inflater, container, false)
            root = requireNotNull(_binding).root
            preSetup()
            root
        } else {
            preSetup()
            root!!
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    abstract fun preSetup()

    abstract fun setup()

    private fun extractLayoutIdFromAnnotation(): Int {
        val viewClass = this.javaClass
        val annotation = viewClass.getAnnotation(LayoutTableView::class.java)
        return if (annotation == null || annotation.layoutId == 0) {
            throw RuntimeException(
                String.format(
                    inValidFormatMessage,
                    LayoutTableView::class.java.name,
                    viewClass.name
                )
            )
        } else {
            annotation.layoutId
        }
    }

    fun doOnUI(func: () -> Unit) {
        // Returns as soon as the coroutine is launched; func runs later on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            func()
        }
    }

    fun doOnIO(func: () -> Unit) {
        // Works like doOnUI but uses the IO dispatcher, which suits blocking work.
        CoroutineScope(Dispatchers.IO).launch {
            func()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainActivity) {
            isInAppViews = true
            hostActivity = context
        } else {
            isInAppViews = false
            // A context that is not an Activity leaves hostActivity null, because as? yields null.
            hostActivity = context as? Activity
        }
    }

    override fun onBack(): Boolean {
        println("Base onBack")
        return false
    }

}
