package com.mineza.port.android.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.R

/**
 * The launcher activity: the program's start.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
