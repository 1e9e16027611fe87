package xfkj.fitpro.activity;

import xfkj.fitpro.base.BaseActivity;

/**
 * The main page that the launch opens; its content is not part of this project.
 */
public class MenusActivity extends BaseActivity {

    @Override
    protected void getLayoutToView() {
    }
}
