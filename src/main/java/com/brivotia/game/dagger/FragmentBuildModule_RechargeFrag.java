/*
 * Registers how RechargeFrag is injected by binding its subcomponent factory into the class-keyed
 * injector map. RechargeFragmentModule supplies the bindings.
 */
package com.brivotia.game.dagger;

import com.brivotia.game.dagger.module.RechargeFragmentModule;
import com.brivotia.game.module.recharge.fragment.RechargeFrag;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated-style contribution: binds RechargeFrag's subcomponent factory into the injector map.
 */
@Module(subcomponents = FragmentBuildModule_RechargeFrag.RechargeFragSubcomponent.class)
public abstract class FragmentBuildModule_RechargeFrag {
  /**
   * Holds only an abstract binding, so no instance is ever created.
   */
  private FragmentBuildModule_RechargeFrag() {
  }

  /**
   * The map entry matches RechargeFrag's exact class, so subclasses need an entry of their own.
   */
  @Binds
  @IntoMap
  @ClassKey(RechargeFrag.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RechargeFragSubcomponent.Factory builder);

  /**
   * A new subcomponent per injection confines FragmentScope bindings to one fragment instance.
   */
  @Subcomponent(modules = RechargeFragmentModule.class)
  @FragmentScope
  public interface RechargeFragSubcomponent extends AndroidInjector<RechargeFrag> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RechargeFrag> {
    }
  }
}
