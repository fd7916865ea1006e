/*
 * Registers how BaseRoomListFragment is injected. Its subcomponent factory goes into the
 * class-keyed map of injector factories, and the subcomponent draws its presenters from
 * BaseRoomListActivityModule.
 */
package com.brivotia.game.dagger;

import com.brivotia.game.dagger.module.BaseRoomListActivityModule;
import com.brivotia.game.module.room.BaseRoomListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated-style contribution: binds BaseRoomListFragment's subcomponent factory into the injector map.
 */
@Module(subcomponents = FragmentBuildModule_BaseRoomListFragment.BaseRoomListFragmentSubcomponent.class)
public abstract class FragmentBuildModule_BaseRoomListFragment {
  /**
   * The module has only abstract bindings, so it is never instantiated.
   */
  private FragmentBuildModule_BaseRoomListFragment() {
  }

  /**
   * The map key is the exact class, so a subclass of BaseRoomListFragment is not matched by this
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(BaseRoomListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BaseRoomListFragmentSubcomponent.Factory builder);

  /**
   * One subcomponent is built per injected fragment. FragmentScope presenters are therefore shared
   * inside a single fragment but never across two fragments.
   */
  @Subcomponent(modules = BaseRoomListActivityModule.class)
  @FragmentScope
  public interface BaseRoomListFragmentSubcomponent extends AndroidInjector<BaseRoomListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BaseRoomListFragment> {
    }
  }
}
