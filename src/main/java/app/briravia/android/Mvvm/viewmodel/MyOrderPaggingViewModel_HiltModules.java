/*
 * Registers MyOrderPaggingViewModel with Hilt. KeyModule adds its class name to a set of strings,
 * and BindsModule puts the view model into a ViewModel map under that same name.
 */
package app.briravia.android.Mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyOrderPaggingViewModel_HiltModules {
  private MyOrderPaggingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "app.briravia.android.Mvvm.viewmodel.MyOrderPaggingViewModel";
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
    @StringKey("app.briravia.android.Mvvm.viewmodel.MyOrderPaggingViewModel")
    public abstract ViewModel binds(MyOrderPaggingViewModel vm);
  }
}
