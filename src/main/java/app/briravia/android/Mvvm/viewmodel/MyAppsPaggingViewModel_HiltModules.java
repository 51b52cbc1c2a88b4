/*
 * Registers MyAppsPaggingViewModel with Hilt. KeyModule adds its class name to a set of strings,
 * and BindsModule puts the view model into a ViewModel map under that same name.
 */
package app.briravia.android.Mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyAppsPaggingViewModel_HiltModules {
  private MyAppsPaggingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "app.briravia.android.Mvvm.viewmodel.MyAppsPaggingViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key repeats the string returned by provide(). The two must stay equal for a lookup
     * by name to find this binding.
     */
    @Binds
    @IntoMap
    @StringKey("app.briravia.android.Mvvm.viewmodel.MyAppsPaggingViewModel")
    public abstract ViewModel binds(MyAppsPaggingViewModel vm);
  }
}
