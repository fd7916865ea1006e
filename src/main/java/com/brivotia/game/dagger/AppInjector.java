/*
 * Connects activities and their fragments to the application's dagger.android injector. handle
 * runs once per activity, and the callback it registers injects fragments later, just before each
 * one attaches.
 */
package com.brivotia.game.dagger;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * 注入入口：Activity 在 onCreate（super 之前）调用 handle，Activity 本身立即注入，
 * 其中实现 Injectable 的 Fragment 在 attach 前注入。
 */
public class AppInjector {

    private AppInjector() {
    }

    public static void handle(Activity activity) {
        // An activity that is not Injectable is not injected here, but it still gets the fragment
        // callback below.
        if (activity instanceof Injectable) {
            AndroidInjection.inject(activity);
        }
        // When handle runs before super.onCreate, fragments that the system restores inside
        // super.onCreate are also caught. The true flag makes the callback cover nested child
        // fragments as well.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager()
                    .registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                        @Override
                        public void onFragmentPreAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
                            if (f instanceof Injectable) {
                                inject(context, f);
                            }
                        }
                    }, true);
        }
    }

    private static void inject(Context context, Fragment fragment) {
        // Throws ClassCastException if the application object does not implement
        // HasAndroidInjector.
        AndroidInjector<Object> injector = ((HasAndroidInjector) context.getApplicationContext()).androidInjector();
        injector.inject(fragment);
    }
}
