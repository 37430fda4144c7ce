/*
 * Shows a ContainerBinding inside a settings base fragment and marks its arguments as embedded
 * before the base builds the content. onViewCreated attaches NavigationHelper, observes
 * privilegedEvent and passes the backend value read at creation to a BackendChangeObserver, all on
 * the view lifecycle. navigateBackWithPrivilegedMode leaves through the nav controller and then
 * hands a preference key to the activity-scoped MainSharedViewModel.
 */
package dev.meldabex.dyntheme.ui.settings.backend

import settings.SettingsBaseFragment

import helper.NavigationHelper

import unnamed.ContainerBinding

import navigation.BackendChangeObserver

import event.EventObserver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import dev.meldabex.dyntheme.ui.main.MainSharedViewModel

class EmbeddedBackendFragment : SettingsBaseFragment() {

    private val mainViewModel: MainSharedViewModel by activityViewModels()
    private var containerBinding: ContainerBinding? = null

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Replaces any arguments the fragment was given with a new Bundle holding only
        // isEmbedded=true, and sets it before super.onCreateContentView runs.
        arguments = Bundle().apply {
            putBoolean("isEmbedded", true)
        }

        super.onCreateContentView(inflater, container, savedInstanceState)
        val newBinding = ContainerBinding.inflate(inflater, container, false)
        containerBinding = newBinding
        return attachContent(newBinding)
    }

    override fun getLayoutId(): Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        NavigationHelper.attach(this, containerBinding)

        backendViewModel.privilegedEvent.observe(viewLifecycleOwner, EventObserver(this))

        // Remember the backend at creation time so that only a later change is acted upon
        val backendMode = backendViewModel.backend.value
        backendViewModel.backend.observe(viewLifecycleOwner, BackendChangeObserver(backendMode, this))
    }

    fun navigateBackWithPrivilegedMode() {
        findNavController().B()

        // mainViewModel is activity-scoped, so selectedPreference is the same object that any
        // other fragment of this activity gets from activityViewModels.
        mainViewModel.selectedPreference.u("servicePrivilegedMode")
    }
}
