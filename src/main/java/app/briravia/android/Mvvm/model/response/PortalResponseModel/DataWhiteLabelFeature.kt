/*
 * Declares a class with no properties, so its instances carry no data.
 */
package app.briravia.android.Mvvm.model.response.PortalResponseModel

class DataWhiteLabelFeature
