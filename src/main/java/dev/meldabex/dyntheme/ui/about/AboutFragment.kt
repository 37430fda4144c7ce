package dev.meldabex.dyntheme.ui.about

import ui.FragmentStyle

import XD.`$_2`
import XD.J_2
import XD.i_2
import XD.s_2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import i_.Z_2

import links.AboutLinks

import util.Browser

class AboutFragment : Z_2(0) {
    private val libraries = i_2()

    class LicenseClickListener : s_2 {
        override fun A(view: View, item: com.mikepenz.aboutlibraries.o_2): Boolean {
            val context = view.context

            when (item.ordinal) {
                0 -> Browser.open(context, AboutLinks.PRIMARY)
                1 -> Browser.open(context, context.getString(2131886112))
                2 -> Browser.open(context, context.getString(2131886111))
                else -> return false
            }

            return true
        }
    }

    override fun `A$`(inflater: LayoutInflater, container: ViewGroup?,
                      savedInstanceState: Bundle?): View? {
        val builder = `$_2`()
        builder.a = true
        builder.d = true
        builder.P = H(2131886117)
        builder.V = H(2131886108)
        builder.H = H(2131886133)
        builder.o = H(2131887846)
        builder.o = H(2131886109)
        builder.n = false
        builder.i = false
        builder.F = false
        builder.M = false
        builder.b = false
        builder.___3 = false
        builder.F = true
        builder.M = true

        J_2.A = LicenseClickListener()

        gT(Bundle().also { bundle ->
            bundle.putSerializable("data", builder)
        })

        return libraries.A(inflater.context, inflater, container, U_4)
    }

    override fun s() {
        super.s()
        libraries.D?.cancel(true)
        libraries.D = null
        J_2.A = null
    }

    override fun w(view: View, savedInstanceState: Bundle?) {
        FragmentStyle.setUp(this, Z)
        O?.setBackgroundResource(android.R.color.transparent)
        libraries.p(view)
    }
}
