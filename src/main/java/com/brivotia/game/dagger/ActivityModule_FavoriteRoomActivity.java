/*
 * Wires injection for FavoriteRoomActivity: each inject call looks up this class key, builds a
 * fresh subcomponent around the activity, and fills its @Inject members from
 * FavoriteRoomActivityModule and the parent component.
 */
package com.brivotia.game.dagger;

import com.brivotia.game.dagger.module.FavoriteRoomActivityModule;
import com.brivotia.game.module.favoriteroom.FavoriteRoomActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated-style contribution: binds FavoriteRoomActivity's subcomponent factory into the injector map.
 */
@Module(subcomponents = ActivityModule_FavoriteRoomActivity.FavoriteRoomActivitySubcomponent.class)
public abstract class ActivityModule_FavoriteRoomActivity {
  private ActivityModule_FavoriteRoomActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(FavoriteRoomActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FavoriteRoomActivitySubcomponent.Factory builder);

  /**
   * Has no scope annotation, so Dagger requires the bindings declared in
   * FavoriteRoomActivityModule to be unscoped, and they are recreated on every request.
   */
  @Subcomponent(modules = FavoriteRoomActivityModule.class)
  public interface FavoriteRoomActivitySubcomponent extends AndroidInjector<FavoriteRoomActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavoriteRoomActivity> {
    }
  }
}
