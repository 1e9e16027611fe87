package xfkj.fitpro.activity;

import android.os.Bundle;

/**
 * The launcher: the welcome page that starts the app once it is created.
 */
public class SplashActivity extends WelcomeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startFunction();
    }
}
