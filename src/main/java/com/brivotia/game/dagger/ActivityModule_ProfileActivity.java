/*
 * Registers ProfileActivity for injection: its class key maps to the factory below, which creates
 * a subcomponent holding the activity and injects it from ProfileActivityModule and parent
 * bindings.
 */
package com.brivotia.game.dagger;

import com.brivotia.game.dagger.module.ProfileActivityModule;
import com.brivotia.game.module.profile.ProfileActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated-style contribution: binds ProfileActivity's subcomponent factory into the injector map.
 */
@Module(subcomponents = ActivityModule_ProfileActivity.ProfileActivitySubcomponent.class)
public abstract class ActivityModule_ProfileActivity {
  private ActivityModule_ProfileActivity() {
  }

  /**
   * Implemented by Dagger from this abstract declaration.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileActivitySubcomponent.Factory builder);

  /**
   * No scope annotation, so ProfileActivityModule may only contribute unscoped bindings, each
   * provided fresh on request.
   */
  @Subcomponent(modules = ProfileActivityModule.class)
  public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileActivity> {
    }
  }
}
