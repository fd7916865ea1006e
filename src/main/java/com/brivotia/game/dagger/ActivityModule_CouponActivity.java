/*
 * Registers CouponActivity with dagger.android. The @Binds method puts the subcomponent factory
 * into the injector map keyed by the activity's class. The subcomponent, in ActivityScope, injects
 * the activity with the shared SimpleActivityModule.
 */
package com.brivotia.game.dagger;

import com.brivotia.game.dagger.module.SimpleActivityModule;
import com.brivotia.game.module.profile.coupon.CouponActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated-style contribution: binds CouponActivity's subcomponent factory into the injector map.
 */
@Module(subcomponents = ActivityModule_CouponActivity.CouponActivitySubcomponent.class)
public abstract class ActivityModule_CouponActivity {
  /**
   * The constructor is private; Dagger only reads this class's annotations.
   */
  private ActivityModule_CouponActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(CouponActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CouponActivitySubcomponent.Factory builder);

  @Subcomponent(modules = SimpleActivityModule.class)
  @ActivityScope
  public interface CouponActivitySubcomponent extends AndroidInjector<CouponActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CouponActivity> {
    }
  }
}
