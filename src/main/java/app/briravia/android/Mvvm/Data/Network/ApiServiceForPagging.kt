package app.briravia.android.Mvvm.Data.Network

/** The service that the paging view models are built with. */
interface ApiServiceForPagging
