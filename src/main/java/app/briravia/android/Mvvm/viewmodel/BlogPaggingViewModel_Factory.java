/*
 * Builds BlogPaggingViewModel instances for Dagger. The constructor keeps a provider of the paging
 * API service, and get() takes a service from it and hands it to newInstance.
 */
package app.briravia.android.Mvvm.viewmodel;

import app.briravia.android.Mvvm.Data.Network.ApiServiceForPagging;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlogPaggingViewModel_Factory implements Factory<BlogPaggingViewModel> {
  private final Provider<ApiServiceForPagging> apiServiceProvider;

  public BlogPaggingViewModel_Factory(Provider<ApiServiceForPagging> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Each call makes a new view model. Whether the service is shared between view models depends on
   * how the provider is bound.
   */
  @Override
  public BlogPaggingViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static BlogPaggingViewModel_Factory create(
      Provider<ApiServiceForPagging> apiServiceProvider) {
    return new BlogPaggingViewModel_Factory(apiServiceProvider);
  }

  public static BlogPaggingViewModel newInstance(ApiServiceForPagging apiService) {
    return new BlogPaggingViewModel(apiService);
  }
}
