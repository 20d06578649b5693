/*
 * Adds to the framework's screen base class a helper that starts another screen by its class for a
 * result, passing an optional bundle of extras with the request code.
 */
package com.telvovex.p2p.app;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * The app's screen base class: the framework's BaseActivity plus starting a screen for a result.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends me.goldze.mvvmhabit.base.BaseActivity<V, VM> {

    public void startActivityForResult(Class<?> clz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, clz);
        // A null bundle is allowed, and the intent then goes out with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }
}
