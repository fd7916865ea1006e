/*
 * Provides MembersDayActivity's entry in the injector map: at injection time the factory creates
 * this subcomponent with the activity as a bound instance, and MembersDayActivityModule with the
 * parent bindings supplies its dependencies.
 */
package com.brivotia.game.dagger;

import com.brivotia.game.dagger.module.MembersDayActivityModule;
import com.brivotia.game.module.main.membersday.MembersDayActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated-style contribution: binds MembersDayActivity's subcomponent factory into the injector map.
 */
@Module(subcomponents = ActivityModule_MembersDayActivity.MembersDayActivitySubcomponent.class)
public abstract class ActivityModule_MembersDayActivity {
  private ActivityModule_MembersDayActivity() {
  }

  /**
   * Dagger generates the implementation; the parameter is the subcomponent's own factory, passed
   * up as the map value.
   */
  @Binds
  @IntoMap
  @ClassKey(MembersDayActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MembersDayActivitySubcomponent.Factory builder);

  @Subcomponent(modules = MembersDayActivityModule.class)
  public interface MembersDayActivitySubcomponent extends AndroidInjector<MembersDayActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MembersDayActivity> {
    }
  }
}
