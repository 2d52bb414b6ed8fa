/*
 * Gives dialog fragments a base class that inflates a subclass's view binding once and keeps its
 * root. Each onCreateView runs preSetup before returning that root, and onViewCreated then runs
 * setup, so a subclass can wire up its views in either hook.
 */
package com.tortaza.reproachmessages.presentation.appstructure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

abstract class BaseFragmentDialog<VB : ViewBinding> : DialogFragment(), ViewInterface {

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    private var _binding: ViewBinding? = null

    protected val binding: VB
        get() = _binding as VB

    private var root: View? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return if (_binding == null) {
            // Passing false leaves the fragment machinery to attach the root to the container,
            // rather than the inflater.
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

    override fun onBack(): Boolean {
        println("Base onBack")
        return false
    }
}
