/*
 * Lets dagger.android inject EditInformationActivity. The dispatching injector matches the
 * activity's class to the map entry below, creates this subcomponent with the activity bound as an
 * instance, and injects it from EditInformationActivityModule plus every binding of the enclosing
 * component.
 */
package com.brivotia.game.dagger;

import com.brivotia.game.dagger.module.EditInformationActivityModule;
import com.brivotia.game.module.profile.edit.EditInformationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated-style contribution: binds EditInformationActivity's subcomponent factory into the injector map.
 */
@Module(subcomponents = ActivityModule_EditInformationActivity.EditInformationActivitySubcomponent.class)
public abstract class ActivityModule_EditInformationActivity {
  private ActivityModule_EditInformationActivity() {
  }

  /**
   * The lookup uses the exact runtime class, so a subclass of EditInformationActivity finds no
   * factory here.
   */
  @Binds
  @IntoMap
  @ClassKey(EditInformationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditInformationActivitySubcomponent.Factory builder);

  @Subcomponent(modules = EditInformationActivityModule.class)
  public interface EditInformationActivitySubcomponent extends AndroidInjector<EditInformationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditInformationActivity> {
    }
  }
}
