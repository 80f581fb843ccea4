/*
 * Shows the activity_test layout on creation and holds a fixed database URL string as a public
 * property.
 */
package com.lorrovia.riderapp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class TestActivity : AppCompatActivity() {
    val databaseUrl: String = "https://sample-db.example/"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test)
    }
}
