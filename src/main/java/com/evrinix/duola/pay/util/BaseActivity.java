/*
 * Registers each activity that extends this class with ExitApplication when it is created and
 * removes it again when it is destroyed.
 */
package com.evrinix.duola.pay.util;

import android.app.Activity;
import android.os.Bundle;

public class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.add(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ExitApplication.remove(this);
    }
}
