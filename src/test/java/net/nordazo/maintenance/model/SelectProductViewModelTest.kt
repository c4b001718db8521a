/*
 * Checks that `updateProduct` replaces the `num` of a product whose `specsId` is already held
 * instead of adding a second row, and that rows keep the order in which each `specsId` first
 * arrived.
 */
package net.nordazo.maintenance.model

import net.nordazo.maintenance.bean.ProductInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SelectProductViewModelTest {

    private fun product(specsId: Int, num: Int) = ProductInfo().apply {
        this.specsId = specsId
        this.num = num
    }

    @Test
    fun aSpecAlreadySelectedTakesTheNewNumberInsteadOfASecondRow() {
        val model = SelectProductViewModel(RuntimeEnvironment.getApplication())
        model.updateProduct(product(7, 1))
        model.updateProduct(product(8, 2))
        model.updateProduct(product(7, 5))
        // Trace: (7,1) adds a row, (8,2) adds a row, and (7,5) overwrites the first row, which
        // leaves [(7,5),(8,2)].
        assertEquals(listOf(7 to 5, 8 to 2), model.getAllProduct().map { it.specsId to it.num })
    }
}
