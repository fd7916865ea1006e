/*
 * Registers WebViewActivity for injection; its factory creates this subcomponent around the
 * activity, and RechargeNewUserModule, also used by the RoomListActivity subcomponent, fills its
 * members together with the parent bindings.
 */
package com.brivotia.game.dagger;

import com.brivotia.game.dagger.module.RechargeNewUserModule;
import com.brivotia.game.module.web.WebViewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated-style contribution: binds WebViewActivity's subcomponent factory into the injector map.
 */
@Module(subcomponents = ActivityModule_WebViewActivity.WebViewActivitySubcomponent.class)
public abstract class ActivityModule_WebViewActivity {
  private ActivityModule_WebViewActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(WebViewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebViewActivitySubcomponent.Factory builder);

  /**
   * No scope annotation, so bindings in RechargeNewUserModule must be unscoped, built fresh for
   * each request.
   */
  @Subcomponent(modules = RechargeNewUserModule.class)
  public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebViewActivity> {
    }
  }
}
