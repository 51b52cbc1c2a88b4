/*
 * Checks that Gson-parsed store models keep their declared defaults for fields the JSON leaves
 * out. Gson runs field initializers only when it can call a no-argument constructor, so these
 * values hold only while each model has one.
 */
package app.briravia.android

import app.briravia.android.Mvvm.model.response.PortalResponseModel.DataStore
import app.briravia.android.Mvvm.model.response.PortalResponseModel.Web_view_settings
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

class ModelDefaultsTest {

    @Test
    fun modelsTakeTheirDocumentedDefaultsWhenTheStoreJsonLeavesFieldsOut() {
        val store = Gson().fromJson("""{"theme": {"app_settings": {"menu": {"custom_pro_menus": [{"web_view_settings": {"show_app_header": 1}}]}},
            "subscription_add_ons": {"white_label_feature": {}}}}""", DataStore::class.java)

        val webView = store.theme!!.app_settings!!.menu!!.custom_pro_menus!![0].web_view_settings!!
        // Only show_app_header is given; the missing flags read 0 and the missing class and id
        // strings read empty.
        assertEquals(listOf(1, 0, 0, "", ""), listOf(webView.show_app_header, webView.show_web_view_footer,
            webView.show_web_view_header, webView.hide_html_element_by_class, webView.hide_html_element_by_id))

        val feature = store.theme!!.subscription_add_ons!!.white_label_feature!!
        assertEquals(0, feature.status)
        // An empty white_label_feature object still gets status 0 and a non-null data.
        assertNotNull(feature.data)

        val settings = Gson().fromJson("""{"show_domain": 0}""", Web_view_settings::class.java)
        // This settings class defaults its other flags to 1, unlike the custom pro settings class.
        assertEquals(listOf(0, 1, 1, 1, 1, 1, "", ""), listOf(settings.show_domain, settings.show_back_and_forth_arrows,
            settings.show_options_shortcut, settings.show_app_header_bool, settings.show_web_view_header_bool,
            settings.show_web_view_footer_bool, settings.hide_html_element_by_class, settings.hide_html_element_by_id))
    }
}
