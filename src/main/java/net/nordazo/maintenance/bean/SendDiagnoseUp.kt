/*
 * Bundles one product's name, model, price text and integer quantity, all required at
 * construction.
 */
package net.nordazo.maintenance.bean

class SendDiagnoseUp(
    var productName: String,
    var model: String, var price: String, var num: Int
)
