/*
 * Registers how RecordItemFragment is injected by placing its subcomponent factory into the
 * class-keyed injector map. The subcomponent is configured by RecordItemFragmentModule.
 */
package com.brivotia.game.dagger;

import com.brivotia.game.dagger.module.RecordItemFragmentModule;
import com.brivotia.game.module.profile.record.RecordItemFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated-style contribution: binds RecordItemFragment's subcomponent factory into the injector map.
 */
@Module(subcomponents = FragmentBuildModule_RecordItemFragment.RecordItemFragmentSubcomponent.class)
public abstract class FragmentBuildModule_RecordItemFragment {
  /**
   * Only abstract bindings are declared, so the private constructor keeps the class
   * uninstantiated.
   */
  private FragmentBuildModule_RecordItemFragment() {
  }

  /**
   * Matched on the exact class RecordItemFragment, so a subclass instance does not find this
   * factory.
   */
  @Binds
  @IntoMap
  @ClassKey(RecordItemFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RecordItemFragmentSubcomponent.Factory builder);

  /**
   * Each injected fragment gets its own subcomponent, so FragmentScope bindings are per fragment
   * instance, not shared between fragments.
   */
  @Subcomponent(modules = RecordItemFragmentModule.class)
  @FragmentScope
  public interface RecordItemFragmentSubcomponent extends AndroidInjector<RecordItemFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecordItemFragment> {
    }
  }
}
