/*
 * Registers how CouponItemFragment is injected by putting its subcomponent factory into the
 * class-keyed injector map. The subcomponent takes its bindings from CouponItemFragmentModule.
 */
package com.brivotia.game.dagger;

import com.brivotia.game.dagger.module.CouponItemFragmentModule;
import com.brivotia.game.module.profile.coupon.CouponItemFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated-style contribution: binds CouponItemFragment's subcomponent factory into the injector map.
 */
@Module(subcomponents = FragmentBuildModule_CouponItemFragment.CouponItemFragmentSubcomponent.class)
public abstract class FragmentBuildModule_CouponItemFragment {
  /**
   * The private constructor blocks instantiation, since the abstract binding needs no module
   * instance.
   */
  private FragmentBuildModule_CouponItemFragment() {
  }

  /**
   * Keyed by the exact class, so only CouponItemFragment instances, not subclasses, resolve to
   * this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(CouponItemFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CouponItemFragmentSubcomponent.Factory builder);

  /**
   * Each injection creates a fresh subcomponent, so any FragmentScope binding lives only as long
   * as that one fragment's injection.
   */
  @Subcomponent(modules = CouponItemFragmentModule.class)
  @FragmentScope
  public interface CouponItemFragmentSubcomponent extends AndroidInjector<CouponItemFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CouponItemFragment> {
    }
  }
}
