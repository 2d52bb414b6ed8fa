/*
 * Base dialog fragment that builds its view from a view binding made by the subclass's inflater
 * lambda. onCreateView creates the binding once and calls preSetup on every view creation, then
 * onViewCreated calls setup, so subclasses can split work between the two stages.
 */
package com.tortaza.story.presentation.appstructure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

abstract class BaseFragmentDialog<VB : ViewBinding> : DialogFragment(), ViewInterface {

    private var _binding: ViewBinding? = null

    private var root: View? = null
    abstract val bindingInflater: (inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) -> VB


    /**
     * Only valid once onCreateView has set _binding; before that the value is null.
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
        // Nothing clears the binding, so a recreated view gets the same root back and only
        // preSetup runs again.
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

    /**
     * Returns false, leaving the back press unhandled unless a subclass overrides this.
     */
    override fun onBack(): Boolean {
        println("Base onBack")
        return false
    }
}
