/*
 * Base fragment that builds its view from a binding made by the subclass's inflater lambda, keeps
 * that binding across view recreations, and runs preSetup during onCreateView and then setup in
 * onViewCreated. onAttach records whether the host is MainActivity and keeps the host activity.
 * The doOnUI and doOnIO helpers launch a block on the main or IO dispatcher.
 */
package com.tortaza.story.presentation.appstructure

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.tortaza.story.presentation.activity.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseView<VB : ViewBinding> : Fragment(), ViewInterface {
    private var _binding: ViewBinding? = null
    private var root: View? = null
    /**
     * Set in onAttach; true only when the host context is MainActivity.
     */
    var isInAppViews = false
    private val inValidFormatMessage = "Missing %s annotation for view class %s"

    var hostActivity: Activity? = null

    abstract val bindingInflater: (inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) -> VB


    /**
     * Only valid after onCreateView has set _binding.
     */
    @Suppress("UNCHECKED_CAST")
    protected val binding: VB
        get() = _binding as VB


    abstract fun preSetup();
    abstract fun setup();


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The first call inflates and stores the binding; later calls reuse the stored root and
        // only rerun preSetup.
        return if (_binding == null) {
            _binding = bindingInflater(inflater, container, false)
            root = requireNotNull(_binding).root
            preSetup()
            root
        } else {preSetup();root!!}

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    private fun extractLayoutIdFromAnnotation():Int {


        val clazz = javaClass

        val alv = clazz
            .getAnnotation( ALayoutableView::class.java)
        if (alv == null || alv.layoutId == 0) {
            throw RuntimeException(
                String.format(
                    inValidFormatMessage,
                    ALayoutableView::class.java.name,
                    clazz.name
                )
            )
        }
        return alv.layoutId
    }


    /**
     * Each call makes a new scope that is not tied to the fragment lifecycle, so the block can
     * still run after the view is gone.
     */
    fun doOnUI(func:()->Unit){
        CoroutineScope(Dispatchers.Main).launch {
            func()
        }
    }
    fun doOnIO(func:()->Unit){
        CoroutineScope(Dispatchers.IO).launch {
            func()
        }
    }

   override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the main activity hosts the app's own views; any other host is kept as an activity.
        if (context is MainActivity) {
            isInAppViews = true
            hostActivity = context
        }
        else{
            isInAppViews = false
            // A context that is not an Activity leaves hostActivity null.
            hostActivity = context as? Activity
        }

    }
    override fun onBack(): Boolean {
        println("Base onBack")
        return false
    }
}
