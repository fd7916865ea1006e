/*
 * Supplies getViewBinding through reflection for activities that give their binding class as the
 * first type argument, calling that class's static inflate(LayoutInflater).
 */
package com.brivotia.game.base;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 由泛型参数 VB 自动生成 ViewBinding 的 Activity 基类（VB.inflate(LayoutInflater)）
 */
public abstract class BaseActivity<VB extends ViewBinding, V extends MvpView, P extends MvpPresenter<V>>
        extends BaseNoInvokeActivity<VB, V, P> {

    @SuppressWarnings("unchecked")
    @Override
    public VB getViewBinding() {
        Class<?> cls = getClass();
        // Walks up to the class that directly extends BaseActivity, since only that class's
        // declaration carries the concrete VB. A class that extends BaseActivity without type
        // arguments fails the cast on the next line.
        while (cls.getSuperclass() != BaseActivity.class) {
            cls = cls.getSuperclass();
        }
        Type vb = ((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            return (VB) ((Class<?>) vb).getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
        } catch (Exception e) {
            throw new IllegalStateException("cannot inflate " + vb, e);
        }
    }
}
