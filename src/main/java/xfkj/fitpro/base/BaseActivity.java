package xfkj.fitpro.base;

import android.app.Activity;
import android.os.Bundle;

/**
 * Base of the app's pages: each sets up its view in getLayoutToView when it is created.
 */
public abstract class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutToView();
    }

    protected abstract void getLayoutToView();
}
