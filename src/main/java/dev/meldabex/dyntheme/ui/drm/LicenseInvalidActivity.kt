/*
 * Builds a scrollable screen from an outer ContentBinding, made of a NestedScrollView and a title
 * TextView, and an inner layout inflated into that scroll view. Both inner views are looked up
 * first. Only when both exist is the content set, the message filled with formatted text and the
 * button given a ButtonClickListener. Otherwise onCreate throws a NullPointerException naming the
 * missing view.
 */
package dev.meldabex.dyntheme.ui.drm

import activity.BaseActivity

import unnamed.ContentBinding

import viewutil.ViewUtils

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import click.ButtonClickListener

import text.TextUtils

class LicenseInvalidActivity : BaseActivity(1) {
    private lateinit var binding: ContentBinding

    private lateinit var contentBinding: ContentBinding

    /**
     * Left empty, so this activity applies no inset handling of its own; the decor fitting system
     * windows, set in onCreate, is what keeps content clear of the system bars.
     */
    override fun applyWindowInsets(enabled: Boolean) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.setDecorFitsSystemWindows(true)

        binding = ContentBinding.inflate(layoutInflater, null, false)
        (binding.second as TextView).setText(2131886273)

        // The scroll view is passed only for layout params, with attachToRoot false; the inflated
        // view is added to it later, after both children have been found.
        val root = layoutInflater.inflate(2131492904, binding.first as NestedScrollView, false)

        // Bind the content views, reporting the first one that is missing
        var missingId = 2131296592
        val message = ViewUtils.findChildViewById(root, 2131296592) as TextView?
        if (message != null) {
            missingId = 2131296750
            val button = ViewUtils.findChildViewById(root, 2131296750) as Button?
            if (button != null) {
                contentBinding = ContentBinding(root as LinearLayout, message, button)
                (binding.first as NestedScrollView).addView(contentBinding.root)

                setContentView(binding.root)

                TextUtils.setFormattedText(contentBinding.second as TextView, 2131886269, getString(2131886271))

                (contentBinding.first as Button).setOnClickListener(ButtonClickListener(this))
                return
            }
        }

        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
