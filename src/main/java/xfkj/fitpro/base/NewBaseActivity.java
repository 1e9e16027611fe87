package xfkj.fitpro.base;

import android.os.Bundle;

import butterknife.ButterKnife;

/**
 * A page with a layout id and ButterKnife bindings: the layout is set, the views bound, then
 * initData and initListener run.
 */
public abstract class NewBaseActivity extends BaseActivity {

    protected final String TAG = getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initData(savedInstanceState);
        initListener();
    }

    @Override
    protected void getLayoutToView() {
        setContentView(getLayoutId());
    }

    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    public abstract void initListener();
}
