/*
 * Offers two option cards, one for root and one for Shizuku, backed by PrivBackendViewModel.
 * onCreateView binds both cards into a nullable binding that lives until onDestroyView.
 * onViewCreated fills the card texts, disables the Shizuku card when the view model reports it
 * unavailable, attaches click listeners and registers LiveData observers on the view lifecycle.
 * onResume refreshes the restriction state before starting monitoring, and setBackendSelection
 * checks the card matching a BackendType.
 */
package dev.meldabex.dyntheme.ui.onboarding.backend

import unnamed.ContentBinding

import state.BackendState

import backend.BackendType

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.google.android.material.card.MaterialCardView

import dev.meldabex.dyntheme.ui.onboarding.OnboardingSharedViewModel

import fragment.BaseFragment
import fragment.BackendObserver
import fragment.BackendStateObserver

import card.CardClickListener

import shizuku.ShizukuCardClickListener

import event.EventObserver

import navigation.NavigationObserver

import restriction.Restrictions

import viewutil.ViewUtils

open class PrivBackendFragment : BaseFragment(0) {
    private var binding: ContentBinding? = null

    val backendViewModel: PrivBackendViewModel by viewModels()
    private val sharedViewModel: OnboardingSharedViewModel by activityViewModels()

    private var savedSelection: BackendState? = null
    private var pendingSelection: BackendState? = null

    /**
     * Each card is checked only when the selection equals its type, so any other BackendType
     * unchecks both; binding!! throws if this is called before onCreateView or after
     * onDestroyView.
     */
    fun setBackendSelection(selection: BackendType) {
        ((binding!!.first as ContentBinding).rootView as MaterialCardView).isChecked = selection == BackendType.ROOT
        ((binding!!.second as ContentBinding).rootView as MaterialCardView).isChecked = selection == BackendType.SHIZUKU
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(2131492905, container, false)

        // Bind both option cards, reporting the first one that is missing
        var missingId = 2131296694
        val rootCard = ViewUtils.findChildViewById(root, 2131296694)
        if (rootCard != null) {
            val rootCardBinding = ContentBinding.bind(rootCard)
            val shizukuCard = ViewUtils.findChildViewById(root, 2131296757)
            if (shizukuCard != null) {
                val shizukuCardBinding = ContentBinding.bind(shizukuCard)
                val newBinding = ContentBinding(root as LinearLayout, rootCardBinding, shizukuCardBinding)
                binding = newBinding
                return newBinding.root
            }
            // Reached only when the root card was found but the Shizuku card was not, so the
            // exception then names the Shizuku card's ID.
            missingId = 2131296757
        }

        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments and a missing key both read as false, which is the case that also
        // registers the two extra observers below.
        val isEmbedded = arguments?.getBoolean("isEmbedded") ?: false

        // Root option
        val rootCard = binding!!.first as ContentBinding
        (rootCard.first as TextView).setText(2131887730)
        (rootCard.second as TextView).setText(2131887729)
        (rootCard.rootView as MaterialCardView).setOnClickListener(CardClickListener(this))

        // Shizuku option
        val shizukuCard = binding!!.second as ContentBinding
        (shizukuCard.first as TextView).setText(2131887720)
        (shizukuCard.second as TextView).setText(2131887719)

        // The hint replaces the Shizuku summary set just above: a Build.ID beginning with "S2B"
        // picks one string, and any other ID picks the other.
        if (backendViewModel.showS2bHint) {
            (shizukuCard.second as TextView).setText(if (Build.ID.startsWith("S2B")) 2131887731 else 2131887732)
        }

        // An unavailable Shizuku card is disabled and loses its checkable, focusable and clickable
        // state, and both of its texts are shown disabled.
        if (!backendViewModel.isShizukuAvailable) {
            (shizukuCard.rootView as MaterialCardView).apply {
                isEnabled = false
                isCheckable = false
                isFocusable = false
                isClickable = false
            }

            (shizukuCard.first as TextView).isEnabled = false
            (shizukuCard.second as TextView).isEnabled = false
        }

        (shizukuCard.rootView as MaterialCardView).setOnClickListener(ShizukuCardClickListener(this))

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed, in
        // step with the binding being cleared.
        backendViewModel.backend.observe(viewLifecycleOwner, BackendObserver(this, 0))
        backendViewModel.backendInfo.observe(viewLifecycleOwner, BackendStateObserver(this, 0))
        backendViewModel.errorEvent.observe(viewLifecycleOwner, EventObserver(this))
        backendViewModel.navigationEvent.observe(viewLifecycleOwner, NavigationObserver(this))

        // When isEmbedded is true, as EmbeddedBackendFragment writes into its own arguments,
        // privilegedEvent and the shared onboarding events are not observed here.
        if (!isEmbedded) {
            backendViewModel.privilegedEvent.observe(viewLifecycleOwner, BackendObserver(this, 1))
            sharedViewModel.events.observe(viewLifecycleOwner, BackendStateObserver(this, 1))
        }
    }

    override fun onResume() {
        super.onResume()

        // The restriction state is re-read on every resume and stored before startMonitoring runs,
        // so monitoring begins with the current value.
        backendViewModel.restrictionState = Restrictions.current()
        backendViewModel.startMonitoring()
    }
}
