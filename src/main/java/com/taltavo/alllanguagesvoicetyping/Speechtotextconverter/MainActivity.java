/*
 * Sets activity_main as its content and adds nothing beyond what BaseActivity and that layout
 * provide.
 */
package com.taltavo.alllanguagesvoicetyping.Speechtotextconverter;

import android.os.Bundle;

import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.base.BaseActivity;

/**
 * Launcher screen; its layout holds HomeFragment.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
