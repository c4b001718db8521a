/*
 * Checks that opening the home screen as a signed-in worker sends the device position to the
 * backend. The latitude is faked through a system property and read back from the profile that
 * getUserInfo returns.
 */
package net.nordazo.maintenance.activity

import com.google.gson.JsonParser
import net.nordazo.maintenance.BackendTest
import org.junit.Test
import org.robolectric.Robolectric

class HomeActivityTest : BackendTest() {

    private fun profile() = JsonParser.parseString(call(mutableMapOf("type" to "2"), "getUserInfo") { get() })
        .asJsonObject.getAsJsonObject("data")

    @Test
    fun aWorkerOnACurrentVersionReportsTheDevicePosition() {
        System.setProperty("location.latitude", "33.3001")
        try {
            signIn("13800000003")
            Robolectric.buildActivity(HomeActivity::class.java).setup()
            waitFor("the position report") { profile().get("lat").asString == "33.3001" }
        } finally {
            System.clearProperty("location.latitude")
        }
    }
}
