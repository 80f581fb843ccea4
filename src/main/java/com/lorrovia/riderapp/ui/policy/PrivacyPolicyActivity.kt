/*
 * Renders the policy string resource as HTML in a scrollable TextView. Accept opens
 * DisclosureActivity and closes this screen; Cancel only closes it.
 */
package com.lorrovia.riderapp.ui.policy

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.ScrollingMovementMethod
import androidx.appcompat.app.AppCompatActivity
import com.lorrovia.riderapp.R
import com.lorrovia.riderapp.databinding.ActivityPrivacyPolicyBinding

class PrivacyPolicyActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPrivacyPolicyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // ScrollingMovementMethod lets the TextView scroll long text itself.
        binding.txvPolicy.movementMethod = ScrollingMovementMethod()
        // The two-argument fromHtml exists only from API 24 (N); older releases use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.txvPolicy.text =
                Html.fromHtml(getString(R.string.policy), Html.FROM_HTML_MODE_COMPACT)
        } else {
            binding.txvPolicy.text = Html.fromHtml(getString(R.string.policy))
        }

        binding.btnAccept.setOnClickListener {
            val intent = Intent(this, DisclosureActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            // Finishing here keeps the policy screen out of the back stack once the disclosure
            // screen opens.
            finish()
        }
        binding.btnCancel.setOnClickListener { finish() }

    }
}
