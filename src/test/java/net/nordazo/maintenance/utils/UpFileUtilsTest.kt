package net.nordazo.maintenance.utils

import net.nordazo.maintenance.BackendTest
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class UpFileUtilsTest : BackendTest() {

    @Test
    fun pathsComeBackInTheOrderOfTheListAndServerPicturesAreNotSentAgain() {
        Common.token = login("13800000003", "123456").data.token
        // The nanoTime suffix gives each run a fresh directory.
        val dir = File(System.getProperty("java.io.tmpdir"), "upfile-" + System.nanoTime()).apply { mkdirs() }
        val first = File(dir, "first.jpg").apply { writeText("first picture") }
        val second = File(dir, "second.jpg").apply { writeText("second picture") }
        val list = arrayListOf(first.path, "https://files.example/upload/7/old.jpg", second.path)

        val done = CountDownLatch(1)
        var paths = ArrayList<String>()
        UpFileUtils(list, object : UpFileUtils.UpCallBackListener {
            override fun successful(upUrl: ArrayList<String>) {
                paths = upUrl
                done.countDown()
            }
        }).start()

        // A false result means no callback came within ten seconds, so the test fails instead of
        // hanging.
        assertTrue(done.await(10, TimeUnit.SECONDS))
        assertEquals(3, paths.size)
        assertEquals("upload/7/old.jpg", paths[1])
        assertArrayEquals("first picture".toByteArray(), server.uploaded(paths[0]))
        assertArrayEquals("second picture".toByteArray(), server.uploaded(paths[2]))
    }
}
