/*
 * Registers RoomListActivity for injection; unlike most screens here its subcomponent combines two
 * modules, RoomListWrapModule and RechargeNewUserModule, whose bindings together with the app
 * component's fill the activity's @Inject members.
 */
package com.brivotia.game.dagger;

import com.brivotia.game.dagger.module.RechargeNewUserModule;
import com.brivotia.game.dagger.module.RoomListWrapModule;
import com.brivotia.game.module.room.RoomListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated-style contribution: binds RoomListActivity's subcomponent factory into the injector map.
 */
@Module(subcomponents = ActivityModule_RoomListActivity.RoomListActivitySubcomponent.class)
public abstract class ActivityModule_RoomListActivity {
  private ActivityModule_RoomListActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(RoomListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RoomListActivitySubcomponent.Factory builder);

  /**
   * Both modules feed one binding graph, so a key bound in each is a compile error; with no scope
   * annotation, their bindings must be unscoped.
   */
  @Subcomponent(modules = {RoomListWrapModule.class, RechargeNewUserModule.class})
  public interface RoomListActivitySubcomponent extends AndroidInjector<RoomListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RoomListActivity> {
    }
  }
}
