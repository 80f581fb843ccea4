/*
 * Activity that only inflates its generated view binding and sets the binding's root as its
 * content; it has no other behavior.
 */
package com.lorrovia.riderapp.ui.navigation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lorrovia.riderapp.databinding.ActivityMapNavigationBinding

class MapNavigation : AppCompatActivity() {

    private lateinit var binding: ActivityMapNavigationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMapNavigationBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

}
