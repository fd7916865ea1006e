/*
 * Registers NoticeSettingActivity with dagger.android: each inject call creates this subcomponent
 * around the activity and fills its @Inject members from SimpleActivityModule and the app-wide
 * bindings.
 */
package com.brivotia.game.dagger;

import com.brivotia.game.dagger.module.SimpleActivityModule;
import com.brivotia.game.module.setting.NoticeSettingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated-style contribution: binds NoticeSettingActivity's subcomponent factory into the injector map.
 */
@Module(subcomponents = ActivityModule_NoticeSettingActivity.NoticeSettingActivitySubcomponent.class)
public abstract class ActivityModule_NoticeSettingActivity {
  private ActivityModule_NoticeSettingActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(NoticeSettingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NoticeSettingActivitySubcomponent.Factory builder);

  @Subcomponent(modules = SimpleActivityModule.class)
  @ActivityScope
  public interface NoticeSettingActivitySubcomponent extends AndroidInjector<NoticeSettingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NoticeSettingActivity> {
    }
  }
}
